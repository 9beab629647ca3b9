// Stand-in for CameraX's MutableConfig (library code no registry serves).
package options;

public interface MutableOptions {
}
