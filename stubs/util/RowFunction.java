// Stand-in for Firestore's util.Function<Cursor, T>.
package util;

import android.database.Cursor;

public interface RowFunction {
    Object apply(Cursor cursor);
}
