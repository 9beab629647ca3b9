// Stand-in for Crashlytics' settings JSON transform under the name flags2 uses (library code no registry serves).
package settings;

import app.reports.RequestContext;
import app.settings.AppSettings;
import org.json.JSONObject;

public interface SettingsProvider {
    AppSettings fromJson(RequestContext requestContext, JSONObject json);
}
