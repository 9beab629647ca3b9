package app.widget;

import J3.d4_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import z7.k;

/**
 * Snapshot of the monthly widget. Equality compares theme, labels, weekdayLabels and entries by
 * content.
 */
public final class MonthlyStatWidgetSnapshot {

	public final LinkedHashMap theme;
	public final LinkedHashMap labels;
	public final ArrayList weekdayLabels;
	public final ArrayList entries;
	/**
	 * Set once when the class loads and holds only the key "empty".
	 */
	public static final List emptyKeys;

	public MonthlyStatWidgetSnapshot(LinkedHashMap theme, LinkedHashMap labels, ArrayList weekdayLabels, ArrayList entries) {
		this.theme = theme;
		this.labels = labels;
		this.weekdayLabels = weekdayLabels;
		this.entries = entries;
	}

	/**
	 * Returns each entry's startMs in entry order. Every element of entries must be a
	 * MonthlyStatWidgetEntry or the cast throws ClassCastException. Empty entries give an empty
	 * list.
	 */
	public final ArrayList entryStartTimes() {
		ArrayList list = this.entries;
		ArrayList result = new ArrayList(k.g(list, 10));

		int i = 0;
		for (int len = list.size(); i < len; ++i) {
			Object element = list.get(i);
			MonthlyStatWidgetEntry item = (MonthlyStatWidgetEntry) element;
			Long startMs = Long.valueOf(item.startMs);
			result.add(startMs);
		}

		return result;
	}

	public final boolean equals(Object that) {
		return (this == that)
				|| (that instanceof MonthlyStatWidgetSnapshot
				&& this.theme.equals(((MonthlyStatWidgetSnapshot) that).theme)
				&& this.labels.equals(((MonthlyStatWidgetSnapshot) that).labels)
				&& this.weekdayLabels.equals(((MonthlyStatWidgetSnapshot) that).weekdayLabels)
				&& this.entries.equals(((MonthlyStatWidgetSnapshot) that).entries));
	}

	/**
	 * Folds the four fields with multiplier 31, in the order equals compares them.
	 */
	public final int hashCode() {
		return ((((this.theme.hashCode() * 31 + this.labels.hashCode()) * 31) + this.weekdayLabels.hashCode()) * 31) + this.entries.hashCode();
	}

	public final String toString() {
		return "MonthlyStatWidgetSnapshot(theme=" + this.theme + ", labels=" + this.labels + ", weekdayLabels=" + this.weekdayLabels + ", entries=" + this.entries + ')';
	}

	static {
		emptyKeys = d4_2.a("empty");
	}
}
