/*
 * Heartbeat kinds, each with a fixed integer code from 0 to 3.
 */
package app.heartbeat;

public enum HeartBeatType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    private HeartBeatType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
