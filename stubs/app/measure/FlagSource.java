// Stand-in for the measurement SDK's flag source marker.
package app.measure;

public interface FlagSource {
}
