/*
 * Immutable value for a resolved output size, its crop rectangle and rotation in degrees, with
 * equality and hashing over all three fields.
 */
package camera.image;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionInfoInternal {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfoInternal(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        boolean same;
        if (o == this) {
            same = true;
        } else if (o instanceof ResolutionInfoInternal) {
            ResolutionInfoInternal that = (ResolutionInfoInternal) o;
            if (this.resolution.equals(that.resolution) && this.cropRect.equals(that.cropRect) && this.rotationDegrees == that.rotationDegrees) {
                return true;
            }
            return false;
        } else {
            return false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-and-XOR scheme as the other image values, with fields in the
        // order equals compares them, so equal instances give equal hashes.
        int h = 1;
        h = h * 1000003 ^ this.resolution.hashCode();
        h = h * 1000003 ^ this.cropRect.hashCode();
        return h * 1000003 ^ this.rotationDegrees;
    }

    @Override
    public String toString() {
        return "ResolutionInfoInternal{resolution=" + this.resolution + ", cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + "}";
    }
}
