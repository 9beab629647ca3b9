/*
 * Runs one of eight deferred actions picked by an integer tag, casting the three untyped arguments
 * to whatever that branch expects. Branch 0 writes a Firestore document and reports to a callback,
 * and branches 1 and 2 forward WebViewClient events to Dart over a message channel. Branch 4
 * starts focus and metering on a camera controller, branch 5 logs a personalization assignment at
 * most once per choice, and the remaining branches hand their arguments straight to a single
 * method. Any tag outside 0 to 6 falls through to the surface-prepared branch. Arguments that do
 * not match the tag's types make run throw ClassCastException.
 */
package io.flutter.plugins.firebase.firestore

import analytics.AnalyticsLogger
import analytics.AnalyticsProvider
import camera.AfModeCallback
import camera.FocusMeteringControl
import camera.CameraSessionController
import camera.CropRegionProvider
import camera.FocusMeteringCallback
import camera.FocusTimeoutRunnable
import camera.image.CaptureRequestBuilder
import camera.image.FocusMeteringAction
import channel.ChannelSender
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.SetOptions
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView
import config.ImmutableOptions
import config.OptionsBuilder
import config.RequestPriority
import errors.CameraException
import concurrent.Completer
import messaging.BinaryMessenger as ChannelMessenger
import options.CaptureOptions
import personalization.PersonalizationAssignmentHandler
import inject.Provider
import session.CaptureSessionListener
import com.google.firebase.remoteconfig.internal.ConfigContainer
import utils.ExceptionConverter
import app.task.PigeonParser
import vn.calvoria.flutter.plugins.imagecropper.CmUCropActivity
import flutter.webview.FlutterWebViewClient
import flutter.webview.ImpellerOptOutHandler
import flutter.webview.InstanceManager
import flutter.webview.PigeonErrors
import flutter.webview.WebViewHandler
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Rational
import android.view.Surface
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import net.ralrilor.bookmory.ReadingTimerService
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit

