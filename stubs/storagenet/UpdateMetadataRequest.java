// Stand-in for Firebase Storage's update-metadata request (library code no registry serves).
package storagenet;

import android.net.Uri;
import appcore.AppInstance;
import org.json.JSONObject;

public final class UpdateMetadataRequest extends NetworkRequest {
    public UpdateMetadataRequest(Uri storageUri, AppInstance app, JSONObject metadata) {
    }
}
