package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.CameraLiveToolFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the play pages by position: 0 is the page whose fragment may be a ControlLiveFragment, 1
 * is device playback and 2 is cloud playback. Several callbacks act only when their page is the
 * current one.
 */
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    @BindView(R.id.video_view)
    IjkVideoView video_view;
    @BindView(R.id.cloudEncryptedLl)
    View cloudEncryptedLl;
    private TextView leftTv;
    private Dialog pwdDialog;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    private Disposable order;
    private Disposable refreshCameraInfo;
    private boolean isEnableUpdateRulerView;
    private boolean isToast;
    private boolean isAppEnableRotateScreen;
    private boolean isInEditCloudState;
    private BasePlayToolFragment currenToolFragment;
    private int currentPlayMode;
    private Disposable orderScerrnConnectStatus;
    private VideoSpeedPopupWindow videoPlaySpeed;
    private BasePlayToolFragment mPreviewFragment;
    private int currentSoundTouchType;
    private Bundle bundle;
    CameraPlayPresenter presenter;


    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // With no listener, a modal password dialog is built. With a listener, the inline input
        // layout is shown and the listener is told the attempt failed.
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View dialogView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView tvCancel = dialogView.findViewById(R.id.negativeButton);
            TextView tvConfirm = dialogView.findViewById(R.id.positiveButton);
            EditText etPassword = dialogView.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String pwd = etPassword.getText().toString().trim();
                    // Input is trimmed first; an empty result shows the empty-password toast and
                    // leaves the dialog open.
                    if (!AppUtil.isNull2(pwd)){
                        // The accepted length is 8 to 20 characters inclusive, and PasswordCheck
                        // must also pass. Otherwise a toast shows and the dialog stays open.
                        if (pwd.length()<8||pwd.length()>20|| !PasswordCheck.checkPwd(pwd)){
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The key is registered in the delete list before it is written. The
                        // password goes both to MMKV under the serial-based key and to
                        // CloudPwdHelper, then CloudDecKeyChanged tells subscribers to pick it up.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        // If no play mode exists at the current page, the password is still saved
                        // and the dialog still closes, but no reconnect happens and the inline
                        // prompt stays visible.
                        if (curPlayMode!=null){
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            } else {
                                // In this branch the listener is null, so a valid password always
                                // reconnects the current play mode with the stored camera info.
                                curPlayMode.connectDevice(presenter.getCameraInfo(),getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                        pwdDialog.dismiss();
                    }else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the editor action to the default handling in every
                    // case.
                    return false;
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                    // Cancelling clears isToast, so a later inline prompt shows no wrong-password
                    // toast.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rules and save order as the keyboard action above; keep the two paths
                    // in step.
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)){
                        if (pwd.length()<8||pwd.length()>20|| !PasswordCheck.checkPwd(pwd)){
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return ;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode!=null){
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            } else {
                                curPlayMode.connectDevice(presenter.getCameraInfo(),getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(CameraPlayActivity.this,etPassword);
                        pwdDialog.dismiss();
                    }else {
                        showToast(getString(R.string.toast_null_password));
                    }


                }
            });
            // Focus and the soft keyboard are requested 200 ms later. The flag 2 is
            // InputMethodManager.SHOW_FORCED.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 2);
            }, 200);
            // Back and outside taps do not close the dialog; only cancel or an accepted password
            // does.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            pwdDialog.setContentView(dialogView);
            pwdDialog.show();
        } else {
            // The wrong-password toast shows at most once, because isToast is reset right after
            // it.
            ll_input_pwd.setVisibility(View.VISIBLE);

            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null)
                fenrofenSetPwdDeviceListener.onFailed();
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // only applies to cloud playback
        if (getCurrentPosition() != 2) {
            return;
        }
        // Black is only applied when showing the notice. Passing false hides the layout and leaves
        // any foreground already set.
        if (isShow) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener setCloudPwdListener) {
        // Cloud password entry is offered only while the cloud playback page is current.
        if (getCurrentPosition() != 2) {
            return;
        }
        InputPwdDialog dialog = new InputPwdDialog(this, setCloudPwdListener);
        dialog.show();
    }

    @Override
    public void refreshAlarmMsgList() {
        getCurrentPosition();
    }

    /**
     * Cloud playback (2) offers a fixed 1x, 2x and 4x. Device playback (1) offers the speeds the
     * camera reports. Any other mode opens no popup. The popup preselects the current speed.
     */
    private void showVideoSpeedWindow(int playMode, View mView) {
        if (playMode == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] supportPlaybackSpeed = {1.0, 2.0,4.0};
            videoPlaySpeed = new VideoSpeedPopupWindow(CameraPlayActivity.this,supportPlaybackSpeed,playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speed) {
                    // The tool fragment's speed label changes only if the play mode accepted the
                    // new speed.
                    if (playVideoMode.setVideoSpeed(speed)) {
                        getCurrentPlayToolFragment(playMode).updateSpeedView(speed);
                    } else {
                        Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                    }
                }
            });
            videoPlaySpeed.show(mView);
        } else if(playMode == 1) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] supportPlaybackSpeed = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(CameraPlayActivity.this,supportPlaybackSpeed,playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speed) {
                    if (playVideoMode.setVideoSpeed(speed)) {
                        getCurrentPlayToolFragment(playMode).updateSpeedView(speed);
                    } else {
                        Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    }
                }
            });
            videoPlaySpeed.show(mView);
        }
    }

    /**
     * Returns true only when it closed an open popup, which lets onSpeedClick act as a toggle.
     */
    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View mView, int playMode) {
        // Clicks from tool fragments that are not on the current page are ignored.
        if (playMode != getCurrentPosition()) {
            return;
        }
        if (!hideVideoSpeedWindow()) {
            showVideoSpeedWindow(playMode,mView);
        }
    }

    /**
     * Edit mode turns off screen rotation and ruler updates until hideEdit restores them.
     */
    public void showEdit() {
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel text view is looked up and wired once. Its click leaves edit mode and posts
        // EditCancel(0).
        if (leftTv == null) {
            leftTv = findViewById(R.id.tv_left);
            leftTv.setText(R.string.com_cancel);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEdit();
                    RxBus.getInstance().post(new RxEvent.EditCancel(0));
                }
            });
        }

        ivBack.setVisibility(View.GONE);
        ivSubmit.setVisibility(View.GONE);
        leftTv.setVisibility(View.VISIBLE);
        // Only the cloud playback tool fragment hides its change-screen button while editing.
        BasePlayToolFragment mToolFragment = getCurrentPlayToolFragment(2);
        if (mToolFragment != null) {
            mToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * Starts three RxBus subscriptions. All are observed on the main thread and must be released
     * with stopListenShowOrder.
     */
    private void listenShowOrder() {

        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
            @Override
            public void accept(RxEvent.ReSetConnect event) throws Exception {
                // A reset request stops the device connection; both outcomes are ignored.
                presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onFailed(String error) {

                    }

                    @Override
                    public void onSuccess(String success) {

                    }
                });
            }
        });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
            @Override
            public void accept(RxEvent.RefreshCameraInfo event) throws Exception {
                Logger.i("refreshCameraInfo","refreshCameraInfo get");
                CameraInfo cameraInfo = event.cameraInfo;
                // Events that arrive before the presenter exists, or that carry no camera info,
                // are dropped.
                if (presenter == null || cameraInfo == null) {
                    return;
                }
                presenter.setCameraInfo(cameraInfo);
                Logger.i("refreshCameraInfo","refreshCameraInfo CameraInfo evt="+cameraInfo.getEvt());
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(2);
                if (playVideoMode!=null){
                    Logger.i("refreshCameraInfo","refreshCameraInfo set");
                    ((PlaybackCloudControlMode)playVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable",0));
                }
            }
        });
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttScreenConnectStatusBean>() {
            @Override
            public void accept(MqttScreenConnectStatusBean screenConnectStatusBean) throws Exception {
                // Only message id "261" is handled. Status 1 shows the screen-connect dialog and
                // any other status dismisses it.
                if(screenConnectStatusBean.getMsgid().equals("261")){
                    if(screenConnectStatusBean.getStatus()==1){
                        showScreenConnectStatusDialog();
                    }else {
                        dismissScreenConnectStatusDialog();
                    }
                }
            }
        });
    }


    /**
     * Each subscription is null-checked because listenShowOrder may not have run.
     */
    private void stopListenShowOrder() {
        if (order != null) {
            order.dispose();
        }
        if (refreshCameraInfo != null) {
            refreshCameraInfo.dispose();
        }
        if (orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()) {
            orderScerrnConnectStatus.dispose();
        }

    }

    /**
     * Expects showEdit to have run first, since leftTv is only created there.
     */
    public void hideEdit() {
        BasePlayToolFragment mToolFragment = getCurrentPlayToolFragment(2);
        if (mToolFragment != null) {
            mToolFragment.showHideChangeScreenBtn(true);
        }

        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivSubmit.setVisibility(View.VISIBLE);
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    /**
     * Returns the value last stored by setTwoWayIntercomParameter, or 0 if it was never set.
     */
    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int type) {
        currentSoundTouchType = type;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean canSwitch) {
        int position = presenter.getTitleArray(this).length-1;
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(position);
    }


    @Override
    public void setFastForwardView(boolean isEnable) {
        // currenToolFragment is touched only while the cloud playback page is current.
        if (getCurrentPosition() != 2) {
            return;
        }
        currenToolFragment.showSpeedView(isEnable);

    }

    @Override
    public void callbackVideoInfo(int playMode, String info) {
        // Info from a play mode that is not current is dropped, so a background mode cannot
        // overwrite the display.
        if (currentPlayMode == playMode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int playMode) {
        // This bundle, with the camera info, is passed only on the add-screen path.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        List<SingleTimeInfo> singleTimeInfoList = stringToTimeList();
        // Mode 0, or an existing feed plan, opens the plan list. Otherwise the add screen opens
        // with a default entry: 00:00, disabled, count 1, messages off. Its result comes back
        // under request code 28.
        if (playMode == 0){
            start2Activity(PetFeedTimeActivity.class);
        }else if (singleTimeInfoList!=null&&singleTimeInfoList.size()>0){
            start2Activity(PetFeedTimeActivity.class);
        }else {
            SingleTimeInfo singleTimeInfo=new SingleTimeInfo();
            singleTimeInfo.setTime("00:00");
            singleTimeInfo.setEnable(false);
            singleTimeInfo.setCount(1);
            singleTimeInfo.setMsg_enable(false);
            Intent i = new Intent();
            i.setClass(CameraPlayActivity.this, PetFeedTimeAddActivity.class);
            bundle.putSerializable("SleepTimeInfo", singleTimeInfo);
            bundle.putBoolean("isAddMode",true);
            i.putExtras(bundle);
            startActivityForResult(i,28);
        }
    }

    /**
     * Returns an empty list when no device params are cached, the plan string is empty or parsing
     * throws. A parse failure is only printed.
     */
    public List<SingleTimeInfo> stringToTimeList(){
        List<SingleTimeInfo> list = new ArrayList<>();
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        if (deviceParams ==null){
            return list;
        }
        String planList = deviceParams.getPetFeedPlanList();
        if (TextUtils.isEmpty(planList)){
            return list;
        }
        BaseJSONArray jsonArray = null;
        try {
            jsonArray = new BaseJSONArray(planList);
            list = JsonUtil.getSingleTimeInfos(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void setRelayOnView(boolean isOn) {
        // The relay state is pushed both to page 0 and to the preview tool fragment, so each view
        // that supports a relay shows the same state.
        BasePlayFragment item = presenter.getPlayModeAdapter2().getItem(0);
        if (item instanceof ControlLiveFragment) {
            ControlLiveFragment fragment = (ControlLiveFragment) item;
            fragment.setRelayEnable(isOn);
        }
        if (mPreviewFragment instanceof CameraLiveToolFragment) {
            ((CameraLiveToolFragment) mPreviewFragment).setRelayEnable(isOn);
        }
    }
}
