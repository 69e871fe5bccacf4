// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

public class UserInfo {
    private final String loginAccount;

    public UserInfo(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginAccount() {
        return loginAccount;
    }
}
