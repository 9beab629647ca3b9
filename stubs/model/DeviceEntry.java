// Stand-in for ML Kit barcode's driver-licence value (library code no registry serves).
package model;

public class DeviceEntry {
    public DeviceEntry(String... fields) {
    }
}
