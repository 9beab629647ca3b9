// Stand-in for ML Kit barcode's calendar event value (library code no registry serves).
package purchases;

public class PurchaseInfo {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final app.bridge.client.TimeValue start;
    public final app.bridge.client.TimeValue end;

    public PurchaseInfo(String summary, String description, String location, String organizer, String status, app.bridge.client.TimeValue start, app.bridge.client.TimeValue end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
