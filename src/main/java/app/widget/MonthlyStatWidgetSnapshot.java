/*
 * Holds a monthly widget state: a theme map of integers, a label map of strings, weekday labels
 * and month entries, all kept by reference. equals and hashCode compare the four fields in
 * declaration order. entryStartTimes pulls each entry's startMs in list order, and emptyKeys lists
 * the single label key empty.
 */
package app.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class MonthlyStatWidgetSnapshot {

	public final LinkedHashMap<String, Integer> theme;
	public final LinkedHashMap<String, String> labels;
	public final ArrayList<String> weekdayLabels;
	public final ArrayList<MonthlyStatWidgetEntry> entries;
	/**
	 * Raw List from Collections.singletonList, which is immutable and always holds exactly one
	 * element.
	 */
	public static final List emptyKeys;

	public MonthlyStatWidgetSnapshot(LinkedHashMap<String, Integer> theme, LinkedHashMap<String, String> labels, ArrayList<String> weekdayLabels, ArrayList<MonthlyStatWidgetEntry> entries) {
		this.theme = theme;
		this.labels = labels;
		this.weekdayLabels = weekdayLabels;
		this.entries = entries;
	}

	/**
	 * Returns each entry's startMs in entry order. Every element of entries must be a
	 * MonthlyStatWidgetEntry or a ClassCastException is thrown. Empty entries give an empty
	 * list.
	 */
	public final ArrayList<Long> entryStartTimes() {
		// Capacity equals the entry count, so adding every start time needs no resizing; each long
		// is boxed to Long.
		ArrayList<Long> result = new ArrayList<>(this.entries.size());
		int i = 0;
		for (int len = this.entries.size(); i < len; ++i) {
			result.add(this.entries.get(i).startMs);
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

	public final int hashCode() {
		// Folds theme, labels, weekdayLabels and entries with multiplier 31, matching the fields
		// that equals checks.
		return ((((this.theme.hashCode() * 31 + this.labels.hashCode()) * 31) + this.weekdayLabels.hashCode()) * 31) + this.entries.hashCode();
	}

	public final String toString() {
		return "MonthlyStatWidgetSnapshot(theme=" + this.theme + ", labels=" + this.labels + ", weekdayLabels=" + this.weekdayLabels + ", entries=" + this.entries + ')';
	}

	static {
		emptyKeys = Collections.singletonList("empty");
	}
}
