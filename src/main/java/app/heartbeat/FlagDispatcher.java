/*
 * Holds many small behaviors in one class, each instance picking its behavior through an integer
 * kind. Instances with kinds 9 to 25 are preallocated as shared static fields and act as flag
 * value suppliers: getFlagValue switches on kind to read one measurement flag with its built-in
 * default. As a component factory, create switches on kind to build either a reference cleaner
 * with its own worker thread or a ContextComponent. Most other interface methods return fixed
 * answers whatever the kind. The static launchAdOverlay either launches an overlay directly or
 * starts the ad activity with the parcel attached, depending on the parcel's fields and a boolean
 * flag.
 */
package app.heartbeat;

import actions.CleanupAction;

import ads.AdServices;

import analytics.EventLogger;

import adsclientinternal.ClientSingleton;
import app.bridge.client.FinishListener;

import app.task.TaskRunner;

import compat.Target;

import filter.TargetFilter;

import intents.ActivityStarter;

import lookup.ValueLookup;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import results.PendingResult;

import app.measure.FlagRegistry;
import app.measure.FlagSource;
import app.measure.FlagValueSupplier;

import common.CleanableReference;
import common.ContextComponent;
import common.ReferenceCleaner;
import common.RequestContext;

import overlay.LaunchInfo;

import text.TextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.H1;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.protobuf.a0_2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * create and getFlagValue branch on kind, while lookupValue, isSupported, isTextWrapper,
 * logSkippedEvent and onMethodCall behave the same for every instance.
 */
public class FlagDispatcher implements ValueLookup, TargetFilter, a0_2, MethodChannel.MethodCallHandler, FlagSource, FlagValueSupplier, EventLogger, ComponentFactory {
    public static final FlagDispatcher defaultFlag9;
    public static final FlagDispatcher gbraidCampaignFlag;
    public static final FlagDispatcher maxConversionsFlag;
    public static final FlagDispatcher sgtmRetryIntervalFlag;
    public static final FlagDispatcher sgtmBatchLimitFlag;
    public static final FlagDispatcher uploadWindowFlag;
    public static final FlagDispatcher blacklistRefreshFlag;
    public static final FlagDispatcher currencyTrackedFlag;
    public static final FlagDispatcher testLongFlag;
    public static final FlagDispatcher bundlesPerIterationFlag;
    public static final FlagDispatcher attributionUriFlag;
    public static final FlagDispatcher uploadBatchSizeFlag;
    public static final FlagDispatcher triggerUrisNotifyFlag;
    public static final FlagDispatcher booleanFlagA;
    public static final FlagDispatcher booleanFlagB;
    public static final FlagDispatcher attributionServiceFlag;
    public static final FlagDispatcher defaultFlag25;
    /**
     * Set once in the constructor. getFlagValue names kinds 10 to 24 and sends every other kind,
     * including 9 and 25, to its default branch; create singles out only kind 27.
     */
    public final int kind;

    static {
        // Each shared instance gets its own kind, 9 through 25, so callers can reuse these objects
        // instead of constructing new ones; kind 27, which create handles specially, is not among
        // them.
        defaultFlag9 = new FlagDispatcher(9);        gbraidCampaignFlag = new FlagDispatcher(10);        maxConversionsFlag = new FlagDispatcher(11);        sgtmRetryIntervalFlag = new FlagDispatcher(12);        sgtmBatchLimitFlag = new FlagDispatcher(13);        uploadWindowFlag = new FlagDispatcher(14);        blacklistRefreshFlag = new FlagDispatcher(15);        currencyTrackedFlag = new FlagDispatcher(16);        testLongFlag = new FlagDispatcher(17);        bundlesPerIterationFlag = new FlagDispatcher(18);        attributionUriFlag = new FlagDispatcher(19);        uploadBatchSizeFlag = new FlagDispatcher(20);        triggerUrisNotifyFlag = new FlagDispatcher(21);        booleanFlagA = new FlagDispatcher(22);        booleanFlagB = new FlagDispatcher(23);        attributionServiceFlag = new FlagDispatcher(24);        defaultFlag25 = new FlagDispatcher(25);    }

