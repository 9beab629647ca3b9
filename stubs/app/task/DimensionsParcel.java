// Stand-in for ML Kit barcode's parcel of an SMS (library code no registry serves).
package app.task;

public class DimensionsParcel {
    public String first;
    public String second;
}
