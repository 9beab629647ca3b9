// Stand-in for a library's target filter.
package filter;

public interface TargetFilter {
    boolean isSupported(compat.Target target);
}
