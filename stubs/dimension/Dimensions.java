// Stand-in for ML Kit barcode's SMS value (library code no registry serves).
package dimension;

public class Dimensions {
    public final String message;
    public final String phoneNumber;

    public Dimensions(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
