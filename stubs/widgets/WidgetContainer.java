// Stand-in for ConstraintLayout core's ConstraintWidgetContainer: children, minimum size and layout pass.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph dependencyGraph = new Graph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /** Lays the children out (the solver is not part of this stand-in). */
    public void layout() {
    }

    /** The container's DependencyGraph. */
    public static final class Graph {
        public boolean needsBuildGraph;
    }
}
