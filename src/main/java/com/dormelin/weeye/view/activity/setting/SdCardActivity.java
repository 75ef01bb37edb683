/*
 * Runs the SD card recording settings screen for one camera: it shows card status and capacity,
 * formats the card with a polled progress ring, turns SD recording on or off, switches between two
 * mutually exclusive record modes, and picks an event recording duration. A Dagger-injected
 * presenter holds the camera info and cached device params. Each user change calls the presenter,
 * and its reply arrives through a show* callback that rebuilds the switches from the cache via
 * initSdRecordEnable or initStatus. initView reads presenter.getCameraInfo(), so it must run after
 * presenter.initData. finish() puts the saved camera copy back into FenrofenUser and calls
 * presenter.removeMsg().
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.SwitchButton2;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerSdCardComponent;
import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.presenter.setting.SdCardContract;
import com.dormelin.weeye.presenter.setting.SdCardPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

public class SdCardActivity extends BaseActivity implements SdCardContract.View {

    @BindView(R2.id.layout_sdcard_status)
    View layout_sdcard_status;
    @BindView(R2.id.tv_sdcard)
    TextView tv_sdcard;
    @BindView(R2.id.tv_capacity)
    TextView tv_capacity;
    @BindView(R2.id.tv_sdcard_status)
    TextView tv_sdcard_status;
    @BindView(R2.id.layout_days)
    View layout_days;

    @BindView(R2.id.layout_remaining_capacity)
    View layout_remaining_capacity;
    @BindView(R2.id.tv_remaining_capacity)
    TextView tv_remaining_capacity;
    @BindView(R2.id.tv_warning)
    TextView tv_warning;
    @BindView(R2.id.btn_format)
    TextView btn_format;
    @BindView(R2.id.progressBar)
    RoundProgressBar progressBar;

    @BindView(R2.id.tv_event_record)
    TextView tv_event_record;

    @BindView(R2.id.layout_day_record)
    View layoutDayRecord;
    @BindView(R2.id.layout_event_record)
    View layoutEventRecord;
    @BindView(R2.id.iv_day_record)
    ImageView iv_day_record;
    @BindView(R2.id.iv_event_record)
    ImageView iv_event_record;
    @BindView(R2.id.layout_work_mode)
    View layout_work_mode;
    @BindView(R2.id.tv_work_mode)
    TextView tv_work_mode;


    private BottomDialogView alarmDialogView;

    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;
    private ItemSelectAdapter itemSelectAdapter;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter2;
    private BottomDialogView listDialogRecordView2;

    @Inject
    SdCardPresenter presenter;
    /**
     * Snapshot of the shared camera info taken in onCreate, before any child screen can change it;
     * null when FenrofenUser held none.
     */
    private CameraInfo cameraInfo;

    @BindView(R2.id.layout_format_sdcard)
    LinearLayout layoutFormatSd;

    @BindView(R2.id.layout_record_time2)
    View layoutRecordTime2;

    private boolean isSupportTime;

    @BindView(R2.id.tv_time_record2)
    TextView tvRecordTime2;

    @BindView(R2.id.layout_record_toggle)
    View layoutRecordToggle;
    @BindView(R2.id.switch_record_toggle)
    SwitchButton switchRecordToggle;

    @BindView(R2.id.layout_event_record_only)
    View layoutEventRecordOnly;

    @BindView(R2.id.layout_record_method)
    View layoutRecordMethod;

    @BindView(R2.id.switch_day_record)
    SwitchButton2 switchDayRecord;

    @BindView(R2.id.switch_event_record)
    SwitchButton2 switchEventRecord;

    /**
     * Lets only the first "status 5" reply in initSdcardView schedule a delayed refetch; later
     * ones just show a toast.
     */
    private boolean isFirst = true;

    /**
     * Both flags are set by initSdRecord and decide in setRecord whether the day and event rows
     * are shown and wired.
     */
    private boolean isSupportDay = false;
    private boolean isSupportEvent = false;
    /**
     * Card status from the last successful fetch, -1 until one arrives; while it is 0 the code
     * never re-enables the master toggle or the mode switches.
     */
    private int status = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sd_card_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        DaggerSdCardComponent.builder()
                .sdCardModule(new SdCardModule(this))
                .build()
                .inject(this);

        // Kept as a separate object built by a JSON round trip, so finish() can put this state
        // back into FenrofenUser.
        if(FenrofenUser.getInstance().getCameraInfo() != null)
            cameraInfo = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(FenrofenUser.getInstance().getCameraInfo()), CameraInfo.class);

        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        // Hands the launch extras to the presenter, which must hold the camera info before
        // initView runs.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_sdcard_recording_management));
        // Without camera info every later step would dereference null, so the screen is left with
        // only its title.
        if (presenter.getCameraInfo() == null) return;

        // Runs before the block below, so any switch this call enables is disabled again until
        // initStatus has set the real states.
        initSdRecordEnable();

        //初始化的时候默认开关不可点击，等初始化开关状态完再打开
        switchRecordToggle.setEnabled(false);
        switchDayRecord.setEnabled(false);
        switchEventRecord.setEnabled(false);

        initSdRecord();
        // Only devices that report SD card support fetch card data; the answer comes back in
        // showGetSdCardData.
        if(FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())){
            presenter.getSdCardData();
        }else{
            layoutFormatSd.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化事件录像总开关
     */
    private void initSdRecordEnable(){
        // A positive getRen() shows the master toggle, but only once cached device params exist;
        // with none, the toggle row keeps its layout visibility.
        if (presenter.getCameraInfo().getRen() > 0){
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) return;
            layoutRecordToggle.setVisibility(View.VISIBLE);
            // With SD recording off (below 1) both mode switches are disabled. When it is on they
            // are re-enabled, except when day mode is checked and isDealAll() holds, which leaves
            // them as allModeStatus set them.
            if (deviceParams.getSdRecordEnable() < 1){
                switchDayRecord.setEnabled(false);
                switchEventRecord.setEnabled(false);
            }else {
                if (!switchDayRecord.isChecked() || !isDealAll()) {
                    switchDayRecord.setEnabled(true);
                    switchEventRecord.setEnabled(true);
                }
            }
            setSwitch(switchRecordToggle, deviceParams.getSdRecordEnable() == 1);
            // Only changes made while the toggle is enabled send a request: 1 turns SD recording
            // on, 0 turns it off, and the reply comes to showSetSdRecordVideoEnable.
            switchRecordToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    showLoading();
                    if (!isChecked){
                        // The mode rows follow the new toggle value right away, before the device
                        // answers.
                        layoutDayRecord.setEnabled(false);
                        layoutEventRecord.setEnabled(false);
                    }else {
                        layoutDayRecord.setEnabled(true);
                        layoutEventRecord.setEnabled(true);
                    }
                    presenter.setSdRecordVideoEnable(isChecked ? 1 : 0);
                }
            });
        }else {
            layoutRecordToggle.setVisibility(View.GONE);
        }
    }

    private void initSdRecord() {
        // Decides which record mode rows exist, then wires the duration list, the dialogs and the
        // navigation rows, and ends with initStatus.
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo.getSfi() > 0){
            tv_event_record.setText(getString(R.string.com_full_time_recording));
        }
        // For example, getVer() of 60 with getRec() 0 shows both mode rows and hides the
        // event-only row. getRec() 2 shows the event-only row with the full-time recording label.
        // Any other getRec() value hides all three rows.
        if (cameraInfo.getVer() >= 57){
            if (cameraInfo.getRec() == 0){
                isSupportDay = true;
                isSupportEvent = true;
                layoutEventRecordOnly.setVisibility(View.GONE);
            }else if (cameraInfo.getRec() == 1){
                isSupportDay = false;
                isSupportEvent = false;
                layoutEventRecordOnly.setVisibility(View.VISIBLE);
            }else if (cameraInfo.getRec() == 2){
                isSupportDay = false;
                isSupportEvent = false;
                tv_event_record.setText(getString(R.string.com_full_time_recording));
                layoutEventRecordOnly.setVisibility(View.VISIBLE);
            }else {
                isSupportDay = false;
                isSupportEvent = false;
                layoutEventRecordOnly.setVisibility(View.GONE);
            }
            setRecord();
        }else {
            // Older firmware relies on the event-duration support check instead; low-power devices
            // get only the event-only row.
            if (FenrofenDeviceUtil.isSupportEventRecordingDuration(cameraInfo)) {
                if (presenter.isLowPowerDevice()){
                    isSupportDay = false;
                    isSupportEvent = false;
                    layoutEventRecordOnly.setVisibility(View.VISIBLE);
                    layoutDayRecord.setVisibility(View.GONE);
                    layoutEventRecord.setVisibility(View.GONE);
                }else {
                    isSupportDay = true;
                    isSupportEvent = true;
                    layoutEventRecordOnly.setVisibility(View.GONE);
                    setRecord();
                }
            } else {
                // With no record method to choose, the adapter, dialogs and initStatus below are
                // all skipped.
                layoutRecordMethod.setVisibility(View.GONE);
                // initStatus() is skipped, so the master toggle is enabled here.
                switchRecordToggle.setEnabled(true);
                return;
            }
        }
        // The adapter starts with the presenter's current selection and list. A tap shows loading
        // and sends the chosen item, and the reply arrives in showSetEventRecordingTime.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());

        itemSelectAdapter.setOnItemClickListener((adapter1, view, position) -> {
            showLoading();
            presenter.setEventRecordingTime(adapter1.getItem(position));
        });

        // Only a positive getEsd() makes the second record-time row open its bottom dialog;
        // NoDoubleClickUtil drops rapid repeat taps.
        if (cameraInfo.getEsd() > 0) {
            isSupportTime = true;

            layoutRecordTime2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showRecord2ListDialog();
                    }
                }
            });
        }

        // Fills showMotion, motionType and showAlarmManager, which isAlarm and toAlarmManager read
        // later.
        showMotion(cameraInfo);

        // The days row is shown and opens SdDaysActivity only when getRdd() is positive.
        if (cameraInfo.getRdd() > 0) {
            layout_days.setVisibility(View.VISIBLE);
            layout_days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        start2Activity(SdDaysActivity.class);
                    }
                }
            });
        }else {
            layout_days.setVisibility(View.GONE);
        }

        tv_alarm_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    toAlarmManager();
                }
            }
        });

        tv_work_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    toWorkMode();
                }
            }
        });

        // Runs last because it needs itemSelectAdapter and the switch listeners already in place.
        initStatus();
    }

    /**
     * The day and event switches mirror each other: checking one unchecks the other, and the
     * record type sent is 1 for day and 0 for event.
     */
    private void setRecord() {
        if (isSupportDay){
            layoutDayRecord.setVisibility(View.VISIBLE);
            switchDayRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    // Turning day mode on while isDealAll() holds is undone at once, and the
                    // work-mode dialog is shown instead of sending a request.
                    if (isChecked && isDealAll()){
                        setSwitchBack(switchDayRecord);
                        showAllModeDlg(presenter.cameraInfo);
                    }else {
                        showLoading();
                        // The other switch is flipped locally before the reply, so the pair never
                        // shows both on or both off.
                        setSwitch(switchEventRecord, !isChecked);
                        presenter.switchSdRecordType(isChecked ? 1 : 0);
                    }
                }
            });
            switchDayRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        }else {
            layoutDayRecord.setVisibility(View.GONE);
        }

        if (isSupportEvent){
            layoutEventRecord.setVisibility(View.VISIBLE);
            switchEventRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()){
                    // Unchecking event mode means day mode, so it is blocked under the same
                    // isDealAll() condition as checking day mode.
                    if (!isChecked && isDealAll()){
                        setSwitchBack(switchEventRecord);
                        showAllModeDlg(presenter.cameraInfo);
                    }else {
                        showLoading();
                        setSwitch(switchDayRecord, !isChecked);
                        // An unchecked event switch means day recording, so it sends 1; a checked
                        // one sends 0.
                        presenter.switchSdRecordType(!isChecked ? 1 : 0);
                    }
                }
            });
            switchEventRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        }else{
            layoutEventRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the current work mode rules out day recording. For example, getLwm2() of 12
     * has bit 8 set (12 & 8 = 8), so with a work mode other than 3 it returns true. getLwm3() of 3
     * has bit 2 set, so it returns true unless the battery work mode is 1 or 2.
     */
    private boolean isDealAll(){
        CameraInfo cameraInfo = presenter.cameraInfo;
        if ((cameraInfo.getLwm2() > 0 && 8 == (cameraInfo.getLwm2() & 8)) || cameraInfo.getLwm() == 2){
            if (presenter.getCacheDeviceParams().getWorkMode() != 3)
                return true;
        }
        if (cameraInfo.getLwm3() > 0 && 2 == (cameraInfo.getLwm3() & 2)){
            int battery = presenter.getCacheDeviceParams().getBatteryWorkMode();
            if (battery != 1 && battery != 2){
                return true;
            }
        }
        return false;
    }

    /**
     * Work-mode prompt, built on the first request and kept for reuse.
     */
    private Dialog mAllDlg;

    private void showAllModeDlg(CameraInfo cameraInfo){
        // The first call builds the dialog through CommonUtils.showDlg; later calls only show the
        // kept instance again.
        if (mAllDlg == null){
            mAllDlg = CommonUtils.showDlg(this, getString(R.string.privacy_policy_kind_tips)
                    , getString(R.string.com_work_mode_set_desc)
                    , getString(R.string.device_go_setting)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toWorkMode();
                            mAllDlg.dismiss();
                        }
                    }
                    , getString(R.string.com_cancel)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAllDlg.dismiss();
                        }
                    }, false);
        }else{
            mAllDlg.show();
        }
    }

    /**
     * Opens the first work-mode screen the camera supports, checked in order: getLwm2(),
     * getLwm3(), PIR, then motion. If none applies, nothing opens. The screen gets the same extras
     * this one was launched with.
     */
    private void toWorkMode() {
        CameraInfo cameraInfo = presenter.cameraInfo;
        Bundle bundle = getIntent().getExtras();
        if (cameraInfo.getLwm2() > 0){
            start2Activity(AOVWorkModeActivity.class, bundle);
        }else if (cameraInfo.getLwm3() > 0){
            start2Activity(BatteryManagerTotalActivity.class, bundle);
        }else if (FenrofenDeviceUtil.isSupportPir(cameraInfo)){
            start2Activity(PirActivity.class, bundle);
        }else if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)){
            start2Activity(MotionActivity.class, bundle);
        }
    }

    /**
     * Rebuilds every switch, row and icon from the cached device params and the current card
     * status; a missing cache leaves the screen as it is.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        // Record type 0 checks event mode and 1 checks day mode; any other value leaves both
        // unchecked.
        setSwitch(switchEventRecord, deviceParams.getSdRecordType() == 0);
        setSwitch(switchDayRecord, deviceParams.getSdRecordType() == 1);

        if (presenter.getSettingItemInfo() != null) {
            tvRecordTime2.setText(AppUtil.getString(presenter.getSettingItemInfo().getName()));
        }

        allModeStatus();

        if (layoutRecordToggle.getVisibility() == View.VISIBLE) {
            // Status 0 keeps the master toggle disabled; -1, before card data arrives, still
            // enables it.
            if (status != 0){
                switchRecordToggle.setEnabled(true);
            }

            if (deviceParams.getSdRecordEnable() < 1){
                switchDayRecord.setEnabled(false);
                switchEventRecord.setEnabled(false);
            }else {
                if (!switchDayRecord.isChecked() || !isDealAll()) {
                    switchDayRecord.setEnabled(true);
                    switchEventRecord.setEnabled(true);
                }
            }
        }

        // Marks the presenter's current duration as selected in the inline list.
        itemSelectAdapter.setItem(presenter.getSettingItemInfo());
        itemSelectAdapter.notifyDataSetChanged();

        // The alarm prompt is considered only when event recording applies. Record type 1 hides
        // the alarm row; in any other case its visibility is left unchanged.
        if (layoutEventRecordOnly.getVisibility() == View.VISIBLE || (isSupportEvent && presenter.getCacheDeviceParams().getSdRecordType() == 0)){
            isAlarm();
        }else if (presenter.getCacheDeviceParams().getSdRecordType() == 1){
            layout_alarm_manager.setVisibility(View.GONE);
        }

        if (isDealAll()){
            layout_work_mode.setVisibility(View.VISIBLE);
        }else {
            layout_work_mode.setVisibility(View.GONE);
        }

        // The second record-time row needs event mode checked and a positive getIdt2().
        if (switchEventRecord.isChecked() && presenter.cameraInfo.getIdt2() > 0){
            layoutRecordTime2.setVisibility(View.VISIBLE);
        }else {
            layoutRecordTime2.setVisibility(View.GONE);
        }

        // The mode icons follow the checked states set above, not the device reply directly.
        if (switchDayRecord.isChecked()){
            iv_day_record.setImageResource(R.drawable.ic_mode_selected);
        }else{
            iv_day_record.setImageResource(R.drawable.ic_mode_select);
        }
        if (switchEventRecord.isChecked()){
            iv_event_record.setImageResource(R.drawable.ic_mode_selected);
        }else{
            iv_event_record.setImageResource(R.drawable.ic_mode_select);
        }
    }

    /**
     * When day mode is on and isDealAll() holds, it shows the work-mode dialog and disables both
     * switches, so taps on them reopen the dialog. Otherwise it re-enables them unless the card
     * status is 0, and taps on disabled switches show the no-SD toast.
     */
    private void allModeStatus(){
        if (switchDayRecord.isChecked() && isDealAll()){
            showAllModeDlg(presenter.cameraInfo);

            switchEventRecord.setEnabled(false);
            switchDayRecord.setEnabled(false);
            switchDayRecord.setDisableClickListener(() -> showAllModeDlg(presenter.cameraInfo));
            switchEventRecord.setDisableClickListener(() -> showAllModeDlg(presenter.cameraInfo));
        }else {
            if (status != 0){
                switchEventRecord.setEnabled(true);
                switchDayRecord.setEnabled(true);
            }
            switchDayRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
            switchEventRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        }
    }

    @Override
    public void showSetSdRecordVideoEnable(boolean success) {
        dismissLoading();
        initSdRecordEnable();
        if (success){
            showToast(getString(R.string.toast_set_success));
        }else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSwitchSdRecordType(boolean success) {
        dismissLoading();
        initStatus();
        if (success){
            showToast(getString(R.string.toast_set_success));
        }else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetEventRecordingTime(boolean success) {
        dismissLoading();
        initStatus();
        if (success){
            showToast(getString(R.string.toast_set_success));
        }else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showGetSdCardData(boolean success) {
        dismissLoading();
        layoutFormatSd.setVisibility(View.VISIBLE);
        if(success){
            SDCardInfo sdCardInfo = presenter.getSdCardInfo();
            status = sdCardInfo.getSdStatus();
            String capacity = sdCardInfo.getSdCapacity();
            String remainingCapacity = sdCardInfo.getSdRemainingCapacity();
            tv_capacity.setText(capacity);
            tv_remaining_capacity.setText(remainingCapacity);
            if (presenter.getCameraInfo().getSds() > 0){
                tv_sdcard.setText(getString(R.string.device_setting_sdcard));
                layout_sdcard_status.setVisibility(View.VISIBLE);
                initSdcardView2(status, capacity, remainingCapacity);
            }else {
                layout_sdcard_status.setVisibility(View.GONE);
                initSdcardView(status, capacity, remainingCapacity);
            }
        }else{
            tv_capacity.setText(getString(R.string.toast_get_sd_fail));
            layout_remaining_capacity.setVisibility(View.GONE);
            tv_warning.setVisibility(View.GONE);
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Maps status codes 0 to 8 to their status texts. Codes 0, 2, 5 and 7 blank both capacities
     * with "--", codes 1 and 6 offer the format button, and 3 starts progress polling. Any other
     * code leaves the status text as it was.
     */
    private void initSdcardView2(int status, String capacity, String remainingCapacity){
        btn_format.setVisibility(View.GONE);
        switch (status){
            case 0:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_0));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 1:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_1));
                // Only codes 1, 2 and 7 set a text color, so a color set earlier stays in place
                // for the other codes.
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_main));
                btn_format.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_2));
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_error));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 3:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_3));
                tv_warning.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                presenter.getFormatPercent();
                break;
            case 4:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_4));
                break;
            case 5:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_5));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 6:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_6));
                btn_format.setVisibility(View.VISIBLE);
                break;
            case 7:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_7));
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_error));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 8:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_8));
                break;
        }
    }


    private void initSdcardView(int status, String capacity, String remainingCapacity) {
        // Every optional view is hidden first, so each case shows only what it needs.
        dismissLoading();
        layout_remaining_capacity.setVisibility(View.GONE);
        tv_warning.setVisibility(View.GONE);
        btn_format.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        switch (status) {
            case 0: //无SD卡
                tv_capacity.setText(R.string.camera_setting_no_sdcard);
                // With no card, the master toggle and both mode switches are disabled.
                switchRecordToggle.setEnabled(false);
                switchEventRecord.setEnabled(false);
                switchDayRecord.setEnabled(false);
                break;
            case 1:
                tv_capacity.setText(capacity);
                tv_remaining_capacity.setText(remainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                // A usable card lets the master toggle logic enable the mode switches again.
                initSdRecordEnable();
                break;
            case 2:
            default:
                tv_capacity.setText(R.string.com_unknow);
                break;
            case 3: //正在格式化
                tv_capacity.setText(capacity);
                tv_remaining_capacity.setText(remainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Polling continues through showFormatPercent until formatting ends.
                presenter.getFormatPercent();
                break;
            case 4:
            case 6: //无法识别的SD卡
                tv_capacity.setText(R.string.com_unknow);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                // The unsupported-card prompt is skipped when the screen was opened from the
                // preview.
                if (!presenter.isFromPreview()) {
                    showUnknownDialog();
                }
                break;
            case 5: //未识别状态
                tv_capacity.setText(R.string.com_unknow);
                if (isFirst) {
                    isFirst = false;
                    showLoading();
                    // The first unrecognized reply refetches after 3000 ms under a loading
                    // indicator; a repeat only shows a toast.
                    presenter.getSdCardDataDelay(3000);
                } else {
                    showToast(R.string.toast_setting_identify);
                }
                break;


        }
    }

    @Override
    public void showFormatSdCard(boolean success) {
        dismissLoading();
        if(success){
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tv_sdcard_status.setText(getString(R.string.device_sdcard_status_3));
            presenter.getFormatPercentDelay(1000);
        }else{
            btn_format.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            showToast(R.string.toast_format_sd_fail);
        }
    }

    @Override
    public void showFormatPercent(int percent) {
        Logger.i("tag", "---->showFormatPercent11:" + percent);
        if(percent < progressBar.getProgress() && percent != -1){
            presenter.getFormatPercentDelay(1000);
        }else{
            if(percent >= 0 && percent < 100){
                progressBar.setProgress(percent);
                presenter.getFormatPercentDelay(1000);
            }else{
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
                btn_format.setVisibility(View.VISIBLE);
                btn_format.setText(R.string.com_done);
                // Ends polling so no further progress requests are sent.
                presenter.removeMsg();
            }
        }
    }

    @Override
    public void showFormatTimeout() {
        btn_format.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.device_format_timeout));
    }


    private CustomDialog mSdCardDlg;
    /**
     * Both listeners are shared by the unsupported-card prompt and the format confirmation.
     */
    private DialogInterface.OnClickListener cancelListener = (di, i) -> di.dismiss();
    /**
     * Confirming starts the format request; its result arrives in showFormatSdCard.
     */
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            showLoading();
            presenter.formatSdCard();
        }
    };

    /**
     * Built once and then re-shown, so repeated status 4 or 6 replies reuse the same dialog.
     */
    private void showUnknownDialog() {
        if(mSdCardDlg == null){
            mSdCardDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips)
                    ,getString(R.string.alert_unsupported_sd_card)
                    ,getString(R.string.com_ok)
                    ,positiveListener
                    ,getString(R.string.com_cancel)
                    ,cancelListener
                    ,false);
        }else{
            mSdCardDlg.show();
        }

    }

    /**
     * The button is relabeled done when formatting completes, and a tap on it then closes the
     * screen instead of formatting again.
     */
    @OnClick(R2.id.btn_format)
    public void onFormatSdClick(){
        if(btn_format.getText().toString().equals(getString(R.string.com_done))){
            finish();
            return;
        }
        // Each tap builds a new confirmation dialog; it is not kept like the other dialogs.
        CommonUtils.showDlg(this, getString(R.string.alert_tips)
                ,getString(R.string.device_format_sd_warning)
                ,getString(R.string.com_ok)
                ,positiveListener
                ,getString(R.string.com_cancel)
                ,cancelListener
                ,false);
    }



    /**
     * Cleared by showMotion when the camera supports none of the counted alarm features; isAlarm
     * then hides the row.
     */
    private boolean showAlarmManager = true;
    /**
     * True when exactly one counted feature remains and it is PIR or motion, so the alarm manager
     * opens that screen directly.
     */
    private boolean showMotion = false;

    /**
     * Stays -1 while neither is supported. Otherwise it is 1 for PIR and 0 for motion, and motion
     * wins because it is checked second.
     */
    private int motionType = -1;
    /**
     * Starting count for low-power devices; other devices start one higher because they also count
     * the sound-and-light feature.
     */
    private final int ALARM_NUM = 9;
    private boolean isFirstEnter = true;

    /**
     * Prompts to open alarm management only when no supported detection is enabled. The first
     * enabled one returns early and leaves the alarm row as it was.
     */
    private void isAlarm(){
        CameraInfo cameraInfo = presenter.getCameraInfo();
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        if (!showAlarmManager) {
            layout_alarm_manager.setVisibility(View.GONE);
            return;
        }
        if (cameraInfo.getDcb() > 0 && deviceParams.getSoundDetEnable() == 1){
            return;
        }
        if (FenrofenDeviceUtil.isSupportPir(cameraInfo) && deviceParams.getPirDetEnable() == 1){
            return;
        }
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) && deviceParams.getMotionDetEnable() == 1){
            return;
        }
        if (cameraInfo.getBcd() > 0 && deviceParams.getCryDetEnable() == 1){
            return;
        }
        if (cameraInfo.getDbd() > 0 && deviceParams.getPetDogAlarm() == 1){
            return;
        }
        if (cameraInfo.getMeow() > 0 && deviceParams.getPetCatAlarm() == 1){
            return;
        }
        if (FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)
                && deviceParams.getRemoveProtectEnable() == 1){
            return;
        }
        if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)
                && cameraInfo.getSla() > 0 && deviceParams.getSoundLightEnable() == 1){
            return;
        }
        if(cameraInfo.getIdt() > 0 && deviceParams.getSmartDetEnable() == 1){
            return;
        }
        if (cameraInfo.getPtd() > 0 && deviceParams.getPetAlarmEnable() == 1) {
            return;
        }
        // Food shortage detection counts only when its data exists and its enable flag is 1.
        if (cameraInfo.getFood() > 0){
            FoodShortageDetectionData foodShortageDetectionData = deviceParams.getFoodShortageDetection();
            if (foodShortageDetectionData != null && foodShortageDetectionData.getEnable() == 1){
                return;
            }
        }
        if (cameraInfo.getMmn() > 0 && deviceParams.getNoEatDetEnable() == 1){
            return;
        }
        if (cameraInfo.getCfs() > 0 && deviceParams.getCoverDetEnable() == 1){
            return;
        }
        if (cameraInfo.getLds() > 0 && deviceParams.getDownDetEnable() == 1){
            return;
        }
        // Reached only when every check above found nothing enabled; the dialog opens and the row
        // is shown.
        showAlarmManagerDialog();
        layout_alarm_manager.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the supported alarm features by subtracting each unsupported one from the start
     * value. For example, a non-low-power device that supports only motion starts at 10, loses 9,
     * ends at 1 with motionType 0, and so sets showMotion.
     */
    private boolean showMotion(CameraInfo cameraInfo){
        boolean isLowPower = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        int num = isLowPower ? ALARM_NUM : ALARM_NUM + 1;
        if (cameraInfo != null){
            if (cameraInfo.getDcb() <= 0){
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)){
                num--;
            }else {
                motionType = 1;
            }
            if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo)){
                num--;
            }else {
                motionType = 0;
            }
            if (cameraInfo.getBcd() <= 0){
                num--;
            }
            if (cameraInfo.getDbd() <= 0){
                num--;
            }
            if (cameraInfo.getMeow() <= 0){
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)){
                num--;
            }
            if (!FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)
                    ){
                num--;
            }
            if (!isLowPower) {
                if (cameraInfo.getSla() <= 0) {
                    num--;
                }
            }
            if (cameraInfo.getIdt() <= 0){
                num--;
            }
            showMotion = num == 1 && motionType >= 0;
            // With nothing counted, the alarm manager row and prompt are suppressed for good.
            if (num == 0){
                showAlarmManager = false;
            }
            return showMotion;
        }
        return false;
    }

    @BindView(R2.id.layout_alarm_manager)
    View layout_alarm_manager;
    @BindView(R2.id.tv_alarm_manager)
    TextView tv_alarm_manager;


    /**
     * The bottom sheet is built once. Both cancel views dismiss it, and the open action goes to
     * alarm management first and then dismisses it.
     */
    public void showAlarmManagerDialog(){
        if(alarmDialogView == null){
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_alarm_manager, null, false);
            alarmDialogView = new  BottomDialogView(this, view, true);

            LinearLayout layout = view.findViewById(R.id.ll_cancel);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_to_open = view.findViewById(R.id.tv_to_open);


            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alarmDialogView != null && alarmDialogView.isShowing()){
                        alarmDialogView.dismiss();
                    }
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alarmDialogView != null && alarmDialogView.isShowing()){
                        alarmDialogView.dismiss();
                    }
                }
            });

            tv_to_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()){
                        toAlarmManager();
                        alarmDialogView.dismiss();
                    }
                }
            });
        }

        alarmDialogView.show();
    }

    /**
     * 进入告警管理
     */
    private void toAlarmManager(){
        // The camera info travels as a Serializable extra under "cameraInfo", and every target
        // starts with request code 65.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.cameraInfo);
        intent.putExtras(bundle);
        // Device type 3 always goes to the care screen. Other devices go to the single motion or
        // PIR screen when showMotion is set, and otherwise to the general detection screen.
        if(presenter.getCameraInfo().getDevTypeID() == 3){
            intent.setClass(this, IntelligenceCareActivity.class);
            startActivityForResult(intent, 65);
        }else{
            if(showMotion) {
                if (motionType == 0) {
                    intent.setClass(this, MotionActivity.class);
                    startActivityForResult(intent, 65);
                }else if (motionType == 1) {
                    intent.setClass(this, PirActivity.class);
                    startActivityForResult(intent, 65);
                }
            }else{
                intent.setClass(this, DetectionAlarmActivity.class);
                startActivityForResult(intent, 65);
            }
        }
    }


    /**
     * Built once with the duration list. Later calls only move the selection to the presenter's
     * current item before showing it again.
     */
    public void showRecord2ListDialog(){
        if(listDialogRecordView2 == null){
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogRecordView2 = new  BottomDialogView(this, view, true);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter2 = new ItemSelectSecondAdapter(this, presenter.getSettingItemInfo());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(itemSelectRecordTimeAdapter2);
            itemSelectRecordTimeAdapter2.setNewData(presenter.getSettingItemInfoList());

            itemSelectRecordTimeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The sheet closes right away; the reply comes to showSetEventRecordingTime,
                    // which refreshes both lists.
                    showLoading();
                    presenter.setEventRecordingTime(adapter.getItem(position));
                    listDialogRecordView2.dismiss();
                }
            });
        }else{
            if(itemSelectRecordTimeAdapter2 != null) {
                itemSelectRecordTimeAdapter2.setItem(presenter.getSettingItemInfo());
                itemSelectRecordTimeAdapter2.notifyDataSetChanged();
            }

        }

        listDialogRecordView2.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after initView has already checked the work-mode state.
        // Later resumes re-check it after the user returns from another screen.
        if (isFirstEnter){
            isFirstEnter = false;
        }else {
            allModeStatus();
        }
    }

    @Override
    public void finish() {
        // Puts the snapshot back into the shared user state, clearing it when no snapshot was
        // taken.
        if (cameraInfo != null)
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        else
            FenrofenUser.getInstance().setCameraInfo(null);
        if (presenter != null)
            presenter.removeMsg();
        // Always reports RESULT_OK, whatever was changed here.
        setResult(RESULT_OK);
        super.finish();
    }
}
