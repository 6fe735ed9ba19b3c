/*
 * Recording switch. enable is a primitive boolean, so an absent key reads as false.
 */
package proxy.honeywell.security.isom.cameras;

public class CameraRecordingState {
    private boolean enable;

    public boolean getenable() {
        return enable;
    }
}
