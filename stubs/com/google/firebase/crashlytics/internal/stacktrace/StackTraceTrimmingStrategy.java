// Stand-in for Crashlytics' StackTraceTrimmingStrategy (library code no registry serves).
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements);
}
