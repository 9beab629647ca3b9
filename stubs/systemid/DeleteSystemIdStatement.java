// Stand-in for Room's SharedSQLiteStatement that deletes SystemIdInfo rows by work spec id.
package systemid;

import android.database.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;

public final class DeleteSystemIdStatement {
    private final WorkDatabase_Impl database;

    public DeleteSystemIdStatement(WorkDatabase_Impl database, int kind) {
        this.database = database;
    }

    public SQLiteStatement acquire() {
        return database.db.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
