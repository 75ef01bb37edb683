/*
 * Shows the power-on step of adding a device. The presenter is injected by Dagger in onCreate and
 * loads the intent or saved extras; initViews then picks the title, hint texts, checkbox label and
 * sketch image from the presenter's device type ID. The confirm checkbox gates the Next button,
 * which hands control to the presenter, and the presenter calls back through the go* methods, each
 * of which starts the next step for a result. A RESULT_OK from any child is passed back to this
 * screen's caller and closes this screen. When showSwitchMethod is set, a title-bar control opens
 * a popup that changes distributionType, which goResetDeviceActivity later writes into the
 * outgoing bundle.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerPowerOnComponent;
import com.dormelin.weeye.di.modules.add.PowerOnModule;
import com.dormelin.weeye.presenter.add.PowerOnContract;
import com.dormelin.weeye.presenter.add.PowerOnPresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.elvifen.module_add_device.view.chime.ChimeProNetActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.elvifen.module_add_device.view.VideoPlayerActivity;
import com.fenrofen.base.common.Distribution;
public class PowerOnActivity extends BaseActivity implements PowerOnContract.View {
    @BindView(R.id.sdv_sketch)
    SimpleDraweeView sdv_sketch;
    @BindView(R.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R.id.layout_play)
    RelativeLayout layout_play;
    @BindView(R.id.cb_confirm)
    CheckBox  cb_confirm;
    @BindView(R.id.tv_next)
    TextView  tv_next;
    @BindView(R.id.tv_power_on_title)
    TextView  tv_power_on_title;
    @BindView(R.id.tv_power_on_des)
    TextView  tv_power_on_des;
    @Inject
    PowerOnPresenter presenter;

    /**
     * Extras this screen was started or last re-launched with; onSaveInstanceState copies them
     * into the saved state so a recreated activity rebuilds from the same values.
     */
    private Bundle thisBuddle;
    /**
     * Chosen pairing method, read from the DistributionType extra with DISTRIBUTION_QR as the
     * fallback and changed by the popup; goResetDeviceActivity forwards it unless the device type
     * ID is 7.
     */
    private int     distributionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_on);
        // Injection has to come first, because presenter stays null until inject runs and every
        // step below uses it.
        DaggerPowerOnComponent.builder()
                .powerOnModule(new PowerOnModule(this))
                .build()
                .inject(this);

        distributionType = getIntent().getIntExtra("DistributionType", Distribution.DISTRIBUTION_QR);
        Logger.i(TAG, "fail---oncreate"+distributionType);
        // Read before initView, because initViews checks this flag to decide whether to add the
        // pairing-method switch.
        showSwitchMethod = getIntent().getBooleanExtra("showSwitchMethod", false);

        // On recreation the saved state already holds the original extras (see
        // onSaveInstanceState), so it takes their place.
        if (savedInstanceState == null) {
            thisBuddle = getIntent().getExtras();
        } else {
            thisBuddle = savedInstanceState;
        }
        // Saves the serial numbers of the devices currently in the SDK cache under
        // DEVICE_LIST_FIRST, each time this screen is created or re-launched.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        // initData must run before initView, because initViews and initPlayView read the device
        // type ID and video path from the presenter.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initView();
        // Without voice support the sound toggle is hidden and the sound pool is never set up;
        // onResume, onPause and the click handler repeat the same check before touching it.
        if (CommonUtils.isSupportVoice(this)) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (thisBuddle != null) {
            outState.putAll(thisBuddle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        thisBuddle = intent.getExtras();
        distributionType = thisBuddle.getInt("DistributionType", Distribution.DISTRIBUTION_QR);
        Logger.i(TAG, "fail---"+distributionType);
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        presenter.initData(this, intent.getExtras());
        initView();
    }

    /**
     * Collects getSnNum of each cached CameraInfo in cache order; an empty cache gives an empty
     * list, and duplicates are kept.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> cameraInfos = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> stringList = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            stringList.add(cameraInfo.getSnNum());
        }
        return stringList;
    }

    /**
     * Contract callback used on create and re-launch; the popup handlers call initViews directly.
     */
    @Override
    public void initView() {
        initViews();
    }

    private void initViews() {
        String resId;
        Logger.i("nvr4g", "presenter.getDeviceTypeID():" + presenter.getDeviceTypeID());
        // The device type ID drives the wording and image; ID 15 and any unlisted ID share the
        // generic camera text. Branches set only the views they touch, so texts and visibility
        // from an earlier pass remain when initViews runs again after a popup choice.
        switch (presenter.getDeviceTypeID()) {
            case 1:
                setTitle(getString(R.string.add_nvr));
                tv_power_on_title.setText(getString(R.string.add_power_on_nvr_des_title));
                tv_power_on_des.setText(getString(R.string.add_power_on_nvr_des));
                resId = "res://" + getPackageName() + "/2131623954";
                // This type has no confirmation, so Next starts enabled and the checkbox that
                // would otherwise enable it is hidden.
                tv_next.setEnabled(true);
                cb_confirm.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                setTitle(getString(R.string.add_camera));
                resId = "res://" + getPackageName() + "/2131623953";
                break;
            case 4:
            case 6:
                // Doorbell types hide the video link outright, whatever video path the presenter
                // holds.
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                resId = "res://" + getPackageName() + "/2131623951";
                cb_confirm.setText(R.string.add_bell_power_check_des);
                break;
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                tv_power_on_title.setText(getString(R.string.add_wake_battery));
                tv_power_on_des.setText(getString(R.string.add_battery_camera_power_step));
                resId = "res://" + getPackageName() + "/2131623960";
                cb_confirm.setText(R.string.add_red_light_flash);
                break;
            case 7:
                setTitle(getString(R.string.add_4G_camera));

                // For type 7, the kindDevice flags choose among four images. isIgnoreSIM selects
                // the power-on texts instead of the SIM-insertion texts, and isPowerPlug picks the
                // plug image in either case. With kindDevice null, the SIM-insertion text and the
                // non-plug image are used.
                if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.isIgnoreSIM()) {
                    if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.isPowerPlug()) {
                        resId = "res://" + getPackageName() + "/2131230811";
                        tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                        tv_power_on_des.setText("• " + getString(R.string.com_add_4g_device_tip4));
                    } else {
                        resId = "res://" + getPackageName() + "/2131230810";
                        tv_power_on_title.setText(getString(R.string.com_add_4g_power_on_title));
                        tv_power_on_des.setText("• " + getString(R.string.com_add_4g_device_tip1) + "\n" + "• " + getString(R.string.com_add_4g_device_tip4));
                    }
                } else {
                    tv_power_on_title.setText(getString(R.string.com_insert_card));
                    tv_power_on_des.setText(getString(R.string.com_insert_card_detail));
                    if (TuyaDeviceHelper.kindDevice != null && TuyaDeviceHelper.kindDevice.isPowerPlug()) {
                        resId = "res://" + getPackageName() + "/2131230807";
                    } else {
                        resId = "res://" + getPackageName() + "/2131230806";
                    }
                }
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                resId = "res://" + getPackageName() + "/2131623952";
                break;
            case 9://chime pro
                setTitle(getString(R.string.add_chime_pro));
                resId = "res://" + getPackageName() + "/2131623950";
                break;
            case 14:
                setTitle(getString(R.string.add_nvr_neutral));
                tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                resId = "res://" + getPackageName() + "/2131623954";
                // Next starts enabled, but unlike type 1 the checkbox stays visible and unchecking
                // it still disables Next.
                tv_next.setEnabled(true);
                break;
            case 15:
            default:
                setTitle(getString(R.string.add_camera));
                tv_power_on_des.setText(getString(R.string.add_search_smart_tips));
                resId = "res://" + getPackageName() + "/2131623953";
                break;
        }


        // When kindDevice is set, the image comes from imgPreview plus getPowerOnImage, loaded by
        // Glide with the source data cached on disk. Only type ID 102, which the switch sends to
        // default, still uses the local resId. Without kindDevice, the local resource is shown
        // through Fresco with animation autoplay.
        if (TuyaDeviceHelper.kindDevice != null) {
            if (presenter.getDeviceTypeID() == 102) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(Uri.parse(resId))
                        .build();
                sdv_sketch.setController(controller);
            } else {
                Glide.with(this)
                        .load(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getPowerOnImage())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(sdv_sketch);
            }
        } else {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse(resId))
                    .build();
            sdv_sketch.setController(controller);
        }


        // Next follows the checkbox; the listener is replaced on each initViews pass, so only one
        // is ever attached.
        cb_confirm.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });

        initPlayView();

        // Each redraw re-applies the switch icon from the current distributionType, so a popup
        // choice followed by initViews keeps the matching icon.
        if (showSwitchMethod) {
            setNetWorkModeSelect();
        }

    }

    /**
     * Hides the video link when the presenter has no video path (null or empty); nothing here
     * shows it again.
     */
    private void initPlayView() {
        if (TextUtils.isEmpty(presenter.getVideoPath())) {
            layout_play.setVisibility(View.GONE);
        }
    }

    private boolean showSwitchMethod = false;

    private void setNetWorkModeSelect() {
        setNetWorkModeSelect(false);
    }

    /**
     * Turns the title bar's right text into a pairing-method switch: its right drawable shows the
     * current method (QR, wired or AP, and none for other values), and a tap toggles the popup.
     */
    private void setNetWorkModeSelect(boolean isNeedSupportveOnly) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        if (distributionType == Distribution.DISTRIBUTION_QR) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, 25f));
        } else if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(PowerOnActivity.this, 25f));
        } else if (distributionType == Distribution.DISTRIBUTION_AP) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(PowerOnActivity.this, 25f));
        }
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped by NoDoubleClickUtil before any popup work.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // A tap while the popup is open closes it instead of stacking a second one.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {

                    showSelectDialog(v, true);

                }
            }
        });

    }

    private PopupWindow popupwindow;

    /**
     * Builds a new popup on each call and stores it in popupwindow so the title-bar handler can
     * dismiss it. The QR and wired rows set distributionType, update the icon and redraw the step;
     * the AP row only sets the type and the icon. isChangeSelect records whether the last
     * redrawing choice was wired, which goResetDeviceActivity uses to reroute the flow.
     */
    private void showSelectDialog(View v, boolean isNeedSupportveOnly) {

        View view = LayoutInflater.from(PowerOnActivity.this).inflate(R.layout.add_device_select_pop, null, false);
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout ll_qc = view.findViewById(R.id.ll_qc);
        RelativeLayout ll_wired = view.findViewById(R.id.ll_wired);
        RelativeLayout ll_ap = view.findViewById(R.id.ll_ap);

        // With true the wired row is offered; the only caller here passes true.
        if (isNeedSupportveOnly) {
            ll_wired.setVisibility(View.VISIBLE);
        } else {
            ll_wired.setVisibility(View.GONE);

        }


        ll_qc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                distributionType = Distribution.DISTRIBUTION_QR;
                popupwindow.dismiss();
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, 30f));
                isChangeSelect = false;
                initViews();
                EventRecorder.recordActionSelectDeviceAddWay("qrcode");


            }
        });


        ll_wired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                distributionType = Distribution.DISTRIBUTION_WIRED;
                popupwindow.dismiss();
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(PowerOnActivity.this, 25f));
                // Marks a wired pick so that goResetDeviceActivity rewrites the bundle for the
                // wired flow.
                isChangeSelect = true;
                initViews();
                EventRecorder.recordActionSelectDeviceAddWay("wired");


            }
        });

        ll_ap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Leaves isChangeSelect and the current texts unchanged, so a previous wired flag
                // stays set.
                distributionType = Distribution.DISTRIBUTION_AP;
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(PowerOnActivity.this, 25f));
                popupwindow.dismiss();
                EventRecorder.recordActionSelectDeviceAddWay("ap");

            }
        });

        popupwindow.setFocusable(true);
        // Anchors the popup below the tapped view, shifted 400 pixels to the left.
        popupwindow.showAsDropDown(v, -400, 0);
    }


    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterPowerOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the sound icon every time the screen returns; it pairs with releasePool in
        // onPause.
        if (CommonUtils.isSupportVoice(this))
            presenter.initSoundIcon();

        // Logs a statistic event with a fixed code on every resume.
        StatInterface.getInstance().addData(null, "020201");

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CommonUtils.isSupportVoice(this))
            presenter.releasePool();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 60:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.tv_next, R.id.iv_play_sound, R.id.layout_play, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play_sound:
                if (CommonUtils.isSupportVoice(this))
                    presenter.clickSoundIcon();
                break;
            case R.id.layout_play:
                Bundle bundle = new Bundle();
                // The player receives the presenter's video path under the videoPath key.
                bundle.putString("videoPath", presenter.getVideoPath());
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                StatInterface.getInstance().addData(null, "020202");

                break;
            case R.id.tv_next:
                // The presenter decides the next screen and calls back one of the go* methods
                // below.
                presenter.clickNext();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen)
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        else
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
    }

    /**
     * True only after the last redrawing popup choice was wired; it starts false, so without popup
     * use the reset step gets the non-wired rewrite.
     */
    private boolean isChangeSelect = false;

    @Override
    public void goResetDeviceActivity(Bundle bundle) {
        if (bundle == null) return;
        if (presenter.getDeviceTypeID() != 7) {
            bundle.putInt("DistributionType", distributionType);
        }
        if (bundle.getInt("SCAN_CODE", 0) != 1 && showSwitchMethod) {
            if (isChangeSelect && distributionType == Distribution.DISTRIBUTION_WIRED) {

                bundle.putBoolean("showSwitchMethod", true);
                bundle.putBoolean("isChangeSelect", true);
                bundle.putInt("deviceTypeID", 14);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
            } else {
                bundle.putBoolean("showSwitchMethod", false);
                bundle.putBoolean("isChangeSelect", false);
                bundle.putInt("deviceTypeID", 2);
                bundle.putInt("DistributionType", distributionType);
            }
        }

        intoNextStep(ResetDeviceActivity.class, bundle, 60);
    }

    @Override
    public void goChimeScanCodeActivity(Bundle bundle) {
        show4GLightStatusDialog(bundle);
    }

    @Override
    public void goChimeProActivity(Bundle bundle) {
        intoNextStep(ChimeProNetActivity.class, bundle, 35);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void goConfigWifiActivity(Bundle bundle) {
        intoNextStep(ConfigWifiActivity.class, bundle, 61);
    }

    /**
     * Bottom dialog asking which light pattern the device shows. Red and red-and-blue both lead to
     * the 4G help screen, blue leads on to pairing, and the top area only closes the dialog. Each
     * choice that opens a screen uses request code 35 and passes the same bundle.
     */
    public void show4GLightStatusDialog(Bundle bundle) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_4g_add_device_select_red_blue_light, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, view, false);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        LinearLayout rl_red_blue = view.findViewById(R.id.rl_red_blue);
        LinearLayout rl_blue = view.findViewById(R.id.rl_blue);
        LinearLayout rl_red = view.findViewById(R.id.rl_red);

        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectlightStatusDialogView.dismiss();
            }
        });

        rl_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(AddCamera4GHelpActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });

        rl_red_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(AddCamera4GHelpActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });

        rl_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blue path goes to SmartWiFiActivity only when the bundle came from a scan
                // (SCAN_CODE 1) and the presenter's method is DISTRIBUTION_SCAN; otherwise it goes
                // to DeviceOperationActivity.
                if (bundle.getInt("SCAN_CODE", 0) == 1 && presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
                    intoNextStep(SmartWiFiActivity.class, bundle, 35);
                } else {
                    intoNextStep(DeviceOperationActivity.class, bundle, 35);
                }
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }
}
