// Stand-in for ML Kit barcode's person-name value (library code no registry serves).
package headers;

public class HeaderInfo {
    public HeaderInfo(String... parts) {
    }
}
