// Stand-in for an R8-merged runnable of the Mobile Ads SDK: kind 9 hides the HSDP loading view.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class iE implements Runnable {
    private final int kind;
    private final Object owner;
    private final View view;

    public iE(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
