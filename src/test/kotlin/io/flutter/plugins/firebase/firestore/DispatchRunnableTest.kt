/*
 * Drives DispatchRunnable, whose first integer picks the action: 0 writes a Firestore document set
 * with merge options and reports to a VoidResult, 1 and 2 forward WebViewClient callbacks to Dart,
 * and 3 hands a loaded cover bitmap to the reading timer service. Writes run on a worker thread
 * because the write waits on a task, which the main thread refuses. Results are read back from the
 * firestore instance kept for app "app", from the messages DartMessenger records, or from the
 * Robolectric log.
 */
package io.flutter.plugins.firebase.firestore

import android.graphics.Bitmap
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import flutter.webview.FlutterWebViewClient
import flutter.webview.PigeonApiWebViewClient
import flutter.webview.PigeonProxyApiRegistrar
import io.flutter.embedding.engine.dart.DartMessenger
import messaging.JsonCodec
import net.ralrilor.bookmory.ReadingTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Records which of the two outcomes the runnable reported, so success and failure can be
     * asserted separately.
     */
    private class RecordingResult : VoidResult {
        var succeeded = false
        var error: Throwable? = null
        override fun success() { succeeded = true }
        override fun error(error: Throwable) { this.error = error }
    }

    /**
     * Writes books/1 of app "app"; by default it runs on a new thread that is joined before
     * returning, so the result is complete when read.
     */
    private fun set(data: Map<Any, Any>?, merge: Boolean?, fields: List<List<String>>?, onWorker: Boolean = true): RecordingResult {
        val result = RecordingResult()
        val runnable = DispatchRunnable(0, FirestorePigeonFirebaseApp("app"), DocumentReferenceRequest("books/1", data, DocumentReferenceRequest.DocumentOption(merge, fields)), result)
        if (onWorker) thread { runnable.run() }.join() else runnable.run()
        return result
    }

    /**
     * Reads the stored document as a map straight from the firestore instance the plugin keeps for
     * the pigeon app.
     */
    private fun stored() = FlutterFirebaseFirestorePlugin.getFirestoreFromPigeon(FirestorePigeonFirebaseApp("app")).documents["books/1"]

    @Test
    fun documentSetWritesWithTheRequestedOptions() {
        // The first write creates the document and must report success.
        assertTrue(set(mapOf("title" to "A", "pages" to 10), null, null).succeeded)
        // Neither option: the document is replaced.
        set(mapOf("title" to "B"), false, null)
        assertEquals(mapOf<Any, Any>("title" to "B"), stored())
        // merge true wins over a field list: every field is merged.
        set(mapOf("pages" to 20), true, listOf(listOf("title")))
        assertEquals(mapOf<Any, Any>("title" to "B", "pages" to 20), stored())
        // Merge fields: only the listed ones change, a listed field missing from data is removed.
        set(mapOf("title" to "C", "pages" to 30), false, listOf(listOf("title"), listOf("author")))
        // Worked through: title is listed and becomes C; pages is not listed, so 20 stays despite
        // the 30 in data; author is listed but has no value, so it stays absent.
        assertEquals(mapOf<Any, Any>("title" to "C", "pages" to 20), stored())
    }

    @Test
    fun documentSetFailuresGoToTheReporter() {
        set(mapOf("title" to "A"), null, null)
        // A null data map fails with a NullPointerException, reported through error and never
        // through success.
        val noData = set(null, true, null)
        assertTrue(noData.error is NullPointerException)
        assertFalse(noData.succeeded)
        // Tasks.await refuses the main thread; the write has started but success is not reported.
        val onMain = set(mapOf("title" to "B"), null, null, onWorker = false)
        assertTrue(onMain.error is IllegalStateException)
        assertFalse(onMain.succeeded)
    }

    /**
     * A client certificate request with only host and port filled in; proceed, ignore and cancel
     * do nothing, so the runnable's effect shows only in Dart messages.
     */
    private val certRequest = object : ClientCertRequest() {
        override fun getKeyTypes(): Array<String>? = null
        override fun getPrincipals(): Array<Principal>? = null
        override fun getHost() = "example.com"
        override fun getPort() = 443
        override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate>?) {}
        override fun ignore() {}
        override fun cancel() {}
    }

    /**
     * A main-frame GET with a gesture and no headers, the payload of the requestLoading callback.
     */
    private val loadRequest = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse("https://example.com/")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun webViewClientCallbacksReachDartOnlyForKnownClients() {
        val messenger = DartMessenger()
        val client = FlutterWebViewClient(PigeonApiWebViewClient(PigeonProxyApiRegistrar(messenger)))
        val instances = client.api.registrar.instanceManager
        val webView = WebView(RuntimeEnvironment.getApplication())

        // Before the client is known to the instance manager, the callback sends nothing to Dart.
        DispatchRunnable(1, client, webView, certRequest).run()
        assertTrue(messenger.sent.isEmpty())

        // Registering the client as a host-created instance gives it the id that the following
        // messages must carry.
        val clientId = instances.addHostCreatedInstance(client)
        DispatchRunnable(1, client, webView, certRequest).run()
        DispatchRunnable(2, client, webView, loadRequest).run()
        val prefix = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
        // Each callback sends one message, in call order, on the pigeon prefix plus the Dart
        // method name.
        assertEquals(listOf(prefix + "onReceivedClientCertRequest", prefix + "requestLoading"), messenger.sent.map { it.channel })
        // Client, view and request travel as instance ids; the view keeps the id it got first.
        val first = JsonCodec.INSTANCE.decodeMessage(messenger.sent[0].data.duplicate()) as List<*>
        val second = JsonCodec.INSTANCE.decodeMessage(messenger.sent[1].data.duplicate()) as List<*>
        assertEquals(clientId, (first[0] as Number).toLong())
        // Arguments are positional: index 0 is the client id and index 1 the web view id.
        assertEquals(instances.getIdentifierForStrongReference(webView), (second[1] as Number).toLong())
        assertEquals(first[1], second[1])
        // Sending the load request also registers it, so Dart can refer to it by id.
        assertTrue(instances.containsInstance(loadRequest))
    }

    @Test
    fun loadedCoverIsPostedToTheTimerService() {
        // A created but not started service, so its reading timer is not running.
        val service = Robolectric.buildService(ReadingTimerService::class.java).create().get()
        // Action 3 carries the cover path and a 2 by 3 bitmap to the service.
        DispatchRunnable(3, service, "/covers/a.jpg", Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888)).run()
        // The timer is not running, so the service's cover handler drops the late cover.
        val messages = ShadowLog.getLogsForTag("ReadingTimerService").map { it.msg }
        assertTrue(messages.contains("Cover loaded after stop, not reposting: /covers/a.jpg"))
    }
}
