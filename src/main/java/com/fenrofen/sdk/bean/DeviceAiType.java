/*
 * Records, for each kind of detection event, an int that tells whether a device supports it, and
 * exposes each value through a getter and setter pair. Every field starts at -1, which the
 * existing comments give as not supported, so a freshly built instance reports every detection
 * kind as unsupported until a setter stores another value. The class is Serializable and its state
 * is only primitive ints, so a serialized copy carries all eighteen values.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceAiType implements Serializable {

    /**
     * No setter checks its argument, so any int can be stored; the one value these comments agree
     * on is -1 for not supported, and only the fire field's comment names 0 as supported.
     */
    private int personEnable = -1;//人体:支持;-1:不支持
    private int petEnable = -1;//宠物:支持;-1:不支持
    private int carEnable = -1;//车辆:支持;-1:不支持
    private int packageEnable = -1;//包裹:支持;-1:不支持
    private int fireEnable = -1;//火焰; 0:支持;-1:不支持
    /**
     * This field and the others without a comment also default to -1, the same as the commented
     * ones above.
     */
    private int cryEnable = -1;

    private int barkEnable = -1;

    private int wildlifeEnable = -1;

    private int birdsEnable = -1;

    private int shotEnable = -1;

    private int glassBrokenEnable = -1;

    private int babyCoverFaceEnable = -1;

    private int babyLieDownEnable = -1;

    private int babyVomitEnable = -1;

    private int sportsEnable = -1;//运动

    private int fallEnable = -1;//跌倒检测

    private int babySmileEnable = -1;//婴儿笑检测

    private int babyIdentifyEnable = -1;//婴儿识别

    /**
     * The getters for fall, baby smile and baby identify come first here but behave like the rest:
     * each returns the stored int, or -1 if it was never set.
     */
    public int getFallEnable() {
        return fallEnable;
    }

    public void setFallEnable(int fallEnable) {
        this.fallEnable = fallEnable;
    }

    public int getBabySmileEnable() {
        return babySmileEnable;
    }

    public void setBabySmileEnable(int babySmileEnable) {
        this.babySmileEnable = babySmileEnable;
    }

    public int getBabyIdentifyEnable() {
        return babyIdentifyEnable;
    }

    public void setBabyIdentifyEnable(int babyIdentifyEnable) {
        this.babyIdentifyEnable = babyIdentifyEnable;
    }

    public int getPersonEnable() {
        return personEnable;
    }

    public void setPersonEnable(int personEnable) {
        this.personEnable = personEnable;
    }

    public int getPetEnable() {
        return petEnable;
    }

    public void setPetEnable(int petEnable) {
        this.petEnable = petEnable;
    }

    public int getCarEnable() {
        return carEnable;
    }

    public void setCarEnable(int carEnable) {
        this.carEnable = carEnable;
    }

    public int getPackageEnable() {
        return packageEnable;
    }

    public void setPackageEnable(int packageEnable) {
        this.packageEnable = packageEnable;
    }

    public int getFireEnable() {
        return fireEnable;
    }

    public void setFireEnable(int fireEnable) {
        this.fireEnable = fireEnable;
    }

    public int getCryEnable() {
        return cryEnable;
    }

    public void setCryEnable(int cryEnable) {
        this.cryEnable = cryEnable;
    }

    public int getBarkEnable() {
        return barkEnable;
    }

    public void setBarkEnable(int barkEnable) {
        this.barkEnable = barkEnable;
    }

    public int getWildlifeEnable() {
        return wildlifeEnable;
    }

    public void setWildlifeEnable(int wildlifeEnable) {
        this.wildlifeEnable = wildlifeEnable;
    }

    public int getBirdsEnable() {
        return birdsEnable;
    }

    public void setBirdsEnable(int birdsEnable) {
        this.birdsEnable = birdsEnable;
    }

    public int getShotEnable() {
        return shotEnable;
    }

    public void setShotEnable(int shotEnable) {
        this.shotEnable = shotEnable;
    }

    public int getGlassBrokenEnable() {
        return glassBrokenEnable;
    }

    public void setGlassBrokenEnable(int glassBrokenEnable) {
        this.glassBrokenEnable = glassBrokenEnable;
    }

    public int getBabyCoverFaceEnable() {
        return babyCoverFaceEnable;
    }

    public void setBabyCoverFaceEnable(int babyCoverFaceEnable) {
        this.babyCoverFaceEnable = babyCoverFaceEnable;
    }

    public int getBabyLieDownEnable() {
        return babyLieDownEnable;
    }

    public void setBabyLieDownEnable(int babyLieDownEnable) {
        this.babyLieDownEnable = babyLieDownEnable;
    }

    public int getBabyVomitEnable() {
        return babyVomitEnable;
    }

    public void setBabyVomitEnable(int babyVomitEnable) {
        this.babyVomitEnable = babyVomitEnable;
    }

    /**
     * Returns the sports value as stored; like every getter here it does no mapping, so callers
     * must interpret -1 and any other value themselves.
     */
    public int getSportsEnable() {
        return sportsEnable;
    }

    public void setSportsEnable(int sportsEnable) {
        this.sportsEnable = sportsEnable;
    }
}
