// Stand-in for ML Kit's Barcode.Email (library code no registry serves).
package scaninfo;

public final class EmailInfo {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailInfo(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
