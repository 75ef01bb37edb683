/*
 * Provides the tool bars for a live camera preview: a portrait bar (ll_tool), a landscape bar
 * (ll_tool_l) and a pet-feed landscape bar (ll_tool_l_new). Camera capabilities read from the play
 * presenter on creation decide feed mode and which buttons are shown. Several buttons start
 * disabled until activationView enables them, and invalidateView disables them again. Recording,
 * talking and speaker states are kept as Boolean view tags that click handlers read back, so the
 * setters must run before any handler fires. Clicks and touches go to the presenter and to the
 * view contract, and a held feed button drives animation, sound and vibration before sending a
 * feed command.
 */
package com.dormelin.weeye.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.pop.VideoAOVTypePop;
import com.dormelin.weeye.view.pop.VideoTypePop;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements VideoTypePop.VideoTypeCallback so the stream-quality popup can report the chosen
 * option back through changeVideoType.
 */
public class ArentiPreviewToolFragment extends BasePlayToolFragment implements VideoTypePop.VideoTypeCallback {

    @BindView(R2.id.tv_mode)
    TextView tv_mode;//video type

    @BindView(R2.id.iv_snap_l)
    ImageView iv_snap_l;//capture

    @BindView(R2.id.iv_record_l)
    ImageView iv_record_l;

    @BindView(R2.id.iv_pronunciation_l)
    ImageView iv_pronunciation_l;
    @BindView(R2.id.iv_voice_l)
    ImageView iv_voice_l;
    @BindView(R2.id.iv_cloud_l)
    ImageView iv_cloud_l;
    @BindView(R2.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R2.id.iv_record_l_new)
    ImageView iv_record_l_new;
    @BindView(R2.id.iv_voice_l_new)
    ImageView iv_voice_l_new;

    @BindView(R2.id.tv_mode_l)
    TextView tv_mode_l;

    @BindView(R2.id.iv_voice)
    ImageView iv_voice;

    @BindView(R2.id.iv_snap_l_new)
    ImageView iv_snap_l_new;

    @BindView(R2.id.iv_pronunciation_l_new)
    ImageView iv_pronunciation_l_new;
    @BindView(R2.id.iv_food)
    ImageView iv_food;
    @BindView(R2.id.progress_pet_food)
    PetCircularProgressBar progress_pet_food;
    @BindView(R2.id.iv_ptz_left)
    ImageView iv_ptz_left;
    @BindView(R2.id.iv_ptz_right)
    ImageView iv_ptz_right;
    @BindView(R2.id.ll_tool)
    View ll_tool;
    @BindView(R2.id.ll_tool_l)
    View ll_tool_l;
    @BindView(R2.id.iv_feed_call_new)
    ImageView iv_feed_call_new;
    @BindView(R2.id.img_bone)
    ImageView img_bone;
    @BindView(R2.id.img_burger)
    ImageView img_burger;
    @BindView(R2.id.ll_tool_l_new)
    View ll_tool_l_new;
    @BindView(R2.id.rl_feed)
    RelativeLayout rl_feed;

    /**
     * Set in onCreateView before initData and initView. It is true only when the camera allows
     * control and getPet() is positive, and it selects the ll_tool_l_new landscape bar and the
     * "_new" button variants.
     */
    private boolean isFeedView;
    /**
     * Set when a tap on the visible feed landscape bar hides it. dealToolsView then returns once
     * without toggling and clears the flag.
     */
    private boolean isToolPetClick;
    private boolean isShowMode = false;

    /**
     * Press-and-hold animation for the feed button. It shrinks iv_food from 1 to 0.7 over 1000 ms,
     * then to 0.5 over 2000 ms, and drives the progress ring as it goes.
     */
    private AnimatorSet animatorSet;
    /**
     * Wall-clock millis of the last ACTION_DOWN on rl_feed. It is compared against a 1000 ms
     * threshold when the hold is released and when the second animation stage starts.
     */
    private long downtime;
    private int longPressSoundId;
    private int throwBoneSoundId;
    /**
     * Stream ids returned by SoundPool.play. They identify the specific playback so the matching
     * stop call can end it.
     */
    private int longPressStreamID;
    private int throwBoneStreamID;
    /**
     * Created and loaded in initView and released in onDestroyView. It is therefore rebuilt each
     * time the view is created.
     */
    private SoundPool soundPool;
    private SharedPreferences sp_voice_status;

    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private HashMap<String, VideoTypeInfo> mVideoTypeHash;
    private SharedPreferences mVideoTypePreferences;
    /**
     * Stream id of the current quality, "0" until getDefaultStreamId replaces it from preferences.
     * initPlayVideoType then normalises it to a listed entry's id, and it is overwritten with "HD"
     * when getVst() is 1.
     */
    private String mVideoType = "0";
    /**
     * Derived from the presenter's isLowFps in initVideoList and updated by the AOV popup
     * callback.
     */
    private int mVideoAOVType = 1;//1:low fps  0:common fps

