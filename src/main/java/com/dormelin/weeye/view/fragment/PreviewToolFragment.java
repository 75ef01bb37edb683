/*
 * Builds and drives the tool overlay for a live camera preview. It picks a layout variant from the
 * camera info (the isFeedView, isLaserView, isBabyView, isNewFeedView or isSmartLock flag, or the
 * default landscape bar), enables and re-skins the matching buttons, and routes their taps to the
 * hosting SingleVideoPlayActivity, its view contract and its presenter. The flags are computed in
 * onCreateView before initData and initView run, because almost every later method branches on
 * them. Toggle state for record, voice and talk is kept in view tags that later methods cast back
 * to boolean. The host calls dealToolsView, hideToolView, invalidateView and activationView to
 * show, hide, disable and re-enable the panels as playback and orientation change.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.LockControlType;
import com.fenrofen.base.entity.app_bean.LockMqttMessageBean;
import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.base.view.widget.LockSwitchProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

public class PreviewToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    /**
     * Number of feed portions queued for the next feed tap. The minus and plus handlers keep it
     * between 1 and maxFeedCopies, and each feed tap resets it to 1.
     */
    private int currentFeedCopies = 1;
    /**
     * Upper bound for currentFeedCopies. The plus buttons stop at this value and their icons
     * switch to the "no more" drawable when it is reached.
     */
    private int maxFeedCopies = 10;
    /**
     * Wall-clock time of the last ACTION_DOWN on the long-press feed button. Release and the
     * second animation stage compare against it with a 1000 ms threshold.
     */
    private long downtime;
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * Stream choices for the resolution popup, filled by initVideoList from the camera info.
     * getVideoTypeByStreamId falls back to the first entry of this list.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    /**
     * Current stream id as a string. initData overwrites this default from saved preferences, and
     * initPlayVideoType then normalises it to an id that exists in mVideoTypeLists.
     */
    private String mVideoType = "1";

    /**
     * Frame-rate choices for the AOV popup. initVideoList always adds two entries whose ids 0 and
     * 1 equal their list positions.
     */
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    /**
     * Index into mVideoAOVTypeLists. Because ids equal positions, the same value works as both
     * list index and id.
     */
    private int mVideoAOVType = 0;

    /**
     * True while the resolution popup is showing. It stops hideToolView from hiding the panels
     * underneath an open popup.
     */
    private boolean isShowMode = false;
    private boolean isShowAOVMode = false;
    /**
     * isToolPetClick records that a tap on the feed or laser landscape panel already hid that
     * panel, so the next dealToolsView call only clears the flag.
     */
    private boolean isLaserView, isToolPetClick;
    private boolean isFeedView, isNewFeedView;
    /**
     * The baby and lock flags are set independently of the feed flags. More than one variant flag
     * can therefore be true, and the order of each else-if chain decides which variant wins.
     */
    private boolean isBabyView, isToolBabyClick, isSmartLock, isSmartLockClick;
    private VideoTypePop mVideoTypePop;
    private VideoAOVTypePop mVideoAOVTypePop;

    private int uiType;
    private boolean isToolNewFeedClick;
    /**
     * Plays the long-press and throw sounds. It is built in initView and released in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Sound ids come from SoundPool.load. Stream ids come from SoundPool.play and are kept so that
     * stop can end that exact playback.
     */
    private int longPressSoundId, throwBoneSoundId, longPressStreamID, throwBoneStreamID;

    /**
     * Resolution label owned by the activity, not by this fragment's layout. It is fetched in
     * onCreateView and shares its text and tag with tv_mode and tv_mode_l.
     */
    TextView modeView;
    /*
     * 云台调整布局
     * */
    @BindView(R.id.rv_cloud_l_las)
    PTZRoundView rv_cloud_l_las;
    @BindView(R.id.iv_unlock_l)
    ImageView iv_unlock_l;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.ll_tool_l_las)
    View ll_tool_l_las;
    @BindView(R.id.iv_call_l_feed)
    ImageView iv_call_l_feed;
    @BindView(R.id.iv_face_l_baby)
    ImageView iv_face_l_baby;
    @BindView(R.id.iv_wifi_l_baby)
    ImageView iv_wifi_l_baby;
    @BindView(R.id.tv_temp_l_baby)
    TextView tv_temp_l_baby;
    @BindView(R.id.tv_hum_l_baby)
    TextView tv_hum_l_baby;
    @BindView(R.id.tv_bitrate_l_baby)
    TextView tv_bitrate_l_baby;
    @BindView(R.id.tv_bitrate_l_feed)
    TextView tv_bitrate_l_feed;
    @BindView(R.id.ll_tool_l_baby)
    View ll_tool_l_baby;
    @BindView(R.id.ll_tool_l_feed)
    View ll_tool_l_feed;
    @BindView(R.id.tv_mode_l)
    TextView tv_mode_l;
    @BindView(R.id.ll_tool_lock)
    ConstraintLayout ll_tool_lock;
    @BindView(R.id.iv_mode_l_lock)
    ImageView iv_mode_l_lock;
    @BindView(R.id.iv_snap_l_lock)
    ImageView iv_snap_l_lock;
    @BindView(R.id.iv_record_l_lock)
    ImageView iv_record_l_lock;
    @BindView(R.id.iv_voice_l_lock)
    ImageView iv_voice_l_lock;
    @BindView(R.id.iv_pronunciation_l_lock)
    ImageView iv_pronunciation_l_lock;
    @BindView(R.id.btn_lock_switch)
    LockSwitchProgressBar btn_lock_switch;
    @BindView(R.id.ll_mode_l_las)
    LinearLayout ll_mode_l_las;
    @BindView(R.id.iv_ptz_l_las)
    ImageView iv_ptz_l_las;
    @BindView(R.id.iv_las_l_las)
    ImageView iv_las_l_las;
    @BindView(R.id.iv_snap_l_new)
    ImageView iv_snap_l_new;
    @BindView(R.id.iv_record_l_new)
    ImageView iv_record_l_new;
    @BindView(R.id.iv_voice_l_new)
    ImageView iv_voice_l_new;
    @BindView(R.id.iv_pronunciation_l_new)
    ImageView iv_pronunciation_l_new;
    @BindView(R.id.iv_feed_call_new)
    ImageView iv_feed_call_new;
    @BindView(R.id.iv_fish_eye_cal)
    ImageView iv_fish_eye_cal;

    @BindView(R.id.ll_tool_l_new)
    View ll_tool_l_new;
    @BindView(R.id.tv_aov)
    TextView tv_aov;
    @BindView(R.id.tv_aov_l)
    TextView tv_aov_l;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R.id.iv_mode_0_l_las)
    ImageView iv_mode_0_l_las;
    @BindView(R.id.iv_mode_1_l_las)
    ImageView iv_mode_1_l_las;
    @BindView(R.id.iv_mode_2_l_las)
    ImageView iv_mode_2_l_las;
    @BindView(R.id.iv_mode_3_l_las)
    ImageView iv_mode_3_l_las;
    @BindView(R.id.iv_mode_4_l_las)
    ImageView iv_mode_4_l_las;
    @BindView(R.id.iv_feed_call_las)
    ImageView iv_feed_call_las;
    @BindView(R.id.iv_pronunciation_l_las)
    ImageView iv_pronunciation_l_las;
    @BindView(R.id.iv_snap_l_las)
    ImageView iv_snap_l_las;
    @BindView(R.id.iv_record_l_las)
    ImageView iv_record_l_las;
    @BindView(R.id.iv_voice_l_las)
    ImageView iv_voice_l_las;
    @BindView(R.id.iv_ptz_left)
    ImageView iv_ptz_left;
    @BindView(R.id.iv_ptz_right)
    ImageView iv_ptz_right;
    @BindView(R.id.rl_feed_pet2)
    RelativeLayout rl_feed_pet2;
    @BindView(R.id.tv_copies_l_feed)
    TextView tv_copies_l_feed;
    @BindView(R.id.iv_food)
    ImageView iv_food;
    @BindView(R.id.progress_pet_food)
    PetCircularProgressBar progress_pet_food;
    @BindView(R.id.rl_feed)
    RelativeLayout rl_feed;
    @BindView(R.id.img_burger)
    ImageView img_burger;
    @BindView(R.id.ll_tool)
    View ll_tool;
    @BindView(R.id.img_bone)
    ImageView img_bone;
    @BindView(R.id.iv_feed_l_feed)
    ImageView iv_feed_l_feed;
    @BindView(R.id.iv_minus_l_feed)
    ImageView iv_minus_l_feed;
    @BindView(R.id.iv_add_l_feed)
    ImageView iv_add_l_feed;
    @BindView(R.id.iv_voice_l_baby)
    ImageView iv_voice_l_baby;
    @BindView(R.id.iv_pronunciation_l_baby)
    ImageView iv_pronunciation_l_baby;
    @BindView(R.id.iv_snap_l_baby)
    ImageView iv_snap_l_baby;
    @BindView(R.id.iv_record_l_baby)
    ImageView iv_record_l_baby;
    @BindView(R.id.rv_cloud_l_baby)
    PTZRoundView rv_cloud_l_baby;
    @BindView(R.id.tv_mode_l_feed)
    TextView tv_mode_l_feed;
    @BindView(R.id.iv_snap_l_feed)
    ImageView iv_snap_l_feed;
    @BindView(R.id.iv_record_l_feed)
    ImageView iv_record_l_feed;
    @BindView(R.id.iv_voice_l_feed)
    ImageView iv_voice_l_feed;
    @BindView(R.id.iv_pronunciation_l_feed)
    ImageView iv_pronunciation_l_feed;

    @BindView(R.id.mIvMinus)
    ImageView mIvMinus;
    @BindView(R.id.mIvAdd)
    ImageView mIvAdd;
    @BindView(R.id.mTvCopies)
    TextView mTvCopies;
    @BindView(R.id.mIvFeed)
    ImageView mIvFeed;
    /**
     * Declared but not read or written in the code shown here.
     */
    private SharedPreferences sp_voice_status;
    /**
     * Fish-eye calibration state, loaded from and saved to MMKV under the key made of the camera
     * serial number plus "FISH_EYE_MODE".
     */
    boolean isFishEyeCalEnable;
    /**
     * RxBus subscription for lock status messages, created in setLockInfo and disposed in
     * onDestroy.
     */
    private Disposable lockMqttDisposable;

    /**
     * Factory that stores the play mode under "mode". initView reads that argument back into the
     * inherited playMode field.
     */
    public static PreviewToolFragment newInstance(int playMode) {
        Bundle args = new Bundle();
        args.putInt("mode", playMode);
        PreviewToolFragment fragment = new PreviewToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // Inflates the layout and binds every @BindView field. All later view access depends on
        // this bind having happened first.
        View view = paramLayoutInflater.inflate(R.layout.fragment_tools_preview_2, paramViewGroup, false);
        ButterKnife.bind(this, view);

        //如果没有presenter则要初始化
        if (getPlayPresenter() == null && getActivity() instanceof SingleVideoPlayContract.View) {
            // When the presenter is not injected, it is taken from the hosting activity, but only
            // if that activity implements the contract. The following lines call getPlayPresenter
            // without a null check, so they rely on one of these two paths having provided it.
            setViewContract((SingleVideoPlayContract.View) getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        modeView = ((SingleVideoPlayActivity) getActivity()).getModeView();
        // Taps on the activity's mode label open the resolution popup. They do nothing while
        // isSleep reports the device asleep and not playing.
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSleep()) {
                    return;
                }
                onShowVideoTypePopClick(modeView,R.layout.pop_video_type_down_1);
            }
        });
        // Variant selection: the new pet UI check wins first. Otherwise a controllable camera with
        // getPet() above zero becomes the laser view when getLas() is above zero, and the plain
        // feed view when it is not.
        if (FenrofenDeviceUtil.isSupportPetNewUI(getPlayPresenter().getCameraInfo())) {
            isNewFeedView = true;
        } else if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPet() > 0) {
            if (getPlayPresenter().getCameraInfo().getLas() > 0) {
                isLaserView = true;
            } else {
                isFeedView = true;
            }
        }
        // The baby and smart-lock checks run regardless of the feed result. A device type id of 20
        // selects the lock variant.
        if (FenrofenDeviceUtil.isSupportBabyNewUI(getPlayPresenter().getCameraInfo())) {
            isBabyView = true;
        }
        if (getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getDevTypeID()==20){
            isSmartLock=true;
        }
        // initData must come before initView, because initView shows the stream id that initData
        // loaded from preferences and uses the sound state that initData applied.
        initData();
        initView();

        // Only the baby and laser variants hand their round PTZ control to the activity. The baby
        // control also gets a core menu whose click and long-click callbacks call
        // onCloudControlClick.
        if (isBabyView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_baby);
            int strokeColor = getResources().getColor(R.color.color_white_alpha_20);
            rv_cloud_l_baby.setCoreMenu(0, strokeColor, 0, 1, 0.4, null, view1 -> onCloudControlClick(),
                    view1 -> onCloudControlClick());
        } else if (isLaserView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_las);
        }
        return view;
    }

    /**
     * Callback for the baby PTZ core menu. It hides the baby landscape panel and sets
     * isToolBabyClick, so the following dealToolsView call does not show the panel again. It
     * returns false, which the menu receives as its callback result.
     */
    private boolean onCloudControlClick() {
        if (isBabyView && ll_tool_l_baby.getVisibility() == View.VISIBLE) {
            ll_tool_l_baby.setVisibility(View.GONE);
            isToolBabyClick = true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Reads the play mode stored by newInstance. The record, snap and stop calls below pass it
        // to the presenter.
        playMode = getArguments().getInt("mode");
        initVideoType(mVideoType);
        initPlayVideoType(mVideoType);
        //初始化界面
        showRecordView(false, false);
        // Starts with record and talk disabled. This also writes a boolean tag on iv_record_l,
        // which isRecording, onRecordVideoClick and changeVideoType later cast without a null
        // check.
        initVoiceTalkView(false, false);
        setLockView(false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_record_l_lock.setEnabled(false);
        iv_unlock_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);
        // Each variant disables its own talk and snap buttons. It shows its pet-call button only
        // when getPms() is above zero.
        if (isFeedView) {
            iv_pronunciation_l_new.setEnabled(false);
            iv_snap_l_new.setEnabled(false);
            if (getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_feed_call_new.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_new.setVisibility(View.GONE);
            }
        } else if (isLaserView) {
            iv_pronunciation_l_las.setEnabled(false);
            iv_snap_l_las.setEnabled(false);
            if (getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_feed_call_las.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_las.setVisibility(View.GONE);
            }
        } else if (isBabyView) {
            iv_pronunciation_l_baby.setEnabled(false);
            iv_snap_l_baby.setEnabled(false);
        } else if (isNewFeedView) {
            iv_voice_l_feed.setEnabled(false);
            iv_snap_l_feed.setEnabled(false);
            iv_record_l_feed.setEnabled(false);
            iv_pronunciation_l_feed.setEnabled(false);
            iv_call_l_feed.setEnabled(false);
            if (getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_call_l_feed.setVisibility(View.VISIBLE);
            } else {
                iv_call_l_feed.setVisibility(View.GONE);
            }
        } else if (isSmartLock) {
            iv_pronunciation_l_lock.setEnabled(false);
            iv_snap_l_lock.setEnabled(false);
        }
        // The generic cloud button follows PTZ support. The unlock button is hidden when getRel()
        // is zero or below, and setRelayEnable can show it again later.
        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        } else {
            iv_cloud_l.setVisibility(View.VISIBLE);
        }
        if (getPlayPresenter().getCameraInfo().getRel() <= 0) {
            iv_unlock_l.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo() != null) {
            // When getVst() is 1, the mode labels are hidden and mVideoType becomes "HD".
            // initVideoType has already run, so this value only reaches the popup when
            // onShowVideoTypePopClick first creates it.
            if (getPlayPresenter().getCameraInfo().getVst() == 1) {
                mVideoType = "HD";
                tv_mode.setVisibility(View.GONE);
                tv_mode_l.setVisibility(View.GONE);
                modeView.setVisibility(View.GONE);
            }
            // Runs after the getVst() check. For the feed and laser variants it shows tv_mode and
            // modeView again, even if they were just hidden.
            if (isFeedView || isLaserView) {
                tv_mode.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);
                // getPet() of 2 swaps the long-press feed layout rl_feed for the portion-count
                // layout rl_feed_pet2 and drops the left and right PTZ arrows.
                if (getPlayPresenter().getCameraInfo().getPet() == 2) {
                    rl_feed_pet2.setVisibility(View.VISIBLE);
                    rl_feed.setVisibility(View.GONE);
                    iv_ptz_left.setVisibility(View.GONE);
                    iv_ptz_right.setVisibility(View.GONE);
                } else {
                    rl_feed_pet2.setVisibility(View.GONE);
                    rl_feed.setVisibility(View.VISIBLE);
                }
                if (isLaserView) {
                    tv_mode.setBackground(null);
                    tv_mode.setTextSize(15);
                }
            }
            if (isBabyView) {
                tv_mode.setBackground(null);
                tv_mode.setTextSize(15);
                tv_mode.setTypeface(null, Typeface.BOLD);
                tv_mode.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);
            }
            // The new-feed variant draws tv_mode as a bordered chip with 7 dp horizontal and 3 dp
            // vertical padding, converted to pixels for the current screen.
            if (isNewFeedView) {
                tv_mode.setBackgroundResource(R.drawable.bg_btn_line_white_radius6);
                tv_mode.setTextSize(11);
                tv_mode.setVisibility(View.VISIBLE);
                int h = DisplayUtil.dpToPx(getContext(), 3);
                int w = DisplayUtil.dpToPx(getContext(), 7);
                tv_mode.setPadding(w, h, w, h);
                modeView.setVisibility(View.VISIBLE);
            }
            if (isSmartLock){
                tv_mode.setVisibility(View.VISIBLE);
                iv_mode_l_lock.setVisibility(View.VISIBLE);
            }
        }
        // The frame-rate labels appear only when the camera supports the FPS switch.
        if (getPlayPresenter().getCameraInfo() != null) {
            if (FenrofenDeviceUtil.isSupportFps(getPlayPresenter().getCameraInfo())) {
                tv_aov.setVisibility(View.VISIBLE);
                tv_aov_l.setVisibility(View.VISIBLE);
            }else {
                tv_aov.setVisibility(View.GONE);
                tv_aov_l.setVisibility(View.GONE);
            }
        }
        // A getVtk() value of 0 or 1 hides every speaker toggle in all variants, not only the
        // active one.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
            iv_voice_l_new.setVisibility(View.GONE);
            iv_voice_l_las.setVisibility(View.GONE);
            iv_voice_l_baby.setVisibility(View.GONE);
            iv_voice_l_feed.setVisibility(View.GONE);
            iv_voice_l_lock.setVisibility(View.GONE);
        }
        // The talk buttons are hidden for getVtk() values 0 and 2. They are also hidden for
        // getPermission() 3, unless getVtk() is 3 and video calling is enabled. Only the active
        // variant's talk button is hidden besides the generic one.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2 ||
                (getPlayPresenter().getCameraInfo().getPermission() == 3 && (getPlayPresenter().getCameraInfo().getVtk() != 3 || getPlayPresenter().getCameraInfo().getVideoCallEnable() != 1))) {
            iv_pronunciation_l.setVisibility(View.GONE);
            if (isFeedView) {
                iv_pronunciation_l_new.setVisibility(View.GONE);
            } else if (isLaserView) {
                iv_pronunciation_l_las.setVisibility(View.GONE);
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setVisibility(View.GONE);
            } else if (isNewFeedView) {
                iv_pronunciation_l_feed.setVisibility(View.GONE);
            } else if (isSmartLock) {
                iv_pronunciation_l_lock.setVisibility(View.GONE);
            }
        }
        // Tapping a landscape panel itself hides it and sets that variant's click flag.
        // dealToolsView consumes the flag once, so the same tap does not also toggle the panel
        // back on.
        ll_tool_l_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    isToolPetClick = true;
                }
            }
        });
        ll_tool_l_las.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                    isToolPetClick = true;
                }
            }
        });
        ll_tool_l_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                    isToolBabyClick = true;
                }
            }
        });
        ll_tool_l_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_feed.getVisibility() == View.VISIBLE) {
                    ll_tool_l_feed.setVisibility(View.GONE);
                    isToolNewFeedClick = true;
                }
            }
        });
        ll_tool_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_tool_lock.getVisibility() == View.VISIBLE) {
                    ll_tool_lock.setVisibility(View.GONE);
                    isSmartLockClick = true;
                }
            }
        });
        // Loads both sounds at priority 1. Loading is asynchronous, so a play call made before
        // loading finishes may produce no sound.
        soundPool = new SoundPool.Builder().build();
        longPressSoundId = soundPool.load(requireContext(), R.raw.longpress, 1);
        throwBoneSoundId = soundPool.load(requireContext(), R.raw.throw_bone, 1);

        // Bone throw, 1 s in total: 500 ms rising from 0 to -700 px, then 500 ms from -700 to -900
        // px while shrinking from full size to zero.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(img_bone, "translationY", 0, -700);
        objectAnimator1.setDuration(500);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(img_bone,
                PropertyValuesHolder.ofFloat("translationY", -700, -900),
                PropertyValuesHolder.ofFloat("scaleX", 1, 0),
                PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        objectAnimator2.setDuration(500);
        AnimatorSet boneAnimatorSet = new AnimatorSet();
        boneAnimatorSet.setInterpolator(new LinearInterpolator());
        boneAnimatorSet.playSequentially(objectAnimator1, objectAnimator2);
        // The throw sound starts with the set and is stopped by stream id when the set ends.
        boneAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1, 1, 0, 0, 1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Burger throw, same timing and path as the bone. Its listener plays and stops the sound
        // stored in throwBoneSoundId, the same sound as the bone.
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(img_burger, "translationY", 0, -700);
        objectAnimator3.setDuration(500);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(img_burger,
                PropertyValuesHolder.ofFloat("translationY", -700, -900),
                PropertyValuesHolder.ofFloat("scaleX", 1, 0),
                PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        objectAnimator4.setDuration(500);
        AnimatorSet burgerAnimatorSet = new AnimatorSet();
        burgerAnimatorSet.setInterpolator(new LinearInterpolator());
        burgerAnimatorSet.playSequentially(objectAnimator3, objectAnimator4);
        burgerAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1, 1, 0, 0, 1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Long-press charge, 3 s in total: the food icon shrinks from 1.0 to 0.7 over 1 s, then
        // from 0.7 to 0.5 over 2 s.
        AnimatorSet progressBarSet = new AnimatorSet();
        ValueAnimator progressBar1 = ValueAnimator.ofFloat(1.0f, 0.7f).setDuration(1000);
        ValueAnimator progressBar2 = ValueAnimator.ofFloat(0.7f, 0.5f).setDuration(2000);
        progressBar1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                iv_food.setScaleX(currentValue);
                iv_food.setScaleY(currentValue);
                // The ring progress is (1 - scale) × 200. For example, scale 0.7 gives 60 at the
                // end of stage one, and scale 0.5 gives 100 at the end of stage two.
                float progress = 1.0f - currentValue;
                progress_pet_food.setProgress((int) (progress * 200));
            }
        });
        // When stage one ends (1 s into the press), the ring turns red. ACTION_DOWN sets it back
        // to the normal colour on the next press.
        progressBar1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        });
        progressBar2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                iv_food.setScaleX(currentValue);
                iv_food.setScaleY(currentValue);
                float progress = 1.0f - currentValue;
                progress_pet_food.setProgress((int) (progress * 200));
            }
        });
        // At the start of stage two, the phone vibrates for 250 ms if more than 1000 ms have
        // passed since ACTION_DOWN and the device has a vibrator.
        progressBar2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (System.currentTimeMillis() - downtime > 1000) {
                    Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(250);
                    }
                }
            }
        });
        progressBarSet.playSequentially(progressBar1, progressBar2);
        progressBarSet.setInterpolator(new LinearInterpolator());

        // Every event returns true, so this view keeps receiving the whole gesture. DOWN, UP and
        // CANCEL are acted on.
        rl_feed.setOnTouchListener((view, event) -> {
            // ACTION_DOWN starts the charge animation and the long-press sound, and asks the
            // activity to restart its auto-hide.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downtime = System.currentTimeMillis();
                    progress_pet_food.setVisibility(View.VISIBLE);
                    progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.progressbsr_rc));
                    progressBarSet.start();
                    longPressStreamID = soundPool.play(longPressSoundId, 1, 1, 0, 0, 1);
                    ((SingleVideoPlayActivity) getActivity()).autoHideToolView();
                    break;
                // A release after more than 1000 ms sends the feed command. On Android O and later
                // it also plays one of two throw animations, and a shorter hold shows a "too
                // short" toast instead. Below O, a short hold is ignored silently.
                case MotionEvent.ACTION_UP:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            // Math.random() × 100 truncated gives 0 to 99, so an even value picks
                            // the burger and an odd value picks the bone, each about half the
                            // time. setCurrentPlayTime(0) rewinds the set before it starts.
                            if ((int) (Math.random() * 100) % 2 == 0) {
                                img_burger.setVisibility(View.VISIBLE);
                                burgerAnimatorSet.setCurrentPlayTime(0);
                                burgerAnimatorSet.start();
                            } else {
                                img_bone.setVisibility(View.VISIBLE);
                                boneAnimatorSet.setCurrentPlayTime(0);
                                boneAnimatorSet.start();
                            }
                            sendPetFeed();
                        } else {
                            ToastUtils.getInstance().showCustomImgToast(getString(R.string.toast_hold_time_short), R.drawable.ic_toast_alaret);
                        }
                    } else {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            sendPetFeed();
                        }
                    }
                    // Release and cancel both finish the effect, so the sound stops and the food
                    // icon returns to full size whether or not a feed was sent.
                    endLongPressEffect(progressBarSet);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    endLongPressEffect(progressBarSet);
                    break;
            }
            return true;
        });

        // The left and right arrows send a start command on press and a stop command on release or
        // cancel. Returning true keeps the rest of the gesture on the arrow, so the matching up
        // event arrives.
        iv_ptz_left.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickLeftDown();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_d_pressed));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickLeftUp();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_down));
                    break;
            }
            return true;
        });
        iv_ptz_right.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickRightDown();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_d_pressed));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((SingleVideoPlayActivity) getActivity()).onPtzClickRightUp();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_down));
                    break;
            }
            return true;
        });
        // The laser, baby and new-feed variants use a different full-screen icon.
        if (isLaserView || isBabyView || isNewFeedView) {
            iv_full_screen.setImageResource(R.drawable.ic_full_screen_baby);
        }

        // The portion buttons of the getPet() == 2 layout step within 1 to maxFeedCopies. At the
        // limit they return without changing the count. setFeedTextCopies reports the new count to
        // the activity.
        mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFeedCopies == 1) {
                    return;
                }
                currentFeedCopies--;
                setFeedTextCopies();
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFeedCopies == maxFeedCopies) {
                    return;
                }
                currentFeedCopies++;
                setFeedTextCopies();
            }
        });

        // Sends currentFeedCopies portions, plays the press animation and resets the count to 1.
        // The sleep check is skipped when the CustomUiManager check passes, and NoDoubleClickUtil
        // drops rapid repeat taps.
        mIvFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CustomUiManager.isArenti() && isSleep()) {
                    return;
                }
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    setPetFeed2(currentFeedCopies);
                    setAnimFeed2();
                    currentFeedCopies = 1;
                    setFeedTextCopies();
                }
            }
        });

        // Fish-eye calibration is offered only when supported. A stored value above 0 means
        // enabled, and the current state is pushed to the view contract right away so the video
        // matches the button.
        if (null != getPlayPresenter() && null != getPlayPresenter().getCameraInfo() &&
                FenrofenDeviceUtil.isSupportFishEyeCalibration(getPlayPresenter().getCameraInfo())) {
            isFishEyeCalEnable = MMKVUtil.getIntData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE")
                    > 0;

            iv_fish_eye_cal.setVisibility(View.VISIBLE);
            iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
            if (getViewContract() != null) {
                getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
            }
            // Each tap flips the state, stores 1 or 0 under the same key, registers the key with
            // MMKVUtil.addDeleteList, and pushes the new state to the button and the contract.
            iv_fish_eye_cal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFishEyeCalEnable = !isFishEyeCalEnable;
                    MMKVUtil.setData(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE", isFishEyeCalEnable ? 1 : 0);
                    MMKVUtil.addDeleteList(getPlayPresenter().getCameraInfo().getSnNum() + "FISH_EYE_MODE");
                    iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
                    if (getViewContract() != null) {
                        getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
                    }
                }
            });
        }

        if(isNewFeedView) {
            updateFeedView();
        }
        // The lock variant reuses lock info cached on the presenter. Otherwise it requests it with
        // the code "5049", caches the result and applies it. Errors from that request are ignored,
        // so the lock switch keeps its initial state.
        if (isSmartLock) {
            LockControlInfo lockControlInfo = getPlayPresenter().getLockControlInfo();
            if (lockControlInfo != null) {
                setLockInfo(lockControlInfo);
            } else {
                FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
                    @Override
                    public void onSuccess(LockControlInfo lockControlInfo) {
                        getPlayPresenter().setLockControlInfo(lockControlInfo);
                        setLockInfo(lockControlInfo);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }
    }

    /**
     * Lets the host read the current fish-eye calibration state.
     */
    public boolean isFishEyeCalEnabled() {
        return isFishEyeCalEnable;
    }

    /**
     * Shows the lock status, sends user toggles to switchLock, and subscribes to lock messages on
     * the main thread. A message's type is used as the new status and written to both the passed
     * object and the presenter's copy. Only statuses 1 and 2 move the switch.
     */
    private void setLockInfo(LockControlInfo lockControlInfo) {
        btn_lock_switch.setLockStatus(lockControlInfo.getLock().getStatus());
        btn_lock_switch.setLockStatusChangeListener((mode) -> {
            switchLock(mode);
        });

        lockMqttDisposable = RxBus.getInstance().toObservable(LockMqttMessageBean.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lockMqttMessageBean -> {
                    int status = lockMqttMessageBean.getMessageType();
                    lockControlInfo.getLock().setStatus(status);
                    getPlayPresenter().setLockControlInfo(lockControlInfo);
                    getPlayPresenter().getLockControlInfo().getLock().setStatus(status);
                    if (status == 1 || status == 2) {
                        btn_lock_switch.setSwitchResult(status);
                    }
                });
    }

    /**
     * Sends {"5000": {"mode": mode, "type": APP value}} under the key "5000". On success the
     * cached status, the switch and the portrait view take the requested mode.
     */
    private void switchLock(int mode) {
        BaseJSONObject lock = new BaseJSONObject();
        lock.put("mode", mode);
        lock.put("type", LockControlType.APP.getValue());
        BaseJSONObject data = new BaseJSONObject();
        data.put("5000", lock);
        FenrofenUser.getInstance().setLockCommonConfig(data, "5000", new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                getPlayPresenter().getLockControlInfo().getLock().setStatus(mode);
                btn_lock_switch.setSwitchResult(mode);
                getViewContract().setLockPortraitStatus(mode);
            }

            @Override
            public void onError(int errorCode, String s) {
                btn_lock_switch.stopFullCircleAnimator();
                // The switch's spinning animation is stopped on every error. Error codes 2030 and
                // 2039 are then handled exactly like success. Any other error only shows the
                // server message as a toast, and the cached status is left unchanged.
                if (errorCode == 2030 || errorCode == 2039) {
                    getPlayPresenter().getLockControlInfo().getLock().setStatus(mode);
                    btn_lock_switch.setSwitchResult(mode);
                    getViewContract().setLockPortraitStatus(mode);
                } else {
                    String errorMessage = s;
                    CommonUtils.showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Enables or disables the lock switch and dims it to 30% opacity when disabled. It does
     * nothing if the view is not bound.
     */
    public void setLockView(boolean enable) {
        if (btn_lock_switch != null) {
            btn_lock_switch.setEnable(enable);
            if (enable) {
                btn_lock_switch.setAlpha(1);
            } else {
                btn_lock_switch.setAlpha(0.3f);
            }
        }
    }

    public void setLockStatus(int status) {
        btn_lock_switch.setSwitchResult(status);
    }

    /**
     * Entry point for the activity to push a count. It updates only the labels and does not call
     * back into the activity, so the two sides do not echo each other.
     */
    public void setFeedCopies(int currentFeedCopies2) {
        currentFeedCopies = currentFeedCopies2;
        setFeedTextCopies2();
    }

    /**
     * Local changes report the count to the activity first and then redraw the labels.
     */
    private void setFeedTextCopies() {
        ((SingleVideoPlayActivity) getActivity()).setPetFeedCopies(currentFeedCopies);
        setFeedTextCopies2();

    }

    /**
     * Redraws the count and the minus and plus icons of the getPet() == 2 layout. At count 1 the
     * minus icon shows its disabled look, and at maxFeedCopies the plus icon does.
     */
    private void setFeedTextCopies2() {
        String servingsStr = getCopiesString(currentFeedCopies);
        mTvCopies.setText(servingsStr);


        if (currentFeedCopies == 1) {
            mIvMinus.setImageResource(R.drawable.ic_feed_minus);
        } else {
            mIvMinus.setImageResource(R.drawable.ic_feed_minus_p);
        }
        if (currentFeedCopies == maxFeedCopies) {
            mIvAdd.setImageResource(R.drawable.ic_feed_add_n);
        } else {
            mIvAdd.setImageResource(R.drawable.ic_feed_add);
        }

    }

    /**
     * Chooses the singular string for exactly one portion and the plural string otherwise, then
     * inserts the count. For example, 3 is formatted into the plural pattern.
     */
    private String getCopiesString(int currentFeedCopies) {
        String copies = getString(com.elvifen.module_add_device.R.string.com_servings);
        if (currentFeedCopies == 1) {
            copies = getString(com.elvifen.module_add_device.R.string.com_serving);
        }

        // A fixed locale keeps the number formatting the same whatever the phone's language is.
        String s = String.format(Locale.CHINA, copies, currentFeedCopies);
        return s;
    }


    /** Ends the long-press effect on release or cancel: stops its sound and restores the food button. */
    private void endLongPressEffect(AnimatorSet progressBarSet) {
        // Ending the set jumps it to its final values and fires its end listeners. The scale is
        // then reset to 1 explicitly afterwards.
        if (progressBarSet.isRunning()) {
            progressBarSet.end();
        }
        soundPool.stop(longPressStreamID);
        iv_food.setScaleX(1f);
        iv_food.setScaleY(1f);
    }

    /**
     * Fires the single long-press feed command. Both callbacks are empty, so the UI does not wait
     * for or report the result.
     */
    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Sends a feed command with a portion count. Results are ignored here too, and the caller
     * resets the count right after calling.
     */
    public void setPetFeed2(int currentFeedCopies) {
        FenrofenUser.getInstance().setPetFeed2(currentFeedCopies, new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess() {

            }
        });

    }

    /**
     * Wiring depends on getVtk(). A value of 4 uses tap-to-toggle talk. Any other value uses
     * press-and-hold: a long press starts talking and lifting the finger stops it.
     */
    private void initVoiceTalkView(boolean enable, boolean talk) {
        setVoiceTalkView(enable, talk);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            iv_pronunciation_l.setOnClickListener(view -> onVoiceTalkClick());
            if (isFeedView) {
                iv_pronunciation_l_new.setOnClickListener(view -> onVoiceTalkClick());
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnClickListener(view -> onVoiceTalkClick());
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnClickListener(view -> onVoiceTalkClick());
            } else if (isNewFeedView) {
                iv_pronunciation_l_feed.setOnClickListener(view -> onVoiceTalkClick());
            } else if (isSmartLock) {
                iv_pronunciation_l_lock.setOnClickListener(view -> onVoiceTalkClick());
            }
        } else {
            if (isFeedView) {
                iv_pronunciation_l_new.setOnLongClickListener(view -> onVoiceTalkLongClick());
                // onVoiceTouchClick returns false so the touch is not consumed, and the long-click
                // listener still fires.
                iv_pronunciation_l_new.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_las.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_baby.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            } else if (isNewFeedView) {
                iv_pronunciation_l_feed.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_feed.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            } else if (isSmartLock) {
                iv_pronunciation_l_lock.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_lock.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            }

            iv_pronunciation_l.setOnLongClickListener(view -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
        }
    }

    /**
     * Sets the enabled state, icon and boolean tag of the generic talk button and the active
     * variant's button. The tag is what onVoiceTalkClick reads to decide between start and stop.
     * It returns early while views are unbound.
     */
    @Override
    public void setVoiceTalkView(boolean showVoiceTalk, boolean pressPronunciation) {
        if (iv_pronunciation_l == null) {
            return;
        }
        // Disabled: every button gets its unavailable icon and a false tag. Enabled:
        // pressPronunciation picks the pressed or normal icon and stores the matching tag.
        if (!showVoiceTalk) {
            iv_pronunciation_l.setEnabled(false);
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
            if (isFeedView) {
                iv_pronunciation_l_new.setEnabled(false);
                iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_unenabled);
                iv_pronunciation_l_new.setTag(false);
            } else if (isLaserView) {
                iv_pronunciation_l_las.setEnabled(false);
                iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_new_unenabled);
                iv_pronunciation_l_las.setTag(false);
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setEnabled(false);
                iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_n);
                iv_pronunciation_l_baby.setTag(false);
            } else if (isNewFeedView) {
                iv_pronunciation_l_feed.setEnabled(false);
                iv_pronunciation_l_feed.setImageResource(R.drawable.ic_pronunciation_feed_l_d);
                iv_pronunciation_l_feed.setTag(false);
            } else if (isSmartLock) {
                iv_pronunciation_l_lock.setEnabled(false);
                iv_pronunciation_l_lock.setImageResource(R.drawable.ic_lock_pronunce_unenabled_l);
                iv_pronunciation_l_lock.setTag(false);
            }
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (pressPronunciation) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                iv_pronunciation_l.setTag(true);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_pressed);
                    iv_pronunciation_l_new.setTag(true);
                } else if (isLaserView) {
                    iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_pressed);
                    iv_pronunciation_l_las.setTag(true);
                } else if (isBabyView) {
                    iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_p);
                    iv_pronunciation_l_baby.setTag(true);
                } else if (isNewFeedView) {
                    iv_pronunciation_l_feed.setImageResource(R.drawable.ic_pronunciation_feed_l_p);
                    iv_pronunciation_l_feed.setTag(true);
                } else if (isSmartLock) {
                    iv_pronunciation_l_lock.setImageResource(R.drawable.ic_lock_pronunce_pressed_l);
                    iv_pronunciation_l_lock.setTag(true);
                }
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom);
                    iv_pronunciation_l_new.setTag(false);
                } else if (isLaserView) {
                    iv_pronunciation_l_las.setImageResource(R.drawable.ic_intercom_new);
                    iv_pronunciation_l_las.setTag(false);
                } else if (isBabyView) {
                    iv_pronunciation_l_baby.setImageResource(R.drawable.ic_pronunciation_baby_2_l_n);
                    iv_pronunciation_l_baby.setTag(false);
                } else if (isNewFeedView) {
                    iv_pronunciation_l_feed.setImageResource(R.drawable.ic_pronunciation_baby_2_l_n);
                    iv_pronunciation_l_feed.setTag(false);
                } else if (isSmartLock) {
                    iv_pronunciation_l_lock.setImageResource(R.drawable.ic_lock_pronunce_l);
                    iv_pronunciation_l_lock.setTag(false);
                }
            }
        }
    }

    /**
     * Enables or disables the movement controls. The feed variant has its own arrows, feed button
     * and call button, and every other variant has only the generic cloud button. It is ignored
     * while the fragment is detached.
     */
    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        if (!isDetached() && isAdded()) {
            if (isFeedView) {
                iv_ptz_left.setEnabled(enable);
                iv_ptz_right.setEnabled(enable);
                rl_feed.setEnabled(enable);
                iv_feed_call_new.setEnabled(enable);
            } else {
                iv_cloud_l.setEnabled(enable);
            }
        }
    }

    /**
     * Toggles the tool panels for a tap on the video. In landscape the active variant's panel and
     * the back button are flipped, and the portrait bar is forced hidden. In portrait the
     * landscape panel is hidden and the portrait bar is flipped.
     */
    @Override
    public void dealToolsView() {
        if (((SingleVideoPlayActivity) getActivity()).getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            if (isFeedView) {
                // A set click flag means the panel's own tap listener already hid the panel. The
                // flag is cleared and nothing else happens on this call.
                if (isToolPetClick) {
                    isToolPetClick = false;
                    return;
                }
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_new.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isLaserView) {
                if (isToolPetClick) {
                    isToolPetClick = false;
                    return;
                }
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_las.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isBabyView) {
                if (isToolBabyClick) {
                    isToolBabyClick = false;
                    return;
                }
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_baby.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isSmartLock) {
                if (isSmartLockClick) {
                    isSmartLockClick = false;
                    return;
                }
                if (ll_tool_lock.getVisibility() == View.VISIBLE) {
                    ll_tool_lock.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_lock.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else if (isNewFeedView) {
                if (isToolNewFeedClick) {
                    isToolNewFeedClick = false;
                    return;
                }
                if (ll_tool_l_feed.getVisibility() == View.VISIBLE) {
                    ll_tool_l_feed.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_feed.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            }
            // The portrait bar is hidden whenever landscape is active.
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else {
            // Portrait never shows the back button from here.
            getViewContract().showBackView(false);
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else if (isLaserView) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                }
            } else if (isBabyView) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                }
            } else if (isNewFeedView) {
                if (ll_tool_l_feed.getVisibility() == View.VISIBLE) {
                    ll_tool_l_feed.setVisibility(View.GONE);
                }
            } else if (isSmartLock) {
                if (ll_tool_lock.getVisibility() == View.VISIBLE) {
                    ll_tool_lock.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            } else {
                ll_tool.setVisibility(View.VISIBLE);
            }
        }
        // When any panel ends up visible, both popup flags are cleared and the contract's
        // auto-hide is started. That way hideToolView can later hide the panel again.
        if (isFeedView) {
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isLaserView) {
            if (ll_tool_l_las.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isBabyView) {
            if (ll_tool_l_baby.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isNewFeedView) {
            if (ll_tool_l_feed.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else if (isSmartLock) {
            if (ll_tool_lock.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                isShowAOVMode = false;
                getViewContract().autoHideToolView();
            }
        }
    }

    /**
     * Hides every panel of every variant and the back and pause buttons, and dismisses the
     * resolution popup. It does nothing while either popup flag is set, so the panels stay under
     * an open popup.
     */
    @Override
    public void hideToolView() {
        if (!isShowMode && !isShowAOVMode) {
            ll_tool_l.setVisibility(View.GONE);
            ll_tool_l_new.setVisibility(View.GONE);
            ll_tool_l_las.setVisibility(View.GONE);
            ll_tool_l_baby.setVisibility(View.GONE);
            ll_tool_l_feed.setVisibility(View.GONE);
            ll_tool.setVisibility(View.GONE);
            ll_tool_lock.setVisibility(View.GONE);
            getViewContract().showBackView(false);
            getViewContract().showPauseView(false);
            if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
                mVideoTypePop.dismiss();
            }
        }
    }

    /**
     * Reads the boolean tag written by showRecordView.
     */
    @Override
    public boolean isRecording() {
        return (boolean) iv_record_l.getTag();
    }

    /**
     * Returns the stream id stored on modeView's tag as an int, or 0 when no tag has been set yet.
     */
    @Override
    public int getCurVideoId() {
        VideoTypeInfo videoType = (VideoTypeInfo) modeView.getTag();
        if (videoType == null) {
            return 0;
        }
        return Integer.parseInt(videoType.getStreamId());
    }

    /**
     * Disables the active variant's controls and hides its PTZ view and mode row. Only the laser,
     * baby and new-feed variants are covered, and the generic buttons are not touched.
     */
    @Override
    public void invalidateView() {
        if (isLaserView) {
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_snap_l_las.setEnabled(false);
            iv_record_l_las.setEnabled(false);
            iv_voice_l_las.setEnabled(false);
            setVoiceView(false, (getPlayPresenter() != null) && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_las.setEnabled(false);
            iv_feed_call_las.setEnabled(false);
            iv_ptz_l_las.setEnabled(false);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_d);
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setEnabled(false);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_d);
        } else if (isBabyView) {
            rv_cloud_l_baby.setVisibility(View.GONE);
            iv_snap_l_baby.setEnabled(false);
            iv_record_l_baby.setEnabled(false);
            iv_voice_l_baby.setEnabled(false);
            setVoiceView(false, (getPlayPresenter() != null) && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_baby.setEnabled(false);
        } else if (isNewFeedView) {
            iv_voice_l_feed.setEnabled(false);
            iv_snap_l_feed.setEnabled(false);
            iv_record_l_feed.setEnabled(false);
            iv_call_l_feed.setEnabled(false);
            tv_mode_l_feed.setEnabled(false);
            setVoiceView(false, (getPlayPresenter() != null) && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_feed.setEnabled(false);
        }
    }

    /**
     * Re-enables the active variant's controls each time it is called. The baby PTZ view comes
     * back only when PTZ is supported.
     */
    @Override
    public void activationView() {
        if (!isDetached() && isAdded()) {
            if (isLaserView) {
                rv_cloud_l_las.setVisibility(View.GONE);
                iv_snap_l_las.setEnabled(true);
                iv_record_l_las.setEnabled(true);
                iv_voice_l_las.setEnabled(true);
                iv_pronunciation_l_las.setEnabled(true);
                iv_feed_call_las.setEnabled(true);
                iv_ptz_l_las.setEnabled(true);
                iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
                ll_mode_l_las.setVisibility(View.GONE);
                iv_las_l_las.setEnabled(true);
                iv_las_l_las.setImageResource(R.drawable.ic_las_l_n);
            } else if (isBabyView) {
                if (FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
                    rv_cloud_l_baby.setVisibility(View.VISIBLE);
                }
                iv_snap_l_baby.setEnabled(true);
                iv_record_l_baby.setEnabled(true);
                iv_voice_l_baby.setEnabled(true);
                iv_pronunciation_l_baby.setEnabled(true);
            } else if (isNewFeedView) {
                iv_voice_l_feed.setEnabled(true);
                iv_snap_l_feed.setEnabled(true);
                iv_record_l_feed.setEnabled(true);
                iv_pronunciation_l_feed.setEnabled(true);
                iv_call_l_feed.setEnabled(true);
                tv_mode_l_feed.setEnabled(true);
            }
            // The generic block below runs only while iv_snap_l is still disabled, so repeated
            // calls do not reset the record and talk icons again. invalidateView does not disable
            // iv_snap_l, but setScreenshotView(false) does, and that lets this block run again.
            if (iv_snap_l.isEnabled()) {
                return;
            }
            tv_mode.setEnabled(true);
            tv_mode_l.setEnabled(true);
            tv_aov.setEnabled(true);
            tv_aov_l.setEnabled(true);
            modeView.setEnabled(true);
            modeView.setVisibility(View.VISIBLE);
            showRecordView(true, false);
            iv_snap_l.setEnabled(true);
            iv_snap_l_new.setEnabled(true);
            iv_snap_l_lock.setEnabled(true);
            setVoiceTalkView(true, false);
            iv_cloud_l.setEnabled(true);
            iv_full_screen.setEnabled(true);
            iv_voice_l.setEnabled(true);
            iv_voice_l_new.setEnabled(true);
            iv_voice_l_lock.setEnabled(true);
            iv_voice.setEnabled(true);
            iv_record_l.setEnabled(true);
            iv_record_l_baby.setEnabled(true);
            iv_record_l_lock.setEnabled(true);
            iv_pronunciation_l.setEnabled(true);
            iv_pronunciation_l_new.setEnabled(true);
            iv_pronunciation_l_lock.setEnabled(true);
            iv_unlock_l.setEnabled(true);
            iv_unlock_l.setImageResource(R.drawable.ic_unlock_n);
        }
    }

    /**
     * Tap-to-toggle talk. The current state comes from the talk button's tag. The icon is switched
     * before the permission check, so on a missing permission it is reset and a request is started
     * instead.
     */
    private void onVoiceTalkClick() {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        if (setVoiceDialog()) {
            boolean isStart = (boolean) iv_pronunciation_l.getTag();
            setVoiceTalkView(true, !isStart);
            if (!isStart) {
                if (!getViewContract().onCheckAudioPermissionClick()) {
                    setVoiceTalkView(true, false);
                    getViewContract().requestAudioPermissionClick();
                    return;
                }
                // A getVtk() value of 4 starts two-way intercom, and on layouts with bottom
                // controls it also shows the bottom call view. Other values use one-way intercom.
                // Stopping follows the same split.
                if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                    if(CustomUiManager.isPlayControlAtBottom(getContext())){
                        getViewContract().showBottomCall(true);
                    }
                    getPlayPresenter().startTwoWayIntercom();
                } else {
                    getPlayPresenter().startOneWayIntercom();
                }
            } else {
                if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                    getPlayPresenter().stopTwoWayIntercom();
                } else {
                    getPlayPresenter().stopOneWayIntercom();
                }
            }
        }
    }

    /**
     * Returns true when talking may go ahead. A missing parameter cache or camera info counts as
     * allowed.
     */
    public boolean setVoiceDialog() {
        //判断是否可以播放语音
        final DeviceParams cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
        final CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (cachedDeviceParams == null || cameraInfo == null) {
            return true;
        }
        // Blocks talking when the camera reports getMen() or getSen() above zero but the cached
        // microphone or speaker setting is 0. The dialog's OK opens SoundSettingActivity for the
        // SDK's current camera.
        if ((cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0) ||
                (cameraInfo.getSen() > 0 && cachedDeviceParams.getSpeaker() == 0)) {
            CommonUtils.showDlg(getPlayPresenter().getContext(), getPlayPresenter().getContext().getString(R.string.alert_tips),
                    getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak),
                    getPlayPresenter().getContext().getString(R.string.com_ok), (di, i) -> {
                        di.dismiss();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(getPlayPresenter().getContext(), SoundSettingActivity.class);
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intent.putExtras(bundle);
                        getPlayPresenter().getContext().startActivity(intent);
                    }, getPlayPresenter().getContext().getString(R.string.com_cancel), (di, i) -> di.dismiss(), false);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Release or cancel of a hold-to-talk press resets the icon, hides the speed dialog and stops
     * one-way intercom. It returns false so other listeners still see the event.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setVoiceTalkView(true, false);
            getViewContract().showSpeedDialog(false);
            getPlayPresenter().stopOneWayIntercom();
        }
        return false;
    }

    /**
     * Loads the UI type and the stream lists, restores the saved stream id, then sets the speaker
     * icon and its boolean tag for the active variant from the presenter's sound state.
     */
    private void initData() {
        if (getActivity() != null) {
            uiType = CustomUiManager.getCustomUiType(getActivity());
        }
        initVideoList();
        getDefaultStreamId();
        boolean isEnableSound = (null != getPlayPresenter() && getPlayPresenter().isEnableSound());
        if (isEnableSound) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else if (isNewFeedView) {
                iv_voice_l_feed.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else if (isSmartLock) {
                iv_voice_l_lock.setImageResource(R.drawable.ic_voice_lock_l_press);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else if (isNewFeedView) {
                iv_voice_l_feed.setImageResource(R.drawable.ic_voice_feed_l_d);
            } else if (isSmartLock) {
                iv_voice_l_lock.setImageResource(R.drawable.ic_voice_lock_l);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
        }

        if (isFeedView) {
            iv_voice_l_new.setTag(isEnableSound);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isEnableSound);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isEnableSound);
        } else if (isNewFeedView) {
            iv_voice_l_feed.setTag(isEnableSound);
        } else if (isSmartLock) {
            iv_voice_l_lock.setTag(isEnableSound);
        } else {
            iv_voice_l.setTag(isEnableSound);
        }
        iv_voice.setTag(isEnableSound);
    }

    /**
     * Restores the stream id saved in the "videoType_Preference" file for this camera and converts
     * it to a string.
     */
    private void getDefaultStreamId() {
        if (getActivity() != null) {
            SharedPreferences share = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (share != null) {
                mVideoType = CommonUtils.getCurrentStreamId(share, getPlayPresenter().getCameraInfo()) + "";
            }
        }
    }

    /**
     * The list starts empty, so the lookups below can still iterate when there is no activity or
     * presenter.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }

        mVideoAOVTypeLists = new ArrayList<>();
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        // The presenter's low-fps state picks entry 1, otherwise entry 0. Both frame-rate labels
        // show the chosen entry's name.
        boolean isCanPlayLowFps = getPlayPresenter().isLowFps();
        if (isCanPlayLowFps) {
            mVideoAOVType = 1;
        } else {
            mVideoAOVType = 0;
        }
        tv_aov.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
        tv_aov_l.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
    }

    /**
     * Shows the stream entry for streamId on all mode labels and stores it as their tag, without
     * changing mVideoType.
     */
    private void initVideoType(String streamId) {
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);

        Logger.i("TAG", "deviceController-videoId = initVideoType" + videoTypeInfo.getStreamId());

        if (videoTypeInfo == null) {
            return;
        }
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);

        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
        if (isNewFeedView) {
            tv_mode_l_feed.setText(videoTypeInfo.getVideoTypeName());
            tv_mode_l_feed.setTag(videoTypeInfo);
        }
    }

    /**
     * Same as initVideoType, but it also writes the resolved id back into mVideoType. For example,
     * a saved id missing from the list becomes the first entry's id.
     */
    private void initPlayVideoType(String streamId) {
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(streamId);
        Logger.i("TAG", "deviceController-videoId = initPlayVideoType" + videoTypeInfo.getStreamId());
        if (videoTypeInfo == null) {
            return;
        }
        mVideoType = videoTypeInfo.getStreamId();
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);

        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
        if (isNewFeedView) {
            tv_mode_l_feed.setText(videoTypeInfo.getVideoTypeName());
            tv_mode_l_feed.setTag(videoTypeInfo);
        }
    }

    /**
     * Returns the first entry whose stream id equals streamId. When none matches, it returns the
     * first entry of the list, so callers receive a value even for unknown ids.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);

    }

    /**
     * Single ButterKnife handler for the bound buttons. Buttons of different variants that do the
     * same job share a case.
     */
    @OnClick({R.id.tv_mode, R.id.tv_mode_l, R.id.iv_mode_l_lock, R.id.iv_snap_l, R.id.iv_snap_l_new, R.id.iv_record_l, R.id.iv_record_l_new, R.id.iv_voice_l, R.id.iv_voice_l_new,
            R.id.iv_voice, R.id.iv_full_screen, R.id.tv_aov, R.id.tv_aov_l, R.id.iv_cloud_l, R.id.ll_tool_l, R.id.iv_feed_call_new, R.id.iv_unlock_l,
            R.id.iv_voice_l_baby, R.id.iv_record_l_baby, R.id.iv_snap_l_baby, R.id.iv_snap_l_las, R.id.iv_record_l_las, R.id.iv_voice_l_las, R.id.iv_feed_call_las, R.id.iv_ptz_l_las,
            R.id.iv_las_l_las, R.id.iv_mode_0_l_las, R.id.iv_mode_1_l_las, R.id.iv_mode_2_l_las, R.id.iv_mode_3_l_las, R.id.iv_mode_4_l_las,
            R.id.iv_voice_l_feed, R.id.iv_snap_l_feed, R.id.iv_record_l_feed, R.id.iv_call_l_feed, R.id.tv_mode_l_feed, R.id.iv_feed_l_feed,
            R.id.iv_minus_l_feed, R.id.iv_add_l_feed,R.id.iv_voice_l_lock,R.id.iv_record_l_lock,R.id.iv_snap_l_lock})
    public void OnClickView(View viewParam) {
        switch (viewParam.getId()) {
            case R.id.tv_mode:
            case R.id.tv_mode_l:
            case R.id.tv_mode_l_feed:
            case R.id.iv_mode_l_lock:
                if (isSleep()) {
                    return;
                }
                onShowVideoTypePopClick(viewParam);
                break;
            case R.id.tv_aov:
            case R.id.tv_aov_l:
                onShowVideoAOVTypePopClick(viewParam);
                break;
            case R.id.iv_snap_l:
            case R.id.iv_snap_l_new:
            case R.id.iv_snap_l_las:
            case R.id.iv_snap_l_baby:
            case R.id.iv_snap_l_feed:
            case R.id.iv_snap_l_lock:
                onSnapClick();
                break;
            case R.id.iv_record_l:
            case R.id.iv_record_l_new:
            case R.id.iv_record_l_las:
            case R.id.iv_record_l_baby:
            case R.id.iv_record_l_feed:
            case R.id.iv_record_l_lock:
                onRecordVideoClick();
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
            case R.id.iv_voice_l_new:
            case R.id.iv_voice_l_las:
            case R.id.iv_voice_l_baby:
            case R.id.iv_voice_l_feed:
            case R.id.iv_voice_l_lock:
                onVoiceClick();
                break;
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_cloud_l:
                ((SingleVideoPlayActivity) getActivity()).onCloudClick();
                break;
            case R.id.iv_feed_call_new:
            case R.id.iv_feed_call_las:
                getPlayPresenter().startCallPet();
                break;
            case R.id.iv_call_l_feed:
                ((SingleVideoPlayActivity) getActivity()).startPetCall();
                break;
            case R.id.iv_unlock_l:
                onUnlockClick();
                break;
            case R.id.iv_ptz_l_las:
                onPtzClick();
                break;
            case R.id.iv_las_l_las:
                setLaserSwitch();
                break;
            case R.id.iv_mode_0_l_las:
                setTeaseMode(0);
                break;
            case R.id.iv_mode_1_l_las:
                setTeaseMode(1);
                break;
            case R.id.iv_mode_2_l_las:
                setTeaseMode(2);
                break;
            case R.id.iv_mode_3_l_las:
                setTeaseMode(3);
                break;
            case R.id.iv_mode_4_l_las:
                setTeaseMode(4);
                break;
            // The new-feed version of the feed tap. It resets the count to 1 and redraws with
            // updateFeedView, and does not report the count to the activity.
            case R.id.iv_feed_l_feed:
                if (!CustomUiManager.isArenti() && isSleep()) {
                    return;
                }
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    setPetFeed2(currentFeedCopies);
                    setAnimFeed2();
                    currentFeedCopies = 1;
                    updateFeedView();
                }
                break;
            // The new-feed portion buttons step within 1 to maxFeedCopies. At the limit they
            // return without changing the count.
            case R.id.iv_minus_l_feed:
                if (currentFeedCopies == 1) {
                    return;
                }
                currentFeedCopies--;
                updateFeedView();

                break;
            case R.id.iv_add_l_feed:
                if (currentFeedCopies == maxFeedCopies) {
                    return;
                }
                currentFeedCopies++;
                updateFeedView();

                break;
        }
    }

    /**
     * Shows or hides the laser variant's round PTZ control and switches its button between pressed
     * and normal icons.
     */
    private void onPtzClick() {
        if (isLaserView) {
            if (rv_cloud_l_las.getVisibility() == View.VISIBLE) {
                rv_cloud_l_las.setVisibility(View.GONE);
                iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
            } else {
                rv_cloud_l_las.setVisibility(View.VISIBLE);
                iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_p);
            }
        }
    }

    /**
     * Maps laser state to the private overload. A laser switch of 0 or less clears the mode row. A
     * switch above 0 shows the mode only when teaseMode is 0 or more, and a negative mode then
     * leaves the view unchanged.
     */
    public void showTeaseModeView(int laserSwitch, int teaseMode) {
        if (laserSwitch > 0) {
            if (teaseMode >= 0) {
                showTeaseModeView(teaseMode);
            }
        } else {
            showTeaseModeView(-1);
        }
    }

    /**
     * Mode -1 hides the mode row and PTZ view and re-enables the PTZ button. A mode from 0 to 4
     * shows the row, disables the PTZ button, resets all five icons and highlights one. For
     * example, mode 3 highlights only the fourth icon.
     */
    private void showTeaseModeView(int mode) {
        if (mode < 0) {
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_n);
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
            iv_ptz_l_las.setEnabled(true);
        } else {
            ll_mode_l_las.setVisibility(View.VISIBLE);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_p);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_d);
            iv_ptz_l_las.setEnabled(false);
            iv_mode_0_l_las.setImageResource(R.drawable.ic_tease_pet_mode_0);
            iv_mode_1_l_las.setImageResource(R.drawable.ic_tease_pet_mode_1);
            iv_mode_2_l_las.setImageResource(R.drawable.ic_tease_pet_mode_2);
            iv_mode_3_l_las.setImageResource(R.drawable.ic_tease_pet_mode_3);
            iv_mode_4_l_las.setImageResource(R.drawable.ic_tease_pet_mode_4);
            switch (mode) {
                case 0:
                    iv_mode_0_l_las.setImageResource(R.drawable.ic_tease_pet_mode_0_pressed);
                    break;
                case 1:
                    iv_mode_1_l_las.setImageResource(R.drawable.ic_tease_pet_mode_1_pressed);
                    break;
                case 2:
                    iv_mode_2_l_las.setImageResource(R.drawable.ic_tease_pet_mode_2_pressed);
                    break;
                case 3:
                    iv_mode_3_l_las.setImageResource(R.drawable.ic_tease_pet_mode_3_pressed);
                    break;
                case 4:
                    iv_mode_4_l_las.setImageResource(R.drawable.ic_tease_pet_mode_4_pressed);
                    break;
            }
            // Only mode 0 keeps the round PTZ control visible while the laser is on.
            if (mode == 0) {
                rv_cloud_l_las.setVisibility(View.VISIBLE);
            } else {
                rv_cloud_l_las.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The new switch value comes from the mode row. If the row is visible, the laser is sent 0,
     * otherwise 1. On success the activity is told the new switch with tease mode 0, and errors
     * are ignored.
     */
    public void setLaserSwitch() {
        int laserSwitch = 0;
        if(ll_mode_l_las.getVisibility() == View.VISIBLE) {
            laserSwitch = 0;
        } else {
            laserSwitch = 1;
        }
        final int laserSwitch2 = laserSwitch;
        FenrofenUser.getInstance().setLaserSwitch(laserSwitch, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                ((SingleVideoPlayActivity) getActivity()).setLaserAndTeaseMode(laserSwitch2, 0);
            }

            @Override
            public void onError(int errorCode, String s) {

            }
        });

    }

    /**
     * On success the activity is told the laser is on (1) with the chosen mode. Errors are
     * ignored.
     */
    public void setTeaseMode(int teaseMode) {
        FenrofenUser.getInstance().setTeaseMode(teaseMode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                ((SingleVideoPlayActivity) getActivity()).setLaserAndTeaseMode(1, teaseMode);
            }

            @Override
            public void onError(int errorCode, String s) {

            }
        });

    }

    /**
     * After confirmation it shows the pressed icon, calls openTheDoor and restores the normal icon
     * after 500 ms. Nothing happens without a presenter.
     */
    private void onUnlockClick() {
        if (getPlayPresenter() != null) {
            CommonUtils.getDlg(getContext(), getString(R.string.alert_tips),
                    getString(R.string.source_38_activate_device), getString(R.string.com_ok), (di, i) -> {
                        iv_unlock_l.setImageResource(R.drawable.ic_lock_p);
                        getPlayPresenter().openTheDoor();
                        di.dismiss();
                        iv_unlock_l.postDelayed(() -> iv_unlock_l.setImageResource(R.drawable.ic_unlock_n), 500);
                    }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true).show();
        }
    }

    /**
     * Any status above 0 shows the face indicator.
     */
    public void setBabyStatus(int status) {
        if (status > 0) {
            iv_face_l_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_l_baby.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the unlock button, overriding the getRel() check done in initView.
     */
    public void setRelayEnable(boolean enable) {
        if (enable) {
            iv_unlock_l.setVisibility(View.VISIBLE);
        } else {
            iv_unlock_l.setVisibility(View.GONE);
        }
    }

    private void onChangeScreenClick() {
        if (getViewContract() != null)
            getViewContract().onChangeScreen();
    }

    /**
     * Toggles the speaker. The current state is read from iv_voice's tag, and the new state is
     * applied to the icons, the presenter and the contract at index 0.
     */
    @Override
    public void onVoiceClick() {
        final DeviceParams cachedDeviceParams;
        final CameraInfo cameraInfo;
        cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
        cameraInfo = getPlayPresenter().getCameraInfo();
        // Without cached params or camera info, or when the presenter's current position is not 0,
        // the speaker is toggled without the microphone check.
        if (null == cachedDeviceParams || null == cameraInfo || getPlayPresenter().getCurrentPosition() != 0) {
            Logger.d("sound----", "4");
            boolean isSelected = (boolean) iv_voice.getTag();
            setVoiceView(true, !isSelected);
            getPlayPresenter().setEnableSound(!isSelected);

            getViewContract().setVoiceView(0, !isSelected);
            return;
        }

        //判断是否可以播放语音，先判断是否有麦克风
        if (cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0) {
            // When the camera reports a microphone (getMen() above 0) but the cached microphone
            // setting is 0, a dialog is shown instead of toggling. Its OK opens the sound
            // settings, unless the fragment has lost its context by then.
            CommonUtils.showDlg(getContext(), getContext().getString(R.string.alert_tips),
                    getContext().getString(R.string.alert_device_cant_mic), getContext().getString(R.string.com_ok), (di, i) -> {
                        di.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(getContext(), SoundSettingActivity.class);
                        bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), false);
        } else {
            Logger.d("sound----", "3");
            boolean isSelected = (boolean) iv_voice.getTag();
            setVoiceView(true, !isSelected);
            getPlayPresenter().setEnableSound(!isSelected);
            getViewContract().setVoiceView(0, !isSelected);
        }
    }

    /**
     * The iv_record_l tag decides the direction. Stopping calls the presenter first and then
     * updates the UI. Starting updates the UI first and then calls the presenter. The bottom
     * record view is updated only on layouts with bottom controls.
     */
    private void onRecordVideoClick() {
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);

            getViewContract().showRecordView(false);
            if(CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            if(CustomUiManager.isPlayControlAtBottom(getContext())){
                getViewContract().showBottomRecord(true);
            }
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    /**
     * With enable false it only greys the laser speaker icon and leaves every tag unchanged.
     * Otherwise it picks one icon set for isSelected true and another for false, then stores
     * isSelected as the tag of iv_voice and the active variant's button.
     */
    public void setVoiceView(boolean enable, boolean isSelected) {
        if (!enable) {
            if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2_d);
            }
            return;
        } else {
            if (isSelected) {
                if (isFeedView) {
                    iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
                } else if (isLaserView) {
                    iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
                } else if (isBabyView) {
                    iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_p);
                } else if (isNewFeedView) {
                    iv_voice_l_feed.setImageResource(R.drawable.ic_voice_feed_l_d);
                } else if (isSmartLock) {
                    iv_voice_l_lock.setImageResource(R.drawable.ic_voice_lock_l);
                } else {
                    iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
                }
                // A uiType of 2 uses alternate portrait icons. The laser, baby and new-feed
                // variants then override the portrait icon once more.
                if (uiType == 2) {
                    iv_voice.setImageResource(R.drawable.ic_voice_close_n_2_new);
                } else {
                    iv_voice.setImageResource(R.drawable.ic_voice_close_n);
                }
                if (isLaserView || isBabyView || isNewFeedView)
                    iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
            } else {
                if (isFeedView) {
                    iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
                } else if (isLaserView) {
                    iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
                } else if (isBabyView) {
                    iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
                } else if (isNewFeedView) {
                    iv_voice_l_feed.setImageResource(R.drawable.ic_voice_baby_2_l_n);
                } else if (isSmartLock) {
                    iv_voice_l_lock.setImageResource(R.drawable.ic_voice_lock_l_press);
                } else {
                    iv_voice_l.setImageResource(R.drawable.btn_voice_open);
                }
                if (uiType == 2) {
                    iv_voice.setImageResource(R.drawable.ic_voice_open_n_2_new);
                } else {
                    iv_voice.setImageResource(R.drawable.ic_voice_open_n);
                }
                if (isLaserView || isBabyView || isNewFeedView)
                    iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
            }
        }
        iv_voice.setTag(isSelected);
        if (isFeedView) {
            iv_voice_l_new.setTag(isSelected);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isSelected);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isSelected);
        } else if (isNewFeedView) {
            iv_voice_l_feed.setTag(isSelected);
        } else if (isSmartLock) {
            iv_voice_l_lock.setTag(isSelected);
        } else {
            iv_voice_l.setTag(isSelected);
        }
    }

    /**
     * Sets the enabled state and boolean tag of the generic record button and the active variant's
     * record button, then picks a disabled, pressed or normal icon. It returns early while views
     * are unbound.
     */
    @Override
    public void showRecordView(boolean showRecord, boolean isSelected) {
        if (iv_record_l == null) {
            return;
        }
        if (isFeedView) {
            iv_record_l_new.setEnabled(showRecord);
            iv_record_l_new.setTag(isSelected);
        } else if (isLaserView) {
            iv_record_l_las.setEnabled(showRecord);
            iv_record_l_las.setTag(isSelected);
        } else if (isBabyView) {
            iv_record_l_baby.setEnabled(showRecord);
            iv_record_l_baby.setTag(isSelected);
        } else if (isNewFeedView) {
            iv_record_l_feed.setEnabled(showRecord);
            iv_record_l_feed.setTag(isSelected);
        } else if (isSmartLock) {
            iv_record_l_lock.setEnabled(showRecord);
            iv_record_l_lock.setTag(isSelected);
        }
        iv_record_l.setEnabled(showRecord);
        iv_record_l.setTag(isSelected);
        if (showRecord) {
            if (isSelected) {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_p);
                } else if (isNewFeedView) {
                    iv_record_l_feed.setImageResource(R.drawable.ic_record_feed_l_p);
                } else if (isSmartLock) {
                    iv_record_l_lock.setImageResource(R.drawable.ic_lock_record_pressed_l);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
            } else {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
                } else if (isNewFeedView) {
                    iv_record_l_feed.setImageResource(R.drawable.ic_record_baby_2_l_n);
                } else if (isSmartLock) {
                    iv_record_l_lock.setImageResource(R.drawable.ic_lock_record_l);
                }
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
            }
        } else {
            if (isFeedView) {
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isLaserView) {
                iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isBabyView) {
                iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
            } else if (isNewFeedView) {
                iv_record_l_feed.setImageResource(R.drawable.ic_record_feed_l_d);
            } else if (isSmartLock) {
                iv_record_l_lock.setImageResource(R.drawable.ic_lock_record_unenabled_l);
            }
            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    /**
     * Takes a screenshot of the stream for the current play mode. Nothing happens without a
     * presenter.
     */
    private void onSnapClick() {
        //屏幕截图
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    /**
     * The AOV popup is created once, on first use, with the list and the current index. Later taps
     * reuse it and only call show when it is not already showing.
     */
    private void onShowVideoAOVTypePopClick(View view) {
        if (mVideoAOVTypePop == null) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(), getPlayPresenter().getCameraInfo(), new VideoAOVTypePop.VideoAOVTypeCallback() {
                @Override
                public void changeVideoType(VideoAOVTypeInfo videoTypeInfo) {
                    if (getPlayPresenter() == null) {
                        return;
                    }
                    mVideoAOVType = videoTypeInfo.getId();
                    if (mVideoAOVType == 0) {
                        getPlayPresenter().setLowFps(false);
                    } else {
                        getPlayPresenter().setLowFps(true);
                    }
                    isShowAOVMode = false;

                    // Changing the frame rate stops an active recording first, then resets the
                    // video view, starts auto-hide and asks the contract to switch the preview to
                    // the new rate.
                    boolean isStart = (boolean) iv_record_l.getTag();
                    if (isStart) {
                        getPlayPresenter().stopRecordVideo(playMode);
                        getViewContract().showRecordView(false);
                        getViewContract().showPlayRecordView(playMode, true, false);
                    }
                    getViewContract().videoViewStatus(0);
                    getViewContract().autoHideToolView();
                    getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());
                    tv_aov.setText(videoTypeInfo.getVideoAOVTypeName());
                    tv_aov_l.setText(videoTypeInfo.getVideoAOVTypeName());
                    tv_mode.setTag(videoTypeInfo);
                    tv_mode_l.setTag(videoTypeInfo);
                }
            }, R.layout.pop_video_type);
            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        if (!mVideoAOVTypePop.isShowing()) {
            mVideoAOVTypePop.show(view);
            isShowAOVMode = true;
        }
    }

    /**
     * Exposes the resolution popup, which stays null until its first opening.
     */
    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    /**
     * Opens or closes the resolution popup anchored with show. Both overloads share mVideoTypePop,
     * so whichever runs first fixes its layout and its initial stream id.
     */
    private void onShowVideoTypePopClick(View view) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), PreviewToolFragment.this,R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }

        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(view);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Variant used by the activity's mode label. It is anchored with showDown and does nothing
     * without an activity.
     */
    private void onShowVideoTypePopClick(View view, int id) {
        if (getActivity() == null)
            return;
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), PreviewToolFragment.this,id);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }

        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showDown(view);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Long-press start of hold-to-talk. It checks the device settings and audio permission and
     * then starts one-way intercom. It returns false whether it starts or not.
     */
    public boolean onVoiceTalkLongClick() {
        if (setVoiceDialog()) {
            if (!getViewContract().onCheckAudioPermissionClick()) {
                getViewContract().requestAudioPermissionClick();
                return false;
            }
            getPlayPresenter().startOneWayIntercom();
        }
        return false;
    }

    /**
     * Callback from the resolution popup. It stops an active recording, resets the view, switches
     * the preview to the chosen stream id and copies the entry to every mode label and tag.
     */
    @Override
    public void changeVideoType(VideoTypeInfo videoTypeInfo) {
        if (getPlayPresenter() == null) {
            return;
        }
        isShowMode = false;
        boolean isStart = (boolean) iv_record_l.getTag();
        if (isStart) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoTypeInfo.getStreamId()));
        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);
        tv_mode_l.setTag(videoTypeInfo);

        modeView.setText(videoTypeInfo.getVideoTypeName());
        modeView.setTag(videoTypeInfo);
        if (isNewFeedView) {
            tv_mode_l_feed.setText(videoTypeInfo.getVideoTypeName());
            tv_mode_l_feed.setTag(videoTypeInfo);
        }
    }

    /**
     * Landscape forces the active variant's panel visible and hides the portrait bar. Portrait
     * hides the panel and shows the bar. Either way auto-hide starts while anything is visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            if (isFeedView) {
                ll_tool_l_new.setVisibility(View.VISIBLE);
            } else if (isLaserView) {
                ll_tool_l_las.setVisibility(View.VISIBLE);
            } else if (isBabyView) {
                ll_tool_l_baby.setVisibility(View.VISIBLE);
            } else if (isNewFeedView) {
                ll_tool_l_feed.setVisibility(View.VISIBLE);
            } else if (isSmartLock) {
                ll_tool_lock.setVisibility(View.VISIBLE);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);
            }
        } else {
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else if (isLaserView) {
                if (ll_tool_l_las.getVisibility() == View.VISIBLE) {
                    ll_tool_l_las.setVisibility(View.GONE);
                }
            } else if (isBabyView) {
                if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                    ll_tool_l_baby.setVisibility(View.GONE);
                }
            } else if (isNewFeedView) {
                if (ll_tool_l_feed.getVisibility() == View.VISIBLE) {
                    ll_tool_l_feed.setVisibility(View.GONE);
                }
            } else if (isSmartLock) {
                if (ll_tool_lock.getVisibility() == View.VISIBLE) {
                    ll_tool_lock.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }
            ll_tool.setVisibility(View.VISIBLE);
        }
        if (isFeedView) {
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isLaserView) {
            if (ll_tool_l_las.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isBabyView) {
            if (ll_tool_l_baby.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isNewFeedView) {
            if (ll_tool_l_feed.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else if (isSmartLock) {
            if (ll_tool_lock.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }
        }
    }

    /**
     * On return to the screen the record icon is reset to not-recording when it is enabled. The
     * lock variant's record button is always disabled, and the speaker icon is refreshed from the
     * presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        if (isSmartLock) {
            iv_record_l_lock.setEnabled(false);
            iv_record_l_lock.setTag(false);
        }

        if (iv_voice_l_las.isEnabled()) {
            setVoiceView(true, (getPlayPresenter() != null) && getPlayPresenter().isEnableSound());
        }
    }

    /**
     * When sound is off and the camera reports a microphone that is disabled in the cached
     * settings, sound is switched on through the presenter and the contract. The icon is then
     * drawn from the resulting state.
     */
    public void setVoiceIcon() {
        if (isDetached() || !isAdded()) {
            return;
        }
        boolean isOpenSpeaker = (getPlayPresenter() != null) && getPlayPresenter().isEnableSound();
        if (!isOpenSpeaker) {
            final DeviceParams cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
            final CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
            if (null != cachedDeviceParams && null != cameraInfo) {
                if (cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0) {
                    Logger.d("sound----", "5");
                    setVoiceView(true, !isOpenSpeaker);
                    getPlayPresenter().setEnableSound(!isOpenSpeaker);
                    getViewContract().setVoiceView(0, !isOpenSpeaker);
                    isOpenSpeaker = true;
                }
            }
        }
        setVoiceView(true, isOpenSpeaker);
    }

    /**
     * Enables or disables every variant's snapshot button. Unbound views are skipped.
     */
    @Override
    public void setScreenshotView(boolean enable) {
        if (iv_snap_l != null) {
            iv_snap_l.setEnabled(enable);
        }
        if (iv_snap_l_new != null) {
            iv_snap_l_new.setEnabled(enable);
        }
        if (iv_snap_l_baby != null) {
            iv_snap_l_baby.setEnabled(enable);
        }
        if (iv_snap_l_lock != null) {
            iv_snap_l_lock.setEnabled(enable);
        }
        if (iv_snap_l_las != null) {
            iv_snap_l_las.setEnabled(enable);
        }
        if (iv_snap_l_feed != null) {
            iv_snap_l_feed.setEnabled(enable);
        }
    }

    /**
     * The wifi, face, temperature and humidity setters apply only to the baby variant and are
     * ignored otherwise.
     */
    public void setWifi(int id) {
        if (isBabyView) {
            iv_wifi_l_baby.setImageResource(id);
        }
    }

    public void setFace(boolean show) {
        if (isBabyView) {
            iv_face_l_baby.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTempTxet(CharSequence text) {
        if (isBabyView) {
            tv_temp_l_baby.setText(text);
        }
    }

    public void setHumTxet(CharSequence text) {
        if (isBabyView) {
            tv_hum_l_baby.setText(text);
        }
    }

    /**
     * Bitrate text goes to the baby or new-feed panel, whichever is active.
     */
    public void setBitRateTxet(CharSequence text) {
        if (isBabyView) {
            tv_bitrate_l_baby.setText(text);
        } else if (isNewFeedView) {
            tv_bitrate_l_feed.setText(text);
        }
    }

    /**
     * Press feedback for the portion feed buttons: 200 ms shrinking to 0.7 and 200 ms back to 1.0.
     * It targets the new-feed button in that variant and mIvFeed otherwise.
     */
    private void setAnimFeed2() {
        AnimatorSet animSet = new AnimatorSet();
        ValueAnimator animator1 = ValueAnimator.ofFloat(1.0f, 0.7f).setDuration(200);
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.7f, 1.0f).setDuration(200);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (isNewFeedView) {
                    iv_feed_l_feed.setScaleX(value);
                    iv_feed_l_feed.setScaleY(value);
                } else {
                    mIvFeed.setScaleX(value);
                    mIvFeed.setScaleY(value);
                }
            }
        });
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (isNewFeedView) {
                    iv_feed_l_feed.setScaleX(value);
                    iv_feed_l_feed.setScaleY(value);
                } else {
                    mIvFeed.setScaleX(value);
                    mIvFeed.setScaleY(value);
                }
            }
        });
        animSet.playSequentially(animator1, animator2);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.start();
    }

    /**
     * Disposes the lock subscription, then pauses, unloads and releases the sound pool.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lockMqttDisposable != null && !lockMqttDisposable.isDisposed()) {
            lockMqttDisposable.dispose();
        }
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.unload(longPressSoundId);
            soundPool.unload(throwBoneSoundId);
            soundPool.release();
        }
    }

    /**
     * True only when playback has not succeeded and the cached parameters report a non-zero sleep
     * mode. Without cached parameters it returns false.
     */
    private boolean isSleep() {
        if (!getPlayPresenter().isPlaySuccess
                && getPlayPresenter().getCachedDeviceParams() != null
                && getPlayPresenter().getCachedDeviceParams().getSleepMode() != 0) {
            return true;
        }
        return false;


    }


    /**
     * Redraws the new-feed portion controls. The minus icon shows its limit look at 1, the plus
     * icon at maxFeedCopies, and the label shows the formatted count.
     */
    private void updateFeedView() {
        if (currentFeedCopies == 1) {
            iv_minus_l_feed.setImageResource(com.fenrofen.base.R.drawable.ic_feed_minus2);
        } else {
            iv_minus_l_feed.setImageResource(com.fenrofen.base.R.drawable.ic_feed_minus2_p);
        }
        if (currentFeedCopies == maxFeedCopies) {
            iv_add_l_feed.setImageResource(com.fenrofen.base.R.drawable.ic_feed_add2_n);
        } else {
            iv_add_l_feed.setImageResource(com.fenrofen.base.R.drawable.ic_feed_add2);
        }
        String servingsStr = getCopiesString(currentFeedCopies);
        tv_copies_l_feed.setText(servingsStr);
    }

}
