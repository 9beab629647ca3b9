// Stand-in for Firestore's core Query: evaluate() tells whether a document matches.
package store;

import docs.Document;

public interface QueryMatcher {
    boolean evaluate(Document document);
}
