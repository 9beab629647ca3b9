// Stand-in for ML Kit's Barcode.Email (library code no registry serves).
package scaninfo;

public final class EmailInfo extends model.PreviewEntry {
    public EmailInfo(int type, String address, String subject, String body) {
        super(type, address, subject, body);
    }
}
