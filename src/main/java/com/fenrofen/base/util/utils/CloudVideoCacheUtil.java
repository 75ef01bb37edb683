/*
 * Two entry points feed download: downloadMp4FromM3U8 reads segment URLs from a playlist file, and
 * downloadMultiCameraM3u8 takes them from the clip list, which getM3U8Path can also write out as a
 * playlist. download streams every segment in order through fetch and copy into a .part file, and
 * renames it to the target only after all of them succeed. The lookup methods rebuild the same
 * paths that download used. The vlog download is separate: it fetches one URL and can be stopped
 * by cancelDownloadH264 through a shared volatile flag. All network calls block, so callbacks run
 * on the caller's thread.
 */
package com.fenrofen.base.util.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fenrofen.base.common.CommonData;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Cloud clips on the phone. A clip is fetched through its m3u8 playlist, the segments joined in
 * order into one file. Clips the screen wants kept go to the cache under the camera's serial number
 * and the event time, with a ".done" marker once complete; the others to a temporary file that is
 * replaced by the next one. Paths are "" while their file is not there. Decrypting, rotating and
 * splitting the lenses of the private format is the player library's part: the files keep the
 * stream as the cloud sent it.
 */
public class CloudVideoCacheUtil {

    private static final String TAG = "CloudVideoCacheUtil";
    /**
     * Read by copy at each buffer, but only for the vlog download, the one caller passing
     * cancelable true; volatile so a cancel from another thread is seen without locking.
     */
    private static volatile boolean h264Canceled;

    public interface IDownloadResult {
        void success(String filePath);

        void error();
    }

    // the vlog screens implement one pair or the other
    public interface IDownloadResultWithTag {
        /**
         * The defaults route the two-argument pair to onSuccess/onFailed, so a screen overriding
         * only those still hears the result, though without the path.
         */
        default void success(String tag, String path) {
            onSuccess(tag);
        }

        default void error(String tag) {
            onFailed(tag);
        }

        default void onSuccess(String tag) {
        }

        default void onFailed(String tag) {
        }
    }

    private static String cacheDir(String sn) {
        Context context = CommonData.applicationContext;
        File dir = new File(context.getCacheDir(), "cloud/" + sn);
        // Runs for every path built, so the folder exists before any file is written.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static String cacheFile(String sn, String time, boolean isNewFormat) {
        // For example, time t1 gives cloud/<sn>/t1.mrv in the new format and cloud/<sn>/t1.mp4
        // otherwise.
        return cacheDir(sn) + "/" + time + (isNewFormat ? ".mrv" : ".mp4");
    }

    private static String tempFile(String sn, boolean isNewFormat) {
        return cacheDir(sn) + "/temp" + (isNewFormat ? ".mrv" : ".mp4");
    }

    private static String existing(String path) {
        return new File(path).exists() ? path : "";
    }

    public static String getCachePath(String sn, String time, boolean isNewFormat) {
        return existing(cacheFile(sn, time, isNewFormat));
    }

    public static String getTempPath(String sn, String time, boolean isNewFormat) {
        return existing(tempFile(sn, isNewFormat));
    }

    public static String getVerifyDownloadFinishPath(String sn, String time) {
        // Only download creates this marker, after the rename succeeds with isNeedCache, so its
        // presence means the cached clip was complete.
        return existing(cacheDir(sn) + "/" + time + ".done");
    }

