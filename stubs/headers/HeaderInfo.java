// Stand-in for ML Kit barcode's person-name value (library code no registry serves): the name's parts in order.
package headers;

public class HeaderInfo {
    public final String[] parts;

    public HeaderInfo(String... parts) {
        this.parts = parts;
    }
}
