// Stand-in for the Shoumeng SDK.
package mobi.shoumeng.integrate.game;

import java.util.LinkedHashMap;
import java.util.Map;

public class RoleInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setRoleId(String roleId) {
        values.put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        values.put("roleName", roleName);
    }

    public void setArea(String area) {
        values.put("area", area);
    }

    public void setSociaty(String sociaty) {
        values.put("sociaty", sociaty);
    }

    public void setVip(String vip) {
        values.put("vip", vip);
    }

    public void setLevel(String level) {
        values.put("level", level);
    }

    public void setExtInfo(String extInfo) {
        values.put("extInfo", extInfo);
    }

    @Override
    public String toString() {
        return "RoleInfo" + values;
    }
}
