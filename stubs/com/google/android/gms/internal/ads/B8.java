// Stand-in for Ads' content hash thread: started is set once, under its lock.
package com.google.android.gms.internal.ads;

public class B8 extends Thread {
    public boolean started;
    public final Object lock = new Object();
}
