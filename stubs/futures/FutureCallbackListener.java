// Stand-in for Guava's FutureCallback in the form the platform adapter implements it.
package futures;

public interface FutureCallbackListener {
    void onSuccess(Object result);

    void closeWith(Throwable error);
}
