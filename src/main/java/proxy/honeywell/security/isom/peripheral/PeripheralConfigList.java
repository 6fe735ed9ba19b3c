/*
 * Wraps the peripheral configs; get and set hand over the same list object, without a copy.
 */
package proxy.honeywell.security.isom.peripheral;

import java.util.ArrayList;

public class PeripheralConfigList {
    private ArrayList<PeripheralConfig> config;

    public ArrayList<PeripheralConfig> getconfig() {
        return config;
    }

    public void setconfig(ArrayList<PeripheralConfig> config) {
        this.config = config;
    }
}
