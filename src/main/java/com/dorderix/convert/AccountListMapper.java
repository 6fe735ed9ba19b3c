/*
 * Turns a list-of-accounts response into Item objects gathered on a caller-supplied SegmentList,
 * which is then returned. Status fields are copied first in every case. On status 200, each
 * account entity becomes one Item carrying its id, name and description, plus owner contacts,
 * sub-accounts and site built by the shared EntityMapper.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.ArrayList;

import com.talnero.EntityMapper;
import com.talnero.EventMapper;
import com.honeywell.model.common.Item;
import com.honeywell.playlist.SegmentList;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntityList;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;

/**
 * It is used to convert object to SegmentList object.
 */
public class AccountListMapper {

    private EntityMapper entityMapper = new EntityMapper();

    private EventMapper eventMapper = new EventMapper();

    public SegmentList convert(IIsomStatus<ResponseStatus, AccountEntityList> isomStatus, SegmentList segmentList) {
        segmentList.setStatusCode(isomStatus.getStatuscode());
        segmentList.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if (isomStatus.getResponseFromClient() != null) {
            segmentList.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {

            // The entity list is read only after the 200 check, so a non-200 response never
            // touches the response data.
            ArrayList<AccountEntity> accountEntities = isomStatus.getResponseData().getentity();
            segmentList.setStatusCode(isomStatus.getStatuscode());
            segmentList.setStatusCodeReason(isomStatus.getStatusCodeReason());
            // Items are appended in response order, so index i of the segments matches index i of
            // the entity list.
            ArrayList<Item> accountInfoList = new ArrayList<Item>();
            for (int i = 0; i < accountEntities.size(); i++) {
                Item accountInfo = new Item();
                AccountEntity accountEntity = accountEntities.get(i);
                accountEntity.getconfig();
                // Config and identifiers are read without null checks, so every account in a 200
                // response must carry both.
                AccountIdentifiers accountIdentifiers = accountEntity.getconfig().getidentifiers();
                accountInfo.setId(accountIdentifiers.getid());
                accountInfo.setName(accountIdentifiers.getname());
                accountInfo.setDescription(accountIdentifiers.getdescription());

                accountInfo.setOwnerContacts(entityMapper.getAccountOwnerContacts(accountEntity));
                accountInfo.setSubAccounts(entityMapper.getSubAccounts(accountEntity));
                accountInfo.setSite(entityMapper.getAccountSite(accountEntity));

                accountInfoList.add(accountInfo);

            }
            // Each 200 response replaces the segments with a new list. A response with zero
            // accounts sets an empty list rather than keeping the earlier segments.
            segmentList.setSegments(accountInfoList);
        }
        return segmentList;
    }
}
