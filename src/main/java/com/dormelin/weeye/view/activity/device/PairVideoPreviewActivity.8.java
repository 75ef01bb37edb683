package com.dormelin.weeye.view.activity.device;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.setting.setup.NetworkDiagnosticActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Paired-lens live preview. Besides playback, it manages PTZ presets, patrol, the watch position,
 * two-way talk and the signal display.
 */
public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    //黑光默认的预置点
    private final List<PrefabricationPointBean> saveBestechPresetList;
    private List<PrefabricationPointBean> list;                                 //预置点列表
    /**
     * This buffer holds the points being sent by savePresetPointList and, after a successful save,
     * supplies the new contents of list.
     */
    private List<PrefabricationPointBean> savePresetList;
    private PrefabricationPointBean realtimePresetPoint;                        //刚拍完照片的预置点
    private PairPrefabricateAdapter adapter;                                    //预置点适配器
    private AlphaAnimation mAnimation;
    private Bundle bundle;
    private PairLiveControlFragment mPairPreviewControlFragment;
    private PairPreviewToolFragment mPreviewToolFragment;
    @Inject
    protected PairVideoPlayPresenter presenter;
    @BindView(R2.id.signal_small)
    AppCompatImageView mWifiSmall;
    @BindView(12181)
    public View rl_cloud_control;
    @BindView(12343)
    RelativeLayout rl_time_progress;
    @BindView(12433)
    RecyclerView rv_prefabrication;
    @BindView(11964)
    protected PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(14363)
    TextView tv_time;
    private Disposable disposable;
    private Disposable tipDisposable;
    private boolean isShowSignalDialog = true;

    /**
     * //控件初始化
     */
    private void addClickListener() {
        // Bestech devices show "done" because their changes are already saved; others show
        // "cancel".
        tv_cloud_control_back.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ?
                getResources().getString(R.string.com_done) : getResources().getString(R.string.com_cancel));
        tv_add_prefabrication.setOnClickListener(v -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud.setVisibility(View.VISIBLE);
            tv_tour.setVisibility(View.GONE);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(false);      //隐藏变倍变焦
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            rl_cloud_control_back.setVisibility(View.GONE);
        });
        tv_prefabrication_opt.setOnClickListener(v -> {
            // The tag must already hold 0 or 1, because unboxing a missing tag throws. 0 enters
            // edit mode and 1 saves.
            boolean isSave = ((int) v.getTag()) == 0 ? false : true;
            if (!isSave) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) ? "" : getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud.setVisibility(View.VISIBLE);
                tv_tour.setVisibility(View.GONE);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                // Scrolls to the last adapter item after the footer has been added.
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(false);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                rl_cloud_control_back.setVisibility(View.GONE);
            } else {
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }
        });
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                showLoading();
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptzDTO) {
                        if (ptzDTO != null) {
                            // P and T both being -1 is treated as the head still rotating. No
                            // point is created, and the loading indicator is dismissed here.
                            if (ptzDTO.getP() == -1 && ptzDTO.getT() == -1) {
                                dismissLoading();
                                ToastUtils.getInstance().showToast(getString(R.string.device_setting_ptz_rotating));
                                return;
                            }
                            // This point waits in the field until showPresetSnapShot fills in its
                            // image. Type 0 is what the save methods keep, and temp stays true
                            // until a successful save.
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptzDTO);
                            presetSnap(ptzDTO.getVId());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
            }

            @Override
            public void onItemSelect(int position, String json) {
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                // The index sent to the device is the adapter position passed to the callback.
                ptzIndexBean.setIdx(position);
                String jsonStr = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", jsonStr);
                presenter.setPtzPreset(jsonStr);
            }

            @Override
            public void onItemDelete() {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(v -> {
            Intent intent = new Intent(this, WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            // The runtime list must implement Serializable or this cast throws.
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tv_tour.setOnClickListener(v -> {
            // The earlier re-enable timer is disposed so that repeated taps do not stack timers.
            // The button stays disabled for 3 s while the patrol request is sent right away.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    tv_tour.setEnabled(true);
                    tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                    tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_d, null), null, null);
                }
            });
            setPatrol();
        });
        tv_next_prefabrication.setOnClickListener(v -> {
            // setNextSelect returns the newly selected position, which the list then scrolls to.
            int selectItemPosition = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(selectItemPosition);
        });
    }

    /**
     * 显示是否支持视角
     */
    private void showWatchSlot() {
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }

    /**
     * 巡航
     */
    private void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Log.i("patrolLog", "onSuccess: ");
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 0, 1);
                objectAnimator.setDuration(300);
                objectAnimator.start();
                tv_tour_tip.setVisibility(View.VISIBLE);
                // Only the latest success schedules the fade-out. The tip fades in over 300 ms,
                // stays for 2 s, then fades out over 300 ms.
                if (tipDisposable != null) {
                    tipDisposable.dispose();
                }
                tipDisposable = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 1, 0);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                        objectAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The tip is set to GONE only after the fade-out finishes, so it
                                // stays visible while fading.
                                tv_tour_tip.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("patrolLog", "onError: ");
            }
        });
    }

    /**
     * //黑光修改临时变量预置点点列表-添加修改
     */
    private void savePresetForBestech() {
        // This is a reused buffer, cleared and refilled from the adapter's type-0 entries on each
        // call.
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 0) {
                saveBestechPresetList.add(list.get(i));
            }
        }
        // Idx and uid are renumbered from 1 in adapter order, so after a delete the remaining
        // three points become 1, 2, 3 with no gaps.
        for (int i = 0; i < saveBestechPresetList.size(); i++) {
            saveBestechPresetList.get(i).setIdx(i + 1);
            saveBestechPresetList.get(i).setUid(i + 1);
        }
        String data = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + data);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), data, new IResultCallback() {
            @Override
            public void onSuccess() {
                //删除预置点的时候判断是否是设置视角
                if (adapter.deleteWatchPosition) {
                    WatchPosition watchPosition = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot();
                    watchPosition.setPresetNo(-1);
                    FenrofenUser.getInstance().setWatchPosition(watchPosition, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            adapter.deleteWatchPosition = false;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
            }
        });
    }

    /**
     * 保存预置点列表
     */
    private void savePresetPointList() {
        // This is a reused buffer, refilled with the adapter's type-0 entries. Other types are
        // never sent.
        savePresetList.clear();
        List<PrefabricationPointBean> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 0) {
                savePresetList.add(list.get(i));
            }
        }
        // Points are sent in ascending idx order. Unlike the Bestech path, existing idx values are
        // kept rather than renumbered.
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean p1, PrefabricationPointBean p2) {
                return p1.getIdx() - p2.getIdx();
            }
        });
        String data = GsonUtil.toJson(savePresetList);
        Logger.e("presetLog", "savePresetPointList = " + data);
        // This path always passes channel 0, while the Bestech path passes the NVR channel id.
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), 0, data, new IResultCallback() {
            @Override
            public void onSuccess() {
                // addAll puts the same bean objects from savePresetList into list. Clearing temp
                // and selected on them marks them as persisted for both the adapter and the tool
                // fragment.
                PairVideoPreviewActivity.this.list.clear();
                PairVideoPreviewActivity.this.list.addAll(savePresetList);
                for (PrefabricationPointBean bean : PairVideoPreviewActivity.this.list) {
                    bean.setTemp(false);
                    bean.setSelected(false);
                }
                adapter.setData(PairVideoPreviewActivity.this.list);
                mPreviewToolFragment.setData(PairVideoPreviewActivity.this.list);
                // saveAction runs after setData, so it acts on the refreshed list.
                adapter.saveAction();
                setPresetPointView();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the view still leaves edit mode, but list keeps its previous
                // contents.
                setPresetPointView();
            }
        });
    }

    /**
     * 通知设备拍照
     *
     * @param v_id 通道id
     */
    private void presetSnap(int v_id) {
        PairTextureView[] pairTextureViews = surfaceMotionLayout.getSurfaceViews();
        if (pairTextureViews == null || pairTextureViews.length == 0) {
            return;
        }
        // The last view whose getPtz() is 1 wins. If none match, view 0 is used.
        int index = 0;
        for (int i = 0; i < pairTextureViews.length; i++) {
            if (pairTextureViews[i].getPtz() == 1) {
                index = i;
            }
        }
        presenter.presetSnap(1, index);
    }

    /**
     * 显示预置点拍照
     *
     * @param simpleUrl 图片地址
     */
    @Override
    public void showPresetSnapShot(String fullUrl, String simpleUrl) {
        dismissLoading();
        // realtimePresetPoint must already have been set by onAddPresetPosition before this
        // callback arrives.
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(fullUrl);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        // Bestech devices save as soon as a point is added or deleted. That is why their save
        // button text is left empty.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    @BindView(12405)
    public PTZRoundView rv_cloud;//云台
    @BindView(14503)
    TextView tv_watch_slot;//视角
    @BindView(14441)
    TextView tv_tour;//巡航
    @BindView(13964)
    TextView tv_next_prefabrication;//下一个预置点
    @BindView(13319)
    TextView tv_add_prefabrication;//新增预置点
    @BindView(14117)
    TextView tv_prefabrication_opt;//预置点保存和增加
    @BindView(12182)
    protected ImageView rl_cloud_control_back; //云台返回
    @BindView(14442)
    TextView tv_tour_tip;
    @BindView(R.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;

    /**
     * 刷新云台功能
     */
    private void resetPTZCloudView(final boolean isOpened) {
        if (isOpened) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // The list is refreshed before closing. The panel stays visible during the push-out
            // animation and is hidden only when it ends.
            refreshPresetList();
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The cached animation gets a new listener on every close, replacing the previous one.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    rl_cloud_control_back.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String recordTime) {
        tv_time.setText(recordTime);
        // The mic icon and padding are set only when the bar goes from hidden to shown, not on
        // every time update.
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mic, null), null, null, null);
            tv_time.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVoiceTalkView(boolean isSuccess, boolean isShow) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setVoiceTalkView(isSuccess, isShow);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setVoiceTalkView(isSuccess, isShow);
        }
    }

    @Override
    public void freshDoubleTalkView(String recordTime) {
        tv_time.setText(recordTime);
    }

    @Override
    public void setTalkVoiceVolume(int db) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(db);
        }
    }

    private SpeechDialog mSpeechDialog;

    private void initAnimation() {
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        // Fading one way takes 300 ms and then reverses, so one full blink cycle lasts 600 ms and
        // repeats until cancelled.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * 检测wifi
     */
    private void checkWifi(int mWifiStrength) {
        // 4G cameras are skipped, and any strength below 70 is checked against the tip record.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        if (mWifiStrength < 70) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    /**
     * 4G信号强度设置
     */
    private void set4Gsignal(int signalLevel) {
        // Only a master account with a level of 3 or below is prompted. Once isShowSignalDialog
        // turns false, nothing here sets it back, so the prompt appears at most once per activity
        // instance.
        if (signalLevel <= 3 && presenter.getCameraInfo().isMaster() && isShowSignalDialog)
            noSignalDialog();

        // Bands are 0–7, 8–15, 16–23 and 24–32. Negative levels fall into the first band, and
        // levels above 32 leave the icon unchanged.
        if (signalLevel < 8) {
            //无信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_4);
        } else if (signalLevel < 16) {
            //微弱信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_3);
        } else if (signalLevel < 24) {
            //一般信号
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_2);
        } else if (signalLevel >= 24 && signalLevel <= 32) {
            //信号强
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_1);
        }
    }

    private void noSignalDialog() {
        // The dialog is suppressed when the stored time for this device's serial is less than 24 *
        // 3600 * 1000 = 86,400,000 ms (one day) old. The product fits in an int, so no long suffix
        // is needed.
        if (System.currentTimeMillis() - (MMKVUtil.getLongData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum())) < 24 * 3600 * 1000) {
            isShowSignalDialog = false;
        }
        if (isShowSignalDialog) {
            isShowSignalDialog = false;
            String content = String.format(Locale.CHINA, getString(R.string.com_weak_4g_signal_tip), presenter.getCameraInfo().getDeviceName());
            // The time is recorded before the dialog opens, so a plain dismissal still starts the
            // one-day quiet period.
            MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
            DialogUtils.showConfirmDialog5_1_3(this, getString(R.string.privacy_policy_kind_tips), content, "", getString(R.string.device_setting_network_diagnostic), new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, String... pram) {
                    if (pram != null && pram.equals("1")) {
                        MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                    }
                    // Both the confirm button here and the other button dismiss the dialog, but
                    // only this one opens network diagnostics with the activity's bundle.
                    start2Activity(NetworkDiagnosticActivity.class, bundle);
                    dialogInterface.dismiss();
                }
            }, new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, String... pram) {
                    if (pram != null && pram.equals("1")) {
                        MMKVUtil.setData("DEVICE_4G_NO_SIGNAL" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis() + 1471228928L);
                    }
                    dialogInterface.dismiss();
                }
            });
        }
    }
}
