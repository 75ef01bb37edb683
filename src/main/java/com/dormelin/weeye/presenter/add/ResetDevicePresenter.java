package com.dormelin.weeye.presenter.add;

import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * The add module's reset step, reporting to the app's reset screen, which reads the device type
 * as a field.
 */
public class ResetDevicePresenter extends com.elvifen.module_add_device.presenter.ResetDevicePresenter
        implements ResetDeviceContract.Presenter {

    public int deviceTypeID;

    @Inject
    public ResetDevicePresenter(ResetDeviceContract.View view) {
        super(view);
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        deviceTypeID = getDeviceTypeID();
    }
}
