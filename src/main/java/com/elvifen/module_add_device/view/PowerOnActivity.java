/*
 * Shows the power-on step of adding a device and routes the user to the next screen. onCreate
 * reads the connection mode and series id from the intent and stores the serial numbers of the
 * devices already known. It then lets the injected presenter parse the extras and builds the
 * screen. initView switches on the presenter's device type id to choose the title, description,
 * guide image and whether a top-right connection-mode selector appears; choices in that selector's
 * popup rewrite the distributionType field. After clickNext the presenter calls back one of the go
 * methods, which copy that field into the bundle for the next screen. An RxBus finish event or any
 * OK result from a child screen closes this one.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.PowerOnContract;
import com.elvifen.module_add_device.di.components.DaggerPowerOnComponent;
import com.elvifen.module_add_device.di.modules.PowerOnModule;
import com.elvifen.module_add_device.presenter.PowerOnPresenter;
import com.elvifen.module_add_device.view.chime.ChimeProNetActivity;
import com.elvifen.module_add_device.view.hunt.ChooseNetModeActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dormelin.weeye.view.activity.add.ConnectDeviceActivity;
import com.dormelin.weeye.view.activity.add.ConfigWifiActivity;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;
/**
 * Implements the view side of PowerOnContract; the presenter is injected through Dagger in
 * onCreate, so no presenter call may happen before that injection.
 */
