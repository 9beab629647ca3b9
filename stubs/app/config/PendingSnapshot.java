// Stand-in for Phenotype's pending flag snapshot: whether it completed, and its read status (ads.m1_2).
package app.config;

public class PendingSnapshot {
    public boolean complete;
    public Object state;

    public PendingSnapshot(boolean complete, Object state) {
        this.complete = complete;
        this.state = state;
    }
}
