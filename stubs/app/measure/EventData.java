// Stand-in for the measurement SDK's event parcel.
package app.measure;

import android.os.Bundle;

public final class EventData {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
