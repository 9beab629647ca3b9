// Stand-in for Crashlytics' StackTraceTrimmingStrategy (library code no registry serves).
package trace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements);
}