public class PowerOnActivity extends BaseActivity implements PowerOnContract.View {
    /**
     * Size in dp of the drawable placed on the right of rightText; it is converted with
     * AppUtil.dp2px each time an icon is set.
     */
    private static final int RIGHT_IMG_SIZE = 25;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    /**
     * Subscription to RxEvent.EventFinish; initView disposes any earlier one before subscribing
     * again, so repeated onNewIntent calls keep a single subscription.
     */
    private Disposable finishDisposable;
    @BindView(R2.id.ll_problem)
    View ll_problem;
    @BindView(R2.id.tv_problem)
    TextView tv_problem;
    /**
     * Extras currently in use: the launch intent's extras, the saved state after recreation, or a
     * newer intent's extras from onNewIntent. They are copied back in onSaveInstanceState so a
     * recreated screen sees the same keys.
     */
    private Bundle thisBuddle;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.layout_play)
    RelativeLayout layout_play;
    @BindView(R2.id.tv_power_on_title)
    TextView tv_power_on_title;
    @BindView(R2.id.tv_power_on_des)
    TextView tv_power_on_des;
    @BindView(R2.id.sdv_sketch)
    ImageView sdv_sketch;
    @BindView(R2.id.vv_sketch)
    MyVideoView vv_sketch;
    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @Inject
    PowerOnPresenter presenter;
    /**
     * Connection-mode popup, kept so that a second tap on rightText closes the open popup instead
     * of stacking a new one.
     */
    private PopupWindow popupwindow = null;
    /**
     * Connection mode chosen on this screen, starting from the DistributionType extra (default
     * DISTRIBUTION_QR) and changed by the popup rows; it is separate from
     * presenter.distributionType, which some branches read instead.
     */
    private int distributionType;
    /**
     * Series id from the local_seriesId extra, default 1; series 27, 28 and 35 select different
     * guide images.
     */
    private int localSeriesId;

    /**
     * Chooses between the two 4G description layouts in initView and decides whether
     * goResetDeviceActivity shows the light-status dialog; it starts false.
     */
    private boolean isShow4GDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_on);
        setToolBarColorWhite();
        // Injection must run first, because initData, initView and the sound setup below all
        // dereference presenter.
        DaggerPowerOnComponent.builder().powerOnModule(new PowerOnModule(this)).build().inject(this);
        // Read before initView because setUrl and setNetWorkModeSelect branch on it.
        distributionType = getIntent().getIntExtra("DistributionType", Distribution.DISTRIBUTION_QR);
        localSeriesId = getIntent().getIntExtra("local_seriesId", 1);


        Logger.i("tag", "--->scan--poweron---" + distributionType);

        // After recreation the saved state holds the extras copied in onSaveInstanceState, so
        // either source yields the same keys.
        if (savedInstanceState == null) {
            thisBuddle = getIntent().getExtras();
        } else {
            thisBuddle = savedInstanceState;
        }
        //保存现有的列表
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);

        // initData must come before initView, which reads the device type id, the bundle and the
        // video path from the presenter.
        presenter.initData(this, thisBuddle);
        //初始化view
        initView();

        // The sound player is prepared only when the add-device voice setting equals 1; otherwise
        // the speaker icon is hidden. onResume, onPause and the icon click check the same setting.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putAll copies every key of the current extras into the saved state, which onCreate then
        // takes as thisBuddle.
        if (thisBuddle != null) {
            outState.putAll(thisBuddle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance re-reads the mode and series id. When the new intent has no extras the
        // presenter keeps its earlier data, but initView still rebuilds the screen.
        distributionType = intent.getIntExtra("DistributionType", Distribution.DISTRIBUTION_QR);
        localSeriesId = intent.getIntExtra("local_seriesId", 1);
        Logger.i("tag", "--->scan--poweron--onNewIntent---" + distributionType);

        //保存现有的列表
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        if (intent.getExtras() != null) {
            thisBuddle = intent.getExtras();
            presenter.initData(this, thisBuddle);
        }
        initView();
    }

    /**
     * Collects the serial number of each cached device in cache order, one entry per device, so
     * duplicates are kept and an empty cache gives an empty list.
     */
    public ArrayList<String> getAllListSn2() {    //获取所有设备的序列号，不区分设备类型
        List<CameraInfo> camerasInfos = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> str = new ArrayList<>();
        for (CameraInfo c : camerasInfos) {
            str.add(c.getSnNum());
        }
        return str;
    }

    @Override
    public void initView() {
        // Every branch below replaces this 0 with a drawable or mipmap id before initTopGuideImg
        // uses it.
        int resourceId = 0;
        switch (presenter.getDeviceTypeID()) {
            case 2:
                setTitle(getString(R.string.add_camera));
                // setUrl(true) sets the description for the current mode, installs the
                // connection-mode selector in both wired and wireless mode, and returns the guide
                // image for the mode and series.
                resourceId = setUrl(true/*支持选择配网类型*/);
                break;
            case 4:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                resourceId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                // Type 4 gets the selector, while type 6, otherwise the same, does not.
                setNetWorkModeSelect();
                break;
            case 6:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                resourceId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                break;
            case 15:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                resourceId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                support(0, 2);
                break;
            case 1:
                resourceId = R.mipmap.add_power_on_nvr;
                setTitle(getString(R.string.add_nvr));
                tv_power_on_title.setText(getString(R.string.add_power_on_nvr_des_title));
                tv_power_on_des.setText(AppUtil.dealDot(getString(R.string.add_power_on_nvr_des)));
                // The checkbox is hidden here, so the next button is enabled directly instead of
                // through the checkbox listener.
                tv_next.setEnabled(true);
                cb_confirm.setVisibility(View.GONE);
                break;
            case 103:
                setTitle(getString(R.string.add_camera));
                setTips();
                resourceId = R.mipmap.add_power_on_pet_camera;
                //部分系列显示另一张图片
                if (localSeriesId == 28) {
                    resourceId = R.drawable.add_power_on_pet_camera2;
                } else if (localSeriesId == 35) {
                    // Series 35 also clears the frame background behind the guide image.
                    resourceId = R.drawable.add_power_on_pet_laser;
                    ((View) sdv_sketch.getParent()).setBackground(null);
                }
                setNetWorkModeSelect();
                break;
            case 7:
            case 18:
                setTitle(getString(R.string.add_4G_camera));
                // The IGNORE_SIM extra chooses between the insert-card instructions and the
                // power-on instructions; DEV_TYPE_PLUG_TYPE equal to 1 swaps in the plug-powered
                // images.
                if (!thisBuddle.getBoolean("IGNORE_SIM", false)) {
                    tv_power_on_title.setText(getString(R.string.com_insert_card));
                    String redDot = AppUtil.dealRedDot(getString(R.string.com_insert_card_tip));
                    // %1$s is filled with the dotted detail text, so the description reads:
                    // red-dot tip, a blank line, then the detail, and setTips colours the red-dot
                    // part.
                    String desc = redDot + "\n\n%1$s";
                    setTips(String.format(desc, AppUtil.dealDot(getString(R.string.com_insert_card_detail))), redDot);
                    resourceId = thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1 ? R.drawable.add_4g_insert_card_power_plug : R.drawable.add_4g_insert_card;
                } else {
                    if (!isShow4GDialog) {
                        if (thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                            resourceId = R.drawable.add_wake_4g_camera_power_plug;
                            tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                            tv_power_on_des.setText(getString(R.string.com_add_4g_device_tip6));
                        } else {
                            resourceId = R.mipmap.add_wake_4g_camera;
                            tv_power_on_title.setText(getString(R.string.com_add_4g_power_on_title));
                            StringBuilder info = new StringBuilder();
                            info.append(getString(R.string.com_add_4g_device_tip1)).append("\n\n");
                            info.append(getString(R.string.com_add_4g_device_tip6));
                            tv_power_on_des.setText(info);
                        }

                        //蓝牙配网不需要
                        if (presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                            // Outside Bluetooth mode the help link and the confirmation checkbox
                            // appear, and next stays disabled until the box is checked; this test
                            // reads presenter.distributionType, not this screen's field.
                            ll_problem.setVisibility(View.VISIBLE);
                            tv_problem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                            tv_problem.getPaint().setAntiAlias(true);//抗锯齿
                            cb_confirm.setVisibility(View.VISIBLE);
                            cb_confirm.setText(getString(R.string.add_device_blue_flash));
                            tv_next.setEnabled(false);

                            tv_problem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The help link opens the SIM-type help screen with the
                                    // presenter's bundle and request code 35.
                                    intoNextStep(Camera4GHelpSelectSimTypeActivity.class, presenter.bundle, 35);
                                }
                            });
                        }
                    } else {
                        // These layouts append a next-step line and add no checkbox or help link.
                        if (thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                            resourceId = R.drawable.add_wake_4g_camera_power_plug;
                            tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                            StringBuilder info = new StringBuilder();
                            info.append(getString(R.string.com_add_4g_device_tip4)).append("\n\n");
                            info.append(getString(R.string.add_device_next_step));
                            tv_power_on_des.setText(info);
                        } else {
                            resourceId = R.mipmap.add_wake_4g_camera;
                            tv_power_on_title.setText(getString(R.string.com_add_4g_power_on_title));
                            StringBuilder info = new StringBuilder();
                            info.append(getString(R.string.com_add_4g_device_tip1)).append("\n\n");
                            info.append(getString(R.string.com_add_4g_device_tip4)).append("\n\n");
                            info.append(getString(R.string.add_device_next_step));
                            tv_power_on_des.setText(info);
                        }
                    }
                }
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                setTips();
                resourceId = R.mipmap.add_power_on_flight_camera;
                setNetWorkModeSelect();
                break;
            case 20:
                setTitle(getString(R.string.add_lock));
                tv_power_on_title.setText(getString(R.string.add_lock_awake));
                tv_power_on_des.setText(getString(R.string.add_lock_step_power));
                resourceId = R.mipmap.add_power_on_lock;
                setNetWorkModeSelect();
                tv_next.setEnabled(true);
                break;
            case 16:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.device_hunting_camera_add));
                tv_power_on_title.setText(getString(R.string.add_wake_hunting));
                tv_power_on_des.setText(getString(R.string.com_add_4g_device_tip1));
                resourceId = R.mipmap.img_hunt_add_image;
                tv_next.setEnabled(true);
                break;
            case 105:
                setTitle(getString(R.string.add_camera));
                setTips();
                resourceId = R.drawable.add_power_on_bulb_camera;
                setNetWorkModeSelect();
                break;
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                resourceId = R.mipmap.add_wake_battery;
                tv_power_on_title.setText(getString(R.string.add_wake_battery));
                tv_power_on_des.setText(AppUtil.dealDot(getString(R.string.add_battery_camera_power_step)));
                cb_confirm.setText(R.string.add_red_light_flash);
                setNetWorkModeSelect();
                break;
            case 17:
                setTitle(getString(R.string.add_base_neutral));
                resourceId = R.mipmap.add_base_power_on;
                tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                tv_next.setEnabled(true);
                break;
            case 11:
                setTitle(getString(R.string.add_nvr_neutral));
                resourceId = R.mipmap.add_new_nvr_power_on;
                tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                tv_next.setEnabled(true);
                break;
            case 3:
            case 101:
                setTitle(getString(R.string.add_camera));
                resourceId = R.mipmap.add_power_on_baby;
                setNetWorkModeSelect();
                break;
            case 102:
                setTitle(getString(R.string.add_camera));
                resourceId = R.mipmap.add_power_on_ipc;
                setNetWorkModeSelect();
                break;
            case 104:

                setTitle(getString(R.string.add_camera));

                resourceId = R.mipmap.add_wire_poe_power_on;

                // For QR, AP or Bluetooth mode, type 104 shows the smart-search tips with a
                // coloured red-dot line plus the selector; any other mode, such as wired, shows
                // only the power description. Next is enabled either way.
                if (distributionType == Distribution.DISTRIBUTION_QR ||
                        distributionType == Distribution.DISTRIBUTION_AP ||
                        distributionType == Distribution.DISTRIBUTION_BT) {
                    resourceId = R.mipmap.add_power_on_ipc;
                    String redDot = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing));
                    String desc2 = getString(R.string.add_search_smart_tips) + "\n\n" + redDot + "\n\n" + AppUtil.dealDot(getString(R.string.com_click_next));
                    setTips(desc2, redDot);
                    setNetWorkModeSelect();

                } else {
                    tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                }
                tv_next.setEnabled(true);

                break;

            case 9:
                setTitle(getString(R.string.add_chime_pro));
                resourceId = R.mipmap.add_power_on_chime;
                break;
            case 12:
                resourceId = R.mipmap.ic_power_on_jingle4;
                setTitle(getString(R.string.device_add_jing4));
                tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                tv_next.setEnabled(true);
                // Builds a mask with options 6 and 2 and passes it straight to the selector, so
                // the popup lists only the AP and Bluetooth rows and the intent-based rules of the
                // no-argument overload are skipped.
                setNetWorkModeSelect(support(support(0, 6), 2));
                break;
            case 13:
                resourceId = R.mipmap.ic_power_on_jingle5;
                setTitle(getString(R.string.device_add_jing4));
                tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                tv_next.setEnabled(true);
                break;
            default:
                setTitle(getString(R.string.add_camera));
                resourceId = R.mipmap.add_power_on_ipc;
                break;
        }

        // Runs once every branch has chosen its local image; initTopGuideImg may still replace it
        // with a server-supplied image or video.
        initTopGuideImg(resourceId);
        // The checkbox gates the next button: checking enables it and unchecking disables it.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
        // Runs on every initView call, including after onNewIntent, so each pass starts with the
        // box unchecked.
        cb_confirm.setChecked(false);

        initPlayView();
        //监听完成设备配网后关闭该页面
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
        // The new subscription replaces the disposed one, so only one finish listener is active
        // per instance.
        finishDisposable = serFinishEvent();
    }


    /**
     * Chooses the guide media. When CommonUtils.isServerAddDevice() holds and the device record
     * stored as JSON under ADD_DEVICE_TO_SERVER_CURRENT_DEVICE has a non-empty power-on image,
     * that path under Constant.imgPreview is used. A path ending in .mp4 hides the image view and
     * plays in vv_sketch, and any other path is loaded as an image. In all other cases the local
     * resourceId is shown.
     */
    private void initTopGuideImg(int resourceId) {
        if (CommonUtils.isServerAddDevice()) {

            // Fenrofen users outside China accounts get no frame background behind the guide image.
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View) sdv_sketch.getParent()).setBackground(null);
            }


            // A null record falls back to the local resource below.
            Devices devices = GsonUtil.fromJson(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE"), Devices.class);
            if (devices != null) {
                if (!TextUtils.isEmpty(devices.getPowerOnImage())) {

                    // String.endsWith is case sensitive, so only paths ending in lowercase .mp4 go
                    // to the video view.
                    if (devices.getPowerOnImage().endsWith(".mp4")) {
                        sdv_sketch.setVisibility(View.GONE);
                        vv_sketch.show(Constant.imgPreview + devices.getPowerOnImage());
                    } else {
                        GeneralGlideShowUtil.toImgShow(sdv_sketch, Constant.imgPreview + devices.getPowerOnImage());
                    }

                } else {

                    GeneralGlideShowUtil.toImgShow(sdv_sketch, resourceId);

                }
            } else {

                GeneralGlideShowUtil.toImgShow(sdv_sketch, resourceId);
            }

        } else {

            GeneralGlideShowUtil.toImgShow(sdv_sketch, resourceId);
        }

    }

    /**
     * Formats the smart-plug tip with the red-dot line as its format argument, then passes both to
     * setTips so that the red-dot part is coloured.
     */
    private void setTips() {
        String redDot = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing));
        String desc = AppUtil.dealDot(getString(R.string.add_search_smart_plug_tips));
        setTips(String.format(desc, redDot), redDot);
    }

    /**
     * Colours the first occurrence of red inside desc with a ClickableSpan whose onClick does
     * nothing and whose draw state sets the red colour and removes the underline. Example: red
     * starting at index 12 with 10 characters gives a span from 12 to 22. red is expected to occur
     * in desc, and the callers here build desc around it.
     */
    private void setTips(String desc, String red) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(desc);
        // 将提示中的红点文字标红
        int indexOf = desc.indexOf(red);
        int length = red.length() + indexOf;
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_red));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, indexOf, length, 0);

        tv_power_on_des.setText(builder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the ClickableSpan receive touches, and the highlight colour set
        // next controls how a tapped span is drawn.
        tv_power_on_des.setMovementMethod(LinkMovementMethod.getInstance());

        tv_power_on_des.setHighlightColor(ContextCompat.getColor(this, R.color.bg_color_trans_black_00));
    }

    /**
     * Sets the description for the current distributionType and returns the guide image. Wired
     * mode shows the cable instruction and, for series 27, the wired image. Any other mode shows
     * the red-dot tips and, for series 27, the wireless image; other series get add_power_on_ipc
     * in both cases. isIPC true also installs the selector, with the wired option added only in
     * wired mode.
     */
    private int setUrl(boolean isIPC) {
        int resourceId;

        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            tv_power_on_des.setText(getString(R.string.com_link_and_insert_cable));

            if (localSeriesId == 27) {
                resourceId = R.drawable.add_power_on_ipc_wired;
            } else {
                resourceId = R.mipmap.add_power_on_ipc;
            }
            if (isIPC) {
                setNetWorkModeSelect(true);
            }

        } else {
            setTips();
            if (localSeriesId == 27) {
                resourceId = R.drawable.add_power_on_ipc_no_wired;
            } else {
                resourceId = R.mipmap.add_power_on_ipc;
            }
            if (isIPC) {
                setNetWorkModeSelect();
            }
        }
        return resourceId;
    }

    /**
     * Runs when the mode popup closes. Only device type 2 has mode-dependent text and image, so
     * other types return at once; for type 2 it recomputes them from the new distributionType
     * without rebuilding the selector, then reloads the guide image.
     */
    private void setIpcUi() {
        if (presenter.getDeviceTypeID() != 2) {
            return;
        }
        int resourceId = setUrl(false);
        initTopGuideImg(resourceId);

    }


    /**
     * Thin wrapper over Distribution.isSupport; the popup uses it to test the mask built with
     * support for options 1, 2, 5 and 6.
     */
    private boolean isSupport(int value, int support) {
        return Distribution.isSupport(value, support);
    }


    private int support(int value, int support) {
        return Distribution.support(value, support);
    }

    /**
     * Selector without the wired option.
     */
    private void setNetWorkModeSelect() {
        setNetWorkModeSelect(false);
    }


    /**
     * Builds the option mask from the intent. Option 1 is added unless a non-empty SCAN_CODE_UUID
     * fails isSupportQR. Option 2 is added unless DEVICE_NOT_SUPPORT_AP or can_add_to_base is set
     * or, for type 104, the UUID fails isSupportAp. Option 5 is added when isWired; option 6 when
     * the DistributionType extra is 6 or SUPPORT_BT is set. Example: no UUID, no flags, isWired
     * false and a QR extra give options 1 and 2, so the popup lists the QR and AP rows.
     */
    private void setNetWorkModeSelect(boolean isWired) {
        int sup = support(0, 1);
        if (getIntent().getExtras() != null) {
            String scanCodeUuid = getIntent().getExtras().getString("SCAN_CODE_UUID", "");
            if (!TextUtils.isEmpty(scanCodeUuid) && !Distribution.isSupportQR(scanCodeUuid)) {
                // Resetting to 0 drops option 1; the steps below can still add other options.
                sup = 0;
            }
        }


        boolean support = true;
        if (presenter.deviceTypeID == 104) {
            if (getIntent().getExtras() != null) {
                String scanCodeUuid2 = getIntent().getExtras().getString("SCAN_CODE_UUID", "");
                if (!TextUtils.isEmpty(scanCodeUuid2) && !Distribution.isSupportAp(scanCodeUuid2)) {
                    support = false;
                }
            }
        }
        if(!getIntent().getBooleanExtra("DEVICE_NOT_SUPPORT_AP", false) && !getIntent().getBooleanExtra("can_add_to_base", false) && support) {

            sup = support(sup, 2);
        }

        if (isWired) {
            sup = support(sup, 5);
        }

        // Reads the extra from the intent, not the distributionType field, so a mode picked in the
        // popup does not change this test.
        if (getIntent().getIntExtra("DistributionType", Distribution.DISTRIBUTION_QR) == 6 || getIntent().getBooleanExtra("SUPPORT_BT", false)) {
            sup = support(sup, 6);
        }

        setNetWorkModeSelect(sup);
    }


    /**
     * Shows rightText as an icon-only button and attaches a click handler that toggles the popup
     * for the given mask. When the bundle allows adding to a base, add_To_Base_Type 3 shows the QR
     * icon and any other value the Bluetooth icon. Otherwise the icon follows distributionType,
     * and a mode with no matching branch gets no icon here.
     */
    private void setNetWorkModeSelect(int sup) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");

        if (presenter.bundle != null && presenter.bundle.getBoolean("can_add_to_base")) {
            if (presenter.bundle.getInt("add_To_Base_Type") == 3) {
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));

            } else {
                showBtIcon();
            }
        } else if (distributionType == Distribution.DISTRIBUTION_QR ||
                (presenter.bundle != null && presenter.bundle.getInt("add_To_Base_Type") == 3)) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
        } else if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
        } else if (distributionType == Distribution.DISTRIBUTION_AP) {
            GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
        } else if (distributionType == Distribution.DISTRIBUTION_BT) {
            showBtIcon();
        }
        // sup is captured by the listener, so every popup opened from it uses this call's mask
        // until the selector is built again.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (null != popupwindow && popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        initSelectPopupWindow(view, sup);
                    }
                }
            }
        });
    }

    /**
     * Inflates a fresh popup on each opening and shows one row for each option present in support.
     * Each row sets distributionType, updates the icon and records the choice. The popup is made
     * focusable, and closing it for any reason triggers setIpcUi.
     */
    private void initSelectPopupWindow(View view, int support) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.add_device_select_pop, null, false);
        popupwindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


        RelativeLayout ll_qc = contentView.findViewById(R.id.ll_qc);
        RelativeLayout ll_wired = contentView.findViewById(R.id.ll_wired);
        RelativeLayout ll_ap = contentView.findViewById(R.id.ll_ap);
        RelativeLayout ll_bt = contentView.findViewById(R.id.ll_bt);
        if (isSupport(support, 1)) {
            ll_qc.setVisibility(View.VISIBLE);
        } else {
            ll_qc.setVisibility(View.GONE);
        }
        if (isSupport(support, 5)) {
            ll_wired.setVisibility(View.VISIBLE);
        } else {
            ll_wired.setVisibility(View.GONE);
        }
        if (isSupport(support, 2)) {
            ll_ap.setVisibility(View.VISIBLE);
        } else {
            ll_ap.setVisibility(View.GONE);
        }

        if (isSupport(support, 6)) {
            ll_bt.setVisibility(View.VISIBLE);
        } else {
            ll_bt.setVisibility(View.GONE);
        }

        ll_qc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // In base mode the QR choice also stores add_To_Base_Type 3 in the presenter's
                    // bundle, which matches the icon rule in setNetWorkModeSelect.
                    if (presenter.bundle.getBoolean("can_add_to_base")) {
                        presenter.bundle.putInt("add_To_Base_Type", 3);
                    }
                    distributionType = Distribution.DISTRIBUTION_QR;
                    popupwindow.dismiss();
                    GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
                    EventRecorder.recordActionSelectDeviceAddWay("qrcode");
                }
            }
        });
        ll_wired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    distributionType = Distribution.DISTRIBUTION_WIRED;
                    popupwindow.dismiss();
                    GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
                    EventRecorder.recordActionSelectDeviceAddWay("wired");
                }
            }
        });
        ll_ap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!NoDoubleClickUtil.isDoubleClick()) {
                    distributionType = Distribution.DISTRIBUTION_AP;
                    GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));

                    popupwindow.dismiss();
                    EventRecorder.recordActionSelectDeviceAddWay("ap");

                }
            }
        });


        ll_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    distributionType = Distribution.DISTRIBUTION_BT;
                    // In base mode, choosing Bluetooth stores add_To_Base_Type 2, which
                    // setNetWorkModeSelect maps to the Bluetooth icon.
                    if (presenter.bundle.getBoolean("can_add_to_base")) {
                        presenter.bundle.putInt("add_To_Base_Type", 2);
                    }
                    showBtIcon();
                    popupwindow.dismiss();
                    EventRecorder.recordActionSelectDeviceAddWay("bt");
                }
            }
        });
        // Every way of closing, whether a row choice or a second tap on the toggle, ends in
        // setIpcUi, so the type-2 text and image follow the new mode.
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setIpcUi();
            }
        });


        popupwindow.setFocusable(true);
        // Shown below the anchor and shifted 400 pixels to the left.
        popupwindow.showAsDropDown(view, -400, 0);
    }

    private void showBtIcon() {
        GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_bt_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
    }

    /**
     * With no video path from the presenter the play entry is hidden; a non-empty path leaves its
     * visibility as the layout or initView set it.
     */
    private void initPlayView() {
        if (TextUtils.isEmpty(presenter.getVideoPath())) {
            layout_play.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recorded on every onStart, so coming back from a later screen counts as another entry.
        EventRecorder.recordEnterPowerOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon is refreshed on resume and the player is released on pause, each only
        // when the voice setting is 1, matching the setup in onCreate.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK child result is forwarded to this screen's caller and closes it, whatever
        // the request code; other results keep the screen open.
        if (requestCode == 60) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }

    /**
     * Only iv_back closes the screen directly; tv_next hands off to the presenter, which answers
     * through one of the go callbacks below.
     */
    @OnClick({R2.id.tv_next, R2.id.iv_play_sound, R2.id.layout_play, R2.id.iv_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_next) {
            presenter.clickNext();

        } else if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_play_sound) {
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        } else if (viewId == R.id.layout_play) {
            Bundle mBundle = new Bundle();
            mBundle.putString("videoPath", presenter.getVideoPath());
            // The video screen gets the presenter's path under videoPath, and a statistic entry is
            // recorded after it starts.
            Intent mIntent = new Intent(this, VideoPlayerActivity.class);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);

            StatInterface.getInstance().addData(null, "020202");

        }

    }

    @Override
    public void switchSoundIcon(boolean open) {
        if (open) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goResetLockActivity(Bundle mBundle) {
        // The mode chosen on this screen overrides any DistributionType already in the bundle
        // before it is passed on with request code 60.
        mBundle.putInt("DistributionType", distributionType);

        intoNextStep(ResetDeviceActivity.class, mBundle, 60);
    }

    @Override
    public void goResetDeviceActivity(Bundle mBundle) {

        if (mBundle != null) {
            // 4G types keep the bundle's own DistributionType; other types get this screen's
            // choice.
            if (!DeviceType.is4GCamera(presenter.getDeviceTypeID())) {
                mBundle.putInt("DistributionType", distributionType);
            }

            // For a 4G type with IGNORE_SIM set, the light-state dialog is shown first when
            // isShow4GDialog is true and the presenter's mode is not Bluetooth; otherwise the flow
            // goes straight to to4GNext. Every other case opens the reset screen with code 60, and
            // a null bundle does nothing.
            if (DeviceType.is4GCamera(presenter.getDeviceTypeID()) && mBundle.getBoolean("IGNORE_SIM", false)) {
                if (isShow4GDialog && presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                    show4GLightStatusDialog(mBundle);
                } else {
                    to4GNext(mBundle);
                }
            } else {
                intoNextStep(ResetDeviceActivity.class, mBundle, 60);
            }
        }
    }


    @Override
    public void goResetDevHuntActivity(Bundle bundle) {

        // SCAN_CODE 1 opens the Bluetooth search through start2Activity with no request code here;
        // other values open the mode chooser with code 60.
        if (bundle.getInt("SCAN_CODE", 0) == 1) {

            start2Activity(BleSearchDeviceActivity.class, bundle);
        } else {
            intoNextStep(ChooseNetModeActivity.class, bundle, 60);
        }

    }

    @Override
    public void goChimeScanCodeActivity(Bundle bundle) {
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
    public void goConfigWifiActivity(Bundle mBundle) {


        // As in the lock path, this screen's mode is written into the bundle before moving on.
        mBundle.putInt("DistributionType", distributionType);
        intoNextStep(ConfigWifiActivity.class, mBundle, 61);
    }

    @Override
    public void goConnectDeviceActivity(Bundle mBundle) {
        intoNextStep(ConnectDeviceActivity.class, mBundle, 61);
    }


    /**
     * Bottom dialog asking for the light state. The red and red-blue rows both open the SIM help
     * screen, the blue row continues with to4GNext, and the top area only closes the dialog. Each
     * row closes the dialog after starting its target.
     */
    public void show4GLightStatusDialog(Bundle bundle) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.dialog_4g_add_device_select_red_blue_light, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, convertView, false);

        RelativeLayout rl_top = convertView.findViewById(R.id.rl_top);
        LinearLayout rl_red_blue = convertView.findViewById(R.id.rl_red_blue);
        LinearLayout rl_blue = convertView.findViewById(R.id.rl_blue);
        LinearLayout rl_red = convertView.findViewById(R.id.rl_red);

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

    /**
     * Picks the next 4G screen. A presenter mode of DISTRIBUTION_SCAN leads to SmartWiFiActivity,
     * this screen's Bluetooth mode to the Bluetooth search with code 94, and anything else to
     * DeviceOperationActivity. The first test reads presenter.distributionType and the second
     * reads the field.
     */
    private void to4GNext(Bundle bundle) {
        if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN) {
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        } else if (distributionType == Distribution.DISTRIBUTION_BT) {
            intoNextStep(BleSearchDeviceActivity.class, bundle, 94);
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 35);
        }
    }


    /**
     * Listens on the bus for EventFinish and closes this screen on the main thread when one
     * arrives; the returned Disposable must be disposed to stop listening.
     */
    private Disposable serFinishEvent() {
        return RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aClass -> {
                    finish();
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the finish subscription created in initView, so the bus stops delivering events
        // to this instance.
        finishDisposable.dispose();
    }
}
