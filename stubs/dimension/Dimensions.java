// Stand-in for ML Kit barcode's SMS value (library code no registry serves).
package dimension;

public class Dimensions {
    public Dimensions(String message, String phoneNumber) {
    }
}
