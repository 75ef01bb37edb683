/*
 * Declares the tag strings that many AiModel.getLocalTag cases return. Instances are plain records
 * of one AI detection result, held in public mutable fields with no accessors.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiVideoInfo implements Serializable {
    /**
     * Several values differ from their constant names; for example, CRY is "babycry" and PERSON is
     * "people".
     */
    public static final String CRY = "babycry";//宝宝哭
    public static final String BARK = "dogbark";//狗叫
    public static final String ANIMAL = "wild_animal";//野生动物
    public static final String BABY_LIE_DOWN = "babyfacedown";//睡姿检测：宝宝趴睡
    public static final String BABY_COVER_FACE = "babyfaceocc";//睡姿检测：宝宝蒙脸
    public static final String BABY_SMILE = "babysmile";//宝宝微笑
    public static final String BABY = "baby"; //婴儿
    public static final String DEER = "deer";
    public static final String TURKEY = "turkey";
    public static final String WOLF = "wolf";
    public static final String BEAR = "bear";
    public static final String WILD_CAT = "wild_cat";
    public static final String WILD_BOAR = "wild_boar";
    public static final String FIRE = "fire";
    public static final String BICYCLE = "bicycle";
    public static final String FALL = "fall";
    public static final String SHOT = "shot";
    public static final String GLASS_BROKEN =  "glassbroken";
    public static final String SMOKE_FIRE =  "smokefire";
    public static final String BIRD =  "bird";
    public static final String CAR = "car";
    public static final String PERSON = "people";
    public static final String PET = "pet";
    public static final String PACKAGE = "package";
    public static final String BABY_VOMIT = "babyvomit";

    /**
     * Text fields stay null and numeric fields 0 until assigned; nothing here checks them or ties
     * them to each other.
     */
    public String event;
    public String frame;
    public String name;
    public String pts;
    public double score;

    public int top;
    public int height;
    public int left;
    public int width;
    //是否为自定义标识的数据
    public boolean isAiCustomerTag;
}
