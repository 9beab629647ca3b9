// Stand-in for Mobile Ads' runtime singleton (library code no registry serves): errorReporter keeps the errors reported.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<Throwable> errors = new ArrayList<>();

        public void report(String where, Throwable error) {
            errors.add(error);
        }
    }
}
