package com.fenrofen.standin.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The host's side of the cloud stand-in for tests: a device an account adds, a device's alarm. */
public final class StandInHost {

    private StandInHost() {
    }

    /** Adds a camera to the account of the session; returns its device ID. */
    public static String addCamera(CloudLauncher c, String token, String sn) {
        JsonObject body = JsonParser.parseString("{\"cameraInfo\":{\"snNum\":\"" + sn + "\",\"deviceName\":\"Cam " + sn
                + "\",\"devTypeID\":0}}").getAsJsonObject();
        return c.cloud.getStore().call("addDevice", token, body).getAsJsonObject("result").get("deviceID").getAsString();
    }

    /** The device raises an alarm of the given type. */
    public static void alarm(CloudLauncher c, String sn, int alertType) {
        JsonObject body = new JsonObject();
        body.addProperty("sn", sn);
        body.addProperty("alertType", alertType);
        c.cloud.getStore().deviceCall("alarm", body);
    }
}
