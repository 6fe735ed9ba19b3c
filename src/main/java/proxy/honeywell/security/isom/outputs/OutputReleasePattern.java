/*
 * Release pattern whose custom template supplies the pulse width.
 */
package proxy.honeywell.security.isom.outputs;

public class OutputReleasePattern {
    private OutputPulseTemplate customTemplate;

    public OutputPulseTemplate getcustomTemplate() {
        return customTemplate;
    }
}
