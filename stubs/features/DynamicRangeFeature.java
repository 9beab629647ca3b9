// Stand-in for CameraX's dynamic-range group feature (library code no registry serves).
package features;

import grouping.GroupableFeature;

public final class DynamicRangeFeature implements GroupableFeature {
}
