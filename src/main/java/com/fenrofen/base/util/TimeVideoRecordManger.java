package com.fenrofen.base.util;

import com.fenrofen.sdk.bean.VideoTimeRecord;

/**
 * Times of cloud playback. A day is cut into segments of the callback's length (20 minutes on the newer
 * cloud, 30 on the older); the player's position within segment index gives the time of day it shows.
 */
public class TimeVideoRecordManger {

    public static final int SEGMENT_MINUTES = 20;

    private VideoTimeUtilsCallback callback;

    public void setScaleTimeViewImplement(VideoTimeUtilsCallback callback) {
        this.callback = callback;
    }

    // time of day at progress seconds of recorded video into segment index: a segment's playlist
    // holds its recordings only, so the seconds the day's records (callback) leave out are passed over
    public VideoTimeRecord getVideoMinByTime(int index, long progress) {
        long start = Math.max(0, index) * (callback != null ? callback.getSegmentMinutes() : SEGMENT_MINUTES) * 60L;
        long seconds = start + Math.max(0, progress);
        if (callback != null) {
            long left = Math.max(0, progress);
            for (long s = start; s < 24 * 3600; s++) {
                if (isRecorded(s) && left-- == 0) {
                    seconds = s;
                    break;
                }
            }
        }
        seconds = Math.min(seconds, 24 * 3600 - 1);
        VideoTimeRecord record = new VideoTimeRecord();
        record.StartHour = (int) (seconds / 3600);
        record.StartMinute = (int) (seconds % 3600 / 60);
        record.StartSecond = (int) (seconds % 60);
        record.EndHour = record.StartHour;
        record.EndMinute = record.StartMinute;
        record.EndSecond = record.StartSecond;
        if (callback != null) {
            record.bHasVideo = callback.isExistFormVideoRecordList(record.StartHour, record.StartMinute, record.StartSecond) ? 1 : 0;
        }
        return record;
    }

    // a second some record plays, from its start up to its end (isExistFormVideoRecordList also takes the seconds
    // just before a record, as an alarm's time matches it, so the player's start would show before the clip's)
    private boolean isRecorded(long second) {
        for (VideoTimeRecord r : callback.getVideoTimeRecordList()) {
            if (second >= r.StartHour * 3600L + r.StartMinute * 60 + r.StartSecond && second < r.EndHour * 3600L + r.EndMinute * 60 + r.EndSecond) {
                return true;
            }
        }
        return false;
    }

    public interface VideoTimeUtilsCallback {
        boolean isExistFormVideoRecordList(int startHour, int startMin, int startSearch);

        java.util.List<VideoTimeRecord> getVideoTimeRecordList();

        int getSegmentMinutes();
    }
}
