// Stand-in for the Shoumeng SDK with no sign-in or billing server: pay always answers unpaid.
package mobi.shoumeng.integrate.game.method;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import mobi.shoumeng.integrate.game.*;

public class GameMethod {
    private static final String TAG = "GameSDK";
    private static final GameMethod instance = new GameMethod();

    private String gameName;
    private String account;
    private GameSDKInitListener initListener;
    private GameSDKLoginListener loginListener;
    private GameSDKLogoutListener logoutListener;
    private GameSDKPaymentListener paymentListener;
    private GameSDKExitListener exitListener;

    public static GameMethod getInstance() {
        return instance;
    }

    public static void setScreentOrient(int orient) {
        Log.d(TAG, "setScreentOrient " + orient);
    }

    public static void setDebug(boolean debug) {
        Log.d(TAG, "setDebug " + debug);
    }

    public void setGameName(String gameName) {
        Log.d(TAG, "setGameName " + gameName);
        this.gameName = gameName;
    }

    public void setGameSDKInitListener(GameSDKInitListener listener) {
        initListener = listener;
    }

    public void setGameSDKLoginListener(GameSDKLoginListener listener) {
        loginListener = listener;
    }

    public void setGameSDKLogoutListener(GameSDKLogoutListener listener) {
        logoutListener = listener;
    }

    public void setGameSDKPaymentListener(GameSDKPaymentListener listener) {
        paymentListener = listener;
    }

    public void setGameSDKExitListener(GameSDKExitListener listener) {
        exitListener = listener;
    }

    public void onCreate(Activity activity) {
        if (gameName == null || gameName.isEmpty()) {
            initListener.onInitFailed(1, "game name is empty");
        } else {
            initListener.onInitSuccess();
        }
    }

    public void login(Activity activity) {
        EditText accountInput = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(accountInput)
                .setPositiveButton("Login", (dialog, which) -> {
                    String typed = accountInput.getText().toString();
                    if (typed.isEmpty()) {
                        loginListener.onLoginFailed(2, "account is empty");
                    } else {
                        account = typed;
                        loginListener.onLoginSuccess(new UserInfo(typed));
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> loginListener.onLoginCancel())
                .show();
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout " + account);
        if (account == null) {
            logoutListener.onLogoutFailed(3, "nobody is logged in");
        } else {
            account = null;
            logoutListener.onLogoutSuccess();
        }
    }

    public void pay(Activity activity, PayInfo payInfo) {
        Log.d(TAG, "pay " + payInfo);
        paymentListener.onPayFailed(4, "unpaid: billing stand-in");
    }

    public void exit(Activity activity) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("Exit", (dialog, which) -> exitListener.onExit(0, "exit"))
                .setNegativeButton("Continue", (dialog, which) -> exitListener.onCancel(0, "continue"))
                .show();
    }

    public void saveRoleInfo(Context context, RoleInfo roleInfo) {
        Log.d(TAG, "saveRoleInfo " + roleInfo);
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }
}
