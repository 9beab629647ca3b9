// Stand-in for Firebase Storage's list request: the reference's URI, maxResults and pageToken, answered
// by the in-process StorageServer (library code no registry serves).
package storagenet;

import android.net.Uri;
import appcore.AppInstance;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListRequest extends NetworkRequest {
    public final Integer maxResults;
    public final String pageToken;

    public ListRequest(Uri storageUri, AppInstance app, Integer maxResults, String pageToken) {
        super(storageUri);
        this.maxResults = maxResults;
        this.pageToken = pageToken;
    }

    @Override
    JSONObject answer() throws JSONException {
        return StorageServer.list(storageUri, maxResults, pageToken);
    }
}
