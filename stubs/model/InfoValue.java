// Stand-in for ML Kit barcode's WiFi value (library code no registry serves).
package model;

public class InfoValue {
    public final String ssid;
    public final int encryptionType;
    public final String password;

    public InfoValue(String ssid, int encryptionType, String password) {
        this.ssid = ssid;
        this.encryptionType = encryptionType;
        this.password = password;
    }
}
