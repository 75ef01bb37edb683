/*
 * Drives one MediaCodec decoder that renders onto the surface given at construction. Callers set
 * the width, height and render text, call createCodec2, and then feed compressed frames.
 * feedforfirstrender is used until isFirstRender becomes 1, then queueinputbuffer, with
 * drainoutputbuffer releasing decoded frames. end queues end of stream, flush resets to wait for a
 * key frame again, and stop2 stops and releases the decoder and any test record file. Codec errors
 * while feeding, draining, flushing or ending come back as return codes.
 */
package com.dormelin.ppsplayer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One hardware decoder (MediaCodec) rendering H.264/H.265 onto a surface. Until a key frame has
 * been fed (isFirstRender == 0) input only starts at a key frame.
 */
public class PPSStreamDecoderCore {
    private static final String TAG = "mrsdk-StreamDecoder-j";
    public static final int FORMAT_H264 = 0;
    public static final int FORMAT_H265 = 1;
    /**
     * Each wait for an input or output buffer lasts at most 10 ms.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * When set, the compressed input of the next decoders is also written to a file for checks.
     */
    public static boolean testRecordFile = false;

    public MediaCodec mCodec;
    public boolean isPlaying;
    public boolean isEndSent;
    public int isFirstRender;

    private final Surface surface;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private PPSDecodeFrameAvailableListener frameAvailableListener;
    private int width;
    private int height;
    private String glRender;
    private FileOutputStream recordFile;

    public PPSStreamDecoderCore(Surface surface) {
        this.surface = surface;
    }

    public void setFrameAvailableListener(PPSDecodeFrameAvailableListener listener) {
        this.frameAvailableListener = listener;
    }

    public void setwidth(int width) {
        this.width = width;
    }

    public void setheight(int height) {
        this.height = height;
    }

    public void setGlRenderStr(String glRender) {
        this.glRender = glRender;
    }

    public boolean createCodec2(int format) {
        String mime = format == FORMAT_H265 ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        try {
            mCodec = MediaCodec.createDecoderByType(mime);
            // Uses the width and height set earlier, so setwidth and setheight must come first.
            mCodec.configure(MediaFormat.createVideoFormat(mime, width, height), surface, null, 0);
            mCodec.start();
            fenrofenLog.getInstance().print(1, TAG, "createCodec2 " + mime + " " + width + "x" + height + " " + glRender);
        } catch (IOException | RuntimeException e) {
            fenrofenLog.getInstance().e(TAG, "createCodec2 " + mime + ": " + e);
            // On failure the partly made codec is released and mCodec is null again.
            release();
            return false;
        }
        // A new decoder must start at a key frame and accepts input.
        isFirstRender = 0;
        isEndSent = false;
        if (testRecordFile) {
            try {
                // Named by the current millisecond in the temporary directory; if it fails to
                // open, the error is only logged and decoding continues.
                recordFile = new FileOutputStream(System.getProperty("java.io.tmpdir") + "/pps_" + System.currentTimeMillis() + (format == FORMAT_H265 ? ".h265" : ".h264"));
            } catch (IOException e) {
                Log.w(TAG, "testRecordFile: " + e);
            }
        }
        return true;
    }

    /**
     * Frames before the first key frame are dropped (1); a key frame is queued and drained at once.
     */
    public int feedforfirstrender(ByteBuffer buffer, int size, long pts, boolean isI) {
        if (!isI) {
            return 1;
        }
        // isFirstRender becomes 1 once the key frame is queued and the drain after it did not
        // fail, even if no frame was ready yet (-1).
        int ret = queueinputbuffer(buffer, size, pts, true);
        if (ret == 0 && drainoutputbuffer(true) != -2) {
            isFirstRender = 1;
        }
        return ret;
    }

    /**
     * 0 queued, -1 no input buffer free now, -2 decoder error.
     */
    public int queueinputbuffer(ByteBuffer buffer, int size, long pts, boolean isI) {
        if (mCodec == null || isEndSent) {
            // No input is taken after end of stream until flush.
            return -2;
        }
        try {
            int index = mCodec.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                return -1;
            }
            ByteBuffer in = mCodec.getInputBuffer(index);
            // Copies the first size bytes, then clears the caller's buffer for its next frame. A
            // size larger than the codec's input buffer throws and returns -2.
            buffer.position(0).limit(size);
            in.clear();
            in.put(buffer);
            buffer.clear();
            record(in, size);
            mCodec.queueInputBuffer(index, 0, size, pts, isI ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            return 0;
        } catch (RuntimeException e) {
            fenrofenLog.getInstance().e(TAG, "queueinputbuffer: " + e);
            return -2;
        }
    }

    /**
     * Releases one decoded frame to the surface (or drops it when render is false): 0 one frame
     * out, -1 none ready, 1 end of stream reached, -2 decoder error.
     */
    public int drainoutputbuffer(boolean render) {
        if (mCodec == null) {
            return -2;
        }
        try {
            int index = mCodec.dequeueOutputBuffer(info, TIMEOUT_US);
            // Negative indices, including no frame yet and format changes, all read as -1, so
            // callers just try again.
            if (index < 0) {
                return -1;
            }
            boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            // A frame is shown only when asked for and non-empty; the empty end-of-stream buffer
            // is released without rendering.
            mCodec.releaseOutputBuffer(index, render && info.size > 0);
            if (render && info.size > 0 && frameAvailableListener != null) {
                frameAvailableListener.onFrameAvailable(info.presentationTimeUs);
            }
            return end ? 1 : 0;
        } catch (RuntimeException e) {
            fenrofenLog.getInstance().e(TAG, "drainoutputbuffer: " + e);
            return -2;
        }
    }

    public int flush() {
        if (mCodec == null) {
            return -1;
        }
        try {
            mCodec.flush();
            // After a flush the decoder again needs a key frame before input resumes.
            isFirstRender = 0;
            isEndSent = false;
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Sends end of stream; the frames still in the decoder then come out through drainoutputbuffer.
     */
    public int end() {
        if (mCodec == null || isEndSent) {
            return -1;
        }
        try {
            int index = mCodec.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                return -1;
            }
            // Queues an empty buffer carrying only the end flag; returns -1 when no input buffer
            // frees up within 10 ms.
            mCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            isEndSent = true;
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public void stop2() {
        isPlaying = false;
        if (mCodec != null) {
            try {
                mCodec.stop();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop2: " + e);
            }
        }
        // Release follows even if stop fails, and leaves mCodec null so later calls return error
        // codes.
        release();
    }

    private void release() {
        if (mCodec != null) {
            mCodec.release();
            mCodec = null;
        }
        if (recordFile != null) {
            try {
                recordFile.close();
            } catch (IOException ignored) {
            }
            recordFile = null;
        }
    }

    private void record(ByteBuffer in, int size) {
        if (recordFile == null) {
            return;
        }
        byte[] bytes = new byte[size];
        // Reads the bytes just copied in, from the start of the codec buffer.
        in.position(0);
        in.get(bytes, 0, Math.min(size, in.remaining()));
        try {
            recordFile.write(bytes);
        } catch (IOException e) {
            Log.w(TAG, "record: " + e);
        }
    }
}
