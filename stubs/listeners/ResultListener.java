// Stand-in for the GMS result listener a remote measurement call reports back to.
package listeners;

public interface ResultListener {
    void onResult(Object result);
}
