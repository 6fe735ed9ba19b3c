/*
 * Converts a credential holder list response into ChannelEntry objects stored on a caller-supplied
 * ChannelListHolder, which is returned. The status code, reason and optional client status string
 * are copied first. On code 200, every holder entity yields one entry built from its config
 * identifiers and validity window, plus details from EntityMapper, appended in response order.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.ArrayList;

import com.talnero.EntityMapper;
import com.honeywell.channel.ChannelEntry;
import com.honeywell.channel.ChannelListHolder;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntityList;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderIdentifiers;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

/**
 * It is used to convert object to ChannelListHolder object.
 */
public class CredentialHolderListMapper {

    public ChannelListHolder convert(IIsomStatus<ResponseStatus, CredentialHolderEntityList> isomStatus, ChannelListHolder channelListHolder) {
        channelListHolder.setStatusCode(isomStatus.getStatuscode());
        channelListHolder.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            channelListHolder.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {

            ArrayList<CredentialHolderEntity> credentialHolderEntities = isomStatus.getResponseData().getentity();

            ArrayList<ChannelEntry> credentialHolderArrayList = new ArrayList<ChannelEntry>();
            for (int i = 0; i < credentialHolderEntities.size(); i++) {
                ChannelEntry channelEntry = new ChannelEntry();
                CredentialHolderConfig credentialHolderConfig = credentialHolderEntities.get(i).getconfig();

                // Config, identifiers and validity are dereferenced without checks, so each entity
                // in a 200 response must supply all three.
                CredentialHolderIdentifiers credentialHolderIdentifiers =credentialHolderConfig.getidentifiers();
                ValidityOptions validityOptions = credentialHolderConfig.getvalidity();


                // Values land in channel slots by position: the id as channel id, the last name as
                // channel name, the name as channel type, valid-from as URL, and valid-to as
                // status.
                channelEntry.setChannelId(credentialHolderIdentifiers.getid());
                channelEntry.setChannelName(credentialHolderIdentifiers.getlastName());
                channelEntry.setChannelType(credentialHolderIdentifiers.getname());
                channelEntry.setChannelUrl(validityOptions.getvalidFrom());
                channelEntry.setChannelStatus(validityOptions.getvalidTo());
                // A fresh EntityMapper is made per holder, and credential assignments are read
                // from the whole entity, not just its config.
                EntityMapper entityMapper = new EntityMapper();
                channelEntry.setDetails(entityMapper.getCredentialAssignments(credentialHolderEntities.get(i)));
                credentialHolderArrayList.add(channelEntry);
            }
            // An empty entity list still replaces the channels with an empty list.
            channelListHolder.setChannels(credentialHolderArrayList);
        }

        return channelListHolder;
    }

}
