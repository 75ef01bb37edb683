/*
 * Shows the outcome of the add flow in a SearchResultAdapter and acts on its rows. initData must
 * run first: it stores the context the adapter is built with and the Bundle from which
 * startSearchDevice reads "cameraInfo". startSearchDevice puts that device at the top of the list,
 * then reloads the account's devices to mark it as owned. Adding, renaming and going home each
 * post an RxBus RefreshDevices event so other screens reload.
 */
package com.dormelin.weeye.presenter.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SearchResultAdapter;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;

import javax.inject.Inject;

/**
 * Lists the device the add flow paired (status 1, the user's own) and renames it on the cloud; a
 * device found that is not on the account yet (status 3) is added with its button.
 */
public class SearchDevicePresenter implements SearchDeviceContract.Presenter, SearchResultAdapter.DealImpl {

    private static final String TAG = "SearchDevicePresenter";
    private final SearchDeviceContract.View view;
    private Context context;
    private Bundle bundle;
    private SearchResultAdapter adapter;

    @Inject
    public SearchDevicePresenter(SearchDeviceContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // A null Bundle is replaced by an empty one, so getSerializable in startSearchDevice finds
        // nothing instead of failing.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * Built lazily on first use and reused until finish() clears it; it needs the context from
     * initData, so it must not be called before that.
     */
    public SearchResultAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SearchResultAdapter(context, this);
            adapter.setOnItemClickListener((a, v, position) -> {
                CameraInfo info = adapter.getItem(position);
                // Only a row with status 1 opens the player; a row still at status 3 ignores taps
                // and is handled by its add button through dealDevice.
                if (info != null && info.getAddStatus() == 1) {
                    Bundle play = new Bundle();
                    play.putSerializable("cameraInfo", info);
                    view.goSingleVideoPlayActivity(play);
                }
            });
        }
        return adapter;
    }

    @Override
    public void startSearchDevice() {
        CameraInfo added = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (added != null) {
            // The status depends on the device ID alone: a device whose ID is null or empty
            // becomes 3 and gets an add button, and one with any ID becomes 1.
            added.setAddStatus(TextUtils.isEmpty(added.getDeviceID()) ? 3 : 1);
            getAdapter().addCameraData(0, added);
        }
        // The list the Home tab shows is read again, so the new device appears there.
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                if (view.isViewClose()) {
                    return;
                }
                if (added != null && fenrofenDevice != null) {
                    for (CameraInfo info : fenrofenDevice.getAllList()) {
                        // Rows are matched by serial number; when the device is already on the
                        // account, its row is set to 1 even if its ID was empty, and a device with
                        // no serial is never matched.
                        if (added.getSnNum() != null && added.getSnNum().equals(info.getSnNum())) {
                            getAdapter().setStatusBySn(info.getSnNum(), 1);
                        }
                    }
                }
                // Posted with false here, while the add, rename and go-home paths post true.
                RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                view.onRefreshComplete();
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                if (!view.isViewClose()) {
                    view.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void dealDevice(CameraInfo entity) {
        // Only a row at status 3 is sent to the cloud; a tap on a row at status 1 returns at once.
        if (entity.getAddStatus() != 3) {
            return;
        }
        view.showLoading(context.getString(R.string.toast_wait));
        FenrofenUser.getInstance().addDevice(entity, entity.getDevTypeID(), new IAddDeviceCallback() {
            @Override
            public void onSuccess(int deviceType, String sn, String shareSecret) {
                if (view.isViewClose()) {
                    return;
                }
                view.dismissLoading();
                // The row is found by the serial the SDK returns and set to 1, which also lets a
                // tap on it open the player.
                getAdapter().setStatusBySn(sn, 1);
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }

            @Override
            public void onError(int errorCode, String errorContent) {
                if (view.isViewClose()) {
                    return;
                }
                view.dismissLoading();
                view.showRequestErrorDesc(errorCode);
            }
        });
    }

    @Override
    public void onEditDeviceClick(CameraInfo entity) {
        view.editDevice(entity);
    }

    @Override
    public void renameDeviceNickname(CameraInfo cameraInfo, String nickname) {
        FenrofenUser.getInstance().renameDevice(cameraInfo.getSnNum(), cameraInfo.getDevTypeID(), nickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose()) {
                    return;
                }
                view.dismissLoading();
                // The new name is written into the CameraInfo only after the cloud accepts it, and
                // then the adapter redraws that row.
                cameraInfo.setDeviceName(nickname);
                getAdapter().changeDeviceName(cameraInfo);
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The failure is logged before the closed-view check, so it is recorded even when
                // the screen is gone.
                Logger.i(TAG, "rename failed " + errorCode + " " + errorMsg);
                if (view.isViewClose()) {
                    return;
                }
                view.dismissLoading();
                view.showRequestErrorDesc(errorCode);
            }
        });
    }

    @Override
    public void goBackHome() {
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        RxBus.getInstance().post(new RxEvent.EventFinish());
        // CLEAR_TOP with SINGLE_TOP brings the existing main activity forward and drops the
        // screens above it; the current activity is then finished directly when the context is
        // one.
        ARouterUtil.goActivity(AppSkip.MAIN_ACTIVITY, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void finish() {
        // Dropping the adapter means the next getAdapter call builds a new, empty one.
        adapter = null;
    }
}
