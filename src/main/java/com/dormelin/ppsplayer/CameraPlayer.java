/*
 * Wraps the native player library for one device link. connect stores a positive native handle.
 * Every command, record query and stream call reads that handle once and gives null, -1 or a
 * failure callback while it is not positive. startStream opens a native stream and hands a Stream
 * runnable to a worker, which pulls video frames into the view and frame listener, plays optional
 * audio, and paces itself by FRAME_INTERVAL_MS. Streams sit in a shared list under its own lock,
 * and disconnect stops them all before closing the handle. Results reach CameraPlayerListener on
 * the main thread through success and failure.
 */
package com.dormelin.ppsplayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dormelin.soloader.MrSoLoader;
import com.dormelin.utils.FenrofenExecutors;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One P2P link to a device through the native player: connect, commands, live and SD streams.
 * Blocking native work runs on the SDK's worker threads; listeners are called on the main thread.
 */
public class CameraPlayer {
    static {
        // Loads the native library when the class is first used, before any native method can run.
        MrSoLoader.load("mrplayer");
    }

    private static final String TAG = "mrsdk-CameraPlayer-j";
    public static final int STREAM_LIVE = 1;
    public static final int STREAM_PLAYBACK = 2;
    public static final int FRAME_INTERVAL_MS = 66;
    private static final int AUDIO_RATE = 16000;
    /**
     * Bytes of 16-bit mono PCM in one frame interval: 16000 × 2 × 66 / 1000 = 2112.
     */
    private static final int AUDIO_CHUNK = AUDIO_RATE * 2 * FRAME_INTERVAL_MS / 1000;

    private static native int nativeConnect(String did, int purpose);

    private static native int nativeDisconnect(int handle);

    private static native String nativeCommand(int handle, int cmd, String payload);

    private static native int nativeStartStream(int handle, int kind, int channel, long startSec);

    private static native int nativeStopStream(int handle, int stream);

    private static native int nativeReadVideo(int handle, int stream, byte[] out, long[] info);

    private static native int nativeReadAudio(int handle, int stream, byte[] out);

    private static native long[] nativeRecords(int handle, long fromSec, long toSec);

    private static native int nativeDeleteRecords(int handle, int id, long fromSec, long toSec);

    public static native String getFenrofenIotBleAuthToken(String sn, String userId, String timestamp);

    public static native String printPlayerStatus();

    /**
     * Native link handle; 0 or less means no link. Worker threads read it without taking the lock.
     */
    private volatile int handle;
    private volatile boolean connecting;
    /**
     * Starts true, so a stream plays sound only after setMute(false).
     */
    private volatile boolean mute = true;
    private String did;
    /**
     * Running streams. Every access locks the list itself, which is a separate lock from the
     * CameraPlayer monitor that guards handle.
     */
    private final List<Stream> streams = new ArrayList<>();

