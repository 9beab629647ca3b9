// Stand-in for ML Kit barcode's parcel of a calendar event (library code no registry serves).
package app.task;

public class PurchaseParcel {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public TimeParcel start;
    public TimeParcel end;
}
