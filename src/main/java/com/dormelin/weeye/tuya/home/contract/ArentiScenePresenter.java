/*
 * Drives the home scene screen using three adapters (grid, list and sort) over the same scenes,
 * choosing one from the saved mode and carrying the current scene list across when the mode
 * changes. Scenes are fetched from the Tuya home SDK, and only those without conditions are kept.
 * These become HomeScene entries, with action icons copied from matching devices in
 * TuyaDeviceHelper.deviceList, and are sorted and pushed into the current adapter. init must run
 * first, because it creates the adapters and drag helper the other methods use; onRelease disposes
 * the event subscription and any pending retry.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.contract.base.BaseTuyaPrensenter;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeSceneAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneGridAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneListAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneSortAdapter;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.dormelin.weeye.tuya.scene.view.SceneEditActivity;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.util.PreferenceUtils;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArentiScenePresenter extends BaseTuyaPrensenter implements ArentiSceneContract.Presenter {
    public final String TAG = getClass().getSimpleName();
    /**
     * getSpanSize returns this for every view type except the paired types 2 and 3, which take 1
     * each.
     */
    public static final int DEFAULT_SCENE_ITEM_COUNT = 2;

    private ArentiSceneContract.View view;
    private Context context;
    private PreferenceUtils preferenceUtils;
    /**
     * The adapter currently shown is one of the three below. It is chosen in initAdapter and
     * replaced in changeShowAdapter.
     */
    private BaseHomeSceneAdapter currentAdapter;
    private HomeSceneGridAdapter homeSceneGridAdapter;
    private HomeSceneListAdapter homeSceneListAdapter;
    private HomeSceneSortAdapter homeSceneSortAdapter;
    private ArentiHomePresenter.ListTypeMode listTypeMode;
    /**
     * One drag helper is shared across modes. It is handed to the view only in sort mode and
     * detached with attachToRecyclerView(null) in the others.
     */
    private ItemTouchHelper itemTouchHelper;

    private RxBus rxBus = RxBus.getInstance();
    private Disposable refreshScenesDisposable;
    /**
     * Holds only the most recent one-second retry of getSceneList, so onRelease can cancel it.
     */
    private Disposable retryScenesDisposable;

    /**
     * Stores collaborators only; adapters and subscriptions are created later by init.
     */
    public ArentiScenePresenter(ArentiSceneContract.View view, Context context) {
        this.view = view;
        this.context = context;
        preferenceUtils = PreferenceUtils.getInstance();
    }

    @Override
    public void init() {
        // Adapters are created before the event subscription, so a refresh event always finds
        // currentAdapter assigned.
        initAdapter();
        subscribeEvent();
    }


    private void initAdapter() {
        homeSceneGridAdapter = new HomeSceneGridAdapter(context, view, this);
        homeSceneListAdapter = new HomeSceneListAdapter(context, view, this);
        homeSceneSortAdapter = new HomeSceneSortAdapter(context, view, this);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Rows can only be dragged up or down; swipeFlags of 0 disables swiping entirely.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Pull-to-refresh is turned off for any non-idle drag state and back on when the
                // drag ends, so dragging a row does not also trigger a refresh.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    view.setRefreshLayoutEnable(false);
                } else {
                    view.setRefreshLayoutEnable(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Positions are read at the moment of the move. Returning true tells the helper
                // the move was accepted, so it keeps reporting further moves.
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // The helper is only handed to the view in sort mode, so moves go straight to the
                // sort adapter.
                homeSceneSortAdapter.onMove(fromPosition, toPosition);
                return true;
            }

            // Swiping is disabled by the movement flags, so this is never reached.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });
        // The saved mode picks the starting adapter, and only sort mode gives the drag helper to
        // the view.
        listTypeMode = preferenceUtils.getHomeSceneMode();
        if (listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
            currentAdapter = homeSceneGridAdapter;
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
            currentAdapter = homeSceneListAdapter;
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE){
            currentAdapter = homeSceneSortAdapter;
            view.setItemTouchHelper(itemTouchHelper);
        }
        view.setAdapter(currentAdapter);
    }


    private void subscribeEvent() {
        // Each RefreshHomeScene event triggers a full reload; the Disposable is kept so that
        // onRelease can end the subscription.
        refreshScenesDisposable = rxBus.toObservable(RxEvent.RefreshHomeScene.class)
                .subscribe(refreshHomeScene -> {
                    getSceneList();
                });

    }

    @Override
    public int getSpanSize(int position) {
        // Position indexes the current adapter's scene list, so it must be in range. For example,
        // a type 3 item spans 1 column, while a type 1 item spans DEFAULT_SCENE_ITEM_COUNT, which
        // is 2.
        int viewType = currentAdapter.getScenes().get(position).getViewType();
        if (viewType == 2 || viewType == 3) {
            return 1;
        }
        return DEFAULT_SCENE_ITEM_COUNT;
    }

    @Override
    public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
        // 3.5dp is converted to pixels. A left item (2) gets the gap on its right and a right item
        // (3) on its left, so a pair is separated by 7dp in total; other types leave outRect
        // unchanged.
        int space = DisplayUtil.dpToPx(context, 3.5f);
        int position = parent.getChildLayoutPosition(view);
        int viewType = currentAdapter.getScenes().get(position).getViewType();
        if (viewType == 2) { // left
            outRect.set(0, 0, space, 0);
        } else if (viewType == 3) { // right
            outRect.set(space, 0, 0, 0);
        }
    }

    @Override
    public void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode) {
        // The scenes are taken from the old adapter before switching, so the new adapter shows the
        // same list without a refetch.
        List<HomeScene> homeScenes = currentAdapter.getScenes();
        this.listTypeMode = listTypeMode;
        if (listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
            currentAdapter = homeSceneGridAdapter;
            itemTouchHelper.attachToRecyclerView(null);
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
            currentAdapter = homeSceneListAdapter;
            itemTouchHelper.attachToRecyclerView(null);
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE) {
            currentAdapter = homeSceneSortAdapter;
            view.setItemTouchHelper(itemTouchHelper);
        }
        // The new adapter receives the carried-over list before it is handed to the view.
        currentAdapter.setScenes(homeScenes);
        view.setAdapter(currentAdapter);
    }

    @Override
    public BaseHomeDeviceAdapter getCurrentAdapter() {
        return null;
    }

    @Override
    public ArentiHomePresenter.ListTypeMode getListTypeMode() {
        return null;
    }

    @Override
    public void startSceneEdit(com.fenrofen.sdk.scene.bean.SceneBean sceneBean){
        // The fenrofen bean is converted to the Tuya model that the editor activity takes.
        SceneEditActivity.Companion.start(context, ISceneDataModelImpl.INSTANCE.toTuya(sceneBean));
    }


    @Override
    public void getSceneList() {
        // A home id of zero makes this return without fetching, leaving the shown list as it was.
        if (PreferenceUtils.getInstance().getTuyaHomeId() == 0) return;
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(PreferenceUtils.getInstance().getTuyaHomeId(), new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                // Each retry calls getSceneList again, repeating once a second until deviceList
                // exists. Every retry overwrites retryScenesDisposable, so onRelease can only
                // cancel the latest one.
                if (TuyaDeviceHelper.deviceList == null){
                    // 设备列表还没创建，延时1秒再请求数据
                    retryScenesDisposable = Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                getSceneList();
                            });
                } else if (result.isEmpty()) {
                    // An empty result shows the empty state and clears the scenes the adapter
                    // already holds.
                    view.showEmptyList();
                    currentAdapter.setScenes(new ArrayList<>());
                    currentAdapter.notifyDataSetChanged();
                } else {
                    view.showSceneList();
                    List<HomeScene> homeSceneList = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        HomeScene homeScene = new HomeScene();
                        // Only scenes without conditions are kept. For example, three results
                        // where one has conditions produce two HomeScene entries.
                        if (result.get(i).getConditions() == null){
                            homeScene.setSceneBean(ISceneDataModelImpl.INSTANCE.toSdk(result.get(i)));
                            homeSceneList.add(homeScene);

                            // 为场景动作设置对应设备的icon
                            List<SceneTask> actions = result.get(i).getActions();
                            // An action keeps whatever icon it had unless a device with the same
                            // ID has a bean and an icon URL.
                            if (actions != null) {
                                for (SceneTask action : actions) {
                                    if (TuyaDeviceHelper.deviceList != null) {
                                        for (HomeDevice device : TuyaDeviceHelper.deviceList) {
                                            // The first device whose ID matches the action's
                                            // entity wins, and break ends the search for that
                                            // action.
                                            if (TextUtils.equals(device.getDeviceID(), action.getEntityId())){
                                                if (device.getDeviceBean() != null) {
                                                    if (device.getDeviceBean().getIconUrl() != null){
                                                        action.setDevIcon(device.getDeviceBean().getIconUrl());
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The list is sorted by CommonUtils before display, and notifyDataSetChanged
                    // redraws the whole list because any number of entries may have changed.
                    currentAdapter.setScenes(CommonUtils.sortHomeSceneList(homeSceneList));
                    currentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure only the view is told; the adapter keeps its previous scenes.
                view.showGetScenesFailed();
            }
        });
    }

    @Override
    public void removeScene(HomeScene scene) {
        // Deletion is keyed by the scene's id. On error the SDK message is passed to the view.
        TuyaHomeSdk.newSceneInstance(scene.getSceneBean().getId()).deleteScene(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                view.showRemoveFailed(errorMessage);
            }

            @Override
            public void onSuccess() {
                view.showRemoveSuccess();
                // After a successful delete this list is reloaded, and RefreshScene is posted on
                // the RxBus so other subscribers can refresh too.
                getSceneList();
                RxBus.getInstance().post(new RxEvent.RefreshScene(true, 0));
            }
        });
    }

    @Override
    public List<HomeScene> getData() {
        // Returns the current adapter's list, which is what changeShowAdapter carries across
        // modes.
        return currentAdapter.getScenes();
    }

    @Override
    public void onRelease() {
        // The null checks cover release before init, or before any retry was ever scheduled.
        if (refreshScenesDisposable != null) refreshScenesDisposable.dispose();
        if (retryScenesDisposable != null) retryScenesDisposable.dispose();
    }
}
