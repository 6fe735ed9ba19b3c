/*
 * Holds an interface's password and security mode; both have setters only, so they can be read
 * back only by reflection.
 */
package proxy.honeywell.security.isom.interfaces;

public class InterfaceSecurityConfiguration {
    private String password;
    private InterfaceSecMode securityMode;

    public void setpassword(String password) {
        this.password = password;
    }

    public void setsecurityMode(InterfaceSecMode securityMode) {
        this.securityMode = securityMode;
    }
}
