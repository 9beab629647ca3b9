// Stand-in for Flutter's FlutterEngine: c is its DartExecutor, d its plugin registry. Creating it
// initialises the FlutterLoader, as the engine does, unless that already happened.
package E6;

import android.content.Context;
import io.flutter.embedding.engine.FlutterEngineConnectionRegistry;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;

public class c_2 {
    public final DartExecutor c = new DartExecutor();
    public final FlutterEngineConnectionRegistry d = new FlutterEngineConnectionRegistry();

    public c_2(Context context) {
        FlutterLoader loader = z3.e_2.w().b;
        if (!loader.b) {
            loader.e(context.getApplicationContext());
            loader.a(context.getApplicationContext(), null);
        }
    }

    public void destroy() {
        d.removeAll();
    }
}
