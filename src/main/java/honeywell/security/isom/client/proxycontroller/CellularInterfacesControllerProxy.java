/*
 * Wraps the cellular-interface endpoint. A single GET fetches the full entity of one interface and
 * returns it, parsed as CellularInterfaceEntity, inside the status built by
 * IsomControllerProxy.send.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceEntity;

public class CellularInterfacesControllerProxy extends IsomControllerProxy {
    public CellularInterfacesControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    /**
     * segment URL-encodes the id, so an id such as a/b becomes a%2Fb and stays one path segment; a
     * null id becomes the text null.
     */
    public IIsomStatus<ResponseStatus, CellularInterfaceEntity> getcellularinterfaceentitydetails(String id, IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/cellularInterfaces/" + segment(id) + "/fullEntity", null, headers, filters, CellularInterfaceEntity.class);
    }
}
