package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface OnvifSettingContact {
    interface View extends BaseView {
        void showChangeOnvifPwd(boolean success);

        void showSwitchOnvifEnable(boolean success);
    }

    interface Presenter extends BasePresenter {
        void switchOnvifEnable(int enable);

        void switchOnvifEnable(int enable, String pwd);

        void changeOnvifPwd(String pwd);
    }
}
