/*
 * Credential record: id, card string, an enabled flag and the credential's permission.
 */
package com.honeywell.model.entities;

/**
 * A credential assigned to a credential holder.
 */
public class ChannelDetail
{
    private String id;
    private String card;
    /**
     * A boxed Boolean, so null means never set, which is distinct from false.
     */
    private Boolean enabled;
    private Permission permission;

    public void setId(String id) {
        this.id = id;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }
}
