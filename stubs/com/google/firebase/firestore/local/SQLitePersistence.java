// Stand-in for Firestore's SQLitePersistence: runs statements on its database; its queries are the
// library's SQLitePersistence.Query, which R8 merged into MultiRoleHandler (kind 24).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.bridge2.MultiRoleHandler;
import util.RowConsumer;

public class SQLitePersistence {
    public final SQLiteDatabase db;

    public SQLitePersistence(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public Query query(String sql) {
        return new MultiRoleHandler(db, sql);
    }

    /** SQLitePersistence.Query. */
    public interface Query {
        void bind(Object... args);

        Cursor executeQuery();

        int countRows(RowConsumer consumer);
    }
}
