// Stand-in for the vendor cloud's account side: the account move the operator asked for, logins of other clients approved by QR code, and the batch read of devices' properties.
package com.fenrofen.standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * setAccountMove moves an account whose move the operator asked for (status "1") and sets its
 * status to "2" (moved); any other account is refused (1007).
 * <p>
 * Another client (a tablet, a TV, a web page; no session) asks for a login code with
 * {@code getLoginQrCode} (sourceApp, phoneType): the answer's qrCode is what its QR shows, base64 of
 * {sourceApp, phoneType, expireAt, qrToken}; the login stays pending for {@link #qrValidity} ms.
 * {@code authorizedLogin} (url: the scanned text) approves a pending login for the session's
 * account; an expired one is refused with 1207, an unknown or already approved one with 1007.
 * The client reads the outcome with {@code getLoginQrStatus} (qrToken): status 0 pending, 1
 * approved (with the account's userID and userAccount), 2 expired.
 * <p>
 * getIotInfoBatch answers the properties of each device the account holds, with its snNum; the
 * devices travel in uifStrList, as the app's callers hand them to the SDK.
 */
final class AccountHandler {
    private final CloudStore store;
    private final Map<String, JsonObject> qrLogins = new HashMap<>();
    long qrValidity = 180_000;

    AccountHandler(CloudStore store) {
        this.store = store;
    }

    /** The calls this handler answers, or null for any other call. */
    JsonObject call(String call, String token, JsonObject body) {
        switch (call) {
            case "setAccountMove": {
                JsonObject move = store.call("getAccountMoveStatus", token, body).getAsJsonObject("result");
                if (!"1".equals(CloudStore.str(move, "status"))) {
                    return CloudStore.envelope(1007, "no account move asked for", null);
                }
                store.setAccountMoveStatus(String.valueOf(store.accountOf(token)), "2");
                return CloudStore.envelope(CloudStore.OK, "", null);
            }
            case "getLoginQrCode":
                return loginQrCode(body);
            case "getLoginQrStatus": {
                JsonObject login = qrLogins.get(CloudStore.str(body, "qrToken"));
                if (login == null) {
                    return CloudStore.envelope(1007, "unknown login code", null);
                }
                return CloudStore.envelope(CloudStore.OK, "", expire(login));
            }
            case "authorizedLogin":
                return approve(token, body);
            case "getIotInfoBatch": {
                JsonArray out = new JsonArray();
                JsonElement serials = body.get("uifStrList");
                for (JsonElement sn : serials == null || !serials.isJsonArray() ? new JsonArray() : serials.getAsJsonArray()) {
                    JsonObject props = store.propertiesFor(token, sn.getAsString()).deepCopy();
                    props.addProperty("snNum", sn.getAsString());
                    out.add(props);
                }
                return CloudStore.envelope(CloudStore.OK, "", out);
            }
            default:
                return null;
        }
    }

    private JsonObject loginQrCode(JsonObject body) {
        String qrToken = UUID.randomUUID().toString();
        long expireAt = System.currentTimeMillis() + qrValidity;
        JsonObject shown = new JsonObject();
        shown.addProperty("sourceApp", CloudStore.str(body, "sourceApp"));
        shown.addProperty("phoneType", CloudStore.str(body, "phoneType"));
        shown.addProperty("expireAt", expireAt);
        shown.addProperty("qrToken", qrToken);
        JsonObject login = new JsonObject();
        login.addProperty("status", 0);
        login.addProperty("expireAt", expireAt);
        qrLogins.put(qrToken, login);
        JsonObject answer = new JsonObject();
        answer.addProperty("qrToken", qrToken);
        answer.addProperty("qrCode", Base64.getEncoder().encodeToString(shown.toString().getBytes(StandardCharsets.UTF_8)));
        return CloudStore.envelope(CloudStore.OK, "", answer);
    }

    private JsonObject approve(String token, JsonObject body) {
        long userID = store.accountOf(token);
        JsonObject login;
        try {
            String shown = new String(Base64.getDecoder().decode(CloudStore.str(body, "url").trim()), StandardCharsets.UTF_8);
            login = qrLogins.get(CloudStore.str(JsonParser.parseString(shown).getAsJsonObject(), "qrToken"));
        } catch (RuntimeException e) {
            login = null;
        }
        if (login == null || login.get("status").getAsInt() == 1) {
            return CloudStore.envelope(1007, "no such pending login", null);
        }
        if (expire(login).get("status").getAsInt() == 2) {
            return CloudStore.envelope(1207, "login code expired", null);
        }
        JsonObject account = store.accountJson(String.valueOf(userID));
        login.addProperty("status", 1);
        login.addProperty("userID", userID);
        login.add("userAccount", account.get("userAccount"));
        return CloudStore.envelope(CloudStore.OK, "", null);
    }

    /** A pending login past its time is expired. */
    private static JsonObject expire(JsonObject login) {
        if (login.get("status").getAsInt() == 0 && login.get("expireAt").getAsLong() < System.currentTimeMillis()) {
            login.addProperty("status", 2);
        }
        return login;
    }
}
