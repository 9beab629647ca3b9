// Stand-in for ML Kit barcode's parcel of a geo point (library code no registry serves).
package app.task;

public class SizeParcel {
    public double width;
    public double height;
}
