// Stand-in for CameraX's GroupableFeature (library code no registry serves).
package grouping;

public interface GroupableFeature {
}
