package com.dormelin.weeye.presenter.setting.setup;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

/**
 * The network diagnosis of one device: it plays the live picture (or, for devices without video,
 * polls the device) and shows the Wi-Fi signal and bit rate the device reports.
 */
public class NetworkDiagnosticContract {

    public interface Presenter {
    }

    public interface View extends SingleVideoPlayContract.View {
        /**
         * Device parameters were read; the diagnosis can show its advice.
         */
        void getDeviceParamsSuccess();

        boolean isMultiCamera();

        PPSGLSurfaceView[] getMultiVideoView();
    }
}