    public boolean isConnected() {
        return handle > 0;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public String getDid() {
        return did;
    }

    /**
     * Opens the link; the answer is the device's id and handle as JSON.
     */
    public void connect(final String did, final int purpose, final CameraPlayerListener listener) {
        // Set before the work is queued so isConnecting is true at once; the worker clears it
        // whatever the outcome.
        connecting = true;
        this.did = did;
        FenrofenExecutors.worker().execute(() -> {
            int h;
            // Locked so two concurrent connects cannot both open a native link. An existing
            // positive handle is reused without calling nativeConnect.
            synchronized (CameraPlayer.this) {
                h = handle > 0 ? handle : nativeConnect(did, purpose);
                if (h > 0) {
                    handle = h;
                }
            }
            connecting = false;
            fenrofenLog.getInstance().i(TAG, "connect " + did + " -> " + h);
            if (h > 0) {
                success(listener, "{\"did\":\"" + did + "\",\"handle\":" + h + "}");
            } else {
                // -1 is reported as an invalid id; any other non-positive result carries its code,
                // e.g. 0 gives "connect failed 0".
                failure(listener, h == -1 ? "invalid did" : "connect failed " + h);
            }
        });
    }

    public void disconnect() {
        // Streams are stopped first, each through nativeStopStream with the handle it was started
        // on, before the link itself closes.
        stopAllStreams();
        synchronized (this) {
            if (handle > 0) {
                nativeDisconnect(handle);
                handle = 0;
            }
        }
        connecting = false;
    }

    /**
     * Sends one command: a payload is set and acknowledged, a null payload asks for the value the device keeps.
     * The answer is {"cmd":n,"result":0|-1,"value":...}.
     */
    public void command(final int cmd, final String payload, final CameraPlayerListener listener) {
        FenrofenExecutors.worker().execute(() -> {
            String answer = commandSync(cmd, payload);
            // A null answer is reported as "no connect!", whether it came from having no link or
            // from nativeCommand itself.
            if (answer == null) {
                failure(listener, "no connect!");
            } else {
                success(listener, answer);
            }
        });
    }

    public String commandSync(int cmd, String payload) {
        // The handle is read once, so a concurrent disconnect cannot change it between the check
        // and the native call.
        int h = handle;
        return h > 0 ? nativeCommand(h, cmd, payload) : null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Starts a stream drawn on view (may be null) and told to frameListener (may be null). The
     * listener hears the stream id once the first frame is shown, or the failure; a playback that
     * reaches its end calls onEnd.
     */
    public Stream startStream(int kind, int channel, long startSec, PPSGLSurfaceView view, FrameListener frameListener,
                              CameraPlayerListener listener) {
        int h = handle;
        // nativeStartStream runs on the caller's thread. Any non-positive id, or having no link,
        // fails the listener and returns null.
        int id = h > 0 ? nativeStartStream(h, kind, channel, startSec) : -1;
        if (id <= 0) {
            failure(listener, h > 0 ? "no stream " + kind + " at " + startSec : "no connect!");
            return null;
        }
        Stream stream = new Stream(h, id, kind, channel, view, frameListener, listener);
        // Added before the worker starts, so stopAllStreams and getStreams see the stream at once.
        synchronized (streams) {
            streams.add(stream);
        }
        FenrofenExecutors.worker().execute(stream);
        return stream;
    }

    public void stopAllStreams() {
        List<Stream> copy;
        synchronized (streams) {
            // Copied under the lock because each stop removes its stream from this list, which
            // would break iteration over the live list.
            copy = new ArrayList<>(streams);
        }
        for (Stream s : copy) {
            s.stop();
        }
    }

    public List<Stream> getStreams() {
        synchronized (streams) {
            // Returns a copy; changing it does not touch the running streams.
            return new ArrayList<>(streams);
        }
    }

    /**
     * SD records overlapping [fromSec, toSec): id, start and end seconds, three longs each; null without a link.
     */
    public long[] records(long fromSec, long toSec) {
        int h = handle;
        return h > 0 ? nativeRecords(h, fromSec, toSec) : null;
    }

    /**
     * Deletes the SD record with this id, or (id <= 0) those overlapping the range; the count, -1 without a link.
     */
    public int deleteRecords(int id, long fromSec, long toSec) {
        int h = handle;
        return h > 0 ? nativeDeleteRecords(h, id, fromSec, toSec) : -1;
    }

    /**
     * Posts to the main thread; with a null listener the result is dropped.
     */
    private static void success(CameraPlayerListener listener, String s) {
        if (listener != null) {
            FenrofenExecutors.runOnMainThread(() -> listener.PPSuccessHandler(s));
        }
    }

    private static void failure(CameraPlayerListener listener, String s) {
        if (listener != null) {
            FenrofenExecutors.runOnMainThread(() -> listener.PPFailureError(s));
        }
    }

    public interface FrameListener {
        /**
         * rgba holds width x height pixels; called on the stream's thread.
         */
        void onFrame(ByteBuffer rgba, int width, int height, long ptsMs);

        void onEnd();
    }

    /**
     * One running stream: reads a frame every FRAME_INTERVAL_MS and the audio beside it.
     */
    public class Stream implements Runnable {
        public final int kind;
        public final int channel;
        private final int h;
        private final int id;
        private final PPSGLSurfaceView view;
        private final FrameListener frameListener;
        /**
         * Not final: it is set to null after the first frame or failure, so the listener hears at
         * most one result per stream.
         */
        private CameraPlayerListener listener;
        /**
         * Cleared by stop. The loop checks it only at its next pass, so a sleeping stream ends
         * after its current sleep.
         */
        private volatile boolean running = true;
        private volatile long frames;
        private volatile long bytes;
        private volatile long ptsMs;
        private volatile int width;
        private volatile int height;
        private volatile float speed = 1f;
        private volatile boolean paused;
        private final long startedAt = System.currentTimeMillis();

        Stream(int h, int id, int kind, int channel, PPSGLSurfaceView view, FrameListener frameListener, CameraPlayerListener listener) {
            this.h = h;
            this.id = id;
            this.kind = kind;
            this.channel = channel;
            this.view = view;
            this.frameListener = frameListener;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Frame buffer sized for 320 × 180 RGBA, 230400 bytes; the native read fills it and
            // returns the byte count.
            byte[] pixels = new byte[320 * 180 * 4];
            long[] info = new long[4];
            byte[] pcm = new byte[AUDIO_CHUNK];
            AudioTrackPlayer audio = null;
            try {
                while (running) {
                    // While paused, nothing is read; the loop polls every 66 ms until it is
                    // resumed or stopped.
                    if (paused) {
                        Thread.sleep(FRAME_INTERVAL_MS);
                        continue;
                    }
                    int n = nativeReadVideo(h, id, pixels, info);
                    if (n <= 0) {
                        // 0 marks the end of the stream and calls onEnd. Any non-positive result
                        // ends the loop, and reports a failure only if no frame was shown yet.
                        if (n == 0 && frameListener != null) {
                            frameListener.onEnd();
                        }
                        if (listener != null) {
                            failure(listener, "no frame from stream " + id + ": " + n);
                            listener = null;
                        }
                        break;
                    }
                    // info holds the width at 0, the height at 1 and the presentation time in ms
                    // at 3.
                    width = (int) info[0];
                    height = (int) info[1];
                    ptsMs = info[3];
                    frames++;
                    bytes += n;
                    // Wraps the n bytes without copying, so the view and the listener see the
                    // array that the next read overwrites.
                    ByteBuffer rgba = ByteBuffer.wrap(pixels, 0, n);
                    if (view != null) {
                        view.onFrame(rgba, width, height);
                    }
                    if (frameListener != null) {
                        frameListener.onFrame(rgba, width, height, ptsMs);
                    }
                    // On the first frame only, the listener gets the stream id and size, then is
                    // dropped.
                    if (listener != null) {
                        success(listener, "{\"stream\":" + id + ",\"width\":" + width + ",\"height\":" + height + "}");
                        listener = null;
                    }
                    // Audio is read on every frame, muted or not. It is played only when unmuted
                    // and at least one byte came back.
                    int a = nativeReadAudio(h, id, pcm);
                    if (!mute && a > 0) {
                        // The player is made on the first audible chunk, so a stream that stays
                        // muted never opens one. It is constructed with four chunks, 8448 bytes.
                        if (audio == null) {
                            audio = new AudioTrackPlayer(AudioManager.STREAM_MUSIC, AUDIO_RATE, AudioFormat.CHANNEL_OUT_MONO,
                                    AudioFormat.ENCODING_PCM_16BIT, AUDIO_CHUNK * 4, AudioTrack.MODE_STREAM);
                            // update() writes from the buffer's array, which Android's direct buffers have and the
                            // JVM's lack: a heap buffer of one whole chunk
                            Memng.remove(audio.buffer);
                            audio.buffer = ByteBuffer.allocate(AUDIO_CHUNK);
                            Memng.insert("Aduiotrack_buffer", audio.buffer, AUDIO_CHUNK);
                            audio.play();
                        }
                        // Clamps to the 2112-byte buffer in case the native read reports more.
                        int len = Math.min(a, audio.buffer.capacity());
                        audio.buffer.clear();
                        audio.buffer.put(pcm, 0, len);
                        audio.update(len);
                    }
                    // Paces the loop: speed 2 sleeps 33 ms and speed 0.5 sleeps 132 ms. Time spent
                    // reading is not subtracted.
                    Thread.sleep((long) (FRAME_INTERVAL_MS / speed));
                }
            } catch (InterruptedException ignored) {
            } catch (RuntimeException e) {
                fenrofenLog.getInstance().e(TAG, "stream " + id + ": " + e);
            } finally {
                // Runs on every exit (end, failure, interrupt or error). It releases the audio and
                // removes the stream from the list.
                if (audio != null) {
                    audio.stop();
                    audio.release();
                }
                stop();
            }
        }

        public void stop() {
            running = false;
            synchronized (streams) {
                // Only the call that actually removes the stream stops it natively, so stop from
                // run's finally and from stopAllStreams never stops it twice.
                if (!streams.remove(this)) {
                    return;
                }
            }
            nativeStopStream(h, id);
        }

        public boolean isRunning() {
            return running;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public boolean isPaused() {
            return paused;
        }

        public void setSpeed(float speed) {
            // Zero or negative speeds fall back to 1, keeping the sleep in run finite and
            // positive.
            this.speed = speed > 0 ? speed : 1f;
        }

        public long getFrames() {
            return frames;
        }

        public long getPtsMs() {
            return ptsMs;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public PPSGLSurfaceView getView() {
            return view;
        }

        /**
         * Average bytes a second since the stream started.
         */
        public long getBytesPerSecond() {
            // At least 1 ms, so a call right after start does not divide by zero; e.g. 500000
            // bytes after 2000 ms gives 250000.
            long ms = Math.max(1, System.currentTimeMillis() - startedAt);
            return bytes * 1000 / ms;
        }
    }
}
