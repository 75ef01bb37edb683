/*
 * Base for screens that pick one integer setting from a list and write it to the device.
 * Subclasses add the rows through addItem, read the current value from the cached DeviceParams and
 * send a chosen value with a callback. onCreate runs initData before initView because the adapter
 * is built around the row found there. A tap sends that row's value, and index moves to it only on
 * success.
 */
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
 * One device value picked from a list: the row of the cached value is marked, a tap sends the row's
 * value to the device and marks it once the device took it.
 */
public abstract class SingleChoiceSettingActivity extends BaseActivity {

    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_des) TextView tv_des;
    private ItemSelectAdapter itemSelectAdapter;
    private final List<SettingItemInfo> settingItemInfoList = new ArrayList<>();
    /**
     * Position of the marked row in settingItemInfoList; stays 0 when there are no cached params
     * or no row matches.
     */
    private int index = 0;

    /** Adds the rows with addItem. */
    protected abstract void addItems();

    /** The value the device has now. */
    protected abstract int getCachedValue(DeviceParams deviceParams);

    /**
     * String resource id of the screen title.
     */
    protected abstract int getTitleRes();

    /** The description under the title; 0 for none. */
    protected abstract int getDesRes();

    /**
     * The implementation must end in onSuccess or onFailed, because the loading indicator shown
     * before the call is only dismissed through showResult.
     */
    protected abstract void sendValue(int value, ISetDeviceParamsCallback callback);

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
        addItems();
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Runs only while deviceParams is non-null. When several rows share the cached value the
        // last match wins: values [0, 1, 1] with cached 1 give index 2.
        for (int i = 0; deviceParams != null && i < settingItemInfoList.size(); i++) {
            if (settingItemInfoList.get(i).getValue() == getCachedValue(deviceParams)) {
                index = i;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(getTitleRes()));
        if (getDesRes() != 0) {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(getString(getDesRes()));
        } else {
            tv_des.setVisibility(View.GONE);
        }
        // The adapter starts on the row at index, so addItems must have added at least one row.
        itemSelectAdapter = new ItemSelectAdapter(this, settingItemInfoList.get(index));
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(settingItemInfoList);
        // A tap that NoDoubleClickUtil treats as a double click is dropped, so it sends no
        // request.
        itemSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                showLoading();
                setValue(i);
            }
        });
    }

    protected void addItem(int value, String name) {
        SettingItemInfo settingItemInfo = new SettingItemInfo();
        settingItemInfo.setValue(value);
        settingItemInfo.setName(name);
        settingItemInfoList.add(settingItemInfo);
    }

    private void setValue(int position) {
        sendValue(settingItemInfoList.get(position).getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback may arrive after the screen closed; isViewClose keeps it from
                // touching views then.
                if (isViewClose()) return;
                // Written on the callback's thread before the UI work is posted; showResult reads
                // it on the UI thread.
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
        // On failure index still holds the last accepted row, so the mark returns there.
        itemSelectAdapter.setItem(settingItemInfoList.get(index));
        itemSelectAdapter.notifyDataSetChanged();
        showToast(getString(success ? R.string.toast_set_success : R.string.toast_setting_fail));
    }

    /**
     * The caller refreshes its rows on RESULT_OK.
     */
    @Override
    public void finish() {
        // Every exit reports RESULT_OK, whether or not a value changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
