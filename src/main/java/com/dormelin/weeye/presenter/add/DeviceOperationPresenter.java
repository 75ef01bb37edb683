/*
 * Drives the QR-code guide using AddSoundPresenter's sound handling. It supplies the reset clip
 * and passes icon changes to the view.
 */
package com.dormelin.weeye.presenter.add;

import com.dormelin.weeye.R;

import javax.inject.Inject;

public class DeviceOperationPresenter extends AddSoundPresenter implements DeviceOperationContract.Presenter {

    private final DeviceOperationContract.View view;

    @Inject
    public DeviceOperationPresenter(DeviceOperationContract.View view) {
        this.view = view;
    }

    @Override
    protected int getSoundResId() {
        // Loaded when the pool is built, and played once loaded only while the sound setting is
        // on.
        return R.raw.voice_0002_reset_camera;
    }

    @Override
    protected void switchSoundIcon(boolean isOpen) {
        view.switchSoundIcon(isOpen);
    }
}
