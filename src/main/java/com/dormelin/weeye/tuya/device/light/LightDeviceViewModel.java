/*
 * Controls one Tuya light from the UI. The constructor snapshots the device held in
 * TuyaDeviceHelper, parses its data points into TuyaOpenLight and seeds the LiveData fields. Each
 * setter builds a one-entry map from a dp code to a value and publishes it as JSON, while
 * registerDpListener feeds device pushes back into the same LiveData. Scene lists load first from
 * preferences and then from the server, whose images are presigned through OSS, downloaded with
 * Glide on a worker thread, cached to disk and posted back on the main thread.
 */
package com.dormelin.weeye.tuya.device.light;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.sdk.android.oss.OSSClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.dormelin.weeye.util.OssUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.tuya.model.TuyaOpenLight;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightDeviceViewModel extends ViewModel {
    /**
     * 21:mode
     * 22:bright
     * 23:temp
     * 24:hsv
     * 25:s_c
     */
    public MutableLiveData<Boolean> isOpenLiveData = new MutableLiveData<>(); //开关状态 (true:开  false:关)
    /**
     * Only setDps writes this; switchScene publishes without touching it.
     */
    public MutableLiveData<Boolean> switchLiveData = new MutableLiveData<>(); //开关结果回调 (true:成功  false:失败)
    public MutableLiveData<Boolean> isOnelineLiveData = new MutableLiveData(); //设备是否在线
    public MutableLiveData<Integer> brightLiveData = new MutableLiveData<>(); //亮度
    public MutableLiveData<Integer> colorTemperatureLiveData = new MutableLiveData<>(); //色温
    //色值
    public MutableLiveData<Integer> hLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> sLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> vLiveData = new MutableLiveData<>();
    public MutableLiveData<LightMode> modeLiveData = new MutableLiveData<>(); //模式
    public MutableLiveData<List<ScenarioTable>> scenarioTables = new MutableLiveData<>(); //情景
    public MutableLiveData<Integer> sceneIndexLiveData = new MutableLiveData<>(); //当前选中情景
    /**
     * getScenePostion matches this against each ScenarioTable's scene content; switchScene and
     * device pushes change it without notifying any observer.
     */
    public String sceneHex; //当前情景的参数

    private ITuyaDevice mTuyaDevice;
    /**
     * Holds hue, saturation and value in device units. Every HSV push sends all three, so each
     * setter changes one slot and keeps the other two.
     */
    private int[] array = new int[3];
    /**
     * Created in registerDpListener, so unRegisterDpListener must not run before it.
     */
    private Disposable sceneDisposable;
    private DeviceBean deviceBean;
    private HomeDevice homeDevice;
    /**
     * Bound to the main looper so that results from the scene-download thread can reach LiveData
     * through setValue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * onDpUpdate keeps its on/off flag current, so switchOpenState inverts the latest state the
     * device reported.
     */
    private TuyaOpenLight lightData;

    /**
     * Requires TuyaDeviceHelper.homeDevice to be set before construction. The dps map is
     * round-tripped through JSON to fill TuyaOpenLight, and the category code is copied onto it
     * just as onDpUpdate does.
     */
    public LightDeviceViewModel() {
        homeDevice = TuyaDeviceHelper.homeDevice;
        deviceBean = homeDevice.getDeviceBean();
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId());
        lightData = GsonUtil.fromJson(GsonUtil.toJson(deviceBean.getDps()), TuyaOpenLight.class);
        lightData.setCategoryCode(deviceBean.getCategoryCode());
        brightLiveData.setValue(lightData.getBrightValue());
        colorTemperatureLiveData.setValue(lightData.getTempValue());
        isOnelineLiveData.setValue(homeDevice.getDeviceBean().getIsOnline());
        isOpenLiveData.setValue(homeDevice.getState());
        sceneHex = lightData.getSceneData();
        refreshHsvArray(lightData.getColourData());
        modeLiveData.setValue(LightMode.getEnum(lightData.getMode()));
    }

    /**
     * Sends the inverse of the cached open flag under the dp key lightData supplies; the UI state
     * changes only when the device echoes it back.
     */
    public void switchOpenState() {
        Map<String, Object> map = new HashMap<>();
        map.put(lightData.getStateDp(), !lightData.getOpen());
        setDps(map);
    }

    public void setMode(LightMode mode) {
        Map<String, Object> map = new HashMap<>();
        // Publishes the mode string, e.g. COLOUR becomes "colour", under dp 21.
        map.put("21", mode.getMode());
        setDps(map);
    }

    /**
     * The cached list is shown at once. The server result then replaces it and recomputes the
     * selected index, because isInitial is true.
     */
    public void getScenesData() {
        getSceneCache();
        getSceneBySever(true);
    }

    private void getSceneCache() {
        List<ScenarioTable> scenesValue = PreferenceUtils.getInstance().getSceneImages();
        // With no cached list, nothing is emitted until the server call finishes.
        if (scenesValue != null) {
            scenarioTables.setValue(scenesValue);
            getScenePostion();
        }
    }

    private void getSceneBySever(boolean isInitial) {
        FenrofenUser.getInstance().getSceneDatas(deviceBean.getDevId(), new IBaseModelCallback<SceneData>() {
            @Override
            public void onSuccess(SceneData sceneData) {
                getOssPath(sceneData.getScenarioTable(), isInitial);
            }

            @Override
            public void onFailed(int errorCode, String strErrorMsg) {
            }
        });
    }

    /**
     * Picks the first entry whose content equals sceneHex. For example, if entry 2 matches, index
     * 2 is emitted.
     */
    private void getScenePostion() {
        for (int i = 0; i < scenarioTables.getValue().size(); i++) {
            if (scenarioTables.getValue().get(i).getSceneContent().equals(sceneHex)) {
                sceneIndexLiveData.setValue(i);
                return;
            }
        }
        // With no match, the first scene is selected.
        sceneIndexLiveData.setValue(0);
    }

    /**
     * Stores the new scene locally before publishing, so sceneHex changes even if the device
     * rejects it. Errors are ignored here, unlike in setDps.
     */
    public void switchScene(ScenarioTable scenarioTable) {
        sceneHex = scenarioTable.getSceneContent();
        Map map = new HashMap();
        map.put("25", sceneHex);
        mTuyaDevice.publishDps(GsonUtil.toJson(map), new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public void setBrightvalue(int value) {
        Map<String, Object> map = new HashMap<>();
        System.out.println("xxxsetBrightvalue:" + (value * 10));
        // UI values are scaled by ten: a slider value of 50 is sent as 500.
        map.put("22", value * 10);
        setDps(map);
    }

    public void setColorTemperature(int tempValue) {
        Map<String, Object> map = new HashMap<>();
        // Same tenfold scaling as brightness, e.g. 30 becomes 300.
        map.put("23", tempValue * 10);
        setDps(map);
    }

    public void setHue(int hue) {
        // Hue goes out unscaled, unlike saturation and value.
        array[0] = hue;
        pushHsv();
    }

    public void setSaturability(int sat) {
        array[1] = sat * 10;
        pushHsv();
    }

    public void setValue(int v) {
        array[2] = v * 10;
        pushHsv();
    }

    public void pushHsv() {
        Map<String, Object> map = new HashMap<>();
        // getHsvValue encodes all three slots as one 12-digit hex string.
        map.put("24", getHsvValue(array));
        setDps(map);
    }

    public void getOssPath(List<ScenarioTable> scenarioTablesValue, boolean isInitial) {
        OssUtils.getInstance().getOssToken(FenrofenApplication.getInstance(), new OssUtils.OssClientListener() {
            @Override
            public void onSuccess(OSSClient ossClient, String bucket) {


                // Runs on its own thread because presigning and Glide's future.get() block.
                new Thread(() -> {
                    String dir = Constant.DOCUMENT_SCENE_IMAGE_CACHE__PATH;
                    File file = new File(dir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    for (ScenarioTable scenarioTable : scenarioTablesValue) {
                        String sceneImageUrl = scenarioTable.getSceneImageUrl();
                        // Only URLs containing "ty/image" are presigned and downloaded; other
                        // entries keep their existing URLs.
                        if (sceneImageUrl.contains("ty/image")) {
                            int index = sceneImageUrl.indexOf("common");
                            // The object key is the URL tail starting at "common". If that text is
                            // missing, substring(-1) throws and the catch below skips this entry.
                            String objectKey = sceneImageUrl.substring(index);
                            try {
                                // The signed URL is valid for 3600 seconds.
                                String url = ossClient.presignConstrainedObjectURL(bucket, objectKey, 3600);
                                scenarioTable.setOssImageUrl(url);
                                //下载
                                FutureTarget<File> future = Glide.with(FenrofenApplication.getInstance())
                                        .load(url)
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                File file1 = future.get();
                                // The cache file name is the last path segment of the original
                                // URL, e.g. ".../a/b.png" gives "b.png".
                                index = sceneImageUrl.lastIndexOf("/") + 1;
                                String fileName = sceneImageUrl.substring(index);
                                String cacheImageUrl = Constant.DOCUMENT_SCENE_IMAGE_CACHE__PATH + "/" + fileName;
                                // If the entry already points at this cache path, the copy is
                                // skipped. Otherwise the path is recorded only when the copy
                                // succeeds.
                                if (!cacheImageUrl.equals(scenarioTable.getCacheImageUrl())) {
                                    File file2 = new File(cacheImageUrl);
                                    boolean isCopy = FileUtil.copy(file1, file2);
                                    if (isCopy) {
                                        scenarioTable.setCacheImageUrl(cacheImageUrl);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure affects only the current entry; the loop continues and
                                // the list is still saved.
                                e.printStackTrace();
                            }
                        }
                    }

                    // The saved list is what getSceneCache reads on the next load.
                    PreferenceUtils.getInstance().saveSceneImages(scenarioTablesValue);
                    // LiveData setValue must run on the main thread, so the results are posted to
                    // the main-looper handler.
                    handler.post(() -> {
                                scenarioTables.setValue(scenarioTablesValue);
                                if (isInitial) {
                                    getScenePostion();
                                } else {
                                    // On a refresh the current index is sent again unchanged, so
                                    // observers redraw against the new list.
                                    sceneIndexLiveData.setValue(sceneIndexLiveData.getValue());
                                }
                            }
                    );
                }).start();
            }

            @Override
            public void onFailed(int errorCode, String strErrorMsg) {

            }
        });
    }

    /**
     * Expects at least 8 hex characters: 4 for hue, 4 for saturation, and the rest for value. For
     * example, "007803e803e8" gives 120, 1000 and 1000. Empty input leaves the array and LiveData
     * unchanged.
     */
    private void refreshHsvArray(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String h = value.substring(0, 4);
        String s = value.substring(4, 8);
        String v = value.substring(8);
        array[0] = Integer.valueOf(h, 16);
        hLiveData.setValue(array[0]);
        array[1] = Integer.valueOf(s, 16);
        sLiveData.setValue(array[1]);
        array[2] = Integer.valueOf(v, 16);
        vLiveData.setValue(array[2]);
    }

    /**
     * Inverse of refreshHsvArray: {120, 1000, 1000} becomes "0078" + "03e8" + "03e8".
     */
    private String getHsvValue(int[] h) {
        String h2 = Integer.toHexString(h[0]);
        String s2 = Integer.toHexString(h[1]);
        String v2 = Integer.toHexString(h[2]);
        return fillHsvValue(h2) + fillHsvValue(s2) + fillHsvValue(v2);
    }

    private String fillHsvValue(String h2) {
        String result = h2;
        // Pads on the left to 4 digits using the original length, so "78" gets two zeros; input
        // already 4 or more digits long is returned as is.
        for (int i = 0; i < 4 - h2.length(); i++) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * Reports the result through switchLiveData: observers see true on success, and false followed
     * by true on error.
     */
    private void setDps(Map<String, Object> map) {
        mTuyaDevice.publishDps(GsonUtil.toJson(map), new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                switchLiveData.setValue(false);
                switchLiveData.setValue(true);
            }

            @Override
            public void onSuccess() {
                switchLiveData.setValue(true);
            }
        });
    }

    public void registerDpListener() {
        mTuyaDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                // Ignores pushes for other device ids. Only fields present in the pushed JSON are
                // applied, so partial updates leave other values untouched.
                if (devId.equals(deviceBean.getDevId())) {
                    TuyaOpenLight bean = GsonUtil.fromJson(dpStr, TuyaOpenLight.class);
                    if (bean == null) return;
                    bean.setCategoryCode(deviceBean.getCategoryCode());
                    if (bean.getOpen() != null) {
                        // Updates the cached flag as well as LiveData, so the next switchOpenState
                        // toggles correctly.
                        lightData.setIsOpen(bean.getIsOpen());
                        isOpenLiveData.setValue(bean.getOpen());
                    }
                    if (bean.getBrightValue() != null) {
                        brightLiveData.setValue(bean.getBrightValue());
                    }
                    if (bean.getTempValue() != null) {
                        colorTemperatureLiveData.setValue(bean.getTempValue());
                    }
                    if (!TextUtils.isEmpty(bean.getColourData())) {
                        refreshHsvArray(bean.getColourData());
                    }
                    if (!TextUtils.isEmpty(bean.getSceneData())) {
                        sceneHex = bean.getSceneData();
                    }
                }
            }

            @Override
            public void onRemoved(String devId) {

            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                // Reports online status to isOnelineLiveData without checking devId.
                isOnelineLiveData.setValue(online);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {

            }

            @Override
            public void onDevInfoUpdate(String devId) {

            }
        });
        // Each RefreshLightScene event reloads scenes from the server but keeps the current
        // selection index.
        sceneDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshLightScene.class).subscribe(refreshLightScene -> {
            getSceneBySever(false);
        });
    }

    /**
     * Call only after registerDpListener, which creates sceneDisposable.
     */
    public void unRegisterDpListener() {
        mTuyaDevice.unRegisterDevListener();
        sceneDisposable.dispose();
    }

    public enum LightMode {
        WHITE, COLOUR, SCENE, MUSIC;

        public String getMode() {
            String modeStr = "{}";
            switch (this) {
                case WHITE:
                    modeStr = "white";
                    break;
                case COLOUR:
                    modeStr = "colour";
                    break;
                case SCENE:
                    modeStr = "scene";
                    break;
                case MUSIC:
                    modeStr = "music";
                    break;
            }
            return modeStr;
        }

        /**
         * Null, empty or unrecognised strings all map to WHITE.
         */
        public static LightMode getEnum(String mode) {
            if (TextUtils.isEmpty(mode)) {
                return WHITE;
            }
            switch (mode) {
                case "white":
                    return WHITE;
                case "colour":
                    return COLOUR;
                case "scene":
                    return SCENE;
                case "music":
                    return MUSIC;
                default:
                    return WHITE;
            }
        }
    }
}