    /**
     * Quality options built by CommonUtils for this camera. getVideoTypeByStreamId falls back to
     * its first entry when no id matches.
     */
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private ArrayList<VideoAOVTypeInfo> mVideoAOVTypeLists;
    /**
     * Both popups are created lazily on first open and then reused. The layout passed by whichever
     * method creates mVideoTypePop first (pop_video_type or pop_video_type_arenti) is the one
     * kept.
     */
    private VideoTypePop mVideoTypePop;
    private VideoAOVTypePop mVideoAOVTypePop;


    /**
     * The mode is stored in the arguments so it survives recreation. initView copies it into
     * playMode, which is passed to the presenter's record and screenshot calls.
     */
    public static ArentiPreviewToolFragment newInstance(int mode) {
        ArentiPreviewToolFragment fragment = new ArentiPreviewToolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the container.
        View mRootView = inflater.inflate(R.layout.fragment_tools_preview_arenti, null);
        ButterKnife.bind(this, mRootView);
        // When no presenter was injected, the host activity is adopted as the view contract and
        // its presenter is used. Code below calls getPlayPresenter() without null checks, so one
        // must be available by this point.
        if (getPlayPresenter() == null && getActivity() instanceof SingleVideoPlayContract.View) {
            setViewContract((SingleVideoPlayContract.View) getActivity());
            setPlayPresenter(getViewContract().getPresenter());
        }
        // Feed mode needs both control permission and a positive pet value. It is decided here
        // because initData and initView both branch on isFeedView.
        if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPet() > 0) {
            isFeedView = true;
        }
        // initData must run first: initView's initPlayVideoType needs the mVideoTypeLists and
        // mVideoType that initData loads.
        initData();
        initView();
        return mRootView;
    }

    private void initView() {
        playMode = getArguments().getInt("mode");
        // Resolves the stored stream id against the option list and labels both quality buttons.
        // An id with no match falls back to the first option.
        initPlayVideoType(mVideoType);

        // Recording and talk controls start disabled. activationView enables them later.
        showRecordView(false, false);

        initVoiceTalkView(false, false);

        iv_snap_l.setEnabled(false);
        iv_cloud_l.setEnabled(false);

        if (isFeedView) {
            iv_pronunciation_l_new.setEnabled(false);
            iv_snap_l_new.setEnabled(false);
            // The feed call button appears only when control is allowed and getPms() is positive.
            if (getPlayPresenter().getCameraInfo().isAllowControl() && getPlayPresenter().getCameraInfo().getPms() > 0) {
                iv_feed_call_new.setVisibility(View.VISIBLE);
            } else {
                iv_feed_call_new.setVisibility(View.GONE);

            }
        }

        int ptz = getPlayPresenter().getCameraInfo().getPtz();
        // The cloud button is hidden for cameras that FenrofenDeviceUtil reports as lacking PTZ
        // support.
        if (!FenrofenDeviceUtil.isSupportPtz(getPlayPresenter().getCameraInfo())) {
            iv_cloud_l.setVisibility(View.GONE);
        }

        iv_full_screen.setEnabled(false);

        // When getVst() is 1 the quality selector is hidden and the resolution label is cleared.
        // This runs after initPlayVideoType, so the labels set there remain, just not visible.
        if (getPlayPresenter().getCameraInfo() != null && getPlayPresenter().getCameraInfo().getVst() == 1) {
            mVideoType = "HD";
            getViewContract().showResolution(false, "");
            tv_mode.setVisibility(View.GONE);
            tv_mode_l.setVisibility(View.GONE);
        }
        // Speaker toggles in every bar are hidden when getVtk() is 0 or 1.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 1) {
            iv_voice.setVisibility(View.GONE);
            iv_voice_l.setVisibility(View.GONE);
            iv_voice_l_new.setVisibility(View.GONE);

        }
        // The talk button is hidden when getVtk() is 0 or 2, or when intercom is not allowed. The
        // feed variant is touched only in feed mode.
        if (getPlayPresenter().getCameraInfo().getVtk() == 0 || getPlayPresenter().getCameraInfo().getVtk() == 2 || !FenrofenDeviceUtil.isAllowIntercom(getPlayPresenter().getCameraInfo())) {
            iv_pronunciation_l.setVisibility(View.GONE);
            if (isFeedView) {
                iv_pronunciation_l_new.setVisibility(View.GONE);

            }

        }

        // A tap on the visible feed landscape bar hides it and sets isToolPetClick, so the next
        // dealToolsView call returns without re-toggling the bars.
        ll_tool_l_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                    isToolPetClick = true;

                }
            }
        });
        //喂食相关设置
        soundPool = new SoundPool.Builder().build();
        // SoundPool.load returns an id at once and loads in the background. The ids are kept so
        // the listeners below can play them.
        longPressSoundId = soundPool.load(requireContext(), R.raw.longpress, 1);
        throwBoneSoundId = soundPool.load(requireContext(), R.raw.throw_bone, 1);
        // The bone first rises 700 px in 500 ms. It then rises to -900 while scaling to zero in
        // another 500 ms, for one second of linear motion in all.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(img_bone, "translationY", 0, -700);
        objectAnimator1.setDuration(500);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(img_bone, PropertyValuesHolder.ofFloat("translationY", -700, -900),
                PropertyValuesHolder.ofFloat("scaleX", 1, 0), PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        objectAnimator2.setDuration(500);
        AnimatorSet boneset = new AnimatorSet();
        boneset.setInterpolator(new LinearInterpolator());

        boneset.playSequentially(objectAnimator1, objectAnimator2);
        // Starting the throw animation plays the throw sound and ending it stops that stream.
        // throwBoneStreamID is shared with the burger animation, since only one of the two runs
        // per release.
        boneset.addListener(new Animator.AnimatorListener() {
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
        // The burger animation mirrors the bone one exactly, with the same distances, timings and
        // sound.
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(img_burger, "translationY", 0, -700);
        objectAnimator3.setDuration(500);

        ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(img_burger, PropertyValuesHolder.ofFloat("translationY", -700, -900),
                PropertyValuesHolder.ofFloat("scaleX", 1, 0), PropertyValuesHolder.ofFloat("scaleY", 1, 0));
        objectAnimator4.setDuration(500);
        AnimatorSet burgerSet = new AnimatorSet();
        burgerSet.setInterpolator(new LinearInterpolator());
        burgerSet.playSequentially(objectAnimator3, objectAnimator4);
        burgerSet.addListener(new Animator.AnimatorListener() {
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
        animatorSet = new AnimatorSet();
        // Two stages back to back: 1000 ms from scale 1 to 0.7, then 2000 ms from 0.7 to 0.5. The
        // first stage ends on the same one-second mark that the release handler uses to decide
        // whether to feed.
        ValueAnimator scaleDown = ValueAnimator.ofFloat(1, 0.7f).setDuration(1000);
        ValueAnimator scaleUp = ValueAnimator.ofFloat(0.7f, 0.5f).setDuration(2000);
        scaleDown.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                iv_food.setScaleX(value);
                iv_food.setScaleY(value);

                // The ring fills in proportion to the shrink. At scale 0.7 the progress is (1 -
                // 0.7) * 200 = 60, and at the final 0.5 it is 100.
                progress_pet_food.setProgress((int) ((1f - value) * 200));
            }
        });
        scaleDown.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                // The ring turns red when the first stage completes, marking that the hold is now
                // long enough to feed. ACTION_DOWN resets the color for the next press.
                progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        });

        scaleUp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                iv_food.setScaleX(value);
                iv_food.setScaleY(value);
                progress_pet_food.setProgress((int) ((1f - value) * 200));
            }
        });
        scaleUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The second stage starts about 1000 ms after the press, so this check normally
                // passes and the phone vibrates for 250 ms once as the threshold is crossed. It
                // only vibrates if the device reports a vibrator.
                if (System.currentTimeMillis() - downtime > 1000) {
                    Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(250);
                    }
                }
            }


        });
        animatorSet.playSequentially(scaleDown, scaleUp);
        animatorSet.setInterpolator(new LinearInterpolator());

        // The listener returns true for every event so this view keeps receiving the UP or CANCEL
        // of the same gesture.
        rl_feed.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // On press: record the time, show the ring in its normal color (undoing the
                    // red from the last hold), start the press animation and sound, and ask the
                    // host activity to schedule hiding. The cast requires the host to be
                    // ArentiSingleVideoPlayActivity.
                    downtime = System.currentTimeMillis();
                    progress_pet_food.setVisibility(View.VISIBLE);
                    progress_pet_food.setprogressColor(ContextCompat.getColor(requireContext(), R.color.progressbsr_rc));
                    animatorSet.start();
                    longPressStreamID = soundPool.play(longPressSoundId, 1, 1, 0, 0, 1);
                    ((ArentiSingleVideoPlayActivity) getActivity()).autoHideToolView();


                    break;
                // On release the ring is hidden and reset. A hold over 1000 ms sends the feed
                // command. On API 26+ it also plays a throw animation, and a shorter hold shows a
                // "too short" toast; below API 26 a short hold is silently ignored.
                case MotionEvent.ACTION_UP:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            // Math.random() * 100 truncates to 0..99. Even values show the burger
                            // and odd values the bone, so each is picked about half the time.
                            if ((int) (Math.random() * 100) % 2 == 0) {
                                img_burger.setVisibility(View.VISIBLE);
                                // AnimatorSet.setCurrentPlayTime exists only from API 26. That is
                                // one reason these calls sit inside the Build.VERSION_CODES.O
                                // branch, rewinding the set so a repeated throw starts from the
                                // bottom.
                                burgerSet.setCurrentPlayTime(0);
                                burgerSet.start();
                            } else {
                                img_bone.setVisibility(View.VISIBLE);
                                boneset.setCurrentPlayTime(0);
                                boneset.start();
                            }


                            // The feed command is sent independently of the animation; its result
                            // is not awaited.
                            sendPetFeed();

                        } else {
                            ToastUtils.getInstance().showCustomImgToast(getString(R.string.toast_hold_time_short), R.drawable.ic_toast_alaret);

                        }
                    } else {
                        if (System.currentTimeMillis() - downtime > 1000) {
                            sendPetFeed();
                        }
                    }


                    // Stops the long-press sound and restores the button whether or not a feed was
                    // sent.
                    endLongPressEffect();

                    break;
                // A cancelled gesture, for example one taken over by a parent, cleans up without
                // feeding.
                case MotionEvent.ACTION_CANCEL:
                    progress_pet_food.setVisibility(View.GONE);
                    progress_pet_food.setProgress(0);
                    endLongPressEffect();
                    break;


            }

            return true;
        });
        // Hold-to-move PTZ control. DOWN starts movement and UP or CANCEL stops it, so a cancelled
        // gesture still ends the movement; the icon swaps between pressed and normal to match.
        iv_ptz_left.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((ArentiSingleVideoPlayActivity) getActivity()).onPtzClickLeftDown();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_d_pressed));

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((ArentiSingleVideoPlayActivity) getActivity()).onPtzClickLeftUp();
                    iv_ptz_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_left_down));

                    break;


            }

            return true;
        });
        iv_ptz_right.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((ArentiSingleVideoPlayActivity) getActivity()).onPtzClickRightDown();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_d_pressed));

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((ArentiSingleVideoPlayActivity) getActivity()).onPtzClickRightUp();
                    iv_ptz_right.setImageDrawable(getResources().getDrawable(R.drawable.ic_pet_ptz_right_down));

                    break;


            }

            return true;
        });
        // Applies the initial bar visibility for the current orientation, the same way
        // configuration changes do.
        initOrientation(this.getResources().getConfiguration().orientation);

    }

    /** Ends the long-press effect on release or cancel: stops its sound and restores the food button. */
    private void endLongPressEffect() {
        // Ending the set, when it is still running, finishes the press animation. The scale is
        // reset afterwards so iv_food returns to full size whatever values the animation left.
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        soundPool.stop(longPressStreamID);
        iv_food.setScaleX(1);
        iv_food.setScaleY(1);
    }

    /**
     * Sends the feed command through the SDK singleton. Both callbacks are empty, so neither
     * success nor failure changes the UI.
     */
    public void sendPetFeed() {
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    /**
     * When getVtk() is 4 a tap toggles two-way talk. Otherwise talk is push-to-talk: a long press
     * starts one-way intercom and the touch listener stops it on release. The touch listener
     * returns false so long-press detection still runs.
     */
    private void initVoiceTalkView(boolean enable, boolean isTalk) {
        setVoiceTalkView(enable, isTalk);
        if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
            //双向对讲 设置为点击事件
            iv_pronunciation_l.setOnClickListener(view -> onVoiceTalkClick());
            if (isFeedView) {
                iv_pronunciation_l_new.setOnClickListener(view -> onVoiceTalkClick());

            }
        } else {
            if (isFeedView) {
                iv_pronunciation_l_new.setOnLongClickListener(view -> onVoiceTalkLongClick());
                iv_pronunciation_l_new.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
            }

            iv_pronunciation_l.setOnLongClickListener(view -> onVoiceTalkLongClick());
            iv_pronunciation_l.setOnTouchListener((view, event) -> onVoiceTouchClick(view, event));
        }
    }


    @Override
    public void setVoiceTalkView(boolean enable, boolean isTalk) {
        iv_pronunciation_l.setEnabled(enable);
        if (!enable) {
            iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_d);
            iv_pronunciation_l.setTag(false);
            if (isFeedView) {
                iv_pronunciation_l_new.setEnabled(false);
                iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_unenabled);
                iv_pronunciation_l_new.setTag(false);

            }
        } else {
            if (isTalk) {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_p);
                iv_pronunciation_l.setTag(true);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom_pressed);
                    iv_pronunciation_l_new.setTag(true);

                }
            } else {
                iv_pronunciation_l.setImageResource(R.drawable.ic_pronunciation_l_n);
                iv_pronunciation_l.setTag(false);
                if (isFeedView) {
                    iv_pronunciation_l_new.setImageResource(R.drawable.ic_intercom);
                    iv_pronunciation_l_new.setTag(false);

                }
            }

        }
    }


    @Override
    public void setPreviewToolViewStatus(boolean b) {
        // Skipped once the fragment is detached or not added, because the bound views may no
        // longer be usable. Only the feed controls are affected.
        if (isDetached() || !isAdded()) return;
        if (isFeedView) {
            iv_ptz_left.setEnabled(b);
            iv_ptz_right.setEnabled(b);
            rl_feed.setEnabled(b);
            iv_feed_call_new.setEnabled(b);
        }
    }

    @Override
    public void dealToolsView() {
        if (!DisplayUtil.isScreenPortrait(requireActivity())) {
            if (isFeedView) {
                // Consumes the flag set by ll_tool_l_new's click listener, so the tap that just
                // hid that bar does not show it again.
                if (isToolPetClick) {
                    isToolPetClick = false;
                    return;
                }
                //喂食界面，如果是全屏，显示diamond的工具条
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {

                    ll_tool_l_new.setVisibility(View.GONE);
                    getViewContract().showBackView(false);
                } else {
                    ll_tool_l_new.setVisibility(View.VISIBLE);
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
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
        } else {
            getViewContract().showBackView(false);
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }
            }

            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            } else {
                //是否是喂食设备，如果是展示diamond的工具条
                if (isFeedView) {
                    ll_tool.setVisibility(View.VISIBLE);
                }
            }
        }
        // Whenever a bar ends up visible, the contract is asked to schedule auto-hiding.
        if (isFeedView) {
            if (ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                isShowMode = false;
                getViewContract().autoHideToolView();
            }
        } else {
            if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
                getViewContract().autoHideToolView();
            }

        }
    }

    @Override
    public void hideToolView() {
        // Nothing is hidden while the quality popup is open, so the popup keeps the bar it was
        // opened from.
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            return;
        }
        ll_tool_l.setVisibility(View.GONE);
        ll_tool.setVisibility(View.GONE);
        ll_tool_l_new.setVisibility(View.GONE);

        getViewContract().showBackView(false);
        getViewContract().showPauseView(false);
    }

    @Override
    public boolean isRecording() {
        // Reads the Boolean tag that showRecordView sets. initView sets it, so the cast is valid
        // once the view exists.
        return (boolean) iv_record_l.getTag();
    }

    @Override
    public int getCurVideoId() {
        // Returns the numeric stream id stored on tv_mode's tag, or 0 when no option was ever
        // applied. The id string must parse as an integer.
        VideoTypeInfo videoTypeInfo = (VideoTypeInfo) tv_mode.getTag();
        if (videoTypeInfo == null) return 0;
        return Integer.parseInt(videoTypeInfo.getStreamId());
    }

    @Override
    public void activationView() {
        tv_mode.setEnabled(true);
        tv_mode_l.setEnabled(true);
        showRecordView(true, false);
        iv_snap_l.setEnabled(true);
        iv_snap_l_new.setEnabled(true);
        setVoiceTalkView(true, false);

        iv_cloud_l.setEnabled(true);
        iv_full_screen.setEnabled(true);

        iv_voice_l.setEnabled(true);
        iv_voice.setEnabled(true);
        iv_voice_l_new.setEnabled(true);
        iv_pronunciation_l_new.setEnabled(true);

    }

    @Override
    public void invalidateView() {
        showRecordView(false, false);

        iv_snap_l.setEnabled(false);
        iv_snap_l_new.setEnabled(false);

        iv_cloud_l.setEnabled(false);

        iv_voice_l.setEnabled(false);

        setVoiceTalkView(false, false);
    }

    /**
     * Tap-to-toggle talk. The UI flips first from the tag state. Example: with the tag false, the
     * button shows talking, the audio permission is checked, and intercom starts; if the
     * permission is missing the UI reverts and a request is made instead. getVtk() 4 selects
     * two-way calls, anything else one-way.
     */
    private void onVoiceTalkClick() {
        boolean isTalk = (boolean) iv_pronunciation_l.getTag();
        setVoiceTalkView(true, !isTalk);
        if (!isTalk) {
            boolean permissionCheck = getViewContract().onCheckAudioPermissionClick();
            if (!permissionCheck) {
                setVoiceTalkView(true, false);
                getViewContract().requestAudioPermissionClick();
                return;
            }
            if (getPlayPresenter().getCameraInfo().getVtk() == 4) {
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

    /**
     * Release half of push-to-talk: on UP or CANCEL the talk UI resets, the speed dialog closes
     * and one-way intercom stops. Returns false so the view still handles the events, including
     * long-click detection.
     */
    private boolean onVoiceTouchClick(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setVoiceTalkView(true, false);
                getViewContract().showSpeedDialog(false);
                getPlayPresenter().stopOneWayIntercom();
                break;
            default:
                break;
        }
        return false;
    }

    private void onVideoTypeClick(View view) {
        // Opens the quality popup above tv_mode with a 50 dp offset, or closes it if it is already
        // showing. Without a presenter or camera info it does nothing.
        if (getPlayPresenter() == null || getPlayPresenter().getCameraInfo() == null) {
            return;
        }
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
        }
        if (!mVideoTypePop.isShowing()) {
            mVideoTypePop.showUp(tv_mode, DisplayUtil.dpToPx(getActivity(), 50));
        } else {
            mVideoTypePop.dismiss();
        }
    }

    private void initData() {
        // Loads the quality list and default stream, then sets the speaker icons and tags from the
        // presenter's sound state. A null presenter counts as sound off.
        mVideoTypeHash = new HashMap<>();
        initVideoList();
        getDefaultStreamId();
        boolean enableSound = getPlayPresenter() == null ? false : getPlayPresenter().isEnableSound();
        if (enableSound) {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);
            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_open);

            }
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            if (isFeedView) {
                iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);

            } else {
                iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);

            }
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
        }
        // Only the speaker button of the active landscape bar gets a tag here, plus the portrait
        // iv_voice. setVoiceView later sets all three.
        if (isFeedView) {
            iv_voice_l_new.setTag(enableSound);

        } else {
            iv_voice_l.setTag(enableSound);

        }
        iv_voice.setTag(enableSound);
    }

    private void getDefaultStreamId() {
        // Reads "videoType_Preference" and lets CommonUtils pick this camera's stream id. The id
        // is converted to a String to compare with the VideoTypeInfo ids. Without an activity the
        // default "0" stays.
        if (getActivity() == null) return;
        mVideoTypePreferences = getActivity().getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        if (mVideoTypePreferences != null) {
            mVideoType = "" + CommonUtils.getCurrentStreamId(mVideoTypePreferences, getPlayPresenter().getCameraInfo());
        }

    }

    private void initVideoList() {
        // The quality list stays empty without an activity or presenter. The AOV list always holds
        // two entries: id 1 for low fps and 0 for common fps, in that order, and mVideoAOVType
        // mirrors the presenter's current setting.
        mVideoTypeLists = new ArrayList<>();
        if (getActivity() != null && getPlayPresenter() != null) {
            mVideoTypeLists = CommonUtils.getVideoTypeList(getActivity(), getPlayPresenter().getCameraInfo());
        }
        mVideoAOVTypeLists = new ArrayList<>();
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(1, getString(R.string.device_play_video_low_fps)));
        mVideoAOVTypeLists.add(new VideoAOVTypeInfo(0, getString(R.string.device_play_video_common_fps)));
        if (getPlayPresenter().isLowFps()) {
            mVideoAOVType = 1;
        } else {
            mVideoAOVType = 0;
        }
    }

    private void initPlayVideoType(String mVideoType) {

        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(mVideoType);
        if (videoTypeInfo == null) return;
        this.mVideoType = videoTypeInfo.getStreamId();


        tv_mode_l.setText(videoTypeInfo.getVideoTypeName());
        tv_mode_l.setTag(videoTypeInfo);

        tv_mode.setText(videoTypeInfo.getVideoTypeName());
        tv_mode.setTag(videoTypeInfo);

        getViewContract().showResolution(true, videoTypeInfo.getVideoTypeName());
    }

    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        // Linear search by exact string match on stream id. Example: a stored "5" with no matching
        // option resolves to the first option in the list.
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        return mVideoTypeLists.get(0);
    }

    @OnClick({
            R2.id.tv_mode,
            R2.id.tv_mode_l,
            R2.id.iv_snap_l,
            R2.id.iv_snap_l_new,
            R2.id.iv_record_l,
            R2.id.iv_record_l_new,
            R2.id.iv_voice_l,
            R2.id.iv_voice,
            R2.id.iv_voice_l_new,
            R2.id.iv_full_screen,
            R2.id.iv_feed_call_new,
            R2.id.iv_cloud_l,
            R2.id.ll_tool_l,
    })
    public void OnClickView(View view) {
        // One handler for all ButterKnife-bound clicks, dispatched by view id. Portrait and
        // landscape variants of the same action share a branch.
        int viewId = view.getId();
        if (viewId == R.id.tv_mode || viewId == R.id.tv_mode_l) {
            // Type 1 makes onShowVideoTypePopClick open the popup above the tapped label.
            onShowVideoTypePopClick(view, 1);

        } else if (viewId == R.id.iv_snap_l || viewId == R.id.iv_snap_l_new) {
            onSnapClick();
        } else if (viewId == R.id.iv_record_l || viewId == R.id.iv_record_l_new) {
            onRecordVideoClick();
        } else if (viewId == R.id.iv_voice_l || viewId == R.id.iv_voice || viewId == R.id.iv_voice_l_new) {
            onVoiceClick();
        } else if (viewId == R.id.iv_full_screen) {
            onChangeScreenClick();
        } else if (viewId == R.id.iv_cloud_l) {
            ((ArentiSingleVideoPlayActivity) getActivity()).onCloudClick();
        } else if (viewId == R.id.iv_feed_call_new) {
            getPlayPresenter().startCallPet();

        }
    }

    private void onChangeScreenClick() {

        if (getViewContract() != null) {
            getViewContract().onChangeScreen();
        }
    }

    @Override
    public void onVoiceClick() {

        // iv_voice's tag is read as the current speaker state, since setVoiceView keeps all three
        // speaker tags equal. The flipped state is applied to the icons, the presenter and the
        // contract.
        boolean isOpen = (boolean) iv_voice.getTag();
        setVoiceView(true, !isOpen);
        getPlayPresenter().setEnableSound(!isOpen);
        getViewContract().setVoiceView(0, !isOpen);

    }

    private void onRecordVideoClick() {
        // Continues only when the storage permission helper returns true. The recording tag then
        // decides between stopping and starting. When starting, the contract's recording views are
        // shown before the presenter starts recording.
        boolean b = FileUtil.checkAndRequestStoragePermission(getActivity());
        if (b) {

            boolean isRecord = (boolean) iv_record_l.getTag();
            if (isRecord) {
                getPlayPresenter().stopRecordVideo(playMode);
                getViewContract().showRecordView(false);
                getViewContract().showPlayRecordView(playMode, true, false);

            } else {
                getViewContract().showRecordView(true);
                getViewContract().showPlayRecordView(playMode, true, true);

                getPlayPresenter().startRecordVideo(playMode);

            }

        }
    }

    public void setVoiceView(boolean enable, boolean voice) {
        // Updates all three speaker icons and tags regardless of feed mode, keeping them in
        // agreement for onVoiceClick.
        if (!voice) {
            iv_voice_l.setImageResource(R.drawable.btn_voice_close_l);
            iv_voice.setImageResource(R.drawable.ic_voice_close_n);
            iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_n_new2);


        } else {
            iv_voice_l.setImageResource(R.drawable.btn_voice_open);
            iv_voice.setImageResource(R.drawable.ic_voice_open_n);
            iv_voice_l_new.setImageResource(R.drawable.ic_voice_l_d_new2);


        }

        iv_voice.setTag(voice);
        iv_voice_l.setTag(voice);
        iv_voice_l_new.setTag(voice);

    }

    @Override
    public void showRecordView(boolean enable, boolean isrecord) {
        if (isFeedView) {
            iv_record_l_new.setEnabled(enable);
            iv_record_l_new.setTag(isrecord);

        }
        iv_record_l.setEnabled(enable);
        iv_record_l.setTag(isrecord);
        if (enable) {
            if (isrecord) {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_p);
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new_p);


            } else {
                iv_record_l.setImageResource(R.drawable.ic_rec_video_l_n);
                iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new);

            }
        } else {
            iv_record_l_new.setImageResource(R.drawable.ic_rec_video_new);

            iv_record_l.setImageResource(R.drawable.ic_rec_video_l_d);
        }
    }

    private void onSnapClick() {
        // A screenshot is requested only when storage permission is granted and a presenter
        // exists.
        boolean b = FileUtil.checkAndRequestStoragePermission(getActivity());
        if (b && getPlayPresenter() != null) {
            getPlayPresenter().startScreenshot(playMode);
        }
    }

    @Override
    public VideoTypePop getPopTypeView() {
        return mVideoTypePop;
    }

    @Override
    public View getLandResolutionView() {
        return tv_mode_l;
    }

    public void onShowVideoTypePopClick(View view, int type) {
        // The popup is created once with the arenti layout and with outside touches disabled, so
        // the same button toggles it closed. Type 1 anchors it above at half of 100 dp. Type 2
        // anchors it below, offset by half of the text width measured at 14 sp plus the horizontal
        // padding: text 60 px with 10 px padding each side gives 40 px.
        if (mVideoTypePop == null) {
            mVideoTypePop = new VideoTypePop(getActivity(), getPlayPresenter().getCameraInfo(), this, R.layout.pop_video_type_arenti);
            mVideoTypePop.init(mVideoTypeLists, mVideoType);
            mVideoTypePop.setOutsideTouchable(false);

        }

        if (!mVideoTypePop.isShowing()) {
            Paint paint = new Paint();
            paint.setTextSize(DisplayUtil.sp2px(getActivity(), 14));
            // The width is measured from tv_mode even when tv_mode_l is the anchor. Both labels
            // hold the same text, so the result is the same.
            int width = (int) paint.measureText(tv_mode.getText().toString().trim());
            if (type == 1) {
                mVideoTypePop.showUp(view, DisplayUtil.dpToPx(getActivity(), 100) / 2);

            } else if (type == 2) {
                mVideoTypePop.showBottom(view, (width + view.getPaddingStart() + view.getPaddingEnd()) / 2);

            }
        } else {
            mVideoTypePop.dismiss();
        }
    }

    public void onShowVideoAOVTypePopClick(View view) {
        // The first open creates the popup, whose callback maps id 0 to normal fps and any other
        // id to low fps. It stops an active recording, resets the video view, schedules auto-hide
        // and switches the preview. This opener only shows the popup and never dismisses it.
        if (mVideoAOVTypePop == null) {
            mVideoAOVTypePop = new VideoAOVTypePop(getActivity(), getPlayPresenter().getCameraInfo(), new VideoAOVTypePop.VideoAOVTypeCallback() {
                @Override
                public void changeVideoType(VideoAOVTypeInfo videoType) {
                    if (getPlayPresenter() == null) return;
                    mVideoAOVType = videoType.getId();
                    if (mVideoAOVType == 0) {
                        getPlayPresenter().setLowFps(false);
                    } else {
                        getPlayPresenter().setLowFps(true);
                    }
                    boolean isRecord = (boolean) iv_record_l.getTag();
                    if (isRecord) {
                        getPlayPresenter().stopRecordVideo(playMode);
                        getViewContract().showRecordView(false);
                        getViewContract().showPlayRecordView(playMode, true, false);
                    }
                    getViewContract().videoViewStatus(0);
                    getViewContract().autoHideToolView();
                    getViewContract().changePreviewAOVVideo(getPlayPresenter().isLowFps());

                }
            }, R.layout.pop_video_type_arenti);
            mVideoAOVTypePop.init(mVideoAOVTypeLists, mVideoAOVType);
        }
        if (!mVideoAOVTypePop.isShowing()) {
            Paint paint = new Paint();
            paint.setTextSize(DisplayUtil.sp2px(getActivity(), 14));
            // The offset centers the popup under the label text of the current fps mode, using the
            // same width formula as the quality popup.
            int width = (int) paint.measureText(getString(mVideoAOVType == 1 ? R.string.device_play_video_low_fps : R.string.device_play_video_common_fps).trim());
            mVideoAOVTypePop.showBottom(view, (width + view.getPaddingStart() + view.getPaddingEnd()) / 2);

        }

    }

    public boolean onVoiceTalkLongClick() {
        // Start half of push-to-talk; onVoiceTouchClick stops intercom on release. Without audio
        // permission a request is made instead. Both paths return false, reporting the long press
        // as not consumed.
        boolean permissionCheck = getViewContract().onCheckAudioPermissionClick();
        if (!permissionCheck) {
            getViewContract().requestAudioPermissionClick();
            return false;
        }
        getPlayPresenter().startOneWayIntercom();
        return false;
    }

    @Override
    public void changeVideoType(VideoTypeInfo videoType) {
        if (getPlayPresenter() == null) return;
        boolean isRecord = (boolean) iv_record_l.getTag();
        if (isRecord) {
            getPlayPresenter().stopRecordVideo(playMode);
            getViewContract().showRecordView(false);
            getViewContract().showPlayRecordView(playMode, true, false);
        }
        getViewContract().videoViewStatus(0);
        getViewContract().autoHideToolView();
        getViewContract().changePreviewVideo(Integer.parseInt(videoType.getStreamId()));
        tv_mode.setText(videoType.getVideoTypeName());
        tv_mode_l.setText(videoType.getVideoTypeName());

        tv_mode.setTag(videoType);
        tv_mode_l.setTag(videoType);
        getViewContract().showResolution(true, videoType.getVideoTypeName());
    }

    /**
     * Landscape shows the landscape bar for the current mode. Portrait shows ll_tool only for the
     * feed view. Auto-hide is scheduled whenever a bar is visible.
     */
    private void initOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_tool.getVisibility() == View.VISIBLE) {
                ll_tool.setVisibility(View.GONE);
            }
            if (isFeedView) {
                ll_tool_l_new.setVisibility(View.VISIBLE);
            } else {
                ll_tool_l.setVisibility(View.VISIBLE);

            }
        } else {
            if (isFeedView) {
                if (ll_tool_l_new.getVisibility() == View.VISIBLE) {
                    ll_tool_l_new.setVisibility(View.GONE);
                }
            } else {
                if (ll_tool_l.getVisibility() == View.VISIBLE) {
                    ll_tool_l.setVisibility(View.GONE);
                }

            }

            if (isFeedView) {
                ll_tool.setVisibility(View.VISIBLE);
            }
        }
        // Any visible bar, whether portrait or landscape, gets auto-hide scheduled.
        if (ll_tool_l.getVisibility() == View.VISIBLE || ll_tool_l_new.getVisibility() == View.VISIBLE || ll_tool.getVisibility() == View.VISIBLE) {
            getViewContract().autoHideToolView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initOrientation(newConfig.orientation);
        if (mVideoTypePop != null && mVideoTypePop.isShowing()) {
            mVideoTypePop.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Returning to the screen resets the record button to not recording if it is enabled.
        // Speaker icons are re-synced from the presenter, with no presenter counting as off.
        super.onResume();
        if (iv_record_l.isEnabled()) {
            showRecordView(true, false);
        }
        setVoiceView(true, getPlayPresenter() != null && getPlayPresenter().isEnableSound());
    }

    @Override
    public void setScreenshotView(boolean b) {
        // Null checks cover calls that arrive while the views are not bound.
        if (iv_snap_l != null) {
            iv_snap_l.setEnabled(b);

        }
        if (iv_snap_l_new != null) {
            iv_snap_l_new.setEnabled(b);

        }
    }

    @Override
    public void onPause() {
        // Pausing mid-hold clears the ring, ends the press animation, stops its sound and restores
        // iv_food. No feed is sent, because the release handler never runs for that gesture.
        super.onPause();
        if (progress_pet_food != null) {
            progress_pet_food.setVisibility(View.GONE);
            progress_pet_food.setProgress(0);
        }
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        if (soundPool != null) {
            soundPool.stop(longPressStreamID);
        }
        if (iv_food != null) {
            iv_food.setScaleX(1);
            iv_food.setScaleY(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the SoundPool's native resources along with the view. initView creates a new
        // pool if the view is built again.
        super.onDestroyView();
        if (soundPool != null) {
            soundPool.release();
        }
    }


}
