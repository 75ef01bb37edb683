/*
 * Pairs the sleep mode screen with a presenter that loads the sleep mode data and sets a new mode.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface SleepModeContract {
    interface View extends BaseView {
        void showSetSleepMode(boolean success);
    }

    interface Presenter extends BasePresenter {
        void setSleepMode(int sleepMode);

        void getSleepModeData();
    }
}
