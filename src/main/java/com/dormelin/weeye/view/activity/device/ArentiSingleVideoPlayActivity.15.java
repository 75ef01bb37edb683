package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.GuideMinimalistModeExit;
import com.fenrofen.base.view.GuideMinimalistModePlayback;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServiceStatusActivity;
import com.dormelin.weeye.view.fragment.ArentiLiveFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONException;

/**
 * The activity shows a device's live and playback pages and serves as the presenter's view. It
 * handles data-plan prompts, minimalist mode, guides and audio routing.
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View,
        ScaleRulePop.ScaleCallback {
    private Bundle bundle;
    private EasyNavigationBar easyNavigationBar;
    private List<Fragment> fragments;
    SingleVideoPlayPresenter presenter;
    private ButtomFullDialogView screenConnectStatusDialog;
    @BindView(13376)
    TextView tvAutoStreamChange;


    private void showDataDialog(String str) {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), str, getString(R.string.cloud_service_go_buy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                ArentiSingleVideoPlayActivity.this.toRecharge();
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false);
    }

    private void showDataGuideDialog(String str) {
        // This only applies to 4G cameras whose fme value is not 1. Other devices get no dialog.
        if (DeviceType.is4GCamera(this.presenter.getCameraInfo().getDevTypeID()) && this.presenter.getCameraInfo().getFme() != 1) {
            boolean isStandardCard = SdkCacheUtil.getInstance().isStandardCard(this.presenter.getCameraInfo().getDeviceID());
            String format = String.format(getString(R.string.service_free_traffic_received_tip), new Object[]{str});
            String string = getString(R.string.com_i_see);
            // A standard card with evt2 above zero swaps in the combined traffic and cloud text.
            // It also makes the confirm button open the service page. Otherwise confirm just
            // closes the dialog.
            if (isStandardCard && this.presenter.getCameraInfo().getEvt2() > 0) {
                format = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), new Object[]{str});
                string = getString(R.string.com_open_now);
            }
            // The flag is written before the dialog appears, so dismissing or backgrounding it
            // still counts as shown for this user and device tag.
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(this.presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), format, "", string, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                if (isStandardCard && ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getEvt2() > 0) {
                    Intent create4GIntent = CloudUtils.INSTANCE.create4GIntent(ArentiSingleVideoPlayActivity.this, true);
                    Bundle createBundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
                    createBundle.putSerializable("cameraInfo", ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo());
                    // This hunting-service routing mirrors toRecharge and should be kept in step
                    // with it. Only this path adds the showGuid extra.
                    if (ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getHnt() == 2 && 1 == Constant.SHOW_HUNTING_VALUE) {
                        if (NonCoreDataUtils.buyHunting4gService(ArentiSingleVideoPlayActivity.this.presenter.getCameraInfo().getDeviceID())) {
                            create4GIntent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServiceStatusActivity.class);
                        } else {
                            create4GIntent.setClass(ArentiSingleVideoPlayActivity.this, Hunting4gServicePlanActivity.class);
                        }
                    }
                    createBundle.putBoolean("showGuid", true);
                    create4GIntent.putExtras(createBundle);
                    ArentiSingleVideoPlayActivity.this.startActivity(create4GIntent);
                }
            }, (dialogInterface, which) -> dialogInterface.dismiss());
        }
    }

    public void toRecharge() {
        Intent create4GIntent = CloudUtils.INSTANCE.create4GIntent(this, true);
        Bundle createBundle = CloudUtils.INSTANCE.createBundle(2, true, 6);
        createBundle.putSerializable("cameraInfo", this.presenter.getCameraInfo());
        // When hnt is 2 and the hunting switch is 1, the target becomes the status page if the
        // service was bought, and the plan page if not. Otherwise the intent keeps the target
        // chosen by create4GIntent.
        if (this.presenter.getCameraInfo().getHnt() == 2 && 1 == Constant.SHOW_HUNTING_VALUE) {
            if (NonCoreDataUtils.buyHunting4gService(this.presenter.getCameraInfo().getDeviceID())) {
                create4GIntent.setClass(this, Hunting4gServiceStatusActivity.class);
            } else {
                create4GIntent.setClass(this, Hunting4gServicePlanActivity.class);
            }
        }
        create4GIntent.putExtras(createBundle);
        startActivity(create4GIntent);
    }

    private CustomDialog customDialogtest;

    private void showDialogTime(int times) {
        // A zero or negative countdown is replaced by 5, so the timed dialog always counts down
        // from at least 1.
        if (times <= 0) {
            times = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(this, getString(R.string.alert_tips), getString(R.string.device_traffic_not_enough_data), getString(R.string.cloud_service_go_buy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                toRecharge();
            }
        }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, false, 0, times, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The countdown callback dismisses whatever dialog the field holds. The field is
                // overwritten on every call, so only the most recent timed dialog is closed here.
                if (customDialogtest != null)
                    customDialogtest.dismiss();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setLinNtvPet(int i) {
        setCurrentItem(i);
    }

    public void showPreviewGuide(boolean z) {
    }

    private void addGuideImage(int i) {
    }

    private void initDebugView() {
    }


    @Override
    public void startMinimalistMode() {
        // Fragment 0 must be a BasePlayFragment or the cast throws. Only fragments implementing
        // ILiveFuncFromActivity switch mode, and the guide below additionally casts it to
        // ArentiLiveFragment.
        BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
        if (basePlayFragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) basePlayFragment).startMinimalistModeView();
            easyNavigationBar.hiddenBottom();
            iv_playback.setVisibility(View.VISIBLE);
            // This condition must stay identical to the one in stopMinimalistMode, so the submit
            // icon hidden here is restored on exit.
            if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
                ivSubmit.setVisibility(View.GONE);
            }
            setMinimalistMode(true);
            showMinimalistModePlaybackGuide(iv_playback, ((ArentiLiveFragment) basePlayFragment).getMinimalistModeExitView());
        }
    }

    Guide minimalGuide1;
    Guide minimalGuide2;


    @Override
    public void stopMinimalistMode() {
        BasePlayFragment basePlayFragment = (BasePlayFragment) fragments.get(0);
        if (basePlayFragment instanceof ILiveFuncFromActivity) {
            // Leaving minimalist mode happens only after the user confirms. Cancel keeps the mode
            // and the hidden bottom bar.
            CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_preview_exit_minimalist_tip), getString(R.string.com_ok), (dialog, which) -> {
                ((ILiveFuncFromActivity) basePlayFragment).stopMinimalistModeView();
                easyNavigationBar.noHiddenBottom();
                iv_playback.setVisibility(View.GONE);
                if (presenter.getCameraInfo().getDevTypeID() == 7 && !TextUtils.isEmpty(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().isMaster()) {
                    ivSubmit.setVisibility(View.VISIBLE);
                }
                setMinimalistMode(false);
                dialog.dismiss();
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
        }
    }

    @BindView(R.id.iv_playback)
    public ImageView iv_playback;


    private void showMinimalistModePlaybackGuide(View view, View view2) {
        // The playback guide appears 300 ms after the call. The flag is stored before showing, so
        // the guide is offered at most once while that preference holds.
        new Handler().postDelayed(() -> {
            if (view != null && !PreferenceUtils.getInstance().init(this).getMinimalistModePlaybackGuide()) {
                PreferenceUtils.getInstance().init(this).setMinimalistModePlaybackGuide(true);
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(view).
                        setAlpha(200).
                        setHighTargetCorner(0).
                        setHighTargetGraphStyle(1);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        // The exit guide is chained to the playback guide's dismissal, so the two
                        // never overlap.
                        showMinimalistModeExitGuide(view2);
                    }

                });
                GuideMinimalistModePlayback mGuideDeviceManager = new GuideMinimalistModePlayback();

                builder.addComponent(mGuideDeviceManager);
                minimalGuide1 = builder.createGuide();

                minimalGuide1.show(this);
            }
        }, 300);
    }

    private void showMinimalistModeExitGuide(View view) {
        // The exit guide has its own once-only flag, independent of the playback guide's.
        if (view != null && !PreferenceUtils.getInstance().init(this).getMinimalistModeExitGuide()) {
            PreferenceUtils.getInstance().init(this).setMinimalistModeExitGuide(true);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view).
                    setAlpha(200).
                    setHighTargetCorner(0).
                    setHighTargetGraphStyle(1);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {

                }

            });
            GuideMinimalistModeExit mGuideDeviceManager = new GuideMinimalistModeExit();

            builder.addComponent(mGuideDeviceManager);
            minimalGuide2 = builder.createGuide();

            minimalGuide2.show(this);
        }
    }


    boolean isMinimalistMode;

    /**
     * The stored flag is ignored for non-master viewers and when camera info is missing, so they
     * always see normal mode.
     */
    public boolean isMinimalistMode() {
        if (presenter.getCameraInfo() == null) {
            return false;
        }
        if (!presenter.getCameraInfo().isMaster()) {
            return false;
        }
        return MMKVUtil.getDataBool("MINIMALIST_MODE" + presenter.getCameraInfo().getSnNum());
    }

    public void setMinimalistMode(boolean isMinimalistMode) {
        // The flag is keyed by serial number, so minimalist mode is remembered per device. This
        // write does not check master status.
        MMKVUtil.setData("MINIMALIST_MODE" + presenter.getCameraInfo().getSnNum(), isMinimalistMode);
    }

    private void showScreenConnectStatusDialog() {
        // The dialog is created lazily once and reused. It is shown only when not already visible,
        // so repeated calls never stack copies.
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    private Dialog smeTalkDialog;

    @Override
    public void setPetFeedCopies(int petfeed_cps) {

    }

    @Override
    public void showNoSdCard(boolean bSdCard) {

    }

    @Override
    public void showSmeTalkDialog() {
        // The talk-error dialog is built once and reused. Repeated failures only re-show it if it
        // was hidden.
        if (smeTalkDialog == null) {
            smeTalkDialog = DialogUtils.showBabyDialog2(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_speak_error), getString(R.string.com_ok), null, null, null, false);
        }
        if (!smeTalkDialog.isShowing()) {
            smeTalkDialog.show();
        }
    }


    @Override
    public void resetScreen() {

    }


    @Override
    public void playFailed(int screenIndex) {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void setCloudOpenTip(boolean visible) {

    }

    @Override
    public void setTamperAlarmView(boolean isEnable, boolean isOpen) {

    }

    /**
     * Index 1 maps to mode 1, and every other index, including negatives, falls back to mode 0.
     */
    public int getPlayMode(int screenIndex) {
        switch (screenIndex) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return 0;
    }

    @Override
    public void showSetPtzCalibration(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isSupport, boolean isOn) {

    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--1");
        showMsgTypeSelectDialog();
    }

    private SdAlarmMsgTypeSelectDialog dialog;

    private void showMsgTypeSelectDialog() {

        if (presenter.getCameraInfo() == null) {
            return;
        }

        // The dialog and its listener are built once. The listener keeps the play mode fetched at
        // that moment, and the initial selection is seeded only on that first build.
        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---1");
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(this, new SdAlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int isCheckTypeEvent, ArrayList<Integer> curAiTypeList, List<String> str, List<Integer> mValues) {
                    Logger.i("MessageFilter received", "curEventType=" + isCheckTypeEvent + " curAiTypeList=" + curAiTypeList);
                    // Only the first selected type is kept. An empty selection keeps the previous
                    // type but still re-filters the list.
                    if (curAiTypeList != null && curAiTypeList.size() > 0)
                        playVideoMode.setCurEventType(curAiTypeList.get(0));
                    screenSdEventList();
                }
            });

            ArrayList<Integer> curAiTypeList = new ArrayList<>();
            curAiTypeList.add(playVideoMode.getCurEventType());
            dialog.setCurMsgType(-1, curAiTypeList, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());


        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }


    private void screenSdEventList() {
        // Filtering only runs while page 1 is current. A null or empty alarm list still refreshes
        // page 1, with an empty list.
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = playVideoControlMode.getCurEventType();
            ArrayList<VideoTimeRecord> fileList = new ArrayList<>();
            if (playVideoControlMode.getAlarmTimeList() != null && playVideoControlMode.getAlarmTimeList().size() > 0) {
                if (curEventType == -1) {
                    // When the event type is -1, every record is passed through as the mode's own
                    // list, not a copy. The cast requires that list to be an ArrayList.
                    fileList = (ArrayList<VideoTimeRecord>) playVideoControlMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < playVideoControlMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord videoRecord = playVideoControlMode.getAlarmTimeList().get(i);
                        if ((videoRecord.recordType == curEventType)) {
                            fileList.add(videoRecord);
                        }
                    }
                }
            }
            refreshAlarmList(1, fileList);
        }
    }

    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only property-refresh broadcasts are handled. Malformed mqttData is logged and skips
            // all three updates.
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                String mqttData = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject newjson = new BaseJSONObject(mqttData);
                    BaseJSONObject items = newjson.optBaseJSONObject("items");
                    // 1007: wifi strength, 1008: temperature, 1009: humidity
                    if (items.has("1007")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1007");
                        int strength = deviceVersionJson.optInt("value");
                        // The strength is shown as a plain percentage, so 75 becomes "75%".
                        String strength_txt = strength + "%";
                        tv_wifi.setText(strength_txt);
                    }
                    if (items.has("1008")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1008");
                        int temperature = deviceVersionJson.optInt("value");
                        // The raw value is divided by 1000 in integer arithmetic, so 23500 shows
                        // as 23 and -1500 as -1. The fraction is dropped, not rounded.
                        setTemperature(temperature / 1000);
                    }
                    if (items.has("1009")) {
                        BaseJSONObject deviceVersionJson = items.optBaseJSONObject("1009");
                        int humidity = deviceVersionJson.optInt("value");
                        setHumidity(humidity);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @BindView(R.id.tv_wifi)
    TextView tv_wifi;



    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs off the main thread, so the view change is posted to the UI thread
            // and skipped once the activity is finishing.
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                realHideToolView();
            });
        }
    }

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

    public class HistoryPagerTitleView extends ColorTransitionPagerTitleView {
        public HistoryPagerTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int position, int totalCount) {
            super.onSelected(position, totalCount);
            // A single all-round background is used when cst is not 1 or the device is shared as a
            // friend. Otherwise tab 0 gets the left shape and every other tab the right shape.
            if (presenter.getCameraInfo().getCst() != 1 || presenter.getCameraInfo().isAsFriend()) {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_all));
            } else if (position == 0) {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_left));
            } else {
                setBackground(getResources().getDrawable(R.drawable.shape_preview_history_right));
            }
        }

        @Override
        public void onDeselected(int position, int totalCount) {
            super.onDeselected(position, totalCount);
            // A deselected tab drops its shape so that only the selected tab is highlighted.
            setBackground(getResources().getDrawable(R.color.transparent));
        }
    }

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    // Headset state 1 means plugged in and turns the speaker off. Any other state
                    // turns it back on. A broadcast without a state extra changes nothing.
                    setSpeakerOn(intent.getIntExtra("state", 0) != 1);
                }
            }
            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without BLUETOOTH_CONNECT the receiver returns before querying the adapter, so
                // the audio route stays as it was.
                if (ActivityCompat.checkSelfPermission(ArentiSingleVideoPlayActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Profile 1 is the headset profile. State 0 (disconnected) turns the speaker and
                // SCO on, and state 2 (connected) turns them off. The intermediate states 1 and 3
                // leave audio untouched.
                if (defaultAdapter.getProfileConnectionState(1) == 0) {
                    setSpeakerOn(true);
                    AudioManager localAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    localAudioManager.setBluetoothScoOn(true);
                    localAudioManager.startBluetoothSco();
                } else if (2 == defaultAdapter.getProfileConnectionState(1)) {
                    setSpeakerOn(false);
                    AudioManager localAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    localAudioManager.setBluetoothScoOn(false);
                    localAudioManager.stopBluetoothSco();
                }

            }
        }
    }


}
