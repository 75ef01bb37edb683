/*
 * Holds one home-screen card: two drawable resource ids, an int type, an opened flag and a name.
 * It is Serializable so it can be passed between components.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

public class HomeCardBabyBean implements Serializable {
    private int picImage;
    private int picImage2;
    private int type;
    private boolean isOpened;
    private String name;

    public int getPicImage() {
        return picImage;
    }

    public void setPicImage(int picImage) {
        this.picImage = picImage;
    }

    public int getPicImage2() {
        return picImage2;
    }

    public void setPicImage2(int picImage2) {
        this.picImage2 = picImage2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The only constructor takes all five values, so each card starts with every field set.
     */
    public HomeCardBabyBean(int picImage, int picImage2, int type, boolean isOpened, String name) {
        this.picImage = picImage;
        this.picImage2 = picImage2;
        this.type = type;
        this.isOpened = isOpened;
        this.name = name;
    }

}
