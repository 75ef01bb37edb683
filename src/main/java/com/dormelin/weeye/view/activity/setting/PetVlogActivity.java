/*
 * Lists one camera's vlogs for one month and plays the chosen one. initData takes the camera from
 * the "cameraInfo" extra, or else from the SDK's current camera, and sets the month from
 * "timeAlbumDate" when that value is positive. initView builds the list and the previous and next
 * month buttons; each button shifts `month` and calls loadVlogs. loadVlogs requests the month and
 * posts both callbacks to the UI thread, where a reply is dropped if the screen has closed or a
 * newer request has started. The static instance lets other code reach the open screen, for
 * example to call loginOut.
 */
package com.dormelin.weeye.view.activity.setting;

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
import com.fenrofen.base.entity.app_bean.VlogListBean;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The time album of a camera: the vlogs the cloud made for one month (the month of "timeAlbumDate",
 * else this month), newest first; the chosen day's vlog is loaded into the player. One instance at a
 * time, closed when the account logs out.
 */
public class PetVlogActivity extends BaseActivity {

    /**
     * Set in onCreate. onDestroy clears it only while it still points to this screen, so
     * destroying an older screen never clears a newer one.
     */
    private static PetVlogActivity instance;

    private final List<VlogListBean.TimeTrajectoryDTO> vlogList = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private CameraInfo cameraInfo;
    private long timeAlbumDate;
    private final Calendar month = Calendar.getInstance();
    /**
     * Each loadVlogs call increments this and captures the new value. A reply whose captured value
     * is no longer current was overtaken by a later month switch and is ignored, so fast taps on
     * previous or next never show an older month's list.
     */
    private int loadSeq;
    private TextView tvMonth;
    private TextView tvEmpty;
    private JzvdStd jzVideo;

    public static PetVlogActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_pet_vlog);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
            timeAlbumDate = extras.getLong("timeAlbumDate", 0);
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        // A missing, zero or negative timeAlbumDate leaves `month` at the current time. The value
        // is read as epoch milliseconds.
        if (timeAlbumDate > 0) {
            month.setTimeInMillis(timeAlbumDate);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.cloud_storage_advantage_time_album));
        tvMonth = findViewById(R.id.tv_month);
        tvEmpty = findViewById(R.id.tv_empty);
        jzVideo = findViewById(R.id.jz_video);
        RecyclerView recyclerView = findViewById(R.id.rv_vlog);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout is shared with another list. Holder hides that layout's delete
                // control.
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                VlogListBean.TimeTrajectoryDTO item = vlogList.get(position);
                holder.tvName.setText(item.getVideoDay());
                // Tapping a row only loads its URL into the player. The list order and the month
                // stay as they are.
                holder.itemView.setOnClickListener(v -> play(item));
            }

            @Override
            public int getItemCount() {
                return vlogList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_prev_month).setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            loadVlogs();
        });
        findViewById(R.id.tv_next_month).setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            loadVlogs();
        });
        loadVlogs();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_message_name);
            itemView.findViewById(R.id.tv_message_delete).setVisibility(View.GONE);
        }
    }

    private void loadVlogs() {
        final int seq = ++loadSeq;
        // The request key uses Locale.US so its digits stay ASCII: six digits, the year followed
        // by the zero-padded month. The title uses the device locale.
        String yearMonth = new SimpleDateFormat("yyyyMM", Locale.US).format(month.getTime());
        tvMonth.setText(new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(month.getTime()));
        showLoading();
        // With no camera, an empty device ID is sent.
        FenrofenUser.getInstance().getVlogList(cameraInfo == null ? "" : cameraInfo.getDeviceID(), yearMonth, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    if (isViewClose() || seq != loadSeq) return;
                    dismissLoading();
                    vlogList.clear();
                    VlogListBean bean = TextUtils.isEmpty(result) ? null : GsonUtil.fromJson(result, VlogListBean.class);
                    if (bean != null && bean.getTimeTrajectory() != null) {
                        for (VlogListBean.TimeTrajectoryDTO item : bean.getTimeTrajectory()) {
                            // Entries without a URL are dropped, because play needs one.
                            if (!TextUtils.isEmpty(item.getUrl())) {
                                vlogList.add(item);
                            }
                        }
                    }
                    // Sorted by videoDate in descending order, so the newest vlog is at index 0.
                    Collections.sort(vlogList, (a, b) -> Long.compare(b.getVideoDate(), a.getVideoDate()));
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(vlogList.isEmpty() ? View.VISIBLE : View.GONE);
                    // The newest vlog is the default. The loop then switches to an entry whose
                    // videoDate equals timeAlbumDate exactly, taking the last such entry if there
                    // are several. After a month switch usually nothing matches, so the newest
                    // vlog plays.
                    VlogListBean.TimeTrajectoryDTO chosen = vlogList.isEmpty() ? null : vlogList.get(0);
                    for (VlogListBean.TimeTrajectoryDTO item : vlogList) {
                        if (timeAlbumDate > 0 && item.getVideoDate() == timeAlbumDate) {
                            chosen = item;
                        }
                    }
                    if (chosen != null) {
                        play(chosen);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                runOnUiThread(() -> {
                    if (isViewClose() || seq != loadSeq) return;
                    dismissLoading();
                    vlogList.clear();
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.VISIBLE);
                    // On error the list is cleared and all players are released, so nothing from
                    // the previous month keeps playing.
                    Jzvd.releaseAllVideos();
                    showRequestErrorDesc(code);
                });
            }
        });
    }

    private void play(VlogListBean.TimeTrajectoryDTO item) {
        jzVideo.setUp(item.getUrl(), item.getVideoDay());
    }

    public void loginOut() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
