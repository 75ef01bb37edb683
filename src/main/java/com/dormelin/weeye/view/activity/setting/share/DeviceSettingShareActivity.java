/*
 * Lists the users a device is shared with and withdraws shares in bulk. The device comes from the
 * cameraInfo extra or, failing that, from FenrofenUser's current camera. The list reloads on each
 * onResume, on swipe-to-refresh, and after deletions end. Network callbacks move to the UI thread
 * and are dropped once isViewClose reports the screen closed. Picked shares are withdrawn one
 * after another through cancelShares; the first error stops the chain.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareInfoForMultiSelect;
import com.dormelin.weeye.databinding.ActivityDeviceSettingShareBinding;
import com.dormelin.weeye.view.adapter.DeviceSettingShareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a device is shared with (route /app/device/share/activity). "Share" opens the share-type
 * screen; the title's right text switches to delete mode, where the picked users' shares are withdrawn.
 */
public class DeviceSettingShareActivity extends BaseActivity {

    private ActivityDeviceSettingShareBinding binding;
    private CameraInfo cameraInfo;
    private DeviceSettingShareAdapter adapter;
    private final ArrayList<DeviceShareInfoForMultiSelect> shareList = new ArrayList<>();
    private boolean isDeleteState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceSettingShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        initData();
        // initData has already tried both sources. Every request below uses the device ID, so
        // without a device the screen closes.
        if (cameraInfo == null) {
            finish();
            return;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up shares added on the share-type screen when the user comes
        // back.
        if (cameraInfo != null) {
            loadShareList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_share));
        adapter = new DeviceSettingShareAdapter(R.layout.item_device_setting_share, shareList);
        adapter.setOnDeleteClickListener(new DeviceSettingShareAdapter.OnDeleteClickListener() {
            @Override
            public void onPermissionClick(long shareUserID, int shareAccessSign, String shareCustomerAccess) {
            }

            @Override
            public void onSelectClick(int position, boolean isSelect) {
            }
        });
        binding.rvShare.setLayoutManager(new LinearLayoutManager(this));
        binding.rvShare.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadShareList);
        binding.tvGoShare.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            Bundle bundle = new Bundle();
            bundle.putInt("key_share_type", 0);
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putLong("deviceID", Long.parseLong(cameraInfo.getDeviceID()));
            bundle.putString("deviceName", cameraInfo.getDeviceName());
            ARouterUtil.goActivity(AppSkip.SHARE_TYPE_ACTIVITY, bundle);
        });
        // Delete mode is reached only through rightText; without it, the screen only shows the
        // list.
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(R.string.com_delete);
            rightText.setOnClickListener(v -> onDeleteClick());
        }
    }

    private void loadShareList() {
        FenrofenUser.getInstance().getShareListForDevice(cameraInfo.getDeviceID(), new IShareUserListCallback() {
            @Override
            public void onSuccess(ArrayList<ShareUserInfo> shareUserInfos) {
                // Results that arrive after the screen has closed are ignored.
                if (isViewClose()) return;
                runOnUiThread(() -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // The list is rebuilt from new wrappers, so picks made in delete mode do not
                    // survive a reload; a null result empties the list.
                    shareList.clear();
                    if (shareUserInfos != null) {
                        for (ShareUserInfo info : shareUserInfos) {
                            shareList.add(new DeviceShareInfoForMultiSelect(info));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The empty-state text shows only when no shared user remains.
                    binding.tvErrorText.setVisibility(shareList.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (isViewClose()) return;
                runOnUiThread(() -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    /**
     * The first tap enters delete mode; the next withdraws the picked shares, or leaves the mode when
     * none is picked.
     */
    private void onDeleteClick() {
        if (!isDeleteState) {
            setDeleteState(true);
            return;
        }
        List<DeviceShareInfoForMultiSelect> picked = new ArrayList<>();
        for (DeviceShareInfoForMultiSelect item : shareList) {
            // Picks are read from each item's isSelected flag.
            if (item.isSelected) picked.add(item);
        }
        if (picked.isEmpty()) {
            setDeleteState(false);
            return;
        }
        showLoading();
        // Withdrawal starts at index 0. For example, three picks run cancelShares with 0, 1 and 2,
        // then end at 3.
        cancelShares(picked, 0);
    }

    private void cancelShares(List<DeviceShareInfoForMultiSelect> picked, int index) {
        // Reaching past the last pick means every withdrawal succeeded, so delete mode ends and
        // the list reloads.
        if (index >= picked.size()) {
            dismissLoading();
            setDeleteState(false);
            loadShareList();
            return;
        }
        ShareUserInfo info = picked.get(index).data;
        FenrofenUser.getInstance().cancelShareDevice(String.valueOf(info.getShareUserID()), cameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) return;
                // The next request starts only after this one has succeeded, so the picks are
                // withdrawn strictly in order.
                runOnUiThread(() -> cancelShares(picked, index + 1));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                // A failure stops the remaining picks and reloads the list to show which shares
                // are left; delete mode stays on.
                runOnUiThread(() -> {
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                    loadShareList();
                });
            }
        });
    }

    private void setDeleteState(boolean deleteState) {
        isDeleteState = deleteState;
        if (!deleteState) {
            // Leaving delete mode clears every pick, so none carries over to the next time the
            // mode is entered.
            for (DeviceShareInfoForMultiSelect item : shareList) item.isSelected = false;
        }
        if (rightText != null) {
            rightText.setText(deleteState ? R.string.com_done : R.string.com_delete);
        }
        adapter.setItemState(deleteState);
    }
}
