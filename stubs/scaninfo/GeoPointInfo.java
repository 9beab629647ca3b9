// Stand-in for ML Kit's Barcode.GeoPoint (library code no registry serves).
package scaninfo;

public final class GeoPointInfo {
    public final double lat;
    public final double lng;

    public GeoPointInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
