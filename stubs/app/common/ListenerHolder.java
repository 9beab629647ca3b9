// Stand-in for Play services' ListenerHolder.
package app.common;

public class ListenerHolder {
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
