/*
 * Models one family group: id, name, location, join status, owner and default flags, CameraInfo
 * devices and FenrofenRoom rooms, each with a getter and setter. check is a separate flag, written
 * by setCheck and read by isCheck. Both lists are stored and returned as the same references, so
 * editing a returned list changes this object.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class FenrofenFamily implements Serializable {
    private List<CameraInfo> familyDeviceList;
    private String familyId;
    private String familyName;
    private int joinStatus;
    private List<FenrofenRoom> roomList;
    private String userName;
    private boolean owner;
    private boolean check;
    private String location;
    /**
     * The field is named isDefault but its accessors are isDefault and setDefault. Bean
     * introspection therefore names the property "default", while tools that map by field name use
     * "isDefault".
     */
    private boolean isDefault;

    public List<CameraInfo> getFamilyDeviceList() {
        return familyDeviceList;
    }

    public void setFamilyDeviceList(List<CameraInfo> familyDeviceList) {
        this.familyDeviceList = familyDeviceList;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public List<FenrofenRoom> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<FenrofenRoom> roomList) {
        this.roomList = roomList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns "" instead of null, so callers can show or compare the location without a null
     * check. setLocation(null) is still accepted and reads back as "".
     */
    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
