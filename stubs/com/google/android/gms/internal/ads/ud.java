// Stand-in for an Ads mediation adapter binder.
package com.google.android.gms.internal.ads;

import app.wrap.HandleWrapper;
import java.util.List;

public interface ud {
    boolean o();

    void f2(HandleWrapper context, Tq listener, List classNames);
}
