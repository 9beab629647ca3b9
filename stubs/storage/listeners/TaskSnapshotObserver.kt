// Stand-in for Firebase Storage's observer wrapper: handler receives each task snapshot.
package storage.listeners

import com.google.firebase.storage.SnapshotBase

class TaskSnapshotObserver(@JvmField val handler: (SnapshotBase) -> Unit)
