/*
 * Walks the adapter through a whole session, printing log lines and callbacks instead of
 * asserting, and supplies the dialog helpers the tests share. type and press act on the latest
 * dialog, so each must follow the call that opens it.
 */
package prj.chameleon.shoumeng;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import prj.chameleon.channelapi.IDispatcherCb;

@RunWith(RobolectricTestRunner.class)
public class ShoumengExample {

    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends Robolectric's captured log to the console, interleaved with the callbacks.
        ShadowLog.stream = System.out;
        IDispatcherCb cb = (code, data) -> System.out.println("==> code " + code + " " + data);
        ShoumengChannelAPI api = new ShoumengChannelAPI();
        api.initCfg();
        api.onCreate(activity);
        api.init(activity, false, cb);
        api.login(activity, cb, () -> System.out.println("==> logged out by the SDK"));
        type("player1");
        press(BUTTON_POSITIVE);
        api.uploadUserData(activity, new JSONObject().put("action", 1).put("roleID", "r1").put("roleLevel", "12"));
        api.charge(activity, "o1", "r1", "Hero", "3", "元宝", "", 10, 1999, true, "url", cb);
        api.buy(activity, "o2", "r1", "Hero", "3", "Sword", "p1", "", 1, 600, "url", cb);
        api.onPause(activity);
        api.onResume(activity, cb);
        api.exit(activity, cb);
        press(BUTTON_NEGATIVE);
        api.logout(activity, cb);
    }

    /**
     * The cast holds only for the login dialog, whose view is the account EditText.
     */
    static void type(String account) {
        ((EditText) Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText(account);
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // AlertDialog delivers the button's listener through a posted message, so idling the main
        // looper runs it before press returns.
        ShadowLooper.idleMainLooper();
    }
}
