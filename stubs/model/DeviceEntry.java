// Stand-in for ML Kit barcode's driver-licence value (library code no registry serves): its fields in order.
package model;

public class DeviceEntry {
    public final String[] fields;

    public DeviceEntry(String... fields) {
        this.fields = fields;
    }
}
