/*
 * Maps a single-account response onto a caller-supplied ReportSummary and returns the same object.
 * The status code, reason and optional client status string are copied first. Only on code 200 is
 * a fresh Item built from the account's identifiers, owner contacts, sub-accounts and site, and
 * set as the summary's item.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EntityMapper;
import com.honeywell.model.common.Item;
import com.honeywell.report.ReportSummary;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;

/**
 * It is used to convert object to ReportSummary object.
 */
public class AccountMapper {

    private EntityMapper entityMapper = new EntityMapper();

    public ReportSummary convert(IIsomStatus<ResponseStatus, AccountEntity> isomStatus, ReportSummary reportSummary) {
        reportSummary.setStatusCode(isomStatus.getStatuscode());
        reportSummary.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            reportSummary.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {

            Item item = new Item();
            AccountEntity accountEntity = isomStatus.getResponseData();

            // Unlike AccountDetailMapper, config and identifiers are read here without a null
            // check, so a 200 response must carry both.
            AccountIdentifiers accountIdentifiers = accountEntity.getconfig().getidentifiers();
            item.setId(accountIdentifiers.getid());
            item.setDescription(accountIdentifiers.getdescription());
            item.setName(accountIdentifiers.getname());

            item.setOwnerContacts(entityMapper.getAccountOwnerContacts(accountEntity));
            item.setSubAccounts(entityMapper.getSubAccounts(accountEntity));

            item.setSite(entityMapper.getAccountSite(accountEntity));

            reportSummary.setItem(item);
        }
        return reportSummary;
    }

}
