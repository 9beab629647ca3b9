// Stand-in for ML Kit barcode's geo point value (library code no registry serves).
package model;

public class SizeValue {
    public final double lat;
    public final double lng;

    public SizeValue(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
