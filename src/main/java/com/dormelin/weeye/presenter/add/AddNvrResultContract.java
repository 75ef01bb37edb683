package com.dormelin.weeye.presenter.add;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

/**
 * A camera added to an NVR or base station: the recorder's channels with the new camera among
 * them.
 */
public interface AddNvrResultContract {

    interface View extends BaseView {

        void onRefreshComplete();

        void goBackHome();
    }

    interface Presenter extends BasePresenter {

        void addNVRInfo();

        void searchDevice();

        void finish();
    }
}
