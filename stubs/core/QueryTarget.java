// Stand-in for Firestore's core Query.
package core;

public class QueryTarget {
}
