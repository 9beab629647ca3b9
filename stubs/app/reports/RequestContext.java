// Stand-in for Crashlytics' CurrentTimeProvider as the settings parsers take it (library code no registry serves).
package app.reports;

public final class RequestContext {
    public final int kind;

    public RequestContext(int kind) {
        this.kind = kind;
    }
}
