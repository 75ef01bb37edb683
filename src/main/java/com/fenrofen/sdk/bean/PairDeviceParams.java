/*
 * Serializable flat holder of pairing parameters. Its field names largely match PairConfigBean,
 * but there are no nesting and no Gson annotations. The per-category detection flags that
 * PairConfigBean keeps inside SmartDetDTO.TypeDTO are separate int fields here, and the deployment
 * time is one String instead of a list. The class only stores values through getters and setters
 * and does no conversion of its own.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PairDeviceParams implements Serializable {
    private int smartDetFrameEnable;
    private int smartDetSensitivity;
    /**
     * A single String, not a list of start/stop pairs as in PairConfigBean, so any conversion
     * between the two forms happens outside this class.
     */
    private String smartDetDeploymentTime;
    private int imageRate;
    private int imageQuality;
    private int deviceResolution;

    private int deviceResolution2;
    private int longDistanceSwitch;
    private int longDistanceSensitivity;
    /**
     * Read through both getvId() and getVId(), which return the same value, and written through
     * setV_id. A bean tool therefore sees the read properties "vId"/"VId" but the write property
     * "v_id", and may not pair them up.
     */
    private int v_id;
    private int smartDetEnable;
    private int smartDetPersonEnable;
    private int smartDetPetEnable;
    private int smartDetCarEnable;
    private int smartDetPackageEnable;
    private int smartDetFireEnable;
    private int smartDetNonVehicleEnable;
    private int smartDetAnimalEnable;

    /**
     * Package-private, unlike every other field. Classes in com.fenrofen.sdk.bean can read and write
     * it without the accessors.
     */
    String aiSmartDetect;

    /**
     * These accessors come before their field mirrorEnable. Java allows that, so the order does
     * not matter.
     */
    public int getMirrorEnable() {
        return mirrorEnable;
    }

    public void setMirrorEnable(int mirrorEnable) {
        this.mirrorEnable = mirrorEnable;
    }

    private int mirrorEnable;

    public String getAiSmartDetect() {
        return aiSmartDetect;
    }

    public void setAiSmartDetect(String aiSmartDetect) {
        this.aiSmartDetect = aiSmartDetect;
    }

    public int getSmartDetFrameEnable() {
        return smartDetFrameEnable;
    }

    public void setSmartDetFrameEnable(int smartDetFrameEnable) {
        this.smartDetFrameEnable = smartDetFrameEnable;
    }

    public int getSmartDetSensitivity() {
        return smartDetSensitivity;
    }

    public void setSmartDetSensitivity(int smartDetSensitivity) {
        this.smartDetSensitivity = smartDetSensitivity;
    }

    public String getSmartDetDeploymentTime() {
        return smartDetDeploymentTime;
    }

    public void setSmartDetDeploymentTime(String smartDetDeploymentTime) {
        this.smartDetDeploymentTime = smartDetDeploymentTime;
    }

    public int getImageRate() {
        return imageRate;
    }

    public void setImageRate(int imageRate) {
        this.imageRate = imageRate;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public int getDeviceResolution() {
        return deviceResolution;
    }

    public void setDeviceResolution(int deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    public int getDeviceResolution2() {
        return deviceResolution2;
    }

    public void setDeviceResolution2(int deviceResolution2) {
        this.deviceResolution2 = deviceResolution2;
    }

    public int getLongDistanceSwitch() {
        return longDistanceSwitch;
    }

    public void setLongDistanceSwitch(int longDistanceSwitch) {
        this.longDistanceSwitch = longDistanceSwitch;
    }

    public int getLongDistanceSensitivity() {
        return longDistanceSensitivity;
    }

    public void setLongDistanceSensitivity(int longDistanceSensitivity) {
        this.longDistanceSensitivity = longDistanceSensitivity;
    }

    /**
     * Both getters return v_id unchanged, so either can be called.
     */
    public int getvId() {
        return v_id;
    }

    public int getVId() {
        return v_id;
    }

    public void setV_id(int v_id) {
        this.v_id = v_id;
    }

    public int getSmartDetEnable() {
        return smartDetEnable;
    }

    public void setSmartDetEnable(int smartDetEnable) {
        this.smartDetEnable = smartDetEnable;
    }

    public int getSmartDetPersonEnable() {
        return smartDetPersonEnable;
    }

    public void setSmartDetPersonEnable(int smartDetPersonEnable) {
        this.smartDetPersonEnable = smartDetPersonEnable;
    }

    public int getSmartDetPetEnable() {
        return smartDetPetEnable;
    }

    public void setSmartDetPetEnable(int smartDetPetEnable) {
        this.smartDetPetEnable = smartDetPetEnable;
    }

    public int getSmartDetCarEnable() {
        return smartDetCarEnable;
    }

    public void setSmartDetCarEnable(int smartDetCarEnable) {
        this.smartDetCarEnable = smartDetCarEnable;
    }

    public int getSmartDetPackageEnable() {
        return smartDetPackageEnable;
    }

    public void setSmartDetPackageEnable(int smartDetPackageEnable) {
        this.smartDetPackageEnable = smartDetPackageEnable;
    }

    public int getSmartDetFireEnable() {
        return smartDetFireEnable;
    }

    public void setSmartDetFireEnable(int smartDetFireEnable) {
        this.smartDetFireEnable = smartDetFireEnable;
    }

    public int getSmartDetNonVehicleEnable() {
        return smartDetNonVehicleEnable;
    }

    public void setSmartDetNonVehicleEnable(int smartDetNonVehicleEnable) {
        this.smartDetNonVehicleEnable = smartDetNonVehicleEnable;
    }

    public int getSmartDetAnimalEnable() {
        return smartDetAnimalEnable;
    }

    public void setSmartDetAnimalEnable(int smartDetAnimalEnable) {
        this.smartDetAnimalEnable = smartDetAnimalEnable;
    }
}
