/*
 * Maps a single credential holder response onto a caller-supplied ChannelInfo and returns it. The
 * status code, the reason and, when present, the client status string are always copied. Only on
 * code 200 is the holder's config id stored as the code, and the name of the photo object from
 * EntityMapper stored as the name.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EntityMapper;
import com.honeywell.channel.ChannelInfo;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;

/**
 * It is used to convert object to ChannelInfo object.
 */
public class CredentialHolderMapper {

    public ChannelInfo convert(IIsomStatus<ResponseStatus, CredentialHolderEntity> isomStatus, ChannelInfo channelInfo) {
        channelInfo.setStatusCode(isomStatus.getStatuscode());
        channelInfo.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            channelInfo.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            CredentialHolderEntity credentialHolderEntity = isomStatus.getResponseData();
            channelInfo.setCode(credentialHolderEntity.getconfig().getidentifiers().getid());
            EntityMapper entityMapper = new EntityMapper();
            // getName is called directly on the photo result, so that result must not be null for
            // a 200 response.
            channelInfo.setName(entityMapper.getCredentialHolderPhoto(credentialHolderEntity).getName());

        }
        return channelInfo;
    }
}
