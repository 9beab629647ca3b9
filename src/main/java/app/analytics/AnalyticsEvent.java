/*
 * Immutable value pairing an event name with a raw parameter map, where equality and hashing both
 * use the two fields.
 */
package app.analytics;

import util.ObjectUtils;

import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map parameters;

    public AnalyticsEvent(String name, Map parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact class rather than instanceof, so only another AnalyticsEvent can
        // compare equal.
        if (other == null || !other.getClass().equals(AnalyticsEvent.class)) {
            return false;
        }
        // The same reference returns true without comparing fields.
        if (this != other) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) other;
            if (!ObjectUtils.areEqual(this.name, analyticsEvent.name) || !ObjectUtils.areEqual(this.parameters, analyticsEvent.parameters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class hash and folds in name and parameters with multiplier 31,
        // so events that are equal by equals hash alike.
        return ((AnalyticsEvent.class.hashCode() * 31 + ObjectUtils.hashOf(this.name)) * 31) + ObjectUtils.hashOf(this.parameters);
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(name=" + this.name + ", parameters=" + this.parameters + ")";
    }
}
