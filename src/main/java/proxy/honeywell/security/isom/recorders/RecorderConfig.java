/*
 * Recorder settings that hold only the identifiers.
 */
package proxy.honeywell.security.isom.recorders;

public class RecorderConfig {
    private RecorderIdentifiers identifiers;

    public RecorderIdentifiers getidentifiers() {
        return identifiers;
    }
}
