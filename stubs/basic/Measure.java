// Stand-in for ConstraintLayout core's BasicMeasure.Measure: the in/out record of one measure.
package basic;

import widgets.DimensionBehavior;

public final class Measure {
    public DimensionBehavior horizontalBehavior;
    public DimensionBehavior verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
