// Stand-in for the Firestore wrapper a filter evaluates a document through.
package queries;

import docs.Document;

public class ResultWrapper {
    public final Document document;

    private ResultWrapper(Document document) {
        this.document = document;
    }

    public static Object wrap(Document document) {
        return new ResultWrapper(document);
    }
}
