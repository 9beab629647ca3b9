// Stand-in for the measurement SDK's stored preferences (library code no registry serves).
package app.measure;

public class MeasurementPrefs {
    public final LongSetting engagementTimestamp = new LongSetting();
}
