/*
 * Handles the result of a cached cloud video download for one day's vlog. On success it stores the
 * output path in MMKV under keys built from the camera serial and the day. Then, if the hosting
 * activity still exists, it clears the fragment's ret flag under the executorService lock. It
 * plays the video only if the download tag still matches the selected day. On error it only clears
 * ret.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.base.util.utils.CloudVideoCacheUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import java.util.Calendar

class PetFeedFragmentDownLoadVideo2Callback(
    private val yearMouthDay: String,
    private val todayYearMouthDay: String,
    private val feedFragment: PetFeedFragment,
    private val finalOutput: String,
    private val currentCalendar: Calendar,
) : CloudVideoCacheUtil.IDownloadResultWithTag {
    override fun success(tag: String, path: String) {
        // Only a day other than today also gets the PET_VLOG key, and that key is added to the
        // delete list before it is written.
        if (yearMouthDay != todayYearMouthDay) {
            //保存到之前的日期。
            MMKVUtil.addDeleteList("PET_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay)
            MMKVUtil.setData(
                "PET_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay,
                finalOutput
            )
        }
        MMKVUtil.addDeleteList("BABY_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay)
        MMKVUtil.setData(
            "BABY_VLOG_VIDEO_PATH" + feedFragment.presenter.cameraInfo.snNum + yearMouthDay,
            finalOutput
        )


        // The MMKV writes above happen even when the activity is gone, so the path is kept; only
        // the fragment updates are skipped.
        if (feedFragment.activity?.isDestroyed == true) return

        synchronized(feedFragment.executorService) {
            feedFragment.ret = 0
        }
        Logger.i("vlog----", "下载成功 $finalOutput tag=$tag current=${feedFragment.getYearMouthDay(currentCalendar)}")
        // currentCalendar is read at completion, not at request time. If the day it now gives
        // differs from tag, the selection changed while downloading, and playback is skipped.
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
