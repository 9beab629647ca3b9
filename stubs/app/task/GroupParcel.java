// Stand-in for ML Kit barcode's parcel of an address (library code no registry serves).
package app.task;

public class GroupParcel {
    public int type;
    public String[] values;
}
