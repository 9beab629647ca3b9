// Stand-in for the UMP SDK's request builder: the consent request for an activity, as JSON (library code no registry serves).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import consent.RequestParameters;
import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public Object a(Activity activity, RequestParameters parameters) {
        try {
            return new JSONObject().put("app", activity.getPackageName())
                    .put("debug", parameters.debugSettings != null && parameters.debugSettings.debugDevice);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
