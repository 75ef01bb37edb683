package com.fenrofen.sdk.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSONArray that only throws when parsed from text: the getters give the opt value (null or 0
 * for a missing or mismatched entry), and objects come back as BaseJSONObject.
 */
public class BaseJSONArray extends JSONArray {
    public BaseJSONArray() {
        super();
    }

    public BaseJSONArray(String json) throws JSONException {
        super(json);
    }

    @Override
    public Object get(int index) {
        return opt(index);
    }

    @Override
    public BaseJSONObject getJSONObject(int index) {
        return BaseJSONObject.toBaseJSONObject(opt(index));
    }

    @Override
    public int getInt(int index) {
        return optInt(index);
    }

    @Override
    public String getString(int index) {
        return optString(index);
    }

    @Override
    public BaseJSONArray put(int index, int value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
