/*
 * Wraps org.json's JSONObject so payloads can be read without try/catch around each access: the
 * typed getters return what the matching opt reader gives, and each put overload ends in
 * put(String, Object). When a nested value is not already of this class, toBaseJSONObject or
 * optBaseJSONArray rebuilds it from its text. BaseJSONArray.getJSONObject uses the same
 * toBaseJSONObject, so objects read from either side come back with the same lenient getters.
 */
package com.fenrofen.sdk.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenrofen.sdk.utils.Logger;

/**
 * JSONObject that only throws when parsed from text: put and the getters never throw (a getter
 * on a missing or mismatched key gives the opt value), and nested objects and arrays come back
 * as BaseJSONObject / BaseJSONArray.
 */
public class BaseJSONObject extends JSONObject {
    public BaseJSONObject() {
        super();
    }

    public BaseJSONObject(String json) throws JSONException {
        super(json);
    }

    @Override
    public BaseJSONObject put(String name, boolean value) {
        // Boxing to Object sends every primitive overload through the one logging put below, so a
        // value JSONObject rejects, such as NaN for a double, is logged rather than thrown.
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, double value) {
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // The exception is logged and not rethrown, and this is still returned, so a chain of
            // puts carries on and the caller gets no signal beyond the log line.
            Logger.e("BaseJSONObject", "put " + name + ": " + e.getMessage());
        }
        return this;
    }

    @Override
    public String getString(String name) {
        return optString(name);
    }

    @Override
    public int getInt(String name) {
        return optInt(name);
    }

    @Override
    public long getLong(String name) {
        return optLong(name);
    }

    @Override
    public boolean getBoolean(String name) {
        return optBoolean(name);
    }

    @Override
    public double getDouble(String name) {
        return optDouble(name);
    }

    @Override
    public JSONObject getJSONObject(String name) {
        // Gives null when the key is missing or its value is not an object (or object text), where
        // JSONObject would throw.
        return optBaseJSONObject(name);
    }

    @Override
    public JSONArray getJSONArray(String name) {
        return optBaseJSONArray(name);
    }

    public BaseJSONObject optBaseJSONObject(String name) {
        return toBaseJSONObject(opt(name));
    }

    public BaseJSONArray optBaseJSONArray(String name) {
        Object value = opt(name);
        if (value instanceof BaseJSONArray) {
            return (BaseJSONArray) value;
        }
        // A plain JSONArray, or a String holding array text, is parsed again from its toString(),
        // so the result is a new instance and changes to it do not reach the array stored under
        // name.
        if (value instanceof JSONArray || value instanceof String) {
            try {
                return new BaseJSONArray(value.toString());
            } catch (JSONException e) {
                // Text that is not an array, for example "abc", gives null here, the same as a
                // missing key.
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the same instance when it is already a BaseJSONObject, otherwise a fresh copy parsed
     * from text, and null for null, numbers, booleans and arrays.
     */
    static BaseJSONObject toBaseJSONObject(Object value) {
        if (value instanceof BaseJSONObject) {
            return (BaseJSONObject) value;
        }
        // A String counts too: a field whose value is the text {"a":1} comes back as an object
        // with a = 1, so JSON nested as a string reads like a nested object.
        if (value instanceof JSONObject || value instanceof String) {
            try {
                return new BaseJSONObject(value.toString());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