    public FlagDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Picks one of three launch paths. If H0 is 4 and c is null, it notifies the optional
     * listeners and hands off to RequestContext.launch without building an Intent. Otherwise it
     * starts the ad activity with the parcel attached, through startActivityTracked, which also
     * receives callback and N0, when flag sa.ef reads true, and through plain startActivity
     * otherwise.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened, to callback) {
        if (adOverlayInfoParcel.H0 == 4 && adOverlayInfoParcel.c == null) {
            // Each of the two listeners is optional and is called only when present, before the
            // launch.
            FinishListener finishListener = adOverlayInfoParcel.b;
            if (finishListener != null) {
                finishListener.onFinished();
            }
            Tl overlayListener = adOverlayInfoParcel.R0;
            if (overlayListener != null) {
                overlayListener.q0();
            }
            // zzj() is called on d unconditionally, so d must be non-null on this path; the
            // activity it returns may be null.
            Activity activity = adOverlayInfoParcel.d.zzj();
            LaunchInfo launchInfo = adOverlayInfoParcel.a;
            // The activity replaces the caller's context only when launchInfo asks for it and an
            // activity is available; otherwise the original context is used.
            if (launchInfo != null && launchInfo.useActivityContext && activity != null) {
                context = activity;
            }
            RequestContext requestContext = AdServices.instance.requestContext;
            // A null launchInfo is still passed through, and launchData is then passed as null
            // rather than read from it.
            RequestContext.launch(context, launchInfo, adOverlayInfoParcel.Z, launchInfo != null ? launchInfo.launchData : null, callback, adOverlayInfoParcel.N0);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // Reads J0.d, so J0 must be non-null on the Intent path.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.J0.d);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel goes into a one-entry Bundle, which is then stored as an extra under the same
        // key.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) {
            // needed when starting from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        oa flag = sa.ef;
        // The flag value is cast to Boolean and unboxed, so the read must return a non-null
        // Boolean.
        if (((Boolean) ClientSingleton.instance.flags.read(flag)).booleanValue()) {
            ActivityStarter activityStarter = AdServices.instance.activityStarter;
            ActivityStarter.startActivityTracked(context, intent, callback, adOverlayInfoParcel.N0);
            return;
        }
        ActivityStarter activityStarter2 = AdServices.instance.activityStarter;
        ActivityStarter.startActivity(context, intent);
    }

    /**
     * Ignores both arguments and returns null for every instance.
     */
    @Override
    public String lookupValue(String str, String str2) {
        return null;
    }

    /**
     * Rejects every target, whatever the kind.
     */
    @Override
    public boolean isSupported(Target target) {
        return false;
    }

    /**
     * True only for TextWrapper instances; a null argument gives false because instanceof is false
     * for null.
     */
    public boolean isTextWrapper(CharSequence charSequence) {
        return charSequence instanceof TextWrapper;
    }

    /**
     * Kind 27 builds a reference cleaner and starts its worker thread. Every other kind, including
     * all the shared static instances, builds a ContextComponent from the container's Context.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 27:
                ReferenceCleaner cleaner = new ReferenceCleaner();
                CleanupAction cleanupAction = new CleanupAction(1);
                ReferenceQueue referenceQueue = cleaner.queue;
                Set set = cleaner.references;
                // The cleaner registers a CleanableReference to itself in its own reference set,
                // tied to its queue and to a CleanupAction.
                set.add(new CleanableReference(cleaner, referenceQueue, set, cleanupAction));
                // The runnable receives the same queue and set, so the worker thread shares state
                // with the cleaner it returns.
                Thread thread = new Thread(new TaskRunner(17, referenceQueue, set), "MlKitCleaner");
                // A daemon thread does not keep the process alive at exit.
                thread.setDaemon(true);
                thread.start();
                return cleaner;
            default:
                return new ContextComponent((Context) componentContainer.get(Context.class));
        }
    }

    /**
     * The bundle is never read; the method only writes a debug line.
     */
    @Override
    public void logSkippedEvent(Bundle bundle) {
        // Written only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result methodResult) {
        // The result must be a PendingResult, or the cast throws ClassCastException.
        PendingResult pendingResult = (PendingResult) methodResult;
        pendingResult.success(null);
    }

    // Each flag case first reads the registry so that it is initialized.
    @Override
    public Object getFlagValue() {
        // Each case reads one flag and returns it boxed. Long flags used as counts are narrowed
        // with an int cast; for example, max_conversions_per_day with default 10000L becomes
        // Integer 10000. A stored value above Integer.MAX_VALUE would wrap under that cast.
        switch (this.kind) {
            // Cases 10 to 16 and 18 to 21 all touch d1_2.b before declaring their flag on f1_2.a.
            // Cases 17 and 24 use the P1_2/R1_2 and S1_2/U1_2 pairs in the same order.
            case 10: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                // The default is a single comma-separated string of three names, returned unsplit.
                return (String) f1_2.a.stringFlag("measurement.gbraid_campaign.campaign_params_triggering_info_update", 4, "gclid,gbraid,gad_campaignid").get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(68, "measurement.upload.max_conversions_per_day", 10000L).get()).longValue());
            }
            case 12: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                // Interval flags are returned as Long, with no int narrowing.
                return (Long) f1_2.a.longFlag(51, "measurement.sgtm.upload.retry_interval", 600000L).get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L).get()).longValue());
            }
            case 14: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(79, "measurement.upload.window_interval", 3600000L).get();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get()).longValue());
            }
            case 17: {
                List flags = FlagRegistry.flags;
                P1_2.b.get();
                // The default of -1L is returned as a Long.
                return (Long) R1_2.a.longFlag(4, "measurement.test.long_flag", -1L).get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(3, "measurement.max_bundles_per_iteration", 100L).get()).longValue());
            }
            case 19: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (String) f1_2.a.stringFlag("measurement.rb.attribution.uri_authority", 56, "google-analytics.com").get();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(75, "measurement.upload.max_batch_size", 65536L).get()).longValue());
            }
            case 21: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Boolean) f1_2.a.booleanFlag(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                A1_2 holder = (A1_2) z1_2.b.a.a;
                // Kinds 22 and 23 return a prebuilt flag field as-is, with no flag name or default
                // at this call site.
                return (Boolean) B1_2.c.get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                f2_2 holder = (f2_2) e2_2.b.a.a;
                return (Boolean) g2.a.get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                S1_2.b.get();
                // Defaults to true when the flag is unset.
                return (Boolean) U1_2.a.booleanFlag(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            }
            // Every kind outside 10 to 24 lands here, including the shared kinds 9 and 25.
            default: {
                G1_2 holder = (G1_2) F1_2.b.a.a;
                // H1.a.get() is cast to Boolean and unboxed, so it must not be null; the value is
                // then boxed again into a new Boolean object.
                boolean booleanValue = (Boolean) H1.a.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
