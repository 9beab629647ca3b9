/*
 * One class plays several roles, chosen by the final int kind. The constants of kinds 10 to 25
 * each read one measurement flag through zza, and kind 0 gives equals and toString a fixed
 * settings meaning. The remaining methods ignore kind: they wrap a binder as an HSDP service, send
 * an SMS retriever request through a Parcel transaction, trim repeated stack frames and build a
 * RegistrationSet. Because kind is final, an instance's role never changes and these methods can
 * be called in any order.
 */
package com.google.firebase.firestore;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import base.BaseServiceClient;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.BinderInterfaceConverter;
import app.measure.FlagRegistry;
import flags.FlagSupplier;
import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;
import hsdp.HsdpServiceStub;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import registry.Registration;
import registry.RegistrationSet;
import smsretriever.ParcelCodec;
import smsretriever.SmsRetrieverApiClient;
import smsretriever.SmsRetrieverServiceClient;
import smsretriever.SmsRetrieverServiceProxy;
import smsretriever.TaskCompletionCallback;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;
import java.util.List;

/**
 * A single class implementing several one-method interfaces; field kind picks the behavior
 * wherever a method switches on it.
 */
public final class MergedRoles implements com.google.android.gms.common.api.internal.k, com.google.protobuf.a0_2, StackTraceTrimmingStrategy,
        FlagSupplier, ComponentFactory, BinderInterfaceConverter {
    public static volatile MergedRoles O0;
    /**
     * Each constant fixes a kind from 10 to 25, and zza switches on that kind to pick the flag it
     * reads. For example, kind 11 reads the max public events per day flag, while AD_ID_CACHE_TIME
     * (25) falls to the default case.
     */
    public static final MergedRoles APP_UNINSTALLED_ADDITIONAL_AD_ID_CACHE_TIME = new MergedRoles(10);
    public static final MergedRoles MAX_PUBLIC_EVENTS_PER_DAY = new MergedRoles(11);
    public static final MergedRoles SGTM_BACKOFF_HTTP_CODES = new MergedRoles(12);
    public static final MergedRoles SGTM_MAX_QUEUED_BATCHES = new MergedRoles(13);
    public static final MergedRoles UPLOAD_BACKOFF_PERIOD = new MergedRoles(14);
    public static final MergedRoles STALE_DATA_DELETION_INTERVAL = new MergedRoles(15);
    public static final MergedRoles GOOGLE_SIGNAL_MAX_QUEUE_TIME = new MergedRoles(16);
    public static final MergedRoles CONFIG_URL_AUTHORITY = new MergedRoles(17);
    public static final MergedRoles MAX_EVENT_PARAMETER_VALUE_LENGTH = new MergedRoles(18);
    public static final MergedRoles ATTRIBUTION_URI_SCHEME = new MergedRoles(19);
    public static final MergedRoles ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE = new MergedRoles(20);
    public static final MergedRoles BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new MergedRoles(21);
    public static final MergedRoles K0 = new MergedRoles(22);
    public static final MergedRoles L0 = new MergedRoles(23);
    public static final MergedRoles ENABLE_TRIGGER_REDACTION = new MergedRoles(24);
    public static final MergedRoles AD_ID_CACHE_TIME = new MergedRoles(25);
    /**
     * Read by equals, toString and zza to pick their behavior.
     */
    public final int kind;

    public MergedRoles(int kind) {
        this.kind = kind;
    }

    /**
     * True only on the thread whose Looper is the main Looper. A thread without a Looper gets null
     * from myLooper and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object asInterface(IBinder binder) {
        // Reading this static field makes the JVM initialize HsdpServiceStub before the binder is
        // wrapped.
        int initToken = HsdpServiceStub.initToken;
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process and already implements the service interface, it
        // is returned directly without an IPC proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        if (local instanceof HsdpService) {
            return (HsdpService) local;
        }
        // Otherwise calls go through a proxy bound to the remote binder under the same interface
        // descriptor.
        return new HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 4);
    }

    @Override
    public void accept(Object clientArg, Object sourceArg) {
        try {
            // The casts require an SmsRetrieverServiceClient and a TaskCompletionSource. Anything
            // else throws ClassCastException, which the catch below rethrows.
            BaseServiceClient client = (SmsRetrieverServiceClient) clientArg;
            TaskCompletionSource source = (TaskCompletionSource) sourceArg;
            SmsRetrieverServiceProxy service = (SmsRetrieverServiceProxy) client.getService();
            // The callback holds the task source and is sent as a strong binder, which gives the
            // remote service an object to answer through.
            TaskCompletionCallback callback = new TaskCompletionCallback(0, source);
            Parcel parcel = Parcel.obtain();
            // The interface token must be written before the binder, because the service side
            // checks the descriptor before reading anything else.
            parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int initToken = ParcelCodec.initToken;
            parcel.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 is sent with flags 0, so the call is synchronous.
                // readException then rethrows any exception the service wrote into the reply.
                service.remote.transact(1, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels return to the pool whether the transaction succeeds or throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the RemoteException from transact escape unwrapped
            // through sneakyThrow, even though accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Collapses runs of frames that repeat the run just before them, keeping a bounded number of repeats.
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // Maps each frame to the index where it was last seen. Meeting a frame again marks a
        // possible repeat of the run that began at its earlier index.
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        // Counts the copies of the current repeated run that have been kept. It resets to 1
        // whenever a frame is copied on its own.
        int repeats = 1;
        int last;
        for (int index = 0; index < elements.length; index = last + 1) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) map.get(element);
            scan: {
                if (previous != null) {
                    int start = previous;
                    // span is the cycle length, from the earlier occurrence up to just before this
                    // one. The bounds check keeps the comparison of the next span frames inside
                    // the array.
                    int span = index - start;
                    if (index + span <= elements.length) {
                        int offset = 0;
                        while (true) {
                            // All span frames match the run just before, so this block repeats it.
                            // The block is copied only while fewer than 10 copies are kept, and
                            // the loop jumps past it either way. For example, twelve copies of one
                            // frame X: index 0 is copied on its own, indexes 1 to 9 are copied as
                            // repeats while the counter climbs to 10, and indexes 10 and 11 are
                            // dropped, leaving 10 frames.
                            if (offset >= span) {
                                int length = index - previous.intValue();
                                if (repeats < 10) {
                                    System.arraycopy(elements, index, trimmed, count, length);
                                    count += length;
                                    repeats++;
                                }
                                length--;
                                last = length + index;
                                break scan;
                            }
                            // A mismatch leaves the while loop and reaches the single-frame copy
                            // below.
                            if (!elements[start + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[count] = elements[index];
                count++;
                repeats = 1;
                // last is the final index handled in this step. Because the loop resumes at last +
                // 1, a kept or skipped block is stepped over whole.
                last = index;
            }
            // Storing the latest index makes the next check compare against the most recent
            // occurrence, so consecutive repeats chain together.
            map.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the input array itself is returned rather than the copy.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    @Override
    public boolean equals(Object o) {
        // Kind 0 matches any MergedRoles of the same class, whatever its kind; other kinds compare by
        // identity.
        switch (kind) {
            case 0:
                {
                    boolean same = true;
                    if (this != o) {
                        if (o != null) {
                            Class type = o.getClass();
                            if (MergedRoles.class == type) {
                                return same;
                            }
                        }
                        same = false;
                    }
                    return same;
                }
            default:
                return super.equals(o);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Each call fetches the Registration component from the container and wraps it in a new
        // RegistrationSet.
        return new RegistrationSet(container.get(Registration.class));
    }

    @Override
    public String toString() {
        // Kind 0 prints a fixed settings label with no fields. Other kinds use Object's
        // class-name-and-hash form.
        switch (kind) {
            case 0:
                return "MemoryEagerGcSettings{}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object zza() {
        // Most cases touch d1_2.b and then return one flag from f1_2.a, built from an index, a
        // flag name and a default. For example, kind 15 reads the stale data deletion interval
        // with a default of 86400000.
        switch (this.kind) {
            case 10:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Long) f1_2.a.longFlag(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get();
                }
            case 11:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    // The Long is narrowed with a plain int cast, so a flag value outside the int
                    // range wraps instead of failing. Kinds 13 and 18 do the same.
                    return (int) ((Long) f1_2.a.longFlag(72, "measurement.upload.max_public_events_per_day", 50000L).get())
                            .longValue();
                }
            case 12:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    // The default is a comma-separated list of HTTP status codes, returned as one
                    // unparsed String.
                    return (String) f1_2.a.stringFlag("measurement.sgtm.upload.backoff_http_codes", 45, "404,429,503,504").get();
                }
            case 13:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (int) ((Long) f1_2.a.longFlag(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get())
                            .longValue();
                }
            case 14:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Long) f1_2.a.longFlag(63, "measurement.upload.backoff_period", 43200000L).get();
                }
            case 15:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Long) f1_2.a.longFlag(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
                }
            case 16:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Long) f1_2.a.longFlag(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
                }
            case 17:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (String) f1_2.a.stringFlag("measurement.config.url_authority", 7, "app-measurement.com").get();
                }
            case 18:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (int) ((Long) f1_2.a.longFlag(19, "measurement.upload.max_event_parameter_value_length", 500L).get())
                            .longValue();
                }
            case 19:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (String) f1_2.a.stringFlag("measurement.rb.attribution.uri_scheme", 60, "https").get();
                }
            case 20:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (String) f1_2.a.stringFlag("measurement.rb.attribution.query_parameters_to_remove", 59, "").get();
                }
            case 21:
                {
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Boolean) f1_2.a.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
                }
            case 22:
                {
                    List registered = FlagRegistry.flags;
                    // Kinds 22 and 23 skip the d1_2 step. They cast a provider field to its
                    // expected type, which throws ClassCastException if it holds anything else,
                    // and then return a prebuilt Boolean flag.
                    A1_2 provider = (A1_2) z1_2.b.a.a;
                    return (Boolean) B1_2.a.get();
                }
            case 23:
                {
                    List registered = FlagRegistry.flags;
                    x1_2 provider = (x1_2) w1_2.b.a.a;
                    return (Boolean) y1_2.b.get();
                }
            case 24:
                {
                    List registered = FlagRegistry.flags;
                    // Kind 24 reads through the S1_2 and U1_2 pair instead of d1_2 and f1_2.
                    S1_2.b.get();
                    return (Boolean) U1_2.a.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
                }
            default:
                {
                    // Every kind not listed above lands here, including 25 (AD_ID_CACHE_TIME) and
                    // the kind 0 and kind 1 instances, and reads the ad id cache time flag.
                    List registered = FlagRegistry.flags;
                    d1_2.b.get();
                    return (Long) f1_2.a.longFlag(0, "measurement.ad_id_cache_time", 10000L).get();
                }
        }
    }

    /**
     * Builds a kind 1 instance. The client argument is not stored, so zza on this instance takes
     * the default branch.
     */
    public MergedRoles(SmsRetrieverApiClient client) {
        kind = 1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast always succeeds and the original Throwable is
        // thrown as is. The method never returns normally.
        throw (T) thrown;
    }
}
