// Stand-in for the Room insertion adapter of SystemIdInfo (INSERT OR REPLACE).
package systemid;

import android.database.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;

public final class SystemIdInsertAdapter {
    private final WorkDatabase_Impl database;

    public SystemIdInsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
    }

    public void insert(SystemIdInfo info) {
        // Compiles a fresh statement for each insert, where Room's insertion adapter reuses one
        // acquired statement.
        try (SQLiteStatement statement = database.db.compileStatement(
                "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)")) {
            if (info.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, info.workSpecId);
            }
            statement.bindLong(2, info.systemId);
            statement.executeInsert();
        }
    }
}
