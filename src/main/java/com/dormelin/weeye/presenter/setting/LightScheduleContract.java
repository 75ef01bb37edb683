/*
 * Pairs the floodlight schedule screen with a presenter that sends a FlightParams schedule and
 * reports success or failure.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.FlightParams;

public interface LightScheduleContract {
    interface View extends BaseView {
        void showSetFlightSchedule(boolean success);
    }

    interface Presenter extends BasePresenter {
        void setFlightSchedule(FlightParams flightParams);
    }
}
