// Stand-in for datatransport's SQLiteEventStore.Function: a step run on the event database.
package x2;

public interface f_2 {
    Object apply(Object db);
}
