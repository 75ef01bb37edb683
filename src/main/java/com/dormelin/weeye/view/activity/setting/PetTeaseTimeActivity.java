/*
 * Edits the device's tease plan, kept in the list `times` that backs the list view. initData fills
 * that list from the JSON array in the cached device parameters. Only then does initView build the
 * adapter over the same list, so the order of the two calls in onCreate matters. A tap on add
 * opens a 24-hour picker starting at 08:00 and inserts the picked time if it is new. A long press
 * removes a row. Save sends the whole list as one JSON array string, and only a success closes the
 * screen with RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.dormelin.weeye.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The times of day the pet camera starts teasing: the tease plan, a JSON array of "HH:mm".
 * A tap adds a time, a long press removes one; save sends the plan and returns RESULT_OK.
 */
public class PetTeaseTimeActivity extends BaseActivity {

    /**
     * The adapter and every handler share this list. Each change made after initView is followed
     * by notifyDataSetChanged so the rows match the list.
     */
    private final List<String> times = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_tease_time);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // With no cached parameters or an empty plan, the list starts empty. If the plan fails to
        // parse part way through, the entries read before the exception are kept.
        if (params == null || TextUtils.isEmpty(params.getTeasePlan())) {
            return;
        }
        try {
            BaseJSONArray array = new BaseJSONArray(params.getTeasePlan());
            for (int i = 0; i < array.length(); i++) {
                times.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_tease_pet_manager));
        ListView listView = findViewById(R.id.lv_time);
        // The adapter wraps `times` itself, so handlers edit the list directly instead of going
        // through the adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, times);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // The position comes from the list view and matches the list index, because both show
            // the same list in the same order.
            times.remove(position);
            adapter.notifyDataSetChanged();
            return true;
        });
        TextView tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(v -> new TimePickerDialog(this, (picker, hour, minute) -> {
            // The time is zero-padded with a fixed locale, so 9:05 becomes "09:05". Strings of
            // equal width make the plain string sort below chronological and let contains catch a
            // duplicate.
            String time = String.format(Locale.US, "%02d:%02d", hour, minute);
            if (!times.contains(time)) {
                times.add(time);
                Collections.sort(times);
                adapter.notifyDataSetChanged();
            }
        }, 8, 0, true).show());
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> savePlan());
    }

    private void savePlan() {
        showLoading();
        // On failure the screen stays open with the list unchanged, so the user can save again.
        FenrofenUser.getInstance().setTeasePlan(new JSONArray(times).toString(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }
}
