/*
 * Settings for a network interface: omit state, type, identifiers, security settings and IP
 * address. Callers set each value, and only reflection-based code such as Gson can read them back.
 */
package proxy.honeywell.security.isom.interfaces;

import proxy.honeywell.security.isom.devicemgmt.IpInterfaceAddress;
import proxy.honeywell.security.isom.devices.DeviceOmitType;

public class InterfaceConfig {
    private DeviceOmitType omit;
    private InterfaceType type;
    private InterfaceIdentifiers identifiers;
    /**
     * secConfig includes the interface password, so anything that serializes this object writes
     * the password as well.
     */
    private InterfaceSecurityConfiguration secConfig;
    private IpInterfaceAddress address;

    public void setomit(DeviceOmitType omit) {
        this.omit = omit;
    }

    public void settype(InterfaceType type) {
        this.type = type;
    }

    public void setidentifiers(InterfaceIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void setsecConfig(InterfaceSecurityConfiguration secConfig) {
        this.secConfig = secConfig;
    }

    public void setaddress(IpInterfaceAddress address) {
        this.address = address;
    }
}
