// Stand-in for Firebase Storage's listener wrapper: handler receives each task snapshot.
package storage.listeners

import com.google.firebase.storage.t_2

class TaskSnapshotListener(@JvmField val handler: (t_2) -> Unit)
