/*
 * Adapts a single delegate object to many unrelated interfaces. Each overridden or public method
 * casts the mutable delegate field to the type it needs and forwards to it, so which methods may
 * be called depends on what the delegate holds, and a mismatched or null delegate makes the cast
 * throw. Barcode getters copy parcel fields into plain info objects, image-reader methods forward
 * to a wrapper and wrap acquired frames, and the measurement methods store and read a deep link
 * with its time. The HTTP callbacks turn a streamed response into data or error notifications, the
 * Flutter handler serves get and put on a restoration store, and onNewData reconciles the set of
 * present cameras. The secondary constructors choose the delegate: a deque or set by mode, or a
 * Flutter channel registration.
 */
package app.core

import activityresult.ActivityResultData
import activityresult.ActivityResultHandler

import adcallback.AdLoadCallback

import adparams.AdRequestInfo
import adparams.VersionInfo

import adsutil.AdsGlobals
import adsutil.AdsExecutors as BackgroundExecutors
import adsutil.Hashing
import adsutil.JsonParamsWriter

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Size
import android.view.Surface
import android.window.BackEvent

import basichandlers.SimpleCallHandler

import bookmarks.UrlBookmark

import calendar.CalendarEventInfo

import callback.IndexedCallback

import camera.CameraIdentifier
import camera.ClosableHandle
import camera.image.ImageProxy as ImageFrame
import camera.image.ImageReaderWrapper
import camera.SizedImageFrame

import cameracore.CameraIdsListener
import cameracore.CameraPresenceProvider
import cameracore.ChannelConfig
import cameracore.ChannelSource
import camera.core.ImageAvailableListener
import cameracore.ImageReaderSource
import cameraimpl.TagBundle as MetadataBundle
import cameracore.PresenceObserver

import channels.Codecs
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import channels.CallChannel as NamedChannel

import checks.Checks

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.De
import com.google.android.gms.internal.ads.Sa
import com.google.android.gms.internal.ads.oa
import com.google.android.gms.internal.ads.sa
import com.google.android.gms.internal.play_billing.p_2

import concurrent.Completer
import concurrent.Resolver

import contacts.ContactInfo

import errors.ChannelError

import functions.ErrorCode
import functions.FunctionsException
import functions.Serializer
import functions.StreamPublisher

import futures.FutureCallback
import futures.ListFutureState

import handlers.PlatformCallHandler

import holder.HeldValue
import holder.ValueHolder

import imageinfo.ImageInfoHolder

import ioutil.StreamUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.concurrent.Executor

import measurement.ClientEventHandler
import measurement.ConsentCodes
import measurement.ConsentState
import measurement.EventLogger
import measurement.ImageMetadata
import measurement.MeasurementCore
import measurement.MeasurementFlags

import messaging.SmsInfo

import messaging.BinaryMessenger as MessengerEndpoint

import names.PersonName

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

import org.json.JSONObject

import outcome.OutcomeCallback

import outcomeerrors.OutcomeException

import provider.DelegateProvider
import provider.ValueProvider

import replies.Reply

import restoration.RestorationStore

import scaninfo.AddressInfo
import scaninfo.EmailInfo
import scaninfo.GeoPointInfo
import scaninfo.LicenseInfo
import scaninfo.PhoneInfo
import scaninfo.WifiInfo

import scanning.BarcodeSource

import shared.CalendarDateTime
import adsclientinternal.ClientSingleton

import support.BarcodeParcel
import shared.Logger
import support.Replies

import task.IndexedTask

/**
 * delegate is the only state and stays public and mutable; the back-gesture constructor assigns it
 * after the primary constructor has set it to null.
 */
open class PlatformAdapter(@JvmField var delegate: Any?) : ValueProvider, ImageReaderSource, FutureCallback, PresenceObserver, ChannelSource, Resolver, MethodChannel.MethodCallHandler, JsonParamsWriter, ClientEventHandler, BarcodeSource, ActivityResultHandler, OutcomeCallback, Callback {

