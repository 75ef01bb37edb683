/*
 * Groups a user's devices into seventeen lists of CameraInfo, one per device category, which are
 * filled through plain setters and read back one list at a time or merged. getAllList joins
 * fifteen of the lists into a new list, and getAllListSn turns that result into serial numbers.
 * getNoChimeSubDeviceList merges a different set of nine lists and then filters them by relay
 * licence and friend status. getAllListSn2 reads from the SdkCacheUtil singleton instead of this
 * object's fields. Any list may be null, and every merge skips null lists instead of failing.
 */
package com.fenrofen.sdk.bean;

import android.text.TextUtils;

import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 摄像机设备分区信息
 */
public class FenrofenDevice implements Serializable {
    /**
     * Every list field starts as null and is set only through its setter. Getters and setters pass
     * the same List reference in and out without copying, so a change a caller makes to a returned
     * list shows up here. Serializing this object also serializes each CameraInfo inside the
     * lists.
     */
    private List<CameraInfo> nvrs; // nvr
    private List<CameraInfo> ipcs; // ipc
    private List<CameraInfo> doorBells; // 门铃,可视门铃
    private List<CameraInfo> batteryCameras; // 电池相机
    private List<CameraInfo> voiceBells; // 对讲门铃
    private List<CameraInfo> fourthGenerations; // 4G
    private List<CameraInfo> flightCameras; // 飞行摄像机
    private List<CameraInfo> chimes;
    private List<CameraInfo> nvrNeutrals; // NVR中性子设备
    /**
     * bases, newIoTDeviceList, picDoorbellInfos, jingleInfos, locatorList and jingleBridgeList are
     * included in getAllList but not in getNoChimeSubDeviceList.
     */
    private List<CameraInfo> bases; // 基站
    private List<CameraInfo> newIoTDeviceList; // 新的中性子设备
    private List<CameraInfo> picDoorbellInfos; //新的门铃设备
    private List<CameraInfo> jingleInfos;
    private List<CameraInfo> cellularInfos;
    private List<CameraInfo> locatorList;
    private List<CameraInfo> lock;//门锁
    private List<CameraInfo> jingleBridgeList; //网桥

    public List<CameraInfo> getJingleInfos() {
        return jingleInfos;
    }

    public void setJingleInfos(List<CameraInfo> jingleInfos) {
        this.jingleInfos = jingleInfos;
    }

    public List<CameraInfo> getPicDoorbellInfos() {
        return picDoorbellInfos;
    }

    public void setPicDoorbellInfos(List<CameraInfo> picDoorbellInfos) {
        this.picDoorbellInfos = picDoorbellInfos;
    }

    public List<CameraInfo> getNewIoTDeviceList() {
        return newIoTDeviceList;
    }

    public void setNewIoTDeviceList(List<CameraInfo> newIoTDeviceList) {
        this.newIoTDeviceList = newIoTDeviceList;
    }

    public List<CameraInfo> getNvrs() {
        return nvrs;
    }

    public void setNvrs(List<CameraInfo> nvrs) {
        this.nvrs = nvrs;
    }

    public List<CameraInfo> getIpcs() {
        return ipcs;
    }

    public void setIpcs(List<CameraInfo> ipcs) {
        this.ipcs = ipcs;
    }

    public List<CameraInfo> getDoorBells() {
        return doorBells;
    }

    public void setDoorBells(List<CameraInfo> doorBells) {
        this.doorBells = doorBells;
    }

    public List<CameraInfo> getBatteryCameras() {
        return batteryCameras;
    }

    public void setBatteryCameras(List<CameraInfo> batteryCameras) {
        this.batteryCameras = batteryCameras;
    }

    public List<CameraInfo> getVoiceBells() {
        return voiceBells;
    }

    public void setVoiceBells(List<CameraInfo> voiceBells) {
        this.voiceBells = voiceBells;
    }

    public List<CameraInfo> getFourthGenerations() {
        return fourthGenerations;
    }

    public void setFourthGenerations(List<CameraInfo> fourthGenerations) {
        this.fourthGenerations = fourthGenerations;
    }

    public List<CameraInfo> getFlightCameras() {
        return flightCameras;
    }

    public void setFlightCameras(List<CameraInfo> flightCameras) {
        this.flightCameras = flightCameras;
    }

    public List<CameraInfo> getChimes() {
        return chimes;
    }

    public void setChimes(List<CameraInfo> chimes) {
        this.chimes = chimes;
    }

    public List<CameraInfo> getNvrNeutrals() {
        return nvrNeutrals;
    }

    public void setNvrNeutrals(List<CameraInfo> nvrNeutrals) {
        this.nvrNeutrals = nvrNeutrals;
    }

    public List<CameraInfo> getBases() {
        return bases;
    }

    public void setBases(List<CameraInfo> bases) {
        this.bases = bases;
    }

    public List<CameraInfo> getCellularInfos() {
        return cellularInfos;
    }

    public void setCellularInfos(List<CameraInfo> cellularInfos) {
        this.cellularInfos = cellularInfos;
    }

