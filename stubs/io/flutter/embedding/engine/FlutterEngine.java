// Stand-in for Flutter's FlutterEngine with its DartExecutor and plugin registry. Creating it
// initialises the FlutterLoader, as the engine does, unless that already happened.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final FlutterEngineConnectionRegistry plugins = new FlutterEngineConnectionRegistry();

    public FlutterEngine(Context context) {
        FlutterLoader loader = FlutterInjector.instance().flutterLoader;
        if (!loader.initialized) {
            loader.startInitialization(context.getApplicationContext());
            loader.ensureInitializationComplete(context.getApplicationContext(), null);
        }
    }

    public void destroy() {
        plugins.removeAll();
    }
}
