/*
 * Collects request parameters in insertion order in a LinkedHashMap, turning int and long values
 * into decimal strings; a repeated key keeps its first position but takes the new value.
 */
package com.fenrofen.sdk.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters in the order they were put.
 */
public class HttpParams {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public HttpParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public HttpParams put(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public HttpParams put(String key, long value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public HttpParams put(Map<String, String> values) {
        params.putAll(values);
        return this;
    }

    /**
     * Returns the live map, not a copy; Request.params(HttpParams) then copies the entries out of
     * it.
     */
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
