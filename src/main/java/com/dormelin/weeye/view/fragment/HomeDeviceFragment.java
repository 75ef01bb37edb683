/*
 * Drives the home screen's device list. It picks one of two list adapters (a detailed card list
 * and a simplified list) and fills it from LiveData on a ViewModel shared with the host activity,
 * either for all devices or for one room. The shared HomeAdapterListener turns card taps into
 * navigation, lock checks, music control, delete or share menus, and settings dialogs. Hunt
 * cameras take a separate path. Location permission and the current Wi-Fi SSID decide between a
 * device login chain driven by a Handler state machine and a Bluetooth fallback that fetches the
 * camera's access-point name. Lifecycle callbacks start and stop the BLE connection, RxBus
 * subscriptions and firmware downloads.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.ScanAndBleAddDeviceActivity;
import com.elvifen.module_add_device.view.ScanHelpActivity;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.base.entity.app_bean.HomeCardBean;
import com.fenrofen.base.entity.app_bean.ListUpdateData;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyBean;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.app_bean.ToolItem;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.base.view.ToolItemAdapter;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.AdminInputDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.DeleteLockDialog;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.device.hunting.view.HuntCameraSettingActivity;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.LockControlInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetLockControlInfoCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.DesUtils;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.FenrofenIoTDeviceParamsCacheUtilForPlay;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.device.LifeReportActivity;
import com.dormelin.weeye.view.activity.device.MusicBabyActivity;
import com.dormelin.weeye.view.activity.device.MusicPlayActivity;
import com.dormelin.weeye.view.activity.device.MyLockInfoActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;
import com.dormelin.weeye.view.activity.setting.CloudExActivity;
import com.dormelin.weeye.view.activity.setting.FastInstructionActivity;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;
import com.dormelin.weeye.view.activity.setting.NotificationTestActivity;
import com.dormelin.weeye.view.activity.setting.PetAlbumInfoActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;
import com.dormelin.weeye.view.activity.setting.PirActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsHuntActivity;
import com.dormelin.weeye.view.adapter.HomeAdapter;
import com.dormelin.weeye.view.adapter.HomeDeviceCardBabyAdapter;
import com.dormelin.weeye.view.adapter.HomeDeviceCardSelectAdapter;
import com.dormelin.weeye.view.adapter.HomeSimplifyAdapter;
import com.dormelin.weeye.view.adapter.HomeUtil;
import com.dormelin.weeye.view.pop.ComDeviceListPop;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import com.fenrofen.base.common.Distribution;

/**
 * Every list, dialog and navigation action in this class depends on the activity-scoped
 * HomeViewModel obtained in onCreateView. The ViewModel must exist before onViewCreated runs
 * initView, because initView reads its isSimpleList and LiveData fields straight away.
 */
public class HomeDeviceFragment extends Fragment {
    /**
     * Holds the subscription from the most recent requestPermission call. Each new request
     * overwrites it without disposing the earlier one.
     */
    protected Disposable basePermissionDisposable;
    private SmartRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerViewDevice;
    private View layoutEmptyDevice, layoutNoSearch;
    private ImageView ivEmpty;
    private TextView tvAddDevice, tvScanQrcode, tvFastGuide;
    private TextView tvTips, tvNoSearch;
    private WifiConnectHelper wifiHelper;
    private WifiManager wifiManager;
    /**
     * Non-null only while the receiver is registered on the activity. listenBluetoothState uses it
     * as a guard against registering twice, and btOn clears it after unregistering.
     */
    private BlueToothStateReceiver blueToothStateReceiver;
    private HomeViewModel homeViewModel;
    /**
     * Null means no loading dialog is on screen. showLoading creates the dialog only when this is
     * null, and dismissLoading dismisses it and sets it back to null, so one dialog serves any
     * number of overlapping requests.
     */
    private Dialog mLoadingDialog;
    private boolean isShowLoading = false;
    CameraInfo cameraInfo;
    private CustomDialog gpsDialog;
    /**
     * Set to true just before the user is sent to a system settings screen. When it is true,
     * onResume reruns getWifiInfo and checkWifiIsHuntWifi skips the Bluetooth fallback for that
     * one pass. checkWifiIsHuntWifi resets it at the end.
     */
    private boolean isFromWifiSetting;
    /**
     * The hunt camera currently being handled. The Handler state machine builds its token storage
     * key from this device's ID, btOn retries the BLE path with it, and onResume passes it back to
     * getWifiInfo.
     */
    private CameraInfo currentInfoFlag = new CameraInfo();
    /**
     * Stays true until the first onResume. That first resume therefore skips reloading extra data
     * from the cached family list, and later resumes reload it.
     */
    private boolean isFirstLoading = true;
    /**
     * The handler's final step checks only for 1 (screenshots). Any other value opens the hunt
     * camera settings screen.
     */
    private int flagEntrance; // 0 预览 1 截图 2 设置
    private Dialog dialog;
    private BottomDialogView addBabyCardDialog;
    private HomeDeviceCardBabyAdapter homeDeviceCardBabyAdapter;
    private HomeDeviceCardSelectAdapter homeDeviceCardSelectAdapter;
    private RecyclerView rc_content,rc_baby;
    /**
     * The device the card-selection dialog was last opened for. The dialog's save button is wired
     * only once, so it reads the device from this field instead of capturing it.
     */
    private CameraInfo cardSelectInfo;
    /**
     * Both music collections are replaced wholesale by the listUpdateData observer. Card actions
     * check them for emptiness before any play or pause request is sent.
     */
    private List<FenrofenMusic> musicList = new ArrayList<>();
    private Map<String, List<FenrofenMusic>> babyMusicMap = new HashMap<>();
    private boolean isConnectFlag; // 是否已连接设备的WiFi

    /**
     * The latest parameter list from listUpdateData. HomeUtil.getDeviceParams looks up a device's
     * entry here when the card and baby monitor dialogs are built.
     */
    private List<DeviceParams> deviceParamsList = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Argument keys shared by the factory methods and by onCreate and onViewCreated, which read
     * the values back.
     */
    private static final String ARG_DEVICE_LIST = "device_list";
    private static final String ARG_IS_ALL = "is_all";

    /**
     * The index of this fragment's room within the family's room list. It defaults to -1 and
     * updateDevice uses it to pick the room's device list.
     */
    private static final String ARG_POSITION = "position";  // 房间序号
    private String mParam1;
    private String mParam2;
    private boolean isAllDevice = false;
    /**
     * observerData registers a LiveData observer only while the matching flag is false.
     * onDestroyView sets both flags back to false when the view is torn down.
     */
    private boolean isAllDeviceObserve = false;
    private boolean isRoomDeviceObserve = false;
    private int position = -1;

    protected RxPermissions rxPermissions;
    private Disposable alarmFrequentlyDisposable;
    private AlarmFrequentlyBean alarmFrequentlyBean;//告警提醒
    private Map<String, Integer> sleepMap = new HashMap<>();
    private Map<String, BabyMonitorData> babyMap = new HashMap<>();
    private BottomDialogView addBabyMonitorDialog;
    /**
     * Remembered so the baby monitor dialog can be rebuilt for the same device when new parameter
     * data arrives while the dialog is open.
     */
    private CameraInfo currentBabyDialogCamera;
    private HashMap<String, FenrofenMusic> currentMusicMap = new HashMap<>();
    /**
     * When this is true, the global layout listener in initRecyclerViewDevices posts the
     * ShowHomeGuide event once the target card is laid out. The allDevices observer sets it on
     * each emission, and in room mode it is false.
     */
    public boolean isGuideShow = true;
    /**
     * -1 means no guide is pending. The allDevices observer sets it to 0 or 1, and the layout
     * listener moves it forward by one when that position holds an ad entry of type 500.
     */
    private int showGuidePosition = -1;
    private Disposable downloadHuntingFirmwareDisposable;
    private Disposable huntWifiChangeDisposable;
    public HomeAdapter homeAdapter;
    private HomeSimplifyAdapter homeSimplifyAdapter;
    /**
     * Makes the guide fire at most once for each fragment instance, even though allDevices emits
     * many times.
     */
    private boolean hasShowGuide = false;
    private ViewGroup parentView;
    /**
     * Loaded from a per-user preference in onViewCreated. It is cleared when the user closes the
     * storage ad card, so setAdCard stops adding that card again.
     */
    private boolean cloudAdCardShow;
    /**
     * A new popup is created on each showDeviceListPop call. While it is showing, touches on the
     * list are consumed and card clicks are ignored.
     */
    private ComDeviceListPop deviceListItemPop;
    /**
     * Obtained in onViewCreated from DeviceBleHelper. onStart and onPause stop any connection in
     * progress, and the hunt camera delete paths stop it too.
     */
    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * The backing list of the card-selection dialog, shared with homeDeviceCardSelectAdapter. It
     * is cleared and refilled on each showBabyCardDialog call, and the onFucCard position 7 path
     * updates it as well.
     */
    private List<HomeCardBean> homeCardBeans = new ArrayList<>();
    private List<HomeCardBabyBean> homeCardBabyBeans = new ArrayList<>();

