// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public interface GameSDKPaymentListener {
    void onPaySuccess();

    void onPayFailed(int code, String message);

    void onPayCancel();
}
