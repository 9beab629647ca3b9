// Stand-in for Firestore's Overlay: a mutation and the largest batch id it belongs to.
package mutation;

public class Overlay {
    public final int batchId;
    public final Mutation mutation;

    public Overlay(int batchId, Mutation mutation) {
        this.batchId = batchId;
        this.mutation = mutation;
    }
}
