/*
 * Holds a raw HashMap together with a Boolean flag, both set in the constructor and exposed
 * through getters.
 */
package telephonyinfo;

import java.util.HashMap;

public class TelephonyPair {
    private HashMap map;
    private Boolean flag;

    public TelephonyPair(HashMap map, Boolean flag) {
        this.map = map;
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }

    public HashMap getMap() {
        return map;
    }
}
