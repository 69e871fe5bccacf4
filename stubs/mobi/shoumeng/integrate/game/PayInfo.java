// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setGameServerId(int gameServerId) {
        values.put("gameServerId", gameServerId);
    }

    public void setCpOrderId(String cpOrderId) {
        values.put("cpOrderId", cpOrderId);
    }

    public void setTotalFee(int totalFee) {
        values.put("totalFee", totalFee);
    }

    public void setRatio(int ratio) {
        values.put("ratio", ratio);
    }

    public void setIsChange(boolean isChange) {
        values.put("isChange", isChange);
    }

    public void setCoinName(String coinName) {
        values.put("coinName", coinName);
    }

    public void setUserId(String userId) {
        values.put("userId", userId);
    }

    public void setCallBackUrl(String callBackUrl) {
        values.put("callBackUrl", callBackUrl);
    }

    @Override
    public String toString() {
        return "PayInfo" + values;
    }
}
