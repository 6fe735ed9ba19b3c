/*
 * Lookup table from CellularInterfaceRegistrationState ordinals to fixed case numbers 1 to 7. A
 * switch can use these numbers without relying on the order in which the enum declares its
 * constants.
 */
package com.honeywell.alarmnet360;

import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceRegistrationState;

class CellularRegistrationStateMap
{
    /**
     * Sized from values(), so every ordinal is a valid index. Any entry left unset stays 0, which
     * matches none of the numbers 1 to 7.
     */
    static final int[] caseByOrdinal = new int[CellularInterfaceRegistrationState.values().length];

    static {
        // Each assignment has its own try block: if one constant is missing from the enum at run
        // time, NoSuchFieldError is swallowed, only that entry stays 0, and the remaining entries
        // are still filled.
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.NotRegistered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.HomeService.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.Searching.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.RegistrationDenied.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.RegistrationState_Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.RoamService.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[CellularInterfaceRegistrationState.Max_CellularInterfaceRegistrationState.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
