/*
 * Shows the live-view controls for a lock doorbell camera on top of LiveFragment: a lock/unlock
 * switch, a bottom sheet of feature buttons, a voice-changer dialog and a list of recorded voice
 * messages to play through the device. onCreateView binds the views and calls initview, which lays
 * out the feature buttons, loads lock state from the presenter or the SDK, and subscribes to lock
 * status pushes on RxBus. Lock state is kept in step in three places: the presenter's
 * LockControlInfo, the switch widget with its label, and the host's view callback. Voice message
 * lists arrive on SDK callbacks and reach the UI through mHandler, and onDestroyView sets
 * viewDestroyed and drops the RxBus subscription so late callbacks leave the old views alone.
 */
package com.dormelin.weeye.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.LockControlType;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockSirenView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.lockplaycontrol.LockVoiceMailView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.LeaveMessageActivity;
import com.dormelin.weeye.view.adapter.LockSoundListSelectAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 门铃的直播界面
 */
public class LockLiveFragment extends LiveFragment {
    /**
     * Controls the ll_menu sheet; its state drives the arrow icon in img_sheet_control, both from
     * the sheet callback and from onClick.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private ImageView img_sheet_control;
    private TextView tv_lock_switch;
    private LockSwitchProgressBar btn_lock_switch;
    /**
     * Subscription to lock status pushes made in setLockInfo; disposed in onDestroyView.
     */
    private Disposable lockMqttDisposable;
    private CameraInfo cameraInfo;
    private LockSoundListSelectAdapter petSoundListSelectAdapter;
    private BottomDialogView petSoundListDialogView;
    /**
     * Voice messages last fetched by getVoiceList; item positions in the sound list adapter index
     * into this list when a message is sent.
     */
    private List<VoiceMailInfo> totalVoiceList = new ArrayList<>();
    private ButtomFullDialogView soundTouchDialogView;
    private LinearLayout ll_menu_top, ll_menu_bottom;
    /**
     * Selected voice-changer mode as the dialog uses it: 0 is the original-sound option, 2 the
     * joker option and 1 the uncle option.
     */
    private int currentSoundTouchType = 0;
    private ImageView mIvOriginalSound;
    private ImageView mIvJokerSound;
    private ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;
    /**
     * True from the moment a voice message is sent until GET_VOICE_LIST_PLAY arrives 10 seconds
     * later; while set, taps on the sound list are ignored.
     */
    private boolean isPlaying = false;
    /**
     * Set in onDestroyView and cleared in onCreateView, so the lock-info callback from the SDK can
     * skip touching views that no longer exist.
     */
    private boolean viewDestroyed = false;
    /**
     * Message codes for mHandler: one delivers a freshly fetched voice list, the other ends the
     * playing period.
     */
    private final int GET_VOICE_LIST_SUCCESS = 1001;
    private final int GET_VOICE_LIST_PLAY = 1002;

    /**
     * Creates the fragment with its presenter set directly and the play mode stored in the
     * arguments under "type", which onCreateView reads back with a default of 0.
     */
    public static LockLiveFragment newInstance(SingleVideoPlayPresenter presenter, int playMode) {
        LockLiveFragment fragment = new LockLiveFragment();
        fragment.setPresenter(presenter);
        Bundle b = new Bundle();
        b.putSerializable("type", playMode);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initview runs, because initFeaturesView adds buttons into
        // ll_menu_top and ll_menu_bottom and setLockInfo writes to the switch and its label.
        View v = inflater.inflate(R.layout.fragment_lock_live, container, false);
        // Reset here as well as set in onDestroyView, since the same fragment instance can get a
        // new view after its old one was destroyed.
        viewDestroyed = false;
        fragmentView = v;
        playMode = getArguments().getInt("type", 0);
        img_sheet_control = v.findViewById(R.id.img_sheet_control);
        tv_lock_switch = v.findViewById(R.id.tv_lock_switch);
        bottomSheetBehavior = BottomSheetBehavior.from(v.findViewById(R.id.ll_menu));
        btn_lock_switch = v.findViewById(R.id.btn_lock_switch);
        ll_menu_top = v.findViewById(R.id.ll_menu_top);
        ll_menu_bottom = v.findViewById(R.id.ll_menu_bottom);
        initview();
        return v;
    }

