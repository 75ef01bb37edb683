/*
 * Lists the devices for which isMaster returns true and opens the share screen of a tapped device
 * with its id and name. The list reloads from FenrofenUser on every resume and on pull-to-refresh.
 * A successful load converts the result to CameraInfo, filters it into one list that the adapter
 * reads and hides the error layout. A failed load keeps the previous rows and makes the error
 * layout visible with a description of the code. Both callbacks return early when isViewClose
 * reports the view gone, since they touch the binding.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.databinding.FragmentDeviceShareBinding;
import com.dormelin.weeye.databinding.ItemDeviceShareBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The share page of the device share tab: the account's own devices; one opens the share screen
 * of that device. A failed load shows its error in place of the list.
 */
public class DeviceShareFragment extends BaseFragment {

    private FragmentDeviceShareBinding binding;
    /**
     * Changed only by a successful load, and each change is followed by notifyDataSetChanged so
     * the adapter's count matches.
     */
    private final List<CameraInfo> devices = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeviceShareBinding.inflate(inflater, container, false);
        binding.rvShare.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.rvShare.setAdapter(new DeviceAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadDevices);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up devices added or removed on other screens while this
        // one was hidden.
        loadDevices();
    }

    private void loadDevices() {
        // The spinner is turned on here for both callers, so a load started from onResume shows it
        // too; each callback turns it off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                // The callback can arrive after the view is destroyed, and the binding would then
                // belong to a dead view, so nothing is touched.
                if (isViewClose()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A success hides an error layout left over from an earlier failed load.
                binding.layoutLoadFailed.setVisibility(View.GONE);
                devices.clear();
                for (CameraInfo info : JsonUtil.FenrofenDeviceToCameraInfo(fenrofenDevice)) {
                    if (info.isMaster()) {
                        devices.add(info);
                    }
                }
                binding.rvShare.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (isViewClose()) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.layoutLoadFailed.setVisibility(View.VISIBLE);
                // CommonUtils turns the numeric code into a readable description; errMsg is not
                // shown.
                binding.tvErrorText.setText(CommonUtils.getRequestDesc(getContext(), errCode));
            }
        });
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {
        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(ItemDeviceShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            CameraInfo info = devices.get(position);
            holder.item.tvDeviceName.setText(info.getDeviceName());
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The share screen receives the id as a long, so the string id from CameraInfo is
                // parsed here.
                bundle.putLong("deviceID", Long.parseLong(info.getDeviceID()));
                bundle.putString("deviceName", info.getDeviceName());
                ARouterUtil.goActivity(AppSkip.SHARE_TYPE_ACTIVITY, bundle);
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    /**
     * Keeps the item binding so the row's views are reached through its fields rather than
     * findViewById.
     */
    private static class DeviceHolder extends RecyclerView.ViewHolder {
        final ItemDeviceShareBinding item;

        DeviceHolder(ItemDeviceShareBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
