/*
 * Builds a GET whose parameters are appended to the URL's query string in insertion order,
 * carrying the shared headers and tag.
 */
package com.fenrofen.sdk.http.request;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * GET with the parameters in the query string.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build(Headers headers) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, which Request.execute
        // catches and reports as code 0.
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder ub = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            ub.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(ub.build()).headers(headers).tag(tag).get().build();
    }
}
