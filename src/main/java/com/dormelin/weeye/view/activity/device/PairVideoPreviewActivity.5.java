package com.dormelin.weeye.view.activity.device;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {
    private PairTextureView smallSurfaceViews[];
    @Inject
    protected PairVideoPlayPresenter presenter;

    @BindView(R.id.surface_motion_layout)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;

    //预览控制工具栏Fragment
    private PairPreviewToolFragment mPreviewToolFragment;
    //预览控制Fragment
    private PairLiveControlFragment mPairPreviewControlFragment;

    @BindView(R.id.ll_preview)
    RelativeLayout mLlPreview;
    private int videoHeight;
    /**
     * True when the full 9/8 video height fits in portrait without squeezing.
     */
    private boolean baseWidth ;

    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.preview_small_layout)
    CardView mPreviewSmallLayout;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.loadingStateDescTv)
    TextView loadingStateDescTv;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.preview_control_layout)
    protected FrameLayout mPreViewControlLayout;

    /**
     * Only key 0 is used, holding the delayed play-start runnable.
     */
    private SparseArray<Runnable> playingUiRunnableMap;
    private int loadingCount;
    private CountDownTimer countDownTimer;
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private List<PrefabricationPointBean> list;
    private boolean isToast;
    private int videoStreamId;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;
    private SharedPreferences mVideoTypePreferences;
    private Dialog pwdDialog;

    /**
     * With a null listener a modal password dialog is built. With a listener, the inline password
     * hint is shown instead, the wrong-password toast appears at most once, and the listener is
     * failed right away.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (fenrofenSetPwdDeviceListener == null) {
            //输入设备密码dialog
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = view.findViewById(R.id.negativeButton);
            TextView positiveButton = view.findViewById(R.id.positiveButton);
            final EditText etPassword = view.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The input is trimmed. If isNull2 rejects it, a toast is shown and the dialog
                    // stays open.
                    final String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        // The password is stored per device serial in MMKV and in CloudPwdHelper
                        // before the cloud key change is posted.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        //云存储：通知解密公钥发生变化（app密码设置）
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
                        // Without a control mode the password is still saved and the dialog
                        // dismissed, but no connection attempt is made.
                        if (pairVideoControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            // In this branch the listener is null, so a confirmed password goes
                            // through connectDevice.
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                pairVideoControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    // Returning false leaves the editor action unconsumed, so the IME's default
                    // handling still runs.
                    return false;
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                    // Clearing isToast keeps the wrong-password toast from showing on the next
                    // inline prompt.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        //云存储：通知解密公钥发生变化（app密码设置）
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
                        if (pairVideoControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                pairVideoControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // The delay lets the dialog, shown below, appear before focus is requested and the
            // keyboard is forced open.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);
            // Not cancelable, so back and outside taps cannot close it. Only the buttons or a
            // valid entry dismiss it.
            pwdDialog.setCancelable(false);
            Window dialogWindow = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null) {
                fenrofenSetPwdDeviceListener.onFailed();
            }
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void videoViewStatus(int status) {
        Logger.d(TAG, "videoViewStatus status = " + status + " loadingView visible = " + loadingView.getVisibility());
        // Every status change first cancels a pending play-start runnable from status 3. That way
        // a later status, such as a failure, cannot be hidden by the overlay being cleared 200 ms
        // afterwards.
        final Runnable previousRunnable = playingUiRunnableMap.get(0);
        if (previousRunnable != null) {
            handler.removeCallbacks(previousRunnable);
        }
        // Status 2 keeps the running progress timer, because dealPlayVideoView starts the stream
        // while loading progress is still shown. Every other status stops the timer before its own
        // handling.
        if (status != 2) {
            stopLoadingProgress();
        }
        switch (status) {
            case -1:
                presenter.isPlaySuccess = false;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Status -1 always ends in state 8, so a failure shows the reconnect spinner with
                // its 30 s timer rather than leaving the view idle.
                videoViewStatus(8);
                break;
            case 1:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                break;
            case 0:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                int state = 0;
                FenrofenDeviceController deviceController = presenter.getDeviceController();
                // When the controller is already connected, state 1 selects the second
                // description. getLoadingStr then resets the state if it changed.
                if (deviceController != null && deviceController.isConnected()) {
                    loadingStateDescTv.setText(getLoadingStr(1));
                    state = 1;
                }
                loadingStateDescTv.setText(getLoadingStr(state));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case 3:
                // The runnable is cached under key 0 and reused, so the removeCallbacks above can
                // find and cancel the same instance.
                Runnable playStartingRunnable = playingUiRunnableMap.get(0);
                if (playStartingRunnable == null) {
                    playStartingRunnable = () -> {
                        // It runs 200 ms later, so it must not touch views once the activity is
                        // finishing or destroyed.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        btn_refresh.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                    };
                    playingUiRunnableMap.put(0, playStartingRunnable);
                }
                handler.postDelayed(playStartingRunnable, 200);
                // Progress jumps to 100 immediately, while the overlay is only hidden when the
                // delayed runnable runs.
                resetLoadingProgress(-1);
                break;
            case 2:
                dealPlayVideoView();
                break;
            case 6:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case 8:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                startLoadingProgress(true);
                break;
        }
    }

    /**
     * The shared builder is emptied and refilled on each call. Example: state 1 with progress 42
     * gives the second description followed by " 42%".
     */
    private String getLoadingStr(int state) {
        final StringBuilder stringBuilder = this.loadingStringBuilder;
        final String desc;
        //清空StringBuilder
        final int charsLen = stringBuilder.length();
        if (charsLen != 0) {
            stringBuilder.delete(0, charsLen);
        }
        if (state == 0) {
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            desc = this.loadingDesc0;
            // Switching state resets loadingCount. Entering state 0 also resets progress to 0,
            // while entering state 1 keeps the current progress because type 1 changes nothing.
            if (curLoadingState != 0) {
                loadingCount = 0;
                curLoadingState = 0;
                resetLoadingProgress(0);
            }
        } else {
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            desc = this.loadingDesc1;
            if (curLoadingState != 1) {
                loadingCount = 0;
                curLoadingState = 1;
                resetLoadingProgress(1);
            }
        }
        stringBuilder.append(desc);
        stringBuilder.append(" ");
        this.loadingCount = this.loadingCount + 1;
        if (loadingCount > 3) {
            this.loadingCount = 0;
        }
        stringBuilder.append(this.curLoadingProgress).append("%");
        return stringBuilder.toString();
    }

    /**
     * Type 0 sets progress to 0 and -1 sets it to 100. Type 1 and any other value leave it
     * unchanged.
     */
    private void resetLoadingProgress(final int type) {
        if (type == 0) {
            curLoadingProgress = 0;
        } else if (type == 1) {
        } else if (type == -1) {
            curLoadingProgress = 100;
        }
    }

    /**
     * nextInt(3) yields 0 to 2, so each step adds 1 to 3, capped at 100. Example: 98 + 3 = 101,
     * stored as 100.
     */
    private int increaseLoadingProgress() {
        if (this.curLoadingState == 0) {
            final int next = loadingProgressRandom.nextInt(3);
            final int pro = this.curLoadingProgress + next + 1;
            this.curLoadingProgress = (pro > 100 ? 100 : pro);
        } else {
            final int next = loadingProgressRandom.nextInt(3);
            final int pro = this.curLoadingProgress + next + 1;
            this.curLoadingProgress = (pro > 100 ? 100 : pro);
        }
        return this.curLoadingProgress;
    }

    @Override
    public void changePreviewVideo(int curVideoId) {
        // The stream switch and resize happen only while connected. The fragment is updated either
        // way, with the previous videoStreamId if the switch did not run.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = curVideoId;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(curVideoId);
        }
        if (mPairPreviewControlFragment != null) {
            ArrayList videoList = new ArrayList<>();
            // Without the tool fragment, an empty list is passed.
            if (mPreviewToolFragment != null)
                videoList = mPreviewToolFragment.mVideoTypeLists;
            Logger.d("change---","1---"+videoList.size()+"----"+videoStreamId);
            mPairPreviewControlFragment.setSMBVideoTypeView(true, videoStreamId, videoList);
        }
    }

    /**
     * Any running timer is cancelled first, so only one countdown drives the progress at a time. A
     * reconnect runs 30 s and adds 1 per tick. A normal load runs 100 s and adds 1 to 3 per tick.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long timeMillis;
        if (isReconnect) {
            timeMillis = 30 * 1000;
        } else {
            timeMillis = 100 * 1000;
        }
        countDownTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks while in the background or with the view closed are skipped, so progress
                // does not advance during that time even though the countdown keeps running.
                if (isBackground() || isViewClose()) {
                    return;
                }
                int cur;
                if (isReconnect) {
                    cur = ++curLoadingProgress;
                } else {
                    cur = increaseLoadingProgress();
                }
                Log.e("startLoadingProgress", "startLoadingProgress mType = 预览" + " isReconnect = " + isReconnect + " cur = " + cur);
                if (isReconnect) {
                    // This equality relies on state 8 resetting progress to 0 first. From 0 the
                    // give-up happens on the 30th tick, about 30 s later.
                    if (cur == 30) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                        CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                    }
                } else {
                    // With steps of 1 to 3 capped at 100, this is reached after 34 to 100 ticks.
                    // The view then falls back to the refresh button (status 1).
                    if (cur == 100) {
                        stopLoadingProgress();
                        videoViewStatus(1);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                // cancel() does not call onFinish, so this only clears the field when the
                // countdown runs out on its own.
                countDownTimer = null;
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Picks the current stream id, binds msc_info entries to the two texture views, then sizes the
     * layout before handing the views to the presenter. setSurfaceViews runs before startPreview3.
     */
    private void dealPlayVideoView() {
        if (mPreviewToolFragment != null)
            videoStreamId = mPreviewToolFragment.getCurVideoId();
        // 获取播放控件对象数组
        PairTextureView[] textureViews = surfaceMotionLayout.getSurfaceViews();
        //获取设备的msc_info
        int curVideoId = videoStreamId;
        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        Logger.i("dealPlayVideoView", "mscInfos: " + mscInfos.size());
        for (int i = 0; i < mscInfos.size(); i++) {
            Integer vId = mscInfos.get(i).getVId();
            Integer ptz = mscInfos.get(i).getPtz2();
            // vId 3 goes to the first view and vId 4 to the second, together with their ptz2.
            // Other ids are ignored. vId must be non-null, since the comparison unboxes it.
            if (vId == 3) {
                if (textureViews[0] != null) {
                    textureViews[0].setvId(vId);
                    textureViews[0].setPtz(ptz);
                }
            } else if (vId == 4) {
                if (textureViews[1] != null) {
                    textureViews[1].setvId(vId);
                    textureViews[1].setPtz(ptz);
                }
            }
        }
        if (textureViews[0] != null && textureViews[1] != null)
            Logger.i("dealPlayVideoView", "surfaceViews[0]=" + textureViews[0].getvId() + " surfaceViews[1]=" + textureViews[1].getvId());

        //设置主播放和副播放textureview
        this.smallSurfaceViews[2] = textureViews[0];
        // Slots 2 and 3 are written, so smallSurfaceViews must hold at least four entries.
        this.smallSurfaceViews[3] = textureViews[1];

        initVideoViewSize(currentOrientation);

        presenter.setSurfaceViews(textureViews);

        presenter.startPreview3(textureViews, curVideoId);
        presenter.getSdcardStatus2();
    }

    @Override
    public void playSuccess(int playMode) {
        this.activationView(playMode);
    }

    /**
     * Landscape fills the parent. Portrait uses width × 9/8 plus a 55 dp divider offset, unless
     * noNeedDivider removes the offset. Example: width 1080 with no offset gives 1215 px.
     */
    private void initVideoViewSize(int orientation) {
        int offset = DisplayUtil.dip2px(this, 55);
        Logger.i(TAG, "orientation: " + orientation);
        if (noNeedDivider()) {
            offset = 0;
        }
        surfaceMotionLayout.getSurfaceViews();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlPreview.getLayoutParams();
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        CommonUtils.getPixel(presenter.getCameraInfo(), streamId, 0);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int statusBarTop = CommonUtils.statusBarTop;
            Logger.e("videoSize","statusBarTop = "+statusBarTop);
            //手机可用屏幕高度
            int diaplayHeight = DisplayUtil.getDisplayPxHeight(this);
            int displayWidth = DisplayUtil.getDisplayPxWidth(this);
            //toolbar_container高度 ===48dp
            int dpToPx = DisplayUtil.dpToPx(this, 48);
            Logger.e("videoSize","屏幕高度 = "+diaplayHeight);
            Logger.e("videoSize","屏幕宽度 = "+displayWidth);
            Logger.e("videoSize","toolbar高度 = "+dpToPx);
            //videocontrolLayout高度
            int controlLayoutHeight = ((ConstraintLayout.LayoutParams) mPreViewControlLayout.getLayoutParams()).height;
            Logger.e("videoSize","controlLayoutHeight高度 = "+controlLayoutHeight);
            //视频区域高度
            int videoPlayHeight = displayWidth * 9 / 8 + offset;
            Logger.e("videoSize","视频区域高度 = "+videoPlayHeight);
            //toolsLayout高度
            int toolsLayoutHeight = DisplayUtil.dpToPx(this, 45);
            Logger.e("videoSize","toolsLayoutHeight高度 = "+toolsLayoutHeight);

            //可用屏幕高度
            int tempHeight = diaplayHeight - statusBarTop - dpToPx - controlLayoutHeight;
            // If the full 9/8 video plus the 45 dp tools row fits, that height is used. Otherwise
            // the video is squeezed to the available height minus the tools row.
            if (tempHeight > (Constant.width * 9/8 + offset + toolsLayoutHeight)) {
                baseWidth = true;
                layoutParams.width = Constant.width;
                layoutParams.height = Constant.width * 9/8 + offset;
            }else {
                baseWidth = false;
                layoutParams.width = Constant.width;
                layoutParams.height = tempHeight-toolsLayoutHeight;
                // videoHeight is only updated in the squeezed case and is based on the display
                // width, not Constant.width.
                videoHeight = videoPlayHeight;

            }
        }

        mLlPreview.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mPreviewSmallLayout.getLayoutParams();
        layoutParams2.width = Constant.width / 2;
        // The small preview is half the width and width × 9/64 tall. Example: width 1080 gives 540
        // × 151 px.
        layoutParams2.height = Constant.width * 9 / 64;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams2.bottomMargin = DisplayUtil.dip2px(this, 15);
        } else {
            layoutParams2.bottomMargin = DisplayUtil.dip2px(this, 75);
        }
        mPreviewSmallLayout.setLayoutParams(layoutParams2);
    }

    @Override
    public void onRefreshClick() {
        // When offline, status -1 chains into the reconnect state, so the spinner runs its 30 s
        // countdown before showing refresh again.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(-1);
            return;
        }
        PairPreviewControlMode pairVideoControlMode = presenter.getPairVideoControlMode();
        if (pairVideoControlMode != null) {
            pairVideoControlMode.onRefreshClick();
        }
    }
}
