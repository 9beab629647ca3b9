// Stand-in for Mobile Ads' SignalGeneratorImpl (library code no registry serves): its init state and retry count.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final AtomicInteger requestCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Object eventSink;
    public int retries;

    public void retryInitialization() {
        retries++;
    }
}
