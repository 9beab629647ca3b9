// Stand-in for an R8-merged triple of ints: b and c from the first two arguments of the
// three-argument constructor; the one-argument form sets only c.
package com.google.android.gms.internal.ads;

public final class m1_2 {
    public final int b;
    public final int c;

    public m1_2(int b, int c, int a) {
        this.b = b;
        this.c = c;
    }

    public m1_2(int c) {
        this(0, c, 0);
    }
}
