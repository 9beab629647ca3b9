// Stand-in for Firestore's util.Consumer<Cursor>.
package util;

import android.database.Cursor;

public interface RowConsumer {
    void accept(Cursor cursor);
}
