// Stand-in for Phenotype's index entry of one flag.
package com.google.android.gms.internal.measurement;

public class j6_2 {
    public final q6_2 a;

    public j6_2(q6_2 flag) {
        this.a = flag;
    }
}
