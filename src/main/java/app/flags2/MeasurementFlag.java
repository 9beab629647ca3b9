/*
 * Serves as one multi-purpose object whose final int type picks its behaviour: getFlagValue
 * switches on that code to read one keyed measurement flag with a fallback, and the static
 * constants tie codes 9 through 25 to named flags. The other interface methods ignore the code:
 * parseSettings builds fixed settings that expire an hour ahead, wrapComponents rewraps named
 * Firebase components, and create returns a fresh RequestContext. resolveFeatureGroup checks a
 * camera feature request in stages, each running only while no outcome is set, then hands the rest
 * to Resolver and turns its outcome into a group or an exception. The DartExecutor constructor
 * also registers a handler on the deferred-component method channel.
 */
package app.flags2;

import wrappers.ComponentWrapper;

import camera.image.FeatureRequest;
import camera.image.FeatureSpec;
import camera.image.ImageCaptureSpec;
import camera.image.PreviewSpec;

import app.bridge.WebBridgeAdapter;

import errors.InvalidEnumException;

import featuregroup.CameraFeature;
import featuregroup.FeatureTypeResolver;
import featuregroup.ResolvedFeatureGroup;

import shared.Logger;

import resolution.FeatureMissing;
import resolution.NotSupported;
import resolution.ResolvedGroup;
import resolution.UnsupportedSpec;

import camerainfo.CameraHandle;
import camerainfo.CameraInfoProvider;

import usecase.FeatureChecker;

import channels.CallChannel;
import channels.CallCodec;

import app.session.SessionConfig;

import app.measure.FlagRegistry;
import app.measure.FlagValueSupplier;

import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.H1;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.a0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import com.google.firebase.components.ComponentProvider;
import com.google.firebase.components.ComponentInfo;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import functions.DefaultFalse;

import app.adapters.FeatureFlags;

import app.settings.AppSettings;
import app.settings.SettingsProvider;

import app.reports.RequestContext;
import context.ContextProvider;

import resolver.Resolver;

import providers.ConfigProvider;

import io.flutter.embedding.engine.dart.DartExecutor;


import grouping.GroupableFeature;

import features.DynamicRangeFeature;
import features.FpsRangeFeature;
import features.ImageFormatFeature;
import features.StabilizationFeature;

/**
 * One class implements six interfaces; only getFlagValue reads the type code, so the same instance
 * answers every other interface call the same way.
 */
public final class MeasurementFlag implements ComponentProvider, a0_2, SettingsProvider, FlagValueSupplier, ConfigProvider, ComponentFactory {

    public static MeasurementFlag instance = null;
    /**
     * Code 25 has no case in getFlagValue, so this constant reads through the default branch.
     */
    public static final MeasurementFlag DEFAULT_BOOLEAN_FLAG = new MeasurementFlag(25);
    /**
     * Codes 9 to 24 each match exactly one case in getFlagValue, so each constant below returns
     * the flag its name describes.
     */
    public static final MeasurementFlag CACHED_BOOLEAN_FLAG = new MeasurementFlag(9);
    public static final MeasurementFlag GATE_BOOLEAN_FLAG = new MeasurementFlag(24);
    public static final MeasurementFlag EVENTS_CACHED_IN_NO_DATA_MODE = new MeasurementFlag(10);
    public static final MeasurementFlag MAX_REALTIME_EVENTS_PER_DAY = new MeasurementFlag(11);
    public static final MeasurementFlag MONITORING_SAMPLE_PERIOD_MILLIS = new MeasurementFlag(12);
    public static final MeasurementFlag SGTM_MIN_DELAY_AFTER_STARTUP = new MeasurementFlag(13);
    public static final MeasurementFlag UPLOAD_INTERVAL = new MeasurementFlag(14);
    public static final MeasurementFlag INITIAL_UPLOAD_DELAY_TIME = new MeasurementFlag(15);
    public static final MeasurementFlag FILTER_RESULT_MAX_COUNT = new MeasurementFlag(16);
    public static final MeasurementFlag TEST_CACHED_LONG_FLAG = new MeasurementFlag(17);
    public static final MeasurementFlag SDK_ATTRIBUTION_CACHE_TTL = new MeasurementFlag(18);
    public static final MeasurementFlag ATTRIBUTION_URI_PATH = new MeasurementFlag(19);
    public static final MeasurementFlag ATTRIBUTION_MAX_QUEUE_TIME = new MeasurementFlag(20);
    public static final MeasurementFlag ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = new MeasurementFlag(21);
    public static final MeasurementFlag CONFIG_BOOLEAN_FLAG = new MeasurementFlag(22);
    public static final MeasurementFlag MAX_EVENTS_PER_BUNDLE = new MeasurementFlag(23);

