// Stand-in for one stored long preference of the measurement SDK (library code no registry serves).
package app.measure;

public final class LongSetting {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
