/*
 * Per-camera trouble flags. Each one is normal, trouble, or null when its key is absent.
 */
package proxy.honeywell.security.isom.cameras;

import proxy.honeywell.security.isom.TroubleState;

public class CameraTroubles {
    private TroubleState videoFormat;
    private TroubleState videoLoss;

    public TroubleState getvideoFormat() {
        return videoFormat;
    }

    public TroubleState getvideoLoss() {
        return videoLoss;
    }
}
