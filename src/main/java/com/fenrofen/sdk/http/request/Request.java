/*
 * Collects the URL, parameters, headers and tag through chained setters that return the concrete
 * subclass type; execute then builds the OkHttp request through the subclass and enqueues it on
 * OkGo's shared client. Every outcome reaches the StringCallback on the main looper as a
 * ResponseData. A build failure or network failure gives code 0 and a null body, while a received
 * answer gives its HTTP status and body text. Answers of cancelled calls are dropped.
 */
package com.fenrofen.sdk.http.request;

import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.http.StringCallback;
import com.fenrofen.sdk.http.model.HttpParams;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What GET and POST share: the address, parameters, headers and tag, and the asynchronous call
 * whose answer reaches the StringCallback on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R params(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
        return (R) this;
    }

    public R params(HttpParams values) {
        if (values != null) {
            params.putAll(values.getParams());
        }
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(Map<String, String> values) {
        if (values != null) {
            headers.putAll(values);
        }
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request build(Headers headers);

    public void execute(StringCallback callback) {
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // Headers with a null value are skipped because Headers.Builder rejects null.
            if (e.getValue() != null) {
                hb.add(e.getKey(), e.getValue());
            }
        }
        okhttp3.Request request;
        try {
            request = build(hb.build());
        } catch (IllegalArgumentException e) {
            deliver(callback, new ResponseData(url, 0, null), 0);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call stays silent and the callback never fires, so code that cancels
                // by tag must not wait on it.
                if (!call.isCanceled()) {
                    deliver(callback, new ResponseData(url, 0, null), 0);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    // A body that fails while being read is treated as a network failure with code
                    // 0, even though a status was received.
                    onFailure(call, e);
                    return;
                }
                if (!call.isCanceled()) {
                    // The reported URL is the one actually sent, including any query string
                    // GetRequest added; the failure paths report the raw url instead.
                    deliver(callback, new ResponseData(request.url().toString(), response.code(), text), response.code());
                }
            }
        });
    }

    /**
     * Posts to the main-thread Handler, so onFinish runs on the UI thread whichever OkHttp worker
     * thread finished the call.
     */
    private static void deliver(StringCallback callback, ResponseData data, int code) {
        OkGo.getInstance().getDelivery().post(() -> callback.onFinish(data, code));
    }
}
