/*
 * Drives hardware video decoding into a PPSGLSurfaceView. Callers check decoder support for a MIME
 * type and size, attach a view, set width, height and format, and then startStream2 builds a
 * PPSStreamDecoderCore on the view's surface, with this object as its frame listener. Compressed
 * data is written into the public 1 MB direct buffer and passed on by feedframe, renderframe
 * drains decoded output, and onFrameAvailable asks the view to render. streamplayingFlag is set
 * only after a codec is created and is cleared by stopstream2; it gates end, flush, renderframe
 * and feedframe, which all return -1 without it. The stream, view, feed, drain, zoom and move
 * calls are synchronized on this object.
 */
package com.dormelin.ppsplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;

public class PPSMediaCodec implements PPSDecodeFrameAvailableListener {
    private static final String TAG = "mrsdk-MediaCodec-j";
    /**
     * Process-wide switch that each new instance copies into enable. Changing it later still turns
     * hardware decoding off for every instance through realEnableHard.
     */
    static private boolean globalEnable = true;
    /**
     * Overwritten with the name of the last matching decoder found by
     * IsSupportMimeTypeAndSizeDecoder, and shared by all instances.
     */
    public static String codecinfo = "ffmeg3.1.0";
    /**
     * When true, a pts of 0 is fed as 1, and the view is told through setNoZeroTsHardFrame when it
     * is attached.
     */
    private final static boolean NO_ZERO_TS = true;
    private PPSGLSurfaceView glSurfaceView = null;
    PPSStreamDecoderCore streamdecoder = null;
    boolean streamplayingFlag = false;
    private int mwidth;
    private int mheight;
    private int mformat;
    ///////////////////////////////////////////////////////////////////////////
    //								控制解码器开关
    ///////////////////////////////////////////////////////////////////////////
    private boolean enable = globalEnable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public static boolean isGlobalEnable() {
        return globalEnable;
    }

    public static void setGlobalEnable(boolean globalEnable2) {
        globalEnable = globalEnable2;
    }

