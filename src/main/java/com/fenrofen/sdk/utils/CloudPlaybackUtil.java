package com.fenrofen.sdk.utils;

import com.fenrofen.sdk.VideoInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CloudPlaybackUtil {
    /** Length assumed for a clip whose duration is not known. */
    private static final double DEFAULT_SEGMENT_SECONDS = 10;

    /** An HLS playlist that plays the clips one after the other, each marked with its start where it is known. */
    public static String generateM3U8Content(ArrayList<VideoInfo> videoInfoList) {
        StringBuilder body = new StringBuilder();
        double longest = 0;
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        if (videoInfoList != null) {
            for (VideoInfo info : videoInfoList) {
                if (info == null || info.getUrl() == null) {
                    continue;
                }
                double seconds = info.getDuration() > 0 ? info.getDuration() : DEFAULT_SEGMENT_SECONDS;
                longest = Math.max(longest, seconds);
                if (info.getStartTime() > 0) {
                    body.append("#EXT-X-PROGRAM-DATE-TIME:").append(date.format(new Date(info.getStartTime()))).append('\n');
                }
                body.append(String.format(Locale.US, "#EXTINF:%.3f,\n", seconds)).append(info.getUrl()).append('\n');
            }
        }
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(longest)
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n" + body + "#EXT-X-ENDLIST\n";
    }
}
