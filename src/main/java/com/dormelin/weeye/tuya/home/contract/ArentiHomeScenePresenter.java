/*
 * Drives the home screen's scene list. It builds list, grid and sort adapters, picks list or grid
 * from a saved preference and hands the chosen one to the view. It then keeps that current
 * adapter's scenes in step with RxBus events and scene SDK calls. getSceneList loads scenes for
 * the stored home id, drops any that have conditions, sorts the rest and pushes them to the
 * current adapter. init must run first because it creates the adapters, the touch helper and the
 * subscriptions the other methods rely on, and onRelease disposes those subscriptions.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.scene.callback.ISceneEmptyResultCallback;
import com.fenrofen.scene.callback.ISceneResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.fenrofen.scene.view.activity.SceneEditActivity;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeSceneAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneGridAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneListAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneSortAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ArentiHomeScenePresenter implements ArentiHomeSceneContract.Presenter{
    public final String TAG = this.getClass().getSimpleName();
    private final PreferenceUtils preferenceUtils ;
    private final RxBus rxBus;
    private final ArentiHomeSceneContract.View view;
    private final Context context;
    private HomeSceneListAdapter homeSceneListAdapter;
    private HomeSceneGridAdapter homeSceneGridAdapter;
    private HomeSceneSortAdapter homeSceneSortAdapter;
    /**
     * After init this always points at one of the three adapters, and every read or write of scene
     * data goes through it.
     */
    private BaseHomeSceneAdapter currentAdapter;
    private ArentiHomePresenter.ListTypeMode listTypeMode;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Span for a full-width item; getSpanSize gives 1 instead to items of view type 2 or 3.
     */
    public static final int DEFAULT_SCENE_ITEM_COUNT = 2;

    private Disposable refreshSceneSortDisposable;
    private Disposable refreshSceneDisposable;

    public ArentiHomeScenePresenter(ArentiHomeSceneContract.View view, Context context){
        rxBus = RxBus.getInstance();
        this.view = view;
        this.context = context;
        preferenceUtils = PreferenceUtils.getInstance();
    }

    @Override
    public void init() {
        initAdapter();
        subscribeEvent();
    }

    /**
     * 初始化列表的样式
     */
    private void initAdapter() {
        homeSceneGridAdapter = new HomeSceneGridAdapter(context, view,this);
        homeSceneListAdapter = new HomeSceneListAdapter(context, view,this);
        homeSceneSortAdapter = new HomeSceneSortAdapter(context, view, this);

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Drag is vertical only, and with swipe flags of 0 onSwiped is never triggered.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Reorders the sort adapter's data by adapter position, then posts
                // RefreshScene(false, 0); returning true tells ItemTouchHelper the move was
                // applied.
                homeSceneSortAdapter. onMove(fromPosition, toPosition);
                RxBus.getInstance().post(new RxEvent.RefreshScene(false,0));
                return true;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The refresh layout is enabled only in the idle state, so it is off while an item
                // is being dragged and comes back when the drag ends.
                view.setRefreshLayoutEnable(actionState == ItemTouchHelper.ACTION_STATE_IDLE);
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        // A stored mode of 0 starts in list mode and any other value starts in grid preview; sort
        // mode is never the starting mode.
        if (preferenceUtils.getHomeSceneMode() == 0){
            listTypeMode = ArentiHomePresenter.ListTypeMode.LIST_MODE;
            currentAdapter = homeSceneListAdapter;
        }else {
            listTypeMode = ArentiHomePresenter.ListTypeMode.PREVIEW_MODE;
            currentAdapter = homeSceneGridAdapter;
        }
        view.setAdapter(currentAdapter);

    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    private void subscribeEvent() {
        // Only events of type 0 act; they re-sort the current adapter's scenes on the main thread.
        refreshSceneSortDisposable = rxBus.toObservable(RxEvent.RefreshSceneSort.class).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshSceneSort -> {
            if (refreshSceneSort.type == 0)
                currentAdapter.setScenes(CommonUtils.sortManualSceneList(getData()));
        });

        // Without observeOn this runs on the posting thread. A true isGetNewData refetches from
        // the SDK, otherwise the current list is only re-sorted.
        refreshSceneDisposable = rxBus.toObservable(RxEvent.RefreshHomeScene.class).subscribe(refreshHomeScene -> {
            if (refreshHomeScene.isGetNewData){
                getSceneList();
            }else {
                currentAdapter.setScenes(CommonUtils.sortManualSceneList(currentAdapter.getScenes()));
            }
        });
    }

    /**
     * 用于切换list模式的rv
     */
    @Override
    public int getSpanSize(int position) {
        // Each item's view type sets its span: types 2 and 3 take 1, and every other type takes 2.
        // With a span count of 2, two items of type 2 and 3 share a row, while a type 0 item fills
        // a row alone. position must be a valid index into the current scenes.
        int spanSize = DEFAULT_SCENE_ITEM_COUNT;
        int type = currentAdapter.getScenes().get(position).getViewType();
        switch (type){
            case 2:
            case 3:
                spanSize = 1;
                break;
            default:
                spanSize = DEFAULT_SCENE_ITEM_COUNT;
                break;
        }
        return spanSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A type 2 item gets right spacing and a type 3 item gets left spacing, so a pair on one
        // row is split by 3.5 dp on each side, which is 7 dp in total.
        int space = DisplayUtil.dpToPx(context,3.5f);
        int position = parent.getChildLayoutPosition(view);
        int type = currentAdapter.getScenes().get(position).getViewType();
        switch (type){
            case 2:
                outRect.set(0,0,space,0);
                break;
            case 3:
                outRect.set(space,0,0,0);
                break;
            default:
                break;
        }
    }

    @Override
    public void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode) {
        // The list is read before the adapter is swapped so the new adapter shows the same scenes.
        List<HomeScene> scenes = currentAdapter.getScenes();
        this.listTypeMode = listTypeMode;
        if (listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
            currentAdapter = homeSceneGridAdapter;
            // Detaching the touch helper in preview and list modes limits drag reordering to sort
            // mode, where the view attaches it.
            itemTouchHelper.attachToRecyclerView(null);
        }else if (listTypeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
            currentAdapter = homeSceneListAdapter;
            itemTouchHelper.attachToRecyclerView(null);
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE) {
            currentAdapter = homeSceneSortAdapter;
            view.setItemTouchHelper(itemTouchHelper);
        }

        currentAdapter.setScenes(scenes);
        view.setAdapter(currentAdapter);
    }

    @Override
    public void startSceneEdit(SceneBean homeScene) {
        SceneEditActivity.Companion.start(context,homeScene);
    }

    @Override
    public void getSceneList() {
        ISceneDataModelImpl.INSTANCE.getSceneList(PreferenceUtils.getInstance().getTuyaHomeId(), new ISceneResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> sceneBeanList) {
                // An empty response shows the empty view and clears the adapter's data.
                if (sceneBeanList.size() == 0){
                    view.showEmptyList();
                    currentAdapter.setScenes(new ArrayList<>());
                    currentAdapter.notifyDataSetChanged();
                }else {
                    List<HomeScene> homeScenes = new ArrayList<>();
                    for (int i = 0; i < sceneBeanList.size(); i++) {
                        HomeScene homeScene = new HomeScene();
                        // Only scenes with null or empty conditions are kept. For example, three
                        // beans where one has a condition give two HomeScene entries.
                        if (sceneBeanList.get(i).getConditions() != null && sceneBeanList.get(i).getConditions().size() > 0) {
                            continue;
                        }else {
                            homeScene.setSceneBean(sceneBeanList.get(i));
                            homeScenes.add(homeScene);
                        }
                    }
                    // If every scene was filtered out, the empty view is shown and the adapter
                    // still receives the empty sorted list.
                    if (homeScenes.size() == 0){
                        view.showEmptyList();
                    }else {
                        view.showSceneList();
                    }
                    currentAdapter.setScenes(CommonUtils.sortManualSceneList(homeScenes));
                    currentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the adapter's existing scenes are left unchanged.
                view.showGetScenesFailed();
            }
        });
    }

    @Override
    public void removeScene(HomeScene homeScene) {
        ISceneDataModelImpl.INSTANCE.deleteScene(PreferenceUtils.getInstance().getTuyaHomeId(), homeScene.getSceneBean().getId(), new ISceneEmptyResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
              view.showRemoveFailed(errorMsg);
            }

            @Override
            public void onSuccess() {
                view.showRemoveSuccess();
                // After a successful delete the list is refetched and RefreshScene(true, 0) is
                // posted for other subscribers.
                getSceneList();
                RxBus.getInstance().post(new RxEvent.RefreshScene(true,0));
            }
        }, homeScene.getSceneBean().getIsTuyaScene());
    }

    @Override
    public List<HomeScene> getData() {
        return currentAdapter.getScenes();
    }

    @Override
    public void onRelease() {
        // Null checks cover the case where onRelease is called without init having subscribed.
        if (refreshSceneSortDisposable != null) {
            refreshSceneSortDisposable.dispose();
        }
        if (refreshSceneDisposable != null) {
            refreshSceneDisposable.dispose();
        }
    }

    @Override
    public BaseHomeDeviceAdapter getCurrentAdapter() {
        return null;
    }

    @Override
    public ArentiHomePresenter.ListTypeMode getListTypeMode() {
        return null;
    }
}
