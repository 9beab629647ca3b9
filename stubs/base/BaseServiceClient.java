// Stand-in for GMS's BaseGmsClient: a client holding its connected service (library code no registry serves).
package base;

public class BaseServiceClient {
    private final Object service;

    public BaseServiceClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
