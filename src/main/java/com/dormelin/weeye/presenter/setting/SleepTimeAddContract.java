/*
 * Pairs the time plan editor with a presenter that sends plans of several kinds, most as strings,
 * plus a sleep mode value. The view has result callbacks only for the sleep time and alarm plan
 * lists.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface SleepTimeAddContract {
    interface View extends BaseView {
        void showSetSleepTimeList(boolean success);

        void showSetAlarmPlanList(boolean success);
    }

    interface Presenter extends BasePresenter {
        void setSleepTimeList(String sleepTimeString);

        void setAlarmPlanList(String alarmPlanString);

        void setTimingRecordList(String timingRecordString);

        void setChimePlanList(String chimePlanList);

        void setLightingPlanTimes(String lightingPlanString);

        void setSoundLightAlarmPlanTimes(String alarmPlanString);

        /**
         * Unlike the other setters, this takes an untyped Object rather than a string.
         */
        void setJinglePlan(Object json);

        void setSleepMode(int value);
    }
}
