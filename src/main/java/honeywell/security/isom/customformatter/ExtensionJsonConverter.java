/*
 * Maps the "extension" object to and from a list of IsomExtension name/data pairs. Each JSON key
 * becomes one entry's name, and its value, kept as a JsonElement, becomes that entry's data.
 */
package honeywell.security.isom.customformatter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import honeywell.security.isom.common.IsomExtension;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * "extension": {"name": value, ...} on the wire, a list of named extensions in Java.
 */
public class ExtensionJsonConverter implements JsonSerializer<ArrayList<IsomExtension>>, JsonDeserializer<ArrayList<IsomExtension>> {
    @Override
    public JsonElement serialize(ArrayList<IsomExtension> src, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        for (IsomExtension extension : src) {
            // JsonObject.add replaces an existing key, so when two extensions share a name only
            // the later one's data is written.
            json.add(extension.getName(), extension.getData());
        }
        return json;
    }

    @Override
    public ArrayList<IsomExtension> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        ArrayList<IsomExtension> list = new ArrayList<IsomExtension>();
        // Entries follow the JSON key order, so {"a":1,"b":{}} becomes [a→1, b→{}].
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            list.add(new IsomExtension(e.getKey(), e.getValue()));
        }
        return list;
    }
}
