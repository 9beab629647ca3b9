// Stand-in for ConstraintLayout core's ConstraintWidget.DimensionBehaviour.
package widgets;

public enum DimensionBehavior {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
