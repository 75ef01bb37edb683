package com.dormelin.weeye.view.fragment;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.CloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.HumitureView;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.MotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayBackSdView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.RelayOnView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.TimeLapsePhotographyView;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.setting.HuntNewPhotoActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.BellQuickReplyListAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import java.util.ArrayList;

/**
 * Live-view control panel. It turns clicks from the feature buttons into presenter calls or
 * screens, and drives the PTZ panel, sound-change dialog, quick-reply list and
 * humidity/temperature scales.
 */
public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {

    @BindView(R.id.layout_light_brightness)
    View layoutLightBrightness;
    @BindView(R.id.cpb_brightness)
    CircleProgressView circleProgressView;
    @BindView(R.id.humidity_scale)
    ScaleHumidityView mScaleHumidityView;
    @BindView(R.id.temperature_scale)
    ScaleTemperatureView mScaleTemperatureView;
    @BindView(R.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R.id.rl_cloud_control_preset)
    public View rl_cloud_control_preset;

    protected CameraPlayPresenter presenter;
    protected int playMode;

    private ImageView mIvOriginalSound, mIvJokerSound, mIvUncleSound;
    private TextView mTvOriginalSound, mTvJokerSound, mTvUncleSound;
    private ButtomFullDialogView soundTouchDialogView;
    private int currentSoundTouchType, hum;
    private float temp;
    private BottomDialogView soundListDialogView;
    private BellQuickReplyListAdapter bellQuickReplyListAdapter;
    private boolean isBellVoicePlaying;
    private Handler mHandler;  //定时器
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private SingleVideoPlayContract.View viewCallback;

    /**
     * Shows the brightness ring only when it is hidden, so a panel that is already visible keeps
     * its current position.
     */
    private void showLightBrightness() {
        if (layoutLightBrightness.getVisibility() == View.GONE) {
            layoutLightBrightness.setVisibility(View.VISIBLE);
            int brightness = presenter.getCachedDeviceParams().flightParams.getBrightness();
            // Integer division maps brightness into 16-wide bands starting at 1. For example, 0 to
            // 15 gives 1, 16 gives 2, and 48 gives 4.
            circleProgressView.setPosition((brightness / 16) + 1);
        }
    }

    @Override
    public void startLightSchedule() {
        getViewCallback().startLightSchedule();
    }

    @Override
    public void startSiren() {
        // The siren only starts after the user confirms. Passing null as the second listener means
        // nothing extra runs on cancel.
        DialogUtils.showConfirmDialog9_1(getActivity(), getString(R.string.alert_siren_activate_title),
                getString(R.string.alert_siren_activate_warning), "", getString(R.string.alert_siren_activate),
                (dialog, view) -> {
                    presenter.startSiren();
                    dialog.dismiss();
                }, null);
    }

    @Override
    public void onCloseSirenClick() {
        presenter.onCloseSirenClick();
    }

    @Override
    public void startMusicPlay() {
        getViewCallback().startMusicPlay();
    }

    @Override
    public void pirSetClick() {
        getViewCallback().pirSetClick();
    }

    @Override
    public void sendChimeReminderData(boolean isRemind) {
        presenter.sendChimeReminder(isRemind);
    }

    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            // A positive hnt value opens the other photo screen. Both screens get the same extras.
            if (presenter.getCameraInfo().getHnt() > 0) {
                intent = new Intent(getActivity(), HuntNewPhotoActivity.class);
            }
            Bundle bundle2 = new Bundle();
            String deviceId = presenter.getCameraInfo().getDeviceID();
            // For NVR or base-channel devices the channel id is appended to the device id. For
            // example, "A1" with channel 2 becomes "A12". Other devices send the plain id.
            bundle2.putString("deviceID", FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()) ?
                    presenter.getCameraInfo().getDeviceID() + presenter.getCameraInfo().getNvrChannelId() : deviceId);
            bundle2.putString("snNum", presenter.getCameraInfo().getSnNum());
            intent.putExtras(bundle2);
            startActivity(intent);
        }
    }

    @Override
    public void setRgbLightSwitch(boolean isOpen) {
        presenter.setRgbLightSwitch(isOpen);
    }

    @Override
    public void startScreenshot() {
        presenter.startScreenshot(playMode);
    }

    /**
     * With no saved replies, an owner is sent to record one, while a shared user only gets a
     * toast. One reply is sent at once. Two or more open the picker.
     */
    @Override
    public void quickReply() {
        ArrayList<VoiceMailInfo> list = presenter.getCustomVoiceMailList();
        if (list.isEmpty()) {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                if (presenter.getCameraInfo().isShare()) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_bell_quick_reply_is_null));
                } else {
                    startActivity(LeaveMessageActivity.class);
                }
            }
        } else if (list.size() == 1) {
            // The flag blocks a second send while one is in progress. Message 1004 is queued one
            // second later, and this branch never clears the flag itself.
            if (isBellVoicePlaying) return;
            isBellVoicePlaying = true;
            presenter.sendVoiceMail(list.get(0));
            mHandler.sendEmptyMessageDelayed(1004, 1000);
        } else {
            showBellVoiceListDialog();
        }
    }

    @Override
    public void startPetCall() {
        presenter.startCallPet();
    }

    @Override
    public void startPetFeedSet(int type) {
        presenter.startPetFeedSet(type);
    }

    @Override
    public void updatePopVoiceView(boolean isLongClick, boolean isStop) {
        presenter.updatePopVoiceView(isLongClick, isStop);
    }

    /**
     * Returns true only when the intercom really started. A false result leaves the talk view
     * untouched.
     */
    @Override
    public boolean startTwoWayIntercom() {
        if (setVoiceDialog()) {
            checkAudioPermission();
            // The permission request just above does not start the intercom from its grant
            // callback. So this call starts talking only if the permission was already held. After
            // a first-time grant the user must press again.
            if (permissionIsGranted(Manifest.permission.RECORD_AUDIO)) {
                //开启对讲
                presenter.startTwoWayIntercom();
                getViewCallback().setVoiceTalkView(true, true);
                return true;
            }
        }
        return false;
    }

    private void checkAudioPermission() {
        requestAudioPermission();
    }

    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                CommonUtils.showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The snackbar explains the need for the microphone. Both permission callbacks dismiss it.
     */
    private void showAudioDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content),
                getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    @Override
    public void stopTwoWayIntercom() {
        presenter.stopTwoWayIntercom();
    }

    @Override
    public void setTwoWayIntercomDialog() {
        showSoundTouchDialog();
    }

    /**
     * Builds a fresh dialog on every call. Sound types are 0 = original, 1 = uncle, 2 = joker.
     */
    public void showSoundTouchDialog() {
        SoundTouchView soundTouchView = null;
        // The type is taken from the feature button when one exists. Otherwise the last chosen
        // type is kept, which is 0 before any choice.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        if (featuresViewByTag != null && featuresViewByTag instanceof SoundTouchView) {
            soundTouchView = (SoundTouchView) featuresViewByTag;
            currentSoundTouchType = soundTouchView.getSoundType();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch_small, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), view, false);
        RelativeLayout rlTop = view.findViewById(R.id.rl_top);
        ImageView tvX = view.findViewById(R.id.tv_x);

        LinearLayout llOriginal = view.findViewById(R.id.ll_original);
        mIvOriginalSound = view.findViewById(R.id.iv_original_sound);

        LinearLayout llJoker = view.findViewById(R.id.ll_joker);
        mIvJokerSound = view.findViewById(R.id.iv_joker_sound);

        LinearLayout llUncle = view.findViewById(R.id.ll_uncle);
        mIvUncleSound = view.findViewById(R.id.iv_uncle_sound);

        mTvOriginalSound = view.findViewById(R.id.tv_original_sound);
        mTvJokerSound = view.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = view.findViewById(R.id.tv_uncle_sound);

        // This must run after the six icon and label fields are bound above, since
        // selectSoundTouchUi writes to them.
        selectSoundTouchUi(currentSoundTouchType);
        // The current type is pushed to the presenter each time the dialog opens, even if the user
        // picks nothing.
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);

        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        tvX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });

        // This may be null when there is no SoundTouchView button. changeSoundTouchType checks for
        // that.
        SoundTouchView finalSoundTouchView = soundTouchView;
        llOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores double taps and re-selecting the active type, so no duplicate presenter
                // call is sent.
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 0) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 0);
                soundTouchDialogView.dismiss();
            }
        });
        llJoker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 2) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 2);
                soundTouchDialogView.dismiss();

            }
        });
        llUncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick() || currentSoundTouchType == 1) {
                    return;
                }
                changeSoundTouchType(finalSoundTouchView, 1);
                soundTouchDialogView.dismiss();

            }
        });
        soundTouchDialogView.show();
    }

    /**
     * The field is set first, so the button, intercom parameter and dialog highlight all use the
     * new type.
     */
    private void changeSoundTouchType(SoundTouchView finalSoundTouchView, int soundTouchType) {
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(soundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Any type other than 0 or 2 highlights the uncle option.
     */
    private void selectSoundTouchUi(int type) {
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);

            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_unselected);

            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_selected);

            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * The dialog and adapter are built once and reused. Later calls only reload the list into the
     * existing adapter.
     */
    public void showBellVoiceListDialog() {
        if (soundListDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_quick_reply_list, null, false);
            soundListDialogView = new BottomDialogView(getContext(), view, true);

            RecyclerView listView = view.findViewById(R.id.rv_voice_list);
            TextView btnCancel = view.findViewById(R.id.tv_cancel);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (soundListDialogView != null && soundListDialogView.isShowing()) {
                        soundListDialogView.dismiss();
                    }
                }
            });

            bellQuickReplyListAdapter = new BellQuickReplyListAdapter(R.layout.item_quick_reply);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(bellQuickReplyListAdapter);
            bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            bellQuickReplyListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(final int position) {
                    if (isBellVoicePlaying) return;
                    isBellVoicePlaying = true;
                    bellQuickReplyListAdapter.setIndex(position, isBellVoicePlaying);
                    // The position indexes the presenter's current list, so the adapter data must
                    // match that list. This path queues message 1004 after 10 seconds, not the 1
                    // second used for a single reply.
                    presenter.sendVoiceMail(presenter.getCustomVoiceMailList().get(position));
                    mHandler.sendEmptyMessageDelayed(1004, 10000);
                }
            });
        } else {
            if (bellQuickReplyListAdapter != null) {
                bellQuickReplyListAdapter.setData(presenter.getCustomVoiceMailList());
            }
        }
        soundListDialogView.show();
    }

    @Override
    public void activationCommonView() {
        Logger.e("tag", "ControlLiveFragment activationCommonView");
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // The shared util resets every view first. Then each type below gets its own invalidate2
        // step.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView basePlayControlView : featuresViews) {
            if (basePlayControlView instanceof RecordVideoView) {
                ((RecordVideoView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof MotionAlarmView) {
                ((MotionAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof HumitureView) {
                ((HumitureView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PirAlarmView) {
                ((PirAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof CloseCamera) {
                ((CloseCamera) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof TamperAlarmView) {
                ((TamperAlarmView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof BellIntercomView) {
                ((BellIntercomView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof SoundTouchView) {
                ((SoundTouchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof LightSwitchView) {
                ((LightSwitchView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetCallView) {
                ((PetCallView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetFeedSetView) {
                ((PetFeedSetView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PetFoodControlView) {
                ((PetFoodControlView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof RelayOnView) {
                ((RelayOnView) basePlayControlView).invalidate2();
            }
            // Time-lapse, picture/video and SD playback views are activated here rather than
            // invalidated, so they stay usable after the reset.
            if (basePlayControlView instanceof TimeLapsePhotographyView) {
                ((TimeLapsePhotographyView) basePlayControlView).activationView();
            }
            if (basePlayControlView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) basePlayControlView).invalidate2();
            }
            if (basePlayControlView instanceof PictureVideoView) {
                ((PictureVideoView) basePlayControlView).activationView();
            }
            if (basePlayControlView instanceof PlayBackSdView) {
                ((PlayBackSdView) basePlayControlView).activationView();
            }
        }
    }

    @Override
    public boolean isShowPTZ() {
        // This is null-safe, so it reports false before the view is bound.
        return rl_cloud_control != null && rl_cloud_control.getVisibility() == View.VISIBLE;
    }

    /**
     * Always hides the PTZ panel and returns false.
     */
    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    @Override
    public void showPTZCloudView(boolean show) {
        // The dark background is applied on every call. Nothing in this method restores the
        // original background.
        if (presenter.isDarkPreview) {
            rl_cloud_control.setBackground(getResources().getDrawable(R.drawable.bg_play_control_pop_black));
        }
        if (show) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }

            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
            // Opening the main PTZ panel while the preset panel is visible resets the preset panel
            // first.
            if (rl_cloud_control_preset.getVisibility() == View.VISIBLE) {
                resetPTZCloudView(false);
            }

        } else {
            // The panel must be visible for the push-out animation to be seen. It becomes GONE
            // only when the animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            // The animation object is cached, so each hide replaces the previous listener instead
            // of adding another.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    @Override
    public void setHumidity(int hum) {
        // When the scale view is not bound, the value is dropped and not cached either.
        if (mScaleHumidityView == null) {
            return;
        }
        mScaleHumidityView.setHumidity(hum);
        this.hum = hum;
    }

    @Override
    public void setTemperature(float temp) {
        // Same rule as humidity: without the scale view the temperature is neither shown nor
        // stored.
        if (mScaleTemperatureView == null) {
            return;
        }
        mScaleTemperatureView.setTemperature(temp);
        this.temp = temp;
    }

    @Override
    public void setMotionView(boolean showDilgo, boolean isOn) {
        // This does nothing when the panel has no motion-alarm button, since instanceof is false
        // for a null lookup.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (featuresViewByTag != null && featuresViewByTag instanceof MotionAlarmView) {
            MotionAlarmView motionAlarmView = (MotionAlarmView) featuresViewByTag;
            motionAlarmView.showCheckView(showDilgo, isOn);
        }
    }

    @Override
    public void setHumitureView(boolean showDilgo, boolean isOn) {
        // This does nothing when the panel has no humiture button.
        BasePlayControlView featuresViewByTag = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "HumitureView");
        if (featuresViewByTag != null && featuresViewByTag instanceof HumitureView) {
            HumitureView humitureView = (HumitureView) featuresViewByTag;
            humitureView.showCheckView(showDilgo, isOn);
        }
    }
}
