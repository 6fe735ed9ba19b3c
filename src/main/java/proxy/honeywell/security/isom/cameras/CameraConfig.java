/*
 * Camera configuration; it holds only the camera's identifiers.
 */
package proxy.honeywell.security.isom.cameras;

public class CameraConfig {
    private CameraIdentifiers identifiers;

    public CameraIdentifiers getidentifiers() {
        return identifiers;
    }
}
