/*
 * Flags that say what caused a recording, and several can be true at once. Every flag is a
 * primitive boolean, so each reads as false when its key is absent.
 */
package proxy.honeywell.security.isom.clips;

public class ClipRecordingType {
    private boolean eventTriggered;
    private boolean macroTriggered;
    private boolean scheduled;
    private boolean userInitiated;
    private boolean vmdTriggered;

    public boolean geteventTriggered() {
        return eventTriggered;
    }

    public boolean getmacroTriggered() {
        return macroTriggered;
    }

    public boolean getscheduled() {
        return scheduled;
    }

    public boolean getuserInitiated() {
        return userInitiated;
    }

    public boolean getvmdTriggered() {
        return vmdTriggered;
    }
}
