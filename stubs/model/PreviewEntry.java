// Stand-in for ML Kit barcode's email value (library code no registry serves).
package model;

public class PreviewEntry {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public PreviewEntry(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
