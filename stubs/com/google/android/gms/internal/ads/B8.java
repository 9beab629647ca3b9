// Stand-in for Ads' content hash thread: a is set once started, under lock c.
package com.google.android.gms.internal.ads;

public class B8 extends Thread {
    public boolean a;
    public final Object c = new Object();
}
