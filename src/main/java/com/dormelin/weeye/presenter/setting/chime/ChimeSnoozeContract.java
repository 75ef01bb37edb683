/*
 * Pairs the chime snooze screen with a presenter that reads, labels and saves the snooze interval
 * in minutes.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeSnoozeContract {

    interface View extends BaseView {

        void showSnooze(int time);

        void showTips(String tips);

        void saveSnoozeSuccess();

        void saveSnoozeFailed();
    }

    interface Presenter {

        void getSnooze();

        void getTips(int time);

        void saveSnooze(int time);
    }
}
