/*
 * Output entity wrapper; config is null when the JSON omits it.
 */
package proxy.honeywell.security.isom.outputs;

public class OutputEntity {
    private OutputConfig config;

    public OutputConfig getconfig() {
        return config;
    }
}