    // writes the clips as one playlist and gives its path
    public static String getM3U8Path(List<VideoInfo> videoInfoList) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        double max = 0;
        for (VideoInfo info : videoInfoList) {
            max = Math.max(max, info.getDuration());
        }
        // The target duration must not be below any segment's, so it is the longest rounded up;
        // e.g. 9.6 and 10.2 give 11, and an empty list gives 0.
        m3u8.append("#EXT-X-TARGETDURATION:").append((int) Math.ceil(max)).append('\n');
        for (VideoInfo info : videoInfoList) {
            m3u8.append("#EXTINF:").append(info.getDuration()).append(",\n").append(info.getUrl()).append('\n');
        }
        m3u8.append("#EXT-X-ENDLIST\n");
        // One fixed file: each call overwrites the last playlist, so a player must open it before
        // the next call replaces it.
        File file = new File(CommonData.applicationContext.getCacheDir(), "cloud/play.m3u8");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(m3u8.toString().getBytes());
        } catch (IOException e) {
            Logger.e(TAG, "m3u8: " + e.getMessage());
            file.delete();
            return "";
        }
        return file.getAbsolutePath();
    }

    public static void downloadMp4FromM3U8(boolean shouldVerifyLength, boolean shouldVerifyMd5, int rotation, boolean nb, int broadcast,
                                           String sn, String time, String m3u8Path, int encVersion, String key, boolean isNeedCache,
                                           IDownloadResult callback) {
        List<String> urls = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(m3u8Path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Tags and blank lines are skipped; other lines are trimmed and kept as URLs in
                // playlist order.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    urls.add(line.trim());
                }
            }
        } catch (IOException e) {
            callback.error();
            return;
        }
        download(urls, sn, time, encVersion > 0, isNeedCache, shouldVerifyLength, callback);
    }

    public static void downloadMultiCameraM3u8(List<VideoInfo> videoInfoList, String sn, String time, String key, boolean isNeedCache,
                                               IDownloadResult callback) {
        List<String> urls = new ArrayList<>();
        for (VideoInfo info : videoInfoList) {
            urls.add(info.getUrl());
        }
        download(urls, sn, time, true, isNeedCache, true, callback);
    }

    private static void download(List<String> urls, String sn, String time, boolean isNewFormat, boolean isNeedCache,
                                 boolean verifyLength, IDownloadResult callback) {
        String target = isNeedCache ? cacheFile(sn, time, isNewFormat) : tempFile(sn, isNewFormat);
        // Segments are written under the target name plus .part, so no lookup finds a half-written
        // clip under the real name.
        File part = new File(target + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            for (String url : urls) {
                // The first failed segment ends the run, and the segments already written are
                // deleted with the file.
                if (!fetch(url, out, verifyLength)) {
                    part.delete();
                    callback.error();
                    return;
                }
            }
        } catch (IOException e) {
            part.delete();
            callback.error();
            return;
        }
        File file = new File(target);
        // An empty URL list fails too, so an empty file is never reported as a clip; a failed
        // rename also fails.
        if (urls.isEmpty() || !part.renameTo(file)) {
            part.delete();
            callback.error();
            return;
        }
        if (isNeedCache) {
            try {
                // Best effort: if the marker can't be created the clip is still reported, but
                // getVerifyDownloadFinishPath gives "".
                new File(cacheDir(sn) + "/" + time + ".done").createNewFile();
            } catch (IOException ignored) {
            }
        }
        callback.success(file.getAbsolutePath());
    }

    // appends the body at url; a body shorter than its announced length fails when verifyLength
    private static boolean fetch(String url, OutputStream out, boolean verifyLength) {
        try (Response response = FileUtil.okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            long expected = response.body().contentLength();
            long written = copy(response.body().byteStream(), out, false);
            // contentLength is -1 when the server gives no length, and then any size passes; e.g.
            // 1000 announced and 800 received fails under verifyLength.
            return written >= 0 && (!verifyLength || expected < 0 || written == expected);
        } catch (Exception e) {
            Logger.e(TAG, "download " + url + ": " + e.getMessage());
            return false;
        }
    }

    private static long copy(InputStream in, OutputStream out, boolean cancelable) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) > 0) {
            // Checked after each read and before its write, so a cancel leaves partial bytes in
            // out and returns -1, which the vlog caller treats as failure.
            if (cancelable && h264Canceled) {
                return -1;
            }
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /**
     * The files of a downloaded multi-lens clip, one for each lens tag (one file for a single lens).
     */
    public static String[] convertMultiCloudFile(String sn, String time, String path, int encVersion, String key, int[] tags) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        // With no tags or one lens, the downloaded file is returned as is.
        if (tags == null || tags.length <= 1) {
            return new String[]{path};
        }
        String[] files = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            // Each tag gets its own copy of the file, e.g. t1_2.mp4 for tag 2; one failed copy
            // makes the whole result null.
            files[i] = cacheDir(sn) + "/" + time + "_" + tags[i] + ".mp4";
            if (!FileUtil.copyFile(path, files[i])) {
                return null;
            }
        }
        return files;
    }

    public static void cancelDownloadH264() {
        h264Canceled = true;
    }

    // the day's time-album stream for the vlog: fetched into cachePath, then kept as output
    public static void downloadMp4FromH264Vlog(Activity activity, String tag, boolean mrAv, String url, String key, String cachePath,
                                               String audio, String output, int duration, IDownloadResultWithTag callback) {
        // Reset on entry so an earlier cancel doesn't stop this run; a cancel made before this
        // line has no effect.
        h264Canceled = false;
        File cache = new File(cachePath);
        boolean ok;
        try (Response response = FileUtil.okHttpClient.newCall(new Request.Builder().url(url).build()).execute();
             OutputStream out = new FileOutputStream(cache)) {
            ok = response.isSuccessful() && response.body() != null && copy(response.body().byteStream(), out, true) > 0;
        } catch (Exception e) {
            Logger.e(TAG, "vlog " + url + ": " + e.getMessage());
            ok = false;
        }
        // An empty output skips the copy, so success is reported with an empty path.
        if (ok && !TextUtils.isEmpty(output)) {
            ok = FileUtil.copyFile(cachePath, output);
        }
        // cachePath is only staging, and it is deleted whether the download succeeded or not.
        cache.delete();
        if (ok) {
            callback.success(tag, output);
        } else {
            callback.error(tag);
        }
    }

    // 65 -> "01:05", 3725 -> "01:02:05"
    public static String secondToTime(int second) {
        if (second < 0) {
            second = 0;
        }
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.US, "%02d:%02d", minute, sec);
    }
}
