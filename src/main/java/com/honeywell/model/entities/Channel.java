/*
 * Four contact strings, a primary and an alternate for both phone and email; none is checked for
 * format.
 */
package com.honeywell.model.entities;

/**
 * The contact details of an account's owner.
 */
public class Channel
{
    /**
     * Phone numbers are strings, so leading zeros and symbols such as plus signs are kept.
     */
    private String contactNo;
    private String alternateContactNo;
    private String emailId;
    private String alternateEmailId;

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setAlternateContactNo(String alternateContactNo) {
        this.alternateContactNo = alternateContactNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setAlternateEmailId(String alternateEmailId) {
        this.alternateEmailId = alternateEmailId;
    }
}
