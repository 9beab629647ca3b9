// Stand-in for Firebase Storage's list request (library code no registry serves).
package storagenet;

import android.net.Uri;
import appcore.AppInstance;

public final class ListRequest extends NetworkRequest {
    public final Integer maxResults;
    public final String pageToken;

    public ListRequest(Uri storageUri, AppInstance app, Integer maxResults, String pageToken) {
        super(storageUri, app);
        this.maxResults = maxResults;
        this.pageToken = pageToken;
    }
}
