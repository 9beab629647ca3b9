// Stand-in for an Ads image message: its bytes, mime type and kind.
package com.google.android.gms.internal.ads;

public class WM {
    public lL bytes;
    public String mimeType;
    public int type;

    public static wL z() {
        return new wL(new WM());
    }

    public void B(lL bytes) {
        this.bytes = bytes;
    }

    public void A(String mimeType) {
        this.mimeType = mimeType;
    }

    public void C(int type) {
        this.type = type;
    }
}
