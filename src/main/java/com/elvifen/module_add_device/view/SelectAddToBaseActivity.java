/*
 * Lists the cached devices that pass the base checks and lets the user pick one or go to the
 * router instead. Both paths copy the incoming extras, mark Bluetooth distribution and open the
 * next step. Picking a base also adds the chosen CameraInfo and the base flags, and goes to
 * BleSearchDeviceActivity. A RESULT_OK coming back from the next step is passed up, and this
 * screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

/**
 * A camera found over Bluetooth that can also join a base station or NVR: the user's own bases
 * are offered, or the router instead.
 */
public class SelectAddToBaseActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_add_to_base);
        // Falls back to an empty Bundle when no extras arrived, so the copies below never get
        // null.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_select_base_title));
        List<CameraInfo> bases = new ArrayList<>();
        // A cached device is listed only when it is a master, its getSba() is above zero and
        // isNvrOrBase accepts it. With none, the list is empty and only the router option leads
        // on.
        for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
            if (info.isMaster() && info.getSba() > 0 && FenrofenDeviceUtil.isNvrOrBase(info)) {
                bases.add(info);
            }
        }
        RecyclerView rvBase = findViewById(R.id.rv_base);
        BaseAdapter adapter = new BaseAdapter();
        adapter.setNewData(bases);
        // Taps flagged by NoDoubleClickUtil are dropped so one base cannot start two searches.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                addToBase(adapter.getItem(position));
            }
        });
        rvBase.setLayoutManager(new LinearLayoutManager(this));
        rvBase.setAdapter(adapter);
        findViewById(R.id.tv_to_router).setOnClickListener(v -> {
            // A copy is changed, not the activity's bundle, so returning here and choosing again
            // starts from the original extras.
            Bundle next = new Bundle(bundle);
            next.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
            intoNextStep(AddDeviceGetWifiListActivity.class, next, 35);
        });
    }

    private void addToBase(CameraInfo base) {
        // Same copy rule as the router path, plus the base flags and the chosen base.
        Bundle next = new Bundle(bundle);
        next.putBoolean(StringConstants.CAN_ADD_TO_BASE, true);
        next.putInt(StringConstants.ADD_TO_BASE_TYPE, 2);
        next.putSerializable(StringConstants.BASE_INFO, base);
        next.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
        intoNextStep(BleSearchDeviceActivity.class, next, 35);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result closes this screen; any other result leaves the user here to
        // choose again.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private static class BaseAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

        BaseAdapter() {
            super(R.layout.item_base_device);
        }

        @Override
        protected void convert(BaseViewHolder helper, CameraInfo item) {
            // Each row shows only the device name.
            helper.setText(R.id.tvDeviceName, item.getDeviceName());
        }
    }
}
