// Stand-in for Firebase Storage's network request. The storage server is the in-process backend:
// it answers a request with its JSON body, or null when unreachable (library code no registry serves).
package storagenet;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.i_2;
import java.io.IOException;
import java.util.function.Function;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkRequest {
    public static Function<NetworkRequest, String> backend;
    public int resultCode;
    public String rawResponse;
    public Exception exception;

    public void performRequest() {
        String body = backend == null ? null : backend.apply(this);
        if (body == null) {
            resultCode = -2;
            exception = new IOException("Storage server unreachable");
        } else {
            resultCode = 200;
            rawResponse = body;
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
            source.setException(i_2.b(resultCode, exception));
        }
    }
}
