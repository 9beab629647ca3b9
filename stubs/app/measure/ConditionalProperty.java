// Stand-in for the measurement SDK's conditional user property parcel.
package app.measure;

/**
 * Keeps four of the eleven constructor arguments; the SDK's parcel keeps every one.
 */
public final class ConditionalProperty {
    public final String appId;
    public final UserProperty userProperty;
    public final long timeToLive;
    public final EventData expiredEvent;

    public ConditionalProperty(String appId, String origin, UserProperty userProperty, long creationTimestamp, boolean active,
            String triggerEventName, EventData triggerTimeoutEvent, long triggerTimeout, EventData triggeredEvent,
            long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.userProperty = userProperty;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
