/*
 * Sorts vlog trajectory entries by videoDate, latest first.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.base.entity.app_bean.VlogListBean
import kotlin.comparisons.compareValues

class VlogListTimeComparator : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // The arguments are swapped in compareValues for descending order. compareValues ranks
        // null lowest, so any null videoDate ends up last.
        return compareValues((p1 as VlogListBean.TimeTrajectoryDTO).videoDate, (p0 as VlogListBean.TimeTrajectoryDTO).videoDate)
    }
}
