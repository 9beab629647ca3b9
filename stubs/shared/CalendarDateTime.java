// Stand-in for ML Kit's Barcode.CalendarDateTime (library code no registry serves).
package shared;

public final class CalendarDateTime extends app.bridge.client.TimeValue {
    public CalendarDateTime(String rawValue) {
        super(rawValue);
    }
}
