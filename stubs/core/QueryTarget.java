// Stand-in for Firestore's core Query: the path of the collection it reads.
package core;

public class QueryTarget {
    public final String collectionPath;

    public QueryTarget(String collectionPath) {
        this.collectionPath = collectionPath;
    }
}
