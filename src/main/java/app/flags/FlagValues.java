/*
 * Serves several unrelated callbacks from one final class whose mode field picks the behavior.
 * getFlagValue returns one measurement configuration value per mode, and parseSettings turns a
 * settings JSON object into AppSettings. create builds a component instance while lazily setting
 * up the shared FirelogConfigs factory under a class lock, and onMethodCall answers every channel
 * call with null. The static constants are preset instances for modes 10 to 26; only getFlagValue
 * reads mode, so the other methods behave the same on every instance.
 */
package app.flags;

import camera.image.InitArgs;

import app.measure.FlagRegistry;

import app.measure.FlagValueSupplier;

import app.supply.ValueSupplier;

import app.adapters.FeatureFlags;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import app.instances.ComponentInstance;
import app.registry.ComponentRegistrar2;
import app.reports.ReportSink;
import app.reports.RequestContext;
import app.session.SessionConfig;
import app.settings.AppSettings;
import app.settings.SettingsProvider;

import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.N1;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.protobuf.a0_2;

import java.util.List;
import java.util.Objects;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagValues implements a0_2, SettingsProvider, MethodChannel.MethodCallHandler, FlagValueSupplier, ComponentRegistrar2, ComponentFactory, ValueSupplier {
    /**
     * Set once at construction and read only by getFlagValue; modes with no case there, such as 26
     * or the 2 set by the InitArgs constructor, fall through to its default branch.
     */
    public final int mode;

    public static final FlagValues booleanFlag10 = new FlagValues(10);

    public static final FlagValues stringFlag11 = new FlagValues(11);

    public static final FlagValues intFlagMaxStoredEvents = new FlagValues(12);

    public static final FlagValues longFlagRetryMaxWait = new FlagValues(13);

    public static final FlagValues longFlagMinDelay = new FlagValues(14);

    public static final FlagValues longFlagRealtimeInterval = new FlagValues(15);

    public static final FlagValues stringFlagUrlScheme = new FlagValues(16);

    public static final FlagValues longFlagIdleDisconnect = new FlagValues(17);

    public static final FlagValues intFlagTest = new FlagValues(18);

    public static final FlagValues longFlagInstanceIdTtl = new FlagValues(19);

    public static final FlagValues longFlagEngagementInterval = new FlagValues(20);

    public static final FlagValues intFlagRetryDelay = new FlagValues(21);

    public static final FlagValues booleanFlagDefaultValues = new FlagValues(22);

    public static final FlagValues booleanFlag23 = new FlagValues(23);

    public static final FlagValues booleanFlag24 = new FlagValues(24);

    public static final FlagValues booleanFlagTriggerUris = new FlagValues(25);

    public static final FlagValues booleanFlag26 = new FlagValues(26);

    public FlagValues(int type) { mode = type; }

    /**
     * The InitArgs argument is ignored; the instance always gets mode 2, which getFlagValue
     * handles in its default branch.
     */
    public FlagValues(InitArgs args) { mode = 2; }

    public static FlagValues cached;

    /**
     * Returns the same reference when the object is already a CharSequence, otherwise its toString
     * result; a null argument throws NullPointerException from requireNonNull before either branch
     * runs.
     */
    public static final CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        } else {
            return obj.toString();
        }
    }

    @Override
    public Object getFlagValue() {
        // The result is boxed as Object, so callers must cast to the type their mode yields:
        // String for 11 and 16, Long for 13, 14, 15, 17, 19 and 20, Integer for 12, 18 and 21, and
        // Boolean for every other mode.
        switch (mode) {
            case 16:
                List flags0 = FlagRegistry.flags;
                d1_2.b.get();
                // The call names the key measurement.config.url_scheme and passes https as its
                // default argument.
                return (String) f1_2.a.stringFlag("measurement.config.url_scheme", 8, "https").get();
            case 10:
                k1_2 booleanRegistry0 = (k1_2) j1_2.b.a.a;
                return (boolean) m1_2.b.get();
            case 24:
                List flags2 = FlagRegistry.flags;
                l2_2 booleanRegistry1 = (l2_2) k2_2.b.a.a;
                return (Boolean) m2_2.a.get();
            case 13:
                List flags4 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(52, "measurement.sgtm.upload.retry_max_wait", 21600000L).get();
            case 12:
                List flags5 = FlagRegistry.flags;
                d1_2.b.get();
                // The flag is held as a Long and narrowed with an int cast, which keeps only the
                // low 32 bits; the default 100000 fits, but a stored value above Integer.MAX_VALUE
                // would wrap to a different number.
                return (int) ((Long) f1_2.a.longFlag(20, "measurement.store.max_stored_events_per_app", 100000L).get()).longValue();
            case 14:
                List flags6 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            case 15:
                List flags7 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(33, "measurement.upload.realtime_upload_interval", 10000L).get();
            case 17:
                List flags8 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(36, "measurement.service_client.idle_disconnect_millis", 5000L).get();
            case 19:
                List flags9 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get();
            case 20:
                List flags10 = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(12, "measurement.session.engagement_interval", 3600000L).get();
            case 21:
                List flags11 = FlagRegistry.flags;
                d1_2.b.get();
                // Same Long-to-int narrowing as mode 12, here with a default argument of 16.
                return (int) ((Long) f1_2.a.longFlag(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get()).longValue();
            case 18:
                List flags12 = FlagRegistry.flags;
                P1_2.b.get();
                // Also narrowed from Long to int; the default argument is -2.
                return (int) ((Long) R1_2.a.longFlag(3, "measurement.test.int_flag", -2L).get()).longValue();
            case 25:
                List flags13 = FlagRegistry.flags;
                S1_2.b.get();
                return (Boolean) U1_2.a.booleanFlag(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            case 23:
                List flags14 = FlagRegistry.flags;
                p2_2 booleanRegistry3 = (p2_2) o2_2.b.a.a;
                return (Boolean) q2_2.a.get();
            case 11:
                List flags15 = FlagRegistry.flags;
                r1_2 stringRegistry1 = (r1_2) q1_2.b.a.a;
                return (String) s1_2.a.get();
            case 22:
                List flags16 = FlagRegistry.flags;
                d1_2.b.get();
                return (Boolean) f1_2.a.booleanFlag(10, "measurement.config.default_flag_values", true).get();
            // Reached for mode 26, for mode 2 from the InitArgs constructor, and for any other
            // value without a case.
            default:
                N1 booleanRegistry2 = (N1) L1_2.b.a.a;
                return (boolean) O1_2.a.get();
        }
    }

    /**
     * Builds AppSettings from a settings response, substituting a default whenever a numeric key
     * is absent: cache_duration 3600, upload rate 10 per minute, backoff base 1.2 and backoff step
     * 60.
     */
    @Override
    public AppSettings parseSettings(RequestContext requestContext, JSONObject json) throws JSONException {
        SessionConfig sessionConfig;
        // the settings version is read but not used
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // When session is absent, the else branch reads from an empty JSONObject, so
        // max_custom_exception_events falls back to 8; both branches pass the same fixed 2 and
        // zero byte to SessionConfig.
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            int maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(maxCustomExceptionEvents, 2, (byte) 0);
        } else {
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(maxCustomExceptionEvents, 2, (byte) 0);
        }

        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is missing, and the exception leaves this method. Inside it only collect_reports
        // defaults to true.
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        FeatureFlags features = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        long expiresAt;
        // An explicit expires_at is used as given; otherwise expiry is now plus cacheDuration
        // seconds in milliseconds, e.g. the default 3600 gives now + 3600000. Multiplying by 1000L
        // makes the product a long, so large durations do not overflow int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
        }
        return new AppSettings(expiresAt, sessionConfig, features, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    /**
     * Holds the FirelogConfigs class monitor while building a ConfigSpec and, on first use, the
     * shared FirelogConfigs.factory, then returns a new ComponentInstance(0) whatever the
     * container held.
     */
    @Override
    public Object create(ComponentContainer container) {
        ReportSink sink = (ReportSink) container.get(ReportSink.class);
        Class<FirelogConfigs> lock = FirelogConfigs.class;
        synchronized (lock) {
            // both required properties are always set here, so this check never throws
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                String message = "Missing required properties:".concat(builder.toString());
                throw new IllegalStateException(message);
            }
            ConfigSpec spec = new ConfigSpec();
            // This takes the monitor the outer block already holds; Java monitors are reentrant,
            // so the nested lock does not deadlock.
            synchronized (lock) {
                // The null check and the assignment both run under the lock, so concurrent calls
                // to create build at most one ConfigFactory.
                if (FirelogConfigs.factory == null) {
                    FirelogConfigs.factory = new ConfigFactory(0);
                }
                FirelogConfig config = (FirelogConfig) FirelogConfigs.factory.create(spec);
            }
        }
        return new ComponentInstance(0);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every method call on the channel, whatever its name or arguments, gets a null success
        // result; no call is answered with notImplemented or an error.
        result.success(null);
    }
}
