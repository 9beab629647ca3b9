// Stand-in for Flutter's FlutterActivity: onCreate creates the engine and configures it with d
// (configureFlutterEngine); onDestroy cleans it up with a (cleanUpFlutterEngine) and destroys it.
// The Flutter view is an empty view: nothing is rendered.
package D6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import E6.c_2;

public class p_2 extends Activity {
    private c_2 flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new c_2(this);
        d(flutterEngine);
        setContentView(new View(this));
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            a(flutterEngine);
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }

    public c_2 getFlutterEngine() {
        return flutterEngine;
    }

    /** configureFlutterEngine */
    public void d(c_2 flutterEngine) {
    }

    /** cleanUpFlutterEngine */
    public void a(c_2 flutterEngine) {
    }
}
