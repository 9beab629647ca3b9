// Stand-in for ML Kit's Barcode.Phone (library code no registry serves).
package scaninfo;

public final class PhoneInfo {
    public final String number;
    public final int type;

    public PhoneInfo(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
