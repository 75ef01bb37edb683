package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Desc 视频播放
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(R2.id.ll_rec)
    View ll_rec;//录屏
    private int MAX_NO_OPERATION_TIME;
    private int currentSoundTouchType;
    protected int currentPlayMode;//更改播放模式后，记录当前播放模式，避免同时回调多个不同模式的设备模式
    private boolean isShowReminderTop;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    private boolean isVideoStop;
    private BasePlayToolFragment currenToolFragment;
    private Bundle bundle;
    private Handler playHandler;

    /**
     * 无操作时间
     */
    private int noOperationTime;
    /**
     * 停止预览的无操作时间
     */
    private int noOperationTime2;
    private SdAlarmMsgTypeSelectDialog dialog;
    private boolean isSupportStop;
    private String key;
    private TextView mTvFinish;

    @Override
    public void setTwoWayIntercomParameter(int type) {
        this.currentSoundTouchType = type;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean switchCloudVersionShow) {
        // This relies on the cloud playback page being the last one in the adapter, one per title;
        // the instanceof check skips the update if that page is another type.
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(presenter.getTitleArray(this).length - 1);
        if (currentFragment instanceof PlaybackCloudFragmentNew) {
            ((PlaybackCloudFragmentNew) currentFragment).updateSwitchCloudVersionView(switchCloudVersionShow, 2);
        }
    }

    @Override
    public void setFastForwardView(boolean isFastForwardView) {
        // Only the tool fragment at position 2 shows the speed control, and it must be set by the
        // time that position is active.
        if (getCurrentPosition() == 2) {
            currenToolFragment.showSpeedView(isFastForwardView);
        }
    }

    @Override
    public void callbackVideoInfo(int mode, String info) {
        // Callbacks from a mode the user has already left are dropped, so only the active mode's
        // info reaches the screen.
        if (currentPlayMode == mode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int registeredDays) {
        Bundle extras = new Bundle();
        extras.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (FenrofenDeviceUtil.isSupportPetNewUI(presenter.getCameraInfo())) {
            start2Activity(PetFeedPlanListActivity.class);
        } else {
            List<SingleTimeInfo> list = stringToTimeList();
            // With registeredDays 0 the plan list opens even if no plans are saved; only later
            // days check for saved plans.
            if (registeredDays == 0) {
                start2Activity(PetFeedTimeActivity.class);
            } else {
                if (list != null && list.size() > 0) {
                    start2Activity(PetFeedTimeActivity.class);
                } else {
                    //没有手动创建的定时开关列表，则默认跳转到新建
                    SingleTimeInfo singleTimeInfo = new SingleTimeInfo();
                    singleTimeInfo.setTime("00:00");
                    singleTimeInfo.setEnable(false);
                    singleTimeInfo.setCount(1);
                    singleTimeInfo.setMsg_enable(false);
                    Intent intent = new Intent();
                    intent.setClass(this, PetFeedTimeAddActivity.class);
                    extras.putSerializable("SleepTimeInfo", singleTimeInfo);
                    extras.putBoolean("isAddMode", true);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 28);
                }
            }
        }
    }

    /**
     * Never returns null: a missing params object, an empty plan string or a parse exception each
     * give an empty list.
     */
    public List<SingleTimeInfo> stringToTimeList() {
        List<SingleTimeInfo> list = new ArrayList<>();
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams == null) {
            return list;
        }
        String arrayString = deviceParams.getPetFeedPlanList();
        if (TextUtils.isEmpty(arrayString)) {
            return list;
        }
        try {
            list = JsonUtil.getSingleTimeInfos(new BaseJSONArray(arrayString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void setRelayOnView(boolean isRelayOn) {
        BasePlayFragment currentFragment = presenter.getPlayModeAdapter().getItem(0);
        if (currentFragment instanceof LiveFragment) {
            ((LiveFragment) currentFragment).setRelayEnable(isRelayOn);
        }
        // Relay state is mirrored on both the live page and the preview toolbar so they stay in
        // step.
        if (mPreviewFragment instanceof PreviewToolFragment) {
            ((PreviewToolFragment) mPreviewFragment).setRelayEnable(isRelayOn);
        }
    }


    private BasePlayToolFragment mPreviewFragment;
    private ButtomFullDialogView stopPreviewDialog;

    /**
     * Each call builds a new dialog and replaces stopPreviewDialog and mTvFinish. Orientation 2
     * picks the "2" layouts, and getHnt() 2 switches to the dark variants of the matching
     * orientation.
     */
    public void setStopPreviewDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        if (presenter.getCameraInfo().getHnt() == 2) {
            if (currentOrientation == 2) {
                view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2_dark, null);
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video_dark, null);
            }
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);
        RelativeLayout rl_top = (RelativeLayout) view.findViewById(R.id.rl_top);
        TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        mTvFinish = (TextView) view.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = (LinearLayout) view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = (ImageView) view.findViewById(R.id.iv_no_prompt);
        // 4G or channel devices get a different message and no "don't prompt" toggle.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tv_content.setText(getString(R.string.com_to_stop_preview));
            ll_no_prompt.setVisibility(View.GONE);
        } else {
            tv_content.setText(getString(R.string.com_to_stop_preview2));
            ll_no_prompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            }
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    // The toggled value is stored in MMKV under key and that key is registered
                    // with addDeleteList; the icon shows ic_mode_select while the value is true.
                    isSupportStop = !isSupportStop;
                    MMKVUtil.setData(key, isSupportStop);
                    MMKVUtil.addDeleteList(key);
                    if (isSupportStop) {
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                    } else {
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                    }
                }
            });
        }
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        tv_start.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            stopPreviewDialog.dismiss();
            // Continuing keeps the preview and refills the stop-preview countdown to its maximum;
            // the cancel button below closes the player.
            noOperationTime2 = MAX_NO_OPERATION_TIME;
        });
        mTvFinish.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            stopPreviewDialog.dismiss();
            finish();
        });
        stopPreviewDialog.show();
    }


    private DataReminderBean dataReminderBean;

    private void showDataDialog(String tip) {
        if (presenter.getCameraInfo().getHnt() == 2) {
            DialogUtils.showConfirmDialog5_1(SingleVideoPlayActivity.this, "", tip, "", getString(R.string.com_to_recharge),
                    getString(R.string.com_go_later), new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, String... contents) {
                            dialog.dismiss();
                            toRecharge();
                        }
                    }, (dialog, contents) -> dialog.dismiss());
        } else {
            CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips), tip, getString(R.string.cloud_service_go_buy),
                    (dialog, s) -> {
                        dialog.dismiss();
                        toRecharge();
                    }, getString(R.string.com_cancel), (dialog, s) -> {
                        // Cancel also closes the player when status is 1, so dataReminderBean must
                        // already be set whenever this dialog can show.
                        if (dataReminderBean.getStatus() == 1) {
                            finish();
                        }
                        dialog.dismiss();
                    }, false);
        }
    }

    private void showDataGuideDialog(String time) {
        // Only 4G cameras whose getFme() is not 1 get this guide.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) || presenter.getCameraInfo().getFme() == 1) {
            return;
        }
        boolean isCardPlayCloud = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
        String tip = String.format(getString(R.string.service_free_traffic_received_tip), time);
        String sure = getString(R.string.com_i_see);
        // The cloud variant, with an "open now" button that opens the service page, applies only
        // to standard-card devices with getEvt2() above 0.
        if (isCardPlayCloud && presenter.getCameraInfo().getEvt2() > 0) {
            tip = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), time);
            sure = getString(R.string.com_open_now);
        }
        // The shown flag is saved before the user responds, so it is recorded even if the dialog
        // is just dismissed.
        PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips), tip,
                "", sure, (dialog, contents) -> {
                    dialog.dismiss();
                    if (isCardPlayCloud && presenter.getCameraInfo().getEvt2() > 0) {
                        Intent intent = CloudUtils.INSTANCE.create4GIntent(SingleVideoPlayActivity.this, true);
                        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            intent.setClass(this, Hunting4gServiceStatusActivity.class);
                        }
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                            boolean isBuyService = NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID());
                            if (isBuyService) {
                                intent.setClass(this, Hunting4gServiceStatusActivity.class);
                            } else {
                                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                            }
                        }
                        bundle.putBoolean("showGuid", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, (dialog, contents) -> {
                    dialog.dismiss();
        });
    }

    CustomDialog customDialog;
    CustomDialog customDialog1;
    private CustomDialog customDialogtest;

    private void showDialogTime(int showDay) {
        // A non-positive day count falls back to 5.
        if (showDay <= 0) {
            showDay = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data), getString(R.string.cloud_service_go_buy),
                (dialog, s) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, s) -> dialog.dismiss(), false, 0, showDay, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Closing the dialog from this callback needs the field, so it is
                        // null-checked.
                        if (customDialogtest != null)
                            customDialogtest.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * For getHnt() 2 with Constant.SHOW_HUNTING_VALUE 1, the target depends on whether the hunting
     * 4G service was bought: the status page if so, the purchase page if not.
     */
    public void toRecharge() {
        Intent intent = CloudUtils.INSTANCE.create4GIntent(SingleVideoPlayActivity.this, true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            boolean isBuyService = NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID());
            if (isBuyService) {
                intent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                intent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Any user activity comes through here: the idle counter goes to 0, the stop-preview countdown
     * to its maximum, and all three idle dialogs are closed.
     */
    private void setStopTimeClear() {
        noOperationTime = 0;
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog1 != null && customDialog1.isShowing()) {
            customDialog1.dismiss();
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
            stopPreviewDialog.dismiss();
        }
    }

    private void showUnLinkTip() {
        // Auto-stop only applies while live view (mode 0) is playing successfully, no voice talk
        // is running, recording is not shown and the IoT link is up; in any other state the idle
        // counters are reset instead.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // This puts the idle counter 31 above the limit (e.g. a limit of 60 gives 91); the
            // dismiss listener below sets it back to 0.
            noOperationTime = MAX_NO_OPERATION_TIME + 31;
            // Returning here keeps a second reconnect dialog from stacking on one already shown;
            // the other idle dialog is closed first so only one is visible.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.traffic_un_link_tip2),
                    getString(R.string.traffic_re_link),
                    ((dialog, s) -> dialog.dismiss()),
                    null, null, true);
            // Every way of dismissing resumes the preview and restarts idle counting from 0, not
            // only the re-link button.
            customDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.onResumePreview();
                    noOperationTime = 0;
                }
            });
        } else {
            setStopTimeClear();
        }
    }

    private void getTrafficReminder(String cameraId) {
        // The banner is hidden before the request; the result is ignored once the activity is
        // finishing or destroyed.
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(cameraId, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    dataReminderBean = GsonUtil.fromJson(result, DataReminderBean.class);
                    // A reminder posts message 8193; trial type 1 with status 0 posts 8195 and
                    // returns early, skipping the 4G lookup. Every other outcome, including an
                    // empty result or an error, goes on to the 4G traffic lookup for 4G cameras.
                    if (dataReminderBean.isReminder()) {
                        //显示剩余流量提醒
                        playHandler.sendEmptyMessage(8193);
                    } else if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                        //无服务
                        playHandler.sendEmptyMessage(8195);
                        return;
                    }
                }
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }
            }
        });
    }

    private void get4gTrafficInfo() {
        FenrofenUser.getInstance().get4gTrafficInfo(presenter.getCameraInfo().getDeviceID(), "", new ITraffic4gInfoCallback() {
            @Override
            public void onSuccess(Traffic4gInfo traffic4gInfo) {
                // Device params are fetched unless the info is non-null, its supplier is "10" and
                // it has a redirect URI; an error always fetches them.
                if (traffic4gInfo == null || !"10".equals(traffic4gInfo.getSupplier()) || !StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    getDeviceParams();
                }
            }

            @Override
            public void onError(int code, String error) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        // Nothing is shown once the view or activity is closing, since the dialog needs a live
        // window.
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device),
                (dialog, s) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
                    // Type 2 devices go to the series selection screen, using the server-driven
                    // one only for the old Arenti add flow.
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else if (CustomUiManager.isArentiOldAdd()) {
                            start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                        } else {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        }
                    } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        // 4G cameras override DistributionType with 3 and add by scanning, under
                        // request code 59.
                        bundle.putInt("DistributionType", 3);
                        start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                    } else {
                        start2Activity(PowerOnActivity.class, bundle);
                    }
                    // The player closes once the add flow has started.
                    finish();
                }, null, null, false);
    }
}
