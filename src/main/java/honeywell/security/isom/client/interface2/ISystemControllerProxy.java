/*
 * Declares the system calls of a controller client. Reads cover connection details and states,
 * identifiers, time and time configuration, version, pending action, relations, state, and
 * supported events, operations and relations. Commands cover session and detail deletion, reboot,
 * shutdown, connect and disconnect, connection tests, configuration sync and mode changes. Each
 * method takes headers and filters and returns an IIsomStatus of a ResponseStatus and a typed
 * result; commands return a bare ResponseStatus as that result.
 */
package honeywell.security.isom.client.interface2;

import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomStatus;

import proxy.honeywell.security.isom.ConnectionDetailList;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.system.SystemConfig;
import proxy.honeywell.security.isom.system.SystemConnectionStateList;
import proxy.honeywell.security.isom.system.SystemEvents;
import proxy.honeywell.security.isom.system.SystemIdentifiers;
import proxy.honeywell.security.isom.system.SystemLocalTime;
import proxy.honeywell.security.isom.system.SystemOperations;
import proxy.honeywell.security.isom.system.SystemPendingAction;
import proxy.honeywell.security.isom.system.SystemRelationList;
import proxy.honeywell.security.isom.system.SystemState;
import proxy.honeywell.security.isom.system.SystemSupportedRelations;
import proxy.honeywell.security.isom.system.SystemTime;
import proxy.honeywell.security.isom.system.SystemTimeConfiguration;
import proxy.honeywell.security.isom.system.SystemVersion;

public interface ISystemControllerProxy {
    public IIsomStatus<ResponseStatus, ResponseStatus> deletesession(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> deletesystemdetails(IIsomHeaders headers, IIsomFilters filters);

    /**
     * The overload without an id relies on headers and filters alone, while the next one scopes
     * the read to one id.
     */
    public IIsomStatus<ResponseStatus, ConnectionDetailList> getconnectiondetails(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ConnectionDetailList> getconnectiondetails(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * Takes an id yet, like getconnectionstatelist, returns a SystemConnectionStateList.
     */
    public IIsomStatus<ResponseStatus, SystemConnectionStateList> getconnectionstate(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemConnectionStateList> getconnectionstatelist(IIsomHeaders headers, IIsomFilters filters);

    /**
     * Returns the same SystemConfig type that modifysystemdetails takes, so read and write
     * exchange one shape.
     */
    public IIsomStatus<ResponseStatus, SystemConfig> getsystemdetails(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemIdentifiers> getsystemidentifiers(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemLocalTime> getsystemlocaltime(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemPendingAction> getsystempendingaction(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemRelationList> getsystemrelations(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemEvents> getsystemssupportedevents(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemOperations> getsystemssupportedoperations(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemSupportedRelations> getsystemssupportedrelations(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemState> getsystemstate(IIsomHeaders headers, IIsomFilters filters);

    /**
     * Time is split across types. getsystemtime and setsystemtime exchange SystemTime,
     * getsystemtimeconfig and setsystemtimeconfig exchange SystemTimeConfiguration, and
     * getsystemlocaltime returns a separate SystemLocalTime.
     */
    public IIsomStatus<ResponseStatus, SystemTime> getsystemtime(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemTimeConfiguration> getsystemtimeconfig(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, SystemVersion> getsystemversiondetails(IIsomHeaders headers, IIsomFilters filters);

    /**
     * Both modifyconnectiondetails overloads send a ConnectionDetailList. This one scopes it with
     * an id; the other relies on headers and filters.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> modifyconnectiondetails(String id, ConnectionDetailList connectionDetails, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> modifyconnectiondetails(ConnectionDetailList connectionDetails, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> modifysystemdetails(SystemConfig systemConfig, IIsomHeaders headers, IIsomFilters filters);

    /**
     * rebootsystem and rebootsystemapp are separate commands, and both return only a status.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> rebootsystem(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> rebootsystemapp(IIsomHeaders headers, IIsomFilters filters);

    /**
     * Connect, disconnect and the start and stop connection test calls each take the connection
     * id.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> sendconnectcommand(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> senddisconnectcommand(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> setsystemtime(SystemTime systemTime, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> setsystemtimeconfig(SystemTimeConfiguration timeConfiguration, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> shutdownsystem(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> startconnectiontest(String id, IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> stopconnectiontest(String id, IIsomHeaders headers, IIsomFilters filters);

    /**
     * stopsyncsystemconfiguration pairs with syncsystemconfiguration, and
     * systeminconfigurationmode pairs with systeminnormalmode.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> stopsyncsystemconfiguration(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> syncsystemconfiguration(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> systeminconfigurationmode(IIsomHeaders headers, IIsomFilters filters);

    public IIsomStatus<ResponseStatus, ResponseStatus> systeminnormalmode(IIsomHeaders headers, IIsomFilters filters);
}
