/*
 * Holds a list of test type names, stored as the same list object the caller passes.
 */
package proxy.honeywell.security.isom.interfaces;

import java.util.ArrayList;

public class InterfaceTestStartType {
    private ArrayList<String> type;

    public void settype(ArrayList<String> type) {
        this.type = type;
    }
}
