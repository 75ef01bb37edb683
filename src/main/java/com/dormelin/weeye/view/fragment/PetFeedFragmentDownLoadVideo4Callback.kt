/*
 * Reacts to the end of a cached cloud video download. On success it saves the output path in MMKV
 * under the BABY_VLOG key for the camera serial and day, and also under the PET_VLOG key when the
 * day is not today. Neither key is added to a delete list. If the activity survives, ret is reset
 * under the executorService lock. Playback starts only if the tag still equals the selected day;
 * errors just reset ret.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

class PetFeedFragmentDownLoadVideo4Callback(
    private val yearMouthDay: String,
    private val todayYearMouthDay: String,
    private val feedFragment: PetFeedFragment,
    private val finalOutput: String,
    private val currentCalendar: Calendar,
) : CloudVideoCacheUtil.IDownloadResultWithTag {
    override fun success(tag: String, path: String) {
        if (yearMouthDay != todayYearMouthDay) {
            //保存到之前的日期。
            MMKVUtil.setData(
                "PET_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay,
                finalOutput
            )
        }
        MMKVUtil.setData(
            "BABY_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay,
            finalOutput
        )

        // The writes above do not depend on the activity; only the fragment updates are guarded.
        if (feedFragment.activity?.isDestroyed == true) return

        synchronized(feedFragment.executorService) {
            feedFragment.ret = 0
        }
        Logger.i("vlog----", "下载----密码正确$finalOutput tag=$tag current=${feedFragment.getYearMouthDay(currentCalendar)}")
        // Checking against currentCalendar at completion catches a day change made during the
        // download.
        if (tag != feedFragment.getYearMouthDay(currentCalendar)) {
            //这期间用户有选择其他日期
            return
        }
        feedFragment.haveVideoToPlay()
    }

    override fun error(tag: String) {
        if (feedFragment.activity?.isDestroyed == true) return

        synchronized(feedFragment.executorService) {
            feedFragment.ret = 0
        }
    }
}
