// Stand-in for Room's RoomSQLiteQuery (argument count first, as its caller writes it): SQL plus
// bound arguments, bound into the cursor's query.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class RoomQuery implements SQLiteDatabase.CursorFactory {
    public final String sql;
    private Object[] args;

    private RoomQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Room's release returns the query to a shared pool; this one only clears the bound arguments.
     */
    public void release() {
        args = new Object[args.length];
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, (String) args[i]);
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
