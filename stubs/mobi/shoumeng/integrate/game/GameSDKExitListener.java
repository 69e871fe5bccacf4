// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public interface GameSDKExitListener {
    void onExit(int code, String message);

    void onCancel(int code, String message);
}
