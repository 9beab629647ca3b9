/*
 * Supplies measurement flag values and a few single-purpose callbacks through one class, where an
 * int value selects the behaviour. The static instances carry values 10 to 26. getFlagValue has
 * its own case for 10 to 25, and anything else falls through to its default branch. Most cases
 * read FlagRegistry.flags, call get() on a holder such as d1_2.b, then build a flag from f1_2.a
 * with a numeric argument, a name and a default, and return that flag's get(). create returns a
 * DefaultComponent for value 27 and otherwise a ProvidedComponent that wraps the container's
 * provider for this class. A separate static helper, deleteSpansAtSelection, deletes text around
 * the cursor in an Editable so that any AtomicSpan it touches goes whole.
 */
package app.config;

import callbacks.Callback;

import app.measure.FlagRegistry;
import app.measure.FlagValueSupplier;

import app.reports.ReportSink;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.a0_2;

import store.FlagSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import timing.TimedEventListener;

import errors.ErrorHandler;
import errors.HandledException;

import spans.AtomicSpan;

import inject.Provider;

import provided.ProvidedComponent;

import defaults.DefaultComponent;

/**
 * Each instance is a stateless strategy picked by value: getFlagValue and create switch
 * on it, and the other interface methods ignore it (no-op, identity, null label, rethrow).
 */
public final class MeasurementFlag implements SuccessContinuation, Callback, a0_2, TimedEventListener, ErrorHandler, FlagValueSupplier, ComponentFactory {
    /**
     * Each constant's value is its switch key in getFlagValue, and none of them uses 27, the
     * special case in create.
     */
    public static final MeasurementFlag BOXED_BOOLEAN_FLAG = new MeasurementFlag(10);
    public static final MeasurementFlag STRING_FLAG = new MeasurementFlag(11);
    public static final MeasurementFlag UPLOAD_URL = new MeasurementFlag(12);
    public static final MeasurementFlag SGTM_BATCH_RETRY_INTERVAL = new MeasurementFlag(13);
    public static final MeasurementFlag SGTM_MIN_DELAY_AFTER_BACKGROUND = new MeasurementFlag(14);
    public static final MeasurementFlag DEBUG_UPLOAD_INTERVAL = new MeasurementFlag(15);
    public static final MeasurementFlag UPLOAD_RETRY_TIME = new MeasurementFlag(16);
    public static final MeasurementFlag SERVICE_CLIENT_RECONNECT_MILLIS = new MeasurementFlag(17);
    public static final MeasurementFlag TEST_DOUBLE_FLAG = new MeasurementFlag(18);
    public static final MeasurementFlag UPLOAD_MAX_BUNDLES = new MeasurementFlag(19);
    public static final MeasurementFlag RB_ATTRIBUTION_APP_ALLOWLIST = new MeasurementFlag(20);
    public static final MeasurementFlag RB_ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS = new MeasurementFlag(21);
    public static final MeasurementFlag NUMERIC_KEY_INTERVAL = new MeasurementFlag(22);
    public static final MeasurementFlag BOOLEAN_FLAG = new MeasurementFlag(23);
    public static final MeasurementFlag RB_ATTRIBUTION_SERVICE = new MeasurementFlag(24);
    public static final MeasurementFlag ALTERNATE_BOOLEAN_FLAG = new MeasurementFlag(25);
    /**
     * Value 26 has no case of its own and is served by getFlagValue's default branch.
     */
    public static final MeasurementFlag DEFAULT_BOOLEAN_FLAG = new MeasurementFlag(26);
    /**
     * The single switch key read by getFlagValue and create, fixed at construction.
     */
    public final int value;

    public MeasurementFlag(int value) {
        this.value = value;
    }

