// Stand-in for the measurement SDK's user property parcel.
package app.measure;

public final class UserProperty {
    public final Object value;
    public final String name;

    public UserProperty(long timestamp, Object value, String name, String origin) {
        this.value = value;
        this.name = name;
    }

    public Object getValue() {
        return value;
    }
}
