// Stand-in for the Flutter engine's FlutterLoader: startInitialization starts the initialisation and
// ensureInitializationComplete finishes it with the engine's shell arguments, which are kept to be read.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlutterLoader {
    public boolean initialized;
    private boolean started;
    private final List<String> shellArgs = new ArrayList<>();

    public void startInitialization(Context context) {
        started = true;
    }

    public void ensureInitializationComplete(Context context, String[] args) {
        if (initialized) {
            return;
        }
        if (!started) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        if (args != null) {
            shellArgs.addAll(Arrays.asList(args));
        }
        initialized = true;
    }

    public List<String> getShellArgs() {
        return shellArgs;
    }
}
