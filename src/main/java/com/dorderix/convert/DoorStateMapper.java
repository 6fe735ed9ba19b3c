/*
 * Copies a door state response onto a caller-supplied DoorStateInfo and returns that same object.
 * Status fields always go across. On code 200 with non-null state data, EntityMapper is handed the
 * state together with this same DoorStateInfo.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EntityMapper;
import com.honeywell.model.common.DoorStateInfo;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.doors.DoorState;

/**
 * It is used to convert object to DoorStateInfo object.
 */
public class DoorStateMapper {

    private EntityMapper entityMapper = new EntityMapper();

    public DoorStateInfo convert(IIsomStatus<ResponseStatus, DoorState> isomStatus, DoorStateInfo doorStateInfo) {
        doorStateInfo.setStatusCode(isomStatus.getStatuscode());
        doorStateInfo.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if (isomStatus.getResponseFromClient() != null) {
            doorStateInfo.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            DoorState doorState = isomStatus.getResponseData();
            // A 200 response with no state data returns the object carrying only the status
            // fields.
            if (doorState != null) {
                entityMapper.toDoorState(doorState, doorStateInfo);
            }
        }
        return doorStateInfo;
    }
}
