/*
 * Shared helpers: ok builds the mapper input, json the expected tree and read the actual one.
 */
package com.dorderix.convert;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import honeywell.security.isom.client.runtime.IsomStatus;
import proxy.honeywell.security.isom.ResponseStatus;

/**
 * Builds a status from the JSON a panel sends (single quotes stand for double ones) and reads
 * results back as JSON.
 */
final class PanelJson {
    /**
     * Every apostrophe becomes a double quote, including any inside a value; the third argument is
     * null and the unaltered body goes last.
     */
    static <D> IsomStatus<ResponseStatus, D> ok(Class<D> type, String body) {
        return new IsomStatus<ResponseStatus, D>(200, "OK", null, new Gson().fromJson(body.replace('\'', '"'), type), body);
    }

    static JsonElement json(String s) {
        return JsonParser.parseString(s.replace('\'', '"'));
    }

    /**
     * The result must serialize to an object; Gson omits null fields, which is why tests check
     * absence with has.
     */
    static JsonObject read(Object result) {
        return new Gson().toJsonTree(result).getAsJsonObject();
    }
}
