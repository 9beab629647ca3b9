// Stand-in for Crashlytics' settings JSON transform (library code no registry serves).
package app.settings;

import app.reports.RequestContext;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsProvider {
    AppSettings parseSettings(RequestContext requestContext, JSONObject json) throws JSONException;
}
