// Stand-in for ML Kit's Barcode.Phone (library code no registry serves).
package scaninfo;

public final class PhoneInfo extends model.SizeEntry {
    public PhoneInfo(String number, int type) {
        super(number, type);
    }
}
