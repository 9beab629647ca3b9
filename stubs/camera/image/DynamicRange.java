// Stand-in for CameraX's DynamicRange: an encoding and a bit depth (0 = unspecified).
package camera.image;

public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRange && ((DynamicRange) o).encoding == encoding && ((DynamicRange) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        // Prints the encoding as a number, where CameraX's DynamicRange prints its name and an
        // identity hash.
        return "DynamicRange@{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
