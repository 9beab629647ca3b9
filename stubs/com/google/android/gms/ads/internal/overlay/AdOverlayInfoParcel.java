// Stand-in for Mobile Ads' AdOverlayInfoParcel (obfuscated fields as FlagDispatcher reads them).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import app.bridge.client.FinishListener;
import com.google.android.gms.internal.ads.Tl;
import overlay.LaunchInfo;

public class AdOverlayInfoParcel implements Parcelable {
    public LaunchInfo a;
    public FinishListener b;
    public Object c;
    public Host d;
    public Object Z;
    public Options J0 = new Options();
    public Object N0;
    public Tl R0;
    public int H0;

    public interface Host {
        Activity zzj();
    }

    public static final class Options {
        public boolean d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only these two ints, whereas the Mobile Ads class writes its full safe-parcel
        // field set behind a header.
        parcel.writeInt(H0);
        parcel.writeInt(J0.d ? 1 : 0);
    }
}
