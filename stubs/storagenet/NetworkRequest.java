// Stand-in for Firebase Storage's network request, sent to the in-process StorageServer: 200 with its
// JSON body, or 404 when the object does not exist (library code no registry serves).
package storagenet;

import android.net.Uri;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.StorageException;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkRequest {
    public final Uri storageUri;
    public int resultCode;
    public String rawResponse;
    public Exception exception;

    protected NetworkRequest(Uri storageUri) {
        this.storageUri = storageUri;
    }

    /** The server's answer to this request, or null when its object does not exist. */
    abstract JSONObject answer() throws JSONException;

    public void performRequest() {
        try {
            JSONObject body = answer();
            resultCode = body == null ? 404 : 200;
            rawResponse = body == null ? null : body.toString();
        } catch (JSONException e) {
            resultCode = 400;
            exception = e;
        }
    }

    public boolean isResultSuccess() {
        return resultCode >= 200 && resultCode < 300;
    }

    public JSONObject getResultBody() {
        try {
            return new JSONObject(rawResponse);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public void completeTask(TaskCompletionSource source, Object result) {
        if (isResultSuccess() && exception == null) {
            source.setResult(result);
        } else {
            source.setException(StorageException.fromException(resultCode, exception));
        }
    }
}
