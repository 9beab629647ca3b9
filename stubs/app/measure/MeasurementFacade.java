// Stand-in for the measurement SDK's client facade: its core and the event interceptor set once.
package app.measure;

import com.google.android.gms.internal.ads.mm;

public class MeasurementFacade {
    public Object core;
    public mm eventInterceptor;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
