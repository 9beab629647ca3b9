// Stand-in for ML Kit barcode's parcel of a phone (library code no registry serves).
package app.task;

public class SizeEntryParcel {
    public String value;
    public int type;
}
