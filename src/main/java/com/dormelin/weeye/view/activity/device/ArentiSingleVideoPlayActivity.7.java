package com.dormelin.weeye.view.activity.device;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.ArentiPlaybackSdFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.HistoryFragment;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Single-camera screen hosting live and playback tabs. It acts as the presenter's view and
 * receives scale changes from the ruler popup.
 */
public class ArentiSingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R2.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R2.id.checkbox_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R2.id.layout_camera_status)
    RelativeLayout layoutCameraStatus;
    @BindView(R2.id.preview_container)
    CardView previewContainer;
    @BindView(R2.id.iv_screenshot)
    SimpleDraweeView ivScreenShot;
    @BindView(R2.id.iv_screenshot_video)
    ImageView ivScreenShotVideo;

    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R2.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @BindView(R2.id.magicIndicator_history)
    MagicIndicator magicIndicatorHistory;
    @BindView(R2.id.rl_camera_tools)
    RelativeLayout rlCameraTools;
    @BindView(R2.id.iv_playback_calendar)
    ImageView ivPlaybackCalendar;
    @BindView(R2.id.pps_render_view)
    IjkVideoView video_view;
    private PPSGLSurfaceView videoSurfaceView;

    @BindView(R2.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R2.id.tv_sleep)
    TextView tvSleep;

    @BindView(R2.id.no_sd_view)
    View noSdView;

    @BindView(R2.id.ll_tip)
    View ll_tip;
    @BindView(R2.id.tv_open_lens)
    TextView tvOpenLens;

    @BindView(R2.id.ll_preview)
    View ll_preview;
    @BindView(R2.id.ll_rec)
    View ll_rec;
    @BindView(R2.id.iv_electricity_ppc)
    TextView tv_electricity;

    @BindView(R2.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R2.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;

    @BindView(R2.id.rl_time)
    View rl_time;
    @BindView(R2.id.tv_resolution)
    TextView tvResolution;

    private List<Fragment> fragments;
    private boolean onlyOne;
    SingleVideoPlayPresenter presenter;

    private ScaleRulePop scalePop;
    private boolean mInitElectricity;
    private boolean isShowBitrate;

    private boolean isToast;

    private boolean isNewPixel;
    boolean isShowVideoTime;

    private int position;
    private boolean isCloudEncrypt;

    private int currentPlayMode;
    private EasyNavigationBar easyNavigationBar;

    /**
     * Lays out the screen for the given orientation. Landscape hides every bar and goes
     * fullscreen. Portrait restores the toolbar and shows the status or history indicator
     * depending on the selected page. Returns early until the navigation bar exists.
     */
    private void initVideoViewSize(int orientation) {
        if (easyNavigationBar == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams previewContainerParams = (LinearLayout.LayoutParams) previewContainer.getLayoutParams();
        LinearLayout.LayoutParams llPreviewParam = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            layoutCameraStatus.setVisibility(View.GONE);
            magicIndicatorHistory.setVisibility(View.GONE);
            easyNavigationBar.setVisibility(View.INVISIBLE);

            findViewById(R.id.top_view).setVisibility(View.GONE);
            previewContainer.setRadius(0);
            previewContainerParams.setMarginStart(0);
            previewContainerParams.setMarginEnd(0);

            // The page index is passed, but landscape sizing ignores it.
            setPlayerRatio(orientation, easyNavigationBar.getViewPager().getCurrentItem(), llPreviewParam);

            // The scale popup is dismissed so it does not stay over fullscreen video.
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }
        } else {//竖屏
            // Bitrate is restored only if the live tab enabled it in initChangeTabFragment.
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }

            easyNavigationBar.setVisibility(View.VISIBLE);
            findViewById(R.id.top_view).setVisibility(View.VISIBLE);
            if (easyNavigationBar.getViewPager().getCurrentItem() == 0) {
                layoutCameraStatus.setVisibility(View.VISIBLE);
                previewContainer.setRadius(DisplayUtil.dpToPx(this, 0));
                previewContainerParams.setMarginStart(DisplayUtil.dpToPx(this, 0));
                previewContainerParams.setMarginEnd(DisplayUtil.dpToPx(this, 0));
                setPlayerRatio(orientation, 0, llPreviewParam);
            } else {
                magicIndicatorHistory.setVisibility(View.VISIBLE);
                if (onlyOne) {
                    magicIndicatorHistory.setVisibility(View.GONE);
                }
                setPlayerRatio(orientation, 1, llPreviewParam);
            }

        }
        // setPlayerRatio only mutates llPreviewParam, so the params are applied here.
        ll_preview.setLayoutParams(llPreviewParam);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            rlCameraTools.setVisibility(View.GONE);
            iv_tool_back.setVisibility(View.VISIBLE);
        } else {
            fullscreen(false);
            setRecMargin(0);
            DisplayUtil.statusBarLightMode(this);
            setStatusBarColorSingle(R.color.preview_bg);
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            if (position == 0) {
                rlCameraTools.setVisibility(View.GONE);
            } else {
                rlCameraTools.setVisibility(View.VISIBLE);
            }
            iv_tool_back.setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the GL surface and the preview box for the current stream. Does nothing once release()
     * has cleared the surface, so the caller then reapplies the preview params unchanged.
     * pixel.get(0) is used as the width part and pixel.get(1) as the height part; a zero in the
     * divisor throws ArithmeticException.
     */
    private void setPlayerRatio(int orientation, int type, LinearLayout.LayoutParams llPreviewParam) {
        if (videoSurfaceView == null) {
            return;
        }
        int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference", MODE_PRIVATE), presenter.getCameraInfo());
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                isNewPixel = true;
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = LinearLayout.LayoutParams.MATCH_PARENT;

                int width = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));

                Logger.i("initVideoViewSize", "land width = " + width);
                // Multiplying before dividing keeps integer precision. For example, a short side
                // of 1080 with pixel {4,3} gives a width of 1440 and a height of 1080.
                params.width = width * pixel.get(0) / pixel.get(1);
                params.height = width;
                params.gravity = Gravity.CENTER_HORIZONTAL;

            } else {
                isNewPixel = false;
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = LinearLayout.LayoutParams.MATCH_PARENT;

                int width = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + width + " height=" + height);
                params.width = width;
                params.height = height;
            }

        } else {
            FrameLayout.LayoutParams layoutParamsIndicator = (FrameLayout.LayoutParams) magicIndicatorHistory.getLayoutParams();
            if (type == 0) {
                title.setVisibility(View.VISIBLE);
                layoutParamsIndicator.setMargins(DisplayUtil.dpToPx(this, 80), DisplayUtil.dpToPx(this, 58), DisplayUtil.dpToPx(this, 80), 0);
            } else {
                // On playback pages the title stays visible for NVR or base devices, or when there
                // is only one history page.
                if (FenrofenDeviceUtil.isNvrOrBase(presenter.getCameraInfo()) || onlyOne) {
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
                layoutParamsIndicator.setMargins(DisplayUtil.dpToPx(this, 80), DisplayUtil.dpToPx(this, 6.5f), DisplayUtil.dpToPx(this, 80), 0);
            }
            int width = DisplayUtil.getScreenWidth(this);
            Logger.i("setPlayerRatio", "portrait width= " + width + " height=" + DisplayUtil.getScreenHeight(this));
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                // Height follows the stream ratio. For example, a width of 1080 with pixel {4,3}
                // gives 810.
                int height = width * pixel.get(1) / pixel.get(0);
                llPreviewParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llPreviewParam.height = height;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = height;
                params.gravity = Gravity.CENTER_HORIZONTAL;

            } else {
                llPreviewParam.width = width;
                // Fixed 16:9 fallback truncates. For example, 1080 * 9 / 16 = 607.
                llPreviewParam.height = width * 9 / 16;
                params.width = width;
                params.height = width * 9 / 16;
            }
            // The same params object goes to the surface, the IjkVideoView and the no-SD view so
            // the three stack at one size. This happens only in portrait.
            videoSurfaceView.setLayoutParams(params);
            video_view.setLayoutParams(params);
            noSdView.setLayoutParams(params);
        }
    }


    /**
     * Calendar clicks open the presenter's calendar for the page shown at click time.
     */
    @Override
    public void initSetView() {
        setSettingImage();
        ivPlaybackCalendar.setOnClickListener(v -> presenter.showCalendar(getCurrentPosition()));
    }

    @Override
    public void initSetView(boolean isShow) {
        // Devices shared as a friend never show the hint point, whatever isShow says.
        setSettingImage(presenter.getCameraInfo().isAsFriend() ? false : isShow);
    }

    private void setSettingImage() {
        presenter.getUpdate();
    }

    /**
     * Hint point 3 of the navigation bar is toggled through post(), so it runs on the bar's queue
     * after pending layout.
     */
    private void setSettingImage(boolean isShow) {
        if (isShow) {
            if (easyNavigationBar != null) {
                easyNavigationBar.post(() -> easyNavigationBar.setHintPoint(3, true));
            }
        } else {
            if (easyNavigationBar != null) {
                easyNavigationBar.post(() -> easyNavigationBar.setHintPoint(3, false));
            }
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);

    }

    /**
     * Resets all per-tab state when the tab changes. Position 0 shows live preview with bitrate;
     * every other position shows the time ruler and camera tools. setPlayMode runs first so the
     * presenter's mode matches before the views are rebuilt.
     */
    private void initChangeTabFragment(int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ll_bitrate_view.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            isShowBitrate = true;
            ll_bitrate_view.setVisibility(View.VISIBLE);
            rlCameraTools.setVisibility(View.GONE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (mInitElectricity) {
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }
            initTimeRuler();
            // scalePop is dereferenced without a null check, so it must exist before any non-zero
            // tab is selected.
            scalePop.setBarProgress(50);
            rlCameraTools.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }


        // Only position 2 renders through the IjkVideoView. All other positions use the GL
        // surface. Whichever is shown is brought to front over the other.
        if (position == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            if (videoSurfaceView != null) {
                videoSurfaceView.bringToFront();
                videoSurfaceView.setVisibility(View.VISIBLE);
            }

            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }

        if (position != 0 && presenter.getCurPlayMode(position) != null) {
            PlayVideoMode mode = presenter.getCurPlayMode(position);
            // For ppc devices, tab 1 clears the event filter to -1. The cast requires that mode to
            // be a PlayVideoControlMode.
            if (presenter.getCameraInfo().getPpc() > 0) {
                if (position == 1) {
                    ((PlayVideoControlMode) mode).setCurEventType(-1);
                }
            }
            // The date key is zero-padded, with four digits for the year and two each for month
            // and day, so month 3 becomes "03".
            mode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                Map<Integer, Integer> map = new HashMap<>();
                // Color.parseColor("#FFB54E") is 0xFFFFB54E, so event types 1 and -1 get the same
                // colour.
                map.put(1, Color.parseColor("#FFB54E"));
                map.put(-1, 0xffffb54e);
                tr_playback.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (position == 1) {
                    tr_playback.setEventColor(true, map);
                } else {
                    tr_playback.setEventColor(false, new HashMap<>());
                }
            }
            // Tab 1 always shows record times. Other tabs follow isShowVideoTime. A null or empty
            // list clears the ruler slots.
            if (mode.getVideoTimeRecordList() != null && mode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(mode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(mode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (mode.getAlarmTimeList() != null && mode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, mode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }

        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }
        initToolsView(position);
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        // Leaving for a non-2 tab records whether the encrypted overlay was visible and hides it.
        // On tab 2 a black foreground is painted instead. A later switch between two non-2 tabs
        // sees the overlay already hidden and sets the flag to false.
        if (position != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
    }


    private void storeCloudEncryptUI() {
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    private void resumeCloudEncryptUI() {
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * Reloads ruler records for the current date on a non-live tab and hides the sleep and lens
     * tips. Unlike initChangeTabFragment, it leaves the ppc event colours unchanged.
     */
    public void resetData(int position) {
        if (position != 0 && presenter.getCurPlayMode(position) != null) {
            tvSleep.setVisibility(View.GONE);
            tvOpenLens.setVisibility(View.GONE);

            PlayVideoMode mode = presenter.getCurPlayMode(position);
            mode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month, presenter.day));
            if (mode.getVideoTimeRecordList() != null && mode.getVideoTimeRecordList().size() > 0) {
                if (position == 1) {
                    setVideoTime(mode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(mode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<>());
            }
            if (mode.getAlarmTimeList() != null && mode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, mode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<>());
        tr_playback.setAlarmTimeSlot(new ArrayList<>());
    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Type 2 adds the video marker on top of the thumbnail. Other types hide it.
        if (type == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    /**
     * Posted to the UI thread because views may only be removed there. Nulling the surface makes
     * later setPlayerRatio calls no-ops.
     */
    @Override
    public void release() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });

    }

    @Override
    public void setTabIndex(int showTabIndex) {
        magicIndicatorHistory.onPageSelected(showTabIndex);
    }

    /**
     * Index 0 of fragments is the live fragment. Calls are forwarded only when it implements
     * ILiveFuncFromActivity, so other fragment types silently ignore them.
     */
    @Override
    public void setRgbLightSwitchView(boolean isSupport, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setRgbLightSwitchView(isSupport, isOpen);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isSupport, boolean isOpen) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setSoundLightSwitchView(isSupport, isOpen);
        }
    }


    @Override
    public void setPetCallView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetCallView(state);
        }
    }

    @Override
    public void setPetFeedSetView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetFeedSetView(state);
        }
    }

    @Override
    public void setPetFoodControlView(boolean state) {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).setPetFoodControlView(state);
        }
    }

    @Override
    public void onPtzClickLeftDown() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzLeftDown();
        }
    }

    /**
     * Both release events call ptzUp regardless of direction.
     */
    @Override
    public void onPtzClickLeftUp() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzUp();
        }
    }

    @Override
    public void onPtzClickRightDown() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzRightDown();
        }
    }

    @Override
    public void onPtzClickRightUp() {
        BasePlayFragment fragment = (BasePlayFragment) fragments.get(0);
        if (fragment instanceof ILiveFuncFromActivity) {
            ((ILiveFuncFromActivity) fragment).ptzUp();
        }
    }

    @Override
    public void showResolution(boolean isSupportResolution, String resolution) {
        // The text is only updated when resolution is supported, so a hidden view keeps its old
        // value.
        tvResolution.setVisibility(isSupportResolution ? View.VISIBLE : View.GONE);
        if (isSupportResolution) {
            tvResolution.setText(resolution);
        }
    }

    /**
     * The casts here are unchecked. Index 0 must implement ILiveFuncFromActivity, and index 1 must
     * be a HistoryFragment whose first one or two pages are ArentiPlaybackSdFragment. Otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void setVoiceSwitchView(boolean isMute) {
        ((ILiveFuncFromActivity) fragments.get(0)).setVoiceSwitchView(isMute);

        HistoryFragment historyFragment = (HistoryFragment) fragments.get(1);
        ((ArentiPlaybackSdFragment) historyFragment.getAdapter().getItem(0)).setVoiceSwitchView(isMute);
        // A second playback page exists only when the adapter holds more than one item.
        if (historyFragment.getAdapter().getCount() > 1) {
            ((ArentiPlaybackSdFragment) historyFragment.getAdapter().getItem(1)).setVoiceSwitchView(isMute);
        }
    }
}
