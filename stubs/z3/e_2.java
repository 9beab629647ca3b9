// Stand-in for Flutter's FlutterInjector: w() is the instance, b its FlutterLoader.
package z3;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class e_2 {
    private static e_2 instance;

    public final FlutterLoader b = new FlutterLoader();

    public static synchronized e_2 w() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Drops the instance, as the engine's own reset does, so a new process state can be had. */
    public static synchronized void reset() {
        instance = null;
    }
}
