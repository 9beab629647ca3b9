// Stand-in for Firebase's HeartBeatController interface (library code no registry serves).
package app.heartbeat;

/** Records today's heartbeat for the current user agent. */
public interface HeartBeatControl {
    void flushHeartBeats();
}
