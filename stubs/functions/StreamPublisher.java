// Stand-in for Firebase Functions' stream publisher: it queues each data event and error for its subscriber.
package functions;

import java.util.ArrayList;
import java.util.List;

public class StreamPublisher {
    public final List<String> data = new ArrayList<>();
    public final List<FunctionsException> errors = new ArrayList<>();

    public synchronized void notifyData(String event) {
        data.add(event);
    }

    public synchronized void notifyError(FunctionsException error) {
        errors.add(error);
    }
}