    // Deletes the surrounding text around a collapsed selection, widened to cover any whole AtomicSpan it touches.
    // With inCodePoints set, the lengths count code points and a broken surrogate pair cancels the deletion.
    public static boolean deleteSpansAtSelection(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // A null Editable or a negative length returns false with no edit. The connection itself
        // is not checked here.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor qualifies: a missing selection (-1) or a ranged selection
        // returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int end;
        if (inCodePoints) {
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            // Leaving by break backward keeps the selectionStart reached so far. Falling out of
            // the labelled block instead sets it to -1, which marks an unpaired surrogate.
            backward:
            {
                if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                    invalidBefore:
                    while (true) {
                        // set after a low surrogate, while its high surrogate is still expected
                        boolean awaitingHigh = false;
                        while (true) {
                            // All requested code points are consumed, and selectionStart sits on
                            // the earliest char to delete. For example, "a" followed by an emoji
                            // (3 chars) with the cursor at 3 and beforeLength 1 stops at index 1,
                            // covering both surrogate halves.
                            if (remainingBefore == 0) {
                                break backward;
                            }
                            // Walking past the start of the text clamps to 0 and deletes what
                            // exists. If a low surrogate is still waiting for its high half, the
                            // walk counts as invalid.
                            if (--selectionStart < 0) {
                                if (awaitingHigh) {
                                    break invalidBefore;
                                }
                                selectionStart = 0;
                                break backward;
                            }
                            char charAt = editable.charAt(selectionStart);
                            // After a low surrogate, only a high surrogate completes the pair,
                            // which counts as one code point. The break restarts the outer loop so
                            // awaitingHigh resets to false.
                            if (awaitingHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break invalidBefore;
                                }
                                remainingBefore--;
                                break;
                            }
                            // A non-surrogate char counts as one code point and the walk
                            // continues.
                            if (!Character.isSurrogate(charAt)) {
                                remainingBefore--;
                                continue;
                            }
                            // A high surrogate reached first has no low half inside the walked
                            // range, so the whole call gives up.
                            if (Character.isHighSurrogate(charAt)) {
                                break invalidBefore;
                            }
                            // A low surrogate uses no count yet; the next char back must be its
                            // high half.
                            awaitingHigh = true;
                        }
                    }
                }
                selectionStart = -1;
            }
            // The forward walk mirrors the backward one. selectionEnd advances past each consumed
            // char, and end ends up as the stop position or -1 for a broken pair.
            int remainingAfter = Math.max(afterLength, 0);
            end = editable.length();
            forward:
            {
                if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                    invalidAfter:
                    while (true) {
                        // set after a high surrogate, while its low surrogate is still expected
                        boolean awaitingLow = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                // All requested code points are consumed, so end takes the
                                // position just past the last one.
                                end = selectionEnd;
                                break forward;
                            }
                            // Reaching the end of the text leaves end at editable.length(), which
                            // clamps the range. This fails only if a high surrogate still lacks
                            // its low half.
                            if (selectionEnd >= end) {
                                if (awaitingLow) {
                                    break invalidAfter;
                                }
                                break forward;
                            }
                            char charAt = editable.charAt(selectionEnd);
                            // A low surrogate completes the pair, and both chars together use one
                            // unit of the count.
                            if (awaitingLow) {
                                if (!Character.isLowSurrogate(charAt)) {
                                    break invalidAfter;
                                }
                                remainingAfter--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(charAt)) {
                                remainingAfter--;
                                selectionEnd++;
                                continue;
                            }
                            // A low surrogate with no preceding high inside the walk is unpaired.
                            if (Character.isLowSurrogate(charAt)) {
                                break invalidAfter;
                            }
                            // Step past the high surrogate without counting it; the next char must
                            // be the low half.
                            selectionEnd++;
                            awaitingLow = true;
                        }
                    }
                }
                end = -1;
            }
            // Either walk hit an unpaired surrogate, so nothing is deleted.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In char-count mode the window is just clamped to the text. For example, cursor 3,
            // before 10 and after 2 on length 4 give 0..4.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only AtomicSpan instances overlapping the window matter. Without any, the method returns
        // false and deletes nothing, not even plain text inside the window.
        AtomicSpan[] spans = editable.getSpans(selectionStart, end, AtomicSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Widen the window to cover each span fully, so a span partly inside is deleted whole. For
        // example, window 5..6 with a span at 2..8 becomes 2..8.
        for (AtomicSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            selectionStart = Math.min(spanStart, selectionStart);
            end = Math.max(spanEnd, end);
        }
        // Clamp once more to the text bounds before deleting.
        int deleteStart = Math.max(selectionStart, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The batch edit groups the deletion, so the input method sees it as a single change.
        connection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        connection.endBatchEdit();
        return true;
    }

    /**
     * There is no state to clear, so this does nothing for every value.
     */
    @Override
    public void reset() {
    }

    /**
     * Identity for every value: the input is returned unchanged.
     */
    @Override
    public Object apply(Object value) {
        return value;
    }

    /**
     * Rethrows the given exception unchecked. The declared Object return is never reached because
     * sneakyThrow always throws.
     */
    @Override
    public Object throwCause(HandledException exception) {
        throw sneakyThrow(exception);
    }

    /**
     * No label for any value.
     */
    @Override
    public String getLabel() {
        return null;
    }

    /**
     * Timed events are ignored for every value.
     */
    @Override
    public void onEvent(long timestamp, String eventName) {
    }

    /**
     * Value 27 fetches ReportSink from the container and returns DefaultComponent(0). Any other
     * value wraps the container's provider for MeasurementFlag in a ProvidedComponent.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.value) {
            case 27:
                ReportSink reportSink = (ReportSink) container.get(ReportSink.class);
                return new DefaultComponent(0);
            default:
                Provider provider = container.getProvider(MeasurementFlag.class);
                return new ProvidedComponent(provider);
        }
    }

    /**
     * Discards the previous task's Void result and continues with a task that is already completed
     * with TRUE.
     */
    @Override
    public Task then(Object obj) {
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object getFlagValue() {
        switch (this.value) {
            case 10: {
                o1_2 holder = (o1_2) n1_2.b.a.a;
                // The unboxed value is reboxed with new Boolean, so each call yields a distinct
                // instance that must be compared with equals, not ==.
                boolean booleanValue = (Boolean) p1_2.a.get();
                return new Boolean(booleanValue);
            }
            case 11: {
                List flags = FlagRegistry.flags;
                r1_2 holder = (r1_2) q1_2.b.a.a;
                return (String) s1_2.b.get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (String) f1_2.a.stringFlag("measurement.upload.url", 78, "https://app-measurement.com/a").get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(41, "measurement.sgtm.batch.retry_interval", 1800000L).get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(48, "measurement.sgtm.upload.min_delay_after_background", 600000L).get();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(9, "measurement.upload.debug_upload_interval", 1000L).get();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(77, "measurement.upload.retry_time", 1800000L).get();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(38, "measurement.service_client.reconnect_millis", 1000L).get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                P1_2.b.get();
                E2_2 holder = R1_2.a;
                // Slot 2 of the holder's array caches the double flag across calls, so it is built
                // at most once per holder.
                AtomicReferenceArray slots = (AtomicReferenceArray) holder.b;
                f6_2 flag = (f6_2) slots.get(2);
                if (flag == null) {
                    // Create the flag lazily; if another thread stored one first, use that one
                    FlagSource source = (FlagSource) ((N2_2) holder.c).b;
                    flag = new c6_2("measurement.test.double_flag", source);
                    // compareAndSet succeeds only while the slot is still null. When it fails and
                    // the slot is non-null, the loop ends and the stored flag is read instead.
                    do {
                        if (slots.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (slots.get(2) == null);
                    flag = (f6_2) slots.get(2);
                }
                return (Double) flag.get();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                // The long is narrowed to int with a plain cast, so a flag value beyond int range
                // wraps around. The default is 100.
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(67, "measurement.upload.max_bundles", 100L).get()).longValue());
            }
            case 20: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (String) f1_2.a.stringFlag("measurement.rb.attribution.app_allowlist", 32, "").get();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                // Same narrowing as the max-bundles case, with a default of 90.
                return Integer.valueOf((int) ((Long) f1_2.a.longFlag(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L).get()).longValue());
            }
            case 22: {
                List flags = FlagRegistry.flags;
                d1_2.b.get();
                return (Long) f1_2.a.longFlag(11, "45769094", 3600000L).get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                s2_2 holder = (s2_2) r2_2.b.a.a;
                return (Boolean) t2_2.a.get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                S1_2.b.get();
                return (Boolean) U1_2.a.booleanFlag(6, "measurement.rb.attribution.service", true).get();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                Z1_2 holder = (Z1_2) Y1_2.b.a.a;
                return (Boolean) a2_2.b.get();
            }
            // Reached by any value outside 10 to 25, including 26. As in case 10, it reboxes into
            // a fresh Boolean.
            default: {
                c2_2 holder = (c2_2) b2.b.a.a;
                boolean booleanValue = (Boolean) d2_2.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged while
        // callers see no checked exception. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
