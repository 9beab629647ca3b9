// Stand-in for ML Kit barcode's parcel of a calendar date-time (library code no registry serves).
package app.task;

public class TimeParcel {
    public String text;
}
