/*
 * Output settings; the door mappers read the custom pulse width through the release pattern.
 */
package proxy.honeywell.security.isom.outputs;

public class OutputConfig {
    private OutputReleasePattern outputReleasePattern;

    public OutputReleasePattern getoutputReleasePattern() {
        return outputReleasePattern;
    }
}
