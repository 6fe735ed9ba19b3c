/*
 * Wrapper for a "clipConfig" array; it is null when the key is absent.
 */
package proxy.honeywell.security.isom.clips;

import java.util.ArrayList;

public class ClipConfigList {
    private ArrayList<ClipConfig> clipConfig;

    public ArrayList<ClipConfig> getclipConfig() {
        return clipConfig;
    }
}
