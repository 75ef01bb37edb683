/*
 * Builds the lists of AI detection items shown in settings, and turns the user's check choices
 * back into JSON strings. The list builders test which type numbers a capability string contains
 * through supportCaiOne and supportDaiOne. They call createAiBean once for each supported type,
 * and createAiBean makes one SettingAiItemBean and appends it to the picture, sound or upgrade
 * list the caller passed. Items land in a list in the order of those calls, so the call order is
 * the display order. getLocalAiData and getCloudAiData later read the check flags of the filled
 * lists back out, and getAiTypeName maps a type number to a tag string.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiAnalyzeProjectBean
import com.fenrofen.sdk.bean.AiModel
import com.fenrofen.sdk.bean.DeviceAiType
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import org.json.JSONArray

/**
 * Holds no state of its own. Each method works only on its arguments, on the current user
 * singleton read in getLocalAiData, and on Android resources reached through the passed Context,
 * so its methods can be called in any order.
 */
object AiUtils {
    /**
     * Serialises the check state of both lists into one JSON string. The outer object always has
     * enable set to 1, plus a type entry whose shape depends on the current camera. Both lists are
     * read here, the picture list first and then the sound list.
     */
    fun getLocalAiData(
        pictureItemList: List<SettingAiItemBean>?,
        soundItemList: List<SettingAiItemBean>?
    ): String {
        // A fresh object is built on every call, so earlier results are never changed by a later
        // call.
        val jsonObject = BaseJSONObject()
        jsonObject.put("enable", 1)

        // The branch is chosen from the current user's camera info. When it exists and its idt2 is
        // above zero, type becomes an array of type numbers. When it is missing, or idt2 is zero
        // or negative, type becomes an object keyed by model tags. Example: idt2 of 2 with person
        // (1) and cry (5) checked gives enable 1 and type [1,5].
        if (FenrofenUser.getInstance().cameraInfo != null && FenrofenUser.getInstance().cameraInfo.idt2 > 0) {
            // In array form only checked items are written, and unchecked ones are left out
            // entirely rather than sent as zero. Picture numbers come before sound numbers because
            // the two lists are walked in that order.
            val jsonArray = JSONArray()
            pictureItemList?.let {
                for (bean in it) {
                    // Comparing with true means that a check which is false or null both count as
                    // unchecked.
                    if (bean.check == true) {
                        // The value written is the aiType number that createAiBean stored on the
                        // bean, not a tag string.
                        jsonArray.put(bean.aiType)
                    }
                }
            }
            // A null list is skipped by the let, so if both lists are null, type is an empty
            // array.
            soundItemList?.let {
                for (bean in it) {
                    if (bean.check == true) {
                        jsonArray.put(bean.aiType)
                    }
                }
            }
            // The array replaces nothing else in the object: enable stays 1 whatever was checked,
            // even when nothing was.
            jsonObject.put("type", jsonArray)
        } else {
            // In object form every item is written, checked or not, as tag mapped to the number 1
            // or 0.
            val jsonObject2 = BaseJSONObject()
            pictureItemList?.let {
                for (bean in it) {
                    // Picture items are keyed by their model's localTag. If two items produce the
                    // same tag, the later put replaces the earlier value.
                    jsonObject2.put(
                        bean.aiModel.localTag,
                        if (bean.check == true) 1 else 0
                    )
                }
            }
            soundItemList?.let {
                for (bean in it) {
                    // Sound items are keyed by their model's cloudTag, and any value already put
                    // under the same tag is overwritten.
                    jsonObject2.put(
                        bean.aiModel.cloudTag,
                        if (bean.check == true) 1 else 0
                    )
                }
            }
            // With both lists null or empty, type is an empty object.
            jsonObject.put("type", jsonObject2)
        }

        return jsonObject.toString()
    }

    /**
     * Builds a flat JSON object that maps each picture item's cloud tag to the string "1" or "0".
     * The values are strings here, whereas getLocalAiData writes numbers.
     */
    fun getCloudAiData(
        pictureItemList: List<SettingAiItemBean>?,
        soundItemList: List<SettingAiItemBean>?
    ): String {
        // Unlike getLocalAiData, the result has no enable entry and no type wrapper.
        val jsonObject2 = BaseJSONObject()
        pictureItemList?.let {
            for (bean in it) {
                // Any item whose cloud tag is exactly sports is left out of the result, and every
                // other picture item is written, checked or not.
                if (bean.aiModel.cloudTag == "sports") {
                    continue
                }
                // Duplicate cloud tags collapse to one key, and the last item with that tag
                // decides its value.
                jsonObject2.put(
                    bean.aiModel.cloudTag,
                    if (bean.check == true) "1" else "0"
                )
            }
        }
        // A null or empty picture list yields an empty object.
        return jsonObject2.toString()
    }

