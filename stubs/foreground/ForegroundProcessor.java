// Stand-in for WorkManager's foreground processor type (library code no registry serves).
package foreground;

public interface ForegroundProcessor {
}
