/*
 * Package-private contract for volume trouble objects: no-disk and mount-error flags plus
 * extension and expand data, each with a getter and a setter.
 */
package proxy.honeywell.security.isom.volumes;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IVolumeTroubles {
    boolean getnoDisk();

    void setnoDisk(boolean noDisk);

    boolean getmountError();

    void setmountError(boolean mountError);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);
}
