/*
 * Loads channel.json from the classpath once, when the class is first used, and serves its
 * channelID; a parse failure aborts class initialisation.
 */
package prj.chameleon.channelapi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

public class ChannelInterface {
    static final JSONObject config;

    static {
        try {
            // The \\A delimiter makes next() return the whole stream as one token.
            config = new JSONObject(new Scanner(ChannelInterface.class.getResourceAsStream("/channel.json"), "UTF-8")
                    .useDelimiter("\\A").next());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getChannelID() {
        return config.optString("channelID");
    }
}