    /**
     * Hardware decoding is reported only when both the global switch and the per-instance switch
     * are on.
     */
    private boolean realEnableHard() {
        return isGlobalEnable() && isEnable();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //							硬解能力获取
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private int IsSupportMimeTypeAndSizeDecoder(String supportmimetype, int width, int height) {
        // Returns 1 at the first non-encoder codec that lists the MIME type (compared
        // case-insensitively) and supports width x height, and 0 otherwise. Types with no video
        // capabilities are skipped.
        int mimetypeFind = 0;
        if (!realEnableHard()) {
            Log.w(TAG, "force :IsSupportMimeTypeAndSizeDecoder false");
            return mimetypeFind;
        }
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                continue;
            }
            String[] types = info.getSupportedTypes();
            if (types != null) {
                for (int j = 0; j < types.length; j++) {
                    if (supportmimetype.equalsIgnoreCase(types[j])) {
                        MediaCodecInfo.VideoCapabilities vc = info.getCapabilitiesForType(types[j]).getVideoCapabilities();
                        if (vc == null) {
                            continue;
                        }
                        boolean sizesupport = vc.isSizeSupported(width, height);
                        if (sizesupport) {
                            fenrofenLog.getInstance().print(1, TAG,
                                    "codecName:" + info.getName() + "\tisEncoder:" + info.isEncoder() + " "
                                            + width + "x" + height + ":" + sizesupport);
                            // As a side effect, the matching codec's name is recorded in the
                            // static codecinfo.
                            codecinfo = info.getName();
                            mimetypeFind = 1;
                            return mimetypeFind;
                        }
                    }
                }
            }
        }
        return mimetypeFind;
    }

    public int IsSupportH264Size(int width, int height) {
        return IsSupportMimeTypeAndSizeDecoder("video/avc", width, height);
    }

    public int IsSupportHevcSize(int width, int height) {
        return IsSupportMimeTypeAndSizeDecoder("video/hevc", width, height);
    }

    ///////////////////////////////////////////////////////////////////////////
    //								视频参数设置
    ///////////////////////////////////////////////////////////////////////////

    private int setVideoInfo(int width, int height, int format) {
        // glSurfaceView must already be attached, because unlike setFormat this method does not
        // check it for null.
        mwidth = width;
        mheight = height;
        mformat = format;
        glSurfaceView.setHardDecVideoWH(mwidth, mheight);
        return 0;
    }

    public void setwidth(int width) {
        mwidth = width;
        // setwidth and setheight also need a view to be attached first.
        glSurfaceView.setVideoWidth(width);
    }

    public void setheight(int height) {
        mheight = height;
        glSurfaceView.setVideoHeight(height);
    }

    public void setFormat(int format) {
        mformat = format;
        if (glSurfaceView != null) {
            // A format change resets the view's renderer, and the new format is used the next time
            // startStream2 calls createCodec2.
            glSurfaceView.resetRender();
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    //							外部数据提供⭐️:ByteBuffer buffer
    ///////////////////////////////////////////////////////////////////////////
    // 1M MAX
    public ByteBuffer buffer = ByteBuffer.allocateDirect(1024 * 1024);

    ///////////////////////////////////////////////////////////////////////////
    //							数据输入输出控制
    ///////////////////////////////////////////////////////////////////////////
    public void onFrameAvailable(long presentationTimeUs) {

        // The field is read once into a local, so a destroy call, which nulls the field without
        // locking, cannot null it between the check and the use.
        PPSGLSurfaceView view = glSurfaceView;
        if (view != null) {
            view.requestRender();
        }
    }


    synchronized public int startStream2() {
        fenrofenLog.getInstance().print(1, TAG, "startStream2");
        int ret = 0;
        // Returns -2 when no view is attached or the size is unset, -1 when createCodec2 fails,
        // and 0 on success.
        if (glSurfaceView == null || mwidth <= 0 || mheight <= 0) {
            ret = -2;
        } else {
            // Any existing decoder is stopped and dropped first, so calling this again restarts
            // decoding from scratch.
            if (streamdecoder != null) {
                fenrofenLog.getInstance().print(1, TAG, "startStream2-stop2");
                streamdecoder.stop2();
                streamdecoder = null;
                streamplayingFlag = false;
            }
            streamdecoder = new PPSStreamDecoderCore(glSurfaceView.surface);
            streamdecoder.setFrameAvailableListener(this);
            streamdecoder.setheight(mheight);
            streamdecoder.setwidth(mwidth);
            streamdecoder.setGlRenderStr(glSurfaceView.getGlRender());
            // On failure, streamdecoder stays assigned but streamplayingFlag stays false, so feed
            // and render calls return -1.
            boolean retflag = streamdecoder.createCodec2(mformat);
            if (retflag) {
                streamplayingFlag = true;
                streamdecoder.isPlaying = true;
            }
            ret = retflag ? 0 : -1;
        }

        if (ret < 0) {
            fenrofenLog.getInstance().e(TAG, "startStream2-PPSStreamDecoderCore. ret=[" + ret);
        }

        return ret;
    }

    public synchronized int setGLsurfaceView(PPSGLSurfaceView view) {
        // Links the view back to this codec before anything else is done with it.
        view.codec = this;
        glSurfaceView = view;
        glSurfaceView.resetRender();

        if (NO_ZERO_TS) {
            glSurfaceView.setNoZeroTsHardFrame();
        }
        fenrofenLog.getInstance().print(1, TAG, "setGLsurfaceView:" + glSurfaceView);
        //解码中切换输出 surface
        if (streamplayingFlag) {
            fenrofenLog.getInstance().print(1, TAG, "【Dynamically】 setGLsurfaceView:" + glSurfaceView);
            // MediaCodec.setOutputSurface exists only from Android M. Below that this returns -1,
            // but the view field has already been replaced. A failing switch also returns -1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                fenrofenLog.getInstance().print(1, TAG, "【Dynamically】 setGLsurfaceView 【not support!】:" + glSurfaceView);
                return -1;
            }
            try {
                // The running decoder keeps its state; only the surface it renders into changes.
                streamdecoder.mCodec.setOutputSurface(glSurfaceView.surface);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return -1;
            }
        }

        return 0;
    }

    synchronized public void stopstream2() {
        try {
            fenrofenLog.getInstance().print(1, TAG, "stopstream2");
            // Does nothing unless a stream is playing. If stop2 throws, the exception is logged,
            // and the flag and decoder stay as they were.
            if (streamplayingFlag) {
                fenrofenLog.getInstance().print(1, TAG, "stopstream2-stop2");
                streamdecoder.stop2();
                streamplayingFlag = false;
                streamdecoder = null;
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, e.toString());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    synchronized public int end() {
        if (streamplayingFlag) {
            // Delegates to the decoder core; without a playing stream it logs and returns -1, and
            // flush below behaves the same way.
            return streamdecoder.end();
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }
    }

    synchronized public int flush() {
        if (streamplayingFlag) {
            return streamdecoder.flush();
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }
    }

    synchronized public int renderframe(boolean render) {
        if (streamplayingFlag) {
            // Until the first frame has rendered (isFirstRender is 0), draining is refused with
            // -1, unless end of stream has already been sent, in which case the remaining output
            // is drained anyway.
            if (streamdecoder.isEndSent) {
                return streamdecoder.drainoutputbuffer(render);
            } else if (streamdecoder.isFirstRender == 0) {
                return -1;
            } else {
                return streamdecoder.drainoutputbuffer(render);
            }
        } else {
            Log.e(TAG, "invalid call renderframe():");
            return -1;
        }

    }

    synchronized public int feedframe(int size, long pts, boolean isI) {
        if (NO_ZERO_TS) {
            // Only a zero timestamp is changed: pts 0 becomes 1, and every other value passes
            // through unchanged.
            if (pts == 0) {
                pts = 1;
            }
        }
        if (streamplayingFlag) {
            int retType = 0;
            // Until the first frame renders, input goes through feedforfirstrender, and after that
            // through queueinputbuffer. Both receive the shared buffer and size, so the caller
            // fills buffer before calling.
            if (streamdecoder.isFirstRender == 0) {
                retType = streamdecoder.feedforfirstrender(buffer, size, pts, isI);
            } else {
                retType = streamdecoder.queueinputbuffer(buffer, size, pts, isI);
            }
            return retType;
        } else {
            Log.e(TAG, "invalid call update():" + size);
            return -1;
        }
    }

    synchronized public int zoom3(float factor, float deltax, float deltay) {
        // Returns -1 when no view or renderer is attached, and otherwise the renderer's result;
        // move3 below follows the same rule.
        if (glSurfaceView != null) {
            if (glSurfaceView.renderer != null) {
                return glSurfaceView.renderer.zoom3(factor, deltax, deltay);
            }
        }
        return -1;
    }

    synchronized public int move3(float dx, float dy, float dvx, float dvy) {
        if (glSurfaceView != null) {
            if (glSurfaceView.renderer != null) {
                return glSurfaceView.renderer.move3(dx, dy, dvx, dvy);
            }
        }
        return -1;
    }

    public void destroy() {
        // Only drops the view reference, and leaves the decoder and streamplayingFlag as they are.
        glSurfaceView = null;
    }
}
