// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public interface GameSDKLogoutListener {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String message);
}
