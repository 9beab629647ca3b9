// Stand-in for Firebase Sessions' JSON event encoder.
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvents {
    public static final Encoder ENCODER = new Encoder();

    public static final class Encoder {
        /**
         * Writes only two fields, unlike Firebase's encoder, which also writes the application
         * info.
         */
        public String encode(SessionEvent event) {
            try {
                return new JSONObject().put("event_type", event.eventType.ordinal())
                        .put("session_data", new JSONObject().put("session_id", event.sessionId)).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
