// Stand-in for Firestore's SQLitePersistence.LongQuery: splits a long IN list over subqueries of at
// most 900 bound arguments.
package core;

import com.google.firebase.firestore.local.SQLitePersistence;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BatchedQuery {
    private static final int LIMIT = 900;
    private final SQLitePersistence db;
    private final String head;
    private final List<Object> fixedArgs;
    private final String tail;
    public final Iterator<?> argsIterator;

    public BatchedQuery(SQLitePersistence db, String head, List<Object> fixedArgs, ArrayList<?> args, String tail) {
        this.db = db;
        this.head = head;
        this.fixedArgs = fixedArgs;
        this.argsIterator = args.iterator();
        this.tail = tail;
    }

    public SQLitePersistence.Query nextSubquery() {
        ArrayList<Object> args = new ArrayList<>(fixedArgs);
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; argsIterator.hasNext() && i < LIMIT - fixedArgs.size(); i++) {
            placeholders.append(i == 0 ? "?" : ", ?");
            args.add(argsIterator.next());
        }
        SQLitePersistence.Query query = db.query(head + placeholders + tail);
        query.bind(args.toArray());
        return query;
    }
}
