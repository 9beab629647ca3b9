// Stand-in for the measurement SDK's service client: the bound remote service and a count of
// completed calls (library code no registry serves).
package app.measure;

public class ServiceClient {
    public RemoteMeasurementService remote;
    public Object host;
    public int completedCalls;

    public void onCallComplete() {
        completedCalls++;
    }
}
