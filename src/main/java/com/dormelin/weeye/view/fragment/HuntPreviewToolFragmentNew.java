/*
 * Runs the tool controls laid over a live camera preview: a portrait bar, ll_tool, and one
 * landscape bar picked by the feed, laser and baby flags that onCreateView derives from the
 * presenter's camera info. onCreateView takes the presenter and view contract from the host
 * activity. initData then builds the stream and frame-rate lists, and initView reads them to label
 * and wire the controls. Button state lives in view tags (a Boolean on the record, voice and talk
 * views, a VideoTypeInfo on the mode views) that later clicks and getters read back. While a
 * picker popup is open, isShowMode and isShowAOVMode stop hideToolView from hiding the bars.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;
import java.util.Locale;

public class HuntPreviewToolFragmentNew extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {
    /**
     * ll_tool is the portrait bar. ll_tool_l, ll_tool_l_new, ll_tool_l_las and ll_tool_l_baby are
     * the landscape bars for the default, feed, laser and baby layouts. dealToolsView and
     * onConfigurationChanged toggle only the landscape bar that matches the layout flags.
     */
    @BindView(R.id.ll_tool)
    View ll_tool;
    @BindView(R.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R.id.ll_tool_l_baby)
    View ll_tool_l_baby;
    @BindView(R.id.ll_tool_l_las)
    View ll_tool_l_las;
    @BindView(R.id.ll_tool_l_new)
    View ll_tool_l_new;
    /**
     * Shown in place of rl_feed when getPet() returns 2. rl_feed carries the press-and-hold feed
     * gesture that initView attaches.
     */
    @BindView(R.id.rl_feed_pet2)
    RelativeLayout rl_feed_pet2;
    @BindView(R.id.rl_feed)
    RelativeLayout rl_feed;
    /**
     * Both images fly up and shrink to nothing after a long enough hold on rl_feed; the image to
     * play is picked at random on each release.
     */
    @BindView(R.id.img_bone)
    ImageView img_bone;
    @BindView(R.id.img_burger)
    ImageView img_burger;
    /**
     * Both PTZ panels are passed to the host activity's initPtzControlView in onCreateView; which
     * one depends on the baby and laser flags.
     */
    @BindView(R.id.rv_cloud_l_las)
    PTZRoundView rv_cloud_l_las;
    @BindView(R.id.rv_cloud_l_baby)
    PTZRoundView rv_cloud_l_baby;
    @BindView(R.id.iv_snap_l)
    ImageView iv_snap_l;
    @BindView(R.id.iv_snap_l_new)
    ImageView iv_snap_l_new;
    @BindView(R.id.iv_snap_l_las)
    ImageView iv_snap_l_las;
    @BindView(R.id.iv_snap_l_baby)
    ImageView iv_snap_l_baby;
    @BindView(R.id.iv_record_l)
    ImageView iv_record_l;
    @BindView(R.id.iv_record_l_new)
    ImageView iv_record_l_new;
    @BindView(R.id.iv_record_l_las)
    ImageView iv_record_l_las;
    @BindView(R.id.iv_record_l_baby)
    ImageView iv_record_l_baby;
    @BindView(R.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R.id.iv_voice_l_new)
    ImageView iv_voice_l_new;
    @BindView(R.id.iv_voice_l_las)
    ImageView iv_voice_l_las;
    @BindView(R.id.iv_voice_l_baby)
    ImageView iv_voice_l_baby;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R.id.tv_aov)
    TextView tv_aov;
    @BindView(R.id.tv_aov_l)
    ImageView tv_aov_l;
    @BindView(R.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R.id.iv_pronunciation_l_new)
    ImageView iv_pronunciation_l_new;
    @BindView(R.id.iv_pronunciation_l_las)
    ImageView iv_pronunciation_l_las;
    @BindView(R.id.iv_pronunciation_l_baby)
    ImageView iv_pronunciation_l_baby;
    @BindView(R.id.iv_unlock_l)
    ImageView iv_unlock_l;
    @BindView(R.id.iv_feed_call_new)
    ImageView iv_feed_call_new;
    @BindView(R.id.iv_feed_call_las)
    ImageView iv_feed_call_las;
    @BindView(R.id.iv_ptz_left)
    ImageView iv_ptz_left;
    @BindView(R.id.iv_ptz_right)
    ImageView iv_ptz_right;
    @BindView(R.id.iv_mode_4_l_las)
    ImageView iv_mode_4_l_las;
    @BindView(R.id.iv_wifi_l_baby)
    ImageView iv_wifi_l_baby;
    @BindView(R.id.iv_face_l_baby)
    ImageView iv_face_l_baby;
    @BindView(R.id.tv_bitrate_l_baby)
    TextView tv_bitrate_l_baby;
    @BindView(R.id.tv_temp_l_baby)
    TextView tv_temp_l_baby;
    @BindView(R.id.tv_hum_l_baby)
    TextView tv_hum_l_baby;
    @BindView(R.id.iv_mode_3_l_las)
    ImageView iv_mode_3_l_las;
    @BindView(R.id.iv_mode_2_l_las)
    ImageView iv_mode_2_l_las;
    @BindView(R.id.iv_mode_1_l_las)
    ImageView iv_mode_1_l_las;
    @BindView(R.id.iv_mode_0_l_las)
    ImageView iv_mode_0_l_las;
    @BindView(R.id.ll_mode_l_las)
    LinearLayout ll_mode_l_las;
    @BindView(R.id.iv_las_l_las)
    ImageView iv_las_l_las;
    @BindView(R.id.iv_ptz_l_las)
    ImageView iv_ptz_l_las;
    @BindView(R.id.iv_fish_eye_cal)
    ImageView iv_fish_eye_cal;
    @BindView(R.id.iv_food)
    ImageView iv_food;
    @BindView(R.id.mIvMinus)
    ImageView mIvMinus;
    @BindView(R.id.mTvCopies)
    TextView mTvCopies;
    @BindView(R.id.mIvAdd)
    ImageView mIvAdd;
    @BindView(R.id.mIvFeed)
    ImageView mIvFeed;
    /**
     * Fills while rl_feed is held, driven by the long-press animators, and is hidden and zeroed on
     * release or cancel.
     */
    @BindView(R.id.progress_pet_food)
    PetCircularProgressBar progress_pet_food;
    @BindView(R.id.tv_mode)
    TextView tv_mode;
    @BindView(R.id.tv_mode_l)
    ImageView tv_mode_l;
    /**
     * Not bound from this layout: onCreateView takes it from the host activity. Its VideoTypeInfo
     * tag is what getCurVideoId parses, so every place that changes the stream must also retag it.
     */
    TextView modeView;

    /**
     * Each flag is set when a tap on a visible landscape bar hides that bar. The next landscape
     * dealToolsView call clears it and returns without toggling, so the bar hidden by the tap
     * stays hidden for that call.
     */
    private boolean isToolClick;
    private boolean isToolPetClick;
    private boolean isToolBabyClick;
    /**
     * These flags are not exclusive: baby can be set together with feed or laser. Most branches
     * test feed, then laser, then baby, so the first flag set wins; onCreateView tests baby first.
     */
    private boolean isLaserView;
    private boolean isFeedView;
    private boolean isBabyView;
    /**
     * The minus and add buttons keep the count between 1 and maxFeedCopies. setFeedCopies assigns
     * whatever it is given.
     */
    private int currentFeedCopies = 1;
    private int maxFeedCopies = 10;
    /**
     * Time of the last ACTION_DOWN on rl_feed. A release more than 1000 ms later counts as a feed,
     * and the same threshold gates the vibration in the long-press effect.
     */
    private long downtime;

    /**
     * A single pool plays both effects. The sound ids come from load in initView, and the stream
     * ids come from play so that each playing stream can be stopped later.
     */
    private SoundPool soundPool;
    private int longPressStreamID;
    private int longPressSoundId;
    /**
     * The bone and meat animations share this stream id and the same loaded sound, so starting one
     * throw overwrites the id the other would stop.
     */
    private int throwBoneStreamID;
    private int throwBoneSoundId;
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    private SharedPreferences sp_voice_status;
    /**
     * Created lazily on first use. mVideoTypePop serves tv_mode and modeView, and mVideoTypePop2
     * serves tv_mode_l; getPopTypeView chooses between them by host and orientation.
     */
    private VideoTypePop mVideoTypePop;
    private VideoTypePop mVideoTypePop2;
    /**
     * Stream id as a string. getDefaultStreamId replaces the initial "1" and initPlayVideoType
     * normalises it. initView sets "HD" when getVst() is 1, and the popups are initialised with
     * whatever value it holds when they are first created.
     */
    private String mVideoType = "1";
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    private VideoAOVTypePop mVideoAOVTypePop;
    /**
     * Index into mVideoAOVTypeLists, whose entry ids equal their positions: 0 for the common frame
     * rate, 1 for the low one. initVideoList sets it from the presenter's isLowFps.
     */
    private int mVideoAOVType = 0;
    /**
     * Set while a picker popup is showing and cleared on selection, on dismiss by toggling, or
     * when dealToolsView shows a bar. hideToolView returns early while either is true.
     */
    private boolean isShowMode = false;
    private boolean isShowAOVMode = false;
    /**
     * Mirrors the per-serial value saved with MMKVUtil and the selected state of iv_fish_eye_cal.
     */
    boolean isFishEyeCalEnable = false;
    /**
     * Stores playMode under the "mode" key; initView reads it back into the inherited playMode
     * field.
     */
    public static HuntPreviewToolFragmentNew newInstance(int playMode) {
        Bundle args = new Bundle();
        args.putInt("mode", playMode);
        HuntPreviewToolFragmentNew fragment = new HuntPreviewToolFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds views, gets the presenter, sets the layout flags, then calls initData before initView.
     * initView resolves the stream through mVideoTypeLists, which initData builds. The host must
     * be a SingleVideoPlayActivity, because the casts here are unconditional.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools_preview_hunt2, container, false);
        ButterKnife.bind(this, view);
        // The presenter is adopted from the activity only when the base has none and the activity
        // implements the view contract. Every later call here dereferences getPlayPresenter()
        // directly.
        if (getPlayPresenter() == null) {
            if (getActivity() instanceof SingleVideoPlayContract.View) {
                setViewContract((SingleVideoPlayContract.View) getActivity());
                setPlayPresenter(getViewContract().getPresenter());
            }
        }

        modeView = ((SingleVideoPlayActivity) getActivity()).getModeView();
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mode tap does nothing while cached device params report a non-zero sleep mode.
                // With no cached params, the popup opens.
                if (getPlayPresenter().getCachedDeviceParams() != null && getPlayPresenter().getCachedDeviceParams().getSleepMode() != 0) {
                    return;
                }
                onShowVideoTypePopClick(modeView, R.layout.pop_video_type_down_1);
            }
        });

        // Example: allowControl true, getPet() 1, getLas() 0 gives the feed layout; getLas() 1
        // gives the laser layout. If control is not allowed or getPet() is 0, neither flag is set.
        if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPet() > 0) {
            if (getPlayPresenter().getCameraInfo().getLas() > 0) {
                isLaserView = true;
            } else {
                isFeedView = true;
            }
        }
        if (FenrofenDeviceUtil.isSupportBabyNewUI(getPlayPresenter().getCameraInfo())) {
            isBabyView = true;
        }
        initData();
        initView();
        // The baby check comes first, so a camera that is both baby and laser gets the baby PTZ
        // panel.
        if (isBabyView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_baby);
            int normalColor = getResources().getColor(R.color.color_white_alpha_20);
            // Both listeners given to the panel route to onCloudControlClick, so tapping the panel
            // hides the baby bar.
            rv_cloud_l_baby.setCoreMenu(0, normalColor, 0, 1,0.4, null, v -> onCloudControlClick(),
                    v -> onCloudControlClick());
        } else if (isLaserView) {
            ((SingleVideoPlayActivity) getActivity()).initPtzControlView(rv_cloud_l_las);
        }
        return view;
    }

    /**
     * Hides the baby landscape bar if it is visible and sets isToolBabyClick, so the next
     * dealToolsView call does not toggle it again. It always returns false.
     */
    private boolean onCloudControlClick() {
        if (isBabyView) {
            if (ll_tool_l_baby.getVisibility() == View.VISIBLE) {
                ll_tool_l_baby.setVisibility(View.GONE);
                isToolBabyClick = true;
            }
        }
        return false;
    }

    /**
     * Builds the initial state with capture, talk, PTZ, unlock, mode and frame-rate controls
     * disabled; activationView enables them later. It also sets visibility from camera
     * capabilities and attaches the touch handlers and animations.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        playMode = getArguments().getInt("mode");
        initVideoType(mVideoType);
        // Unlike initVideoType, this one also rewrites mVideoType to the matched entry's id.
        // Example: with mVideoType "5" and a list of "0" and "1", the fallback entry makes it "0".
        initPlayVideoType(mVideoType);
        // Initialises the record and talk icons and tags in the disabled, idle state, so the
        // Boolean tags exist before any click handler reads them.
        showRecordView(false, false);
        initVoiceTalkView(false, false);
        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);
        iv_record_l.setEnabled(false);
        iv_unlock_l.setEnabled(false);
        iv_pronunciation_l.setEnabled(false);
        tv_mode_l.setEnabled(false);
        tv_aov_l.setEnabled(false);
        if (isFeedView) {
            iv_pronunciation_l_new.setEnabled(false);
            iv_snap_l_new.setEnabled(false);
            // A positive getPms() shows the call-pet button in the active pet layout; 0 or less
            // hides it.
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
        }

        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        } else {
            iv_cloud_l.setVisibility(View.VISIBLE);
        }
        // Only hides the unlock button; setRelayEnable can show or hide it later.
        if (getPlayPresenter().getCameraInfo().getRel() <= 0) {
            iv_unlock_l.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo() != null) {
            // Hides every mode selector when getVst() is 1. The feed/laser block just below, and
            // the baby block later in this method, re-show tv_mode and modeView, so tv_mode_l
            // stays hidden in every layout.
            if (getPlayPresenter().getCameraInfo().getVst() == 1) {
                mVideoType = "HD";
                tv_mode.setVisibility(View.GONE);
                tv_mode_l.setVisibility(View.GONE);
                modeView.setVisibility(View.GONE);
            }
            if (isFeedView || isLaserView) {
                tv_mode.setVisibility(View.VISIBLE);
                modeView.setVisibility(View.VISIBLE);
                // When getPet() is 2, the serving-count feeder replaces rl_feed and the left and
                // right PTZ arrows are hidden.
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
        }
        if (getPlayPresenter().getCameraInfo() != null) {
            // The frame-rate selectors appear only when the SDK utility reports fps support. Their
            // text comes from initVideoList.
            if (FenrofenDeviceUtil.isSupportFps(getPlayPresenter().getCameraInfo())) {
                tv_aov.setVisibility(View.VISIBLE);
                tv_aov_l.setVisibility(View.VISIBLE);
            } else {
                tv_aov.setVisibility(View.GONE);
                tv_aov_l.setVisibility(View.GONE);
            }
        }
        // getVtk() 0 or 1 hides the sound buttons. The next check hides the talk buttons for 0 or
        // 2, or for permission 3 without video call enabled. Example: 1 keeps talk, 2 keeps sound,
        // 0 hides both, 4 keeps both.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0
                || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
            iv_voice_l_new.setVisibility(View.GONE);
            iv_voice_l_las.setVisibility(View.GONE);
            iv_voice_l_baby.setVisibility(View.GONE);
        }
        if (getPlayPresenter().getCameraInfo().getVtk() == 0
                || getPlayPresenter().getCameraInfo().getVtk() == 2
                || (getPlayPresenter().getCameraInfo().getPermission() == 3 && getPlayPresenter().getCameraInfo().getVideoCallEnable() != 1)) {
            iv_pronunciation_l.setVisibility(View.GONE);
            if (isFeedView) {
                iv_pronunciation_l_new.setVisibility(View.GONE);
            } else if (isLaserView) {
                iv_pronunciation_l_las.setVisibility(View.GONE);
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setVisibility(View.GONE);
            }
        }
        // Tapping a visible landscape bar's background hides it and sets the matching skip flag
        // for dealToolsView. The default bar uses isToolClick and the baby bar isToolBabyClick,
        // while the feed and laser bars share isToolPetClick.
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
        ll_tool_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                    isToolClick = true;
                }
            }
        });
        // load is asynchronous, so a play call made right after creation can fail until loading
        // completes. A failed play returns stream id 0.
        soundPool = new SoundPool.Builder().build();
        longPressSoundId = soundPool.load(requireContext(), R.raw.longpress, 1);
        throwBoneSoundId = soundPool.load(requireContext(), R.raw.throw_bone, 1);

        // The bone throw runs two 500 ms stages in sequence: it rises 700 px, then climbs to 900
        // px while scaling from 1 to 0. Translation is in pixels, so the distance does not scale
        // with screen density.
        ObjectAnimator flyUpBoneAnimator = ObjectAnimator.ofFloat(img_bone, "translationY", 0F, -700F);
        flyUpBoneAnimator.setDuration(500);

        ObjectAnimator wave = ObjectAnimator.ofPropertyValuesHolder(img_bone,
                PropertyValuesHolder.ofFloat("translationY", -700f, -900f),
                PropertyValuesHolder.ofFloat("scaleX", 1F, 0F),
                PropertyValuesHolder.ofFloat("scaleY", 1F, 0F));
        wave.setDuration(500);

        AnimatorSet boneFeedAnimatorSet = new AnimatorSet();

        boneFeedAnimatorSet.setInterpolator(new LinearInterpolator());
        // With a LinearInterpolator on the set, both stages move at constant speed; the whole
        // throw takes 1000 ms.
        boneFeedAnimatorSet.playSequentially(flyUpBoneAnimator, wave);


        boneFeedAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The throw sound starts with the animation and is stopped when the set ends.
                // Cancel does nothing here, so a cancelled throw does not stop its sound in this
                // listener.
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1, 1, 0, 0, 1);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        // Same two 500 ms stages as the bone throw, applied to img_burger, and it also uses the
        // throw-bone sound.
        ObjectAnimator flyUpMeatAnimator = ObjectAnimator.ofFloat(img_burger, "translationY", 0F, -700F);
        flyUpMeatAnimator.setDuration(500);

        ObjectAnimator wave2 = ObjectAnimator.ofPropertyValuesHolder(img_burger,
                PropertyValuesHolder.ofFloat("translationY", -700f, -900f),
                PropertyValuesHolder.ofFloat("scaleX", 1F, 0F),
                PropertyValuesHolder.ofFloat("scaleY", 1F, 0F));
        wave2.setDuration(500);

        AnimatorSet meatFeedAnimatorSet = new AnimatorSet();
        meatFeedAnimatorSet.setInterpolator(new LinearInterpolator());
        meatFeedAnimatorSet.playSequentially(flyUpMeatAnimator, wave2);

        meatFeedAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                throwBoneStreamID = soundPool.play(throwBoneSoundId, 1, 1, 0, 0, 1);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                soundPool.stop(throwBoneStreamID);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        // Press-and-hold effect: a 1000 ms stage shrinks the food icon from 1 to 0.7, then a 2000
        // ms stage shrinks it to 0.5. The progress ring follows both stages.
        AnimatorSet longPressEffectAnimatorSet = new AnimatorSet();

        ValueAnimator leftInAnim = ValueAnimator.ofFloat(1f, 0.7f).setDuration(1000);
        ValueAnimator leftOutAnim = ValueAnimator.ofFloat(0.7f, 0.5f).setDuration(2000);

        leftInAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                iv_food.setScaleX(value);
                iv_food.setScaleY(value);
                // The progress is (1 - scale) * 200, truncated. Example: scale 0.85 gives 30, the
                // end of the first stage (0.7) gives 60, and the end of the second (0.5) gives
                // 100.
                progress_pet_food.setProgress((int) ((1-value) * 200));
            }
        });

        leftInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Turns the ring red once the first 1000 ms stage completes, the point at which a
                // release counts as a feed. ACTION_DOWN resets the colour for the next hold.
                progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        });

        leftOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                iv_food.setScaleX(value);
                iv_food.setScaleY(value);
                progress_pet_food.setProgress((int) ((1-value) * 200));
            }
        });

        leftOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The second stage starts about 1000 ms after the press, so this check vibrates
                // for 250 ms only if the finger is still down past the threshold; a device without
                // a vibrator is skipped.
                if (System.currentTimeMillis() - downtime > 1000) {
                    Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(250);
                    }
                }
            }
        });

        longPressEffectAnimatorSet.playSequentially(leftInAnim, leftOutAnim);
        longPressEffectAnimatorSet.setInterpolator(new LinearInterpolator());

        // Returning true for every event keeps this view as the touch target, so it receives the
        // matching ACTION_UP or ACTION_CANCEL that ends the effect.
        rl_feed.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downtime = System.currentTimeMillis();

                    progress_pet_food.setVisibility(View.VISIBLE);
                    progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.progressbsr_rc));
                    // Starts the effect and the hold sound together. Only the stream id is kept,
                    // so endLongPressEffect can stop that stream on release.
                    longPressEffectAnimatorSet.start();
                    //有按住播放
                    longPressStreamID = soundPool.play(longPressSoundId, 1, 1, 0, 0, 1);
                    ((SingleVideoPlayActivity)getActivity()).autoHideToolView();
                    break;
                // The hold time decides the outcome. On API 26 and later, more than 1000 ms plays
                // a throw animation and sends the feed, and a shorter hold shows a toast. Below
                // API 26, a long hold only sends the feed.
                case MotionEvent.ACTION_UP:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            // Math.random() * 100 is in [0, 100) and the cast truncates it, so a
                            // is 0 to 99 and parity picks each image about half the time. Example:
                            // 42.7 gives 42, which is even, so the burger is shown.
                            double random = Math.random() * 100;
                            int a = (int) random;
                            if (a % 2 == 0) {
                                //肉排
                                img_burger.setVisibility(View.VISIBLE);
                                // Rewinds the set to its start values, because the previous throw
                                // left the image translated up and scaled to zero.
                                meatFeedAnimatorSet.setCurrentPlayTime(0);
                                meatFeedAnimatorSet.start();
                            } else {
                                //骨头
                                img_bone.setVisibility(View.VISIBLE);
                                boneFeedAnimatorSet.setCurrentPlayTime(0);
                                boneFeedAnimatorSet.start();
                            }
                            // Sends the no-argument feed request. The throw animation is only
                            // local and does not wait for the result.
                            sendPetFeed();
                        } else {
                            ToastUtils.getInstance().showCustomImgToast(getString(R.string.toast_hold_time_short), R.drawable.ic_toast_alaret);
                        }
                    } else {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            sendPetFeed();
                        }
                    }
                    // Runs on every release, long or short, so the hold sound and icon scale are
                    // always reset.
                    endLongPressEffect(longPressEffectAnimatorSet);
                    break;
                // A cancelled gesture hides the ring and resets the effect without feeding.
                case MotionEvent.ACTION_CANCEL:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    endLongPressEffect(longPressEffectAnimatorSet);
                    break;
            }
            return true;
        });

        // Press starts a left pan on the host activity and release or cancel stops it. Returning
        // true keeps the up event coming to this view, so the stop call is reached.
        iv_ptz_left.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity)getActivity()).onPtzClickLeftDown();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_d_pressed));
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    ((SingleVideoPlayActivity)getActivity()).onPtzClickLeftUp();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_down));
                    break;
            }
            return true;
        });

        iv_ptz_right.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((SingleVideoPlayActivity)getActivity()).onPtzClickRightDown();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_d_pressed));
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    ((SingleVideoPlayActivity)getActivity()).onPtzClickRightUp();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_down));
                    break;
            }
            return true;
        });
        // Laser and baby layouts use the baby full-screen icon; the others keep the icon from the
        // layout.
        if (isLaserView || isBabyView) {
            iv_full_screen.setImageResource(R.drawable.ic_full_screen_baby);
        }
        // Applied after the feed/laser block, so a baby camera with vst 1 still shows tv_mode and
        // modeView.
        if (isBabyView) {
            tv_mode.setBackground(null);
            tv_mode.setTextSize(15);
            tv_mode.setTypeface(null, Typeface.BOLD);
            tv_mode.setVisibility(View.VISIBLE);
            modeView.setVisibility(View.VISIBLE);
        }
        //选择选择喂食份数
        mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count cannot go below 1; at 1 the tap is ignored and the minus icon already
                // shows the limit.
                if (currentFeedCopies == 1) return;
                currentFeedCopies--;
                setFeedTextCopies();
            }
        });
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At maxFeedCopies, 10 by default, the tap is ignored.
                if (currentFeedCopies == maxFeedCopies) return;
                currentFeedCopies++;
                setFeedTextCopies();
            }
        });
        mIvFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil filters rapid repeat taps, so one burst sends only one feed
                // request.
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                //调用喂食方法
                setPetFeed2(currentFeedCopies);
                // Plays the press animation, then resets the count to one serving. Because
                // setFeedTextCopies runs after the reset, the activity also receives 1.
                setAnimFeed2();
                currentFeedCopies = 1;
                setFeedTextCopies();
            }
        });
        // The checks here guard the presenter and camera info, so the fish-eye toggle is added
        // only when both exist and the camera supports calibration.
        if (getPlayPresenter()!= null && getPlayPresenter().getCameraInfo() != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(getPlayPresenter().getCameraInfo())) {
            final String FISH_EYE_MODE = "FISH_EYE_MODE";
            // The key is the camera serial number followed by FISH_EYE_MODE, so each camera keeps
            // its own setting. A stored value above 0 means enabled.
            int isEnable = MMKVUtil.getIntData(getPlayPresenter().getCameraInfo().getSnNum() + FISH_EYE_MODE);
            isFishEyeCalEnable = (isEnable>0);
            iv_fish_eye_cal.setVisibility(View.VISIBLE);
            iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
            if (getViewContract() != null) {
                // Pushes the restored setting to the view contract at start, so the preview
                // matches the button before any tap.
                getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
            }
            iv_fish_eye_cal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFishEyeCalEnable = !isFishEyeCalEnable;
                    // Stores 1 or 0 under the same per-serial key, then passes that key to
                    // MMKVUtil.addDeleteList.
                    MMKVUtil.setData(getPlayPresenter().getCameraInfo().getSnNum() + FISH_EYE_MODE, isFishEyeCalEnable? 1 : 0);
                    MMKVUtil.addDeleteList(getPlayPresenter().getCameraInfo().getSnNum() + FISH_EYE_MODE);
                    iv_fish_eye_cal.setSelected(isFishEyeCalEnable);
                    if (getViewContract() != null) {
                        getViewContract().enableFishEyeCalibration(isFishEyeCalEnable);
                    }
                }
            });
        }
    }

    /**
     * Returns the in-memory flag, which initView restores from storage and the fish-eye button
     * toggles.
     */
    public boolean isFishEyeCalEnabled() {
        return isFishEyeCalEnable;
    }

    /**
     * Updates only this fragment's count display; unlike setFeedTextCopies, it does not call the
     * activity's setPetFeedCopies.
     */
    public void setFeedCopies(int copies) {
        currentFeedCopies = copies;
        setFeedTextCopies2();
    }

    /**
     * Reports the new count to the host activity first, then redraws the text and limit icons.
     */
    private void setFeedTextCopies() {
        ((SingleVideoPlayActivity)getActivity()).setPetFeedCopies(currentFeedCopies);
        setFeedTextCopies2();
    }

    /**
     * Redraws the count text and shows the limit icons: at 1 the minus button uses its end icon,
     * and at maxFeedCopies the add button does.
     */
    private void setFeedTextCopies2() {
        String copies = getCopiesString(currentFeedCopies);
        mTvCopies.setText(copies);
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
     * Picks the singular format for one serving and the plural format for any other count, then
     * formats the count into it with Locale.CHINA. Example: 3 uses com_servings with 3.
     */
    private String getCopiesString(int copies) {
        String textCopies = getString(com.elvifen.module_add_device.R.string.com_servings);
        if (copies == 1) {
            textCopies = getString(com.elvifen.module_add_device.R.string.com_serving);
        }
        return String.format(Locale.CHINA, textCopies, copies);
    }

    /** Ends the long-press effect on release or cancel: stops its sound and restores the food button. */
    private void endLongPressEffect(AnimatorSet longPressEffectAnimatorSet) {
        // end() is called only on a running set. The scale is reset after it because ending the
        // set can drive the update listeners to their final values.
        if (longPressEffectAnimatorSet.isRunning()) {
            longPressEffectAnimatorSet.end();
        }
        soundPool.stop(longPressStreamID);
        iv_food.setScaleX(1);
        iv_food.setScaleY(1);
    }

    /**
     * Sends the SDK's feed request with no serving count. Both callbacks are empty, so the result
     * does not reach the UI.
     */
    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int Code, String error) {
            }

        });
    }

    /**
     * Sends the SDK feed request with a serving count; the serving-count feed button passes
     * currentFeedCopies. As with sendPetFeed, the result does not reach the UI.
     */
    public void setPetFeed2(int copies){
        FenrofenUser.getInstance().setPetFeed2(copies, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int Code, String error) {
            }

        });
    }

    /**
     * Draws the talk buttons, then attaches handlers by getVtk(). For 4, a tap toggles two-way
     * talk. For any other value, a long press starts one-way talk and the touch listener stops it
     * on release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initVoiceTalkView(boolean enable, boolean isUse) {
        setVoiceTalkView(enable, isUse);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            iv_pronunciation_l.setOnClickListener(v -> onVoiceTalkClick());
            if (isFeedView) {
                iv_pronunciation_l_new.setOnClickListener(v -> onVoiceTalkClick());
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnClickListener(v -> onVoiceTalkClick());
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnClickListener(v -> onVoiceTalkClick());
            }
        } else {
            if (isFeedView) {
                iv_pronunciation_l_new.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_new.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            } else if (isLaserView) {
                iv_pronunciation_l_las.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_las.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            } else if (isBabyView) {
                iv_pronunciation_l_baby.setOnLongClickListener(v -> onVoiceTalkLongClick());
                iv_pronunciation_l_baby.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
            }
            iv_pronunciation_l.setOnLongClickListener(v -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((v, event) -> onVoiceTouchClick(v, event));
        }
    }

    /**
     * Sets icon, enabled state and Boolean tag for the talk buttons. iv_pronunciation_l gets its
     * tag in every branch, and onVoiceTalkClick reads that tag as the talk state in all layouts.
     * In the enabled branch, only iv_pronunciation_l is explicitly re-enabled.
     */
    @Override
    public void setVoiceTalkView(boolean enable, boolean isUse) {
        if (!enable) {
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
            }
        } else {
            iv_pronunciation_l.setEnabled(true);
            if (isUse) {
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
                }
            }
        }
    }

    /**
     * In the feed layout it enables or disables the pan arrows, feed area and call button. In
     * every other layout it touches only iv_cloud_l.
     */
    @Override
    public void setPreviewToolViewStatus(boolean enable) {
        if (isFeedView) {
            iv_ptz_left.setEnabled(enable);
            iv_ptz_right.setEnabled(enable);
            rl_feed.setEnabled(enable);
            iv_feed_call_new.setEnabled(enable);
        } else {
            iv_cloud_l.setEnabled(enable);
        }
    }

    /**
     * Toggles bars by orientation. In landscape it toggles the active landscape bar and the back
     * view and hides the portrait bar. In portrait it hides the back view and landscape bar and
     * toggles ll_tool. Example: landscape feed with ll_tool_l_new hidden shows it, then the final
     * block clears the popup flags and schedules auto-hide.
     */
    @Override
    public void dealToolsView() {
        if (((SingleVideoPlayActivity) getActivity()).getCurrentOrientation() ==
                Configuration.ORIENTATION_LANDSCAPE) {
            if (isFeedView) {
                // A pending skip flag is cleared and the call returns, so a tap that just hid the
                // bar does not reopen it. The portrait bar is also left as it was.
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
            } else {
                if (isToolClick) {
                    isToolClick = false;
                    return;
                }
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l.setVisibility(View.VISIBLE);
                    getViewContract().showBackView(true);
                }
            }
            // In landscape the portrait bar is hidden whichever landscape bar was toggled.
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else {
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
        // Auto-hide is scheduled only when a bar ends up visible. The popup flags are cleared
        // first, because hideToolView would otherwise return early.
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
        } else if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            isShowMode = false;
            isShowAOVMode = false;
            getViewContract().autoHideToolView();
        }
    }

    /**
     * Does nothing while a picker popup is open. Otherwise it hides all five bars whatever the
     * layout flags, hides the back and pause views, and dismisses both stream popups.
     */
    @Override
    public void hideToolView() {
        if (isShowMode || isShowAOVMode) {
            return;
        }
        ll_tool_l.setVisibility(View.GONE);
        ll_tool_l_new.setVisibility(View.GONE);
        ll_tool_l_las.setVisibility(View.GONE);
        ll_tool_l_baby.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
        if (mVideoTypePop2 != null && mVideoTypePop2.isShowing()) {
            mVideoTypePop2.dismiss();
        }
    }

    /**
     * Reads the Boolean tag that showRecordView keeps on iv_record_l; initView sets it through
     * showRecordView(false, false).
     */
    @Override
    public boolean isRecording() {
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        // Example: a VideoTypeInfo with stream id "1" gives 1. With no tag it returns 0; a
        // non-numeric id makes parseInt throw NumberFormatException.
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) modeView.getTag();
        if (videoTypeInfo == null) return 0;
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    /**
     * Disables the frame-rate and landscape mode selectors and, for laser or baby, that layout's
     * controls. setVoiceView(false, ...) changes only the laser sound icon and leaves the tags
     * alone.
     */
    @Override
    public void invalidateView() {
        tv_mode_l.setEnabled(false);
        tv_aov_l.setEnabled(false);
        // Closes the laser PTZ panel and mode bar, and sets the PTZ and laser buttons to their
        // disabled icons.
        if (isLaserView) {
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_snap_l_las.setEnabled(false);
            iv_record_l_las.setEnabled(false);
            iv_voice_l_las.setEnabled(false);
            setVoiceView(false, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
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
            setVoiceView(false, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
            iv_pronunciation_l_baby.setEnabled(false);
        }
    }

    /**
     * Enables the layout-specific controls every time. The laser PTZ panel and mode bar stay
     * closed, while the baby PTZ panel is shown.
     */
    @Override
    public void activationView() {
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
            rv_cloud_l_baby.setVisibility(View.VISIBLE);
            iv_snap_l_baby.setEnabled(true);
            iv_record_l_baby.setEnabled(true);
            iv_voice_l_baby.setEnabled(true);
            iv_pronunciation_l_baby.setEnabled(true);
        }
        // The shared controls are enabled only while iv_snap_l is disabled. Only this method and
        // setScreenshotView(true) enable it, so after either one, repeat calls stop here.
        if (iv_snap_l.isEnabled()) {
            return;
        }
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        tv_aov.setEnabled(true);
        tv_aov_l.setEnabled(true);
        modeView.setEnabled(true);
        modeView.setVisibility(View.VISIBLE);
        // Resets record and talk to enabled and idle, which also rewrites their Boolean tags to
        // false.
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_snap_l_new.setEnabled(true);
        iv_snap_l_baby.setEnabled(true);
        setVoiceTalkView(true, false);
        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);
        iv_voice_l.setEnabled(true);
        iv_voice_l_new.setEnabled(true);
        iv_voice_l_baby.setEnabled(true);
        iv_voice.setEnabled(true);
        iv_record_l.setEnabled(true);
        iv_record_l_baby.setEnabled(true);
        iv_pronunciation_l.setEnabled(true);
        iv_pronunciation_l_new.setEnabled(true);
        iv_pronunciation_l_baby.setEnabled(true);
        iv_unlock_l.setEnabled(true);
        iv_unlock_l.setImageResource(R.drawable.ic_unlock_n);
    }

    /**
     * Toggles tap-to-talk. The new state is drawn first and reverted if the audio permission check
     * fails. getVtk() 4 starts or stops two-way talk; any other value uses one-way.
     */
    private void onVoiceTalkClick() {
        if (NoDoubleClickUtil.isDoubleClick()) return;
        if (setVoiceDialog()) {
            // The tag is false before the first talk, so a first tap starts talk. setVoiceDialog
            // returning false leaves the tag unchanged.
            boolean tag = (boolean) iv_pronunciation_l.getTag();
            setVoiceTalkView(true, !tag);
            if (!tag) {
                // Without audio permission the icon goes back to idle and permission is requested.
                // Nothing starts until the next tap.
                if (!getViewContract().onCheckAudioPermissionClick()) {
                    setVoiceTalkView(true, false);
                    getViewContract().requestAudioPermissionClick();
                    return;
                }
                if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
                    // The bottom call view is shown only when CustomUiManager reports play
                    // controls at the bottom.
                    if (CustomUiManager.isPlayControlAtBottom(getContext())) {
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
     * Returns false, after showing a dialog that can open SoundSettingActivity, when the camera
     * reports getMen() > 0 with the microphone off or getSen() > 0 with the speaker off. It
     * returns true when cached params or camera info is null.
     */
    public boolean setVoiceDialog() {
        DeviceParams deviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        if (null != deviceParams && null != cameraInfo) {
            // && binds tighter than ||, so each capability is paired with its own switch. Example:
            // getMen() 1 with microphone 0 blocks; getMen() 0, getSen() 1, speaker 1 passes.
            if (cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0 || cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0) {
                CommonUtils.showDlg(getPlayPresenter().getContext(), getPlayPresenter().getContext().getString(R.string.alert_tips), getPlayPresenter().getContext().getString(R.string.alert_device_cant_speak), getPlayPresenter().getContext().getString(R.string.com_ok), (di, i) -> {
                    di.dismiss();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(getPlayPresenter().getContext(), SoundSettingActivity.class);
                    // The settings screen receives the SDK singleton's current camera info, not
                    // the presenter's.
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    intent.putExtras(bundle);
                    getPlayPresenter().getContext().startActivity(intent);
                }, getPlayPresenter().getContext().getString(R.string.com_cancel), (di, i) -> {
                    di.dismiss();
                }, false);
                return false;
            }
        }
        return true;
    }

    /**
     * Ends hold-to-talk on release or cancel. It resets the icon, hides the speed dialog and stops
     * one-way talk. Returning false leaves the event to the view, so long-press detection still
     * works.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return false;
    }

    /**
     * Loads the stream lists and saved stream id, then sets sound icons and tags from the
     * presenter. A null presenter counts as sound off.
     */
    private void initData() {
        initVideoList();

        getDefaultStreamId();
        boolean isOpen = (getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        if (isOpen) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_open_baby);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_close_baby);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
        }
        // Only the active layout's landscape sound button and iv_voice get a tag. onVoiceClick
        // reads iv_voice, so that tag must be set.
        if (isFeedView) {
            iv_voice_l_new.setTag(isOpen);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isOpen);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isOpen);
        } else {
            iv_voice_l.setTag(isOpen);
        }
        iv_voice.setTag(isOpen);
    }

    /**
     * Takes the current stream id from the videoType_Preference store through CommonUtils and
     * keeps it as a string. Without an activity, mVideoType keeps its previous value.
     */
    private void getDefaultStreamId() {
        if (getActivity() != null) {
            SharedPreferences videoType_preference = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
            if (videoType_preference != null) {
                mVideoType = "" + CommonUtils.getCurrentStreamId(videoType_preference, getPlayPresenter().getCameraInfo());
            }
        }
    }

    /**
     * Without an activity or presenter, the stream list stays empty, and getVideoTypeByStreamId's
     * fallback get(0) then has no entry to return.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }

        mVideoAOVTypeLists = new ArrayList<>();
        // Entry ids 0 and 1 match their list positions, which lets mVideoAOVType index the list
        // directly. Example: isLowFps true gives index 1 and the low-fps label.
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        if (getPlayPresenter().isLowFps()) {
            mVideoAOVType = 1;
        } else {
            mVideoAOVType = 0;
        }
        tv_aov.setText(mVideoAOVTypeLists.get(mVideoAOVType).getVideoAOVTypeName());
    }

    /**
     * Labels and tags tv_mode, tv_mode_l and modeView with the entry for videoType, without
     * changing mVideoType.
     */
    private void initVideoType(String videoType) {
        VideoTypeInfo videoTypeByStreamId = getVideoTypeByStreamId(videoType);
        Logger.i("TAG","deviceController-videoId = initVideoType"+videoTypeByStreamId.getStreamId());
        if (videoTypeByStreamId == null) return;
        tv_mode.setText(videoTypeByStreamId.getVideoTypeName());
        tv_mode.setTag(videoTypeByStreamId);
        tv_mode_l.setTag(videoTypeByStreamId);
        modeView.setText(videoTypeByStreamId.getVideoTypeName());
        modeView.setTag(videoTypeByStreamId);
    }

    private void initPlayVideoType(String videoType) {
        VideoTypeInfo videoTypeByStreamId = getVideoTypeByStreamId(videoType);
        Logger.i("TAG","deviceController-videoId = initPlayVideoType"+videoTypeByStreamId.getStreamId());
        if (videoTypeByStreamId == null) return;
        mVideoType = videoTypeByStreamId.getStreamId();
        tv_mode_l.setTag(videoTypeByStreamId);
        tv_mode.setText(videoTypeByStreamId.getVideoTypeName());
        tv_mode.setTag(videoTypeByStreamId);
        modeView.setText(videoTypeByStreamId.getVideoTypeName());
        modeView.setTag(videoTypeByStreamId);
    }

    /**
     * Linear search by exact string match on stream id. When nothing matches, it returns the first
     * entry instead of null.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String videoType) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(videoType)) return videoTypeInfo;
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * Single ButterKnife click handler for the bound ids. Snapshot, record and sound clicks share
     * one handler per action across the layouts, and the five laser mode buttons map to tease
     * modes 0 to 4.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_mode, R.id.tv_mode_l, R.id.iv_snap_l, R.id.iv_snap_l_new, R.id.iv_record_l, R.id.iv_record_l_new,
            R.id.iv_voice_l, R.id.iv_voice_l_new, R.id.iv_voice,R.id.iv_full_screen, R.id.tv_aov, R.id.tv_aov_l,
            R.id.iv_cloud_l, R.id.ll_tool_l, R.id.iv_feed_call_new, R.id.iv_unlock_l, R.id.iv_voice_l_baby,
            R.id.iv_record_l_baby, R.id.iv_snap_l_baby, R.id.iv_snap_l_las, R.id.iv_record_l_las, R.id.iv_voice_l_las,
            R.id.iv_feed_call_las, R.id.iv_ptz_l_las, R.id.iv_las_l_las, R.id.iv_mode_0_l_las, R.id.iv_mode_1_l_las,
            R.id.iv_mode_2_l_las, R.id.iv_mode_3_l_las, R.id.iv_mode_4_l_las, R.id.iv_weather_l, R.id.iv_map_l})
    public void OnClickView(View viewParam) {
        switch (viewParam.getId()) {
            // Both mode selectors ignore taps while cached params report a non-zero sleep mode.
            // tv_mode opens the shared popup, and tv_mode_l opens the full-height landscape popup.
            case R.id.tv_mode:
                if (getPlayPresenter().getCachedDeviceParams() != null && getPlayPresenter().getCachedDeviceParams().getSleepMode() != 0 ) {
                    return;
                }
                onShowVideoTypePopClick(viewParam);
                break;
            case R.id.tv_mode_l:
                if (getPlayPresenter().getCachedDeviceParams() != null && getPlayPresenter().getCachedDeviceParams().getSleepMode() != 0 ) {
                    return;
                }
                onShowVideoTypePopClick2();
                break;
            case R.id.tv_aov:
            case R.id.tv_aov_l:
                onShowVideoAOVTypePopClick(viewParam);
                break;
            case R.id.iv_snap_l:
            case R.id.iv_snap_l_new:
            case R.id.iv_snap_l_las:
            case R.id.iv_snap_l_baby:
                onSnapClick();
                break;
            case R.id.iv_record_l:
            case R.id.iv_record_l_new:
            case R.id.iv_record_l_las:
            case R.id.iv_record_l_baby:
                onRecordVideoClick();
                break;
            case R.id.iv_voice_l:
            case R.id.iv_voice:
            case R.id.iv_voice_l_new:
            case R.id.iv_voice_l_las:
            case R.id.iv_voice_l_baby:
                onVoiceClick();
                break;
            case R.id.iv_full_screen:
                onChangeScreenClick();
                break;
            case R.id.iv_cloud_l:
                ((SingleVideoPlayActivity)getActivity()).onCloudClick();
                break;
            case R.id.iv_feed_call_new:
            case R.id.iv_feed_call_las:
                // Both call-pet buttons ask the presenter to start the call.
                getPlayPresenter().startCallPet();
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
            case R.id.iv_weather_l:
                ((SingleVideoPlayActivity)getActivity()).showWeatherView(true);
                break;
            case R.id.iv_map_l:
                ((SingleVideoPlayActivity)getActivity()).showMapView(true);
                break;
            default:
                break;
        }
    }
    /**
     * Toggles the laser PTZ panel and swaps the PTZ button icon; it has no effect outside the
     * laser layout.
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
     * With the laser off, it hides the tease controls by passing -1. With the laser on, it shows
     * the given mode when that mode is 0 or more; a negative mode leaves the view unchanged.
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
     * Negative input restores the laser-off state and re-enables PTZ. Otherwise it shows the mode
     * bar, disables the PTZ button, resets all five icons and then highlights the chosen one. Mode
     * 0 also opens the PTZ panel; a value above 4 highlights nothing.
     */
    private void showTeaseModeView(int teaseMode) {
        if (teaseMode < 0) {
            ll_mode_l_las.setVisibility(View.GONE);
            iv_las_l_las.setImageResource(R.drawable.ic_las_l_n);
            rv_cloud_l_las.setVisibility(View.GONE);
            iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_n);
            iv_ptz_l_las.setEnabled(true);
            return;
        }
        ll_mode_l_las.setVisibility(View.VISIBLE);
        iv_las_l_las.setImageResource(R.drawable.ic_las_l_p);
        iv_ptz_l_las.setImageResource(R.drawable.ic_ptz_l_d);
        iv_ptz_l_las.setEnabled(false);
        iv_mode_0_l_las.setImageResource(R.drawable.ic_tease_pet_mode_0);
        iv_mode_1_l_las.setImageResource(R.drawable.ic_tease_pet_mode_1);
        iv_mode_2_l_las.setImageResource(R.drawable.ic_tease_pet_mode_2);
        iv_mode_3_l_las.setImageResource(R.drawable.ic_tease_pet_mode_3);
        iv_mode_4_l_las.setImageResource(R.drawable.ic_tease_pet_mode_4);
        switch (teaseMode) {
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
        if (teaseMode == 0) {
            rv_cloud_l_las.setVisibility(View.VISIBLE);
        } else {
            rv_cloud_l_las.setVisibility(View.GONE);
        }
    }

    public void setLaserSwitch() {
        // Derives the request from the mode bar: visible means the laser is on, so 0 is sent to
        // turn it off; hidden sends 1.
        int laserSwitch = ll_mode_l_las.getVisibility() == View.VISIBLE ? 0 : 1;
        // On success the activity gets the new switch value with tease mode 0. Errors are not
        // handled here, so the UI stays as it was.
        FenrofenUser.getInstance().setLaserSwitch(laserSwitch, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                ((SingleVideoPlayActivity)getActivity()).setLaserAndTeaseMode(laserSwitch,0);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    public void setTeaseMode(int teaseMode) {
        // On success it reports laser on (1) with the chosen mode to the activity. On error
        // nothing changes.
        FenrofenUser.getInstance().setTeaseMode(teaseMode, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                ((SingleVideoPlayActivity)getActivity()).setLaserAndTeaseMode(1, teaseMode);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * After confirmation it shows the lock icon, asks the presenter to open the door, and restores
     * the unlock icon 500 ms later. With no presenter the dialog is not shown.
     */
    private void onUnlockClick() {
        if (getPlayPresenter() != null) {
            CommonUtils.getDlg(getContext(), getString(R.string.alert_tips), getString(R.string.source_38_activate_device), getString(R.string.com_ok), ((dialog, which) -> {
                iv_unlock_l.setImageResource(R.drawable.ic_lock_p);
                getPlayPresenter().openTheDoor();
                dialog.dismiss();
                iv_unlock_l.postDelayed(() -> iv_unlock_l.setImageResource(R.drawable.ic_unlock_n), 500);
            }), getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true).show();
        }
    }

    /**
     * A positive value shows the baby face icon; zero or less hides it. Unlike setFace, it does
     * not check the baby flag.
     */
    public void setBabyStatus(int capcitySwitch) {
        if (capcitySwitch > 0) {
            iv_face_l_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_l_baby.setVisibility(View.GONE);
        }
    }

    public void setRelayEnable(boolean enable) {
        if (enable) {
            iv_unlock_l.setVisibility(View.VISIBLE);
        } else {
            iv_unlock_l.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to the view contract's screen change, if a contract exists.
     */
    private void onChangeScreenClick() {
        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    /**
     * Toggles device sound from the iv_voice tag, updating icons, presenter and contract. When
     * params and camera info are known, the current position is 0, and getMen() > 0 with the
     * microphone off, it shows a dialog to the sound settings instead of toggling.
     */
    @Override
    public void onVoiceClick() {
        DeviceParams cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
        CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
        // Example: with no cached params, or any non-zero current position, the tap simply
        // toggles; the microphone check is not made.
        if (cachedDeviceParams == null || cameraInfo == null || getPlayPresenter().getCurrentPosition() != 0) {
            Logger.d("sound----","4");
            boolean tag = (boolean) iv_voice.getTag();
            setVoiceView(true, !tag);
            getPlayPresenter().setEnableSound(!tag);
            getViewContract().setVoiceView(0, !tag);

        } else if( cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0) {
            CommonUtils.showDlg(getContext(), getContext().getString(R.string.alert_tips), getContext().getString(R.string.alert_device_cant_mic), getContext().getString(R.string.com_ok), (di, i) -> {
                di.dismiss();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(getContext(), SoundSettingActivity.class);
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
            }, getString(R.string.com_cancel), (di, i) -> {
                di.dismiss();
            }, false);
        } else {
            Logger.d("sound----","3");
            boolean tag = (boolean) iv_voice.getTag();
            setVoiceView(true, !tag);
            getPlayPresenter().setEnableSound(!tag);
            getViewContract().setVoiceView(0, !tag);
        }
    }

    /**
     * The iv_record_l tag decides between stop and start. Recording starts after the record views
     * are shown and stops before they are cleared. The tag is not flipped here; only
     * showRecordView changes it.
     */
    private void onRecordVideoClick() {
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(false);
            }
            getViewContract().showPlayRecordView(playMode, true, false);
        } else {
            getViewContract().showRecordView(true);
            if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                getViewContract().showBottomRecord(true);
            }
            getViewContract().showPlayRecordView(playMode, true, true);
            getPlayPresenter().startRecordVideo(playMode);
        }
    }

    /**
     * With enable false it changes only the laser sound icon and leaves every tag as it is. With
     * enable true it sets icons for isOpen and writes isOpen into iv_voice and the active layout's
     * tag, which onVoiceClick reads next.
     */
    public void setVoiceView(boolean enable, boolean isOpen) {
        if (!enable) {
            if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2_d);
            }
            return;
        }
        if (isOpen) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_n_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_p);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_close_baby);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_close_baby);
        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isLaserView) {
                iv_voice_l_las.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else if (isBabyView) {
                iv_voice_l_baby.setImageResource(R.drawable.ic_voice_baby_2_l_n);
            } else {
                iv_voice_l.setImageResource(R.drawable.ic_voice_open_baby);
            }
            iv_voice.setImageResource(R.drawable.ic_voice_open_baby);
        }
        iv_voice.setTag(isOpen);
        if (isFeedView) {
            iv_voice_l_new.setTag(isOpen);
        } else if (isLaserView) {
            iv_voice_l_las.setTag(isOpen);
        } else if (isBabyView) {
            iv_voice_l_baby.setTag(isOpen);
        } else {
            iv_voice_l.setTag(isOpen);
        }
    }

    /**
     * Sets the enabled state and Boolean recording tag on iv_record_l and the active layout's
     * record button, then picks icons from enabled and recording. isRecording and
     * onRecordVideoClick read the tag written here.
     */
    @Override
    public void showRecordView(boolean enable, boolean isRecord) {
        if (isFeedView) {
            iv_record_l_new.setEnabled(enable);
            iv_record_l_new.setTag(isRecord);
        } else if (isLaserView) {
            iv_record_l_las.setEnabled(enable);
            iv_record_l_las.setTag(isRecord);
        } else if (isBabyView) {
            iv_record_l_baby.setEnabled(enable);
            iv_record_l_baby.setTag(isRecord);
        }
        iv_record_l.setEnabled(enable);
        iv_record_l.setTag(isRecord);
        if (enable) {
            if (isRecord) {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_p);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_p);
                }
                iv_record_l.setImageResource(R.drawable.ic_record_baby_2_l_p);
            } else {
                if (isFeedView) {
                    iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isLaserView) {
                    iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new);
                } else if (isBabyView) {
                    iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
                }
                iv_record_l.setImageResource(R.drawable.ic_record_home_n);
            }
        } else {
            if (isFeedView) {
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isLaserView) {
                iv_record_l_las.setImageResource(R.drawable.ic_rec_video_new_d);
            } else if (isBabyView) {
                iv_record_l_baby.setImageResource(R.drawable.ic_record_baby_2_l_n);
            }
            iv_record_l.setImageResource(R.drawable.ic_record_unenabled);
        }
    }

    /**
     * Asks the presenter for a screenshot in the current play mode; it does nothing without a
     * presenter.
     */
    private void onSnapClick() {
        if (getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    /**
     * The frame-rate popup is built once with the list and current index. A tap shows it only when
     * it is hidden; unlike the stream popups, a second tap does not dismiss it.
     */
    private void onShowVideoAOVTypePopClick(View viewParam) {
        if (mVideoAOVTypePop == null) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(), getPlayPresenter().getCameraInfo(), new VideoAOVTypePop.VideoAOVTypeCallback() {
                @Override
                public void changeVideoType(VideoAOVTypeInfo videoType) {
                    // A choice sets low fps for any id other than 0, stops an active recording,
                    // and reloads the preview at the new rate. tv_mode and tv_mode_l get the
                    // choice as their tag, while modeView keeps the stream entry that
                    // getCurVideoId reads.
                    if (getPlayPresenter() == null) return;
                    mVideoAOVType = videoType.getId();
                    if (mVideoAOVType == 0)
                        getPlayPresenter().setLowFps(false);
                    else getPlayPresenter().setLowFps(true);
                    isShowAOVMode = false;
                    if ( (boolean) iv_record_l.getTag() ) {
                        getPlayPresenter().stopRecordVideo(playMode);
                        getViewContract().showRecordView(false);
                        getViewContract().showPlayRecordView(playMode, true, false);
                    }
                    getViewContract().videoViewStatus(0);
                    getViewContract().autoHideToolView();
                    getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());
                    tv_aov.setText(videoType.getVideoAOVTypeName());
                    tv_mode.setTag(videoType);
                    tv_mode_l.setTag(videoType);
                }
            }, R.layout.pop_video_type);
            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        if (!mVideoAOVTypePop.isShowing()) {
            mVideoAOVTypePop.show(viewParam);
            isShowAOVMode = true;
        }
    }

    /**
     * Returns the landscape popup only when the host is HuntVideoPlayActivity and in landscape;
     * otherwise it returns the portrait popup, which may still be null.
     */
    @Override
    public VideoTypePop getPopTypeView() {
        if (getActivity() instanceof HuntVideoPlayActivity) {
            if (((HuntVideoPlayActivity)getActivity()).getCurrentOrientation() ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                return mVideoTypePop2;
            }
        }
        return mVideoTypePop;
    }

    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    /**
     * The shared mVideoTypePop is created by whichever variant runs first, and a later tap on
     * either variant toggles that same instance. This variant shows it at the tapped view.
     */
    private void onShowVideoTypePopClick(View viewParam) {
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_1);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.show(viewParam);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Builds the landscape popup at full height on first use. Each tap then toggles it, showing it
     * at the window end and keeping isShowMode in step.
     */
    private void onShowVideoTypePopClick2() {
        if (mVideoTypePop2 == null) {
            mVideoTypePop2 = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_down_new);
            mVideoTypePop2.init(mVideoTypeLists, mVideoType);
            mVideoTypePop2.setOutsideTouchable(false);
            mVideoTypePop2.setFullHeight();
        }
        if (!mVideoTypePop2.isShowing()) {
            mVideoTypePop2.showWindowEnd();
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop2.dismiss();
        }
    }

    /**
     * Used by modeView. It returns early without an activity, and opens the shared popup below the
     * anchor with showDown.
     */
    private void onShowVideoTypePopClick(View viewParam, int animStyle) {
        if (getActivity() == null) {
            return;
        }
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, animStyle);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showDown(viewParam);
            isShowMode = true;
        } else {
            isShowMode = false;
            mVideoTypePop.dismiss();
        }
    }

    /**
     * Starts one-way talk on long press after the device and permission checks; a missing
     * permission only triggers the request. It always returns false.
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
     * Popup callback for a new stream. It stops an active recording first, then tells the contract
     * to switch to the parsed stream id. It retags tv_mode, tv_mode_l and modeView so
     * getCurVideoId returns the new stream.
     */
    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        if (getPlayPresenter() == null) return;
        isShowMode = false;
        if ((boolean) iv_record_l.getTag()) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoType.getStreamId()));
        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
        modeView.setText(videoType.getVideoTypeName());
        modeView.setTag(videoType);
    }

    /**
     * Landscape always shows the active landscape bar and hides the portrait one; portrait does
     * the reverse. Then auto-hide is scheduled. Unlike dealToolsView, it leaves the popup flags as
     * they are.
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
        } else if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A still-enabled record button is redrawn as idle, which also resets its tag to false.
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        // The sound icons are redrawn from the presenter only when the laser sound button is
        // enabled.
        if (iv_voice_l_las.isEnabled()) {
            setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        }
    }

    /**
     * When sound is off but the camera reports getMen() > 0 with the microphone switched off, it
     * turns sound on in the presenter and contract; then it redraws the icons with the resulting
     * state.
     */
    public void setVoiceIcon() {
        boolean isOpen = (getPlayPresenter() != null && getPlayPresenter().isEnableSound());
        if(!isOpen){
            DeviceParams cachedDeviceParams = getPlayPresenter().getCachedDeviceParams();
            CameraInfo cameraInfo = getPlayPresenter().getCameraInfo();
            if(cachedDeviceParams != null && cameraInfo != null){
                if( cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0){
                    Logger.d("sound----","5");
                    setVoiceView(true, true);
                    getPlayPresenter().setEnableSound(true);
                    getViewContract().setVoiceView(0, true);
                    isOpen = true;
                }
            }
        }
        setVoiceView(true, isOpen);
    }

    /**
     * Each capture button is null-checked, so this is a no-op on any button not yet bound.
     */
    @Override
    public void setScreenshotView(boolean status){
        if(iv_snap_l!=null){
            iv_snap_l.setEnabled(status);
        }
        if(iv_snap_l_new!=null){
            iv_snap_l_new.setEnabled(status);
        }
        if(iv_snap_l_baby!=null){
            iv_snap_l_baby.setEnabled(status);
        }
        if(iv_snap_l_las!=null){
            iv_snap_l_las.setEnabled(status);
        }
    }

    /**
     * The value goes straight to setImageResource, so callers pass a drawable id. Outside the baby
     * layout it is ignored.
     */
    public void setWifi(int rssi) {
        if (isBabyView) {
            iv_wifi_l_baby.setImageResource(rssi);
        }
    }

    /**
     * Shows or hides the face icon only in the baby layout.
     */
    public void setFace(boolean b) {
        if (isBabyView) {
            iv_face_l_baby.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each of these text setters writes only in the baby layout and is ignored otherwise.
     */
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

    public void setBitRateTxet(CharSequence text) {
        if (isBabyView) {
            tv_bitrate_l_baby.setText(text);
        }
    }

    /**
     * Builds a new set on each press: the feed button shrinks from 1 to 0.7 in 200 ms and grows
     * back to 1 in 200 ms, so it ends at its normal size.
     */
    private void setAnimFeed2() {
        AnimatorSet petFeedAnimatorSet = new AnimatorSet();
        ValueAnimator leftInAnim = ValueAnimator.ofFloat(1f, 0.7f).setDuration(200);
        ValueAnimator leftOutAnim = ValueAnimator.ofFloat(0.7f, 1.0f).setDuration(200);

        leftInAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(value);
                mIvFeed.setScaleY(value);
            }
        });

        leftOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mIvFeed.setScaleX(value);
                mIvFeed.setScaleY(value);
            }
        });

        petFeedAnimatorSet.playSequentially(leftInAnim, leftOutAnim);
        petFeedAnimatorSet.setInterpolator(new LinearInterpolator());

        petFeedAnimatorSet.start();
    }
}
