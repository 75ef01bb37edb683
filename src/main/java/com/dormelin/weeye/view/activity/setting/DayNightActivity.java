package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Day and night mode of the image (auto, colour, black and white).
 */
public class DayNightActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_des) TextView tv_des;
    private ItemSelectAdapter itemSelectAdapter;
    private final List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h265);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        String[] names = getResources().getStringArray(R.array.day_night_mode);
        int[] values = getResources().getIntArray(R.array.day_night_mode_value);
        for (int i = 0; i < names.length; i++) {
            addItem(values[i], names[i]);
        }
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        for (int i = 0; deviceParams != null && i < settingItemInfoList.size(); i++) {
            if (settingItemInfoList.get(i).getValue() == deviceParams.getDayNightMode()) {
                index = i;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_choose_mode));
        tv_des.setVisibility(View.GONE);
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showLoading();
                setValue(i);
            }
        });
    }

    private void addItem(int value, String name) {
        SettingItemInfo settingItemInfo = new SettingItemInfo();
        settingItemInfo.setValue(value);
        settingItemInfo.setName(name);
        settingItemInfoList.add(settingItemInfo);
    }

    private void setValue(int position) {
        FenrofenUser.getInstance().setDayNightMode(settingItemInfoList.get(position).getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                index = position;
                runOnUiThread(() -> showResult(true));
            }

            @Override
            public void onFailed(int i, String s) {
                if (isViewClose()) return;
                runOnUiThread(() -> showResult(false));
            }
        });
    }

    private void showResult(boolean success) {
        dismissLoading();
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();
        showToast(getString(success ? R.string.toast_set_success : R.string.toast_setting_fail));
    }

    /**
     * The caller refreshes its rows on RESULT_OK.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
