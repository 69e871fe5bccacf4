/*
 * Adapts the channel layer's init, account, payment, role-upload, exit and lifecycle calls to the
 * GameMethod SDK singleton, and turns the SDK's listener callbacks back into IDispatcherCb
 * results. Each request method stores its callback in a field and starts the SDK action; the
 * matching listener method later completes that stored callback with a status code. init must run
 * first, because it registers this object as every SDK listener and calls the SDK's onCreate.
 * Login must succeed before charge or buy, because both read the uid that onLoginSuccess sets.
 */
package prj.chameleon.shoumeng;

import android.app.Activity;
import android.content.Intent;

import com.ijunhai.sdk.common.util.Log;

import mobi.shoumeng.integrate.game.GameSDKExitListener;
import mobi.shoumeng.integrate.game.GameSDKInitListener;
import mobi.shoumeng.integrate.game.GameSDKLoginListener;
import mobi.shoumeng.integrate.game.GameSDKLogoutListener;
import mobi.shoumeng.integrate.game.GameSDKPaymentListener;
import mobi.shoumeng.integrate.game.PayInfo;
import mobi.shoumeng.integrate.game.RoleInfo;
import mobi.shoumeng.integrate.game.UserInfo;
import mobi.shoumeng.integrate.game.method.GameMethod;

import org.json.JSONObject;

import prj.chameleon.channelapi.ChannelInterface;
import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.JsonMaker;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

