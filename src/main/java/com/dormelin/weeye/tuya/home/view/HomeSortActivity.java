/*
 * Lets the user reorder home devices by dragging rows up and down. start posts the device list as
 * a sticky RxBus event and then launches the activity. onCreate subscribes to sticky SortData
 * events, so it still receives a list that was posted before it existed. It builds the adapter and
 * a drag-only ItemTouchHelper from that list. finish broadcasts RefreshSort so other screens can
 * reload, and onDestroy disposes the subscription.
 */
package com.dormelin.weeye.tuya.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arenti.smartlife.R;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.adapter.HomeSortAdapter;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.view.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeSortActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Disposable sortDisposable;

    /**
     * The list travels by a sticky bus event, not Intent extras, so it is never serialized into
     * the Intent.
     */
    public static void start(Context context, List<HomeDevice> homeDevices) {
        Intent intent = new Intent(context, HomeSortActivity.class);
        RxBus.getInstance().postSticky(new RxEvent.SortData(homeDevices));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dormelin.weeye.R.layout.activity_home_sort);
        // The finish button goes through the overridden finish, so it also sends the refresh
        // event.
        findViewById(com.dormelin.weeye.R.id.tv_finish).setOnClickListener(v -> finish());

        // Observed on the main thread because the handler touches views; each SortData emission
        // builds a fresh layout manager and adapter and attaches another touch helper.
        sortDisposable = RxBus.getInstance().toObservableSticky(RxEvent.SortData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sortData -> {
                    List<HomeDevice> homeDevices = sortData.homeDevices;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    HomeSortAdapter adapter = new HomeSortAdapter(this, null, null);
                    recyclerView.setAdapter(adapter);
                    adapter.setDevices(homeDevices);
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                        /**
                         * 上下拖动，左右禁止
                         */
                        @Override
                        public int getMovementFlags(RecyclerView recyclerView,
                                                    RecyclerView.ViewHolder viewHolder) {
                            // Swipe flags are 0, so rows can only be dragged vertically and
                            // onSwiped is never triggered.
                            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                            return makeMovementFlags(dragFlags, 0);
                        }

                        /**
                         * 拖动系列
                         * @param from 从哪个位置滑动
                         * @param to 滑动到哪个位置
                         * @return 是否滑动成功
                         */
                        @Override
                        public boolean onMove(RecyclerView recyclerView,
                                              RecyclerView.ViewHolder from,
                                              RecyclerView.ViewHolder to) {
                            int fromPosition = from.getAdapterPosition();
                            int toPosition = to.getAdapterPosition();
                            // The adapter reorders its own list. Returning true tells
                            // ItemTouchHelper the move was accepted; dragging the row at position
                            // 2 over position 1 calls onMove(2, 1).
                            adapter.onMove(fromPosition, toPosition);
                            return true;
                        }

                        /**
                         * 这里不使用滑动
                         */
                        @Override
                        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                        }
                    });
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish, so any screen that is listening reloads the new order
        // whenever this screen closes through finish.
        RxBus.getInstance().post(new RxEvent.RefreshSort());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sortDisposable is set in onCreate, so this relies on onCreate having run first.
        sortDisposable.dispose();
    }
}
