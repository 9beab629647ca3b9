// Stand-in for WorkManager's Room database: opens with the SystemIdInfo table in place.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import room.Database;

public final class WorkDatabase_Impl extends Database {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, "
                + "PRIMARY KEY(`work_spec_id`))");
    }
}
