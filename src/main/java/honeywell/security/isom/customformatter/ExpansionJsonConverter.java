/*
 * Converts an entity's "expand" object to and from IsomExpansion, whose relations map holds each
 * relation's raw JsonElement under its relation name. Entity fields opt in through @JsonAdapter.
 * Values stay untyped here and are later read into typed lists by IsomExpansion.find.
 */
package honeywell.security.isom.customformatter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * "expand": {"Relation": [ {...}, ... ], ...} on the wire, an IsomExpansion in Java.
 */
public class ExpansionJsonConverter implements JsonSerializer<IsomExpansion>, JsonDeserializer<IsomExpansion> {
    @Override
    public JsonElement serialize(IsomExpansion src, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.getRelations().entrySet()) {
            json.add(e.getKey(), e.getValue());
        }
        return json;
    }

    @Override
    public IsomExpansion deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        IsomExpansion expansion = new IsomExpansion();
        // Relies on getRelations() returning the expansion's own mutable map, so the puts are
        // kept. getAsJsonObject throws IllegalStateException when the value is an array or a
        // primitive.
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            expansion.getRelations().put(e.getKey(), e.getValue());
        }
        return expansion;
    }
}
