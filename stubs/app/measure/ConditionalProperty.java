// Stand-in for the measurement SDK's conditional user property parcel.
package app.measure;

public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserProperty userProperty;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventData triggerTimeoutEvent;
    public final long triggerTimeout;
    public final EventData triggeredEvent;
    public final long timeToLive;
    public final EventData expiredEvent;

    public ConditionalProperty(String appId, String origin, UserProperty userProperty, long creationTimestamp, boolean active,
            String triggerEventName, EventData triggerTimeoutEvent, long triggerTimeout, EventData triggeredEvent,
            long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerTimeoutEvent = triggerTimeoutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