    override fun getContactInfo(): ContactInfo? {
        // Returns null when the parcel has no contact. Otherwise each nested parcel is converted,
        // and null entries inside the phone, email and address arrays are dropped rather than
        // copied.
        val contact = (delegate as BarcodeParcel).contactInfo ?: return null
        val nameParcel = contact.name
        // A missing name gives a null PersonName, not one whose fields are all null.
        val personName = if (nameParcel == null) {
            null
        } else {
            PersonName(
                nameParcel.formattedName,
                nameParcel.pronunciation,
                nameParcel.prefix,
                nameParcel.first,
                nameParcel.middle,
                nameParcel.last,
                nameParcel.suffix
            )
        }
        val organization = contact.organization
        val title = contact.title
        val phoneParcels = contact.phones
        val phones = ArrayList<PhoneInfo>()
        if (phoneParcels != null) {
            for (phone in phoneParcels) {
                if (phone != null) {
                    phones.add(PhoneInfo(phone.number, phone.type))
                }
            }
        }
        val emailParcels = contact.emails
        val emails = ArrayList<EmailInfo>()
        if (emailParcels != null) {
            for (email in emailParcels) {
                if (email != null) {
                    emails.add(EmailInfo(email.type, email.address, email.subject, email.body))
                }
            }
        }
        val urlValues = contact.urls
        // A null URL array becomes an empty list, so every list passed to ContactInfo is non-null,
        // possibly empty.
        val urls: List<String> = urlValues?.asList() ?: ArrayList()
        val addressParcels = contact.addresses
        val addresses = ArrayList<AddressInfo>()
        if (addressParcels != null) {
            for (address in addressParcels) {
                if (address != null) {
                    addresses.add(AddressInfo(address.type, address.lines))
                }
            }
        }
        return ContactInfo(personName, organization, title, phones, emails, urls, addresses)
    }

