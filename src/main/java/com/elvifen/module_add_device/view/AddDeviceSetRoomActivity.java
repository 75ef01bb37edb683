/*
 * Loads the user's families and flattens every room into rooms, keeping each room's family id at
 * the same index in roomFamilies. One tapped position therefore names both the room and its
 * family. Done with a tick adds the camera from the "cameraInfo" extra to that room. On success,
 * or straight away when there is no tick or no camera, it posts RefreshDevices, brings the main
 * activity back and finishes with OK. Request errors show a toast and leave the screen as it was.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * After a device is added: the room of the user's families it goes in. Done without a room
 * leaves it outside the rooms.
 */
public class AddDeviceSetRoomActivity extends BaseActivity {

    private CameraInfo cameraInfo;
    private RoomAdapter roomAdapter;
    private final List<FenrofenRoom> rooms = new ArrayList<>();
    private final List<String> roomFamilies = new ArrayList<>();
    /**
     * Position of the ticked room in rooms and roomFamilies; it stays -1 until a row is tapped.
     */
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_set_room);
        Bundle bundle = getIntent().getExtras();
        // Without extras the camera is null: the name shows blank and done skips the room request.
        cameraInfo = bundle == null ? null : (CameraInfo) bundle.getSerializable("cameraInfo");
        initView();
        initData();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_set_room_title));
        EventRecorder.recordEnterRoomSetInAddDevice();
        TextView tvName = findViewById(R.id.tv_device_name);
        tvName.setText(cameraInfo == null ? "" : cameraInfo.getDeviceName());
        RecyclerView rvRooms = findViewById(R.id.rv_rooms);
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new RoomAdapter();
        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            selected = position;
            roomAdapter.notifyDataSetChanged();
        });
        rvRooms.setAdapter(roomAdapter);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                done();
            }
        });
    }

    @Override
    public void initData() {
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override
            public void onSuccess(List<FenrofenFamily> list) {
                if (isViewClose()) {
                    return;
                }
                // Both lists are cleared and filled together so their indexes stay aligned. A null
                // family list counts as empty, and families with no room list are skipped.
                rooms.clear();
                roomFamilies.clear();
                for (FenrofenFamily family : list == null ? Collections.<FenrofenFamily>emptyList() : list) {
                    if (family.getRoomList() == null) {
                        continue;
                    }
                    for (FenrofenRoom room : family.getRoomList()) {
                        rooms.add(room);
                        roomFamilies.add(family.getFamilyId());
                    }
                }
                // Example: family A with rooms R1 and R2, plus family B with R3, give rooms [R1,
                // R2, R3] and roomFamilies [A, A, B].
                roomAdapter.setNewData(rooms);
            }

            @Override
            public void onError(int i, String s) {
                if (!isViewClose()) {
                    showToast(CommonUtils.getRequestDesc(AddDeviceSetRoomActivity.this, i));
                }
            }
        });
    }

    private void done() {
        if (selected < 0 || cameraInfo == null) {
            goHome();
            return;
        }
        // In that example, selected 2 adds the camera to R3 in family B.
        FenrofenRoom room = rooms.get(selected);
        List<CameraInfo> devices = new ArrayList<>();
        devices.add(cameraInfo);
        showLoading();
        FenrofenUser.getInstance().addDeviceToRoom(roomFamilies.get(selected), room.getRoomId(), devices, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                EventRecorder.recordActionSetRoomInAddDevice(cameraInfo.getSnNum(), room.getRoomId(), roomFamilies.get(selected), 0);
                goHome();
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(AddDeviceSetRoomActivity.this, errorCode));
            }
        });
    }

    private void goHome() {
        // Posts RefreshDevices(true) on the bus. CLEAR_TOP with SINGLE_TOP then brings back an
        // existing main activity and closes the screens above it, rather than starting a new one.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        ARouterUtil.goActivity(AppSkip.MAIN_ACTIVITY, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The result is OK whether or not a room was set.
        setResult(RESULT_OK);
        finish();
    }

    private class RoomAdapter extends BaseQuickAdapter<FenrofenRoom, BaseViewHolder> {

        RoomAdapter() {
            super(R.layout.add_camera_room_select_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenrofenRoom item) {
            // a family's built-in room (target 1-4) has no name of its own: Home's name for it
            int[] builtIn = {R.string.com_device_living_room, R.string.device_home_bedroom, R.string.device_home_door, R.string.device_home_backyard};
            // A stored name wins, and so does any target outside 1 to 4. Only an unnamed room with
            // target 1 to 4 takes a built-in string. Example: an empty name with target 3 gives
            // builtIn[2], device_home_door.
            boolean named = !TextUtils.isEmpty(item.getRoomName()) || item.getRoomTarget() < 1 || item.getRoomTarget() > 4;
            helper.setText(R.id.tv_room_name, named ? item.getRoomName() : getString(builtIn[item.getRoomTarget() - 1]));
            // A tap calls notifyDataSetChanged, so every row is rebound and only the row at
            // selected shows a tick.
            helper.setChecked(R.id.cb_room, helper.getAdapterPosition() == selected);
        }
    }
}
