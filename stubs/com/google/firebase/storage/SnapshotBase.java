// Stand-in for Firebase Storage's task snapshot (StorageTask.SnapshotBase).
package com.google.firebase.storage;

public class SnapshotBase {
}
