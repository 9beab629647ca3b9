// Stand-in for Firestore's local Scheduler.
package com.google.firebase.firestore.local;

public interface Scheduler {
    void start();

    void stop();
}
