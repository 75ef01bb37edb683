// Stand-in for the vendor cloud host: a small HTTP server on loopback over an in-memory CloudStore.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Two kinds of request:
 * <ul>
 * <li>the app API, {@code POST <base>/app/<call>} with a JSON object body and the session token in
 * the {@code token} header, answered with the envelope {@code {"resultCode":1001,"errorMessage":"",
 * "result":...}} (any other resultCode is a refusal, with the codes of RequestUtils);</li>
 * <li>the open IoT API under {@code /openapi/...} (query parameters, form or JSON body), answered
 * with a plain JSON object that holds {@code errid} and {@code reason} when it refuses.</li>
 * </ul>
 */
public final class CloudServer {

    private final HttpServer http;
    private final CloudStore store;
    private final String baseUrl;
    private MqttPublisher publisher;

    private CloudServer(HttpServer http, CloudStore store) {
        this.http = http;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts on a free loopback port. */
    public static CloudServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CloudServer server = new CloudServer(http, new CloudStore());
        server.store.setOpenApiServer(server.baseUrl);
        http.createContext("/app/", server::app);
        http.createContext("/openapi/", server::openApi);
        http.createContext("/device/", server::device);
        http.createContext("/pay/", server::pay);
        http.createContext("/vlog/", server::vlog);
        http.createContext("/clip/", server::vlog);
        http.createContext("/avatar/", server::avatar);
        http.createContext("/hd/", server::avatar);
        http.createContext("/picture/", server::avatar);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cloud-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /**
     * The MQTT broker the app is sent to: {@code host}/{@code sslPort} are handed to the app, the
     * stand-in itself publishes over {@code publishUrl} (e.g. tcp://127.0.0.1:1883).
     */
    public void useBroker(String host, int sslPort, String publishUrl) {
        store.setBroker(host, sslPort);
        publisher = new MqttPublisher(publishUrl);
        store.setPublisher(publisher);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public CloudStore getStore() {
        return store;
    }

    public void stop() {
        if (publisher != null) {
            publisher.close();
        }
        http.stop(0);
    }

    private void app(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/app/".length());
        JsonObject body;
        try {
            JsonElement e = JsonParser.parseString(readBody(ex));
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject answer;
        try {
            answer = store.call(call, token, body);
        } catch (CloudStore.Refusal r) {
            answer = CloudStore.envelope(r.code, r.getMessage(), null);
        } catch (RuntimeException e) {
            answer = CloudStore.envelope(1005, String.valueOf(e), null);
        }
        send(ex, answer);
    }

    /** The device's side: {@code POST <base>/device/<call>} with a JSON object body. */
    private void device(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/device/".length());
        JsonObject body;
        try {
            JsonElement e = JsonParser.parseString(readBody(ex));
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject answer;
        try {
            answer = store.deviceCall(call, body);
        } catch (CloudStore.Refusal r) {
            answer = CloudStore.envelope(r.code, r.getMessage(), null);
        }
        send(ex, answer);
    }

    /** The payment host's web checkout: {@code GET /pay/checkout?orderNo=...}. */
    private void pay(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] bytes = store.checkoutPage(params.getOrDefault("orderNo", "")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A day's vlog video, {@code GET /vlog/<serial>/<yyyyMMdd>__<tag>.m3u8}, or an alarm's clip,
     * {@code GET /clip/<serial>/<message index>__<tag>.m3u8}: an HLS playlist.
     */
    private void vlog(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        String playlist = parts.length < 4 ? null : "clip".equals(parts[1]) ? store.clip(parts[2], parts[3].split("__")[0])
                : store.vlog(parts[2], parts[3].split("__")[0]);
        byte[] bytes = playlist == null ? new byte[0] : playlist.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        ex.sendResponseHeaders(playlist == null ? 404 : 200, playlist == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An account's profile photo, {@code GET /avatar/<userID>.jpg}, the HD copy of an alarm
     * picture a device sent, {@code GET /hd/<serial>/<name>}, or the picture a device sent with an
     * alarm, {@code GET /picture/<serial>/<index>.jpg}.
     */
    private void avatar(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        byte[] bytes = "hd".equals(parts[1]) ? parts.length < 4 ? null : store.hdPicture(parts[2], parts[3])
                : "picture".equals(parts[1]) ? parts.length < 4 ? null : store.alarmPicture(parts[2], parts[3])
                : store.avatar(parts[parts.length - 1].replace(".jpg", ""));
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private void openApi(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        String body = readBody(ex);
        if (!body.isEmpty()) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.trim().startsWith("{")) {
                try {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: read as a form below
                    parseQuery(body, params);
                }
            } else if (type == null || type.contains("form") || body.contains("=")) {
                parseQuery(body, params);
            }
        }
        JsonObject answer;
        try {
            answer = store.openApi(ex.getRequestURI().getPath(), params);
        } catch (CloudStore.Refusal r) {
            answer = new JsonObject();
            answer.addProperty("errid", r.code);
            answer.addProperty("reason", r.getMessage());
        }
        send(ex, answer);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange ex, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
