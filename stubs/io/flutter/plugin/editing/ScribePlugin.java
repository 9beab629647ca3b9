// Stand-in for Flutter's ScribePlugin (the engine is served by no registry): its InputMethodManager and view.
package io.flutter.plugin.editing;

public class ScribePlugin {
    public final Object inputMethodManager;
    public final Object view;

    public ScribePlugin(Object inputMethodManager, Object view) {
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }
}
