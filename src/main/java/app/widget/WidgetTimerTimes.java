/*
 * Pairs an elapsed time and a countdown remainder in milliseconds, with field-by-field equality.
 */
package app.widget;

public final class WidgetTimerTimes {

	public final long elapsedMs;
	public final long countdownRemainMs;

	public WidgetTimerTimes(long elapsedMs, long countdownRemainMs) {
		this.elapsedMs = elapsedMs;
		this.countdownRemainMs = countdownRemainMs;
	}

	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		} else {
			if (that instanceof WidgetTimerTimes) {
				if (this.elapsedMs != ((WidgetTimerTimes) that).elapsedMs) {
					return false;
				}

				if (this.countdownRemainMs != ((WidgetTimerTimes) that).countdownRemainMs) {
					return false;
				}
			} else {
				return false;
			}

			return true;
		}
	}

	public final int hashCode() {
		// Equals 31 times hash(elapsedMs) plus hash(countdownRemainMs); for elapsedMs 2 and
		// countdownRemainMs 3 the result is 65. Overflow wraps.
		return Long.hashCode(this.countdownRemainMs) + (Long.hashCode(this.elapsedMs) * 31);

	}

	public final String toString() {
		return "WidgetTimerTimes(elapsedMs=" + this.elapsedMs + ", countdownRemainMs=" + this.countdownRemainMs + ')';
	}
}
