/*
 * Groups the data lists handled in one update: device parameters, music, per-key baby music, cloud
 * info, 4G status entries, non-core info, an alarm-frequency bean and device share permissions.
 * Every field starts as an empty collection or new bean, so getters return non-null values until a
 * setter stores null. Getters hand out the live collection and setters keep the reference they are
 * given, so changes made by a caller show up in this object and the reverse.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListUpdateData {
    private List<DeviceParams> deviceParamsList = new ArrayList<>();
    private List<FenrofenMusic> musicList = new ArrayList<>();
    /**
     * Maps a string key to its own music list; an absent key yields null from get, not an empty
     * list.
     */
    private Map<String, List<FenrofenMusic>> babyMusicMap = new HashMap<>();
    private List<CloudInfoBean> cloudInfoBeanList = new ArrayList<>();
    private List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();
    private List<NonCoreInfo.NonCoreBean> nonCoreInfoList = new ArrayList<>();
    /**
     * Starts as a fresh bean, not null, so callers can read it before any update.
     */
    private AlarmFrequentlyBean alarmFrequentlyBean = new AlarmFrequentlyBean();

    private List<DeviceSharePermission> deviceSharePermissionList = new ArrayList<>(); //设备权限

    public List<DeviceParams> getDeviceParamsList() {
        return deviceParamsList;
    }

    public void setDeviceParamsList(List<DeviceParams> deviceParamsList) {
        // Replaces the whole list by reference; the previous list is dropped, not merged.
        this.deviceParamsList = deviceParamsList;
    }

    public List<FenrofenMusic> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<FenrofenMusic> musicList) {
        this.musicList = musicList;
    }

    public Map<String, List<FenrofenMusic>> getBabyMusicMap() {
        return babyMusicMap;
    }

    public void setBabyMusicMap(Map<String, List<FenrofenMusic>> babyMusicMap) {
        this.babyMusicMap = babyMusicMap;
    }

    public List<CloudInfoBean> getCloudInfoBeanList() {
        return cloudInfoBeanList;
    }

    public void setCloudInfoBeanList(List<CloudInfoBean> cloudInfoBeanList) {
        this.cloudInfoBeanList = cloudInfoBeanList;
    }

    public List<Get4GStatusBean.StatusListDTO> getStatusListDTOS() {
        return statusListDTOS;
    }

    public void setStatusListDTOS(List<Get4GStatusBean.StatusListDTO> statusListDTOS) {
        this.statusListDTOS = statusListDTOS;
    }

    public List<NonCoreInfo.NonCoreBean> getNonCoreInfoList() {
        return nonCoreInfoList;
    }

    public void setNonCoreInfoList(List<NonCoreInfo.NonCoreBean> nonCoreInfoList) {
        this.nonCoreInfoList = nonCoreInfoList;
    }

    public AlarmFrequentlyBean getAlarmFrequentlyBean() {
        return alarmFrequentlyBean;
    }

    public void setAlarmFrequentlyBean(AlarmFrequentlyBean alarmFrequentlyBean) {
        this.alarmFrequentlyBean = alarmFrequentlyBean;
    }

    public List<DeviceSharePermission> getDeviceSharePermissionList() {
        return deviceSharePermissionList;
    }

    public void setDeviceSharePermissionList(List<DeviceSharePermission> deviceSharePermissionList) {
        this.deviceSharePermissionList = deviceSharePermissionList;
    }
}
