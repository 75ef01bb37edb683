/*
 * Pairs the patrol schedule screen with a presenter that sends time plans as strings for sleep
 * mode, alarm, chime and lighting, with a single view callback for the result.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface RegularlyPatrolContract {
    interface View extends BaseView {
        void showSetTimeList(boolean success);
    }

    interface Presenter extends BasePresenter {
        void setSleepModeTimes(String timeList);

        void setAlarmPlanTimes(String alarmPlanString);

        void setChimelanTimes(String chimePlanList);

        void setLightingPlanTimes(String lightingPlanString);
    }
}
