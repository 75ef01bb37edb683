/*
 * Lets the user turn a light schedule on or off and pick its start and end times, then sends the
 * change through the presenter. The screen is filled from the presenter's cached DeviceParams, and
 * any edit enables the save button. Saving first keeps a copy of the old values, then writes the
 * new ones into that cached FlightParams object. If the presenter reports failure,
 * showSetFlightSchedule puts the old values back. Leaving with unsaved edits goes through finish,
 * which shows a save-or-discard dialog once and then lets the close go through.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerLightScheduleComponent;
import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.presenter.setting.LightScheduleContract;
import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;
import com.fenrofen.base.view.pop.TimeSetPop;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * View side of LightScheduleContract: the injected presenter supplies the hour and minute lists
 * and the cached parameters, and calls showSetFlightSchedule back with the outcome of a save.
 */
public class LightScheduleActivity extends BaseActivity implements
        LightScheduleContract.View {

    @BindView(R2.id.sb_light)
    SwitchButton sb_light;
    @BindView(R2.id.text_start_time)
    TextView text_start_time;
    @BindView(R2.id.text_end_time)
    TextView text_end_time;
    @BindView(R2.id.startLayout)
    View startLayout;
    @BindView(R2.id.endLayout)
    View endLayout;
    @BindView(R2.id.tv_save)
    TextView tv_save;

    private TimeSetPop mStartTimePop;
    private TimeSetPop mEndTimePop;
    /**
     * Set once the save-changes dialog has been shown; after that finish closes without comparing
     * again, and a save result closes the screen instead of staying on it.
     */
    private boolean hasShow = false;
    /**
     * Values of the cached schedule captured just before a save, so a failed save can restore
     * them.
     */
    private int mPrevScheduleEnable;
    private String mPrevScheduleFrom;
    private String mPrevScheduleTo;

    @Inject
    LightSchedulePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_schedule);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection must run before initData and initView, because both use the presenter.
        DaggerLightScheduleComponent.builder()
                .lightScheduleModule(new LightScheduleModule(this))
                .build()
                .inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the launch extras to the presenter before initView asks it for the lists and the
        // cached parameters.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_light_schedule));
        initStatus();

        // The minute list is nested per hour: minList.get(h) holds the minute labels for hour
        // index h, so a picked pair reads hourList.get(option1) and
        // minList.get(option1).get(option2).
        final ArrayList<String> hourList = presenter.getHourList();
        final ArrayList<ArrayList<String>> minList = presenter.getMinList();
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(hourList, minList, true);
        mStartTimePop.setOnoptionsSelectListener((option1, option2) -> {
            tv_save.setEnabled(true);
            // The label is joined as hour, colon, minute, the same form the layout click handlers
            // split back into picker positions.
            String tx = hourList.get(option1) + ":" + minList.get(option1).get(option2);
            text_start_time.setText(tx);
        });
        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(hourList, minList, true);
        // Preselects the first hour and minute entries; the click handler below sets the positions
        // again each time the picker opens.
        mEndTimePop.setSelectOptions(0, 0);
        mEndTimePop.setOnoptionsSelectListener((option1, option2) -> {
            tv_save.setEnabled(true);
            String tx = hourList.get(option1) + ":" + minList.get(option1).get(option2);
            text_end_time.setText(tx);
        });
        sb_light.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes on an enabled switch count as edits; a change made while the switch is
            // disabled leaves the save button as it was.
            if (buttonView.isEnabled())
                tv_save.setEnabled(true);
        });
        startLayout.setOnClickListener(v -> {
            if (!mStartTimePop.isShowing()) {
                int option1 = 0;
                int option2 = 0;
                // The current label is parsed back into picker positions: "07:30" splits into 7
                // and 30, which are used directly as the hour and minute indexes. Empty text, or
                // text without exactly one colon, keeps 0 and 0; a non-numeric part makes parseInt
                // throw NumberFormatException.
                String time = text_start_time.getText().toString();
                if (!time.isEmpty()) {
                    String[] ss = time.split(":");
                    if (ss.length == 2) {
                        option1 = Integer.parseInt(ss[0]);
                        option2 = Integer.parseInt(ss[1]);
                    }
                }
                mStartTimePop.showAtLocation(text_start_time,
                        Gravity.BOTTOM, 0, 0);
                mStartTimePop.setSelectOptions(option1, option2);
            }
        });
        endLayout.setOnClickListener(v -> {
            if (!mEndTimePop.isShowing()) {
                int option1 = 0;
                int option2 = 0;
                String time = text_end_time.getText().toString();
                if (!time.isEmpty()) {
                    String[] ss = time.split(":");
                    if (ss.length == 2) {
                        option1 = Integer.parseInt(ss[0]);
                        option2 = Integer.parseInt(ss[1]);
                    }
                }
                mEndTimePop.showAtLocation(text_end_time,
                        Gravity.BOTTOM, 0, 0);
                mEndTimePop.setSelectOptions(option1, option2);
            }
        });
        // Save stays disabled until a picker, or the enabled switch, reports a change.
        tv_save.setEnabled(false);
        tv_save.setOnClickListener(v -> {
            // Equal start and end labels are refused with a toast and nothing is sent; otherwise
            // the loading indicator stays up until showSetFlightSchedule handles the result.
            if (text_start_time.getText().toString().equals(text_end_time.getText().toString())) {
                CommonUtils.showToast(R.string.device_setting_schedule_same);
            } else {
                showLoading();
                setFlightSchedule();
            }
        });
    }

    private void initStatus() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        // Without cached parameters the labels and the switch keep their layout defaults.
        if (cacheDeviceParams == null) return;
        FlightParams flightParams = cacheDeviceParams.flightParams;
        // The switch is on only when scheduleEnable is exactly 1.
        setSwitch(sb_light, flightParams.getScheduleEnable() == 1);
        text_start_time.setText(flightParams.getScheduleFrom());
        text_end_time.setText(flightParams.getScheduleTo());
    }

    @Override
    public void showSetFlightSchedule(boolean success) {
        // On failure the cached FlightParams get back the values captured by setFlightSchedule
        // before anything else happens.
        if (!success) restoreFlightSchedule();
        // If the dialog has been shown, this save came from its OK button, so the screen closes
        // whatever the result; finish lets it through because hasShow is set.
        if (hasShow) {
            finish();
        } else {
            dismissLoading();
            if (success) {
                // After a success the shown values are the saved ones, so save is disabled again.
                tv_save.setEnabled(false);
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        }
    }

    @Override
    public void finish() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams == null) {
            super.finish();
            return;
        }
        FlightParams flightParams = cacheDeviceParams.flightParams;
        // Closes directly when start, end and switch all match the cache, or when hasShow is set.
        // The && chain binds before ||, so hasShow alone is enough; otherwise the dialog is shown.
        if (text_start_time.getText().equals(flightParams.getScheduleFrom()) &&
                text_end_time.getText().equals(flightParams.getScheduleTo()) &&
                (sb_light.isChecked() ? 1 : 0) == flightParams.getScheduleEnable() || hasShow) {
            super.finish();
        } else {
            showAlert();
        }
    }

    private void showAlert() {
        // Set before the dialog appears, so both the OK path (through showSetFlightSchedule) and
        // the Cancel path close without asking again.
        hasShow = true;
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.alert_save_changes),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // OK saves the edits; the reply reaches showSetFlightSchedule, which then
                    // closes the screen.
                    setFlightSchedule();
                },
                getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Cancel calls finish again, which now passes because hasShow is true, and the
                    // edits are dropped.
                    finish();
        }, false);
    }

    private void setFlightSchedule() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams == null) return;
        FlightParams flightParams = cacheDeviceParams.flightParams;
        // Old values are captured before the cached object is overwritten, because the presenter
        // receives that same object.
        mPrevScheduleEnable = flightParams.getScheduleEnable();
        mPrevScheduleFrom = flightParams.getScheduleFrom();
        mPrevScheduleTo = flightParams.getScheduleTo();
        // On becomes 1 and off becomes 0, the same encoding that initStatus and finish compare
        // against.
        flightParams.setScheduleEnable(sb_light.isChecked() ? 1 : 0);
        flightParams.setScheduleFrom(text_start_time.getText().toString());
        flightParams.setScheduleTo(text_end_time.getText().toString());
        presenter.setFlightSchedule(flightParams);
    }

    private void restoreFlightSchedule() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        // With no cached parameters there is nothing to restore.
        if (cacheDeviceParams == null) return;
        FlightParams flightParams = cacheDeviceParams.flightParams;
        flightParams.setScheduleEnable(mPrevScheduleEnable);
        flightParams.setScheduleFrom(mPrevScheduleFrom);
        flightParams.setScheduleTo(mPrevScheduleTo);
    }
}
