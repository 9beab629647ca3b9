/*
 * Packs many small tasks into one Runnable. The constructor stores the object as target, and run
 * switches on the integer kind to cast target to the matching type and perform that task. Kinds 0
 * to 3 report ad load failure or empty completion to listeners. Kinds 4 to 13 cover zoom reset,
 * timeouts, sequential queue draining, UI work and futures. Kinds 14 to 21 drive a measurement and
 * upload pipeline, and kinds 22 to 28 handle window layout, service connections, overlays,
 * LiveData, constraint-tracked work and client sign-out. The kind must agree with the target's
 * runtime type, or the cast in run throws ClassCastException.
 */
package app.bridge.client;

import app.ads.content.ContentFetcher;
import app.ads.content.ServiceRef;
import app.ads.log.AdLog;
import app.base.PendingAction;
import app.bridge2.ConnectionCallback;
import app.bridge2.DeathWatcher;
import app.bridge2.MultiRoleHandler;
import app.bridge2.OverlayClient;
import app.bridge2.OverlayRequest;
import app.bridge2.ServiceConnManager;
import app.common.internal.BaseClient;
import checks.Checks;
import app.common.result.ConnectionStatus;
import app.core.PlatformAdapter;
import app.executor.PendingRunnable;
import app.executor.SequentialExecutor;
import app.executor.WorkerState;
import app.measure.AppInfo;
import app.measure.BackgroundTransition;
import app.measure.BatchPlanner;
import app.measure.ClientTask;
import app.measure.ConfigProvider;
import app.measure.EngagementTimeout;
import app.measure.EngagementTimer;
import app.measure.EventFilter;
import app.measure.EventLogger;
import app.measure.Flag;
import app.measure.FlagRegistry;
import app.measure.LongSetting;
import app.measure.MeasurementConfig;
import app.measure.MeasurementPrefs;
import app.measure.MeasurementService;
import app.measure.ServiceClient;
import app.measure.MeasurementStore;
import app.measure.MeasurementUtils;
import app.measure.MeasurementWorker;
import app.measure.RequestBuilder;
import app.measure.DelayedTask;
import app.measure.ServiceConnector;
import app.measure.SessionMonitor;
import app.measure.TriggerRegistrar;
import app.measure.TriggerTask;
import app.measure.UploadController;
import app.measure.UploadScheduler;
import app.measure.UploadSignal;
import app.measure.UploadState;
import app.pair.MutablePair;
import app.scheduling.TimeoutHandle;
import app.screen.ActivityFinisher;
import app.screen.ScreenUpdater;
import app.task.DisplayHelper;
import shared.Logger;
import app.task.TaskRunner;
import app.task.ZoomController;
import app.task.ZoomReason;
import app.upload.UploadListener;
import app.work.FailureResult;
import app.work.RetryResult;
import app.work.WorkLog;
import app.work.WorkResult;
import app.work.constraints.ConstraintChecker;
import app.work.impl.WorkRuntime;
import app.work.model.WorkItem;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.iE;
import com.google.android.gms.internal.ads.vf;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Future;

public final class RunnableDispatcher implements Runnable {
    /**
     * The object the task acts on. Its runtime type depends on kind, and run casts it without
     * checking.
     */
    public final Object target;
    /**
     * Selects the branch of run. It is fixed at construction, and kinds with no case of their own
     * go to the default branch.
     */
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 15 task, whose run calls processPending on the scheduler's controller.
     */
    public RunnableDispatcher(UploadScheduler scheduler, boolean value) {
        this.kind = 15;
        this.target = scheduler;
    }

    /**
     * Builds a kind 19 task, which builds and initializes the controller's upload components and
     * then processes pending work.
     */
    public RunnableDispatcher(UploadController controller, UploadSignal signal) {
        this.kind = 19;
        this.target = controller;
    }

    /**
     * Builds a kind 29 task. A null client throws NullPointerException here rather than later in
     * run, and kind 29 runs the default branch.
     */
    public RunnableDispatcher(com.google.android.gms.common.api.internal.z_2 client) {
        kind = 29;
        this.target = Objects.requireNonNull(client);
    }

