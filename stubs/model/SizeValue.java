// Stand-in for ML Kit barcode's geo point value (library code no registry serves).
package model;

public class SizeValue {
    public SizeValue(double lat, double lng) {
    }
}
