package com.fenrofen.standin.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The host's side of the cloud stand-in for tests: a device an account adds, a device's alarm, another phone's calls. */
public final class StandInHost {

    private StandInHost() {
    }

    /** Adds a camera to the account of the session; returns its device ID. */
    public static String addCamera(CloudLauncher c, String token, String sn) {
        JsonObject body = JsonParser.parseString("{\"cameraInfo\":{\"snNum\":\"" + sn + "\",\"deviceName\":\"Cam " + sn
                + "\",\"devTypeID\":0}}").getAsJsonObject();
        return c.cloud.getStore().call("addDevice", token, body).getAsJsonObject("result").get("deviceID").getAsString();
    }

    /** What the cloud answers an account's read call (e.g. the records an upload kept). */
    public static com.google.gson.JsonElement records(CloudLauncher c, String token, String call) {
        return c.cloud.getStore().call(call, token, new JsonObject()).get("result");
    }

    /** The live properties a device keeps (what the app's commands set), or null for an unknown device. */
    public static JsonObject properties(CloudLauncher c, String sn) {
        return c.cloud.getStore().propertiesOf(sn);
    }

    /** The device raises an alarm of the given type. */
    public static void alarm(CloudLauncher c, String sn, int alertType) {
        JsonObject body = new JsonObject();
        body.addProperty("sn", sn);
        body.addProperty("alertType", alertType);
        c.cloud.getStore().deviceCall("alarm", body);
    }

    /** The same account logs in on another phone, as that phone's app does. */
    public static void loginElsewhere(CloudLauncher c, String email, String pwd) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("pwd", pwd);
        c.cloud.getStore().call("login2", null, body);
    }

    /** The owner, on the owner's phone, stops sharing the device (its device ID) with the friend. */
    public static void cancelShare(CloudLauncher c, String ownerToken, String friend, String deviceID) {
        JsonObject body = new JsonObject();
        body.addProperty("shareId", friend);
        body.addProperty("shareMsgId", deviceID);
        c.cloud.getStore().call("cancelShare", ownerToken, body);
    }

    /** Another client of the app (a tablet, no session) asks for a login code: {qrCode (what its QR shows), qrToken}. */
    public static JsonObject loginQrCode(CloudLauncher c, String sourceApp) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("sourceApp", sourceApp);
        body.addProperty("phoneType", "tablet");
        return post(c, "getLoginQrCode", null, body).getAsJsonObject("result");
    }

    /** What that client reads of its login: status 0 pending, 1 approved (userID, userAccount), 2 expired. */
    public static JsonObject loginQrStatus(CloudLauncher c, String qrToken) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("qrToken", qrToken);
        return post(c, "getLoginQrStatus", null, body).getAsJsonObject("result");
    }

    /** The operator's setting: how long a login code stays valid. */
    public static void loginQrValidity(CloudLauncher c, long millis) {
        c.cloud.getStore().accountCalls.qrValidity = millis;
    }

    /** A call of an account's app (token null: no account yet) over the stand-in's HTTP API; its answer. */
    public static JsonObject post(CloudLauncher c, String call, String token, JsonObject body) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                c.cloud.getBaseUrl() + "/app/" + call).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        http.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
