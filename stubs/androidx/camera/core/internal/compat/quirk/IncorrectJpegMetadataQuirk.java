// Stand-in for CameraX's IncorrectJpegMetadataQuirk (library code no registry serves).
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
