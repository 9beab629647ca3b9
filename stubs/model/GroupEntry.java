// Stand-in for ML Kit barcode's address value (library code no registry serves).
package model;

public class GroupEntry {
    public final int type;
    public final String[] lines;

    public GroupEntry(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
