/*
 * Builds one of two components from a component container, chosen by kind. Kind 0 assembles a
 * HeartBeatController from the container's Context, the AppInfo storage key, the set of
 * FlagDispatcher instances, a UserAgentPublisher provider and the Executor qualified by
 * executorKey. Any other kind delegates to RemoteConfigRegistrar.a with the same key and
 * container.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import app.core.UserAgentPublisher;

import java.util.concurrent.Executor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import firebase.AppInfo;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public final int kind;
    /**
     * Used by both branches: to look up the executor for kind 0, and as an argument for the other
     * kinds.
     */
    public final Qualified executorKey;

    public HeartBeatComponentFactory(Qualified executorKey, int kind) {
        this.kind = kind;
        this.executorKey = executorKey;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return new HeartBeatController((Context) componentContainer.get(Context.class), ((AppInfo) componentContainer.get(AppInfo.class)).getStorageKey(), componentContainer.setOf(Qualified.unqualified(FlagDispatcher.class)), componentContainer.getProvider(UserAgentPublisher.class), (Executor) componentContainer.get(this.executorKey));
            default:
                return RemoteConfigRegistrar.a(this.executorKey, componentContainer);
        }
    }
}
