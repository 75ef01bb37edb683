/*
 * Orders feed records newest time first by comparing their times as integers.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.bean.PetFeedListData
import kotlin.comparisons.compareValues

class PetFeedListTimeComparator : Comparator<Any> {
    override fun compare(v1: Any?, v2: Any?): Int {
        // Colons are stripped, so "08:30" becomes 830 and "12:05" becomes 1205. v2 goes first,
        // giving descending order.
        return compareValues((v2 as PetFeedListData).time.replace(":", "").toInt(), (v1 as PetFeedListData).time.replace(":", "").toInt())
    }
}
