// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public interface GameSDKLoginListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(int code, String message);

    void onLoginCancel();
}
