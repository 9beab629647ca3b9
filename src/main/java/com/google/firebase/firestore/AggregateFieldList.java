/*
 * A raw ArrayList that carries a fixed int kind and makes removeRange public. Every kind removes
 * the range the same way, so kind only labels the list.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public final class AggregateFieldList extends ArrayList {
    public final int kind;

    public AggregateFieldList(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Both branches remove the half-open range from fromIndex up to but not including toIndex.
        switch (this.kind) {
            case 1:
                super.removeRange(fromIndex, toIndex);
                return;
            default:
                super.removeRange(fromIndex, toIndex);
                return;
        }
    }
}
