// Stand-in for Flutter's generated plugin registration: registers the plugin stand-ins the app
// reads from the engine.
package io.flutter.plugins;

import E6.c_2;

public final class GeneratedPluginRegistrant {
    public static void registerWith(c_2 flutterEngine) {
        flutterEngine.d.add(new d7.X_2());
    }
}
