// Stand-in for ML Kit barcode's parcel of a WiFi network (library code no registry serves).
package app.task;

public class InfoParcel {
    public String name;
    public String key;
    public int type;
}
