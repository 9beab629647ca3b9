// Stand-in for Play HSDP's service connection manager (ServiceConnMgrImpl): the bound service, its listeners and tasks waiting for it.
package app.bridge2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceConnManager {
    public Object service;
    public Object factory;
    public Object deathRecipient = new DeathWatcher(this);
    public final Object listeners = new CopyOnWriteArrayList<Object>();
    public final Object pendingTasks = new ArrayList<Runnable>();
    public boolean binding;
    public int disconnects;

    public ServiceConnManager(Object factory) {
        this.factory = factory;
    }

    public void notifyDisconnected() {
        disconnects++;
    }
}
