// Stand-in for the Flutter engine's FlutterLoader: b tells whether it is initialised, e starts the
// initialisation and a finishes it with the engine's shell arguments, which are kept to be read.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlutterLoader {
    public boolean b;
    private boolean started;
    private final List<String> shellArgs = new ArrayList<>();

    public void e(Context context) {
        started = true;
    }

    public void a(Context context, String[] args) {
        if (b) {
            return;
        }
        if (!started) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        if (args != null) {
            shellArgs.addAll(Arrays.asList(args));
        }
        b = true;
    }

    public List<String> getShellArgs() {
        return shellArgs;
    }
}
