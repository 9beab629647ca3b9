// Stand-in for Play HSDP's ServiceConnection: the manager it reports to.
package app.bridge2;

public class ConnectionCallback {
    public Object manager;

    public ConnectionCallback(Object manager) {
        this.manager = manager;
    }
}
