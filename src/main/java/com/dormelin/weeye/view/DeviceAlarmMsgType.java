/*
 * Holds the integer codes for device alarm message types as public constants with no behaviour.
 * The values are not contiguous, are declared out of numeric order, and no two constants share a
 * value. Names shared with AlarmMsgTypeSelectDialog mostly carry different numbers: for example,
 * TYPE_MOVE is 2 here and 1 there, so the two sets of codes are not interchangeable.
 */
package com.dormelin.weeye.view;

public class DeviceAlarmMsgType {
    /**
     * Codes start at 1 and leave gaps, such as 4, 5 and 13, so a range check cannot tell whether a
     * value is one of these constants.
     */
    public final static int TYPE_PIR = 1;
    public final static int TYPE_MOVE = 2;
    public final static int TYPE_VISIT = 3;

    public final static int TYPE_NOISE = 6;
    public final static int TYPE_CRY = 7;
    public final static int TYPE_FACE = 8;
    public final static int TYPE_CALL = 9;
    public final static int TYPE_TEAR = 10;
    public final static int TYPE_HUMAN = 11;
    public final static int TYPE_DET_FACE = 12;

    public final static int TYPE_PET_BARK = 14;
    public final static int TYPE_SMART_CAT = 17;
    public final static int TYPE_SMART_PET = 18;
    public final static int TYPE_SMART_PACKAGE = 19;
    public final static int TYPE_SMART_PERSON = 20;


    public final static int TYPE_SMART_FIRE = 39;
    public final static int TYPE_BABY_DANGER_AREA = 40;
    public final static int TYPE_PET_FOOD_EAT = 47;

    /**
     * Declared after higher values, so finding a code by its number means scanning the whole
     * class.
     */
    public final static int TYPE_PET_FEED = 27;
    public final static int TYPE_PET_FOOD_NO_EAT = 57;

    public final static int TYPE_NO_FACE = 38;
    public final static int TYPE_PET_MEOW = 41;

    public final static int TYPE_FOOD_DELIVERY_SUCCESS = 43;
    public final static int TYPE_FOOD_DELIVERY_FAIL = 44;
    public final static int TYPE_FOOD_SHORTAGE_ALARM = 42;
    public final static int TYPE_FOOD_DELIVERY_CANCEL = 45;
    public final static int TYPE_FOOD_DELIVERY_STUCK = 46;
    public final static int TYPE_PET_FOOD_REMAIN = 62;


    public final static int TYPE_COVER_FACE = 28;
    public final static int TYPE_LIE_DOWN = 29;

    public final static int TYPE_SD_CARD_REMOVE = 21;
    public final static int TYPE_HIGH_TEMP = 22;
    public final static int TYPE_LOW_TEMP = 23;
    public final static int TYPE_AIR_DRY = 24;
    public final static int TYPE_AIR_HUMID = 25;


    public final static int TYPE_BABY_FALL_ASLEEP = 59;
    public final static int TYPE_BABY_WAKE_UP = 60;

    /**
     * The only name shared with AlarmMsgTypeSelectDialog whose value, 61, is the same in both
     * classes.
     */
    public final static int TYPE_BABY_AI_SMART_DETECTION = 61;

    public final static int TYPE_BABY_SMILE = 63;
    public final static int TYPE_BABY_VOMIT = 64;


    public final static int TYPE_OVER_HORIZON_PEOPLE= 49; //特殊视界
    public final static int TYPE_OVER_HORIZON_CAR= 50; //特殊视界
    public final static int TYPE_OVER_HORIZON_PET= 51; //特殊视界
    public final static int TYPE_OVER_HORIZON_PACKAGE= 52; //特殊视界
    public final static int TYPE_OVER_HORIZON_FIRE= 53; //特殊视界
    public final static int TYPE_OVER_HORIZON_ANIMAL= 54; //特殊视界

    public final static int TYPE_ANIMAL_INTELLIGENCE = 55; //动物智能识别
    public final static int TYPE_BICYCLE = 56; //电动车智能识别

    public final static int TYPE_BABY_BEYOUND_SAFETY_FENCE = 58; //越过安全围栏
}
