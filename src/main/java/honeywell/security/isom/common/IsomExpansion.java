/*
 * Keeps expanded relations as raw JSON in insertion order and converts one on demand.
 */
package honeywell.security.isom.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

/**
 * Expanded relations of an ISOM object: relation name to the JSON array of related objects.
 */
public class IsomExpansion {
    private final LinkedHashMap<String, JsonElement> relations = new LinkedHashMap<String, JsonElement>();

    /**
     * Returns the live map, not a copy, so entries put through it are what find reads.
     */
    public LinkedHashMap<String, JsonElement> getRelations() {
        return relations;
    }

    /**
     * The relation read with type (a list type): null when it is absent, an empty list for [].
     */
    public static <T> T find(IsomExpansion expansion, String relation, Type type) {
        JsonElement related = expansion == null ? null : expansion.relations.get(relation);
        // Each call builds a new Gson and parses again, so repeated calls return fresh objects; a
        // null expansion counts as having no relations.
        return related == null ? null : new Gson().<T>fromJson(related, type);
    }
}
