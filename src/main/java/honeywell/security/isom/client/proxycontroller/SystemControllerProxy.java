/*
 * Wraps three system calls, none of which sends a body: reading the system config with a GET,
 * ending the session with a DELETE, and requesting a reboot with a PUT.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.system.SystemConfig;

public class SystemControllerProxy extends IsomControllerProxy {
    public SystemControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    public IIsomStatus<ResponseStatus, SystemConfig> getsystemdetails(IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/system/config", null, headers, filters, SystemConfig.class);
    }

    /**
     * The result type is ResponseStatus; an empty 2xx body leaves getResponseData null, so callers
     * should test the status code.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> deletesession(IIsomHeaders headers, IIsomFilters filters) {
        return send("DELETE", "/api/system/session", null, headers, filters, ResponseStatus.class);
    }

    public IIsomStatus<ResponseStatus, ResponseStatus> rebootsystem(IIsomHeaders headers, IIsomFilters filters) {
        // On an I/O failure, the status code is one of the client codes in IsomStatus, not an HTTP
        // code.
        return send("PUT", "/api/system/reboot", null, headers, filters, ResponseStatus.class);
    }
}
