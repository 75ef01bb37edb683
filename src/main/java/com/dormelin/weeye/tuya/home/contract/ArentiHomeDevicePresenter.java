/*
 * Presenter for the home device screen. It builds three RecyclerView adapters (preview, list and
 * drag-to-sort) and keeps one of them as currentAdapter, whose device list every other method
 * reads and changes. getDeviceList loads the cameras, wraps each CameraInfo in a HomeDevice, sorts
 * the list and pushes it to both the view and currentAdapter. RxBus events re-sort, reload or
 * patch single items. A Handler loop polls FenrofenIotController every 2 seconds and writes status
 * into IoT type-3 items in place. init must run before anything that touches currentAdapter, and
 * onRelease ends the subscriptions and the polling.
 */
package com.dormelin.weeye.tuya.home.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.receiver.GlobalPhoneReceiver;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.scene.util.SceneHelper;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.adapter.BaseHomeDeviceAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeDeviceListAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeDevicePreviewAdapter;
import com.dormelin.weeye.tuya.home.adapter.HomeDeviceSortAdapter;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArentiHomeDevicePresenter implements ArentiHomeDeviceContract.Presenter {
    public final String TAG = getClass().getSimpleName();
    /**
     * The model is given this presenter at construction, so it is ready before init runs.
     */
    private ArentiHomeModelImpl model;
    /**
     * Built with a null view; it is used only by getTuyaDevices to call getHomeIdByServer.
     */
    private final ArentiDevicePresenter tuyaHome;
    private ArentiHomeDeviceContract.View view;
    private Context context;
    private HomeDevicePreviewAdapter homePreviewAdapter;
    private HomeDeviceListAdapter homeListAdapter;
    /**
     * One of the three adapters above, chosen in initAdapter and switched in changeShowAdapter.
     * Its device list is the one that getData, getSpanSize, getItemOffsets and the status polling
     * all index into, and it stays null until init runs.
     */
    private BaseHomeDeviceAdapter currentAdapter;
    private HomeDeviceSortAdapter homeSortAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Kept in step with currentAdapter. While it is SORT_MODE, queryFenrofenIOTDeviceStatusSingle
     * leaves every item's status alone.
     */
    private ArentiHomePresenter.ListTypeMode listTypeMode;
    private RxBus rxBus = RxBus.getInstance();
    /**
     * Set to false after the first non-empty device list, so the wifi receiver is set up only
     * once.
     */
    private boolean isFirstGetDeviceList = true;
    private boolean isCheckDeviceStatus = false;
    /**
     * Set to true when a polling loop starts and cleared by stopQueryFenrofenIotDeviceStatus.
     * getDeviceList checks it to decide whether pending polls need to be removed.
     */
    private boolean isQueryDeviceStatus = false;
    private PreferenceUtils preferenceUtils;
    /**
     * new Handler() binds to the Looper of the thread that builds the presenter, so the polling
     * callbacks run on that thread. The constructor therefore has to run on a thread that has a
     * Looper.
     */
    private Handler statusHandler = new Handler();
    private CountDownTimer statusCountDownTimer;
    /**
     * Makes sure view.initCameraPlayPopupWindow is called only once, after the first non-empty
     * list arrives.
     */
    private boolean isInitCameraPlayPopupWindow;

    public static final int DEFAULT_PREVIEW_ITEM_COUNT = 2;


    public ArentiHomeDevicePresenter(ArentiHomeDeviceContract.View view, Context context) {
        this.view = view;
        this.context = context;
        this.model = new ArentiHomeModelImpl(this);
        preferenceUtils = PreferenceUtils.getInstance();
        tuyaHome = new ArentiDevicePresenter(null, context);
    }


    @Override
    public PreferenceUtils getPreferenceUtils() {
        return preferenceUtils;
    }

    @Override
    public void init() {
        // initAdapter has to run first, because the event handlers set up in subscribeEvent read
        // currentAdapter.
        initAdapter();
        subscribeEvent();
    }

    /**
     * All three adapters are created up front, so changeShowAdapter only swaps references and
     * hands the data over, with no reload. The saved home mode picks the starting adapter: 0 gives
     * list mode and any other value gives preview. Sort mode is never the starting mode.
     */
    private void initAdapter() {
        homePreviewAdapter = new HomeDevicePreviewAdapter(context, view, this);
        homeListAdapter = new HomeDeviceListAdapter(context, view, this);
        homeSortAdapter = new HomeDeviceSortAdapter(context, view, this);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only vertical drag is allowed, and the swipe flags are 0, so ItemTouchHelper
                // never calls onSwiped.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // Pull-to-refresh is turned off while an item is held and turned back on once the
                // drag goes idle, so the refresh layout does not compete for the same vertical
                // gesture.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    view.setRefreshLayoutEnable(false);
                } else {
                    view.setRefreshLayoutEnable(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Adapter positions are passed to the sort adapter, which reorders its items. For
                // example, dragging the first card over the second gives onMove(0, 1). Returning
                // true tells ItemTouchHelper that the move was accepted.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                homeSortAdapter.onMove(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });

        if (preferenceUtils.getHomeMode() == 0) {
            listTypeMode = ArentiHomePresenter.ListTypeMode.LIST_MODE;
            currentAdapter = homeListAdapter;
        } else {
            listTypeMode = ArentiHomePresenter.ListTypeMode.PREVIEW_MODE;
            currentAdapter = homePreviewAdapter;
        }
        view.setAdapter(currentAdapter);
    }

    @Override
    public ArentiHomePresenter.ListTypeMode getListTypeMode() {
        return listTypeMode;
    }

    /**
     * These are kept so that onRelease can dispose all three bus subscriptions.
     */
    private Disposable refreshDeviceSortDisposable, refreshDeviceDisposable, refreshScreenshotsDisposable;

    private void subscribeEvent() {
        refreshDeviceSortDisposable = rxBus.toObservable(RxEvent.RefreshHomeDeviceSort.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshHomeDeviceSort -> {
                    // Re-sorts the list that currentAdapter already holds through getData and
                    // gives it back to the same adapter, with no server request.
                    currentAdapter.setDevices(CommonUtils.sortHomeDeviceList(getData()));
                });

        refreshDevicesSubscribe();

        refreshScreenshotsDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshScreenshot.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshScreenshot -> {
                    // view is cast to Fragment, so it must be one. The handler does nothing while
                    // the fragment is detached or not yet added.
                    if (!((Fragment) view).isDetached() && ((Fragment) view).isAdded()) {
                        CameraInfo cameraInfo = refreshScreenshot.cameraInfo;
                        if (cameraInfo != null) {
                            List<HomeDevice> devices = currentAdapter.getDevices();
                            for (int i = 0; i < devices.size(); i++) {
                                // Only non-Tuya items whose devTypeID is not 1 are compared. They
                                // are matched by device ID, the first match is patched and
                                // redrawn, and the loop then stops.
                                if (!devices.get(i).isTuyaDevice() && devices.get(i).getCameraInfo().getDevTypeID() != 1) {
                                    CameraInfo camera = devices.get(i).getCameraInfo();
                                    if (camera.getDeviceID().equals(cameraInfo.getDeviceID())) {
                                        // The incoming cloud status is copied only when it is 3.
                                        // Any other incoming value leaves the local cloud status
                                        // as it was.
                                        if (cameraInfo.getCloudStatus() == 3) {
                                            camera.setCloudStatus(cameraInfo.getCloudStatus());
                                        }
                                        camera.setClosePush(cameraInfo.getClosePush());
                                        camera.setDeviceName(cameraInfo.getDeviceName());
                                        camera.setUpdateVersion(cameraInfo.isUpdateVersion());
                                        if (refreshScreenshot.isRefreshImage) {
                                            ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                            // The snapshot path is the cache image directory plus
                                            // the serial number plus ".jpg", for example
                                            // ".../ABC123.jpg" for serial ABC123. Evicting that
                                            // URI makes Fresco decode the file again instead of
                                            // showing the cached bitmap.
                                            String jpgPath = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";
                                            Uri jpg = Uri.fromFile(new File(jpgPath));
                                            imagePipeline.evictFromCache(jpg);
                                        }
                                        currentAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs after every screenshot event while the fragment is attached,
                        // including when cameraInfo is null or no item matched.
                        queryFenrofenIOTDeviceStatusSingle();
                    }
                });
    }

    /**
     * Any earlier subscription is disposed before a new one is made. The error and completion
     * handlers call this method again, so the RefreshDevices listener comes back if the stream
     * ends. Disposing it in onRelease triggers neither handler, so it stays off after that.
     */
    private void refreshDevicesSubscribe(){
        if(refreshDeviceDisposable!=null){
            refreshDeviceDisposable.dispose();
            refreshDeviceDisposable =null;
        }
        refreshDeviceDisposable = rxBus.toObservable(RxEvent.RefreshDevices.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshDevices -> {
                    Logger.i("ArentiHomeDevicePresenter","refreshDevices:" + refreshDevices.isNeedPullServer);
                    // If isNeedPullServer is true, the whole list is reloaded through
                    // getDeviceList. If it is false, the current data is only redrawn.
                    if (refreshDevices.isNeedPullServer) {
                        getDeviceList();
                    } else {
                        currentAdapter.notifyDataSetChanged();
                    }
                },throwable->{
                    refreshDevicesSubscribe();
                },()->{
                    refreshDevicesSubscribe();
                });
    }

    @Override
    public int getSpanSize(int position) {
        // View types 2 and 3 take one span each and every other type takes two, so a type-2 and
        // type-3 pair can share a row.
        int viewType = currentAdapter.getDevices().get(position).getViewType();
        return viewType == 3 || viewType == 2 ? 1 : 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Type 2 gets a right gap and type 3 a left gap, each 3.5 dp, so two cards in one row are
        // 7 dp apart. At a density of 2, 3.5 dp is 7 px. Other types get no offset.
        int offset = DisplayUtil.dpToPx(context, 3.5f);
        // The layout position is used as an index into the adapter's devices, so it must be within
        // that list.
        int position = parent.getChildLayoutPosition(view);
        int viewType = currentAdapter.getDevices().get(position).getViewType();
        if (viewType == 2) {
            outRect.set(0, 0, offset, 0);
        } else if (viewType == 3) {
            outRect.set(offset, 0, 0, 0);
        }
    }

    @Override
    public void changeShowAdapter(ArentiHomePresenter.ListTypeMode listTypeMode) {
        // The devices are read from the outgoing adapter before the switch and handed to the new
        // one, so the data carries across modes without a reload.
        List<HomeDevice> devices = currentAdapter.getDevices();
        this.listTypeMode = listTypeMode;
        if (listTypeMode == ArentiHomePresenter.ListTypeMode.PREVIEW_MODE) {
            currentAdapter = homePreviewAdapter;
            // Preview and list modes detach the drag helper. Sort mode gives it to the view to
            // attach.
            itemTouchHelper.attachToRecyclerView(null);
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.LIST_MODE) {
            currentAdapter = homeListAdapter;
            itemTouchHelper.attachToRecyclerView(null);
        } else if (listTypeMode == ArentiHomePresenter.ListTypeMode.SORT_MODE) {
            currentAdapter = homeSortAdapter;

            view.setItemTouchHelper(itemTouchHelper);
        }
        currentAdapter.setDevices(devices);
        view.setAdapter(currentAdapter);
    }

    @Override
    public BaseHomeDeviceAdapter getCurrentAdapter() {
        return currentAdapter;
    }

    @Override
    public void startPreview(CameraInfo cameraInfo) {
        // A low-power device is woken up with empty callbacks, and the player starts straight away
        // without waiting for the wake-up result.
        if (FenrofenUser.getInstance().isLowPowerDevice(cameraInfo))
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                @Override
                public void onError(int error, String message) {
                }

                @Override
                public void onSuccess() {
                }
            });
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        // Type 0 is the live-preview launch. startPlayback uses 1 for device playback and 2 for
        // cloud playback.
        bundle.putInt("type", 0);
        bundle.putBoolean("IS_DELAY_INIT", true);
        Intent intent = new Intent(context, SingleVideoPlayActivity.class);
        intent.putExtras(bundle);
        ((BaseFragment) view).startActivityForResult(intent, 10);
    }

    @Override
    public void startPlayback(CameraInfo cameraInfo) {
        Intent intent = new Intent();
        intent.setClass(context, SingleVideoPlayActivity.class);
        Bundle bundle = new Bundle();
        // Type 2 opens cloud playback, with the camera set on FenrofenUser first. Type 1 opens device
        // playback.
        if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            bundle.putInt("type", 2);
        } else {
            bundle.putInt("type", 1);
            // On the device-playback path, a wake-up is sent only when the relay license ID is
            // empty and devTypeID is 4 or 5. Its result is ignored.
            if (cameraInfo.getRelayLicenseID().isEmpty()) {
                if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5) {
                    FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                        @Override
                        public void onError(int error, String message) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            }
        }
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", "");
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        // Started from context with no result expected, unlike startPreview.
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getDeviceList() {
        // zip pairs the n-th Fenrofen list with the n-th Tuya list. The Tuya source emits one empty
        // list, so only the first Fenrofen result gets through. sortList ignores the Tuya list
        // anyway.
        Observable.zip(getFenrofenDevicesObservable(), getTuyaDevices(), (fenrofenDevices, tuyaDevices) -> sortList(fenrofenDevices, tuyaDevices))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HomeDevice>>() {
                    @Override
                    public void onSuccess(List<HomeDevice> deviceList) {
                        // SceneHelper receives the full sorted list, with every device kind in it.
                        SceneHelper.deviceList = deviceList;
                        // Chimes, voice bells, NVRs and Tuya items are left out. The remaining
                        // cameras drive showMultiView and the per-device history data saved to
                        // MMKV.
                        ArrayList<CameraInfo> homeCameraList = new ArrayList<>();
                        for (int i = 0; i < deviceList.size(); i++) {
                            HomeDevice homeDevice = deviceList.get(i);
                            if (!homeDevice.isTuyaDevice() && !homeDevice.isChime()&& !homeDevice.isVoiceBell()&& !homeDevice.isNVR()) {
                                homeCameraList.add(homeDevice.getCameraInfo());
                            }
                        }
                        if (homeCameraList.size() > 0) {
                            for (int i = 0; i < homeCameraList.size(); i++) {
                                Logger.i("evtevt", homeCameraList.get(i).getDeviceName() + homeCameraList.get(i).getEvt());
                            }
                            view.showMultiView(true, homeCameraList);
                            MMKVUtil.setData("IS_PULL_HIOSTROY_INTERFACE", JSON.toJSON(dealHistoryEventEnable(homeCameraList)).toString());
                        } else {
                            view.showMultiView(false, homeCameraList);
                        }
                        // When the list is empty, the view shows its empty state and the shared
                        // handle's home devices are cleared.
                        if (deviceList.size() == 0) {
                            view.showEmptyList();
                            ArentDeviceDataHandle.getInstance().setHomeDevices(null);
                        } else {
                            // The adapter gets a new list object. Its HomeDevice elements, and
                            // their CameraInfo, are the same objects held by
                            // SceneHelper.deviceList, so status that the polling writes can be
                            // seen from both.
                            List<HomeDevice> homeDevices = new ArrayList<>();
                            // Ends up as the index of the first camera in the sorted list, or
                            // stays -1 if there is none.
                            int firstCameraIndex = -1;
                            for (int i = 0; i < deviceList.size(); i++) {
                                HomeDevice homeDevice = deviceList.get(i);
                                if (homeDevice.isCamera() && firstCameraIndex < 0) {
                                    firstCameraIndex = i;
                                }
                                homeDevices.add(homeDevice);
                            }

                            currentAdapter.setDevices(homeDevices);
                            view.showDeviceList(homeDevices);
                            if(!isInitCameraPlayPopupWindow){
                                view.initCameraPlayPopupWindow();
                                isInitCameraPlayPopupWindow=true;
                            }


                            PreferenceUtils.getInstance().getShowIndexGuide();

                            if (firstCameraIndex >= 0) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("PRIVACY_INFO", Context.MODE_PRIVATE);
                                sharedPreferences.getBoolean(deviceList.get(firstCameraIndex).getCameraInfo().getSnNum(), false);
                            }


                            // getFenrofenIotDevice reads currentAdapter, which was just filled
                            // above. Polling starts if any IoT type-3 device is present; otherwise
                            // any pending poll is removed.
                            if (getFenrofenIotDevice().size() > 0) {
                                queryFenrofenIotDeviceStatus();
                            } else {
                                if (isQueryDeviceStatus)
                                    statusHandler.removeCallbacksAndMessages(null);
                            }
                            if (isFirstGetDeviceList) {
                                GlobalPhoneReceiver.getInstance().setTriggerType("2");//监听wifi
                                GlobalPhoneReceiver.getInstance().changeWifi(NetUtil.getConnectWifiInfo(context));
                                isFirstGetDeviceList = false;
                            }
                        }

                    }

                    @Override
                    public void onFailed(Throwable th) {
                        // Failures from the Fenrofen request reach the view here as the generic
                        // throwable from getCommonThrowable.
                        view.showGetDevicesFailed();
                    }
                });
    }

    /**
     * Turns each camera into a deviceId and evt pair, in list order, and serializes the list with
     * fastjson. Two cameras give a JSON array of two objects.
     */
    private String dealHistoryEventEnable(ArrayList<CameraInfo> homeCameraList) {
        List<DeviceIdAndHistoryEnable> list = new ArrayList<>();
        for (int i = 0; i < homeCameraList.size(); i++) {
            Logger.i("deviceAbility", homeCameraList.get(i).getDeviceID() + "   " + homeCameraList.get(i).getDeviceName() + "   " + homeCameraList.get(i).getEvt());
            DeviceIdAndHistoryEnable deviceEnable = new DeviceIdAndHistoryEnable();
            deviceEnable.setDeviceId(homeCameraList.get(i).getDeviceID());
            deviceEnable.setEvt(homeCameraList.get(i).getEvt());
            list.add(deviceEnable);
        }
        return JSON.toJSON(list).toString();
    }

    /**
     * Returns a new list of the non-Tuya items whose CameraInfo is not null and whose IoT type is
     * 3. It re-reads the adapter's devices on every check.
     */
    public ArrayList<HomeDevice> getFenrofenIotDevice() {
        ArrayList<HomeDevice> arrayList = new ArrayList<>();
        for (int i = 0; i < currentAdapter.getDevices().size(); i++) {
            if (!currentAdapter.getDevices().get(i).isTuyaDevice() && (currentAdapter.getDevices().get(i).getCameraInfo() != null) && (currentAdapter.getDevices().get(i).getCameraInfo().getIotType() == 3)) {
                arrayList.add(currentAdapter.getDevices().get(i));
            }
        }
        return arrayList;
    }

    @Override
    public void queryFenrofenIotDeviceStatus() {
        // The loop ends on its own when no IoT device is left, because it returns without posting
        // again. Otherwise it polls once and posts itself to statusHandler 2000 ms later, until
        // stopQueryFenrofenIotDeviceStatus or onRelease removes the pending post.
        if (getFenrofenIotDevice().size() < 1) {
            return;
        }
        isQueryDeviceStatus = true;
        Logger.i("queryFenrofenIotDeviceStatus", "single1");
        queryFenrofenIOTDeviceStatusSingle();
        statusHandler.postDelayed(() -> queryFenrofenIotDeviceStatus(), 2000);
    }

    @Override
    public void queryFenrofenIOTDeviceStatusSingle() {
        // The map is keyed by serial number without its first four characters. An item changes
        // only when its stored status differs from the mapped value, and never while in SORT_MODE.
        Map<String, Integer> map = FenrofenIotController.getInstance().queryDeviceStatus();
        Logger.i("queryFenrofenIotDeviceStatus", String.valueOf(map));
        if (map != null && map.size() > 0) {
            List<HomeDevice> devices = getCurrentAdapter().getDevices();
            for (int i = 0; i < devices.size(); i++) {
                if (!devices.get(i).isTuyaDevice() && devices.get(i).getCameraInfo().getIotType() == 3) {
                    // snNum must have at least four characters, or substring throws. For example,
                    // serial ABCD12345 is looked up as "12345".
                    String targetID = devices.get(i).getCameraInfo().getSnNum().substring(4);
                    if (map.containsKey(targetID) && listTypeMode != ArentiHomePresenter.ListTypeMode.SORT_MODE) {
                        if (devices.get(i).getCameraInfo().getStatus() != map.get(targetID)) {
                            Logger.i("queryFenrofenIotDeviceStatus", "compare " + devices.get(i).getCameraInfo().getStatus() + " " + map.get(targetID));
                            devices.get(i).getCameraInfo().setStatus(map.get(targetID));
                            if (!isCheckDeviceStatus)
                                getCurrentAdapter().notifyItemChanged(i);
                        }
                    }
                }
            }
        } else {
            // When the map is null or empty, every IoT type-3 item outside sort mode is set to
            // status 0 and redrawn, even if it was already 0.
            List<HomeDevice> devices = getCurrentAdapter().getDevices();
            for (int i = 0; i < devices.size(); i++) {
                if (!devices.get(i).isTuyaDevice() && devices.get(i).getCameraInfo().getIotType() == 3) {
                    if (listTypeMode != ArentiHomePresenter.ListTypeMode.SORT_MODE) {
                        devices.get(i).getCameraInfo().setStatus(0);
                        if (!isCheckDeviceStatus)
                            getCurrentAdapter().notifyItemChanged(i);
                    }
                }
            }
        }

    }

    @Override
    public void stopQueryFenrofenIotDeviceStatus() {
        // Clearing the flag and removing pending callbacks stops the 2-second loop until
        // queryFenrofenIotDeviceStatus is called again.
        isQueryDeviceStatus = false;
        if (statusHandler != null) {
            statusHandler.removeCallbacksAndMessages(null);
        }
    }

    private Observable<List<CameraInfo>> getFenrofenDevicesObservable() {
        // Adapts the model callback to an Observable. Success emits one list and never completes;
        // an error emits the generic throwable from getCommonThrowable, so the SDK error code and
        // message are dropped.
        return Observable.create(emitter -> model.getFenrofenDevices(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice items) {
                haveBell(items);
                ArrayList<BaseDeviceInfo> devices = new ArrayList<>();
                // Chimes are added as they are. Every other category goes through
                // getWithoutChimeSub first.
                devices.addAll(items.getChimes());
                devices.addAll(getWithoutChimeSub(items.getIpcs()));
                devices.addAll(getWithoutChimeSub(items.getDoorBells()));
                devices.addAll(getWithoutChimeSub(items.getVoiceBells()));
                devices.addAll(getWithoutChimeSub(items.getFourthGenerations()));
                devices.addAll(getWithoutChimeSub(items.getBatteryCameras()));
                devices.addAll(getWithoutChimeSub(items.getFlightCameras()));
                devices.addAll(getWithoutChimeSub(items.getNvrs()));

                ArrayList<CameraInfo> allCameraList = new ArrayList<>();
                // getMyCameras casts each entry to CameraInfo, so every chime must be a CameraInfo
                // as well. DeviceMangerUtils receives only cameras that are not shared as a
                // friend.
                allCameraList.addAll(getMyCameras(devices));
                DeviceMangerUtils.getInstance().setList(allCameraList);


                Preference.getPreference().setCacheDeviceList(items.getNoChimeSubDeviceList());
                // The list emitted and cached is items.getNoChimeSubDeviceList(), not the list
                // built above. That list only feeds the bell flag and DeviceMangerUtils.
                emitter.onNext(items.getNoChimeSubDeviceList());
            }

            @Override
            public void onError(int error, String message) {
                emitter.onError(getCommonThrowable());
            }
        }));
    }

    /**
     * Keeps items whose relay license ID is null or empty, and items shared as a friend. An owned
     * item with relay ID "X" is dropped.
     */
    final List<CameraInfo> getWithoutChimeSub(List<CameraInfo> items) {
        List<CameraInfo> subs = new ArrayList<>();
        for (CameraInfo item : items) {
            if (TextUtils.isEmpty(item.getRelayLicenseID()) || item.isAsFriend()) {
                subs.add(item);
            }
        }
        return subs;
    }

    final ArrayList<CameraInfo> getMyCameras(ArrayList<BaseDeviceInfo> baseDevices) {
        ArrayList<CameraInfo> cameraInfos = new ArrayList<>();
        for (BaseDeviceInfo baseDeviceInfo : baseDevices) {
            CameraInfo cameraInfo = (CameraInfo) baseDeviceInfo;
            // Friend-shared devices are dropped, leaving only the user's own cameras.
            if (!cameraInfo.isAsFriend()) {
                cameraInfos.add(cameraInfo);
            }
        }
        return cameraInfos;
    }


    final void haveBell(FenrofenDevice items) {
        // The flag is true when there is at least one doorbell or voice bell, and false when both
        // lists are empty.
        if (items.getDoorBells().size() <= 0 && items.getVoiceBells().size() <= 0) {
            PreferenceUtils.getInstance().setHaveBell(false);
        } else {
            PreferenceUtils.getInstance().setHaveBell(true);
        }
    }


    private Observable<List<CameraInfo>> getTuyaDevices() {
        // This source emits a single empty list and never completes. The smart-home home is loaded
        // (logged in first) and its id cached as the device page does, for the scene screens.
        return Observable.create(emitter -> {
            emitter.onNext(new ArrayList<>());
            // The home ID and any error are both ignored, so this request never affects the zipped
            // list.
            tuyaHome.getHomeIdByServer().subscribe(homeId -> { }, error -> { });
        });
    }

    final Throwable getCommonThrowable() {
        // Uses the localized "get data failed" text, which onFailed in getDeviceList reports
        // through showGetDevicesFailed.
        return new Throwable(context.getString(R.string.device_get_data_failed));

    }

    /**
     * Wraps each camera in a new HomeDevice and sorts the result with CommonUtils, the same sort
     * that RefreshHomeDeviceSort uses.
     */
    private List<HomeDevice> sortList(List<CameraInfo> fenrofenDevices, List<CameraInfo> tuyaDevices) {
        List<HomeDevice> homeDeviceList = new ArrayList<>();
        for (CameraInfo fenrofenDevice : fenrofenDevices) {
            HomeDevice homeDevice = new HomeDevice();
            homeDevice.setCameraInfo(fenrofenDevice);
            homeDeviceList.add(homeDevice);
        }

        return CommonUtils.sortHomeDeviceList(homeDeviceList);
    }


    @Override
    public void removeDevice(HomeDevice homeDevice) {
        // devTypeID 9 is removed through removeChime. Everything else goes through the common
        // removal, which also clears the entries keyed by serial number from two preference files.
        // Both success paths reload the list from the server; failures only notify the view.
        if (homeDevice.getCameraInfo().getDevTypeID() == 9) {
            model.removeChime(homeDevice.getCameraInfo(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    view.showRemoveSuccess();
                    getDeviceList();
                }

                @Override
                public void onError(int error, String message) {
                    view.showRemoveFailed();
                }
            });
        } else {
            model.removeFenrofenCommonDevice(homeDevice.getCameraInfo(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    view.showRemoveSuccess();
                    // apply() writes the change to disk in the background, so getDeviceList does
                    // not wait for it.
                    context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE)
                            .edit().remove(homeDevice.getCameraInfo().getSnNum()).apply();
                    context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE)
                            .edit().remove(homeDevice.getCameraInfo().getSnNum()).apply();
                    getDeviceList();                }

                @Override
                public void onError(int error, String message) {
                    view.showRemoveFailed();
                }
            });
        }
    }

    @Override
    public List<HomeDevice> getData() {
        return currentAdapter.getDevices();
    }

    @Override
    public void onRelease() {
        // Disposes all three bus subscriptions and removes pending polls. The adapters and the
        // view reference are kept, so the presenter needs init to be called again before its
        // events work.
        if (null != refreshDeviceSortDisposable) {
            refreshDeviceSortDisposable.dispose();
        }
        if (null != refreshDeviceDisposable) {
            refreshDeviceDisposable.dispose();
        }
        if (null != refreshScreenshotsDisposable) {
            refreshScreenshotsDisposable.dispose();
        }
        if (null != statusHandler) {
            statusHandler.removeCallbacksAndMessages(null);
        }
        if (null != statusCountDownTimer) {
            statusCountDownTimer.cancel();
            statusCountDownTimer = null;
        }
    }

}
