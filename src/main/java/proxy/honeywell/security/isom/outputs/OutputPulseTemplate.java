/*
 * Custom pulse template whose pulseWidth stays a string, as in '500'.
 */
package proxy.honeywell.security.isom.outputs;

public class OutputPulseTemplate {
    private String pulseWidth;

    public String getpulseWidth() {
        return pulseWidth;
    }
}
