/*
 * Groups a weekly flag, a theme map of integers, weekday labels and streak entries, each stored by
 * reference. equals and hashCode cover all four fields, starting with weekly. entryStartTimes
 * collects each entry's startMs in list order.
 */
package app.widget;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class StreakWidgetSnapshot {

    public final boolean weekly;
    public final LinkedHashMap<String, Integer> theme;
    public final ArrayList<String> weekdayLabels;
    public final ArrayList<StreakWidgetEntry> entries;

    public StreakWidgetSnapshot(boolean weekly, LinkedHashMap<String, Integer> theme, ArrayList<String> weekdayLabels, ArrayList<StreakWidgetEntry> entries) {
        this.weekly = weekly;
        this.theme = theme;
        this.weekdayLabels = weekdayLabels;
        this.entries = entries;
    }

    /**
     * Returns each entry's startMs in entry order. Every element of entries must be a
     * StreakWidgetEntry or a ClassCastException is thrown. Empty entries give an empty list.
     */
    public final ArrayList<Long> entryStartTimes() {
        // Preallocated to the entry count; an empty entries list yields an empty, newly created
        // ArrayList on each call.
        ArrayList<Long> result = new ArrayList<>(this.entries.size());
        int i = 0;
        for (int len = this.entries.size(); i < len; ++i) {
            result.add(this.entries.get(i).startMs);
        }

        return result;
    }

    public final boolean equals(Object that) {
        return (this == that)
                || (that instanceof StreakWidgetSnapshot
                && this.weekly == ((StreakWidgetSnapshot) that).weekly
                && this.theme.equals(((StreakWidgetSnapshot) that).theme)
                && this.weekdayLabels.equals(((StreakWidgetSnapshot) that).weekdayLabels)
                && this.entries.equals(((StreakWidgetSnapshot) that).entries));
    }

    public final int hashCode() {
        // Booleans hash as 1231 or 1237, so before int wrapping, weekly alone shifts the result by
        // 6 times 31 cubed, 178746, between its two states.
        return (((((Boolean.hashCode(this.weekly) * 31) + this.theme.hashCode()) * 31) + this.weekdayLabels.hashCode()) * 31) + this.entries.hashCode();
    }

    public final String toString() {
        return "StreakWidgetSnapshot(weekly=" + this.weekly + ", theme=" + this.theme + ", weekdayLabels=" + this.weekdayLabels + ", entries=" + this.entries + ')';
    }
}
