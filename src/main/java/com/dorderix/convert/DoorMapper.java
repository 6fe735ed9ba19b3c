/*
 * Fills a caller-supplied DoorInfo from a single door response and returns it. The status code,
 * reason and optional client status string are copied first. When the code is 200, the door's
 * identifiers give the id, name and description, EntityMapper translates its state into a new
 * DoorStateInfo, and the latch output is derived from the whole entity.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EntityMapper;
import com.honeywell.model.common.DoorInfo;
import com.honeywell.model.common.DoorStateInfo;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.doors.DoorIdentifiers;

/**
 * It is used to convert object to DoorInfo object.
 */
public class DoorMapper {

    private EntityMapper entityMapper = new EntityMapper();

    public DoorInfo convert(IIsomStatus<ResponseStatus, DoorEntity> isomStatus, DoorInfo doorInfo) {
        doorInfo.setStatusCode(isomStatus.getStatuscode());
        doorInfo.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            doorInfo.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            DoorEntity doorEntity = isomStatus.getResponseData();
            // Config and identifiers are read without null checks, so a 200 response must include
            // both.
            DoorIdentifiers doorIdentifiers = doorEntity.getconfig().getidentifiers();
            doorInfo.setId(doorIdentifiers.getid());
            doorInfo.setName(doorIdentifiers.getname());
            doorInfo.setDescription(doorIdentifiers.getdescription());
            DoorStateInfo doorStateInfo = new DoorStateInfo();
            // A fresh DoorStateInfo is passed on every call, so no state from an earlier door
            // carries over into this one.
            doorInfo.setState(entityMapper.toDoorState(doorEntity.getstate(),doorStateInfo));
            doorInfo.setLatchOutput(entityMapper.getDoorLatchOutput(doorEntity));

        }
        return doorInfo;
    }
}
