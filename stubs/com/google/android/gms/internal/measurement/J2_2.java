// Stand-in for GMS's binder parcel helper: writes a callback binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public final class J2_2 {
    private J2_2() {
    }

    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
