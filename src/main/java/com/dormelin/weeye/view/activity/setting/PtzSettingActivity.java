/*
 * Runs a camera settings screen that shows only the rows the camera's capability values allow.
 * initView reads the CameraInfo snapshot and the cached DeviceParams from the FenrofenUser
 * singleton, then fills the option lists from bit masks or a JSON array and marks the current
 * value. Each user change calls a FenrofenUser setter with a callback. The result goes to a show*
 * method, which dismisses the loading indicator, shows a toast and calls an init* method to redraw
 * the row from the cached DeviceParams. Visibility is shared state across these paths: the ptz
 * mode row follows the human-track switch, and the multiple row also needs a nonzero ptzMode.
 * initData must run before initView.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiModel;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.ai.SettingAiItemAdapter2;
import com.dormelin.weeye.view.adapter.ItemSelectTwoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Settings page for a PTZ camera. Each row is shown only when the camera's capability fields (for
 * example ptm, mptz, eaf, aitk and gba) report support for it. Every change is sent through
 * FenrofenUser, and after the result the page re-reads the cached DeviceParams instead of trusting
 * the local switch state.
 */
public class PtzSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row containers whose visibility initView sets from capability checks. They stay null when
     * initView returns before its findViewById calls.
     */
    private View layout_human_track, layout_linkage_setting, layout_calibrate_setting,layout_watch_slot;
    private View layout_ptz_calibration, layout_timing_patrol,layout_linkage_switch;
    private View layout_ptz_mode, layout_battery_limit, layout_multiple;
    private View rl_auto_track;

    private View tv_linkage_t;

    /**
     * Value labels for the battery-limit and multiple rows, plus the linkage row's title and
     * description, which initView sets from string resources.
     */
    private TextView tv_battery_limit, tv_multiple,tv_linkage_switch,tv_linkage_switch_des;
    /**
     * Every listener on these switches sends a request only when buttonView.isEnabled() is true.
     * After the result, the switch is set again from cached DeviceParams, so it shows what the
     * device accepted rather than the tap itself.
     */
    private SwitchButton switch_human_track, switch_auto_track, switch_linkage,switchAiTrack;
    /**
     * Snapshot taken once in initData; later code reads this object and never fetches it again.
     */
    private CameraInfo cameraInfo;
    /**
     * Selected ptz mode entry. initView replaces it with the list entry that matches the cached
     * ptzMode, and it keeps the empty object from initData when nothing matches. setPtzMode
     * changes it only on success.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * ptz mode options built from the ptm bit mask, in bit order; cleared before each rebuild so
     * entries are never duplicated.
     */
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Adapter for the ptz mode list; it is given the selected entry at construction, and
     * showSetPtzMode moves the mark with setItem.
     */
    private ItemSelectTwoAdapter itemSelectAdapter;
    private RecyclerView recyclerView,recyclerViewAi;
    private LinearLayout layoutAiTrack;
    /**
     * One bean per aitk entry, in aitk order. initLAiTrace rebuilds it on each call, and the AI
     * item check listener reads it by position when it builds the outgoing type array.
     */
    private List<SettingAiItemBean> settingAiItemBeanList;
    private SettingAiItemAdapter2 settingAiItemAdapter;

    /**
     * Current battery-limit choice and its option list. The choice is updated only when
     * setPtzBatteryLimit succeeds and is applied again each time the dialog reopens.
     */
    private SettingItemInfo settingBatteryItemInfo;
    private List<SettingItemInfo> settingBatteryItemInfoList;
    /**
     * Created on first use in showBatteryListDialog and then reused, together with its adapter.
     */
    private BottomDialogView listBatteryDialogView;
    private ItemSelectSecondAdapter itemSelectSecondBatteryAdapter;

    /**
     * Current multiple choice and its option list, filled from eaf2 or the eaf bit mask; the
     * choice is updated only when setPtzMultiple succeeds.
     */
    private SettingItemInfo settingMultipleItemInfo;
    private List<SettingItemInfo> settingMultipleItemInfoList;
    /**
     * Created on first use in showMultipleListDialog and then reused, together with its adapter.
     */
    private BottomDialogView listMultipleDialogView;
    private ItemSelectSecondAdapter itemSelectSecondMultipleAdapter;

    /**
     * Built once by showPtzCalibrationDialog and shown again on later taps.
     */
    private CustomDialog mPtzCalibrationDlg;
    /**
     * Capability flags set in initView. initHumanStatus and showSetPtzMode read them to decide
     * whether the mode, multiple and auto-track rows may be shown.
     */
    private boolean isSupportPtzMode, isSupportEaf, isSupportAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptz_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must come first: initView reads cameraInfo and fills settingItemInfoList, and
        // both are set up there.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Taken once at creation; if the singleton holds no camera, initView stops right after
        // setting the title.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // The null checks keep existing instances if initData runs again, so a selection made
        // earlier is not thrown away.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_ptz_setting));
        // Returning here skips every findViewById and listener, so the page shows only its title
        // and all view fields stay null.
        if (cameraInfo == null)
            return;
        // This snapshot supplies the starting ptz mode, battery limit and multiple selections.
        // Without cached params the rows are never wired up.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) return;
        layout_human_track = findViewById(R.id.layout_human_track);
        switch_human_track = findViewById(R.id.switch_human_track);
        layout_ptz_calibration = findViewById(R.id.layout_ptz_calibration);
        layout_timing_patrol = findViewById(R.id.layout_timing_patrol);
        layout_linkage_setting = findViewById(R.id.layout_linkage_setting);
        layout_calibrate_setting = findViewById(R.id.layout_calibrate_setting);
        layout_watch_slot = findViewById(R.id.layout_watch_slot);
        layout_linkage_switch = findViewById(R.id.layout_linkage_switch);
        tv_linkage_t = findViewById(R.id.tv_linkage_t);
        tv_linkage_switch = findViewById(R.id.tv_linkage_switch);
        tv_linkage_switch_des = findViewById(R.id.tv_linkage_switch_des);
        switch_linkage = findViewById(R.id.switch_linkage);
        switch_auto_track = findViewById(R.id.switch_auto_track);
        layout_ptz_mode = findViewById(R.id.layout_ptz_mode);
        layout_battery_limit = findViewById(R.id.layout_battery_limit);
        layout_multiple = findViewById(R.id.layout_multiple);
        rl_auto_track = findViewById(R.id.rl_auto_track);
        tv_battery_limit = findViewById(R.id.tv_battery_limit);
        tv_multiple = findViewById(R.id.tv_multiple);
        recyclerView = findViewById(R.id.recycler_view);
        layoutAiTrack = (LinearLayout)findViewById(R.id.layout_ai_track);
        switchAiTrack = (SwitchButton)findViewById(R.id.switch_ai_track);
        recyclerViewAi = (RecyclerView)findViewById(R.id.recyclerView);

        // Only these five rows send clicks to onClick; the battery and multiple rows get their own
        // listeners further down.
        layout_ptz_calibration.setOnClickListener(this);
        layout_timing_patrol.setOnClickListener(this);
        layout_linkage_setting.setOnClickListener(this);
        layout_calibrate_setting.setOnClickListener(this);
        layout_watch_slot.setOnClickListener(this);
        // The linkage texts are set here whether or not the linkage row is shown.
        tv_linkage_switch.setText(getString(R.string.com_pair_camera_linkage));
        tv_linkage_switch_des.setText(getString(R.string.device_mobile_lens_tracks_target));

        if (FenrofenDeviceUtil.isSupportHumanTrack(cameraInfo)) {
            layout_human_track.setVisibility(View.VISIBLE);
            // isMutual is false for a user tap, so a success toast is shown; the result path
            // redraws the switch from cached params.
            switch_human_track.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchHumanTrack(isChecked ? 1 : 0, false);
                }
            }));
            // A zae value above zero turns on the auto-track switch. isSupportAuto must be set
            // before initHumanStatus at the end of this block, because that method uses it to
            // decide whether rl_auto_track is shown.
            if(cameraInfo.getZae()>0){
                isSupportAuto = true;
                switch_auto_track.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                    if (buttonView.isEnabled()) {
                        showLoading();
                        switchHumanAutoTrack(isChecked ? 1 : 0);
                    }
                }));
                initAutoStatus();
            }
            // At this point isSupportPtzMode and isSupportEaf are still false, so this call hides
            // both the mode and multiple rows. The ptm block and the final check below then settle
            // them.
            initHumanStatus();
        } else {
            layout_human_track.setVisibility(View.GONE);
        }

        // Any non-empty aitk string shows the AI track row. initLAiTrace parses it as a JSON array
        // of type numbers, one row each.
        if(!TextUtils.isEmpty(cameraInfo.getAitk())){
            layoutAiTrack.setVisibility(View.VISIBLE);
            switchAiTrack.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    // With memory 0, setPtzAiTrace sends the new enable flag read from the switch
                    // and copies the cached "type" array unchanged; the string argument is not
                    // used on that path.
                    setPtzAiTrace(0,"");
                }
            }));
            initLAiTrace();
        }else {
            layoutAiTrack.setVisibility(View.GONE);
        }


        // The linkage row and its two labels are shown only when gba is exactly 1; any other value
        // hides all three.
        if (cameraInfo.getGba() == 1) {
            layout_linkage_switch.setVisibility(View.VISIBLE);
            tv_linkage_switch_des.setVisibility(View.VISIBLE);
            tv_linkage_t.setVisibility(View.VISIBLE);
            switch_linkage.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchLinkage(isChecked ? 1 : 0, false);
                }
            }));
            initLinkage();
        } else {
            layout_linkage_switch.setVisibility(View.GONE);
            tv_linkage_switch_des.setVisibility(View.GONE);
            tv_linkage_t.setVisibility(View.GONE);
        }


        // Either asc or mlc equal to 1 is enough to show the calibrate row, which opens
        // CalibrateActivity from onClick.
        if(cameraInfo.getAsc() ==1 || cameraInfo.getMlc() ==1){
            layout_calibrate_setting.setVisibility(View.VISIBLE);
        }else {
            layout_calibrate_setting.setVisibility(View.GONE);
        }

        if(FenrofenDeviceUtil.isSupportPtzCalibration(cameraInfo)){
            layout_ptz_calibration.setVisibility(View.VISIBLE);
        }else {
            layout_ptz_calibration.setVisibility(View.GONE);
        }

        if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
            layout_timing_patrol.setVisibility(View.GONE);
        } else {
            layout_timing_patrol.setVisibility(View.VISIBLE);
        }

        if(FenrofenDeviceUtil.isSupportLinkageSetting(cameraInfo)){
            layout_linkage_setting.setVisibility(View.VISIBLE);
        }else {
            layout_linkage_setting.setVisibility(View.GONE);
        }

        if(FenrofenDeviceUtil.isSupportWatchSlot(cameraInfo)){
            layout_watch_slot.setVisibility(View.VISIBLE);
        } else {
            layout_watch_slot.setVisibility(View.GONE);
        }

        // ptm is a bit mask: bit 1 adds mode value 0, bit 2 adds value 1 and bit 4 adds value 2.
        // For example, ptm 5 (binary 101) lists modes 0 and 2. If the cached ptzMode is 1, no
        // entry matches and settingItemInfo stays the empty object, so no row is marked.
        int ptm = cameraInfo.getPtm();
        int ptzMode = deviceParams.getPtzMode();
        if (ptm > 0) {
            isSupportPtzMode = true;
            settingItemInfoList.clear();
            layout_ptz_mode.setVisibility(View.VISIBLE);
            if (1 == (ptm & 1)) {
                SettingItemInfo info1 = new SettingItemInfo();
                info1.setValue(0);
                info1.setName(getString(R.string.device_ptz_mode_1));
                info1.setDes(getString(R.string.device_ptz_mode_1_des));
                settingItemInfoList.add(info1);
                if (ptzMode == 0) {
                    settingItemInfo = info1;
                }
            }
            if (2 == (ptm & 2)) {
                SettingItemInfo info1 = new SettingItemInfo();
                info1.setValue(1);
                info1.setName(getString(R.string.device_ptz_mode_2));
                info1.setDes(getString(R.string.device_ptz_mode_2_des));
                settingItemInfoList.add(info1);
                if (ptzMode == 1) {
                    settingItemInfo = info1;
                }
            }
            if (4 == (ptm & 4)) {
                SettingItemInfo info1 = new SettingItemInfo();
                info1.setValue(2);
                info1.setName(getString(R.string.device_ptz_mode_3));
                info1.setDes(getString(R.string.device_ptz_mode_3_des));
                settingItemInfoList.add(info1);
                if (ptzMode == 2) {
                    settingItemInfo = info1;
                }
            }
            // The adapter is built with the entry chosen above, before the data is set, so the
            // current mode is marked on first draw.
            itemSelectAdapter = new ItemSelectTwoAdapter(this, settingItemInfo);
            recyclerView.setAdapter(itemSelectAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
            recyclerView.addItemDecoration(decoration);
            itemSelectAdapter.setNewData(settingItemInfoList);
            // A tap sends the request at once; the mark moves only when showSetPtzMode reports
            // success.
            itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                showLoading();
                setPtzMode(adapter.getItem(position));
            });
        } else {
            layout_ptz_mode.setVisibility(View.GONE);
        }
        // The mode row also needs human tracking on. This reads the switch state left by
        // initHumanStatus and overrides the VISIBLE set above.
        if (!switch_human_track.isChecked()) {
            layout_ptz_mode.setVisibility(View.GONE);
        }


        // mptz is a bit mask over nine steps: the bit with value 1<<k adds (20 + 10k) percent for
        // k from 0 to 8. For example, mptz 12 (bits 4 and 8) lists 40% and 50%.
        if (cameraInfo.getMptz() > 0) {
            layout_battery_limit.setVisibility(View.VISIBLE);
            settingBatteryItemInfo = new SettingItemInfo();
            settingBatteryItemInfoList = new ArrayList<>();
            ArrayList<String> listData = new ArrayList<>();
            ArrayList<Integer> listValue = new ArrayList<>();
            int mptz = cameraInfo.getMptz();
            if (1 == (mptz & 1)) {
                listData.add("20%");
                listValue.add(20);
            }
            if (2 == (mptz & 2)) {
                listData.add("30%");
                listValue.add(30);
            }
            if (4 == (mptz & 4)) {
                listData.add("40%");
                listValue.add(40);
            }
            if (8 == (mptz & 8)) {
                listData.add("50%");
                listValue.add(50);
            }
            if (16 == (mptz & 16)) {
                listData.add("60%");
                listValue.add(60);
            }
            if (32 == (mptz & 32)) {
                listData.add("70%");
                listValue.add(70);
            }
            if (64 == (mptz & 64)) {
                listData.add("80%");
                listValue.add(80);
            }
            if (128 == (mptz & 128)) {
                listData.add("90%");
                listValue.add(90);
            }
            if (256 == (mptz & 256)) {
                listData.add("100%");
                listValue.add(100);
            }
            // listData and listValue are filled in step, so index i pairs a label with its value.
            // The entry equal to the cached ptzBatteryLimit becomes the selection; if none
            // matches, the selection stays a blank SettingItemInfo.
            for (int i = 0; i < listData.size(); i++) {
                SettingItemInfo info1 = new SettingItemInfo();
                info1.setValue(listValue.get(i));
                info1.setName(listData.get(i));
                settingBatteryItemInfoList.add(info1);
                if (deviceParams.getPtzBatteryLimit() == info1.getValue()) {
                    settingBatteryItemInfo = info1;
                }
            }
            // The label shows the raw cached percentage even when it matches no listed option.
            initBatteryLimitStatus();
            layout_battery_limit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NoDoubleClickUtil drops rapid repeat taps, so the dialog is not opened
                    // twice.
                    if (!NoDoubleClickUtil.isDoubleClick())
                        showBatteryListDialog();
                }
            });
        } else {
            layout_battery_limit.setVisibility(View.GONE);
        }

        // The row is hidden only when eaf is zero or less and eaf2 is an empty JSON array at the
        // same time. When eaf2 has entries, it takes precedence over the eaf bits.
        if (cameraInfo.getEaf() <= 0 && AppUtil.isNullJSONArray(cameraInfo.getEaf2())) {
            layout_multiple.setVisibility(View.GONE);
        } else {
            isSupportEaf = true;
            layout_multiple.setVisibility(View.VISIBLE);
            settingMultipleItemInfo = new SettingItemInfo();
            settingMultipleItemInfoList = new ArrayList<>();
            ArrayList<String> listData = new ArrayList<>();
            ArrayList<Integer> listValue = new ArrayList<>();
            int eaf = cameraInfo.getEaf();
            // Each integer n in eaf2 becomes an option labelled "nx" with value n. If parsing
            // throws, the entries read so far are kept and the list may end up empty.
            if (!AppUtil.isNullJSONArray(cameraInfo.getEaf2())) {
                try {
                    BaseJSONArray baseJSONArray = new BaseJSONArray(cameraInfo.getEaf2());
                    for (int i = 0; i < baseJSONArray.length(); i++) {
                        int muitiplex = baseJSONArray.getInt(i);
                        listData.add(muitiplex + "x");
                        listValue.add(muitiplex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Without eaf2, eaf is a 13-bit mask: the bit with value 1<<k adds (4 + k)x for k
                // from 0 to 12. For example, eaf 65 (bits 1 and 64) lists 4x and 10x.
                if (1 == (eaf & 1)) {
                    listData.add("4x");
                    listValue.add(4);
                }
                if (2 == (eaf & 2)) {
                    listData.add("5x");
                    listValue.add(5);
                }
                if (4 == (eaf & 4)) {
                    listData.add("6x");
                    listValue.add(6);
                }
                if (8 == (eaf & 8)) {
                    listData.add("7x");
                    listValue.add(7);
                }
                if (16 == (eaf & 16)) {
                    listData.add("8x");
                    listValue.add(8);
                }
                if (32 == (eaf & 32)) {
                    listData.add("9x");
                    listValue.add(9);
                }
                if (64 == (eaf & 64)) {
                    listData.add("10x");
                    listValue.add(10);
                }
                if (128 == (eaf & 128)) {
                    listData.add("11x");
                    listValue.add(11);
                }
                if (256 == (eaf & 256)) {
                    listData.add("12x");
                    listValue.add(12);
                }

                if (512 == (eaf & 512)) {
                    listData.add("13x");
                    listValue.add(13);
                }
                if (1024 == (eaf & 1024)) {
                    listData.add("14x");
                    listValue.add(14);
                }
                if (2048 == (eaf & 2048)) {
                    listData.add("15x");
                    listValue.add(15);
                }
                if (4096 == (eaf & 4096)) {
                    listData.add("16x");
                    listValue.add(16);
                }
            }

            // Same pairing as the battery list: the entry equal to the cached ptzMultiple is
            // selected, and otherwise the selection stays blank.
            for (int i = 0; i < listData.size(); i++) {
                SettingItemInfo info1 = new SettingItemInfo();
                info1.setValue(listValue.get(i));
                info1.setName(listData.get(i));
                settingMultipleItemInfoList.add(info1);
                if (deviceParams.getPtzMultiple() == info1.getValue()) {
                    settingMultipleItemInfo = info1;
                }
            }
            // initMultipleStatus also sets this row's visibility from ptzMode alone, which is why
            // the check below runs after it.
            initMultipleStatus();
            layout_multiple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick())
                        showMultipleListDialog();
                }
            });
        }
        // This runs last and overrides the VISIBLE set above: the multiple row needs a visible
        // mode row and a nonzero ptzMode.
        if (layout_ptz_mode.getVisibility() == View.GONE || deviceParams.getPtzMode() == 0) {
            layout_multiple.setVisibility(View.GONE);
        }

    }

    /**
     * Redraws the human-track switch and its dependent rows from cached DeviceParams. It runs at
     * setup and after each human-track result, including results set off by the linkage switch.
     */
    public void initHumanStatus() {
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null)
            return;
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        setSwitch(switch_human_track, FenrofenUser.getInstance().getCachedDeviceParams().getHumanTrackEnable() == 1);
        // The auto-track row needs both human tracking on and a zae value above zero.
        if (switch_human_track.isChecked()&&isSupportAuto)
            rl_auto_track.setVisibility(View.VISIBLE);
        else
            rl_auto_track.setVisibility(View.GONE);
        // The mode row needs human tracking on and ptm support. Within it, the multiple row is
        // only added, never hidden, when ptzMode is nonzero; when tracking is off, both rows are
        // hidden.
        if (switch_human_track.isChecked() && isSupportPtzMode) {
            layout_ptz_mode.setVisibility(View.VISIBLE);
            if (isSupportEaf&&deviceParams.getPtzMode()!=0)
                layout_multiple.setVisibility(View.VISIBLE);
        } else {
            layout_ptz_mode.setVisibility(View.GONE);
            layout_multiple.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the auto-track switch to the cached flag; only the value 1 counts as on.
     */
    public void initAutoStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null)
            return;
        setSwitch(switch_auto_track, deviceParams.getHumanTrackAutoEnable() == 1);
    }

    /**
     * Writes the cached limit with a percent sign, so a value of 40 shows as "40%".
     */
    public void initBatteryLimitStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null)
            return;
        tv_battery_limit.setText(deviceParams.getPtzBatteryLimit() + "%");
    }

    /**
     * Writes the cached multiple with an "x" suffix and shows the row whenever ptzMode is nonzero;
     * this method does not check the human-track switch.
     */
    public void initMultipleStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null)
            return;
        tv_multiple.setText(deviceParams.getPtzMultiple() + "x");
        if (deviceParams.getPtzMode() == 0) {
            layout_multiple.setVisibility(View.GONE);
        } else {
            layout_multiple.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the linkage switch from cached ptzLinkage, where 1 means on; it runs at setup and after
     * each linkage result.
     */
    private void initLinkage() {
        if (FenrofenUser.getInstance().getCachedDeviceParams() == null)
            return;
        setSwitch(switch_linkage, FenrofenUser.getInstance().getCachedDeviceParams().getPtzLinkage() == 1);
    }

    /**
     * Rebuilds the AI track rows. aitk supplies the list of type numbers, and the cached
     * ptzAiTrace JSON supplies "enable" and the "type" array of types that are switched on.
     */
    private void initLAiTrace(){
        DeviceParams deviceParams = getCacheDeviceParams();
        if(deviceParams == null)
            return;
        try {
            BaseJSONArray baseJSONArray = new BaseJSONArray(cameraInfo.getAitk());
            JSONArray jsonArray = new JSONArray();
            // When the cached ptzAiTrace is empty, the switch is left as it is and the type array
            // stays empty, so every row is built unchecked.
            if(!TextUtils.isEmpty(deviceParams.getPtzAiTrace())){
                BaseJSONObject baseJSONObject = new BaseJSONObject(deviceParams.getPtzAiTrace());
                int enable = baseJSONObject.getInt("enable");
                jsonArray = baseJSONObject.getJSONArray("type");
                setSwitch(switchAiTrack,enable==1);
            }

            // The type rows are shown only while the AI track switch is on.
            if(switchAiTrack.isChecked()){
                recyclerViewAi.setVisibility(View.VISIBLE);
            }else {
                recyclerViewAi.setVisibility(View.GONE);
            }
            settingAiItemBeanList = new ArrayList<>();
            if(baseJSONArray.length()>0){
                for (int i = 0; i < baseJSONArray.length(); i++) {
                    int num = baseJSONArray.optInt(i);
                    // The type array is turned back into text and parsed again for each aitk
                    // entry. A row is checked when its number appears in the cached type array.
                    boolean isCheck = supportDaiOne(getArrayString(jsonArray),num);
                    settingAiItemBeanList.add(createAiBean(num,isCheck));
                }
            }

            // The adapter and its listener are made on the first call; later calls from
            // showSwitchAiTrace only swap in the rebuilt list.
            if (settingAiItemAdapter == null) {
                settingAiItemAdapter = new SettingAiItemAdapter2(settingAiItemBeanList, R.layout.intelligent_detection_item3);
                recyclerViewAi.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewAi.setAdapter(settingAiItemAdapter);
                settingAiItemAdapter.setOnItemCheckClickListener(new SettingAiItemAdapter2.OnItemCheckClickListener() {
                    @Override
                    public void onClick(int allPositon, CompoundButton buttonView, boolean check) {
                        // Builds the full type array to send. The tapped position takes the new
                        // check value and every other row keeps its stored check. For example,
                        // with types [2,3,4] and 2 and 4 checked, turning 3 on sends [2,3,4] and
                        // turning 4 off sends [2]. Order follows aitk.
                        if (buttonView.isEnabled()){
                            showLoading();
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < settingAiItemBeanList.size(); i++) {
                                if(allPositon == i){
                                    if(check)
                                        jsonArray.put(settingAiItemBeanList.get(i).getAiType());
                                }else {
                                    if(settingAiItemBeanList.get(i).getCheck()){
                                        jsonArray.put(settingAiItemBeanList.get(i).getAiType());
                                    }
                                }
                            }
                            setPtzAiTrace(1,jsonArray);
                        }
                    }
                });
            } else {
                settingAiItemAdapter.setData(settingAiItemBeanList);
            }

        }catch (Exception e){
            // Any failure, such as a cached object without "enable", is logged and the row list is
            // left as it was.
            Logger.d("aitk---",e.toString());
            e.printStackTrace();
        }
    }

    /**
     * isMutual is true when this call was set off by the linkage result. It suppresses the success
     * toast, while a failure toast is still shown.
     */
    public void switchHumanTrack(int status, boolean isMutual) {
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // isViewClose stops UI work once the page has closed before the reply arrives.
                if (isViewClose())
                    return;
                showSwitchHumanTrack(true, isMutual);

                // When the CustomUiManager check holds and tracking was just turned on with
                // linkage checked, linkage is sent 0. That follow-up passes status 0, so it cannot
                // in turn switch tracking off again.
                if (CustomUiManager.isArenti() && status == 1 && switch_linkage.isChecked())
                    switchLinkage(0, true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSwitchHumanTrack(false, isMutual);
            }
        });
    }

    /**
     * The auto-track flag has no cross-switch logic; the result always shows a toast and redraws
     * the switch from cache.
     */
    public void switchHumanAutoTrack(int autoStatus) {
        FenrofenUser.getInstance().setHumanTrackAutoEnable(autoStatus, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchAutoHumanTrack(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSwitchAutoHumanTrack(false);
            }
        });
    }

    /**
     * initHumanStatus runs on both success and failure, so the switch goes back to the cached
     * value when the request fails.
     */
    public void showSwitchHumanTrack(boolean isSuccess, boolean isMutual) {
        dismissLoading();
        if (isSuccess) {
            if (!isMutual)
                showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initHumanStatus();
    }

    public void showSwitchAutoHumanTrack(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initAutoStatus();
    }

    /**
     * Mirror of switchHumanTrack: turning linkage on with tracking checked sends tracking 0 as a
     * mutual call when the CustomUiManager check holds. The status 0 follow-up does not trigger
     * another call.
     */
    public void switchLinkage(int status, boolean isMutual) {
        FenrofenUser.getInstance().setPtzLinkage(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchLinkage(true, isMutual);

                if (CustomUiManager.isArenti() && status == 1 && switch_human_track.isChecked())
                    switchHumanTrack(0, true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSwitchLinkage(false, isMutual);
            }
        });
    }

    /**
     * "enable" always comes from the switch's current state. With memory 0 the cached "type" array
     * is copied over; otherwise o is placed under "type". A sample payload is
     * {"enable":1,"type":[2,4]}.
     */
    public void setPtzAiTrace(int memory ,Object o ){
        BaseJSONObject baseJSONObject = new BaseJSONObject();
        baseJSONObject.put("enable",switchAiTrack.isChecked()?1:0);
        if(memory == 0){
            DeviceParams deviceParams = getCacheDeviceParams();
            // When the cached ptzAiTrace is empty, the payload has only "enable". A JSONException
            // from the cached text is rethrown unchecked instead of going through
            // showSwitchAiTrace.
            if(!TextUtils.isEmpty(deviceParams.getPtzAiTrace())){
                try {
                    BaseJSONObject baseJSONObject1 = new BaseJSONObject(deviceParams.getPtzAiTrace());
                    baseJSONObject.put("type",baseJSONObject1.getJSONArray("type"));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        else {
            baseJSONObject.put("type",o);
        }
        Logger.d("ai----",baseJSONObject.toString());
        FenrofenUser.getInstance().setPtzAiTrace(baseJSONObject.toString(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchAiTrace(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSwitchAiTrace(false);
            }
        });
    }

    /**
     * Same pattern as showSwitchHumanTrack: a mutual call skips the success toast, and the switch
     * is always redrawn from cache.
     */
    public void showSwitchLinkage(boolean isSuccess, boolean isMutual) {
        dismissLoading();
        if (isSuccess) {
            if (!isMutual)
                showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initLinkage();
    }

    /**
     * initLAiTrace resets the switch and rebuilds every type row from cache, so a failed change
     * shows the stored values again.
     */
    public void showSwitchAiTrace(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initLAiTrace();
    }

    /**
     * settingItemInfo is replaced only on success, so a failed request leaves the old mode marked.
     */
    public void setPtzMode(SettingItemInfo info) {
        FenrofenUser.getInstance().setPtzMode(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                settingItemInfo = info;
                showSetPtzMode(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSetPtzMode(false);
            }
        });
    }

    /**
     * The selection changes only on success; the label is redrawn from cache either way by
     * showSetPtzBatteryLimit.
     */
    public void setPtzBatteryLimit(SettingItemInfo info) {
        FenrofenUser.getInstance().setPtzBatteryLimit(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                settingBatteryItemInfo = info;
                showSetPtzBatteryLimit(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSetPtzBatteryLimit(false);
            }
        });
    }

    public void showSetPtzBatteryLimit(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initBatteryLimitStatus();
    }

    /**
     * Same pattern for the multiple value: the selection is stored only on success, and the label
     * is redrawn from cache by showSetPtzMultiple.
     */
    public void setPtzMultiple(SettingItemInfo info) {
        FenrofenUser.getInstance().setPtzMultiple(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                settingMultipleItemInfo = info;
                showSetPtzMultiple(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSetPtzMultiple(false);
            }
        });
    }

    public void showSetPtzMultiple(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initMultipleStatus();
    }

    /**
     * On success the adapter mark moves to the new mode. When eaf is supported, the multiple row
     * follows the cached ptzMode, hidden for mode 0. On failure nothing is redrawn, and the old
     * mark stays because settingItemInfo did not change.
     */
    public void showSetPtzMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
            if (isSupportEaf) {
                DeviceParams deviceParams = getCacheDeviceParams();
                if (deviceParams == null)
                    return;
                if (deviceParams.getPtzMode() == 0) {
                    layout_multiple.setVisibility(View.GONE);
                } else {
                    layout_multiple.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }


    /**
     * The first call builds the dialog through CommonUtils.showDlg; later calls show the kept
     * instance again. OK starts the loading indicator before sending calibration.
     */
    private void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoading();
                            setPtzCalibration();
                            dialog.dismiss();
                        }
                    },
                    getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    /**
     * Sends the camera's serial number. The result string from IStringResultCallback is not used;
     * only success or error is reported.
     */
    public void setPtzCalibration() {
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (isViewClose())
                    return;
                showSetPtzCalibration(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSetPtzCalibration(false);
            }
        });
    }

    /**
     * No row is redrawn afterwards, since calibration has no state on this page.
     */
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * The dialog and adapter are made once, with the current selection passed in. Later opens move
     * the mark to the latest selection before showing.
     */
    public void showBatteryListDialog() {
        if (listBatteryDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listBatteryDialogView = new BottomDialogView(this, view, true);
            RecyclerView recyclerViewList = view.findViewById(R.id.rv_list);
            itemSelectSecondBatteryAdapter = new ItemSelectSecondAdapter(this, settingBatteryItemInfo);
            recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewList.setAdapter(itemSelectSecondBatteryAdapter);
            itemSelectSecondBatteryAdapter.setNewData(settingBatteryItemInfoList);
            itemSelectSecondBatteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The dialog closes straight after the request is sent, without waiting for
                    // the reply.
                    showLoading();
                    setPtzBatteryLimit(adapter.getItem(position));
                    listBatteryDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondBatteryAdapter != null) {
                itemSelectSecondBatteryAdapter.setItem(settingBatteryItemInfo);
                itemSelectSecondBatteryAdapter.notifyDataSetChanged();
            }
        }
        listBatteryDialogView.show();
    }

    /**
     * Same lazy build-and-reuse pattern as the battery dialog, over settingMultipleItemInfoList.
     */
    public void showMultipleListDialog() {
        if (listMultipleDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listMultipleDialogView = new BottomDialogView(this, view, true);
            RecyclerView recyclerViewList = view.findViewById(R.id.rv_list);
            itemSelectSecondMultipleAdapter = new ItemSelectSecondAdapter(this, settingMultipleItemInfo);
            recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewList.setAdapter(itemSelectSecondMultipleAdapter);
            itemSelectSecondMultipleAdapter.setNewData(settingMultipleItemInfoList);
            itemSelectSecondMultipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setPtzMultiple(adapter.getItem(position));
                    listMultipleDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondMultipleAdapter != null) {
                itemSelectSecondMultipleAdapter.setItem(settingMultipleItemInfo);
                itemSelectSecondMultipleAdapter.notifyDataSetChanged();
            }
        }
        listMultipleDialogView.show();
    }

    /**
     * The linkage and watch-slot screens start with an empty Bundle and request code 88. The
     * calibrate route passes cameraInfo, type 0 and IS_DELAY_INIT true with request code 10.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        Bundle extras = new Bundle();

        if (id == R.id.layout_ptz_calibration) {
            showPtzCalibrationDialog();
        } else if (id == R.id.layout_timing_patrol) {
            start2Activity(RegularlyPatrolActivity.class);
        } else if (id == R.id.layout_linkage_setting) {
            start2ActivityForResult(CameraLinkageActivity.class, extras, 88);
        } else if (id == R.id.layout_calibrate_setting) {
            extras.putSerializable("cameraInfo", cameraInfo);
            extras.putInt("type",0);
            extras.putBoolean("IS_DELAY_INIT", true);
            ARouterUtil.goActivityForResult("/app/device/setting/CalibrateActivity", extras, this, 10);
        } else if (id == R.id.layout_watch_slot) {
            start2ActivityForResult(WatchPositionActivity.class, extras, 88);
        }
    }


    /**
     * This can return null; each init* method checks for that before it reads any field.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Maps an aitk type number to a row bean. Numbers with no branch of their own fall to the
     * final branch. setAiType stores the original number, so the value sent back by the check
     * listener is always the one the camera reported.
     */
    private  SettingAiItemBean createAiBean(int aiType, boolean check){
        SettingAiItemBean settingAiItemBean = new SettingAiItemBean();
        if(aiType == 2){//车辆
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_car, R.mipmap.ic_message_ai_filter_car_g, R.color.color_ai_car, R.drawable.shape_ai_car,
                    true, check, getString(R.string.ai_analysis_vehicle), AiModel.CAR);
        }else if(aiType == 3){//宠物
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_pet, R.mipmap.ic_message_ai_filter_pet_g, R.color.color_ai_pet, R.drawable.shape_ai_pet,
                    true, check, getString(R.string.ai_analysis_pet), AiModel.PET);
        }else if(aiType == 4){//包裹
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_package, R.mipmap.ic_message_ai_filter_package_g, R.color.color_ai_package, R.drawable.shape_ai_package,
                    true, check, getString(R.string.ai_analysis_package), AiModel.PACKAGE);
        }else if(aiType == 5){//哭声
            // From type 5 onward the constructor takes one more true argument than types 2 to 4
            // and the final branch.
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_cry, R.mipmap.ic_message_ai_filter_cry_g, R.color.color_ai_cry, R.drawable.shape_ai_cry,
                    true, check, true, getString(R.string.device_setting_cry_detection), AiModel.CRY);
        }else if(aiType == 6){//狗叫
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_bark, R.mipmap.ic_message_ai_filter_bark_g, R.color.color_ai_bark, R.drawable.shape_ai_bark,
                    true, check, true, getString(R.string.com_bark), AiModel.BARK);
        }else if(aiType == 7){//野生动物
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_animal, R.mipmap.ic_message_ai_filter_animal_g, R.color.color_ai_animal, R.drawable.shape_ai_animal,
                    true, check, true, getString(R.string.com_animal), AiModel.WILD_ANIMAL);
        }else if(aiType == 8){//鸟类动物
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_birds, R.mipmap.ic_message_ai_filter_birds_g, R.color.color_ai_bird, R.drawable.shape_ai_bird,
                    true, check, true, getString(R.string.com_bird), AiModel.BIRDS);
        }else if(aiType == 9){//枪声
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_shot, R.mipmap.ic_message_ai_filter_shot_g, R.color.color_ai_shot, R.drawable.shape_ai_shot,
                    true, check, true, getString(R.string.com_shot), AiModel.SHOT);
        }else if(aiType == 10){//玻璃破碎
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_glass_broken, R.mipmap.ic_message_ai_filter_glass_broken_g, R.color.color_ai_glass_broken, R.drawable.shape_ai_glass_broken,
                    true, check, true, getString(R.string.com_glass_broken), AiModel.GLASS_BROKEN);
        }else if(aiType == 11){//宝宝遮脸
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby_cover_face, R.mipmap.ic_message_ai_filter_baby_cover_face_g, R.color.color_ai_cover_face, R.drawable.shape_ai_cover_face,
                    true, check, true, getString(R.string.com_baby_cover_face), AiModel.BABY_COVER_FACE);
        }else if(aiType == 12){//宝宝趴睡
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby_lie_down, R.mipmap.ic_message_ai_filter_baby_lie_down_g, R.color.color_ai_lie_down, R.drawable.shape_ai_lie_down,
                    true, check, true, getString(R.string.com_baby_lie_down), AiModel.BABY_LIE_DOWN);
        }else if(aiType == 13){//鹿
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_deer, R.mipmap.ic_message_ai_filter_deer_g, R.color.color_ai_deer, R.drawable.shape_ai_deer,
                    true, check, true, getString(R.string.com_deer), AiModel.DEER);
        }else if(aiType == 14){//火鸡
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_turkey, R.mipmap.ic_message_ai_filter_turkey_g, R.color.color_ai_turkey, R.drawable.shape_ai_turkey,
                    true, check, true, getString(R.string.com_turkey), AiModel.TURKEY);
        }else if(aiType == 15){//野生狼
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_wolf, R.mipmap.ic_message_ai_filter_wolf_g, R.color.color_ai_wolf, R.drawable.shape_ai_wolf,
                    true, check, true, getString(R.string.com_wild_wolf), AiModel.WOLF);
        }else if(aiType == 16){//熊
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_bear, R.mipmap.ic_message_ai_filter_bear_g, R.color.color_ai_bear, R.drawable.shape_ai_bear,
                    true, check, true, getString(R.string.com_bear), AiModel.BEAR);
        }else if(aiType == 17){//山猫
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_bobcat, R.mipmap.ic_message_ai_filter_bobcat_g, R.color.color_ai_cat, R.drawable.shape_ai_cat,
                    true, check, true, getString(R.string.com_wild_bobcat), AiModel.WILD_CAT);
        }else if(aiType == 18){//野猪
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_wild_boar, R.mipmap.ic_message_ai_filter_wild_boar_g, R.color.color_ai_boar, R.drawable.shape_ai_boar,
                    true, check, true, getString(R.string.com_wild_boar), AiModel.WILD_BOAR);
        }else if(aiType == 19){//火
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_fire, R.mipmap.ic_message_ai_filter_fire_g, R.color.color_ai_fire, R.drawable.shape_ai_fire,
                    true, check, true, getString(R.string.com_smart_fire), AiModel.FIRE);
        }else if(aiType == 20){//跌倒
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_fall, R.mipmap.ic_message_ai_filter_fall_g, R.color.color_ai_fall, R.drawable.shape_ai_fall,
                    true, check, true, getString(R.string.com_smart_fall), AiModel.FALL);
        }else if(aiType == 21){//宝宝微笑
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby_smile, R.mipmap.ic_message_ai_filter_baby_smile_g, R.color.color_ai_baby_smile, R.drawable.shape_ai_baby_smile,
                    true, check, true, getString(R.string.com_baby_smiling), AiModel.BABY_SMILE);
        }else if(aiType == 22){//宝宝
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_baby, R.mipmap.ic_message_ai_filter_baby_g, R.color.color_ai_baby, R.drawable.shape_ai_baby,
                    true, check, true, getString(R.string.ai_recognition_baby), AiModel.BABY);
        }else {//人形
            settingAiItemBean = new SettingAiItemBean(R.mipmap.ic_message_ai_filter_person, R.mipmap.ic_message_ai_filter_person_g, R.color.color_ai_person, R.drawable.shape_ai_person,
                    true, check, getString(R.string.ai_analysis_people), AiModel.PERSON);
        }
        // Setting the type after the branches means the final branch still keeps the number it was
        // given.
        settingAiItemBean.setAiType(aiType);
        return settingAiItemBean;
    }

    /**
     * Returns true when num occurs in the JSON array text dai. An empty or unparsable dai yields
     * false, which shows the row unchecked.
     */
    private boolean supportDaiOne(String dai, int num){
        try {
            BaseJSONArray baseJSONArray = new BaseJSONArray(dai);
            if (baseJSONArray.length()>0){
                for (int i = 0; i < baseJSONArray.length(); i++) {
                    if(num ==baseJSONArray.optInt(i)){
                        return true;
                    }
                }
            }

        }catch (Exception e){e.printStackTrace();}
        return false;
    }

    /**
     * Gives the type array as JSON text for supportDaiOne, or an empty string if toString throws.
     */
    private String getArrayString (JSONArray jsonArray){
        try {
            return jsonArray.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

}
