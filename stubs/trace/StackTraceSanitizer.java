// Stand-in for Crashlytics' StackTraceTrimmingStrategy (library code no registry serves).
package trace;

public interface StackTraceSanitizer {
    StackTraceElement[] c(StackTraceElement[] elements);
}
