/*
 * Carries a device's SoC model and SDK level for rule matching, and equality compares only these
 * two fields.
 */
package app.notification

import android.os.Build

// Model, manufacturer and hardware always come from the running device.
class DeviceInfo(val socModel: String?, val sdk: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false
        return socModel == other.socModel && sdk == other.sdk
    }

    override fun hashCode(): Int {
        // The Build fields are the same for every instance in one process, so mixing them in still
        // gives equal objects equal hashes.
        var result = Build.MODEL.hashCode()
        result = result * 31 + Build.MANUFACTURER.hashCode()
        result = result * 31 + Build.HARDWARE.hashCode()
        result = result * 31 + (socModel?.hashCode() ?: 0)
        result = result * 31 + sdk.hashCode()
        return result
    }

    override fun toString(): String {
        return "Device(model=" + Build.MODEL + ", manufacturer=" + Build.MANUFACTURER + ", hardware=" + Build.HARDWARE + ", socModel=" + socModel + ", sdk=" + sdk + ")"
    }
}
