// Stand-in for AndroidX Activity's ActivityResultCallback (library code no registry serves under this name).
package activityresults;

public interface ResultCallback {
    void onBillingResult(Object result);
}
