/*
 * Identity and contact strings of a credential holder: an id, first and last name, and a primary
 * plus an alternate phone number and email.
 */
package proxy.honeywell.security.isom.credentialholders;

public class CredentialHolderIdentifiers {
    private String id;
    private String lastName;
    private String name;
    private String alternateContactNo;
    private String alternateEmailId;
    /**
     * Phone numbers are strings, so formatting such as a leading plus sign is kept exactly as
     * received.
     */
    private String contactNo;
    private String emailId;

    public String getid() {
        return id;
    }

    public String getlastName() {
        return lastName;
    }

    public String getname() {
        return name;
    }

    public String getalternateContactNo() {
        return alternateContactNo;
    }

    public String getalternateEmailId() {
        return alternateEmailId;
    }

    public String getcontactNo() {
        return contactNo;
    }

    public String getemailId() {
        return emailId;
    }
}
