// Stand-in for Firebase's HeartBeatInfo (library code no registry serves).
package app.heartbeat;

/** Tells whether a heartbeat is due now. */
public interface HeartBeatInfo {
    HeartBeatType consumeHeartBeatType();
}
