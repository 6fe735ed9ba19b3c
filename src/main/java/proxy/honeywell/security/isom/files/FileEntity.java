/*
 * File entity wrapper whose getdata is null when the JSON has no data.
 */
package proxy.honeywell.security.isom.files;

public class FileEntity {
    private FileData data;

    public FileData getdata() {
        return data;
    }
}
