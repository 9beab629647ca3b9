// Stand-in for app-measurement's flag keys.
package measurement;

public final class MeasurementFlags {
    public static final String deepLinkWindow = "measurement.deep_link.window_ms";
}
