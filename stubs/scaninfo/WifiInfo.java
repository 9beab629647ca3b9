// Stand-in for ML Kit's Barcode.WiFi (library code no registry serves).
package scaninfo;

public final class WifiInfo extends model.InfoValue {
    public WifiInfo(String ssid, int encryptionType, String password) {
        super(ssid, encryptionType, password);
    }
}
