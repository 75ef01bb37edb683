package com.dormelin.weeye.view.activity.device;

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
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    private boolean isFinish;
    private boolean isFromMessage;
    protected int currentOrientation;
    private Bundle bundle;
    private String key;
    private boolean eanbleVideoOp;
    private boolean isSupportStop;
    private ButtomFullDialogView stopPreviewDialog;
    public boolean mIsBackground;
    private TextView mTvFinish;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private DataReminderBean dataReminderBean;
    private boolean isShowReminderTop;
    private CustomDialog dialog6sCloud;
    private boolean isEnableUpdateRulerView;
    private boolean isAppEnableRotateScreen;
    @BindView(R.id.tv_resolution)
    TextView tvResolution;

    SingleVideoPlayPresenter presenter;
    private Handler playHandler;

    /**
     * A TimerTask runs on the timer's own thread, so the view change is posted to the UI thread
     * and skipped once the page is finishing.
     */
    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }
    private Timer autoHideAutoStreamTimer;

    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private int currentPlayMode;



    public void setStopPreviewDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // When currentOrientation is 2 the second layout replaces the first, which has already
        // been inflated and is then discarded.
        if (currentOrientation == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);
        RelativeLayout mRlTop = view.findViewById(R.id.rl_top);
        TextView mTvStart = view.findViewById(R.id.tv_start);
        TextView mTvContent = view.findViewById(R.id.tv_content);
        mTvFinish = view.findViewById(R.id.tv_finish);
        LinearLayout mLlNoPrompt = view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = view.findViewById(R.id.iv_no_prompt);
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            mTvContent.setText(getString(R.string.com_to_stop_preview));
            mLlNoPrompt.setVisibility(View.GONE);
        } else {
            mTvContent.setText(getString(R.string.com_to_stop_preview2));
            mLlNoPrompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            }
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isSupportStop = !isSupportStop;
                        // The stored value is the inverse of isSupportStop, and the key also goes
                        // on the delete list; the ic_mode_select icon means isSupportStop is true.
                        MMKVUtil.setData(key, !isSupportStop);
                        MMKVUtil.addDeleteList(key);
                        if (isSupportStop) {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                        } else {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                        }
                    }
                }
            });
        }

        // The cancel label starts with a fixed 10s suffix, and mTvFinish is kept in a field rather
        // than a local.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        mTvStart.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing resets noOperationTime2 to MAX_NO_OPERATION_TIME, so the idle count
                // starts over.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });
        mTvFinish.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // 退出当前页面
                finish();
            }
        });
        stopPreviewDialog.show();
    }


    private void getTrafficReminder(String deviceId) {
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the page has closed, so it is dropped then rather
                // than touching views.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    dataReminderBean = GsonUtil.fromJson(result, DataReminderBean.class);
                    // A reminder posts 8193 and still falls through to the 4G check, while the
                    // trial case posts 8195 and returns, skipping the 4G lookup; a null or empty
                    // result goes straight to the 4G check.
                    if (dataReminderBean.isReminder()) {
                        playHandler.sendEmptyMessage(8193);
                    } else {
                        if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            playHandler.sendEmptyMessage(8195);
                            return;
                        }
                    }
                }

                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    get4gTrafficInfo();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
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
                // Only supplier "10" with a redirect URI ends the chain here; any other result,
                // null or an error moves on to getDeviceParams.
                if (traffic4gInfo != null && "10".equals(traffic4gInfo.getSupplier()) && StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    return;
                }
                getDeviceParams();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        // Confirming starts an add-device flow that carries this camera's SN, then finishes this
        // page on every branch.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_reset_add_tip), getString(R.string.add_device), (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
            bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
            // devTypeID 2 picks between the two series-type screens by SHOW_CONFIG_ADD_DEVICE; 4G
            // cameras overwrite DistributionType with 3 and open the scan screen with request code
            // 59.
            if (presenter.getCameraInfo().getDevTypeID() == 2) {
                if (CommonFunction.SHOW_CONFIG_ADD_DEVICE ==1) {
                    start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                } else {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                }
            } else {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    bundle.putInt("DistributionType", 3);
                    start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                } else {
                    start2Activity(PowerOnActivity.class, bundle);
                }
            }
            finish();
        }, null, null, false);
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // cloudFlag starts true, and outside the message path only a cloudStatus of 3 clears it.
        boolean cloudFlag = true;
        if (presenter.getCameraInfo().getCloudStatus() == 3) {
            cloudFlag = false;
        }

        // When opened from a message, cloudStatus no longer counts: cloudFlag becomes true only
        // when cloudEndTime, compared against System.currentTimeMillis() and so in milliseconds,
        // is already past.
        if (isFromMessage) {
            long cloudEndTime = presenter.getCameraInfo().getCloudEndTime();
            if (cloudEndTime < System.currentTimeMillis()) {
                cloudFlag = true;
            } else {
                cloudFlag = false;
            }
        }

        // Device params are fetched only when lem is positive, or when evt and evt2 are both at
        // least 1, cloudFlag holds and this device's one-time alert key is still unset; otherwise
        // the chain ends here with no dialog.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && cloudFlag && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            // An effectively final copy, so the anonymous callback can read the value.
            boolean finalCloud = cloudFlag;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // isFinish keeps dialogs from opening on a page already being closed, and
                    // every dialog branch also needs non-null deviceParams.
                    if (!isFinish && presenter.getCameraInfo().getDis() > 0 && null != deviceParams) {
                        if (deviceParams.getScreenConnectStatus() == 1) {
                            showScreenConnectStatusDialog();
                        }
                    }
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && null != deviceParams) {
                        int plugLowPowerMode = deviceParams.getPlugLowPowerMode();
                        if (plugLowPowerMode == 1) {
                            if (presenter.getCameraInfo().getPet() == 2) {
                                //宠物喂食低电量模式
                                CommonUtils.showPetFoodLowPowerDialog(ArentiSingleVideoPlayActivity.this);
                            } else {
                                CommonUtils.showDlg(ArentiSingleVideoPlayActivity.this, getString(R.string.alert_tips), getString(R.string.com_baby_outline_alert), getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                }, getString(R.string.com_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                }, true);
                            }
                        }
                    }

                    // The upload-video prompt is only for the master user, with a signed-in
                    // account other than the listed one, upload video off and the per-device alert
                    // flag still unset; once shown, the flag is set so it never repeats.
                    if (null != FenrofenUser.getInstance().getUserInfo() && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example") && null != deviceParams && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())) {
                        // bodyAlert needs evt2 > 0 plus one of two paths: finalCloud with evt and
                        // cst both positive, or evt3 positive with a standard card or
                        // SHOW_6S_SWITCH set to 1.
                        boolean bodyAlert = presenter.getCameraInfo().getEvt2() > 0 &&
                                ((finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0) ||
                                (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH ==1 )));
                        if (bodyAlert) {
                            // Only for SOURCEAPP 84 or 98 with sd equal to 0 does the free-plan
                            // dialog replace the usual cloud dialog.
                            if (CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) {
                                if (presenter.getCameraInfo().getSd() == 0) {
                                    show6sCloudDialog2();
                                } else {
                                    show6sCloudDialog();
                                }
                            } else {
                                show6sCloudDialog();
                            }
                            // 仅弹窗一次
                            MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_service_picture_to_video_tip), getString(R.string.com_go_to_try), (dialog, which) -> {
            dialog.dismiss();
            //标识中途打开过云存储界面
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            // With fme equal to 0, 4G cameras take the 4G cloud intent with bundle arguments 2,
            // true, 6; when hnt is 2 and SHOW_HUNTING_VALUE is 1, the target becomes the status
            // page if the service was bought, else the plan page.
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                Intent intent = CloudUtils.INSTANCE.create4GIntent(this, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                    if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                        intent.setClass(this, Hunting4gServiceStatusActivity.class);
                    } else {
                        intent.setClass(this, Hunting4gServicePlanActivity.class);
                    }
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Other devices build the intent from whether evt equals 1, let modifyIntent
                // adjust it for this camera, and pass 0 as the first bundle argument.
                Intent intent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                CloudUtils.INSTANCE.modifyIntent(this, intent, presenter.getCameraInfo());
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, getString(R.string.com_ignore), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

    /**
     * 打开6S云 API
     */
    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this, getString(R.string.service_cloud_basic_free), getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, which) -> {
            //领取流量
            showLoading();
            setUploadVideoEnable();
            dialog.dismiss();
        }, null);
    }

    /**
     * The loading shown by the caller is dismissed on both success and error, so it never stays
     * up.
     */
    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int errorCode, String errorMs) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    @Override
    public void showTokenChangeDialog() {
        // Recording UI is reset and an active recording stopped before the base dialog appears;
        // without a presenter only the dialog shows.
        if (presenter != null) {
            showRecordView(false);
            showPlayRecordView(currentPlayMode, true, false);
            if (isRecording(0)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
        }
        super.showTokenChangeDialog();
    }

    @Override
    public TextView getModeView() {
        return tvResolution;
    }

    /**
     * One switch gates video operations, screen rotation and ruler updates together.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
    }

    @BindView(R.id.tv_auto_stream_change_notice)
    TextView tvAutoStreamChange;

    /**
     * Each call replaces any pending timer, so the notice hides 3000 ms after the latest change,
     * not the first.
     */
    public void autoHideAutoStreamView() {
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, 3000);
    }

    /**
     * Cancelling and nulling both fields makes repeat calls no-ops, and purge drops the cancelled
     * task from the timer queue.
     */
    private void cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }
        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    @Override
    public void onAutoStreamChange(int videoId) {
        Logger.i("autoStreamChanged", "videoId=" + videoId);
        // The notice is only shown in the foreground while getCurrentPosition() is 0.
        if (isFinishing() || isDestroyed() || mIsBackground || getCurrentPosition() != 0) {
            return;
        }
        // The view work is posted to the main thread, so this method can be called from any
        // thread.
        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();
            // Any old notice is hidden first, so it disappears even when no stream matches below.
            tvAutoStreamChange.setVisibility(View.GONE);
            if (presenter.getCameraInfo() == null) {
                return ;
            }
            VideoTypeInfo videoTypeInfo = null;
            ArrayList<VideoTypeInfo> dataList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            for (int i = 0; i < dataList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + dataList.get(i).getStreamId() + " videoId=" + videoId);
                // Stream ids are strings, so videoId is compared as its decimal text; with no
                // match the notice stays hidden.
                if (dataList.get(i).getStreamId().equals(String.valueOf(videoId))) {
                    videoTypeInfo = dataList.get(i);
                    break;
                }
            }
            if (videoTypeInfo == null) {
                return;
            }
            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change) ,videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }
}
