/*
 * Mutable baby profile: string ID, avatar and nickname, an int gender, a date split into year,
 * month and day ints, and a list of BabyGrowthRecord entries. Each setter stores its argument with
 * no check.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class BabyInfo implements Serializable {
    /**
     * Held by reference: setGrowthRecords keeps the caller's list and getGrowthRecords returns it,
     * so changes on either side are shared; null until set.
     */
    private List<BabyGrowthRecord> growthRecords;
    /**
     * day, month and year start at 0, so an unset date reads as 0/0/0; nothing rejects an
     * out-of-range value such as month 13.
     */
    private int day;
    private int month;
    private int year;
    private int gender;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public List<BabyGrowthRecord> getGrowthRecords() {
        return growthRecords;
    }

    public void setGrowthRecords(List<BabyGrowthRecord> growthRecords) {
        this.growthRecords = growthRecords;
    }
}
