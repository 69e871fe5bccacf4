/*
 * Base that each single-SDK channel adapter extends. A subclass implements init, logout, charge,
 * buy and exit against its vendor SDK and reports results through IDispatcherCb, while the base
 * holds the shared config, user info and account listener. initCfg copies settings from the
 * channel.json object, and the lifecycle hooks are empty defaults a subclass overrides to forward
 * Activity events.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class SingleSDKChannelAPI {

    /**
     * Only landscape is set by the base; the other fields stay null until a subclass assigns them.
     */
    public static class Config {
        public String appName;
        public String rate;
        public String productName;
        public boolean landscape;
    }

    public abstract static class SingleSDK {
        protected Config config = new Config();
        protected UserInfo userInfo;
        protected IAccountActionListener accountActionListener;

        public void initCfg() {
            // A missing or non-boolean landscape key yields false.
            config.landscape = getConfigJson().optBoolean("landscape");
        }

        /**
         * Overridable source of settings, by default the object parsed from channel.json.
         */
        protected JSONObject getConfigJson() {
            return ChannelInterface.config;
        }

        public abstract void init(Activity activity, boolean debug, IDispatcherCb cb);

        /**
         * Only records the listener, so an override must call super or store it itself, or
         * accountActionListener stays null.
         */
        public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
            this.accountActionListener = accountActionListener;
        }

        public abstract void logout(Activity activity, IDispatcherCb cb);

        public abstract void charge(Activity activity, String orderId, String roleId, String roleName, String serverId, String currencyName, String payInfo, int rate, int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb);

        public abstract void buy(Activity activity, String orderId, String roleId, String roleName, String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb);

        public abstract void exit(Activity activity, IDispatcherCb cb);

        /**
         * Empty by default, so a channel that does not override it ignores role data.
         */
        public void uploadUserData(Activity context, JSONObject obj) {
        }

        public void onCreate(Activity activity) {
        }

        public void onStop(Activity activity) {
        }

        public void onDestroy(Activity activity) {
        }

        public void onResume(Activity activity, IDispatcherCb cb) {
        }

        public void onPause(Activity activity) {
        }

        public void onRestart(Activity activity) {
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }

        public void onNewIntent(Activity activity, Intent intent) {
        }
    }
}
