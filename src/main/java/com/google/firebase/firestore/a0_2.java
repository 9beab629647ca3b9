/*
 * Adds nothing to ViewAdapter and only passes its ViewSource to the superclass.
 */
package com.google.firebase.firestore;

import helpers.ViewAdapter;
import views.ViewSource;

public final class a0_2 extends ViewAdapter {
    public a0_2(ViewSource level) {
        super(level);
    }
}
