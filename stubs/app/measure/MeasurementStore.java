// Stand-in for the measurement SDK's database: the app's SQLite file with the raw_events and
// trigger_uris tables; initialize() counts it on its controller.
package app.measure;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore {
    public final UploadController controller;
    public final Object host;
    private SQLiteDatabase database;

    public MeasurementStore(UploadController controller) {
        this.controller = controller;
        this.host = controller.host;
    }

    public void initialize() {
        database = ((MeasurementService) host).context.openOrCreateDatabase("google_app_measurement.db", 0, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS raw_events (name TEXT, timestamp INTEGER, elapsed_time INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)");
        controller.initializedCount++;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean hasDatabase() {
        return database != null;
    }

    public void removeExpired() {
    }

    public void checkOnWorker() {
    }

    public void ensureInitialized() {
    }
}
