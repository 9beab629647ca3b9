// Stand-in for the measurement SDK's event parcel.
package app.measure;

import android.os.Bundle;

public final class EventData {
    public final String name;

    public EventData(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
    }
}
