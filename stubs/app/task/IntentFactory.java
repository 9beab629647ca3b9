// Stand-in for a library intent factory: the action, its payload and parameters as extras (library code no registry serves).
package app.task;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public final class IntentFactory {
    public static Intent create(String action, String payload, HashMap<?, ?> params) {
        Intent intent = new Intent(action).putExtra("payload", payload);
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return intent;
    }
}
