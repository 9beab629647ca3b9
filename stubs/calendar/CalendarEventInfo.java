// Stand-in for ML Kit's Barcode.CalendarEvent (library code no registry serves).
package calendar;

import shared.CalendarDateTime;

public final class CalendarEventInfo {
    public final String summary, description, location, organizer, status;
    public final CalendarDateTime start, end;

    public CalendarEventInfo(String summary, String description, String location, String organizer, String status, CalendarDateTime start, CalendarDateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
