package app.heartbeat;

/** Records today's heartbeat for the current user agent. */
public interface HeartBeatControl {
    void flushHeartBeats();
}
