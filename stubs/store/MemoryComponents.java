// Stand-in for Firestore's MemoryComponentProvider.
package store;

import com.google.firebase.firestore.J_2;

public class MemoryComponents {
    public MemoryComponents(J_2 settings) {
    }
}
