/*
 * Describes one row of a camera settings list: an id and optional group, a title and description,
 * two drawable resource ids, an optional switch with its state, and either a target class or a
 * route string plus a request code for opening the next screen. Each constructor fills a different
 * subset of fields, and the rest keep their defaults: 0 for ints, null for objects, false for the
 * flags, and -1 for requestCode. isShow is only set through its setter.
 */
package com.fenrofen.base.entity.app_bean;

public class CameraSettingAddItemBean {

    private int id;
    private int groupId;
    private String title;
    private String des;
    private int picRes;
    private int picRes2;
    private boolean isShowSwitch = false;
    private boolean switchValue = false;
    private boolean isShow = false;
    private Class<?> cls;
    private String routePager;
    /**
     * -1 is kept by every constructor that takes no request code.
     */
    private int requestCode =-1;

    public CameraSettingAddItemBean() {

    }

    /**
     * groupId stays 0, des stays null, the switch stays off and requestCode stays -1.
     */
    public CameraSettingAddItemBean(int id, String title, int picRes,int picRes2, Class<?> cls) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.picRes2 = picRes2;
    }

    public CameraSettingAddItemBean(int id,int groupId, String title, int picRes,int picRes2, Class<?> cls) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.picRes2 = picRes2;
        this.groupId = groupId;
    }

    /**
     * The only constructor that sets des.
     */
    public CameraSettingAddItemBean(int id,int groupId, String title, String des, int picRes,int picRes2, Class<?> cls) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.picRes = picRes;
        this.cls = cls;
        this.picRes2 = picRes2;
        this.groupId = groupId;
    }

    /**
     * A switch row: no target class, so cls stays null and picRes2 stays 0.
     */
    public CameraSettingAddItemBean(int id, String title, int picRes, boolean isShowSwitch, boolean switchValue) {

        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
    }

    public CameraSettingAddItemBean(int id,int groupId, String title, int picRes,int picRes2, boolean isShowSwitch, boolean switchValue) {

        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.picRes2 = picRes2;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
        this.groupId = groupId;
    }


    /**
     * A switch row that can also open cls with a request code; picRes2 and groupId stay 0.
     */
    public CameraSettingAddItemBean(int id,String title,int picRes,boolean isShowSwitch, boolean switchValue,Class<?> cls,int requestCode) {

        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
        this.cls = cls;
        this.requestCode = requestCode;
    }
    public CameraSettingAddItemBean(int id,String title,int picRes,Class<?> cls,int requestCode) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.requestCode = requestCode;
    }
    /**
     * Takes a route string instead of a class, so cls stays null.
     */
    public CameraSettingAddItemBean(int id,String title,int picRes,String routePager,int requestCode) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.routePager = routePager;
        this.requestCode = requestCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public boolean isShowSwitch() {
        return isShowSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        isShowSwitch = showSwitch;
    }

    public boolean isSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(boolean switchValue) {
        this.switchValue = switchValue;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public String getRoutePager() {
        return routePager;
    }

    public void setRoutePager(String routePager) {
        this.routePager = routePager;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getPicRes2() {
        return picRes2;
    }

    public void setPicRes2(int picRes2) {
        this.picRes2 = picRes2;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