    /**
     * The caller's listener is wrapped with this adapter in an IndexedCallback with index 5 before
     * it reaches the wrapper; the executor is passed through as given, null included.
     */
    override fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor?) {
        (delegate as ImageReaderWrapper).setListener(IndexedCallback(5, this, listener), executor)
    }

    @Throws(IOException::class)
    override fun writeParams(writer: JsonWriter) {
        AdsGlobals.instance
        // Writes one "params" object that holds either the Base64 body or its digest, always
        // followed by bodylength.
        writer.name("params").beginObject()
        run {
            val compressedData = delegate as ByteArray
            // The threshold and bodylength both use the raw byte count, not the Base64 length; for
            // example, 7500 bytes encode to 10000 Base64 characters plus line breaks, yet they are
            // still sent inline because 7500 < 10000.
            val compressedDataLength = compressedData.size
            val base64CompressedData = Base64.encodeToString(compressedData, Base64.DEFAULT)
            // Large bodies are sent as a digest only
            if (compressedDataLength < 10000) {
                writer.name("body").value(base64CompressedData)
            } else {
                // When the digest call returns null, neither body nor bodydigest is written,
                // leaving only bodylength in the object.
                val bodyDigest = Hashing.digest(base64CompressedData, "MD5")
                if (bodyDigest != null) writer.name("bodydigest").value(bodyDigest)
            }
            writer.name("bodylength").value(compressedDataLength.toLong())
        }
        writer.endObject()
    }

    override fun getRawValue(): String? {
        return (delegate as BarcodeParcel).rawValue
    }

    /**
     * A failed future releases the delegate's handle.
     */
    override fun onFailure(th: Throwable) {
        (delegate as ClosableHandle).close()
    }

    override fun getRawBytes(): ByteArray? {
        return (delegate as BarcodeParcel).rawBytes
    }

    override fun getCornerPoints(): Array<Point>? {
        return (delegate as BarcodeParcel).cornerPoints
    }

    override fun getGeoPoint(): GeoPointInfo? {
        val geoPoint = (delegate as BarcodeParcel).geoPoint ?: return null
        return GeoPointInfo(geoPoint.latitude, geoPoint.longitude)
    }

    override fun getMaxImages(): Int {
        return (delegate as ImageReaderWrapper).getMaxImages()
    }

    override fun getWifi(): WifiInfo? {
        val wifi = (delegate as BarcodeParcel).wifi ?: return null
        return WifiInfo(wifi.ssid, wifi.encryptionType, wifi.password)
    }

    override fun acquireNextImage(): ImageFrame? {
        // The raw frame goes through wrapImage, which passes a null frame through as null.
        return wrapImage((delegate as ImageReaderWrapper).acquireNextImage())
    }

    /**
     * Reads the cached settings file held in delegate as a JSON object. A missing file, a read
     * failure, text that is not valid JSON or a delegate that is not a File all yield null; only
     * the last three log an error.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // Declared outside try so that finally can close it; when the file is missing, it is still
        // null when the quiet close runs.
        var inputStream: FileInputStream? = null
        try {
            val settingsFile = delegate as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            inputStream = FileInputStream(settingsFile)
            return JSONObject(StreamUtils.readToString(inputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the early return for a missing file.
            StreamUtils.closeQuietly(inputStream, "Error while closing settings cache file.")
        }
    }

    @Throws(IOException::class)
    fun checkStackEmpty() {
        // With a deque delegate used as a scope stack, every scope must have been popped by now. A
        // non-empty stack throws, and the message reports its size and the top scope from
        // currentScope.
        if (!(delegate as ArrayDeque<*>).isEmpty()) {
            throw IOException("data item not completed, stackSize: ${(delegate as ArrayDeque<*>).size} scope: ${currentScope()}")
        }
    }

    /**
     * Builds a deep link whose path is name and whose query parameters are the bundle entries,
     * then stores it with the current time; for example, name "open" with {id: "5"} gives
     * "open?id=5". Must run on the worker thread, and stores nothing when measurement is disabled.
     */
    fun logEvent(name: String, params: Bundle) {
        var url: String? = null
        val measurement = delegate as MeasurementCore
        val worker = measurement.worker
        val prefs = measurement.prefs
        MeasurementCore.ensureWorkerInitialized(worker)
        worker.checkOnWorkerThread()
        if (measurement.isDisabled()) return

        if (!params.isEmpty) {
            val uri = Uri.Builder().path(name)
            for (key in params.keySet()) {
                // Bundle.getString returns null for values that are not strings.
                uri.appendQueryParameter(key, params.getString(key))
            }
            url = uri.build().toString()
        }

        // url stays null when params is empty, so the prefs are then left untouched.
        if (!TextUtils.isEmpty(url)) {
            MeasurementCore.ensureInitialized(prefs)
            prefs.deepLinkUrl.setValue(url)
            prefs.deepLinkTime.set(System.currentTimeMillis())
        }
    }

    /**
     * True only when a deep-link time has been stored and more than the configured window has
     * passed since then. For example, with a window of 60000 ms and a time stored 90000 ms ago,
     * 90000 > 60000 returns true.
     */
    fun shouldRefresh(): Boolean {
        if (hasPendingData()) {
            val measurement = delegate as MeasurementCore
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = measurement.prefs
            MeasurementCore.ensureInitialized(prefs)
            if (currentTimeMillis - prefs.deepLinkTime.get() > measurement.config.getLong(null, MeasurementFlags.deepLinkWindow)) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    fun checkScope(scope: Long) {
        // Returns when the top scope equals scope or is any value other than -1 and -2. It throws
        // only for a top of -1 or -2 that differs from scope; for example, with scope 3, a top of
        // -1 throws and a top of 7 returns.
        var found = currentScope()
        if (found != scope) {
            if (found != -1L) {
                if (found != -2L) return
                found = -2L
            }
            throw IOException("expected non-string scope or scope $scope but found $found")
        }
    }

    override fun acquireLatestImage(): ImageFrame? {
        return wrapImage((delegate as ImageReaderWrapper).acquireLatestImage())
    }

    /**
     * Pending means a deep-link time above zero is stored; shouldRefresh reads the same
     * preference.
     */
    fun hasPendingData(): Boolean {
        val prefs = (delegate as MeasurementCore).prefs
        MeasurementCore.ensureInitialized(prefs)
        return prefs.deepLinkTime.get() > 0L
    }

    fun currentScope(): Long {
        // An empty stack reports scope 0. Otherwise the head element is returned and must be a
        // Long, or the cast throws.
        return if ((delegate as ArrayDeque<*>).isEmpty()) 0L else (delegate as ArrayDeque<*>).peek() as Long
    }

    override fun close() {
        (delegate as ImageReaderWrapper).close()
    }

    override fun onClientEvent(origin: String?, params: Bundle?, name: String?) {
        val eventLogger = delegate as EventLogger
        // Only a null or empty origin is accepted; anything else throws. The params are logged
        // under origin "auto" with the name "_err".
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.logEvent("auto", params, "_err")
    }

    /**
     * Each call wraps the provider's current value in a new ValueHolder; that value must be a
     * HeldValue.
     */
    override fun get(): Any = ValueHolder((delegate as DelegateProvider).get() as HeldValue)

    override fun getFormat(): Int {
        return (delegate as BarcodeParcel).format
    }

    override fun getHeight(): Int {
        return (delegate as ImageReaderWrapper).getHeight()
    }

    override fun getSurface(): Surface? {
        return (delegate as ImageReaderWrapper).getSurface()
    }

    override fun getUrl(): UrlBookmark? {
        val bookmark = (delegate as BarcodeParcel).url ?: return null
        // The third UrlBookmark argument is always false here.
        return UrlBookmark(bookmark.title, bookmark.url, false)
    }

    override fun getWidth(): Int {
        return (delegate as ImageReaderWrapper).getWidth()
    }

    override fun getEmail(): EmailInfo? {
        val email = (delegate as BarcodeParcel).email ?: return null
        return EmailInfo(email.type, email.address, email.subject, email.body)
    }

    override fun getPhone(): PhoneInfo? {
        val phone = (delegate as BarcodeParcel).phone ?: return null
        return PhoneInfo(phone.number, phone.type)
    }

    override fun attach(completer: Completer<*>?): Any {
        val listFuture = delegate as ListFutureState
        // A ListFutureState takes a single completer: once one is set, the check receives false on
        // any later attach. The returned string only labels this adapter.
        Checks.checkState("The result can only set once!", listFuture.completer == null)
        listFuture.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * The response code and the intent extras are sent through activity.Y only if that is not
     * null. A log line is written for any outcome other than resultCode -1 with responseCode 0,
     * and the activity finishes after that.
     */
    override fun onActivityResult(obj: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = obj as ActivityResultData
        val data = activityResult.data
        val responseCode = p_2.e(data, "ProxyBillingActivityV2").a
        activity.Y?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) p_2.h("ProxyBillingActivityV2", "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode")
        activity.finish()
    }

    override fun getDriverLicense(): LicenseInfo? {
        val license = (delegate as BarcodeParcel).driverLicense ?: return null
        return LicenseInfo(
            license.documentType,
            license.firstName,
            license.middleName,
            license.lastName,
            license.gender,
            license.addressStreet,
            license.addressCity,
            license.addressState,
            license.addressZip,
            license.licenseNumber,
            license.issueDate,
            license.expiryDate,
            license.birthDate,
            license.issuingCountry
        )
    }

    override fun getImageFormat(): Int {
        return (delegate as ImageReaderWrapper).getImageFormat()
    }

    override fun onError(th: Throwable) {
        val cameraPresenceProvider = delegate as CameraPresenceProvider
        // Ignored once the provider is inactive; otherwise logs the error and asks the refresh
        // trigger, if one is set, to refresh.
        if (!cameraPresenceProvider.active.get()) return
        Logger.warn("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", th)
        val trigger = cameraPresenceProvider.refreshTrigger
        if (trigger == null) return
        trigger.refresh()
    }

    override fun onFailure(call: Call, e: IOException) {
        // An interrupted I/O error, which includes socket timeouts, maps to DEADLINE_EXCEEDED;
        // every other I/O failure maps to INTERNAL. The code's name also serves as the message.
        val code: ErrorCode = if (e is InterruptedIOException) {
            ErrorCode.DEADLINE_EXCEEDED
        } else {
            ErrorCode.INTERNAL
        }
        (delegate as StreamPublisher).notifyError(FunctionsException(code.name, code, e))
    }

    /**
     * "put" stores the argument bytes and replies null. "get" replies with the packaged data, or
     * defers its reply while the store waits for data that has not yet been provided. Any other
     * method replies notImplemented. result must be non-null, or the !! throws.
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result?) {
        val store = delegate as RestorationStore
        val method = methodCall.method
        val arguments = methodCall.arguments
        if (method != "get") {
            if (method != "put") {
                result!!.notImplemented()
                return
            }
            // A null argument is accepted and sets store.data to null.
            store.data = arguments as ByteArray?
            result!!.success(null)
            return
        }
        // Set even when the reply is deferred below.
        store.dataRequested = true
        // Hold the request until the data arrives
        if (!store.dataProvided && store.waitForData) {
            // Only one deferred result is held; a later deferred get overwrites an earlier one.
            store.pendingResult = result!!
            return
        }
        // packageData receives null when no put has arrived yet.
        val map = RestorationStore.packageData(store.data as ByteArray?)
        result!!.success(map)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val publisher = delegate as StreamPublisher
        // A 404 with an HTML content type is reported as URL not found. Other failures report the
        // JSON "error" field, or INTERNAL with the raw text if the body is not JSON or has no "error".
        run reportError@{
            if (!response.isSuccessful) {
                val code = response.code
                if (code == 404) {
                    // A missing Content-Type is parsed from an empty string, which
                    // toMediaTypeOrNull turns into null, so the 404 then falls through to the JSON
                    // path.
                    val type = (response.header("Content-Type") ?: "").toMediaTypeOrNull()
                    if (type?.subtype == "html") {
                        val message = "URL not found. Raw response: ${response.body?.string()}".trimIndent()
                        // The code here comes from fromHttpStatus(404), unlike the INTERNAL code
                        // used by the other error paths.
                        publisher.notifyError(FunctionsException(message, ErrorCode.fromHttpStatus(response.code), null as Any?))
                        return@reportError
                    }
                }
                // The body is read here as a single string, which consumes it.
                val text = response.body?.string() ?: ""
                val details: Any?
                try {
                    val json = JSONObject(text)
                    details = Serializer.decode(json.opt("error"))
                } catch (e: Throwable) {
                    publisher.notifyError(FunctionsException("${e.message} Unexpected Response:\n$text ", ErrorCode.INTERNAL, e))
                    return@reportError
                }
                // details supplies both the message text and the attached details.
                publisher.notifyError(FunctionsException(details.toString(), ErrorCode.INTERNAL, details))
            }
        }
        // Error paths above have already notified, so a failed response never reaches stream
        // parsing.
        if (!response.isSuccessful) return
        val stream = response.body?.byteStream()
        if (stream != null) {
            // Lines starting with "data:" or "result:" lose the prefix, are trimmed and are
            // appended with a newline, and all other non-blank lines are skipped. For example,
            // "data: a", "data: b" and then a blank line emit "a\nb\n". Consecutive blank lines
            // each emit, and the later ones emit an empty string.
            BufferedReader(InputStreamReader(stream)).use { reader ->
                try {
                    val builder = StringBuilder()
                    for (line in reader.lineSequence()) {
                        // A blank line ends the current event
                        if (line.isBlank()) {
                            publisher.notifyData(builder.toString())
                            builder.setLength(0)
                            continue
                        }
                        val payload = if (line.startsWith("data:")) {
                            line.removePrefix("data:")
                        } else if (line.startsWith("result:")) {
                            line.removePrefix("result:")
                        } else {
                            continue
                        }
                        builder.append(payload.trim())
                        builder.append("\n")
                    }
                    // Flushes a final event that was not followed by a blank line.
                    if (builder.length > 0) {
                        publisher.notifyData(builder.toString())
                    }
                } catch (e: Exception) {
                    // Events already delivered stay delivered; the error follows them, and use
                    // closes the reader either way.
                    publisher.notifyError(FunctionsException(e.message ?: "Error reading stream", ErrorCode.INTERNAL, e as Any))
                }
            }
        } else {
            publisher.notifyError(FunctionsException("Response body is null", ErrorCode.INTERNAL, null as Any?))
        }
    }

    override fun onResult(obj: Any?) {
        // The result value is ignored; the reply always succeeds.
        Replies.success(delegate as Reply)
    }

    override fun onSuccess(obj: Any?) {
    }

    override fun getChannel(): ChannelConfig {
        return delegate as ChannelConfig
    }

    override fun onClearFailed(th: Any?) {
        // The argument must be an OutcomeException; its message is paired with "Clear Failed" in
        // the error sent to the reply.
        val error: Throwable = th as OutcomeException
        Replies.error(delegate as Reply, ChannelError("Clear Failed", error.message))
    }

    /**
     * Gives the smallest rectangle enclosing all corner points. The extreme starting values let
     * the first point set all four edges; for example, points (2,5), (8,1) and (4,9) give Rect(2,
     * 1, 8, 9).
     */
    override fun getBoundingBox(): Rect? {
        val points = (delegate as BarcodeParcel).cornerPoints ?: return null
        var right = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        for (point in points) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun clearOnImageAvailableListener() {
        (delegate as ImageReaderWrapper).detach()
    }

    /**
     * The order is removals, then the repository, then dependent listeners, then currentCameras,
     * then additions and the presence notice. A failure anywhere in the try block rolls back the
     * listeners that already took the new IDs, and currentCameras.
     */
    override fun onNewData(obj: Any?) {
        val cameraList = obj as List<*>?
        val cameraPresenceProvider = delegate as CameraPresenceProvider

        // Ignored while the provider is inactive or has no camera factory.
        if (!cameraPresenceProvider.active.get()) return

        val cameraFactory = cameraPresenceProvider.cameraFactory ?: return

        // A null list is treated as no cameras; each entry must be a CameraIdentifier.
        val asCameraList = cameraList?.map { (it as CameraIdentifier).id() } ?: emptyList()
        try {
            // If the factory rejects the list, nothing else is touched and a refresh is requested
            // instead.
            cameraFactory.updateCameras(asCameraList)
        } catch (e: Exception) {
            Logger.warn("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e)
            cameraPresenceProvider.refreshTrigger?.refresh()
            return
        }
        // The factory's own ID list, not the incoming one, decides the new set; each ID becomes a
        // single-ID CameraIdentifier.
        val obtainedCameras = cameraFactory.availableCameraIds().map { cameraId ->
            CameraIdentifier(arrayListOf(cameraId), null)
        }
        val oldCameras = cameraPresenceProvider.currentCameras.toList()
        // The comparison is by list order. The same cameras in a new order still proceed: the set
        // differences are then empty, so the ID lists and currentCameras change and
        // notifyPresenceChanged receives two empty sets.
        if (obtainedCameras == oldCameras) return

        val oldCameraSet = oldCameras.toSet()
        val newCameraSet = obtainedCameras.toSet()
        // For example, old {A, B} and new {B, C} give added {C} and removed {A}.
        val addedCameras = newCameraSet - oldCameraSet
        val removedCameras = oldCameraSet - newCameraSet
        // Holds only the listeners whose update returned, so a throw midway rolls back exactly
        // those.
        val succeededListeners = ArrayList<Any>()
        val newCameraIds = obtainedCameras.map { it.id() }

        try {
            for (removed in removedCameras) cameraPresenceProvider.removeCamera(removed.id())
            val repo = cameraPresenceProvider.cameraRepository
            if (repo != null) {
                Logger.debug("CameraPresencePrvdr", "Updating CameraRepository...")
                repo.updateCameraIds(newCameraIds)
                succeededListeners.add(repo)
                Logger.debug("CameraPresencePrvdr", "CameraRepository updated successfully.")
            }
            if (cameraPresenceProvider.dependentListeners.isNotEmpty()) {
                Logger.debug("CameraPresencePrvdr", "Updating ${cameraPresenceProvider.dependentListeners.size} dependent listeners...")
                for (listener in cameraPresenceProvider.dependentListeners) {
                    listener.updateCameraIds(newCameraIds)
                    succeededListeners.add(listener)
                }
            }
            cameraPresenceProvider.currentCameras = obtainedCameras

            for (added in addedCameras) cameraPresenceProvider.addCamera(added.id())
            cameraPresenceProvider.notifyPresenceChanged(addedCameras, removedCameras)
        } catch (e: Exception) {
            Logger.warn("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e)
            val oldCameraIds = oldCameras.map { it.id() }
            // Undo in reverse order of the updates
            for (listener in succeededListeners.asReversed()) {
                try {
                    (listener as CameraIdsListener).updateCameraIds(oldCameraIds)
                } catch (rollbackEx: Exception) {
                    // A failed rollback is logged, and the remaining listeners are still restored.
                    Logger.warn("CameraPresencePrvdr", "Failed to rollback listener: $listener", rollbackEx)
                }
            }
            // Every removed camera is added back and every added camera is removed, whichever step
            // failed.
            cameraPresenceProvider.currentCameras = oldCameras
            for (removed in removedCameras) cameraPresenceProvider.addCamera(removed.id())
            for (added in addedCameras) cameraPresenceProvider.removeCamera(added.id())
        }
    }

    override fun getDisplayValue(): String? {
        return (delegate as BarcodeParcel).displayValue
    }

    override fun getCalendarEvent(): CalendarEventInfo? {
        val event = (delegate as BarcodeParcel).calendarEvent ?: return null
        val start = event.start
        val end = event.end
        // A missing start or end becomes null; a present one keeps only its raw value.
        return CalendarEventInfo(event.summary, event.description, event.location, event.organizer, event.status, if (start == null) null else CalendarDateTime(start.rawValue), if (end != null) CalendarDateTime(end.rawValue) else null)
    }

    override fun getValueType(): Int {
        return (delegate as BarcodeParcel).valueType
    }

    override fun getSms(): SmsInfo? {
        val sms = (delegate as BarcodeParcel).sms ?: return null
        return SmsInfo(sms.message, sms.phoneNumber)
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads on others.
         */
        @JvmField
        @Volatile
        var instance: PlatformAdapter? = null

        @JvmStatic
        fun toBackEventMap(backEvent: BackEvent) = HashMap<String, Any?>(3).apply {
            val x = backEvent.touchX
            val y = backEvent.touchY
            put("touchOffset",
                if (!x.isNaN() && !y.isNaN()) listOf(x, y) else null)
            put("progress", backEvent.progress)
            put("swipeEdge", backEvent.swipeEdge)
        }

        @JvmStatic
        fun wrapImage(image: ImageFrame?): SizedImageFrame? {
            if (image == null) return null
            val tags = MetadataBundle.empty
            return SizedImageFrame(image, Size(image.width, image.height), ImageInfoHolder(ImageMetadata(null, tags, image.imageInfo.timestamp)))
        }

        @JvmStatic
        fun loadAd(
            context: Context,
            versionInfoParcel: VersionInfo,
            adRequestInfoParcel: AdRequestInfo,
            adViewDelegate: AdLoadCallback
        ) {
            // This call runs first on both paths. After it, exactly one load path runs: the
            // background IndexedTask with index 17 when both Boolean reads are true, otherwise the
            // direct path below.
            sa.a(context)
            // Both reads are cast to Boolean, so a non-Boolean value throws.
            if (Sa.j.o() as Boolean) {
                val flag: oa = sa.Vc
                if (ClientSingleton.instance.flags.read(flag) as Boolean) {
                    BackgroundExecutors.background.execute(IndexedTask(context, versionInfoParcel, adRequestInfoParcel, adViewDelegate, 17))
                    return
                }
            }
            De(
                0,
                context,
                versionInfoParcel,
                adRequestInfoParcel.request
            ).l(adViewDelegate)
        }

        @JvmStatic
        fun fromString(from: String?): PlatformAdapter {
            // Null, empty or multi-character input gives UNINITIALIZED; for example, "ab" gives
            // UNINITIALIZED. A single character is looked up through ConsentCodes.fromChar.
            val state = if (TextUtils.isEmpty(from)) ConsentState.UNINITIALIZED
            else if (from!!.length > 1) ConsentState.UNINITIALIZED
            else ConsentCodes.fromChar(from[0])
            return PlatformAdapter(state)
        }
    }

    constructor(mode: Int) : this(
        when (mode) {
            // Mode 7 gives an ArrayDeque with initial capacity 16, the stack that currentScope,
            // checkScope and checkStackEmpty read; any other mode gives an empty HashSet.
            7 -> ArrayDeque<Any>(16)
            else -> HashSet<Any>()
        }
    )

    constructor(messenger: MessengerEndpoint, mode: Int) : this(null) {
        // Modes 14 and 16 bind a PlatformCallHandler to the mouse-cursor or spell-check channel
        // and leave delegate null. Any other mode binds a SimpleCallHandler to the back-gesture
        // channel and keeps that channel as delegate. Every channel uses the standard codec.
        when (mode) {
            14 -> {
                val handler = PlatformCallHandler(this, 14)
                NamedChannel(messenger, "flutter/mousecursor", Codecs.standard, null).setHandler(handler)
            }
            16 -> {
                val handler = PlatformCallHandler(this, 16)
                NamedChannel(messenger, "flutter/spellcheck", Codecs.standard, null).setHandler(handler)
            }
            else -> {
                val handler = SimpleCallHandler(8)
                val channel = NamedChannel(messenger, "flutter/backgesture", Codecs.standard, null)
                // Assigned before setHandler, so delegate already holds the channel when the
                // handler is installed.
                delegate = channel
                channel.setHandler(handler)
            }
        }
    }

    /**
     * Leaves delegate null, so it must be assigned before any delegating method runs.
     */
    constructor() : this(null)
}
