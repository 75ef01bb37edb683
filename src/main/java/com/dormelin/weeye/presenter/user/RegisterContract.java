/*
 * Declares the registration contract, whose view shows a code's effective time in seconds.
 */
package com.dormelin.weeye.presenter.user;

import com.fenrofen.base.base.BasePresenter;

public interface RegisterContract {

    interface Presenter extends BasePresenter {

        void onDestroy();
    }

    interface View {

        void setCodeEffectiveTimeView(int second);
    }
}
