// Stand-in for a holder of the measurement service.
package app.ads.content;

public class ServiceRef {
    public Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }
}