    /**
     * Dismiss handler for a CustomDialog. The cast means it may only be attached to a
     * CustomDialog. If "never tip" is ticked it turns off the lock-screen guide, and in either
     * case it opens the preview for the device held in cameraInfo.
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = (dialog, which) -> {
        dialog.dismiss();
        boolean never = ((CustomDialog) dialog).isNeverTip();

        if (never) {
            PreferenceUtils.getInstance().setShowDoorBellLockScreenGuide(false);
        }

        goPreviewActivity();
    };

    /**
     * Unlike the negative handler, this one turns the guide flag off whatever the dialog state,
     * then opens the notification test screen.
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialog, which) -> {
        dialog.dismiss();
        PreferenceUtils.getInstance().setShowDoorBellLockScreenGuide(false);
        startActivity(new Intent(getActivity(), NotificationTestActivity.class));
    };

    /**
     * Runs the hunt camera login as a chain of messages. 100 either logs in with a cached token
     * (next step 300) or binds first and stores the token (next step 200). 200 logs in with the
     * stored token. 300 fetches capability. 500 opens the target screen. Any failure dismisses the
     * loading dialog, shows a toast and ends the chain.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 100:
                // The token key is userID + deviceID + MMKV_TOKEN_HUNTING. The bind branch below
                // writes to the same key, so a second visit to the device skips binding.
                String deviceToken = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + currentInfoFlag.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING);
                if (!TextUtils.isEmpty(deviceToken)) {
                    FenrofenUser.getInstance().getPrtpDeviceController().loginDevice(FenrofenUser.getInstance().getUserInfo().getUserID() + "", deviceToken, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String msg) {
                            handler.sendEmptyMessage(300);
                        }

                        @Override
                        public void onFailed(String msg) {
                            dismissLoading();

                            ToastUtils.getInstance().showToast(getString(R.string.toast_login_fail));
                        }
                    });
                } else {
                    // Binding uses the device's relay license ID. The listener receives a JSON
                    // string whose "token" field is stored under the key used above.
                    FenrofenUser.getInstance().getPrtpDeviceController().bindDevice(FenrofenUser.getInstance().getUserInfo().getUserID() + "", currentInfoFlag.getRelayLicenseID(), new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String token) {
                            Logger.i("PrtpDeviceController bindDevice:", token);
                            if (!TextUtils.isEmpty(token)) {
                                BaseJSONObject jsonObject = null;
                                try {
                                    jsonObject = new BaseJSONObject(token);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The stored value is the "token" field of the bind response, not
                                // the whole response string.
                                String gid = jsonObject.optString("token");
                                if (!TextUtils.isEmpty(gid))
                                    MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + currentInfoFlag.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING, gid);
                            }
                            // The chain moves on to the login step even when the response held no
                            // token, so a missing token only shows up when message 200 tries to
                            // log in.
                            handler.sendEmptyMessage(200);
                        }

                        @Override
                        public void onFailed(String msg) {
                            dismissLoading();
                            ToastUtils.getInstance().showToast(getString(R.string.device_setting_geo_bind) + getString(R.string.toast_fail));
                        }
                    });
                }
                break;
            case 200:
                String deviceToken1 = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + currentInfoFlag.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING);
                FenrofenUser.getInstance().getPrtpDeviceController().loginDevice(FenrofenUser.getInstance().getUserInfo().getUserID() + "", deviceToken1, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        handler.sendEmptyMessage(300);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoading();
                        ToastUtils.getInstance().showToast(getString(R.string.toast_login_fail));
                    }
                });
                break;
            case 300:
                // On success the capability is serialized to JSON and sent as message 500. The
                // next step then runs from the handler's message queue instead of inside the SDK
                // callback.
                FenrofenUser.getInstance().getCapability(0, new IGetCapabilityCallback() {
                    @Override
                    public void onSuccess(CameraInfo cameraInfo) {
                        Message message = Message.obtain();
                        message.what = 500;
                        message.obj = GsonUtil.toJson(cameraInfo);
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorInfo) {
                        dismissLoading();
                        ToastUtils.getInstance().showToast(getString(R.string.device_get_data_failed));
                    }
                });
                break;
            case 500:
                dismissLoading();
                Bundle bundle = new Bundle();

                // The capability JSON is parsed into a fresh CameraInfo. For the settings branch,
                // the identity fields are then copied from currentInfoFlag because the parsed
                // object starts empty.
                String cameraInfoJson = (String) msg.obj;

                CameraInfo huntCameraInfo = new CameraInfo();
                JsonUtil.getCameraCapabilityPrtp(huntCameraInfo, cameraInfoJson);

                // Entrance 1 needs only the device ID for the screenshot screen. Any other
                // entrance value passes the full merged CameraInfo to the hunt camera settings
                // screen.
                if (flagEntrance == 1) {
                    bundle.putString("deviceID", currentInfoFlag.getDeviceID());
                    bundle.putString("needDefault","yes");
                    Intent intent = new Intent(requireActivity(), ScreenShotsHuntActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                } else {
                    huntCameraInfo.setWifiName(currentInfoFlag.getWifiName());
                    huntCameraInfo.setVtk(currentInfoFlag.getVtk());
                    huntCameraInfo.setDevTypeID(currentInfoFlag.getDevTypeID());
                    huntCameraInfo.setDeviceID(currentInfoFlag.getDeviceID());
                    huntCameraInfo.setSnNum(currentInfoFlag.getSnNum());
                    huntCameraInfo.setDeviceName(currentInfoFlag.getDeviceName());
                    huntCameraInfo.setMac(currentInfoFlag.getMac());
                    bundle.putSerializable("cameraInfo", huntCameraInfo);
                    bundle.putString("needDefault","yes");
                    Intent intent = new Intent(requireActivity(), HuntCameraSettingActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                }
                break;
            default:
                break;
        }
        return false;
    });

    private boolean hasCheckHuntingVersion = false;


    /**
     * A single listener instance is shared by both adapters, which are wired to it in
     * initRecyclerViewDevices, so every card action behaves the same in detailed and simplified
     * mode.
     */
    private final HomeAdapter.HomeAdapterListener homeListener = new HomeAdapter.HomeAdapterListener() {
        // Kept as a field so the positive-button lambda in deleteLockWithPassword can read the
        // typed text and show validation errors on the same dialog.
        private AdminInputDialog customInputDialog;

        // Device type 16 goes through the location and Wi-Fi check, with videoType mapped to the
        // entrance flag: 1 becomes 1, 2 becomes 2, anything else becomes 0. For other types, 0
        // opens preview and 1 opens playback. Any other value registers the camera with the SDK,
        // opens the video screen with that type and returns early. Only types 0 and 1 reach the
        // wake-up and parameter caching at the end.
        @Override
        public void startSingleVideo(CameraInfo cameraInfo, int videoType) {

            if (cameraInfo.getDevTypeID() == 16) {//狩猎相机
                currentInfoFlag = cameraInfo;
                if (videoType == 1) {   //截图
                    flagEntrance = 1;
                    getWifiInfo(cameraInfo, flagEntrance);
                } else if (videoType == 2) {  //设置
                    flagEntrance = 2;
                    getWifiInfo(cameraInfo, flagEntrance);
                } else {
                    flagEntrance = 0;
                    getWifiInfo(cameraInfo, flagEntrance);
                }
            } else {
                if (videoType == 0) {
                    // Stored on the fragment because the no-argument goPreviewActivity reads the
                    // device from this field.
                    HomeDeviceFragment.this.cameraInfo = cameraInfo;
                    goPreviewActivity();
                } else if (videoType == 1) {
                    if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("type", 0);
                        // A non-empty msc value sends playback to the paired-video route with type
                        // 0. Otherwise the single video route gets videoType, which is 1 here.
                        ARouterUtil.goActivityForResult("/app/device/pair/PairVideoPlayBackActivity", bundle, getActivity(), 10);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("type", videoType);
                        ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,getActivity(),10);
                    }
                } else {
                    if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("type", 1);
                        ARouterUtil.goActivityForResult("/app/device/pair/PairVideoPlayBackActivity", bundle, getActivity(), 10);
                    } else {
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("type", videoType);
                        ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,getActivity(),10);
                    }
                    return;
                }
                // Low-power devices with iotType 3 are woken before playback, and the device's
                // parameters are cached for the player screen.
                if (cameraInfo.getIotType() == 3 && FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                    FenrofenIotController.getInstance().awakeDevice(cameraInfo.getSnNum());
                }
                FenrofenIoTDeviceParamsCacheUtilForPlay.cacheDeviceParams(cameraInfo);

            }
        }

        // Forwards to the ViewModel, which owns the preview logic.
        @Override
        public void onPreview(CameraInfo cameraInfo) {
            homeViewModel.onPreview(cameraInfo);
        }

        // Works out whether the menu shows card options (pop type 1) and first makes sure the card
        // is fully on screen. Pop type 1 needs isAllowControl together with type 3 or pet value 2.
        // For pet 2, listSize starts at 1 and changes by isArenti() and isMaster(). For example,
        // not isArenti() and master gives 1 + 1 + 1 = 3, so type 1; isArenti() and not master
        // gives 1 - 1 = 0, so type 0.
        @Override
        public void onDelete(CameraInfo cameraInfo, View v, View view) {
            Logger.i("card------", "0---" + cameraInfo.getSnNum());

            int deviceListPopType = 0;
            if (((cameraInfo.getDevTypeID() == 3 || cameraInfo.getPet() == 2) && cameraInfo.isAllowControl())) {
                if (cameraInfo.getPet() == 2) {  ///判断是否puton 设备
                    Logger.d("card------", "2----" + cameraInfo.getPet());
                    int listSize = 1;  //本身puton需要添加
                    if (CustomUiManager.isArenti()) listSize -= 1;
                    if (cameraInfo.isMaster()) listSize += 1;  //puton的卡片
                    if (!CustomUiManager.isArenti()) listSize += 1;  //喂养设备可以添加

                    if (listSize > 0) {
                        deviceListPopType = 1;//展示
                    } else {
                        deviceListPopType = 0;//不展示卡片
                    }
                } else  //本实设备可以添加多个卡片
                {
                    deviceListPopType = 1;
                }
            }

            // Compares the card's visible rectangle with its full height to find out whether it is
            // clipped by the list edge.
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);

            if (rect.height() < v.getHeight()) { // 当前View不完全可见
                int distanceToBottom = v.getHeight() - rect.height();
                // Scrolls by the hidden part plus 8dp. For example, a 300px card with 200px
                // visible scrolls 100px plus 8dp. The menu is shown only once scrolling has
                // settled, so it anchors to the card's final position.
                int scrollDistance = AppUtil.dp2px(getContext(), 8) + distanceToBottom; // 稍微多滚动8dp

                recyclerViewDevice.smoothScrollBy(0, scrollDistance); // 先滚动到Item可见
                final int finalPopType = deviceListPopType;
                recyclerViewDevice.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this); // 移除监听器防止重复回调
                            showDeviceListPop(cameraInfo, v, view, finalPopType);
                        }
                    }
                });
            } else {
                showDeviceListPop(cameraInfo, v, view, deviceListPopType);
            }
        }

        // Chooses an anchor view inside the card by list mode and device type, falling back to the
        // card itself, and shows the menu there. If the anchor has not been measured it skips the
        // menu and goes straight to the delete confirmation. When saved cards exist, pop type 1
        // also lets the user remove one of them.
        private void showDeviceListPop(CameraInfo cameraInfo, View v, View view, int deviceListPopType) {
            View location = null;
            // In detailed mode the anchor depends on the isArenti() branch, on NVR or base devices
            // with no channel, on type 14, and otherwise on a visible tools layout. In simplified
            // mode the anchor is the neutral NVR layout or the camera layout.
            if (!homeViewModel.isSimpleList) {
                Logger.i("card------", "1---" + cameraInfo.getSnNum());
                int cameraType = cameraInfo.getDevTypeID();
                if (CustomUiManager.isArenti()) {
                    location = v.findViewById(R.id.layoutCameraControl);
                } else if (FenrofenDeviceUtil.isNvrOrBase(cameraType)) {
                    if (cameraInfo.getNvrChannelId() <= 0) {
                        if (cameraType == 21) {
                            location = v.findViewById(R.id.layoutJingleBase);
                        } else {
                            location = v.findViewById(R.id.layoutNvrMain);
                        }
                    }
                } else {
                    if (cameraType == 14) {
                        location = v.findViewById(R.id.layout_receptacle);
                    } else {
                        if (v.findViewById(R.id.layoutTools) != null) {
                            location = v.findViewById(R.id.layoutTools);
                            if (location.getVisibility() != View.VISIBLE) {
                                location = null;
                            }
                        }
                    }
                }

                if (location == null) location = v;
            } else {
                int cameraType = cameraInfo.getDevTypeID();
                if (FenrofenDeviceUtil.isNvrOrBase(cameraType)) {
                    if (cameraInfo.getNvrChannelId() <= 0) {
                        if (cameraType == 21) {
                            location = v.findViewById(R.id.layoutNvrNeutral);
                        } else {
                            location = v.findViewById(R.id.layoutNvrNeutral);
                        }
                    }
                } else {
                    if (cameraType == 14) {
                        location = v.findViewById(R.id.layout_receptacle);
                    } else {
                        location = v.findViewById(R.id.layoutCamera);
                    }
                }

                if (location == null) location = v;
            }

            // A zero width or height means the anchor is not laid out, so the popup cannot be
            // placed. The delete confirmation is shown directly in that case.
            if (location == null || location.getWidth() == 0 || location.getHeight() == 0) {
                CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                    // Hunt camera deletion happens locally through CommonUtils, stops the BLE link
                    // and posts RefreshDevices so the list reloads. Other devices are deleted
                    // through the ViewModel.
                    if (cameraInfo.getDevTypeID() == 16) {//狩猎相机
                        CommonUtils.deleteHuntCamera(cameraInfo);
                        deviceNetConfigBle.stopConnect();
                        CommonUtils.showToast(R.string.toast_operation_success);
                        // 搜索Device
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                    } else {
                        dialog.dismiss();
                        homeViewModel.deleteDevice(cameraInfo);
                    }
                });
                return;
            }

            // create a new pop instance each time to update the datasource's type.
            deviceListItemPop = new ComDeviceListPop(requireActivity(), deviceListPopType, cameraInfo, location, (position, cameraInfo1) -> {
                // A null device from the popup falls back to the card's own device. Menu
                // positions: 0 opens card selection, 1 opens sharing, 2 deletes.
                if (cameraInfo1 == null) cameraInfo1 = cameraInfo;
                if (position == 0) { // card select dialog
                    showBabyCardDialog(position, cameraInfo1);
                } else if (position == 1){ // share
                    if (getActivity() == null) return;

                    Bundle bundle = new Bundle();
                    bundle.putInt("key_share_type", 0);
                    // The device ID is parsed as a long for the share screen, so it must be a
                    // numeric string.
                    bundle.putLong("deviceID", Long.parseLong(cameraInfo1.getDeviceID()));
                    bundle.putSerializable("cameraInfo", cameraInfo1);
                    Intent intent = new Intent(requireActivity(), DeviceSettingShareActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                } else if (position == 2) {   // 删除设备
                    // For a type 20 lock, a shared copy is simply confirmed and deleted. For an
                    // owned lock the lock control info is fetched first: admin == 1 offers a
                    // dialog to delete the device or to delete all lock data, and any other
                    // result, or an error, falls back to the plain delete confirmation.
                    if (cameraInfo1.getDevTypeID() == 20) {   //删除指定门锁
                        if (cameraInfo.isShare()) {
                            CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                                dialog.dismiss();
                                homeViewModel.deleteDevice(cameraInfo);
                            });
                            return;
                        }
                        showLoading("");
                        // The SDK camera is set before the lookup, because getLockControlInfo
                        // takes no device argument.
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
                            @Override
                            public void onSuccess(LockControlInfo lockControlInfo) {
                                dismissLoading();
                                if (lockControlInfo != null && lockControlInfo.getAdmin() == 1) {
                                    DeleteLockDialog deleteLockDialog = new DeleteLockDialog(requireActivity(), new DeleteLockDialog.OnDeleteClickListener() {
                                        @Override
                                        public void onDeleteDevice() {
                                            CommonUtils.showDlg(requireActivity(), requireActivity().getString(R.string.alert_tips), requireActivity().getString(R.string.alert_delete), requireActivity().getString(R.string.com_ok), (dialog, which) -> {
                                                dialog.dismiss();
                                                homeViewModel.deleteDevice(cameraInfo);
                                            }, requireActivity().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                                        }

                                        @Override
                                        public void onDeleteAll() {
                                            deleteLockData(lockControlInfo, cameraInfo);
                                        }
                                    });
                                    deleteLockDialog.show();

                                } else {
                                    CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                                        dialog.dismiss();
                                        homeViewModel.deleteDevice(cameraInfo);
                                    });
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorInfo) {
                                dismissLoading();
                                CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                                    dialog.dismiss();
                                    homeViewModel.deleteDevice(cameraInfo);
                                });
                            }
                        });

                    } else {
                        CameraInfo deleteInfo = cameraInfo1;
                        CommonUtils.showDeviceDeleteDialog(requireActivity(), (dialog, which) -> {
                            if (deleteInfo.getDevTypeID() == 16) {  //狩猎相机
                                CommonUtils.deleteHuntCamera(deleteInfo);
                                deviceNetConfigBle.stopConnect();
                                CommonUtils.showToast(R.string.toast_operation_success);
                                // 搜索Device
                                RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                            } else {
                                dialog.dismiss();
                                homeViewModel.deleteDevice(deleteInfo);
                            }
                        });
                    }
                }
            });

            // Removes the blur that is applied to MainActivity at the end of this method, so blur
            // and popup go away together.
            deviceListItemPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).dismissBlur();
                    }
                }
            });

            // Saved cards are stored under "HOME_DEVICE_CARD_ITEM" + userID + deviceID as a
            // comma-prefixed list such as ",0,3". Entries that parse to a negative number are
            // skipped.
            List<Integer> cardList = new ArrayList<>();
            boolean success = false;

            if (deviceListPopType == 1) {
                String cardItem = MMKVUtil.getData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID());
                if (!TextUtils.isEmpty(cardItem)) {
                    String[] strings = cardItem.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        int anInt = AppUtil.toInt(strings[i]);
                        if (anInt >= 0) cardList.add(anInt);
                    }

                    if (cardList.size() > 0) {
                        // The removal callback returns an index into cardList. For example,
                        // cardList [0, 2, 3] with result "1" drops the 2. The string ",0,3" is
                        // then saved and pushed to both adapters so they redraw the card row.
                        success = deviceListItemPop.setType(deviceListPopType, homeViewModel.isSimpleList, location, view, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String result) {
                                deviceListItemPop.dismiss();

                                int cardIndex = AppUtil.toInt(result);
                                String cardId = "";
                                if (cardIndex >= 0) {
                                    if (cardList != null && cardList.size() > cardIndex)
                                        cardList.remove(cardIndex);
                                    if (cardList != null && cardList.size() > 0)
                                        for (int i : cardList) {
                                            cardId += "," + i;
                                        }
                                    MMKVUtil.setData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID(), cardId);
                                    if (homeSimplifyAdapter != null) {
                                        homeSimplifyAdapter.addCardView(cardId, cameraInfo.getDeviceID());
                                    }

                                    if (homeAdapter != null) {
                                        homeAdapter.addCardView(cardId, cameraInfo.getDeviceID());
                                    }
                                }
                            }

                            @Override
                            public void onError(int errCode, String msg) {

                            }
                        });
                    } else {
                        success = deviceListItemPop.setType(deviceListPopType, homeViewModel.isSimpleList, location, null, null);
                    }
                } else {
                    success = deviceListItemPop.setType(deviceListPopType, homeViewModel.isSimpleList, location, null, null);
                }
            } else {
                success = deviceListItemPop.setType(deviceListPopType, homeViewModel.isSimpleList, location, null, null);
            }

            // setType reports whether the card layout was used. Success uses fixed upward offsets.
            // Failure places the popup relative to its own measured height and clamps it to the
            // screen.
            int offset;
            int listSize = 2;
            boolean showAtBottom;
            if (!success) {
                // The vertical offset is computed from the popup's measured height and the
                // anchor's height.
                offset = -deviceListItemPop.parentHeight + location.getHeight();

                showAtBottom = CustomUiManager.isArenti() && !homeViewModel.isSimpleList;
                int[] location1 = new int[2];
                location.getLocationOnScreen(location1);

                int y = location1[1];

                int dm = getResources().getDisplayMetrics().heightPixels;

                //popupwindow 显示的位置的y轴值

                int nowBottom = y + offset + deviceListItemPop.parentHeight;

                // Worked example with a 2000px screen, a 400px popup and a 100px anchor. At y 1800
                // the offset is -300 and the bottom lands at 1900, which fits. At y 1950 the
                // bottom would be 2050, so the offset becomes 2000 - 1950 - 400 - 8dp, which puts
                // the bottom 8dp above the screen edge.
                if (nowBottom > dm) {
                    //当popupwindow底部的y轴值超出了屏幕高度的时候，让popupwindow的底部刚好能完全显示出来
                    offset = dm - y - deviceListItemPop.parentHeight - AppUtil.dp2px(getContext(), 8);
                }
            } else {
                // Detailed mode lifts the popup by 190dp in the isArenti() branch and by 50dp
                // otherwise. Simplified mode lifts it by the anchor's own height.
                if (!homeViewModel.isSimpleList) {
                    offset = -(CustomUiManager.isArenti() ? AppUtil.dp2px(getContext(), 190) : AppUtil.dp2px(getContext(), 50));
                } else {
                    offset = -(location.getHeight());
                }
                showAtBottom = false;
            }
            deviceListItemPop.setOutsideTouchable(true);

            // There are three display modes: pinned to the bottom of the root view, placed at
            // absolute screen coordinates in the isArenti() branch, or shown as a dropdown from
            // the anchor using the offset computed above.
            if (CustomUiManager.isArenti() && showAtBottom) {
                deviceListItemPop.showAtLocation(location.getRootView(), Gravity.BOTTOM, 0, 0);
            } else if (CustomUiManager.isArenti()) { // 浮层展示在云台控制浮层上方
                int[] location12 = new int[2];
                location.getLocationOnScreen(location12);

                int x = location12[0];
                int y = location12[1];
                // The height is estimated as 50dp per row plus 15dp. The row count starts at 2,
                // gains one for card options and loses one for non-master devices. For example,
                // card options on a master device give 3 rows, which is 165dp. Without the card
                // layout the popup is lifted by this height.
                if (deviceListPopType == 1) listSize += 1;
                if (!cameraInfo.isMaster()) listSize -= 1;
                int popHeight = AppUtil.dp2px(v.getContext(), listSize * 50 + 15);
                if (!success) {
                    y = y - popHeight;
                }

                deviceListItemPop.showAtLocation(location.getRootView(), Gravity.NO_GRAVITY, x, y);
            } else {
                deviceListItemPop.showAsDropDown(location, 0, offset);
            }
            ((MainActivity) getActivity()).setBlur();
        }

        // Reads the lock's admin password record. The "password" field under the "5051" object is
        // decrypted with the lock key and used as the expected value for the admin prompt. If
        // "5051" is absent, only the loading dialog is dismissed. Parse and decrypt failures are
        // rethrown as unchecked exceptions.
        private void deleteLockData(LockControlInfo lockControlInfo, CameraInfo cameraInfo) {
            BaseJSONObject baseJSONObject = new BaseJSONObject();
            baseJSONObject.put("id", lockControlInfo.getAdminId());

            FenrofenUser.getInstance().getLockPassword(baseJSONObject, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissLoading();
                    try {
                        BaseJSONObject baseJSONObject = new BaseJSONObject(result);
                        if (baseJSONObject.has("5051")) {
                            baseJSONObject = baseJSONObject.optBaseJSONObject("5051");
                            String key = null;
                            try {
                                key = DesUtils.decode(lockControlInfo.getKey(), baseJSONObject.optString("password"));
                                deleteLockWithPassword(lockControlInfo, cameraInfo, key);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    dismissLoading();
                    ToastUtils.getInstance().showToast(errorInfo);
                }
            });
        }

        // The dialog stays open until the typed text matches the decrypted password. Empty text
        // and mismatches only set error text. On a match, the entered text is re-encrypted with
        // the lock key and handed to deleteLock.
        private void deleteLockWithPassword(LockControlInfo lockControlInfo, CameraInfo cameraInfo, String adminPsw) {
            customInputDialog = CommonUtils.showAdminInputDlg(getActivity(), getString(R.string.device_enter_admin_psd), getString(R.string.device_enter_admin_psd_please), getString(R.string.com_ok), (dialog, which) -> {
                if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                    customInputDialog.setErrorText(getString(R.string.toast_null_password));
                } else if (!customInputDialog.getMessage().equals(adminPsw)) {
                    customInputDialog.setErrorText(getString(R.string.device_admin_psd_error));
                } else {
                    dialog.dismiss();
                    try {
                        String encrypt = DesUtils.encode(lockControlInfo.getKey(), customInputDialog.getMessage());
                        deleteLock(cameraInfo,encrypt);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
        }

        // Sends the encrypted password through setLockUser. The device is removed through the
        // ViewModel only if that call succeeds, and errors are shown as a toast.
        private void deleteLock(CameraInfo cameraInfo,String encrypt) {
            showLoading("");
            BaseJSONObject baseJSONObject = new BaseJSONObject();
            baseJSONObject.put("password", encrypt);
            FenrofenUser.getInstance().setLockUser(baseJSONObject, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissLoading();
                    homeViewModel.deleteDevice(cameraInfo);
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    dismissLoading();
                    Logger.e("wwk", "onError errorCode = " + errorCode);
                    ToastUtils.getInstance().showToast(errorInfo);
                }
            });
        }

        // Calibration status 2 or a null info object counts as ready. A ready lock with admin == 1
        // opens the lock info screen. A ready lock without an admin prompts for adding one, and
        // only owners are sent on to add the admin user. An uncalibrated lock prompts for
        // calibration, and owners go to auto-correct with request code 88.
        @Override
        public void onStartLock(CameraInfo cameraInfo, DeviceParams deviceParams) {
            HomeAdapter.HomeAdapterListener.super.onStartLock(cameraInfo, deviceParams);
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            showLoading("");

            FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
                @Override
                public void onSuccess(LockControlInfo lockControlInfo) {
                    dismissLoading();

                    if (lockControlInfo == null || lockControlInfo.getCalibration().getStatus() == 2) {
                        if (lockControlInfo != null && lockControlInfo.getAdmin() == 1) {
                            Intent intent = new Intent(getActivity(), MyLockInfoActivity.class);
                            intent.putExtra("cameraInfo", cameraInfo);
                            intent.putExtra("deviceParams", deviceParams);
                            intent.putExtra("LOCK_CONTROL_INFO", lockControlInfo);
                            intent.putExtra("isFromIndex", true);
                            startActivity(intent);
                        } else {
                            String content = getString(R.string.device_lock_add_admin_please);
                            if (cameraInfo.isShare()) {
                                content = getString(R.string.device_owner_add_admin);
                            } else {
                                content = getString(R.string.device_lock_add_admin_please);
                            }
                            CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), content, getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                if (!cameraInfo.isShare()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("key", lockControlInfo.getKey());
                                    bundle.putInt("type", 1);
                                    bundle.putBoolean("isFromHomePage", true);
                                    bundle.putSerializable("cameraInfo", cameraInfo);
                                    ARouterUtil.goActivity("/app/activity/setting/LockAddUserActivity", bundle);
                                }
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                        }
                    } else {
                        String content = getString(R.string.device_calibrate_first);
                        if (cameraInfo.isShare()) {
                            content = getString(R.string.device_owner_calibrate_first);
                        } else {
                            content = getString(R.string.device_calibrate_first);
                        }
                        CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), content, getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            if (!cameraInfo.isShare()) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("from_home", true);
                                bundle.putString("key", lockControlInfo.getKey());
                                bundle.putInt("type", 1);
                                bundle.putInt("id", lockControlInfo.getAdminId());
                                bundle.putSerializable("cameraInfo", cameraInfo);
                                ARouterUtil.goActivityForResult("/app/activity/setting/LockAutoCorrectActivity", bundle,getActivity(),88);
                            }
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                    }
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    dismissLoading();
                    ToastUtils.getInstance().showToast(errorInfo);
                }
            });


        }

        // Status 2 opens settings at once without a lookup. Otherwise the lock info decides
        // between settings, the add-admin prompt and calibration, as in onStartLock. If the lookup
        // fails, the device is marked status 2 and settings open anyway.
        @Override
        public void ontLockSetting(CameraInfo cameraInfo) {
            HomeAdapter.HomeAdapterListener.super.ontLockSetting(cameraInfo);
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            if (cameraInfo.getStatus() == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                bundle.putBoolean("isFromIndex", true);
                Logger.d("onInterrupt","3");
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                showLoading("");

                FenrofenUser.getInstance().getLockControlInfo("5049", new IGetLockControlInfoCallback() {
                    @Override
                    public void onSuccess(LockControlInfo lockControlInfo) {
                        dismissLoading();
                        if (lockControlInfo == null || lockControlInfo.getCalibration().getStatus() == 2) {
                            if (lockControlInfo != null && lockControlInfo.getAdmin() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("cameraInfo", cameraInfo);
                                bundle.putSerializable("LOCK_CONTROL_INFO", lockControlInfo);
                                bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                                bundle.putBoolean("isFromIndex", true);
                                Logger.d("onInterrupt","3");
                                ARouterUtil.goActivity("/app/device/set/activity", bundle);
                            } else {
                                String content = getString(R.string.device_lock_add_admin_please);
                                if (cameraInfo.isShare()) {
                                    content = getString(R.string.device_owner_add_admin);
                                } else {
                                    content = getString(R.string.device_lock_add_admin_please);
                                }
                                CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), content, getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    if (!cameraInfo.isShare()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("key", lockControlInfo.getKey());
                                        bundle.putInt("type", 1);
                                        bundle.putSerializable("cameraInfo", cameraInfo);
                                        ARouterUtil.goActivity("/app/activity/setting/LockAddUserActivity", bundle);
                                    }
                                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                            }
                        } else {
                            String content = getString(R.string.device_calibrate_first);
                            if (cameraInfo.isShare()) {
                                content = getString(R.string.device_owner_calibrate_first);
                            } else {
                                content = getString(R.string.device_calibrate_first);
                            }
                            CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips), content, getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                if (!cameraInfo.isShare()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("from_home", true);
                                    bundle.putString("key", lockControlInfo.getKey());
                                    bundle.putInt("type", 1);
                                    bundle.putInt("id", lockControlInfo.getAdminId());
                                    bundle.putSerializable("cameraInfo", cameraInfo);
                                    ARouterUtil.goActivityForResult("/app/activity/setting/LockAutoCorrectActivity", bundle,getActivity(),88);
                                }
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        dismissLoading();
                        Bundle bundle = new Bundle();
                        cameraInfo.setStatus(2);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                        bundle.putBoolean("isFromIndex", true);
                        Logger.d("onInterrupt","3");
                        ARouterUtil.goActivity("/app/device/set/activity", bundle);

                    }
                });
            }
        }

        // Without parameters the camera switch request cannot be built, so the tap is ignored.
        @Override
        public void onCloseCamera(CameraInfo cameraInfo, DeviceParams deviceParams) {
            if (deviceParams == null) return;

            homeViewModel.switchCamera(cameraInfo, deviceParams);
        }

        @Override
        public void onSetAll(CameraInfo cameraInfo, DeviceParams deviceParams) {
            showSetAllDialog(cameraInfo, deviceParams);
        }

        // Turning push off (closePush 0 to 1) goes through a confirmation dialog. Turning it back
        // on is applied directly. The ViewModel reports the result through switchAlarmPushStatus.
        @Override
        public void onSwitchPush(CameraInfo cameraInfo) {
            if (cameraInfo != null) {
                if (cameraInfo.getClosePush() == 0) {
                    showSwitchPushDialog(cameraInfo);
                } else {
                    cameraInfo.setClosePush(0);
                    homeViewModel.switchAlarmPush(cameraInfo);
                }
            }
        }

        // Same share launch as the popup's share entry. The device ID must parse as a long.
        @Override
        public void onShare(CameraInfo cameraInfo) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_share_type", 0);
            bundle.putLong("deviceID", Long.parseLong(cameraInfo.getDeviceID()));
            bundle.putSerializable("cameraInfo", cameraInfo);
            Intent intent = new Intent(requireActivity(), DeviceSettingShareActivity.class);
            intent.putExtras(bundle);
            requireActivity().startActivity(intent);
        }

        // Builds a message-status record from the camera's identity fields and opens the device
        // message screen with request code 7.
        @Override
        public void onAlarmMessage(CameraInfo cameraInfo) {
            Bundle bundle = new Bundle();
            DeviceMessageStatus status = new DeviceMessageStatus();
            status.setDeviceUUID(cameraInfo.getDeviceUUID());
            status.setDeviceID(Long.parseLong(cameraInfo.getDeviceID()));
            status.setSnNum(cameraInfo.getSnNum());
            status.setUserAccount(cameraInfo.getUserAccount());
            status.setDeviceName(cameraInfo.getDeviceName());
            status.setEvt(cameraInfo.getEvt());
            bundle.putSerializable("msgInfo", status);
            Intent intent = new Intent(getActivity(), MessageDeviceActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 7);
        }

        // Opens device settings with request code 8, started from the host activity instead of
        // this fragment.
        @Override
        public void onSettings(CameraInfo cameraInfo) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
            bundle.putBoolean("isFromIndex", true);
            Logger.d("onInterrupt","3");
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, getActivity(), 8);
        }

        // Removes the closed ad from whichever adapter matches the list mode. Closing the discount
        // banner (adType 4) turns it off globally. Closing the storage ad marks it as hidden and
        // as already shown for this user, and clears cloudAdCardShow so setAdCard stops adding it.
        @Override
        public void onAdCardDelete(boolean isSimpleList, int adType) {
            if (isSimpleList) { //简洁列表
                if (adType == 4) { //云存储优惠券
                    homeSimplifyAdapter.removeDiscount();
                } else { //存储广告
                    homeSimplifyAdapter.removeAd();
                }
            } else { //多样列表
                if (adType == 4) { //云存储优惠券
                    homeAdapter.removeDiscount();
                } else { //存储广告
                    homeAdapter.removeAd();
                }
            }
            if (adType == 4) {
                //关闭优惠券横幅
                DiscountsUtils.setShowDiscountsBanner(false);
            } else {
                //不再显示存储广告
                PreferenceUtils.getInstance().setCloudAdCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), false);
                //记录存储广告已经显示过
                PreferenceUtils.getInstance().setCloudAdCardShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
                cloudAdCardShow = false;
            }
        }

        /**
         * 功能卡片点击
         */

        @Override
        public void onCardClick(CameraInfo cameraInfo, int cardId, DeviceParams deviceParams) {

            // Taps are ignored while the device menu is open or when the device is offline; the
            // offline check shows its own dialog. Before navigating, the camera, a new controller
            // and the cached parameters are registered with the SDK user singleton.
            if (deviceListItemPop != null && deviceListItemPop.isShowing()) {
                return;
            }

            if (isOfflineDevice(cameraInfo)) {
                return;
            }

            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            FenrofenDeviceController controller = new FenrofenDeviceController(cameraInfo);
            FenrofenUser.getInstance().setController(controller);
            FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
            if (cardId == 0) {
                Logger.d("music---", "1");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                // Devices with mpf > 0 use the baby music screen, and the rest use the standard
                // music player.
                if (cameraInfo.getMpf() > 0) {
                    intent.setClass(getActivity(), MusicBabyActivity.class);
                } else {
                    intent.setClass(getActivity(), MusicPlayActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (cardId == 1) {
                //宠物
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                // A cloud status of 3, or an end time not yet passed (compared with
                // currentTimeMillis, so in milliseconds), opens the pet vlog. Otherwise the album
                // info screen opens.
                if (cameraInfo.getCloudStatus() == 3 || cameraInfo.getCloudEndTime() >= System.currentTimeMillis()) {
                    //跳转到之前的界面
                    intent.setClass(getActivity(), PetVlogActivity.class);
                } else {
                    //跳转到云存储开通界面
                    intent.setClass(getActivity(), PetAlbumInfoActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (cardId == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(getActivity(), LifeReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (cardId == 3) {
                showBabyMonitorDialog(cameraInfo);
            } else if (cardId == 4) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(getActivity(), LifeReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (cardId == 5) {
                //vlog
                goPreviewActivity(cameraInfo);
            } else if (cardId == 6) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(getActivity(), PetFeedTimeActivity.class);
                if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                    intent = new Intent(getActivity(), PetFeedPlanListActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        // Card function dispatcher. position selects the action and isPlay carries its value: play
        // mode, play flag, timer seconds or a select flag. Offline devices are ignored.
        @Override
        public void onFucCard(CameraInfo cameraInfo, HomeCardBean homeCardBean, int position, int isPlay, FenrofenMusic fenrofenMusic, HomeCardBabyBean translateBean, String feedPlanTimes) {

            if (isOfflineDevice(cameraInfo)) {
                return;
            }

            // Copies the detailed adapter's current-music map into the ViewModel before any music
            // command is issued.
            if (homeViewModel != null)
                homeViewModel.currentMusicMap = homeAdapter.getCurrentMusicMap();

            // Position 0 passes isPlay to the ViewModel as the play mode. The result comes back
            // through isDeviceMusicCyclicalSuccess.
            if (position == 0) {
                //切换播放模式
                homeViewModel.setMusicCyclical(isPlay, cameraInfo);
            } else if (position == 1 || position == 2 || position == 3) {
                //播放/暂停
                if (cameraInfo.getMpf() > 0) {
                    Logger.d("music----", "1" + cameraInfo.getDeviceName());
                    if (babyMusicMap != null && babyMusicMap.get(cameraInfo.getDeviceID()) != null) {
                        List<FenrofenMusic> babyMusicList = babyMusicMap.get(cameraInfo.getDeviceID());
                        if (babyMusicList != null && !babyMusicList.isEmpty() && fenrofenMusic != null && !AppUtil.isNull(fenrofenMusic.getMusicUrl())) {
                            // An isPlay of 1 plays at once. Any other value asks for confirmation
                            // first. The baby variant plays by URL, and the other variants play by
                            // music ID.
                            if (isPlay == 1) {
                                //音乐播放
                                homeViewModel.playMusicBaby(fenrofenMusic.getMusicUrl(), cameraInfo);
                            } else {
                                //大弹窗
                                DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.alert_play_songs), getString(R.string.com_ok), (dialog, which) -> {
                                    dialog.dismiss();
                                    homeViewModel.playMusicBaby(fenrofenMusic.getMusicUrl(), cameraInfo);
                                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                            }
                        }
                    }
                } else if (cameraInfo.getMpns() > 0) {
                    Logger.d("music----", "2");
                    if (musicList != null && musicList.size() > 0 && fenrofenMusic != null && !AppUtil.isNull(fenrofenMusic.getMusicID())) {
                        if (isPlay == 1) {
                            //音乐播放
                            homeViewModel.playMusic(fenrofenMusic.getMusicID(), cameraInfo);
                        } else {
                            //大弹窗
                            DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.alert_play_songs), getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                homeViewModel.playMusic(fenrofenMusic.getMusicID(), cameraInfo);
                            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                        }
                    }
                } else {
                    Logger.d("music----", "3----" + (fenrofenMusic != null ? fenrofenMusic.getMusicID() : null));
                    // Devices with neither mpf nor mpns need an SD card. The card status is
                    // checked first, and -2 or 0 shows a no-SD-card dialog instead of playing.
                    FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
                        @Override
                        public void onSuccess(SDCardInfo sdCardInfo) {
                            int status = sdCardInfo.getSdStatus();
                            Logger.d("music----", "4-----" + status);
                            if (status == -2 || status == 0) {
                                Logger.d("music----", "5-----");
                                CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.toast_detect_no_sd), getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), null, null, true);
                            } else {
                                Logger.d("music----", "6-----");
                                if (musicList != null && musicList.size() > 0 && fenrofenMusic != null && !AppUtil.isNull(fenrofenMusic.getMusicID())) {
                                    Logger.d("music----", "1");
                                    if (isPlay == 1) {
                                        //音乐播放
                                        homeViewModel.playMusic(fenrofenMusic.getMusicID(), cameraInfo);
                                    } else {
                                        //大弹窗
                                        DialogUtils.showBabyDialog(getContext(), getString(R.string.privacy_policy_kind_tips), getString(R.string.alert_play_songs), getString(R.string.com_ok), (dialog, which) -> {
                                            dialog.dismiss();
                                            homeViewModel.playMusic(fenrofenMusic.getMusicID(), cameraInfo);
                                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorInfo) {

                        }
                    }, cameraInfo);
                }
            } else if (position == 4) {
                //定时
                showTimeListDialog(cameraInfo, isPlay);
                // The timer list is shown, and the current isPlay value is also sent to the
                // ViewModel right away. The dialog's item click sends the chosen value later.
                homeViewModel.setMusicTime(isPlay, cameraInfo);
            } else if (position == 5) {
                //暂停
                pauseMusic(fenrofenMusic, cameraInfo);
            } else if (position == 6) {
                //设置次数
                homeViewModel.setFeedPlanTimes(feedPlanTimes, cameraInfo);
            } else if (position == 7) {
                //0：选中卡片选择弹窗中的对应卡片，其他：显示婴儿监护弹窗
                if (isPlay == 0) {
                    // Used only while the card-selection dialog is open. It ticks the matching
                    // card in the dialog's list without saving, and the user still has to press
                    // save.
                    if (addBabyCardDialog != null && addBabyCardDialog.isShowing() && homeCardBeans != null && homeCardBeans.size() > 0 && homeDeviceCardSelectAdapter != null) {
                        for (int i = 0; i < homeCardBeans.size(); i++) {
                            HomeCardBean homeCardBean1 = homeCardBeans.get(i);
                            if (homeCardBean.getCardId() == (homeCardBeans.get(i).getCardId())) {
                                if (!homeCardBean1.isChecked()) {
                                    homeCardBean1.setChecked(true);
                                    homeCardBeans.set(i, homeCardBean1);
                                    homeDeviceCardSelectAdapter.setData(homeCardBeans);
                                }
                            }
                        }
                    }
                } else {
                    showBabyMonitorDialog(cameraInfo);
                }
            }
        }
    };


    /**
     * When the fragment becomes visible and the stored alarm camera list has been emptied (for
     * example by the alarm dialog), the alarm card is removed from the adapter for the current
     * mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Logger.d("HHHH----", "1");
            if (homeAdapter != null && alarmFrequentlyBean != null && TextUtils.isEmpty(MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA"))) {
                if (homeViewModel.isSimpleList) {
                    homeSimplifyAdapter.removeAlarm();
                } else {
                    homeAdapter.removeAlarm();
                }
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the
     * factories below supply the arguments.
     */
    public HomeDeviceFragment() {
        Logger.i("tag", "HomeDeviceFragment--new: " + this);
        // Required empty public constructor
    }

    /**
     * Delegates with null parameters, so isAll ends up false and the fragment runs in room mode.
     */
    public static HomeDeviceFragment newInstance() {
        return newInstance(null, null);
    }

    public static HomeDeviceFragment newInstance(String param1, String param2) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The device list is put into the bundle as Serializable, so the List passed in must itself be
     * Serializable.
     */
    public static HomeDeviceFragment newInstance(List<CameraInfo> devices, boolean isAll) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DEVICE_LIST, (Serializable) devices);
        bundle.putBoolean(ARG_IS_ALL, isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeDeviceFragment newInstance(boolean isAll) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_ALL, isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a room-mode instance (isAll false) or an all-devices instance. position selects the
     * room and is read back in onViewCreated.
     */
    public static HomeDeviceFragment newInstance(boolean isAll, int position) {
        HomeDeviceFragment fragment = new HomeDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_ALL, isAll);
        bundle.putInt(ARG_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The ViewModel is scoped to the activity, so every instance of this fragment shares one
     * ViewModel and its LiveData. The container is kept as the layout parent for the baby monitor
     * dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        parentView = container;
        return inflater.inflate(R.layout.fragment_home_device, container, false);
    }

    /**
     * The arguments must be read before initView, because initRecyclerViewDevices and observerData
     * branch on isAllDevice. A new PrtpDeviceController replaces the SDK user's controller each
     * time a view is created.
     */
    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            cloudAdCardShow = PreferenceUtils.getInstance().getCloudAdCardShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            isAllDevice = bundle.getBoolean(ARG_IS_ALL, false);
            position = bundle.getInt(ARG_POSITION, -1);
        }

        FenrofenUser.getInstance().setPrtpDeviceController(new PrtpDeviceController());

        initView(itemView);

        alarmFrequentlyDisposable = RxBus.getInstance().toObservable(MqttAlarmFrequentlyBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A refresh happens only in detailed mode, for message id "228", when the
                    // device is in the list and the stored deadline for that user and SN is still
                    // in the future.
                    if (bean.getMsgid().equals("228") && !homeViewModel.isSimpleList && needUpdate(bean.getSnNum()) && MMKVUtil.getLongData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + bean.getSnNum()) > System.currentTimeMillis()) {
                        if (homeAdapter != null) homeAdapter.notifyDataSetChanged();
                    }
                });

        // Copies a changed hunt camera Wi-Fi name into the first list item with the same SN. No
        // notify is sent, so the new name is shown the next time that card is bound.
        huntWifiChangeDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshHuntWifi.class).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshHuntWifi -> {
            if (homeAdapter != null && refreshHuntWifi.cameraInfo != null) {
                for (int i = 0; i < homeAdapter.getItemList().size(); i++) {
                    if (homeAdapter.getItemList().get(i).getSnNum().equals(refreshHuntWifi.cameraInfo.getSnNum())) {
                        homeAdapter.getItemList().get(i).setWifiName(refreshHuntWifi.cameraInfo.getWifiName());
                        break;
                    }
                }
            }
        });

        DeviceNetConfigBle.init(getActivity().getApplication());
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        rxPermissions = new RxPermissions(this);
    }

    // 告警Frequently更新是否属于以上列表
    private boolean needUpdate(String snNum) {
        // Linear scan by SN. An empty or missing adapter list gives false.
        if (homeAdapter != null && homeAdapter.getItemList().size() > 0) {
            for (CameraInfo cameraInfo : homeAdapter.getItemList()) {
                if (snNum.equals(cameraInfo.getSnNum())) return true;
            }
        }
        return false;
    }

    /**
     * Disposes the two RxBus subscriptions made in onViewCreated, so a recreated view does not add
     * a second pair.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (homeViewModel != null) {
            isAllDeviceObserve = false;
            isRoomDeviceObserve = false;
        }
        if (alarmFrequentlyDisposable != null) {
            alarmFrequentlyDisposable.dispose();
        }
        if (huntWifiChangeDisposable != null) {
            huntWifiChangeDisposable.dispose();
        }
    }

    /**
     * Binds the views, applies per-build button visibility and labels, wires pull-to-refresh to
     * the family reload, and registers every LiveData observer against the view lifecycle.
     */
    private void initView(View itemView) {
        swipeRefreshLayout = itemView.findViewById(R.id.swipeRefreshLayout);
        recyclerViewDevice = itemView.findViewById(R.id.recyclerViewDevice);
        // Disabling the item animator makes the frequent notifyItemChanged calls redraw cards in
        // place.
        recyclerViewDevice.setItemAnimator(null);
        layoutEmptyDevice = itemView.findViewById(R.id.layoutEmptyDevice);
        ivEmpty = itemView.findViewById(R.id.ivEmpty);
        tvTips = itemView.findViewById(R.id.tvTips);
        tvAddDevice = itemView.findViewById(R.id.tvAddDevice);
        tvScanQrcode = itemView.findViewById(R.id.tvScanQrcode);
        tvFastGuide = itemView.findViewById(R.id.tv_fast_guide);
        layoutNoSearch = itemView.findViewById(R.id.layoutNoSearch);
        tvNoSearch = itemView.findViewById(R.id.tvNoSearch);
        if (CommonFunction.SOURCEAPP == 119) {
            ((ImageView) itemView.findViewById(R.id.iv_add)).setVisibility(View.GONE);
            tvAddDevice.setVisibility(View.GONE);
        }
        // iv_add is looked up by name at runtime. A result of 0 means the layout has no such view,
        // and nothing is hidden.
        if (CommonFunction.SOURCEAPP != 8 && !CustomUiManager.isFenrofen()) {
            int resId = getResources().getIdentifier("iv_add", "id",
                    getContext().getPackageName());
            if (resId != 0)
                itemView.findViewById(resId).setVisibility(View.INVISIBLE);
        }
        MaterialHeader materialHeader = itemView.findViewById(R.id.material_header);
        materialHeader.setColorSchemeResources(R.color.color_main);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homeViewModel.getFamilyList();
            }
        });
        tvAddDevice.setOnClickListener(v -> addDevice());
        tvScanQrcode.setOnClickListener(v -> addDeviceScan());
        tvFastGuide.setOnClickListener(v -> goFastGuide());

        // When IS_BT_FIRST is 1 (also the default when unset), the two buttons swap roles: the
        // main button scans a QR code and the second adds manually. The SOURCEAPP 162 block below
        // runs later and overrides this.
        if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1) {
            tvAddDevice.setText(getString(R.string.device_add_scan_qrcode));
            tvScanQrcode.setText(getString(R.string.add_manual_add));
            if (!CustomUiManager.isFenrofen()) {
                tvAddDevice.setOnClickListener(v -> addDeviceScan());
            }
            tvScanQrcode.setOnClickListener(view -> addDevice());
        }

        if (CommonFunction.SOURCEAPP == 162) {
            tvAddDevice.setText(R.string.add_device);
            tvScanQrcode.setVisibility(View.GONE);
            tvAddDevice.setOnClickListener(v -> addDevice());
        }
        layoutEmptyDevice.setVisibility(View.GONE);
        layoutNoSearch.setVisibility(View.GONE);
        // 初始化数据
        initRecyclerViewDevices();
        observerData();

        // Pushes each part of the update into both adapters, so switching list mode needs no
        // reload. It then decides on the alarm card and rebuilds the baby monitor dialog if that
        // dialog is open.
        homeViewModel.listUpdateData.observe(getViewLifecycleOwner(), listUpdateData -> {
            homeAdapter.setParamsList(listUpdateData.getDeviceParamsList());
            deviceParamsList = listUpdateData.getDeviceParamsList();
            homeAdapter.setCloudInfoList(listUpdateData.getCloudInfoBeanList());
            homeAdapter.setStatusList(listUpdateData.getStatusListDTOS());
            homeSimplifyAdapter.setStatusList(listUpdateData.getStatusListDTOS());
            homeAdapter.setNonCoreInfoList(listUpdateData.getNonCoreInfoList());
            homeSimplifyAdapter.setNonCoreInfoList(listUpdateData.getNonCoreInfoList());
            alarmFrequentlyBean = listUpdateData.getAlarmFrequentlyBean();
            musicList = listUpdateData.getMusicList();
            homeAdapter.setMusicList(musicList);
            homeSimplifyAdapter.setMusicList(musicList);
            babyMusicMap = listUpdateData.getBabyMusicMap();
            homeAdapter.setBabyMusicMap(babyMusicMap);
            homeSimplifyAdapter.setBabyMusicMap(babyMusicMap);
            // One cached alarm camera together with homeViewModel.isCan shows a dialog. Several
            // cameras, or isCan false, insert a synthetic alarm entry (alarm type, devTypeID 600).
            // When the update has no alarm devices, the entry is removed.
            if (alarmFrequentlyBean != null && alarmFrequentlyBean.getDeviceList() != null && alarmFrequentlyBean.getDeviceList().size() > 0) {
                List<CameraInfo> cameraInfos = GsonUtil.fromJson(MMKVUtil.getData("SN_ALARM_FREQUENTLY_CAMERA_DATA"), new TypeToken<List<CameraInfo>>() {
                });
                if (cameraInfos != null && cameraInfos.size() > 0) {
                    if (cameraInfos.size() == 1 && homeViewModel.isCan) {
                        showAlarmFrequentlyDialog(cameraInfos.get(0));
                    } else {
                        CameraInfo alarmFrequentlyInfo = new CameraInfo();
                        alarmFrequentlyInfo.setAlarmType(true);
                        alarmFrequentlyInfo.setDevTypeID(600);
                        if (homeViewModel.isSimpleList) {
                            homeSimplifyAdapter.addAlarm(alarmFrequentlyInfo);
                        } else {
                            homeAdapter.addAlarm(alarmFrequentlyInfo);
                        }
                    }
                }
            } else {
                if (homeViewModel.isSimpleList) {
                    homeSimplifyAdapter.removeAlarm();
                } else {
                    homeAdapter.removeAlarm();
                }
            }
            homeAdapter.notifyDataSetChanged();
            homeSimplifyAdapter.setParamsList(listUpdateData.getDeviceParamsList());
            homeSimplifyAdapter.notifyDataSetChanged();

            if (addBabyMonitorDialog != null && currentBabyDialogCamera != null && addBabyMonitorDialog.isShowing() && homeDeviceCardBabyAdapter != null) {
                showBabyMonitorDialog(currentBabyDialogCamera);
            }
        });
        // Status maps go to both adapters. With 10 or fewer items the whole list is redrawn.
        // Larger lists redraw only the visible rows whose device ID appears in the map, unless the
        // layout manager is not linear, in which case the whole list is redrawn.
        homeViewModel.fenrofenDeviceStatus.observe(getViewLifecycleOwner(), deviceStatusMap -> {
            if (deviceStatusMap == null || deviceStatusMap.isEmpty()) return;
            if (homeAdapter == null) return;

            List<CameraInfo> currentDeviceList = homeAdapter.getItemList();

            homeAdapter.setFenrofenDeviceStatus(deviceStatusMap);
            homeSimplifyAdapter.setFenrofenDeviceStatus(deviceStatusMap);

            homeAdapter.setFenrofenDeviceStatus(deviceStatusMap);
            homeSimplifyAdapter.setFenrofenDeviceStatus(deviceStatusMap);

            // 当设备数为1~10个: 全局刷新
            if (currentDeviceList.size() <= 10) {
                homeAdapter.notifyDataSetChanged();
                homeSimplifyAdapter.notifyDataSetChanged();
                return;
            }

            // 当设备数为10+个: 局部刷新, 并且对LinearLayoutManager转换和判空
            RecyclerView.LayoutManager layoutManager = recyclerViewDevice.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                homeAdapter.notifyDataSetChanged();
                homeSimplifyAdapter.notifyDataSetChanged();
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisPos = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisPos = linearLayoutManager.findLastVisibleItemPosition();
            if (currentDeviceList == null || firstVisPos == RecyclerView.NO_POSITION) return;

            for (int i = firstVisPos; i <= lastVisPos; i++) {
                // Visible positions can run past the device list, so out-of-range indexes are
                // skipped.
                if (i < 0 || i >= currentDeviceList.size()) continue;

                CameraInfo cameraInfo = currentDeviceList.get(i);
                if (deviceStatusMap.containsKey(cameraInfo.getDeviceID())) {
                    if (homeViewModel.isSimpleList) {
                        homeSimplifyAdapter.notifyItemChanged(i);
                    } else {
                        homeAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        // A null value means the push switch failed. Otherwise the closePush flag is copied onto
        // the matching list item, which is then redrawn.
        homeViewModel.switchAlarmPushStatus.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                for (CameraInfo data : homeAdapter.getItemList()) {
                    if (device.getDeviceID().equals(data.getDeviceID())) {
                        data.setClosePush(device.getClosePush());
                        homeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });
        // Same pattern as the push observer, for the sleep flag after a camera switch.
        homeViewModel.switchCameraStatus.observe(getViewLifecycleOwner(), device -> {
            if (device != null) {
                for (CameraInfo data : homeAdapter.getItemList()) {
                    if (device.getDeviceID().equals(data.getDeviceID())) {
                        data.setSleep(device.getSleep());
                        homeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });
        homeViewModel.requestFailedData.observe(getViewLifecycleOwner(), isDown -> {
            swipeRefreshLayout.finishRefresh(true);
        });
        // -1 reports failure. Modes 0, 1 and 2 show their toasts after both adapters reload
        // parameters from the latest listUpdateData.
        homeViewModel.isDeviceMusicCyclicalSuccess.observe(getViewLifecycleOwner(), playMode -> {
            if (playMode != -1) {
                if (homeAdapter != null) {
                    homeAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                    homeAdapter.notifyDataSetChanged();

                    homeSimplifyAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                    homeSimplifyAdapter.notifyDataSetChanged();

                    switch (playMode) {
                        case 0:
                            CommonUtils.showToast(R.string.com_player_mode_sequential);
                            break;
                        case 1:
                            CommonUtils.showToast(R.string.com_player_mode_single);
                            break;
                        case 2:
                            CommonUtils.showToast(R.string.com_player_mode_shuffle);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });
        //设置自动关定时
        homeViewModel.isDeviceMusicTimeSuccess.observe(getViewLifecycleOwner(), isSuccess -> {
            if (isSuccess) {
                if (homeAdapter != null) {
                    homeAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                    homeAdapter.notifyDataSetChanged();

                    homeSimplifyAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                    homeSimplifyAdapter.notifyDataSetChanged();
                }
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });

        // Finds the list position for the device whose music state changed. -1 is passed on when
        // the device is not in the list.
        homeViewModel.isDeviceMusicStatusSuccess.observe(getViewLifecycleOwner(), deviceId -> {
            if (homeAdapter != null) {
                int currentPosition = -1;
                List<CameraInfo> currentDeviceList = homeAdapter.getItemList();
                for (int i = 0; i < currentDeviceList.size(); i++) {
                    if (deviceId.equals(currentDeviceList.get(i).getDeviceID())) {
                        currentPosition = i;
                        break;
                    }
                }
                homeAdapter.setCurrentMusicMap(homeViewModel.currentMusicMap, currentPosition);
                homeSimplifyAdapter.setCurrentMusicMap(homeViewModel.currentMusicMap, currentPosition);
            }
        });

        // Ends the loading dialog opened by the baby monitor toggles, reloads parameters into both
        // adapters and rebuilds the open monitor dialog.
        homeViewModel.isDeviceSetCameraSuccess.observe(getViewLifecycleOwner(), fenrofenDevice -> {
            dismissLoading();
            if (homeAdapter != null && homeViewModel.listUpdateData != null && homeViewModel.listUpdateData.getValue() != null) {
                homeAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                homeSimplifyAdapter.setParamsList(homeViewModel.listUpdateData.getValue().getDeviceParamsList());
                homeAdapter.notifyDataSetChanged();
                homeSimplifyAdapter.notifyDataSetChanged();
            }
            if (addBabyMonitorDialog != null && addBabyMonitorDialog.isShowing() && homeDeviceCardBabyAdapter != null) {
                showBabyMonitorDialog(fenrofenDevice);
            }
        });

    }

    /**
     * All-devices mode observes allDevices and may schedule the guide. Room mode observes
     * roomDevices through updateDevice and never shows the guide. Each observer is tied to the
     * view lifecycle.
     */
    private void observerData() {

        if (isAllDevice) {
            if (!isAllDeviceObserve) {
                Logger.i("tag", "HomeDeviceFragment--allDevices--observe--position: " + position + "--" + this);
                homeViewModel.allDevices.observe(getViewLifecycleOwner(), devices -> {
                    Logger.i("tag", "HomeDeviceFragment--allDevices--position: " + position + "--size" + (devices == null ? 0 : devices.size()) + "--object: " + this);

                    swipeRefreshLayout.finishRefresh(true);
                    if (devices == null) {
                        layoutEmptyDevice.setVisibility(View.GONE);
                        layoutNoSearch.setVisibility(View.GONE);
                        recyclerViewDevice.setVisibility(View.GONE);
                        return;
                    }
                    boolean guideShow = false;
                    if (devices.size() > 0) {
                        boolean isShowDoorHomeGuide = PreferenceUtils.getInstance().init(getActivity()).getShowHomeGuide();
                        // The guide is scheduled only once per instance. It needs a first item
                        // with devTypeID above 0 or more than one item, and the stored guide
                        // preference must be false.
                        if (isAllDevice && (devices.get(0).getDevTypeID() > 0 || devices.size() > 1) && (!isShowDoorHomeGuide) && !hasShowGuide) {
                            hasShowGuide = true;
                            guideShow = true;
                            // 第0个的类型大于0时引导第0个，否则引导第1个
                            showGuidePosition = devices.get(0).getDevTypeID() > 0 ? 0 : 1;
                        }
                    }

                    isGuideShow = guideShow;
                    showNoDevice(devices.size() < 1);

                    // Starts the one-time hunt camera firmware check whenever the all-devices list
                    // arrives. dealHuntingUpdate returns early once a check has succeeded.
                    dealHuntingUpdate();

                    HomeUtil.dealNvrChannel(devices, getContext());

                    // When isSwitchList is set, the adapter for the new mode is attached to the
                    // RecyclerView. Otherwise the current adapter gets the new list and is
                    // notified. The detailed list first refreshes each item's privacy status.
                    if (homeViewModel.isSwitchList) {
                        if (homeViewModel.isSimpleList) {  // 当前要切换的列表
                            homeSimplifyAdapter.setItemList(devices);
                            recyclerViewDevice.setAdapter(homeSimplifyAdapter);
                        } else {
                            updateStatus(devices);
                            homeAdapter.setItemList(devices);
                            recyclerViewDevice.setAdapter(homeAdapter);
                        }
                    } else {
                        if (homeViewModel.isSimpleList) {   // 当前已经是简介列表
                            homeSimplifyAdapter.setItemList(devices);
                            homeSimplifyAdapter.notifyDataSetChanged();
                        } else {  // 当前已经是详细列表
                            updateStatus(devices);
                            homeAdapter.setItemList(devices);
                            homeAdapter.notifyDataSetChanged();
                        }
                    }
                    // Ad entries are added after the list is replaced, so they are inserted into
                    // the new list.
                    setAdCard(devices, homeViewModel.isSimpleList);
                });
            }
        } else {
            isGuideShow = false;
            if (!isRoomDeviceObserve) {
                Logger.i("tag", "HomeDeviceFragment--roomDevices--observe--position: " + position + "--" + this);
                homeViewModel.roomDevices.observe(getViewLifecycleOwner(), this::updateDevice);
            }
        }
    }

    /**
     * Pulls the room at position from the family. A missing family, an empty room list or too few
     * rooms returns after stopping the refresh spinner. A non-empty room is sorted with a key made
     * of "3" + roomId.
     */
    private void updateDevice(FenrofenFamily fenrofenFamily) {
        swipeRefreshLayout.finishRefresh(true);
        if (fenrofenFamily == null || fenrofenFamily.getRoomList() == null || fenrofenFamily.getRoomList().size() < 1
                || fenrofenFamily.getRoomList().size() <= position)
            return;
        List<CameraInfo> devices = fenrofenFamily.getRoomList().get(position).getRoomDeviceList();
        Logger.i("tag", "HomeDeviceFragment--roomDevices--position: " + position + "--size" + (devices == null ? 0 : devices.size()) + "--object: " + this);
        if (devices == null || devices.size() < 1) {
            showNoDevice(true);
        } else {
            showNoDevice(false);
            CommonUtils.getDeviceTypeListOrder(devices, "3" + fenrofenFamily.getRoomList().get(position).getRoomId());
        }
        HomeUtil.dealNvrChannel(devices, getContext());
        if (homeViewModel.isSwitchList) {
            if (homeViewModel.isSimpleList) {  // 当前要切换的列表
                homeSimplifyAdapter.setItemList(devices);
                recyclerViewDevice.setAdapter(homeSimplifyAdapter);
            } else {
                updateStatus(devices);
                homeAdapter.setItemList(devices);
                recyclerViewDevice.setAdapter(homeAdapter);
            }
        } else {
            if (homeViewModel.isSimpleList) {   // 当前已经是简约列表
                homeSimplifyAdapter.setItemList(devices);
                homeSimplifyAdapter.notifyDataSetChanged();
            } else {  // 当前已经是详细列表
                updateStatus(devices);
                homeAdapter.setItemList(devices);
                homeAdapter.notifyDataSetChanged();
            }
        }
        setAdCard(devices, homeViewModel.isSimpleList);
    }

    /**
     * Privacy status is read per device, or per NVR channel with the key deviceID-channel. For
     * example, device 123 channel 2 reads "123-2", and channel 0 reads "123".
     */
    private void updateStatus(List<CameraInfo> cameraInfos) {
        if (cameraInfos != null) {
            PreferenceUtils.getInstance().init(getActivity());

            for (CameraInfo cameraInfo : cameraInfos) {
                if (cameraInfo.getNvrChannelId() > 0) {
                    cameraInfo.setPrivacyStatus(PreferenceUtils.getInstance().getPrivacyStatus(cameraInfo.getDeviceID() + "-" + cameraInfo.getNvrChannelId()));
                } else {
                    cameraInfo.setPrivacyStatus(PreferenceUtils.getInstance().getPrivacyStatus(cameraInfo.getDeviceID()));
                }
            }
        }
    }

    /**
     * One of three add-device flows: the combined scan and BLE screen preset to series 1, device
     * type 2 and QR distribution; the server-driven series list; or the local series list.
     */
    private void addDevice() {
        Intent it = new Intent();
        if (CustomUiManager.isFenrofen()) {
            it.setClass(getActivity(), ScanAndBleAddDeviceActivity.class);

            Bundle bundle = new Bundle();
            SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
            seriesTypeInfo.setSeriesId(1);
            seriesTypeInfo.setSeriesName(getString(R.string.com_camera));
            bundle.putSerializable("seriesTypeID", seriesTypeInfo);
            bundle.putInt("deviceTypeID", 2);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
            it.putExtras(bundle);
        } else if (CustomUiManager.isArentiOldAdd()) {
            it.setClass(getActivity(), AddSeriesTypeByServerActivity.class);
        } else {
            it.setClass(getActivity(), AddSeriesTypeActivity.class);
        }
        startActivity(it);
    }

    /**
     * Always opens the scan help screen with the same preset series, type and QR distribution used
     * by the first addDevice branch.
     */
    private void addDeviceScan() {
        Intent it = new Intent();
        it.setClass(getActivity(), ScanHelpActivity.class);

        Bundle bundle = new Bundle();
        SeriesTypeInfo seriesTypeInfo = new SeriesTypeInfo();
        seriesTypeInfo.setSeriesId(1);
        seriesTypeInfo.setSeriesName(getString(R.string.com_camera));
        bundle.putSerializable("seriesTypeID", seriesTypeInfo);
        bundle.putInt("deviceTypeID", 2);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
        it.putExtras(bundle);
        startActivity(it);
    }

    private void goFastGuide() {
        Intent it = new Intent();
        it.setClass(getActivity(), FastInstructionActivity.class);
        startActivity(it);
    }

    /**
     * With no devices, a non-empty search in search mode shows the "not found" text with the
     * query. Otherwise the empty-home layout is shown, with per-build icon and button label. With
     * devices, both placeholders are hidden and the list is shown.
     */
    private void showNoDevice(boolean isShow) {
        if (isShow) {   // 如果没有数据，显示空白设备
            if (!homeViewModel.isSearchList || TextUtils.isEmpty(homeViewModel.currentSearch)) {
                layoutEmptyDevice.setVisibility(View.VISIBLE);
                layoutNoSearch.setVisibility(View.GONE);
                ivEmpty.setImageResource(R.drawable.ic_empty_home_device);
                if (CommonFunction.SOURCEAPP == 119) ivEmpty.setVisibility(View.GONE);
                tvTips.setText(R.string.device_null);
                tvAddDevice.setText(R.string.add_device);
                if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1)
                    tvAddDevice.setText(getString(R.string.device_add_scan_qrcode));
                if (CommonFunction.SOURCEAPP == 162) tvAddDevice.setText(R.string.add_device);
            } else {
                layoutEmptyDevice.setVisibility(View.GONE);
                layoutEmptyDevice.setVisibility(View.GONE);
                layoutNoSearch.setVisibility(View.VISIBLE);
                tvNoSearch.setText(String.format(getString(R.string.device_home_cant_search), homeViewModel.currentSearch));
            }
        } else {    // 如果有数据，则显示数据
            layoutEmptyDevice.setVisibility(View.GONE);
            layoutNoSearch.setVisibility(View.GONE);
            recyclerViewDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host turn the guide trigger on or off from outside.
     */
    public void setGuideShow(boolean flag) {
        isGuideShow = flag;
    }


    /**
     * Both adapters are created up front and share one listener, so the list mode can switch at
     * any time. Only the detailed list registers the guide layout listener.
     */
    private void initRecyclerViewDevices() {
        homeAdapter = new HomeAdapter(getActivity());
        homeAdapter.setHasStableIds(true);
        homeAdapter.setHomeListener(homeListener);
        if (isAllDevice) homeAdapter.isAllDevice = true;

        //简约列表
        homeSimplifyAdapter = new HomeSimplifyAdapter(getActivity());
        homeSimplifyAdapter.setHomeListener(homeListener);

        recyclerViewDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (homeViewModel.isSimpleList) {
            recyclerViewDevice.setAdapter(homeSimplifyAdapter);
        } else {
            recyclerViewDevice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return isGuideShow;
                }
            });
            // Waits for layout passes until the guide target row exists. If the target is an ad
            // entry (type 500), the field is advanced to the next row. The listener removes itself
            // once a row with ivPreview is found, whether or not the event was posted.
            recyclerViewDevice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (recyclerViewDevice.getLayoutManager() != null && showGuidePosition >= 0 && !homeAdapter.getItemList().isEmpty()) {
                        View view = recyclerViewDevice.getLayoutManager().findViewByPosition(showGuidePosition);
                        if (homeAdapter.getItemList().get(showGuidePosition).getDevTypeID() == 500) {
                            view = recyclerViewDevice.getLayoutManager().findViewByPosition(++showGuidePosition);
                        }
                        if (view != null && view.findViewById(R.id.ivPreview) != null) {
                            if (isGuideShow)
                                RxBus.getInstance().post(new RxEvent.ShowHomeGuide(view.findViewById(R.id.ivPreview), view.findViewById(R.id.ivHomeSetAll)));
                            //移除监听，避免重复回调
                            recyclerViewDevice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            });
            recyclerViewDevice.setAdapter(homeAdapter);
        }

        // While the device menu is showing, touches on the list are consumed, so the list neither
        // scrolls nor passes taps to cards underneath.
        recyclerViewDevice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (deviceListItemPop != null && deviceListItemPop.isShowing()) {
                    return true;
                }
                return false;
            }
        });
        // Loads the devices that can have an AI service opened. It runs only in the isFenrofen()
        // UI branch.
        if (CustomUiManager.isFenrofen()) updateCanOpenAiDevices();
    }

    /**
     * Ignores null. Otherwise it stores the device so the no-argument overload can use it.
     */
    public void goPreviewActivity(CameraInfo cameraInfo) {
        if (cameraInfo == null) return;

        this.cameraInfo = cameraInfo;
        goPreviewActivity();
    }

    /**
     * Sends the wake request for low-power devices on a new thread, and navigation goes ahead at
     * once without waiting for the result. Devices with msc use the paired preview route. Type 20
     * opens lock info, and everything else opens the single video route. All routes use request
     * code 10 and delayed initialisation.
     */
    private void goPreviewActivity() {
        // LOW power device, awake first
        new Thread(() -> {
            if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo))
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
        }).start();

        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", true);
            ARouterUtil.goActivityForResult("/app/device/pair/PairVideoPreviewActivity", bundle,getActivity(),10);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", true);
            bundle.putBoolean("isFromIndex", true);
            if (cameraInfo.getDevTypeID() == 20){
                ARouterUtil.goActivityForResult("/app/activity/device/MyLockInfoActivity", bundle,getActivity(),10);
            }else {
                ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,getActivity(),10);
            }
        }
    }

    /**
     * The RxPermissions request emits a single combined result, so permissionGranted runs only
     * when every listed permission is granted.
     */
    protected void requestPermission(PermissionCallBack permissionCallBack, String... permissions) {
        basePermissionDisposable = rxPermissions.request(permissions)
                .subscribe(permission -> {
                    if (permission) {
                        permissionCallBack.permissionGranted();
                    } else {
                        permissionCallBack.permissionDenied();
                    }
                });
    }

    /**
     * Errors while dismissing, such as a window that has already gone, are swallowed, and the
     * field is cleared only when the dismiss succeeds.
     */
    public void dismissLoading() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
                isShowLoading = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates a cancelable loading dialog with an empty message only when none exists, so nested
     * calls share one dialog.
     */
    public void showLoading(String msg) {
        if (isShowLoading) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog(getContext(), "", true);

        }
    }

    private synchronized Dialog getLoadingDialog(Context context, CharSequence message, boolean cancelable) {
        return CommonUtils.showLoadingDialog(context, message, cancelable);
    }

    /**
     * Android 12 (API 31) and above need BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Older versions need
     * BLUETOOTH and fine location. If Bluetooth is off, a state receiver is registered and
     * enabling is requested, and btOn retries once the adapter turns on.
     */
    private void checkBlePermission(CameraInfo cameraInfo) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        } else {
            permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                if (getActivity() == null) return;
                if (!DeviceNetConfigBle.bleEnable()) {
                    listenBluetoothState();
                    Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    intent.putExtra("android.intent.extra.PACKAGE_NAME", getActivity().getPackageName());
                    startActivity(intent);
                } else {
                    Logger.i("checkBlePermission", "connect ble");
                    showLoading(getContext().getString(R.string.toast_wait));
                    // The BLE target is identified by the camera's name, MAC and SN. The callback
                    // is kept in stateCallback so onPause can unregister it.
                    FenrofenBleDevice bleDevice = new FenrofenBleDevice(
                            cameraInfo.getDeviceName(),
                            cameraInfo.getMac(),
                            cameraInfo.getSnNum()
                    );

                    stateCallback = new FenrofenBleCallback() {

                        @Override
                        public void connect() {
                            // Once connected, the device's access-point info is requested. Any rsp
                            // other than 200 shows a "data not found" toast. Field "s" holds the
                            // SSID.
                            deviceNetConfigBle.getFenrofenBleCommon().getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    dismissLoading();
                                    Logger.i("PrtpDeviceController 激活wifi:", response);
                                    try {
                                        BaseJSONObject jsonObject = new BaseJSONObject(response);
                                        int rsp = jsonObject.optInt("rsp");
                                        if (rsp != 200) {
                                            ToastUtils.getInstance().showToast(R.string.toast_data_not_exist);
                                            return;
                                        }
                                        String ssid = jsonObject.optString("s");
                                        jsonObject.optString("p");

                                        // When the reported SSID differs from the saved one, the
                                        // cached hunt camera list entry with the same SN and this
                                        // CameraInfo are both updated before the list is saved
                                        // again.
                                        if (cameraInfo != null && !ssid.equals(cameraInfo.getWifiName())) {
                                            String cameraInfos = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
                                            if (cameraInfos != null) {
                                                try {
                                                    List<CameraInfo> cameraINfo = JsonUtil.getHuntCameraINfo(new BaseJSONArray(cameraInfos));
                                                    for (int i = 0; i < cameraINfo.size(); i++) {
                                                        if (cameraINfo.get(i).getSnNum().equals(cameraInfo.getSnNum())) {
                                                            cameraINfo.get(i).setWifiName(ssid);
                                                            cameraInfo.setWifiName(ssid);
                                                            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, GsonUtil.toJson(cameraINfo));
                                                            break;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                        }

                                        // Sends the user to Wi-Fi settings to join the camera
                                        // network. isFromWifiSetting makes onResume repeat the
                                        // Wi-Fi check on return.
                                        ToastUtils.getInstance().showToast(getString(R.string.device_add_wifi_connect_tip) + " " + ssid);
                                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                        isFromWifiSetting = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(int code, String jsonData) {
                                    Logger.i("PrtpDeviceController", "onFail:onFail");
                                    dismissLoading();
                                }
                            });
                        }

                        @Override
                        public void disconnect() {
                            dismissLoading();
                            Logger.i("PrtpDeviceController", "disconnect:断开了");
                        }

                        @Override
                        public void failed(String msg) {
                            dismissLoading();
                            Logger.i("PrtpDeviceController", "failed:连接失败 " + msg);
                        }


                        @Override
                        public void tokenCallback(String token) {

                        }
                    };
                    deviceNetConfigBle.startConnectByDevice(bleDevice, stateCallback);

                    Logger.i("PrtpDeviceController:", GsonUtil.toJson(bleDevice));
                }
            }

            @Override
            public void permissionDenied() {
                CommonUtils.showDlg(getContext(), getString(com.elvifen.module_add_device.R.string.alert_tips), getString(com.elvifen.module_add_device.R.string.tip_no_ble_permission),
                        getString(com.elvifen.module_add_device.R.string.com_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, getString(com.elvifen.module_add_device.R.string.com_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
            }
        }, permissions);
    }

    /**
     * Reacts only to the adapter turning on. Other state changes are ignored.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    btOn();
                }
            }
        }
    }

    /**
     * Registers on the activity only once. btOn unregisters it when Bluetooth turns on.
     */
    private void listenBluetoothState() {
        if (blueToothStateReceiver != null) return;

        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (getActivity() != null)
            getActivity().registerReceiver(blueToothStateReceiver, filter);
    }

    /**
     * Unregisters the one-shot receiver before retrying the BLE path for currentInfoFlag.
     */
    private void btOn() {
        if (getActivity() != null && blueToothStateReceiver != null) {
            getActivity().unregisterReceiver(blueToothStateReceiver);
            blueToothStateReceiver = null;
        }
        Logger.i("checkBlePermission", "btOn");
        if (currentInfoFlag != null)
            checkBlePermission(currentInfoFlag);
    }

    /**
     * Marks the trip to app settings so onResume repeats the Wi-Fi check.
     */
    protected void startAppSettings() {
        isFromWifiSetting = true;
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(settings);
    }

    /**
     * Reading the connected SSID depends on location permission. Android 10 (Q) and above need
     * both fine and coarse location, and older versions need coarse only. Missing permission leads
     * to an explanation dialog first.
     */
    public void getWifiInfo(CameraInfo cameraInfo, int flagEntrance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc(cameraInfo, flagEntrance);
                return;
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDesc(cameraInfo, flagEntrance);
                return;
            }
        }
        locationPermissionGranted(cameraInfo, flagEntrance);
    }

    private void showLocationPermissionDesc(CameraInfo cameraInfo, int flagEntrance) {
        if (getActivity() == null) return;

        CommonUtils.showDialog(getActivity(), getString(com.elvifen.module_add_device.R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestLocationPermission(cameraInfo, flagEntrance);
            }
        }, false);
    }

    private void requestLocationPermission(CameraInfo cameraInfo, int flagEntrance) {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                locationPermissionGranted(cameraInfo, flagEntrance);
            }

            @Override
            public void permissionDenied() {
                locationPermissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * With coarse location granted but location services off, the GPS prompt is shown. Otherwise
     * the current Wi-Fi is checked against the camera.
     */
    protected void locationPermissionGranted(CameraInfo cameraInfo, int flagEntrance) {
        if (PermissionUtil.with(this).has(Manifest.permission.ACCESS_COARSE_LOCATION) && !isLocationEnabled()) {
            openGPSSettings();
        } else {
            checkWifiIsHuntWifi(cameraInfo, flagEntrance);
        }
    }

    /**
     * Shows the prompt only while location services are still off.
     */
    private void openGPSSettings() {
        if (!isLocationEnabled()) {
            showGPSDialog();
        }
    }

    /**
     * Opens location settings with request code 32 and marks the trip, so onResume repeats the
     * Wi-Fi check.
     */
    DialogInterface.OnClickListener gpsPositiveListener = (dialog, which) -> {
        isFromWifiSetting = true;
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 32);
    };

    DialogInterface.OnClickListener gpsNegativeListener = (dialog, which) -> dialog.dismiss();

    /**
     * The prompt is created once and shown again on later calls.
     */
    private void showGPSDialog() {
        if (gpsDialog == null && getActivity() != null) {
            gpsDialog = CommonUtils.showDlg(getActivity(), getString(com.elvifen.module_add_device.R.string.alert_tips),
                    getString(com.elvifen.module_add_device.R.string.device_location_warning), getString(com.elvifen.module_add_device.R.string.com_ok), gpsPositiveListener,
                    getString(com.elvifen.module_add_device.R.string.com_cancel), gpsNegativeListener, false);
        }
        gpsDialog.show();
    }

    /**
     * Compares the connected SSID with the camera's Wi-Fi name. A match either opens the hunt
     * preview (entrance 0) or starts the device connection that kicks off the handler chain. A
     * mismatch tries the BLE path, unless the user has just returned from settings.
     */
    private void checkWifiIsHuntWifi(CameraInfo cameraInfo, int flagEntrance) {
        // The helper is created and registered lazily and unregistered in onDestroy.
        if (wifiHelper == null) {
            wifiHelper = new WifiConnectHelper(getContext());
            wifiManager = wifiHelper.getWifiManager();
            wifiHelper.registerWifiChange();
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // An empty (but non-null) BSSID on OPPO or vivo ROMs leads to a prompt to open app
        // settings, and this check stops there.
        if (wifiInfo.getBSSID() != null && wifiInfo.getBSSID().length() == 0 && (RomUtil.isOppo() || RomUtil.isVivo())) {
            CommonUtils.showDialog(getContext(), getString(com.elvifen.module_add_device.R.string.alert_push_location), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startAppSettings();
                }
            }, false);
            return;
        }
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // The SSID comes quoted, so the first and last characters are stripped. For example
        // "\"Cam01\"" becomes "Cam01".
        String current = ssid.substring(1, ssid.length() - 1);

        if (cameraInfo == null) {
            //cameraInfo是null，没获取到，就没法判断是哪个设备链接的
            return;
        }

        Logger.i("getWifiInfo", "wifiInfo=" + cameraInfo.getWifiName() + " current=" + current);
        //是否已连接设备的WiFi
        if (current.equals(cameraInfo.getWifiName())) {
            isConnectFlag = true;

            if (flagEntrance == 0) {//进预览页
                // 成功连接上了
                Bundle bundle = new Bundle();
                // vtk is set to 4 before the device is handed to the hunt preview route.
                cameraInfo.setVtk(4);
                bundle.putSerializable("cameraInfo", cameraInfo);
                ARouterUtil.goActivity("/app/device/hunt/activity", bundle);

                Logger.i("getWifiInfo", "预览喽 CameraInfo:" + GsonUtil.toJson(cameraInfo));

            } else {
                // Saves the entrance and device before connecting, because the handler steps read
                // both fields.
                this.flagEntrance = flagEntrance;
                currentInfoFlag = cameraInfo;
                showLoading(getString(R.string.alert_loading));

                FenrofenUser.getInstance().getPrtpDeviceController().startConnect((String) null, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String msg) {
                        handler.sendEmptyMessage(100);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoading();

                    }
                });
            }

        } else {
            isConnectFlag = false;
        }

        Logger.i("getWifiInfo", "isConnextFlag:" + isConnectFlag + " isFromWifiSettign:" + isFromWifiSetting);
        // The BLE fallback runs only when the phone is not on the camera's network and this call
        // did not come from a settings return.
        if (!isConnectFlag && !isFromWifiSetting) {
            checkBlePermission(cameraInfo);
        }

        // Reset on every call, so the skip applies to one resume only.
        isFromWifiSetting = false;
    }

    /**
     * Location counts as enabled for any mode other than LOCATION_MODE_OFF. A missing setting is
     * logged and treated as disabled.
     */
    private boolean isLocationEnabled() {
        try {
            int locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (android.provider.Settings.SettingNotFoundException e) {
            Logger.e(getClass().getName(), e.getMessage());
            return false;
        }
    }

    /**
     * Denial leads to a dialog whose confirm button opens app settings.
     */
    protected void locationPermissionDenied() {
        showLocationPermissionDialog();
    }

    private void showLocationPermissionDialog() {
        if (getActivity() == null) return;

        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips));
        b.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions));
        b.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel), (dialog, which) -> {
        });
        b.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok), (dialog, which) -> startAppSettings());
        b.setCancelable(false);
        b.show();
    }

    /**
     * The status map is keyed by the formatted SN, and the value 2 is treated as offline. An
     * offline device gets a dialog with a help button that opens the help screen with the device's
     * identity, and the method returns true so the caller stops.
     */
    private boolean isOfflineDevice(CameraInfo cameraInfo) {
        if (homeAdapter != null && homeAdapter.getFenrofenDeviceStatus() != null && homeAdapter.getFenrofenDeviceStatus().size() > 0
                && homeAdapter.getFenrofenDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum())) == 2) {
            DialogUtils.showConfirmDialog5_4(getContext(), "", getString(R.string.toast_device_offline), "", getString(R.string.com_help), new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, String... param) {
                    Intent it = new Intent(getContext(), SeeHelpActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("device_sn", cameraInfo.getSnNum());
                    bundle.putString("device_tp", cameraInfo.getTp());
                    bundle.putString("deviceId", cameraInfo.getDeviceID());
                    bundle.putString("device_name", cameraInfo.getDeviceName());
                    bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                    bundle.putString("buildDefault", "N");
                    it.putExtras(bundle);
                    getActivity().startActivity(it);
                    dialog.dismiss();
                }
            }, new DialogUtils.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, String... param) {
                    dialog.dismiss();
                }
            }).setCancelable(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the device menu when the fragment stops and posts DelayInflateEvent.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (deviceListItemPop != null && deviceListItemPop.isShowing()) {
            deviceListItemPop.dismiss();
        }
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent());
    }

    /**
     * mul is a bit mask of timer choices: bit 1 keeps playing (0 s), bit 2 is 10 min (600 s), bit
     * 4 is 30 min (1800 s) and bit 8 is 60 min (3600 s). For example, mul 5 offers keep playing
     * and 30 min. The item whose seconds equal timePosition is preselected. With mul 0 the list is
     * empty.
     */
    public void showTimeListDialog(CameraInfo cameraInfo, int timePosition) {
        int timeShow = cameraInfo.getMul();
        List<SettingItemInfo> items = new ArrayList<>();
        SettingItemInfo outItem = new SettingItemInfo();
        if (timeShow > 0) {
            List<String> nameList = new ArrayList<>();
            List<Integer> timeIntegerList = new ArrayList<>();

            if (1 == (timeShow & 1)) {
                nameList.add(getResources().getString(R.string.com_keep_playing));
                timeIntegerList.add(0);
            }
            if (2 == (timeShow & 2)) {
                nameList.add(String.format(getString(R.string.cloud_service_minutes), 10));
                timeIntegerList.add(600);
            }
            if (4 == (timeShow & 4)) {
                nameList.add(String.format(getString(R.string.cloud_service_minutes), 30));
                timeIntegerList.add(1800);
            }
            if (8 == (timeShow & 8)) {
                nameList.add(String.format(getString(R.string.cloud_service_minutes), 60));
                timeIntegerList.add(3600);
            }

            outItem.setValue(timePosition);
            for (int i = 0; i < nameList.size(); i++) {
                SettingItemInfo item = new SettingItemInfo();
                item.setName(nameList.get(i));
                item.setValue(timeIntegerList.get(i));
                if (timeIntegerList.get(i).intValue() == outItem.getValue()) {
                    outItem = item;
                }
                items.add(item);
            }
        }

        // A new bottom sheet is built on each call. Picking an item sends its seconds to the
        // ViewModel and closes the sheet.
        View cameraSettingView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_list, null, false);
        BottomDialogView bottomDialogView = new BottomDialogView(getActivity(), cameraSettingView, true);
        RecyclerView ry_list = cameraSettingView.findViewById(R.id.rv_list);

        ItemSelectSecondAdapter selectSecondAdapter = new ItemSelectSecondAdapter(getActivity(), outItem);
        ry_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        ry_list.setAdapter(selectSecondAdapter);
        selectSecondAdapter.setNewData(items);
        selectSecondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                homeViewModel.setMusicTime(adapter.getItem(position).getValue(), cameraInfo);
                bottomDialogView.dismiss();
            }
        });
        bottomDialogView.show();
    }

    /**
     * Baby devices (mpf > 0) pause through the baby call only when that device has a music list
     * and the track has a URL. Other devices need a non-empty music list and a track ID.
     */
    private void pauseMusic(FenrofenMusic fenrofenMusic, CameraInfo cameraInfo) {
        if (cameraInfo.getMpf() > 0) {
            if (babyMusicMap != null && babyMusicMap.get(cameraInfo.getDeviceID()) != null) {
                List<FenrofenMusic> babyMusicList = babyMusicMap.get(cameraInfo.getDeviceID());
                if (babyMusicList != null && !babyMusicList.isEmpty() && fenrofenMusic != null && !AppUtil.isNull(fenrofenMusic.getMusicUrl())) {
                    homeViewModel.pauseMusicBaby(fenrofenMusic.getMusicID(), cameraInfo);
                }
            }
        } else {
            if (musicList != null && musicList.size() > 0 && fenrofenMusic != null && !AppUtil.isNull(fenrofenMusic.getMusicID())) {
                homeViewModel.pauseMusic(fenrofenMusic.getMusicID(), cameraInfo);
            }
        }
    }

    /**
     * Measuring with 0 specs lets the popup take its natural size. The negative offset lines up
     * the right edges of popup and anchor. For example, a 300px popup over a 100px anchor gives
     * -200.
     */
    public int measureOffset(View popupView, View anchorView) {
        popupView.measure(0, 0);
        int width = popupView.getMeasuredWidth();
        int anchor = anchorView.getWidth();
        int offsetX = -(width - anchor);

        Log.i("tag", "measureOffset: " + offsetX);

        return offsetX;
    }

    /**
     * Confirming sets closePush to 1 and asks the ViewModel to apply it.
     */
    private void showSwitchPushDialog(CameraInfo cameraInfo) {
        CommonUtils.showSwitchPushDialog(requireActivity(), getString(R.string.alert_close_push_title), getString(R.string.alert_close_push_des),
                requireActivity().getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    cameraInfo.setClosePush(1);
                    homeViewModel.switchAlarmPush(cameraInfo);
                }, requireActivity().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    /**
     * Only one quick-settings dialog may be open. Tools are added by condition: tag 0 for
     * controllable IoT hub devices with slp 1; tags 2, 4 and 6 only for unshared devices in a
     * family the user owns (4 also needs the cloud trial, 6 needs feedback enabled); tag 5 when
     * cloud video can play; tags 1, 3 and 7 always.
     */
    private void showSetAllDialog(CameraInfo cameraInfo, DeviceParams deviceParams) {
        if (dialog != null && dialog.isShowing()) return;
        dialog = new Dialog(requireActivity(), R.style.PPSDialog);
        View alertView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_home_set_all, null);

        dialog.setContentView(alertView);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = 0;
        window.setAttributes(params);

        TextView tvDeviceName = dialog.findViewById(R.id.tvDeviceName);
        if (cameraInfo.getNvrChannelId() > 0) {
            tvDeviceName.setText(cameraInfo.getDeviceName() + "-CH" + cameraInfo.getNvrChannelId());
        } else {
            tvDeviceName.setText(cameraInfo.getDeviceName());
        }

        List<ToolItem> list = new ArrayList<>();
        if (FenrofenDeviceUtil.isIothub(cameraInfo) && cameraInfo.isAllowControl() && cameraInfo.getSlp() == 1) {
            list.add(new ToolItem(0));
        }
        list.add(new ToolItem(1));
        if (!cameraInfo.isShare() && Preference.getPreference().getCurrentFamily() != null && Preference.getPreference().getCurrentFamily().isOwner()) {
            list.add(new ToolItem(2));
        }
        list.add(new ToolItem(3));
        if (!cameraInfo.isShare() && Preference.getPreference().getCurrentFamily() != null && Preference.getPreference().getCurrentFamily().isOwner() && cameraInfo.isCloudExperience()) {
            list.add(new ToolItem(4));
        }
        if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
            list.add(new ToolItem(5));
        }
        if (CustomUiManager.getShowFeedback(getActivity()) != 0) {
            if (!cameraInfo.isShare() && Preference.getPreference().getCurrentFamily() != null && Preference.getPreference().getCurrentFamily().isOwner()) {
                list.add(new ToolItem(6));
            }
        }

        list.add(new ToolItem(7));


        // The sleep mode is copied from the parameters before the adapter reads the camera to draw
        // tag 0's state.
        if (deviceParams != null) {
            cameraInfo.setSleepModeByCode(deviceParams.getSleepMode());
        }

        RecyclerView recyclerTool = dialog.findViewById(R.id.recyclerTool);
        ToolItemAdapter adapter2 = new ToolItemAdapter(requireActivity(), cameraInfo, list);
        // Maps tags to actions: 0 camera switch, 1 push toggle, 2 share, 3 messages (request 7), 4
        // cloud trial, 5 video of type 2 (request 10), 6 customer service, 7 settings. The dialog
        // closes after any tap.
        adapter2.setItemClickListener(item -> {
            if (item.getTag() == 0) {
                homeViewModel.switchCamera(cameraInfo, deviceParams);
            } else if (item.getTag() == 1) {
                if (cameraInfo.getClosePush() == 0) {
                    showSwitchPushDialog(cameraInfo);
                } else {
                    cameraInfo.setClosePush(0);
                    homeViewModel.switchAlarmPush(cameraInfo);
                }
            } else if (item.getTag() == 2) {
                //分享
                Bundle bundle = new Bundle();
                bundle.putInt("key_share_type", 0);
                bundle.putLong("deviceID", Long.parseLong(cameraInfo.getDeviceID()));
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(requireActivity(), DeviceSettingShareActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            } else if (item.getTag() == 3) {
                //消息列表
                Bundle bundle = new Bundle();
                DeviceMessageStatus msg = new DeviceMessageStatus();

                msg.setDeviceUUID(cameraInfo.getDeviceUUID());
                msg.setDeviceID(Long.parseLong(cameraInfo.getDeviceID()));
                msg.setSnNum(cameraInfo.getSnNum());
                msg.setUserAccount(cameraInfo.getUserAccount());
                msg.setDeviceName(cameraInfo.getDeviceName());
                msg.setEvt(cameraInfo.getEvt());

                bundle.putSerializable("msgInfo", msg);
                Intent intent = new Intent(getActivity(), MessageDeviceActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 7);
            } else if (item.getTag() == 4) {
                //试用信息
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                Intent intent = new Intent(requireActivity(), CloudExActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            } else if (item.getTag() == 5) { //视频播放
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putInt("type", 2);
                ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle,getActivity(),10);
            } else if (item.getTag() == 6) { //联系客服
                getCustomerServiceInfo(cameraInfo);
            } else if (item.getTag() == 7) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            }
            dialog.dismiss();
        });
        recyclerTool.setAdapter(adapter2);
        // The column count comes from CustomUiManager, so the tool grid width varies by build.
        recyclerTool.setLayoutManager(new StaggeredGridLayoutManager(CustomUiManager.getCameraSettingDialogColumnCount(), StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * The sheet and its listeners are built only once. Each call refills homeCardBeans with the
     * cards this device supports, ticked by what was saved before, then loads preview data. The
     * save button writes the ticked ids as a comma-prefixed string and updates both adapters.
     */
    public void showBabyCardDialog(int type, CameraInfo cameraInfo) {
        cardSelectInfo = cameraInfo;
        List<Integer> isBpf = new ArrayList<>();
        homeCardBeans.clear();
        if (addBabyCardDialog == null) {
            View babyAddItem = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_baby_add_card, null, false);
            addBabyCardDialog = new BottomDialogView(getActivity(), babyAddItem, true);
            ImageView iv_x = babyAddItem.findViewById(R.id.iv_x);
            TextView tv_save = babyAddItem.findViewById(R.id.btn_save);
            rc_content = babyAddItem.findViewById(R.id.rc_content);
            rc_content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            homeDeviceCardSelectAdapter = new HomeDeviceCardSelectAdapter(homeCardBeans, R.layout.device_card_item);
            rc_content.setAdapter(homeDeviceCardSelectAdapter);

            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addBabyCardDialog.dismiss();
                }
            });
            homeDeviceCardSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    HomeCardBean homeCardBean = homeCardBeans.get(position);
                    if (!homeCardBean.isChecked()) {
                        homeCardBean.setChecked(true);
                        homeCardBeans.set(position, homeCardBean);
                        homeDeviceCardSelectAdapter.setData(homeCardBeans);
                    }
                }
            });

            homeDeviceCardSelectAdapter.setOnItemDeleteClickListener(new HomeDeviceCardSelectAdapter.OnItemDeleteClickListener() {
                @Override
                public void onDeleteCard(int position) {
                    HomeCardBean homeCardBean = homeCardBeans.get(position);
                    if (homeCardBean.isChecked()) {
                        homeCardBean.setChecked(false);
                        homeCardBeans.set(position, homeCardBean);
                        homeDeviceCardSelectAdapter.setData(homeCardBeans);
                    }
                }
            });

            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a string such as ",0,3" from the ticked cards, in the same format the
                    // device menu parses when removing a card.
                    List<HomeCardBean> data = homeDeviceCardSelectAdapter.getListData();
                    String cardId = "";
                    if (data != null && data.size() > 0) {
                        for (HomeCardBean homeCardBean : data) {
                            if (homeCardBean.isChecked()) {
                                cardId += "," + homeCardBean.getCardId();
                            }
                        }
                    }
                    MMKVUtil.setData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID() + cardSelectInfo.getDeviceID(), cardId);
                    if (homeSimplifyAdapter != null) {
                        homeSimplifyAdapter.addCardView(cardId, cardSelectInfo.getDeviceID());
                    }

                    if (homeAdapter != null) {
                        homeAdapter.addCardView(cardId, cardSelectInfo.getDeviceID());
                    }

                    TipDialog.show(getString(R.string.save_success))
                            .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                @Override
                                public void onBind(WaitDialog dialog, View v) {

                                }
                            })
                            .setMaskColor(getResources().getColor(R.color.transparent));
                    addBabyCardDialog.dismiss();
                }
            });
        }

        isBpf.clear();
        Logger.d("card------", "1");
        // Pet value 2 offers cards 5 and 6 outside the isArenti() branch, plus 1 for master
        // devices. Type 3 offers 0, then 1 (album and master), 2 (hhs), 3 (stc and allowed
        // settings) and 4 (radar support).
        if (cameraInfo.getPet() == 2) {  ///判断是否puton 设备
            Logger.d("card------", "2----" + cameraInfo.getPet());
            if (!CustomUiManager.isArenti())
                isBpf.add(5);//本身添加
            if (cameraInfo.isMaster()) isBpf.add(1);
            if (!CustomUiManager.isArenti()) isBpf.add(6);
        } else if (cameraInfo.getDevTypeID() == 3) {  //本实设备可以添加多个卡片
            Logger.d("card------", "3----");
            isBpf.add(0);
            if (cameraInfo.getAlb() > 0 && cameraInfo.isMaster()) isBpf.add(1);
            if (cameraInfo.getHhs() > 0) isBpf.add(2);
            if (!AppUtil.isNullJSONArray(cameraInfo.getStc()) && cameraInfo.isAllowSetting())
                isBpf.add(3);
            if (FenrofenDeviceUtil.isSupportMmRadar(cameraInfo))
                isBpf.add(4);
        }


        String cardItem = MMKVUtil.getData("HOME_DEVICE_CARD_ITEM" + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID());
        Logger.d("card------", "4----" + isBpf.size());
        // A card is ticked when its id appears as a substring of the saved string. With
        // single-digit ids, ",0,3" ticks 0 and 3.
        for (int i = 0; i < isBpf.size(); i++) {
            //判断是否初始化过，初始化过，选中的就选中，没选中就不选中
            if (!AppUtil.isNull(cardItem) && cardItem.contains(isBpf.get(i) + "")) {
                homeCardBeans.add(new HomeCardBean(isBpf.get(i), true));
            } else {
                homeCardBeans.add(new HomeCardBean(isBpf.get(i), false));
            }
        }
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, deviceParamsList);

        // The preview track is the device's first baby track when mpf > 0, otherwise the first
        // shared track. An empty FenrofenMusic is used when there is none.
        FenrofenMusic topMusic = new FenrofenMusic();
        if (cameraInfo.getMpf() > 0) {
            if (babyMusicMap != null && babyMusicMap.get(cameraInfo.getDeviceID()) != null) {
                List<FenrofenMusic> babyMusicList = babyMusicMap.get(cameraInfo.getDeviceID());
                if (babyMusicList != null && babyMusicList.size() > 0)
                    topMusic = babyMusicList.get(0);
            }
        } else {
            if (musicList != null && musicList.size() > 0)
                topMusic = musicList.get(0);
        }
        // Uses the non-core info whose device ID matches. When none matches, or no update has
        // arrived yet, an empty bean is passed.
        ListUpdateData listUpdateData = homeViewModel.listUpdateData.getValue();
        NonCoreInfo.NonCoreBean currentNonCore = new NonCoreInfo.NonCoreBean();
        if (listUpdateData != null) {
            for (NonCoreInfo.NonCoreBean nonCoreBean : listUpdateData.getNonCoreInfoList()) {
                if (cameraInfo.getDeviceID().equals("" + nonCoreBean.getDeviceID())) {
                    homeDeviceCardSelectAdapter.setData(homeCardBeans, topMusic, deviceParams, cameraInfo, nonCoreBean);
                    addBabyCardDialog.show();
                    return;
                }
            }
        }

        homeDeviceCardSelectAdapter.setData(homeCardBeans, topMusic, deviceParams, cameraInfo, currentNonCore);
        addBabyCardDialog.show();
    }

    /**
     * The sheet, its grid and its click handler are created only on the first call. Later calls
     * only reload items. A tap flips the item's state (opened sends 0, closed sends 1). Types 0,
     * 1, 2, 5 and 6 go to the ViewModel behind a loading dialog, 3 opens night light settings and
     * 4 opens motion settings.
     */
    public void showBabyMonitorDialog(CameraInfo cameraInfo) {
        currentBabyDialogCamera = cameraInfo;
        if (addBabyMonitorDialog == null) {
            View babyMonitorItemView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog_baby_add_card_baby_watch, parentView, false);
            addBabyMonitorDialog = new BottomDialogView(getActivity(), babyMonitorItemView, true);
            RelativeLayout rl = babyMonitorItemView.findViewById(R.id.lin_content);
            rc_baby = babyMonitorItemView.findViewById(R.id.rc_baby);
            rc_baby.setLayoutManager(new GridLayoutManager(getContext(), 3));

            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addBabyMonitorDialog.dismiss();
                }
            });
            homeDeviceCardBabyAdapter = new HomeDeviceCardBabyAdapter(homeCardBabyBeans, R.layout.device_card_baby_item, 2);
            homeDeviceCardBabyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    List<HomeCardBabyBean> beans = homeDeviceCardBabyAdapter.getListData();
                    if (beans.size() <= position) {
                        return;
                    }
                    HomeCardBabyBean babyBean = beans.get(position);
                    int type = babyBean.getType();
                    int status = babyBean.isOpened() ? 0 : 1;

                    if (type == 0) {
                        showLoading("");
                        homeViewModel.switchDownDet(status, cameraInfo);
                    } else if (type == 1) {
                        showLoading("");
                        homeViewModel.switchCoverDet(status, cameraInfo);
                    } else if (type == 2) {
                        showLoading("");
                        homeViewModel.switchCryDet(status, cameraInfo);
                    } else if (type == 3) {
                        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                        FenrofenDeviceController controller = new FenrofenDeviceController(cameraInfo);
                        FenrofenUser.getInstance().setController(controller);
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), NightLightSettingActivity.class);
                        startActivity(intent);
                    } else if (type == 4) {
                        goSet(cameraInfo);
                    } else if (type == 5) {
                        showLoading("");
                        homeViewModel.switchHumanTrack(status, cameraInfo);
                    } else if (type == 6) {
                        showLoading("");
                        homeViewModel.switchSoundEnable(status, cameraInfo);
                    }

                }
            });
            rc_baby.setAdapter(homeDeviceCardBabyAdapter);
        }
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, deviceParamsList);
        // Without cached parameters for this device nothing is shown. An already open sheet just
        // receives the new items.
        if (deviceParams == null) return;
        List<HomeCardBabyBean> homeCardBabyBeans = AppUtil.getBabyMonitorAlarmItem(cameraInfo, deviceParams,getContext());
        homeDeviceCardBabyAdapter.setData(homeCardBabyBeans);
        if (addBabyMonitorDialog != null && !addBabyMonitorDialog.isShowing()) {
            addBabyMonitorDialog.show();
        }
    }

    /**
     * Falls back to feedback pages when the build has no customer service, when the lookup fails
     * or when no customer id comes back. Otherwise it opens the web or native customer service
     * screen.
     */
    private void getCustomerServiceInfo(BaseDeviceInfo cameraInfo) {
        BaseDeviceInfo info = cameraInfo;
        String sn = info.getSnNum();
        String tp = info.getTp();
        boolean is4g = DeviceType.is4GCamera(info.getDevTypeID());

        if (ConfigUtils.getInstance().isSupportCustomerService(requireActivity())) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(sn, tp, is4g, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    if (customerInfo.getCustomerId() == null || customerInfo.getCustomerId().isEmpty()) {
                        goFeedback(info);
                    } else {
                        if (Constant.SUPPORT_WEB_CUSTOMER) {
                            Bundle bundle = new Bundle();
                            bundle.putString("WEBVIEW_FILENAME", AppUtil.getCustomerWebUr(getActivity(), customerInfo.getWoNo(), customerInfo.getCustomerId(), customerInfo.isMqtt()));
                            bundle.putString("WEBVIEW_TITLE", getActivity().getString(R.string.com_customer_service));
                            bundle.putInt("WEBVIEW_TYPE", 1);
                            bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
                            // cloudType is parsed with Integer.valueOf, so it must be a numeric
                            // string.
                            bundle.putInt("KEY_CUS_CLOUDTYPE", Integer.valueOf(customerInfo.getCloudType()));
                            ARouterUtil.goActivity("/app/activity/webview", bundle);
                        } else {
                            CustomerServiceActivity.start(requireActivity(), customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), sn, tp);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorInfo) {
                    goFeedback(info);
                }
            });
        } else {
            goFeedback(info);
        }
    }

    /**
     * Maps device type to help page type: 4 and 6 go to 2, 5 goes to 3, 7 and 18 go to 6. Other
     * types use 3 if low-power and 1 otherwise. The default branch casts to CameraInfo, so callers
     * must pass one there.
     */
    public void goFeedback(BaseDeviceInfo cameraInfo) {
        String url;
        CommonUtils.getLangType(requireActivity());
        switch (cameraInfo.getDevTypeID()) {
            case 4:
            case 6:
                url = getUrl(2);
                CommonWebViewActivity.createWebView(requireActivity(), url, getResources().getString(R.string.com_doorbell), 1, 1, cameraInfo.getSnNum(), cameraInfo.getTp(), cameraInfo.getDeviceName(), true);
                break;
            case 5:
                url = getUrl(3);
                CommonWebViewActivity.createWebView(requireActivity(), url, getResources().getString(R.string.com_battery_camera), 1, 1, cameraInfo.getSnNum(), cameraInfo.getTp(), cameraInfo.getDeviceName(), true);
                break;
            case 7:
            case 18:
                url = getUrl(6);
                CommonWebViewActivity.createWebView(requireActivity(), url, getResources().getString(R.string.add_4g), 1, 1, cameraInfo.getSnNum(), cameraInfo.getTp(), cameraInfo.getDeviceName(), true);
                break;
            default:
                if (FenrofenUser.getInstance().isLowPowerDevice((CameraInfo) cameraInfo)) {
                    url = getUrl(3);
                } else {
                    url = getUrl(1);
                }
                CommonWebViewActivity.createWebView(requireActivity(), url, getResources().getString(R.string.com_camera), 1, 1, cameraInfo.getSnNum(), cameraInfo.getTp(), cameraInfo.getDeviceName(), true);
                break;
        }
    }

    /**
     * Uses the configured URL when there is one, prefixing apiServer unless it starts with "http".
     * Otherwise it builds apiServer + "/help/" + lang + "/" + type + ".html", for example
     * "/help/en/2.html" for lang "en" and type 2.
     */
    public String getUrl(int type) {
        Context context = getContext();
        String webUrlFromConfig = CustomUiManager.getHelpAndProblemFeedback(context, type);
        String url;
        if (TextUtils.isEmpty(webUrlFromConfig)) {
            String lang = CommonUtils.getLangType(context);
            url = FenrofenSmartSdk.apiServer + "/help/" + lang + "/" + type + ".html";
        } else {
            if (!webUrlFromConfig.startsWith("http")) {
                url = FenrofenSmartSdk.apiServer + webUrlFromConfig;
            } else {
                url = webUrlFromConfig;
            }
        }
        return url;
    }

    /**
     * Checks the cached hunt cameras for newer firmware and downloads it, one IO observable per
     * camera, joined with zip. Each path emits exactly one item, so the zip emits once every
     * camera has finished. The flag is set on the first successful check, so later list updates
     * skip this method.
     */
    private void dealHuntingUpdate() {
        if (!hasCheckHuntingVersion && FenrofenUser.getInstance().getUserInfo() != null) { // 第一次进来检查，下载升级
            String huntDevice = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
            Logger.i("dealHuntingUpdate", "huntDevice=" + huntDevice);
            if (huntDevice != null) {
                BaseJSONArray baseJSONArray;
                try {
                    baseJSONArray = new BaseJSONArray(huntDevice);
                    List<CameraInfo> cameraInfoList = JsonUtil.getHuntCameraINfo(baseJSONArray);
                    if (cameraInfoList.size() == 0) return;
                    List<Observable<DeviceUpgradeInfo>> observables = new ArrayList<>();
                    for (int i = 0; i < cameraInfoList.size(); i++) {
                        CameraInfo huntCamera = cameraInfoList.get(i);
                        observables.add(Observable.create(new ObservableOnSubscribe<DeviceUpgradeInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<DeviceUpgradeInfo> emitter) throws Exception {
                                // The local version is the name of the first .bin file in the
                                // camera's firmware folder, without ".bin". For example,
                                // ".../SN/1.2.3.bin" gives "1.2.3". Without such a file the cached
                                // version is used.
                                File file = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + huntCamera.getSnNum());
                                String versionCache = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + huntCamera.getSnNum());
                                String versionLocal = versionCache;
                                if (file.exists()) {
                                    List<String> filesAllName = FileUtil.getFilesAllName(FileUtil.getInstance().getHuntFirmwarePath() + "/" + huntCamera.getSnNum());
                                    if (filesAllName != null) {
                                        for (String filePath : filesAllName) {
                                            if (filePath.endsWith(".bin")) {
                                                int beginIndex = filePath.lastIndexOf("/");
                                                if (beginIndex >= 0) {
                                                    versionLocal = filePath.substring(beginIndex + 1, filePath.length() - 4);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                Logger.i("dealHuntingUpdate", "versionLocal=" + versionLocal);
                                // With no known version there is nothing to compare, so an empty
                                // result is emitted and no server call is made.
                                if (TextUtils.isEmpty(versionLocal)) { // 缓存为空，不需要检查升级
                                    emitter.onNext(new DeviceUpgradeInfo());
                                    return;
                                }
                                FenrofenUser.getInstance().checkNewFirmwareForDev(versionLocal, huntCamera.getSnNum(), "", new ICheckNewFirmwareForDevCallback() {
                                    @Override
                                    public void onSuccess(DeviceUpgradeInfo deviceUpgradeInfo) {
                                        hasCheckHuntingVersion = true;
                                        String downUrl = deviceUpgradeInfo.getUpgradeUrl();
                                        Logger.i("dealHuntingUpdate", "checkNewFirmware success:" + huntCamera.getSnNum() + " url=" + downUrl);
                                        // An empty download URL means no update. The server's
                                        // description is cached per SN for later display.
                                        if (TextUtils.isEmpty(downUrl)) {
                                            emitter.onNext(deviceUpgradeInfo);
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(deviceUpgradeInfo.getUpgradeDescription())) {
                                            MMKVUtil.setData("CACHE_HUNT_UPDATE_DES_" + huntCamera.getSnNum(), deviceUpgradeInfo.getUpgradeDescription());
                                        }
                                        File filePath = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + huntCamera.getSnNum());
                                        File binPath = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + huntCamera.getSnNum() + "/" + deviceUpgradeInfo.getNewVersion() + ".bin");
                                        // The camera's firmware folder is deleted and recreated,
                                        // so only the new version's files remain.
                                        if (filePath.exists()) {
                                            FileUtil.getInstance().deleteFile(filePath);
                                        }
                                        if (!filePath.exists()) {
                                            filePath.mkdir();
                                        }
                                        Request request = new Request.Builder().url(downUrl).build();
                                        FileUtil.okHttpClient.newCall(request).enqueue(new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                emitter.onNext(new DeviceUpgradeInfo());
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) {
                                                try {
                                                    // A 200 response writes the body to
                                                    // <newVersion>.bin. Any other code or exception
                                                    // emits an empty result.
                                                    if (response.code() == 200) {
                                                        byte[] result = response.body().bytes();
                                                        Logger.i("dealHuntingUpdate", "download success:" + huntCamera.getSnNum() + " url=" + downUrl);
                                                        BufferedSink sink = Okio.buffer(Okio.sink(binPath));
                                                        sink.write(result);
                                                        sink.close();
                                                        //下载完成后建立一个临时文件
                                                        String tempPath = FileUtil.getInstance().getHuntFirmwarePath() + "/" + huntCamera.getSnNum() + "/" + deviceUpgradeInfo.getNewVersion() + ".temp";
                                                        // The .temp file is created only after the .bin has
                                                        // been written and closed, so it marks a finished
                                                        // download.
                                                        File tempFile = new File(tempPath);
                                                        tempFile.createNewFile();
                                                        emitter.onNext(deviceUpgradeInfo);
                                                    } else {
                                                        Logger.i("dealHuntingUpdate", "download [server] error = " + response.code() + " " + response.message() + " url=" + downUrl);
                                                        emitter.onNext(new DeviceUpgradeInfo());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Logger.i("dealHuntingUpdate", "download [local exception] error = " + e.getMessage() + " url=" + downUrl);
                                                    emitter.onNext(new DeviceUpgradeInfo());
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        Logger.i("dealHuntingUpdate", "checkNewFirmware error:" + huntCamera.getSnNum());
                                        emitter.onNext(new DeviceUpgradeInfo());
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io()));
                    }
                    if (!observables.isEmpty()) downloadHuntingFirmwareDisposable =
                            Observable.zip(observables, objects -> true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> {
                                    }, throwable -> {
                                    });
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Ad cards are skipped for SOURCEAPP 159, for families the user does not own and when no user
     * is signed in. The storage ad needs a cloud record stored under the user ID and
     * cloudAdCardShow. The discount banner follows DiscountsUtils. Both need a non-empty device
     * list.
     */
    private void setAdCard(List<CameraInfo> cameraInfoList, boolean isSimpleList) {
        if (CommonFunction.SOURCEAPP == 159) {
            return;
        }
        if (homeViewModel.currentFamily.getValue() == null || !homeViewModel.currentFamily.getValue().isOwner())
            return;
        if (FenrofenUser.getInstance().getUserInfo() == null) return;
        CameraInfo cloudCard = GsonUtil.fromJson(MMKVUtil.getData(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID())), CameraInfo.class);
        boolean showStorageAd = (cloudCard != null && cameraInfoList != null && cameraInfoList.size() > 0 && cloudAdCardShow);
        boolean showDiscountBanner = DiscountsUtils.showHomeBanner() && cameraInfoList != null && cameraInfoList.size() > 0;
        if (showStorageAd || showDiscountBanner) {
            CameraInfo adInfo = new CameraInfo();
            CameraInfo storageAdInfo = new CameraInfo();
            // Both ads use devTypeID 500. The discount entry is also given adapter type 4, and the
            // storage entry is flagged as an ad, which is how the adapters tell them apart.
            if (showDiscountBanner) {
                adInfo.setAdapterType(4);
                adInfo.setDevTypeID(500);//优惠券广告
            }
            if (showStorageAd) {
                storageAdInfo.setAdType(true);
                storageAdInfo.setDevTypeID(500);//存储广告
            }
            if (isSimpleList) {
                if (showDiscountBanner) {
                    homeSimplifyAdapter.addDiscount(adInfo);
                }
                if (showStorageAd) {
                    homeSimplifyAdapter.addAd(storageAdInfo);
                }
            } else {
                if (showDiscountBanner) {
                    homeAdapter.addDiscount(adInfo);
                }
                if (showStorageAd) {
                    homeAdapter.addAd(storageAdInfo);
                }
            }
        }
    }

    /**
     * Stops any leftover BLE connection and asks the ViewModel to refresh device status whenever
     * the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
        }
        homeViewModel.refreshDeviceSt();
    }

    /**
     * Marks the fragment as in the foreground, repeats the Wi-Fi check after a settings return,
     * and from the second resume on reloads extra data from the cached family list.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (homeViewModel != null) {
            homeViewModel.setFragmentInForeground(true);
            homeViewModel.isNeedPlaying = false;
        }

        if (isFromWifiSetting) {
            getWifiInfo(currentInfoFlag, flagEntrance);
        }

        if (isFirstLoading) {
            isFirstLoading = false;
        } else {
            List<FenrofenFamily> cacheFamilyList = Preference.getPreference().getCacheFamilyList();
            if (cacheFamilyList != null)
                homeViewModel.getExtraData(cacheFamilyList);
        }
    }

    /**
     * Stops BLE and unregisters the connection callback, so BLE events from checkBlePermission are
     * not delivered while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (deviceNetConfigBle != null) {
            deviceNetConfigBle.stopConnect();
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().unregisterStateCallback(stateCallback);
        }
        if (homeViewModel != null) {
            homeViewModel.setFragmentInForeground(false);
        }
    }

    /**
     * Clearing the handler queue stops pending hunt login steps from running after the fragment is
     * destroyed. The firmware downloads, Bluetooth receiver, Wi-Fi listener and ViewModel
     * callbacks are released as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (downloadHuntingFirmwareDisposable != null) {
            downloadHuntingFirmwareDisposable.dispose();
        }

        if (blueToothStateReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(blueToothStateReceiver);
        }
        if (wifiHelper != null) {
            wifiHelper.unRegisterWifiChange();
        }
        if (homeViewModel != null)
            homeViewModel.removeAllCallBacks();
    }

    /**
     * Set by checkBlePermission and passed to unregisterStateCallback in onPause.
     */
    private FenrofenBleCallback stateCallback;

    //fenrofen
    private void updateCanOpenAiDevices() {
        // Only a non-empty device list reaches the detailed adapter. Errors are ignored.
        FenrofenUser.getInstance().getCanBindDeviceList(1, new IServiceDeviceListCallback() {
            @Override
            public void onSuccess(ServiceDeviceCanBePurchased serviceDevice) {
                if (serviceDevice != null && serviceDevice.getDeviceList() != null && !serviceDevice.getDeviceList().isEmpty()) {
                    homeAdapter.setCanOpenAiList(serviceDevice.getDeviceList());
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
            }
        });
    }

    /**
     * Both buttons clear the two cached alarm keys and report the device through setStatus. The
     * positive button also opens motion or PIR settings.
     */
    private void showAlarmFrequentlyDialog(CameraInfo cameraInfo) {
        DialogUtils.showAlarmFrequent2(getContext(), cameraInfo.getDeviceName(), cameraInfo.getDeviceIcon(), (dialog, con) -> {
            MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", "");
            MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");
            goSet(cameraInfo);
            List<CameraInfo> list = new ArrayList<>();
            list.add(cameraInfo);
            setStatus(list);
            dialog.dismiss();
        }, (dialog, con) -> {
            List<CameraInfo> list = new ArrayList<>();
            list.add(cameraInfo);
            setStatus(list);
            MMKVUtil.setData("SN_ALARM_FREQUENTLY_CAMERA_DATA", "");
            MMKVUtil.setData("SN_ALARM_FREQUENTLY_DATA", "");
            dialog.dismiss();
        });
    }

    /**
     * Registers the camera and a new controller with the SDK singleton, then opens motion settings
     * when supported and PIR settings otherwise, with request code 0x41.
     */
    private void goSet(CameraInfo currentCameraInfo) {
        FenrofenUser.getInstance().setCameraInfo(currentCameraInfo);
        FenrofenDeviceController controller = new FenrofenDeviceController(currentCameraInfo);
        FenrofenUser.getInstance().setController(controller);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", currentCameraInfo);
        bundle.putString("type", "Home");
        intent.putExtras(bundle);
        if (FenrofenDeviceUtil.isSupportMotion(currentCameraInfo)) {
            intent.setClass(getContext(), MotionActivity.class);
            startActivityForResult(intent, 0x41);
        } else {
            intent.setClass(getContext(), PirActivity.class);
            startActivityForResult(intent, 0x41);
        }
    }

    /**
     * Sends the alarm status for the given devices. Success and error are both ignored.
     */
    private void setStatus(List<CameraInfo> cameraInfoList) {
        FenrofenUser.getInstance().setAlarmStatus(cameraInfoList, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }
}
