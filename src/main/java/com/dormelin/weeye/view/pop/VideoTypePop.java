package com.dormelin.weeye.view.pop;

import android.content.Context;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * 视频分辨率选择弹窗 of the play tool bars: the resolution list of VideoSMBTypePop, reporting to
 * the tool bar that opened it.
 */
public class VideoTypePop extends VideoSMBTypePop {

    public VideoTypePop(Context context, CameraInfo cameraInfo, VideoTypeCallback callback, int layoutId) {
        super(context, cameraInfo, callback, layoutId);
    }

    public interface VideoTypeCallback extends VideoSMBTypePop.VideoTypeCallback {
    }
}
