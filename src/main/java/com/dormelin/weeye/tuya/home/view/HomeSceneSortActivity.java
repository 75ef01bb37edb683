/*
 * Lets the user reorder and delete manual home scenes, then saves the order. As on the device sort
 * screen, start posts the scenes as a sticky RxBus event before opening the screen. onCreate
 * subscribes on the main thread, fills a vertical list through an adapter with drag-to-move, and
 * routes deletes through a confirmation dialog. A delete calls ISceneDataModelImpl with the stored
 * home ID and the scene's ID, then posts two refresh events on success. complete saves the order
 * through saveManualSceneSortList, posts RefreshSceneSort and finishes.
 */
package com.dormelin.weeye.tuya.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.scene.callback.ISceneEmptyResultCallback;
import com.fenrofen.scene.model.ISceneDataModelImpl;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.adapter.HomeSceneSortAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeSceneSortActivity extends BaseNoActionBarActivity {
    /**
     * Kept so onDestroy can dispose the sticky-event subscription once the activity is gone.
     */
    private Disposable sortDisposable;

    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    HomeSceneSortAdapter adapter;
    /**
     * Set from the sticky event's list. It is null until a non-empty list arrives, and complete
     * checks for that.
     */
    List<HomeScene> homeScenes;

    public static void start(Context context, List<HomeScene> homeScenes) {
        Intent intent = new Intent(context, HomeSceneSortActivity.class);
        // The list is posted as a sticky event before startActivity so that it is already there
        // when onCreate subscribes.
        RxBus.getInstance().postSticky(new RxEvent.SortHomeScene(homeScenes));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sort);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.device_home_sort));
        findViewById(R.id.tv_complete).setOnClickListener(v -> complete());

        sortDisposable = RxBus.getInstance().toObservableSticky(RxEvent.SortHomeScene.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(seen -> {
                    // A null or empty list shows the empty layout with the no-scene text and
                    // returns, leaving homeScenes and adapter null.
                    if (seen.homeScenes == null || seen.homeScenes.size() == 0) {
                        showEmpty();
                        return;
                    }
                    layoutEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    homeScenes = new ArrayList<>();
                    for (HomeScene seene : seen.homeScenes) {
                        HomeScene scene = new HomeScene();
                        seene.setSceneBean(seene.getSceneBean());
                        homeScenes.add(scene);
                    }
                    // homeScenes ends up as the event's own list, replacing the list the loop
                    // above built. Deletions and the saved order therefore act on the list the
                    // caller passed to start.
                    homeScenes = seen.homeScenes;
                    // set up the RecyclerView
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new HomeSceneSortAdapter(this, null, null);
                    adapter.setOnDeleteListener((position, homeScene) -> deleteScene(position, homeScene));
                    recyclerView.setAdapter(adapter);
                    adapter.setScenes(homeScenes);
                    // Vertical drag only: the swipe flags are 0, so swiping is disabled and
                    // onSwiped stays empty.
                    new ItemTouchHelper(new ItemTouchHelper.Callback() {
                        @Override
                        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                        }

                        @Override
                        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                            // For example, dragging row 3 up over row 1 passes (3, 1) to
                            // adapter.onMove. Returning true confirms the move to ItemTouchHelper.
                            int fromPosition = viewHolder.getAdapterPosition();
                            int toPosition = target.getAdapterPosition();
                            adapter.onMove(fromPosition, toPosition);
                            return true;
                        }

                        @Override
                        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

                        }
                    }).attachToRecyclerView(recyclerView);

                });
    }

    /**
     * Sets the scene-specific empty text, because the device sort screen uses the same
     * activity_home_sort layout.
     */
    void showEmpty() {
        tvEmptyContent.setText(R.string.scene_null);
        layoutEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Gives a short vibration and asks for confirmation. On OK the delete call gets the stored
     * home ID, the scene ID and a flag read from the scene bean. The dialog is dismissed right
     * after the call is issued.
     */
    private void deleteScene(int position, HomeScene homeScene) {
        CommonUtils.vibrateStart(this, 50);
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_scene_delete_des),
                getString(R.string.com_ok), (dialog, which) -> {
                    ISceneDataModelImpl.INSTANCE.deleteScene(PreferenceUtils.getInstance().getTuyaHomeId(), homeScene.getSceneBean().getId(), new ISceneEmptyResultCallback() {
                        @Override
                        public void onError(String errorCode, String error) {
                            showToast(R.string.toast_fail);
                        }

                        @Override
                        public void onSuccess() {
                            showToast(R.string.toast_delete_success);
                            // The scene is found by object because positions may have shifted
                            // since the row was bound. An index of -1 leaves both the list and the
                            // adapter untouched.
                            int index = homeScenes.indexOf(homeScene);
                            if (index >= 0) {
                                homeScenes.remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                            if (homeScenes.size() == 0) {
                                showEmpty();
                            }
                            // Posts RefreshHomeScene(true) and RefreshScene(true, 0) so that
                            // listeners elsewhere can reload. Both are posted even when the scene
                            // was not found in the local list.
                            RxBus.getInstance().post(new RxEvent.RefreshHomeScene(true));
                            RxBus.getInstance().post(new RxEvent.RefreshScene(true,0));
                        }
                    }, homeScene.getSceneBean().getIsTuyaScene());
                    dialog.dismiss();
                }, getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * The order is saved only when at least one scene remains, so an empty or never-loaded screen
     * closes without overwriting the stored order.
     */
    public void complete() {
        if (homeScenes != null && homeScenes.size() > 0) {
            CommonUtils.saveManualSceneSortList(homeScenes);
            RxBus.getInstance().post(new RxEvent.RefreshSceneSort(0));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sortDisposable != null) sortDisposable.dispose();
    }
}