    /**
     * Fixed at construction and never reassigned, so an instance always reads the same branch.
     */
    public final int type;

    public MeasurementFlag(int type) {
        this.type = type;
    }

    /**
     * The handle is not stored; the instance only gets code 5, which getFlagValue sends to the
     * default branch.
     */
    public MeasurementFlag(CameraHandle cameraHandle) {
        this.type = 5;
    }

    public MeasurementFlag(DartExecutor pluginBinding) {
        this.type = 8;
        // Passes this instance to the adapter with tag 11, so calls arriving on the channel are
        // handled with a reference back here.
        WebBridgeAdapter handler = new WebBridgeAdapter(this, 11);
        new CallChannel(pluginBinding, "flutter/deferredcomponent", CallCodec.INSTANCE, null).setHandler(handler);
        io.flutter.FlutterInjector.instance().getClass();
        new HashMap<>();
    }

    /**
     * The request context is not read, so every caller gets the same fixed values; only the expiry
     * depends on the clock.
     */
    public static AppSettings createDefaultConfig(RequestContext requestContext) {
        SessionConfig sessionConfig = new SessionConfig(8, 2, (byte) 0);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // 3,600,000 ms is one hour, so settings built at time T ms expire at T + 3,600,000.
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new AppSettings(expiresAt, sessionConfig, featureFlags, 10.0d, 1.2d, 60);
    }

