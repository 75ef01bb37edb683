package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * The chime the visual doorbell rings: none, mechanical, or a wireless one that is first heard.
 */
public interface SelectVisualBellTypeContract {

    interface View extends BaseView {

        //询问是否已安装无线铃铛
        void showDialog();
    }

    interface Presenter extends BasePresenter {

        void clickWirelessBell();

        void initPlayStatus();

        void initSoundPlay();

        void releasePool();

        void stopPlay();
    }
}
