package proxy.honeywell.security.isom.volumes;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

/**
 * Both flags default to false when missing from JSON, so an empty object reads as no trouble
 * reported. The flags are independent, and nothing stops noDisk and mountError from both being
 * true.
 */
public class VolumeTroubles implements IVolumeTroubles{
    // Indication if no disk is present.
    private boolean noDisk;

    // Indication if mount has failed on the volume.
    private boolean mountError;

    /**
     * ExtensionJsonConverter, not Gson's default list handling, reads and writes this list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension; // Extensions to ISOM data model.

    /**
     * ExpansionJsonConverter controls how this field appears in JSON.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; // Expansions to ISOM data model.

    /*
    Indication if no disk is present.
     */
    @Override
    public boolean getnoDisk() {
        return noDisk;
    }

    /*
    Indication if no disk is present.
     */
    @Override
    public void setnoDisk(boolean noDisk) {
        this.noDisk = noDisk;
    }

    /*
    Indication if mount has failed on the volume.
     */
    @Override
    public boolean getmountError() {
        return mountError;
    }

    /*
    Indication if mount has failed on the volume.
     */
    @Override
    public void setmountError(boolean mountError) {
        this.mountError = mountError;
    }

    /*
    Get extensions to ISOM data model.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /*
    Set extensions to ISOM data model.
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /*
    Get expansions to ISOM data model.
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /*
    Set expansions to ISOM data model.
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
