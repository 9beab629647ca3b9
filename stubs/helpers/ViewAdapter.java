// Stand-in for a library base class whose origin the notes do not identify (library code no registry serves).
package helpers;

import views.ViewSource;

public class ViewAdapter {
    public ViewAdapter(ViewSource source) {
    }
}
