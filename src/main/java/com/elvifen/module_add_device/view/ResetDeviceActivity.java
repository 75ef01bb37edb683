/*
 * Shows the reset or power-on guide step of adding a device and moves the flow on from there.
 * onCreate injects the presenter, lets it read the incoming bundle, copies its ids into fields and
 * builds the guide image and instructions per device type. A server-side device record may swap in
 * its own image or an .mp4 video. The Next button and the presenter's go* callbacks open the
 * following step, and for some 4G cases a confirm box or a light-status dialog comes first. When a
 * result for code 0 arrives, a one-second Timer posts ticks to mEventHandle, which tries to join
 * the device's access point and then calls getWifiList to open the Wi-Fi list or offer another
 * distribution way.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.ResetDeviceContract;
import com.elvifen.module_add_device.di.components.DaggerResetDeviceComponent;
import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;
import com.dormelin.weeye.view.activity.add.ConnectDeviceActivity;
import com.dormelin.weeye.view.activity.add.ConfigWifiActivity;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;
import com.dormelin.weeye.view.activity.add.ChimeApConnectActivity;
import com.dormelin.weeye.view.activity.add.NewApWifiListActivity;
/**
 * Acts as the View of ResetDeviceContract. The injected presenter owns the bundle, the device ids
 * and the distribution type, and calls back the go* and show* methods here to move the flow on.
 * The presenter's bundle is what gets handed to each following step.
 */
