// Stand-in for ConstraintLayout core's ConstraintWidget.DimensionBehaviour.
package widgets;

public enum DimensionBehavior {
    FIXED, MATCH_CONSTRAINT
}
