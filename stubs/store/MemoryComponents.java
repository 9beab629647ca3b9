// Stand-in for Firestore's MemoryComponentProvider.
package store;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class MemoryComponents {
    public MemoryComponents(FirebaseFirestoreSettings settings) {
    }
}
