/*
 * Live camera state: an id, the active troubles, the recording state and an omit state whose value
 * sits under "state".
 */
package proxy.honeywell.security.isom.cameras;

import proxy.honeywell.security.isom.IsomState;
import proxy.honeywell.security.isom.devices.DeviceOmitType;

public class CameraState {
    private String id;
    private CameraTroubles activeTroubles;
    private CameraRecordingState recordingState;
    /**
     * DeviceOmitType defines only unOmit, so the wrapped value is either unOmit or null.
     */
    private IsomState<DeviceOmitType> omitState;

    public String getid() {
        return id;
    }

    public CameraTroubles getactiveTroubles() {
        return activeTroubles;
    }

    public CameraRecordingState getrecordingState() {
        return recordingState;
    }

    public IsomState<DeviceOmitType> getomitState() {
        return omitState;
    }
}
