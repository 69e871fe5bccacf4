// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public interface GameSDKInitListener {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
