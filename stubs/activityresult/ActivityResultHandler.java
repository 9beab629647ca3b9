// Stand-in for androidx.activity's ActivityResultCallback.
package activityresult;

public interface ActivityResultHandler {
    void onActivityResult(Object result);
}
