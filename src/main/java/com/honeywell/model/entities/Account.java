/*
 * Sub-account record: NamedEntity's id, name and description plus the owner contacts and a site
 * summary.
 */
package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;

/**
 * A sub-account with its owner contacts and site.
 */
public class Account extends NamedEntity
{
    private Channel contacts;
    private Summary site;

    public void setContacts(Channel contacts) {
        this.contacts = contacts;
    }

    public void setSite(Summary site) {
        this.site = site;
    }
}
