/*
 * Accepts file names by suffix with case ignored, for use with File.list or listFiles.
 */
package com.honeywell.alarmnet360;

import java.io.File;
import java.io.FilenameFilter;

public class ExtensionFilter implements FilenameFilter {
    private String suffix;

    public ExtensionFilter(String extension) {
        // Both sides are lowercased, so ".XML" matches "a.xml". No dot is added, so "xml" also
        // matches "foxml".
        this.suffix = extension.toLowerCase();
    }

    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(this.suffix);
    }
}
