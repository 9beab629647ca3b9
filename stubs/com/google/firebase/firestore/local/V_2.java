// Stand-in for Firestore's SQLitePersistence: runs statements on its database; queries are the
// library's SQLitePersistence.Query, which R8 merged into another class, so r() is left to the
// persistence that makes them.
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import util.RowConsumer;

public abstract class V_2 {
    public final SQLiteDatabase db;

    protected V_2(SQLiteDatabase db) {
        this.db = db;
    }

    public void q(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public abstract Query r(String sql);

    /** SQLitePersistence.Query. */
    public interface Query {
        void bind(Object... args);

        Cursor executeQuery();

        int countRows(RowConsumer consumer);
    }
}
