// Stand-in for Flutter's generated plugin registration: registers the plugin stand-ins the app
// reads from the engine.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.plugins.add(new io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin());
    }
}