public class ResetDeviceActivity extends BaseActivity implements ResetDeviceContract.View {

    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R2.id.vv_sketch)
    MyVideoView vv_sketch;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.indicator)
    CircleIndicator indicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.tv_des)
    TextView tv_des;
    @BindView(R2.id.tv_forget_admin)
    TextView tv_forget_admin;
    @BindView(R2.id.iv_forget_admin)
    ImageView iv_forget_admin;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.ll_forget_admin)
    LinearLayout ll_forget_admin;
    @BindView(R2.id.tv_problem)
    TextView tv_problem;
    @BindView(R2.id.ll_problem)
    View ll_problem;

    private ImageGuideAdapter adapter;
    private String wifiPrefix = "STRN_";
    /**
     * Created only when a result for code 0 arrives, then reused. getWifiList returns at once
     * while it is still null, but setConnectAp reads it without a check, so it must exist before
     * GET_TOKEN_SUCCESS is handled.
     */
    private ApConnectManager apConnectManager;
    private FenrofenDeviceController deviceController;
    /**
     * Taken from the presenter in initData. ApConnectManager.getApName derives the device
     * access-point name from it on every join attempt.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private int retryNumber = 2;
    private boolean isSecret = false;
    private int deviceTypeID;//设备类型id
    private int localSeriesId;
    /**
     * Non-null only while the access-point polling started in onActivityResult is running. The
     * handler treats null as polling over and drops late ticks, and onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Keeps the last no-access-point dialog so showNoApDialog does not open a second one while it
     * is visible, and so a later SET_WIFI_SUCCESS can close it.
     */
    private CustomDialog noApDialog;
    /**
     * When true, initView shows the plain power-on guide without the problem link or confirm box.
     * goDeviceOperationActivity then asks for the light colour in a bottom dialog first, unless
     * distribution is Bluetooth.
     */
    private boolean isShow4GDialog = false;
    private int bellTypeID;// 门铃类型id
    /**
     * Ticks left in the access-point polling. onActivityResult resets it and the
     * SET_WIFI_ACTIVITY_RESULT handler counts it down.
     */
    private int apTime = 5;

    @Inject
    ResetDevicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_device);
        setToolBarColorWhite();
        // Injection has to come before presenter.initData, and presenter.initData has to come
        // before initData and initView, because both of those read ids, the bundle and the
        // distribution type from the presenter.
        DaggerResetDeviceComponent.builder().resetDeviceModule(new ResetDeviceModule(this)).build().inject(this);
        // On re-creation the saved state bundle is used in place of the intent extras, so the
        // presenter gets back the values it had.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initData();
        initView();
        // In voice mode 1 the presenter prepares sound playback. Otherwise the icon is hidden, and
        // onResume, onPause and the click handler also skip their sound calls.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the presenter gets the new extras. initData and initView do not run again, so
        // deviceTypeID, the other copied ids and the shown guide keep their onCreate values.
        Bundle bundle = intent.getExtras();
        presenter.initData(this, bundle);
    }


    @Override
    public void initData() {
        // Copies the ids that the switch in initView reads; they all come from the bundle that
        // presenter.initData received.
        deviceTypeID = presenter.getDeviceTypeID();
        localSeriesId = presenter.getLocalSeriesId();
        bellTypeID = presenter.getBellTypeID();
        getScanCodeDeviceStatus = presenter.getGetScanCodeDeviceStatus();
        // Stores the serial numbers of the devices held in the SDK cache at this moment under
        // DEVICE_LIST_FIRST, taken again each time the screen is created.
        MMKVUtil.setArrayString(this,getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
    }

    /**
     * Returns one serial number per cached CameraInfo, in cache order. Duplicates are kept, and an
     * empty cache gives an empty list.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> cameraList = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> deviceList = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraList) {
            deviceList.add(cameraInfo.getSnNum());
        }
        return deviceList;
    }

    @Override
    public void initView() {
        List<String> imgs = new ArrayList<>();
        // The isArenti branch builds the text with setTip2 so the inserted warning part is red;
        // the other branch sets plain text. Many cases below overwrite tv_des again.
        if (CustomUiManager.isArenti()) {
            setTip2(AppUtil.dealDot(getString(R.string.add_camera_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
        } else {
            tv_des.setText(AppUtil.dealDot(getString(R.string.add_camera_des)));
        }

        // Picks the title, guide image and instruction text by device type id. Any id not listed
        // falls to default, which shows add_device_reset_ipc_1 and hides the page indicator.
        switch (deviceTypeID) {
            case 1:
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                break;

            case 2:
                setTips();
                setTitle(getString(R.string.add_camera));
                // Series 27 gets its own drawable; every other series of type 2 uses the common
                // reset image.
                if (localSeriesId == 27) {
                    imgs.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_ipc_wired);
                } else {
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                }
                break;

            case 7: // 4G
            case 18:
                setTitle(getString(R.string.add_4G_camera));
                // The 4G guide has two shapes. With isShow4GDialog false, image and text depend on
                // plug type, on the presenter's reset status and on Bluetooth distribution. With
                // it true, only plug type and IGNORE_SIM matter.
                if (!isShow4GDialog) {
                    // Worked case: plug type 0, reset status 1, distribution not Bluetooth and
                    // IGNORE_SIM false. This ends at the add_wake_4g_camera image with
                    // com_add_4g_power_on_title and tip1, tip2 and tip6 joined by blank lines.
                    // Because the status is 1, the problem link and confirm box below stay hidden.
                    if (presenter.bundle.getInt("DEV_TYPE_PLUG_TYPE",0)==1){
                        // Reset status 2 shows the reset image and add_reset_click_des3_1
                        // formatted with an empty argument, followed by tip6. Any other status
                        // shows the power-on image instead.
                        if (presenter.getAdd4GResetStatus() == 2) {
                            imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_reset_4g_camera_power_plug);
                            tv_des_title.setText(getString(R.string.add_reset_des_title));
                            String s = String.format(getString(R.string.add_reset_click_des3_1), "");
                            tv_des.setText(s + "\n\n" + getString(R.string.com_add_4g_device_tip6));
                        } else {
                            imgs.add("res://" + getPackageName() + "/" + R.drawable.add_wake_4g_camera_power_plug);
                            tv_des_title.setText(getString(R.string.add_power_on_des_title));
                            if (presenter.distributionType==Distribution.DISTRIBUTION_BT){
                                tv_des_title.setText(getString(R.string.com_add_4g_power_on_title3));
                                // IGNORE_SIM reads as false when the key is absent. By default the
                                // SIM tip is therefore included: tip12 in the Bluetooth branches,
                                // tip2 in the others.
                                boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                                if (isIgnoreSim){
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip10)  + "\n\n" + getString(R.string.com_add_4g_device_tip13));
                                }else {
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip10)  + "\n\n" + getString(R.string.com_add_4g_device_tip12)+ "\n\n" + getString(R.string.com_add_4g_device_tip13));
                                }
                            }else {
                                boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                                if (isIgnoreSim){
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip6));
                                }else {
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip2)  + "\n\n" + getString(R.string.com_add_4g_device_tip6));
                                }
                            }
                        }
                    }else {
                        if (presenter.getAdd4GResetStatus() == 2) {
                            imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_reset_4g_camera);
                            tv_des_title.setText(getString(R.string.add_reset_des_title));
                            String s = String.format(getString(R.string.add_reset_click_des3_1), "");
                            tv_des.setText(AppUtil.dealDot(s) + "\n\n" + getString(R.string.com_add_4g_device_tip6));
                        } else {
                            imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_wake_4g_camera);
                            tv_des_title.setText(getString(R.string.com_add_4g_power_on_title));
                            if (presenter.distributionType==Distribution.DISTRIBUTION_BT){
                                tv_des_title.setText(getString(R.string.com_add_4g_power_on_title2));
                                boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                                if (isIgnoreSim) {
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip11) + "\n\n" + getString(R.string.com_add_4g_device_tip13));
                                }else {
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip11)+ "\n\n" + getString(R.string.com_add_4g_device_tip12)+ "\n\n" + getString(R.string.com_add_4g_device_tip13));
                                }
                            }else {
                                boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                                if (isIgnoreSim){
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\n" + getString(R.string.com_add_4g_device_tip6));
                                }else {
                                    tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\n" + getString(R.string.com_add_4g_device_tip2) + "\n\n" + getString(R.string.com_add_4g_device_tip6));
                                }
                            }

                        }
                    }
                    // Outside Bluetooth distribution, and when reset status is not 1, Next starts
                    // disabled and only the confirm box enables it. The underlined problem link
                    // opens the SIM-type help step with the presenter's bundle.
                    if (presenter.distributionType != Distribution.DISTRIBUTION_BT && presenter.getAdd4GResetStatus() != 1) {
                        ll_problem.setVisibility(View.VISIBLE);
                        // setFlags replaces every paint flag, anti-aliasing included, so the next
                        // line turns anti-aliasing back on.
                        tv_problem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tv_problem.getPaint().setAntiAlias(true);
                        cb_confirm.setVisibility(View.VISIBLE);
                        cb_confirm.setText(getString(R.string.add_device_blue_flash));
                        tv_next.setEnabled(false);
                        tv_problem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, presenter.bundle, 35);
                            }
                        });
                    }
                } else {
                    // Same plug-type split as above, but always with the wake image and power-on
                    // title, and with tip4 in place of tip6. No problem link or confirm box is set
                    // up here.
                    if (presenter.bundle.getInt("DEV_TYPE_PLUG_TYPE",0)==1) {
                        imgs.add("res://" + getPackageName() + "/" + R.drawable.add_wake_4g_camera_power_plug);
                        tv_des_title.setText(getString(R.string.add_power_on_des_title));
                        boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                        if (isIgnoreSim) {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip4));
                        }else {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip2) + "\n\n" + getString(R.string.com_add_4g_device_tip4));
                        }

                    }else {
                        imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_wake_4g_camera);
                        tv_des_title.setText(getString(R.string.com_add_4g_power_on_title));
                        boolean isIgnoreSim=presenter.bundle.getBoolean("IGNORE_SIM", false);
                        if (isIgnoreSim){
                            tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\n" + getString(R.string.com_add_4g_device_tip4));
                        }else {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\n" + getString(R.string.com_add_4g_device_tip2) + "\n\n" + getString(R.string.com_add_4g_device_tip4));
                        }
                    }
                }
                break;

            case 101:
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_baby);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_camera_des2)));
                break;

            case 102:
                // In NVR help mode the button reads done, and onViewClicked sends it to the NVR
                // QR-code route instead of the presenter.
                if (presenter.isNvrHelp()) {
                    tv_next.setText(getString(R.string.com_done));
                }
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                break;

            case 103: // 宠物相机
                setTips();
                setTitle(getString(R.string.add_camera));
                // Series 28 and 35 have their own drawables, and for 35 the video view's parent
                // background is also cleared. The indicator is hidden for all series.
                if (localSeriesId == 28) {
                    imgs.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_pet_camera2);
                } else if (localSeriesId == 35) {
                    imgs.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_pet_laser);
                    ((View) vv_sketch.getParent()).setBackground(null);//要必须设置不然会有背景
                } else {
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_pet_camera);
                }
                indicator.setVisibility(View.GONE);
                break;

            case 104: // 有线
                setTitle(getString(R.string.add_camera));
                // For QR, AP or Bluetooth distribution the common reset image and red tip text are
                // used. Any other distribution shows the status-light image with a title from
                // getLight and no description. The confirm box is hidden either way.
                if (presenter.distributionType == Distribution.DISTRIBUTION_QR || presenter.distributionType == Distribution.DISTRIBUTION_AP || presenter.distributionType == Distribution.DISTRIBUTION_BT) {
                    setTips();
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                } else {
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_wire_poe_status);
                    // The blue-flashing string passed in is only a fallback. getLight returns it
                    // unchanged when the bundle's colour and frequency match none of its four
                    // pairs.
                    tv_des_title.setText(getLight(getString(R.string.com_blue_light_flashing_sure)));
                    tv_des.setVisibility(View.GONE);
                }
                cb_confirm.setVisibility(View.GONE);
                break;

            case 105: // 灯泡相机
                setTips();
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_bulb_camera);
                indicator.setVisibility(View.GONE);
                break;

            case 8: // 无人机
                setTitle(getString(R.string.add_flight_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_flight_camera);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                setTips();
                indicator.setVisibility(View.GONE);
                break;

            case 9:
                setTitle(getString(R.string.add_chime_pro));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_chime);
                break;

            case 3:
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_baby);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_camera_des2)));
                break;

            case 4:
                setTitle(getString(R.string.add_doorbell));
                // Bell type 2 has its own reset image; every other bell type shares
                // add_device_reset_ipc_2.
                if (bellTypeID == 2) {
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_bell5c);
                } else {
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_2);
                }
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                if (CustomUiManager.isArenti()) {
                    setTip2(AppUtil.dealDot(getString(R.string.add_reset_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
                } else {
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des)));
                }
                indicator.setVisibility(View.GONE);
                break;

            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_battery_camera);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                indicator.setVisibility(View.GONE);
                break;

            case 15:
                setTitle(getString(R.string.add_doorbell));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_2);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                if (CustomUiManager.isArenti()) {
                    setTip2(AppUtil.dealDot(getString(R.string.add_reset_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
                } else {
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des)));
                }
                indicator.setVisibility(View.GONE);
                break;

            case 20:
                // Three lock modes are checked in order: switching Wi-Fi, forgotten admin
                // password, then normal adding. Only the last shows the forgotten-admin row. Its
                // text calls presenter.forgetAdmin, and its icon opens a confirm dialog whose
                // listener only dismisses it.
                if (presenter.isLockSwitchWifi()) {
                    setTitle(getString(R.string.add_lock));
                    tv_des_title.setText(getString(R.string.device_wake_bluetooth));
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_lock);
                    tv_des.setText(getString(R.string.device_press_reset_once));
                    indicator.setVisibility(View.GONE);
                } else if (presenter.isLockForgetAdmin()) {
                    setTitle(getString(R.string.device_forgot_admin_password));
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_lock);
                    tv_des.setText(getString(R.string.device_reset_15s));
                    indicator.setVisibility(View.GONE);
                    ll_forget_admin.setVisibility(View.GONE);
                } else {
                    setTitle(getString(R.string.add_lock));
                    imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_lock);
                    tv_des.setText(getString(R.string.device_reset_5s));
                    indicator.setVisibility(View.GONE);
                    ll_forget_admin.setVisibility(View.VISIBLE);
                    tv_forget_admin.setOnClickListener(v -> presenter.forgetAdmin());
                    iv_forget_admin.setOnClickListener(v -> {
                        DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), getString(R.string.device_admin_reset_guide), getString(R.string.device_forgot_admin_password), "", (dialog, which) -> {
                            dialog.dismiss();
                        });
                    });
                }
                break;

            case 12:
                setTitle(getString(R.string.device_add_jing4));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_jingle4);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_click_des3)));
                break;

            case 13:
                setTitle(getString(R.string.device_add_jing4));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_jingle5);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_click_des3)));
                break;

            case 11: // nvr
                setTitle(getString(R.string.add_nvr_neutral));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_new_nvr_status);
                tv_des_title.setText(getString(R.string.add_nvr_step_indicator));
                // Types 11 and 17 show just the status image and step title; the description and
                // confirm box are hidden.
                tv_des.setVisibility(View.GONE);
                cb_confirm.setVisibility(View.GONE);
                break;

            case 17:
                setTitle(getString(R.string.add_base_neutral));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_base_status);
                tv_des_title.setText(getString(R.string.add_nvr_step_indicator));
                tv_des.setVisibility(View.GONE);
                cb_confirm.setVisibility(View.GONE);
                break;

            default:
                setTitle(getString(R.string.add_camera));
                imgs.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_1);
                indicator.setVisibility(View.GONE);
                break;
        }


        // In the server add flow, the device record cached in MMKV may replace the local guide
        // image. For 4G types the wake-up image wins over the reset image, and other types use
        // only the reset image. With no record or empty fields, the local image stays.
        if (CommonUtils.isServerAddDevice()) {
            if (CustomUiManager.isFenrofen()) {
                if (!FenrofenUser.getInstance().isChinaAccount()) {
                    ((View) vv_sketch.getParent()).setBackground(null);//要必须设置不然会有背景
                }
            }
            // Worked case: a 4G record with an empty wake-up image and reset image "r.png" leaves
            // imgs holding only Constant.imgPreview followed by "r.png".
            Devices devices = GsonUtil.fromJson(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE"), Devices.class);
            if (DeviceType.is4GCamera(presenter.getDeviceTypeID())) {
                if (devices != null && !TextUtils.isEmpty(devices.getWakeUpImage())) {
                    imgs.clear();
                    imgs.add(Constant.imgPreview + devices.getWakeUpImage());
                } else if (devices != null && !TextUtils.isEmpty(devices.getResetImage())) {
                    imgs.clear();
                    imgs.add(Constant.imgPreview + devices.getResetImage());
                }
            } else {
                if (devices != null) {
                    if (!TextUtils.isEmpty(devices.getResetImage())) {
                        imgs.clear();
                        imgs.add(Constant.imgPreview + devices.getResetImage());
                    }
                }
            }
        }


        adapter = new ImageGuideAdapter(this, imgs);
        viewPager.setAdapter(adapter);
        // The dot indicator is attached only for two or more images.
        if (imgs.size() > 1) {
            indicator.setViewPager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (deviceTypeID == 4) {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_2)));
                    } else {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_1)));
                    }
                } else {
                    tv_des_title.setText(getString(R.string.add_reset_des_title));
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_2)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A single server image whose URL ends in .mp4 is played in vv_sketch and the pager is
        // hidden. Local resources and other extensions stay in the pager.
        if (1 == imgs.size()) {
            if (imgs.get(0) != null && !TextUtils.isEmpty(imgs.get(0))) {
                if (!imgs.get(0).startsWith("res://")) {
                    if (imgs.get(0).endsWith(".mp4")) {
                        viewPager.setVisibility(View.GONE);
                        vv_sketch.show(imgs.get(0));
                    }
                }
            }
        }

        // Keeps Next enabled exactly while the box is checked. Where the box is hidden and never
        // toggled, Next keeps the state the layout and the switch gave it.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });


        // setChecked only notifies the listener on a change, so on a box that is already unchecked
        // this does not disable Next by itself.
        cb_confirm.setChecked(false);
        // Any EventFinish posted on RxBus closes this screen on the main thread; onDestroy
        // disposes the subscription.
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class).observeOn(AndroidSchedulers.mainThread()).subscribe(eventFinish -> finish());
    }

    /**
     * Maps the bundle's light colour and frequency to a confirmation string, with missing keys
     * read as 0. Colour 1 with frequency 1 gives the red-flashing text and sets
     * presenter.isRedLight; colour 2 with frequency 2 gives the blue-flashing text; colour 0
     * returns s unchanged. Only the 1/1 pair touches isRedLight, and nothing here clears it.
     */
    private String getLight(String s) {
        // 设备灯的状态颜色和闪烁频率
        int devLightColor = presenter.bundle.getInt("DEVICE_STATUS_LIGHT_COLOR");
        int devFrequency = presenter.bundle.getInt("DEVICE_STATUS_LIGHT_FREQUENCY");
        if (devLightColor == 1 && devFrequency == 1) {
            s = getString(R.string.com_red_light_flashing_sure);
            presenter.isRedLight = true;
        } else if (devLightColor == 1 && devFrequency == 2) {
            s = getString(R.string.device_sure_red_light);
        } else if (devLightColor == 2 && devFrequency == 1) {
            s = getString(R.string.device_sure_blue_light);
        } else if (devLightColor == 2 && devFrequency == 2) {
            s = getString(R.string.com_blue_light_flashing_sure);
        }
        return s;
    }

    /**
     * 处理特殊文字
     */
    private void setTips() {
        // Formats the tip template with the two red phrases as arguments and finds where each
        // landed with indexOf. It then colours each range, from that offset over the phrase's
        // length, before showing the result in tv_des.
        int[] indexs = new int[2];
        String htmlRedOne = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing_sure));
        String htmlRed = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing));
        String s = String.format(AppUtil.dealDot(getString(R.string.add_search_smart_plug_two_tips)), htmlRedOne
                , htmlRed);
        indexs[0] = s.indexOf(htmlRedOne);
        indexs[1] = s.indexOf(htmlRed);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
        // EXCLUSIVE_INCLUSIVE would also colour text typed right after a span; the text is only
        // set once here, so just the inserted phrases turn red.
        style.setSpan(redSpan, indexs[0], indexs[0] + htmlRedOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
        style.setSpan(redSpan2, indexs[1], indexs[1] + htmlRed.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_des.setText(style);
    }

    /**
     * Inserts string into the format s and colours its first occurrence red. The offset must be
     * above 0, so if the inserted part sits at the very start, or is not found (-1), the text is
     * shown without colour.
     */
    private void setTip2(String s, String string) {
        String text = String.format(s, string);
        int index2 = text.indexOf(string);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (index2 > 0) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_red));
            style.setSpan(redSpan, index2, index2 + string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv_des.setText(style);
    }

    private void handleLocationPermission() {
        boolean isPermissionGranted;
        // From Android 10 on, both fine and coarse location must be granted; before that, coarse
        // alone counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted = (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION));
        } else {
            isPermissionGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // A missing permission first shows an explanation dialog whose button triggers the
        // request. Only an already granted permission runs permissionGranted directly.
        if (!isPermissionGranted) {
            showLocationPermissionDesc();
        } else {
            permissionGranted();
        }
    }

    // 请求权限
    private void requestLocationPermission() {
        // Asks for fine and coarse location together through the base class, and forwards its
        // callbacks to this activity's permissionGranted and permissionDenied.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                ResetDeviceActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                ResetDeviceActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 需要定位权限
     */
    private void showLocationPermissionDesc() {
        // The dialog's button dismisses it and then starts the permission request.
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                requestLocationPermission();
            }
        },false);
    }

    @Override
    protected void permissionDenied() {
        // A refusal always leads to a dialog where the user can only leave this screen or go to
        // system settings.
        showLocationPermissionDialog();
    }

    private void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(R.string.com_cancel), (dialog, which) -> finish());
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> startAppSettings());
        // Not cancelable, so back or an outside tap cannot skip the choice. Both buttons end this
        // screen.
        builder.setCancelable(false);
        builder.show();
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's own details page in system settings. The activity
        // finishes right after, so coming back from settings does not show it again.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    /**
     * Left empty: a granted permission needs no further step on this screen.
     */
    protected void permissionGranted() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a later step is recorded again.
        EventRecorder.recordEnterResetDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon refresh is paired with releasePool in onPause, and both run only in voice
        // mode 1. registerWifi here is matched by unRegisterWifi in onStop.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
        presenter.registerWifi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A returned back_home extra equal to 3 stops all handling below, so no result is
        // forwarded and no polling starts.
        if (intent != null) {
            if (intent.getExtras() != null) {
                int bakckHome = intent.getExtras().getInt("back_home");
                if (bakckHome == 3) {
                    return;
                }
            }
        }

        // Codes 61 and default both forward RESULT_OK with the result intent to the caller and
        // finish; other result codes leave this screen open. Code 0 ignores resultCode.
        switch (requestCode) {
            case 61:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case 0:
                // Any earlier timer is cancelled first, so two polling runs never post ticks at
                // the same time.
                showLoading();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // Created once and kept for later code-0 results, for the handler ticks and for
                // getWifiList.
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                // apTime is reset to 5 for each polling run. The timer fires first after 1 s and
                // then every second, and the handler decrements on each post, so it sees roughly
                // 4, 3, 2, 1 and then 0, so the phone gets about four tries to join the device AP.
                // On the last tick (about 5 s) the handler stops waiting and calls getWifiList
                // anyway.
                apTime = 5;
                // 每秒检查一次是否已连上设备AP
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer runs on its own thread, so the tick only posts a message and
                        // all access-point work happens in mEventHandle.
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000L, 1000L);
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @OnClick({R2.id.tv_next, R2.id.iv_play_sound, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Checks NVR help mode first, then the inserted-reticle flag, which opens the chime AP
        // step. Only otherwise does it call presenter.clickNext, which answers through the go*
        // callbacks.
        if (id == R.id.tv_next) {
            if (presenter.isNvrHelp()) {
                ARouterUtil.goActivity("/module_device/nvr/qrcode");
            } else if (presenter.isInsertReticle) {
                intoNextStep(ChimeApConnectActivity.class, presenter.bundle, 60);
            } else {
                presenter.clickNext();
            }
        } else if (id == R.id.iv_play_sound) {
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    // Handler消息类型
    private final int GET_TOKEN_SUCCESS = 0x1001;
    /**
     * Message codes for mEventHandle; they only need to differ from each other.
     */
    private final int GET_TOKEN_FAIL = 0x1002;
    private final int SET_WIFI_SUCCESS = 0x1003;
    private final int SET_WIFI_FAIL = 0x1004;
    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;

    /**
     * Built in a field initializer without a Looper, so it is bound to the thread that creates the
     * activity, the main thread. Token, access-point and timer callbacks post here so their view
     * changes run on that thread.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the view has closed are ignored; every path returns
            // false.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case GET_TOKEN_SUCCESS:
                    dismissLoading();
                    // A fresh token leads straight to joining the device access point.
                    setConnectAp();
                    break;
                case GET_TOKEN_FAIL:
                    dismissLoading();
                    break;
                case SET_WIFI_SUCCESS: {
                    dismissLoading();
                    String data = (String) msg.obj;
                    if (noApDialog != null && noApDialog.isShowing()) {
                        noApDialog.dismiss();
                    }
                    // An empty result from the join only dismisses loading; a non-empty one goes
                    // on to getWifiList.
                    if (!TextUtils.isEmpty(data)) {
                        getWifiList();
                    }
                    break;
                }
                case SET_WIFI_FAIL:
                    dismissLoading();
                    String error = (String) msg.obj;
                    if (!TextUtils.isEmpty(error)) {
                        // Only the error text "-1" opens the no-access-point dialog; any other
                        // failure just dismisses loading.
                        if (error.equals("-1")) {
                            showNoApDialog();
                        }
                    }
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // While time remains, each tick tries to join the device AP. On the first
                    // success the countdown is zeroed and the timer cancelled, so later queued
                    // ticks find no timer and are dropped.
                    if (timer == null) {
                        break;
                    }
                    apTime--;
                    if (apTime > 0) {
                        // The join is tried with the AP name derived from getScanCodeDeviceStatus.
                        // A false result leaves the timer running, so the next tick tries again.
                        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
                            apTime = 0;
                            dismissLoading();
                            getWifiList();
                            timer.cancel();
                            timer = null;
                        }
                    } else {
                        // When the count runs out, getWifiList still runs. It tries the join once
                        // more and shows the no-access-point dialog if that fails.
                        dismissLoading();
                        getWifiList();
                        timer.cancel();
                        timer = null;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void showToast(String msg) {
        // Every message shown through this view also ends any loading state.
        super.showToast(msg);
        dismissLoading();
    }

    @Override
    public void switchSoundIcon(boolean flag) {
        if (flag) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goRouterWiFiActivity(Bundle bundle) {
        intoNextStep(RouterWiFiActivity.class, bundle, 60);
    }

    @Override
    public void goConfigWifiActivity(Bundle bundle) {
        // Passes 61, the code whose RESULT_OK onActivityResult forwards to the caller before
        // finishing.
        intoNextStep(ConfigWifiActivity.class, bundle, 61);
    }

    @Override
    public void goDeviceOperationActivity(Bundle bundle) {
        // For 4G types, the light-status dialog appears only when isShow4GDialog is true and
        // distribution is not Bluetooth; otherwise to4GNext picks the step directly. All other
        // types go to the device-operation step.
        if (DeviceType.is4GCamera(deviceTypeID)) {
            if (isShow4GDialog && presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                show4GLightStatusDialog(bundle);
            } else {
                to4GNext(bundle);
            }
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 57);
        }
    }

    @Override
    public void goChimeScanCodeActivity(Bundle bundle) {
        intoNextStep(ScanAddDeviceActivity.class, bundle, 35);
    }

    @Override
    public void goConnectDeviceActivity(Bundle bundle) {
        // Wired distribution goes to ConnectDeviceActivity; any other distribution goes to
        // SmartWiFiActivity.
        if (presenter.distributionType==Distribution.DISTRIBUTION_WIRED){
            intoNextStep(ConnectDeviceActivity.class, bundle, 93);
        }else {
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        }
    }

    @Override
    public void goScanBtDeviceActivity(Bundle bundle) {
        intoNextStep(BleSearchDeviceActivity.class, bundle, 94);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void goResetActivity(Bundle bundle) {
        // Opens another instance of this same activity through intoNextStepStandard, unlike the
        // other steps, which use intoNextStep.
        intoNextStepStandard(ResetDeviceActivity.class, bundle, 35);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registerWifi done in onResume.
        presenter.unRegisterWifi();
    }

    /**
     * Offers three light states in a bottom dialog. Red and red-blue both lead to the SIM-type
     * help step, blue goes on with to4GNext, and a tap on the top area only closes the dialog.
     * Each choice dismisses the dialog after starting its step.
     */
    public void show4GLightStatusDialog(Bundle bundle) {
        View container = LayoutInflater.from(this).inflate(R.layout.dialog_4g_add_device_select_red_blue_light, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, container, false);
        RelativeLayout rl_top = container.findViewById(R.id.rl_top);
        LinearLayout rl_red_blue = container.findViewById(R.id.rl_red_blue);
        LinearLayout rl_blue = container.findViewById(R.id.rl_blue);
        LinearLayout rl_red = container.findViewById(R.id.rl_red);

        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to4GNext(bundle);
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }



    private void to4GNext(Bundle bundle) {
        // Scan or Bluetooth distribution goes on with SmartWiFiActivity; any other distribution
        // uses DeviceOperationActivity. Both pass code 35.
        if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN || presenter.distributionType == Distribution.DISTRIBUTION_BT) {
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 35);
        }
    }

    @Override
    public void goAp(Bundle bundle) {
        intoNextStep(NoSenseApConnectActivity.class, bundle, 35);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and every queued handler message dropped before teardown, so no
        // tick already waiting in the queue runs afterwards. The finish subscription is disposed
        // last.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mEventHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
        finishDisposable.dispose();
    }

    /**
     * Assigned in initView. onDestroy disposes it without a null check, so initView must have run
     * by then.
     */
    private Disposable finishDisposable;

    /**
     * 获取Token
     */
    private void getToken() {
        // Shows loading and asks the SDK for a token. On success the token is stored in Preference
        // and GET_TOKEN_SUCCESS is posted, which goes on to setConnectAp. On error GET_TOKEN_FAIL
        // is posted and the message is shown.
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int code, int apiServerCode) {
                Preference.getPreference().setToken(token);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String msg) {
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
                showToast(msg);
            }
        });
    }

    /**
     * 设置连接AP
     */
    private void setConnectAp() {
        // Joins the access point named from getScanCodeDeviceStatus. Success posts
        // SET_WIFI_SUCCESS with the returned string as obj, and failure posts SET_WIFI_FAIL with
        // the error text; mEventHandle handles both.
        apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String devSec) {
                Message message = Message.obtain();
                message.what = SET_WIFI_SUCCESS;
                message.obj = devSec;
                mEventHandle.sendMessage(message);
            }

            @Override
            public void onFailed(String errMsg) {
                Message message = Message.obtain();
                message.what = SET_WIFI_FAIL;
                message.obj = errMsg;
                mEventHandle.sendMessage(message);
                Logger.i("tag", "--->ap---10----" + errMsg);
            }
        });
    }

    private void showNoApDialog() {
        // Returns while an earlier dialog is still showing, so repeated failures do not stack
        // dialogs.
        if (noApDialog != null && noApDialog.isShowing()) {
            return;
        }
        noApDialog = CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips),
                getString(R.string.com_no_get_connect_ap), getString(R.string.com_change_other_ways),
                (dialog, which) -> {
                    dialog.dismiss();
                    // The positive button leaves the AP path. It derives a new distribution type
                    // from the bundle's SCAN_CODE_UUID (empty if absent) with argument 2. It
                    // stores that in the presenter and under DistributionType in the bundle so
                    // later steps see it, then runs clickNext again.
                    int distributionType = Distribution.dealUUiDistribution(presenter.bundle.getString("SCAN_CODE_UUID",""),2);
                    presenter.distributionType = distributionType;
                    presenter.bundle.putInt("DistributionType", distributionType);
                    presenter.clickNext();
                }, getString(com.fenrofen.base.R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void show4GResetDialog(Bundle bundle) {
        // Shows the not-reset tip with one OK button that only dismisses it; the bundle is not
        // used.
        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), getString(R.string.com_devcie_not_reset_tip), getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), null, null, true);
    }

    private void getWifiList() {
        // Without a manager there is nothing to join, so the method does nothing.
        if (apConnectManager == null) {
            return;
        }
        // A successful join opens the Wi-Fi list step with the presenter's bundle and code 35; a
        // failed one shows the no-access-point dialog.
        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
            intoNextStep(NewApWifiListActivity.class, presenter.bundle, 35);
        } else {
            showNoApDialog();
        }

    }
}
