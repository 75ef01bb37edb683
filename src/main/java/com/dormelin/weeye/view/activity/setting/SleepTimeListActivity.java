/*
 * Lists the periods of one device schedule and lets the user add, edit or delete them. The
 * presenter holds the list it read from the extras, and the adapter reads that list directly for
 * every bind and count. Add and edit open SleepTimeAddActivity with a copy of the extras plus the
 * mode, position and period. On return the presenter reloads from the same extras and the list is
 * refreshed. Delete sends the list without the row through the shared send, and the list refreshes
 * when the result arrives.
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
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSleepTimeListComponent;
import com.dormelin.weeye.di.modules.setting.SleepTimeAddModule;
import com.dormelin.weeye.presenter.setting.SleepTimeAddContract;
import com.dormelin.weeye.presenter.setting.SleepTimeAddPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The periods of a schedule the device keeps (sleep by default; alarm, chime, lighting,
 * sound-and-light alarm or timed recording as the extras say). A period opens for editing, add
 * opens an empty one, delete sends the list without it.
 */
public class SleepTimeListActivity extends BaseActivity implements SleepTimeAddContract.View {

    /**
     * Request code that onActivityResult uses to recognise a return from the editor.
     */
    private static final int REQUEST_EDIT = 21;

    @Inject
    SleepTimeAddPresenter presenter;

    private RecyclerView.Adapter<Holder> adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_time_list);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The list shares the editor's presenter and module, so both screens read and send
        // schedules the same way.
        DaggerSleepTimeListComponent.builder().sleepTimeAddModule(new SleepTimeAddModule(this)).build().inject(this);
        presenter.initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_schedule));
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_sleep_time);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row has a name text and a delete text.
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                SleepTimeInfo info = presenter.getTimeInfoList().get(position);
                // Fills settings_period with start, end and days, for example "22:00", "07:00" and
                // "Mon, Wed".
                holder.tvName.setText(getString(R.string.settings_period, info.getStartTime(), info.getEndTime(),
                        SleepTimeAddActivity.daysText(SleepTimeListActivity.this, info.getRepeat())));
                // getAdapterPosition is read when the user clicks, so a row that has moved sends
                // its current index.
                holder.itemView.setOnClickListener(v -> open(holder.getAdapterPosition(), info, false));
                holder.tvDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return presenter.getTimeInfoList().size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Add passes the list size as position, so the new period goes at the end.
        findViewById(R.id.tv_add).setOnClickListener(v -> open(presenter.getTimeInfoList().size(), null, true));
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

    private void refresh() {
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(presenter.getTimeInfoList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(int position, SleepTimeInfo info, boolean add) {
        // A copy, so the puts below leave the launch intent's own extras unchanged.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        bundle.putBoolean("isAddMode", add);
        bundle.putInt("position", position);
        // null when adding; the editor then uses its defaults.
        bundle.putSerializable("SleepTimeInfo", info);
        start2ActivityForResult(SleepTimeAddActivity.class, bundle, REQUEST_EDIT);
    }

    private void delete(int position) {
        // A copy, so remove leaves the presenter's own list untouched.
        ArrayList<SleepTimeInfo> list = new ArrayList<>(presenter.getTimeInfoList());
        list.remove(position);
        showLoading();
        SleepTimeAddActivity.send(presenter, GsonUtil.toJson(list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads, including a cancelled edit.
        if (requestCode == REQUEST_EDIT) {
            presenter.initData(this, getIntent().getExtras());
            refresh();
        }
    }

    @Override
    public void showSetSleepTimeList(boolean success) {
        showSetAlarmPlanList(success);
    }

    @Override
    public void showSetAlarmPlanList(boolean success) {
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        // Refreshes on failure too, so the empty text follows the presenter's list.
        refresh();
    }
}
