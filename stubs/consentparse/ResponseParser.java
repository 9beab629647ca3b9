// Stand-in for the UMP SDK's response parser: reads the consent status, the privacy-options
// requirement and whether a form is offered from the JSON body (library code no registry serves).
package consentparse;

import com.google.android.gms.internal.ads.QP;
import com.google.android.gms.internal.consent_sdk.m0_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import consent.OptionsRequirementStatus;
import consentinfo.UpdateResult;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    public UpdateResult parse(QP response) throws m0_2 {
        try {
            JSONObject json = new JSONObject(response.body);
            UpdateResult result = new UpdateResult();
            result.consentStatus = json.getInt("consent_status");
            result.requirementStatus = OptionsRequirementStatus.valueOf(json.optString("privacy_options_requirement_status", "UNKNOWN"));
            result.form = json.optBoolean("form") ? new p_2() : null;
            return result;
        } catch (JSONException | IllegalArgumentException e) {
            throw new m0_2(1, "Invalid response: " + e.getMessage());
        }
    }
}
