/*
 * Bundles many unrelated roles into one class: every constructor stores a kind number and fills
 * the untyped slots owner, holder and extra, and each method casts those slots to the types its
 * role needs. A method therefore works only on an instance built by the matching constructor; on
 * any other instance it fails at its first cast. The roles include a SQLite overlay store and an
 * in-memory reference delegate for Firestore, a Flutter method-channel bridge for ad preloading
 * and ad events, WorkManager SystemIdInfo access, constraint-layout measuring, flag-snapshot
 * reading and storing, and CameraX setup callbacks. Several roles also need their calls in a fixed
 * order.
 */
package app.bridge2

import ads.AdBase
import ads.AdLoadError
import ads.AdManagerRequest
import ads.AdRequest
import ads.AdResponseInfo
import ads.AppOpenAdWrapper
import ads.InterstitialAdWrapper
import ads.RewardItem
import ads.RewardedAdWrapper
import auth.AppCheckCredentials
import auth.AuthCredentials
import auth.User
import base.MaybeValue
import base.Memoizer
import base.ValueSupplier
import basic.Measure
import binder.BaseProxy
import builders.PreloadConfigBuilder
import app.adapters.CallbackAdapter
import camera.CameraRunnable
import camera.CameraRuntime
import camera.InitState
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import client.AdsService
import client.PaidEventListenerWrapper
import client.StorageUriBuilder
import collections.SmallMap
import config.PreloadConfig
import core.Backend
import core.BatchedQuery
import core.FirestoreClient as Client
import encoders.EncodeException
import encoders.TypedEncoder
import encoders.ValueEncoder
import encoding.ProtoEncoderContext
import errors.WrappedException
import executors.SerialExecutor
import files.FileBackends
import flags.FlagSnapshot
import futures.FutureCallback
import futures.ImmediateFuture
import checks.Checks
import helpers.CursorUtil
import layout.Measurer
import listeners.ResultListener
import app.ads.log.AdLog
import logs.LogBatch
import model.DocumentKey
import model.ResourcePath
import mutation.Mutation
import mutation.Overlay
import proto.WriteMessage
import remote.GrpcMetadata
import resolvers.FutureResolver
import room.Database
import room.RoomQuery
import runnables.TaskRunnable
import sdk.AdResponseData
import shared.AppOpenPreloaders
import shared.Assertions
import shared.ContextUtil
import shared.FutureAdapter
import shared.InterstitialPreloaders
import shared.PathEncoder
import shared.RewardedPreloaders
import shared.SortedIterator
import shared.Threads
import storage.ProtoReader
import systemid.DeleteSystemIdStatement
import systemid.SystemIdInfo
import systemid.SystemIdInsertAdapter
import threading.HandlerExecutor
import util.AsyncQueue
import util.BackgroundQueue
import util.RowConsumer
import util.RowFunction
import util.TimerId
import widgets.DimensionBehavior
import widgets.Widget
import widgets.WidgetContainer
import app.executor.WorkExecutor
import com.google.android.gms.internal.ads.J8
import com.google.android.gms.internal.ads.Pm
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.iE
import com.google.android.gms.internal.ads.m1_2
import com.google.android.gms.internal.ads.ur
import com.google.android.gms.internal.ads.uu
import com.google.android.gms.internal.ads.wQ
import com.google.android.gms.internal.ads.xf
import com.google.android.gms.internal.consent_sdk.F_2
import com.google.android.gms.internal.consent_sdk.b3_2
import com.google.android.gms.internal.consent_sdk.c3_2
import com.google.android.gms.internal.consent_sdk.x2_2
import com.google.android.gms.internal.measurement.E2_2
import com.google.android.gms.internal.measurement.G0_2
import com.google.android.gms.internal.measurement.I6_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.O_2
import com.google.android.gms.internal.measurement.T6_2
import com.google.android.gms.internal.measurement.X4_2
import com.google.android.gms.internal.measurement.X6_2
import com.google.android.gms.internal.measurement.Z4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.h6_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.gms.internal.measurement.t0_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.ClientFactory
import com.google.firebase.firestore.local.ReferenceDelegate
import com.google.firebase.firestore.local.U_2
import com.google.firebase.firestore.local.SQLitePersistence
import com.google.firebase.firestore.local.Scheduler
import com.google.firebase.firestore.local.DocumentOverlayCache
import com.google.firebase.firestore.local.TargetData
import com.google.firebase.firestore.local.MemoryMutationQueue
import com.google.firebase.firestore.local.MemoryPersistence
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.b0_2
import androidx.work.impl.WorkDatabase_Impl
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.AbstractCollection
import java.util.Arrays
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

/**
 * Shared holder of up to three values whose meaning depends on [kind]; each constructor sets up one role.
 */