public class ShoumengChannelAPI extends SingleSDKChannelAPI.SingleSDK implements GameSDKInitListener, GameSDKLoginListener,
        GameSDKLogoutListener, GameSDKPaymentListener, GameSDKExitListener {


    /**
     * Pending callbacks, one per request kind; each request overwrites its field, so only the
     * latest caller of that kind hears the result.
     */
    private IDispatcherCb initCb;
    private IDispatcherCb payCb;
    private IDispatcherCb logoutCb;
    private IDispatcherCb exitCb;
    private IDispatcherCb loginCb;

    @Override
    public void initCfg() {
        super.initCfg();
        // optString yields an empty string for a missing key; RATE must still hold a decimal
        // integer, because charge and buy parse it with Integer.valueOf.
        JSONObject obj = getConfigJson();
        config.appName = obj.optString("APP_NAME");
        config.rate = obj.optString("RATE");
        config.productName = obj.optString("PRODUCT_NAME");
    }

    @Override
    public void init(Activity activity, boolean debug, IDispatcherCb cb) {
        Log.d("shoumeng init");
        initCb = cb;
        Log.d("landscape is " + (config.landscape ? 2 : 1));
        // Passes 2 for landscape and 1 otherwise; the logged value is the same expression.
        GameMethod.setScreentOrient(config.landscape ? 2 : 1);
        GameMethod.getInstance().setGameName(config.appName);
        GameMethod.setDebug(debug);
        // Listeners are registered before onCreate so that an init result reported during onCreate
        // reaches onInitSuccess or onInitFailed, which need initCb already set.
        GameMethod.getInstance().setGameSDKInitListener(this);
        GameMethod.getInstance().setGameSDKLoginListener(this);
        GameMethod.getInstance().setGameSDKLogoutListener(this);
        GameMethod.getInstance().setGameSDKPaymentListener(this);
        GameMethod.getInstance().setGameSDKExitListener(this);
        GameMethod.getInstance().onCreate(activity);
    }

    @Override
    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
        Log.d("shoumeng login");
        loginCb = cb;
        // The superclass is called before the SDK login starts, so its handling of the account
        // listener is done before any login result can arrive.
        super.login(activity, cb, accountActionListener);
        GameMethod.getInstance().login(activity);
    }


    @Override
    public void logout(Activity activity, IDispatcherCb cb) {
        Log.d("shoumeng logout");
        logoutCb = cb;
        GameMethod.getInstance().logout(activity);
    }

    @Override
    public void charge(Activity activity, String orderId, String roleId, String roleName, String serverId, String currencyName, String payInfo, int rate, int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb) {
        Log.d("shoumeng charge");
        payCb = cb;
        PayInfo pay = new PayInfo();
        // serverId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException before the SDK is called.
        pay.setGameServerId(Integer.valueOf(serverId));
        pay.setCpOrderId(orderId);
        // Integer division drops the remainder: 650 gives 6 and 99 gives 0.
        pay.setTotalFee(realPayMoney/100);
        // The coin ratio and coin name come from the config read in initCfg, not from the rate
        // argument.
        pay.setRatio(Integer.valueOf(config.rate));
        pay.setIsChange(true);
        pay.setCoinName(config.productName);
        // Needs userInfo from onLoginSuccess; its uid is the SDK login account.
        pay.setUserId(userInfo.uid);
        pay.setCallBackUrl(notifyUrl);
        GameMethod.getInstance().pay(activity, pay);
    }

    @Override
    public void buy(Activity activity, String orderId, String roleId, String roleName, String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb) {
        Log.d("shoumeng buy");
        payCb = cb;
        PayInfo pay = new PayInfo();
        pay.setGameServerId(Integer.valueOf(serverId));
        pay.setCpOrderId(orderId);
        pay.setTotalFee(realPayMoney/100);
        pay.setRatio(Integer.valueOf(config.rate));
        pay.setIsChange(false);
        pay.setCoinName(config.productName);
        pay.setUserId(userInfo.uid);
        pay.setCallBackUrl(notifyUrl);
        GameMethod.getInstance().pay(activity, pay);
    }

    @Override
    public void exit(Activity activity, IDispatcherCb cb) {
        Log.d("shoumeng exit");
        exitCb = cb;
        GameMethod.getInstance().exit(activity);
    }

    @Override
    public void uploadUserData(Activity context, JSONObject obj) {
        // The superclass always sees the data; only actions 1 and 3 are also passed to the SDK as
        // role info.
        super.uploadUserData(context, obj);
        int action = obj.optInt("action");
        Log.d("action = " + action);
        if(action == 1||action == 3) {
            RoleInfo roleInfo = new RoleInfo();
            roleInfo.setRoleId(obj.optString("roleID"));
            roleInfo.setRoleName(obj.optString("roleName"));
            roleInfo.setArea(obj.optString("serverName"));
            roleInfo.setSociaty(obj.optString("partyName"));
            // optInt returns 0 for a missing vipLevel, so the VIP string is then "0".
            roleInfo.setVip("" + obj.optInt("vipLevel"));
            roleInfo.setLevel(obj.optString("roleLevel"));
            roleInfo.setExtInfo("");
            GameMethod.getInstance().saveRoleInfo(context, roleInfo);
        }
    }

    @Override
    public void onInitSuccess() {
        Log.d("shoumeng onInitSuccess......");
        // Status 0 marks success; both init failures and login failures are reported as 4, and the
        // SDK's code and message are dropped.
        initCb.onFinished(0,null);
    }

    @Override
    public void onInitFailed(int code, String message) {
        Log.d("shoumeng onInitFailed......");
        initCb.onFinished(4,null);
    }

    @Override
    public void onLoginFailed(int code, String message) {
        Log.d("shoumeng onLoginFailed,code = " + code + ",message = " + message);
        loginCb.onFinished(4,null);
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        Log.d("shoumeng onLoginSuccess");
        // Replaces any earlier session object; charge and buy read the uid from here.
        this.userInfo = new prj.chameleon.channelapi.UserInfo();
        this.userInfo.uid = userInfo.getLoginAccount();
        this.userInfo.name = "";
        // The session ID is a fixed literal, and the name is empty.
        this.userInfo.sessionID = "sessionId";
        // Builds the login result from the uid, name, session ID and the channel ID from
        // ChannelInterface.
        JSONObject obj =JsonMaker.makeLoginResponse(this.userInfo.uid, this.userInfo.name, this.userInfo.sessionID,
                ChannelInterface.getChannelID(), false, "");
        loginCb.onFinished(0,obj);
        Log.d("userinfo = " + this.userInfo);
    }

    @Override
    public void onLoginCancel() {
        Log.d("shoumeng onLoginCancel");
        loginCb.onFinished(4,null);
    }

    @Override
    public void onLogoutSuccess() {
        Log.d("shoumeng onLogoutSuccess");
        // A null logoutCb means no logout() is pending, so the SDK ended the session on its own
        // and the game is told through the account listener instead.
        if(logoutCb != null) {
            logoutCb.onFinished(22,null);
            logoutCb = null;
        } else {
            accountActionListener.onAccountLogout();
        }
    }

    @Override
    public void onLogoutFailed(int code, String message) {
        Log.d("shoumeng onLogoutFailed,code = " + code + ",message = " + message);
        if(logoutCb != null){
            logoutCb.onFinished(23,null);
            logoutCb = null;
        }
    }

    @Override
    public void onPaySuccess() {
        Log.d("shoumeng onPaySuccess");
        payCb.onFinished(0,null);
    }

    @Override
    public void onPayFailed(int code, String message) {
        Log.d("shoumeng onPayFailed,code = " + code + ",message = " + message);
        payCb.onFinished(11,null);
    }

    @Override
    public void onPayCancel() {
        Log.d("shoumeng onPayCancel");
        payCb.onFinished(12,null);
    }


    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        GameMethod.getInstance().onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        GameMethod.getInstance().onDestroy(activity);
    }

    @Override
    public void onResume(Activity activity, IDispatcherCb cb) {
        super.onResume(activity,cb);
        GameMethod.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        GameMethod.getInstance().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        GameMethod.getInstance().onRestart(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity,requestCode,resultCode,data);
        GameMethod.getInstance().onActivityResult(activity,requestCode,resultCode,data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity,intent);
        GameMethod.getInstance().onNewIntent(activity,intent);
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);

    }

    @Override
    public void onExit(int code, String message) {
        JSONObject obj = new JSONObject();
        // JSONObject.put declares a checked JSONException, so the put calls and the callback share
        // a try block. Any exception is logged instead of being thrown back into the SDK.
        try {
            obj.put("msg","退出游戏");
            obj.put("content",32);
            obj.put("extra","");
            exitCb.onFinished(25,obj);
        } catch (Exception exp) {
            exp.printStackTrace();
            Log.e("shoumeng exit, error: " + exp.getMessage());
        }
    }

    @Override
    public void onCancel(int code, String message) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("msg","继续游戏");
            obj.put("content",33);
            obj.put("extra","");
            exitCb.onFinished(25,obj);
        } catch (Exception exp) {
            exp.printStackTrace();
            Log.e("shoumeng exit, error: " + exp.getMessage());
        }
    }
}
