// Stand-in for Room's RoomDatabase over one SQLite database.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class Database {
    public final SQLiteDatabase db;

    protected Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** Room refuses blocking calls inside a coroutine transaction; this stand-in has none. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public Cursor query(RoomQuery query) {
        return db.rawQueryWithFactory(query, query.sql, null, null);
    }
}
