/*
 * Exposes two shared static instances, each built from a fixed integer type code.
 */
package app.flags2;

import androidx.lifecycle.T_2;

public final class FlagHolder {
    public static final MeasurementFlag MEASUREMENT_FLAGS = new MeasurementFlag(0);
    public static final T_2 UPLOAD_FLAGS = new T_2(11);
}
