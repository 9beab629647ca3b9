// Stand-in for Firebase Sessions' SessionEvent: its type and session id.
package sessions;

public class SessionEvent {
    public final EventType eventType;
    public final String sessionId;

    public SessionEvent(EventType eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }

    public enum EventType { EVENT_TYPE_UNKNOWN, SESSION_START }
}
