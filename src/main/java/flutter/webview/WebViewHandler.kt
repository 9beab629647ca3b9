/*
 * Gathers many single-method callbacks into one class, and the constructor's kind picks the branch
 * that several of them run. Pigeon channel traffic uses one list convention: onMessage decodes an
 * argument list, runs the call and answers with a one-element list on success or a three-element
 * code, message and details list on error, and reply reads replies of that shape back into Result
 * values. The other methods serve Firebase, Google and Chromium network libraries: wrapping App
 * Check token tasks, reading transport contexts from SQLite, building components from a container,
 * choosing a redirect policy and checking Remote Config task values. The only state is the
 * immutable kind, plus the process-wide GlobalLibraryVersionRegistrar instance that create fills
 * on first use.
 */
package flutter.webview

import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.mm
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.IncomingCallResult
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import com.google.firebase.platforminfo.LibraryVersion
import io.flutter.util.ViewUtils
import org.chromium.net.UrlResponseInfo
import org.chromium.net.apihelpers.RedirectHandler
import org.chromium.net.apihelpers.RedirectHandlers

/**
 * kind is fixed at construction, and each when block below reads it independently: reply uses 0 to
 * 10, onMessage uses 12, create uses 16 and 17, shouldFollowRedirect uses 19, and then(value) uses
 * 26, with every other value taking each method's else branch. run, then(task), apply,
 * onApplyWindowInsets, onMethodCall and b ignore kind entirely.
 */
