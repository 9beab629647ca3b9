// Stand-in for Firebase Storage's list request (library code no registry serves).
package storagenet;

import android.net.Uri;
import appcore.AppInstance;

public final class ListRequest extends NetworkRequest {
    public final Integer maxResults;

    public ListRequest(Uri storageUri, AppInstance app, Integer maxResults, String pageToken) {
        this.maxResults = maxResults;
    }
}
