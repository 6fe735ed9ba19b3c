/*
 * Account record built on NamedEntity's id, name and description, linking the owner contact
 * details, a list of sub-accounts and a site summary.
 */
package com.honeywell.model.common;

import com.honeywell.model.base.NamedEntity;
import com.honeywell.model.entities.Account;
import com.honeywell.model.entities.Channel;
import com.honeywell.model.entities.Summary;

import java.util.ArrayList;

/**
 * One account with its owner contacts, sub-accounts and site.
 */
public class Item extends NamedEntity
{
    private Channel ownerContacts;
    /**
     * The setter stores the given list reference, so later changes to that list show up here.
     */
    private ArrayList<Account> subAccounts;
    private Summary site;

    public void setOwnerContacts(Channel ownerContacts) {
        this.ownerContacts = ownerContacts;
    }

    public void setSubAccounts(ArrayList<Account> subAccounts) {
        this.subAccounts = subAccounts;
    }

    public void setSite(Summary site) {
        this.site = site;
    }
}
