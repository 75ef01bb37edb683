/*
 * Lets the user reorder, select and batch-delete cameras of the current family, shown in up to
 * three drag-sortable lists. initData reads the intent to pick a source: NVR channels passed in
 * the intent, one room, or the whole family. It splits those devices into itemList, itemListAlone
 * and itemListShared, and initView then builds one adapter and one ItemTouchHelper for each
 * non-empty list, each tagged with a listType string. The adapters call back through
 * ManagerListener to enable the delete button, record modification and route selection clicks. A
 * successful batch delete through HomeViewModel closes the screen, and finish clears check flags
 * and, when isFromMulti, returns has_modify.
 */
package com.dormelin.weeye.view.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BoundaryAwareRecyclerView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceManagerForMultiAdapter;
import com.dormelin.weeye.view.fragment.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerForMultiActivity extends BaseActivity implements DeviceManagerForMultiAdapter.ManagerListener {
    /**
     * Main list adapter (listType "0", "3"+roomId or NVR channels); stays null when itemList is
     * empty, which is why every use is null-checked.
     */
    private DeviceManagerForMultiAdapter adapter;
    private DeviceManagerForMultiAdapter adapterAlone;
    private DeviceManagerForMultiAdapter adapterShared;
    /**
     * Source list the sections were built from; checkSelectedSize counts over it and finish clears
     * its check flags, so it must hold every item shown in any section.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    private DeviceManagerForMultiAdapter.ItemDragHelperCallback callback;
    private DeviceManagerForMultiAdapter.ItemDragHelperCallback callbackAlone;
    private DeviceManagerForMultiAdapter.ItemDragHelperCallback callbackShared;
    /**
     * Filled only in initData; must be complete before initView, because initView decides from
     * their sizes which sections get an adapter.
     */
    private final List<CameraInfo> itemList = new ArrayList<>();
    private final List<CameraInfo> itemListAlone = new ArrayList<>();
    private final List<CameraInfo> itemListShared = new ArrayList<>();
    /**
     * True when the intent position is 0 or absent; only then can the alone and shared sections be
     * shown.
     */
    private boolean isAllDevice = true;
    private String familyId = "";
    private String roomId = "";
    private TextView tvDelete;
    private View layoutAlone;
    private View layoutShared;
    private boolean isFromMulti = false;//是否是从多画面播放页进来的
    private boolean hasModify = false;//是否已经修改
    private boolean isFromNvr = false;//是否是从NVR通道进来的
    private HomeViewModel homeViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_multi);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // finish runs here with deviceList still empty and isFromMulti false, so no result is set.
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
        // selectNumber is static, so it is shared by all adapter instances and would keep a
        // previous screen's count unless zeroed here.
        DeviceManagerForMultiAdapter.selectNumber = 0;
        if (getIntent() == null || getIntent().getExtras() == null)
            return;
        isFromMulti = getIntent().getExtras().getBoolean("is_from_multi", false);
        isFromNvr = getIntent().getExtras().getBoolean("isFromNvr", false);
        int position = getIntent().getExtras().getInt("position", 0);
        // Position 0 means all family devices; position n means the room at index n-1 in the
        // family's room list.
        isAllDevice = position == 0;
        // NVR channels come from the intent and skip the family lookup, so familyId and roomId
        // stay empty and a room listType becomes just "3".
        if (isFromNvr) {
            deviceList = (ArrayList) getIntent().getExtras().getSerializable("deviceList");
            FormatDeviceList(deviceList);
            return;
        }
        if (Preference.getPreference().getCurrentFamily() != null) {
            familyId = Preference.getPreference().getCurrentFamily().getFamilyId();
        }
        if (position > 0) {
            // If the room list is shorter than position, deviceList stays empty and the
            // empty-device layout is shown.
            if (Preference.getPreference().getCurrentFamily().getRoomList().size() >= position) {
                roomId = Preference.getPreference().getCurrentFamily().getRoomList().get(position - 1).getRoomId();
                deviceList = Preference.getPreference().getCurrentFamily().getRoomList().get(position - 1).getRoomDeviceList();
                itemList.addAll(deviceList);
            }
        } else {
            deviceList = Preference.getPreference().getCurrentFamily().getFamilyDeviceList();
            FormatDeviceList(deviceList);
        }
    }

    /**
     * Sorts each device into exactly one list. With NVR input all go to itemList; otherwise a
     * device with a room id goes to itemList, a non-master one goes to shared, and the remaining
     * master devices go to alone.
     */
    private void FormatDeviceList(List<CameraInfo> deviceList) {
        if (deviceList == null || deviceList.size() <= 0) {
            return;
        }
        for (CameraInfo cameraInfo : deviceList) {
            if (isFromNvr) {
                // Renames the passed object in place, e.g. "Cam" on channel 2 becomes "Cam-CH2".
                cameraInfo.setDeviceName(cameraInfo.getDeviceName() + "-CH" + (cameraInfo.getNvrChannelId()));
                itemList.add(cameraInfo);
            } else if (!TextUtils.isEmpty(cameraInfo.getRoomId())) {
                itemList.add(cameraInfo);
            } else if (!cameraInfo.isMaster()) {
                itemListShared.add(cameraInfo);
            } else {
                itemListAlone.add(cameraInfo);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (title != null)//    设置标题
            title.setText(R.string.com_edit);
        // The edit icon starts the edit mode with click(true) and the done text leaves it with
        // click(false); the icon is configured and then hidden straight away.
        if (ivSubmit != null && rightText != null) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_new_edit);
            int margin = DisplayUtil.dip2px(this, 13);
            ivSubmit.setPadding(margin, margin, margin, margin);
            rightText.setText(R.string.com_done);
            rightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.font_main, null));
            ivSubmit.setOnClickListener(v -> click(true));
            rightText.setOnClickListener(v -> click(false));
            ivSubmit.setVisibility(View.GONE);
        }
        layoutAlone = findViewById(R.id.layoutAlone);
        layoutShared = findViewById(R.id.layoutShared);
        View layoutEmptyDevice = findViewById(R.id.layoutEmptyDevice);
        if (deviceList.size() < 1) {
            layoutEmptyDevice.setVisibility(View.VISIBLE);
        }
        tvDelete = findViewById(R.id.tvDelete);
        tvDelete.setVisibility(View.GONE);
        tvDelete.setEnabled(false);
        // isEnabled is driven by onCheck, so the delete request is only sent while some item is
        // checked.
        tvDelete.setOnClickListener(v -> {
            if (tvDelete.isEnabled()) {
                homeViewModel.deleteDeviceBatch(getSelectDevice());
            }
        });
        if (itemList.size() > 0) {
            BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setParentScrollView((NestedScrollView) findViewById(R.id.scrollView));
            adapter = new DeviceManagerForMultiAdapter(this);
            // Example: position 2 whose room id is "r7" gives "37", while all devices give "0";
            // the same string keys the CommonUtils helpers and selection routing in onItemClick.
            String listType;
            if (!isAllDevice)   //    房间设备
                listType = "3" + roomId;
            else
                listType = "0";
            adapter.setIsFromNvr(isFromNvr);
            adapter.setListType(listType);
            // Both helpers get itemList and listType before setItemList, so the adapter receives
            // the list as they leave it; NVR lists use the channel-based pair, others the
            // device-based pair.
            if(isFromNvr){
                CommonUtils.getChannelListOrderForMulti(itemList, listType);
                CommonUtils.getMultiUnselectedChannels(itemList, listType);
            }else{
                CommonUtils.getDeviceTypeListOrderForMulti(itemList, listType);
                CommonUtils.getMultiUnselectedDeviceIds(itemList, listType);
            }
            adapter.setItemList(itemList);
            adapter.setManagerListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // The callback keeps the adapter and RecyclerView so that click can later switch
            // long-press dragging for this list.
            callback = new DeviceManagerForMultiAdapter.ItemDragHelperCallback(adapter, recyclerView);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
        if (isAllDevice) {
            if (itemListAlone.size() > 0) {
                BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerViewAlone);
                recyclerView.setParentScrollView((NestedScrollView) findViewById(R.id.scrollView));
                adapterAlone = new DeviceManagerForMultiAdapter(this);
                // Alone and shared sections use the fixed listTypes "1" and "2", matched by
                // onItemClick.
                CommonUtils.getDeviceTypeListOrderForMulti(itemListAlone, "1");
                CommonUtils.getMultiUnselectedDeviceIds(itemListAlone, "1");
                adapterAlone.setItemList(itemListAlone);
                adapterAlone.setListType("1");
                adapterAlone.setManagerListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapterAlone);
                callbackAlone = new DeviceManagerForMultiAdapter.ItemDragHelperCallback(adapterAlone, recyclerView);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callbackAlone);
                touchHelper.attachToRecyclerView(recyclerView);
            }else{
                layoutAlone.setVisibility(View.GONE);
            }
            if (itemListShared.size() > 0) {
                BoundaryAwareRecyclerView recyclerView = findViewById(R.id.recyclerViewShared);
                recyclerView.setParentScrollView((NestedScrollView) findViewById(R.id.scrollView));
                adapterShared = new DeviceManagerForMultiAdapter(this);
                CommonUtils.getDeviceTypeListOrderForMulti(itemListShared, "2");
                CommonUtils.getMultiUnselectedDeviceIds(itemListShared, "2");
                adapterShared.setItemList(itemListShared);
                adapterShared.setListType("2");
                adapterShared.setManagerListener(this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapterShared);
                callbackShared = new DeviceManagerForMultiAdapter.ItemDragHelperCallback(adapterShared, recyclerView);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callbackShared);
                touchHelper.attachToRecyclerView(recyclerView);
            }else{
                layoutShared.setVisibility(View.GONE);
            }
        } else {
            // A room or non-list view shows only the main list.
            layoutAlone.setVisibility(View.GONE);
            layoutShared.setVisibility(View.GONE);
        }

        // Registered after the delete listener, but no click can arrive before initView returns;
        // success finishes the screen, failure leaves it open.
        homeViewModel.isDeleteDeviceBatchSuccess.observe(this, success -> {
            if (success) {
                showToast(getString(R.string.toast_operation_success));
                finish();
            } else {
                showToast(getString(R.string.toast_fail));
            }
        });
    }

    /**
     * true enters edit mode: delete bar shown and long-press drag switched off so taps go to
     * checking. false reverses this. Each callback is non-null whenever its adapter is, since both
     * are created together.
     */
    private void click(boolean isClick) {
        if (ivSubmit != null && rightText != null) {
            if (isClick) {
                ivSubmit.setVisibility(View.GONE);
                rightText.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.setEdit(true);
                    adapter.setScroll(true);
                    adapter.notifyDataSetChanged();
                    callback.setLongPressDragEnabled(false);
                }
                if (adapterAlone != null) {
                    adapterAlone.setEdit(true);
                    adapterAlone.setScroll(true);
                    adapterAlone.notifyDataSetChanged();
                    callbackAlone.setLongPressDragEnabled(false);
                }
                if (adapterShared != null) {
                    adapterShared.setEdit(true);
                    adapterShared.setScroll(true);
                    adapterShared.notifyDataSetChanged();
                    callbackShared.setLongPressDragEnabled(false);
                }
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.setEdit(false);
                    adapter.setScroll(true);
                    adapter.notifyDataSetChanged();
                    callback.setLongPressDragEnabled(true);
                }
                if (adapterAlone != null) {
                    adapterAlone.setEdit(false);
                    adapterAlone.setScroll(true);
                    adapterAlone.notifyDataSetChanged();
                    callbackAlone.setLongPressDragEnabled(true);
                }
                if (adapterShared != null) {
                    adapterShared.setEdit(false);
                    adapterShared.setScroll(true);
                    adapterShared.notifyDataSetChanged();
                    callbackShared.setLongPressDragEnabled(true);
                }
            }
        }
    }

    /**
     * Called by the adapters when the checked state changes; switches the delete button between
     * the red enabled look and the light disabled look.
     */
    @Override
    public void onCheck(boolean isCheck) {
        if (isCheck) {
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
     * Only stored; finish hands it back as has_modify when opened with is_from_multi.
     */
    @Override
    public void onModify(boolean hasModify) {
        //修改状态变化回调
        this.hasModify = hasModify;
    }

    /**
     * Concatenates checked devices in section order main, alone, shared; empty when nothing is
     * checked or no adapter exists.
     */
    private List<CameraInfo> getSelectDevice() {
        List<CameraInfo> deviceList = new ArrayList<>();
        if (adapter != null) {
            deviceList.addAll(adapter.getCheckDevice());
        }
        if (adapterAlone != null) {
            deviceList.addAll(adapterAlone.getCheckDevice());
        }
        if (adapterShared != null) {
            deviceList.addAll(adapterShared.getCheckDevice());
        }
        return deviceList;
    }

    @Override
    public void onItemClick(CameraInfo cameraInfo, String listType) {
        // When the tapped item is selected and at most one item in deviceList is selected, it is
        // the last selection, so the tip is shown and the toggle is skipped. With two selected,
        // checkSelectedSize is false and the deselect goes through.
        if(cameraInfo.isMultiSelected() && checkSelectedSize()){
            CommonUtils.showCustomToast(this, getString(R.string.device_foursplit_screen_tip));
        }else{
            // "1" and "2" go to their sections; any other type, such as "0" or "3"+roomId, goes to
            // the main adapter.
            if(listType.equals("1")){
                adapterAlone.changeItemSelected(cameraInfo, listType);
            }else if(listType.equals("2")){
                adapterShared.changeItemSelected(cameraInfo, listType);
            }else{
                adapter.changeItemSelected(cameraInfo, listType);
            }
        }

    }

    /**
     * 检查已经选中的item数量是否不超过1个
     */
    private boolean checkSelectedSize() {
        List<CameraInfo> selectedList = new ArrayList<>();
        // Counts across deviceList rather than one adapter, so selections in all sections add up.
        for (int i = 0; i < deviceList.size(); i++) {
            CameraInfo cameraInfo = deviceList.get(i);
            if (cameraInfo.isMultiSelected()) {
                selectedList.add(cameraInfo);
            }
        }
        return selectedList.size() <= 1;
    }

    /**
     * Drops checked devices from each adapter and hides the alone or shared section once its list
     * becomes empty.
     */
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
        // Only devices in deviceList are reached, so items from a room or NVR list are cleared but
        // other family devices are not.
        if (deviceList != null && deviceList.size() > 0) {
            //finish的时候重置所有的isCheck为false
            for (CameraInfo cameraInfo : deviceList) {
                cameraInfo.setCheck(false);
            }
        }
        // The result is set before super.finish so the caller receives has_modify on every exit
        // path, including the finish after a successful delete.
        if (isFromMulti) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("has_modify", hasModify);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

}
