// Stand-in for Firestore's AsyncQueue.TimerId.
package util;

public enum TimerId {
    INDEX_BACKFILL
}
