// Stand-in for ML Kit's Barcode.CalendarDateTime (library code no registry serves).
package shared;

public final class CalendarDateTime {
    public final String rawValue;

    public CalendarDateTime(String rawValue) {
        this.rawValue = rawValue;
    }
}
