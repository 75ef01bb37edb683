package com.dormelin.weeye.presenter.add;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;

/**
 * The pairing result: the devices found, each renamed or added from here, and the way home.
 */
public interface SearchDeviceContract {

    interface View extends BaseView {

        void onRefreshComplete();

        void editDevice(CameraInfo info);

        void goSingleVideoPlayActivity(Bundle bundle);
    }

    interface Presenter extends BasePresenter {

        void startSearchDevice();

        void renameDeviceNickname(CameraInfo cameraInfo, String nickname);

        void goBackHome();

        void finish();
    }
}
