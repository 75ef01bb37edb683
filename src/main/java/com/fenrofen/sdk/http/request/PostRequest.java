/*
 * Builds a POST whose body is either the JSON text given to upJson or, when no JSON was set, a
 * form made from the collected parameters.
 */
package com.fenrofen.sdk.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POST with a JSON body (upJson) or the parameters as a form.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request build(Headers headers) {
        RequestBody body;
        // Once upJson has set text, the params map is ignored entirely, so setting both sends only
        // the JSON.
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field because FormBody.Builder.add does not
                // accept null.
                fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = fb.build();
        }
        return new okhttp3.Request.Builder().url(url).headers(headers).tag(tag).post(body).build();
    }
}
