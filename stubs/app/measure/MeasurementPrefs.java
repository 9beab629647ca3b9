// Stand-in for the measurement SDK's stored preferences (library code no registry serves).
package app.measure;

public class MeasurementPrefs {
    public final LongSetting engagementTimestamp = new LongSetting();
    public final BooleanSetting backgrounded = new BooleanSetting();

    public static final class BooleanSetting {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
