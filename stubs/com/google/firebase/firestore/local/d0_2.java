// Stand-in for Firestore's local Scheduler.
package com.google.firebase.firestore.local;

public interface d0_2 {
    void start();

    void stop();
}
