/*
 * Holds four loosely typed fields whose meaning depends on which constructor or method filled
 * them. parseSession builds a timer from three Long values read from a DataBuilder and puts a
 * generated string in payload. recordEngagement expects payload to be an EngagementTracker and
 * session an EngagementTimeout. It measures time since lastTimestamp, logs a "_e" event carrying
 * "_et", and restarts the timeout. read, startSeek and createSeekMap use engagementTime as a
 * one-shot seek value and lastTimestamp as the seek map length.
 */
package app.measure;

import app.adapters.DataBuilder;

import android.os.Bundle;

import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.M0;
import com.google.android.gms.internal.ads.P0_2;
import com.google.android.gms.internal.ads.Q0_2;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.Y0_2;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.iD;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.x5_2;

import java.util.List;
import java.util.Optional;

public final class EngagementTimer implements c3_2 {
    public Object session;
    public Object payload;
    public long engagementTime;
    public long lastTimestamp;
    
    public EngagementTimer(final String name, final byte[] data, final long start, final long end) {
        this.session = name;
        this.payload = data;
        this.lastTimestamp = start;
        this.engagementTime = end;
    }
    
    /**
     * The first value read is written straight back to the builder. The second becomes
     * lastTimestamp and the third becomes engagementTime. session holds the builder itself.
     */
    public static EngagementTimer parseSession(final DataBuilder builder, final byte[] array, final boolean withSuffix) throws u5_2, x5_2 {
        builder.ensureMutable();
        ((W5_2) builder.target).c.b = H5.e(array);
        // The list needs at least three Long entries at indexes 0 to 2. Fewer entries throw
        // IndexOutOfBoundsException, and a null entry throws NullPointerException on unboxing.
        final List values = (List) builder.readValues(Optional.empty());
        final long writtenValue = (Long) values.get(0);
        final long timestamp = (Long) values.get(1);
        final long engagement = (Long) values.get(2);
        builder.writeValue(writtenValue, Optional.empty());
        final byte[] randomBytes = pl.s();
        final String encoded = iD.d.g(randomBytes, randomBytes.length);
        final int length = encoded.length();
        String suffix;
        if (withSuffix) {
            suffix = "-s";
        }
        else {
            suffix = "";
        }
        // The 12 reserved characters are the length of the fixed prefix appended next, so the
        // builder never has to grow. With withSuffix set, the result ends in "-s".
        final StringBuilder sb = new StringBuilder(length + 12 + suffix.length());
        sb.append("3.960507516.");
        sb.append(encoded);
        sb.append(suffix);
        final EngagementTimer timer = new EngagementTimer();
        timer.session = builder;
        timer.lastTimestamp = timestamp;
        timer.engagementTime = engagement;
        timer.payload = sb.toString();
        return timer;
    }
    
    /**
     * Returns false without logging when less than 1000 ms has passed since lastTimestamp, unless
     * force is set. For example, lastTimestamp 5000 and now 5600 give an elapsed time of 600, so
     * nothing is sent.
     */
    public boolean recordEngagement(final long now, final boolean force, final boolean skipEvent) {
        final EngagementTracker tracker = (EngagementTracker) this.payload;
        tracker.checkOnWorkerThread();
        tracker.checkActive();
        final MeasurementHost host = (MeasurementHost) tracker.host;
        final boolean enabled = host.isEnabled();
        final LogReporter logger = host.logger;
        if (enabled) {
            final MeasurementPrefs prefs = host.prefs;
            MeasurementHost.verifyInitialized(prefs);
            final LongSetting engagementTimestamp = prefs.engagementTimestamp;
            // The engagement timestamp pref is stamped with wall-clock time before the 1000 ms
            // check, so it updates even when no event is sent.
            engagementTimestamp.set(System.currentTimeMillis());
        }
        final long elapsed = now - this.lastTimestamp;
        if (!force && elapsed < 1000L) {
            MeasurementHost.verifyReady(logger);
            logger.verbose.logValue(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        long engagement;
        // With skipEvent set, the reported time is the span since lastTimestamp and engagementTime
        // is left alone. Otherwise it is the span since engagementTime, which then moves to now.
        // For example, engagementTime 2000 and now 9000 give _et 7000.
        if (skipEvent) {
            engagement = elapsed;
        }
        else {
            engagement = now - this.engagementTime;
            this.engagementTime = now;
        }
        MeasurementHost.verifyReady(logger);
        logger.verbose.logValue(engagement, "Recording user engagement, ms");
        final Bundle bundle = new Bundle();
        bundle.putLong("_et", engagement);
        final boolean flagNotSet = !host.config.isFlagSet();
        final ScreenTracker screenTracker = host.screenTracker;
        MeasurementHost.verifyStarted(screenTracker);
        MeasurementUtils.putScreenInfo(screenTracker.getCurrentScreen(flagNotSet), bundle, true);
        // With skipEvent set, the bundle and screen info are still built, but no "_e" event is
        // logged.
        if (!skipEvent) {
            final EventRecorder recorder = host.eventRecorder;
            MeasurementHost.verifyStarted(recorder);
            recorder.logEvent("auto", bundle, "_e");
        }
        // Moving lastTimestamp forward makes the next call measure from now. The timeout is
        // cancelled before it is rescheduled with ENGAGEMENT_INTERVAL.
        this.lastTimestamp = now;
        final DelayedTask timeout = (EngagementTimeout) this.session;
        timeout.cancel();
        timeout.schedule((Long) FlagRegistry.ENGAGEMENT_INTERVAL.get(null));
        return true;
    }
    
    @Override
    public final long read(final M0 input) {
        final long engagementTime = this.engagementTime;
        if (engagementTime >= 0L) {
            this.engagementTime = -1L;
            return -(engagementTime + 2L);
        }
        return -1L;
    }
    
    @Override
    public final void startSeek(final long position) {
        // payload must be an mm whose b field is a long[]. The index chosen by Ru.s picks the
        // entry that the next read will return.
        final long[] positions = (long[]) ((mm) this.payload).b;
        this.engagementTime = positions[Ru.s(positions, position, true)];
    }

    public EngagementTimer() {
    }

    @Override
    public final Y0_2 createSeekMap() {
        // lastTimestamp must not be -1 here, so this only works on a timer whose length has been
        // set.
        Lg.N(this.lastTimestamp != -1L);
        return new P0_2((Q0_2) this.session, this.lastTimestamp, 0);
    }

    /**
     * engagementTime is set 65536 past start. For example, start 1000 gives 66536.
     */
    public EngagementTimer(final long start) {
        Lg.N(this.session == null);
        this.lastTimestamp = start;
        this.engagementTime = start + 65536L;
    }
}
