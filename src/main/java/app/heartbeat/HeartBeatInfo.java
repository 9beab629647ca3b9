package app.heartbeat;

/** Tells whether a heartbeat is due now. */
public interface HeartBeatInfo {
    HeartBeatType consumeHeartBeatType();
}
