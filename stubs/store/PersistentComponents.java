// Stand-in for Firestore's SQLiteComponentProvider.
package store;

import com.google.firebase.firestore.J_2;

public class PersistentComponents {
    public PersistentComponents(J_2 settings) {
    }
}
