/*
 * Disables the grid cell for the "Cellular Information" entry of the tools screen, greys its
 * background and clears cellularInfoShown, so GridAdapter.isEnabled also reports that cell as
 * disabled.
 */
package com.honeywell.alarmnet360;

import android.util.Log;
import android.view.ViewGroup;

import java.util.Arrays;

class CellularGridDisabler
implements Runnable {
    final AdvancedTools tools;

    CellularGridDisabler(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        // The option's index in menuOptions is used as the child index, so menuOptions must
        // contain the label and that cell must be a current child of gridView.
        ViewGroup viewGroup = (ViewGroup)this.tools.gridView.getChildAt(Arrays.asList(this.tools.menuOptions).indexOf("Cellular Information"));
        viewGroup.setEnabled(false);
        viewGroup.setClickable(false);
        this.tools.cellularInfoShown = false;
        Log.i(this.tools.logTag, "getView Grid is disabled now");
        viewGroup.setBackgroundResource(R.color.light_grey);
    }
}
