// Stand-in for ML Kit's Barcode.CalendarEvent (library code no registry serves): the calendar event value under PlatformAdapter's name.
package calendar;

import shared.CalendarDateTime;

public final class CalendarEventInfo extends purchases.PurchaseInfo {
    public CalendarEventInfo(String summary, String description, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
        super(summary, description, location, organizer, status, start, end);
    }
}
