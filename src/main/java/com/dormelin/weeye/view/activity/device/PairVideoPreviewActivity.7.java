package com.dormelin.weeye.view.activity.device;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DraggableLayout;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {


    @Inject
    protected PairVideoPlayPresenter presenter;


    private List<PrefabricationPointBean> list;


    private PairPrefabricateAdapter adapter;


    private CustomDialog mPtzCalibrationDlg;

    private SpeechDialog mSpeechDialog;


    private PairPreviewToolFragment mPreviewToolFragment;


    @Override
    public void showSpeedDialog(boolean isShow) {
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            // show() is called only if the dialog is not already showing; the dialog is created
            // once and reused.
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void changeAovVideoType(int aovVideoType) {

        // Type 0 is the normal frame rate; every other value selects the low frame rate.
        if (aovVideoType == 0) {
            presenter.setLowFps(false);
        } else {
            presenter.setLowFps(true);
        }

        // Recording on view 0 is stopped before the stream changes, and its views are reset to the
        // idle state.
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
            showRecordView(false);
            showPlayRecordView(0, true, false);
        }

        // Type 0 writes "0" under the channel serial plus "extend"; any other type writes "1"
        // under the channel serial plus "extend_playback". Whatever reads this preference must use
        // the same keys.
        SharedPreferences.Editor editor = getSharedPreferences("videoType_AOV_Preference", MODE_PRIVATE).edit();
        if (aovVideoType == 0) {
            editor.putString(CommonUtils.getChannelSn(getPresenter().getCameraInfo()) + "extend", "0");
        } else {
            editor.putString(CommonUtils.getChannelSn(getPresenter().getCameraInfo()) + "extend_playback", "1");
        }
        editor.apply();
        videoViewStatus(0);
        autoHideToolView();
        changePreviewAOVVideo(presenter.isLowFps());
    }

    @Override
    public void changeSMBVideoType() {
        if (mPreviewToolFragment != null) {
            // SMB type changes go through the tool fragment's video-type popup, using index 0.
            mPreviewToolFragment.onShowVideoTypePopClick(0);
        }
    }

    private void changePreviewAOVVideo(boolean isLowFps) {
        // With no device connection, the stream is left alone; the low-fps flag set earlier still
        // stands.
        if (!presenter.getDeviceController().isConnected()) {
            return;
        }
        // The view is resized for the current orientation before the stream switch, so new frames
        // come in at the new size.
        initVideoViewSize(currentOrientation);
        presenter.changePreviewAOVVideo(isLowFps);
        presenter.changePreviewVideo(videoStreamId);
    }

    private int movableLensIndex;

    @Override
    public void showHandTrack(boolean show) {
        if (show) {
            boolean hasTrackGuide = MMKVUtil.getDataBool("SHOW_PAIR_HAND_TRACK_GUIDE");
            // The flag is set before the view check, so it stays true even when there are no views
            // and the method returns early.
            isShowHandTrack = true;
            PairTextureView[] surfaceViews = surfaceMotionLayout.getSurfaceViews();
            if (surfaceViews == null || surfaceViews.length == 0) {
                return;
            }
            int pos = 0;
            // The last view reporting getPtz() == 1 wins. If none does, index 0 is kept.
            for (int i = 0; i < surfaceViews.length; i++) {
                if (surfaceViews[i].getPtz() == 1) {
                    pos = i;
                }
            }
            movableLensIndex = pos;
            // The focus frame goes on the side opposite the movable lens. The end frame is used
            // when the lens is view 0, the start frame otherwise.
            if (pos == 0) {
                dl_focus_view_end.setVisibility(View.VISIBLE);
                // The guide appears only until the SHOW_PAIR_HAND_TRACK_GUIDE flag is set.
                if (!hasTrackGuide) {
                    isHandTrackGuideShow = true;
                    rl_hand_track_guide.setVisibility(View.VISIBLE);
                    focus_view_end_guide.setVisibility(View.VISIBLE);
                }
            } else {
                dl_focus_view_start.setVisibility(View.VISIBLE);
                if (!hasTrackGuide) {
                    isHandTrackGuideShow = true;
                    rl_hand_track_guide.setVisibility(View.VISIBLE);
                    focus_view_start_guide.setVisibility(View.VISIBLE);
                }
            }
        } else {
            isShowHandTrack = false;
            dl_focus_view_start.setVisibility(View.GONE);
            dl_focus_view_end.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrefabricationPoint() {
        // Only these devices fetch presets from the server. Others switch to preset mode with the
        // current list.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
                @Override
                public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                    if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                        //sort
                        Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                            @Override
                            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                // Presets are ordered by ascending uid.
                                return o1.getUid() - o2.getUid();
                            }
                        });
                    }
                    int points = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                    Logger.i("LiveFragment", "--->PresetNo: " + points);
                    for (PrefabricationPointBean pointBean : presetPointList) {
                        // The preset whose idx equals the cached watch-slot preset number is
                        // marked as the watch position.
                        if (pointBean.getIdx() == points) {
                            pointBean.setWatchPosition(true);
                        }
                    }
                    list.clear();
                    list.addAll(presetPointList);
                    adapter.setData(list);
                    //更新ptz View
                    isPrefabricate = true;
                    showPTZCloudView(true);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On failure the loading view is hidden, but isPrefabricate and the list stay
                    // unchanged.
                    showLoadingView(false);
                }
            });
        } else {
            isPrefabricate = true;
            showPTZCloudView(true);
        }
    }

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;

    @Override
    public void showPrefabricationPointLand(boolean isShow) {
        if (isShow) {
            // The tool views are hidden before the panel slides in, so the two never overlap.
            realHideToolView();
            // Both animations are loaded on first use and then reused. The out-listener is set
            // again on each hide.
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            cl_preset_land.setVisibility(View.VISIBLE);
            cl_preset_land.startAnimation(mPushInAnimation);
        } else {
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The panel is hidden only when the slide-out finishes, so the animation stays
                    // visible.
                    cl_preset_land.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            cl_preset_land.startAnimation(mPushOutAnimation);
        }
        //如果为空，显示空页面
        if (list.size() > 0) {
            rv_prefabrication_land.setVisibility(View.VISIBLE);
            tv_preset_empty.setVisibility(View.GONE);
        } else {
            rv_prefabrication_land.setVisibility(View.GONE);
            tv_preset_empty.setVisibility(View.VISIBLE);
        }
        //点击预置点
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(int position, String presetJson) {
                PtzIndexBean indexBean = new PtzIndexBean();
                // The adapter position is sent as idx; the presetJson argument is not used.
                // Position 2 sends a PtzIndexBean with idx 2.
                indexBean.setIdx(position);
                String presetJSON = GsonUtil.toJson(indexBean);
                Log.e("onItemSelect", presetJSON);
                presenter.setPtzPreset(presetJSON);
            }

            @Override
            public void onAddPresetPosition() {

            }
        });
    }

    @Override
    public void showTourView() {
        setPatrol();
    }

    @Override
    public void showPtzControlView() {
        isPrefabricate = false;
        showPTZCloudView(false);
    }

    private int videoStreamId;
    private boolean isHandTrackGuideShow;
    private boolean isShowHandTrack;
    private boolean isPrefabricate;
    @BindView(12405)
    public PTZRoundView rv_cloud;
    @BindView(12410)
    public PTZRoundView rv_cloud_land;
    @BindView(11964)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(13319)
    TextView tv_add_prefabrication;
    @BindView(14117)
    TextView tv_prefabrication_opt;
    @BindView(13964)
    TextView tv_next_prefabrication;
    @BindView(12433)
    RecyclerView rv_prefabrication;
    @BindView(14441)
    TextView tv_tour;
    @BindView(12237)
    RelativeLayout rl_hand_track_guide;
    @BindView(9390)
    protected DraggableLayout dl_focus_view_end;
    @BindView(9391)
    protected DraggableLayout dl_focus_view_start;
    @BindView(9582)
    ImageView focus_view_end_guide;
    @BindView(9584)
    ImageView focus_view_start_guide;
    @BindView(12434)
    RecyclerView rv_prefabrication_land;
    @BindView(9227)
    ConstraintLayout cl_preset_land;
    @BindView(14120)
    TextView tv_preset_empty;
    @BindView(14142)
    protected TextView mPtzCalibration;//校准功能
    @BindView(9526)
    protected ExpandableLayout expand_zoom_layout;//电子变焦
    @BindView(9524)
    protected ExpandableLayout expand_focus_layout;//聚焦


    public void showPTZCloudView(boolean isPrefabricate) {
        if (isPrefabricate) {
            setPresetPointView();
        } else {
            tv_tour.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.GONE);
            tv_prefabrication_opt.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.VISIBLE);
            // Zoom and focus controls appear when the zmf capability is 1 or the device supports
            // electronic zoom.
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1 || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
        }
        resetPTZCloudView(true);
        initPtzCalibration();
    }

    private void setZmfLayoutVisibility(boolean visible) {
        // Devices with electronic zoom never show the focus control, even when visible is true.
        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
            expand_zoom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            expand_focus_layout.setVisibility(View.GONE);
        } else {
            expand_zoom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            expand_focus_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setEleZoom(int zoomFlag, boolean longClick) {
        // electronic zoom is not available for stream 0 and 100
        if (videoStreamId == 0 || videoStreamId == 100) {
            if (!longClick) {
                DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips)
                        , getString(R.string.com_electronic_zoom_tip)
                        , "", getString(R.string.com_i_see), null, null);
            }
        } else {
            presenter.setEleZoom(zoomFlag);
        }
    }

    //ptz校准
    protected void initPtzCalibration() {
        // Without camera info, the button's visibility and click handler are left as they were.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // The calibration entry shows only in PTZ mode (not preset mode) and only when the ptc
        // capability is 1.
        if (presenter.getCameraInfo().getPtc() == 1 && !isPrefabricate) {
            mPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            mPtzCalibration.setVisibility(View.GONE);
        }
        mPtzCalibration.setOnClickListener(v -> {
            showPtzCalibrationDialog();
        });
    }

    protected void showPtzCalibrationDialog() {
        // The first call builds the dialog with showDlg. Later calls show the same instance again.
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(this
                    , getString(R.string.alert_tips)
                    , getString(R.string.device_setting_ptz_correct_tip)
                    , getString(R.string.com_ok)
                    , (dialog, which) -> {
                        // Loading appears before the calibration request goes out, so the user
                        // sees progress right away.
                        showLoading();
                        presenter.setPtzCalibration();
                        dialog.dismiss();
                    }
                    , getString(R.string.com_cancel)
                    , (dialog, which) -> dialog.dismiss()
                    , false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }


    @Override
    public void showPTZCloudLandView(boolean isShow) {
        if (isShow) {
            PairTextureView surfaceView = surfaceMotionLayout.getFullTextureView();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rv_cloud_land.getLayoutParams();
            // The video's left offset is used as the end margin. This keeps the control over the
            // picture when the picture is centered across the width.
            layoutParams.setMarginEnd(surfaceView.getLeft());
            rv_cloud_land.setLayoutParams(layoutParams);
        }
        rv_cloud_land.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private void refreshPresetList() {
        // Runs in preset mode, or whenever the list has entries. Temporary entries are dropped,
        // then the adapter and tool fragment get the same list.
        if (isPrefabricate || list.size() != 0) {
            Iterator<PrefabricationPointBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isTemp()) {
                    iterator.remove();
                }
            }
            adapter.setData(list);
            mPreviewToolFragment.setData(list);
        }
    }

    private void getPrefabricateData() {
        // This request always asks for channel 0. On error the current list is kept.
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), 0, new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    //sort
                    Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }
                int points = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i("LiveFragment", "--->PresetNo: " + points);
                for (PrefabricationPointBean pointBean : presetPointList) {
                    if (pointBean.getIdx() == points) {
                        pointBean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(presetPointList);
                adapter.setData(list);
                mPreviewToolFragment.setData(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void setPresetPointView() {
        // An empty list shows the add entry and a disabled, half-transparent next button. The list
        // is made INVISIBLE, not GONE, so it keeps its layout space.
        if (list != null && list.size() > 0) {
            showWatchSlot();
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            // Tag 0 with the Edit label, edit mode off, and saveAction bring the list back to the
            // non-editing state each time the view opens.
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1.0f);
        } else {
            showWatchSlot();
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        // Zoom and focus controls are always hidden in preset mode.
        setZmfLayoutVisibility(false);
        //点击添加
        addClickListener();
    }


}
