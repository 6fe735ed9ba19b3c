/*
 * IP settings that the caller builds up. The class has setters only and no getters, so the shown
 * code can write these values but never read them back.
 */
package proxy.honeywell.security.isom.devicemgmt;

public class IpInterfaceAddress {
    /**
     * Nothing here ties the address fields to addressingType; each setter stores its own value
     * independently.
     */
    private IpAddressingType addressingType;
    private String ipAddress;
    private String defaultGateway;
    private String ipMask;
    private String primaryDns;

    public void setaddressingType(IpAddressingType addressingType) {
        this.addressingType = addressingType;
    }

    public void setipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setdefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public void setipMask(String ipMask) {
        this.ipMask = ipMask;
    }

    public void setprimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }
}
