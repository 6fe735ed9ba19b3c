/*
 * Pairs an extension name with its JSON data and converts that data to a requested class on
 * lookup.
 */
package honeywell.security.isom.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * One named extension of an ISOM object, its data kept as raw JSON.
 */
public class IsomExtension {
    private final String name;
    private final JsonElement data;

    public IsomExtension(String name, JsonElement data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public JsonElement getData() {
        return data;
    }

    /**
     * The named extension converted to type, or null when the list or the name is missing.
     */
    public static <T> T find(List<IsomExtension> list, String name, Class<T> type) {
        // Scans in list order and returns the first match, so a later duplicate name is never
        // read; matching is exact and case-sensitive.
        for (int i = 0; list != null && i < list.size(); i++) {
            // An entry with a null name throws NullPointerException here.
            if (list.get(i).name.equals(name)) {
                return new Gson().fromJson(list.get(i).data, type);
            }
        }
        return null;
    }
}
