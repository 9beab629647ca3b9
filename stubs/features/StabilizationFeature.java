// Stand-in for CameraX's stabilization group feature (library code no registry serves).
package features;

import grouping.GroupableFeature;

public final class StabilizationFeature implements GroupableFeature {
}
