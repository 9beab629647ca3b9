// Stand-in for CameraX's image-format group feature (library code no registry serves).
package features;

import grouping.GroupableFeature;

public final class ImageFormatFeature implements GroupableFeature {
}
