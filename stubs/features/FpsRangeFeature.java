// Stand-in for CameraX's frame-rate-range group feature (library code no registry serves).
package features;

import grouping.GroupableFeature;

public final class FpsRangeFeature implements GroupableFeature {
}
