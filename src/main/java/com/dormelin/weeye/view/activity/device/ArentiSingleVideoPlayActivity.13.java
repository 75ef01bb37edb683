package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.fragment.ArentiPlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ArentiPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R2.id.video_view)
    IjkVideoView video_view;

    @BindView(R2.id.cloud_encrypted_ll)
    View cloudEncryptedLl;

    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;

    SingleVideoPlayPresenter presenter;
    private BasePlayToolFragment currenToolFragment;
    private Disposable order;
    private Disposable orderScerrnConnectStatus;
    private VideoSpeedPopupWindow videoPlaySpeed;
    CustomDialog customDialog;
    private List<Fragment> fragments;
    private Dialog pwdDialog;
    private View cover;

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // A null listener opens a modal dialog that reconnects the device itself. A non-null
        // listener shows the inline prompt and reports failure to the caller.
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View inflate = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = inflate.findViewById(R.id.negativeButton);
            TextView positiveButton = inflate.findViewById(R.id.positiveButton);
            EditText etPassword = inflate.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String s1 = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(s1)) {
                        // Accepted only if the trimmed text is 8 to 20 characters long and passes
                        // PasswordCheck.checkPwd. A 7-character entry is rejected and the dialog
                        // stays open.
                        if (s1.length() < 8 || s1.length() > 20 || !PasswordCheck.checkPwd(s1)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // Registers the per-device key before writing it. The key is
                        // DEVICE_VIDEO_PASSWORD followed by the serial number, so each camera
                        // keeps its own password.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), s1);
                        // The same password also goes to CloudPwdHelper, and then
                        // CloudDecKeyChanged is posted so cloud playback can pick up the new key.
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s1);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                        // With no current play mode, nothing reconnects and the inline prompt
                        // stays as it is, but the dialog is still dismissed below.
                        if (playMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(s1);
                            } else {
                                playMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()));
                            }
                        }
                        CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the IME action to its default handling, whether or
                    // not the password was accepted.
                    return false;
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                    // Cancelling clears isToast, so the next inline prompt does not show the
                    // wrong-password toast.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s1 = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(s1)) {
                        // Same rules as the IME action: trimmed length 8 to 20 plus
                        // PasswordCheck.checkPwd.
                        if (s1.length() < 8 || s1.length() > 20 || !PasswordCheck.checkPwd(s1)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), s1);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s1);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(s1);
                            } else {
                                playMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()));
                            }
                        }
                        CommonUtils.hideKeyBoard(ArentiSingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // Focus and the soft keyboard are requested 200 ms later so that the dialog shown
            // below is on screen first.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 0x0002);
            }, 200);
            // The dialog cannot be dismissed with back or an outside tap, only through its two
            // buttons.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            // Window size is set before the content and before show() so the dialog wraps its
            // content.
            pwdDialog.setContentView(inflate);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            // The wrong-password toast appears at most once per set isToast, because the flag is
            // cleared right after.
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null) {
                fenrofenSetPwdDeviceListener.onFailed();
            }
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // Position 2 is the cloud playback page. Other pages ignore this call.
        if (getCurrentPosition() != 2) {
            return;
        }
        if (isShow) {
            // A black foreground and a full-size dark cover hide the encrypted picture until a key
            // is entered.
            video_view.setForeground(new ColorDrawable(Color.BLACK));
            cover = new TextView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cover.setBackgroundColor(getResources().getColor(R.color.dark));
            cover.setLayoutParams(layoutParams);
            video_view.addView(cover);
            cover.bringToFront();

        } else {
            if (cover != null) {
                video_view.removeView(cover);
            }
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // Only the cloud playback page (position 2) asks for a cloud password.
        if (getCurrentPosition() != 2) {
            return;
        }
        InputPwdDialog inputPwdDialog = new InputPwdDialog(this, fenrofenSetPwdDeviceListener);
        inputPwdDialog.show();
    }

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = getCurrentItem();
            if (fragment instanceof ArentiPlaybackCloudFragmentNew) {
                // The fragment refresh runs on the main thread whatever thread this callback
                // arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ArentiPlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                    }
                });

            }
        }
    }

    private void showVideoSpeedWindow(int playMode, View anchor) {
        // Mode 2 (cloud) offers fixed 1x, 2x and 4x speeds. Mode 1 (SD) takes its speeds from what
        // the device reports.
        if (playMode == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] speed = new double[]{1.0f, 2.0f, 4.0f};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speed, playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speedFactor) {
                    // When the player rejects the speed, this only logs an error, and the buttons
                    // and timeline keep the old speed.
                    if (!playVideoMode.setVideoSpeed(speedFactor)) {
                        Logger.e("videoPlay", "set speed err!");
                    } else {
                        updateSpeedView(playMode, speedFactor);
                        // 时间轴倍速
                        ArentiPlaybackCloudFragmentNew cloudFragment = (ArentiPlaybackCloudFragmentNew) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(1);
                        cloudFragment.updateFastForwardView(speedFactor);
                    }
                }
            });
            videoPlaySpeed.show(anchor);
        } else if (playMode == 1) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            double[] speed = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speed, playVideoMode.getVideoSpeed(), new VideoSpeedPopupWindow.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(double speedFactor) {
                    if (!playVideoMode.setVideoSpeed(speedFactor)) {
                        Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    } else {
                        updateSpeedView(playMode, speedFactor);
                        // sd时间轴倍速
                        ArentiPlaybackSdFragment sdFragment = (ArentiPlaybackSdFragment) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(0);
                        sdFragment.updateFastForwardView(speedFactor);
                    }
                }
            });
            videoPlaySpeed.show(anchor);
        }
    }

    public void updateSpeedView(int playMode, double speedFactor) {
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(playMode);
        if (currenToolFragment != null) {
            currenToolFragment.updateSpeedView(speedFactor);
        }
    }

    @Override
    public void updateSwitchCloudVersionView(boolean flag) {
        // Before the fragment list exists, there is nothing to update.
        if (fragments == null){
            return;
        }
        ArentiPlaybackCloudFragmentNew cloudFragment = (ArentiPlaybackCloudFragmentNew) ((HistoryFragment) (fragments.get(1))).getAdapter().getItem(1);
        // 2 identifies cloud mode to the fragment.
        cloudFragment.updateSwitchCloudVersionView(flag, 2);
    }

    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View anchor, int playMode) {
        // Clicks from a tool fragment whose mode is not the current page are ignored.
        if (playMode != getCurrentPosition()) {
            return;
        }
        // Toggles the popup: a click while it is showing only dismisses it.
        if (!hideVideoSpeedWindow()) {
            showVideoSpeedWindow(playMode, anchor);
        }
    }

    public void showEdit(){
        // While editing cloud records, screen rotation and ruler updates stay off until hideEdit
        // restores them.
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel button is looked up and wired once, then reused on later calls.
        if(leftTv == null){
            leftTv = findViewById(R.id.tv_left);
            leftTv.setText(R.string.com_cancel);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEdit();
                    // The cancel event carries 0 for listeners that react to the edit being
                    // abandoned.
                    RxBus.getInstance().post(new RxEvent.EditCancel(0));
                }
            });
        }
        ivBack.setVisibility(View.GONE);
        ivSubmit.setVisibility(View.GONE);
        leftTv.setVisibility(View.VISIBLE);
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(2);
        if (currenToolFragment != null) {
            currenToolFragment.showHideChangeScreenBtn(false);
        }
    }

    private void listenShowOrder(){
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect event) throws Exception {
                        // A reset request only stops the current connection. Its success or
                        // failure is not acted on.
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s) {

                            }
                        });
                    }
                });
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        // Only messages with id "261" are handled. Status 1 shows the
                        // screen-connect dialog, and any other status hides it.
                        if(mqttScreenConnectStatusBean.getMsgid().equals("261")){
                            if(mqttScreenConnectStatusBean.getStatus() == 1){
                                showScreenConnectStatusDialog();
                            }else{
                                dismissScreenConnectStatusDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Disposes both bus subscriptions so events stop reaching this activity.
     */
    private void stopListenShowOrder(){
        if(order != null){
            order.dispose();
        }
        if(orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()){
            orderScerrnConnectStatus.dispose();
        }
    }

    /**
     * Undoes showEdit. It uses leftTv, which showEdit assigns.
     */
    public void hideEdit(){
        BasePlayToolFragment currenToolFragment = getCurrentPlayToolFragment(2);
        if (currenToolFragment != null) {
            currenToolFragment.showHideChangeScreenBtn(true);
        }
        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        ivSubmit.setVisibility(View.VISIBLE);
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    private boolean isEnableUpdateRulerView;
    private boolean isToast;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int code) {
        currentSoundTouchType = code;
    }

    private int currentSoundTouchType;
    @Override
    public void setFastForwardView(boolean flag) {
        // Only the cloud page (position 2) changes fast-forward state. The tool fragment comes
        // from the currenToolFragment field.
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = getCurrentItem();
            if (fragment instanceof ArentiPlaybackCloudFragmentNew) {
                ((ArentiPlaybackCloudFragmentNew) fragment).setFastForwardView(flag);
            }
            currenToolFragment.showSpeedView(flag);
        }
    }

    private int width;
    private int height;
    private boolean isAppEnableRotateScreen;
    private TextView leftTv;
    private int currentPlayMode;
    private boolean isInEditCloudState;

    @Override
    public void callbackVideoInfo(int playMode, String message) {
        // Video info from a mode that is not currently shown is dropped.
        if (currentPlayMode == playMode) {
            showVideoInfo(message);
        }
    }

    @Override
    public void enterFeedSet(int time) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        start2Activity(PetFeedTimeActivity.class);
    }
    private void setStopTimeClear(){
        // Any user action restarts the no-operation countdown at its maximum and closes a pending
        // timeout dialog.
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

}