    /**
     * Returns the first key of a JSON object string, or an empty string when the text fails to
     * parse or the object has no keys. The key is read with a second keys() call, after the first
     * call has confirmed that a key exists. With several keys, the key returned is whichever one
     * the object's iteration yields first.
     */
    fun getAiKey(data: String): String {
        try {
            // If building the object from data throws, control goes straight to the catch.
            val jsonObject = BaseJSONObject(data)
            if (jsonObject.keys().hasNext()) {
                return jsonObject.keys().next() as String
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Companion to getAiKey: finds the same first key and returns its value through getString.
     * Example: the text of an object mapping person to the string "1" yields "1".
     */
    fun getAiValue(data: String): String {
        try {
            val jsonObject = BaseJSONObject(data)
            if (jsonObject.keys().hasNext()) {
                // The key is fetched again here rather than reused from getAiKey, so the two
                // methods can be called independently on the same text.
                val str = jsonObject.keys().next() as String
                return jsonObject.getString(str)
            }
        } catch (e: Exception) {
            // Empty objects, unparsable input and any exception thrown by getString all come back
            // as an empty string.
            return ""
        }
        return ""
    }

    /**
     * Reports whether the integer num occurs in the JSON array text dai, scanning entries in order
     * and stopping at the first match. Example: dai "[1,3,19]" with num 3 matches at index 1 and
     * returns true. With num 4 it scans all three entries and returns false.
     */
    fun supportDaiOne(dai: String?, num: Int): Boolean {
        try {
            // If building the array from dai throws, the trace is printed and the method falls
            // through to false.
            val array = BaseJSONArray(dai)
            // The length check only guards the loop; an empty array gives false either way.
            if (array.length() > 0) {
                for (j in 0 until array.length()) {
                    // Each entry is read with optInt and compared as an integer against num.
                    val i = array.optInt(j)
                    if (num == i) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Printing the trace is the only effect of a failure; the caller just sees false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * Performs the same membership test as supportDaiOne for the cai text, written differently. On
     * a parse failure the array stays the empty one, so the loop runs zero times and the answer is
     * false. Both helpers therefore answer false for any input they cannot parse.
     */
    fun supportCaiOne(cai: String?, num: Int): Boolean {
        // Starting from a parsed empty array means the variable always holds a usable array when
        // the constructor on the next line throws.
        var array = BaseJSONArray("[]")
        try {
            array = BaseJSONArray(cai)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Entries are compared in index order and the scan stops at the first match. Example: cai
        // "[2,5]" with num 5 returns true on the second entry.
        for (j in 0 until array.length()) {
            if (num == array.optInt(j)) {
                return true
            }
        }
        return false
    }

    /**
     * Fills the picture list with a fixed set of items without consulting any capability string.
     * Every item uses category 0, so the sound and upgrade lists are only passed through to
     * createAiBean. An item is checked only when its project field equals the string "1"; a null
     * aiProjectBean or projects, or any other value, gives an unchecked item. The enable value is
     * applied unchanged to every item.
     */
    fun createBaseAiList(
        context: Context,
        enable: Boolean,
        isBabyMonitor: Boolean,
        aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // A baby monitor gets exactly four items, in the order of types 11, 12, 23 and 21.
        if (isBabyMonitor) {
            createAiBean(
                0, 11, enable,
                aiProjectBean?.projects?.babyCoverFace == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
            createAiBean(
                0, 12, enable,
                aiProjectBean?.projects?.babyLieDown == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
            createAiBean(
                0, 23, enable,
                aiProjectBean?.projects?.babyvomit == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
            createAiBean(
                0, 21, enable,
                aiProjectBean?.projects?.babysmile == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        } else {
            // Devices that are not baby monitors always get person (1) and then pet (3) first.
            createAiBean(
                0, 1, enable,
                aiProjectBean?.projects?.person == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )

            createAiBean(
                0, 3, enable,
                aiProjectBean?.projects?.pet == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
            // When packageAiType is "1", only car (2) and package (4) follow, giving four items in
            // all. For any other value, including a null bean, car and package are followed by
            // types 7, 8, 19 and 20, giving eight items.
            if (aiProjectBean?.packageAiType == "1") {
                createAiBean(
                    0, 2, enable, aiProjectBean?.projects?.car == "1",
                    context, pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 4, enable,
                    aiProjectBean?.projects?.packageX == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
            } else {
                // Car and package are added in the same order in both branches, so their position
                // in the list does not depend on packageAiType.
                createAiBean(
                    0, 2, enable, aiProjectBean?.projects?.car == "1",
                    context, pictureItemList, soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 4, enable,
                    aiProjectBean?.projects?.packageX == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 7, enable,
                    aiProjectBean?.projects?.wildAnimal == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 8, enable,
                    aiProjectBean?.projects?.bird == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 19, enable,
                    aiProjectBean?.projects?.fire == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
                createAiBean(
                    0, 20, enable,
                    aiProjectBean?.projects?.fall == "1", context, pictureItemList,
                    soundItemList, upgradeItemList
                )
            }
        }
    }

    /**
     * Builds a fixed eight-item list of types 1, 3, 2, 4, 7, 8, 19 and 20 into one list, with
     * every item disabled and unchecked. The sound and upgrade lists are passed as null; with
     * category 0 only the picture list is touched, so the null lists are never reached.
     */
    fun createAiPlanList(context: Context, itemList: MutableList<SettingAiItemBean>) {
        createAiBean(0, 1, false, false, context, itemList, null, null)
        createAiBean(0, 3, false, false, context, itemList, null, null)
        createAiBean(0, 2, false, false, context, itemList, null, null)
        createAiBean(0, 4, false, false, context, itemList, null, null)
        createAiBean(0, 7, false, false, context, itemList, null, null)
        createAiBean(0, 8, false, false, context, itemList, null, null)
        createAiBean(0, 19, false, false, context, itemList, null, null)
        createAiBean(0, 20, false, false, context, itemList, null, null)
    }

    /**
     * Adds one item for each type number listed in cai, in a fixed order that does not follow the
     * order inside cai. Check comes from that type's project field being "1", and every item gets
     * the caller's enable value. Types 5, 6, 9 and 10 use category 1 and go to the sound list, and
     * all other types go to the picture list. Example: cai "[5,2]" adds car to the picture list
     * and cry to the sound list. cai is parsed again for each test, and a type listed twice still
     * produces one item.
     */
    fun createCaiCategoryList(
        context: Context,
        cai: String?,
        enable: Boolean,
        aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // Person is tested first, so when cai lists it, it is always the first picture item.
        if (supportCaiOne(cai, 1)) {
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, enable, aiProjectBean?.projects?.car == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, enable, aiProjectBean?.projects?.packageX == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, enable,
                aiProjectBean?.projects?.wildAnimal == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, enable, aiProjectBean?.projects?.bird == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Types 13 to 18 are tested in the order 13, 14, 16, 18, 17 and 15, which fixes their
        // display order. Each of them reads its own project field.
        if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, enable, aiProjectBean?.projects?.deer == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, enable, aiProjectBean?.projects?.turkey == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, enable, aiProjectBean?.projects?.bear == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, enable,
                aiProjectBean?.projects?.wild_boar == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, enable, aiProjectBean?.projects?.wild_cat == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, enable, aiProjectBean?.projects?.wolf == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, enable, aiProjectBean?.projects?.fire == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, enable, aiProjectBean?.projects?.fall == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Baby types come after fire and fall, in the order 12, 11, 21, 22 and 23. Type 22 reads
        // the projects field named baby.
        if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, enable,
                aiProjectBean?.projects?.babyLieDown == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, enable,
                aiProjectBean?.projects?.babyCoverFace == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 21)) {
            createAiBean(
                0, 21, enable,
                aiProjectBean?.projects?.babysmile == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 22)) {
            createAiBean(
                0, 22, enable, aiProjectBean?.projects?.baby == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 23)) {
            createAiBean(
                0, 23, enable,
                aiProjectBean?.projects?.babyvomit == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
        // From here on, category 1 routes the item to the sound list instead of the picture list.
        if (supportCaiOne(cai, 5)) {
            createAiBean(
                1, 5, enable, aiProjectBean?.projects?.cry == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 6)) {
            createAiBean(
                1, 6, enable, aiProjectBean?.projects?.bark == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 9)) {
            createAiBean(
                1, 9, enable, aiProjectBean?.projects?.shot == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportCaiOne(cai, 10)) {
            createAiBean(
                1, 10, enable,
                aiProjectBean?.projects?.glassBroken == "1", context, pictureItemList,
                soundItemList, upgradeItemList
            )
        }
    }

    /**
     * Variant of createCaiCategoryList that collects everything into a single list. Every call
     * uses category 0, so sound types 5, 6, 9 and 10 sit in aiItemList beside the picture types.
     * Types 21, 22 and 23 are not tested here, so they never appear even when cai lists them. The
     * sound and upgrade lists are passed as null.
     */
    fun createHunting4gAiList(
        context: Context,
        cai: String?,
        enable: Boolean,
        aiProjectBean: AiAnalyzeProjectBean?,
        aiItemList: MutableList<SettingAiItemBean>,
    ) {
        // Check and enable follow the same rules as in createCaiCategoryList: check needs the
        // project field to be exactly "1", and enable is the caller's value.
        if (supportCaiOne(cai, 1)) {
            createAiBean(
                0, 1, enable, aiProjectBean?.projects?.person == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, enable, aiProjectBean?.projects?.pet == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, enable, aiProjectBean?.projects?.car == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, enable, aiProjectBean?.projects?.packageX == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, enable,
                aiProjectBean?.projects?.wildAnimal == "1", context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, enable, aiProjectBean?.projects?.bird == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, enable, aiProjectBean?.projects?.deer == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, enable, aiProjectBean?.projects?.turkey == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, enable, aiProjectBean?.projects?.bear == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, enable,
                aiProjectBean?.projects?.wild_boar == "1", context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, enable, aiProjectBean?.projects?.wild_cat == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, enable, aiProjectBean?.projects?.wolf == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, enable, aiProjectBean?.projects?.fire == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, enable, aiProjectBean?.projects?.fall == "1",
                context, aiItemList, null, null
            )
        }
        // Only two baby types are included here, lie-down (12) and cover-face (11), in that order.
        if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, enable,
                aiProjectBean?.projects?.babyLieDown == "1", context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, enable,
                aiProjectBean?.projects?.babyCoverFace == "1", context, aiItemList, null, null
            )
        }
        // Sound types use category 0 here. With category 1 the bean would be aimed at the null
        // sound list and dropped, because createAiBean skips the add when a list is null.
        if (supportCaiOne(cai, 5)) {
            createAiBean(
                0, 5, enable, aiProjectBean?.projects?.cry == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 6)) {
            createAiBean(
                0, 6, enable, aiProjectBean?.projects?.bark == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 9)) {
            createAiBean(
                0, 9, enable, aiProjectBean?.projects?.shot == "1",
                context, aiItemList, null, null
            )
        }
        if (supportCaiOne(cai, 10)) {
            createAiBean(
                0, 10, enable,
                aiProjectBean?.projects?.glassBroken == "1", context, aiItemList, null, null
            )
        }
    }

    /**
     * Adds one item for each type listed in the device text dai, reading check from the
     * DeviceAiType flags. Only the value 1 counts as checked, and a null deviceAiType leaves every
     * item unchecked. Every item here is built with enable true. Routing matches
     * createCaiCategoryList: types 5, 6, 9 and 10 go to the sound list and the rest to the picture
     * list.
     */
    fun createDaiCategoryList(
        context: Context,
        dai: String?,
        deviceAiType: DeviceAiType?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // The order of tests matches createCaiCategoryList, so both builders list shared types in
        // the same sequence.
        if (supportDaiOne(dai, 1)) {
            createAiBean(
                0, 1, true,
                deviceAiType?.personEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 3)) {
            createAiBean(
                0, 3, true, deviceAiType?.petEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 2)) {
            createAiBean(
                0, 2, true, deviceAiType?.carEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 4)) {
            createAiBean(
                0, 4, true,
                deviceAiType?.packageEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Wildlife types 7, 13, 14, 16, 18, 17 and 15 all take check from the single
        // wildlifeEnable flag, so in this list they are always checked or unchecked together.
        if (supportDaiOne(dai, 7)) {
            createAiBean(
                0, 7, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 8)) {
            createAiBean(
                0, 8, true, deviceAiType?.birdsEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 13)) {
            createAiBean(
                0, 13, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 14)) {
            createAiBean(
                0, 14, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 16)) {
            createAiBean(
                0, 16, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 18)) {
            createAiBean(
                0, 18, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 17)) {
            createAiBean(
                0, 17, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 15)) {
            createAiBean(
                0, 15, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Fire and fall have their own flags, fireEnable and fallEnable, unlike the wildlife group
        // above.
        if (supportDaiOne(dai, 19)) {
            createAiBean(
                0, 19, true, deviceAiType?.fireEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 20)) {
            createAiBean(
                0, 20, true, deviceAiType?.fallEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 12)) {
            createAiBean(
                0, 12, true,
                deviceAiType?.babyLieDownEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 11)) {
            createAiBean(
                0, 11, true,
                deviceAiType?.babyCoverFaceEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 21)) {
            createAiBean(
                0, 21, true,
                deviceAiType?.babySmileEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // Type 22 reads babyIdentifyEnable, a flag name that differs from the baby project field
        // used by the cloud builders.
        if (supportDaiOne(dai, 22)) {
            createAiBean(
                0, 22, true, deviceAiType?.babyIdentifyEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 23)) {
            createAiBean(
                0, 23, true, deviceAiType?.babyVomitEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
        // The four sound types use category 1 and end up in soundItemList, with enable true like
        // the rest.
        if (supportDaiOne(dai, 5)) {
            createAiBean(
                1, 5, true, deviceAiType?.cryEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 6)) {
            createAiBean(
                1, 6, true, deviceAiType?.barkEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 9)) {
            createAiBean(
                1, 9, true, deviceAiType?.shotEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }
        if (supportDaiOne(dai, 10)) {
            createAiBean(
                1, 10, true,
                deviceAiType?.glassBrokenEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    /**
     * Merges device and cloud support for each type, with the device side taking priority. If dai
     * lists the type, the item is built from DeviceAiType with enable true. Otherwise, if cai
     * lists it, the item is built from the project fields with enable false. Each type produces at
     * most one item, and a type in neither string produces none. Example: dai "[1]" and cai
     * "[1,3]" give an enabled person item checked from personEnable, then a disabled pet item
     * checked from the pet field.
     */
    fun createDaiCategoryNewList(
        context: Context,
        dai: String?,
        cai: String?,
        deviceAiType: DeviceAiType?,
        aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // The else is what stops a type listed in both strings from being added twice.
        if (supportDaiOne(dai, 1)) {
            createAiBean(
                0, 1, true,
                deviceAiType?.personEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 1)) {
            // A cloud-only item is always disabled here, whatever the project field says; the
            // field only decides check.
            createAiBean(
                0, 1, false,
                aiProjectBean?.projects?.person == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 3)) {
            createAiBean(
                0, 3, true, deviceAiType?.petEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, false, aiProjectBean?.projects?.pet == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 2)) {
            createAiBean(
                0, 2, true, deviceAiType?.carEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, false, aiProjectBean?.projects?.car == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 4)) {
            createAiBean(
                0, 4, true, deviceAiType?.packageEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, false,
                aiProjectBean?.projects?.packageX == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Only the device branch shares wildlifeEnable across the wildlife types. The cloud
        // fallback reads a separate project field for each one, such as deer or wolf.
        if (supportDaiOne(dai, 7)) {
            createAiBean(
                0, 7, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, false,
                aiProjectBean?.projects?.wildAnimal == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 8)) {
            createAiBean(
                0, 8, true, deviceAiType?.birdsEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, false,
                aiProjectBean?.projects?.bird == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 13)) {
            createAiBean(
                0, 13, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, false, aiProjectBean?.projects?.deer == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 14)) {
            createAiBean(
                0, 14, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, false,
                aiProjectBean?.projects?.turkey == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 16)) {
            createAiBean(
                0, 16, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, false, aiProjectBean?.projects?.bear == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 18)) {
            createAiBean(
                0, 18, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, false,
                aiProjectBean?.projects?.wild_boar == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 17)) {
            createAiBean(
                0, 17, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, false,
                aiProjectBean?.projects?.wild_cat == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 15)) {
            createAiBean(
                0, 15, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, false, aiProjectBean?.projects?.wolf == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Fire keeps its own device flag and its own project field on both sides of the branch.
        if (supportDaiOne(dai, 19)) {
            createAiBean(
                0, 19, true, deviceAiType?.fireEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, false, aiProjectBean?.projects?.fire == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 20)) {
            createAiBean(
                0, 20, true, deviceAiType?.fallEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, false, aiProjectBean?.projects?.fall == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 12)) {
            createAiBean(
                0, 12, true,
                deviceAiType?.babyLieDownEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, false,
                aiProjectBean?.projects?.babyLieDown == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 11)) {
            createAiBean(
                0, 11, true,
                deviceAiType?.babyCoverFaceEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, false,
                aiProjectBean?.projects?.babyCoverFace == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 21)) {
            createAiBean(
                0, 21, true,
                deviceAiType?.babySmileEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 21)) {
            createAiBean(
                0, 21, false,
                aiProjectBean?.projects?.babysmile == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 22)) {
            createAiBean(
                0, 22, true, deviceAiType?.babyIdentifyEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 22)) {
            createAiBean(
                0, 22, false, aiProjectBean?.projects?.baby == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 23)) {
            createAiBean(
                0, 23, true, deviceAiType?.babyVomitEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 23)) {
            // The explicit null test before the comparison gives the same result as the plain ==
            // "1" used for the other types, since null never equals "1".
            createAiBean(
                0, 23, false,
                (aiProjectBean?.projects?.babyvomit != null && aiProjectBean.projects?.babyvomit == "1"),
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Sound types keep category 1 in both branches, so they reach the sound list whichever
        // side supplied them.
        if (supportDaiOne(dai, 5)) {
            createAiBean(
                1, 5, true, deviceAiType?.cryEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 5)) {
            createAiBean(
                1, 5, false, aiProjectBean?.projects?.cry == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 6)) {
            createAiBean(
                1, 6, true, deviceAiType?.barkEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 6)) {
            createAiBean(
                1, 6, false, aiProjectBean?.projects?.bark == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 9)) {
            createAiBean(
                1, 9, true, deviceAiType?.shotEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 9)) {
            createAiBean(
                1, 9, false, aiProjectBean?.projects?.shot == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportDaiOne(dai, 10)) {
            createAiBean(
                1, 10, true,
                deviceAiType?.glassBrokenEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 10)) {
            createAiBean(
                1, 10, false,
                aiProjectBean?.projects?.glassBroken == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    /**
     * Performs the same per-type merge as createDaiCategoryNewList, but with the priority
     * reversed. cai is checked first and builds from the project fields, with enable set to
     * isEnable. Only a type missing from cai falls back to dai, built from DeviceAiType with
     * enable true. The list ends with type 99, which only this builder and
     * createDaiCategorySmartSportsList test. Example: cai "[1]", dai "[1,99]" and isEnable false
     * give a disabled person item, then an enabled type 99 item checked from sportsEnable.
     */
    fun createCaiCategorySmartList(
        isEnable: Boolean,
        context: Context,
        dai: String?,
        cai: String?,
        deviceAiType: DeviceAiType?,
        aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        // The fallback branch hardcodes enable true, so a type known only from dai stays enabled
        // even when isEnable is false.
        if (supportCaiOne(cai, 1)) {
            createAiBean(
                0, 1, isEnable, aiProjectBean?.projects?.person == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 1)) {
            createAiBean(
                0, 1, true, deviceAiType?.personEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 3)) {
            createAiBean(
                0, 3, isEnable, aiProjectBean?.projects?.pet == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 3)) {
            createAiBean(
                0, 3, true, deviceAiType?.petEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 2)) {
            createAiBean(
                0, 2, isEnable, aiProjectBean?.projects?.car == "1", context,
                pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 2)) {
            createAiBean(
                0, 2, true, deviceAiType?.carEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 4)) {
            createAiBean(
                0, 4, isEnable, aiProjectBean?.projects?.packageX == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 4)) {
            createAiBean(
                0, 4, true, deviceAiType?.packageEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        // On the cloud side type 7 reads wildAnimal, while the device fallback reads the shared
        // wildlifeEnable flag.
        if (supportCaiOne(cai, 7)) {
            createAiBean(
                0, 7, isEnable,
                aiProjectBean?.projects?.wildAnimal == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 7)) {
            createAiBean(
                0, 7, true,
                deviceAiType?.wildlifeEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 8)) {
            createAiBean(
                0, 8, isEnable, aiProjectBean?.projects?.bird == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 8)) {
            createAiBean(
                0, 8, true, deviceAiType?.birdsEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 13)) {
            createAiBean(
                0, 13, isEnable, aiProjectBean?.projects?.deer == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 13)) {
            createAiBean(
                0, 13, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 14)) {
            createAiBean(
                0, 14, isEnable, aiProjectBean?.projects?.turkey == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 14)) {
            createAiBean(
                0, 14, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 16)) {
            createAiBean(
                0, 16, isEnable, aiProjectBean?.projects?.bear == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 16)) {
            createAiBean(
                0, 16, true, deviceAiType?.wildlifeEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 18)) {
            createAiBean(
                0, 18, isEnable,
                aiProjectBean?.projects?.wild_boar == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 18)) {
            createAiBean(
                0, 18, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 17)) {
            createAiBean(
                0, 17, isEnable, aiProjectBean?.projects?.wild_cat == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 17)) {
            createAiBean(
                0, 17, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 15)) {
            createAiBean(
                0, 15, isEnable, aiProjectBean?.projects?.wolf == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 15)) {
            createAiBean(
                0, 15, true, deviceAiType?.wildlifeEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 19)) {
            createAiBean(
                0, 19, isEnable, aiProjectBean?.projects?.fire == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 19)) {
            createAiBean(
                0, 19, true, deviceAiType?.fireEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 20)) {
            createAiBean(
                0, 20, isEnable, aiProjectBean?.projects?.fall == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 20)) {
            createAiBean(
                0, 20, true, deviceAiType?.fallEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 12)) {
            createAiBean(
                0, 12, isEnable,
                aiProjectBean?.projects?.babyLieDown == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 12)) {
            createAiBean(
                0, 12, true,
                deviceAiType?.babyLieDownEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 11)) {
            createAiBean(
                0, 11, isEnable,
                aiProjectBean?.projects?.babyCoverFace == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 11)) {
            createAiBean(
                0, 11, true,
                deviceAiType?.babyCoverFaceEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 21)) {
            createAiBean(
                0, 21, isEnable,
                aiProjectBean?.projects?.babysmile == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 21)) {
            createAiBean(
                0, 21, true,
                deviceAiType?.babySmileEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 22)) {
            createAiBean(
                0, 22, isEnable, aiProjectBean?.projects?.baby == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 22)) {
            createAiBean(
                0, 22, true, deviceAiType?.babyIdentifyEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // The same null-guarded comparison as in createDaiCategoryNewList; it is true only for the
        // exact string "1".
        if (supportCaiOne(cai, 23)) {
            createAiBean(
                0, 23, isEnable,
                (aiProjectBean?.projects?.babyvomit != null && aiProjectBean.projects?.babyvomit == "1"),
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 23)) {
            createAiBean(
                0, 23, true,
                deviceAiType?.babyVomitEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Sound types still use category 1 here, so they go to soundItemList from either source.
        if (supportCaiOne(cai, 5)) {
            createAiBean(
                1, 5, isEnable, aiProjectBean?.projects?.cry == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 5)) {
            createAiBean(
                1, 5, true, deviceAiType?.cryEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 6)) {
            createAiBean(
                1, 6, isEnable, aiProjectBean?.projects?.bark == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 6)) {
            createAiBean(
                1, 6, true, deviceAiType?.barkEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 9)) {
            createAiBean(
                1, 9, isEnable, aiProjectBean?.projects?.shot == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 9)) {
            createAiBean(
                1, 9, true, deviceAiType?.shotEnable == 1, context,
                pictureItemList, soundItemList, upgradeItemList
            )
        }

        if (supportCaiOne(cai, 10)) {
            createAiBean(
                1, 10, isEnable,
                aiProjectBean?.projects?.glassBroken == "1", context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 10)) {
            createAiBean(
                1, 10, true,
                deviceAiType?.glassBrokenEnable == 1, context, pictureItemList, soundItemList, upgradeItemList
            )
        }

        // Type 99 is tested last, so in the picture list it follows every other picture type. Its
        // cloud side reads the sports field and its device side reads sportsEnable.
        if (supportCaiOne(cai, 99)) {
            createAiBean(
                0, 99, isEnable, aiProjectBean?.projects?.sports == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportDaiOne(dai, 99)) {
            createAiBean(
                0, 99, true, deviceAiType?.sportsEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    /**
     * Adds at most one item, type 99, to the picture list. When dai lists 99, the item comes from
     * the device flag with enable true. Otherwise, when cai lists it, the item comes from the
     * project sports field with enable false. When neither string lists it, nothing is added.
     */
    fun createDaiCategorySmartSportsList(
        context: Context,
        dai: String?,
        cai: String?,
        deviceAiType: DeviceAiType?,
        aiProjectBean: AiAnalyzeProjectBean?,
        pictureItemList: MutableList<SettingAiItemBean>,
        soundItemList: MutableList<SettingAiItemBean>,
        upgradeItemList: MutableList<SettingAiItemBean>
    ) {
        if (supportDaiOne(dai, 99)) {
            createAiBean(
                0, 99, true, deviceAiType?.sportsEnable == 1,
                context, pictureItemList, soundItemList, upgradeItemList
            )
        } else if (supportCaiOne(cai, 99)) {
            createAiBean(
                0, 99, false, aiProjectBean?.projects?.sports == "1",
                context, pictureItemList, soundItemList, upgradeItemList
            )
        }
    }

    // aiCategory: 0 adds to the picture list, 1 to the sound list, anything else to the upgrade list
    fun createAiBean(
        aiCategory: Int,
        aiType: Int, enable: Boolean, check: Boolean, context: Context,
        pictureItemList: MutableList<SettingAiItemBean>?,
        soundItemList: MutableList<SettingAiItemBean>?,
        upgradeItemList: MutableList<SettingAiItemBean>?
    ) {
        // Dispatches on aiType. Each supported type builds one bean with its own icons, color,
        // shape, label and AiModel, stores the type number in aiType, and appends the bean to one
        // list. A type number with no branch, such as 0 or 24, adds nothing and raises no error. A
        // null target list also drops the bean without error, because each add is a safe call.
        when (aiType) {
            1 -> {
                // Types 1, 3, 2 and 4 call the constructor without the extra true argument that
                // each later type passes between check and the label.
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_person,
                    R.mipmap.ic_message_ai_filter_person_g, R.color.color_ai_person,
                    R.drawable.shape_ai_person, enable, check,
                    context.getString(R.string.ai_analysis_people), AiModel.PERSON
                )
                // The constructor calls here pass no type number, so it is set afterwards.
                // getLocalAiData reads this field back when it writes the array form.
                bean.aiType = aiType
                // Any category other than 0 or 1 takes the upgrade path.
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        // Only the upgrade path replaces icon, with an upgrade image. Picture and
                        // sound items keep the filter icon given to the constructor.
                        bean.icon = R.mipmap.ic_ai_upgrade_person
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Pet follows the same pattern as person: the short constructor form, the pet color
            // and shape, and AiModel.PET.
            3 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_pet,
                    R.mipmap.ic_message_ai_filter_pet_g, R.color.color_ai_pet, R.drawable.shape_ai_pet,
                    enable, check, context.getString(R.string.ai_analysis_pet), AiModel.PET
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_pet
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 2 is labelled with the vehicle string and carries AiModel.CAR.
            2 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_car,
                    R.mipmap.ic_message_ai_filter_car_g, R.color.color_ai_car, R.drawable.shape_ai_car,
                    enable, check, context.getString(R.string.ai_analysis_vehicle), AiModel.CAR
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_car
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Package uses AiModel.PACKAGE, whose local and cloud tags are the keys that
            // getLocalAiData and getCloudAiData write for this item.
            4 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_package,
                    R.mipmap.ic_message_ai_filter_package_g, R.color.color_ai_package,
                    R.drawable.shape_ai_package, enable, check,
                    context.getString(R.string.ai_analysis_package), AiModel.PACKAGE
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_package
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 7 is labelled with the shared animal string and uses AiModel.WILD_ANIMAL. The
            // specific wildlife types 13 to 18 below each carry their own model and label.
            7 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_animal,
                    R.mipmap.ic_message_ai_filter_animal_g, R.color.color_ai_animal,
                    R.drawable.shape_ai_animal, enable, check, true, context.getString(R.string.com_animal),
                    AiModel.WILD_ANIMAL
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_animal
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Birds is the first branch shown with the longer constructor form, and carries
            // AiModel.BIRDS.
            8 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_birds,
                    R.mipmap.ic_message_ai_filter_birds_g, R.color.color_ai_bird, R.drawable.shape_ai_bird,
                    enable, check, true, context.getString(R.string.com_bird), AiModel.BIRDS
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_birds
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Fire and fall, types 19 and 20, take their labels from the com_smart strings.
            19 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_fire,
                    R.mipmap.ic_message_ai_filter_fire_g, R.color.color_ai_fire, R.drawable.shape_ai_fire,
                    enable, check, true, context.getString(R.string.com_smart_fire), AiModel.FIRE
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_fire
                        upgradeItemList?.add(bean)
                    }
                }
            }

            20 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_fall,
                    R.mipmap.ic_message_ai_filter_fall_g, R.color.color_ai_fall, R.drawable.shape_ai_fall,
                    enable, check, true, context.getString(R.string.com_smart_fall), AiModel.FALL
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_fall
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Deer, type 13, is one of the wildlife types that share wildlifeEnable in the device
            // builders; here it still gets its own images and AiModel.DEER.
            13 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_deer,
                    R.mipmap.ic_message_ai_filter_deer_g, R.color.color_ai_deer, R.drawable.shape_ai_deer,
                    enable, check, true, context.getString(R.string.com_deer), AiModel.DEER
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_deer
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Turkey builds the same way as deer, with its own images, color and shape.
            14 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_turkey,
                    R.mipmap.ic_message_ai_filter_turkey_g, R.color.color_ai_turkey,
                    R.drawable.shape_ai_turkey, enable, check, true, context.getString(R.string.com_turkey),
                    AiModel.TURKEY
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_turkey
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Bear, type 16, uses AiModel.BEAR and the bear upgrade icon.
            16 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bear,
                    R.mipmap.ic_message_ai_filter_bear_g, R.color.color_ai_bear, R.drawable.shape_ai_bear,
                    enable, check, true, context.getString(R.string.com_bear), AiModel.BEAR
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_bear
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Wolf, type 15, is labelled with the com_wild_wolf string.
            15 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_wolf,
                    R.mipmap.ic_message_ai_filter_wolf_g, R.color.color_ai_wolf, R.drawable.shape_ai_wolf,
                    enable, check, true, context.getString(R.string.com_wild_wolf), AiModel.WOLF
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_wolf
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 17 uses bobcat images with the cat color and shape, and AiModel.WILD_CAT.
            17 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bobcat,
                    R.mipmap.ic_message_ai_filter_bobcat_g, R.color.color_ai_cat, R.drawable.shape_ai_cat,
                    enable, check, true, context.getString(R.string.com_wild_bobcat), AiModel.WILD_CAT
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_bobcat
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Wild boar, type 18, uses the boar color and shape, and AiModel.WILD_BOAR.
            18 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_wild_boar,
                    R.mipmap.ic_message_ai_filter_wild_boar_g, R.color.color_ai_boar,
                    R.drawable.shape_ai_boar, enable, check, true,
                    context.getString(R.string.com_wild_boar), AiModel.WILD_BOAR
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_wild_boar
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 11 uses the cover-face images and AiModel.BABY_COVER_FACE, matching the
            // babyCoverFace flags read by the builders.
            11 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_cover_face,
                    R.mipmap.ic_message_ai_filter_baby_cover_face_g, R.color.color_ai_cover_face,
                    R.drawable.shape_ai_cover_face, enable, check, true,
                    context.getString(R.string.com_baby_cover_face), AiModel.BABY_COVER_FACE
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_baby_cover_face
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 12 uses the lie-down images and AiModel.BABY_LIE_DOWN.
            12 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_lie_down,
                    R.mipmap.ic_message_ai_filter_baby_lie_down_g, R.color.color_ai_lie_down,
                    R.drawable.shape_ai_lie_down, enable, check, true,
                    context.getString(R.string.com_baby_lie_down), AiModel.BABY_LIE_DOWN
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_baby_lie_down
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 21 is labelled with the com_baby_smiling string and uses AiModel.BABY_SMILE.
            21 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_smile,
                    R.mipmap.ic_message_ai_filter_baby_smile_g, R.color.color_ai_baby_smile,
                    R.drawable.shape_ai_baby_smile, enable, check, true,
                    context.getString(R.string.com_baby_smiling), AiModel.BABY_SMILE
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_baby_smile
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 22 uses the ai_recognition_baby label, rather than one from the com_ group used
            // by the other baby types.
            22 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby,
                    R.mipmap.ic_message_ai_filter_baby_g, R.color.color_ai_baby, R.drawable.shape_ai_baby,
                    enable, check, true, context.getString(R.string.ai_recognition_baby), AiModel.BABY
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_baby
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 23's label string is com_baby_spit_up, while its model is BABY_VOMIT.
            23 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_baby_vomit,
                    R.mipmap.ic_message_ai_filter_baby_vomit_g, R.color.color_ai_baby_vomit,
                    R.drawable.shape_ai_baby_vomit, enable, check, true,
                    context.getString(R.string.com_baby_spit_up), AiModel.BABY_VOMIT
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_baby_vomit
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 5 is the first of the four sound types. The branch itself still routes only by
            // aiCategory, so a caller that passes 0, as createHunting4gAiList does, puts it in the
            // picture list.
            5 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_cry,
                    R.mipmap.ic_message_ai_filter_cry_g, R.color.color_ai_cry, R.drawable.shape_ai_cry,
                    enable, check, true, context.getString(R.string.device_setting_cry_detection),
                    AiModel.CRY
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_cry
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Bark, type 6, is a sound type with AiModel.BARK.
            6 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_bark,
                    R.mipmap.ic_message_ai_filter_bark_g, R.color.color_ai_bark, R.drawable.shape_ai_bark,
                    enable, check, true, context.getString(R.string.com_bark), AiModel.BARK
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_bark
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Shot, type 9, is a sound type with AiModel.SHOT.
            9 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_shot,
                    R.mipmap.ic_message_ai_filter_shot_g, R.color.color_ai_shot, R.drawable.shape_ai_shot,
                    enable, check, true, context.getString(R.string.com_shot), AiModel.SHOT
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_shot
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Glass broken, type 10, is the last sound type, with AiModel.GLASS_BROKEN.
            10 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_glass_broken,
                    R.mipmap.ic_message_ai_filter_glass_broken_g, R.color.color_ai_glass_broken,
                    R.drawable.shape_ai_glass_broken, enable, check, true,
                    context.getString(R.string.com_glass_broken), AiModel.GLASS_BROKEN
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_ai_upgrade_glass_broken
                        upgradeItemList?.add(bean)
                    }
                }
            }

            // Type 99 passes the same image for both icon slots and uses the baby shape with the
            // blue color. On the upgrade path it sets icon to that same image, so its icon is
            // identical on every path.
            99 -> {
                val bean = SettingAiItemBean(
                    R.mipmap.ic_message_ai_filter_sports,
                    R.mipmap.ic_message_ai_filter_sports, R.color.color_blue, R.drawable.shape_ai_baby,
                    enable, check, true, context.getString(R.string.device_setting_smart_detection_other_sports),
                    AiModel.OTHER_SPORT
                )
                bean.aiType = aiType
                when (aiCategory) {
                    0 -> pictureItemList?.add(bean)
                    1 -> soundItemList?.add(bean)
                    else -> {
                        bean.icon = R.mipmap.ic_message_ai_filter_sports
                        upgradeItemList?.add(bean)
                    }
                }
            }
        }
    }

    /**
     * Maps a type number to its tag string. Any number without a case, such as 0 or 24, falls back
     * to #people, the same value as type 1, so the result alone cannot tell an unknown type from a
     * person.
     */
    fun getAiTypeName(aiType: Int): String {
        val aiTypeName: String
        when (aiType) {
            1 -> aiTypeName = "#people"
            3 -> aiTypeName = "#pet"
            2 -> aiTypeName = "#car"
            4 -> aiTypeName = "#package"
            7 -> aiTypeName = "#wild_animal"
            8 -> aiTypeName = "#bird"
            5 -> aiTypeName = "#cry"
            6 -> aiTypeName = "#bark"
            9 -> aiTypeName = "#shot"
            10 -> aiTypeName = "#glassbroken"
            // Tags do not always echo the model names: 11 gives #babyfaceocc and 12 gives
            // #babyfacedown.
            11 -> aiTypeName = "#babyfaceocc"
            12 -> aiTypeName = "#babyfacedown"
            13 -> aiTypeName = "#deer"
            14 -> aiTypeName = "#turkey"
            15 -> aiTypeName = "#wolf"
            16 -> aiTypeName = "#bear"
            17 -> aiTypeName = "#wild_cat"
            18 -> aiTypeName = "#wild_boar"
            19 -> aiTypeName = "#fire"
            20 -> aiTypeName = "#fall"
            21 -> aiTypeName = "#babysmile"
            22 -> aiTypeName = "#baby"
            23 -> aiTypeName = "#babyvomit"
            // This is the only tag that does not start with #.
            99 -> aiTypeName = "!other_motion"
            else -> aiTypeName = "#people"
        }
        return aiTypeName
    }
}
