// Stand-in for ML Kit barcode's parcel of an email (library code no registry serves).
package app.task;

public class PreviewParcel {
    public int type;
    public String value;
    public String label;
    public String detail;
}
