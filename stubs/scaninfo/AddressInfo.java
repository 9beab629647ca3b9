// Stand-in for ML Kit's Barcode.Address (library code no registry serves).
package scaninfo;

public final class AddressInfo {
    public final int type;
    public final String[] lines;

    public AddressInfo(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
