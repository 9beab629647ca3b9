/*
 * Holds one month's widget data as plain final fields: a start time, a month name, three ints, a
 * list of Boolean read flags, an empty flag and a text line. equals and hashCode cover all eight
 * fields, so entries built from equal values match in lists, sets and map keys.
 */
package app.widget;

import java.util.ArrayList;

public final class MonthlyStatWidgetEntry {
	public final long startMs;
	public final String monthName;
	public final int leading;
	public final int dayCount;
	public final int today;
	/**
	 * The list is kept by reference, so any later change made through the caller's list also
	 * changes this entry's equals and hashCode results.
	 */
	public final ArrayList<Boolean> read;
	public final boolean empty;
	public final String readDaysLine;

	public MonthlyStatWidgetEntry(long startMs, String monthName, int leading, int dayCount, int today, ArrayList<Boolean> read, boolean empty, String readDaysLine) {
		this.startMs = startMs;
		this.monthName = monthName;
		this.leading = leading;
		this.dayCount = dayCount;
		this.today = today;
		this.read = read;
		this.empty = empty;
		this.readDaysLine = readDaysLine;
	}

	/**
	 * monthName, read and readDaysLine are dereferenced on this side, so a null in any of them
	 * throws NullPointerException here and in hashCode.
	 */
	public final boolean equals(Object that) {
		return (this == that)
				|| (that instanceof MonthlyStatWidgetEntry
				&& this.startMs == ((MonthlyStatWidgetEntry) that).startMs
				&& this.monthName.equals(((MonthlyStatWidgetEntry) that).monthName)
				&& this.leading == ((MonthlyStatWidgetEntry) that).leading
				&& this.dayCount == ((MonthlyStatWidgetEntry) that).dayCount
				&& this.today == ((MonthlyStatWidgetEntry) that).today
				&& this.read.equals(((MonthlyStatWidgetEntry) that).read)
				&& this.empty == ((MonthlyStatWidgetEntry) that).empty
				&& this.readDaysLine.equals(((MonthlyStatWidgetEntry) that).readDaysLine));
	}

	public final int hashCode() {
		int result = Long.hashCode(this.startMs);
		result = 31 * result + this.monthName.hashCode();
		result = 31 * result + Integer.hashCode(this.leading);
		result = 31 * result + Integer.hashCode(this.dayCount);
		result = 31 * result + Integer.hashCode(this.today);
		result = 31 * result + this.read.hashCode();
		result = 31 * result + Boolean.hashCode(this.empty);
		result = 31 * result + this.readDaysLine.hashCode();
		return result;
	}

	public final String toString() {
		return "MonthlyStatWidgetEntry(startMs=" + this.startMs + ", monthName=" + this.monthName + ", leading=" + this.leading + ", dayCount=" + this.dayCount + ", today=" + this.today + ", read=" + this.read + ", empty=" + this.empty + ", readDaysLine=" + this.readDaysLine + ')';
	}
}
