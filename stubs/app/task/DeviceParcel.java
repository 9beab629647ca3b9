// Stand-in for ML Kit barcode's parcel of a driver licence (library code no registry serves).
package app.task;

public class DeviceParcel {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
}
