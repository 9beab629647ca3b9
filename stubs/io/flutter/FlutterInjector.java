// Stand-in for Flutter's FlutterInjector: instance() is the instance, flutterLoader its FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static FlutterInjector instance;

    public final FlutterLoader flutterLoader = new FlutterLoader();

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    /** Drops the instance, as the engine's own reset does, so a new process state can be had. */
    public static synchronized void reset() {
        instance = null;
    }
}
