// Stand-in for Firestore's SQLiteComponentProvider.
package store;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

/**
 * Unlike SQLiteComponentProvider, does not extend the memory provider.
 */
public class PersistentComponents {
    public PersistentComponents(FirebaseFirestoreSettings settings) {
    }
}
