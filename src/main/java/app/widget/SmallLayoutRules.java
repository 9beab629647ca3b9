/*
 * Holds two minimum heights in dp for small layouts. Equality uses Float.compare, so NaN matches
 * NaN and 0.0 differs from -0.0.
 */
package app.widget;

// rowMinWidthDp is always 134.0
public final class SmallLayoutRules {
	public final float rowMinHeightDp;
	public final float stackedMinHeightDp;

	public SmallLayoutRules(float rowMinHeightDp, float stackedMinHeightDp) {
		this.rowMinHeightDp = rowMinHeightDp;
		this.stackedMinHeightDp = stackedMinHeightDp;
	}

	public final boolean equals(Object that) {
		return (this == that)
				|| (that instanceof SmallLayoutRules
				&& (Float.compare(this.rowMinHeightDp, ((SmallLayoutRules) that).rowMinHeightDp) == 0)
				&& (Float.compare(this.stackedMinHeightDp, ((SmallLayoutRules) that).stackedMinHeightDp) == 0));
	}

	public final int hashCode() {
		// The constant 134.0 is folded in first and is the same for every instance, so it shifts
		// all hashes alike without breaking agreement with equals.
		return ((Float.hashCode(134.0F) * 31) + Float.hashCode(this.rowMinHeightDp)) * 31 + Float.hashCode(this.stackedMinHeightDp);
	}

	public final String toString() {
		return "SmallLayoutRules(rowMinWidthDp=134.0, rowMinHeightDp=" + this.rowMinHeightDp + ", stackedMinHeightDp=" + this.stackedMinHeightDp + ')';
	}
}
