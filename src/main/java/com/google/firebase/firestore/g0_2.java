package com.google.firebase.firestore;

import java.util.ArrayList;

public final class g0_2 extends ArrayList {
    public final int a;

    public g0_2(int kind) {
        super();
        this.a = kind;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        switch (this.a) {
            case 1:
                super.removeRange(fromIndex, toIndex);
                return;
            default:
                super.removeRange(fromIndex, toIndex);
                return;
        }
    }
}
