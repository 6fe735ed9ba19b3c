/*
 * Covers the interfaces endpoints: a list of all interfaces as full entities, per-interface config
 * read and write, a test of one interface and a communication test of all. Reads are GETs; every
 * change or test start is a PUT answered with ResponseStatus. Each call goes through send, which
 * adds the JSON headers, the caller's headers and the filter query.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceEntityList;
import proxy.honeywell.security.isom.interfaces.InterfaceTestStartType;

public class InterfacesControllerProxy extends IsomControllerProxy {
    public InterfacesControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    public IIsomStatus<ResponseStatus, InterfaceEntityList> getinterfaceentitylist(IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/interfaces/fullEntity", null, headers, filters, InterfaceEntityList.class);
    }

    public IIsomStatus<ResponseStatus, InterfaceConfig> getinterfacedetails(String id, IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/interfaces/" + segment(id) + "/config", null, headers, filters, InterfaceConfig.class);
    }

    /**
     * The config is sent as JSON; only a 2xx reply yields a parsed ResponseStatus in
     * getResponseData.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> modifyinterfacedetails(String id, InterfaceConfig interfaceConfig, IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/interfaces/" + segment(id) + "/config", interfaceConfig, headers, filters, ResponseStatus.class);
    }

    /**
     * testType is the PUT body, serialised by Gson; this path targets one interface, unlike
     * startinterfacecommtestall.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> startinterfacetest(String id, InterfaceTestStartType testType, IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/interfaces/" + segment(id) + "/test", testType, headers, filters, ResponseStatus.class);
    }

    /**
     * A PUT with no body, so only the path and headers tell the panel what to do.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> startinterfacecommtestall(IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/interfaces/test", null, headers, filters, ResponseStatus.class);
    }
}
