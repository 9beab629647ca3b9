// Stand-in for a renamed single-method library interface (library code no registry serves).
package timing;

public interface TimedEventListener {
    void onEvent(long timestamp, String eventName);
}
