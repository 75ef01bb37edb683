/*
 * Holds a point's index, type and uid, image and plain URL strings, a nested PtzDTO, and the
 * boolean flags check, temp, selected and watchPosition. PtzDTO has getters only, while the outer
 * class can set ptz but offers no getter for it.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PrefabricationPointBean implements Serializable {
    private boolean check;
    private int idx;
    private int type;
    private int uid;
    private boolean temp;
    private String imageUrl;
    /**
     * Set through setPtz but not readable through any getter here; it is null until set.
     */
    private PrefabricationPointBean.PtzDTO ptz;
    /**
     * selected and check are separate booleans with their own setters; nothing here keeps them in
     * step or makes a selection exclusive among points.
     */
    private boolean selected;
    private String url;
    private boolean watchPosition;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isWatchPosition() {
        return watchPosition;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPtz(PrefabricationPointBean.PtzDTO ptz) {
        this.ptz = ptz;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWatchPosition(boolean watchPosition) {
        this.watchPosition = watchPosition;
    }

    /**
     * Static, so it needs no outer instance, and Serializable, which the outer class needs in
     * order to serialize a non-null ptz without a NotSerializableException.
     */
    public static class PtzDTO implements Serializable {
        private int p;
        private int t;
        private int VId;

        public int getP() {
            return p;
        }

        public int getT() {
            return t;
        }

        public int getVId() {
            return VId;
        }
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