class WebViewHandler(@JvmField val kind: Int) :
    BasicMessageChannel.Reply,
    BasicMessageChannel.MessageHandler,
    OnApplyWindowInsetsListener,
    ViewUtils.ViewVisitor,
    ComponentFactory,
    MethodChannel.MethodCallHandler,
    RedirectHandler,
    n2.f_2,
    Continuation<Any?, Task<DefaultAppCheckTokenResult>>,
    SuccessContinuation<Any?, Any?>,
    SQLiteEventStore.Function {

    /**
     * The first argument is discarded, so two instances built with the same kind behave the same
     * whatever was passed there.
     */
    constructor(dummy: Any?, kind: Int) : this(kind)

    /**
     * The answer depends only on whether this exact view holds focus, not on its children.
     */
    override fun run(view: View): Boolean = view.hasFocus()

    /**
     * The returned task always succeeds, so callers must read the result's error field. On
     * success the error field is null. On failure it carries the error built from the exception.
     */
    override fun then(task: Task<Any?>): Task<DefaultAppCheckTokenResult> {
        // A failed task still yields a completed task here, so the failure never propagates as a
        // task exception.
        return if (task.isSuccessful) {
            // The cast throws ClassCastException if the result is not an AppCheckToken, and that
            // exception escapes then() instead of becoming an error result.
            val tokenResult = task.result as AppCheckToken
            // The token result is checked for null before it is wrapped, and only on the success
            // path.
            Preconditions.checkNotNull(tokenResult)
            // Tasks.forResult returns an already completed task, so continuations chained on it
            // run without waiting.
            Tasks.forResult(DefaultAppCheckTokenResult(tokenResult.token, null))
        } else {
            // When the exception has no message, the fixed fallback text is used; the original
            // exception is kept as the cause, so its stack trace survives.
            val error = FirebaseException(task.exception!!.message ?: "Unknown error generating limited use App Check token", task.exception)
            // The token string here is a fixed constant and never comes from the task, so only the
            // error field says anything about what went wrong.
            Tasks.forResult(DefaultAppCheckTokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error))
        }
    }

    /**
     * Returns one TransportContext for each stored context that has at least one row in events; a
     * context with no events is never returned, and an empty join gives an empty list.
     */
    override fun apply(db: Any): Any {
        val result = mutableListOf<Any?>()
        (db as SQLiteDatabase).rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // A fresh builder per row keeps fields from one context out of the next.
                val builder = TransportContext.builder()
                // Column 0 (_id) is read only by DISTINCT, so two contexts with equal backend,
                // priority and extras but different ids both appear in the result.
                builder.setBackendName(cursor.getString(1))
                // The stored integer priority is mapped through PriorityMapping before it is set on
                // the builder.
                builder.priority = PriorityMapping.valueOf(cursor.getInt(2))
                // Column 3 may be SQL NULL, which getString returns as null.
                val extras = cursor.getString(3)
                // Extras are stored Base64 text. A null column stays null rather than becoming an
                // empty array.
                builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                // Results keep the cursor's row order; the query has no ORDER BY, so that order is
                // whatever SQLite yields.
                result.add(builder.build())
            }
        }
        // The cursor is closed by use before this return, even if a row fails to decode.
        return result
    }

    // Always returns the insets unchanged
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    // Interprets the Dart side's reply to a WebViewClient callback
    override fun reply(message: Any?) {
        // All branches share one decoding: a list of two or more items is an error triple, a
        // shorter list is success, and anything else, null included, is a channel error naming
        // that branch's channel.
        when (kind) {
            // onReceivedLoginRequest
            0 -> {
                // A non-list reply means the Dart side never answered on this channel.
                if (message is List<*>) {
                    // A success reply has one element (or none), so size above one marks an error.
                    // Example: ["bad-arg", "no url", null] gives failure with code "bad-arg",
                    // message "no url", details null, while [null] gives success.
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        // details is cast as nullable because the sender may put null in the third
                        // slot.
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    // The empty details string marks a connection failure that has no detail text,
                    // unlike a Dart-side error.
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest'.",
                            ""
                        )
                    )
                }
            }
            // onPageStarted
            1 -> {
                // Same size rule as kind 0; only the channel named in the connection error
                // differs.
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageStarted'.",
                            ""
                        )
                    )
                }
            }
            // onReceivedClientCertRequest
            2 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest'.",
                            ""
                        )
                    )
                }
            }
            // requestLoading
            3 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading'.",
                            ""
                        )
                    )
                }
            }
            // onPageCommitVisible
            4 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageCommitVisible'.",
                            ""
                        )
                    )
                }
            }
            // onReceivedRequestError
            5 -> {
                // As in every branch, the first two items must be strings, or the cast throws
                // ClassCastException before any Result is built.
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError'.",
                            ""
                        )
                    )
                }
            }
            // onPageFinished
            6 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished'.",
                            ""
                        )
                    )
                }
            }
            // onReceivedHttpAuthRequest
            7 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest'.",
                            ""
                        )
                    )
                }
            }
            // onFormResubmission
            8 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.",
                            ""
                        )
                    )
                }
            }
            // onReceivedSslError
            9 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError'.",
                            ""
                        )
                    )
                }
            }
            // onScaleChanged
            10 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged'.",
                            ""
                        )
                    )
                }
            }
            // doUpdateVisitedHistory (default)
            else -> {
                // Every kind not matched above, negative values included, lands here.
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        Result.failure<Unit>(PigeonException(code, errorMessage, details))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.",
                            ""
                        )
                    )
                }
            }
        }
    }

    override fun onMessage(
        message: Any?,
        reply: mm
    ) {
        // A message that is not a list throws ClassCastException here, before any reply is sent.
        val args = message as List<*>
        when (kind) {
            // Sets returnValueForShouldOverrideUrlLoading on the client
            12 -> {
                // These casts sit outside the try below, so a wrongly typed argument throws
                // instead of being wrapped into an error reply.
                val instanceArg = args[0] as WebViewClient
                val valueArg = args[1] as Boolean
                val wrapped: List<Any?> =
                    try {
                        // Only FlutterWebViewClient carries the flag; any other client is rejected
                        // with an exception that the catch below turns into an error reply.
                        if (instanceArg !is FlutterWebViewClient) {
                            throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
                        }
                        instanceArg.returnValueForShouldOverrideUrlLoading = valueArg
                        // A one-element list is the success shape that reply() decodes as success.
                        listOf(null)
                    } catch (exception: Throwable) {
                        // A PigeonException keeps its own code, message and details. Any other
                        // Throwable is described by class name, toString and cause plus stack
                        // trace; an IllegalStateException gives ["IllegalStateException",
                        // "java.lang.IllegalStateException: This WebViewClient ...", "Cause: null,
                        // Stacktrace: ..."].
                        if (exception is PigeonException) {
                            listOf(exception.code, exception.errorMessage, exception.details)
                        } else {
                            listOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                        }
                    }
                // Exactly one reply is sent per message, on both the success path and the error
                // path.
                reply.reply(wrapped)
            }
            else -> {
                // Any kind other than 12 takes this branch and reads a single string argument.
                val packageNameArg = args[0] as String
                val wrapped: List<Any?> =
                    try {
                        // Whatever the call returns, null included, goes back as the single
                        // success element.
                        listOf(I3.E0_2.a(packageNameArg))
                    } catch (exception: Throwable) {
                        if (exception is PigeonException) {
                            listOf(exception.code, exception.errorMessage, exception.details)
                        } else {
                            listOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                        }
                    }
                // Error replies keep the same three-element shape as the kind 12 branch.
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Kind 16 delegates to AbtRegistrar and kind 17 to FirebaseInstallationsRegistrar. Every other
     * kind builds a DefaultUserAgentPublisher from the set of LibraryVersion and one shared
     * GlobalLibraryVersionRegistrar.
     */
    override fun create(container: ComponentContainer): Any? {
        // Any kind outside 16 and 17 builds a user-agent publisher, so kinds meant for other
        // methods also work here.
        return when (kind) {
            16 -> AbtRegistrar.a(container)
            17 -> FirebaseInstallationsRegistrar.a(container)
            else -> {
                // Collects every LibraryVersion registered without a qualifier; an empty set is
                // passed on unchanged.
                val set = container.setOf(Qualified.unqualified(LibraryVersion::class.java))
                // Lazily created shared instance, double-checked under the class lock
                var instance = GlobalLibraryVersionRegistrar.INSTANCE
                if (instance == null) {
                    synchronized(GlobalLibraryVersionRegistrar::class.java) {
                        // Reading again under the lock lets a thread that lost the race use the
                        // instance another thread just stored rather than replacing it.
                        instance = GlobalLibraryVersionRegistrar.INSTANCE
                        if (instance == null) {
                            instance = GlobalLibraryVersionRegistrar(0)
                            GlobalLibraryVersionRegistrar.INSTANCE = instance
                        }
                    }
                }
                // Each call builds a new publisher, but all of them share the one registrar
                // instance.
                DefaultUserAgentPublisher(set, instance)
            }
        }
    }

    /**
     * Only getCurrent answers with data, and every other method name is answered through notImplemented().
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getCurrent") {
            // Stays null when the API level is below O or no WebView package is found, and that
            // null is sent as the success value.
            var packageInfo: Map<String, String?>? = null
            // WebView.getCurrentWebViewPackage exists only from API 26 (O), so older devices skip
            // the lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This may return null, for example when no WebView provider is installed or
                // enabled.
                val currentWebViewPackage = WebView.getCurrentWebViewPackage()

                currentWebViewPackage?.let {
                    // versionName can be null, which is why the map's value type is nullable.
                    packageInfo = mapOf(
                        "packageName" to it.packageName,
                        "versionName" to it.versionName,
                    )
                }
            }

            (result as IncomingCallResult).success(packageInfo)
        } else {
            (result as IncomingCallResult).notImplemented()
        }
    }

    /**
     * The error is dropped: nothing is logged or stored, and the call has no effect.
     */
    override fun b(error: Exception) {}

    /**
     * Kind 19 always follows a redirect and every other kind never does.
     */
    override fun shouldFollowRedirect(
        info: UrlResponseInfo,
        newLocationUrl: String
    ): Boolean {
        return when (kind) {
            // The decision is left to the library helper for this kind; the URL and response info
            // are not inspected here.
            19 -> RedirectHandlers.alwaysFollow(info, newLocationUrl)
            else -> RedirectHandlers.neverFollow(info, newLocationUrl)
        }
    }

    /**
     * Both branches only check the value's type: a wrong type throws ClassCastException, and a
     * right one gives an already completed task with a null result.
     */
    @Throws(Exception::class)
    override fun then(value: Any?): Task<Any?> {
        return when (kind) {
            // Kind 26 expects a ConfigContainer; every other kind expects a FetchResponse.
            26 -> {
                value as com.google.firebase.remoteconfig.internal.ConfigContainer
                Tasks.forResult<Any?>(null)
            }
            else -> {
                value as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
                Tasks.forResult<Any?>(null)
            }
        }
    }
}
