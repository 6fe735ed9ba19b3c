/*
 * Job status string read from a peripheral's update-state extension.
 */
package proxy.honeywell.security.isom.peripheral;

public class OptimusPeripheralONDStatus {
    private String jobStatus;

    public String getjobStatus() {
        return jobStatus;
    }
}
