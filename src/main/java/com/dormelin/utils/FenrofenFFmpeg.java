package com.dormelin.utils;

import com.dormelin.soloader.MrSoLoader;

/**
 * The FFmpeg side of cloud downloads: a running task is known by its thread, which can be told to stop.
 */
public class FenrofenFFmpeg {
    static {
        MrSoLoader.load("mrplayer");
    }

    public static native long getPthreadt();

    public static native int sendSignalInterrupt(long pthread);
}
