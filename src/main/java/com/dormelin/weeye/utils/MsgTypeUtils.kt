/*
 * Builds the lists of alarm-message filter choices for a camera and sets the icon and title of
 * single alarm message rows. initEventType and initAiType read capability fields of a CameraInfo
 * and append AlarmMsgTypeSelectDialog.AlarmMsgType or AiType entries, in display order, to the
 * lists they are given; addEventType and addAiType hold the per-type icon and title tables behind
 * them. setMsgItemInfo sets an ImageView and TextView from a message's imageAlertType code.
 * getEventImg picks a small icon for such a code, and getRealMatchedMsgType turns a filter type
 * from initEventType into the message codes it covers. The object keeps no fields, so every result
 * goes into the passed lists and views or the returned value.
 */
package com.dormelin.weeye.utils

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog
import java.util.Locale

object MsgTypeUtils {

    /**
     * Appends one AlarmMsgType for each event the camera supports, deciding each from CameraInfo
     * fields. The list order is the order of the checks below, not the numeric order of the types,
     * so moving a block changes the displayed order. Nothing is cleared first, so calling it twice
     * on the same list appends every entry again. tags only matters for the custom entries at the
     * end, and an empty list skips them.
     */
    fun initEventType(
        cameraInfo: CameraInfo, eventTypeList: MutableList<AlarmMsgTypeSelectDialog.AlarmMsgType>,
        tags: MutableList<String>
    ) {
        // Type 1 is added once when either the motion check or the PIR check of FenrofenDeviceUtil
        // passes, so a camera with both still gets a single entry.
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) || FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            // Each addEventType call builds and appends one entry. Its first argument is the event
            // type number, which getRealMatchedMsgType later turns into message codes.
            addEventType(1, eventTypeList, cameraInfo)
        }
        // These capability checks treat a field as switched on when it is above zero. Zero or a
        // negative value leaves the type out.
        if (cameraInfo.dcb > 0) {
            addEventType(3, eventTypeList, cameraInfo)
        }

        // devTypeID 3 gets type 5 here and type 61 near the end of the method, so the two entries
        // land at opposite ends of the list.
        if (cameraInfo.devTypeID == 3) {
            addEventType(5, eventTypeList, cameraInfo)
        }

        // Type 0 is shared by devTypeID 4 and 6. Any other device type, including 3, does not get
        // it.
        if (cameraInfo.devTypeID == 4 || cameraInfo.devTypeID == 6) {
            addEventType(0, eventTypeList, cameraInfo)
        }

        // fcr and fcb follow the same above-zero rule, adding types 4 and 6 respectively.
        if (cameraInfo.fcr > 0) {
            addEventType(4, eventTypeList, cameraInfo)
        }

        if (cameraInfo.fcb > 0) {
            addEventType(6, eventTypeList, cameraInfo)
        }

        // idt is a bit mask of the supported smart detections, -1 when unknown
        val idt = cameraInfo.idt
        // The -1 guard matters because -1 has every bit set, so without it an unknown mask would
        // add all seven smart types. Example: idt = 0x102 passes this test (bit 0x2) and the 0x100
        // test, giving type 21 and then type 25, while the other five tests fail.
        if (idt != -1 && 2 == (idt and 2)) {
            addEventType(21, eventTypeList, cameraInfo)
        }
        // The bits are not tested in ascending order. 0x100, 0x200 and 0x400 are tested before
        // 0x4, 0x8 and 0x10, which fixes where types 25, 27 and 26 sit relative to 22, 23 and 24.
        if (idt != -1 && 256 == (idt and 0x100)) {
            addEventType(25, eventTypeList, cameraInfo)
        }
        if (idt != -1 && 512 == (idt and 0x200)) {
            addEventType(27, eventTypeList, cameraInfo)
        }
        if (idt != -1 && 1024 == (idt and 0x400)) {
            addEventType(26, eventTypeList, cameraInfo)
        }
        if (idt != -1 && 4 == (idt and 4)) {
            addEventType(22, eventTypeList, cameraInfo)
        }
        if (idt != -1 && 8 == (idt and 8)) {
            addEventType(23, eventTypeList, cameraInfo)
        }
        if (idt != -1 && 16 == (idt and 0x10)) {
            addEventType(24, eventTypeList, cameraInfo)
        }

        // ptd, dbd, meow, food and rgd each add one type on their own, with no other field
        // involved.
        if (cameraInfo.ptd > 0) {
            addEventType(12, eventTypeList, cameraInfo)
        }
        if (cameraInfo.dbd > 0) {
            addEventType(11, eventTypeList, cameraInfo)
        }
        if (cameraInfo.meow > 0) {
            addEventType(18, eventTypeList, cameraInfo)
        }
        // Type 19 needs both eat and ai above zero. eat alone is not enough.
        if (cameraInfo.eat > 0 && cameraInfo.ai > 0) {
            addEventType(19, eventTypeList, cameraInfo)
        }
        if (cameraInfo.food > 0) {
            addEventType(20, eventTypeList, cameraInfo)
        }
        if (cameraInfo.rgd > 0) {
            addEventType(32, eventTypeList, cameraInfo)
        }
        //喂食异常 mmn
        if (cameraInfo.mmn > 0) {
            addEventType(28, eventTypeList, cameraInfo)
        }
        // Unlike the other switches, pet must equal 2 exactly. 1 or any other positive value does
        // not add type 13.
        if (cameraInfo.pet == 2) {
            addEventType(13, eventTypeList, cameraInfo)
        }

        // tha gates both pairs. With ttc it adds 7 and 8 together, and with hts it adds 9 and 10
        // together. tha above zero with neither adds nothing.
        if (cameraInfo.tha > 0 && cameraInfo.ttc > 0) {
            addEventType(7, eventTypeList, cameraInfo)
            addEventType(8, eventTypeList, cameraInfo)
        }
        if (cameraInfo.tha > 0 && cameraInfo.hts > 0) {
            addEventType(9, eventTypeList, cameraInfo)
            addEventType(10, eventTypeList, cameraInfo)
        }
        if (cameraInfo.bde > 0) {
            addEventType(17, eventTypeList, cameraInfo)
        }

        // stf and bcd add 29 and 2. Type 2 is placed here, late in the list, even though its
        // number is low.
        if (cameraInfo.stf > 0) {
            addEventType(29, eventTypeList, cameraInfo)
        }
        if (cameraInfo.bcd > 0) {
            addEventType(2, eventTypeList, cameraInfo)
        }
        // lds and cfs each add their own type, and type 16 follows if either is set. A camera with
        // both gets 14, 15 and 16, with 16 added only once.
        if (cameraInfo.lds > 0) {
            addEventType(14, eventTypeList, cameraInfo)
        }
        if (cameraInfo.cfs > 0) {
            addEventType(15, eventTypeList, cameraInfo)
        }
        if (cameraInfo.lds > 0 || cameraInfo.cfs > 0) {
            addEventType(16, eventTypeList, cameraInfo)
        }
        // spst adds types 30 and 31 as a pair.
        if (cameraInfo.spst > 0) {
            addEventType(30, eventTypeList, cameraInfo)
            addEventType(31, eventTypeList, cameraInfo)
        }
        // This repeats the devTypeID test from above so that type 61 comes after types 14 to 31 in
        // the list.
        if (cameraInfo.devTypeID == 3) {
            addEventType(61, eventTypeList, cameraInfo)
        }
        // The custom block needs ccai above zero and at least one tag. Type 100 gets an empty
        // name, 101 takes tags[0], 102 takes tags[1] and 103 takes tags[2]. Example: two tags give
        // 100, 101 and 102. A fourth or later tag is never listed.
        if (cameraInfo.ccai > 0 && tags.size > 0) {
            addEventType(100, eventTypeList, cameraInfo, tags)
            addEventType(101, eventTypeList, cameraInfo, tags)
            // The size checks here are what keep the tag index used by addEventType inside the
            // list. tags.size > 1 guarantees tags[1] exists for 102, and tags.size > 2 guarantees
            // tags[2] exists for 103.
            if (tags.size > 1) {
                addEventType(102, eventTypeList, cameraInfo, tags)
            }
            if (tags.size > 2) {
                addEventType(103, eventTypeList, cameraInfo, tags)
            }
        }
    }

    /**
     * Looks up the icon set and title for one event type and appends the entry. The ids start at
     * -1 so that the check after the when can tell whether the type was recognised. iconHuntResId
     * stays -1 unless the hunt variant applies. tags defaults to empty and is read only for types
     * above 100.
     */
    private fun addEventType(
        type: Int, eventTypeList: MutableList<AlarmMsgTypeSelectDialog.AlarmMsgType>,
        cameraInfo: CameraInfo, tags: List<String> = emptyList()
    ) {
        var iconResId2 = -1
        var iconResId = -1
        var iconHuntResId = -1
        var iconRulerResId = -1
        var titleResId = -1
        // Each branch fills the same four ids. The names ending in 2 go to iconResId2 and the _r
        // names to iconRulerResId. A number with no branch falls through with every id still at
        // -1.
        when (type) {
            0 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_guest2
                iconResId = R.mipmap.ic_message_event_filter_guest
                iconRulerResId = R.mipmap.ic_message_event_filter_guest_r
                titleResId = R.string.alarm_bell_guest
            }
            1 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_motion2
                iconResId = R.mipmap.ic_message_event_filter_motion
                // With hnt == 2 the main icon is swapped for the hunt variant and iconHuntResId
                // gets its own icon. Otherwise iconHuntResId stays -1, and the constructor
                // receives -1 for it.
                if (cameraInfo.hnt == 2) {
                    iconResId = R.mipmap.ic_message_event_filter_motion_hunt
                    iconHuntResId = R.mipmap.ic_message_event_filter_motion_r_h
                }
                iconRulerResId = R.mipmap.ic_message_event_filter_motion_r
                titleResId = R.string.alarm_move
            }
            2 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_cry2
                iconResId = R.mipmap.ic_message_event_filter_cry
                iconRulerResId = R.mipmap.ic_message_event_filter_cry_r
                titleResId = R.string.device_setting_cry_detection
            }
            3 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_noise2
                iconResId = R.mipmap.ic_message_event_filter_noise
                iconRulerResId = R.mipmap.ic_message_event_filter_noise_r
                titleResId = R.string.alarm_noise
            }
            4 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_face2
                iconResId = R.mipmap.ic_message_event_filter_face
                iconRulerResId = R.mipmap.ic_message_event_filter_face_r
                titleResId = R.string.alarm_face
            }
            5 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_sb2
                iconResId = R.mipmap.ic_message_event_filter_sb
                // Type 5 reuses the sb2 icon as its ruler icon rather than a separate _r icon.
                iconRulerResId = R.mipmap.ic_message_event_filter_sb2
                titleResId = R.string.alarm_sb
            }
            6 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_destroy2
                iconResId = R.mipmap.ic_message_event_filter_destroy
                iconRulerResId = R.mipmap.ic_message_event_filter_destroy_r
                titleResId = R.string.alarm_device_destroyed
            }
            7 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_high_temp2
                iconResId = R.mipmap.ic_message_event_filter_high_temp
                iconRulerResId = R.mipmap.ic_message_event_filter_high_temp_r
                titleResId = R.string.device_alarm_hightemp
            }
            8 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_low_temp2
                iconResId = R.mipmap.ic_message_event_filter_low_temp
                iconRulerResId = R.mipmap.ic_message_event_filter_low_temp_r
                titleResId = R.string.device_alarm_lowtemp
            }
            9 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_air_dry2
                iconResId = R.mipmap.ic_message_event_filter_air_dry
                iconRulerResId = R.mipmap.ic_message_event_filter_air_dry_r
                titleResId = R.string.device_alarm_dry
            }
            10 -> {
                iconResId2 = R.mipmap.ic_message_event_filter_air_humid2
                iconResId = R.mipmap.ic_message_event_filter_air_humid
                iconRulerResId = R.mipmap.ic_message_event_filter_air_humid_r
                titleResId = R.string.device_alarm_humid
            }
            11 -> {
                iconResId2 = R.mipmap.ic_message_event_pet_bark_destroy2
                iconResId = R.mipmap.ic_message_event_pet_bark_destroy
                iconRulerResId = R.mipmap.ic_message_event_pet_bark_destroy_r
                titleResId = R.string.com_dog_dark_detection
            }
            12 -> {
                iconResId2 = R.mipmap.ic_message_event_pet_destroy2
                iconResId = R.mipmap.ic_message_event_pet_destroy
                iconRulerResId = R.mipmap.ic_message_event_pet_destroy_r
                titleResId = R.string.device_pet_detection
            }
            13 -> {
                iconResId2 = R.mipmap.ic_message_event_pet_feed_destroy2
                iconResId = R.mipmap.ic_message_event_pet_feed_destroy
                iconRulerResId = R.mipmap.ic_message_event_pet_feed_destroy_r
                titleResId = R.string.com_pet_feed2
            }
            14 -> {
                iconResId2 = R.mipmap.ic_message_event_lie_down2
                iconResId = R.mipmap.ic_message_event_lie_down
                iconRulerResId = R.mipmap.ic_message_event_lie_down_r
                titleResId = R.string.device_baby_lying_down_detection
            }
            15 -> {
                iconResId2 = R.mipmap.ic_message_event_cover_face2
                iconResId = R.mipmap.ic_message_event_cover_face
                iconRulerResId = R.mipmap.ic_message_event_cover_face_r
                titleResId = R.string.device_baby_face_covering_detection
            }
            16 -> {
                iconResId2 = R.mipmap.ic_message_event_no_face2
                iconResId = R.mipmap.ic_message_event_no_face
                iconRulerResId = R.mipmap.ic_message_event_no_face_r
                titleResId = R.string.device_no_face_detection
            }
            17 -> {
                iconResId2 = R.mipmap.ic_message_event_baby_danger_area2
                iconResId = R.mipmap.ic_message_event_baby_danger_area
                iconRulerResId = R.mipmap.ic_message_event_baby_danger_area_r
                titleResId = R.string.device_baby_danger_area
            }
            18 -> {
                iconResId2 = R.mipmap.ic_message_event_pet_meow_destroy2
                iconResId = R.mipmap.ic_message_event_pet_meow_destroy
                iconRulerResId = R.mipmap.ic_message_event_pet_meow_destroy_r
                titleResId = R.string.device_cat_meow_detection
            }
            19 -> {
                iconResId2 = R.mipmap.ic_message_event_food_eat2
                iconResId = R.mipmap.ic_message_event_food_eat
                iconRulerResId = R.mipmap.ic_message_event_food_eat_r
                titleResId = R.string.com_food_eat_detail
            }
            20 -> {
                iconResId2 = R.mipmap.ic_message_event_food_delivery2
                iconResId = R.mipmap.ic_message_event_food_delivery
                iconRulerResId = R.mipmap.ic_message_event_food_delivery_r
                titleResId = R.string.com_food_delivery_detail
            }
            21 -> {
                // Types 21 to 27 pass the same icon as both iconResId2 and iconResId, so the two
                // variants look alike for these smart detections.
                iconResId2 = R.mipmap.ic_message_event_food_people
                iconResId = R.mipmap.ic_message_event_food_people
                iconRulerResId = R.mipmap.ic_message_event_food_people_r
                titleResId = R.string.com_smart_humanoid_detection
            }
            22 -> {
                iconResId2 = R.mipmap.ic_message_event_food_pet
                iconResId = R.mipmap.ic_message_event_food_pet
                iconRulerResId = R.mipmap.ic_message_event_smart_pet_r
                titleResId = R.string.com_smart_pet_detection
            }
            23 -> {
                iconResId2 = R.mipmap.ic_message_event_food_car
                iconResId = R.mipmap.ic_message_event_food_car
                iconRulerResId = R.mipmap.ic_message_event_smart_cat_r
                titleResId = R.string.com_smart_vehicle_detection
            }
            24 -> {
                iconResId2 = R.mipmap.ic_message_event_food_package
                iconResId = R.mipmap.ic_message_event_food_package
                iconRulerResId = R.mipmap.ic_message_event_smart_package_r
                titleResId = R.string.com_smart_package_detection
            }
            25 -> {
                iconResId2 = R.mipmap.ic_message_event_food_fire
                iconResId = R.mipmap.ic_message_event_food_fire
                iconRulerResId = R.mipmap.ic_message_event_smart_fire_r
                titleResId = R.string.com_smart_flame_detection
            }
            26 -> {
                iconResId2 = R.mipmap.ic_message_event_food_bicycle
                iconResId = R.mipmap.ic_message_event_food_bicycle
                iconRulerResId = R.mipmap.ic_message_event_smart_bicycle_r
                titleResId = R.string.com_smart_bicycle_detection
            }
            27 -> {
                iconResId2 = R.mipmap.ic_message_event_food_animal
                iconResId = R.mipmap.ic_message_event_food_animal
                iconRulerResId = R.mipmap.ic_message_event_smart_animal_r
                titleResId = R.string.com_smart_animal_detection
            }
            28 -> {
                iconResId2 = R.mipmap.ic_message_event_food_no_eat2
                iconResId = R.mipmap.ic_message_event_food_no_eat
                iconRulerResId = R.mipmap.c_message_event_no_eat_r
                titleResId = R.string.device_feeding_detection
            }
            29 -> {
                iconResId2 = R.mipmap.ic_message_event_safety_fence2
                iconResId = R.mipmap.ic_message_event_safety_fence
                iconRulerResId = R.mipmap.ic_message_event_safety_fence_r
                titleResId = R.string.com_baby_beyond_safety_fence
            }
            30 -> {
                iconResId2 = R.mipmap.ic_message_event_fall_asleep2
                iconResId = R.mipmap.ic_message_event_fall_asleep
                iconRulerResId = R.mipmap.ic_message_event_fall_asleep_r
                titleResId = R.string.com_baby_fall_asleep
            }
            31 -> {
                iconResId2 = R.mipmap.ic_message_event_wake_up2
                iconResId = R.mipmap.ic_message_event_wake_up
                iconRulerResId = R.mipmap.ic_message_event_wake_up_r
                titleResId = R.string.com_baby_wake_up
            }
            32 -> {
                iconResId2 = R.mipmap.ic_message_event_food_remain2
                iconResId = R.mipmap.ic_message_event_food_remain
                iconRulerResId = R.mipmap.ic_message_event_food_remain_r
                titleResId = R.string.com_remain_grain_detect
            }
            33 -> {
                iconResId2 = R.mipmap.ic_message_event_baby_smile2
                iconResId = R.mipmap.ic_message_event_baby_smile
                iconRulerResId = R.mipmap.ic_message_event_baby_smile_r
                titleResId = R.string.com_baby_smiling
            }
            34 -> {
                iconResId2 = R.mipmap.ic_message_event_baby_vomit2
                iconResId = R.mipmap.ic_message_event_baby_vomit
                iconRulerResId = R.mipmap.ic_message_event_baby_vomit_r
                titleResId = R.string.com_baby_spit_up
            }
            61 -> {
                iconResId2 = R.mipmap.ic_message_event_baby_ai2
                iconResId = R.mipmap.ic_message_event_baby_ai
                iconRulerResId = R.mipmap.ic_message_event_baby_ai_r
                titleResId = R.string.ai_intelligent_detection
            }
            // 100 is the custom-events entry; 101 to 103 carry the first to third tag as their name.
            100, 101, 102, 103 -> {
                // All four custom entries share one icon set and the same title string. Only the
                // name taken from tags below tells 101 to 103 apart.
                iconResId2 = R.drawable.icon_custom_ai
                iconResId = R.drawable.icon_custom_ai
                iconRulerResId = R.drawable.icon_custom_ai_small
                titleResId = R.string.ai_custom_events
            }
        }
        // unknown types keep no icon and are not listed
        if (iconResId2 > 0) {
            // The last argument is the tag name. For type 102 it is tags[102 - 101], which is
            // tags[1]. Type 100 and every built-in type get an empty string. The caller must pass
            // enough tags for the type, because the index is not checked here.
            val alarmMsgType = AlarmMsgTypeSelectDialog.AlarmMsgType(type, iconResId2, iconResId, iconHuntResId, titleResId, if (type > 100) tags[type - 101] else "")
            // iconResId6 is not a constructor parameter, so the ruler icon is set on the new
            // object before it is added.
            alarmMsgType.iconResId6 = iconRulerResId
            // Only types that set iconResId2 reach this add, so the list never holds an entry
            // whose iconResId2 is -1.
            eventTypeList.add(alarmMsgType)
        }
    }

    /**
     * Fills aiTypeList with AI filter entries. A camera with hnt == 2 gets a fixed set and its
     * tags are ignored. By title string, that set is person, six wild animals and four vehicle
     * entries. Any other camera, including a null one, gets the custom tag entries first, then a
     * general set, then device-specific entries, and finally the vehicle and package entries. Like
     * initEventType, it appends without clearing the list.
     */
    fun initAiType(cameraInfo: CameraInfo?, aiTypeList: MutableList<AlarmMsgTypeSelectDialog.AiType>, tags: MutableList<String>) {
        // A null cameraInfo fails this test and takes the else branch. There it also fails the
        // devTypeID check, so it gets the general list without indexes 14 to 17 and 30.
        if (cameraInfo != null && cameraInfo.hnt == 2) {
            addAiType(0, aiTypeList)
            addAiType(8, aiTypeList)
            addAiType(9, aiTypeList)
            addAiType(10, aiTypeList)
            addAiType(11, aiTypeList)
            addAiType(12, aiTypeList)
            addAiType(13, aiTypeList)
            addAiType(18, aiTypeList)
            addAiType(19, aiTypeList)
            addAiType(20, aiTypeList)
            addAiType(21, aiTypeList)
        } else {
            // The custom entries go first so they sit at the top of the list. Index 26 is the
            // generic custom entry with no tag. Indexes 27, 28 and 29 read tags[0], tags[1] and
            // tags[2], and these size checks keep those reads inside the list. Example: one tag
            // yields 26 and 27 only.
            if (tags.size > 0) {
                addAiType(26, aiTypeList, tags)
                addAiType(27, aiTypeList, tags)
            }
            if (tags.size > 1) {
                addAiType(28, aiTypeList, tags)
            }
            if (tags.size > 2) {
                addAiType(29, aiTypeList, tags)
            }
            // Indexes 0 to 13 follow the custom entries for every camera without hnt == 2,
            // whatever its device type.
            addAiType(0, aiTypeList)
            addAiType(1, aiTypeList)
            addAiType(2, aiTypeList)
            addAiType(3, aiTypeList)
            addAiType(4, aiTypeList)
            addAiType(5, aiTypeList)
            addAiType(6, aiTypeList)
            addAiType(7, aiTypeList)
            addAiType(8, aiTypeList)
            addAiType(9, aiTypeList)
            addAiType(10, aiTypeList)
            addAiType(11, aiTypeList)
            addAiType(12, aiTypeList)
            addAiType(13, aiTypeList)
            // Indexes 14 to 17 and 30 all carry baby-related title strings. They are listed only
            // for devTypeID 3, between the general set and the vehicle and package entries.
            if (cameraInfo != null && cameraInfo.devTypeID == 3) {
                addAiType(14, aiTypeList)
                addAiType(15, aiTypeList)
                addAiType(16, aiTypeList)
                addAiType(17, aiTypeList)
                addAiType(30, aiTypeList)
            }

            // Indexes 18 to 25 come last, so on every camera without hnt == 2 the vehicle and
            // package entries close the list.
            addAiType(18, aiTypeList)
            addAiType(19, aiTypeList)
            addAiType(20, aiTypeList)
            addAiType(21, aiTypeList)
            addAiType(22, aiTypeList)
            addAiType(23, aiTypeList)
            addAiType(24, aiTypeList)
            addAiType(25, aiTypeList)
        }
    }

    /**
     * This overload is for entries that need no tag. It passes a fresh empty list, so indexes 27
     * to 29 get an empty tag through it because their isNotEmpty checks fail.
     */
    fun addAiType(type: Int, aiTypeList: MutableList<AlarmMsgTypeSelectDialog.AiType>) {
        addAiType(type, aiTypeList, arrayListOf())
    }

    /**
     * Maps a list index chosen by the caller to an AiType. The index differs from typeCode, the
     * value stored in the entry: index 2 yields typeCode 8 and index 19 yields 2. iconRulerResId
     * is set only for indexes 0, 8 to 13 and 18, and stays 0 for the rest.
     */
    fun addAiType(type: Int, aiTypeList: MutableList<AlarmMsgTypeSelectDialog.AiType>, tags: MutableList<String>) {
        // Zero means no resource here. Unlike addEventType, there is no check on these values, so
        // each call appends one entry unless the isArenti check below returns early.
        var iconSelectedResId = 0
        var iconResId = 0
        var iconRulerResId = 0
        var iconSmallResId = 0
        var titleResId = 0
        var tag = ""
        var typeCode = 0
        when (type) {
            0 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_person2
                iconResId = R.mipmap.ic_message_ai_filter_person
                // Person and car (index 18) are the only entries whose small icon (_r2) differs
                // from their ruler icon (_r). Indexes 8 to 13 use one _r icon for both.
                iconSmallResId = R.mipmap.ic_message_ai_filter_person_r2
                iconRulerResId = R.mipmap.ic_message_ai_filter_person_r
                titleResId = R.string.com_person
                tag = ""
                typeCode = 0
            }
            1 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_pet2
                iconResId = R.mipmap.ic_message_ai_filter_pet
                iconSmallResId = R.mipmap.ic_message_ai_filter_pet_r
                titleResId = R.string.ai_analysis_pet
                tag = ""
                typeCode = 1
            }
            2 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_cry2
                iconResId = R.mipmap.ic_message_ai_filter_cry
                iconSmallResId = R.mipmap.ic_message_ai_filter_cry_r
                titleResId = R.string.device_setting_cry_detection
                tag = ""
                // From here on, typeCode no longer equals the index. Cry at index 2 stores 8, bark
                // at 3 stores 9 and fire at 4 stores 27.
                typeCode = 8
            }
            3 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_bark2
                iconResId = R.mipmap.ic_message_ai_filter_bark
                iconSmallResId = R.mipmap.ic_message_ai_filter_bark_r
                titleResId = R.string.com_bark
                tag = ""
                typeCode = 9
            }
            4 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_fire2
                iconResId = R.mipmap.ic_message_ai_filter_fire
                iconSmallResId = R.mipmap.ic_message_ai_filter_fire_r
                titleResId = R.string.com_smart_fire
                tag = ""
                typeCode = 27
            }
            5 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_fall2
                iconResId = R.mipmap.ic_message_ai_filter_fall
                iconSmallResId = R.mipmap.ic_message_ai_filter_fall_r
                titleResId = R.string.com_smart_fall
                tag = ""
                typeCode = 28
            }
            6 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_animal2
                iconResId = R.mipmap.ic_message_ai_filter_animal
                iconSmallResId = R.mipmap.ic_message_ai_filter_animal_r
                titleResId = R.string.com_animal
                tag = ""
                typeCode = 10
            }
            7 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_birds2
                iconResId = R.mipmap.ic_message_ai_filter_birds
                iconSmallResId = R.mipmap.ic_message_ai_filter_birds_r
                titleResId = R.string.com_bird
                tag = ""
                typeCode = 11
            }
            8 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_deer2
                iconResId = R.mipmap.ic_message_ai_filter_deer
                iconSmallResId = R.mipmap.ic_message_ai_filter_deer_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_deer_r
                titleResId = R.string.com_deer
                tag = ""
                typeCode = 21
            }
            9 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_turkey2
                iconResId = R.mipmap.ic_message_ai_filter_turkey
                iconSmallResId = R.mipmap.ic_message_ai_filter_turkey_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_turkey_r
                titleResId = R.string.com_turkey
                tag = ""
                typeCode = 22
            }
            10 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_bear2
                iconResId = R.mipmap.ic_message_ai_filter_bear
                iconSmallResId = R.mipmap.ic_message_ai_filter_bear_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_bear_r
                titleResId = R.string.com_bear
                tag = ""
                typeCode = 24
            }
            11 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_wild_boar2
                iconResId = R.mipmap.ic_message_ai_filter_wild_boar
                iconSmallResId = R.mipmap.ic_message_ai_filter_wild_boar_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_wild_boar_r
                titleResId = R.string.com_wild_boar
                tag = ""
                typeCode = 26
            }
            12 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_bobcat2
                iconResId = R.mipmap.ic_message_ai_filter_bobcat
                iconSmallResId = R.mipmap.ic_message_ai_filter_bobcat_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_bobcat_r
                titleResId = R.string.com_wild_bobcat
                tag = ""
                typeCode = 25
            }
            13 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_wolf2
                iconResId = R.mipmap.ic_message_ai_filter_wolf
                iconSmallResId = R.mipmap.ic_message_ai_filter_wolf_r
                iconRulerResId = R.mipmap.ic_message_ai_filter_wolf_r
                titleResId = R.string.com_wild_wolf
                tag = ""
                typeCode = 23
            }
            14 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_baby_lie_down2
                iconResId = R.mipmap.ic_message_ai_filter_baby_lie_down
                iconSmallResId = R.mipmap.ic_message_ai_filter_baby_lie_down_r
                titleResId = R.string.com_baby_lie_down
                tag = ""
                typeCode = 15
            }
            15 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_baby_cover_face2
                iconResId = R.mipmap.ic_message_ai_filter_baby_cover_face
                iconSmallResId = R.mipmap.ic_message_ai_filter_baby_cover_face_r
                titleResId = R.string.com_baby_covering_face
                tag = ""
                typeCode = 14
            }
            16 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_baby_smile2
                iconResId = R.mipmap.ic_message_ai_filter_baby_smile
                iconSmallResId = R.mipmap.ic_message_ai_filter_baby_smile_r
                titleResId = R.string.com_baby_smiling
                tag = ""
                typeCode = 13
            }
            17 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_baby2
                iconResId = R.mipmap.ic_message_ai_filter_baby
                iconSmallResId = R.mipmap.ic_message_ai_filter_baby_r
                titleResId = R.string.com_baby_recognition
                tag = ""
                typeCode = 12
            }
            18 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_car2
                iconResId = R.mipmap.ic_message_ai_filter_car
                iconSmallResId = R.mipmap.ic_message_ai_filter_car_r2
                iconRulerResId = R.mipmap.ic_message_ai_filter_car_r
                titleResId = R.string.com_car
                tag = ""
                // typeCode -1 marks the two umbrella entries, car at index 18 and package at index
                // 22. The check after the when drops them when CustomUiManager.isArenti() is true.
                typeCode = -1
            }
            19 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_car_come2
                iconResId = R.mipmap.ic_message_ai_filter_car_come
                iconSmallResId = R.mipmap.ic_message_ai_filter_car_come_r
                titleResId = R.string.ai_recognition_vehicles_coming
                tag = ""
                typeCode = 2
            }
            20 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_car_go2
                iconResId = R.mipmap.ic_message_ai_filter_car_go
                iconSmallResId = R.mipmap.ic_message_ai_filter_car_go_r
                titleResId = R.string.ai_recognition_vehicles_leave
                tag = ""
                typeCode = 4
            }
            21 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_car_stay2
                iconResId = R.mipmap.ic_message_ai_filter_car_stay
                iconSmallResId = R.mipmap.ic_message_ai_filter_car_stay_r
                titleResId = R.string.ai_recognition_vehicles_stop
                tag = ""
                typeCode = 3
            }
            22 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_package2
                iconResId = R.mipmap.ic_message_ai_filter_package
                iconSmallResId = R.mipmap.ic_message_ai_filter_package_r
                titleResId = R.string.com_packet
                tag = ""
                typeCode = -1
            }
            23 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_package_come2
                iconResId = R.mipmap.ic_message_ai_filter_package_come
                iconSmallResId = R.mipmap.ic_message_ai_filter_package_come_r
                titleResId = R.string.ai_recognition_package_place
                tag = ""
                typeCode = 5
            }
            24 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_package_go2
                iconResId = R.mipmap.ic_message_ai_filter_package_go
                iconSmallResId = R.mipmap.ic_message_ai_filter_package_go_r
                titleResId = R.string.ai_recognition_package_picked
                tag = ""
                typeCode = 7
            }
            25 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_package_stay2
                iconResId = R.mipmap.ic_message_ai_filter_package_stay
                iconSmallResId = R.mipmap.ic_message_ai_filter_package_stay_r
                titleResId = R.string.ai_recognition_package_stranded
                tag = ""
                typeCode = 6
            }
            26 -> {
                iconSelectedResId = R.drawable.icon_custom_ai
                iconResId = R.drawable.icon_custom_ai
                iconSmallResId = R.drawable.icon_custom_ai_small
                titleResId = R.string.ai_custom_events
                tag = ""
                // Index 26 carries typeCode 100 and an empty tag. It is the generic custom entry
                // that initAiType adds whenever there is at least one tag, matching type 100 in
                // initEventType.
                typeCode = 100
            }
            27 -> {
                iconSelectedResId = R.drawable.icon_custom_ai
                iconResId = R.drawable.icon_custom_ai
                iconSmallResId = R.drawable.icon_custom_ai_small
                titleResId = R.string.ai_custom_events
                tag = if (tags.isNotEmpty()) tags[0] else ""
                typeCode = 101
            }
            28 -> {
                iconSelectedResId = R.drawable.icon_custom_ai
                iconResId = R.drawable.icon_custom_ai
                iconSmallResId = R.drawable.icon_custom_ai_small
                titleResId = R.string.ai_custom_events
                // isNotEmpty only rules out an empty list, and this branch reads index 1. Callers
                // pass index 28 only with two or more tags, and index 29 only with three or more,
                // as initAiType does.
                tag = if (tags.isNotEmpty()) tags[1] else ""
                typeCode = 102
            }
            29 -> {
                iconSelectedResId = R.drawable.icon_custom_ai
                iconResId = R.drawable.icon_custom_ai
                iconSmallResId = R.drawable.icon_custom_ai_small
                titleResId = R.string.ai_custom_events
                tag = if (tags.isNotEmpty()) tags[2] else ""
                typeCode = 103
            }
            30 -> {
                iconSelectedResId = R.mipmap.ic_message_ai_filter_baby_vomit2
                iconResId = R.mipmap.ic_message_ai_filter_baby_vomit
                iconSmallResId = R.mipmap.ic_message_ai_filter_baby_vomit_r
                titleResId = R.string.com_baby_spit_up
                tag = ""
                typeCode = 29
            }
        }
        // Returning here skips the append entirely. With isArenti true, the list therefore has no
        // car or package umbrella entries, while the entries titled as vehicles coming, leaving
        // and stopping and packages placed, picked and stranded remain.
        if (CustomUiManager.isArenti() && typeCode == -1) {
            return
        }
        // typeCode, both main icons, the title and the tag go through the constructor. The small
        // and ruler icons are set on the object afterwards.
        val aiType = AlarmMsgTypeSelectDialog.AiType(typeCode, iconSelectedResId, iconResId, titleResId, tag)
        // iconResId6 receives the small icon here, while a property of the same name on
        // AlarmMsgType receives the ruler icon in addEventType.
        aiType.iconResId6 = iconSmallResId
        aiType.iconRulerResId = iconRulerResId
        aiTypeList.add(aiType)
    }

    /**
     * 设置消息列表项的图标和标题
     */
    fun setMsgItemInfo(
        alarmMessageInfo: DeviceAlarmMessage,
        msgIcon: ImageView?, msgName: TextView?, unread: Boolean,
        context: Context, type: Int
    ) {
        // If toInt throws NumberFormatException, the exception is only printed and decibel1 stays
        // 0. The noise branch of the other overload treats 0 as having no reading and shows the
        // title without a dB value.
        var decibel1 = 0
        try {
            decibel1 = alarmMessageInfo.getDecibel().toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // A null face name becomes an empty string, which the doorbell and face branches read as
        // having no name.
        setMsgItemInfo(
            alarmMessageInfo.getImageAlertType(), msgIcon,
            msgName, unread, context, type, decibel1, alarmMessageInfo.getFaceName() ?: ""
        )
    }

    /**
     * 设置消息列表项的图标和标题
     */
    fun setMsgItemInfo(
        imageAlertType: Int,
        msgIcon: ImageView?,
        msgName: TextView?,
        unread: Boolean,
        context: Context,
        type: Int,
        decibel: Int,
        faceName: String
    ) {
        // type selects the icon style. 0 uses drawable icons with separate unread and read
        // variants, 1 uses the mipmap filter icons with no read state, and any other value leaves
        // the icon untouched throughout. These first lines set a default icon and title that any
        // imageAlertType without its own branch keeps.
        if (type == 0) {
            if (unread) {
                // For type 0 the unread flag picks between two play icons. For type 1, read state
                // plays no part anywhere in this method.
                msgIcon?.setImageResource(R.drawable.ic_message_play_n)
            } else {
                msgIcon?.setImageResource(R.drawable.ic_message_play_p)
            }
        } else if (type == 1) {
            msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_motion)
        }
        // The default title is written before the when. Codes handled below only with a title (9,
        // 11, 20 and 49 to 54) therefore keep the default icon from above.
        msgName?.text = context.getString(R.string.device_setting_motion_detection)
        when (imageAlertType) {
            // For code 3, a non-empty faceName replaces the visit title. With type 0, the play
            // icon set above stays in place.
            3 -> {
                //说明是门铃
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_guest)
                }
                msgName?.text = context.getString(R.string.device_visit)
                if (faceName != "") {
                    msgName?.text = faceName
                } else {
                    msgName?.text = context.getString(R.string.device_visit)
                }
            }
            6 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_noise_new)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_noise_new_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_noise)
                }
                // Example: decibel 65 gives the noise title, a space, then 65db. Zero, including
                // the fallback after a failed parse, and negative values show the title alone.
                if (decibel > 0) {
                    msgName?.text = String.format(
                        Locale.CHINA, "%s %s%s",
                        context.getString(R.string.device_setting_noise_detection), decibel, "db"
                    )
                } else {
                    msgName?.text = context.getString(R.string.device_setting_noise_detection)
                }
            }
            // Codes 6, 7, 14, 18, 22 to 25, 28, 29, 38, 40 to 47 and 57 to 64 follow one pattern.
            // Type 0 sets the unread or read drawable, type 1 sets the mipmap filter icon, and
            // then the title is set.
            7 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_cry)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_cry_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_cry)
                }
                msgName?.text = context.getString(R.string.device_setting_cry_detection)
            }
            // Code 8 keeps the motion detection title unless faceName is non-empty. With type 0 it
            // also keeps the default play icon.
            8 -> {
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_face)
                }
                if (faceName != "") {
                    msgName?.text = faceName
                }
            }
            9 -> msgName?.text = context.getString(R.string.device_call_message)
            10 -> {
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_destroy)
                }
                msgName?.text = context.getString(R.string.toast_demolitions)
            }
            11 -> msgName?.text = context.getString(R.string.device_setting_people_detection)
            14 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_bark)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_bark_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_pet_bark_destroy)
                }
                msgName?.text = context.getString(R.string.com_dog_dark_detection)
            }
            // Codes 3, 8, 10, 17, 19, 39, 55 and 56 set an icon only for type 1. With type 0 they
            // keep the default play icon.
            17 -> {
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_car)
                }
                msgName?.text = context.getString(R.string.com_smart_vehicle_detection)
            }
            18 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_smart_pet)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_smart_pet_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_pet_pir_destroy)
                }
                msgName?.text = context.getString(R.string.com_smart_pet_detection)
            }
            19 -> {
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_package)
                }
                msgName?.text = context.getString(R.string.com_smart_package_detection)
            }
            20 -> msgName?.text = context.getString(R.string.com_smart_humanoid_detection)
            22 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_high_temp)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_high_temp_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_high_temp)
                }
                msgName?.text = context.getString(R.string.device_alarm_hightemp)
            }
            23 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_low_temp)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_low_temp_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_low_temp)
                }
                msgName?.text = context.getString(R.string.device_alarm_lowtemp)
            }
            24 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_air_dry)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_air_dry_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_air_dry)
                }
                msgName?.text = context.getString(R.string.device_alarm_dry)
            }
            25 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_air_humid)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_air_humid_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_filter_air_humid)
                }
                msgName?.text = context.getString(R.string.device_alarm_humid)
            }
            28 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_cover_face)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_cover_face_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_cover_face)
                }
                msgName?.text = context.getString(R.string.device_baby_face_covering_detection)
            }
            29 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_lie_down)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_lie_down_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_lie_down)
                }
                msgName?.text = context.getString(R.string.device_baby_lying_down_detection)
            }
            38 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_no_face)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_no_face_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_no_face)
                }
                msgName?.text = context.getString(R.string.device_no_face_detection)
            }
            39 -> {
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_fire)
                }
                msgName?.text = context.getString(R.string.com_smart_flame_detection)
            }
            40 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_danger_area)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_danger_area_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_baby_danger_area)
                }
                msgName?.text = context.getString(R.string.device_baby_danger_area)
            }
            41 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_meow)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_meow_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_pet_meow_destroy)
                }
                msgName?.text = context.getString(R.string.device_cat_meow_detection)
            }
            // Codes 42 to 46 share the food delivery icons and differ only in their title strings.
            // They are the five codes that getRealMatchedMsgType returns for filter type 20.
            42 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_delivery)
                }
                msgName?.text = context.getString(R.string.com_food_alarm)
            }
            43 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_delivery)
                }
                msgName?.text = context.getString(R.string.com_food_delivery_success)
            }
            44 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_delivery)
                }
                msgName?.text = context.getString(R.string.com_food_delivery_fail)
            }
            45 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_delivery)
                }
                msgName?.text = context.getString(R.string.com_food_delivery_cancel)
            }
            46 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_delivery_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_delivery)
                }
                msgName?.text = context.getString(R.string.com_food_delivery_stuck)
            }
            47 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_eat)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_eat_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_eat)
                }
                msgName?.text = context.getString(R.string.com_food_eat_detail)
            }

            //安防版 AI
            49 -> msgName?.text = context.getString(R.string.device_supvisual_humanoid_detection)
            50 -> msgName?.text = context.getString(R.string.device_supvisual_vehicle_detection)
            51 -> msgName?.text = context.getString(R.string.device_supvisual_pet_detection)
            52 -> msgName?.text = context.getString(R.string.device_supvisual_package_detection)
            53 -> msgName?.text = context.getString(R.string.device_supvisual_flame_detection)
            54 -> msgName?.text = context.getString(R.string.device_supvisual_animal_detection)
            55 -> {//动物
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_alarm_animal)
                }
                msgName?.text = context.getString(R.string.com_smart_animal_detection)
            }
            56 -> {//自行车
                if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_alarm_bicycle)
                }
                msgName?.text = context.getString(R.string.com_smart_bicycle_detection)
            }
            // Filter types 28 to 31 map to codes 57 to 60 in getRealMatchedMsgType. Filter types
            // 32 to 34 map to codes 62 to 64, and 61 maps to itself.
            57 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_no_eat)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_no_eat_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_no_eat)
                }
                msgName?.text = context.getString(R.string.device_feeding_detection)
            }
            58 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_safety_fence)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_safety_fence_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_safety_fence)
                }
                msgName?.text = context.getString(R.string.com_baby_beyond_safety_fence)
            }
            59 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_fall_asleep)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_fall_asleep_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_fall_asleep)
                }
                msgName?.text = context.getString(R.string.com_baby_fall_asleep)
            }
            60 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_wake_up)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_wake_up_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_wake_up)
                }
                msgName?.text = context.getString(R.string.com_baby_wake_up)
            }
            61 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_ai)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_ai_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_baby_ai)
                }
                msgName?.text = context.getString(R.string.ai_intelligent_detection)
            }
            62 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_remain)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_food_remain_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_food_remain)
                }
                msgName?.text = context.getString(R.string.com_remain_grain_detect)
            }
            63 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_smile)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_smile_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_baby_smile)
                }
                msgName?.text = context.getString(R.string.com_baby_smiling)
            }
            64 -> {
                if (type == 0) {
                    if (unread) {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_vomit)
                    } else {
                        msgIcon?.setImageResource(R.drawable.ic_alarm_message_baby_vomit_read)
                    }
                } else if (type == 1) {
                    msgIcon?.setImageResource(R.mipmap.ic_message_event_baby_vomit)
                }
                msgName?.text = context.getString(R.string.com_baby_spit_up)
            }
        }
    }

    /**
     * Writes a message's AI results as a JSON string. Each aiVideoInfoList entry becomes a key
     * equal to its name, whose value is an object holding its event. A non-empty customAiTagList
     * adds an aicustomer object with the tags in a names array. A null message or null lists add
     * nothing.
     */
    fun getAiNameList(alarmMessageInfo: DeviceAlarmMessage?): String {
        val object1 = BaseJSONObject()
        // The ?. chain skips the loop when the message or its list is null.
        alarmMessageInfo?.aiVideoInfoList?.forEach {
            val object2 = BaseJSONObject()
            object2.put("event", it.event)
            // The resulting shape is name mapped to an object with the key event, for example a
            // name key whose value holds event set to it.event.
            object1.put(it.name, object2)
        }
        // Tags are written only when the list has at least one element. An empty list therefore
        // leaves out the aicustomer key rather than writing an empty array.
        if(alarmMessageInfo!=null && alarmMessageInfo.customAiTagList!=null && alarmMessageInfo.customAiTagList?.size!! > 0){
            val customObj = BaseJSONObject()
            val tagArray = BaseJSONArray()
            alarmMessageInfo.customAiTagList?.forEach {
                tagArray.put(it)
            }
            // The shape written is aicustomer, then names, then an array of the tags in list
            // order.
            customObj.put("names", tagArray)
            object1.put("aicustomer", customObj)
        }
        return object1.toString()
    }

    /**
     * Picks the small ruler-style icon for a message code. The codes line up with the
     * imageAlertType branches of setMsgItemInfo: 3 is the guest icon, 6 noise and 7 cry. Codes 1
     * and 2, and every code not listed, fall back to the motion icon. Example: 44 returns the food
     * delivery icon shared by 42 to 46.
     */
    fun getEventImg(type: Int): Int {
        return when (type) {
            // Codes 1 and 2 both use the motion icon, the same pair that getRealMatchedMsgType
            // returns for filter type 1.
            1, 2 -> R.mipmap.ic_message_event_filter_motion_r
            3 -> R.mipmap.ic_message_event_filter_guest_r
            6 -> R.mipmap.ic_message_event_filter_noise_r
            7 -> R.mipmap.ic_message_event_filter_cry_r
            8 -> R.mipmap.ic_message_event_filter_face_r
            10 -> R.mipmap.ic_message_event_filter_destroy_r
            14 -> R.mipmap.ic_message_event_pet_bark_destroy_r
            18 -> R.mipmap.ic_message_event_pet_destroy_r
            38 -> R.mipmap.ic_message_event_no_face_r
            56 -> R.mipmap.ic_message_event_smart_bicycle_r
            61 -> R.mipmap.ic_message_event_baby_ai_r
            63 -> R.mipmap.ic_message_event_baby_smile_r
            64 -> R.mipmap.ic_message_event_baby_vomit_r
            22 -> R.mipmap.ic_message_event_filter_high_temp_r
            23 -> R.mipmap.ic_message_event_filter_low_temp_r
            24 -> R.mipmap.ic_message_event_filter_air_dry_r
            25 -> R.mipmap.ic_message_event_filter_air_humid_r
            27 -> R.mipmap.ic_message_event_pet_feed_destroy_r
            28 -> R.mipmap.ic_message_event_cover_face_r
            29 -> R.mipmap.ic_message_event_lie_down_r
            40 -> R.mipmap.ic_message_event_baby_danger_area_r
            41 -> R.mipmap.ic_message_event_pet_meow_destroy_r
            // All five food delivery codes share one icon, matching filter type 20, which covers
            // the same five codes.
            42, 43, 44, 45, 46 -> R.mipmap.ic_message_event_food_delivery_r
            47 -> R.mipmap.ic_message_event_food_eat_r
            else -> R.mipmap.ic_message_event_filter_motion_r
        }
    }


    /**
     * 获取真实匹配的消息类型
     */
    fun getRealMatchedMsgType(type: Int): IntArray {
        // Turns a filter type from initEventType into the message codes it covers, using the
        // numbering of setMsgItemInfo and getEventImg. Example: filter type 20 maps to 42 through
        // 46. Filter types 12 and 22 both map to 18, so both return the same array contents.
        return when (type) {
            0 -> intArrayOf(3)
            // Filter type 1 covers two codes. The same pair is returned as the fallback for
            // unknown types.
            1 -> intArrayOf(2, 1)
            2 -> intArrayOf(7)
            3 -> intArrayOf(6)
            4 -> intArrayOf(8)
            5 -> intArrayOf(9)
            6 -> intArrayOf(10)
            7 -> intArrayOf(22)
            8 -> intArrayOf(23)
            9 -> intArrayOf(24)
            10 -> intArrayOf(25)
            11 -> intArrayOf(14)
            12 -> intArrayOf(18)
            13 -> intArrayOf(27)
            14 -> intArrayOf(29)
            15 -> intArrayOf(28)
            16 -> intArrayOf(38)
            17 -> intArrayOf(40)
            18 -> intArrayOf(41)
            19 -> intArrayOf(47)
            20 -> intArrayOf(42, 43, 44, 45, 46)
            21 -> intArrayOf(20)
            22 -> intArrayOf(18)
            23 -> intArrayOf(17)
            24 -> intArrayOf(19)
            25 -> intArrayOf(39)
            26 -> intArrayOf(56)
            27 -> intArrayOf(55)
            28 -> intArrayOf(57)
            29 -> intArrayOf(58)
            30 -> intArrayOf(59)
            31 -> intArrayOf(60)
            32 -> intArrayOf(62)
            33 -> intArrayOf(63)
            34 -> intArrayOf(64)
            61 -> intArrayOf(61)
            // The custom-tag entries match no message type code.
            100, 101, 102, 103 -> intArrayOf()
            else -> {
                // An unknown filter type is logged and treated like type 1, returning 2 and 1.
                // Only the custom entries above yield an empty array.
                Log.e(
                    "xxxxxxxxxxxxx",
                    "programmer make an error select getRealMatchedMsgType: $type...not match any"
                )
                intArrayOf(2, 1)
            }
        }
    }
}
