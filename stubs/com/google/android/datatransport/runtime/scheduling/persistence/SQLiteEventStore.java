// Stand-in for datatransport's SQLiteEventStore, for its Function: a step run on the event database.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    public interface Function {
        Object apply(Object db);
    }
}
