// Stand-in for ML Kit's Barcode.Address (library code no registry serves).
package scaninfo;

public final class AddressInfo extends model.GroupEntry {
    public AddressInfo(int type, String[] lines) {
        super(type, lines);
    }
}
