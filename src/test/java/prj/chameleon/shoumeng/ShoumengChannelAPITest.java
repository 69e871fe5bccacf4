/*
 * Drives ShoumengChannelAPI against GameMethod under Robolectric and checks two outputs: each
 * callback, recorded in results as a "code data" string, and the messages GameMethod logs under
 * the tag GameSDK. setUp runs initCfg and then init, so every test's results begin with init's "0
 * null", which later assertions skip.
 */
package prj.chameleon.shoumeng;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.stream.Collectors;

import prj.chameleon.channelapi.IDispatcherCb;

@RunWith(RobolectricTestRunner.class)
public class ShoumengChannelAPITest {
    private final List<String> results = new ArrayList<>();
    private final IDispatcherCb cb = (code, data) -> results.add(code + " " + data);
    private Activity activity;
    private ShoumengChannelAPI api;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new ShoumengChannelAPI();
        api.initCfg();
        api.init(activity, false, cb);
    }

    /**
     * Opens the login dialog, types the account and presses a button; the listener given here adds
     * "SDK logout" to results.
     */
    private void login(String account, int button) {
        api.login(activity, cb, () -> results.add("SDK logout"));
        ShoumengExample.type(account);
        ShoumengExample.press(button);
    }

    private String sdkLog() {
        return ShadowLog.getLogsForTag("GameSDK").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void init() {
        // Confirms init passed orientation 2; a direct onInitFailed call is expected to add code
        // 4.
        assertTrue(sdkLog().contains("setScreentOrient 2"));
        api.onInitFailed(1, "failed");
        assertEquals(List.of("0 null", "4 null"), results);
    }

    @Test
    public void login() {
        login("player1", BUTTON_POSITIVE);
        login("", BUTTON_POSITIVE);
        login("player2", BUTTON_NEGATIVE);
        // Expected: init's 0, player1's login JSON with empty name and extra, then 4 for the empty
        // account GameMethod rejects and 4 for the cancel.
        assertEquals(List.of("0 null", "0 {\"uid\":\"player1\",\"name\":\"\",\"sessionID\":\"sessionId\","
                + "\"channelID\":\"shoumeng\",\"flag\":false,\"extra\":\"\"}", "4 null", "4 null"), results);
    }

    @Test
    public void logout() {
        login("player1", BUTTON_POSITIVE);
        api.logout(activity, cb);
        api.onLogoutSuccess();
        api.logout(activity, cb);
        api.onLogoutSuccess();
        // subList(2, 6) skips the init and login entries; the first logout, made while signed in,
        // should give 22, the second 23, each followed by one "SDK logout".
        assertEquals(List.of("22 null", "SDK logout", "23 null", "SDK logout"), results.subList(2, 6));
    }

    @Test
    public void chargeAndBuy() {
        login("player1", BUTTON_POSITIVE);
        // realPayMoney 1999 is expected in the log as totalFee=19 and 600 as 6: divided by 100,
        // remainder dropped.
        api.charge(activity, "o1", "r1", "Hero", "3", "元宝", "", 10, 1999, true, "url", cb);
        api.onPaySuccess();
        api.onPayCancel();
        api.buy(activity, "o2", "r1", "Hero", "4", "Sword", "p1", "", 1, 600, "url", cb);
        // GameMethod.pay always calls onPayFailed, so charge and buy both report 11; the direct
        // success and cancel calls give 0 and 12.
        assertEquals(List.of("11 null", "0 null", "12 null", "11 null"), results.subList(2, 6));
        String order = ", ratio=10, isChange=%s, coinName=元宝, userId=player1, callBackUrl=url}";
        assertTrue(sdkLog().endsWith("PayInfo{gameServerId=3, cpOrderId=o1, totalFee=19" + String.format(order, true)
                + "\npay PayInfo{gameServerId=4, cpOrderId=o2, totalFee=6" + String.format(order, false)));
        // gameServerId is an int, so a non-numeric server ID such as s3 makes charge throw.
        assertThrows(NumberFormatException.class,
                () -> api.charge(activity, "o3", "r1", "Hero", "s3", "元宝", "", 10, 100, true, "url", cb));
    }

    @Test
    public void exit() {
        api.exit(activity, cb);
        ShoumengExample.press(BUTTON_NEGATIVE);
        api.exit(activity, cb);
        ShoumengExample.press(BUTTON_POSITIVE);
        // subList(1, 3) skips init; Continue is expected as content 33 and Exit as 32, both under
        // code 25.
        assertEquals(List.of("25 {\"msg\":\"继续游戏\",\"content\":33,\"extra\":\"\"}",
                "25 {\"msg\":\"退出游戏\",\"content\":32,\"extra\":\"\"}"), results.subList(1, 3));
    }

    @Test
    public void uploadUserData() throws Exception {
        for (int action = 1; action <= 3; action++) {
            api.uploadUserData(activity, new JSONObject().put("action", action).put("roleID", "r" + action)
                    .put("roleName", "Hero").put("serverName", "S1").put("partyName", "Guild").put("roleLevel", "12"));
        }
        String role = ", roleName=Hero, area=S1, sociaty=Guild, vip=0, level=12, extInfo=}";
        // The r1 and r3 lines are adjacent, so action 2 never reaches saveRoleInfo; vip defaults
        // to 0.
        assertTrue(sdkLog().endsWith("RoleInfo{roleId=r1" + role + "\nsaveRoleInfo RoleInfo{roleId=r3" + role));
    }

    @Test
    public void lifecycle() {
        api.onPause(activity);
        api.onStop(activity);
        api.onRestart(activity);
        api.onResume(activity, cb);
        api.onActivityResult(activity, 7, -1, null);
        api.onNewIntent(activity, null);
        api.onDestroy(activity);
        // Each hook reaches GameMethod in call order.
        assertTrue(sdkLog().endsWith("onPause\nonStop\nonRestart\nonResume\nonActivityResult 7 -1 null\nonNewIntent null\nonDestroy"));
    }
}
