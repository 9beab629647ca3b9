/*
 * Gathers unrelated behaviours over three shared fields, lock, reader and closed, whose types and
 * meaning depend on the constructor used. As an ImageReaderProxy it guards a platform ImageReader
 * with lock, wraps acquired images in MediaImageProxy and uses closed to mark that no listener is
 * attached. Other constructors turn the fields into a string splitter, a pending document write
 * batch, a holder for a lazily created lifecycle tracker, a matrix and bounds pair for mapping
 * points, or a subchannel and transport pair whose shutdown must precede termination. Each method
 * casts the fields to what its own constructor stored and does not check the role first.
 */
package camera.image;

import shared.Arguments;
import shared.Assertions;
import shared.IndexedRunnable;
import shared.Logger;

import checks.Checks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Binder;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.KB;
import com.google.android.gms.internal.ads.V8;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.hE;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.vB;
import com.google.android.gms.internal.ads.wB;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.y8;
import com.google.android.gms.internal.ads.yB;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.consent_sdk.C_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import adsclientinternal.AdErrorInfo;
import adsclientinternal.ClientSingleton;
import adsutil.AdsExecutors;
import app.ads.log.AdLog;
import app.bridge2.MultiRoleHandler;
import cameracharacteristics.CharacteristicsWrapper;
import camera.core.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import devicequirks.QuirkRegistry;
import executors.SerialExecutor;
import firestorecore.ParsedSetData;
import firestorecore.WriteClient;
import firestoremutation.FieldTransform;
import firestoremutation.Precondition;
import firestoremutation.TransformOperation;
import firestoreparse.UserDataReader;
import firestorepath.FieldPath;
import gmsclient.RemoteClient;
import handlers.MainHandler;
import quirks.QuirkSet;
import rangecompat.DynamicRangeSupport;
import rangeprofiles.DynamicRangeDelegate;
import rpc.CallStatus;
import rpc.LogSeverity;
import textformat.StringConcat;
import verification.StateChecks;

import rpcinternal.ConnectionTransport;
import rpcinternal.DispatchRunnable;
import rpcinternal.ManagedSubchannel;
import rpcinternal.TransportCallbackRunnable;
import rpcinternal.TransportListener;

public final class ImageReaderWrapper implements ImageReaderProxy, hE, TransportListener {

    /**
     * In the ImageReader, tracker and scheduled-future roles this is the monitor that serializes
     * access; in the others it is data itself, such as the splitter strategy, pending mutation
     * list, bounds array, subchannel, dispatcher or quirk set.
     */
    public final Object lock;

    /**
     * The object the role works on: the ImageReader, lifecycle tracker, request, trimmer,
     * Firestore instance, matrix, transport, executor or camera characteristics; the tracker role
     * creates it lazily and releaseSession resets it to null.
     */
    public Object reader;

    /**
     * A role-specific flag: no listener attached, batch committed, transport shut down, lifecycle
     * registered, request failed, omit empty strings, affine matrix, JPEG metadata quirk present
     * or 10-bit support.
     */
    public boolean closed;

