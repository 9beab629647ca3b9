// Stand-in for Mobile Ads' runtime singleton (library code no registry serves): errorReporter takes the errors reported.
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
