/*
 * Decides on and records heartbeats backed by a lazily created HeartBeatStorage.
 * consumeHeartBeatType checks whether the global heartbeat is due; if it is, it stores today's
 * date under the global key and reports GLOBAL, and otherwise it reports NONE. flushHeartBeats
 * records the current user agent and date on the executor through HeartBeatFlushTask. It does so
 * only when at least one dependency exists and the user is unlocked.
 */
package app.heartbeat;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.components.Lazy;

import inject.Provider;

import update.GlobalUpdateAction;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatControl, HeartBeatInfo {
    public final Lazy storage;
    public final Set dependencies;
    public final Executor executor;
    public final Provider userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context, String name, Set dependencies, Provider userAgentProvider, Executor executor) {
        StorageProvider storageProvider = new StorageProvider(0, context, name);
        // Storage is created on the first get, so no storage is opened until a heartbeat method
        // first needs it.
        this.storage = new Lazy(storageProvider);
        this.dependencies = dependencies;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final synchronized HeartBeatType consumeHeartBeatType() {
        boolean due;
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage storage = (HeartBeatStorage) this.storage.get();
        // The storage monitor is held around each check and each write, nested inside this
        // controller's own lock.
        synchronized (storage) {
            due = storage.isHeartBeatDue(HeartBeatStorage.GLOBAL_KEY, currentTimeMillis);
        }
        if (due) {
            synchronized (storage) {
                String date = HeartBeatStorage.formatDate(System.currentTimeMillis());
                storage.dataStore.edit(new GlobalUpdateAction(storage, date));
            }
            return HeartBeatType.GLOBAL;
        }
        return HeartBeatType.NONE;
    }

    public final void flushHeartBeats() {
        // With no dependencies, or while the user is locked, nothing is recorded. The method
        // returns void, so the caller never sees a Task.
        if (this.dependencies.size() <= 0) {
            Tasks.forResult(null);
        } else if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Tasks.forResult(null);
        } else {
            // Kind 1 selects the recording branch of the task, which runs on executor instead of
            // the caller's thread.
            HeartBeatFlushTask heartBeatFlushTask = new HeartBeatFlushTask(this, 1);
            Tasks.call(this.executor, heartBeatFlushTask);
        }
    }
}