    /**
     * Reads the camera from the presenter, builds the feature buttons, wires the sheet toggle,
     * then shows lock state. A LockControlInfo already held by the presenter is used at once;
     * otherwise the device with the same serial number is taken from the SdkCacheUtil device list
     * into both presenter and FenrofenUser before lock info is requested with key "5049". The
     * voice mail list request goes to the presenter in both cases.
     */
    private void initview() {
        cameraInfo = presenter.getCameraInfo();
        initFeaturesView();
        img_sheet_control.setOnClickListener(this);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the arrow icon matching the sheet when the user drags it; intermediate states
            // such as dragging or settling leave the icon unchanged.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pull_down));
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pull_up));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        LockControlInfo lockControlInfo = presenter.getLockControlInfo();
        if (lockControlInfo != null) {
            setLockInfo(lockControlInfo);
        } else {
            List<CameraInfo> myDevices = SdkCacheUtil.getInstance().getMyDevices();
            // Every matching entry is applied, so with duplicate serial numbers the last match in
            // the list wins.
            for (CameraInfo cameraInfo : myDevices) {
                if (cameraInfo.getSnNum().equals(presenter.getCameraInfo().getSnNum())) {
                    presenter.setCameraInfo(cameraInfo);
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                }
            }
            FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
                @Override
                public void onSuccess(LockControlInfo lockControlInfo) {
                    if (lockControlInfo == null) {
                        return;
                    }
                    // The presenter is updated even if the view is gone, so a recreated view finds
                    // the info on the presenter and skips the request.
                    presenter.setLockControlInfo(lockControlInfo);
                    if (viewDestroyed) {
                        return;
                    }
                    setLockInfo(lockControlInfo);
                }

                @Override
                public void onError(int i, String s) {
                    // Errors only show the SDK's message; the switch keeps whatever state it had.
                    ToastUtils.getInstance().showToast(s);
                }
            });
        }
        presenter.getVoiceMailList();
    }

    /**
     * Lays out the buttons returned for this camera. With more than five, the first five go into
     * the top row and the rest into the bottom row, e.g. seven buttons give five on top and two
     * sharing the bottom row by equal weight. With five or fewer, all go on top, the bottom row
     * becomes invisible (still taking its space) and the sheet toggle is hidden since there is
     * nothing to expand. views is reset to an empty list whatever the count.
     */
    private void initFeaturesView() {
        featuresViews = PlayControlViewUtil.getLockPlayControlView(requireContext(), cameraInfo, this);
        views = new ArrayList<>();
        if (featuresViews.isEmpty()) {
            return;
        }
        if (featuresViews.size() > 5) {
            for (int i = 0; i < 5; i++) {
                if (ll_menu_top != null) {
                    BasePlayControlView view = featuresViews.get(i);
                    // Top row buttons use MATCH_PARENT width with weight 1, while bottom row
                    // buttons use zero width with weight 1; in both rows the weight splits the
                    // space.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.weight = 1f;
                    view.setLayoutParams(layoutParams);
                    ll_menu_top.addView(view);
                }
            }
            for (int i = 5; i < featuresViews.size(); i++) {
                if (ll_menu_bottom != null) {
                    BasePlayControlView view = featuresViews.get(i);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                    ll_menu_bottom.addView(view, layoutParams);
                }
            }
        } else {
            if (ll_menu_bottom != null) {
                ll_menu_bottom.setVisibility(View.INVISIBLE);
            }
            for (BasePlayControlView view : featuresViews) {
                if (ll_menu_top != null) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.weight = 1f;
                    view.setLayoutParams(layoutParams);
                    ll_menu_top.addView(view);
                }
            }
            if (img_sheet_control != null) {
                img_sheet_control.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the given lock state, hooks the switch to switchLock, and starts listening for lock
     * pushes. Each pushed bean's message type is written as the new status into both this
     * LockControlInfo and the presenter's, but the switch and label change only for status 1 or 2;
     * other values are stored with no visible change. Observing on the main thread keeps the
     * widget updates on the UI thread.
     */
    private void setLockInfo(LockControlInfo lockControlInfo) {
        btn_lock_switch.setLockStatus(lockControlInfo.getLock().getStatus());
        tv_lock_switch.setText(getLockString(lockControlInfo.getLock().getStatus()));
        btn_lock_switch.setLockStatusChangeListener(this::switchLock);
        lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    int lockStatus = bean.getMessageType();
                    lockControlInfo.getLock().setStatus(lockStatus);
                    presenter.getLockControlInfo().getLock().setStatus(lockStatus);
                    presenter.setLockControlInfo(lockControlInfo);
                    if (lockStatus == 1 || lockStatus == 2) {
                        btn_lock_switch.setSwitchResult(lockStatus);
                        tv_lock_switch.setText(getLockString(lockStatus));
                    }
                });
    }

    /**
     * Maps a status to the switch label: 1 gives device_long_to_lock, while 2 or any other value,
     * including 0, gives device_long_to_unlock.
     */
    private String getLockString(int status) {
        String result = getString(R.string.device_long_to_unlock);
        if (status == 1) {
            result = getString(R.string.device_long_to_lock);
        } else if (status == 2) {
            result = getString(R.string.device_long_to_unlock);
        }
        return result;
    }

    public void setLockSiren(boolean isPressed) {
    } // Lock domorbell不需要处理Siren

    /**
     * Looks up the button tagged "BellIntercomView"; the press flag goes to setTalk and both flags
     * to setBellIntercomView. Nothing happens when this camera has no such button.
     */
    @Override
    public void setVoiceTalkView(boolean isTalk, boolean isPress) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (view != null && view instanceof LockBellIntercomView) {
            LockBellIntercomView lockBellIntercomView = (LockBellIntercomView) view;
            lockBellIntercomView.setTalk(isPress);
            lockBellIntercomView.setBellIntercomView(isTalk, isPress);
        }
    }

    /**
     * Forwards the countdown time to the siren button, if this camera has one, for display.
     */
    @Override
    public void startCloseSirenTimeView(int time) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (view != null && view instanceof LockSirenView) {
            ((LockSirenView) view).startShowSirenTimeView(time);
        }
    }

    /**
     * Passes the grey and open flags to the motion alarm button's check view when that button
     * exists.
     */
    @Override
    public void setMotionView(boolean isGrey, boolean isOpen) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView");
        if (view != null && view instanceof LockMotionAlarmView) {
            ((LockMotionAlarmView) view).showCheckView(isGrey, isOpen);
        }
    }

    /**
     * The button stored under "PetCallView" is updated only when it is a LockVoiceMailView.
     */
    @Override
    public void setPetCallView(boolean isGrey) {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (view != null && view instanceof LockVoiceMailView) {
            ((LockVoiceMailView) view).setPetCallView(isGrey);
        }
    }

    /**
     * Runs the base play-back handling, then casts the host to SingleVideoPlayActivity and calls
     * setLinLock(1), so this requires that activity as host; any other type throws
     * ClassCastException.
     */
    @Override
    public void playBack() {
        super.playBack();
        ((SingleVideoPlayActivity) getActivity()).setLinLock(1);
    }

    /**
     * Builds a new voice-changer dialog on every call. The current mode is read from the sound
     * touch button when the camera has one, otherwise the last value in currentSoundTouchType is
     * kept; the dialog highlights that mode and the intercom parameter is applied with it at once,
     * before the user picks anything.
     */
    @Override
    public void showSoundTouchDialog() {
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        LockSoundTouchView soundTouchView = null;
        if (view != null && view instanceof LockSoundTouchView) {
            soundTouchView = (LockSoundTouchView) view;
            currentSoundTouchType = soundTouchView.getSoundType();
            Logger.e("tag", "soundTouchView = " + soundTouchView.hashCode());
        }
        @SuppressLint("InflateParams") View centerView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_sound_touch, null);
        soundTouchDialogView = new ButtomFullDialogView(getContext(), centerView, false);
        RelativeLayout rl_top = centerView.findViewById(R.id.rl_top);
        ImageView tv_x = centerView.findViewById(R.id.tv_x);
        LinearLayout ll_original = centerView.findViewById(R.id.ll_original);
        mIvOriginalSound = centerView.findViewById(R.id.iv_original_sound);
        LinearLayout ll_joker = centerView.findViewById(R.id.ll_joker);
        mIvJokerSound = centerView.findViewById(R.id.iv_joker_sound);
        LinearLayout ll_uncle = centerView.findViewById(R.id.ll_uncle);
        mIvUncleSound = centerView.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = centerView.findViewById(R.id.tv_original_sound);
        mTvJokerSound = centerView.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = centerView.findViewById(R.id.tv_uncle_sound);
        selectSoundTouchUi(currentSoundTouchType);
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        // Tapping the top area or the close icon only dismisses; the mode stays as it was.
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });
        tv_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundTouchDialogView.dismiss();
            }
        });
        LockSoundTouchView finalSoundTouchView = soundTouchView;
        // Each option ignores rapid repeat taps and does nothing when it is already the selected
        // mode, so the dialog then stays open; otherwise it switches mode and closes the dialog.
        ll_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if (currentSoundTouchType != 0) {
                    changeSoundTouchType(finalSoundTouchView, 0);
                    soundTouchDialogView.dismiss();
                }
            }
        });
        ll_joker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if (currentSoundTouchType != 2) {
                    changeSoundTouchType(finalSoundTouchView, 2);
                    soundTouchDialogView.dismiss();
                }
            }
        });
        ll_uncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if (currentSoundTouchType != 1) {
                    changeSoundTouchType(finalSoundTouchView, 1);
                    soundTouchDialogView.dismiss();
                }
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * Applies a new mode in order: the field first, since the later calls read it; then the
     * presenter's sound touch setting; then the feature button, if present, so it reports the same
     * mode next time the dialog opens; then the intercom parameter and the dialog highlights.
     */
    private void changeSoundTouchType(LockSoundTouchView finalSoundTouchView, int soundTouchType) {
        currentSoundTouchType = soundTouchType;
        presenter.setSoundTouch(currentSoundTouchType);
        if (finalSoundTouchView != null) {
            finalSoundTouchView.setSoundType(currentSoundTouchType);
            Logger.e("dbg", "finalSoundTouchView = " + finalSoundTouchView.hashCode());
        }
        presenter.setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Highlights one option: 0 selects original sound, 2 selects joker, and any other value,
     * including 1, selects uncle. Icons and text colours of the other two are set to their
     * unselected forms.
     */
    private void selectSoundTouchUi(int type) {
        if (type == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected_white);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected_white);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if (type == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected_white);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected_white);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected_white);
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected_white);
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    @Override
    public void startPetCall() {
        showSoundListDialog();
    }

    /**
     * The dialog and its adapter are built only on the first call and reused afterwards. On that
     * first build a non-empty list fills the adapter with no selection (-1), while an empty list
     * shows a progress dialog and fetches it. Later calls only show the dialog again, relying on
     * getVoiceList results arriving through mHandler to refresh the data.
     */
    public void showSoundListDialog() {
        if (petSoundListDialogView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog_pet_sound_list, null, false);
            petSoundListDialogView = new BottomDialogView(getContext(), view, true);
            RecyclerView list_pet_sound = view.findViewById(R.id.list_pet_sound);
            TextView txt_pet_sound_cancel = view.findViewById(R.id.txt_pet_sound_cancel);
            TextView tv_voice = view.findViewById(R.id.tv_voice);
            txt_pet_sound_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (petSoundListDialogView != null && petSoundListDialogView.isShowing()) {
                        petSoundListDialogView.dismiss();
                    }
                }
            });
            petSoundListSelectAdapter = new LockSoundListSelectAdapter(R.layout.item_setting_sound2);
            list_pet_sound.setLayoutManager(new LinearLayoutManager(getContext()));
            list_pet_sound.setAdapter(petSoundListSelectAdapter);
            // A tap marks the item as playing, sends that voice message through the presenter and
            // schedules GET_VOICE_LIST_PLAY 10000 ms later to clear the playing state. Taps in
            // between are dropped, so only one message is sent per 10-second window.
            petSoundListSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int pos) {
                    if (isPlaying) {
                        return;
                    }
                    isPlaying = true;
                    petSoundListSelectAdapter.setIndex(pos, isPlaying);
                    presenter.sendVoiceMail(totalVoiceList.get(pos));
                    mHandler.sendEmptyMessageDelayed(GET_VOICE_LIST_PLAY, 10000);
                }
            });
            // Opens LeaveMessageActivity, guarded against repeat taps.
            tv_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        startActivity(LeaveMessageActivity.class);
                    }
                }
            });
            petSoundListDialogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            if (totalVoiceList != null && totalVoiceList.size() > 0) {
                petSoundListSelectAdapter.setData(totalVoiceList, -1);
            } else {
                startProgressDialog();
                getVoiceList();
            }
        }
        petSoundListDialogView.show();
    }

    /**
     * Requests the voice mail list for the presenter's device and NVR channel. On success the list
     * replaces totalVoiceList only while the fragment is added, and the adapter refresh is posted
     * to mHandler rather than done here. Both outcomes close the progress dialog; on error the old
     * list is kept.
     */
    private void getVoiceList() {
        FenrofenUser.getInstance().getVoiceMailList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), this, new IGetVoiceMailListCallback() {
            @Override
            public void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos) {
                stopProgressDialog();
                if (mHandler != null && isAdded()) {
                    totalVoiceList = voiceMailInfos;
                    mHandler.sendEmptyMessage(GET_VOICE_LIST_SUCCESS);
                }
            }

            @Override
            public void onError(int i, String s) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Puts controls into their inactive look: the lock switch is disabled and dimmed, the shared
     * helper invalidates all buttons, then recording, intercom, sound touch, motion alarm and
     * voice mail buttons get their own invalidate2. Play back and picture buttons are instead
     * activated, so those two end up active while the rest are not.
     */
    @Override
    public void invalidAllView() {
        setLockView(false);
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView baseView : featuresViews) {
            if (baseView instanceof LockRecordVideoView) {
                ((LockRecordVideoView) baseView).invalidate2();
            }
            if (baseView instanceof LockBellIntercomView) {
                ((LockBellIntercomView) baseView).invalidate2();
            }
            if (baseView instanceof LockSoundTouchView) {
                ((LockSoundTouchView) baseView).invalidate2();
            }
            if (baseView instanceof LockMotionAlarmView) {
                ((LockMotionAlarmView) baseView).invalidate2();
            }
            if (baseView instanceof LockVoiceMailView) {
                ((LockVoiceMailView) baseView).invalidate2();
            }
            if (baseView instanceof LockPlayBackView) {
                ((LockPlayBackView) baseView).activationView();
            }
            if (baseView instanceof LockPictureVideoView) {
                ((LockPictureVideoView) baseView).activationView();
            }
        }
    }

    /**
     * Resets the intercom button to talk mode with no press, then lets the shared helper activate
     * buttons for the presenter's current camera.
     */
    @Override
    public void activationCommonView() {
        setVoiceTalkView(true, false);
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    /**
     * A Handler built with only a callback runs on the looper of the thread that creates the
     * fragment. A new list refills the adapter with no selection; the play timeout clears
     * isPlaying and the adapter's play status. Both do nothing if the dialog was never built.
     * Returning false lets the Handler's own handleMessage run afterwards.
     */
    private final Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case GET_VOICE_LIST_SUCCESS:
                    if (totalVoiceList != null && petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                        petSoundListSelectAdapter.setData(totalVoiceList, -1);
                    }
                    break;
                case GET_VOICE_LIST_PLAY:
                    if (petSoundListSelectAdapter != null && petSoundListDialogView != null) {
                        isPlaying = false;
                        petSoundListSelectAdapter.setPlayStatus(isPlaying);
                    }
                    break;
            }
            return false;
        }
    };
    Handler mHandler = new Handler(mCallback);

    /**
     * Toggles the sheet; any state other than expanded, such as settling, is treated as collapsed
     * and expands it. The icon is set here at once rather than waiting for the sheet callback.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_sheet_control) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pull_up));
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                img_sheet_control.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pull_down));
            }
        }
    }

    /**
     * Every resume refetches the voice list and returns controls to their inactive state, leaving
     * the lock switch disabled until setLockView(true) is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        getVoiceList();
        invalidAllView();
    }

    /**
     * Sends the requested mode as {"5000": {"mode": status, "type": APP value}} under config key
     * "5000". Success updates the presenter's status, the switch, its label and the view callback.
     * On error the switch's full-circle animation stops first; codes 2030 and 2039 are then
     * handled exactly like success, and any other code shows the message with the stored status
     * left unchanged.
     */
    private void switchLock(int status) {
        BaseJSONObject modeObj = new BaseJSONObject();
        modeObj.put("mode", status);
        modeObj.put("type", LockControlType.APP.getValue());
        BaseJSONObject baseObj = new BaseJSONObject();
        baseObj.put("5000", modeObj);
        FenrofenUser.getInstance().setLockCommonConfig(baseObj, "5000", new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                presenter.getLockControlInfo().getLock().setStatus(status);
                btn_lock_switch.setSwitchResult(status);
                tv_lock_switch.setText(getLockString(status));
                getViewCallback().setLockStatus(status);
            }

            @Override
            public void onError(int i, String s) {
                btn_lock_switch.stopFullCircleAnimator();
                if (i == 2030 || i == 2039) {
                    presenter.getLockControlInfo().getLock().setStatus(status);
                    btn_lock_switch.setSwitchResult(status);
                    tv_lock_switch.setText(getLockString(status));
                    getViewCallback().setLockStatus(status);
                } else {
                    showToast(s);
                }
            }
        });
    }

    /**
     * Updates only the switch and label; unlike switchLock it sends nothing and leaves the
     * presenter's status alone.
     */
    public void setLockPortraitStatus(int status) {
        btn_lock_switch.setSwitchResult(status);
        tv_lock_switch.setText(getLockString(status));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Enables or disables the switch; when disabled, the switch and its label are drawn at 30%
     * opacity, otherwise fully opaque.
     */
    public void setLockView(boolean isClick) {
        btn_lock_switch.setEnable(isClick);
        if (isClick) {
            btn_lock_switch.setAlpha(1.0f);
            tv_lock_switch.setAlpha(1.0f);
        } else {
            btn_lock_switch.setAlpha(0.3f);
            tv_lock_switch.setAlpha(0.3f);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The flag is raised before super so SDK callbacks arriving later skip view updates, and the
     * lock push subscription is disposed so it no longer writes to the old switch.
     */
    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
        super.onDestroyView();
    }
}
