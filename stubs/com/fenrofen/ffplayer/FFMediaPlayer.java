// Stand-in for the native FFmpeg player behind the cloud video view: plays HLS playlists by their timing, draws each segment's picture (or plain grey), decodes no video.
package com.fenrofen.ffplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.widget.media.IMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFMediaPlayer implements IMediaPlayer {
    private static final int TICK = 100;
    private static final int PLAIN_W = 320, PLAIN_H = 180;
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]*)\"");

    private final PPSGLSurfaceView display;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<String> segments = new ArrayList<>();
    private final List<Long> segmentStarts = new ArrayList<>();
    /** Each segment's wall-clock start (ms), -1 where the playlist gives none. */
    private final List<Long> segmentWalls = new ArrayList<>();
    private Set<String> decKeys = new HashSet<>();
    private SparseArray<Object> extraParams;
    private boolean newFormat;
    private String requiredKey;
    private String path;
    private long durationMs;
    private long positionMs;
    private long startWallMs = -1;
    private long lastTick;
    private float speed = 1f;
    private float volume = 1f;
    private int shownSegment = -1;
    private int width = PLAIN_W, height = PLAIN_H;
    private volatile boolean released;
    private boolean prepared;
    private boolean playing;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!playing || released) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            positionMs += (long) ((now - lastTick) * speed);
            lastTick = now;
            if (positionMs >= durationMs) {
                positionMs = durationMs;
                playing = false;
                if (onCompletion != null) {
                    onCompletion.onCompletion(FFMediaPlayer.this);
                }
                return;
            }
            showSegmentAt(positionMs);
            main.postDelayed(this, TICK);
        }
    };

    public FFMediaPlayer(PPSGLSurfaceView display) {
        this.display = display;
    }

    public void setDecKeys(Set<String> keys) {
        decKeys = keys == null ? new HashSet<>() : new HashSet<>(keys);
    }

    public void setExtraParams(SparseArray<Object> params) {
        extraParams = params;
    }

    public void setNewFormat(boolean newFormat) {
        this.newFormat = newFormat;
    }

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        final String source = path;
        worker.execute(() -> {
            int error = 0;
            try {
                String text = new String(read(source), StandardCharsets.UTF_8);
                error = parse(source, text);
            } catch (IOException e) {
                error = MEDIA_ERROR_IO;
            }
            final int result = error;
            main.post(() -> {
                if (released) {
                    return;
                }
                if (result != 0) {
                    if (onError != null) {
                        onError.onError(this, result, 0);
                    }
                    return;
                }
                prepared = true;
                if (onPrepared != null) {
                    onPrepared.onPrepared(this);
                }
            });
        });
    }

    /** Reads the playlist; 0 when it can be played, else the error. */
    private int parse(String source, String text) throws IOException {
        if (!text.startsWith("#EXTM3U")) {
            return MEDIA_ERROR_UNSUPPORTED;
        }
        long total = 0;
        long pending = -1;
        long wall = -1;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXTINF:")) {
                String d = line.substring(8);
                int comma = d.indexOf(',');
                pending = (long) (Double.parseDouble(comma >= 0 ? d.substring(0, comma) : d) * 1000);
            } else if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME:")) {
                wall = parseIso(line.substring(25));
                startWallMs = startWallMs < 0 ? wall : startWallMs;
            } else if (line.startsWith("#EXT-X-KEY:") && !line.contains("METHOD=NONE")) {
                Matcher m = KEY_URI.matcher(line);
                // Only the key's text is compared with the keys given to setDecKeys, and a missing
                // one fails preparation with MEDIA_ERROR_NO_KEY; segments are read as they are and
                // never decrypted, unlike an HLS player, which decrypts them with the key.
                requiredKey = m.find() ? new String(read(resolve(source, m.group(1))), StandardCharsets.UTF_8).trim() : "";
                if (!decKeys.contains(requiredKey)) {
                    return MEDIA_ERROR_NO_KEY;
                }
            } else if (!line.startsWith("#") && pending >= 0) {
                segments.add(resolve(source, line));
                segmentStarts.add(total);
                // a segment without a date of its own follows on from the one before it
                segmentWalls.add(wall);
                wall = wall < 0 ? -1 : wall + pending;
                total += pending;
                pending = -1;
            }
        }
        durationMs = total;
        return segments.isEmpty() ? MEDIA_ERROR_UNSUPPORTED : 0;
    }

    private static long parseIso(String s) {
        for (String f : Arrays.asList("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss")) {
            try {
                return new SimpleDateFormat(f, Locale.US).parse(s.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    /** Whether key opens the source (true when it needs none or its key is not known yet). */
    public boolean opensWith(String key) {
        return requiredKey == null || requiredKey.equals(key);
    }

    /** The segments that play between two times, in order. */
    public List<String> segmentsBetween(long fromMs, long toMs) {
        List<String> out = new ArrayList<>();
        if (segments.isEmpty()) {
            return out;
        }
        for (int i = segmentAt(fromMs); i <= segmentAt(toMs); i++) {
            out.add(segments.get(i));
        }
        return out;
    }

    /**
     * Milliseconds from the start of the playlist to a moment given as yyyyMMddHHmmss: into the segment
     * that holds it, or the start of the first segment after it (the segments' dates leave gaps between them).
     */
    public long offsetOf(String moment) {
        if (startWallMs < 0) {
            return 0;
        }
        try {
            long t = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(moment).getTime();
            for (int i = 0; i < segments.size(); i++) {
                long length = (i + 1 < segments.size() ? segmentStarts.get(i + 1) : durationMs) - segmentStarts.get(i);
                if (segmentWalls.get(i) >= 0 && t < segmentWalls.get(i) + length) {
                    return segmentStarts.get(i) + Math.max(0, t - segmentWalls.get(i));
                }
            }
            return durationMs;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String resolve(String base, String ref) {
        if (ref.contains("://") || ref.startsWith("/")) {
            return ref;
        }
        if (base.contains("://")) {
            return URI.create(base).resolve(ref).toString();
        }
        File parent = new File(base).getParentFile();
        return parent == null ? ref : new File(parent, ref).getPath();
    }

    public static byte[] read(String source) throws IOException {
        InputStream in;
        HttpURLConnection conn = null;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() / 100 != 2) {
                conn.disconnect();
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            in = conn.getInputStream();
        } else {
            in = new FileInputStream(source.startsWith("file://") ? source.substring(7) : source);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private int segmentAt(long ms) {
        int i = segmentStarts.size() - 1;
        while (i > 0 && segmentStarts.get(i) > ms) {
            i--;
        }
        return i;
    }

    private void showSegmentAt(long ms) {
        int index = segmentAt(ms);
        if (index == shownSegment || index < 0 || display == null) {
            return;
        }
        shownSegment = index;
        final String segment = segments.get(index);
        worker.execute(() -> {
            Bitmap picture = null;
            try {
                byte[] data = read(segment);
                // BitmapFactory decodes only still images, so an MPEG-TS or other video segment
                // gives null here and plain grey is drawn instead of its frames.
                picture = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (IOException | RuntimeException ignored) {
            }
            ByteBuffer rgba;
            if (picture != null) {
                width = picture.getWidth();
                height = picture.getHeight();
                rgba = ByteBuffer.allocate(width * height * 4);
                picture.copyPixelsToBuffer(rgba);
            } else {
                width = PLAIN_W;
                height = PLAIN_H;
                byte[] grey = new byte[width * height * 4];
                for (int p = 0; p < grey.length; p += 4) {
                    grey[p] = grey[p + 1] = grey[p + 2] = (byte) 0x80;
                    grey[p + 3] = (byte) 0xff;
                }
                rgba = ByteBuffer.wrap(grey);
            }
            if (!released) {
                display.onFrame(rgba, width, height);
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || released || playing) {
            return;
        }
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        showSegmentAt(positionMs);
        main.postDelayed(ticker, TICK);
    }

    @Override
    public void pause() {
        if (playing) {
            ticker.run();
        }
        playing = false;
        main.removeCallbacks(ticker);
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void stop() {
        pause();
        positionMs = 0;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        main.removeCallbacks(ticker);
        worker.shutdown();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void seekTo(long msec) {
        positionMs = Math.max(0, Math.min(durationMs, msec));
        lastTick = SystemClock.uptimeMillis();
        if (prepared) {
            showSegmentAt(positionMs);
        }
        main.post(() -> {
            if (!released && onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        if (playing) {
            ticker.run();
        }
        this.speed = speed;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        volume = Math.max(leftVolume, rightVolume);
    }

    /** What the player shows in the video information panel. */
    public String getStreamInfo() {
        StringBuilder options = new StringBuilder();
        if (extraParams != null) {
            for (FFPlayerExtraParamKey key : FFPlayerExtraParamKey.values()) {
                Object value = extraParams.get(key.getValue());
                if (value != null) {
                    options.append(' ').append(key.getCmdKey()).append(' ').append(value);
                }
            }
        }
        return width + "x" + height + " " + speed + "x " + (volume > 0 ? "sound" : "mute")
                + (newFormat ? " private" : "") + " " + positionMs / 1000 + "/" + durationMs / 1000 + "s" + options;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }
}
