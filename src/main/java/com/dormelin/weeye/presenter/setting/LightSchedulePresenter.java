/*
 * Builds the hour and minute option lists for the schedule's time pickers and sends the chosen
 * schedule through the FenrofenUser singleton. Both outcomes are posted to a Handler on the main
 * looper, so the view is touched on the UI thread whatever thread runs the callback. They are
 * dropped once the view reports it is closed. The option lists are rebuilt on every call and the
 * presenter keeps no schedule state of its own.
 */
package com.dormelin.weeye.presenter.setting;

import android.os.Handler;
import android.os.Looper;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Presenter for the floodlight schedule: the hour and minute choices of the time pickers and the
 * request that sends the schedule to the device.
 */
public class LightSchedulePresenter extends SettingPresenter implements LightScheduleContract.Presenter {

    LightScheduleContract.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public LightSchedulePresenter(LightScheduleContract.View view) {
        this.view = view;
    }

    /**
     * "00" to "23", so a position is the hour itself.
     */
    public ArrayList<String> getHourList() {
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Locale.US keeps the digits ASCII whatever the device locale is, and %02d pads to two
            // places, so 7 becomes "07".
            hours.add(String.format(Locale.US, "%02d", i));
        }
        return hours;
    }

    /**
     * For each hour "00" to "59", so a position is the minute itself.
     */
    public ArrayList<ArrayList<String>> getMinList() {
        ArrayList<ArrayList<String>> minList = new ArrayList<>();
        // Builds 24 identical 60-entry lists, so minList.get(hour).get(minute) holds the label;
        // for 13:05 that is list 13, position 5, giving "05".
        for (int i = 0; i < 24; i++) {
            ArrayList<String> minutes = new ArrayList<>();
            for (int j = 0; j < 60; j++) {
                minutes.add(String.format(Locale.US, "%02d", j));
            }
            minList.add(minutes);
        }
        return minList;
    }

    @Override
    public void setFlightSchedule(FlightParams flightParams) {
        // Only the enable flag and the from and to values are read from flightParams, and nothing
        // is stored here, so the screen must hold its own copy of the schedule.
        FenrofenUser.getInstance().setFlightSchedule(flightParams.getScheduleEnable(), flightParams.getScheduleFrom(),
                flightParams.getScheduleTo(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        handler.post(() -> {
                            // The closed check runs when the posted runnable runs, not when the
                            // callback fires, so a screen closed in between is not updated.
                            if (!view.isViewClose()) {
                                view.showSetFlightSchedule(true);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        handler.post(() -> {
                            if (!view.isViewClose()) {
                                view.showSetFlightSchedule(false);
                            }
                        });
                    }
                });
    }
}
