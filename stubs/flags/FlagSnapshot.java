// Stand-in for Phenotype's flag snapshot result: the snapshot read and the status of how it was read.
package flags;

import com.google.android.gms.internal.ads.m1_2;

public final class FlagSnapshot {
    public final Object snapshot;
    public final m1_2 status;

    public FlagSnapshot(Object snapshot, m1_2 status) {
        this.snapshot = snapshot;
        this.status = status;
    }
}
