/*
 * Runs one of about thirty small callbacks, picked by the integer kind fixed at construction, each
 * casting the untyped target and payload fields to the types its branch expects, so a runner built
 * with a mismatched kind fails with a ClassCastException only when run. The branches cover
 * completing a progress future, ad loading and overlay views, measurement property, identity and
 * service-connection updates, draining a reference queue, pushing tracker state into constraint
 * controllers, promoting a worker to the foreground, flag-change notification, mediation adapter
 * setup and player state updates. Every branch returns when done, and toString only describes kind
 * 0 specially.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.work.ListenableWorker;

import app.ads.load.AdLoadTask;
import app.ads.log.AdException;
import app.ads.log.AdLog;
import app.ads.runtime.AdRuntime;
import app.ads.tasks.LogConfig;
import app.ads.tasks.RemoteTask;
import app.ads.tasks.RemoteTaskRunnable;
import app.bridge.client.AdOverlay;
import app.bridge.client.AdRequestInfo;
import adsclientinternal.ClientSingleton;
import app.bridge.client.RequestParcels;
import app.bridge.client.RunnableDispatcher;
import checks.Checks;
import app.clearcut.ClearcutState;
import app.common.result.ConnectionStatus;
import app.common.ListenerHolder;
import app.config.PendingSnapshot;
import app.constraint.ConstraintController;
import app.dispatch.DispatchTask;
import app.executor.WorkExecutor;
import app.foreground.ForegroundUpdateTask;
import workupdate.ForegroundUpdater;
import futures.SettableResult;
import app.holder.Holder;
import app.measure.AppIdentity;
import app.measure.AppInfo;
import app.measure.ConditionalProperty;
import app.measure.EngineService;
import app.measure.EventData;
import app.measure.FlagRegistry;
import app.measure.MeasurementHost;
import app.measure.MeasurementEngine;
import app.measure.MeasurementFacade;
import app.measure.LogReporter;
import app.measure.MeasurementService;
import app.measure.MeasurementUtils;
import app.measure.ServiceClient;
import app.measure.ServiceConnector;
import app.measure.UserProperty;
import app.player.PlayerStateHolder;
import app.queue.QueueOwner;
import common.CleanableReference;
import app.service.BackgroundExecutor;
import app.bridge2.DeathWatcher;
import app.bridge2.ConnectionCallback;
import app.service.ConnectionListener;
import app.bridge2.ServiceConnManager;
import app.service.InterfaceFactory;
import app.service.RequestTracker;
import app.spec.WorkDescription;
import app.text.TextJoiner;
import app.tracker.ConstraintTracker;
import work.ForegroundDetails;
import app.work.WorkLog;
import app.dynamic.WrappedObject;
import app.wrap.HandleWrapper;

import com.google.android.gms.internal.ads.Bg;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Ei;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Hn;
import com.google.android.gms.internal.ads.Ng;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.Tq;
import com.google.android.gms.internal.ads.Tt;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.WM;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.YN;
import com.google.android.gms.internal.ads.fN;
import com.google.android.gms.internal.ads.jL;
import com.google.android.gms.internal.ads.jO;
import com.google.android.gms.internal.ads.kL;
import com.google.android.gms.internal.ads.kO;
import com.google.android.gms.internal.ads.lE;
import com.google.android.gms.internal.ads.lL;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.oE;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.tB;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.wL;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on a target and a payload.
 */
public final class TaskRunner implements Runnable {

	/**
	 * Selects the branch in run: 0 through 28 have their own cases, and any other value falls to
	 * the default branch, which treats target as a PlayerStateHolder.
	 */
	public final int kind;
	/**
	 * Meaning depends on kind; for kind 8 it is the AtomicReference that receives a looked-up
	 * value and is notified afterwards.
	 */
	public final Object target;
	/**
	 * Meaning depends on kind; for kind 0 it is the ProgressListener that gets the result or
	 * failure, and toString reads it for that kind.
	 */
	public final Object payload;

