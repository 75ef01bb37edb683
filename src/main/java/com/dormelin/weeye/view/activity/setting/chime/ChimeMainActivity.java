/*
 * Lists the devices paired to a chime and lets the user pair more, unpair one, or open the chime's
 * settings. The chime comes from the "cameraInfo" extra, or from the SDK's current device when
 * that extra is missing, and the screen closes at once if neither gives one. loadSubDevices
 * refills the shared subDevices list from the SDK, and showSubDevices then toggles the empty
 * layout and refreshes the adapter, which reads that same list by position. Pull-to-refresh and a
 * successful pairing both run loadSubDevices again, while a successful unpairing removes only the
 * one entry locally.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityChimeMainBinding;
import com.dormelin.weeye.databinding.ItemChimeDevicelistBinding;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The chime's own screen: the doorbells and cameras that ring it, each of which can be unpaired,
 * and the way to its settings.
 */
public class ChimeMainActivity extends BaseActivity {
    private static final String TAG = "ChimeMainActivity";

    private ActivityChimeMainBinding binding;
    private CameraInfo chimeInfo;
    /**
     * Owned by the activity and read directly by the adapter, so it must only be changed on the
     * main thread and followed by showSubDevices to keep the list view in step.
     */
    private final List<CameraInfo> subDevices = new ArrayList<>();
    private final SubDeviceAdapter adapter = new SubDeviceAdapter();

    /**
     * Opens the chime's screen with the chime as the SDK's current device.
     */
    public static void start(Context context, CameraInfo cameraInfo) {
        // Sets the SDK's current device before starting, so initData still has a fallback if the
        // extra is missing.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        Intent intent = new Intent(context, ChimeMainActivity.class);
        intent.putExtra("cameraInfo", cameraInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChimeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        chimeInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        if (chimeInfo == null) {
            chimeInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // initData runs first, so a null here means neither the extra nor the SDK gave a chime;
        // nothing below may run without it, since the SDK calls use its device ID.
        if (chimeInfo == null) {
            finish();
            return;
        }
        setTitle(chimeInfo.getDeviceName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadSubDevices);
        binding.addNoSuit.setOnClickListener(v -> bindSubDevices());
        if (ivSubmit != null) {
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_setting_customer_2);
            ivSubmit.setOnClickListener(v -> {
                // ChimeSettingActivity reads its chime from the SDK's current device, so that is
                // set back to this chime right before opening it.
                FenrofenUser.getInstance().setCameraInfo(chimeInfo);
                startActivity(new Intent(this, ChimeSettingActivity.class));
            });
        }
        loadSubDevices();
    }

    private void loadSubDevices() {
        FenrofenUser.getInstance().getChimeAddedSubDevices(chimeInfo.getDeviceID(), new IBaseModelCallback<List<CameraInfo>>() {
            @Override
            public void onSuccess(List<CameraInfo> data) {
                runOnUiThread(() -> {
                    // The list is cleared before refilling, so a null result shows the empty
                    // layout rather than old entries.
                    subDevices.clear();
                    if (data != null) {
                        subDevices.addAll(data);
                    }
                    showSubDevices();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.e(TAG, "getChimeAddedSubDevices " + errorCode + " " + errorMsg);
                runOnUiThread(() -> {
                    // On failure the previous entries stay, but showSubDevices still runs so the
                    // refresh spinner stops.
                    showSubDevices();
                    showToast(R.string.toast_fail);
                });
            }
        });
    }

    private void showSubDevices() {
        if (isViewClose()) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.layoutNoDevices.setVisibility(subDevices.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(subDevices.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Pairs the cameras waiting for the chime, then lists them again.
     */
    private void bindSubDevices() {
        // bindChimeSubDevices takes no chime ID, so the SDK's current device is pointed at this
        // chime before the call.
        FenrofenUser.getInstance().setCameraInfo(chimeInfo);
        FenrofenUser.getInstance().bindChimeSubDevices(this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The result string is not read; the list is fetched again to show what was
                // paired.
                runOnUiThread(() -> loadSubDevices());
            }

            @Override
            public void onError(int errorCode, String error) {
                runOnUiThread(() -> showToast(R.string.toast_fail));
            }
        });
    }

    private void unbind(CameraInfo subDevice) {
        FenrofenUser.getInstance().unbindChimeSubDevices(chimeInfo.getDeviceID(), subDevice.getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    // Removes the entry by equals on the CameraInfo captured when the row was
                    // bound, without fetching the list again.
                    subDevices.remove(subDevice);
                    showSubDevices();
                    showToast(R.string.toast_operation_success);
                });
            }

            @Override
            public void onError(int errorCode, String error) {
                runOnUiThread(() -> showToast(R.string.toast_fail));
            }
        });
    }

    private class SubDeviceAdapter extends RecyclerView.Adapter<SubDeviceAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemChimeDevicelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CameraInfo subDevice = subDevices.get(position);
            holder.item.deviceType.setText(subDevice.getDeviceName());
            holder.item.sn.setText(subDevice.getSnNum());
            // The listener is set again on every bind, so a reused row unpairs the device it now
            // shows.
            holder.item.remove.setOnClickListener(v -> unbind(subDevice));
        }

        @Override
        public int getItemCount() {
            return subDevices.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemChimeDevicelistBinding item;

            Holder(ItemChimeDevicelistBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
