/*
 * Holds one goal widget state as a theme map of integers, a label map of strings and a list of
 * entries, all stored by reference rather than copied. equals and hashCode compare all three in
 * that order. entryStartTimes reads each entry's start time through getStartMs, and labelKeys
 * names the three label keys title, empty and emptyHint.
 */
package app.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class GoalWidgetSnapshot {

    /**
     * Fixed-size list from Arrays.asList, so set works but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List labelKeys;
    public final LinkedHashMap<String, Integer> theme;
    public final LinkedHashMap<String, String> labels;
    public final ArrayList<GoalWidgetEntry> entries;

    public GoalWidgetSnapshot(LinkedHashMap<String, Integer> theme, LinkedHashMap<String, String> labels, ArrayList<GoalWidgetEntry> entries) {
        this.theme = theme;
        this.labels = labels;
        this.entries = entries;
    }

    /**
     * Returns each entry's startMs in entry order. Every element of entries must be a
     * GoalWidgetEntry or a ClassCastException is thrown. Empty entries give an empty list.
     */
    public final ArrayList<Long> entryStartTimes() {
        // Sized to the entry count up front so the copy never has to grow its backing array.
        ArrayList<Long> result = new ArrayList<>(this.entries.size());
        int i = 0;
        for (int len = this.entries.size(); i < len; ++i) {
            result.add(this.entries.get(i).getStartMs());
        }

        return result;
    }

    public final boolean equals(Object that) {
        return (this == that)
                || (that instanceof GoalWidgetSnapshot
                && this.theme.equals(((GoalWidgetSnapshot) that).theme)
                && this.labels.equals(((GoalWidgetSnapshot) that).labels)
                && this.entries.equals(((GoalWidgetSnapshot) that).entries));
    }

    public final int hashCode() {
        return ((this.theme.hashCode() * 31 + this.labels.hashCode()) * 31) + this.entries.hashCode();
    }

    public final String toString() {
        return "GoalWidgetSnapshot(theme=" + this.theme + ", labels=" + this.labels + ", entries=" + this.entries + ')';
    }

    static {
        labelKeys = Arrays.asList(new String[]{"title", "empty", "emptyHint"});
    }

}
