/*
 * Lets the user reorder and delete home devices in a vertical list, then saves the chosen order.
 * start posts the device list as a sticky RxBus event and opens the screen. onCreate subscribes to
 * that event type on the main thread, copies each device's camera info into new HomeDevice
 * objects, and sets up an adapter with drag-to-move through ItemTouchHelper. A delete needs
 * confirmation and uses a model call chosen by device type; on success the device leaves the local
 * list and a RefreshDevices event is posted. complete saves the local list's order, posts
 * RefreshHomeDeviceSort and finishes.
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
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.adapter.HomeDeviceSortAdapter;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeDeviceSortActivity extends BaseNoActionBarActivity {

    /**
     * Kept so onDestroy can dispose the sticky-event subscription, which stops the callback from
     * touching this activity's views after it is destroyed.
     */
    private Disposable sortDisposable;

    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Working copy that drags and deletes act on. It stays null until the sticky event brings a
     * non-empty list, and complete checks for that.
     */
    List<HomeDevice> homeDevices;

    HomeDeviceSortAdapter adapter;
    /**
     * Created only when a non-empty list arrives. deleteDevice is reachable only through the
     * adapter built in the same callback, so the model is set by the time a delete runs.
     */
    private ArentiHomeModelImpl model;

    /**
     * The list travels as a sticky event instead of Intent extras. It is posted before
     * startActivity so the event already exists when onCreate subscribes.
     */
    public static void start(Context context, List<HomeDevice> homeDevices) {
        Intent intent = new Intent(context, HomeDeviceSortActivity.class);
        RxBus.getInstance().postSticky(new RxEvent.SortHomeDevice(homeDevices));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sort);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.device_home_sort));
        findViewById(R.id.tv_complete).setOnClickListener(v -> complete());

        // Observed on the main thread because the callback changes view visibility and builds the
        // adapter.
        sortDisposable = RxBus.getInstance().toObservableSticky(RxEvent.SortHomeDevice.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sortHomeDevice -> {
                    // A null or empty list shows the empty layout and returns early, leaving
                    // homeDevices, model and adapter null.
                    if (sortHomeDevice.homeDevices == null || sortHomeDevice.homeDevices.size() == 0) {
                        showEmpty();
                        return;
                    }
                    layoutEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Each entry is a new HomeDevice that carries only the source's camera info,
                    // so drags and removals act on this list rather than on the list object the
                    // caller passed in.
                    homeDevices = new ArrayList<>();
                    for (HomeDevice homeDevice : sortHomeDevice.homeDevices) {
                        HomeDevice device = new HomeDevice();
                        device.setCameraInfo(homeDevice.getCameraInfo());
                        homeDevices.add(device);
                    }
                    model = new ArentiHomeModelImpl(null);

                    // set up the RecyclerView
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new HomeDeviceSortAdapter(this, null, null);
                    adapter.setOnDeleteListener((position, homeDevice) -> deleteDevice(position, homeDevice));
                    recyclerView.setAdapter(adapter);
                    adapter.setDevices(homeDevices);
                    // Vertical drag only: the swipe flags are 0, so swiping is disabled and
                    // onSwiped stays empty.
                    new ItemTouchHelper(new ItemTouchHelper.Callback() {
                        @Override
                        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                        }

                        @Override
                        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                            // Positions are read from the holders at drag time. For example,
                            // dragging row 0 over row 2 passes (0, 2) to adapter.onMove. Returning
                            // true tells ItemTouchHelper the move was applied.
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

    void showEmpty() {
        layoutEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Gives a short vibration (50 passed to vibrateStart) and asks for confirmation. The removal
     * runs only on OK, and the dialog is dismissed as soon as the call is issued, before its
     * callback arrives.
     */
    private void deleteDevice(int position, HomeDevice homeDevice) {
        CommonUtils.vibrateStart(this, 50);
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_delete),
                getString(R.string.com_ok), (dialog, which) -> {
                    // Devices with type ID 9 are removed with removeChime, and every other type
                    // with removeFenrofenCommonDevice.
                    if (homeDevice.getCameraInfo().getDevTypeID() == 9) {
                        model.removeChime(homeDevice.getCameraInfo(), new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                showToast(R.string.toast_delete_success);
                                // The device is looked up by object rather than by the position
                                // argument, because earlier drags or removals may have shifted
                                // rows. An index of -1 leaves both the list and the adapter
                                // untouched.
                                int index = homeDevices.indexOf(homeDevice);
                                if (index >= 0) {
                                    homeDevices.remove(index);
                                    adapter.notifyItemRemoved(index);
                                }
                                // After the last device is removed, the empty layout replaces the
                                // list.
                                if (homeDevices.size() == 0) {
                                    showEmpty();
                                }
                                // Tells listeners elsewhere to reload devices. It is posted even
                                // when the device was not found in the local list.
                                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                            }

                            @Override
                            public void onError(int code, String error) {
                                showToast(R.string.toast_fail);
                            }
                        });
                    } else {
                        model.removeFenrofenCommonDevice(homeDevice.getCameraInfo(), new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                showToast(R.string.toast_delete_success);
                                // This branch also clears the device's entries, keyed by its
                                // serial number, from two private preference files. apply writes
                                // them in the background.
                                getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE)
                                        .edit()
                                        .remove(homeDevice.getCameraInfo().getSnNum())
                                        .apply();
                                getSharedPreferences(
                                        "SOUNDINFOS", Context.MODE_PRIVATE)
                                        .edit()
                                        .remove(homeDevice.getCameraInfo().getSnNum())
                                        .apply();
                                // Same lookup by object as in the other branch: -1 skips the list
                                // and adapter update.
                                int index = homeDevices.indexOf(homeDevice);
                                if (index >= 0) {
                                    homeDevices.remove(index);
                                    adapter.notifyItemRemoved(index);
                                }
                                if (homeDevices.size() == 0) {
                                    showEmpty();
                                }
                                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                            }

                            @Override
                            public void onError(int code, String error) {
                                showToast(R.string.toast_fail);
                            }
                        });
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * The order is saved only when at least one device remains, so a screen that is empty or never
     * loaded closes without overwriting the stored order.
     */
    public void complete() {
        if (homeDevices != null && homeDevices.size() > 0) {
            CommonUtils.saveHomeDeviceSortList(homeDevices);
            RxBus.getInstance().post(new RxEvent.RefreshHomeDeviceSort());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sortDisposable != null) sortDisposable.dispose();
    }
}
