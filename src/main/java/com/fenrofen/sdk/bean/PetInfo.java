/*
 * A pet profile as a serializable bean: names, breed, gender, neutered value, a birth date split
 * into year, month and day, a weight with its unit, a min and max range with its own unit, and a
 * list of PetCase records. Every field has a plain getter and setter; none validates or converts,
 * and the list getter hands back the stored reference.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class PetInfo implements Serializable {
    /**
     * getCases returns this same list object, so adding or removing entries through it changes the
     * pet; it is null until setCases is called.
     */
    private List<PetCase> cases;
    private String weightRange_unit;
    private int max;
    private int min;
    private String unit;
    /**
     * A float, so a weight such as 4.1 is held only approximately; nothing here rounds it or
     * converts it between units.
     */
    private float weight;
    /**
     * The date parts are separate ints with no range check, so month 13 or day 0 are accepted, and
     * unset parts read 0.
     */
    private int day;
    private int month;
    private int year;
    /**
     * isNeutered, gender and breedType are int codes whose values this class does not define; each
     * reads 0 when unset.
     */
    private int isNeutered;
    private int gender;
    private int breedType;
    private String breedName;
    private String nickName;
    private String avatar;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public int getBreedType() {
        return breedType;
    }

    public void setBreedType(int breedType) {
        this.breedType = breedType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsNeutered() {
        return isNeutered;
    }

    public void setIsNeutered(int isNeutered) {
        this.isNeutered = isNeutered;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getWeightRange_unit() {
        return weightRange_unit;
    }

    public void setWeightRange_unit(String weightRange_unit) {
        this.weightRange_unit = weightRange_unit;
    }

    public List<PetCase> getCases() {
        return cases;
    }

    public void setCases(List<PetCase> cases) {
        this.cases = cases;
    }
}
