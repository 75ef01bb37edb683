package com.dormelin.weeye.view.activity.device;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.LinkageBean;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    @BindView(11570)
    RelativeLayout mLlPreview;
    @BindView(9584)
    ImageView focus_view_start_guide;
    @BindView(9582)
    ImageView focus_view_end_guide;
    @BindView(12237)
    RelativeLayout rl_hand_track_guide;
    @BindView(9565)
    FrameLayout mFlToolsL;
    @BindView(11964)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(11593)
    LinearLayout llScreenShotVideo;
    @BindView(10477)
    protected ImageView ivSubmit;
    @Inject
    protected PairVideoPlayPresenter presenter;

    private PairLiveControlFragment mPairPreviewControlFragment; //预览控制栏    fl_preview_control
    private PairPreviewToolFragment mPreviewToolFragment;
    private boolean isShowSun;
    private Bundle bundle;

    private List<PrefabricationPointBean> list;
    private CustomDialog dialog6sCloud;
    private boolean isWait;
    private boolean needStop;
    private Disposable toolGuideDisposable;
    private boolean hasShowPairToolGuide;
    private Disposable resetConnectDisposable;
    private Handler mHandler;
    private boolean isFinish;

    @OnClick({10046, 11570, 11592, 12182, 13471, 9042, 12872, 13750})
    public void OnClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_land) {
            // Back only acts in landscape: it restores the cloud entry, forces portrait and turns
            // PTZ control off.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                showCloudEntryPreview(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mPreviewToolFragment != null) mPreviewToolFragment.ptzControl(false);
            }
        } else if (id == R.id.ll_preview) {
            onVideoClick();
        } else if (id == R.id.ll_screen_shot) {
            // Mode is 1 while the screenshot/video strip is visible and 0 otherwise; the paths for
            // that mode open in the viewer starting at index 0.
            int mode = llScreenShotVideo.getVisibility() != View.VISIBLE ? 0 : 1;
            String[] paths = presenter.getPairVideoControlMode().getCurrentPaths(mode);
            ArrayList<FileInfo> fileInfoList = new ArrayList<>();
            FileInfo fileInfo;
            File file;
            for (String path : paths) {
                file = new File(path);
                fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
                fileInfoList.add(fileInfo);
            }
            ScreenPreviewActivity.newInstance(this, fileInfoList, 0);
        } else if (id == R.id.rl_cloud_control_back || id == R.id.tv_cloud_control_back) {
            resetPTZCloudView(false);
        } else if (id == R.id.btn_refresh) {
            onRefreshClick();
        } else if (id == R.id.text_camera_open) {
            presenter.setCloseCamera(true);
        } else if (id == R.id.tv_hand_track_guide_ok) {
            isHandTrackGuideShow = false;
            // The hand-track guide is recorded as seen before its views are hidden.
            MMKVUtil.setData("SHOW_PAIR_HAND_TRACK_GUIDE", true);
            rl_hand_track_guide.setVisibility(View.GONE);
            focus_view_start_guide.setVisibility(View.GONE);
            focus_view_end_guide.setVisibility(View.GONE);
        }
    }

    private boolean isHandTrackGuideShow;

    protected boolean noNeedDivider() {//低功耗设备或bld设备不需要分格线
        // No divider for low-power devices (except dev type 4) or any device with bld set to 1.
        return (FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo()) && presenter.getCameraInfo().getDevTypeID() != 4) || presenter.getCameraInfo().getBld() == 1;
    }

    private void initControlView() {
        // replace reuses the existing fragment instance, so calling this again does not create a
        // second control fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPairPreviewControlFragment == null) {
            mPairPreviewControlFragment = PairLiveControlFragment.newInstance(presenter, 0);
        }
        ft.replace(R.id.fl_preview_control,
                mPairPreviewControlFragment);
        ft.commit();
    }

    private void initOpenGL2() {
        surfaceMotionLayout.setTouchEnable(true);
        surfaceMotionLayout.setDividerBg(noNeedDivider());
        surfaceMotionLayout.setOnLayoutClickListener(new PreviewMultipleTextureMotionLayout.OnLayoutClickListener() {

            @Override
            public void onClick() {
                PairVideoPreviewActivity.this.onVideoClick();
            }

            @Override
            public void onLinkageClick(int x, int y) {
                LinkageBean linkageBean = new LinkageBean();
                // The tap is sent with the screen size so the device can scale it. For example, a
                // tap at (540, 960) on a 1080x1920 display gives points [540, 960] and limit
                // [1080, 1920].
                linkageBean.setVId(getSmallTexture().getvId());
                //设置设备点击的点
                ArrayList<Integer> points = new ArrayList<>();
                points.add(x);
                points.add(y);
                linkageBean.setPoints(points);
                //屏幕实际展示的大小
                ArrayList<Integer> limit = new ArrayList<>();
                limit.add(DisplayUtil.getDisplayPxWidth(PairVideoPreviewActivity.this));
                limit.add(DisplayUtil.getDisplayPxHeight(PairVideoPreviewActivity.this));
                linkageBean.setLimit(limit);
                String linkageJson = GsonUtil.toJson(linkageBean);
                Logger.e("wwk", "linkageJson： " + linkageJson);

                //点击震动
                long[] pattern = {0L, 1000L}; // 停止 开启
                // The pattern waits 0 ms and then vibrates for 1000 ms; -1 is passed as the repeat
                // argument, so it does not loop.
                CommonUtils.vibrateStart(PairVideoPreviewActivity.this, pattern, -1);
                presenter.setCameraLinkage(linkageJson);
            }
        });
    }

    private void initToolsView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mPreviewToolFragment == null) {
            mPreviewToolFragment = PairPreviewToolFragment.newInstance();
        }
        ft.replace(R.id.fl_tools_l,
                mPreviewToolFragment);
        ft.commit();
        if (!MMKVUtil.getDataBool("SHOW_PAIR_TOOL_BAR_GUIDE")) {
            // On first use only the tool-bar guide event is posted, after 500 ms, and the
            // device-params prompts are not fetched. They are fetched only once the guide flag is
            // stored.
            handler.postDelayed(() -> {
                RxBus.getInstance().post(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL));
            }, 500);
        } else {
            getDeviceParams();
        }

    }

    Guide guide;

    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // getDeviceParams takes no camera argument, so the camera has to be set on FenrofenUser
        // before the call.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            // A failure is ignored and not retried; the solar check simply does not run.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void getDeviceParamsSuccess() {
        // isShowSun limits the solar alert to once per activity instance. It also needs sps > 0
        // and the solar alarm enabled in the cached params.
        if (!isShowSun && presenter.getCameraInfo().getSps() > 0
                && FenrofenUser.getInstance().getCachedDeviceParams().getSolarPanelAlarmEnable() == 1) {
            getSun();
        }
    }

    private void getSun() {
        // Status 2 relies on the cached connect status. Any other status reads the single property
        // instead.
        if (presenter.getCameraInfo().getStatus() == 2) {
            if (FenrofenUser.getInstance().getCachedDeviceParams().getSolarConnectStatus() == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowSun = true;
                        // Appends a comma and this serial number to the stored string, keeping the
                        // earlier entries.
                        MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                        DialogUtils.showConfirmDialog9(PairVideoPreviewActivity.this, "",
                                getString(R.string.device_solar_panels_disconnected), "", "",
                                (dialog, i) -> dialog.dismiss(), null);
                    }
                });
            }
        } else {
            //在线状态未知时单独刷新太阳能板连接状态
            FenrofenUser.getInstance().refreshSingleProperty("364", new IIntegerPropertyCallback() {
                @Override
                public void onSuccess(int value) {
                    if (value == 0) {
                        // The property callback is not guaranteed to be on the main thread, and
                        // the dialog has to be shown from the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isShowSun = true;
                                MMKVUtil.setData("SN_DEVICE_TIME_SUN", MMKVUtil.getData("SN_DEVICE_TIME_SUN") + "," + presenter.getCameraInfo().getSnNum());
                                DialogUtils.showConfirmDialog9(PairVideoPreviewActivity.this, "",
                                        getString(R.string.device_solar_panels_disconnected), "", "",
                                        (dialog, i) -> dialog.dismiss(), null);
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        boolean isOwn;
        // Cloud status 3 means not own; every other value counts as own.
        if (presenter.getCameraInfo().getCloudStatus() == 3) {
            isOwn = false;
        } else {
            isOwn = true;
        }
        // The params request is made only for lem devices, or when the cloud-video tip is eligible
        // and has not yet been recorded for this device ID.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && isOwn && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            boolean finalIsOwn = isOwn;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // isFinish stops the low-power dialog from being shown on a closing activity.
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0 && deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                        if (presenter.getCameraInfo().getPet() == 2) {
                            CommonUtils.showPetFoodLowPowerDialog(PairVideoPreviewActivity.this);
                        } else {
                            CommonUtils.showDlg(PairVideoPreviewActivity.this,
                                    getString(R.string.alert_tips),
                                    getString(R.string.com_baby_outline_alert),
                                    getString(R.string.com_ok),
                                    (dialog, which) -> dialog.dismiss(),
                                    getString(R.string.com_cancel),
                                    (dialog, which) -> dialog.dismiss(),
                                    true);
                        }
                    }
                    if (FenrofenUser.getInstance().getUserInfo() != null) {
                        if (!FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                            if (deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()) && presenter.getCameraInfo().getEvt2() > 0
                                    && (finalIsOwn && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0 || (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1)))) {
                                // For source apps 84 and 98 without SD playback, the
                                // free-basic-cloud offer is shown in place of the try-cloud
                                // prompt.
                                if (((CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) && !FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()))) {
                                    show6sCloudDialog2();
                                } else {
                                    show6sCloudDialog();
                                }
                                // The tip is recorded per device ID, and only when a dialog was
                                // shown. This keeps the outer check from passing again for this
                                // device.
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
        dialog6sCloud =
                CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                        getString(R.string.device_service_picture_to_video_tip),
                        getString(R.string.com_go_to_try),
                        (dialog, which) -> {
                            dialog.dismiss();
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                            Intent intent = CloudUtils.INSTANCE.createIntent(PairVideoPreviewActivity.this, true, true);
                            CloudUtils.INSTANCE.modifyIntent(PairVideoPreviewActivity.this, intent, presenter.getCameraInfo());
                            // This writes into the shared bundle field rather than a fresh Bundle.
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            // A 4G camera with fme 0 opens package type 2; everything else opens
                            // type 0.
                            if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                                bundle.putInt("servicePackageType", 2);
                            } else {
                                bundle.putInt("servicePackageType", 0);
                            }
                            bundle.putBoolean("formSetting", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        },
                        getString(R.string.com_ignore),
                        (dialog, which) -> {
                            dialog.dismiss();
                        },
                        true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(PairVideoPreviewActivity.this, getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open), "", getString(R.string.traffic_get), (dialog, i) -> {
                    // The loading state is shown before the request and dismissed in both the
                    // success and error callbacks.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    @Override
    public void initSetView(boolean isSupport4g) {
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_4);
        // The presenter's controller is reused when present, otherwise one is built from the
        // camera info. In both cases it is registered on FenrofenUser before the settings screen
        // opens with request code 8.
        ivSubmit.setOnClickListener(v -> {
            Bundle bundleTemp = new Bundle();
            bundleTemp.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController mDeviceController = presenter.getDeviceController();
            if (mDeviceController == null) {
                mDeviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(mDeviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundleTemp, PairVideoPreviewActivity.this, 8);
        });
        // hasShowPairToolGuide makes the tool guide show at most once per activity instance, even
        // if the event arrives again.
        toolGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.showPairToolGuide.class).subscribe(event -> {
            if (!hasShowPairToolGuide) {
                hasShowPairToolGuide = true;
                handler.postDelayed(() -> {
                    showNewCloudMessageGuide(event);
                }, 500);
            }
        });
        // Results are delivered on the main thread. On a ReSetConnect event the current connection
        // is stopped, and the outcome is ignored.
        resetConnectDisposable = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
            @Override
            public void accept(RxEvent.ReSetConnect reSetConnect) throws Exception {
                if (presenter != null && presenter.getDeviceController() != null)
                    presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                        }

                        @Override
                        public void onFailed(String msg) {
                        }
                    });
            }
        });
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(),
                true, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String json) {
                        dismissLoading();
                        showToast(R.string.traffic_get_success);
                    }

                    @Override
                    public void onError(int code, String error) {
                        dismissLoading();
                        showToast(R.string.traffic_get_fail);
                    }
                });
    }

    @Override
    public int getCurrentPipMode() {
        return surfaceMotionLayout.getCurrentPipMode();
    }

    /**
     * A null control is ignored. isWait is set and needStop is cleared before the command is sent.
     * Message 1002 carries the control and fires 200 ms later.
     */
    private void continueStartPtz(String control) {
        if (control == null) return;
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = control;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(control);
    }


    private void startPtz(String control) {
        isWait = true;
        needStop = false;
        // Unlike continueStartPtz, this does not check for null and message 1002 carries no
        // control.
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(control);
    }

    private void angleStartPtz(String control) {
        if (control == null) return;
        Logger.i("angleStartPtz","ControlLiveFragment="+control);
        presenter.startAnglePTZControl(control);
    }

    /**
     * Message 1003 carries the action in obj and the control type in arg1, and fires 300 ms after
     * the command is sent.
     */
    private void startZmf(String action, int ctrl_type) {
        Message message = Message.obtain();
        message.obj = action;
        message.what = 1003;
        message.arg1 = ctrl_type;
        mHandler.sendMessageDelayed(message, 300);
        presenter.setCameraControl(action, ctrl_type);
    }

}
