/*
 * Shows a camera's battery and power settings and lets the user change its work mode and four
 * on/off options. initView binds every view and then calls initData. initData takes a CameraInfo
 * and the cached DeviceParams, and uses the camera's capability fields to show or hide each row,
 * filling values from the params. Each switch sends its new value through FenrofenUser: on success
 * initStatus re-reads all switches from the cache, and on failure initSwitch flips only the
 * touched switch back. Work-mode rows call setBatteryWorkMode and track the selected row in the
 * mode field.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.dialog.BeSureDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

public class BatteryManagerTotalActivity extends BaseActivity {
    private LinearLayout mGroup1;
    private RelativeLayout mLayoutBatteryPercent;
    private TextView mTvBatteryPercent;
    private RelativeLayout mLayoutBatteryStyle;
    private TextView mTvBatteryStyle;
    private RelativeLayout mLayoutBatteryUseTotal;
    private RelativeLayout layout_recharge_total;
    private RelativeLayout mRlBatteryGuide;
    private RelativeLayout mLayoutBatteryLock;
    /**
     * Camera whose capability fields decide which rows appear. It is taken from the "cameraInfo"
     * intent extra, or else from FenrofenUser's current camera, and is passed as the same extra to
     * BatteryManagerActivity.
     */
    public CameraInfo cameraInfo;

    /**
     * 设备参数
     */
    private DeviceParams deviceParams;

    /**
     * 太阳能报警设置
     */
    private LinearLayout mSolarPanelAlarmLayout;
    /**
     * Listeners on this and the other three switches send a request only when the switch is
     * enabled, so initSwitch can flip them back while disabled without sending anything.
     */
    private SwitchButton mSolarPanelAlarmSwitch;
    private RelativeLayout mBatteryHeatingStateLayout;
    private TextView mBatteryHeatingState;


    private RelativeLayout layout_recharge_w;
    private RelativeLayout layout_solar_panel_charge_state;
    private RelativeLayout layout_solar_panel_connect_state;
    private RelativeLayout layout_heating;
    private TextView tv_recharge_w;
    private TextView tv_solar_panel_charge_state;
    private TextView tv_solar_panel_connect_state;
    /**
     * Battery-heating toggle; its checked state also controls whether layoutCold is shown when the
     * camera supports low-temperature protection.
     */
    private SwitchButton switch_heating;

    private LinearLayout llLowBat;
    private SwitchButton switchLowBat;
    private LinearLayout llMode;
    private RelativeLayout rlModeAov1;
    private ImageView ivModeAov1Expand;
    private ImageView ivModeAov1;
    private RelativeLayout rlModeAov2;
    private ImageView ivModeAov2Expand;
    private ImageView ivModeAov2;
    private RelativeLayout rlModeAov3;
    private ImageView ivModeAov3Expand;
    private ImageView ivModeAov3;

    private RelativeLayout layoutCold;
    private SwitchButton switchCold;
    /**
     * Becomes true only in the low-temperature-protection branch of initData. While it is false,
     * initStatus leaves layoutCold's visibility alone, so the heating switch hides the cold row
     * only on cameras that have that row.
     */
    private boolean isSupportLtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView follows setContentView because it looks up views in that layout, and it calls
        // initData itself, so all binding and data loading finish inside onCreate.
        super.onCreate(savedInstanceState);
        setContentView(com.dormelin.weeye.R.layout.activity_battery_manager_total);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(com.dormelin.weeye.R.string.com_camera_setting_battery_management));
        mGroup1 = (LinearLayout) findViewById(com.dormelin.weeye.R.id.group1);
        mLayoutBatteryPercent = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_battery_percent);
        mTvBatteryPercent = (TextView) findViewById(com.dormelin.weeye.R.id.tv_battery_percent);

        mLayoutBatteryStyle = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_battery_style);
        mTvBatteryStyle = (TextView) findViewById(com.dormelin.weeye.R.id.tv_battery_style);
        mLayoutBatteryUseTotal = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_battery_use_total);
        layout_recharge_total = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_recharge_total);
        mRlBatteryGuide = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.rl_battery_guide);
        mLayoutBatteryLock = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_battery_lock);

        mSolarPanelAlarmLayout = (LinearLayout) findViewById(com.dormelin.weeye.R.id.ll_solar_panel_alarm);
        mSolarPanelAlarmSwitch = (SwitchButton) findViewById(com.dormelin.weeye.R.id.switch_solar_panel_alarm);
        mBatteryHeatingStateLayout = (RelativeLayout) findViewById(com.dormelin.weeye.R.id.layout_battery_heating_state);
        mBatteryHeatingState = (TextView) findViewById(com.dormelin.weeye.R.id.tv_battery_heating_state);
        layout_solar_panel_charge_state = findViewById(com.dormelin.weeye.R.id.layout_solar_panel_charge_state);
        layout_solar_panel_connect_state = findViewById(com.dormelin.weeye.R.id.layout_solar_panel_connect_state);
        tv_solar_panel_charge_state = findViewById(com.dormelin.weeye.R.id.tv_solar_panel_charge_state);
        layout_heating = findViewById(com.dormelin.weeye.R.id.layout_heating);
        tv_solar_panel_connect_state = findViewById(com.dormelin.weeye.R.id.tv_solar_panel_connect_state);
        switch_heating = findViewById(com.dormelin.weeye.R.id.switch_heating);

        layout_recharge_w = findViewById(com.dormelin.weeye.R.id.layout_recharge_w);
        tv_recharge_w = findViewById(com.dormelin.weeye.R.id.tv_recharge_w);

        llLowBat = findViewById(com.dormelin.weeye.R.id.ll_low_bat);
        switchLowBat = findViewById(com.dormelin.weeye.R.id.switch_low_bat);
        llMode = findViewById(com.dormelin.weeye.R.id.ll_mode);
        rlModeAov1 = findViewById(com.dormelin.weeye.R.id.rl_mode_aov1);
        ivModeAov1Expand = findViewById(com.dormelin.weeye.R.id.iv_mode_aov1_expand);
        ivModeAov1 = findViewById(com.dormelin.weeye.R.id.iv_mode_aov1);
        rlModeAov2 = findViewById(com.dormelin.weeye.R.id.rl_mode_aov2);
        ivModeAov2Expand = findViewById(com.dormelin.weeye.R.id.iv_mode_aov2_expand);
        ivModeAov2 = findViewById(com.dormelin.weeye.R.id.iv_mode_aov2);
        rlModeAov3 = findViewById(com.dormelin.weeye.R.id.rl_mode_aov3);
        ivModeAov3Expand = findViewById(com.dormelin.weeye.R.id.iv_mode_aov3_expand);
        ivModeAov3 = findViewById(com.dormelin.weeye.R.id.iv_mode_aov3);
        layoutCold = findViewById(com.dormelin.weeye.R.id.layout_cold);
        switchCold = findViewById(com.dormelin.weeye.R.id.switch_cold);

        // initData runs after every lookup because it sets visibility, text and listeners on these
        // fields; calling it earlier would find them unbound.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The passed-in camera wins; the current camera from FenrofenUser is only a fallback when no
        // extra was given.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // A null result means no parameters are cached yet. The screen closes with a wait toast
        // and returns before any listener is attached or any later row is filled.
        deviceParams = getCachedDeviceParams();
        if (deviceParams == null) {
            finish();
            showToast(getString(com.dormelin.weeye.R.string.toast_wait));
            return;
        }

        int powerType = deviceParams.getPowerType();

        //电量显示设备
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)) {
            mLayoutBatteryPercent.setVisibility(View.VISIBLE);
            int bp = deviceParams.getBatteryPercent();
            // Charge status 1 first shows the charging text. If the camera's eqv is positive, that
            // text is replaced by the percentage in a fixed color with a wireless-charging icon,
            // so bp 57 gives "57%". Status 2 shows "100%" whatever bp is. Any other status shows
            // the plain value, such as "42%".
            if (deviceParams.getChargeStatus() == 1) {
                mTvBatteryPercent.setText(getString(com.dormelin.weeye.R.string.device_charge));
                if (cameraInfo.getEqv() > 0) {
                    mTvBatteryPercent.setText(bp + "%");
                    mTvBatteryPercent.setTextColor(Color.parseColor("#30B44F"));
                    mTvBatteryPercent.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), com.dormelin.weeye.R.drawable.ic_wireless_charging_line, null), null);
                }
            } else if (deviceParams.getChargeStatus() == 2) {
                mTvBatteryPercent.setText("100%");
            } else {
                mTvBatteryPercent.setText(bp + "%");
            }
        } else {
            mLayoutBatteryPercent.setVisibility(View.GONE);
        }

        // Power type 0 and any unlisted value, such as 2, both show the battery label. 1 shows the
        // power-supply label and 3 shows the solar-charging label.
        if (powerType == 0) {
            mTvBatteryStyle.setText(getResources().getString(com.dormelin.weeye.R.string.com_device_battery_style_battery));
        } else if (powerType == 1) {
            mTvBatteryStyle.setText(getResources().getString(com.dormelin.weeye.R.string.com_device_battery_style_power));
        } else if (powerType == 3) {
            mTvBatteryStyle.setText(getResources().getString(com.dormelin.weeye.R.string.com_solar_charging));
        } else {
            mTvBatteryStyle.setText(getResources().getString(com.dormelin.weeye.R.string.com_device_battery_style_battery));
        }

        //电量统计，按能力位显示
        int sti = cameraInfo.getSti();
        // sti is a bit set in which bits 1, 2 and 4 each enable the usage-statistics row and bit 8
        // enables the recharge-statistics row. With sti 9 (8+1) both rows show, with sti 8 only
        // the recharge row shows, and zero or a negative value hides both without testing any
        // bits.
        if (sti > 0) {
            //低三位均不支持时，电池电量统计不显示
            if (4 == (sti & 4) || 2 == (sti & 2) || 1 == (sti & 1)) {
                mLayoutBatteryUseTotal.setVisibility(View.VISIBLE);
            } else {
                mLayoutBatteryUseTotal.setVisibility(View.GONE);
            }
            //充电电量统计支持
            if (8 == (sti & 8)) {
                layout_recharge_total.setVisibility(View.VISIBLE);
            } else {
                layout_recharge_total.setVisibility(View.GONE);
            }
        } else {
            mLayoutBatteryUseTotal.setVisibility(View.GONE);
            layout_recharge_total.setVisibility(View.GONE);
        }

        //电池锁，按需显示，如果不支持，彻底隐藏
        if (cameraInfo.getBtl() <= 0) {
            // The row is only ever hidden here; when btl is positive it keeps the visibility that
            // the layout gives it.
            mLayoutBatteryLock.setVisibility(View.GONE);
        }

        //太阳能充电板连接状态
        if (cameraInfo.getSps() > 0) {//显示太阳能充电板连接状态
            layout_solar_panel_connect_state.setVisibility(View.VISIBLE);
            // Connect status values other than 0 and 1 have no branch, so the text stays as the
            // layout supplies it while the row is visible.
            if (deviceParams.getSolarConnectStatus() == 0) {//未连接
                tv_solar_panel_connect_state.setText(getString(com.dormelin.weeye.R.string.com_not_connected));
            } else if (deviceParams.getSolarConnectStatus() == 1) {//已经连接
                tv_solar_panel_connect_state.setText(getString(com.dormelin.weeye.R.string.com_connected));
            }
        } else {
            layout_solar_panel_connect_state.setVisibility(View.GONE);
        }

        if (cameraInfo.getPgs() > 0) {//显示太阳能板充电状态：0未充电，1弱电，2中等，3强
            layout_solar_panel_charge_state.setVisibility(View.VISIBLE);
            // Status 0 and any value above 3 have no branch, so the label keeps its layout text
            // even though the row is shown.
            if (deviceParams.getSolarRechargeStatus() == 1) {
                tv_solar_panel_charge_state.setText(getString(com.dormelin.weeye.R.string.device_setting_wifi_strength_low));
            } else if (deviceParams.getSolarRechargeStatus() == 2) {
                tv_solar_panel_charge_state.setText(getString(com.dormelin.weeye.R.string.device_setting_motion_medium));
            } else if (deviceParams.getSolarRechargeStatus() == 3) {
                tv_solar_panel_charge_state.setText(getString(com.dormelin.weeye.R.string.device_setting_wifi_strength_high));
            }
        } else {
            layout_solar_panel_charge_state.setVisibility(View.GONE);
        }


        //太阳能板报警设置
        if (cameraInfo.getSas() > 0) {
            mSolarPanelAlarmLayout.setVisibility(View.VISIBLE);
            // The switch states are filled from the cache before this listener is attached, so the
            // first fill cannot reach it. initStatus sets all four switches each time, so
            // repeating it in later branches only re-reads the cache.
            initStatus();
            mSolarPanelAlarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        // Checked sends 1 and unchecked sends 0. The outcome comes back through
                        // showSwitchSun.
                        switchSun(isChecked ? 1 : 0);
                    }
                }
            });
        } else {
            mSolarPanelAlarmLayout.setVisibility(View.GONE);
        }


        //太阳能充电功率
        if (cameraInfo.getCps() > 0) {//显示日光充电功率
            layout_recharge_w.setVisibility(View.VISIBLE);
            // Zero or any negative reading shows "0mW". A positive reading is shown unchanged with
            // the suffix, so 1500 becomes "1500mW".
            if (deviceParams.getSunRechargeW() > 0) {
                tv_recharge_w.setText(deviceParams.getSunRechargeW() + "mW");
            } else {
                tv_recharge_w.setText("0mW");
            }
        } else {
            layout_recharge_w.setVisibility(View.GONE);
        }

        //电池加热
        if (cameraInfo.getBhe() > 0) {
            layout_heating.setVisibility(View.VISIBLE);
            // isSupportLtp is still false at this point, so this call cannot hide layoutCold; the
            // cold-row rule applies only after the low-temperature branch below sets the flag.
            initStatus();
            switch_heating.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        switchHeating(isChecked ? 1 : 0);
                    }
                }
            });
        } else {
            layout_heating.setVisibility(View.GONE);
        }

        if (cameraInfo.getBhs() > 0) {//显示电池加热状态；2：代表加热中
            mBatteryHeatingStateLayout.setVisibility(View.VISIBLE);
            // Only state 2 produces the heating text. Any other state blanks the label while the
            // row stays visible.
            if (deviceParams.getBatteryHeatingState() == 2) {
                mBatteryHeatingState.setText(getString(com.dormelin.weeye.R.string.device_heating));
            } else {
                mBatteryHeatingState.setText("");
            }
        } else {
            mBatteryHeatingStateLayout.setVisibility(View.GONE);
        }

        //工作模式切换
        int lwm3 = cameraInfo.getLwm3();
        // All three mode rows are hidden first, so only those whose bit is set in lwm3 come back:
        // bit 1 shows the first row, bit 2 the second and bit 4 the third. For example, lwm3 5
        // shows rows one and three. Zero or a negative value hides the whole group.
        if (lwm3 > 0) {
            llMode.setVisibility(View.VISIBLE);
            rlModeAov1.setVisibility(View.GONE);
            rlModeAov2.setVisibility(View.GONE);
            rlModeAov3.setVisibility(View.GONE);
            //低功耗
            if (1 == (lwm3 & 1)) {
                rlModeAov1.setVisibility(View.VISIBLE);
            }
            //满功耗
            if (2 == (lwm3 & 2)) {
                rlModeAov2.setVisibility(View.VISIBLE);
            }
            //自动切换
            if (4 == (lwm3 & 4)) {
                rlModeAov3.setVisibility(View.VISIBLE);
            }
        } else {
            llMode.setVisibility(View.GONE);
        }

        //低电是否启用
        if (cameraInfo.getLpp() > 0) {
            llLowBat.setVisibility(View.VISIBLE);
            initStatus();
            switchLowBat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        setBatteryLowEnable(isChecked ? 1 : 0);
                    }
                }
            });
        } else {
            llLowBat.setVisibility(View.GONE);
        }

        //低温保护，关闭前需确认
        if (cameraInfo.getLtp() > 0) {
            // The flag is set before the row is made visible and before initStatus runs, so that
            // initStatus can hide the cold row again when heating is checked. The cold row shown
            // after initData therefore follows the heating switch.
            isSupportLtp = true;
            layoutCold.setVisibility(View.VISIBLE);
            initStatus();
            switchCold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        // Turning protection off first asks for confirmation; isChecked is false
                        // there, so confirm sends 0, and cancel hands the switch to setSwitchBack.
                        // Turning it on sends 1 at once with no dialog.
                        if (!isChecked) {
                            DialogUtils.showConfirmDialog5_1(BatteryManagerTotalActivity.this, "", getString(com.dormelin.weeye.R.string.com_low_temper_protect_tip), "", getString(com.dormelin.weeye.R.string.com_comfirm), getString(com.dormelin.weeye.R.string.com_cancel), new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... str) {
                                    dialog.dismiss();
                                    setBatteryColdEnable(isChecked ? 1 : 0);
                                }
                            }, new DialogUtils.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, String... str) {
                                    setSwitchBack(switchCold);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            setBatteryColdEnable(isChecked ? 1 : 0);
                        }
                    }
                }
            });
        } else {
            layoutCold.setVisibility(View.GONE);
        }

        // The assignment stores the reported mode in the mode field even when it is outside 0 to
        // 2. A reported 5 stores 5 and marks no row, so a click on any of the three rows then
        // differs from mode and sends that row's index.
        setWorkModeStatus(mode = deviceParams.getBatteryWorkMode());

        mLayoutBatteryLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(BatteryLockActivity.class);
                }
            }
        });

        // When CommonFunction.SOURCEAPP equals 38 the guide row is hidden; its click listener
        // below is still attached.
        if (CommonFunction.SOURCEAPP == 38) {
            mRlBatteryGuide.setVisibility(View.GONE);
        }

        mRlBatteryGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // A bat value of 3 opens BatteryGuideLockActivity; every other value opens
                    // BatteryGuideActivity.
                    if (cameraInfo.getBat() == 3) {
                        start2Activity(BatteryGuideLockActivity.class);
                    } else {
                        start2Activity(BatteryGuideActivity.class);
                    }
                }
            }
        });

        mLayoutBatteryUseTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Both statistics rows open BatteryManagerActivity with the same camera extra.
                    // The usage row adds no "type" extra, while the recharge row below adds "type"
                    // = 1.
                    Intent intent = new Intent(BatteryManagerTotalActivity.this, BatteryManagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        layout_recharge_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Intent intent = new Intent(BatteryManagerTotalActivity.this, BatteryManagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    bundle.putInt("type",1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        rlModeAov1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // A click on the row already recorded in mode sends nothing. Any other row
                    // sends its own index (0, 1 or 2) through setWorkMode, and the marked row
                    // changes only when that request succeeds.
                    if (mode != 0) {
                        setWorkMode(0);
                    }
                }
            }
        });
        rlModeAov2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 1) {
                        setWorkMode(1);
                    }
                }
            }
        });
        rlModeAov3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 2) {
                        setWorkMode(2);
                    }
                }
            }
        });
        ivModeAov1Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The expand icons only open an explanatory dialog with a single button; they
                    // never change the mode or send a request.
                    showMessageDialog(getString(com.dormelin.weeye.R.string.com_low_power_mode),
                            getString(com.dormelin.weeye.R.string.com_work_low_power_battery_mode_desc),
                            getString(com.dormelin.weeye.R.string.com_i_see));
                }
            }
        });
        ivModeAov2Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showMessageDialog(getString(com.dormelin.weeye.R.string.com_full_power_mode),
                            getString(com.dormelin.weeye.R.string.com_work_full_power_battery_mode_desc),
                            getString(com.dormelin.weeye.R.string.com_i_see));
                }
            }
        });
        ivModeAov3Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showMessageDialog(getString(com.dormelin.weeye.R.string.com_work_automatic_switching),
                            getString(com.dormelin.weeye.R.string.com_work_automatic_switching_desc),
                            getString(com.dormelin.weeye.R.string.com_i_see));
                }
            }
        });
    }

    /**
     * 根据缓存的设备参数刷新各开关状态
     */
    private void initStatus() {
        // The field is replaced with whatever the cache holds now, so a call after a successful
        // request shows the values cached at that moment.
        deviceParams = getCachedDeviceParams();
        // Each switch is checked exactly when its enable value equals 1; 0 or any other value
        // leaves it unchecked.
        setSwitch(mSolarPanelAlarmSwitch, deviceParams.getSolarPanelAlarmEnable() == 1);

        setSwitch(switch_heating, deviceParams.getBatteryHeatingEnable() == 1);
        // Heating is set first, so isChecked here already reflects the newly cached value. When
        // protection is supported, the cold row is hidden while heating is on and shown while it
        // is off.
        if (isSupportLtp) {
            if (switch_heating.isChecked()) {
                layoutCold.setVisibility(View.GONE);
            } else {
                layoutCold.setVisibility(View.VISIBLE);
            }
        }

        setSwitch(switchLowBat, deviceParams.getBatteryLowEnable() == 1);
        setSwitch(switchCold, deviceParams.getBatteryColdEnable() == 1);
    }


    /**
     * Index of the marked work-mode row: 0 for the first row, 1 for the second and 2 for the
     * third. The row click handlers compare against it before sending.
     */
    private int mode;

    /**
     * Values other than 0, 1 and 2 match no branch, so the icons and mode keep whatever they held
     * before.
     */
    private void setWorkModeStatus(int workmode) {
        Logger.d("iii----", workmode + "");
        if (workmode == 0) {
            selectAovMode1();
        } else if (workmode == 1) {
            selectAovMode2();
        } else if (workmode == 2) {
            selectAovMode3();
        }
    }

    /**
     * 选中模式1
     */
    private void selectAovMode1() {
        // Each select method sets mode and gives the selected icon to one image and the unselected
        // icon to the other two, so at most one row looks selected.
        mode = 0;
        ivModeAov1.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected);
        ivModeAov2.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
        ivModeAov3.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
    }

    /**
     * 选中模式2
     */
    private void selectAovMode2() {
        mode = 1;
        ivModeAov1.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
        ivModeAov2.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected);
        ivModeAov3.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
    }

    /**
     * 选中模式3
     */
    private void selectAovMode3() {
        mode = 2;
        ivModeAov1.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
        ivModeAov2.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
        ivModeAov3.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected);
    }

    private void showMessageDialog(CharSequence title, CharSequence message, CharSequence btnText) {
        // The button listener has an empty body, so any closing of the dialog is left to
        // BeSureDialog itself.
        BeSureDialog beSureDialog = new BeSureDialog(this, title, message, btnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        beSureDialog.show();
    }

    private void setWorkMode(final int workmode) {
        // The loading indicator stays up until one of the two callbacks dismisses it.
        // runOnUiThread makes those view updates run on the UI thread whichever thread the
        // callback arrives on.
        showLoading();
        FenrofenUser.getInstance().setBatteryWorkMode(workmode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // On success, mode is written here and again by setWorkModeStatus. On
                        // failure it keeps its old value, so the previously marked row stays
                        // marked.
                        mode = workmode;
                        showToast(com.dormelin.weeye.R.string.toast_set_success);
                        setWorkModeStatus(workmode);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The SDK's error message is shown unchanged, unlike the switch requests,
                        // which show a fixed failure string.
                        showToast(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * 太阳能电池板告警设置
     */
    public void switchSun(int status) {
        // The result is routed to showSwitchSun. The isViewClose checks skip every view update
        // once the screen is closed, so a late reply does nothing.
        FenrofenUser.getInstance().setSolarPanelAlarmEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSun(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSun(false);
            }
        });
    }

    /**
     * 电池加热开关
     */
    public void switchHeating(int status) {
        // Same pattern as switchSun: the result is forwarded to showSwitchHeating unless the
        // screen is already closed.
        FenrofenUser.getInstance().setBatteryHeatingEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchHeating(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchHeating(false);
            }
        });
    }

    public void setBatteryLowEnable(int status) {
        // Sends the low-battery option value (1 or 0) and forwards the result to
        // showSwitchLowEnable unless the screen is already closed.
        FenrofenUser.getInstance().setBatteryLowEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchLowEnable(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchLowEnable(false);
            }
        });
    }

    public void setBatteryColdEnable(int status) {
        // Reached either directly when the user turns protection on or from the confirm button
        // when turning it off. The result goes to showSwitchColdEnable.
        FenrofenUser.getInstance().setBatteryColdEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchColdEnable(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchColdEnable(false);
            }
        });
    }

    /**
     * All four show methods share one pattern. On success they re-read every switch from the cache
     * through initStatus, which can also change the cold row's visibility. On failure they flip
     * back only the switch that sent the request.
     */
    public void showSwitchSun(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(com.dormelin.weeye.R.string.toast_set_success);
            initStatus();
        } else {
            showToast(com.dormelin.weeye.R.string.toast_setting_fail);
            initSwitch(mSolarPanelAlarmSwitch);
        }
    }

    public void showSwitchHeating(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(com.dormelin.weeye.R.string.toast_set_success);
            initStatus();
        } else {
            showToast(com.dormelin.weeye.R.string.toast_setting_fail);
            initSwitch(switch_heating);
        }
    }

    public void showSwitchLowEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(com.dormelin.weeye.R.string.toast_set_success);
            initStatus();
        } else {
            showToast(com.dormelin.weeye.R.string.toast_setting_fail);
            initSwitch(switchLowBat);
        }
    }

    public void showSwitchColdEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(com.dormelin.weeye.R.string.toast_set_success);
            initStatus();
        } else {
            showToast(com.dormelin.weeye.R.string.toast_setting_fail);
            initSwitch(switchCold);
        }
    }

    /**
     * 设置失败时把开关翻回原状态，禁用期间不触发监听
     */
    public void initSwitch(SwitchButton switchButton) {
        // The flip is relative to the current state, so it relies on the switch still showing the
        // value the user chose. For example, if the user turned a switch on and the request
        // failed, the switch is still checked and becomes unchecked here.
        if (switchButton.isChecked()) {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setEnabled(true);
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(true);
            switchButton.setEnabled(true);
        }
    }

    /**
     * Reads the parameters cached by FenrofenUser; initData and initStatus both go through here.
     */
    public DeviceParams getCachedDeviceParams() {
        // initData treats a null result as data not yet ready and closes the screen; initStatus
        // uses the result directly.
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
