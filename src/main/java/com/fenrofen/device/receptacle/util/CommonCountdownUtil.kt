/*
 * Keeps a set of common countdown values in the MMKV store receptacle under the key common. The
 * set holds 10, 30 and 60 until a set is first written.
 */
package com.fenrofen.device.receptacle.util

import android.text.TextUtils

import com.tencent.mmkv.MMKV

import java.util.TreeSet

class CommonCountdownUtil {

    companion object {

        private val DEFAULT_COMMON_TIMES: TreeSet<String> = sortedSetOf("10", "30", "60")

        fun saveTime(time: Int) {
            val preference = MMKV.mmkvWithID("receptacle", MMKV.SINGLE_PROCESS_MODE)
            // Values are stored as strings in a set, so saving a value that is already there
            // changes nothing.
            val set = preference.getStringSet("common", DEFAULT_COMMON_TIMES)!!
            set.add("$time")
            preference.putStringSet("common", set)
        }

        fun getTimeList(): List<Int> {
            val preference = MMKV.mmkvWithID("receptacle", MMKV.SINGLE_PROCESS_MODE)
            // The list is sorted numerically after parsing, so 100 comes after 60 even though the
            // string 100 sorts before 30.
            return preference.getStringSet("common", DEFAULT_COMMON_TIMES)!!
                .filter { !TextUtils.isEmpty(it) }.map { it.toInt() }.sorted()
        }

        fun deleteTime(time: Int) {
            val preference = MMKV.mmkvWithID("receptacle", MMKV.SINGLE_PROCESS_MODE)
            val set = preference.getStringSet("common", DEFAULT_COMMON_TIMES)!!
            set.remove("$time")
            preference.putStringSet("common", set)
        }

    }

}