    // Runs queued tasks until the queue is empty, then restores the interrupt flag.
    public void drainQueue() {
        // started records whether this call has claimed the executor. The claim happens only on
        // the first pass, inside the queue lock.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SequentialExecutor) target).queue) {
                    if (!started) {
                        SequentialExecutor executor = (SequentialExecutor) target;
                        // If another drain already holds the RUNNING state, this call returns
                        // without touching the queue and leaves that drain to run the tasks.
                        if (executor.state == WorkerState.RUNNING) {
                            break;
                        }
                        // runCount goes up once for each drain that claims the executor, not once
                        // for each task.
                        executor.runCount += 1L;
                        executor.state = WorkerState.RUNNING;
                        started = true;
                    }
                    // The poll and the switch to IDLE happen under the same queue lock as the
                    // claim, so the state and the queue's emptiness change together.
                    runnable = ((SequentialExecutor) target).queue.poll();
                    if (runnable == null) {
                        ((SequentialExecutor) target).state = WorkerState.IDLE;
                        break;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next one. The flags are OR-ed together and restored once
                // at the end.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Reads the listener from the builder that the handle wraps. With no listener set, the
            // failure is dropped without a report. A RemoteException from the listener is logged,
            // not rethrown.
            case 0: {
                final AdLoaderHandle handle = (AdLoaderHandle) target;
                final AdEventListener listener = handle.builder.adListener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (final RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            // Sends the same failure report as case 0, but the listener comes straight from an
            // AdListenerHolder.
            case 1: {
                final AdListenerHolder holder = (AdListenerHolder) target;
                final AdEventListener listener = holder.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (final RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 2: {
                final CompletionListenerHolder holder = (CompletionListenerHolder) target;
                final Jc listener = holder.listener;
                if (listener != null) {
                    try {
                        // Collections.emptyList() is immutable, so the listener receives a
                        // completion it cannot add to.
                        listener.B1(Collections.emptyList());
                    } catch (final RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                    }
                }
                return;
            }
            case 3: {
                // Here target is the callback itself, not a holder. A null target skips the call.
                final vf callback = (vf) target;
                if (callback != null) {
                    try {
                        callback.g(1);
                    } catch (final RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 4: {
                final ZoomController controller = (ZoomController) target;
                // Zoom is reset to 1 only when all of these hold: state is 2, the controller is
                // not released, a zoom future exists and is not cancelled, the ratio is above 1,
                // and the idle time has reached autoResetThreshold. For example, ratio 2.0 with
                // idle time equal to the threshold resets, but ratio 1.0 never does.
                synchronized (controller.lock) {
                    if (controller.state == 2 && !controller.released.get()) {
                        final Future zoomFuture = controller.zoomFuture;
                        if (zoomFuture != null && !zoomFuture.isCancelled()) {
                            if (controller.zoomRatio > 1.0f && controller.getIdleTime() >= controller.settings.autoResetThreshold) {
                                ZoomController.LOG.debug("Reset zoom = 1");
                                controller.setZoom(1.0f, ZoomReason.SCANNER_AUTO_ZOOM_AUTO_RESET, null);
                            }
                        }
                    }
                    return;
                }
            }
            case 5: {
                TimeoutHandle timeout = (TimeoutHandle) target;
                // getAndSet(null) lets only the first run that finds the task pending remove its
                // callback. A second run finds null and does nothing.
                if (((PendingRunnable) timeout.task).pending.getAndSet(null) != null) {
                    ((Handler) timeout.handler).removeCallbacks((PendingRunnable) timeout.task);
                }
                return;
            }
            case 6: {
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).state = WorkerState.IDLE;
                    }
                    throw e;
                }
            }
            case 7: {
                ActivityFinisher finisher = (ActivityFinisher) target;
                // The activity is finished only if a finish is still pending when this task runs.
                if (finisher.finishPending) {
                    finisher.activity.finish();
                }
                return;
            }
            case 8: {
                ((ScreenUpdater) target).update();
                return;
            }
            case 9: {
                ((ListenableFuture) target).cancel(true);
                return;
            }
            case 10: {
                MutablePair pair = (MutablePair) target;
                // Drops both references the pair holds.
                pair.second = null;
                pair.first = null;
                return;
            }
            case 11: {
                PendingAction action = (PendingAction) target;
                Thread.currentThread();
                // getClass() throws NullPointerException for a null action before perform is
                // reached.
                action.getClass();
                action.perform();
                return;
            }
            case 12: {
                final ContentFetcher fetcher = (ContentFetcher) target;
                // Fetching starts only when the fetcher is enabled, its content is missing or
                // stale, and Na.b.o() yields true. All three are checked before taking the lock.
                if (fetcher.enabled && (!fetcher.isLoaded() || !fetcher.isFresh()) && (boolean) Na.b.o()) {
                    synchronized (fetcher.lock) {
                        // Nothing is started when there is no main looper.
                        if (Looper.getMainLooper() != null) {
                            // The hash object is created lazily, once per fetcher and under
                            // fetcher.lock, and reused on later runs.
                            if (fetcher.hashThread == null) {
                                fetcher.hashThread = new B8();
                            }
                            final B8 thread = fetcher.hashThread;
                            startThread: {
                                synchronized (thread.lock) {
                                    // started is set under the thread's lock before start(), so a
                                    // second pass logs and skips start(). The start message below
                                    // is logged in both cases.
                                    if (thread.started) {
                                        AdLog.debug("Content hash thread already started, quitting...");
                                        break startThread;
                                    }
                                    thread.started = true;
                                }
                                // start() is called after the object's lock is released. The
                                // started flag, set under that lock, keeps it from being called
                                // twice.
                                thread.start();
                            }
                            AdLog.info("start fetching content...");
                        }
                    }
                }
                return;
            }
            // Any Throwable from doWork is stored in future, so future is always completed.
            case 13: {
                final Worker worker = (Worker) target;
                try {
                    final WorkResult result = worker.doWork();
                    // A successful result completes the future here, and a thrown exception
                    // completes it in the catch below.
                    worker.future.set(result);
                } catch (Throwable e) {
                    worker.future.setException(e);
                }
                return;
            }
            case 14: {
                final MeasurementStore store = (MeasurementStore) target;
                try {
                    // The null where clause sets elapsed_time to 0 on every raw_events row. An
                    // SQLiteException is logged through the host's error logger instead of
                    // propagating.
                    final SQLiteDatabase database = store.getDatabase();
                    final ContentValues values = new ContentValues();
                    values.put("elapsed_time", Long.valueOf(0L));
                    database.update("raw_events", values, null, null);
                } catch (final SQLiteException e) {
                    final EventLogger logger = ((MeasurementService) store.host).logger;
                    MeasurementService.requireReady(logger);
                    logger.error.logValue(e, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 15: {
                ((UploadController) ((UploadScheduler) target).controller).processPending();
                return;
            }
            case 16: {
                final ServiceClient client = ((ServiceConnector) target).client;
                final Context context = ((MeasurementService) client.host).context;
                // Reports a disconnect for the AppMeasurementService component, built from the
                // host's context, through the client's usual disconnect path.
                client.onDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 17: {
                final ServiceClient client = ((ServiceConnector) ((TaskRunner) target).payload).client;
                final MeasurementWorker worker = ((MeasurementService) client.host).worker;
                MeasurementService.requireReady(worker);
                // The ClientTask is posted to the host service's worker instead of running on the
                // current thread.
                worker.post(new ClientTask(client, 0));
                return;
            }
            case 18: {
                // Handles the app moving to the background, in this order: log, mark the prefs and
                // the monitor as backgrounded, close engagement, send app info, then maybe
                // schedule a batch upload.
                final BackgroundTransition transition = (BackgroundTransition) target;
                final SessionMonitor monitor = (SessionMonitor) transition.lifecycle.monitor;
                monitor.checkOnWorker();
                final MeasurementService service = (MeasurementService) monitor.host;
                final EventLogger logger = service.logger;
                final Context context = service.context;
                MeasurementService.requireReady(logger);
                logger.info.log("Application going to the background");
                final MeasurementPrefs prefs = service.prefs;
                MeasurementService.requireInitialized(prefs);
                // The persisted backgrounded flag is set before the in-memory inBackground flag on
                // the monitor.
                prefs.backgrounded.set(true);
                monitor.checkOnWorker();
                monitor.inBackground = true;
                final MeasurementConfig config = service.config;
                // Only on the client side is engagement time recorded and the session timeout
                // cancelled. On the service side both are skipped.
                if (!config.isServiceSide()) {
                    final long engagementTime = transition.engagementTime;
                    final EngagementTimer timer = monitor.engagementTimer;
                    timer.recordEngagement(engagementTime, false, false);
                    ((EngagementTimeout) timer.session).cancel();
                }
                final long timestamp = transition.timestampMillis;
                MeasurementService.requireReady(logger);
                logger.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                final TriggerRegistrar registrar = service.triggerRegistrar;
                MeasurementService.requireActive(registrar);
                registrar.checkOnWorker();
                final MeasurementService registrarService = (MeasurementService) registrar.host;
                registrar.ensureInitialized();
                final ServiceClient client = registrarService.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // App info is skipped only when the service is available and the client version is
                // below 242600. An unavailable service always gets app info. For example,
                // available with version 242599 skips, and available with version 242600 sends.
                sendAppInfo: {
                    if (client.isServiceAvailable()) {
                        final MeasurementUtils utils = ((MeasurementService) client.host).utils;
                        MeasurementService.requireInitialized(utils);
                        if (utils.getClientVersion() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    final ServiceClient appInfoClient = registrarService.getServiceClient();
                    appInfoClient.checkOnWorkerThread();
                    appInfoClient.checkInitialized();
                    final AppInfo appInfo = appInfoClient.buildAppInfo(true);
                    appInfoClient.runOrQueue(new TaskRunner(appInfoClient, appInfo, 11, false));
                }
                if (config.isEnabled(null, FlagRegistry.SGTM_UPLOAD)) {
                    final MeasurementUtils utils = service.utils;
                    MeasurementService.requireInitialized(utils);
                    long latency;
                    // Latency is a fixed 1000 ms when the package matches the configured upload
                    // URL. Otherwise it is the BATCH_UPLOAD_LATENCY setting for this package.
                    if (utils.matchesUploadUrl(context.getPackageName(), config.uploadUrl)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(context.getPackageName(), FlagRegistry.BATCH_UPLOAD_LATENCY);
                    }
                    MeasurementService.requireReady(logger);
                    logger.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementService.requirePresent(service.uploadScheduler);
                    service.uploadScheduler.scheduleUpload(latency);
                }
                return;
            }
            case 19: {
                final UploadController controller = (UploadController) target;
                // Sets up the upload pipeline on the worker thread. Each component from the store
                // to the batch planner is initialized before the controller gets it, and the
                // scheduler is created last.
                controller.getWorker().checkOnWorker();
                controller.uploadListener = new UploadListener(controller);
                final MeasurementStore store = new MeasurementStore(controller);
                store.initialize();
                controller.store = store;
                final ConfigProvider provider = controller.configProvider;
                final MeasurementConfig config = controller.getConfig();
                Checks.notNull(provider);
                config.provider = provider;
                final UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;
                final RequestBuilder requestBuilder = new RequestBuilder(controller);
                requestBuilder.initialize();
                controller.requestBuilder = requestBuilder;
                final EventFilter eventFilter = new EventFilter(controller, 1);
                eventFilter.initialize();
                controller.eventFilter = eventFilter;
                final BatchPlanner batchPlanner = new BatchPlanner(controller);
                batchPlanner.initialize();
                controller.batchPlanner = batchPlanner;
                controller.scheduler = new UploadScheduler(controller);
                // A mismatch between initializedCount and expectedCount is only logged. The
                // initialized flag below is still set.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLogger().error.logValues(controller.initializedCount, controller.expectedCount, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                controller.getLogger().verbose.log("UploadController is now fully initialized");
                controller.getWorker().checkOnWorker();
                final MeasurementStore cleanupStore = controller.store;
                UploadController.requireInitialized(cleanupStore);
                // With all components in place, expired rows are removed first, then stale trigger
                // URIs.
                cleanupStore.removeExpired();
                final MeasurementStore triggerStore = controller.store;
                UploadController.requireInitialized(triggerStore);
                triggerStore.checkOnWorker();
                triggerStore.ensureInitialized();
                if (triggerStore.hasDatabase()) {
                    final Flag maxAge = FlagRegistry.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns off trigger URI cleanup.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        final SQLiteDatabase database = triggerStore.getDatabase();
                        final MeasurementService service = (MeasurementService) triggerStore.host;
                        // Deletes rows whose timestamp is more than maxAge ms from now in either
                        // direction, because abs is used. For example, with maxAge 1000 and now
                        // 5000, timestamps 3999 and 6001 are deleted but 4000 is kept.
                        final int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            final EventLogger logger = service.logger;
                            MeasurementService.requireReady(logger);
                            logger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // firstRunTime is written only while it is still 0, so it keeps the time of the
                // first initialization.
                if (controller.uploadState.firstRunTime.get() == 0L) {
                    final LongSetting firstRunTime = controller.uploadState.firstRunTime;
                    controller.getClock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Pending work is processed only after all of the setup and cleanup above.
                controller.processPending();
                return;
            }
            case 20: {
                final MeasurementService service = (MeasurementService) ((ServiceRef) target).service;
                MeasurementService.requirePresent(service.uploadScheduler);
                // UPLOAD_DELAY is passed as the latency that case 18 otherwise computes.
                service.uploadScheduler.scheduleUpload((Long) FlagRegistry.UPLOAD_DELAY.get(null));
                return;
            }
            case 21: {
                final MeasurementService service = (MeasurementService) target;
                final MeasurementUtils utils = service.utils;
                final TriggerRegistrar registrar = service.triggerRegistrar;
                MeasurementService.requireInitialized(utils);
                utils.checkOnWorker();
                // Registration goes ahead only when eligibility is exactly 1. Any other value just
                // logs a warning.
                if (utils.getTriggerEligibility() == 1L) {
                    MeasurementService.requireActive(registrar);
                    registrar.checkOnWorker();
                    final DelayedTask pendingTask = registrar.pendingTask;
                    // An earlier pending task is cancelled before the new one starts, so only the
                    // newest registration keeps running.
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                    MeasurementService.requireActive(registrar);
                    final TriggerTask runnable = new TriggerTask(registrar, 3);
                    // The TriggerTask runs on a fresh thread, not on the worker.
                    new Thread(runnable).start();
                } else {
                    final EventLogger logger = service.logger;
                    MeasurementService.requireReady(logger);
                    logger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 22: {
                final MultiRoleHandler multiRoleHandler = (MultiRoleHandler) target;
                final Activity activity = (Activity) multiRoleHandler.owner;
                final View loadingPanel = (View) multiRoleHandler.extra;
                // Does nothing when there is no loading panel. In picture-in-picture mode the
                // panel is hidden instead of resized.
                if (loadingPanel != null) {
                    if (activity.isInPictureInPictureMode()) {
                        multiRoleHandler.hideLoading();
                    } else {
                        try {
                            final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingPanel.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of a dimension resource and 60% of the
                                // screen height. For example, a screen 2000 px high caps the
                                // height at 1200 px.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(2131165332), (int) (0.6f * DisplayHelper.screenHeight(activity)));
                                // Width is 640 dp converted to pixels on screens wider than 640
                                // dp. Otherwise it is -1, the match-parent value of LayoutParams.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = DisplayHelper.dpToPx(activity, 640);
                                } else {
                                	layoutParams.width = -1;
                                }
                                ((WindowManager) multiRoleHandler.holder).updateViewLayout(loadingPanel, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        }
                        catch (final RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                return;
            }
            case 23: {
                final ConnectionCallback callback = (ConnectionCallback) target;
                final ServiceConnManager manager = (ServiceConnManager) callback.manager;
                // The death recipient is unlinked and the service cleared before listeners are
                // notified, so they see no service.
                if ((IInterface) manager.service != null) {
                    // Level 4 is Log.INFO.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    final IInterface service = (IInterface) manager.service;
                    service.asBinder().unlinkToDeath((DeathWatcher) manager.deathRecipient, 0);
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyDisconnected();
                }
                // binding is cleared even when no service was held.
                manager.binding = false;
                return;
            }
            case 24: {
                // Each overlay is finished with code 4 and then removed through the iterator. This
                // empties the map without a ConcurrentModificationException.
                final Iterator iterator = ((OverlayClient) target).overlays.values().iterator();
                while (iterator.hasNext()) {
                    final OverlayRequest request = (OverlayRequest) iterator.next();
                    request.finish(4);
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            }
            // The pending value is taken and the field reset to NOT_SET under dataLock. setValue
            // then runs with the lock released.
            case 25: {
                final Object pendingValue;
                synchronized (((androidx.lifecycle.LiveData) target).dataLock) {
                    pendingValue = ((androidx.lifecycle.LiveData) target).pendingData;
                    ((androidx.lifecycle.LiveData) target).pendingData = androidx.lifecycle.LiveData.NOT_SET;
                }
                ((androidx.lifecycle.LiveData) target).setValue(pendingValue);
                return;
            }
            case 26: {
                // Runs the named delegate worker only if its constraints hold. A missing class
                // name, a null delegate or a missing work item ends in FailureResult, and unmet
                // constraints end in RetryResult.
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                final String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                } else {
                    constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
                    if (constraintTrackingWorker.delegate == null) {
                        WorkLog.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                        constraintTrackingWorker.future.set(new FailureResult());
                    } else {
                        final WorkItem workItem = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecs().getWorkItem(constraintTrackingWorker.getId().toString());
                        if (workItem == null) {
                            constraintTrackingWorker.future.set(new FailureResult());
                        } else {
                            final ConstraintChecker checker = new ConstraintChecker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            checker.setWorkItems(Collections.singletonList(workItem));
                            if (checker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + className);
                                try {
                                    final ListenableFuture startWork = constraintTrackingWorker.delegate.startWork();
                                    // The result is not set here. A listener added to the
                                    // delegate's future on the background executor handles it.
                                    startWork.addListener(new iE(constraintTrackingWorker, startWork, 13, false), constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable t) {
                                    WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Delegated worker " + className + " threw exception in startWork.", t);
                                    // If startWork throws, areConstraintsUnmet, read under the
                                    // worker's lock, decides between retry and failure.
                                    synchronized (constraintTrackingWorker.lock) {
                                        if (constraintTrackingWorker.areConstraintsUnmet) {
                                            WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.future.set(new RetryResult());
                                        }
                                        else {
                                            constraintTrackingWorker.future.set(new FailureResult());
                                        }
                                    }
                                }
                            } else {
                                WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                                constraintTrackingWorker.future.set(new RetryResult());
                            }
                        }
                    }
                }
                return;
            }
            case 27: {
                ((com.google.android.gms.common.api.internal.p_2) target).resume();
                return;
            }
            case 28: {
                final com.google.android.gms.common.api.internal.p_2 client = (com.google.android.gms.common.api.internal.p_2) ((PlatformAdapter) target).delegate;
                final String name = client.client.getClass().getName();
                final com.google.android.gms.common.api.c_2 api = client.client;
                ((BaseClient) api).disconnect(name.concat(" disconnecting because it was signed out."));
                return;
            }
            // Reached for kind 29 and for any kind without a case. It reports a sign-in result
            // with status 4 and no other data.
            default:
                ((com.google.android.gms.common.api.internal.z_2) target).callback.onSignInResult(
                    new ConnectionStatus(4, null, null));
        }
    }
}
