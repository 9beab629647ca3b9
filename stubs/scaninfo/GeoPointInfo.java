// Stand-in for ML Kit's Barcode.GeoPoint (library code no registry serves).
package scaninfo;

public final class GeoPointInfo extends model.SizeValue {
    public GeoPointInfo(double lat, double lng) {
        super(lat, lng);
    }
}
