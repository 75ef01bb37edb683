/*
 * Shows the user's cameras and NVRs in a pull-to-refresh list that uses one of two presenter
 * adapters. The static isSimpleList flag picks between them: simple mode uses the drag adapter and
 * turns on long-press reordering and swipe handling, and normal mode uses the plain adapter. A
 * load starts with presenter.postDeviceListData(), and the presenter reports back through
 * refreshDeviceList(), which installs the current adapter, fills the list and shows the add-device
 * empty view when there are no devices. Row actions open the playback, settings and message
 * screens with request codes 10, 8 and 7, and onActivityResult merges results from codes 8 and 10
 * into the presenter's list. A local broadcast with action fenrofen.camera.status_RESH reloads the
 * list, and delete confirmations go through shared dialog listeners that read the device stored by
 * showDeleteDeviceDialog.
 */
package com.dormelin.weeye.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.widget.SwipeLayout;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerCameraSquareComponent;
import com.dormelin.weeye.di.modules.device.CameraSquareModule;
import com.dormelin.weeye.presenter.MainContract;
import com.dormelin.weeye.presenter.device.CameraSquareContract;
import com.dormelin.weeye.presenter.device.CameraSquarePresenter;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.adapter.CameraSquareDragAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class CameraSquareFragment extends BaseRecyclerFragment<BaseDeviceInfo> implements CameraSquareContract.View {
    private static final String TAG = "CameraSquareFragment";

    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private RecyclerView recyclerView;
    private CameraSquareDragAdapter.ItemDragHelperCallback itemDragHelperCallback;
    private ImageView iv_switch_list;

    private PromptSharedPreferences promptSp;
    /**
     * Picks which stored device positiveListener deletes. showDeleteDeviceDialog sets it to true
     * when the device is an NVRInfo and to false when it is a CameraInfo.
     */
    private boolean isDeleteNVR = false;
    /**
     * Guards startSingleVideo against opening playback twice. The first call sets it and only
     * onResume clears it, so later taps are ignored until the fragment resumes.
     */
    private boolean isClick;

    public View mFragmentView;
    @Inject
    CameraSquarePresenter presenter;
    private LocalBroadcastManager mBroadcastManager;
    private SwipeLayout.OnSwipeItemTouchListener onSwipeItemTouchListener;
    private MainContract.View mCallback;

    /**
     * Static, so every instance of this fragment shares the list mode. initView loads it per user
     * id from PreferenceUtils and onClick saves it after each toggle. When true, the drag adapter
     * is shown and long-press drag is on.
     */
    private static boolean isSimpleList;

    /**
     * Holds the device waiting for delete confirmation. positiveListener reads only one of these
     * two fields, chosen by isDeleteNVR.
     */
    CameraInfo mDeleteCameraInfo;
    NVRInfo mDeleteNVRInfo;

    /**
     * Registers the status receiver when the fragment object is created, which pairs it with the
     * unregister in onDestroy rather than with the view lifecycle.
     */
    public CameraSquareFragment() {
        registerDeviceStatusReceiver();
    }

    public static CameraSquareFragment newInstance() {
        CameraSquareFragment cameraSquareFragment = new CameraSquareFragment();
        // initData receives getArguments(), and this empty bundle keeps that value non-null.
        cameraSquareFragment.setArguments(new Bundle());
        return cameraSquareFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement MainContract.View, mCallback stays null and the toolbar
        // setup in initView and setUserVisibleHint is skipped.
        if (context instanceof MainContract.View) {
            mCallback = (MainContract.View) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_commom, null);
        // Injection must run before initView, which calls presenter.getDragAdapter(). The module
        // gets this fragment as the view the presenter reports to.
        DaggerCameraSquareComponent.builder().cameraSquareModule(new CameraSquareModule(this)).build().inject(this);
        initData(getContext(), getArguments());
        initView(mFragmentView);
        return mFragmentView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the loading state first. Data is fetched here only when this tab is visible;
        // otherwise setUserVisibleHint can start the load later.
        bindLoading();
        if (getUserVisibleHint()) {
            onRefresh();
        }
    }

    /**
     * Sets up the host toolbar only when this fragment is the visible tab 0. The submit button
     * opens the add-device flow with request code 58, and the left image becomes the list-mode
     * toggle that onClick handles.
     */
    public void initView(View view) {
        requireActivity().findViewById(R.id.tv_right_text).setVisibility(View.GONE);
        if (mCallback != null && mCallback.getTabSelect() == 0 && getUserVisibleHint()) {
            mCallback.showAddDeviceView();

            getActivity().findViewById(R.id.iv_submit).setOnClickListener((View v) -> {
                        Intent intent = new Intent();
                        intent.setClass(getViewContext(), AddSeriesTypeActivity.class);
                        startActivityForResult(intent, 58);
                    }
            );


            iv_switch_list = mCallback.getLeftImageView();
            iv_switch_list.setVisibility(View.VISIBLE);
            iv_switch_list.setOnClickListener(this);
        }

        // The saved list mode is stored per user id. Without user info, the static flag keeps
        // whatever value it last had.
        PreferenceUtils.getInstance().init(getContext());
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            String userId = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
            isSimpleList = PreferenceUtils.getInstance().getIsSimpleList(userId);
        }

        pullToRefreshRecyclerView = view.findViewById(R.id.rv_content);
        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemViewCacheSize(30);

        // Only pull-down refresh is enabled, which is why onPullUpToRefresh is empty.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        pullToRefreshRecyclerView.setPullToRefreshOverScrollEnabled(true);
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });

        // The drag callback always wraps the drag adapter, so long-press reordering only matters
        // in simple mode, where that adapter is the one on screen.
        itemDragHelperCallback = new CameraSquareDragAdapter.ItemDragHelperCallback(presenter.getDragAdapter());
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragHelperCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        // Created here, but only dealItemTouchListener attaches it to the list, and only in simple
        // mode.
        onSwipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        if (isSimpleList) {
            itemDragHelperCallback.setLongPressDragEnabled(true);
            if (iv_switch_list != null) {
                iv_switch_list.setImageResource(R.drawable.btn_playback_list_open);
            }
        } else {
            itemDragHelperCallback.setLongPressDragEnabled(false);
            if (iv_switch_list != null) {
                iv_switch_list.setImageResource(R.drawable.btn_playback_list);
            }
        }
        bindLoading();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // presenter is null until onCreateView injects it. A refresh that arrives earlier, for
        // example from the broadcast receiver, runs only the base refresh.
        if (presenter != null) {
            presenter.postDeviceListData();
        }
    }

    @Override
    public void onEmptyClick(boolean isEmptyData) {
        if (!isEmptyData) {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), AddSeriesTypeActivity.class);
            startActivityForResult(intent, 58);
        } else {
            bindLoading();
            onRefresh();
        }
    }

    @Override
    protected RecyclerView getListView() {
        return recyclerView;
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        // Both adapters belong to the presenter and the choice follows isSimpleList, so callers
        // must call this again after each toggle rather than keep the old result.
        if (isSimpleList) {
            return presenter.getDragAdapter();
        } else {
            return presenter.getAdapter();
        }
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.device_null);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_switch_list:
                // Flips the shared mode and saves it for the current user when one is known. It
                // then rebuilds the list through refreshDeviceList so the other adapter gets
                // installed.
                isSimpleList = !isSimpleList;

                if (FenrofenUser.getInstance().getUserInfo() != null) {
                    String userId = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
                    PreferenceUtils.getInstance().setIsSimpleList(userId, isSimpleList);
                }
                if (isSimpleList) {
                    itemDragHelperCallback.setLongPressDragEnabled(true);
                    iv_switch_list.setImageResource(R.drawable.btn_playback_list_open);
                    refreshDeviceList();
                    showGuideLayout();
                } else {
                    // Leaving simple mode detaches the swipe listener that dealItemTouchListener
                    // added, so swipe handling does not act on the normal list.
                    recyclerView.removeOnItemTouchListener(onSwipeItemTouchListener);
                    itemDragHelperCallback.setLongPressDragEnabled(false);
                    iv_switch_list.setImageResource(R.drawable.btn_playback_list);
                    refreshDeviceList();
                }
                break;
            default:
                break;
        }
    }

    private void showGuideLayout() {

    }

    private void saveGuidePrompt() {
        promptSp.saveSharedPreferences(getContext(), "CameraSquareFragment", "CameraSquareFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view references and unregisters the receiver registered in the constructor.
        // After this, broadcasts no longer reach onRefresh.
        pullToRefreshRecyclerView = null;
        mListHelper = null;
        unRegisterDeviceReceiver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void setRefreshHint() {
        super.setRefreshHint();
        // pullToRefreshRecyclerView exists only after initView and is set to null in onDestroy,
        // hence the check.
        if (pullToRefreshRecyclerView != null) {
            setRefreshHint(pullToRefreshRecyclerView);
            setLoadHints(pullToRefreshRecyclerView);
        }
    }

    public void unRegisterDeviceReceiver() {
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mRefreshReceive);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables startSingleVideo when the user comes back to this screen after a launch.
        isClick = false;
    }

    @Override
    public void startSingleVideo(CameraInfo cameraInfo, int type) {
        if (isClick)
            return;
        isClick = true;
        // Device type ids 4 and 6 get a remote wake-up request first. Its result is ignored and
        // the play screen opens right away.
        if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6) {
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        Intent intent = new Intent(getActivity(), SingleVideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        // onActivityResult handles request code 10 by copying edits made on the play screen back
        // into the list.
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Handles the result from the settings screen. With no data the list reloads from the
            // server; with type 1 in the extras only the presenter's current list is redrawn; any
            // other type does nothing.
            case 8:
                if (data == null) {
                    onRefresh();
                } else {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        int type = b.getInt("type", 0);
                        if (type == 1) {
                            resetList(presenter.getDeviceList());
                        }
                    }
                }
                break;
            case 10:
                // The fragment may be gone by the time playback returns, and in that case no views
                // are touched.
                if (isDetached() || !isAdded()) {
                    return;
                }
                if (data != null) {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        CameraInfo cameraInfo = (CameraInfo) b.getSerializable("cameraInfo");
                        Boolean closePreview = b.getBoolean("closePreview", false);

                        // Copy the changed fields back into the matching camera (NVRs have type id 1)
                        for (int i = 0; i < presenter.getDeviceList().size(); i++) {
                            if (presenter.getDeviceList().get(i).getDevTypeID() == 1) {
                                continue;
                            }
                            CameraInfo cameraInfo2 = (CameraInfo) presenter.getDeviceList().get(i);
                            // Matches devices by their device id string. Only the push setting,
                            // name and update flag are copied; the listed device's other fields
                            // are unchanged.
                            if (cameraInfo2.getDeviceID().equals(cameraInfo.getDeviceID())) {
                                cameraInfo2.setClosePush(cameraInfo.getClosePush());
                                cameraInfo2.setDeviceName(cameraInfo.getDeviceName());
                                cameraInfo2.setUpdateVersion(cameraInfo.isUpdateVersion());
                            }
                        }
                        resetList(presenter.getDeviceList());

                        // Simple mode sets the drag adapter again so every row is rebound, while
                        // the normal adapter is only notified.
                        if (isSimpleList) {
                            if (recyclerView != null) {
                                recyclerView.setAdapter(getListAdapter());
                            }
                        } else {
                            getListAdapter().notifyDataSetChanged();
                        }
                        // After 1000 ms, removes this camera's cached snapshot from Fresco's
                        // memory cache and redraws again, so the row reloads the image file
                        // instead of the in-memory copy. For example, for serial ABC the removed
                        // uri is the cache image path followed by ABC.jpg.
                        new Handler().postDelayed(() -> {
                            if (isDetached() || !isAdded() || null == cameraInfo) {
                                return;
                            }
                            String uri = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";
                            Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse(uri));
                            if (isSimpleList) {
                                if (recyclerView != null) {
                                    recyclerView.setAdapter(getListAdapter());
                                }
                            } else {
                                getListAdapter().notifyDataSetChanged();
                            }
                        }, 1000);
                    }
                }
                break;
        }
    }

    @Override
    public void goSettingActivity(BaseDeviceInfo device) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        // Type id 1 is treated as an NVR. Both kinds open the same settings screen and are told
        // apart by the extra key cameraInfo or NVRInfo. Request code 8 sends the result to
        // onActivityResult.
        if (device.getDevTypeID() != 1) {
            CameraInfo cameraInfo = (CameraInfo) device;
            intent = new Intent(getActivity(), CameraSettingActivity.class);
            bundle.putSerializable("cameraInfo", cameraInfo);
        } else {
            NVRInfo nvrInfo = (NVRInfo) device;
            intent = new Intent(getActivity(), CameraSettingActivity.class);
            bundle.putSerializable("NVRInfo", nvrInfo);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 8);
    }

    @Override
    public void goActivityForResult(Intent intent, int requestcode) {
        startActivityForResult(intent, requestcode);
    }

    @Override
    public void goMessageActivity(CameraInfo cameraInfo) {
        Bundle bundle = new Bundle();
        DeviceMessageStatus deviceMessageStatus = new DeviceMessageStatus();
        deviceMessageStatus.setDeviceUUID(cameraInfo.getDeviceUUID());
        // Long.valueOf parses the device id string and throws NumberFormatException if the id is
        // not numeric.
        deviceMessageStatus.setDeviceID(Long.valueOf(cameraInfo.getDeviceID()));
        deviceMessageStatus.setSnNum(cameraInfo.getSnNum());
        deviceMessageStatus.setUserAccount(cameraInfo.getUserAccount());
        deviceMessageStatus.setDeviceName(cameraInfo.getDeviceName());
        bundle.putSerializable("msgInfo", deviceMessageStatus);
        Intent intent = new Intent(getActivity(), MessageDeviceActivity.class);
        intent.putExtras(bundle);
        // onActivityResult has no case for request code 7, so returning from the message screen
        // changes nothing here.
        this.startActivityForResult(intent, 7);
    }


    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showMultiView(boolean isShow, ArrayList<CameraInfo> cameraInfoList) {
        mCallback.showMultiView(isShow, cameraInfoList);
    }

    public void dealItemTouchListener() {
        // Removing before adding keeps at most one copy of the swipe listener attached, no matter
        // how often the list refreshes. With an empty or null list it stays detached.
        if ((presenter.getDeviceList() == null) || (presenter.getDeviceList().size() <= 0)) {
            recyclerView.removeOnItemTouchListener(onSwipeItemTouchListener);
        } else {
            recyclerView.removeOnItemTouchListener(onSwipeItemTouchListener);
            recyclerView.addOnItemTouchListener(onSwipeItemTouchListener);
        }
    }


    public void registerDeviceStatusReceiver() {
        // Listens only for the status refresh action, and each such broadcast reloads the whole
        // list through onRefresh.
        mBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fenrofen.camera.status_RESH");
        mBroadcastManager.registerReceiver(mRefreshReceive, intentFilter);
    }

    private BroadcastReceiver mRefreshReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    @Override
    public void showRemoveDeviceFailed(int error) {
        // Presenter callbacks can arrive after the fragment has been removed. The isAdded check
        // keeps getContext and the dialog calls from running then.
        if (!isAdded()) {
            return;
        }
        stopProgressDialog();
        showToast(CommonUtils.getRequestDesc(getContext(), error));
    }

    @Override
    public void showRequestSuccess() {
        if (!isAdded()) {
            return;
        }
        stopProgressDialog();
    }

    @Override
    public void refreshDeviceList() {
        // The presenter calls this after a load, and onClick calls it after a mode switch. It
        // points the list helper and the RecyclerView at the current adapter, attaches swipe
        // handling in simple mode, ends the pull-to-refresh and progress states, then loads the
        // presenter's list. When isHaveDevice returns false, the add-device empty view replaces
        // the list.
        switchListHelper(getListAdapter());
        recyclerView.setAdapter(getListAdapter());
        if (isSimpleList) {
            dealItemTouchListener();
        }
        if (pullToRefreshRecyclerView != null) {
            pullToRefreshRecyclerView.onRefreshComplete();
        }
        stopProgressDialog();
        resetList(presenter.getDeviceList());
        if (!presenter.isHaveDevice()) {
            bindAddEmpty();
        }
    }

    @Override
    public void showPostDeviceFailed(int errorCode) {
        if (!isAdded()) {
            return;
        }
        // A load failure shows the error state with a message looked up from the error code.
        bindError(CommonUtils.getRequestDesc(getContext(), errorCode));
    }

    @Override
    public void showDeleteDeviceDialog(BaseDeviceInfo device) {
        // Vibrates briefly, then stores the device under its concrete type so positiveListener
        // knows what to delete once the user confirms.
        CommonUtils.vibrateStart(getActivity(), 50);
        if (device instanceof CameraInfo) {
            mDeleteCameraInfo = (CameraInfo) device;
            isDeleteNVR = false;
        }
        if (device instanceof NVRInfo) {
            mDeleteNVRInfo = (NVRInfo) device;
            isDeleteNVR = true;
        }
        CommonUtils.showDlg(getActivity(), getActivity().getString(R.string.alert_tips),
                getActivity().getString(R.string.alert_delete),
                getActivity().getString(R.string.com_ok), positiveListener,
                getActivity().getString(R.string.com_cancel), negativeListener,
                true);
    }

    @Override
    public void showDeleteChimeDialog(BaseDeviceInfo device) {
        CommonUtils.vibrateStart(getActivity(), 50);
        CommonUtils.showDlg(getActivity(), getActivity().getString(R.string.alert_tips),
                getActivity().getString(R.string.alert_delete),
                getActivity().getString(R.string.com_ok), (DialogInterface.OnClickListener) (dialog, which) -> {
                    // Chimes are deleted directly from this dialog's own OK handler, without the
                    // progress dialog or the stored device that positiveListener uses.
                    presenter.deleteChime(device);
                    dialog.dismiss();
                }, getActivity().getString(R.string.com_cancel), negativeListener,
                true);
    }

    /**
     * Shows progress while the delete runs. showRemoveDeviceFailed or showRequestSuccess later
     * closes it.
     */
    DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
        dialog.dismiss();
        startProgressDialog();
        if (isDeleteNVR) {
            presenter.postDeleteDevice(mDeleteNVRInfo);
        } else {
            presenter.postDeleteDevice(mDeleteCameraInfo);
        }

    };

    DialogInterface.OnClickListener negativeListener = (dialog, which) -> dialog.dismiss();

    @Override
    public void initData(Context context, Bundle bundle) {
        promptSp = new PromptSharedPreferences();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the tab cancels the presenter's pending SDK requests, which are tagged with the
        // presenter object.
        if (!isVisibleToUser) {
            FenrofenSdk.getInstance().cancelRequestByTag(presenter);
        }
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null, "030101");
        }

        if (mCallback != null) {
            Log.e("xxx", "camera size getTabSelect" + mCallback.getTabSelect());
        }

        // When tab 0 becomes visible, this takes back the shared toolbar buttons. It loads data
        // only if the normal adapter holds no items, so switching back does not fetch a list that
        // is already shown.
        if (mCallback != null && isVisibleToUser && mCallback.getTabSelect() == 0) {
            mCallback.showAddDeviceView();
            if (presenter != null && presenter.getAdapter().getDataCount() == 0) {
                onRefresh();
            }
            iv_switch_list = mCallback.getLeftImageView();
            iv_switch_list.setVisibility(View.VISIBLE);
            iv_switch_list.setOnClickListener(this);
        }
    }

}
