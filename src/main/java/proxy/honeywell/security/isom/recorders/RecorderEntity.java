/*
 * Recorder entity; the report copies the recorder's id from config.
 */
package proxy.honeywell.security.isom.recorders;

public class RecorderEntity {
    private RecorderConfig config;

    public RecorderConfig getconfig() {
        return config;
    }
}