    public List<CameraInfo> getLocatorList() {
        return locatorList;
    }

    public void setLocatorList(List<CameraInfo> locatorList) {
        this.locatorList = locatorList;
    }

    public List<CameraInfo> getLock() {
        return lock;
    }

    public void setLock(List<CameraInfo> lock) {
        this.lock = lock;
    }

    public List<CameraInfo> getJingleBridgeList() {
        return jingleBridgeList;
    }

    public void setJingleBridgeList(List<CameraInfo> jingleBridgeList) {
        this.jingleBridgeList = jingleBridgeList;
    }

    /**
     * 获取设备所有列表(不含nvrs和lock)
     */
    public List<CameraInfo> getAllList(){
        // Lists are appended in a fixed order, from ipcs first to jingleBridgeList last, and the
        // result keeps that category order. A device held in two lists appears twice. If all
        // fifteen lists are null or empty, the result is an empty list, never null.
        List<CameraInfo> deviceList = new ArrayList<>();
        if (ipcs != null){
            deviceList.addAll(ipcs);
        }
        if (doorBells != null){
            deviceList.addAll(doorBells);
        }
        if (batteryCameras != null){
            deviceList.addAll(batteryCameras);
        }
        if (voiceBells != null){
            deviceList.addAll(voiceBells);
        }
        if (fourthGenerations != null){
            deviceList.addAll(fourthGenerations);
        }
        if (flightCameras != null){
            deviceList.addAll(flightCameras);
        }
        if (chimes != null){
            deviceList.addAll(chimes);
        }
        if (nvrNeutrals != null){
            deviceList.addAll(nvrNeutrals);
        }
        if (bases != null){
            deviceList.addAll(bases);
        }
        if (newIoTDeviceList != null){
            deviceList.addAll(newIoTDeviceList);
        }
        if (picDoorbellInfos != null){
            deviceList.addAll(picDoorbellInfos);
        }
        if (jingleInfos != null){
            deviceList.addAll(jingleInfos);
        }
        if (cellularInfos != null){
            deviceList.addAll(cellularInfos);
        }
        if (locatorList != null){
            deviceList.addAll(locatorList);
        }

        if (jingleBridgeList != null){
            deviceList.addAll(jingleBridgeList);
        }
        return deviceList;
    }

    /**
     * 获取设备sn列表
     */
    public ArrayList<String>  getAllListSn(){
        // Each device from getAllList adds one entry, in the same order, holding whatever getSnNum
        // returns, so duplicates and category order carry over. For example, ipcs [A] and
        // doorBells [B] give [A's sn, B's sn].
        List<CameraInfo> allList = getAllList();
        ArrayList<String> arrayList = new ArrayList<>();
        for (CameraInfo cameraInfo : allList) {
            arrayList.add(cameraInfo.getSnNum());
        }
        return arrayList;
    }


    /**
     * 获取缓存中我的设备sn列表
     */
    public ArrayList<String>  getAllListSn2(){
        // This method ignores this object's lists and reads from the SdkCacheUtil singleton. The
        // loop uses the returned list directly, so getMyDevices must not return null here.
        List<CameraInfo> allList = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> arrayList = new ArrayList<>();
        for (CameraInfo cameraInfo : allList) {
            arrayList.add(cameraInfo.getSnNum());
        }
        return arrayList;
    }

    /**
     * 获取设备列表(过滤掉relayLicenseID不为空且非asFriend的设备)
     */
    public List<CameraInfo> getNoChimeSubDeviceList(){
        // Merges nine lists. Unlike getAllList, cellularInfos comes right after fourthGenerations,
        // and bases, newIoTDeviceList, picDoorbellInfos, jingleInfos, locatorList,
        // jingleBridgeList, nvrs and lock are left out.
        List<CameraInfo> deviceList = new ArrayList<>();
        if (ipcs != null){
            deviceList.addAll(ipcs);
        }
        if (doorBells != null){
            deviceList.addAll(doorBells);
        }
        if (batteryCameras != null){
            deviceList.addAll(batteryCameras);
        }
        if (voiceBells != null){
            deviceList.addAll(voiceBells);
        }
        if (fourthGenerations != null){
            deviceList.addAll(fourthGenerations);
        }
        if (cellularInfos != null){
            deviceList.addAll(cellularInfos);
        }
        if (flightCameras != null){
            deviceList.addAll(flightCameras);
        }

        if (chimes != null){
            deviceList.addAll(chimes);
        }
        if (nvrNeutrals != null){
            deviceList.addAll(nvrNeutrals);
        }

        // The filter builds a second list instead of removing items in place, so deviceList is
        // never changed while it is being iterated.
        List<CameraInfo> newDeviceList = new ArrayList<>();
        for (CameraInfo cameraInfo : deviceList) {
            //relayLicenseID存在,且非asFriend => 过滤掉
            if (!TextUtils.isEmpty(cameraInfo.getRelayLicenseID())  && !cameraInfo.isAsFriend()){
                continue;
            }
            newDeviceList.add(cameraInfo);
        }

        return newDeviceList;
    }



}
