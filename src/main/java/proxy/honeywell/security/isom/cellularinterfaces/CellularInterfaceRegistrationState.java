/*
 * Network registration states, matched by exact constant name, including the Max_ entry.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

public enum CellularInterfaceRegistrationState {
    NotRegistered,
    HomeService,
    Searching,
    RegistrationDenied,
    RegistrationState_Unknown,
    RoamService,
    Max_CellularInterfaceRegistrationState
}
