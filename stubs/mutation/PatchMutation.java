// Stand-in for Firestore's PatchMutation.
package mutation;

public class PatchMutation extends Mutation {
    public PatchMutation(Object key) {
        super(key);
    }
}
