/*
 * Edits the colour scene of a light. It reads the scene string from the device's datapoint "25",
 * parses that hex string into per-colour records, and lets the view pick a record and adjust hue,
 * saturation, value, white brightness or temperature. After each change it sends a one-record
 * preview string to the device. init must run first, because it loads the device, the scene table
 * and the parsed data from the static TuyaDeviceHelper fields, and setPosition must run before any
 * colour setter because the setters write into the selected record. Saving rebuilds the full
 * string, writes it to the device and to the Fenrofen server in parallel, and uploads a new head
 * image to OSS first when one was picked; cancelChange sends back the string captured at init or
 * reset.
 */
package com.dormelin.weeye.tuya.device.light.contract;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.common.SingleObserver;
import com.fenrofen.base.util.GsonUtil;
import com.dormelin.weeye.util.OssUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.contract.base.BaseTuyaPrensenter;
import com.dormelin.weeye.tuya.device.light.model.LightSceneData;
import com.dormelin.weeye.tuya.model.TuyaOpenLight;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LightScenePresenter extends BaseTuyaPrensenter implements ILightContract.Presenter {
    private final static String TAG = LightScenePresenter.class.getName();
    private ILightContract.View view;
    /**
     * Built by a JSON round trip of the device's datapoint map, so it is a separate object from
     * that map; previews update its scene data, not the map.
     */
    private TuyaOpenLight lightData;
    private DeviceBean deviceBean;
    private ScenarioTable scenarioTable;
    /**
     * Parsed scene; setPosition indexes its colour list and saveColors serializes it.
     */
    private LightSceneData data;
    /**
     * Shared by every record on save; refreshColor takes it from the first record. 0 is static, 1
     * flash, any other value breath.
     */
    private int changeMode;
    private int intervalTime;
    private ITuyaDevice mTuyaDevice;
    /**
     * Scene string restored by cancelChange; captured in init and replaced after a successful
     * reset.
     */
    private String lastData;
    /**
     * Record chosen by setPosition; null until then, so the colour setters depend on that call.
     */
    private LightSceneData.ColorData currentColorData;
    private Context mContext;
    private String sceneId;
    /**
     * Local image path from changeHeadView; when non-null, saving uploads it to OSS before
     * updating the scene on the server.
     */
    private String headViewUrl;

    public LightScenePresenter(ILightContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
    }

    @Override
    public void init() {
        // Reads shared static state in TuyaDeviceHelper, which must already hold the device and
        // scene table.
        deviceBean = TuyaDeviceHelper.homeDevice.getDeviceBean();
        scenarioTable = TuyaDeviceHelper.scenarioTable;
        view.setHeadView(scenarioTable.getOssImageUrl());
        sceneId = scenarioTable.getSceneID()+"";
        mTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.devId);
        lightData = GsonUtil.fromJson(GsonUtil.toJson(deviceBean.getDps()), TuyaOpenLight.class);
        // Snapshot taken before any preview changes lightData, so cancelChange can restore it.
        lastData = lightData.getSceneData();
        view.setSceneName(scenarioTable.getSceneName());
        refreshColor(lightData.getSceneData());
    }

    @Override
    public void setSceneName(String sceneName) {
        scenarioTable.setSceneName(sceneName);
    }

    @Override
    public void changeHeadView(String filePath) {
        headViewUrl = filePath;
    }

    /**
     * Needs at least one 26-character record after the 2-character scene code, because mode and
     * interval come from get(0).
     */
    private void refreshColor(String colors) {
        data = getLightScene(colors);
        view.setData(data.getColorDatas());
        changeMode = data.getColorDatas().get(0).getChangeMode();
        intervalTime = data.getColorDatas().get(0).getIntervalTime();
        view.showChangeType(getChangeModeDesc());
        // Static mode (0) is passed to the adapter as true, flash and breath as false.
        if (changeMode == 0) {
            view.updateAdapter(true);
        } else {
            view.updateAdapter(false);
        }
        view.showChangeSpped(intervalTime);
    }

    @Override
    public void setHColor(int hColor) {

        currentColorData.sethColor(hColor);
        // false selects the HSV preview string; the temperature and brightness setters pass true
        // for the white preview.
        previewLight(false);
    }

    @Override
    public void setVColor(int vColor) {

        currentColorData.setVColor(vColor);
        previewLight(false);
    }

    @Override
    public void setSColor(int sColor) {

        currentColorData.setSColor(sColor);
        previewLight(false);
    }

    @Override
    public void setTemperatureColor(int tempColor) {
        currentColorData.setTemperatureColor(tempColor);
        previewLight(true);
    }

    @Override
    public void setBrightnessColor(int bright) {

        currentColorData.setWhiteLight(bright);
        previewLight(true);
    }

    @Override
    public void setPosition(int position) {
        currentColorData = data.getColorDatas().get(position);
        boolean tempIsLightMode = currentColorData.isTempIsLightMode();
        if (tempIsLightMode) {
            // Stored values are divided by 10 for the view, e.g. a white level of 1000 is shown as
            // 100; the division truncates, so 995 shows as 99.
            view.showWhiteMode(currentColorData.getTemperatureColor(), currentColorData.getWhiteLight() / 10);
        } else {
            view.showColorfulMode(currentColorData.gethColor(), currentColorData.getsColor() / 10, currentColorData.getVColor() / 10);
        }
        // Selecting a record immediately previews it on the device in its own mode.
        previewLight(tempIsLightMode);
    }

    @Override
    public void changeMode() {
        // The flipped flag takes effect through previewLight, which stores it on the record.
        boolean tempIsLightMode = !currentColorData.isTempIsLightMode();
        if (tempIsLightMode) {
            view.showWhiteMode(currentColorData.getTemperatureColor(), currentColorData.getWhiteLight() / 10);
        } else {
            view.showColorfulMode(currentColorData.gethColor(), currentColorData.getsColor() / 10, currentColorData.getVColor() / 10);
        }
        previewLight(tempIsLightMode);

    }

    private void previewLight(boolean isTempLightMode) {
        // The flag stored here decides which fields getScenarioTable writes for this record on
        // save.
        currentColorData.setTempIsLightMode(isTempLightMode);
        String data = isTempLightMode ? getTemperatureStaticString(currentColorData) : getHsvStaticString(currentColorData);
        // Error results are ignored; only a successful write is mirrored into lightData.
        setDps(mTuyaDevice, "25", data, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onSuccess() {
                lightData.setSceneData(data);
            }
        });
    }

    @Override
    public void reset() {
        // The server returns the default scene, and success copies its name, image and content
        // into the table, the view, the datapoint map, lightData and lastData. Clearing the cached
        // and OSS image URLs makes the reset image the one shown.
        FenrofenUser.getInstance().resetSceneDatas(deviceBean.devId, sceneId, new IBaseModelCallback<ResetSceneData>() {
            @Override
            public void onSuccess(ResetSceneData data) {
                view.resetSucces();
                scenarioTable.setSceneName(data.getResetScene().getSceneName());
                view.setSceneName(data.getResetScene().getSceneName());
                scenarioTable.setSceneImageUrl(data.getResetScene().getSceneImageUrl());
                scenarioTable.setCacheImageUrl(null);
                scenarioTable.setOssImageUrl(null);
                view.setHeadView(data.getResetScene().getSceneImageUrl());
                lightData.setSceneData(data.getResetScene().getSceneContent());
                // Updating the device's own map lets a later init read the reset content.
                deviceBean.getDps().put("25", data.getResetScene().getSceneContent());
                lastData = data.getResetScene().getSceneContent();
                // Re-parses so the view, changeMode and intervalTime match the reset scene.
                refreshColor(data.getResetScene().getSceneContent());
            }

            @Override
            public void onFailed(int code, String msg) {
                view.saveFailed();
            }
        });
    }

    @Override
    public void setChangeType(int type) {
        // Only stored and shown; it is written into every record when saveColors serializes.
        this.changeMode = type;
        view.showChangeType(getChangeModeDesc());

    }

    @Override
    public void setChangeSpeed(int intervalTimes) {

        // Only stored; it is applied to every record at save time.
        this.intervalTime = intervalTimes;
    }

    private String getChangeModeDesc() {

        // Any mode other than 0 or 1 falls through to the breath label.
        int desc = changeMode == 0 ? R.string.device_scene_static : changeMode == 1 ? R.string.device_scene_flash : R.string.device_scene_breath;

        return mContext.getResources().getString(desc);

    }

    @Override
    public void saveColors() {
        // The content is put on the table before the server observable runs, so updateSceneData
        // sends it.
        String content = getScenarioTable(data);
        scenarioTable.setSceneContent(content);
        // zip pairs the first value from each source, so the result is true only when both the
        // device write and the server update report success.
        Observable.zip(getSaveOnTuyaServerObservable(content), getSaveOnFenrofenServerObservable(), (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSave) {
                        if (isSave) {
                            // Other screens listening on RxBus are told to reload light scenes
                            // before the view is told of success.
                            RxBus.getInstance().post(new RxEvent.RefreshLightScene());
                            view.saveSucces();
                        } else {
                            view.saveFailed();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        view.saveFailed();
                    }
                });
    }

    /**
     * Each callback emits one Boolean; zip consumes that first value as this source's result.
     */
    private Observable<Boolean> getSaveOnTuyaServerObservable(String content) {
        return Observable.create(emitter ->
                setDps(mTuyaDevice, "25", content, new IResultCallback() {
                    @Override
                    public void onError(String s, String s1) {
                        emitter.onNext(false);
                    }

                    @Override
                    public void onSuccess() {
                        emitter.onNext(true);
                    }
                })
        );
    }

    private Observable<Boolean> getSaveOnFenrofenServerObservable() {
        return Observable.create(emitter -> {
            // Without a new image the table is updated directly; with one, an OSS token is fetched
            // and the upload runs first.
            if (headViewUrl != null) {
                OssUtils.getInstance().getOssToken(mContext, new OssUtils.OssClientListener() {
                    @Override
                    public void onSuccess(OSSClient ossClient, String endpoint) {
                        configOssDataAndUpload(ossClient, endpoint, emitter);
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        emitter.onNext(false);
                    }
                });
            } else {
                updateSceneData(emitter);
            }
        });
    }

    /**
     * Sends the whole scenario table, which by now holds the new content and, after an upload, the
     * new image URL.
     */
    private void updateSceneData(ObservableEmitter<Boolean> emitter) {
        FenrofenUser.getInstance().updateSceneDatas(deviceBean.devId, scenarioTable, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                emitter.onNext(true);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                emitter.onNext(false);
            }
        });
    }

    /**
     * The object key joins the user id and the current millisecond time, e.g. user 7 at time 12345
     * gives common/app/ty/image/7/12345.png, so each upload gets a new key.
     */
    final void configOssDataAndUpload(OSSClient ossClient, String endpoint, ObservableEmitter<Boolean> emitter) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        long dateTaken = System.currentTimeMillis();
        String url = headViewUrl;
        final String filename = "common/app/ty/image/" + userInfo.getUserID() + "/" +
                dateTaken + ".png";
        // The endpoint value is passed as the bucket argument and the local file path as the
        // upload source.
        PutObjectRequest put = new PutObjectRequest(endpoint, filename, url);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL of the uploaded object replaces the scene image URL before the
                // server update, so both are saved together.
                String url = ossClient.presignPublicObjectURL(endpoint, filename);
                scenarioTable.setSceneImageUrl(url);
                updateSceneData(emitter);
            }

            @Override
            public void onFailure(PutObjectRequest request,
                                  ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload reports false, and the scene update is not sent.
                emitter.onNext(false);
            }
        });

    }


    @Override
    public void cancelChange() {
        // Restores both the local copy and the device; the device result is ignored.
        lightData.setSceneData(lastData);
        setDps(mTuyaDevice, "25", lastData, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Layout is a 2-character scene code, then 26-character records: interval, change time and
     * mode take 2 hex digits each, and H, S, V, white and temperature take 4 each. Input of 60
     * characters yields 58 / 26 = 2 records, and the last 6 characters are dropped.
     */
    private LightSceneData getLightScene(String data) {

        LightSceneData lightSceneData = new LightSceneData();
        String sceneCode = data.substring(0, 2);
        lightSceneData.setSceneCode(sceneCode);
        List<LightSceneData.ColorData> colorDatas = new ArrayList<>();
        data = data.substring(2);
        int size = data.length() / 26;// 计算有多少个13byte 1byte = 2个16进制
        for (int i = 0; i < size; i++) {
            LightSceneData.ColorData colorData = new LightSceneData.ColorData();
            String childData = data.substring(i * 26, (i + 1) * 26);

            // Two hex digits, e.g. "0a" gives 10.
            int intervalTime = getIntValue(childData.substring(0, 2));
            colorData.setIntervalTime(intervalTime);

            int changeTime = getIntValue(childData.substring(2, 4));
            colorData.setChangeTime(changeTime);

            int changeMode = getIntValue(childData.substring(4, 6));
            colorData.setChangeMode(changeMode);

            // Four hex digits, e.g. "0168" gives 360.
            int hColor = getIntValue(childData.substring(6, 10));
            colorData.sethColor(hColor);

            int sColor = getIntValue(childData.substring(10, 14));
            colorData.setSColor(sColor);

            int vColor = getIntValue(childData.substring(14, 18));
            colorData.setVColor(vColor);

            int whiteColor = getIntValue(childData.substring(18, 22));
            colorData.setWhiteLight(whiteColor);

            int temperatureColor = getIntValue(childData.substring(22, 26));
            colorData.setTemperatureColor(temperatureColor);

            colorDatas.add(colorData);
        }

        lightSceneData.setColorDatas(colorDatas);
        return lightSceneData;
    }

    /**
     * Writes the same 26-character layout that getLightScene reads, but the interval, change-time
     * and mode slots all come from the presenter's shared fields rather than from each record.
     */
    private String getScenarioTable(LightSceneData data) {

        StringBuilder sceneData = new StringBuilder();
        sceneData.append(data.getSceneCode());
        for (LightSceneData.ColorData colorData : data.getColorDatas()) {
            String intervalTime = getHexString(this.intervalTime, 2);
            sceneData.append(intervalTime);
            // The slot the parser reads as change time is also filled from intervalTime.
            sceneData.append(getHexString(this.intervalTime, 2));
            sceneData.append(getHexString(this.changeMode, 2));
            // Colour records write HSV and zero the white and temperature fields; white records do
            // the reverse, so only one mode's values survive a save.
            if (!colorData.isTempIsLightMode()) {
                sceneData.append(getHexString(colorData.gethColor(), 4));
                sceneData.append(getHexString(colorData.getsColor(), 4));
                sceneData.append(getHexString(colorData.getVColor(), 4));
                sceneData.append(getHexString(0, 4));
                sceneData.append(getHexString(0, 4));
            } else {
                sceneData.append(getHexString(0, 4));
                sceneData.append(getHexString(0, 4));
                sceneData.append(getHexString(0, 4));
                sceneData.append(getHexString(colorData.getWhiteLight(), 4));
                sceneData.append(getHexString(colorData.getTemperatureColor(), 4));
            }
        }
        return sceneData.toString();

    }

    /**
     * One-record preview of 2 + 26 characters; each record keeps its own interval and change time.
     */
    private String getHsvStaticString(LightSceneData.ColorData data) {
        StringBuilder sceneData = new StringBuilder();
        sceneData.append(this.data.getSceneCode());
        sceneData.append(getHexString(data.getIntervalTime(), 2));
        sceneData.append(getHexString(data.getChangeTime(), 2));
        // Mode byte 00 makes the preview static.
        sceneData.append("00");
        sceneData.append(getHexString(data.gethColor(), 4));
        sceneData.append(getHexString(data.getsColor(), 4));
        sceneData.append(getHexString(data.getVColor(), 4));
        // Zeroes the white and temperature fields.
        sceneData.append("00000000");
        return sceneData.toString();

    }

    private String getTemperatureStaticString(LightSceneData.ColorData data) {

        StringBuilder sceneData = new StringBuilder();
        sceneData.append(this.data.getSceneCode());
        sceneData.append(getHexString(data.getIntervalTime(), 2));
        sceneData.append(getHexString(data.getChangeTime(), 2));
        // Fourteen zeros cover the mode byte plus zeroed H, S and V.
        sceneData.append("00000000000000");
        sceneData.append(getHexString(data.getWhiteLight(), 4));
        sceneData.append(getHexString(data.getTemperatureColor(), 4));
        return sceneData.toString();

    }

    //根据字符串取值
    private int getIntValue(String value) {
        // Reads the text as base 16; non-hex text throws NumberFormatException.
        int intValue = Integer.valueOf(value, 16);
        return intValue;
    }

    //根据传入的值获取字符串 不足位数的在前面补0
    private String getHexString(int number, int byteCount) {

        // Pads on the left to byteCount hex digits, e.g. 360 with width 4 gives "168" then "0168".
        // Longer values are not cut, so 300 with width 2 yields "12c" and lengthens the string,
        // and negative numbers give eight digits.
        StringBuilder result = new StringBuilder(Integer.toHexString(number));
        int zeroNum = byteCount - result.length();
        for (int i = 0; i < zeroNum; i++) {
            result.insert(0, "0");
        }
        return result.toString();

    }
}