    /**
     * Returns null for a request with no required or preferred features. Otherwise the checks run
     * in order (undefined spec type, missing prerequisite spec, then Resolver), and the first one
     * to set outcome decides the result.
     */
    public static ResolvedFeatureGroup resolveFeatureGroup(FeatureRequest featureRequest, CameraInfoProvider cameraInfoProvider) {
        Object outcome = null;
        Resolver resolver = new Resolver(cameraInfoProvider, 8);
        List preferredFeatures = (List) featureRequest.preferredFeatures;
        Logger.log("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + featureRequest + ", lensFacing = " + cameraInfoProvider.getLensFacing());
        Set<GroupableFeature> requiredFeatures = (Set) featureRequest.requiredFeatures;
        // With nothing to resolve, the caller gets null instead of an exception.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List<FeatureSpec> specs = (List) featureRequest.specs;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        // Which kinds of specs the request already contains.
        boolean hasImageCapture = false;
        // Stops at the first ImageCaptureSpec; an empty spec list leaves the flag false.
        if (specs == null || !specs.isEmpty()) {
            for (FeatureSpec featureSpec : specs) {
                if (featureSpec instanceof ImageCaptureSpec) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        // Set when any spec is a PreviewSpec or one that FeatureChecker reports as video capture.
        boolean hasPreviewOrVideo = false;
        if (specs == null || !specs.isEmpty()) {
            for (FeatureSpec featureSpec : specs) {
                if (featureSpec instanceof PreviewSpec || FeatureChecker.isVideoCapture(featureSpec)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        // The first spec whose type resolves to UNDEFINED becomes an UnsupportedSpec outcome;
        // every later stage is skipped because each one runs only while outcome is null.
        for (FeatureSpec featureSpec : specs) {
            CameraFeature.Companion.getClass();
            if (FeatureTypeResolver.typeOf(featureSpec) == CameraFeature.UNDEFINED) {
                outcome = new UnsupportedSpec(featureSpec);
                break;
            }
        }
        if (outcome == null) {
            // Image-format features need an image-capture spec; dynamic range, fps range and
            // stabilization need a preview or video spec; other features pass. Example: required
            // {StabilizationFeature} with only an ImageCaptureSpec yields FeatureMissing naming
            // preview or video capture.
            for (GroupableFeature feature : requiredFeatures) {
                if (feature instanceof ImageFormatFeature) {
                    if (!hasImageCapture) {
                        outcome = new FeatureMissing(CameraFeature.IMAGE_CAPTURE.toString(), feature);
                        break;
                    }
                } else if ((feature instanceof DynamicRangeFeature) || (feature instanceof FpsRangeFeature) || (feature instanceof StabilizationFeature)) {
                    if (!hasPreviewOrVideo) {
                        outcome = new FeatureMissing(CameraFeature.PREVIEW + " or " + CameraFeature.VIDEO_CAPTURE, feature);
                        break;
                    }
                }
            }
        }
        if (outcome == null) {
            // Preferred image-format features only count when image capture is present.
            ArrayList filteredPreferred = new ArrayList();
            for (Object obj : preferredFeatures) {
                // Example: preferred [ImageFormatFeature, FpsRangeFeature] with no image-capture
                // spec leaves [FpsRangeFeature], so the Resolver never sees an image-format
                // preference it cannot meet.
                if (((GroupableFeature) obj) instanceof ImageFormatFeature ? hasImageCapture : true) {
                    filteredPreferred.add(obj);
                }
            }
            // The Resolver gets the full request but only the filtered preferences, and its result
            // is dispatched by type below in the same way as the local outcomes.
            outcome = resolver.resolve(featureRequest, filteredPreferred, 0, DefaultFalse.INSTANCE);
        }
        // Only a ResolvedGroup returns normally; each failure kind becomes an
        // IllegalArgumentException whose message names the unsupported spec or the missing
        // prerequisite.
        if (outcome instanceof ResolvedGroup) {
            ResolvedFeatureGroup resolvedFeatureGroup = ((ResolvedGroup) outcome).group;
            Logger.log("ResolvedFeatureGroup", "resolvedFeatureGroup = " + resolvedFeatureGroup);
            return resolvedFeatureGroup;
        }
        if (outcome instanceof NotSupported) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (outcome instanceof UnsupportedSpec) {
            throw new IllegalArgumentException(((UnsupportedSpec) outcome).spec + " is not supported");
        }
        if (outcome instanceof FeatureMissing) {
            FeatureMissing featureMissing = (FeatureMissing) outcome;
            throw new IllegalArgumentException(featureMissing.required + " must be added for " + featureMissing.feature);
        }
        // Reached by any other outcome type, including a null result from the resolver, since
        // instanceof is false for null.
        throw new InvalidEnumException((byte) 0, 21);
    }

    /**
     * The JSON is ignored; each call builds fresh defaults, so expiry is one hour from parse time
     * rather than anything sent by the server.
     */
    @Override
    public AppSettings parseSettings(RequestContext requestContext, JSONObject json) {
        return createDefaultConfig(requestContext);
    }

    // Wraps the factory of every named component.
    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        // Keeps the registrar's order. Unnamed components are passed through as they are. Named
        // ones are rebuilt with their other fields copied and a ComponentWrapper tagged 4, which
        // holds the name and the original info, placed in the sixth constructor slot.
        ArrayList arrayList = new ArrayList<>();
        for (ComponentInfo componentInfo : (List<ComponentInfo>) componentRegistrar.getComponents()) {
            String name = componentInfo.name;
            if (name != null) {
                ComponentWrapper wrapper = new ComponentWrapper(4, name, componentInfo);
                componentInfo = new ComponentInfo(name, componentInfo.providedInterfaces, componentInfo.dependencies,
                        componentInfo.instantiation, componentInfo.type, wrapper, componentInfo.publishedEvents);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    /**
     * The ContextProvider fetched from the container is not passed on; every call returns a new
     * RequestContext(0).
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        ContextProvider contextProvider = (ContextProvider) componentContainer.get(ContextProvider.class);
        return new RequestContext(0);
    }

    // Each instance reads the flag selected by its type.
    @Override
    public Object getFlagValue() {
        // Most cases read FlagRegistry.flags, call get() on a holder, then read a flag given by
        // key, integer id and fallback value. Cases 11, 16, 21 and 23 narrow the long to int, so
        // callers receive an Integer that keeps only the low 32 bits; the other long cases return
        // the Long as is.
        switch (this.type) {
            case 9:
                {
                    k1_2 flagSource = (k1_2) j1_2.b.a.a;
                    // The value is unboxed and then reboxed, so a null from the source throws
                    // NullPointerException here. Cases 22 and 24 instead return the cast value
                    // directly.
                    boolean booleanValue = (Boolean) m1_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 10:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // The fallback is a comma-separated list, returned as a single String.
                    return (String) f1_2.a.stringFlag("measurement.edpb.events_cached_in_no_data_mode", 14, "_f,_v,_cmp").get();
                }
            case 11:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // Fallback 10 comes back as Integer 10.
                    return (int) ((Long) f1_2.a.longFlag(74, "measurement.upload.max_realtime_events_per_day", 10L).get())
                            .longValue();
                }
            case 12:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 86,400,000 ms is 24 hours.
                    return (Long) f1_2.a.longFlag(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
                }
            case 13:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 5,000 ms is 5 seconds.
                    return (Long) f1_2.a.longFlag(50, "measurement.sgtm.upload.min_delay_after_startup", 5000L).get();
                }
            case 14:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 3,600,000 ms is one hour.
                    return (Long) f1_2.a.longFlag(65, "measurement.upload.interval", 3600000L).get();
                }
            case 15:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 15,000 ms is 15 seconds.
                    return (Long) f1_2.a.longFlag(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
                }
            case 16:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // Fallback 200 comes back as Integer 200.
                    return (int) ((Long) f1_2.a.longFlag(22, "measurement.audience.filter_result_max_count", 200L).get())
                            .longValue();
                }
            case 17:
                {
                    List flags = FlagRegistry.flags;
                    // Unlike the neighbouring cases, this one uses the P1_2 and R1_2 holders, with
                    // fallback -1.
                    P1_2.b.get();
                    return (Long) R1_2.a.longFlag(1, "measurement.test.cached_long_flag", -1L).get();
                }
            case 18:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 604,800,000 ms is 7 days.
                    return (Long) f1_2.a.longFlag(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get();
                }
            case 19:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // The fallback is a relative path with no leading slash.
                    return (String) f1_2.a.stringFlag("measurement.rb.attribution.uri_path", 58,
                            "privacy-sandbox/register-app-conversion").get();
                }
            case 20:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // 864,000,000 ms is 10 days.
                    return (Long) f1_2.a.longFlag(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
                }
            case 21:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // Fallback 3,000 ms comes back as Integer 3000.
                    return (int) ((Long) f1_2.a.longFlag(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get())
                            .longValue();
                }
            case 22:
                {
                    List flags = FlagRegistry.flags;
                    J1_2 flagSource = (J1_2) I1_2.b.a.a;
                    // Cast only, so a null source value is returned as null rather than throwing.
                    return (Boolean) K1_2.a.get();
                }
            case 23:
                {
                    List flags = FlagRegistry.flags;
                    d1_2.b.get();
                    // Fallback 1,000 comes back as Integer 1000.
                    return (int) ((Long) f1_2.a.longFlag(70, "measurement.upload.max_events_per_bundle", 1000L).get())
                            .longValue();
                }
            case 24:
                {
                    List flags = FlagRegistry.flags;
                    W1_2 flagSource = (W1_2) V1_2.b.a.a;
                    return (Boolean) X1_2.a.get();
                }
            // Catches every code without a case, including 0, 5, 8 and 25, so those instances all
            // read the same boolean.
            default:
                {
                    G1_2 flagSource = (G1_2) F1_2.b.a.a;
                    boolean booleanValue = (Boolean) H1.b.get();
                    return new Boolean(booleanValue);
                }
        }
    }
}
