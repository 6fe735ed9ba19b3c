/*
 * Reads and updates one file on the panel. A GET of its data returns FileData, and a PUT of a
 * FileConfig to its config path returns the panel's ResponseStatus.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.files.FileConfig;
import proxy.honeywell.security.isom.files.FileData;

public class FilesControllerProxy extends IsomControllerProxy {
    public FilesControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    /**
     * Sends no body; the result holds the parsed file data on 2xx, and null data with the error
     * status otherwise.
     */
    public IIsomStatus<ResponseStatus, FileData> uploadfile(String id, IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/files/" + segment(id) + "/data", null, headers, filters, FileData.class);
    }

    /**
     * Gson serialises fileConfig as the request body; a null fileConfig sends the PUT with no
     * body.
     */
    public IIsomStatus<ResponseStatus, ResponseStatus> modifyfiledetails(String id, FileConfig fileConfig, IIsomHeaders headers, IIsomFilters filters) {
        return send("PUT", "/api/files/" + segment(id) + "/config", fileConfig, headers, filters, ResponseStatus.class);
    }
}
