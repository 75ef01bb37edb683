/*
 * Maps a short key to a group of native libraries and loads each library through
 * System.loadLibrary in a fixed sequence. The "mrplayer" group includes every library of the
 * "ppsaudio" group. The runtime ignores a repeat load of a library already loaded by the same
 * class loader, so loading more than one key does not load any library twice.
 */
package com.dormelin.soloader;

public class MrSoLoader {
    public static void load(String so) {
        // An unrecognized key matches no case and loads nothing, while a null key makes the string
        // switch throw NullPointerException.
        switch (so) {
            case "mrplayer":
                loadPlayer();
                break;
            case "mrble":
                loadBle();
                break;
            case "yuv":
                loadYuv();
                break;
            case "ppsaudio":
                loadAudio();
                break;
        }
    }

    private static void loadBle() {
        System.loadLibrary("mrble");
    }

    private static void loadPlayer() {
        // Libraries load one at a time in this order; if one cannot be found or linked,
        // loadLibrary throws UnsatisfiedLinkError and the later ones are not loaded.
        System.loadLibrary("hv");
        System.loadLibrary("ppr");
        System.loadLibrary("mrav");
        System.loadLibrary("IOTCAPIs");
        System.loadLibrary("AVAPIs");
        System.loadLibrary("PPCS_API");
        System.loadLibrary("webrtc_apms");
        System.loadLibrary("remix");
        System.loadLibrary("soundtouch");
        System.loadLibrary("ppsaudio");
        System.loadLibrary("gpac");
        System.loadLibrary("faac");
        System.loadLibrary("ppsdk");
        System.loadLibrary("mrplayer");
    }

    private static void loadYuv() {
        System.loadLibrary("yuv");
    }

    private static void loadAudio() {
        System.loadLibrary("ppr");
        System.loadLibrary("webrtc_apms");
        System.loadLibrary("remix");
        System.loadLibrary("soundtouch");
        System.loadLibrary("ppsaudio");
    }
}