/** Runs one of several deferred actions, selected by [tag], on the three given arguments. */
class DispatchRunnable(val tag: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?) : Runnable {
    /**
     * Each branch casts its arguments before doing any work. A wrong type therefore throws out of
     * run to whatever executes this runnable, and no callback or completer is told.
     */
    override fun run() {
        when (tag) {
            0 -> {
                // These casts sit outside the try, so a type mismatch is not passed to
                // sendErrorToFlutter.
                val app = firstArg as FirestorePigeonFirebaseApp
                val request = secondArg as DocumentReferenceRequest
                val callback = thirdArg as VoidResult
                try {
                    // Tasks.await blocks the running thread until the write task finishes, so this
                    // branch holds its thread for the whole write.
                    val ref = FlutterFirebaseFirestorePlugin.getFirestoreFromPigeon(app).document(request.path)
                    // A null request.data throws NullPointerException here; the catch below hands it
                    // to the callback and nothing is written.
                    val data = Objects.requireNonNull(request.data)
                    val merge = request.option.merge
                    // A true merge takes precedence over any field list; a null or false value
                    // falls back to the merge fields, and when both are absent
                    // SetOptions.OVERWRITE is used.
                    if (merge != null && merge) {
                        Tasks.await(ref.set(data, SetOptions.MERGE_ALL_FIELDS))
                    } else {
                        val mergeList = request.option.mergeFields
                        if (mergeList != null) {
                            // Only the listed field paths are written and other fields already in
                            // the document are kept. With mergeFields ["a", "b"], only a and b
                            // change.
                            Tasks.await(ref.set(data, SetOptions.mergeFieldPaths(PigeonParser.parseFieldPath(mergeList))))
                        } else {
                            Tasks.await(ref.set(data, SetOptions.OVERWRITE))
                        }
                    }
                    // Reached only after the awaited write succeeds; any failure, including an
                    // interrupted wait, goes to sendErrorToFlutter instead.
                    callback.success()
                } catch (e: Exception) {
                    ExceptionConverter.sendErrorToFlutter(callback, e)
                }
            }
            1 -> {
                val flutterWebViewClient = firstArg as FlutterWebViewClient
                val webView = secondArg as WebView
                val request = thirdArg as ClientCertRequest
                val pigeonApi = flutterWebViewClient.api
                val replyHandler = ImpellerOptOutHandler(1)
                // Only a client registered with the instance manager is forwarded to Dart. For any
                // other client the error is built here and no message goes over the channel.
                if (!(pigeonApi.registrar.instanceManager as InstanceManager).containsInstance(flutterWebViewClient)) {
                    PigeonErrors.createError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = pigeonApi.registrar.binaryMessenger as ChannelMessenger
                    val codec = pigeonApi.registrar.codec()
                    // The channel name must match the name the Dart side listens on, or the
                    // message gets no handler.
                    val channel = ChannelSender(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                        codec,
                        null,
                        11
                    )
                    // The list order is the order the three values are encoded into the outgoing
                    // message.
                    val args = Arrays.asList(flutterWebViewClient, webView, request)
                    // The reply is handed to a WebViewHandler built with the shared reply handler.
                    // Branch 2 uses the same pattern with 3 in place of 2.
                    channel.send(args, WebViewHandler(replyHandler, 2))
                }
            }
            2 -> {
                val flutterWebViewClient = firstArg as FlutterWebViewClient
                val webView = secondArg as WebView
                val request = thirdArg as WebResourceRequest
                val pigeonApi = flutterWebViewClient.api
                val replyHandler = ImpellerOptOutHandler(1)
                // Same registration check as branch 1, here for the requestLoading event.
                if (!(pigeonApi.registrar.instanceManager as InstanceManager).containsInstance(flutterWebViewClient)) {
                    PigeonErrors.createError(
                        "missing-instance-error",
                        "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    val messenger = pigeonApi.registrar.binaryMessenger as ChannelMessenger
                    val codec = pigeonApi.registrar.codec()
                    val channel = ChannelSender(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                        codec,
                        null,
                        11
                    )
                    val args = Arrays.asList(flutterWebViewClient, webView, request)
                    channel.send(args, WebViewHandler(replyHandler, 3))
                }
            }
            3 -> {
                val service = firstArg as ReadingTimerService
                val coverPath = secondArg as String
                val cover = thirdArg as Bitmap
                // The service is passed as an explicit argument to the static helper rather than
                // used as the receiver.
                ReadingTimerService.updateCover(service, coverPath, cover)
            }
            4 -> {
                val controller = firstArg as FocusMeteringControl
                val completer = secondArg as Completer<*>
                val action = thirdArg as FocusMeteringAction
                // An inactive controller fails the completer at once, and none of the controller's
                // focus state is touched.
                if (!controller.isActive) {
                    completer.setException(CameraException("Camera is not active.", 1))
                } else {
                    val crop = (controller.camera.cropControl.regionProvider as CropRegionProvider).cropRegion()
                    // With no custom aspect ratio, the crop region's own shape is used. A
                    // 4000x3000 crop gives Rational(4000, 3000).
                    val rational = controller.customAspectRatio
                        ?: (controller.camera.cropControl.regionProvider as CropRegionProvider).cropRegion().let { Rational(it.width(), it.height()) }
                    // When the camera reports no maximum region count for a mode, 0 is passed for
                    // that mode.
                    val validAfRegions = controller.toMeteringRectangles(action.afPoints, (controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?) ?: 0, rational, crop, 1)
                    val validAeRegions = controller.toMeteringRectangles(action.aePoints, (controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?) ?: 0, rational, crop, 2)
                    val validAwbRegions = controller.toMeteringRectangles(action.awbPoints, (controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?) ?: 0, rational, crop, 4)
                    // The call fails only when all three lists are empty. One supported AF point
                    // is enough to go on.
                    if (validAfRegions.isEmpty() && validAeRegions.isEmpty() && validAwbRegions.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val captureResultListener = controller.focusCallback
                        (controller.camera.captureCallbacks.callbacks as HashSet<Any?>).remove(captureResultListener)
                        val focusAndMeteringFuture = controller.pendingCompleter
                        if (focusAndMeteringFuture != null) {
                            // Only one completer can be pending. A previous one is failed here so
                            // that every caller's completer is completed exactly once.
                            focusAndMeteringFuture.setException(CameraException("Cancelled by another startFocusAndMetering()", 1))
                            controller.pendingCompleter = null
                        }
                        (controller.camera.captureCallbacks.callbacks as HashSet<Any?>).remove(null)
                        val autoCancelFuture = controller.autoCancelFuture
                        if (autoCancelFuture != null) {
                            autoCancelFuture.cancel(true)
                            controller.autoCancelFuture = null
                        }
                        // The new completer is installed before any capture request is submitted,
                        // so the metering callback can complete it.
                        controller.pendingCompleter = completer
                        val afMeteringRegions = validAfRegions.toTypedArray()
                        val aeMeteringRegions = validAeRegions.toTypedArray()
                        val awbMeteringRegions = validAwbRegions.toTypedArray()
                        val executor = controller.executor
                        val camera = controller.camera
                        val captureResultListener2 = controller.focusCallback
                        (camera.captureCallbacks.callbacks as HashSet<Any?>).remove(captureResultListener2)
                        val autoCancelFuture2 = controller.autoCancelFuture
                        if (autoCancelFuture2 != null) {
                            autoCancelFuture2.cancel(true)
                            controller.autoCancelFuture = null
                        }
                        val timeoutFuture = controller.timeoutFuture
                        if (timeoutFuture != null) {
                            timeoutFuture.cancel(true)
                            controller.timeoutFuture = null
                        }
                        // The regions are stored on the controller before updateSession, whose
                        // returned time becomes the start time handed to the metering callback.
                        controller.afRegions = afMeteringRegions
                        controller.aeRegions = aeMeteringRegions
                        controller.awbRegions = awbMeteringRegions
                        val startTimeNano: Long
                        // With at least one AF region, focus is marked pending and an AF trigger
                        // is sent. Without one, focus counts as completed straight away and only
                        // AE and AWB regions apply.
                        if (afMeteringRegions.size > 0) {
                            controller.autoFocusPending = true
                            controller.focusCompleted = false
                            startTimeNano = camera.updateSession()
                            // The trigger is submitted only if the controller is still active
                            // after the session update.
                            if (controller.isActive) {
                                // Trigger auto focus with a single capture request
                                val builder = CaptureRequestBuilder()
                                builder.templateType = controller.templateType
                                // The single request targets the repeating surface, so it does not
                                // need a surface of its own.
                                builder.useRepeatingSurface = true
                                val options = OptionsBuilder.create()
                                options.put(CaptureOptions.optionKey(CaptureRequest.CONTROL_AF_TRIGGER), CameraMetadata.CONTROL_AF_TRIGGER_START)
                                options.putWithPriority(
                                    CaptureOptions.optionKey(CaptureRequest.CONTROL_AE_MODE),
                                    RequestPriority.HIGH_PRIORITY_REQUIRED,
                                    CameraSessionController.supportedAeMode(controller.camera.characteristics, CameraMetadata.CONTROL_AE_MODE_ON)
                                )
                                builder.addOptions(CaptureOptions(ImmutableOptions.from(options)))
                                builder.addCallback(AfModeCallback())
                                controller.camera.submitCaptureRequests(Collections.singletonList(builder.build()))
                            }
                        } else {
                            controller.autoFocusPending = false
                            controller.focusCompleted = true
                            startTimeNano = camera.updateSession()
                        }
                        // The result is reset to 0 before the new callback starts reporting for
                        // this operation.
                        controller.focusResult = 0
                        // This is true only when the camera's supported AF mode for AUTO comes
                        // back as AUTO itself.
                        val isAfModeSupported = camera.supportedAfMode(CameraMetadata.CONTROL_AF_MODE_AUTO) == CameraMetadata.CONTROL_AF_MODE_AUTO
                        val meteringCallback = FocusMeteringCallback(controller, isAfModeSupported, startTimeNano)
                        controller.focusCallback = meteringCallback
                        camera.addCaptureCallback(meteringCallback)
                        // Each call gets a fresh id, so 7 becomes 8, and both scheduled runnables
                        // carry that id.
                        val currentOperationId = controller.operationId + 1L
                        controller.operationId = currentOperationId
                        // A 5000 ms timeout is always scheduled. The auto-cancel runnable is
                        // scheduled only for a positive duration, so 0 or a negative value turns
                        // it off.
                        controller.timeoutFuture = executor.schedule(FocusTimeoutRunnable(controller, currentOperationId, 0), 5000L, TimeUnit.MILLISECONDS)
                        val autoCancelDurationMillis = action.autoCancelDurationMillis
                        if (autoCancelDurationMillis > 0L) {
                            controller.autoCancelFuture = executor.schedule(FocusTimeoutRunnable(controller, currentOperationId, 1), autoCancelDurationMillis, TimeUnit.MILLISECONDS)
                        }
                    }
                }
            }
            5 -> {
                val handler = firstArg as PersonalizationAssignmentHandler
                val armKey = secondArg as String
                val config = thirdArg as ConfigContainer
                // When the connector yields no analytics provider, nothing is logged.
                val analytics = (handler.personalization.analyticsConnector as Provider).get() as AnalyticsProvider?
                if (analytics != null) {
                    val personalizationAssignments = config.personalizationMetadata
                    // Both the personalization metadata and the config values must hold at least
                    // one entry.
                    if (personalizationAssignments.length() >= 1) {
                        val armValues = config.configs
                        if (armValues.length() >= 1) {
                            // optJSONObject gives null for a missing or non-object key. optString
                            // gives "" for a missing choiceId, and either case ends this branch
                            // without logging.
                            val assignment = personalizationAssignments.optJSONObject(armKey)
                            if (assignment != null) {
                                val choiceId = assignment.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val personalization = handler.personalization
                                    val currentArmToChoice = personalization.loggedChoiceIds as MutableMap<Any?, Any?>
                                    // The check and the update happen under one lock on the shared
                                    // map. If two runs for the same arm and choice race, only one
                                    // of them logs.
                                    synchronized(currentArmToChoice) {
                                        if (choiceId == currentArmToChoice[armKey]) {
                                            // A choice already logged for this arm ends run with
                                            // nothing sent. A different choice for the same arm
                                            // replaces the old one and is logged.
                                            return
                                        }
                                        currentArmToChoice[armKey] = choiceId
                                    }
                                    val params = Bundle()
                                    params.putString("arm_key", armKey)
                                    params.putString("arm_value", armValues.optString(armKey))
                                    params.putString("personalization_id", assignment.optString("personalizationId"))
                                    // A missing armIndex is logged as -1.
                                    params.putInt("arm_index", assignment.optInt("armIndex", -1))
                                    params.putString("group", assignment.optString("group"))
                                    val logger = analytics as AnalyticsLogger
                                    // Two events go out under origin "fp": the full assignment,
                                    // then a second event carrying just the choice id as _fpid.
                                    logger.logEvent("fp", "personalization_assignment", params)
                                    val visibilityParams = Bundle()
                                    visibilityParams.putString("_fpid", choiceId)
                                    logger.logEvent("fp", "_fpc", visibilityParams)
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                val cmUCropActivity = firstArg as CmUCropActivity
                val overlayView = secondArg as OverlayView
                val ucropView = thirdArg as UCropView
                // The activity gets both views in the argument order given.
                cmUCropActivity.setUpShrinkOnlyCrop(overlayView, ucropView)
            }
            else -> {
                // Every tag other than 0 to 6 lands here, so an unexpected tag fails at these
                // casts unless its arguments happen to fit.
                val listener = firstArg as CaptureSessionListener
                val session = secondArg as CameraCaptureSession
                val surface = thirdArg as Surface
                listener.delegate.onSurfacePrepared(session, surface)
            }
        }
    }
}
