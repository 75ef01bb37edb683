/*
 * Sends a new speaker volume to the device through FenrofenUser and reports only success or
 * failure to the view; the SDK's error code and message are dropped.
 */
package com.dormelin.weeye.presenter.setting;

import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

/**
 * Presenter of the doorbell's speaker volume. The device's answer reaches the view on the main
 * thread, and only while the view is open.
 */
public class BellVolumePresenter extends SettingPresenter implements BellVolumeContract.Presenter {

    private final BellVolumeContract.View view;
    /**
     * The SDK callbacks post here, so the view is only touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public BellVolumePresenter(BellVolumeContract.View view) {
        this.view = view;
    }

    @Override
    public void setBellVolume(int volume) {
        FenrofenUser.getInstance().setSpeakVolume(volume, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                handler.post(() -> {
                    // Checked inside the posted task, at delivery time, so a screen closed while
                    // the request was out gets no call.
                    if (!view.isViewClose()) {
                        view.showSetBellVolume(true);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                handler.post(() -> {
                    if (!view.isViewClose()) {
                        view.showSetBellVolume(false);
                    }
                });
            }
        });
    }
}
