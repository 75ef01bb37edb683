/*
 * Shows the devices of the current family, or of one room, as drag-sortable lists, and lets the
 * user select and batch-delete them. onCreate builds the view model, then initData picks the
 * source list from the Preference family by the intent's "position" extra, and initView builds one
 * adapter per non-empty section. Every adapter reports check changes to onCheck, which gates the
 * delete button. Edit mode is toggled across all adapters at once by click. A successful batch
 * delete, like any other exit, goes through finish, which clears check flags and posts a device
 * refresh event.
 */
package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BoundaryAwareRecyclerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceManagerAdapter;
import com.dormelin.weeye.view.fragment.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerActivity extends BaseActivity implements DeviceManagerAdapter.ManagerListener {

    /**
     * Source list for the screen: the whole family's devices in all-devices mode, or one room's
     * devices otherwise. It stays an empty list when the intent has no extras or the room index is
     * out of range.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    /**
     * Main section, which holds devices with a room id or, in room mode, every device of that
     * room.
     */
    private final List<CameraInfo> itemList = new ArrayList<>();
    /**
     * Devices without a room id where the camera is master; filled only in all-devices mode.
     */
    private final List<CameraInfo> itemListAlone = new ArrayList<>();
    /**
     * Devices without a room id where the camera is not master; filled only in all-devices mode.
     */
    private final List<CameraInfo> itemListShared = new ArrayList<>();
    private HomeViewModel homeViewModel;
    private TextView tvDelete;
    private View layoutAlone, layoutShared;
    private DeviceManagerAdapter adapter, adapterAlone, adapterShared;
    private DeviceManagerAdapter.ItemDragHelperCallback callback, callbackAlone, callbackShared;
    /**
     * True when "position" is 0 or absent. This decides whether the alone and shared sections are
     * built at all.
     */
    private boolean isAllDevice = true;
    private String familyId = "";
    private String roomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Without a current family there is nothing to show, so the screen closes at once. finish
        // still runs its cleanup over the still-empty deviceList, so it posts the refresh event
        // and does nothing more.
        if (Preference.getPreference().getCurrentFamily() == null) {
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // selectNumber is static on the adapter, so it outlives any one screen. It is reset here
        // so a count left over from an earlier visit does not carry into the new one.
        DeviceManagerAdapter.selectNumber = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            int position = getIntent().getExtras().getInt("position", 0);
            // "position" encodes the tab: 0 means the whole family, and n > 0 means the room at
            // index n - 1 of the family's room list.
            isAllDevice = (position == 0);
            if (Preference.getPreference().getCurrentFamily() != null) {
                familyId = Preference.getPreference().getCurrentFamily().getFamilyId();
            }

            if (position > 0) {
                // Guards the n - 1 index. For example, position 2 with 3 rooms reads room index 1,
                // while position 4 with 3 rooms is skipped and leaves deviceList empty.
                if (Preference.getPreference().getCurrentFamily().getRoomList().size() >= position) {
                    roomId = (Preference.getPreference().getCurrentFamily().getRoomList().get(position - 1)).getRoomId();
                    deviceList = (Preference.getPreference().getCurrentFamily().getRoomList().get(position - 1)).getRoomDeviceList();
                    // In room mode every device of the room goes to the main section, with no
                    // split by master flag.
                    itemList.addAll(deviceList);
                }
            } else {
                deviceList = Preference.getPreference().getCurrentFamily().getFamilyDeviceList();
                FormatDeviceList(deviceList);
            }
        }

    }

    /**
     * Splits the family list into three sections by checking each camera in turn. Example: a
     * camera with room id set goes to itemList whatever its master flag; one with an empty room id
     * and isMaster() false goes to itemListShared; one with an empty room id that is master goes
     * to itemListAlone. A null or empty list adds nothing.
     */
    private void FormatDeviceList(List<CameraInfo> deviceList) {
        if (deviceList != null && deviceList.size() > 0) {
            for (CameraInfo camera : deviceList) {
                if (!TextUtils.isEmpty(camera.getRoomId())) {
                    itemList.add(camera);
                } else if (!camera.isMaster()) {
                    itemListShared.add(camera);
                } else {
                    itemListAlone.add(camera);
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();

        if (title != null) {
            title.setText(R.string.com_device_sort);
        }
        if (ivSubmit!=null&&rightText!=null){
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_new_edit);
            int padding=DisplayUtil.dip2px(this,13);
            ivSubmit.setPadding(padding,padding,padding,padding);
            rightText.setText(R.string.com_done);
            rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_main, null));
            ivSubmit.setOnClickListener(v->click(true));
            rightText.setOnClickListener(v->click(false));
            ivSubmit.setVisibility(View.GONE);
        }

        layoutAlone = findViewById(R.id.layoutAlone);
        layoutShared = findViewById(R.id.layoutShared);
        View emptyDeviceView = findViewById(R.id.layoutEmptyDevice);
        // The empty view depends on deviceList, the whole source, not on any single section.
        if (deviceList.size() < 1) {
            emptyDeviceView.setVisibility(View.VISIBLE);
        }

        tvDelete = findViewById(R.id.tvDelete);
        tvDelete.setVisibility(View.GONE);
        // Delete starts disabled. Only onCheck(true) enables it, and the click handler re-checks
        // isEnabled so a tap while disabled sends no request.
        tvDelete.setEnabled(false);
        tvDelete.setOnClickListener(v -> {
            if (tvDelete.isEnabled()) {
                homeViewModel.deleteDeviceBatch(getSelectDevice());
            }
        });

        // Each section gets its own adapter and drag helper only when it has items, so adapter,
        // adapterAlone and adapterShared may be null. Every later use null-checks them.
        if (itemList.size() > 0) {
            BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setParentScrollView(findViewById(R.id.scrollView));
            adapter = new DeviceManagerAdapter(this);
            // room lists are ordered per room, the full list under "0"
            String type = "0";
            if (!isAllDevice) {
                // Room mode keys the order by "3" followed by the room id, for example room id
                // "17" gives "317", so each room keeps its own order.
                type = "3" + roomId;
            }
            adapter.setListType(type);
            // Runs before setItemList so the adapter receives itemList after the ordering call has
            // handled it for this key.
            CommonUtils.getDeviceTypeListOrder(itemList, type);
            adapter.setItemList(itemList);
            adapter.setManagerListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // The callback is kept in a field, not just handed to the touch helper, because click
            // needs it later to switch long-press dragging off and on.
            callback = new DeviceManagerAdapter.ItemDragHelperCallback(adapter, recyclerView);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
        // The alone and shared sections use the fixed keys "1" and "2". Their layouts are hidden
        // when empty, and always hidden in room mode, where their lists are never filled.
        if (isAllDevice) {
            if (itemListAlone.size() > 0) {
                BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerViewAlone);
                recyclerView.setParentScrollView(findViewById(R.id.scrollView));
                adapterAlone = new DeviceManagerAdapter(this);
                CommonUtils.getDeviceTypeListOrder(itemListAlone, "1");
                adapterAlone.setItemList(itemListAlone);
                adapterAlone.setListType("1");
                adapterAlone.setManagerListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapterAlone);

                callbackAlone = new DeviceManagerAdapter.ItemDragHelperCallback(adapterAlone, recyclerView);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callbackAlone);
                touchHelper.attachToRecyclerView(recyclerView);
            } else {
                layoutAlone.setVisibility(View.GONE);
            }

            if (itemListShared.size() > 0) {
                BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerViewShared);
                recyclerView.setParentScrollView(findViewById(R.id.scrollView));
                adapterShared = new DeviceManagerAdapter(this);
                CommonUtils.getDeviceTypeListOrder(itemListShared, "2");
                adapterShared.setItemList(itemListShared);
                adapterShared.setListType("2");
                adapterShared.setManagerListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapterShared);

                callbackShared = new DeviceManagerAdapter.ItemDragHelperCallback(adapterShared, recyclerView);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callbackShared);
                touchHelper.attachToRecyclerView(recyclerView);
            } else {
                layoutShared.setVisibility(View.GONE);
            }
        } else {
            layoutAlone.setVisibility(View.GONE);
            layoutShared.setVisibility(View.GONE);
        }

        // Result of the batch delete. On success the screen closes through finish, which posts the
        // refresh event, and on failure it stays open with a toast.
        homeViewModel.isDeleteDeviceBatchSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                showToast(getString(R.string.toast_operation_success));
                finish();
            } else {
                showToast(getString(R.string.toast_fail));
            }
        });

    }

    /**
     * isEdit true switches to selection: it shows the done text and the delete button, puts each
     * existing adapter into edit mode, and turns off long-press drag so presses select instead of
     * drag. isEdit false reverses all of this. Each callback is non-null whenever its adapter is,
     * since both are created together in initView.
     */
    private void click(boolean isEdit){
        if (ivSubmit != null && rightText != null) {
            if (isEdit) {
                ivSubmit.setVisibility(View.GONE);
                rightText.setVisibility(View.VISIBLE);

                tvDelete.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.setEdit(true);adapter.setScroll(true);
                    adapter.notifyDataSetChanged();
                    callback.setLongPressDragEnabled(false);
                }
                if (adapterAlone != null) {
                    adapterAlone.setEdit(true);adapterAlone.setScroll(true);
                    adapterAlone.notifyDataSetChanged();
                    callbackAlone.setLongPressDragEnabled(false);
                }
                if (adapterShared != null) {
                    adapterShared.setEdit(true);adapterShared.setScroll(true);
                    adapterShared.notifyDataSetChanged();
                    callbackShared.setLongPressDragEnabled(false);
                }
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.setEdit(false);adapter.setScroll(true);
                    adapter.notifyDataSetChanged();
                    callback.setLongPressDragEnabled(true);
                }
                if (adapterAlone != null) {
                    adapterAlone.setEdit(false);adapterAlone.setScroll(true);
                    adapterAlone.notifyDataSetChanged();
                    callbackAlone.setLongPressDragEnabled(true);
                }
                if (adapterShared != null) {
                    adapterShared.setEdit(false);adapterShared.setScroll(true);
                    adapterShared.notifyDataSetChanged();
                    callbackShared.setLongPressDragEnabled(true);
                }
            }
        }
    }

    @Override
    public void onCheck(boolean isChecked) {
        if (isChecked) {
            tvDelete.setEnabled(true);
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_red_ff6969, null));
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_1, null), null, null);
        } else {
            tvDelete.setEnabled(false);
            tvDelete.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_light, null));
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_delete_trash_can_0, null), null, null);
        }
    }

    /**
     * Gathers checked devices from main, alone and shared in that order, skipping absent sections.
     * Returns an empty list when nothing exists or nothing is checked.
     */
    private List<CameraInfo> getSelectDevice() {
        List<CameraInfo> deviceItem = new ArrayList<>();
        if (adapter != null) {
            deviceItem.addAll(adapter.getCheckDevice());
        }
        if (adapterAlone != null) {
            deviceItem.addAll(adapterAlone.getCheckDevice());
        }
        if (adapterShared != null) {
            deviceItem.addAll(adapterShared.getCheckDevice());
        }
        return deviceItem;
    }

    private void updateDevice() {
        if (adapter != null) {
            adapter.removeCheckDevice();
        }
        if (adapterAlone != null) {
            adapterAlone.removeCheckDevice();
            if (adapterAlone.getItemList().size() < 1) {
                layoutAlone.setVisibility(View.GONE);
            }
        }
        if (adapterShared != null) {
            adapterShared.removeCheckDevice();
            if (adapterShared.getItemList().size() < 1) {
                layoutShared.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        // deviceList holds the same CameraInfo objects that were added to the section lists.
        // Clearing their check flags here means selections made on this screen are not left set on
        // those objects.
        if (deviceList != null && deviceList.size() > 0) {
            for (CameraInfo deviceInfo : deviceList) {
                deviceInfo.setCheck(false);
            }
        }
        // Posted on every exit, not only after a delete, so listeners refresh their devices
        // whether or not anything changed.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
        super.finish();
    }

}
