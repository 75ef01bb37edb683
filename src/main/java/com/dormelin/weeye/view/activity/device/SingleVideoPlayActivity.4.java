package com.dormelin.weeye.view.activity.device;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ScaleFrameLayout;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.activity.setting.UiSwitchActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    private Bundle bundle;
    @BindView(R.id.ll_video_view)
    ScaleFrameLayout ll_video_view;
    @Inject
    SingleVideoPlayPresenter presenter;
    public Handler mHandler;
    public Disposable switchDisposable;
    private int videoStreamId;
    private boolean isClickScale;
    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R.id.cl_switch_new_ui)
    CardView cl_switch_new_ui;
    @BindView(R.id.iv_close_new_card)
    ImageView iv_close_new_card;
    @BindView(R.id.tv_experience_new_ui)
    TextView tv_experience_new_ui;
    private Runnable videoScaleRunnable;
    private Runnable eleZoomRunnable;
    private float mScale;// 当前的放大倍数
    private int maxScaleFactor;// 最大放大倍数
    private boolean isBabyMonitor;// 是否是婴儿房
    private int actionType;
    private TestCaseType testCaseType;
    private boolean isToast;
    private boolean isFromMessage;
    private boolean isEnableProgress;

    @Override
    public void setVideoScale(int actionType) {
        isClickScale = true;
        this.actionType = actionType;
        // Rounds through String.valueOf first so float noise is dropped (2.4999998 becomes 2.5),
        // which lets the integer rounding below treat halves consistently.
        mScale = new BigDecimal(String.valueOf(mScale)).setScale(1, RoundingMode.HALF_UP).floatValue();
        // Action type 1 zooms in; any other value zooms out.
        if (actionType == 1) {
            mScale = mScale + 1;
        } else {
            mScale = mScale - 1;
        }
        // Snaps to a whole zoom level with HALF_UP, e.g. a pinch scale of 2.5 stepped up gives
        // 3.5, which becomes 4.
        mScale = new BigDecimal(mScale).setScale(0, RoundingMode.HALF_UP).intValue();
        // Keeps the manual scale between 1 and maxScaleFactor.
        if (mScale > maxScaleFactor) {
            mScale = maxScaleFactor;
        } else if (mScale < 1) {
            mScale = 1;
        }
        ll_video_view.setScale(mScale);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // Restored state wins over the intent extras. onSaveInstanceState writes the same bundle
        // back, so a recreated activity rebuilds from identical data.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        }else {
            bundle = getIntent().getExtras();
        }
        // Both the extras and a logged-in user are required. Later code reads getUserInfo()
        // without a null check, and without them the activity finishes.
        if (bundle != null && FenrofenUser.getInstance().getUserInfo() != null) {
            isFromMessage = bundle.getBoolean("isFromMessage", false);
            presenter.setFromMessage(isFromMessage);
            presenter.initData(this, bundle);
            isEnableProgress = true;
            if (presenter.getCameraInfo() != null) {
                isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
            }
            if (bundle.getSerializable("test_case_type") != null) {
                testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");//测试功能模块
                if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                    switchDisposable = RxBus.getInstance().toObservable(RxEvent.SwitchEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                        if (event != null) {
                            setCurrentItem(event.type);
                        }
                    });
                }
            }
            ll_input_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isToast = true;
                        setVideoPwdDialog(null);
                    }
                }
            });
            cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cloud password dialog only applies on page 2. The cast assumes the play
                    // mode there is a PlaybackCloudControlMode.
                    if (getCurrentPosition() == 2) {
                        PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (curPlayMode != null) {
                            ((PlaybackCloudControlMode) curPlayMode).showCloudVideoPwdDialog();
                        }
                    }
                }
            });
            // The zoom panel shows for optical zoom (zmf > 0), electronic zoom, or a CN account.
            // Its scale buttons are shown only for the first two.
            if ((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0)
                    || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())
                    || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {//判断是否电子变焦
                expand_zoom_layout.setVisibility(View.VISIBLE);
                //是光学变焦或者电子变焦
                expand_zoom_layout.setScaleVisible((presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
                expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        // Opening one panel collapses the other, so only one is expanded at a
                        // time.
                        expand_focus_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        // Priority order: optical zoom drives the camera, then electronic zoom,
                        // then local view scaling.
                        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                            presenter.setCameraControl("scale", actionType);
                        } else if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                            setEleZoom(actionType, false);
                        } else {
                            setVideoScale(actionType);
                        }
                    }

                    @Override
                    public void up(int actionType) {
                        // Stops optical movement and cancels any repeating long-press step. Both
                        // runnables reschedule themselves every 500 ms until removed here.
                        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                            presenter.setCameraControl("stop", 1);
                        }
                        if (videoScaleRunnable != null) {
                            mHandler.removeCallbacks(videoScaleRunnable);
                        }
                        if (eleZoomRunnable != null) {
                            mHandler.removeCallbacks(eleZoomRunnable);
                        }

                    }

                    @Override
                    public void onLongCLick(int actionType) {
                        ExpandableLayout.OnItemTouchListener.super.onLongCLick(actionType);
                        // Long press repeats only without optical zoom. Optical zoom keeps moving
                        // between down and up on its own.
                        if (presenter.getCameraInfo() == null || presenter.getCameraInfo().getZmf() <= 0) {
                            if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                                eleZoomRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Passing true suppresses the unsupported-stream dialog,
                                        // so it is not shown again on every 500 ms repeat.
                                        setEleZoom(actionType, true);
                                        mHandler.postDelayed(this, 500L);
                                    }
                                };
                                mHandler.post(eleZoomRunnable);
                            } else {
                                videoScaleRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        setVideoScale(actionType);
                                        mHandler.postDelayed(this, 500L);
                                    }
                                };
                                // The first step is applied at once, and the runnable then repeats
                                // every 500 ms until release.
                                setVideoScale(actionType);
                                mHandler.postDelayed(videoScaleRunnable, 500L);
                            }
                        }
                    }

                });
            }
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                //是光学变焦
                expand_focus_layout.setVisibility(View.VISIBLE);
                expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                    @Override
                    public void onToggleClick() {
                        // Collapses the zoom panel when the focus panel is toggled.
                        expand_zoom_layout.collapseView();
                    }

                    @Override
                    public void down(int actionType) {
                        presenter.setCameraControl("focus", actionType);
                    }

                    @Override
                    public void up(int actionType) {
                        // Focus runs only while pressed; release always sends a stop.
                        presenter.setCameraControl("stop", 1);
                    }
                });
            }

            presenter.setCurConnectPurpose(1);
            cl_switch_new_ui.setOnClickListener(view -> {
            });
            iv_close_new_card.setOnClickListener(view -> {
                // Records per user (ID + "uiShow") that the new-UI card was dismissed.
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "uiShow", true);
                cl_switch_new_ui.setVisibility(View.GONE);
            });
            tv_experience_new_ui.setOnClickListener(view -> {
                // The shared bundle is mutated here, so cameraInfo also ends up in any later saved
                // state.
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(UiSwitchActivity.class, bundle, 104);
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "uiShow", true);
                cl_switch_new_ui.setVisibility(View.GONE);
            });
        } else {
            this.finish();
        }
    }

    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }

    @Override
    public void setEleZoom(int actionType, boolean isLongClick) {
        SingleVideoPlayContract.View.super.setEleZoom(actionType, isLongClick);
        // Electronic zoom is sent only when videoStreamId is neither 0 nor 100. Otherwise a tip
        // dialog is shown, and only for a single tap.
        if (videoStreamId != 0 && videoStreamId != 100) {
            presenter.setEleZoom(actionType);
        } else if (!isLongClick) {
            DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, getString(R.string.privacy_policy_kind_tips), getString(R.string.com_electronic_zoom_tip), "", getString(R.string.com_i_see), null, null);
        }
    }

    @Override
    public void setVideoScaleValue(float scaleValue) {
        // The value is forwarded only when the current page is a LiveFragment.
        BasePlayFragment item = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (item instanceof LiveFragment) {
            ((LiveFragment) item).setVideoScaleValue(scaleValue);
        }
        mHandler.sendEmptyMessageDelayed(5001, 200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState:" + (bundle!=null));
        if (bundle != null) {
            // Copies the activity's bundle so that initData reads it back after recreation.
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }
}
