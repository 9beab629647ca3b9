// Stand-in for R8 API outlines of VibrationEffect.createOneShot.
package com.google.android.gms.internal.ads;

import android.os.VibrationEffect;

public final class Ve {
    public static VibrationEffect n(int amplitude, long millis) {
        return VibrationEffect.createOneShot(millis, amplitude);
    }

    public static VibrationEffect o(long millis) {
        return VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
