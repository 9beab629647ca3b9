// Stand-in for Flutter's ScribePlugin (the engine is served by no registry): b is the InputMethodManager, c the view.
package com.google.firebase.firestore.local;

public class p_2 {
    public final Object b;
    public final Object c;

    public p_2(Object inputMethodManager, Object view) {
        this.b = inputMethodManager;
        this.c = view;
    }
}
