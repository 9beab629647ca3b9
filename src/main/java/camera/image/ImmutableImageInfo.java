/*
 * Value holder for the metadata of one captured image: tag bundle, timestamp, rotation,
 * sensor-to-buffer matrix and flash state. Equality and hashing use all five fields, so two
 * instances built from the same values compare equal and hash alike.
 */
package camera.image;

import cameraimpl.TagBundle;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo {
    public final TagBundle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        // tagBundle is required; a null one fails construction with a NullPointerException that
        // names it.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
            this.flashState = flashState;
        }
    }

    @Override
    public TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public int getFlashState() {
        return this.flashState;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        boolean same;
        // Fields are compared in declaration order; timestamp, rotation and flash state with ==,
        // the tag bundle and matrix with their own equals.
        if (o == this) {
            same = true;
        } else if (o instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) o;
            if (this.tagBundle.equals(that.tagBundle) && this.timestamp == that.timestamp && this.rotationDegrees == that.rotationDegrees && this.sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix) && this.flashState == that.flashState) {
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
        // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing the
        // field's hash, in the same order as equals, so equal instances give equal hashes. The
        // long timestamp is folded to an int by XOR-ing its high and low halves: 0x100000002 gives
        // 0x100000003, which truncates to 3.
        int h = 1;
        h = h * 1000003 ^ this.tagBundle.hashCode();
        h = h * 1000003;
        long v = this.timestamp;
        h ^= (int) (v ^ v >>> 32);
        h = h * 1000003 ^ this.rotationDegrees;
        h = h * 1000003 ^ this.sensorToBufferTransformMatrix.hashCode();
        return h * 1000003 ^ this.flashState;
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + ", flashState=" + this.flashState + "}";
    }
}
