// Stand-in for ConstraintLayout core's BasicMeasure.Measurer: measures one widget into a Measure.
package layout;

import basic.Measure;
import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
