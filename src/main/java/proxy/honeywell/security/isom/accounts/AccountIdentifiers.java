/*
 * Identifying strings of an account: id, name, description, guid and number. Number is kept as a
 * string, so text such as leading zeros stays exactly as received.
 */
package proxy.honeywell.security.isom.accounts;

public class AccountIdentifiers {
    private String id;
    private String name;
    private String description;
    private String guid;
    private String number;

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }

    public String getdescription() {
        return description;
    }

    public String getguid() {
        return guid;
    }

    public String getnumber() {
        return number;
    }
}
