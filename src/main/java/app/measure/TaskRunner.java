/*
 * Runs one of several deferred jobs picked by taskId, using five untyped slots: tag, primary,
 * secondary, tertiary and extra. Each constructor fixes taskId and decides what each slot holds,
 * and run casts the slots back to match, so a constructor and its branch must stay in agreement.
 * The branches handle: shutting down channel streams (default), updating storage metadata (8),
 * listing storage items (7), requesting a consent info update (6), promoting work to a foreground
 * service (5), running a cancellable model task (4), launching an activity (3), fetching
 * conditional properties (2 and 1), and returning trigger URIs (0). Only extra is non-final,
 * because branch 8 writes its parsed result there.
 */
package app.measure;

import app.adapters.DataBuilder;
import app.bridge2.LaunchHelper;
import app.task.IntentFactory;
import appcheck.AppCheckProvider;
import appcore.AppInstance;
import auth.AuthProvider;
import channel.ChannelCore;
import channel.ChannelManager;
import channel.StreamEntry;
import channelapi.TerminationEvent;
import consent.DebugSettings;
import consent.OptionsRequirementStatus;
import consent.RequestParameters;
import consent.UpdateFailureListener;
import consent.UpdateSuccessListener;
import consentinfo.UpdateResult;
import consentparse.ResponseParser;
import foreground.ForegroundIntents;
import foreground.ForegroundProcessor;
import futures.Cancellation;
import futures.SettableResult;
import mlcommon.TaskException;
import mlcore.TaskResource;
import mlmodel.ModelResource;
import processing.Processor;
import runnables.DispatchRunnable;
import storagenet.ListRequest;
import storagenet.NetworkRequest;
import storagenet.UpdateMetadataRequest;
import storageretry.BackoffSender;
import work.ForegroundDetails;
import work.WorkState;
import workupdate.ForegroundUpdater;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.QP;
import com.google.android.gms.internal.consent_sdk.v2_2;
import com.google.android.gms.internal.firebase_auth_api.StreamTracker;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public final class TaskRunner implements Runnable {
    public Object extra;
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;
    public final Object tag;
    /**
     * Any value outside 0 to 8 runs the default branch.
     */
    public final int taskId;

    /**
     * Sets up branch 2. The client goes in extra, the origin in tag, the prefix in primary, the
     * AppInfo in secondary and the receiver in tertiary.
     */
    public TaskRunner(final ServiceClient client, final String origin, final String prefix, final AppInfo metadata, final BundleReceiver receiver) {
        this.taskId = 2;
        this.extra = client;
        this.tag = origin;
        this.primary = prefix;
        this.secondary = metadata;
        this.tertiary = receiver;
    }

    @Override
    public final void run() {
        // taskId selects which deferred job this runnable performs
        switch (this.taskId) {
            default:
                // primary must be a collection of StreamEntry. Every entry except the one in
                // secondary is notified with ChannelCore.SHUTDOWN.
                for (final StreamEntry entry : (Collection<StreamEntry>) this.primary) {
                    if (entry != (StreamEntry) this.secondary) {
                        entry.listener.onShutdown(ChannelCore.SHUTDOWN);
                    }
                }
                // cancel(false) stops pending futures from starting but does not interrupt ones
                // already running. Either future slot may be null.
                final Future future = (Future) this.tertiary;
                if (future != null) {
                    future.cancel(false);
                }
                final Future future2 = (Future) this.extra;
                if (future2 != null) {
                    future2.cancel(false);
                }
                final ChannelCore core = (ChannelCore) this.tag;
                final StreamTracker tracker = ((ChannelManager) core.parent.owner).streamTracker;
                TerminationEvent event;
                // The core is removed under the tracker lock. Only when the last live stream is
                // gone is the termination event taken and the set replaced. For example, removing
                // A from {A, B} leaves B, and event stays null.
                synchronized (tracker.lock) {
                    ((HashSet) tracker.liveStreams).remove(core);
                    if (((HashSet) tracker.liveStreams).isEmpty()) {
                        event = (TerminationEvent) tracker.terminationEvent;
                        tracker.liveStreams = new HashSet();
                    } else {
                        event = null;
                    }
                }
                // The termination listener is called after the lock is released, so it can
                // re-enter the tracker without blocking.
                if (event != null) {
                    ((ChannelManager) tracker.manager).terminationListener.onTerminated(event);
                    return;
                }
                return;
            case 8:
                // Slots come from the metadata constructor: the reference in primary, the
                // completion source in secondary, the metadata in tertiary and the sender in tag.
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
                final com.google.firebase.storage.StorageReference reference = (com.google.firebase.storage.StorageReference) this.primary;
                final com.google.firebase.storage.StorageMetadata metadata = (com.google.firebase.storage.StorageMetadata) this.tertiary;
                final NetworkRequest request = new UpdateMetadataRequest(reference.getStorageUri(), reference.storage.app, metadata.toJson());
                ((BackoffSender) this.tag).send(request, true);
                // Only a successful response is parsed into extra. A JSON error fails the task and
                // returns early so completeTask is not also called. A failed request leaves extra
                // null.
                if (request.isResultSuccess()) {
                    try {
                        this.extra = new DataBuilder(request.getResultBody(), reference).build();
                    }
                    catch (final JSONException ex) {
                        Log.e("UpdateMetadataTask", "Unable to parse a valid JSON object from resulting metadata:" + request.rawResponse, ex);
                        taskCompletionSource.setException(com.google.firebase.storage.StorageException.fromException(0, ex));
                        return;
                    }
                }
                // completeTask is handed null metadata when the request did not succeed.
                request.completeTask(taskCompletionSource, (com.google.firebase.storage.StorageMetadata) this.extra);
                return;
            case 7:
                final TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.secondary;
                final com.google.firebase.storage.StorageReference reference2 = (com.google.firebase.storage.StorageReference) this.primary;
                final com.google.firebase.storage.FirebaseStorage storage = reference2.storage;
                // extra carries maxResults and tag carries the page token. The sender sits in
                // tertiary here, not in tag as in branch 8.
                final NetworkRequest listRequest = new ListRequest(reference2.getStorageUri(), storage.app, (Integer) this.extra, (String) this.tag);
                ((BackoffSender) this.tertiary).send(listRequest, true);
                com.google.firebase.storage.ListResult listResult;
                // listResult stays null when the request fails, and a parse error fails the task
                // and returns early.
                if (listRequest.isResultSuccess()) {
                    try {
                        listResult = com.google.firebase.storage.ListResult.fromJson(storage, listRequest.getResultBody());
                    }
                    catch (final JSONException ex2) {
                        Log.e("ListTask", "Unable to parse response body. " + listRequest.rawResponse, ex2);
                        taskCompletionSource2.setException(com.google.firebase.storage.StorageException.fromException(0, ex2));
                        return;
                    }
                }
                else {
                    listResult = null;
                }
                // This branch allows a null completion source and then skips completion.
                if (taskCompletionSource2 != null) {
                    listRequest.completeTask(taskCompletionSource2, listResult);
                    return;
                }
                return;
            case 6:
                // The consent manager in primary supplies the handler, the event queue, the
                // request helpers and the store. secondary holds the activity, tertiary the
                // parameters, and extra and tag the success and failure listeners.
                final com.google.android.gms.internal.consent_sdk.b_2 consentManager = (com.google.android.gms.internal.consent_sdk.b_2) this.primary;
                final Handler handler = (Handler) consentManager.c;
                final com.google.android.gms.internal.consent_sdk.y_2 eventQueue = (com.google.android.gms.internal.consent_sdk.y_2) consentManager.G0;
                final Activity activity = (Activity) this.secondary;
                final RequestParameters parameters = (RequestParameters) this.tertiary;
                final UpdateSuccessListener successListener = (UpdateSuccessListener) this.extra;
                final UpdateFailureListener failureListener = (UpdateFailureListener) this.tag;
                try {
                    final DebugSettings debugSettings = parameters.debugSettings;
                    // The debug-device hint is logged whenever there are no debug settings or the
                    // device is not marked as a debug device.
                    if (debugSettings == null || !debugSettings.debugDevice) {
                        Log.i("UserMessagingPlatform", "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"" + com.google.android.gms.internal.consent_sdk.z_2.a((Application) consentManager.b) + "\") to set this as a debug device.");
                    }
                    // Fetching and parsing can throw m0_2 or a RuntimeException. Each is caught
                    // below, so nothing escapes run.
                    final QP response = consentManager.B(((com.google.android.gms.internal.consent_sdk.n_2) consentManager.X_3).a(activity, parameters));
                    final UpdateResult result = ((ResponseParser) consentManager.Y).parse(response);
                    final com.google.android.gms.internal.consent_sdk.g_2 store = (com.google.android.gms.internal.consent_sdk.g_2) consentManager.e;
                    final int consentStatus = result.consentStatus;
                    // commit writes the preference synchronously, so the consent status is stored
                    // before the form and the listeners are handled.
                    store.b.edit().putInt("consent_status", consentStatus).commit();
                    final OptionsRequirementStatus requirementStatus = (OptionsRequirementStatus) result.requirementStatus;
                    store.b.edit().putString("privacy_options_requirement_status", requirementStatus.name()).commit();
                    final com.google.android.gms.internal.consent_sdk.o_2 formHolder = (com.google.android.gms.internal.consent_sdk.o_2) consentManager.f;
                    final com.google.android.gms.internal.consent_sdk.p_2 form = (com.google.android.gms.internal.consent_sdk.p_2) result.form;
                    formHolder.c.set(form);
                    // A success records the event with codes 8 and 9 and a null message. Both
                    // failure paths use the same codes with an error message. The success listener
                    // is then passed to the executor in a DispatchRunnable of kind 24.
                    eventQueue.a(((Queue) eventQueue.f.get()), 8, 9, null);
                    ((com.google.android.gms.internal.consent_sdk.P_2) consentManager.Z).a.execute(new DispatchRunnable(24, consentManager, successListener, result, false));
                }
                catch (final com.google.android.gms.internal.consent_sdk.m0_2 consentError) {
                    final String message = "RequestConsentUpdate exception. Error: " + consentError.getMessage() + ", cause: " + consentError.getCause();
                    eventQueue.a(((Queue) eventQueue.f.get()), 8, 9, message);
                    // The failure listener is posted to the handler. A RuntimeException is first
                    // wrapped in an m0_2 with code 1 and the full stack trace, and is posted with
                    // flag 1 instead of 0.
                    handler.post(new v2_2(failureListener, consentError, 0));
                }
                catch (final RuntimeException ex3) {
                    final String message2 = "RequestConsentUpdate RuntimeException. " + ex3.getMessage();
                    eventQueue.a(((Queue) eventQueue.f.get()), 8, 9, message2);
                    final com.google.android.gms.internal.consent_sdk.m0_2 wrappedError = new com.google.android.gms.internal.consent_sdk.m0_2(1, "Caught exception when trying to request consent info update: " + Log.getStackTraceString(ex3));
                    handler.post(new v2_2(failureListener, wrappedError, 1));
                }
                return;
            case 5:
                try {
                    // If primary already holds a Cancellation, the foreground start is skipped,
                    // but set(null) still runs below.
                    if (!(((SettableResult) this.primary).value instanceof Cancellation)) {
                        final String string = ((UUID) this.secondary).toString();
                        final WorkState workState = ((ForegroundUpdater) this.tag).workStates.getState(string);
                        // A missing or finished work state throws. The catch below turns it into
                        // an exception on the result instead of crashing the thread.
                        if (workState == null || workState.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        final ForegroundProcessor processor = ((ForegroundUpdater) this.tag).processor;
                        final ForegroundDetails details = (ForegroundDetails) this.tertiary;
                        ((Processor) processor).startForeground(string, details);
                        // The processor records the foreground details before the start intent is
                        // sent through the Context in extra.
                        final Intent intent = ForegroundIntents.createStartIntent((Context) this.extra, string, (ForegroundDetails) this.tertiary);
                        ((Context) this.extra).startService(intent);
                    }
                    ((SettableResult) this.primary).set(null);
                }
                catch (final Throwable throwable) {
                    ((SettableResult) this.primary).setException(throwable);
                }
                return;
            case 4:
                final TaskResource resource = (TaskResource) this.primary;
                final CancellationToken cancellationToken = (CancellationToken) this.secondary;
                final CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.tertiary;
                final Callable callable = (Callable) this.extra;
                final TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) this.tag;
                // Cancellation is checked before loading, after loading, after the call and on
                // failure. Whenever it is requested, the token source is cancelled and the
                // completion source in tag is left untouched.
                if (cancellationToken.isCancellationRequested()) {
                    cancellationTokenSource.cancel();
                }
                else {
                    try {
                        Object call;
                        try {
                            // The model is loaded only while the initialized flag is false. The
                            // load happens inside the resource's monitor, and the flag is set
                            // afterwards.
                            if (!((AtomicBoolean) resource.initialized).get()) {
                                final ModelResource modelResource = (ModelResource) resource;
                                synchronized (modelResource) {
                                    modelResource.model = modelResource.loader.zzc();
                                }
                                ((AtomicBoolean) resource.initialized).set(true);
                            }
                            if (cancellationToken.isCancellationRequested()) {
                                cancellationTokenSource.cancel();
                                return;
                            }
                            call = callable.call();
                        }
                        catch (final RuntimeException ex4) {
                            // A RuntimeException is wrapped in TaskException, and the outer catch
                            // then passes it to setException unless cancellation was requested.
                            throw new TaskException("Internal error has occurred when executing ML Kit tasks", ex4);
                        }
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                        }
                        else {
                            taskCompletionSource3.setResult(call);
                        }
                    }
                    catch (final Exception exception) {
                        if (cancellationToken.isCancellationRequested()) {
                            cancellationTokenSource.cancel();
                        }
                        else {
                            taskCompletionSource3.setException(exception);
                        }
                    }
                }
                return;
            case 3:
                ((LaunchHelper) this.primary).tracker.onLaunch();
                ((Activity) this.secondary).startActivityForResult(IntentFactory.create((String) this.tag, (String) this.tertiary, (HashMap) this.extra), 0);
                return;
            case 2:
                final ServiceClient client2 = (ServiceClient) this.extra;
                final BundleReceiver receiver = (BundleReceiver) this.tertiary;
                final String prefix = (String) this.primary;
                final String origin = (String) this.tag;
                // list starts empty and is sent in the finally block, so the receiver always gets
                // a list, empty when the client is not connected or the remote call fails.
                ArrayList list = new ArrayList();
                try {
                    final RemoteMeasurementService remote = client2.remote;
                    if (remote != null) {
                        list = MeasurementUtils.toBundleList(remote.getConditionalProperties(origin, prefix, (AppInfo) this.secondary));
                        // onCallComplete runs only after a successful remote call.
                        client2.onCallComplete();
                    }
                    else {
                        final LogReporter logger = ((MeasurementHost) client2.host).logger;
                        MeasurementHost.verifyReady(logger);
                        logger.error.logValues(origin, prefix, "Failed to get conditional properties; not connected to service");
                    }
                }
                catch (final RemoteException cause) {
                    final LogReporter logger2 = ((MeasurementHost) client2.host).logger;
                    MeasurementHost.verifyReady(logger2);
                    logger2.error.logMessage("Failed to get conditional properties; remote exception", origin, prefix, cause);
                }
                finally {
                    final MeasurementUtils utils = ((MeasurementHost) client2.host).utils;
                    MeasurementHost.verifyInitialized(utils);
                    utils.sendBundleList(receiver, list);
                }
                return;
            case 1:
                final AtomicReference atomicReference = (AtomicReference) this.primary;
                // The reference is locked so that a thread waiting on it sees the value set. An
                // empty list is stored on every failure path.
                synchronized (atomicReference) {
                    try {
                        final ServiceClient client = (ServiceClient) this.extra;
                        final RemoteMeasurementService remote2 = client.remote;
                        if (remote2 == null) {
                            final LogReporter logger3 = ((MeasurementHost) client.host).logger;
                            MeasurementHost.verifyReady(logger3);
                            logger3.error.logMessage("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.tag, (String) this.tertiary);
                            atomicReference.set(Collections.emptyList());
                        }
                        else {
                            if (TextUtils.isEmpty(null)) {
                                atomicReference.set(remote2.getConditionalProperties((String) this.tag, (String) this.tertiary, (AppInfo) this.secondary));
                            }
                            else {
                                atomicReference.set(remote2.getConditionalPropertiesForApp(null, (String) this.tag, (String) this.tertiary));
                            }
                            client.onCallComplete();
                        }
                    }
                    catch (final RemoteException cause2) {
                        final LogReporter logger4 = ((MeasurementHost) ((ServiceClient) this.extra).host).logger;
                        MeasurementHost.verifyReady(logger4);
                        logger4.error.logMessage("(legacy) Failed to get conditional properties; remote exception", null, (String) this.tag, cause2);
                        atomicReference.set(Collections.emptyList());
                    }
                    finally {
                        // notify runs in finally while the monitor is still held, so one waiter
                        // wakes even after a RemoteException.
                        atomicReference.notify();
                    }
                }
                return;
            case 0:
                final ServiceStub stub = (ServiceStub) this.primary;
                final AppInfo appMetadata = (AppInfo) this.secondary;
                final Bundle bundle = (Bundle) this.tertiary;
                final TriggerUriCallback callback = (TriggerUriCallback) this.extra;
                final String appId = (String) this.tag;
                final MeasurementService service = stub.service;
                // The service must be started before the trigger URIs for the app metadata and
                // bundle are read.
                service.checkStarted();
                final List triggerUris = service.getTriggerUris(appMetadata, bundle);
                try {
                    callback.onTriggerUris(triggerUris);
                }
                catch (final RemoteException ex5) {
                    // A RemoteException from the callback is only logged against the app id in
                    // tag. The URIs are not sent again.
                    service.getLogger().error.logValues(appId, ex5, "Failed to return trigger URIs for app");
                }
                return;
        }
    }
    
    /**
     * Fills all five slots in the given order for any taskId. Unlike the six-argument constructor,
     * tag comes first here.
     */
    public TaskRunner(final Object tag, final Object primary, final Object secondary, final Object tertiary, final Object extra, final int taskId, final boolean tagFirst) {
        this.taskId = taskId;
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
    
    /**
     * Layout for branch 8. extra starts null and holds the parsed metadata only after a successful
     * response. ensureAlive runs before the app context is read, and the sender's timeout comes
     * from storage.metadataRetryTimeMillis.
     */
    public TaskRunner(final com.google.firebase.storage.StorageReference reference, final TaskCompletionSource taskCompletionSource, final com.google.firebase.storage.StorageMetadata metadata) {
        // Branch 8 finds the sender in tag.
        this.taskId = 8;
        this.extra = null;
        this.primary = reference;
        this.secondary = taskCompletionSource;
        this.tertiary = metadata;
        final com.google.firebase.storage.FirebaseStorage storage = reference.storage;
        final Object sharedState = BackoffSender.shared;
        final AppInstance app = storage.app;
        app.ensureAlive();
        final Context context = app.context;
        final AuthProvider authProvider = storage.getAuthProvider();
        final AppCheckProvider appCheckProvider = storage.getAppCheckProvider();
        final long timeout = storage.metadataRetryTimeMillis;
        // Each runner gets its own BackoffSender built from the app context and the storage's auth
        // and app-check providers.
        this.tag = new BackoffSender(context, authProvider, appCheckProvider, timeout);
    }
    
    /**
     * Layout for branch 7. extra holds maxResults, tag the page token and tertiary the sender.
     * Unlike branch 8, the timeout here comes from storage.listRetryTimeMillis.
     */
    public TaskRunner(final com.google.firebase.storage.StorageReference reference, final Integer maxResults, final String pageToken, final TaskCompletionSource taskCompletionSource) {
        this.taskId = 7;
        this.primary = reference;
        this.extra = maxResults;
        this.tag = pageToken;
        // secondary may be null, since branch 7 checks for it before completing.
        this.secondary = taskCompletionSource;
        final com.google.firebase.storage.FirebaseStorage storage = reference.storage;
        final Object sharedState = BackoffSender.shared;
        final AppInstance app = storage.app;
        app.ensureAlive();
        final Context context = app.context;
        final AuthProvider authProvider = storage.getAuthProvider();
        final AppCheckProvider appCheckProvider = storage.getAppCheckProvider();
        final long timeout = storage.listRetryTimeMillis;
        // The sender is stored in tertiary, which is where branch 7 reads it.
        this.tertiary = new BackoffSender(context, authProvider, appCheckProvider, timeout);
    }
    
    public TaskRunner(final LaunchHelper helper, final Activity activity, final String action, final String payload, final HashMap params) {
        // Sets up branch 3. The helper goes in primary, the activity in secondary, the action in
        // tag, the payload in tertiary and the params in extra.
        this.taskId = 3;
        this.primary = helper;
        this.secondary = activity;
        this.tag = action;
        this.tertiary = payload;
        this.extra = params;
    }
    
    public TaskRunner(final ServiceClient client, final AtomicReference reference, final String origin, final String prefix, final AppInfo metadata) {
        // Sets up branch 1. The AtomicReference that waiters lock on goes in primary, the client
        // in extra, the origin in tag, the prefix in tertiary and the AppInfo in secondary.
        this.taskId = 1;
        this.primary = reference;
        this.tag = origin;
        this.tertiary = prefix;
        this.secondary = metadata;
        this.extra = client;
    }
    
    /**
     * Takes the slots in the order primary, secondary, tertiary, extra, tag. Callers must not mix
     * this up with the seven-argument constructor, which takes tag first.
     */
    public TaskRunner(final Object primary, final Object secondary, final Object tertiary, final Object extra, final Object tag, final int taskId) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.tag = tag;
    }
}