	// Takes the payload first and the target second.
	public TaskRunner(Object payload, Object target, int kind, boolean payloadFirst) {
		// payloadFirst is not read, so the fields end up the same as with the three-argument
		// constructor and only the argument order differs.
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Arguments follow the field order kind, target, payload.
	 */
	public TaskRunner(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Fixes kind 8, so run() stores a config value in reference and wakes threads waiting on its
	 * monitor.
	 */
	public TaskRunner(MeasurementFacade dispatcher, AtomicReference reference) {
		this.kind = 8;
		this.target = reference;
		// A null dispatcher throws here, at construction, rather than inside run.
		this.payload = Objects.requireNonNull(dispatcher);
	}

	@Override
	public final void run() {
		// Each case ends in return, so no branch falls through into the next.
		switch (this.kind) {
			case 0: {
				// Kind 0: a result stored as a FailureResult has its cause forwarded straight to
				// onFailure, without calling get.
				Object result = ((FutureBase) this.target).result;
				Throwable failure = null;
				if (result instanceof FailureResult) {
					failure = ((FailureResult) result).cause;
				}
				if (failure == null) {
					Object value;
					try {
						ResultFuture future = (FutureBase) this.target;
						// get on an unfinished future could block, so this throws; the catch-all
						// Throwable handler below passes that exception to onFailure.
						if (!future.isDone()) {
							throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
						}
						// Wait without giving up on interrupts, then restore the interrupt flag.
						boolean interrupted = false;
						try {
							while (true) {
								try {
									value = future.get();
									break;
								} catch (InterruptedException e) {
									// The interrupt is recorded and get is retried; because the
									// future is already done, the retry returns without waiting.
									interrupted = true;
								}
							}
						} finally {
							if (interrupted) {
								// Restores the interrupt flag that the loop consumed, so code
								// further up the thread still sees it.
								Thread.currentThread().interrupt();
							}
						}
					} catch (ExecutionException e) {
						((ProgressListener) payload).onFailure(e.getCause());
						return;
					} catch (Throwable e) {
						((ProgressListener) payload).onFailure(e);
						return;
					}
					// The future's value must be a non-null Float for the cast and the comparison
					// below.
					ProgressListener listener = (ProgressListener) payload;
					Float progress = (Float) value;
					// Only a progress of 1.0 or more records the value and calls finish; for
					// example, 0.5 skips both, and running is cleared below in either case.
					if (progress >= 1.0F) {
						ProgressMonitor monitor = listener.monitor;
						float floatValue = progress;
						// The progress is written and notifyChanged is called under monitor.lock,
						// while finish runs after the lock is released.
						synchronized (monitor.lock) {
							monitor.progress = floatValue;
							monitor.notifyChanged(false);
						}
						listener.monitor.finish(listener.source, listener.destination, progress, listener.options);
					}
					// Clearing running happens on every non-failure path, whether or not finish
					// was called.
					listener.monitor.running.set(false);
				} else {
					((ProgressListener) payload).onFailure(failure);
				}
				return;
			}
			// Kind 1: builds the request parcel from the task's context and the request info, then
			// calls loadAd on the remote service. A RemoteException is only logged, so the caller
			// gets no failure signal.
			case 1:
				try {
					((AdLoadTask) target).service.loadAd(RequestParcels.build(((AdLoadTask) target).context, (AdRequestInfo) payload));
				} catch (RemoteException e) {
					AdLog.error("Failed to load ad.", e);
				}
				return;
			// Kind 2: unwraps the wrapped handle into a View and adds it to the overlay's
			// container; the unwrapped object must be a View.
			case 2:
				((AdOverlay) target).container.addView((View) HandleWrapper.unwrap((WrappedObject) payload));
				return;
			// Kind 3: when the runtime gate is already open for this task's context, key and
			// value, a RemoteTaskRunnable of kind 3 goes to the executor; otherwise this run only
			// opens the gate and submits nothing.
			case 3: {
				RemoteTask task = (RemoteTask) target;
				oE executor = (oE) payload;
				AdRuntime runtime = AdRuntime.instance;
				if (runtime.gate.isOpen(task.context, task.key, task.value)) {
					executor.execute(new RemoteTaskRunnable(task, 3));
				} else {
					runtime.gate.open(task.context, task.key, task.value);
				}
				return;
			}
			// Kind 4: after the worker-thread and initialization checks, builds app info with
			// false and hands a DispatchTask of kind 8 carrying the callback to runOrQueue.
			case 4: {
				ServiceClient client = ((AppMeasurementDynamiteService) payload).a.serviceClient();
				com.google.android.gms.internal.measurement.BundleReceiver callback = (com.google.android.gms.internal.measurement.BundleReceiver) target;
				client.checkOnWorkerThread();
				client.checkInitialized();
				AppInfo appInfo = client.buildAppInfo(false);
				client.runOrQueue(new DispatchTask(8, client, appInfo, callback));
				return;
			}
			// Kind 5: a null user property value means the conditional property is removed, and a
			// non-null value means it is set. In both paths the app id must pass notEmpty, and
			// nothing happens when findAppInfo returns null.
			case 5: {
				MeasurementEngine engine = ((EngineService) payload).engine;
				engine.ensureInitialized();
				ConditionalProperty property = (ConditionalProperty) target;
				if (property.userProperty.getValue() == null) {
					String appId = property.appId;
					Checks.notEmpty(appId);
					AppInfo appInfo = engine.findAppInfo(appId);
					if (appInfo != null) {
						engine.removeConditionalProperty(property, appInfo);
					}
				} else {
					String appId = property.appId;
					Checks.notEmpty(appId);
					AppInfo appInfo = engine.findAppInfo(appId);
					if (appInfo != null) {
						engine.setConditionalProperty(property, appInfo);
					}
				}
				return;
			}
			// Kind 6: here target is the engine service and payload the AppInfo, the reverse of
			// kind 5; initialization is ensured before the app info is handled.
			case 6: {
				MeasurementEngine engine = ((EngineService) target).engine;
				engine.ensureInitialized();
				engine.handleAppInfo((AppInfo) payload);
				return;
			}
			// Kind 7: clears a conditional property described by the bundle, which must hold a
			// non-null "name" string.
			case 7: {
				MeasurementFacade facade = (MeasurementFacade) payload;
				facade.checkOnWorkerThread();
				facade.checkInitialized();
				Bundle bundle = (Bundle) target;
				String name = bundle.getString("name");
				Checks.notNull(name);
				MeasurementHost core = (MeasurementHost) facade.core;
				// With measurement disabled, only a debug line is logged and nothing is sent to
				// the service.
				if (!core.isEnabled()) {
					LogReporter log = core.logger;
					MeasurementHost.verifyReady(log);
					log.debug.log("Conditional property not cleared since app measurement is disabled");
				} else {
					// The cleared property is a user property with timestamp 0, a null value and
					// an empty origin string.
					UserProperty userProperty = new UserProperty(0L, null, name, "");
					EventData expiredEvent;
					try {
						MeasurementUtils utils = core.utils;
						MeasurementHost.verifyInitialized(utils);
						bundle.getString("app_id");
						// If createEvent rejects the expired-event fields with
						// IllegalArgumentException, the run ends silently and nothing is sent.
						expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
								bundle.getLong("creation_timestamp"), 0L, true);
					} catch (IllegalArgumentException e) {
						return;
					}
					// Missing long keys read as 0 and a missing "active" reads as false, following
					// Bundle's defaults, so a bundle with only "name" still builds a property.
					ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), "", userProperty, bundle.getLong("creation_timestamp"),
							bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null,
							bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
					core.serviceClient().sendConditionalProperty(property);
				}
				return;
			}
			case 8: {
				AtomicReference reference = (AtomicReference) target;
				// notify needs the reference's monitor, so the lookup and the notify both run
				// inside this lock.
				synchronized (reference) {
					try {
						MeasurementHost core = (MeasurementHost) ((MeasurementFacade) payload).core;
						// The value is looked up by the current app id and the lookup flag; a
						// waiter should read reference after it is woken.
						reference.set(core.config.getValue(core.identity().getAppId(), FlagRegistry.lookupFlag));
					} finally {
						((AtomicReference) target).notify();
					}
				}
				return;
			}
			// Kind 9: installs an event interceptor on the facade after checking that the facade
			// has started, runs on the worker thread and is initialized.
			case 9: {
				MeasurementFacade facade = ((AppMeasurementDynamiteService) payload).a.facade;
				MeasurementHost.verifyStarted(facade);
				mm interceptor = (mm) target;
				facade.checkOnWorkerThread();
				facade.checkInitialized();
				mm current = facade.eventInterceptor;
				// Setting the same instance again skips the check; a different interceptor is
				// passed to checkState with the condition current == null, so it is only accepted
				// when none is set.
				if (interceptor != current) {
					Checks.checkState("EventInterceptor already set.", current == null);
				}
				facade.eventInterceptor = interceptor;
				return;
			}
			// Kind 10: replaces the identity's override id and resets the identity only when a
			// previous non-null id differs.
			case 10: {
				MeasurementHost core = (MeasurementHost) ((MeasurementFacade) target).core;
				AppIdentity identity = core.identity();
				String id = (String) payload;
				String previous = identity.overrideId;
				// Examples: null to "x" gives no reset, "x" to "y" resets, "x" to "x" does not
				// reset, and "x" to null resets because equals(null) is false.
				boolean changed = previous != null && !previous.equals(id);
				identity.overrideId = id;
				if (changed) {
					core.identity().reset();
				}
				return;
			}
			// Kind 11: reports the app as backgrounded for the given AppInfo through the bound
			// service.
			case 11: {
				ServiceClient client = (ServiceClient) payload;
				MeasurementService service = client.service;
				MeasurementHost core = (MeasurementHost) client.core;
				// With no bound service, only a warning is logged and the report is dropped.
				if (service == null) {
					LogReporter log = core.logger;
					MeasurementHost.verifyReady(log);
					log.warn.log("Failed to send app backgrounded");
				} else {
					try {
						service.onAppBackgrounded((AppInfo) target);
						// touch is reached only after onAppBackgrounded returns normally; a
						// RemoteException skips it and is logged.
						client.touch();
					} catch (RemoteException e) {
						LogReporter log = core.logger;
						MeasurementHost.verifyReady(log);
						log.error.logWith(e, "Failed to send app backgrounded to the service");
					}
				}
				return;
			}
			// Kind 12: handles a completed service connection under the connector's lock.
			case 12: {
				ServiceConnector connector = (ServiceConnector) payload;
				synchronized (connector) {
					// connecting is cleared even when the client turns out to be already
					// connected.
					connector.connecting = false;
					ServiceClient client = connector.client;
					// An already connected client keeps its current service and ignores the new
					// one; otherwise the service is stored, touched and pending work is processed.
					if (!client.isConnected()) {
						LogReporter log = ((MeasurementHost) client.core).logger;
						MeasurementHost.verifyReady(log);
						log.debug.log("Connected to service");
						MeasurementService service = (MeasurementService) target;
						client.checkOnWorkerThread();
						client.service = service;
						client.touch();
						client.processPending();
					}
				}
				return;
			}
			// Kind 13: handles a lost connection; the service is cleared first, so nothing uses
			// the old binding.
			case 13: {
				ServiceClient client = ((ServiceConnector) payload).client;
				client.service = null;
				// Status 7777 retries the connection after a delay.
				if (((ConnectionStatus) target).code == 7777) {
					// The single-thread scheduler is created lazily on the first 7777 status and
					// reused afterwards.
					if (client.scheduler == null) {
						client.scheduler = Executors.newScheduledThreadPool(1);
					}
					// The delay comes from the reconnectDelay flag and is read as milliseconds.
					client.scheduler.schedule(new RunnableDispatcher(this, 17), ((Long) FlagRegistry.reconnectDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
				} else {
					// Any other status skips the retry and processes pending work right away.
					client.processPending();
				}
				return;
			}
			// Kind 14: only element 0 of the payload array is used, and a null element is skipped.
			case 14: {
				QueueOwner owner = (QueueOwner) target;
				Hn item = ((Hn[]) payload)[0];
				if (item != null) {
					tu queue = owner.queue;
					lE entry = tB.f(item);
					synchronized (queue) {
						// The entry goes to the front of the queue under the queue's lock, so it
						// is taken before entries already waiting.
						queue.a.addFirst(entry);
					}
				}
				return;
			}
			// Kind 15: removes the payload id from the tracker's pending ids.
			case 15:
				((RequestTracker) target).state.pendingIds.remove((String) payload);
				return;
			// Kind 16: on binding, the binder is turned into an interface through the factory and
			// stored, a death recipient is linked with flags 0, then pending tasks run.
			case 16: {
				ConnectionCallback callback = (ConnectionCallback) target;
				ServiceConnManager manager = (ServiceConnManager) callback.manager;
				manager.service = (IInterface) ((InterfaceFactory) manager.factory).create((IBinder) payload);
				Log.i("ServiceConnMgrImpl", "notifyOnConnected");
				// The loop only logs one line for each registered listener.
				for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) manager.listeners) {
					Log.i("HsdpClientImpl", "HSDP bound service connected");
				}
				if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
					Log.i("ServiceConnMgrImpl", "linkToDeath");
				}
				try {
					((IInterface) manager.service).asBinder().linkToDeath((DeathWatcher) manager.deathRecipient, 0);
				} catch (RemoteException e) {
					// A linkToDeath failure is logged, and the code still goes on to clear binding
					// and run the pending tasks.
					Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
				}
				ServiceConnManager connected = (ServiceConnManager) callback.manager;
				connected.binding = false;
				// Pending tasks run in insertion order while the list's lock is held, and the list
				// is then cleared so none runs twice.
				synchronized ((ArrayList) connected.pendingTasks) {
					ArrayList tasks = (ArrayList) connected.pendingTasks;
					int size = tasks.size();
					for (int i = 0; i < size; i++) {
						((Runnable) tasks.get(i)).run();
					}
					((ArrayList) connected.pendingTasks).clear();
				}
				return;
			}
			// Kind 17: blocks on the reference queue until the live set is empty, clearing each
			// dequeued reference.
			case 17: {
				ReferenceQueue queue = (ReferenceQueue) target;
				Set live = (Set) payload;
				while (!live.isEmpty()) {
					try {
						CleanableReference reference = (CleanableReference) queue.remove();
						// A reference that is no longer in its owner set is skipped, so clear runs
						// at most once for each reference that was removed here.
						if (!reference.owners.remove(reference)) {
							continue;
						}
						// The InterruptedException below is swallowed, so an interrupt does not
						// stop the loop while the live set is non-empty.
						reference.clear();
					} catch (InterruptedException e) {
						// keep draining while references remain
					}
				}
				return;
			}
			// Kind 18: copies the tracker's current state into every controller, then asks each
			// one to update its callback with that state.
			case 18: {
				ArrayList controllers = (ArrayList) target;
				int size = controllers.size();
				for (int i = 0; i < size; i++) {
					ConstraintController controller = (ConstraintController) controllers.get(i);
					Object state = controller.currentValue = ((ConstraintTracker) payload).currentState;
					controller.updateCallback(controller.callback, state);
				}
				return;
			}
			// Kind 19: waits for the foreground info future in target, then moves the worker into
			// the foreground.
			case 19: {
				ForegroundUpdateTask task = (ForegroundUpdateTask) payload;
				SettableResult future = task.future;
				ListenableWorker worker = task.worker;
				WorkDescription workSpec = task.workSpec;
				try {
					ForegroundDetails foregroundInfo = (ForegroundDetails) ((SettableResult) target).get();
					// A worker marked important must supply foreground details; a null value
					// becomes an exception on the outer future through the catch below.
					if (foregroundInfo == null) {
						String message = "Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo";
						throw new IllegalStateException(message);
					}
					WorkLog.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + workSpec.workerClassName);
					worker.setRunInForeground(true);
					ForegroundUpdater updater = task.updater;
					Context context = task.context;
					UUID id = worker.getId();
					SettableResult result = new SettableResult();
					WorkExecutor executor = updater.executor;
					// A TaskRunner of kind 5 from another package is built with the updater, the
					// new result, the worker id, the details and the context, and runs on the
					// background executor.
					app.measure.TaskRunner runnable = new app.measure.TaskRunner(updater, result, id, foregroundInfo, context, 5, false);
					((BackgroundExecutor) executor).submit(runnable);
					// The outer future completes when result does; any Throwable from get or from
					// the steps above goes to setException instead.
					future.setFuture(result);
				} catch (Throwable e) {
					future.setException(e);
				}
				return;
			}
			// Kind 20: does nothing when the holder has no listener, and returns silently if the
			// update bytes fail to parse.
			case 20: {
				ListenerHolder holder = (ListenerHolder) target;
				com.google.android.gms.internal.measurement.N2_2 update = (com.google.android.gms.internal.measurement.N2_2) payload;
				com.google.android.gms.common.api.internal.j_2 listener = (com.google.android.gms.common.api.internal.j_2) holder.listener;
				if (listener == null) {
					return;
				}
				com.google.android.gms.internal.measurement.A6_2 registry = (com.google.android.gms.internal.measurement.A6_2) listener.a;
				com.google.android.gms.internal.measurement.r6_2 parsed;
				try {
					byte[] bytes = (byte[]) update.b;
					com.google.android.gms.internal.measurement.Z_2 defaultRegistry = com.google.android.gms.internal.measurement.Z_2.a;
					int version = com.google.android.gms.internal.measurement.O_2.a;
					parsed = com.google.android.gms.internal.measurement.r6_2.u(bytes,
							com.google.android.gms.internal.measurement.Z_2.b);
				} catch (com.google.android.gms.internal.measurement.t0_2 e) {
					return;
				}
				// Notify the registry at most once if any changed flag is not cached.
				boolean notified = false;
				// Each subscriber checks the parsed names against the flag index; a name counts as
				// changed when its flag's e field is false.
				for (com.google.android.gms.internal.measurement.n6_2 subscriber : (CopyOnWriteArrayList<com.google.android.gms.internal.measurement.n6_2>) registry.b.f) {
					Collection names = parsed.t();
					com.google.android.gms.internal.measurement.N2_2 flagIndex = com.google.android.gms.internal.measurement.q6_2.i;
					boolean changed = false;
					if (names != null && !names.isEmpty()) {
						for (String name : (Collection<String>) names) {
							com.google.android.gms.internal.measurement.j6_2 entry = (com.google.android.gms.internal.measurement.j6_2) ((ConcurrentHashMap) flagIndex.b)
									.get(name);
							if (entry != null) {
								com.google.android.gms.internal.measurement.q6_2 flag = entry.a;
								boolean stale;
								if (!flag.e) {
									stale = true;
								} else {
									// When e is true, a qualifying pending snapshot is dropped and
									// a counter incremented, but the name does not count as
									// changed.
									PendingSnapshot snapshot = flag.a;
									if (snapshot != null
											&& (snapshot.complete || ((com.google.android.gms.internal.ads.m1_2) snapshot.state).b == 3 || flag.h.V())) {
										// The condition is checked again under the flag's lock, so
										// only one thread clears the snapshot and increments the
										// counter.
										synchronized (flag) {
											PendingSnapshot current = flag.a;
											if (current != null && (current.complete
													|| ((com.google.android.gms.internal.ads.m1_2) current.state).b == 3
													|| flag.h.V())) {
												flag.a = null;
												((AtomicInteger) flag.g.b).incrementAndGet();
											}
										}
									}
									stale = false;
								}
								changed |= stale;
							}
						}
					}
					// notified limits registry.a.zza() to one call per run, even when several
					// subscribers see changes.
					if (changed && !notified) {
						registry.a.zza();
						notified = true;
					}
				}
				return;
			}
			// Kind 21: passes the event on through the holder's next object.
			case 21: {
				Holder holder = (Holder) target;
				YN event = (YN) payload;
				String tag = Ru.a;
				((kO) holder.next).a.a1.r(event);
				return;
			}
			// Kind 22: runs only when the flag read from the client singleton is true; otherwise
			// it returns without touching the state.
			case 22: {
				oa flag = sa.r6;
				boolean enabled = (Boolean) ClientSingleton.instance.flags.read(flag);
				Context context = (Context) payload;
				ClearcutState state = (ClearcutState) target;
				if (enabled) {
					try {
						com.google.android.gms.internal.ads.o8_2 client = null;
						try {
							IBinder binder = (IBinder) ModuleLoader.forContext(context)
									.instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
							int version = com.google.android.gms.internal.ads.n8_2.a;
							// An in-process binder yields its local interface, and a remote one is
							// wrapped in a proxy for the descriptor.
							if (binder != null) {
								IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
								if (local instanceof com.google.android.gms.internal.ads.o8_2) {
									client = (com.google.android.gms.internal.ads.o8_2) local;
								} else {
									client = new com.google.android.gms.internal.ads.m8_2(binder,
											"com.google.android.gms.ads.clearcut.IClearcut", 6);
								}
							}
						} catch (Exception e) {
							throw new AdException(e);
						}
						state.client = client;
						((com.google.android.gms.internal.ads.m8_2) (com.google.android.gms.internal.ads.o8_2) state.client)
								.p4(new HandleWrapper(context));
						// ready is set only after the client is stored and initialized with the
						// context; for example, a null binder leaves client null, p4 then throws
						// NullPointerException, and the catch just logs with ready unchanged.
						state.ready = true;
						return;
					} catch (AdException | RemoteException | NullPointerException e) {
						AdLog.debug("Cannot dynamite load clearcut");
					}
				}
				return;
			}
			// Kind 23: passes the payload string to the callback, or does nothing when no callback
			// is set.
			case 23: {
				Wc callback = ((Vc) target).a;
				if (callback != null) {
					callback.zza((String) payload);
				}
				return;
			}
			// Kind 24: compresses the bitmap to PNG into a byte stream, then adds it to the report
			// as an image entry.
			case 24: {
				Df report = (Df) target;
				Bitmap bitmap = (Bitmap) payload;
				jL defaultBytes = lL.b;
				kL stream = new kL();
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
				// Compression happens before the lock is taken. Only the builder updates run under
				// report.h.
				synchronized (report.h) {
					// The entry carries the compressed bytes, the mime type "image/png" and the
					// value 2, and is appended to the report's parent builder.
					wL parent = report.a;
					wL builder = WM.z();
					lL bytes = stream.c();
					builder.b();
					((WM) builder.b).B(bytes);
					builder.b();
					((WM) builder.b).A("image/png");
					builder.b();
					((WM) builder.b).C(2);
					WM image = (WM) builder.d();
					parent.b();
					((fN) parent.b).J(image);
				}
				return;
			}
			// Kind 25: sends an "exception" event with the payload as the "extra" value, or drops
			// it when the adapter has no event sink.
			case 25: {
				Ng playerAdapter = (Ng) target;
				String detail = (String) payload;
				Bg eventSink = playerAdapter.G0;
				if (eventSink != null) {
					eventSink.c("exception", "what", "ExoPlayerAdapter exception", "extra", detail);
				}
				return;
			}
			// Kind 26: forwards the payload string to the target's e0 method.
			case 26:
				((Hh) target).e0((String) payload);
				return;
			// Kind 27: must run on the main thread and does nothing when the adapter settings map
			// is empty.
			case 27: {
				Ei rewardedInit = (Ei) target;
				Runnable runnable = (Runnable) payload;
				Checks.checkMainThread("Adapters must be initialized on the main thread.");
				HashMap map = (HashMap) AdRuntime.instance.store.current().config().adapterSettings;
				if (!map.isEmpty()) {
					if (runnable != null) {
						try {
							// The optional runnable runs first; if it throws, a warning is logged
							// and no adapter is set up.
							runnable.run();
						} catch (Throwable e) {
							int level = LogConfig.level;
							AdLog.warn("Could not initialize rewarded ads.", e);
							return;
						}
					}
					// Adapters are set up only when this reference holds a value.
					if ((sd) ((AtomicReference) rewardedInit.c.a.d).get() != null) {
						// Collect the adapter class names for each adapter id.
						HashMap adapters = new HashMap<>();
						for (Object settings : map.values()) {
							for (od adapter : (List<od>) ((pd) settings).a) {
								String className = adapter.b;
								// Builds a map from each adapter id to its class names; for
								// example, two settings listing id "a" with classes X and Y give
								// "a" mapped to [X, Y]. A null class name still creates the id
								// with an empty list.
								for (String id : (List<String>) adapter.a) {
									if (!adapters.containsKey(id)) {
										adapters.put(id, new ArrayList<>());
									}
									if (className != null) {
										((List) adapters.get(id)).add(className);
									}
								}
							}
						}
						JSONObject object = new JSONObject();
						for (Map.Entry entry : (Set<Map.Entry>) adapters.entrySet()) {
							String key = (String) entry.getKey();
							try {
								// The same empty JSONObject is passed for every key; a null
								// candidate, an adapter that is already initialized, or one that
								// is not ready is skipped.
								xq candidate = rewardedInit.d.a(object, key);
								if (candidate == null) {
									continue;
								}
								su wrapper = (su) candidate.b;
								boolean initialized = wrapper.a();
								ud adapter = wrapper.a;
								if (initialized) {
									continue;
								}
								boolean ready;
								try {
									ready = adapter.o();
								} catch (Throwable e) {
									throw new mu(e);
								}
								if (!ready) {
									continue;
								}
								Tq listener = (Tq) candidate.c;
								List value = (List) entry.getValue();
								Context context = rewardedInit.a;
								try {
									// Failures from the readiness check or from initialization are
									// wrapped in mu and logged for that key only, so the other
									// adapters still get set up.
									adapter.f2(new HandleWrapper(context), listener, value);
								} catch (Throwable e) {
									throw new mu(e);
								}
								// 45 is the length of the fixed message prefix, so the builder is
								// sized for the whole message.
								int capacity = String.valueOf(key).length() + 45;
								String message = new StringBuilder(capacity)
										.append("Initialized rewarded video mediation adapter ").append(key)
										.toString();
								int level = LogConfig.level;
								AdLog.debug(message);
							} catch (mu e) {
								int length = String.valueOf(key).length();
								String message = TextJoiner.join(new StringBuilder(length + 56),
										"Failed to initialize rewarded video mediation adapter \"", key, "\"");
								int level = LogConfig.level;
								AdLog.warn(message, e);
							}
						}
					}
				}
				return;
			}
			// Kind 28: logs the JSON state, then passes the state and the "AFMA_updateActiveView"
			// name to c.
			case 28: {
				mj activeView = (mj) target;
				JSONObject state = (JSONObject) payload;
				String json = state.toString();
				int length = json.length();
				String message = TextJoiner.join(new StringBuilder(length + 31), "Calling AFMA_updateActiveView(", json, ")");
				int level = LogConfig.level;
				AdLog.debug(message);
				activeView.a.c(state, "AFMA_updateActiveView");
				return;
			}
			default: {
				PlayerStateHolder holder = (PlayerStateHolder) target;
				// Default: applies the payload function to the holder's state and stores the new
				// state before any check.
				Object state = holder.state = ((jO) payload).apply(holder.state);
				com.google.android.gms.internal.play_billing.T_2 update = new com.google.android.gms.internal.play_billing.T_2(21,
						holder, state);
				Tt handler = (Tt) holder.handler;
				// The update is posted only while the handler's looper thread is alive; otherwise
				// the new state stays stored but no update is sent.
				if (handler.a.getLooper().getThread().isAlive()) {
					handler.g(update);
				}
				return;
			}
		}
	}

	@Override
	public String toString() {
		// Only kind 0 gets a custom description: the simple class name plus the listener, linked
		// into the builder's chain; other kinds use Object.toString.
		switch (this.kind) {
			case 0: {
				DescriptionBuilder builder = new DescriptionBuilder(TaskRunner.class.getSimpleName());
				ProgressListener listener = (ProgressListener) this.payload;
				// The new Holder is linked after the builder's last entry and becomes the new last
				// one, then holds the listener as its value.
				Holder holder = new Holder(7, false);
				((Holder) builder.last).next = holder;
				builder.last = holder;
				holder.value = listener;
				return builder.toString();
			}
			default:
				return super.toString();
		}
	}
}
