/*
 * Lists the cached devices the user may control and opens the alarm-frequency screen for the one
 * tapped. initView filters the cached device list into devices and shows the empty text when none
 * qualify. An anonymous adapter then reads devices by position for each row. A row tap puts that
 * row's CameraInfo in the extras of AlarmFrequentlyActivity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened from the home list's alarm card: the user picks one of the devices they control, whose
 * alarm-frequency settings then open.
 */
public class SelectDeviceActivity extends BaseActivity {

    /**
     * Filled once in initView and only read afterwards by the adapter, so its size is the item
     * count; it is never cleared, so a second initView call would append the same devices again.
     */
    private final List<CameraInfo> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_select_device));
        for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
            // Devices for which isAllowControl is false are left out, so they neither appear nor
            // keep the empty text hidden.
            if (cameraInfo.isAllowControl()) {
                devices.add(cameraInfo);
            }
        }
        TextView tvEmpty = findViewById(R.id.tv_empty);
        // Shown only when no device passed the filter; the list stays attached with zero items.
        tvEmpty.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The anonymous ViewHolder adds no fields, so each bind looks its three views up
                // again with findViewById.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dev_distribute, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CameraInfo cameraInfo = devices.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(cameraInfo.getDeviceName());
                ((TextView) holder.itemView.findViewById(R.id.tvRoomName)).setText(cameraInfo.getSnNum());
                // A failed icon load falls back to ic_default_ipc; the request is tied to this
                // activity rather than to the row.
                Glide.with(SelectDeviceActivity.this).load(cameraInfo.getDeviceIcon()).error(R.drawable.ic_default_ipc)
                        .into((ImageView) holder.itemView.findViewById(R.id.ivDeviceIcon));
                // The lambda captures the cameraInfo bound here, and a recycled row's listener is
                // replaced on the next bind, so a tap opens the device the row shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(SelectDeviceActivity.this, AlarmFrequentlyActivity.class);
                    Bundle bundle = new Bundle();
                    // The CameraInfo travels as a Serializable under the key "cameraInfo".
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return devices.size();
            }
        });
    }
}
