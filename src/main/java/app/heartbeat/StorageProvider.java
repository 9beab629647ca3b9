package app.heartbeat;

import android.content.Context;

import inject.Provider;

/**
 * Kind 0 yields a new HeartBeatStorage under name. Any other kind opens SharedPreferences under
 * name in private mode.
 */
public final class StorageProvider implements Provider {
    public final int kind;
    public final Context context;
    public final String name;

    public StorageProvider(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HeartBeatStorage(this.context, this.name);
            default:
                return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
        }
    }
}
