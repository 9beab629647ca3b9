// Stand-in for ML Kit barcode's phone value (library code no registry serves).
package model;

public class SizeEntry {
    public final String number;
    public final int type;

    public SizeEntry(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
