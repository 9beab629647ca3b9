// Stand-in for a renamed library marker interface (library code no registry serves).
package providers;

public interface ConfigProvider {
}
