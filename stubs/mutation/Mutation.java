// Stand-in for Firestore's Mutation: the key of the document it changes.
package mutation;

public class Mutation {
    public final Object key;

    public Mutation(Object key) {
        this.key = key;
    }
}
