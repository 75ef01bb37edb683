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
import com.fenrofen.sdk.bean.Traffic4gInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;

/**
 * Playback screen that owns the stop-preview, idle, traffic and cloud-tip dialogs around the
 * presenter's stream.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private Bundle bundle;
    private ButtomFullDialogView stopPreviewDialog;
    private boolean isShowReminderTop, isVideoStop;
    @BindView(R2.id.ll_rec)
    View ll_rec;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;
    private int currentPlayMode = 0; //播放方式

    private TextView mTvFinish;
    CustomDialog customDialog1;
    CameraPlayPresenter presenter;
    private boolean isFinish;
    private String key;
    private int noOperationTime, noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private boolean isSupportStop, isFromMessage;
    private DataReminderBean dataReminderBean;
    private CustomDialog customDialog, customDialogtest;
    private Handler playHandler;
    private CustomDialog dialog6sCloud;

    //停止预览弹窗
    public void setStopPreviewDialog() {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // Either layout can be inflated, so both must define every id looked up below.
        if (currentOrientation == 2) {
            mView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(CameraPlayActivity.this, mView, false);
        RelativeLayout rl_top = mView.findViewById(R.id.rl_top);
        TextView tv_start = mView.findViewById(R.id.tv_start), tv_content = mView.findViewById(R.id.tv_content);
        mTvFinish = mView.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = mView.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = mView.findViewById(R.id.iv_no_prompt);
        // 4G or channel devices get the shorter text and no "don't prompt" toggle.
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
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isSupportStop = !isSupportStop;
                        // The stored flag is the inverse of isSupportStop, so any reader of this
                        // key must negate it to get the toggle state back; the icon below follows
                        // isSupportStop itself.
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

        // Initial label carries a fixed 10s suffix.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");

        tv_start.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing restores the second idle counter to its maximum, as setStopTimeClear
                // does.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });

        mTvFinish.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Despite the cancel label, this button leaves playback by finishing the activity.
                finish();
            }
        });
        stopPreviewDialog.show();
    }

    private void showDataDialog(String date) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), date,
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    // Cancel also closes the activity when status is 1; this relies on
                    // dataReminderBean having been set by getTrafficReminder.
                    if (dataReminderBean.getStatus() == 1) {
                        finish();
                    }
                    dialog.dismiss();
                }, false);
    }

    private void showDataGuideDialog(String date) {
        // Only 4G cameras whose fme is not 1 get this dialog; otherwise nothing is shown.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() != 1) {
            boolean isShowCloudGuide = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
            String tip = String.format(getString(R.string.service_free_traffic_received_tip), date);
            String btn = getString(R.string.com_i_see);
            if (isShowCloudGuide && presenter.getCameraInfo().getEvt2() > 0) {
                tip = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), date);
                btn = getString(R.string.com_open_now);
            }
            // The flag is saved before the dialog shows, so the guide counts as seen even if it is
            // closed without a choice.
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), tip, "", btn, (dialog, which) -> {
                dialog.dismiss();
                // isShowCloudGuide is captured when the dialog opens, but evt2 is read again at
                // click time.
                if (isShowCloudGuide && presenter.getCameraInfo().getEvt2() > 0) {
                    Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
                    Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                    }
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                        if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                            mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                        } else {
                            mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                        }
                    }
                    bundle.putBoolean("showGuid", true);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
            }, (dialog, which) -> dialog.dismiss());
        }
    }

    private void showDialogTime(int date) {
        // Zero or negative input falls back to 5, so -3 and 0 both become 5.
        if (date <= 0) {
            date = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data),
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false, 0, date, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        if (customDialogtest != null) {
                            customDialogtest.dismiss();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
    }

    /**
     * Defaults to the 4G service page; for hnt 2 with SHOW_HUNTING_VALUE 1 the target depends on
     * whether the hunting service was bought.
     */
    private void toRecharge() {
        Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
        Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
            }
        }
        mIntent.putExtras(bundle);
        startActivity(mIntent);

    }

    /**
     * Resets both idle counters and closes all three idle-related dialogs; safe to call when none
     * are showing.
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
        // Only a successful, connected preview in mode 0 with no talk and no recording gets
        // stopped; any other state is treated like user activity.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // Pushes the idle counter 31 past MAX_NO_OPERATION_TIME (120 becomes 151); the dismiss
            // listener below puts it back to 0.
            noOperationTime = MAX_NO_OPERATION_TIME + 31;
            // If the relink dialog is already up, playback is stopped again but no second dialog
            // opens; the other idle dialog is closed so two never stack.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            } else if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.traffic_un_link_tip2), getString(R.string.traffic_re_link),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, true);
            // Any dismissal, including tapping outside since the dialog is cancelable, resumes
            // preview and clears the counter.
            customDialog1.setOnDismissListener(dialog -> {
                presenter.onResumePreview();
                noOperationTime = 0;
            });
        } else {
            setStopTimeClear();
        }
    }

    /**
     * Request chain: traffic reminder, then 4G traffic info, then device params; the banner is
     * hidden until a reply decides otherwise.
     */
    private void getTrafficReminder(String deviceId) {
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The reply can arrive after the screen has closed, so nothing is touched then.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    dataReminderBean = GsonUtil.fromJson(s, DataReminderBean.class);
                    // A reminder posts 8193 and still falls through to the 4G check; a trial of
                    // type 1 with status 0 posts 8195 and ends the chain. An empty response skips
                    // both.
                    if (dataReminderBean.isReminder()) {
                        // handled by playHandler: traffic reminder
                        playHandler.sendEmptyMessage(8193);
                    } else {
                        if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            // handled by playHandler: trial traffic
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
            public void onError(int i, String s) {
                // A failed reminder request does not break the chain for 4G cameras.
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
                // The chain stops here only for supplier "10" with a non-empty redirect URI; a
                // null result or an error still goes on to getDeviceParams.
                if (traffic4gInfo == null || !"10".equals(traffic4gInfo.getSupplier()) || !StrUtil.isNotNull(traffic4gInfo.getRedirectUri())) {
                    getDeviceParams();
                }
            }

            @Override
            public void onError(int i, String s) {
                getDeviceParams();
            }
        });
    }

    @Override
    public void showResetToAddDeviceDialog() {
        // Skips the dialog once the view or activity is closing.
        if (isViewClose()) {
            return;
        }
        if(isDestroyed()||isFinishing()){
            return ;
        }
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_reset_add_tip), getString(R.string.add_device), (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
            bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
            // For type 2 only isArentiOldAdd uses the server flow; isFenrofen and the default both
            // use AddSeriesTypeActivity.
            if (presenter.getCameraInfo().getDevTypeID() == 2) {
                if (CustomUiManager.isFenrofen()) {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                } else if (CustomUiManager.isArentiOldAdd()) {
                    start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                } else {
                    start2Activity(AddSeriesTypeActivity.class, bundle);
                }
            } else {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    // 4G cameras override the DistributionType set above with 3 and use request
                    // code 59.
                    bundle.putInt("DistributionType", 3);
                    start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                } else {
                    start2Activity(PowerOnActivity.class, bundle);
                }
            }
            // The activity closes right after starting the add-device flow, on every branch.
            finish();
        }, null, null, false);
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Any cloud status other than 3 counts as cloud.
        boolean isCloud = presenter.getCameraInfo().getCloudStatus() != 3;
        if (isFromMessage) {
            // Opened from a message, isCloud becomes true only when the cloud end time, in epoch
            // milliseconds, is already past.
            boolean isOverdue = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
            isCloud = isOverdue;
        }
        // Without lem > 0 the fetch is skipped when any cloud-tip precondition fails or the tip
        // was already recorded; with lem > 0 params are always fetched for the low-power check.
        if (presenter.getCameraInfo().getLem() <= 0 && (presenter.getCameraInfo().getEvt() < 1 || !isCloud || presenter.getCameraInfo().getEvt2() < 1 || MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            return;
        }
        // getDeviceParams takes no device argument, so the camera is set on FenrofenUser first.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        // Effectively-final copy so the anonymous callback can read it.
        boolean finalCloud = isCloud;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // isFinish keeps the dialogs from showing once the activity is marked finished.
                if (!isFinish && presenter.getCameraInfo().getDis() > 0 && deviceParams != null && deviceParams.getScreenConnectStatus() == 1) {
                    showScreenConnectStatusDialog();
                }
                if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                    if (presenter.getCameraInfo().getPet() == 2) {
                        CommonUtils.showPetFoodLowPowerDialog(CameraPlayActivity.this);
                    } else {
                        CommonUtils.showDlg(CameraPlayActivity.this, getString(R.string.alert_tips), getString(R.string.com_baby_outline_alert), CameraPlayActivity.this.getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
                    }
                }
                // Because && binds tighter than ||, this reads: master device, uploadVideo 0, tip
                // not yet recorded, evt2 > 0, and either (cloud, evt > 0 and cst > 0) or (evt3 > 0
                // with a standard card or SHOW_6S_SWITCH 1). One fixed account is excluded.
                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example") && deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()) && presenter.getCameraInfo().getEvt2() > 0 &&
                        (finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0 || presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1))) {
                    // These two source apps without SD playback get the alternate dialog.
                    if ((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                        show6sCloudDialog2();
                    } else {
                        show6sCloudDialog();
                    }
                    // Recorded after the dialog is shown, so the tip appears once per device; the
                    // same key makes getDeviceParams return early next time unless lem > 0.
                    MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_service_picture_to_video_tip), getString(R.string.com_go_to_try), (dialog, which) -> {
            dialog.dismiss();
            // The device id is stored under CLOUD_INTO before navigating.
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            // 4G cameras with fme 0 go to the 4G service page; others go to the cloud page with
            // evt == 1 as its flag.
            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                Intent mIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                if (presenter.getCameraInfo().getHnt() == 2 && Constant.SHOW_HUNTING_VALUE == 1) {
                    if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID())) {
                        mIntent.setClass(this, Hunting4gServiceStatusActivity.class);
                    } else {
                        mIntent.setClass(this, CloudUtils.INSTANCE.getHunting4gService());
                    }
                }
                mIntent.putExtras(bundle);
                startActivity(mIntent);

            } else {
                Intent mIntent = CloudUtils.INSTANCE.createIntent(this, presenter.getCameraInfo().getEvt() == 1, true);
                Bundle bundle = CloudUtils.INSTANCE.createBundle(0, true, 6);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        }, getString(R.string.com_ignore), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

}
