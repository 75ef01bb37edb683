/*
 * Time-span record for a recorded segment: start and end as separate hour/minute/second ints,
 * flags, a type code and lists of event and ai codes. The static TYPE_ constants are the named
 * type codes used in this program. compareTo orders records by start time alone, which lets a list
 * of records be sorted chronologically within one day.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoTimeRecord implements Comparable<VideoTimeRecord> {

    /**
     * These first nine constants are static but not final, so any code can reassign them at
     * runtime. Because they are not compile-time constants, they also cannot be used as switch
     * case labels, unlike the final ones below.
     */
    public static int TYPE_PIR = 1;
    public static int TYPE_MOVE = 2;
    public static int TYPE_VISIT = 3;
    public static int TYPE_NOISE = 6;
    public static int TYPE_CRY = 7;
    public static int TYPE_CALL = 9;
    public static int TYPE_TEAR = 10;
    public static int TYPE_FACE = 12;
    public static int TYPE_PET_BARK = 14;
    public static final int TYPE_SMART_CAT = 17;
    public static final int TYPE_SMART_PET = 18;
    public static final int TYPE_SMART_PACKAGE = 19;
    public static final int TYPE_SMART_PERSON = 20;
    public static final int TYPE_PERSON = 21;
    public static final int TYPE_COVER_FACE = 28;  // 遮挡面部
    public static final int TYPE_LIE_DOWN = 29;  // 倒地
    public static final int TYPE_BABY_DANGER_AREA = 40;  // 危险区域
    public static final int TYPE_NO_FACE = 38;  // 未检测到人脸
    public static final int TYPE_FIRE = 39;  // 明火
    public static final int TYPE_PET_MEOW = 41;  // 宠物叫声
    public static final int TYPE_OVER_HORIZON_CAR = 50;//机动车跨越视界
    public static final int TYPE_OVER_HORIZON_PET = 51;//宠物跨越视界
    public static final int TYPE_OVER_HORIZON_PACKAGE = 52;//包裹跨越视界
    public static final int TYPE_OVER_HORIZON_FIRE = 53;//明火跨越视界
    public static final int TYPE_OVER_HORIZON_ANIMAL = 54;//动物跨越视界
    /**
     * The constants are not declared in numeric order, so check the actual value rather than
     * position when adding a new code. For example, 49 appears here after 54, and 47 and 48 appear
     * after 57.
     */
    public static final int TYPE_OVER_HORIZON_PEOPLE = 49;//人跨越视界
    public static final int TYPE_ANIMAL = 55;//动物
    public static final int TYPE_BICYCLE = 56;//两轮车
    public static final int TYPE_PET_FOOD_NO_EAT = 57;//宠物没吃饭
    public static final int TYPE_PET_FOOD_EAT = 47;//宠物吃饭
    public static final int TYPE_SOLAR_PANEL_DISCONNECTED = 48;//太阳能充电板断开

    public static final int TYPE_BABY_FALL_ASLEEP = 59;//宝宝入睡
    public static final int TYPE_BABY_WAKE_UP = 60;//宝宝醒来
    public static final int TYPE_BABY_AI_SMART_DETECTION = 61;//宝宝AI智能保姆，
    public static final int TYPE_PET_FOOD_REMAIN = 62;//宠物剩饭
    public static final int TYPE_BABY_SMILE = 63;//宝宝的微笑时刻
    public static final int TYPE_BABY_VOMIT = 64;//宝宝的呕吐时刻
    public static final int TYPE_FOOD_DELIVERY_SUCCESS = 43;//投喂成功
    public static final int TYPE_FOOD_DELIVERY_FAIL = 44;// 投喂失败
    public static final int TYPE_FOOD_SHORTAGE_ALARM = 42;// 存粮不足
    public static final int TYPE_FOOD_DELIVERY_CANCEL = 45;// 取消投喂
    public static final int TYPE_FOOD_DELIVERY_STUCK = 46;// 投喂堵转
    public static final int TYPE_BABY_BEYOUND_SAFETY_FENCE = 58; // 宝宝跨越安全围栏

    /**
     * Public mutable fields with no range checks. compareTo reads only the three Start fields.
     */
    public int EndHour;
    public int EndMinute;
    public int EndSecond;
    public int StartHour;
    public int StartMinute;
    public int StartSecond;
    public int bHasVideo;
    public boolean bInit;
    // 1:PIR,2:移动侦测,3:可视对讲,6:声音侦测,7:哭声侦测,9:接听,10:撕拉
    public int recordType;
    /**
     * Both lists start empty and non-null and are public, so callers add to or replace them
     * directly. toString does not print them.
     */
    public List<Integer> eventList = new ArrayList<>();
    public List<Integer> aiList = new ArrayList<>();

    @Override
    public String toString() {
        return "VideoTimeRecord{" +
                "StartHour=" + StartHour +
                ", StartMinute=" + StartMinute +
                ", StartSecond=" + StartSecond +
                ", EndHour=" + EndHour +
                ", EndMinute=" + EndMinute +
                ", EndSecond=" + EndSecond +
                ", bHasVideo=" + bHasVideo +
                ", bInit=" + bInit +
                ", recordType=" + recordType +
                '}';
    }

    /**
     * Turns each start time into seconds since midnight and subtracts. For example, 01:02:03 gives
     * 3723 and 00:59:59 gives 3599, so the result is 124 and the first record sorts later. Records
     * with equal start times compare as 0 whatever their end times, so a sorted set would keep
     * only one of them. For clock values (hour 0–23) the totals stay below 86400, and the
     * subtraction cannot overflow.
     */
    @Override
    public int compareTo(VideoTimeRecord o) {
        int total1 = (StartHour * 3600) + (StartMinute * 60) + StartSecond;
        int total2 = (o.StartHour * 3600) + (o.StartMinute * 60) + o.StartSecond;
        return total1 - total2;
    }
}
