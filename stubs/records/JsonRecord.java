// Stand-in for Play Billing's ProductDetails.PricingPhase (library code no registry serves), made from one phase's JSON.
package records;

import org.json.JSONObject;

public class JsonRecord {
    public JsonRecord(JSONObject json) {
    }
}
