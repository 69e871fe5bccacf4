/*
 * Builds the login result as a JSON object with fixed keys; a null string argument leaves its key
 * out, because put with a null value removes the key.
 */
package prj.chameleon.channelapi;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {
    public static JSONObject makeLoginResponse(String uid, String name, String sessionID, String channelID, boolean flag, String extra) {
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("sessionID", sessionID)
                    .put("channelID", channelID).put("flag", flag).put("extra", extra);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
