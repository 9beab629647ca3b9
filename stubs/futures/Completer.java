// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (not served): completes once.
package futures;

public class Completer {
    public Throwable exception;
    public boolean done;

    public Object value;

    public boolean set(Object result) {
        if (done) {
            return false;
        }
        value = result;
        done = true;
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        exception = error;
        done = true;
        return true;
    }
}
