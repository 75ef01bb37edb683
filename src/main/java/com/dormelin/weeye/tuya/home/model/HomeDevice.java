/*
 * Wraps one home-list entry that is either a camera-side CameraInfo or a Tuya DeviceBean, and
 * works out what kind of device it is from whichever of the two is set. Tuya kinds compare the
 * lower-cased product category with fixed codes. Camera kinds compare devTypeID with fixed
 * integers. The state methods map each switchable Tuya kind to one data-point key, then read or
 * write that key in the bean's dps map. getStateDp exposes the same key.
 */
package com.dormelin.weeye.tuya.home.model;

import com.fenrofen.sdk.bean.CameraInfo;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;

/**
 * 家庭设备实体类
 */
public class HomeDevice implements Serializable {

    private boolean isAnimate;
    private CameraInfo cameraInfo;
    private DeviceBean deviceBean;
    private String deviceID;
    private ITuyaDevice tuyaDevice;

    private int viewType;

    public ITuyaDevice getTuyaDevice() {
        return tuyaDevice;
    }

    public void setTuyaDevice(ITuyaDevice tuyaDevice) {
        this.tuyaDevice = tuyaDevice;
    }

    public boolean isAnimate() {
        return isAnimate;
    }

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    /**
     * Camera info wins when both are set, so the device bean's ID is used only when cameraInfo is
     * null; with neither set the result is an empty string.
     */
    public String getDeviceID(){
        if (cameraInfo != null){
            return cameraInfo.getDeviceID();
        }
        if (deviceBean != null){
            return deviceBean.getDevId();
        }
        return "";
    }
    /**
     * Depends only on deviceBean, so an entry holding both a bean and camera info counts as Tuya.
     */
    public boolean isTuyaDevice(){
        return deviceBean != null;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Camera is the fallback kind: an entry with neither a bean nor camera info also returns true,
     * and so does devTypeID 4 (doorbell), because only types 6, 1 and 9 are excluded.
     */
    public boolean isCamera(){
        return !isTuyaDevice() && !isVoiceBell() && !isNVR() && !isChime();
    }
    public boolean isSocket(){
        // Lower-casing lets "CZ" match as well as "cz"; a null category returns false instead of
        // throwing. The three checks below follow the same pattern with other codes.
        if (deviceBean != null && deviceBean.getProductBean().getCategory() != null &&
                deviceBean.getProductBean().getCategory().toLowerCase().equals("cz")){
            return true;
        }
        return false;
    }
    public boolean isLight(){
        if (deviceBean != null && deviceBean.getProductBean().getCategory() != null &&
                deviceBean.getProductBean().getCategory().toLowerCase().equals("dj")){
            return true;
        }
        return false;
    }

    public boolean isLightStripe(){
        if (deviceBean != null && deviceBean.getProductBean().getCategory() != null &&
                deviceBean.getProductBean().getCategory().toLowerCase().equals("dd")){
            return true;
        }
        return false;
    }

    public boolean isPetWaterDispenser(){
        if (deviceBean != null && deviceBean.getProductBean().getCategory() != null &&
                deviceBean.getProductBean().getCategory().toLowerCase().equals("cwysj")){
            return true;
        }
        return false;
    }
    public boolean isChime(){
        return cameraInfo != null && cameraInfo.getDevTypeID() == 9;
    }

    public boolean isVoiceBell(){
        return cameraInfo != null && cameraInfo.getDevTypeID() == 6;
    }
    public boolean isDoorBell(){
        return cameraInfo != null && cameraInfo.getDevTypeID() == 4;
    }
    public boolean isNVR(){
        return cameraInfo != null && cameraInfo.getDevTypeID() == 1;
    }
    /**
     * Lights and light strips share key "20", and a missing value there reads as false; socket
     * uses "1", pet water dispenser "101", and any other kind is reported off.
     */
    public boolean getState(){
        if (isLight() || isLightStripe()){
            return deviceBean.getDps().get("20") == null ? false : (boolean) deviceBean.getDps().get("20");
        }else if (isSocket()){
            return (boolean) deviceBean.getDps().get("1");
        }else if (isPetWaterDispenser()){
            return (boolean) deviceBean.getDps().get("101");
        }
        return false;
    }

    /**
     * Writes only into the local dps map. The result is the key's previous value as Map.put
     * returns it; for lights, Boolean.TRUE.equals turns a missing or false previous value into
     * false.
     */
    public boolean setState(boolean bool){
        if (isLight() || isLightStripe()){
            return Boolean.TRUE.equals(deviceBean.getDps().put("20", bool));
        }else if (isSocket()){
            return (boolean) deviceBean.getDps().put("1", bool);
        }else if (isPetWaterDispenser()){
            return (boolean) deviceBean.getDps().put("101", bool);
        }
        return false;
    }
    /**
     * Must stay in step with getState and setState; "0" is returned for kinds that have no switch
     * key.
     */
    public String getStateDp(){
        if (isLight() || isLightStripe()){
            return "20";
        }else if (isSocket()){
            return "1";
        }else if (isPetWaterDispenser()){
            return "101";
        }
        return "0";
    }

    public enum SceneDeviceType{
        TUYA,
        IPC,
        DOORBELL
    }

    /**
     * The Tuya check comes first, so a bean-backed entry is TUYA whatever its camera info says;
     * otherwise camera type 4 maps to DOORBELL and every other type to IPC.
     */
    public SceneDeviceType getDeviceType(){
        if (isTuyaDevice()){
            return SceneDeviceType.TUYA;
        }else if (cameraInfo.getDevTypeID() == 4){
            return SceneDeviceType.DOORBELL;
        }
        return SceneDeviceType.IPC;
    }
}
