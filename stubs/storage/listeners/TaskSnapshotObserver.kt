// Stand-in for Firebase Storage's observer wrapper: handler receives each task snapshot.
package storage.listeners

import com.google.firebase.storage.t_2

class TaskSnapshotObserver(@JvmField val handler: (t_2) -> Unit)
