package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFeedFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Play screen for one device. Page 0 is live or a device-specific control fragment, and page 2 is
 * cloud playback: the cloud paths check position 2 and use PlaybackCloudFragmentNew and
 * PlaybackCloudControlMode there.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;

    @BindView(R.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;

    @BindView(R.id.view_pet)
    View view_pet;

    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;

    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;

    private Dialog pwdDialog;

    private PetFoodFragment petFoodFragment;

    @Override
    public void showPetControlView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        // Fewer than three pages means there is no page 2, so the cloud playback entry in the pet
        // layout is hidden.
        if (presenter.getPlayModeAdapter().getCount()<3){
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        // Page 0 of the adapter is replaced, so the pet fragment takes the slot the live page
        // used.
        petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFoodFragment);
        // setLinNtvPet is only called when the screen is not on page 0.
        if (getCurrentPosition() != 0) {
            setLinNtvPet(getCurrentPosition());
        }
    }

    public void showBabyMrdaView() {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        babyMrdaFragment = BabyMrdaFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, babyMrdaFragment);
        // Unlike the pet view, this always runs, and it also passes whether the screen was opened
        // from a message.
        setLinNtvBaby(getCurrentPosition(), isFromMessage);
    }
    private BabyMrdaFragment babyMrdaFragment;

    public void showPetFeedView() {
        if (presenter.getPlayModeAdapter().getCount() < 3) {
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);
        MagicIndicator magicIndicator = this.findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);
        petFeedFragment = PetFeedFragment.Companion.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFeedFragment);
        setLinNtvPetFeed(getCurrentPosition());
    }

    private PetFeedFragment petFeedFragment;

    @Override
    public void onPtzClickLeftDown() {
        // PTZ clicks only reach the current page when it is a LiveFragment. On any other page they
        // are dropped.
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzLeftDown();
        }
    }

    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).ptzUp();
        }
    }

    private ImageView iv_pet_speaker;
    private boolean petBellIntercomViewEnable;

    @Override
    public void updatePopVoiceView(boolean isEnable, boolean isTalk) {
        // The flag is kept even while iv_pet_speaker has not been created yet.
        petBellIntercomViewEnable = isEnable;
        if (iv_pet_speaker != null) {
            iv_pet_speaker.setEnabled(isEnable);
            if (isTalk)
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            else
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
        }

    }

    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    private boolean isToast;

    /**
     * A null listener opens the password dialog. A non-null listener instead shows the inline
     * input bar, toasts a wrong password at most once per time isToast is set, and reports failure
     * to that listener.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView cancelTv = view.findViewById(R.id.negativeButton);
            TextView confimTv = view.findViewById(R.id.positiveButton);
            EditText etPassword = view.findViewById(R.id.et_password);
            // Masked text entry. The value is trimmed before checking, so it must be 8 to 20
            // characters after trimming and pass PasswordCheck.checkPwd.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)) {
                        if (pwd.length() < 8 || pwd.length() > 20 || !PasswordCheck.checkPwd(pwd)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The password is stored under DEVICE_VIDEO_PASSWORD plus the serial
                        // number, so each device keeps its own value.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        // The change is posted only after both the MMKV and the CloudPwdHelper
                        // copies are written.
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        // With no play mode on the current page, the password is still saved and
                        // the dialog closes, but no reconnect happens.
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null)
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            else
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();

                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the IME action unconsumed, so default editor handling
                    // still runs on every path.
                    return false;
                }
            });
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                    // Cancelling clears isToast, so the next wrong-password report shows no toast
                    // until the flag is set again.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            confimTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(pwd)) {
                        if (pwd.length() < 8 || pwd.length() > 20 || !PasswordCheck.checkPwd(pwd)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), pwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), pwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null)
                                fenrofenSetPwdDeviceListener.onSuccess(pwd);
                            else
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // Run after a delay so it happens after pwdDialog.show() below has put the field in a
            // visible window. A soft keyboard request on a view that is not yet shown has no
            // effect.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);
            // Back and outside touches cannot close the dialog. Only cancel or a password that
            // passes the checks dismisses it.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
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
        // This only acts while the cloud playback page is shown. A black foreground covers the
        // last frame when the encrypted notice is shown.
        if (getCurrentPosition() != 2)
            return;
        if (isShow) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // A password prompt is shown only while the cloud page is current. Calls from other pages
        // are ignored.
        if (getCurrentPosition() != 2)
            return;
        InputPwdDialog pwdDialog = new InputPwdDialog(this, fenrofenSetPwdDeviceListener);
        pwdDialog.show();
    }

    @BindView(R.id.video_view)
    IjkVideoView video_view;
    private VideoSpeedPopupWindow videoPlaySpeed;

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
            if (fragment instanceof PlaybackCloudFragmentNew)
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((PlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                    }
                });
        }
    }

    protected void showVideoSpeedWindow(int typePlayback, View anchor) {
        // Cloud playback always offers 1x, 2x and 4x. Type 1 takes its speeds from the device's
        // capabilities. Any other type opens nothing.
        if (typePlayback == 2) {
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(typePlayback);
            double[] speeds = new double[]{1,2,4};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speeds, playVideoMode.getVideoSpeed(), factor -> {
                // The speed label is updated only when the mode accepts the factor, so a rejected
                // speed never shows as selected.
                if (!playVideoMode.setVideoSpeed(factor)) {
                    Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                    return;
                }
                getCurrentPlayToolFragment(typePlayback).updateSpeedView(factor);
            });
            videoPlaySpeed.show(anchor);
        }else if (typePlayback == 1){
            PlayVideoMode playVideoMode = presenter.getPlayVideoMode(typePlayback);
            double[] speeds = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speeds, playVideoMode.getVideoSpeed(), factor -> {
                if (!playVideoMode.setVideoSpeed(factor)) {
                    Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                    return;
                }
                getCurrentPlayToolFragment(typePlayback).updateSpeedView(factor);
            });
            videoPlaySpeed.show(anchor);
        }
    }

    /**
     * Returns true only when it closed an open window. onSpeedClick uses this to make the button
     * toggle.
     */
    protected boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View v, int typePlayback) {
        // Clicks coming from a tool fragment whose page is not current are ignored.
        if (typePlayback != getCurrentPosition())
            return;
        if(hideVideoSpeedWindow()) {
            return;
        }
        showVideoSpeedWindow(typePlayback, v);
    }

    private TextView leftTv;

    public void showEdit() {
        isInEditCloudState = true;

        // Screen rotation and ruler updates stay off while editing. hideEdit turns them back on.
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel view is looked up and wired only once, on the first edit. Later calls just
        // show it again.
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
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(false);
        }
    }

    private Disposable order;
    private Disposable orderScerrnConnectStatus;
    private Disposable refreshCameraInfo;

    /**
     * The three subscriptions stay alive until stopListenShowOrder disposes them, so each call to
     * this method must be paired with one to stopListenShowOrder.
     */
    private void listenShowOrder() {
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect event) throws Exception {
                        // A reset event only stops the current connection. Its success and failure
                        // results are ignored.
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String successMsg) {

                            }

                            @Override
                            public void onFailed(String errorMsg) {

                            }
                        });
                    }
                });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
                    @Override
                    public void accept(RxEvent.RefreshCameraInfo event) throws Exception {
                        Logger.i("refreshCameraInfo","refreshCameraInfo get");
                        CameraInfo cameraInfo = event.cameraInfo;
                        // An event without camera info is ignored. Otherwise the presenter's info
                        // is replaced first, and then the cloud mode is updated.
                        if (presenter != null && cameraInfo != null) {
                            presenter.setCameraInfo(cameraInfo);
                            Logger.i("refreshCameraInfo","refreshCameraInfo CameraInfo evt="+cameraInfo.getEvt());
                            PlayVideoMode cloudPlayVideoMode = presenter.getCurPlayMode(2);
                            if (cloudPlayVideoMode != null) {
                                Logger.i("refreshCameraInfo","refreshCameraInfo set");
                                ((PlaybackCloudControlMode)cloudPlayVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
                            }
                        }
                    }
                });
        // Delivery starts on the io scheduler and is switched to the main thread before the dialog
        // is shown or dismissed.
        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        // Only messages whose id is "261" are handled. Status 1 shows the dialog,
                        // and any other status dismisses it.
                        if (mqttScreenConnectStatusBean.getMsgid().equals("261")) {
                            if (mqttScreenConnectStatusBean.getStatus() == 1) {
                                showScreenConnectStatusDialog();
                            }else {
                                dismissScreenConnectStatusDialog();
                            }
                        }
                    }
                });
    }


    private void stopListenShowOrder() {
        // Each subscription may not exist yet, so each is null-checked. Disposing an already
        // disposed Disposable does nothing.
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

    private boolean isEnableUpdateRulerView;

    /**
     * Must only follow showEdit, which creates leftTv. It undoes every flag and visibility change
     * that showEdit made.
     */
    public void hideEdit() {

        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(true);
        }

        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // UI type 15 keeps the submit button hidden even outside edit mode.
        if (CustomUiManager.getUIType() == 15) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    private Bundle bundle;

    private boolean isFromMessage;

    private boolean isAppEnableRotateScreen;

    private boolean isInEditCloudState;

    private int currentSoundTouchType;

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }
}