    /**
     * A request encoding of 0 accepts any candidate encoding, 2 accepts any but 1, and any other
     * value must equal the candidate's; a request bit depth of 0 accepts any depth. E.g. request
     * (encoding 2, depth 0) accepts candidate (3, 10) but rejects (1, 8).
     */
    public static boolean isCompatible(DynamicRange dynamicRange, DynamicRange candidate) {
        Checks.checkArgument("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
        int candidateEncoding = candidate.encoding;
        int encoding = dynamicRange.encoding;
        if (encoding == 2 && candidateEncoding == 1) {
            return false;
        } else {
            return (encoding == 2 || encoding == 0 || encoding == candidateEncoding) && (dynamicRange.bitDepth == 0 || dynamicRange.bitDepth == candidate.bitDepth);
        }
    }

    /**
     * Membership in constraints is tested first and a miss is logged with both ranges; only
     * members go on to the encoding and bit-depth test.
     */
    public static boolean isWithinConstraints(DynamicRange dynamicRange, DynamicRange candidate, HashSet constraints) {
        if (!constraints.contains(candidate)) {
            Logger.debug("DynamicRangeResolver", "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + dynamicRange + "\nCandidate dynamic range:\n  " + candidate);
            return false;
        } else {
            return isCompatible(dynamicRange, candidate);
        }
    }

    /**
     * Returns the first candidate, in the set's insertion order, whose encoding is not 1 and that
     * passes isWithinConstraints, or null when none does. A request whose own encoding is 1 yields
     * null at once without looking at any candidate.
     */
    public static DynamicRange resolveCandidate(DynamicRange dynamicRange, LinkedHashSet candidates, HashSet constraints) {
        if (dynamicRange.encoding == 1) {
            return null;
        } else {
            for (DynamicRange candidate : (LinkedHashSet<DynamicRange>) candidates) {
                Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.");
                int encoding = candidate.encoding;
                Checks.checkArgument("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
                if (encoding != 1 && isWithinConstraints(dynamicRange, candidate, constraints)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * This narrows constraints in place to its intersection with the constraints reported for
     * dynamicRange. constraints must not be empty on entry. An empty constraint set from the
     * delegate leaves constraints unchanged.
     */
    public static void applyConstraints(HashSet constraints, DynamicRange dynamicRange, DynamicRangeSupport support) {
        Checks.checkArgument("Cannot update already-empty constraints.", !constraints.isEmpty());
        Set<DynamicRange> rangeConstraints = ((DynamicRangeDelegate) support.delegate).getConstraints(dynamicRange);
        if (!rangeConstraints.isEmpty()) {
            // The copy is taken before retainAll so the error can list the constraints as they
            // were. When this throws, constraints has already been emptied.
            HashSet existingConstraints = new HashSet(constraints);
            constraints.retainAll(rangeConstraints);
            if (constraints.isEmpty()) {
                String rangeConstraintsText = TextUtils.join("\n  ", rangeConstraints);
                String existingConstraintsText = TextUtils.join("\n  ", existingConstraints);
                throw new IllegalArgumentException("Constraints of dynamic range cannot be combined with existing constraints.\n" + "Dynamic range:\n  " + dynamicRange + "\n" + "Constraints:\n  " + rangeConstraintsText + "\n" + "Existing constraints:\n  " + existingConstraintsText);
            }
        }
    }

    public static ImageReaderWrapper on(wB separatorMatcher) {
        return new ImageReaderWrapper(new Er(separatorMatcher, 8));
    }

    /**
     * Builds a new instance that shares the strategy and omit-empty flag with this one but trims
     * with the given matcher. This instance is left unchanged.
     */
    public ImageReaderWrapper trimResults(vB trimmer) {
        // Calling getClass on a null trimmer throws NullPointerException before anything is built.
        trimmer.getClass();
        return new ImageReaderWrapper((KB) lock, closed, trimmer);
    }

    /**
     * Synchronized on this instance rather than on lock. The event kind is 3 when the sa.M6 flag
     * reads true and 1 otherwise, and the event is handed to the dispatcher stored in lock; fail
     * is the caller in this class.
     */
    public synchronized void publishEvent(AdErrorInfo error) {
        oa flag = sa.M6;
        int kind = ((Boolean) ClientSingleton.instance.flags.read(flag)).booleanValue() ? 3 : 1;
        yq event = new yq(kind, error);
        ((pg) this.lock).c(event);
    }

    /**
     * False until a tracker exists; after that it reports the tracker's resumed flag, read under
     * lock so it cannot race with registerLifecycle or addListener creating the tracker.
     */
    public boolean isReady() {
        boolean ready;
        synchronized (this.lock) {
            y8 tracker = (y8) this.reader;
            ready = tracker != null && tracker.resumed.get();
        }
        return ready;
    }

    /**
     * A null input throws NullPointerException at getClass before the strategy runs. The
     * strategy's iterator is drained in order into a fresh list, which is returned read-only.
     */
    public List splitToList(CharSequence charSequence) {
        charSequence.getClass();
        Iterator iterator = ((KB) this.lock).e(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (!iterator.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) iterator.next());
        }
    }

    /**
     * closed is true while no listener is attached: the ImageReader constructor and detach set it,
     * and this clears it before attaching a dispatcher built from this wrapper, the executor and
     * the listener, with callbacks delivered on the handler from MainHandler.get().
     */
    @Override
    public void setListener(ImageAvailableListener listener, Executor executor) {
        synchronized (lock) {
            closed = false;
            ImageAvailableDispatcher dispatcher = new ImageAvailableDispatcher(this, executor, listener);
            ((ImageReader) reader).setOnImageAvailableListener(dispatcher, MainHandler.get());
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getMaxImages();
        }
    }

    /**
     * Returns null both when the reader has no image and when it throws a RuntimeException whose
     * message is exactly "ImageReaderContext is not initialized"; any other RuntimeException
     * propagates. A returned image is wrapped in a MediaImageProxy while still under lock.
     */
    @Override
    public ImageProxy acquireNextImage() {
        Image image = null;
        synchronized (this.lock) {
            try {
                image = ((ImageReader) this.reader).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new MediaImageProxy(image);
            }
            return null;
        }
    }

    /**
     * reader must be a MultiRoleHandler whose extra field holds an ArrayList; the transform is
     * appended to the end of that list.
     */
    public void addEntry(FieldPath path, TransformOperation operation) {
        ((ArrayList) ((MultiRoleHandler) this.reader).extra).add(new FieldTransform(path, operation));
    }

    /**
     * Same null and exception handling as acquireNextImage, but uses the platform's
     * acquireLatestImage, which drops older queued images and returns the newest.
     */
    @Override
    public ImageProxy acquireLatestImage() {
        Image image = null;
        synchronized (this.lock) {
            try {
                image = ((ImageReader) this.reader).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new MediaImageProxy(image);
            }
            return null;
        }
    }

    /**
     * Only the platform reader is closed; closed is not touched here, so it still reflects whether
     * a listener was attached.
     */
    @Override
    public void close() {
        synchronized (lock) {
            ((ImageReader) reader).close();
        }
    }

    /**
     * The batch is marked committed before anything else, so any later setData or commit throws
     * even when this call finds nothing to write. An empty batch completes at once with a null
     * result without touching the client; otherwise the client provider is initialized under its
     * own monitor and the whole list is written in one call.
     */
    public Task commit() {
        this.checkNotCommitted();
        this.closed = true;
        if (!((ArrayList) this.lock).isEmpty()) {
            MultiRoleHandler handler = ((FirebaseFirestore) this.reader).clientProvider;
            synchronized (handler) {
                handler.ensureInitialized();
                return ((WriteClient) handler.holder).write((ArrayList) this.lock);
            }
        } else {
            return Tasks.forResult(null);
        }
    }

    /**
     * The exception is built, not thrown; callers throw it. The field suffix is added only when
     * the path is non-null and non-empty, giving "Invalid data. " + reason + " (found in field " +
     * path + ")".
     */
    public IllegalArgumentException invalidData(String reason) {
        FieldPath path = (FieldPath) this.lock;
        String fieldSuffix = path != null && !path.isEmpty() ? " (found in field " + path.asString() + ")" : "";
        return new IllegalArgumentException(StringConcat.concat("Invalid data. ", reason, fieldSuffix));
    }

    /**
     * Maps (x, y) with z = 0 through a 4x4 matrix stored column-major, using entries 0, 4, 12 for
     * x, 1, 5, 13 for y and 3, 7, 15 for w, then widens bounds, laid out as minX, maxX, minY,
     * maxY, to cover the mapped point. E.g. the identity matrix maps (2, 3) to (2, 3), since w = 0
     * + 0 + 1 gives scale 1.
     */
    public void expandBounds(double x, double y) {
        double[] matrix = (double[]) this.reader;
        double scale = 1.0;
        if (!this.closed) {
            // The divide by w runs only when closed is false; a w of zero gives an infinite or NaN
            // scale.
            scale = 1.0 / (x * matrix[3] + y * matrix[7] + matrix[15]);
        }
        double mappedX = (x * matrix[0] + y * matrix[4] + matrix[12]) * scale;
        double mappedY = (x * matrix[1] + y * matrix[5] + matrix[13]) * scale;
        double[] bounds = (double[]) this.lock;
        if (mappedX < bounds[0]) {
            bounds[0] = mappedX;
        } else if (mappedX > bounds[1]) {
            bounds[1] = mappedX;
        }
        if (mappedY < bounds[2]) {
            bounds[2] = mappedY;
        } else if (mappedY > bounds[3]) {
            bounds[3] = mappedY;
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return ((ImageReader) reader).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getWidth();
        }
    }

    /**
     * Reads the data source kind from the handler's owner: true for SETTERS,
     * TOLERATE_MISSING_FIELDS and ARRAY_CONTAINS_ANY, false for UPDATE and NONE, and an assertion
     * failure for any other constant.
     */
    public boolean isValidSource() {
        switch ((core.Backend) ((MultiRoleHandler) this.reader).owner) {
            case SETTERS:
            case TOLERATE_MISSING_FIELDS:
            case ARRAY_CONTAINS_ANY:
                return true;
            case UPDATE:
            case NONE:
                return false;
            default:
                Assertions.fail("Unexpected case for UserDataSource: %s", ((core.Backend) ((MultiRoleHandler) this.reader).owner).name());
                throw null;
        }
    }

    public void setData(DocumentReference document, Map map, SetOptions options) {
        FirebaseFirestore firestore = (FirebaseFirestore) this.reader;
        // The document is validated before the null and committed checks, so an error from
        // validateReference takes precedence over them.
        firestore.validateReference(document);
        UserDataReader userDataReader = firestore.userDataReader;

        Arguments.checkNotNull(map, "Provided data must not be null.");
        Arguments.checkNotNull(options, "Provided options must not be null.");
        this.checkNotCommitted();
        // options.merge selects merge parsing, with options.fieldPaths passed along. Otherwise the
        // whole map is parsed as a set.
        ParsedSetData parsedData = options.merge ? userDataReader.parseMergeData(map, options.fieldPaths) : userDataReader.parseSetData(map);

        ArrayList list = (ArrayList) this.lock;
        // The mutation is queued with Precondition.NONE and is only sent by commit().
        list.add(parsedData.toMutation(document.key, Precondition.NONE));
    }

    /**
     * Unlike zzb(Object), which always calls a(true), this path runs only while future.zzb() is
     * true, hands the error to the future and calls a(false) before passing the future to the
     * tracker; h is called only when closed is set.
     */
    @Override
    public void j(Throwable error) {
        ev future = (ev) this.lock;
        if (future.zzb()) {
            hv tracker = (hv) this.reader;
            future.c(error);
            future.a(false);
            tracker.a(future);
            if (closed) {
                tracker.h();
            }
        }
    }

    /**
     * The future is stored only while closed is false; once closed is set the call is ignored and
     * reader keeps its old value.
     */
    public void setFuture(ScheduledFuture scheduledFuture) {
        synchronized (this.lock) {
            if (!this.closed) {
                this.reader = scheduledFuture;
            }
        }
    }

    /**
     * The change is posted to the subchannel's executor rather than run on the calling thread;
     * transportTerminated posts the same kind of runnable with false.
     */
    public void transportInUse(boolean inUse) {
        ManagedSubchannel subchannel = (ManagedSubchannel) this.lock;
        ConnectionTransport transport = (ConnectionTransport) this.reader;
        subchannel.executor.execute(new androidx.lifecycle.b0_2(subchannel, transport, inUse));
    }

    public void transportShutdown(CallStatus status) {
        ManagedSubchannel subchannel = (ManagedSubchannel) this.lock;
        subchannel.logger.log(LogSeverity.INFO, "{0} SHUTDOWN with {1}", ((ConnectionTransport) this.reader).getLogId(), ManagedSubchannel.describe(status));
        // closed must be set before transportTerminated runs, because that method asserts it.
        this.closed = true;
        subchannel.executor.execute(new DispatchRunnable(15, this, status));
    }

    /**
     * Requires transportShutdown() to have run first. The transport's registry entry is removed by its log
     * id before the follow-up work is posted to the executor.
     */
    public void transportTerminated() {
        StateChecks.check("transportShutdown() must be called before transportTerminated().", this.closed);
        ManagedSubchannel subchannel = (ManagedSubchannel) this.lock;
        ConnectionTransport transport = (ConnectionTransport) this.reader;
        subchannel.logger.log(LogSeverity.INFO, "{0} Terminated", transport.getLogId());
        subchannel.registry.entries.remove(Long.valueOf(transport.getLogId().id));
        C_2 executor = subchannel.executor;
        executor.execute(new androidx.lifecycle.b0_2(subchannel, transport, false));
        // With no subchannel listeners the method ends after posting two tasks to the same
        // executor: the in-use false update, then a TransportCallbackRunnable.
        Iterator it = subchannel.listeners.iterator();
        if (!it.hasNext()) {
            executor.execute(new TransportCallbackRunnable(this, 1));
            return;
        }
        if (it.next() == null) {
            transport.getAttributes();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public int getImageFormat() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getImageFormat();
        }
    }

    /**
     * An empty name is always rejected. The double-underscore rule applies only when
     * isValidSource() is true: "__name__" and "__" itself are rejected, while "__name" passes
     * because it does not end with "__"; with UPDATE or NONE all such names pass.
     */
    public void validateFieldName(String fieldName) {
        if (fieldName.isEmpty()) {
            throw this.invalidData("Document fields must not be empty");
        }
        if (this.isValidSource() && fieldName.startsWith("__") && fieldName.endsWith("__")) {
            throw invalidData("Document fields cannot begin and end with \"__\"");
        }
    }

    /**
     * Guards setData and commit; for batch instances closed is the committed flag that commit
     * sets.
     */
    public void checkNotCommitted() {
        if (this.closed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() "
                    + "has been called.");
        }
    }

    /**
     * Marks the reader as having no listener and removes the platform listener under lock;
     * setListener clears the flag again when a new listener is attached.
     */
    @Override
    public void detach() {
        synchronized (lock) {
            closed = true;
            ((ImageReader) reader).setOnImageAvailableListener(null, null);
        }
    }

    /**
     * Does its work at most once per instance: closed is set at the end even when the tracker was
     * already registered, and later calls skip the whole body. When no Application can be found an
     * error is logged and closed stays false, so a later call can try again.
     */
    public void registerLifecycle(Context context) {
        synchronized (lock) {
            if (!this.closed) {
                Context applicationContext = context.getApplicationContext();
                Application application = null;
                // getApplicationContext can return null, so the given context itself is then
                // tested as the Application.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                if (application == null) {
                    AdLog.error("Can not cast Context to Application");
                    return;
                }
                if (this.reader == null) {
                    this.reader = new y8();
                }
                y8 tracker = (y8) this.reader;
                // tracker.registered keeps the callbacks from being registered twice on the same
                // tracker.
                if (!tracker.registered) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    // Only an Activity context sets the tracker's activity here; with any other
                    // context it is left as it was, and getActivity may return null.
                    if (context instanceof Activity) {
                        tracker.setActivity((Activity) context);
                    }
                    tracker.application = application;
                    oa flag = sa.N1;
                    tracker.G0 = (Long) ClientSingleton.instance.flags.read(flag);
                    tracker.registered = true;
                }
                this.closed = true;
            }
        }
    }

    /**
     * The client is disconnected and dropped only when one is held, so a second call finds reader
     * null and does nothing.
     */
    public void releaseSession() {
        synchronized (this.lock) {
            RemoteClient client = (V8) this.reader;
            if (client != null) {
                client.disconnect();
                this.reader = null;
                // Sends any Binder commands still pending on this thread to the driver, so the
                // disconnect is not left queued.
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Synchronized on this instance. Only the first call publishes an error; closed stays true, so
     * later calls return at once whatever their code.
     */
    public synchronized void fail(int code) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        xq request = (xq) this.reader;
        String message = yr.c(code, request.a);
        AdErrorInfo error = new AdErrorInfo(code, message, "undefined", null, null);
        this.publishEvent(error);
    }

    /**
     * Creates the tracker on first use, so listeners can be added before registerLifecycle runs;
     * registerLifecycle then reuses that tracker instead of making a new one.
     */
    public void addListener(z8 listener) {
        synchronized (this.lock) {
            if (this.reader == null) {
                this.reader = new y8();
            }
            y8 tracker = (y8) this.reader;
            // The lock order is lock then tracker.lock, the same as in removeListener. Keep that
            // order in both places.
            synchronized (tracker.lock) {
                tracker.listeners.add(listener);
            }
        }
    }

    /**
     * Does nothing when no tracker exists yet.
     */
    public void removeListener(z8 listener) {
        synchronized (this.lock) {
            y8 tracker = (y8) this.reader;
            if (tracker != null) {
                synchronized (tracker.lock) {
                    tracker.listeners.remove(listener);
                }
            }
        }
    }

    public Activity getActivity() {
        synchronized (this.lock) {
            y8 tracker = (y8) this.reader;
            if (tracker == null) {
                return null;
            }
            return tracker.activity;
        }
    }

    /**
     * Runs on every call with no guard, marking the future with a(true) before passing it to the
     * tracker; h is called only when closed is set.
     */
    @Override
    public void zzb(Object result) {
        ev future = (ev) this.lock;
        future.a(true);
        hv tracker = (hv) this.reader;
        tracker.a(future);
        if (closed) {
            tracker.h();
        }
    }

    public ImageReaderWrapper(ImageReader imageReader) {
        this.lock = new Object();
        // Starts with closed true, meaning no listener is attached until setListener runs.
        this.closed = true;
        this.reader = imageReader;
    }

    public ImageReaderWrapper(c6_2 config) {
        this.reader = config.z();
        this.closed = config.A();
        this.lock = config.B();
        config.C();
    }

    public ImageReaderWrapper(KB strategy, boolean omitEmptyStrings, vB trimmer) {
        this.lock = strategy;
        this.closed = omitEmptyStrings;
        this.reader = trimmer;
    }

    /**
     * With LowMemoryQuirk present the executor is wrapped in a SerialExecutor; closed records
     * whether IncorrectJpegMetadataQuirk is present.
     */
    public ImageReaderWrapper(Executor executor, CameraCharacteristics characteristics) {
        QuirkSet cameraQuirks = QuirkRegistry.all;
        if (cameraQuirks.get(LowMemoryQuirk.class) != null) {
            this.reader = new SerialExecutor(executor);
        } else {
            this.reader = executor;
        }
        this.lock = cameraQuirks;
        this.closed = cameraQuirks.contains(IncorrectJpegMetadataQuirk.class);
    }

    public ImageReaderWrapper(yr errorCodes, xq request, pg dispatcher) {
        this.reader = request;
        this.lock = dispatcher;
        this.closed = false;
    }

    public ImageReaderWrapper(CharacteristicsWrapper characteristics) {
        this.reader = characteristics;
        this.lock = DynamicRangeSupport.from(characteristics);
        int[] availableCapabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean tenBitCapable = false;
        // A null capability array leaves closed false. closed is true only when the 10-bit dynamic
        // range capability is listed.
        if (availableCapabilities != null) {
            for (int capability : availableCapabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT) {
                    tenBitCapable = true;
                    break;
                }
            }
        }
        this.closed = tenBitCapable;
    }

    /**
     * Kind 6 sets only lock, to the background executor, leaving reader null and closed false;
     * kind 10 starts an empty list in reader and an empty map in lock; any other kind makes a
     * fresh monitor with no tracker or session yet.
     */
    public ImageReaderWrapper(int kind) {
        switch (kind) {
            case 6:
                this.lock = AdsExecutors.background;
                return;
            case 10:
                this.reader = new ArrayList();
                this.lock = new HashMap();
                this.closed = false;
                return;
            default:
                this.lock = new Object();
                this.reader = null;
                this.closed = false;
                return;
        }
    }

    /**
     * closed true means expandBounds skips the divide by w; bounds is widened in place by each
     * call.
     */
    public ImageReaderWrapper(boolean affine, double[] matrix, double[] bounds) {
        this.closed = affine;
        this.reader = matrix;
        this.lock = bounds;
    }

    /**
     * Starts an empty, uncommitted batch: lock holds the pending mutations that commit writes.
     */
    public ImageReaderWrapper(FirebaseFirestore firestore) {
        this.lock = new ArrayList();
        this.closed = false;
        this.reader = firestore;
    }

    /**
     * Starts with closed false; transportShutdown sets it and transportTerminated requires it.
     */
    public ImageReaderWrapper(ManagedSubchannel subchannel, ConnectionTransport transport) {
        this.lock = subchannel;
        this.closed = false;
        this.reader = transport;
    }

    /**
     * Only lock is set; reader stays null and closed false.
     */
    public ImageReaderWrapper(Object value) {
        this.lock = value;
    }

    /**
     * Splitter defaults: empty strings are kept and yB.b is the trimmer.
     */
    public ImageReaderWrapper(KB strategy) {
        this(strategy, false, yB.b);
    }

    public ImageReaderWrapper(Object reader, Object lock, boolean closed) {
        this.reader = reader;
        this.lock = lock;
        this.closed = closed;
    }

    /**
     * Kind 6 stores the background executor and at once posts an IndexedRunnable carrying this
     * instance and context to it; any other kind only gets a fresh monitor.
     */
    public ImageReaderWrapper(Context context, int kind) {
        switch (kind) {
            case 6: {
                Executor executor = AdsExecutors.background;
                this.lock = executor;
                executor.execute(new IndexedRunnable(22, this, context));
                return;
            }
            default:
                this.lock = new Object();
                return;
        }
    }


}
