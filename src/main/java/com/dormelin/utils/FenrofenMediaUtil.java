package com.dormelin.utils;

import com.dormelin.soloader.MrSoLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FenrofenMediaUtil {
    static {
        MrSoLoader.load("mrplayer");
    }

    /**
     * Decrypts data in place with key; with null data only checks key against the picture's name.
     * 0 when the key matches.
     */
    public static native int decodePic(String checkStr, String key, byte[] data);

    /**
     * 0 when key is the one the video's check string was made with.
     */
    public static native int checkVideoPwd(String checkStr, String key);

    /**
     * The first picture of a video given by its first length bytes, as image file bytes, or null.
     */
    public static native byte[] getVideoFirstFrame(byte[] video, int length);

    /**
     * Splits a multi-lens alarm payload (the pictures one after another, each a whole JPEG) into its
     * pictures. The first is the lens that raised the alarm. Null when the payload is no JPEG.
     */
    public static MrNativeAlarmImage[] parseMrAvAlarmImages(byte[] payload) {
        if (payload == null || payload.length < 4 || (payload[0] & 0xff) != 0xff || (payload[1] & 0xff) != 0xd8) {
            return null;
        }
        List<MrNativeAlarmImage> images = new ArrayList<>();
        int start = 0;
        for (int i = 2; i + 3 < payload.length; i++) {
            if ((payload[i] & 0xff) == 0xff && (payload[i + 1] & 0xff) == 0xd9
                    && (payload[i + 2] & 0xff) == 0xff && (payload[i + 3] & 0xff) == 0xd8) {
                images.add(new MrNativeAlarmImage(Arrays.copyOfRange(payload, start, i + 2), images.size(), images.isEmpty()));
                start = i + 2;
            }
        }
        images.add(new MrNativeAlarmImage(Arrays.copyOfRange(payload, start, payload.length), images.size(), images.isEmpty()));
        return images.toArray(new MrNativeAlarmImage[0]);
    }
}
