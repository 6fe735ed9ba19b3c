/*
 * Exposes the peripherals endpoints: the whole config list, one peripheral's state, config writes
 * for one or all, deletion of one, and the start and abort of a package update. GETs read, DELETE
 * removes and PUTs change. Every write returns the panel's ResponseStatus through send.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;
import proxy.honeywell.security.isom.peripheral.PeripheralState;

public class PeripheralsControllerProxy extends IsomControllerProxy {
    public PeripheralsControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    public IIsomStatus<ResponseStatus, PeripheralConfigList> getperipherallist(IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/peripherals/config", null, headers, filters, PeripheralConfigList.class);
    }

    /**
     * Returns the state of one peripheral, parsed as PeripheralState.
     */
    public IIsomStatus<ResponseStatus, PeripheralState> getperipheralstate(String id, IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/peripherals/" + segment(id) + "/state", null, headers, filters, PeripheralState.class);
    }

    /**
     * The config is the JSON body, and the id, encoded by segment, selects the peripheral.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> modifyperipheraldetails(String id, PeripheralConfig peripheralConfig, IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/peripherals/" + segment(id) + "/config", peripheralConfig, headers, filters, ResponseStatus.class);
    }

    /**
     * Sends the entire list to the shared config path, the same path getperipherallist reads.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> modifyallperipheralsdetail(PeripheralConfigList peripheralConfigList, IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/peripherals/config", peripheralConfigList, headers, filters, ResponseStatus.class);
    }

    public IIsomStatus<ResponseStatus, ResponseStatus> deleteperipheral(String id, IIsomHeaders headers, IIsomFilters filters) {
        // A DELETE with no body, with the id as the last path segment. A 2xx reply with an empty
        // body still leaves getResponseData null.
        return send("DELETE", "/api/peripherals/" + segment(id), null, headers, filters, ResponseStatus.class);
    }

    public IIsomStatus<ResponseStatus, ResponseStatus> startpackageupdate(IIsomHeaders headers, IIsomFilters filters) {
        // Start and abort are separate PUTs without a body; the path alone selects the action.
        return send("PUT", "/api/peripherals/packageUpdate/start", null, headers, filters, ResponseStatus.class);
    }

    public IIsomStatus<ResponseStatus, ResponseStatus> abortpackageupdate(IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/peripherals/packageUpdate/abort", null, headers, filters, ResponseStatus.class);
    }
}
