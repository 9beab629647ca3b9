// Stand-in for Firestore's FirestoreClient write entry.
package firestorecore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;

public interface WriteClient {
    Task<Void> write(ArrayList<?> mutations);
}
