package com.dormelin.weeye.view.activity.setting;

/**
 * For the start command: build/run-activity.sh &lt;settings activity&gt; --prepare this class opens
 * the screen as the live view's settings entry does, with an account on the cloud stand-in and
 * one camera added (its capabilities from -Dshow.camera, JSON, e.g. {"pir":1,"men":1,"sen":1}).
 */
public final class SettingsShowSetup {
    public static void prepare() throws Exception {
        SettingsStandIn.accountWithCamera(System.getProperty("show.camera", "{}"));
    }
}
