// Stand-in for Play HSDP's binder death recipient: a dead service is dropped from its manager.
package app.bridge2;

import android.os.IBinder;

public final class DeathWatcher implements IBinder.DeathRecipient {
    public final ServiceConnManager manager;

    public DeathWatcher(ServiceConnManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.service = null;
    }
}
