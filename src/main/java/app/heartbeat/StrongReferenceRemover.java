/*
 * A callback whose kind selects one of two actions. Kind 0 writes identifier under the global
 * heartbeat key through the given PreferenceEditor and returns null. Any other kind logs an error
 * if the given result is a failure, then returns Unit.
 */
package app.heartbeat;

import kotlin.jvm.functions.Function1;

import datastore.PreferenceEditor;

import android.util.Log;

import kotlin.Result;
import kotlin.Unit;

public final class StrongReferenceRemover implements Function1 {
    public final int kind;
    public final long identifier;

    public StrongReferenceRemover(int kind, long identifier) {
        this.kind = kind;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PreferenceEditor) obj).set(HeartBeatStorage.GLOBAL_KEY, this.identifier);
                return null;
            default:
                if (ResultChecks.isFailure(obj)) {
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + this.identifier);
                }
                return Unit.INSTANCE;
        }
    }
}
