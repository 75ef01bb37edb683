/*
 * Lets the user choose the camera's sleep mode and reach its schedule. onCreate injects the
 * presenter through a component built around this view, then the presenter reads the extras.
 * initView builds one row per mode the presenter lists. A row tap asks the presenter to set that
 * mode's tag, and the result comes back through showSetSleepMode, which re-reads the mode and
 * moves the mark. The schedule entry is visible only for the "time" mode and opens the period
 * list.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.app_bean.SleepMethodInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSleepModeComponent;
import com.dormelin.weeye.di.modules.setting.SleepModeModule;
import com.dormelin.weeye.presenter.setting.SleepModeContract;
import com.dormelin.weeye.presenter.setting.SleepModePresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sleep (privacy) mode: the lens always on, always off, or off by schedule; with the schedule, its
 * periods are edited in the sleep-time list.
 */
public class SleepModeActivity extends BaseActivity implements SleepModeContract.View {

    @Inject
    SleepModePresenter presenter;

    private final List<SettingItemInfo> modes = new ArrayList<>();
    private ItemSelectAdapter adapter;
    private View layoutSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_mode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Must come before presenter.initData, since presenter is null until injection.
        DaggerSleepModeComponent.builder().sleepModeModule(new SleepModeModule(this)).build().inject(this);
        presenter.initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_sleep_mode));
        // Without a camera the screen closes, and the return keeps the rest of initView from
        // running.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        for (SleepMethodInfo method : presenter.getSleepModeList()) {
            SettingItemInfo item = new SettingItemInfo(method.getTag(), method.getName());
            item.setDes(method.getDesc());
            modes.add(item);
        }
        // The first row is only a starting item and needs at least one mode; showMode sets the
        // real mark.
        adapter = new ItemSelectAdapter(this, modes.get(0));
        adapter.setItemType(1);
        RecyclerView recyclerView = findViewById(R.id.recycler_sleep_mode);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(modes);
        adapter.setOnItemClickListener((a, view, position) -> {
            showLoading();
            // The loading indicator stays until the presenter calls showSetSleepMode.
            presenter.setSleepMode(modes.get(position).getValue());
        });
        layoutSchedule = findViewById(R.id.layout_sleep_schedule);
        layoutSchedule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // Tells the period list to work on the sleep schedule of this camera.
            bundle.putBoolean("isSleepMode", true);
            start2Activity(SleepTimeListActivity.class, bundle);
        });
        showMode();
    }

    private void showMode() {
        String mode = presenter.getSleepMode();
        // Maps the mode string to a row value: "on" 1, "time" 2, "geographic" 3, anything else
        // including null 0. For example, "time" gives 2, which also shows the schedule entry.
        int value = "on".equals(mode) ? 1 : "time".equals(mode) ? 2 : "geographic".equals(mode) ? 3 : 0;
        for (SettingItemInfo item : modes) {
            // When no row has the mapped value, the adapter keeps its previous item.
            if (item.getValue() == value) {
                adapter.setItem(item);
            }
        }
        adapter.notifyDataSetChanged();
        layoutSchedule.setVisibility(value == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSetSleepMode(boolean success) {
        dismissLoading();
        showToast(success ? R.string.toast_set_success : R.string.toast_setting_fail);
        // Runs on failure too, so the mark follows whatever mode the presenter now reports.
        showMode();
    }
}
