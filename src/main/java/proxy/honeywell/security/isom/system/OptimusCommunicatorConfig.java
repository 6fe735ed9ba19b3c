/*
 * Communicator settings read from a system-config extension; the primitive fields default to false
 * and 0 when they are absent.
 */
package proxy.honeywell.security.isom.system;

public class OptimusCommunicatorConfig {
    private boolean enableAPL;
    private long faultTimeout;
    private long oldAlarmTime;

    public boolean getenableAPL() {
        return enableAPL;
    }

    public long getfaultTimeout() {
        return faultTimeout;
    }

    public long getoldAlarmTime() {
        return oldAlarmTime;
    }
}
