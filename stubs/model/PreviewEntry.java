// Stand-in for ML Kit barcode's email value (library code no registry serves).
package model;

public class PreviewEntry {
    public PreviewEntry(int type, String address, String subject, String body) {
    }
}
