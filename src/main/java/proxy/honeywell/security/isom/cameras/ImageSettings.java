package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

/**
 * Provides a way of configuring the image properties.
 *
 */
public class ImageSettings implements IImageSettings {
    private String templateName;
    /**
     * When a key is missing from JSON, that flag keeps its default of false.
     */
    private boolean flipHorizontal;
    private boolean flipVertical;
    /**
     * Stored exactly as given with no range check, so negative values or values above 360 pass
     * through unchanged.
     */
    private int rotateDegree;
    private boolean eis;
    /**
     * Gamma is not clamped or validated here either.
     */
    private int gamma;
    private String colorPaletteName;
    private FocusConfig focusConfig;
    /**
     * This list is read and written by ExtensionJsonConverter instead of Gson's default list
     * handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * ExpansionJsonConverter decides the JSON shape of this field.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /*
    Get the name of the template.
     */
    public String gettemplateName() {
        return templateName;
    }

    /*
    Set the name of the template.
     */
    public void settemplateName(String templateName) {
        this.templateName = templateName;    
    }

    /*
    Get if image horizontal flip is required or not.
     */
    public boolean getflipHorizontal() {
        return flipHorizontal;
    }

    /*
    Set if image horizontal flip is required or not.
     */
    public void setflipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;    
    }

    /*
    Get if image vertical flip is required or not.
     */
    public boolean getflipVertical() {
        return flipVertical;
    }

    /*
    Set if image vertical flip is required or not.
     */
    public void setflipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;    
    }

    /*
    Get image rotation in degree.
     */
    public int getrotateDegree() {
        return rotateDegree;
    }

    /*
    Set image rotation in degree.
     */
    public void setrotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;    
    }

    /*
    Get the configuration to turn on or off EIS (Electronic image stabilization).
     */
    public boolean geteis() {
        return eis;
    }

    /*
    Set the configuration to turn on or off EIS (Electronic image stabilization).
     */
    public void seteis(boolean eis) {
        this.eis = eis;    
    }

    /*
    Get the gamma setting for camera.
     */
    public int getgamma() {
        return gamma;
    }

    /*
    Set the gamma setting for camera.
     */
    public void setgamma(int gamma) {
        this.gamma = gamma;    
    }

    /*
    Get the color palette setting for camera.
     */
    public String getcolorPaletteName() {
        return colorPaletteName;
    }

    /*
    Set the color palette setting for camera.
     */
    public void setcolorPaletteName(String colorPaletteName) {
        this.colorPaletteName = colorPaletteName;    
    }

    /*
    Get the focus configurations for camera.
     */
    public FocusConfig getfocusConfig() {
        return focusConfig;
    }

    /*
    Set the focus configurations for camera.
     */
    public void setfocusConfig(FocusConfig focusConfig) {
        this.focusConfig = focusConfig;    
    }

    /*
    Get the extensions to ISOM data model.
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the stored list itself, so changes the caller makes show up in this object.
        return extension;
    }

    /*
    Set the extensions to ISOM data model.
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;    
    }

    /*
    Get the expansions to ISOM data model.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    /*
    Set the expansions to ISOM data model.
     */
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;    
    }
}
