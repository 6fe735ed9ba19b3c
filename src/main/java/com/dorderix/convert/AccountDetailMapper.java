/*
 * Copies the outcome of an account lookup onto a caller-supplied ReportEntry and returns that same
 * object. The status code, the reason and, when present, the client status string are always
 * copied. Account data is copied only when the code is 200. The account's id, name and description
 * go into the report name, date and note slots, and the related collections are built by the
 * shared EntityMapper.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EntityMapper;
import com.honeywell.report.ReportEntry;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;

/**
 * It is used to convert object to ReportEntry object.
 */
public class AccountDetailMapper {

    /**
     * One EntityMapper per mapper instance, reused by every call to convert.
     */
    private EntityMapper entityMapper = new EntityMapper();

    public ReportEntry convert(IIsomStatus<ResponseStatus, AccountEntity> isomStatus, ReportEntry reportEntry) {
        reportEntry.setStatusCode(isomStatus.getStatuscode());
        reportEntry.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            reportEntry.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        // Only a code of exactly 200 fills in account data. Any other code, such as 404, returns
        // the entry holding only the status fields set above.
        if (isomStatus.getStatuscode() == 200) {
            AccountEntity accountEntity = isomStatus.getResponseData();
            // A 200 response with no config still gets the channel, records, schedules, reports
            // and summary below; only the three identifier slots stay unset.
            if (accountEntity.getconfig() != null) {
                AccountIdentifiers accountIdentifiers = accountEntity.getconfig().getidentifiers();
                reportEntry.setReportName(accountIdentifiers.getid());
                reportEntry.setReportDate(accountIdentifiers.getname());
                reportEntry.setReportNote(accountIdentifiers.getdescription());
            }
            reportEntry.setChannel(entityMapper.getAccountOwnerContacts(accountEntity));
            reportEntry.setRecords(entityMapper.getOwnerAccounts(accountEntity));
            reportEntry.setSchedules(entityMapper.getOwnedCameras(accountEntity));
            reportEntry.setReports(entityMapper.getOwnedDoors(accountEntity));
            reportEntry.setSummary(entityMapper.getAccountSite(accountEntity));

        }
        return reportEntry;
    }
}
