package com.dormelin.weeye.presenter;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.utils.MsgRedDotHelper;

import javax.inject.Inject;

/**
 * The main screen's start: the exit broadcast, the add-device button, the data migration offer,
 * the MQTT event channel and the message red dots.
 */
public class MainPresenter implements MainContract.Presenter {
    private static final String TAG = "MainPresenter";

    private Context context;

    private MainContract.View view;

    @Inject
    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        view.registerExitAppReceiver();
        view.showAddDeviceView();
        view.migrateData();
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            Logger.i(TAG, "connect mqtt");
            FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        }
    }

    @Override
    public void getMessageHas() {
        MsgRedDotHelper.getMsgRedDot();
    }
}
