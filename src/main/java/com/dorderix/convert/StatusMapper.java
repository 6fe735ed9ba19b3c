/*
 * Copies a command response onto a caller-supplied CommandStatus and returns it. The wrapper's
 * status code, reason and optional client status string go across first. On code 200, the response
 * body's own status string and id are added, along with its status code as the result code when
 * present.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.honeywell.model.common.CommandStatus;
import proxy.honeywell.security.isom.ResponseStatus;

/**
 * It is used to convert object to CommandStatus object.
 */
public class StatusMapper {

    public CommandStatus convert(IIsomStatus<ResponseStatus, ResponseStatus> isomStatus, CommandStatus commandStatus) {
        commandStatus.setStatusCode(isomStatus.getStatuscode());
        commandStatus.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            commandStatus.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            ResponseStatus responseStatus = isomStatus.getResponseData();
            commandStatus.setStatusString(responseStatus.getstatusString());
            commandStatus.setId(responseStatus.getid());
            // A null body status code leaves any existing result code unchanged.
            if(responseStatus.getstatusCode() !=null){
                commandStatus.setResultCode(responseStatus.getstatusCode());
            }
        }
        return commandStatus;
    }
}
