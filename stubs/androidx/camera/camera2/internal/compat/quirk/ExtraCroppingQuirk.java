// Stand-in for CameraX camera2's ExtraCroppingQuirk (library code no registry serves).
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
