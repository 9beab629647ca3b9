// Stand-in for ML Kit's Barcode.WiFi (library code no registry serves).
package scaninfo;

public final class WifiInfo {
    public final String ssid;
    public final int encryptionType;
    public final String password;

    public WifiInfo(String ssid, int encryptionType, String password) {
        this.ssid = ssid;
        this.encryptionType = encryptionType;
        this.password = password;
    }
}
