package com.dormelin.weeye.presenter.add;

import javax.inject.Inject;

/**
 * The add module's search, reporting to the app's join-progress screen.
 */
public class SmartWiFiPresenter extends com.elvifen.module_add_device.presenter.SmartWiFiPresenter
        implements SmartWiFiContract.Presenter {

    @Inject
    public SmartWiFiPresenter(SmartWiFiContract.View view) {
        super(view);
    }
}
