package app.widget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import z7.j_2;
import z7.k;

public final class GoalWidgetSnapshot {

    /**
     * Holds the three key names title, empty and emptyHint. It is set once, in the static block,
     * when the class loads.
     */
    public static final List labelKeys;
    public final LinkedHashMap theme;
    public final LinkedHashMap labels;
    public final ArrayList entries;

    public GoalWidgetSnapshot(LinkedHashMap theme, LinkedHashMap labels, ArrayList entries) {
        this.theme = theme;
        this.labels = labels;
        this.entries = entries;
    }

    /**
     * Returns each entry's startMs in entry order. Every element of entries must be a
     * GoalWidgetEntry or the cast throws ClassCastException. Empty entries give an empty list.
     */
    public final ArrayList entryStartTimes() {
        ArrayList list = this.entries;
        ArrayList result = new ArrayList(k.g(list, 10));

        int i = 0;
        for (int len = list.size(); i < len; ++i) {
            Object element = list.get(i);
            GoalWidgetEntry item = (GoalWidgetEntry) element;
            Long startMs = Long.valueOf(item.startMs);
            result.add(startMs);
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

    /**
     * Folds theme, labels and entries with multiplier 31, in the order equals compares them.
     */
    public final int hashCode() {
        return ((this.theme.hashCode() * 31 + this.labels.hashCode()) * 31) + this.entries.hashCode();
    }

    public final String toString() {
        return "GoalWidgetSnapshot(theme=" + this.theme + ", labels=" + this.labels + ", entries=" + this.entries + ')';
    }

    static {
        labelKeys = j_2.c(new String[]{"title", "empty", "emptyHint"});
    }

}
