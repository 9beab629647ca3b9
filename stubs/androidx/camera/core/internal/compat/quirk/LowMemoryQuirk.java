// Stand-in for CameraX's LowMemoryQuirk (library code no registry serves).
package androidx.camera.core.internal.compat.quirk;

public class LowMemoryQuirk {
}