@Suppress("UNCHECKED_CAST")
open class MultiRoleHandler(
    @JvmField val kind: Int,
    @JvmField var owner: Any?,
    @JvmField var holder: Any?,
    @JvmField var extra: Any?
) : FutureCallback, WorkExecutor, b3_2, com.google.android.gms.common.api.internal.k, Scheduler, ReferenceDelegate,
    DocumentOverlayCache, SQLitePersistence.Query {

  companion object {
    // Cached answer to whether this process is isolated.
    @JvmField
    var isolatedProcess: Boolean? = null

    /**
     * Delivers the event on the main thread instead of the caller's thread by wrapping the handler
     * and event in a uu and posting it to the main looper's queue.
     */
    @JvmStatic
    fun postToMainThread(handler: MultiRoleHandler, event: HashMap<*, *>) {
      Handler(Looper.getMainLooper()).post(uu(handler, event, 12, false))
    }
  }

  /**
   * True when the key is held by the target cache's references, by any mutation queue, or by the
   * wQ in owner. For each mutation queue, the first entry at or after (key, 0) is checked, and
   * it matches only if that entry has this key.
   */
  fun isReferenced(key: DocumentKey): Boolean {
    val persistence = holder as MemoryPersistence
    // A hit in the target cache's reference map returns true at once, without scanning any
    // mutation queue.
    if (!persistence.targetCache.references.containsKey(key)) {
      val iterator = persistence.mutationQueues.values.iterator()
      var found: Boolean
      // The loop ends in one of two ways: it falls out with found true when a queue holds the key,
      // or it returns the pin check once every queue has been scanned without a match.
      do {
        if (!iterator.hasNext()) {
          // With no wQ set through setInMemoryPins(), owner is null and this source never matches.
          val pins = owner as wQ?
          return pins != null && pins.containsKey(key)
        }
        val queue = iterator.next() as MemoryMutationQueue
        found = false
        val reference = com.google.firebase.firestore.local.DocumentReference(key, 0)
        val keys = queue.batchesByDocumentKey.iteratorFrom(reference)
        if ((keys.delegate as Iterator<*>).hasNext()) {
          found = (keys.next() as com.google.firebase.firestore.local.DocumentReference).key.equals(key)
        }
      } while (!found)
    }
    return true
  }

  /**
   * Clears the scheduled-future handle and removes this task from the AsyncQueue's delayed-task
   * list; cancel() calls it only after finding holder non-null. A second call fails the first
   * assert, because holder is already null by then.
   */
  fun markDone() {
    Assertions.hardAssert("Caller should have verified scheduledFuture is non-null.", (holder as ScheduledFuture<*>?) != null)
    holder = null
    Assertions.hardAssert("Delayed task not found.", (extra as AsyncQueue).delayedTasks.remove(this))
  }

  /**
   * Fills the shared Measure from the widget's current behaviours and size, lets the measurer
   * compute a size, and copies the measured width, height and baseline back onto the widget.
   * Returns whether the measurer asked for a solver pass.
   */
  fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
    val measure = holder as Measure
    val behaviors = widget.dimensionBehaviors
    val defaults = widget.matchConstraintDefaults
    measure.horizontalBehavior = behaviors[0]
    measure.verticalBehavior = behaviors[1]
    measure.horizontalDimension = widget.getWidth()
    measure.verticalDimension = widget.getHeight()
    measure.measuredNeedsSolverPass = false
    measure.measureStrategy = strategy
    // A match-constraint side with a positive dimension ratio and a match-constraint default of 4
    // reaches the measurer as FIXED, together with the widget's current width or height, in place
    // of MATCH_CONSTRAINT.
    val matchConstraint = DimensionBehavior.MATCH_CONSTRAINT
    val horizontalMatch = measure.horizontalBehavior == matchConstraint
    val verticalMatch = measure.verticalBehavior == matchConstraint
    val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
    val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
    if (horizontalRatio && defaults[0] == 4) {
      measure.horizontalBehavior = DimensionBehavior.FIXED
    }
    if (verticalRatio && defaults[1] == 4) {
      measure.verticalBehavior = DimensionBehavior.FIXED
    }
    measurer.measure(widget, measure)
    widget.setWidth(measure.measuredWidth)
    widget.setHeight(measure.measuredHeight)
    // hasBaseline is first copied from the measurer and then overwritten by baselineDistance > 0,
    // so a reported baseline of 0 or less counts as no baseline.
    widget.hasBaseline = measure.measuredHasBaseline
    widget.baselineDistance = measure.measuredBaseline
    widget.hasBaseline = widget.baselineDistance > 0
    // The strategy is set only for the measurer call and reset afterwards, so the reused Measure
    // does not keep it between widgets.
    measure.measureStrategy = 0
    return measure.measuredNeedsSolverPass
  }

  /**
   * Each ad callback builds a map that holds adId, eventName and its own fields, then hands the
   * map to sendAdEvent, which posts it to the main thread.
   */
  fun onAdFailedToLoad(adId: Int, error: AdLoadError) {
    val event = HashMap<String, Any?>()
    event["adId"] = adId
    event["eventName"] = "onAdFailedToLoad"
    event["loadAdError"] = error
    sendAdEvent(event)
  }

  fun onAdLoaded(adId: Int, responseInfo: AdResponseData?) {
    val event = HashMap<String, Any?>()
    event["adId"] = adId
    event["eventName"] = "onAdLoaded"
    // A missing response is sent as null rather than wrapped, so the receiving side must accept a
    // null responseInfo.
    event["responseInfo"] = if (responseInfo == null) null else AdResponseInfo(responseInfo)
    sendAdEvent(event)
  }

  fun onAppEvent(name: String, adId: Int, data: String) {
    val event = HashMap<String, Any?>()
    event["adId"] = adId
    event["eventName"] = "onAppEvent"
    event["name"] = name
    event["data"] = data
    sendAdEvent(event)
  }

  /**
   * Dispatches Flutter MobileAds preload calls by method name. Each branch reads its arguments,
   * picks the interstitial, rewarded or app-open preloader from className, and answers through
   * result once before returning. An unknown method gets notImplemented, and an unsupported
   * className gets a PreloadError. When get() returns no preloader, the branch does nothing and
   * answers null, false, 0 or an empty map.
   */
  fun handlePreloadCall(call: MethodCall, result: MethodChannel.Result) {
    val method = call.method
    var response: Any? = null
    when (method) {
      "MobileAds#destroyAllPreloaders" -> {
        val className = call.argument<String>("className")
        if (className == null) {
          result.error("PreloadError", "Missing className argument.", null)
          return
        }
        // With no preloader registered for the class, the call still succeeds with null.
        if (className == "InterstitialAd") {
          InterstitialPreloaders.get()?.destroyAll()
        } else if (className == "RewardedAd") {
          RewardedPreloaders.get()?.destroyAll()
        } else {
          if (className != "AppOpenAd") {
            result.error("PreloadError", "Unsupported className: " + className, null)
            return
          }
          AppOpenPreloaders.get()?.destroyAll()
        }
        result.success(null)
        return
      }
      "MobileAds#getPreloadConfiguration" -> {
        val preloadId = call.argument<String>("preloadId")
        val className = call.argument<String>("className")
        if (className != null && preloadId != null) {
          val config: PreloadConfig?
          if (className == "InterstitialAd") {
            val preloader = InterstitialPreloaders.get()
            config = if (preloader != null) preloader.getConfiguration(preloadId) else null
          } else if (className == "RewardedAd") {
            val preloader = RewardedPreloaders.get()
            config = if (preloader != null) preloader.getConfiguration(preloadId) else null
          } else {
            if (className != "AppOpenAd") {
              result.error("PreloadError", "Unsupported className: " + className, null)
              return
            }
            val preloader = AppOpenPreloaders.get()
            config = if (preloader != null) preloader.getConfiguration(preloadId) else null
          }
          // An unknown preloadId or a missing preloader gives a null success rather than an error;
          // a found config is sent as a map holding adUnitId and bufferSize.
          if (config != null) {
            val map = HashMap<String, Any?>()
            response = map
            map["adUnitId"] = config.adUnitId
            map["bufferSize"] = config.bufferSize
          }
          result.success(response)
          return
        }
        result.error("PreloadError", "Missing required argument.", null)
        return
      }
      "MobileAds#pollAd" -> {
        val preloadId = call.argument<String>("preloadId")
        val className = call.argument<String>("className")
        val adId = call.argument<Int>("adId")
        // All three arguments are required. adId becomes the key under which the wrapper is
        // tracked, so polling twice with the same adId makes trackAd throw
        // IllegalArgumentException.
        if (preloadId != null && className != null && adId != null) {
          if (className == "InterstitialAd") {
            val preloader = InterstitialPreloaders.get()
            val interstitialAd: Rc?
            if (preloader != null) {
              // The poll goes through the remote service; a RemoteException is logged and treated
              // as no ad, so the call ends with success(null).
              val api = try {
                (preloader.service as AdsService).pollInterstitialAd(preloadId)
              } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
                null
              }
              interstitialAd = if (api != null) Rc(preloader.context as Context, api) else null
            } else {
              interstitialAd = null
            }
            if (interstitialAd != null) {
              // An id already cached on the ad is used as is. Otherwise the id is fetched under
              // the ad's lock and stored; a null or failed fetch stores an empty value, so later
              // reads do not call out again.
              val cachedId = interstitialAd.d
              val adUnitId: String? = if (cachedId.get() != null) {
                cachedId.get() as String?
              } else {
                synchronized(interstitialAd) {
                  var fetchedId: Any? = null
                  try {
                    fetchedId = interstitialAd.c.getAdUnitId()
                  } catch (e: RemoteException) {
                    AdLog.error("#007 Could not call remote method.", e)
                  }
                  if (fetchedId == null) {
                    interstitialAd.d.set("")
                  } else {
                    interstitialAd.d.set(fetchedId)
                  }
                  interstitialAd.d.get() as String?
                }
              }
              // holder is another MultiRoleHandler acting as the ad manager: it receives
              // onAdLoaded and trackAd, so its own holder must be the adId map.
              val manager = holder as MultiRoleHandler
              // The wrapper gets an all-null AdRequest and a loader built from owner's Context;
              // the polled ad is then attached directly instead of being loaded.
              val wrapper = InterstitialAdWrapper(
                adId, manager, adUnitId ?: "",
                AdRequest(null, null, null, null, null, null, null, null, null),
                AdLoader(owner as Context, false)
              )
              wrapper.ad = interstitialAd
              // Paid events are routed through a wQ built from the manager and the wrapper. A
              // failure to register the listener is only logged and does not stop the ad from
              // being reported.
              val paidListener = wQ(10, manager, wrapper)
              try {
                val api = interstitialAd.c
                if (api != null) {
                  api.setOnPaidEventListener(PaidEventListenerWrapper(paidListener))
                }
              } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
              }
              // Only this interstitial branch sends onAdLoaded to Flutter and registers a
              // paid-event listener; the rewarded and app-open branches only attach and track the
              // ad.
              manager.onAdLoaded(wrapper.adId, interstitialAd.a())
              (holder as MultiRoleHandler).trackAd(wrapper, adId)
              val map = HashMap<String, Any?>()
              map["adUnitId"] = adUnitId ?: ""
              response = map
            }
          } else if (className == "RewardedAd") {
            val preloader = RewardedPreloaders.get()
            val rewardedAd: xf?
            if (preloader != null) {
              val api = try {
                (preloader.service as AdsService).pollRewardedAd(preloadId)
              } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
                null
              }
              rewardedAd = if (api != null) xf(preloader.context as Context, api) else null
            } else {
              rewardedAd = null
            }
            // Same id caching as the interstitial branch, using the rewarded ad's own cached
            // reference and remote id call.
            if (rewardedAd != null) {
              val cachedId = rewardedAd.a
              val adUnitId: String? = if (cachedId.get() != null) {
                cachedId.get() as String?
              } else {
                synchronized(rewardedAd) {
                  var fetchedId: Any? = null
                  try {
                    fetchedId = rewardedAd.b.zzm()
                  } catch (e: RemoteException) {
                    AdLog.error("#007 Could not call remote method.", e)
                  }
                  if (fetchedId == null) {
                    rewardedAd.a.set("")
                  } else {
                    rewardedAd.a.set(fetchedId)
                  }
                  rewardedAd.a.get() as String?
                }
              }
              val wrapper = RewardedAdWrapper(
                adId, holder as MultiRoleHandler, adUnitId ?: "",
                AdRequest(null, null, null, null, null, null, null, null, null),
                AdLoader(owner as Context, false)
              )
              wrapper.setAd(rewardedAd)
              (holder as MultiRoleHandler).trackAd(wrapper, adId)
              val map = HashMap<String, Any?>()
              response = map
              map["adUnitId"] = adUnitId ?: ""
            }
          } else if (className == "AppOpenAd") {
            val preloader = AppOpenPreloaders.get()
            val appOpenAd: J8?
            if (preloader != null) {
              val api = try {
                (preloader.service as AdsService).pollAppOpenAd(preloadId)
              } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
                null
              }
              appOpenAd = if (api != null) J8(api) else null
            } else {
              appOpenAd = null
            }
            // Same flow again; AppOpenAdWrapper takes one more constructor argument, passed here
            // as null.
            if (appOpenAd != null) {
              val cachedId = appOpenAd.b
              val adUnitId: String? = if (cachedId.get() != null) {
                cachedId.get() as String?
              } else {
                synchronized(appOpenAd) {
                  var fetchedId: Any? = null
                  try {
                    fetchedId = appOpenAd.a.zzj()
                  } catch (e: RemoteException) {
                    AdLog.error("#007 Could not call remote method.", e)
                  }
                  if (fetchedId == null) {
                    appOpenAd.b.set("")
                  } else {
                    appOpenAd.b.set(fetchedId)
                  }
                  appOpenAd.b.get() as String?
                }
              }
              val wrapper = AppOpenAdWrapper(
                adId, holder as MultiRoleHandler, adUnitId ?: "",
                AdRequest(null, null, null, null, null, null, null, null, null), null,
                AdLoader(owner as Context, false)
              )
              wrapper.setAd(appOpenAd)
              (holder as MultiRoleHandler).trackAd(wrapper, adId)
              val map = HashMap<String, Any?>()
              response = map
              map["adUnitId"] = adUnitId ?: ""
            }
          }
          // A className other than the three known names matches no branch, so pollAd also answers
          // success(null) in that case.
          result.success(response)
          return
        }
        result.error("PreloadError", "Missing arguments.", null)
        return
      }
      "MobileAds#getPreloadConfigurations" -> {
        val className = call.argument<String>("className")
        if (className == null) {
          result.error("PreloadError", "Missing required argument.", null)
          return
        }
        val configs: Map<*, *>
        if (className == "InterstitialAd") {
          val preloader = InterstitialPreloaders.get()
          configs = if (preloader == null) HashMap<Any?, Any?>() else preloader.getConfigurations()
        } else if (className == "RewardedAd") {
          val preloader = RewardedPreloaders.get()
          configs = if (preloader == null) HashMap<Any?, Any?>() else preloader.getConfigurations()
        } else {
          if (className != "AppOpenAd") {
            result.error("PreloadError", "Unsupported className: " + className, null)
            return
          }
          val preloader = AppOpenPreloaders.get()
          configs = if (preloader == null) HashMap<Any?, Any?>() else preloader.getConfigurations()
        }
        val map = HashMap<String, Any?>()
        for (entry in configs.entries) {
          val key = entry.key as String
          val value = entry.value as PreloadConfig?
          val configMap: HashMap<String, Any?>?
          if (value == null) {
            configMap = null
          } else {
            configMap = HashMap()
            configMap["adUnitId"] = value.adUnitId
            configMap["bufferSize"] = value.bufferSize
          }
          map[key] = configMap
        }
        result.success(map)
        return
      }
      "MobileAds#destroyPreloader" -> {
        // preloadId is not checked in this branch and is passed on to destroy() as received.
        val preloadId = call.argument<String>("preloadId")
        val className = call.argument<String>("className")
        if (className == null) {
          result.error("PreloadError", "Missing className argument.", null)
          return
        }
        if (className == "InterstitialAd") {
          InterstitialPreloaders.get()?.destroy(preloadId)
        } else if (className == "RewardedAd") {
          RewardedPreloaders.get()?.destroy(preloadId)
        } else {
          if (className != "AppOpenAd") {
            result.error("PreloadError", "Unsupported className: " + className, null)
            return
          }
          AppOpenPreloaders.get()?.destroy(preloadId)
        }
        result.success(null)
        return
      }
      "MobileAds#startPreloading" -> {
        // Only className is required. adUnitId and preloadId are passed on as received, and
        // bufferSize and request are applied only when present. An AdManagerRequest is converted
        // with toAdManagerAdRequest, any other AdRequest with toAdRequest.
        val preloadId = call.argument<String>("preloadId")
        val adUnitId = call.argument<String>("adUnitId")
        val bufferSize = call.argument<Int>("bufferSize")
        val className = call.argument<String>("className")
        val request = call.argument<AdRequest>("request")
        if (className == null) {
          result.error("PreloadError", "Missing className argument.", null)
          return
        }
        val builder = PreloadConfigBuilder(adUnitId)
        if (bufferSize != null) {
          builder.bufferSize = bufferSize
        }
        if (request != null) {
          builder.request = if (request is AdManagerRequest) request.toAdManagerAdRequest() else request.toAdRequest()
        }
        val config = PreloadConfig(builder)
        // Preloader results come back through a CallbackAdapter over this handler.
        val callback = CallbackAdapter(this, 26)
        if (className == "InterstitialAd") {
          InterstitialPreloaders.get()?.start(preloadId, config, callback)
        } else if (className == "RewardedAd") {
          RewardedPreloaders.get()?.start(preloadId, config, callback)
        } else {
          if (className != "AppOpenAd") {
            result.error("PreloadError", "Unsupported className: " + className, null)
            return
          }
          AppOpenPreloaders.get()?.start(preloadId, config, callback)
        }
        result.success(null)
        return
      }
      "MobileAds#isPreloadedAdAvailable" -> {
        val preloadId = call.argument<String>("preloadId")
        val className = call.argument<String>("className")
        if (className == null) {
          result.error("PreloadError", "Missing className argument.", null)
          return
        }
        // Stays false when no preloader exists for the class.
        var available = false
        if (className == "InterstitialAd") {
          val preloader = InterstitialPreloaders.get()
          if (preloader != null) {
            available = preloader.isAdAvailable(preloadId)
          }
        } else if (className == "RewardedAd") {
          val preloader = RewardedPreloaders.get()
          if (preloader != null) {
            available = preloader.isAdAvailable(preloadId)
          }
        } else {
          if (className != "AppOpenAd") {
            result.error("PreloadError", "Unsupported className: " + className, null)
            return
          }
          val preloader = AppOpenPreloaders.get()
          if (preloader != null) {
            available = preloader.isAdAvailable(preloadId)
          }
        }
        result.success(available)
        return
      }
      "MobileAds#getNumAdsAvailable" -> {
        val preloadId = call.argument<String>("preloadId")
        val className = call.argument<String>("className")
        // Unlike isPreloadedAdAvailable, this branch also requires preloadId. With no preloader
        // the count stays 0.
        if (className != null && preloadId != null) {
          var count = 0
          if (className == "InterstitialAd") {
            val preloader = InterstitialPreloaders.get()
            if (preloader != null) {
              count = preloader.getNumAdsAvailable(preloadId)
            }
          } else if (className == "RewardedAd") {
            val preloader = RewardedPreloaders.get()
            if (preloader != null) {
              count = preloader.getNumAdsAvailable(preloadId)
            }
          } else {
            if (className != "AppOpenAd") {
              result.error("PreloadError", "Unsupported className: " + className, null)
              return
            }
            val preloader = AppOpenPreloaders.get()
            if (preloader != null) {
              count = preloader.getNumAdsAvailable(preloadId)
            }
          }
          result.success(count)
          return
        }
        result.error("PreloadError", "Missing required argument.", null)
        return
      }
      else -> {
        result.notImplemented()
        return
      }
    }
  }

  fun onRewardedAdUserEarnedReward(adId: Int, reward: RewardItem) {
    val event = HashMap<String, Any?>()
    event["adId"] = adId
    event["eventName"] = "onRewardedAdUserEarnedReward"
    event["rewardItem"] = reward
    sendAdEvent(event)
  }

  /**
   * Runs the dispatch held in extra directly, stores a new b0_2 for the registry in owner and
   * posts it at the front of the main Handler's queue, so the earlier event is handled before the
   * new one is queued.
   */
  fun observeLifecycle(event: androidx.lifecycle.Lifecycle.Event) {
    val previous = extra as b0_2?
    previous?.run()
    val dispatch = b0_2(owner as androidx.lifecycle.LifecycleRegistry, event)
    extra = dispatch
    (holder as Handler).postAtFrontOfQueue(dispatch)
  }

  /**
   * Failure path of the future: runs the provider cleanup on the main thread, shuts the
   * CameraRuntime down according to its init state, and then resets the provider fields that
   * onSuccess filled.
   */
  override fun onFailure(e: Throwable) {
    val provider = owner as com.google.android.gms.internal.consent_sdk.b_2
    val cleanup = TaskRunnable(provider, 23)
    // The cleanup must run on the main thread. From another thread it is posted there with a
    // one-count latch, and this thread waits up to 30000 ms; a timeout throws
    // IllegalStateException, and an interrupt is rethrown wrapped in WrappedException.
    if (Threads.isMainThread()) {
      cleanup.run()
    } else {
      val latch = CountDownLatch(1)
      Checks.checkState(
        "Unable to post to main thread",
        Handler(Looper.getMainLooper()).post(CameraRunnable(24, cleanup, latch))
      )
      try {
        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
          throw IllegalStateException("Timeout to wait main thread execution")
        }
      } catch (interrupted: InterruptedException) {
        throw WrappedException(1, interrupted)
      }
    }

    val cameraX = provider.X_3 as CameraRuntime?
    val shutdownFuture: ListenableFuture<*>
    if (cameraX != null) {
      shutdownFuture = synchronized(cameraX.lock) {
        cameraX.schedulerHandler.removeCallbacksAndMessages("retry_token")
        // Handling by initState ordinal: 0 marks SHUTDOWN and returns a completed future; 1 throws
        // because init is in progress; 2 or 3 mark SHUTDOWN, cancel the init task and create a new
        // shutdownFuture; any other value returns the existing shutdownFuture unchanged.
        val ordinal = cameraX.initState.ordinal
        if (ordinal != 0) {
          if (ordinal == 1) {
            throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
          }
          if (ordinal == 2 || ordinal == 3) {
            cameraX.initState = InitState.SHUTDOWN
            CameraRuntime.cancelInit(cameraX.initTask)
            cameraX.shutdownFuture = FutureAdapter.getFuture(FutureResolver(cameraX, 4))
          }
          cameraX.shutdownFuture
        } else {
          cameraX.initState = InitState.SHUTDOWN
          ImmediateFuture.nullFuture
        }
      }
    } else {
      shutdownFuture = ImmediateFuture.nullFuture
    }

    // The d, e and collection updates happen together under the provider's b lock; e receives the
    // shutdown future obtained above.
    synchronized(provider.b) {
      provider.d = null
      provider.e = shutdownFuture
      (provider.Z as HashMap<*, *>).clear()
      (provider.G0 as HashSet<*>).clear()
    }

    // These two fields are the ones onSuccess sets; they are cleared here outside the lock.
    provider.X_3 = null
    provider.Y = null
  }

  // Handles a lone result row right away; otherwise the row goes to the background queue.
  override fun readOverlayRow(queue: BackgroundQueue, map: Map<*, *>, cursor: Cursor) {
    val blob = cursor.getBlob(0)
    val largestBatchId = cursor.getInt(1)
    val task = com.google.firebase.firestore.local.OverlayDecodeTask(this, blob, largestBatchId, map, 0)
    // The check is made per row: in a cursor with more than one row, every row, the last one
    // included, is queued, so the caller must drain the queue before reading map.
    if (cursor.isFirst && cursor.isLast) {
      task.run()
      return
    }
    queue.submit(task)
  }

  /**
   * Loads the overlays for a list of document ids in one collection. BatchedQuery splits the IN
   * list into subqueries, and each subquery's rows go through readOverlayRow; the caller drains
   * the queue. An empty list runs no query.
   */
  fun collectOverlays(map: HashMap<*, *>, queue: BackgroundQueue, path: ResourcePath, list: ArrayList<*>) {
    if (!list.isEmpty()) {
      val query = BatchedQuery(
        owner as SQLitePersistence,
        "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND " +
            "document_id IN (",
        Arrays.asList<Any?>(extra as String, PathEncoder.encode(path)),
        list,
        ")"
      )
      while ((query.argsIterator as Iterator<*>).hasNext()) {
        val cursor = query.nextSubquery().executeQuery()
        // The cursor is closed on both paths. An error while closing after a failure is attached
        // as suppressed, so the original exception is the one that propagates.
        try {
          while (cursor.moveToNext()) {
            readOverlayRow(queue, map, cursor)
          }
        } catch (e: Throwable) {
          try {
            cursor.close()
          } catch (suppressed: Throwable) {
            e.addSuppressed(suppressed)
          }
          throw e
        }
        cursor.close()
      }
    }
  }

  /**
   * Deletes the SystemIdInfo row for the work spec id inside a transaction, binding SQL NULL when
   * the id is null. The statement is released in finally after endTransaction, so it is released
   * even if the update throws.
   */
  fun removeSystemIdInfo(workSpecId: String?) {
    val database: Database = owner as WorkDatabase_Impl
    database.assertNotSuspendingTransaction()
    val deleteStatement = extra as DeleteSystemIdStatement
    val statement = deleteStatement.acquire()
    if (workSpecId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, workSpecId)
    }
    database.beginTransaction()
    try {
      statement.executeUpdateDelete()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
      deleteStatement.release(statement)
    }
  }

  /**
   * Sets the requested width and height with the minimums cleared to 0, then restores the old
   * minimums, storing a negative one as 0, and lays out the WidgetContainer in extra for the given
   * pass. Example: minWidth -5 comes back as 0, and minWidth 40 comes back as 40.
   */
  fun solveLinearSystem(container: WidgetContainer, pass: Int, width: Int, height: Int) {
    val minWidth = container.minWidth
    val minHeight = container.minHeight
    container.minWidth = 0
    container.minHeight = 0
    container.setWidth(width)
    container.setHeight(height)
    if (minWidth < 0) {
      container.minWidth = 0
    } else {
      container.minWidth = minWidth
    }
    if (minHeight < 0) {
      container.minHeight = 0
    } else {
      container.minHeight = minHeight
    }
    val layout = extra as WidgetContainer
    layout.pass = pass
    layout.layout()
  }

  /**
   * Runs the raw SQL in holder on the database in owner. After bind(), extra is a U_2 that is used
   * as the cursor factory. selectionArgs is null on both paths, so arguments reach the query only
   * through that factory.
   */
  override fun executeQuery(): Cursor {
    val sql = holder as String
    val database = owner as SQLiteDatabase
    val cursorFactory = extra as U_2?
    if (cursorFactory != null) {
      return database.rawQueryWithFactory(cursorFactory, sql, null, "")
    }
    return database.rawQuery(sql, null)
  }

  /**
   * putIfAbsent makes the check and the insert one atomic step on the ConcurrentHashMap. A second
   * ad for an adId that is already present throws and leaves the first ad in place.
   */
  fun trackAd(ad: AdBase, adId: Int) {
    if ((holder as ConcurrentHashMap<Any?, Any?>).putIfAbsent(adId, ad) != null) {
      throw IllegalArgumentException(String.format("Ad for following adId already exists: %d", adId))
    }
  }

  /**
   * Rebuilds the list in owner with the children that have MATCH_CONSTRAINT on either axis, then
   * marks the dependency graph for rebuilding. Example: a child with behaviours (FIXED,
   * MATCH_CONSTRAINT) is added, and a (FIXED, FIXED) child is not.
   */
  fun updateHierarchy(container: WidgetContainer) {
    val variableWidgets = owner as ArrayList<Any?>
    variableWidgets.clear()
    val size = container.children.size
    for (index in 0 until size) {
      val widget = container.children[index] as Widget
      val behaviors = widget.dimensionBehaviors
      val horizontal = behaviors[0]
      val matchConstraint = DimensionBehavior.MATCH_CONSTRAINT
      if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
        variableWidgets.add(widget)
      }
    }
    container.dependencyGraph.needsBuildGraph = true
  }

  /**
   * Returns the flag snapshot for the package in extra, together with a status. A locked user or
   * an isolated process gets defaults. Otherwise the shared file is read if the flags allow it,
   * then the per-package file at holder's Uri, and finally defaults, which are chosen by
   * usesFileBacking().
   */
  fun readSnapshot(): FlagSnapshot {
    val packageName = extra as String
    val storage = owner as o5_2
    val snapshotStore = storage.snapshotStore
    if (!e5_2.isUserUnlocked(storage.context)) {
      return FlagSnapshot(I6_2.A(), m1_2(3, 17, 4))
    }
    // Computed once and cached in the companion. Before API 28, Process.isIsolated is reached by
    // reflection, and any reflective failure counts as not isolated.
    if (isolatedProcess == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        isolatedProcess = android.os.Process.isIsolated()
      } else {
        try {
          val value = android.os.Process::class.java.getMethod("isIsolated")
            .invoke(android.os.Process::class.java)
          isolatedProcess = value as Boolean
        } catch (e: ReflectiveOperationException) {
          isolatedProcess = false
        }
      }
    }
    if (!isolatedProcess!!) {
      val flags = storage.source.flags()
      val config = flags.c
      val backing = com.google.android.gms.internal.measurement.K_2.FILE
      m5_2.a
      // Everything from '#' onward is dropped before the allow and deny checks, and a name without
      // '#' must not contain '@'. Example: 'pkg#x' is checked as 'pkg'.
      val hashIndex = packageName.indexOf("#")
      val staticPackageName: String
      if (hashIndex < 0) {
        if (packageName.contains("@")) {
          throw IllegalArgumentException("Invalid package name: " + packageName)
        }
        staticPackageName = packageName
      } else {
        staticPackageName = packageName.substring(0, hashIndex)
      }
      // status stays 0 only when flags.h is set, flags.a is set with FILE in flags.b, config.b()
      // is nonzero, the package is in flags.f or flags.f is empty, and the package is not in
      // flags.g. Any other outcome skips the file read and is reported with its status code.
      val status: Int
      if (flags.h) {
        if (flags.a && flags.b.contains(backing)) {
          if (config.b() != 0) {
            val allowedPackages = flags.f
            if (!allowedPackages.isEmpty() && !allowedPackages.contains(staticPackageName)) {
              status = 5
            } else if (flags.g.contains(staticPackageName)) {
              status = 6
            } else {
              status = 0
            }
          } else {
            status = 4
          }
        } else {
          status = 3
        }
      } else {
        status = 14
      }
      val fileResult = if (status != 0) {
        a6_2(null, m1_2(status))
      } else {
        run readFile@{
          try {
            var dataDir = flags.e
            // With no configured data directory, the GMS ApplicationInfo supplies it; if that info
            // is absent, a warning is logged and default values are returned without reading.
            if (dataDir.isEmpty()) {
              val appInfo = storage.appInfo.get() as MaybeValue
              if (!appInfo.isPresent()) {
                e5_2.log(Level.WARNING, storage.logger(), null, "Unable to get GMS application info, using defaults.")
                return@readFile a6_2(N5_2.c, m1_2(3, 7, 4))
              }
              dataDir = (appInfo.get() as ApplicationInfo).dataDir
            }
            // The Uri path is separator + dataDir + separator + relativePath + separator + file
            // name, and the file name comes from a kind-15 handler built from config and
            // packageName. The capacities only presize the StringBuilders.
            val separator = File.separator
            val relativePath = flags.d
            val capacity = dataDir.toString().length + separator.toString().length + relativePath.toString().length
            val baseDir = StringBuilder(capacity).append(dataDir).append(separator).append(relativePath).toString()
            val fileConfig = MultiRoleHandler(config, packageName)
            val builder = Uri.Builder().scheme("file")
            val fileName = fileConfig.snapshotFile().toString()
            val pathCapacity = separator.toString().length + baseDir.length + separator.toString().length + fileName.length
            val uri = builder.appendEncodedPath(
              StringBuilder(pathCapacity).append(separator).append(baseDir)
                .append(separator).append(fileName).toString()
            ).build()
            // Disk reads are permitted under StrictMode only for this read. The previous thread
            // policy is restored in finally, whether the read succeeds, finds no file or fails to
            // parse.
            val threadPolicy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().build())
            try {
              val snapshot = (snapshotStore.get() as T6_2).a(uri, ProtoReader(flags.k_2.t(), false)) as N5_2
              a6_2(snapshot, m1_2(5, 2, 4))
            } catch (notFound: FileNotFoundException) {
              e5_2.log(Level.INFO, storage.logger(), null, "Shared storage file not found for %s", packageName)
              a6_2(null, m1_2(8))
            } catch (parseError: t0_2) {
              e5_2.log(Level.SEVERE, storage.logger(), parseError, "Failed to parse snapshot from shared storage for %s", packageName)
              a6_2(null, m1_2(9))
            } finally {
              StrictMode.setThreadPolicy(threadPolicy)
            }
          } catch (e: Exception) {
            e5_2.log(Level.WARNING, storage.logger(), e, "Failed to read shared file for %s", packageName)
            a6_2(N5_2.c, m1_2(3, 10, 4))
          }
        }
      }
      val resultStatus = fileResult.status
      val snapshot = fileResult.snapshot
      // A snapshot read from the shared file is returned directly. Otherwise the status's c value
      // is passed on as the reason inside the fallback's status.
      if (snapshot != null) {
        return FlagSnapshot(snapshot, resultStatus)
      }
      val fallbackReason = resultStatus.c
      var flagSnapshot: FlagSnapshot
      try {
        // Fallback read: the per-package file at holder's Uri, set by the kind-17 constructor, is
        // parsed with the registry, and use{} closes the stream. Only IOException and
        // RuntimeException lead to defaults; any other exception is rethrown.
        val store = snapshotStore.get() as T6_2
        val uri = holder as Uri
        val parser = I6_2.A().s(7) as G0_2
        com.google.android.gms.internal.measurement.Z_2.a
        O_2.a
        val registry = com.google.android.gms.internal.measurement.Z_2.b
        val parsed = com.google.android.gms.internal.measurement.d0_2.d(store.b(uri)).use { stream ->
          (parser as g0_2).a(stream, registry)
        }
        flagSnapshot = FlagSnapshot(parsed as I6_2, m1_2(4, fallbackReason, 4))
      } catch (e: Exception) {
        if (e !is IOException && e !is RuntimeException) {
          throw e
        }
        e5_2.log(Level.INFO, storage.logger(), null, "Unable to retrieve flag snapshot for %s, using defaults.", packageName)
        // Which default values are returned depends on whether file backing is enabled for the
        // flag source.
        if (usesFileBacking()) {
          flagSnapshot = FlagSnapshot(N5_2.c, m1_2(3, 16, 4))
        } else {
          flagSnapshot = FlagSnapshot(I6_2.A(), m1_2(3, 11, 4))
        }
      }
      return flagSnapshot
    }
    // Reached only in an isolated process.
    return FlagSnapshot(I6_2.A(), m1_2(3, 18, 4))
  }

  /**
   * Builds '<directory>/<name>.pb' from the two suppliers set by the kind-15 constructor. A null
   * supplier value appears as the text null in the path.
   */
  fun snapshotFile(): File {
    val directory = (holder as ValueSupplier).get() as String?
    val name = (extra as ValueSupplier).get() as String?
    val path = "$directory/$name.pb"
    return File(path)
  }

  /**
   * Records the config's bytes under name in holder's map and, for each package, in extra's
   * AtomicReference, which holds a single h6_2 or a name-sorted array of them. The first call with
   * a non-empty package set also puts an e0_2 listener at the front of the N2_2 registry's list;
   * owner's AtomicBoolean limits this to once per instance.
   */
  fun storeSnapshot(config: com.google.android.gms.internal.measurement.T_2, packages: Set<*>, name: String) {
    if (!packages.isEmpty() && !(owner as AtomicBoolean).getAndSet(true)) {
      // N2_2.c is created lazily, and the second check inside the class lock stops two concurrent
      // first calls from both creating it.
      if (N2_2.c == null) {
        synchronized(N2_2::class.java) {
          if (N2_2.c == null) {
            N2_2.c = N2_2(0)
          }
        }
      }
      val registry = N2_2.c
      val listener = e0_2(15)
      (registry.b as CopyOnWriteArrayList<Any?>).add(0, listener)
    }
    val bytes = config.o()
    (holder as ConcurrentHashMap<Any?, Any?>).compute(name, g6_2(bytes))
    packageLoop@ for (packageName in packages as Set<String>) {
      // For a package with no entry yet, putIfAbsent installs a single-entry reference; a null
      // return means that insert won and nothing more is needed for this package.
      val reference = (extra as ConcurrentHashMap<String, AtomicReference<Any?>>)
        .putIfAbsent(packageName, AtomicReference<Any?>(h6_2(name, bytes)))
      if (reference != null) {
        // Lock-free update: read the current value, build its replacement and publish it with
        // compareAndSet. If another thread replaced the value meanwhile, the outer loop reads it
        // again and rebuilds. An entry with the same name gets its bytes replaced in place, which
        // ends the work for this package.
        while (true) {
          val current = reference.get()
          val updated: Array<h6_2?>
          if (current is h6_2) {
            if (name == current.name) {
              current.setBytes(bytes)
              break
            }
            val entry = h6_2(name, bytes)
            // Two entries are ordered by name; for example, an existing 'b' plus a new 'a' gives
            // [a, b].
            if (name.compareTo(current.name) < 0) {
              updated = arrayOf(entry, current)
            } else {
              updated = arrayOf(current, entry)
            }
          } else {
            val entries = current as Array<h6_2>
            // binarySearch returns -(insertion point)-1 for a missing name, and inv() recovers the
            // insertion point. Example: entries [a, c] and a new 'b' give index -2, insertAt 1 and
            // tail 1, so the result is [a, b, c]; a new 'd' gives insertAt 2 and tail 0, so a
            // plain copyOf appends it.
            val index = Arrays.binarySearch(entries, name)
            if (index >= 0) {
              entries[index].setBytes(bytes)
              break
            }
            val insertAt = index.inv()
            val length = entries.size
            val newLength = length + 1
            val tail = length - insertAt
            if (tail == 0) {
              updated = Arrays.copyOf<h6_2?>(entries, newLength)
            } else {
              updated = arrayOfNulls(newLength)
              System.arraycopy(entries, 0, updated, 0, insertAt)
              System.arraycopy(entries, insertAt, updated, insertAt + 1, tail)
            }
            updated[insertAt] = h6_2(name, bytes)
          }
          do {
            if (reference.compareAndSet(current, updated)) {
              continue@packageLoop
            }
          } while (reference.get() === current)
        }
      }
    }
  }

  /**
   * With no view in extra it only logs. Otherwise an iE built from this handler and the view is
   * run through the Activity's runOnUiThread, since Android views may only be changed on the UI
   * thread.
   */
  fun hideLoading() {
    Log.i("HsdpLoadingPanel", "try to hideLoading")
    val loadingView = extra as View? ?: return
    (owner as Activity).runOnUiThread(iE(9, this, loadingView))
  }

  /**
   * True only when the flag source's config is enabled and lists FILE among its backings;
   * readSnapshot uses it to choose which default values to return.
   */
  fun usesFileBacking(): Boolean {
    val flagsSource = (owner as o5_2).source
    val backing = com.google.android.gms.internal.measurement.K_2.FILE
    val config = flagsSource.config()
    return config.isEnabled() && (config.backings() as AbstractCollection<*>).contains(backing)
  }

  fun isDarkMode(): Boolean {
    // Masking with UI_MODE_NIGHT_MASK compares only the night bits, so UI_MODE_NIGHT_UNDEFINED
    // counts as not dark.
    return ((owner as Activity).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }

  /**
   * Writes one document_overlays row per entry, keyed by uid, collection path and document id, and
   * every row gets the given largestBatchId. INSERT OR REPLACE overwrites an existing overlay for
   * the same document. A null mutation throws after the earlier entries have already been
   * executed.
   */
  override fun saveOverlays(largestBatchId: Int, overlays: HashMap<*, *>) {
    for (entry in overlays.entries) {
      val key = entry.key as DocumentKey
      val mutation = entry.value as Mutation?
      if (mutation == null) {
        throw NullPointerException("null value for key: " + key)
      }
      val args = arrayOfNulls<Any>(6)
      val collectionGroup = key.getCollectionGroup()
      val path = key.path
      // The key path is split into its parent collection path, encoded with PathEncoder, and its
      // last segment. Example: rooms/r1/messages/m1 gives collection path rooms/r1/messages and
      // document id m1.
      val collectionPath = PathEncoder.encode(path.popLast() as ResourcePath)
      val documentId = path.getLastSegment()
      val persistence = owner as SQLitePersistence
      args[0] = extra as String
      args[1] = collectionGroup
      args[2] = collectionPath
      args[3] = documentId
      args[4] = largestBatchId
      // The overlay is stored as the serialized write from encodeMutation, the same form
      // parseOverlay reads back with WriteMessage.parseFrom.
      args[5] = ((holder as com.google.firebase.firestore.local.LocalSerializer).remoteSerializer as wQ).encodeMutation(mutation).toByteArray()
      persistence.execute(
        "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
        *args
      )
    }
  }

  /**
   * Makes a binder call: obtains a parcel from the client's proxy, writes holder's string and an
   * X4_2 callback over owner and the listener in extra, then transacts with code 28.
   */
  override fun accept(client: Any?, source: Any?) {
    val proxy: BaseProxy = (client as b5_2).m() as a5_2
    val callback = X4_2(owner as Z4_2, extra as ResultListener)
    val argument = holder as String
    val parcel = proxy.obtainParcel()
    parcel.writeString(argument)
    J2_2.c(parcel, callback)
    proxy.transact(parcel, 28)
  }

  /**
   * Taking a reference removes the key from the deletion candidates; removeReference,
   * removeMutationReference and removeTarget add it back.
   */
  override fun addReference(key: DocumentKey) {
    (extra as HashSet<Any?>).remove(key)
  }

  /**
   * Returns a collection group's overlays with batch ids above sinceBatchId. The first query takes
   * up to count rows in (batch id, path, document id) order. OverlayRowConsumer fills the
   * one-element arrays, and the second query uses them as the last row's path, document id and
   * batch id.
   */
  override fun getOverlays(sinceBatchId: Int, count: Int, collectionGroup: String): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    val collectionPaths = arrayOfNulls<String>(1)
    val documentIds = arrayOfNulls<String>(1)
    val batchIds = IntArray(1)
    val queue = BackgroundQueue()
    val persistence = owner as SQLitePersistence
    val firstQuery = persistence.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?")
    firstQuery.bind(extra as String, collectionGroup, sinceBatchId, count)
    firstQuery.countRows(com.google.firebase.firestore.local.OverlayRowConsumer(this, batchIds, collectionPaths, documentIds, queue, map))
    // A path still null is taken to mean that no row reached the consumer, so the map is returned
    // as it is.
    if (collectionPaths[0] == null) {
      return map
    }

    // Picks up the remaining rows of the last batch that the limit cut off.
    val secondQuery = persistence.query(
      "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND " +
          "(collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?"
    )
    // Selects rows in the same batch that sort after the last returned row: a later path, or the
    // same path with a later document id. Example: if the last row was messages/m5 in batch 7,
    // this adds messages/m6 and notes/n1 from batch 7.
    val args = arrayOfNulls<Any>(6)
    args[0] = extra as String
    args[1] = collectionGroup
    val lastPath = collectionPaths[0]
    val lastDocumentId = documentIds[0]
    val lastBatchId = batchIds[0]
    args[2] = lastPath
    args[3] = lastPath
    args[4] = lastDocumentId
    args[5] = lastBatchId
    secondQuery.bind(*args)
    val cursor = secondQuery.executeQuery()
    try {
      while (cursor.moveToNext()) {
        readOverlayRow(queue, map, cursor)
      }
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (suppressed: Throwable) {
        e.addSuppressed(suppressed)
      }
      throw e
    }
    cursor.close()
    // Rows handed to the queue by readOverlayRow are processed by drain() before the map is
    // returned.
    queue.drain()
    return map
  }

  /**
   * Only kind 12 supports cloning. The copy is built through the event constructor from a clone of
   * owner, so its holder is a clone of that clone, and a clone of each entry in extra is appended
   * to it. Any other kind throws CloneNotSupportedException.
   */
  @Throws(CloneNotSupportedException::class)
  fun clone(): Any {
    when (kind) {
      12 -> {
        val copy = MultiRoleHandler((owner as com.google.android.gms.internal.measurement.b_2).clone())
        val events = extra as ArrayList<*>
        val size = events.size
        var index = 0
        while (index < size) {
          val event = events[index]
          index++
          (copy.extra as ArrayList<Any?>).add((event as com.google.android.gms.internal.measurement.b_2).clone())
        }
        return copy
      }
      else -> throw CloneNotSupportedException()
    }
  }

  /**
   * Starts a new set of keys. removeReference, updateLimboDocument, removeMutationReference,
   * addReference and onTransactionCommitted all cast extra to HashSet, so
   * this must run before them.
   */
  override fun onTransactionStarted() {
    extra = HashSet<Any?>()
  }

  /**
   * A removed reference makes the key a deletion candidate; onTransactionCommitted checks it again
   * with isReferenced.
   */
  override fun removeReference(key: DocumentKey) {
    (extra as HashSet<Any?>).add(key)
  }

  /**
   * A limbo key stays a candidate only while nothing references it; this checks now, and the
   * commit checks again.
   */
  override fun updateLimboDocument(key: DocumentKey) {
    if (isReferenced(key)) {
      (extra as HashSet<Any?>).remove(key)
      return
    }
    (extra as HashSet<Any?>).add(key)
  }

  /**
   * This role tracks no sequence numbers, so it returns -1.
   */
  override fun getCurrentSequenceNumber(): Long {
    return -1L
  }

  /**
   * Each key the target referenced becomes a deletion candidate, and then the target and its
   * references are dropped from the target cache. The keys are collected first, because
   * removeReferencesForId leaves nothing to iterate.
   */
  override fun removeTarget(targetData: TargetData) {
    val targetCache = (holder as MemoryPersistence).targetCache
    val targetId = targetData.targetId
    val iterator = targetCache.references.referencesForId(targetId).iterator()
    while (true) {
      val keys = iterator as SortedIterator
      if (!(keys.delegate as Iterator<*>).hasNext()) {
        break
      }
      val key = keys.next() as DocumentKey
      (extra as HashSet<Any?>).add(key)
    }
    targetCache.targets.remove(targetData.target)
    targetCache.references.removeReferencesForId(targetData.targetId)
  }

  /**
   * Looks up this user's overlay for one document. No row gives null; otherwise the first row's
   * blob and batch id are decoded by parseOverlay.
   */
  override fun getOverlay(key: DocumentKey): Overlay? {
    val args = arrayOfNulls<Any>(3)
    val collectionPath = PathEncoder.encode(key.path.popLast() as ResourcePath)
    val documentId = key.path.getLastSegment()
    val query = (owner as SQLitePersistence)
      .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
    args[0] = extra as String
    args[1] = collectionPath
    args[2] = documentId
    query.bind(*args)
    val cursor = query.executeQuery()
    val overlay: Overlay?
    try {
      overlay = if (cursor.moveToFirst()) parseOverlay(cursor.getBlob(0), cursor.getInt(1)) else null
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (suppressed: Throwable) {
        e.addSuppressed(suppressed)
      }
      throw e
    }
    cursor.close()
    return overlay
  }

  /**
   * Same effect as removeReference: the key waits for the commit-time check.
   */
  override fun removeMutationReference(key: DocumentKey) {
    (extra as HashSet<Any?>).add(key)
  }

  /**
   * Returns the overlays stored directly under this exact collection path with a batch id above
   * sinceBatchId; subcollections have other paths and do not match.
   */
  override fun getOverlays(path: ResourcePath, sinceBatchId: Int): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    val queue = BackgroundQueue()
    val query = (owner as SQLitePersistence)
      .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
    query.bind(extra as String, PathEncoder.encode(path), sinceBatchId)
    val cursor = query.executeQuery()
    try {
      while (cursor.moveToNext()) {
        readOverlayRow(queue, map, cursor)
      }
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (suppressed: Throwable) {
        e.addSuppressed(suppressed)
      }
      throw e
    }
    cursor.close()
    queue.drain()
    return map
  }

  /**
   * Each run of consecutive keys with the same collection path becomes one IN query in
   * collectOverlays. Example: a/1, a/2, b/1 give a query for a with [1, 2] and a query for b with
   * [1]. The first call, with the EMPTY path and an empty list, runs no query.
   */
  override fun getOverlays(keys: TreeSet<*>): HashMap<Any?, Any?> {
    Assertions.hardAssert("getOverlays() requires natural order", keys.comparator() == null)
    val map = HashMap<Any?, Any?>()
    val queue = BackgroundQueue()
    var collectionPath: ResourcePath = ResourcePath.EMPTY
    val list = ArrayList<Any?>()
    for (key in keys as TreeSet<DocumentKey>) {
      if (!collectionPath.equals(key.getCollectionPath())) {
        collectOverlays(map, queue, collectionPath, list)
        collectionPath = key.getCollectionPath()
        list.clear()
      }
      list.add(key.path.getLastSegment())
    }
    collectOverlays(map, queue, collectionPath, list)
    queue.drain()
    return map
  }

  /**
   * Deletes this user's overlays that were written with exactly this batch id.
   */
  override fun removeOverlaysForBatchId(largestBatchId: Int) {
    (owner as SQLitePersistence).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", extra as String, largestBatchId)
  }

  /**
   * The kind-22 constructor leaves owner null, so this role uses it for the pins that isReferenced
   * checks last.
   */
  override fun setInMemoryPins(pins: wQ) {
    owner = pins
  }

  /**
   * Stores the CameraRuntime from holder and the application context of extra's Context on the
   * provider; onFailure clears these same two fields.
   */
  override fun onSuccess(result: Any?) {
    val provider = owner as com.google.android.gms.internal.consent_sdk.b_2
    provider.X_3 = holder as CameraRuntime
    provider.Y = ContextUtil.getApplicationContext(extra as Context)
  }

  /**
   * Reports only the keys that isReferenced still does not hold at commit time. Then extra is set to
   * null, so onTransactionStarted() must run again before the set is used.
   */
  override fun onTransactionCommitted() {
    val documentCache = (holder as MemoryPersistence).remoteDocumentCache
    val arrayList = ArrayList<DocumentKey>()
    for (key in extra as HashSet<DocumentKey>) {
      if (!isReferenced(key)) {
        arrayList.add(key)
      }
    }
    documentCache.removeAll(arrayList)
    extra = null
  }

  /**
   * Replaces any earlier arguments with a new U_2 over args, which executeQuery uses as its cursor
   * factory, so bind must come before executeQuery, countRows or queryAfter.
   */
  override fun bind(vararg args: Any?) {
    extra = U_2(args, 0)
  }

  /**
   * Must run on the AsyncQueue's thread. When holder is null the call does nothing; otherwise the
   * future is cancelled without interrupting a running task, and markDone removes the task.
   */
  fun cancel() {
    (extra as AsyncQueue).verifyIsCurrentThread()
    val future: Future<*>? = holder as ScheduledFuture<*>?
    if (future != null) {
      future.cancel(false)
      markDone()
    }
  }

  /**
   * Decodes a stored WriteMessage and pairs its mutation with the batch id. A parse failure goes
   * to Assertions.fail; the NullPointerException after it is reached only if fail returns.
   */
  override fun parseOverlay(bytes: ByteArray, largestBatchId: Int): Overlay {
    try {
      val write = WriteMessage.parseFrom(bytes)
      val mutation = ((holder as com.google.firebase.firestore.local.LocalSerializer).remoteSerializer as wQ).decodeMutation(write)
      return Overlay(largestBatchId, mutation)
    } catch (e: com.google.protobuf.h0_2) {
      Assertions.fail("Overlay failed to parse: %s", e)
      throw NullPointerException()
    }
  }

  /**
   * Encodes a LogBatch with the encoder registered for LogBatch in owner's map. The context
   * receives owner's encoders, holder's map and the TypedEncoder in extra. A missing encoder
   * throws EncodeException before encoding starts.
   */
  @Throws(IOException::class)
  fun encodeValue(batch: LogBatch, stream: ByteArrayOutputStream) {
    val encoders = owner as HashMap<Any?, Any?>
    val context = ProtoEncoderContext(stream, encoders, holder as HashMap<Any?, Any?>, extra as TypedEncoder)
    val encoder: ValueEncoder? = encoders[LogBatch::class.java] as TypedEncoder?
    if (encoder == null) {
      throw EncodeException("No encoder for " + LogBatch::class.java.toString())
    }
    encoder.encode(batch, context)
  }

  /**
   * Schedules the index backfill on the AsyncQueue after DELAY_MS and keeps the returned delayed
   * task in owner, so that stop() can cancel it.
   */
  override fun start() {
    val delay = com.google.firebase.firestore.local.IndexBackfiller.DELAY_MS
    owner = (holder as AsyncQueue).enqueueAfterDelay(TimerId.INDEX_BACKFILL, delay, TaskRunnable(this, 27))
  }

  /**
   * Does nothing if start() has not run; otherwise it cancels through cancel(), which requires the
   * AsyncQueue's thread.
   */
  override fun stop() {
    val task = owner as MultiRoleHandler?
    task?.cancel()
  }

  /**
   * Synchronized so that concurrent callers build the client only once: the factory in owner
   * creates it from the AsyncQueue in extra, and later calls reuse it.
   */
  @Synchronized
  fun ensureInitialized() {
    if ((holder as Client?) == null) {
      holder = (owner as ClientFactory).apply(extra as AsyncQueue) as Client
    }
  }

  /**
   * Kind 18 prints owner's name, then '{', the values of the wQ chain that starts at the head's c
   * link, joined by ', ', and '}'. Array values are printed element by element by trimming
   * deepToString of a one-element wrapper. Example: name T with values 1 and int[]{2, 3} gives
   * T{1, [2, 3]}. Other kinds use Object.toString.
   */
  override fun toString(): String {
    when (kind) {
      18 -> {
        val builder = StringBuilder(32)
        builder.append(owner as String)
        builder.append('{')
        var node = (holder as wQ).c as wQ?
        var separator = ""
        while (node != null) {
          val value = node.b
          builder.append(separator)
          if (value != null && value.javaClass.isArray) {
            val text = Arrays.deepToString(arrayOf<Any?>(value))
            builder.append(text, 1, text.length - 1)
          } else {
            builder.append(value)
          }
          node = node.c as wQ?
          separator = ", "
        }
        return builder.append('}').toString()
      }
      else -> return super.toString()
    }
  }

  /**
   * Hands the runnable to the SerialExecutor that the kind-6 constructor built around its
   * ExecutorService.
   */
  fun executeOnWorker(runnable: Runnable) {
    (owner as SerialExecutor).execute(runnable)
  }

  /**
   * Returns the function's result for the first row, or null when the query has no rows; the
   * cursor is closed in both cases.
   */
  fun queryAfter(function: RowFunction): Any? {
    val cursor = executeQuery()
    val value: Any?
    try {
      value = if (cursor.moveToFirst()) function.apply(cursor) else null
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (suppressed: Throwable) {
        e.addSuppressed(suppressed)
      }
      throw e
    }
    cursor.close()
    return value
  }

  /**
   * Passes every row to the consumer and returns how many rows it saw; for example, three rows
   * give 3. An exception from the consumer closes the cursor and propagates.
   */
  override fun countRows(consumer: RowConsumer): Int {
    val cursor = executeQuery()
    var rows = 0
    try {
      while (cursor.moveToNext()) {
        rows++
        consumer.accept(cursor)
      }
    } catch (e: Throwable) {
      try {
        cursor.close()
      } catch (suppressed: Throwable) {
        e.addSuppressed(suppressed)
      }
      throw e
    }
    cursor.close()
    return rows
  }

  /**
   * Reads the SystemIdInfo for a work spec id, or null when there is no row, using only the first
   * row. A null id binds SQL NULL, which never matches under =, so it gives null. The cursor and
   * the query are released in finally.
   */
  fun findSystemIdInfo(workSpecId: String?): SystemIdInfo? {
    val database: Database = owner as WorkDatabase_Impl
    val query = RoomQuery.acquire(
      1,
      "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
    )
    if (workSpecId == null) {
      query.bindNull(1)
    } else {
      query.bindString(1, workSpecId)
    }
    database.assertNotSuspendingTransaction()
    val cursor = database.query(query)
    val info: SystemIdInfo?
    try {
      val workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
      val systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
      if (cursor.moveToFirst()) {
        val id = cursor.getString(workSpecIdColumn)
        val systemId = cursor.getInt(systemIdColumn)
        info = SystemIdInfo(id, systemId)
      } else {
        info = null
      }
    } finally {
      cursor.close()
      query.release()
    }
    return info
  }

  /**
   * Inserts through the adapter in holder inside a transaction; if the insert throws before
   * setTransactionSuccessful, endTransaction in finally rolls it back.
   */
  fun insertSystemIdInfo(info: SystemIdInfo) {
    val database: Database = owner as WorkDatabase_Impl
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      (holder as SystemIdInsertAdapter).insert(info)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Posts a Pm built from this handler and the event to the main looper, so the work runs on the
   * main thread's queue after the current call returns, even when the caller is already on the
   * main thread.
   */
  fun sendAdEvent(event: HashMap<*, *>) {
    Handler(Looper.getMainLooper()).post(Pm(this, event, 17, false))
  }

  /**
   * Builds a y_2 from the application in holder, the executor D_2.b and the x_2 obtained from
   * extra's provider; owner's zzb() runs first and its result is cast.
   */
  override fun zzb(): Any {
    (owner as c3_2).zzb() as com.google.android.gms.internal.consent_sdk.a_2
    val application = (holder as x2_2).application
    val executor = com.google.android.gms.internal.consent_sdk.D_2.b
    F_2.c(executor)
    val loader = (extra as c3_2).zzb() as com.google.android.gms.internal.consent_sdk.x_2
    return com.google.android.gms.internal.consent_sdk.y_2(application, executor, loader, false)
  }

  /**
   * All slots are null for the given kind; the Boolean only tells this overload apart from
   * constructor(kind: Int).
   */
  constructor(kind: Int, ignored: Boolean) : this(kind, null, null, null)

  /**
   * Kind 0: owner is the Activity that isDarkMode reads, and holder is its window service, which
   * may be null.
   */
  constructor(activity: Activity) : this(0, activity, activity.getSystemService("window") as WindowManager?, null)

  /**
   * Kind 15: holder and extra become the suppliers that snapshotFile uses for its directory and
   * name. They are set in the body because E2_2 captures this.
   */
  constructor(config: com.google.android.gms.internal.measurement.T_2, packageName: String) : this(
    15,
    FileBackends.DEFAULT,
    null,
    null
  ) {
    holder = Memoizer.memoize(E2_2(4, this, config))
    extra = Memoizer.memoize(E2_2(3, this, packageName))
  }

  /**
   * Kind 17 for readSnapshot: owner is the storage, extra the package name, and holder the
   * fallback Uri with module phenotype and relative path /<package>.pb. Example: package p gives
   * /p.pb.
   */
  constructor(storage: o5_2, packageName: String) : this(17, storage, null, packageName) {
    val context = storage.context
    X6_2.a
    val builder = StorageUriBuilder(context, 6)
    builder.setModule("phenotype")
    val length = packageName.toString().length
    builder.setRelativePath(StringBuilder(length + 4).append("/").append(packageName).append(".pb").toString())
    holder = builder.build()
  }

  /**
   * Kind 18 for toString: holder and extra both start at one wQ head, and owner is the name
   * printed first.
   */
  constructor(name: String) : this(18, null, null, null) {
    val head = wQ(5, false)
    holder = head
    extra = head
    owner = name
  }

  /**
   * Kind 12: owner is the given event, holder a clone of it, and extra an empty list of further
   * events.
   */
  constructor(event: com.google.android.gms.internal.measurement.b_2) : this(12, event, event.clone(), ArrayList<Any?>())

  /**
   * Kind 3 for the SystemIdInfo methods: owner is the database, holder its insert adapter and
   * extra its delete statement.
   */
  constructor(database: WorkDatabase_Impl) : this(
    3,
    database,
    SystemIdInsertAdapter(database, 2),
    DeleteSystemIdStatement(database, 0)
  )

  /**
   * Kind 8 for observeLifecycle: extra starts null, so the first event has no earlier dispatch to
   * run.
   */
  constructor(provider: androidx.lifecycle.LifecycleOwner) : this(
    8,
    androidx.lifecycle.LifecycleRegistry(provider),
    Handler(Looper.getMainLooper()),
    null
  )

  /**
   * Kind 22 for the reference-delegate methods: owner stays null until setInMemoryPins, and extra
   * stays null until onTransactionStarted.
   */
  constructor(persistence: MemoryPersistence) : this(22, null, persistence, null)

  /**
   * Kind 6: holder is a main-looper Handler. extra and owner are set in the body, because the
   * HandlerExecutor needs this.
   */
  constructor(service: ExecutorService) : this(6, null, Handler(Looper.getMainLooper()), null) {
    extra = HandlerExecutor(this, 1)
    owner = SerialExecutor(service)
  }

  constructor(kind: Int) : this(kind, null, null, null) {
    // Kind 12 gets two fresh b_2 values and an empty list. Kind 16 gets the once-flag in owner and
    // the two maps storeSnapshot uses in holder and extra. Any other kind puts a SmallMap(6) in
    // owner.
    when (kind) {
      12 -> {
        owner = com.google.android.gms.internal.measurement.b_2("", 0L, null)
        holder = com.google.android.gms.internal.measurement.b_2("", 0L, null)
        extra = ArrayList<Any?>()
      }
      16 -> {
        owner = AtomicBoolean(false)
        ConcurrentHashMap<Any?, Any?>()
        holder = ConcurrentHashMap<Any?, Any?>()
        ConcurrentHashMap<Any?, Any?>()
        extra = ConcurrentHashMap<Any?, Any?>()
      }
      else -> owner = SmallMap(6)
    }
  }

  /**
   * Kind 23 for the overlay methods. A null uid is stored as an empty value, so every user without
   * a uid reads and writes the same overlay rows.
   */
  constructor(persistence: SQLitePersistence, serializer: com.google.firebase.firestore.local.LocalSerializer, user: User) : this(
    23,
    persistence,
    serializer,
    kotlin.run {
      val uid = user.uid
      if (uid == null) "" else uid
    }
  )

  /**
   * Kind 25: holder is the adId-to-ad map that trackAd fills, and extra is the MethodChannel.
   */
  constructor(channel: MethodChannel) : this(25, null, ConcurrentHashMap<Any?, Any?>(), channel)

  /**
   * Kind 20: ensureInitialized builds the client lazily from this factory and the fresh AsyncQueue
   * in extra.
   */
  constructor(clientProvider: ClientFactory) : this(20, clientProvider, null, AsyncQueue())

  /**
   * Kind 21 for start and stop: holder is the queue, and owner receives the delayed task when
   * start() runs.
   */
  constructor(backfiller: com.google.firebase.firestore.local.IndexBackfiller, queue: AsyncQueue) : this(21, null, queue, backfiller)

  /**
   * Kind 27: owner is the list that updateHierarchy fills, holder the Measure that measureWidget
   * reuses, and extra the container that solveLinearSystem lays out.
   */
  constructor(container: WidgetContainer) : this(27, ArrayList<Any?>(), Measure(), container)

  constructor(backend: Backend) : this(5, backend, HashSet<Any?>(), ArrayList<Any?>())

  constructor(
    context: Context,
    queue: AsyncQueue,
    databaseInfo: ur,
    user: User,
    authCredentials: AuthCredentials,
    appCheckCredentials: AppCheckCredentials,
    metadata: GrpcMetadata
  ) : this(4, context, queue, databaseInfo)

  /**
   * Kind 28, the delayed task used by cancel and markDone: owner is the Runnable and extra the
   * AsyncQueue. holder starts null, which cancel() treats as having no pending future.
   */
  constructor(queue: AsyncQueue, task: Runnable) : this(28, task, null, queue)

  /**
   * Kind 24 for executeQuery, bind, countRows and queryAfter: owner is the database and holder the
   * SQL, and extra stays null until bind supplies arguments.
   */
  constructor(database: SQLiteDatabase, sql: String) : this(24, database, sql, null)
}
