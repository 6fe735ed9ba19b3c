/*
 * Holds a file's content as a single string, streamData.
 */
package proxy.honeywell.security.isom.files;

public class FileData {
    private String streamData;

    public String getstreamData() {
        return streamData;
    }
}
