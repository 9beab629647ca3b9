// Stand-in for Firebase Storage's listener wrapper: handler receives each task snapshot.
package storage.listeners

import com.google.firebase.storage.SnapshotBase

class TaskSnapshotListener(@JvmField val handler: (SnapshotBase) -> Unit)
