// Stand-in for the measurement SDK's service connection: whether it is connecting, and its client.
package app.measure;

public class ServiceConnector {
    public boolean connecting;
    public ServiceClient client;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }
}
