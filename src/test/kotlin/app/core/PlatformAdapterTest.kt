/*
 * Robolectric tests of PlatformAdapter, whose constructor overloads each take a different
 * collaborator: a messenger plus an int, a restoration store, a stream publisher, a byte array, an
 * int scope, a list future state, a barcode parcel, a measurement core or a camera provider. Each
 * test builds an adapter around one collaborator, drives it, and checks the collaborator's state
 * or the adapter's delegate. Recorder captures MethodChannel replies in order. serve and stream
 * run one real HTTP exchange over a local socket with OkHttp and hand either the response or the
 * IOException to the adapter, as an asynchronous callback would.
 */
package app.core

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.JsonWriter
import android.window.BackEvent
import camera.CameraIdentifier
import cameracore.CameraIdsListener
import cameracore.CameraPresenceProvider
import channels.CallChannel
import concurrent.Completer
import functions.ErrorCode
import functions.StreamPublisher
import futures.ListFutureState
import io.flutter.embedding.engine.dart.DartMessenger
import measurement.ConsentState
import measurement.MeasurementCore
import measurement.MeasurementFlags
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restoration.RestorationStore
import support.BarcodeParcel
import java.io.IOException
import java.io.StringWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlatformAdapterTest {

    /**
     * Keeps success values as they are, errors by code only, and notImplemented as that literal,
     * so one list shows the order and kind of every reply.
     */
    private class Recorder : MethodChannel.Result {
        val answers = ArrayList<Any?>()
        override fun success(result: Any?) { answers.add(result) }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers.add(errorCode) }
        override fun notImplemented() { answers.add("notImplemented") }
    }

    @Test
    fun systemChannelsAreServedThroughTheEngine() {
        val messenger = DartMessenger()
        // The test checks only that 14 leaves delegate null, that 16 constructs without error, and
        // that 0 yields a CallChannel.
        assertNull(PlatformAdapter(messenger, 14).delegate)
        PlatformAdapter(messenger, 16)
        val back = PlatformAdapter(messenger, 0)
        assertTrue(back.delegate is CallChannel)

        // The touch X and Y become a two-element list, while progress and swipe edge are copied
        // unchanged.
        val map = PlatformAdapter.toBackEventMap(BackEvent(1f, 2f, 0.5f, BackEvent.EDGE_RIGHT))
        assertEquals(listOf(1f, 2f), map["touchOffset"])
        assertEquals(0.5f, map["progress"])
        assertEquals(BackEvent.EDGE_RIGHT, map["swipeEdge"])
        // A NaN touch coordinate makes touchOffset null instead of a list holding NaN.
        assertNull(PlatformAdapter.toBackEventMap(BackEvent(Float.NaN, 2f, 0f, 0))["touchOffset"])
    }

    @Test
    fun restorationChannelStoresAndDefersData() {
        val store = RestorationStore()
        val adapter = PlatformAdapter(store)
        val result = Recorder()
        // put stores the bytes and replies with null, the first recorded answer.
        adapter.onMethodCall(MethodCall("put", byteArrayOf(1, 2)), result)
        assertEquals(listOf(1.toByte(), 2.toByte()), store.data!!.toList())
        // With waitForData set, get sends no reply; it marks the data as requested and parks the
        // result as pendingResult. The three answers below are therefore put's null, the second
        // get's map and clear's notImplemented.
        store.waitForData = true
        adapter.onMethodCall(MethodCall("get", null), result)
        assertTrue(store.dataRequested)
        assertEquals(result, store.pendingResult)
        store.dataProvided = true
        adapter.onMethodCall(MethodCall("get", null), result)
        adapter.onMethodCall(MethodCall("clear", null), result)
        assertEquals(3, result.answers.size)
        assertNull(result.answers[0])
        assertEquals(store.data, (result.answers[1] as Map<*, *>)["data"])
        assertEquals("notImplemented", result.answers[2])
    }

    /** Serves one HTTP response on 127.0.0.1 and returns its URL. */
    private fun serve(status: String, type: String, body: String?): String {
        // Port 0 lets the system pick a free port, and the backlog of 1 is enough because exactly
        // one client connects.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        Thread {
            server.use {
                it.accept().use { socket ->
                    val input = socket.getInputStream().bufferedReader()
                    // Reads request headers up to the blank line before answering, so the reply
                    // never races the request.
                    while (input.readLine().isNotEmpty()) {}
                    // With no body the server stays silent for a second, far past the client's 200
                    // ms read timeout, so the call fails instead of getting a response.
                    if (body == null) { Thread.sleep(1000); return@Thread }
                    val bytes = body.toByteArray()
                    socket.getOutputStream().apply {
                        write("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
                        write(bytes)
                        flush()
                    }
                }
            }
        }.start()
        return "http://127.0.0.1:${server.localPort}/stream"
    }

    private fun stream(status: String, type: String, body: String?): StreamPublisher {
        val publisher = StreamPublisher()
        val adapter = PlatformAdapter(publisher)
        // The short read timeout makes the silent-server case fail quickly.
        val client = OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS).build()
        val call = client.newCall(Request.Builder().url(serve(status, type, body)).build())
        try {
            // execute is synchronous, so the adapter sees exactly one of onResponse or onFailure,
            // just as with OkHttp's callback.
            adapter.onResponse(call, call.execute())
        } catch (e: IOException) {
            adapter.onFailure(call, e)
        }
        return publisher
    }

    @Test
    fun streamingCallReportsEachEventAndAFailureOnce() {
        // The data lines "a" and "b " build up as "a\nb\n", losing b's trailing space, and the
        // blank line emits them. The result line then gives its own payload at end of stream, and
        // the id line adds no event.
        val ok = stream("200 OK", "text/event-stream", "data: a\ndata: b \n\nresult: {\"x\":1}\nid: 3\n")
        assertEquals(listOf("a\nb\n", "{\"x\":1}\n"), ok.data)
        assertTrue(ok.errors.isEmpty())

        // A JSON body with error.status maps the code from that status and exposes the error
        // object's fields as details.
        val json = stream("500 Server Error", "application/json", "{\"error\":{\"status\":\"INTERNAL\"}}")
        assertEquals(ErrorCode.INTERNAL, json.errors.single().code)
        assertEquals(mapOf("status" to "INTERNAL"), json.errors.single().details)
        // A non-JSON 404 still gets NOT_FOUND, with the raw body quoted in the message.
        val html = stream("404 Not Found", "text/html", "<p>gone</p>")
        assertEquals("URL not found. Raw response: <p>gone</p>", html.errors.single().message)
        assertEquals(ErrorCode.NOT_FOUND, html.errors.single().code)
        val text = stream("502 Bad Gateway", "text/plain", "oops")
        assertTrue(text.errors.single().message!!.endsWith("Unexpected Response:\noops "))
        // JSON without an error object falls back to the same unexpected-response message as plain
        // text, trailing space included.
        val noError = stream("500 Server Error", "application/json", "{\"message\":\"x\"}")
        assertTrue(noError.errors.single().message!!.endsWith("Unexpected Response:\n{\"message\":\"x\"} "))
        assertTrue(json.data.isEmpty() && html.data.isEmpty() && text.data.isEmpty())

        // The silent server times out the read, and onFailure reports that as DEADLINE_EXCEEDED,
        // once.
        assertEquals(ErrorCode.DEADLINE_EXCEEDED, stream("200 OK", "text/plain", null).errors.single().code)
    }

    @Test
    fun requestBodyIsInlineOrDigested() {
        // Wraps writeParams in an outer object so the output parses as JSON and the params object
        // can be read back.
        fun params(size: Int): JSONObject {
            val out = StringWriter()
            JsonWriter(out).use { writer ->
                writer.beginObject()
                PlatformAdapter(ByteArray(size)).writeParams(writer)
                writer.endObject()
            }
            return JSONObject(out.toString()).getJSONObject("params")
        }
        val small = params(3)
        // Three zero bytes are 24 zero bits, which base64-encode to four "A" characters, followed
        // by the newline that Android's default Base64 flags add.
        assertEquals("AAAA\n", small.getString("body"))
        assertEquals(3, small.getInt("bodylength"))
        val large = params(10000)
        // A 10 000-byte body is not inlined; only a 32-character digest and the length are
        // written.
        assertFalse(large.has("body"))
        assertEquals(32, large.getString("bodydigest").length)
        assertEquals(10000, large.getInt("bodylength"))
    }

    @Test
    fun scopeStackConsentAndCompleterRules() {
        val stack = PlatformAdapter(7)
        // An empty scope stack reports scope 0 and passes the emptiness check.
        assertEquals(0L, stack.currentScope())
        stack.checkStackEmpty()
        @Suppress("UNCHECKED_CAST")
        (stack.delegate as ArrayDeque<Any>).push(-1L)
        // With -1 on top, 5 is rejected and -1 accepted. Once 3 is pushed, 5 is accepted.
        assertThrows(IOException::class.java) { stack.checkScope(5L) }
        stack.checkScope(-1L)
        (stack.delegate as ArrayDeque<Any>).push(3L)
        stack.checkScope(5L)
        // The message reports both entries and the scope on top, 3.
        assertEquals("data item not completed, stackSize: 2 scope: 3", assertThrows(IOException::class.java) { stack.checkStackEmpty() }.message)

        // Both the empty string and "+1" give UNINITIALIZED, while "0" gives DENIED.
        assertEquals(ConsentState.UNINITIALIZED, PlatformAdapter.fromString("").delegate)
        assertEquals(ConsentState.UNINITIALIZED, PlatformAdapter.fromString("+1").delegate)
        assertEquals(ConsentState.DENIED, PlatformAdapter.fromString("0").delegate)

        val state = ListFutureState()
        val adapter = PlatformAdapter(state)
        assertTrue((adapter.attach(Completer<Any>()) as String).startsWith("ListFuture["))
        // A second attach on the same state throws, so each state takes only one completer.
        assertThrows(IllegalStateException::class.java) { adapter.attach(Completer<Any>()) }
    }

    @Test
    fun barcodeParcelMapsToValues() {
        val parcel = BarcodeParcel()
        parcel.cornerPoints = arrayOf(Point(2, 5), Point(8, 1))
        parcel.contactInfo = BarcodeParcel.Contact().apply {
            phones = arrayOf(null, BarcodeParcel.Phone().apply { number = "123"; type = 2 })
        }
        parcel.wifi = BarcodeParcel.Wifi().apply { ssid = "net"; encryptionType = 2; password = "pw" }
        parcel.calendarEvent = BarcodeParcel.CalendarEvent().apply { start = BarcodeParcel.DateTime().apply { rawValue = "20240101" } }
        val adapter = PlatformAdapter(parcel)
        // The box spans the minimum to maximum of the corner coordinates: x from 2 to 8, y from 1
        // to 5.
        assertEquals(Rect(2, 1, 8, 5), adapter.getBoundingBox())
        val contact = adapter.getContactInfo()!!
        // The null phone entry is dropped, which leaves only "123". Lists never set come back
        // empty rather than null.
        assertEquals("123", contact.phones.single().number)
        assertTrue(contact.urls.isEmpty() && contact.emails.isEmpty())
        assertNull(contact.name)
        assertEquals("pw", adapter.getWifi()!!.password)
        assertEquals("20240101", adapter.getCalendarEvent()!!.start.rawValue)
        // Unset parts map to null, and a parcel with no corner points has no bounding box.
        assertNull(adapter.getCalendarEvent()!!.end)
        assertNull(adapter.getGeoPoint())
        assertNull(PlatformAdapter(BarcodeParcel()).getBoundingBox())
    }

    @Test
    fun deepLinkIsStoredAndExpires() {
        val core = MeasurementCore()
        val adapter = PlatformAdapter(core)
        adapter.logEvent("promo", Bundle())
        // An event with no parameters stores no deep link. Adding id=7 stores "promo?id=7" and
        // marks data as pending.
        assertFalse(adapter.hasPendingData())
        adapter.logEvent("promo", Bundle().apply { putString("id", "7") })
        assertEquals("promo?id=7", core.prefs.deepLinkUrl.value)
        assertTrue(adapter.hasPendingData())
        core.config.values[MeasurementFlags.deepLinkWindow] = 60_000L
        // A link just stored is inside the 60 000 ms window. Backdating it by 120 000 ms puts it
        // outside the window, so a refresh is due.
        assertFalse(adapter.shouldRefresh())
        core.prefs.deepLinkTime.set(System.currentTimeMillis() - 120_000L)
        assertTrue(adapter.shouldRefresh())
    }

    @Test
    fun cameraUpdatesApplyOrRollBack() {
        val provider = CameraPresenceProvider()
        var available = listOf("0", "1")
        provider.cameraFactory = object : CameraPresenceProvider.Factory {
            override fun updateCameras(cameraIds: List<String>) {}
            override fun availableCameraIds(): Iterable<String> = available
        }
        val repoIds = ArrayList<List<String>>()
        provider.cameraRepository = object : CameraIdsListener {
            override fun updateCameraIds(cameraIds: List<String>) { repoIds.add(cameraIds) }
        }
        provider.currentCameras = listOf(CameraIdentifier(arrayListOf("0"), null))
        val adapter = PlatformAdapter(provider)
        // Camera 1 is new beside the existing 0, so it is the only id recorded in cameraIds and in
        // the single presence change.
        adapter.onNewData(null)
        assertEquals(listOf("0", "1"), provider.currentCameras.map { it.id() })
        assertEquals(setOf("1"), provider.cameraIds)
        assertEquals(setOf(CameraIdentifier(arrayListOf("1"), null)), provider.presenceChanges.single()[0])

        available = listOf("1")
        // This listener throws on any update, forcing the second change to fail partway.
        provider.dependentListeners.add(object : CameraIdsListener {
            override fun updateCameraIds(cameraIds: List<String>) { throw IllegalStateException("busy") }
        })
        adapter.onNewData(null)
        // The failed update rolls back: the repository gets [0, 1], then [1], then [0, 1] again,
        // and the current cameras stay 0 and 1.
        assertEquals(listOf("0", "1"), provider.currentCameras.map { it.id() })
        assertEquals(listOf(listOf("0", "1"), listOf("1"), listOf("0", "1")), repoIds)
        assertEquals(setOf("1", "0"), provider.cameraIds)
    }
}
