/*
 * Builds a table from FilterOperator ordinals to small case numbers: NOT_EQUAL 1,
 * ARRAY_CONTAINS_ANY 2, IN 3, NOT_IN 4. A switch can index it by ordinal, and any other operator
 * reads 0.
 */
package com.google.firebase.firestore;

import core.FilterOperator;

public abstract class FilterOperatorSwitchMap {
    public static final int[] $SwitchMap$core$FilterOperator = new int[FilterOperator.values().length];

    static {
        // NoSuchFieldError is caught so that a constant missing from FilterOperator at run time
        // leaves its slot at 0, and class initialization still succeeds.
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.NOT_EQUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.ARRAY_CONTAINS_ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$core$FilterOperator[FilterOperator.NOT_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
