// Stand-in for ML Kit barcode's calendar date-time value (library code no registry serves).
package app.bridge.client;

public class TimeValue {
    public final String rawValue;

    public TimeValue(String rawValue) {
        this.rawValue = rawValue;
    }
}
