// Stand-in for the measurement SDK's utilities (library code no registry serves).
package app.measure;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.BundleReceiver;
import java.util.ArrayList;
import java.util.List;

public class MeasurementUtils {
    public int clientVersion;
    public long triggerEligibility;

    public static void putScreenInfo(Object screen, Bundle bundle, boolean overwrite) {
        if (screen != null && (overwrite || !bundle.containsKey("_sn"))) {
            bundle.putString("_sn", screen.toString());
        }
    }

    public static ArrayList<Bundle> toBundleList(List<?> items) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    bundles.add(new Bundle((Bundle) item));
                }
            }
        }
        return bundles;
    }

    public void sendBundleList(BundleReceiver receiver, ArrayList<Bundle> bundles) {
        Bundle answer = new Bundle();
        answer.putParcelableArrayList("r", bundles);
        receiver.send(answer);
    }

    public int getClientVersion() {
        return clientVersion;
    }

    public boolean matchesUploadUrl(String packageName, String uploadUrl) {
        return uploadUrl != null && uploadUrl.contains(packageName);
    }

    public void checkOnWorker() {
    }

    public long getTriggerEligibility() {
        return triggerEligibility;
    }

    public EventData createEvent(String name, Bundle params, String origin, long timestamp, long unused, boolean internal) {
        if (name == null) {
            return null;
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Invalid event name");
        }
        return new EventData(name, params, origin, timestamp);
    }
}
