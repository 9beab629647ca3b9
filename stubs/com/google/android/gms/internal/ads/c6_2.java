// Stand-in for a Mobile Ads SDK config read in the order z, A, B, C.
package com.google.android.gms.internal.ads;

public class c6_2 {
    public Object reader;
    public boolean flag;
    public Object lock = new Object();

    public Object z() { return reader; }
    public boolean A() { return flag; }
    public Object B() { return lock; }
    public void C() { }
}
