// Stand-in for ML Kit barcode's parcel of a person name (library code no registry serves).
package app.task;

public class HeaderParcel {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
