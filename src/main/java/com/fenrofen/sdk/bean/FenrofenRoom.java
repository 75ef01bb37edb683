/*
 * Describes one room: its id and name, a check flag, an integer target, and the devices in it,
 * held as id strings, partition entries and full CameraInfo objects. It also keeps three
 * per-device maps keyed by String. Every collection starts as an empty ArrayList or HashMap, so a
 * new room can be read and added to without null checks, unless a setter replaces a collection
 * with null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房屋实体
 */
public class FenrofenRoom implements Serializable {
    private String roomId;// 房间id
    private String roomName;// 房间名称
    private boolean isCheck;
    private int roomTarget;
    /**
     * Getters return these collections themselves, not copies, so adding to a returned list
     * changes the room. Setters likewise keep the caller's reference.
     */
    private List<String> roomDeviceIdList = new ArrayList<>();// 房间设备Id列表
    private List<DevicePartInfo> devicePartInfoList = new ArrayList<>();// 房间设备分区
    private List<CameraInfo> roomDeviceList = new ArrayList<>(); // 房间内所有设备的摄像机列表
    /**
     * Values are boxed Integer, so get returns null, not zero, for a key that was never added.
     */
    private Map<String ,Integer> devicePermissionMap = new HashMap<>();
    private Map<String ,Integer> deviceClosePushMap = new HashMap<>();
    private Map<String ,String > deviceShareCustomerAccessMap = new HashMap<>();

    public FenrofenRoom() {
    }

    public FenrofenRoom(String roomName) {
        this.roomName = roomName;
    }

    /**
     * The other constructors leave isCheck false; every constructor leaves roomId null.
     */
    public FenrofenRoom(String roomName, boolean isCheck) {
        this.roomName = roomName;
        this.isCheck = isCheck;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getRoomTarget() {
        return roomTarget;
    }

    public void setRoomTarget(int roomTarget) {
        this.roomTarget = roomTarget;
    }

    public List<String> getRoomDeviceIdList() {
        return roomDeviceIdList;
    }

    public void setRoomDeviceIdList(List<String> roomDeviceIdList) {
        this.roomDeviceIdList = roomDeviceIdList;
    }

    public List<DevicePartInfo> getDevicePartInfoList() {
        return devicePartInfoList;
    }

    public void setDevicePartInfoList(List<DevicePartInfo> devicePartInfoList) {
        this.devicePartInfoList = devicePartInfoList;
    }

    public List<CameraInfo> getRoomDeviceList() {
        return roomDeviceList;
    }

    public void setRoomDeviceList(List<CameraInfo> roomDeviceList) {
        this.roomDeviceList = roomDeviceList;
    }

    public Map<String, Integer> getDevicePermissionMap() {
        return devicePermissionMap;
    }

    public void setDevicePermissionMap(Map<String, Integer> devicePermissionMap) {
        this.devicePermissionMap = devicePermissionMap;
    }

    /**
     * The accessor pair spells the property deviceclosePushMap with a lowercase c, while the field
     * is deviceClosePushMap; callers must use these accessor names.
     */
    public Map<String, Integer> getDeviceclosePushMap() {
        return deviceClosePushMap;
    }

    public void setDeviceclosePushMap(Map<String, Integer> deviceclosePushMap) {
        this.deviceClosePushMap = deviceclosePushMap;
    }

    public Map<String, String> getDeviceShareCustomerAccessMap() {
        return deviceShareCustomerAccessMap;
    }

    public void setDeviceShareCustomerAccessMap(Map<String, String> deviceShareCustomerAccessMap) {
        this.deviceShareCustomerAccessMap = deviceShareCustomerAccessMap;
    }
}
