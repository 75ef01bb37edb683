package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ControlLiveFragment extends BasePlayFragment
        implements ILiveFuncFromActivity, PlayControlImp {
    @BindView(R2.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R2.id.rv_cloud_preset)
    public PTZRoundView rv_cloud_preset;
    @BindView(R2.id.rl_cloud_control_preset)
    public View rl_cloud_control_preset;

    @BindView(R2.id.tv_tour)
    TextView tv_tour;

    @BindView(R2.id.tv_prefabrication_opt)
    TextView tv_prefabrication_opt;
    @BindView(R2.id.tv_preset_back)
    TextView tv_preset_back;
    @BindView(R2.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;
    @BindView(R2.id.tv_add_prefabrication)
    TextView tv_add_prefabrication;
    @BindView(R2.id.tv_next_prefabrication)
    TextView tv_next_prefabrication;
    @BindView(R2.id.tv_watch_slot)
    TextView tv_watch_slot;

    protected CameraPlayPresenter presenter;

    private PairPrefabricateAdapter adapter;
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    private final List<PrefabricationPointBean> savePresetList = new ArrayList<>();
    private final List<PrefabricationPointBean> saveBestechPresetList = new ArrayList<>();
    private PrefabricationPointBean realtimePresetPoint;
    private boolean isPrefabricate = false;
    private Disposable disposable;
    private Animation mPushInAnimation, mPushOutAnimation;
    private Handler mHandler;

    private void addClickListener() {
        tv_cloud_control_back.setText(getResources().getString(R.string.com_cancel));
        tv_add_prefabrication.setOnClickListener(view -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud_preset.setVisibility(View.VISIBLE);
            setTourViewStatus(false);
            tv_watch_slot.setVisibility(View.GONE);
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
            tv_cloud_control_back.setVisibility(View.VISIBLE);
            tv_preset_back.setVisibility(View.GONE);
        });
        tv_preset_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });
        tv_cloud_control_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPTZCloudView(false);
            }
        });
        // The tag holds the button mode: 0 shows Edit and switches to edit mode, anything else
        // shows Save and saves. The tag is cast straight to int, so it must be set
        // (setPrefabricateView or the add button sets it) before the first click.
        tv_prefabrication_opt.setOnClickListener(view -> {
            if ((int) view.getTag() == 0) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud_preset.setVisibility(View.VISIBLE);
                setTourViewStatus(false);
                tv_watch_slot.setVisibility(View.GONE);
                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                // The last adapter position is the footer just added, so scrolling there shows the
                // add control.
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                tv_preset_back.setVisibility(View.GONE);
            } else {
                adapter.setEditMode(false);
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                tv_preset_back.setVisibility(View.VISIBLE);
            }
        });

        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                presenter.getView().showLoadingView(true);
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO mPtzInfo) {
                        if (mPtzInfo != null) {
                            // A pan and tilt of -1 together count as the head still rotating
                            // (hence the toast), so no preset is captured from that position.
                            if (mPtzInfo.getP() == -1 && mPtzInfo.getT() == -1) {
                                presenter.getView().showLoadingView(false);
                                ToastUtils.getInstance().showToast(getString(R.string.device_setting_ptz_rotating));
                                return;
                            }
                            // The new point is type 0, so it is included in the save, and temp, so
                            // refreshPresetList drops it if the panel is closed without saving.
                            // Its image URLs are filled in later, in showPresetSnapShot.
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(mPtzInfo);
                            presenter.presetSnap();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (presenter.getView() != null) {
                            presenter.getView().showLoadingView(false);
                        }
                    }
                });
            }

            @Override
            public void onItemSelect(int i, String s) {
                // The selected preset index is sent as JSON built from a PtzIndexBean to move the
                // camera to that preset.
                PtzIndexBean ptzIndexBean = new PtzIndexBean();
                ptzIndexBean.setIdx(i);
                String strJson = GsonUtil.toJson(ptzIndexBean);
                Log.e("onItemSelect", strJson);
                presenter.setPtzPreset(strJson);
            }

            @Override
            public void onItemDelete() {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    savePresetForBestech();
                }
            }
        });
        tv_watch_slot.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), WatchPositionActivity.class);
            Bundle bundle = new Bundle();
            // The list field is an ArrayList, so the Serializable cast holds. The activity
            // receives the current preset points under "presetPointList".
            bundle.putSerializable("presetPointList", (Serializable) list);
            intent.putExtras(bundle);
            requireContext().startActivity(intent);
        });

        tv_tour.setOnClickListener(view -> {
            // Any earlier timer is disposed, so only one pending re-enable exists at a time.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_new_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            // The tour button stays disabled and highlighted for 3 seconds, then returns to its
            // normal look on the main thread.
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        tv_tour.setEnabled(true);
                        tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                        tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_single_360_tour_new_d, null), null, null);
                    });
            setPatrol();
        });
        tv_next_prefabrication.setOnClickListener(view -> {
            // The adapter advances its selection and returns the position to scroll to.
            int index = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(index);
        });
    }

    private void showWatchSlot() {
        if (FenrofenDeviceUtil.isSupportWatchSlot(presenter.getCameraInfo())) {
            tv_watch_slot.setVisibility(View.VISIBLE);
        } else {
            tv_watch_slot.setVisibility(View.GONE);
        }
    }

    /**
     * This must only run after onAddPresetPosition has created realtimePresetPoint, because it
     * writes the snapshot URLs into that object.
     */
    public void showPresetSnapShot(String cdnUrl, String simpleUrl) {
        presenter.getView().showLoadingView(false);
        realtimePresetPoint.setUrl(simpleUrl);
        realtimePresetPoint.setImageUrl(cdnUrl);
        adapter.addElement(realtimePresetPoint);
        // This guard keeps smoothScrollToPosition from being called with -1 on an empty adapter.
        if (adapter.getItemCount() > 0) {
            rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            savePresetForBestech();
        }
    }

    private void setPrefabricateView(boolean isSet) {
        if (isSet) {
            showWatchSlot();
            setTourViewStatus(true);
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1);
        } else {
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud_preset.setVisibility(View.GONE);
            // With no presets the list is INVISIBLE rather than GONE, so it keeps its space. The
            // next button is also disabled and shown at half alpha.
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);
            setTourViewStatus(true);
            showWatchSlot();
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        setZmfLayoutVisibility(false);
        // Listeners are registered again every time this view state is applied.
        addClickListener();
    }

    /**
     * When isReset is true, the preset panel slides in and hides the PTZ view if it is showing.
     * When false, unsaved points are discarded and the panel slides out.
     */
    private void resetPTZCloudView(boolean isReset) {
        if (isReset) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_in);
            }
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            rl_cloud_control_preset.startAnimation(mPushInAnimation);
            if (isShowPTZ()) {
                showPTZCloudView(false);
            }
        } else {
            refreshPresetList();
            // The panel stays visible while the push-out animation runs. It is hidden only in
            // onAnimationEnd, or it would vanish before the animation could play.
            rl_cloud_control_preset.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.push_up_out);
            }

            // The animation object is shared, so its listener is replaced on each call rather than
            // stacked.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control_preset.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    tv_preset_back.setVisibility(View.VISIBLE);
                }
            });
            rl_cloud_control_preset.startAnimation(mPushOutAnimation);
        }
    }

    private void refreshPresetList() {
        // There is nothing to prune when not in prefabricate mode and the list is empty.
        // Otherwise, unsaved temp points are removed before the adapter is refreshed.
        if (!isPrefabricate && list.size() == 0) {
            return;
        }
        Iterator<PrefabricationPointBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrefabricationPointBean temp = iterator.next();
            if (temp.isTemp()) {
                iterator.remove();
            }
        }
        adapter.setData(list);
    }

    private void getPrefabricateData() {
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> presetPointList) {
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                    // Bestech-like devices list presets in uid order. Other devices keep the order
                    // the server returns.
                    Collections.sort(presetPointList, new Comparator<PrefabricationPointBean>() {
                        @Override
                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                            return o1.getUid() - o2.getUid();
                        }
                    });
                }

                // The preset whose idx matches the cached watch slot's preset number is flagged as
                // the watch position. If none match, no preset is flagged.
                int sloPresetNo = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                Logger.i(ControlLiveFragment.class.getSimpleName(), "--->PresetNo: " + sloPresetNo);
                for (PrefabricationPointBean bean : presetPointList) {
                    if (bean.getIdx() == sloPresetNo) {
                        bean.setWatchPosition(true);
                    }
                }
                list.clear();
                list.addAll(presetPointList);
                adapter.setData(list);
            }

            @Override
            public void onError(int i, String s) {
                if (presenter.getView() != null) {
                    presenter.getView().showLoadingView(false);
                }
            }
        });
    }

    private void savePresetForBestech() {
        saveBestechPresetList.clear();
        List<PrefabricationPointBean> data = adapter.getList();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 0) {
                saveBestechPresetList.add(data.get(i));
            }
        }
        String data2Json = GsonUtil.toJson(saveBestechPresetList);
        Log.e("UserRequestManager", "--->savePresetForBestech = " + data2Json);
        // On Bestech-like devices every add and delete is saved at once, rather than waiting for
        // the Save button.
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(), data2Json, new IResultCallback() {
            @Override
            public void onSuccess() {
                // When the deleted point was the watch position, the cached watch slot is pointed
                // at preset -1. The flag is cleared only when that call succeeds, so a failed
                // attempt is repeated on the next save.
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
            public void onError(int i, String s) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.save_fail));
            }
        });
    }
    private void savePresetPointList() {
        savePresetList.clear();
        List<PrefabricationPointBean> data = adapter.getList();
        // Only type 0 entries are real presets. Any other type in the adapter, such as the edit
        // footer, is left out of the saved list.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 0) {
                savePresetList.add(data.get(i));
            }
        }

        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        // Only non-Bestech devices are renumbered, to a contiguous 1..n after sorting by idx. For
        // example, idx 2, 5, 9 become idx and uid 1, 2, 3. Bestech-like devices keep their own idx
        // and uid values.
        if (!FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
            for (int m = 0; m < savePresetList.size(); m++) {
                savePresetList.get(m).setIdx(m + 1);
                savePresetList.get(m).setUid(m + 1);
            }
        }
        String data2Json = GsonUtil.toJson(savePresetList);
        Logger.e("tag", "--->savePresetPointList = " + data2Json);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getNvrChannelId(),
                data2Json, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // After a successful save the saved points replace the list. Temp and
                        // selected are cleared so refreshPresetList no longer discards them and no
                        // item stays highlighted.
                        list.clear();
                        list.addAll(savePresetList);
                        for (PrefabricationPointBean bean : list) {
                            bean.setTemp(false);
                            bean.setSelected(false);
                        }
                        adapter.setData(list);
                        adapter.saveAction();
                        setPrefabricateView(list.size() > 0);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // If the save fails, the view is rebuilt from the previous list, which
                        // still holds its pre-save points.
                        setPrefabricateView(list.size() > 0);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped so none run after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * The center fill color depends on full-screen mode and the UI brand. The outer colors are
     * transparent.
     */
    public void initPtzBabyView(Context mContext, PTZRoundView mPTZRoundView, boolean fullScreen) {
        initPtzView(mPTZRoundView,
                Color.TRANSPARENT,
                fullScreen ? mContext.getResources().getColor(R.color.color_white_alpha_20)
                        : (CustomUiManager.isArenti() ? Color.parseColor("#80FFA403") : Color.parseColor("#808DB6FF")),
                Color.TRANSPARENT,
                true);
    }

    public void initPtzPetView(Context mContext, PTZRoundView mPTZRoundView) {
        initPtzView(mPTZRoundView,
                Color.TRANSPARENT,
                Color.parseColor("#33FF8649"),
                Color.TRANSPARENT,
                false);
    }
}
