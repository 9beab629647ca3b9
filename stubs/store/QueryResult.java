// Stand-in for Firestore's ViewSnapshot.
package store;

public class QueryResult {
}
