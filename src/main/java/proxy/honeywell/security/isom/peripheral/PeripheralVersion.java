/*
 * Hardware and software-package version strings of a peripheral, each with a getter and a setter
 * and no format checks.
 */
package proxy.honeywell.security.isom.peripheral;

public class PeripheralVersion {
    private String hardware;
    private String swPackage;

    public String gethardware() {
        return hardware;
    }

    public void sethardware(String hardware) {
        this.hardware = hardware;
    }

    public String getswPackage() {
        return swPackage;
    }

    public void setswPackage(String swPackage) {
        this.swPackage = swPackage;
    }
}
