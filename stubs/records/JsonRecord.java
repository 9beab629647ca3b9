// Stand-in for Play Billing's ProductDetails.PricingPhase (library code no registry serves): one phase read from JSON.
package records;

import org.json.JSONObject;

public class JsonRecord {
    public final JSONObject json;

    public JsonRecord(JSONObject json) {
        this.json = json;
    }
}
