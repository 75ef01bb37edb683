/*
 * Shows home scenes in a RecyclerView, and each subclass decides through initViewType which view
 * type each HomeScene carries. setScenes stores the list, runs initViewType and refreshes;
 * getItemViewType then reads each scene's type back, so onCreateViewHolder picks the full-width,
 * half-width or sort layout. Scene cards play a short press animation on tap. They then either run
 * the scene or, when it has no actions, ask the presenter to edit it. A long press on a card, or a
 * tap on the sort layout's delete icon, asks the view to show a delete dialog.
 */
package com.dormelin.weeye.tuya.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigman.wmzx.customcardview.library.CardView;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.scene.callback.ISceneEmptyResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeSceneContract;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeSceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected ArentiHomeSceneContract.View view;
    protected ArentiHomeSceneContract.Presenter presenter;
    /**
     * Replaced by setScenes with the caller's list itself, so later changes to that list are seen
     * here, and a null list would fail in getItemCount.
     */
    protected List<HomeScene> scenes = new ArrayList<>();
    private OnSceneDeleteListener deleteListener;

    /**
     * onCreateViewHolder maps 1 to the full layout and 2 or 3 to the half layout; any other value,
     * 4 included, gets the sort layout.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_HALF_LEFT = 2;
    public static final int TYPE_HALF_RIGHT = 3;
    public static final int TYPE_SORT = 4;


    public BaseHomeSceneAdapter(Context context, ArentiHomeSceneContract.View view, ArentiHomeSceneContract.Presenter presenter) {
        this.context = context;
        this.view = view;
        this.presenter = presenter;
    }

    public List<HomeScene> getScenes() {
        return scenes;
    }

    public void setScenes(List<HomeScene> scenes) {
        this.scenes = scenes;
        // initViewType must run before the refresh, because getItemViewType reads the types it
        // sets on each scene.
        initViewType();
        notifyDataSetChanged();
    }

    public abstract void initViewType();

    public void setOnDeleteListener(OnSceneDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return scenes.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both half types share one layout and holder class; the left and right values only differ
        // in what getItemViewType reports.
        if (viewType == TYPE_ALL) {
            View view = LayoutInflater.from(context).inflate(com.dormelin.weeye.R.layout.item_scene_all, parent, false);
            holder = new SceneAllViewHolder(view);

        } else if (viewType == TYPE_HALF_LEFT || viewType == TYPE_HALF_RIGHT) {
            View view = LayoutInflater.from(context).inflate(com.dormelin.weeye.R.layout.item_scene_half, parent, false);
            holder = new SceneHalfViewHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(com.dormelin.weeye.R.layout.item_scene_sort, parent, false);
            holder = new SceneSortViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type, so each holder falls into one of
        // three setup paths and anything else is treated as a sort holder.
        HomeScene scene = scenes.get(position);
        if (holder instanceof SceneAllViewHolder) {
            setSceneHolder((SceneAllViewHolder) holder, scene);

        } else if (holder instanceof SceneHalfViewHolder) {
            setSceneHolder((SceneHalfViewHolder) holder, scene);

        } else {
            setSortHolder((SceneSortViewHolder) holder, position, scene);
        }

    }


    protected void setSortHolder(SceneSortViewHolder holder, int position, HomeScene scene) {
        SceneBean sceneBean = scene.getSceneBean();
        holder.sceneNameTextView.setText(sceneBean.getName());

        // The listener is replaced on every bind, so only the most recent binding's scene reaches
        // the dialog.
        holder.deleteIconImg.setOnClickListener(view -> {
            if (deleteListener != null) {
                // The position is read at click time rather than captured at bind, because items
                // may have moved; NO_POSITION means the holder has no current item, so the
                // listener is skipped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    deleteListener.onDelete(adapterPosition, scenes.get(adapterPosition));
                }
            }
            // The dialog still opens when no delete listener is set, and it receives the scene
            // captured at bind time.
            if (BaseHomeSceneAdapter.this.view != null) {
                BaseHomeSceneAdapter.this.view.showDeleteDialog(scene);
            }
        });
    }


    protected void setSceneHolder(BaseSceneViewHolder holder, HomeScene scene) {
        SceneBean sceneBean = scene.getSceneBean();
        // getDisplayColor must be hex digits without a leading #, since Color.parseColor throws
        // IllegalArgumentException otherwise; for example "FF8800" becomes #FF8800.
        holder.itemLayout.setCardBackgroundColor(Color.parseColor("#" + sceneBean.getDisplayColor()));
        holder.sceneNameTextView.setText(sceneBean.getName());
        // A null action list counts as zero devices, so the label still shows a count.
        int deviceCount = 0;
        if (sceneBean.getActions() != null) {
            deviceCount = sceneBean.getActions().size();
        }
        holder.sceneAmountTextView.setText(String.format(context.getString(R.string.scene_main_device_count), deviceCount));

        holder.itemLayout.setOnClickListener(view -> {
            // A scene with no actions is never executed from here; the tap opens the editor once
            // the press animation ends.
            if (sceneBean.getActions() == null || sceneBean.getActions().size() == 0) {
                startScaleAnimation(holder.itemLayout, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        presenter.startSceneEdit(sceneBean);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                return;
            }
            //执行本地化设备任务场景时，需判断设备是否在线
            startScaleAnimation(holder.itemLayout, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //判断是否存在本地设备动作
                    boolean localDevicesAction = false;
                    // One action whose executor is "dpIssue" is enough to require the online check
                    // below.
                    for (SceneTask task : sceneBean.getActions()) {
                        if (task.getActionExecutor().equals("dpIssue")) {
                            localDevicesAction = true;
                            break;
                        }
                    }
                    //判断动作对应的设备是否在线
                    boolean isOnline = false;
                    if (localDevicesAction) {
                        // isOnline becomes true as soon as any action's entity id matches one
                        // non-Tuya device in SceneHelper.deviceList that passes the status test,
                        // so a single online device lets the whole scene run.
                        for (SceneTask task : sceneBean.getActions()) {
                            if (isOnline) {
                                break;
                            }
                            for (HomeDevice device : SceneHelper.deviceList) {
                                // A device whose iotType is not 3 counts as online on an id match
                                // alone; iotType 3 also needs a status above zero. For example, a
                                // matching device with iotType 3 and status 0 is passed over.
                                if ((!device.isTuyaDevice() && device.getDeviceID().equals(task.getEntityId()) && device.getCameraInfo().getIotType() != 3) ||
                                        (!device.isTuyaDevice() &&
                                                device.getDeviceID().equals(task.getEntityId()) && device.getCameraInfo().getIotType() == 3
                                                && device.getCameraInfo().getStatus() > 0)) {
                                    isOnline = true;
                                    break;
                                }
                            }
                        }
                    }
                    //本地执行场景任务
                    if (localDevicesAction && !isOnline) {
                        ToastUtils.getInstance().showToast(R.string.scene_main_device_offline);
                    } else {
                        // Runs the scene by the stored home id and the scene id, passing the
                        // scene's Tuya flag last. Errors show the returned message and success
                        // shows a fixed toast.
                        ISceneDataModelImpl.INSTANCE.executeScene(PreferenceUtils.getInstance().getTuyaHomeId(), sceneBean.getId(), new ISceneEmptyResultCallback() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                ToastUtils.getInstance().showToast(errorMsg);

                            }

                            @Override
                            public void onSuccess() {
                                ToastUtils.getInstance().showToast(R.string.toast_set_success);
                            }
                        }, scene.getSceneBean().getIsTuyaScene());
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        // Registered on every bind, replacing any earlier long-press listener on the card.
        setOnLongListener(holder.itemLayout, scene);
    }

    /**
     * Shrinks the view to 95% about its centre over 200 ms with an overshoot interpolator, and
     * forwards each animation callback to listener, which may be null. The callers act in
     * onAnimationEnd, so the scene runs or opens only after the press effect finishes.
     */
    protected void startScaleAnimation(View targetView, Animation.AnimationListener listener) {
        //创建动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new OvershootInterpolator());
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scale);
        animationSet.setDuration(200);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        targetView.startAnimation(animationSet);

    }

    protected void setOnLongListener(View view, HomeScene scene) {
        // Returning true consumes the long press, so no click follows it.
        view.setOnLongClickListener(view1 -> {
            BaseHomeSceneAdapter.this.view.showDeleteDialog(scene);
            return true;
        });
    }

    class BaseHomeViewHolder extends RecyclerView.ViewHolder {

        public BaseHomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the sort layout; it has no amount text, which is why setSortHolder only sets the
     * name.
     */
    class SceneSortViewHolder extends BaseHomeViewHolder {

        @BindView(R.id.scene_name)
        TextView sceneNameTextView;
        @BindView(R.id.item_layout)
        CardView itemLayout;
        @BindView(R.id.icon_delete)
        ImageView deleteIconImg;

        public SceneSortViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Shared by the full and half layouts, so both must define all four bound ids.
     */
    class BaseSceneViewHolder extends BaseHomeViewHolder {

        @BindView(R.id.scene_name)
        TextView sceneNameTextView;
        @BindView(R.id.scene_amount)
        TextView sceneAmountTextView;
        @BindView(R.id.layout_main)
        View layoutMain;
        @BindView(R.id.item_layout)
        CardView itemLayout;

        public BaseSceneViewHolder(View itemView) {
            super(itemView);

        }
    }

    class SceneAllViewHolder extends BaseSceneViewHolder {

        public SceneAllViewHolder(View itemView) {
            super(itemView);

        }
    }

    class SceneHalfViewHolder extends BaseSceneViewHolder {

        public SceneHalfViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the holder's current adapter position and the scene at that position, just before
     * the delete dialog is requested.
     */
    public interface OnSceneDeleteListener {
        void onDelete(int position, HomeScene scene);
    }

}
