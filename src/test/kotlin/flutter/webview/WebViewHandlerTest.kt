/*
 * Exercises WebViewHandler, built from an integer and optionally an ImpellerOptOutHandler, through
 * each entry point it offers: reply for pigeon answers, onMessage for a Dart call about a
 * WebViewClient, the webview method channel, then for an App Check token task, apply for a SQLite
 * database and create for a component container. Each test makes a fresh handler with the integer
 * under test and checks what comes back or what reaches Dart. The answer helper decodes the
 * encoded reply back into a list, so tests compare plain values instead of buffers.
 */
package flutter.webview

import io.flutter.plugin.common.MethodChannel
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.LibraryVersion
import inject.Provider
import io.flutter.embedding.engine.dart.DartMessenger
import messaging.JsonCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebViewHandlerTest {
    @Test
    fun replyKindsParseDartAnswers() {
        // Kinds 0 through 11 each get a success reply, an error triple and null; the loop passes
        // only if none of them throws, with ImpellerOptOutHandler(1) answering reply lists with
        // null.
        for (kind in 0..11) {
            val handler = WebViewHandler(ImpellerOptOutHandler(1), kind)
            handler.reply(listOf(null))
            handler.reply(listOf("code", "message", null))
            handler.reply(null)
        }
        // Two elements are read as an error triple, as pigeon does: the third is missing.
        val failure = runCatching { WebViewHandler(2).reply(listOf("code", "message")) }.exceptionOrNull()
        // runCatching keeps the exception so its type can be checked instead of failing the test.
        assertTrue(failure is IndexOutOfBoundsException)
    }

    /**
     * Sends args and returns the decoded reply; reply!! throws if the handler has not answered by
     * the time onMessage returns, so each use expects a synchronous answer.
     */
    private fun answer(handler: WebViewHandler, args: List<Any?>): List<*> {
        var reply: List<*>? = null
        handler.onMessage(args, mm { reply = JsonCodec.INSTANCE.decodeMessage(it) as List<*> })
        return reply!!
    }

    @Test
    fun shouldOverrideUrlLoadingValueIsSetOnlyOnTheFlutterClient() {
        val client = FlutterWebViewClient(PigeonApiWebViewClient(PigeonProxyApiRegistrar(DartMessenger())))
        // Success comes back as the one-element list [null], and the Flutter client's flag takes
        // the sent boolean.
        assertEquals(listOf(null), answer(WebViewHandler(12), listOf(client, true)))
        assertTrue(client.returnValueForShouldOverrideUrlLoading)

        // A plain WebViewClient is refused, and the error travels as a list: the exception's
        // simple class name, its toString, then a cause-and-stacktrace string.
        val error = answer(WebViewHandler(12), listOf(WebViewClient(), true))
        assertEquals("IllegalStateException", error[0])
        assertEquals("java.lang.IllegalStateException: This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.", error[1])
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: "))
    }

    @Test
    fun getCurrentAnswersTheWebViewPackage() {
        val messenger = DartMessenger()
        // The first getCurrent runs before any WebView package is set and answers null; after the
        // package is set it answers name and version as a map; an unknown method answers
        // notImplemented, all in call order.
        MethodChannel(messenger, "webview").setMethodCallHandler(WebViewHandler(0))
        val answers = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers += result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers += errorCode }
            override fun notImplemented() { answers += "notImplemented" }
        }
        messenger.invokeMethod("webview", "getCurrent", null, result)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0" })
        messenger.invokeMethod("webview", "getCurrent", null, result)
        messenger.invokeMethod("webview", "other", null, result)
        assertEquals(listOf(null, mapOf("packageName" to "com.google.android.webview", "versionName" to "120.0"), "notImplemented"), answers)
    }

    @Test
    fun appCheckTokenFailuresBecomeADummyTokenWithTheError() {
        // A successful token task passes its token through with no error attached.
        val ok = WebViewHandler(0).then(Tasks.forResult<Any?>(AppCheckToken("token"))).result
        assertEquals("token", ok.token)
        assertNull(ok.error)
        // A failed task yields a fixed placeholder token and carries the exception as its error;
        // when the exception has no message, a generic message is used instead.
        val failed = WebViewHandler(0).then(Tasks.forException<Any?>(RuntimeException("boom"))).result
        assertEquals("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", failed.token)
        assertEquals("boom", failed.error!!.message)
        val silent = WebViewHandler(0).then(Tasks.forException<Any?>(RuntimeException())).result
        assertEquals("Unknown error generating limited use App Check token", silent.error!!.message)
    }

    @Test
    fun transportContextsWithEventsAreLoadedOncePerContext() {
        // An in-memory database holding only the columns the loader reads; context 2 has no events
        // and must be left out, while context 1's three events must still give one context.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        // Context 3's extras are stored as Base64 text and must come back as the raw bytes 7 and
        // 8; NULL extras stay null.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 1, NULL), (3, 'fll', 2, '" + Base64.encodeToString(byteArrayOf(7, 8), Base64.NO_WRAP) + "')")
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (1), (3)")
        // Sorting by backend name makes the check independent of the row order the query returns.
        val contexts = (WebViewHandler(0).apply(db) as List<*>).map { it as TransportContext }.sortedBy { it.backendName }
        assertEquals(listOf("cct", "fll"), contexts.map { it.backendName })
        // Stored priority 0 must map to DEFAULT and stored 2 to HIGHEST.
        assertEquals(listOf(Priority.DEFAULT, Priority.HIGHEST), contexts.map { it.priority })
        assertNull(contexts[0].extras)
        assertEquals(listOf<Byte>(7, 8), contexts[1].extras.toList())
    }

    @Test
    fun userAgentPublisherSharesOneRegistrar() {
        val versions = setOf<Any>(LibraryVersion())
        // Answers only the set query for unqualified LibraryVersion; every other lookup gives null
        // or an empty set.
        val container = object : ComponentContainer {
            override fun get(type: Class<*>): Any? = null
            override fun getProvider(type: Class<*>): Provider? = null
            override fun setOf(type: Qualified) = if (type == Qualified.unqualified(LibraryVersion::class.java)) versions else emptySet()
            override fun get(type: Qualified): Any? = null
        }
        val first = WebViewHandler(0).create(container) as DefaultUserAgentPublisher
        val second = WebViewHandler(5).create(container) as DefaultUserAgentPublisher
        assertEquals(versions, first.libraryVersions)
        // Handlers built with 0 and 5 hand out the same non-null registrar object, so the
        // registrar outlives any one handler instance.
        assertTrue(first.registrar != null && first.registrar === second.registrar)
    }
}
