/*
 * Shows the feeder's meals as read from the cached device parameters and hands editing to
 * PetFeedTimeAddActivity. The shown list is rebuilt from the cache by refresh through
 * readTimeList. The edit screen also uses readTimeList to build the list it sends. Deleting sends
 * a copy of the list without the chosen meal through setFeedTimes. Coming back from the edit
 * screen with any result reads the cache again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feeder's meal times (older feeders): time and portions of each meal the device keeps. A meal
 * opens for editing, add opens a new one, delete sends the list without it.
 */
public class PetFeedTimeActivity extends BaseActivity {

    /**
     * Request code for the edit screen; onActivityResult refreshes on it whatever the result code.
     */
    private static final int REQUEST_EDIT = 28;

    /**
     * Copy of the cached plan list; its indices are the positions sent to the edit screen and used
     * by delete.
     */
    private final List<SingleTimeInfo> timeList = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_time_list);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_guide_feed_plan));
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_sleep_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                SingleTimeInfo info = timeList.get(position);
                // Row text is the time, two spaces, then com_total_count formatted with the
                // portion count.
                holder.tvName.setText(info.getTime() + "  " + String.format(getString(R.string.com_total_count), info.getCount()));
                // The position is read at click time; info is the item bound when the row was
                // drawn.
                holder.itemView.setOnClickListener(v -> open(holder.getAdapterPosition(), info, false));
                holder.tvDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return timeList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            // A new meal starts at 00:00, enabled, one portion, no message; position is the list
            // size, so saving appends it.
            SingleTimeInfo info = new SingleTimeInfo();
            info.setTime("00:00");
            info.setEnable(true);
            info.setCount(1);
            info.setMsg_enable(false);
            open(timeList.size(), info, true);
        });
        refresh();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDelete;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_message_name);
            tvDelete = itemView.findViewById(R.id.tv_message_delete);
        }
    }

    /**
     * The meals as the device keeps them (petFeedPlanList); none when the list is empty or unreadable.
     */
    static List<SingleTimeInfo> readTimeList() {
        List<SingleTimeInfo> list = new ArrayList<>();
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null || TextUtils.isEmpty(deviceParams.getPetFeedPlanList())) {
            return list;
        }
        try {
            // A parse failure is logged and keeps the empty list from above; a null result is also
            // turned into an empty list below.
            list = JsonUtil.getSingleTimeInfos(new BaseJSONArray(deviceParams.getPetFeedPlanList()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }

    private void refresh() {
        timeList.clear();
        timeList.addAll(readTimeList());
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(timeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(int position, SingleTimeInfo info, boolean add) {
        Bundle bundle = new Bundle();
        // These keys must match what PetFeedTimeAddActivity.initData reads.
        bundle.putBoolean("isAddMode", add);
        bundle.putInt("position", position);
        bundle.putSerializable("SleepTimeInfo", info);
        start2ActivityForResult(PetFeedTimeAddActivity.class, bundle, REQUEST_EDIT);
    }

    private void delete(int position) {
        // Works on a copy, so the shown list stays as it is until the device answers; e.g. with
        // three meals, deleting position 1 sends meals 0 and 2.
        List<SingleTimeInfo> list = new ArrayList<>(timeList);
        list.remove(position);
        showLoading();
        FenrofenUser.getInstance().setFeedTimes(GsonUtil.toJson(list), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                dismissLoading();
                showToast(R.string.toast_set_success);
                // Rereads the cached parameters rather than reusing the list that was sent.
                refresh();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT) {
            refresh();
        }
    }
}
