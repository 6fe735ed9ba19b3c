/*
 * Linux system settings read from a system-config extension: a remote-access serial string and a
 * multi-mode flag.
 */
package proxy.honeywell.security.isom.system;

public class LinuxSystemConfig {
    private String remoteAccessSerial;
    private boolean multiModeSerial;

    public String getremoteAccessSerial() {
        return remoteAccessSerial;
    }

    public boolean getmultiModeSerial() {
        return multiModeSerial;
    }
}
