package com.dormelin.weeye.view.activity.device;
import android.bluetooth.BluetoothHeadset;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;

// This file shows one section of the CameraPlayActivity class. This section covers the
// Wi-Fi and setup dialogs, the pet feed and food controls, the PTZ touch handling, and
// the teardown in onDestroy. The members it uses from other sections are listed below:
//   public static CameraPlayActivity getInstance()
//   private void stopListenOri()
//   public void release()
//   private void cancelTask()
//   private void setSpan(SpannableStringBuilder sb, String s, Object... span)
//   private void stopLoadingProgress()
//   public int getCurrentPosition()
//   public CameraPlayPresenter getPresenter()
//   private void stopListenShowOrder()
//   private void cancelAutoStreamTask()
//   public void setDuration(long duration)
//   private class WifiStrengthReceiver extends BroadcastReceiver
//   private class HeadSetBroadcastReceiver extends BroadcastReceiver
public class CameraPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.ll_preview)
    MyFrameLayout ll_preview;
    private WifiStrengthReceiver wifiStrengthReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private SharedPreferences mVideoTypePreferences;
    Disposable getImgDisposable;
    private boolean petBellIntercomViewEnable;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;
    private ImageView iv_pet_speaker;
    private int currentPlayMode;
    private Bundle bundle;
    CameraPlayPresenter presenter;
    public Handler mHandler;

    private static CameraPlayActivity instance;

    /**
     * 显示预览指引
     */
    public void showPreviewGuide(boolean isFinishPageReplaceTo) {

        // Does nothing unless the current page is a ControlLiveFragment.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            View view = findViewById(R.id.rl_v);
            ImageView ivCloudBar = findViewById(R.id.ivCloudBar);
            ((ControlLiveFragment) fragment).showCameraGuide1(coordinator, view, ivCloudBar);
        }
    }

    /**
     * Unregistered through the same local manager in onDestroy.
     */
    private void initBroadcastReceiver() {
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenrofen.device.refresh.property");
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);
    }

    @Override
    protected void onDestroy() {

        // Stops the orientation listener before the base class tears down.
        stopListenOri();
        super.onDestroy();
        Logger.e("tag", "CameraPlayActivity onDestroy");
        // previewDark is static, so it is reset here and the next play screen starts from 0.
        CommonUtils.previewDark = 0;
        if (this.getImgDisposable != null) {
            this.getImgDisposable.dispose();
        }
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);
        // Drops every pending message and callback, so none of them, such as 8194, reaches the
        // activity after destroy.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();

        if (null != localBroadcastManager) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        // The headset receiver is registered with the Context, not the local manager, and is
        // unregistered only if it was created.
        if (null != headSetBroadcastReceiver) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();
        // Cleared last, so getInstance() returns null once teardown has finished.
        instance = null;
    }

    /**
     * Returns the preview height at full screen width plus 60dp. It never throws, because any
     * failure in reading the stream size uses the 16:9 fallback.
     */
    private int getMarginValue() {
        int screenW = DisplayUtil.getScreenWidth(this);
        int marginBottom = 0;

        try {
            int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> areaPixel = CommonUtils.getPixel(presenter.getCameraInfo(),
                    currentStreamId, currentPlayMode);
            // Preview height at full screen width, from the stream's pixel size, where index 0 is
            // the width and index 1 the height. For example, screenW 1080 and pixels [1920, 1080]
            // give 1080 * 1080 / 1920 = 607 with integer division. A zero width throws
            // ArithmeticException, which falls through to the 16:9 branch.
            int currentH = (screenW * areaPixel.get(1) ) / areaPixel.get(0) ;
            int showH = DisplayUtil.dip2px(this, 60);
            marginBottom = currentH + showH;
        } catch (Exception e) {
            // Falls back to 16:9 whenever the stream size can't be read (missing info, short list
            // or division by zero). For example, 1080 * 9 / 16 = 607.
            int currentH = (screenW * 9 / 16);
            int showH = DisplayUtil.dip2px(this, 60);
            marginBottom = currentH + showH;
        }
        return marginBottom;
    }

    private void checkWifi(int level) {
        // 4G cameras skip the signal check. The 70 threshold matches the "70%" highlighted in
        // showBadWifiDialog.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        if (70 > level) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    private void showBadWifiDialog() {
        String string = getString(R.string.wifi_signal_weak);
        CharSequence tips = string;
        // Highlights "70%" only when the text contains it exactly once, in the middle. split drops
        // a trailing empty piece, so text ending in "70%" or holding it twice gives a length other
        // than 2 and is shown plain.
        String[] split = string.split("70%");
        if (split.length == 2) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            setSpan(spannableStringBuilder, split[0]);
            setSpan(spannableStringBuilder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(spannableStringBuilder, split[1]);
            tips = spannableStringBuilder;
        }

        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), tips,
                getString(R.string.device_setting_installation_guide), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "Installation guide" dismisses this dialog and opens the setup prompt.
                        realShowSetupDialog();
                    }
                },getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
    }

    /**
     * 显示安装提示
     */
    void showSetupDialog() {
        String strengthenWifiIds = PreferenceUtils.getInstance().getFirstShowSetupHint();
        // No stored list means nothing to show.
        if (TextUtils.isEmpty(strengthenWifiIds)) return;
        // Serial numbers are stored wrapped in commas, so a match can't hit part of a longer
        // number. Removing the entry before showing the dialog means it appears once per device.
        if (strengthenWifiIds.contains("," + presenter.getCameraInfo().getSnNum() + ",")) {
            PreferenceUtils.getInstance().setFirstShowSetupHint(strengthenWifiIds.replace("," + presenter.getCameraInfo().getSnNum() + ",", ""));
            realShowSetupDialog();
        }
    }

    private void realShowSetupDialog() {
        CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips), getString(R.string.device_setting_enter_camera_installation_guide),
                getString(R.string.com_enter), (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // Arenti builds, and devices whose getPet() is above 1, open
                    // GuideRightPlaceActivity. All others open GuideRightPlacePicActivity.
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet()>1) {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    } else {
                    start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    public void initVersion() {
        // The audit check runs only when SOURCEAPP is 8.
        if ((CommonFunction.SOURCEAPP == 8)) {
            getAuditCheck();
        }
    }

    private void getAuditCheck() {
        // Sends the app source id, a fixed version string and the APP_STORE_CHANNEL value from the
        // manifest metadata.
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP), "5.0.1", CommonUtils.getStringMateData("APP_STORE_CHANNEL",this), new CheckVerification() {
            @Override
            public void onSuccess(String s) {
                // "1" ends the check with no action. Otherwise message 8194 is posted only when
                // the cached support_version is above 16.
                if (s.equals("1")) {
                    return;
                }
                if (16 < presenter.getCachedDeviceParams().getSupport_version())
                mHandler.sendEmptyMessage(8194);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    public void setRgbLightSwitchView(boolean isSupport, boolean isEnable) {
        // Always targets the fragment at position 0, whatever page is current.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setRgbLightSwitchView(isSupport, isEnable);
        }
    }


    @Override
    public void setTourView(boolean show) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setTourView(show);
        }
    }

    @Override
    public void setPetCallView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetCallView(open);
        }
    }


    @Override
    public void setPetFeedSetView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetFeedSetView(open);
        }
    }

    @Override
    public void setPetFoodControlView(boolean open) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(0);
        if (fragment != null && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).setPetFoodControlView(open);
        }
    }

    @Override
    public void showPetFoodControlView() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        PopupWindow popupwindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_pop = contentView.findViewById(R.id.rl_pop);
        RelativeLayout rl_feed = contentView.findViewById(R.id.rl_feed);
        View v_2 = contentView.findViewById(R.id.v_2);
        View v_1 = contentView.findViewById(R.id.v_1);
        ImageView iv_food = contentView.findViewById(R.id.iv_food);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_ptz_left = contentView.findViewById(R.id.iv_ptz_left);
        ImageView iv_ptz_right = contentView.findViewById(R.id.iv_ptz_right);
        ImageView iv_pet_call = contentView.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = contentView.findViewById(R.id.iv_pet_speaker);
        // The popup is built fresh each time, so it takes the enable state that updatePopVoiceView
        // last stored.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);

        if(!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())){
            iv_ptz_left.setVisibility(View.GONE);
            iv_ptz_right.setVisibility(View.GONE);
        }


        // The speaker button is shown only when getVtk() is exactly 4. The call button is shown
        // only when getPms() is above 0.
        if(presenter.getCameraInfo().getVtk() != 4){
            iv_pet_speaker.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getPms()<=0){
            iv_pet_call.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });


        // Pressing shrinks the feed button over 3000ms. Release or cancel restores it over 100ms
        // and sends a feed, so a cancelled touch also feeds. Returning true keeps the UP and
        // CANCEL events coming to this listener.
        rl_feed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v_1.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        v_2.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        iv_food.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        v_1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v_2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        iv_food.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        sendPetFeed();
                        break;
                    }

                }
                return true;
            }
        });

        // Captured once when the popup is built. The speaker and call buttons keep acting on this
        // fragment even if the page changes while the popup is open.
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        iv_pet_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (null != fragment && fragment instanceof ControlLiveFragment) {
                        ((ControlLiveFragment) fragment).setVoiceTalk();
                    }
                }
            }
        });
        iv_pet_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (null != fragment && fragment instanceof ControlLiveFragment) {
                        ((ControlLiveFragment) fragment).startPetCall();
                    }
                }
            }
        });


        // Holding the button pans left until release or cancel stops it. Returning true is needed
        // to receive the UP event.
        iv_ptz_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickLeftDown();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        onPtzClickLeftUp();
                        break;
                    }
                }
                return true;
            }
        });


        // Same press-and-hold pattern as the left button. Both directions stop through ptzUp.
        iv_ptz_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickRightDown();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        onPtzClickRightUp();
                        break;
                    }
                }
                return true;
            }
        });

        // Anchored directly below the preview area.
        popupwindow.showAsDropDown(ll_preview);
    }

    @Override
    public void onPtzClickLeftDown() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzLeftDown();
        }
    }

    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment fragment = presenter.getPlayModeAdapter2().getItem(getCurrentPosition());
        if (null != fragment && fragment instanceof ControlLiveFragment) {
            ((ControlLiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void updatePopVoiceView(boolean canScroll, boolean isIntercom) {
        // Stored even when the popup has never been shown, so a popup built later starts in the
        // same state.
        petBellIntercomViewEnable = canScroll;
        // iv_pet_speaker stays null until showPetFoodControlView has run once.
        if (null != iv_pet_speaker) {
            iv_pet_speaker.setEnabled(canScroll);
            if (isIntercom) {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            } else {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
            }
        }
    }

    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        });
    }
}
