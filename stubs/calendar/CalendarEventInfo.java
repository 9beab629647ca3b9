// Stand-in for ML Kit's Barcode.CalendarEvent (library code no registry serves): the calendar event value.
package calendar;

import shared.CalendarDateTime;

public final class CalendarEventInfo {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final CalendarDateTime start;
    public final CalendarDateTime end;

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
