/*
 * Keeps the screen's list of patrol times in step with the device. load fetches the params, parses
 * the patrol time JSON into the shared patrolList and redraws. Whatever the picker returns,
 * onActivityResult reloads; a delete sends the shortened list and then reloads through
 * showSetTimeList. The list is never edited in place here, so the rows show only what the device
 * last reported.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerRegularlyPatrolComponent;
import com.dormelin.weeye.di.modules.setting.RegularlyPatrolModule;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolContract;
import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Timed patrol of a pan-tilt camera: the times of day it makes its round. A time opens for
 * editing, add opens the time picker (TimeSetPopActivity, which sends the list), delete sends the
 * list without it. patrolList is the list as the device last reported it, which the picker edits.
 */
public class RegularlyPatrolActivity extends BaseActivity implements RegularlyPatrolContract.View {

    /**
     * Request code used for both edit and add, and matched in onActivityResult.
     */
    private static final int REQUEST_TIME = 28;

    /**
     * load replaces this object rather than clearing it, so anything still holding the old
     * reference keeps the old times.
     */
    public static List<PatrolBean> patrolList = new ArrayList<>();

    @Inject
    RegularlyPatrolPresenter presenter;

    private RecyclerView.Adapter<Holder> adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regularly_patrol);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The presenter is injected before initView and load run.
        DaggerRegularlyPatrolComponent.builder().regularlyPatrolModule(new RegularlyPatrolModule(this)).build().inject(this);
        initView();
        load();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_patrol));
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_patrol);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads patrolList on every call, so after load swaps the list,
        // notifyDataSetChanged is enough to show the new one.
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                holder.tvName.setText(patrolList.get(position).getT());
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The row's position goes under the key "postion". It is read at click time,
                    // so it matches the row as it stands after any refresh.
                    bundle.putInt("postion", holder.getAdapterPosition());
                    start2ActivityForResult(TimeSetPopActivity.class, bundle, REQUEST_TIME);
                });
                holder.tvDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return patrolList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Add opens the same picker with no bundle, so no position is passed.
        findViewById(R.id.tv_add).setOnClickListener(v -> start2ActivityForResult(TimeSetPopActivity.class, null, REQUEST_TIME));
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

    /** Reads the patrol times the device holds. */
    private void load() {
        showLoading();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    // A fresh list is built before parsing, so a failed parse leaves it empty
                    // instead of keeping stale times.
                    patrolList = new ArrayList<>();
                    try {
                        String json = deviceParams.getPatrolTimeList();
                        // A null patrol field is read as the empty JSON array, which gives an
                        // empty list and the empty-state text.
                        patrolList.addAll(JsonUtil.getPatrolTimingInfos(new BaseJSONArray(json == null ? "[]" : json)));
                    } catch (Exception e) {
                        // A list that cannot be parsed is printed and dropped; refresh still runs,
                        // so the screen shows the empty state.
                        e.printStackTrace();
                    }
                    refresh();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // The empty text shows only when no times are held, for example after the last one is
        // deleted and the reload confirms it.
        tvEmpty.setVisibility(patrolList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void delete(int position) {
        // Works on a copy, so patrolList still holds the removed time until the reload. With three
        // times, deleting position 1 sends the first and the third.
        List<PatrolBean> list = new ArrayList<>(patrolList);
        list.remove(position);
        showLoading();
        FenrofenUser.getInstance().setTimedPatrol(GsonUtil.toJson(list), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> showSetTimeList(true));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> showSetTimeList(false));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so a cancelled pick costs one extra read and a saved
        // one is always shown.
        if (requestCode == REQUEST_TIME) {
            load();
        }
    }

    @Override
    public void showSetTimeList(boolean success) {
        if (isViewClose()) return;
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        // Reloads after a failure as well, so the rows stay in line with the device.
        load();
    }
}
