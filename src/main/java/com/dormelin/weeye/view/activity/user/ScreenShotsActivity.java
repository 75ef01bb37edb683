/*
 * The list is rebuilt in every onResume, so it also refreshes when the screen comes back from
 * another one. loadFiles collects the media files from the album root and the device folders and
 * wraps each in a FileInfo. It sorts them, numbers one section per distinct day and hands them to
 * the adapter. Edit mode lives in isEditStatus and isSelectAll: the title button and the
 * select-all row flip them, and the adapter reports back through showAllSelected and
 * showAllNotSelected so the select-all icon matches the rows. Deletion reads the adapter's
 * selected children, removes the files after a confirmation and reloads.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone album: the snapshots (.jpg) and recordings (.mp4) the app saved, newest day first.
 * With "deviceID" only that device's folder is listed, otherwise every device's. The title bar
 * button switches to edit mode, where files are selected and deleted.
 */
public class ScreenShotsActivity extends BaseActivity implements ScreenShotsAdapter.SelectStatusListener {
    public static final String PHOTO_SUFFIX = ".jpg";
    public static final String VIDEO_SUFFIX = ".mp4";
    /**
     * Empty means no device filter; initData sets it in onCreate, before the first load in
     * onResume.
     */
    protected String deviceId = "";
    private ScreenShotsAdapter adapter;
    private View layoutDelete;
    private TextView tvEmpty;
    private ImageView ivSelectAll;
    private boolean isEditStatus;
    private boolean isSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shots);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_phone_album));
        RecyclerView recyclerView = findViewById(R.id.rv_screen_shots);
        layoutDelete = findViewById(R.id.layout_delete);
        tvEmpty = findViewById(R.id.tv_pic_none);
        ivSelectAll = findViewById(R.id.iv_select_all);
        adapter = new ScreenShotsAdapter(this);
        recyclerView.setLayoutManager(new GroupedGridLayoutManager(this, 3, adapter));
        recyclerView.setAdapter(adapter);
        ivSubmit.setImageResource(R.drawable.drawable_delete);
        // One button both enters and leaves edit mode; its icon swaps between the delete and
        // cancel drawables to show what the next tap will do.
        ivSubmit.setOnClickListener(v -> {
            if (isEditStatus) {
                showNoEditor();
            } else {
                showEditor();
            }
        });
        findViewById(R.id.ll_select_all_layout).setOnClickListener(v -> {
            // Status 1 marks every child selected and 0 clears them all; confirmDelete later reads
            // status 1 as selected.
            isSelectAll = !isSelectAll;
            adapter.setSelectStatus(isSelectAll ? 1 : 0);
            showSelectAll();
        });
        findViewById(R.id.iv_delete).setOnClickListener(v -> confirmDelete());
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to the empty string, so a bundle without it still lists
            // every device.
            deviceId = bundle.getString("deviceID", "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFiles();
    }

    /**
     * The files directly in the album folder, then those of the device's folder (or of every
     * device folder), grouped into one section per day.
     */
    private void loadFiles() {
        String root = FileUtil.getInstance().getScreenshotsVideosPath();
        List<File> files = new ArrayList<>();
        // Media lying directly in the root are included whether or not a device is given.
        addMedia(files, new File(root));
        if (TextUtils.isEmpty(deviceId)) {
            // Only one level of subfolders is scanned; files nested deeper are not listed.
            File[] dirs = new File(root).listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    addMedia(files, dir);
                }
            }
        } else {
            // If the device folder does not exist, addMedia adds nothing from it.
            addMedia(files, new File(root, deviceId));
        }
        List<FileInfo> infos = new ArrayList<>();
        for (File file : files) {
            FileInfo info = new FileInfo();
            info.setPath(file.getPath());
            info.setChangeTime(file.lastModified());
            // This day string is the grouping key below, so two files with the same day text share
            // a section.
            info.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
            infos.add(info);
        }
        // The section numbers depend on this order, so sorting must come before the loop that
        // assigns them.
        Collections.sort(infos);
        // Each new day gets the next index in the order it first appears: sorted days A, A, B give
        // sections 0, 0, 1.
        Map<String, Integer> sections = new HashMap<>();
        for (FileInfo info : infos) {
            Integer section = sections.get(info.getTime());
            if (section == null) {
                section = sections.size();
                sections.put(info.getTime(), section);
            }
            info.setSection(section);
        }
        adapter.setDatas(infos);
        tvEmpty.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
        // With nothing to show, the edit button is hidden, so edit mode cannot be entered on an
        // empty album.
        ivSubmit.setVisibility(infos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static void addMedia(List<File> out, File dir) {
        // listFiles returns null for a missing or unreadable folder, hence the check below; empty
        // files and names not ending exactly in .jpg or .mp4 (the match is case-sensitive) are
        // skipped.
        File[] files = dir.listFiles(f -> f.isFile() && f.length() > 0
                && (f.getName().endsWith(PHOTO_SUFFIX) || f.getName().endsWith(VIDEO_SUFFIX)));
        if (files != null) {
            Collections.addAll(out, files);
        }
    }

    private void confirmDelete() {
        List<FileInfo> selected = new ArrayList<>();
        // Selection is read from the adapter's rows, status 1 meaning selected.
        for (FileInfo info : adapter.getChildFileInfos()) {
            if (info.getStatus() == 1) {
                selected.add(info);
            }
        }
        // No dialog is shown when nothing is selected.
        if (selected.isEmpty()) {
            showToast(R.string.toast_unselect);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.alert_delete_file_sure)
                .setPositiveButton(R.string.com_delete, (dialog, which) -> {
                    for (FileInfo info : selected) {
                        new File(info.getPath()).delete();
                    }
                    showToast(R.string.toast_delete_success);
                    // Leaving edit mode before reloading resets select-all, so the new list starts
                    // with nothing marked.
                    showNoEditor();
                    loadFiles();
                })
                .setNegativeButton(R.string.live_cancel, null)
                .show();
    }

    @Override
    public void showEditor() {
        isEditStatus = true;
        layoutDelete.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_cancel);
        adapter.refreshEditStatus(true);
    }

    private void showNoEditor() {
        isEditStatus = false;
        // Reset so the next edit session starts with select-all off.
        isSelectAll = false;
        showSelectAll();
        layoutDelete.setVisibility(View.GONE);
        ivSubmit.setImageResource(R.drawable.drawable_delete);
        adapter.refreshEditStatus(false);
    }

    private void showSelectAll() {
        ivSelectAll.setImageResource(isSelectAll ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
    }

    @Override
    public void showAllSelected() {
        isSelectAll = true;
        showSelectAll();
    }

    @Override
    public void showAllNotSelected() {
        isSelectAll = false;
        showSelectAll();
    }
}
