// Stand-in for the UMP SDK's application module: its Application.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class x2_2 {
    public Application application;
}
