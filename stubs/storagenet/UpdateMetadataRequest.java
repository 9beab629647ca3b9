// Stand-in for Firebase Storage's update-metadata request: the reference's URI and the metadata to
// write, answered by the in-process StorageServer (library code no registry serves).
package storagenet;

import android.net.Uri;
import appcore.AppInstance;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateMetadataRequest extends NetworkRequest {
    public final JSONObject metadata;

    public UpdateMetadataRequest(Uri storageUri, AppInstance app, JSONObject metadata) {
        super(storageUri);
        this.metadata = metadata;
    }

    @Override
    JSONObject answer() throws JSONException {
        return StorageServer.update(storageUri, metadata);
    }
}
