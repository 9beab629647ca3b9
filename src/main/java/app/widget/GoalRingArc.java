package app.widget;

// Arc geometry for the progress ring, in degrees.
public final class GoalRingArc {
	// start angle of the arc
	public final float startDeg;
	// sweep of the track arc
	public final float trackSweepDeg;
	// sweep of the progress fill arc
	public final float fillSweepDeg;
	// whether the fill arc is drawn
	public final boolean drawsFill;

	/**
	 * Values are stored as given. Sweeps are not clamped, and drawsFill is not derived from
	 * fillSweepDeg.
	 */
	public GoalRingArc(float startDeg, float trackSweepDeg, float fillSweepDeg, boolean drawsFill) {
		this.startDeg = startDeg;
		this.trackSweepDeg = trackSweepDeg;
		this.fillSweepDeg = fillSweepDeg;
		this.drawsFill = drawsFill;
	}

	/**
	 * Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
	 * matches Float.hashCode, which keeps equal arcs hashing equally.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GoalRingArc)) return false;
		GoalRingArc that = (GoalRingArc) other;
		if (Float.compare(this.startDeg, that.startDeg) != 0) return false;
		if (Float.compare(this.trackSweepDeg, that.trackSweepDeg) != 0) return false;
		if (Float.compare(this.fillSweepDeg, that.fillSweepDeg) != 0) return false;
		return this.drawsFill == that.drawsFill;
	}

	@Override
	public int hashCode() {
		// Hashes the four fields in the same order as equals.
		int result = Float.hashCode(this.startDeg);
		result = 31 * result + Float.hashCode(this.trackSweepDeg);
		result = 31 * result + Float.hashCode(this.fillSweepDeg);
		result = 31 * result + Boolean.hashCode(this.drawsFill);
		return result;
	}

	public String toString() {
		return "GoalRingArc(startDeg=" + this.startDeg + ", trackSweepDeg=" + this.trackSweepDeg + ", fillSweepDeg=" + this.fillSweepDeg + ", drawsFill=" + this.drawsFill + ")";
	}
}
