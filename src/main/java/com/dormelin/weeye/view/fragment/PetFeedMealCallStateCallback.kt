/*
 * Turns the device's playback-state reply into sound list UI updates. A positive play value marks
 * the entry whose url equals the reply's id as playing. Otherwise a fresh GET_VOICE_LIST_PLAY
 * message is posted to the fragment handler.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.callback.IStringPropertyCallback
import com.fenrofen.sdk.json.BaseJSONObject
import org.json.JSONException

class PetFeedMealCallStateCallback(
    private val feedFragment: PetFeedFragment,
) : IStringPropertyCallback {
    override fun onSuccess(value: String) {
        if (feedFragment.isViewClose()) return
        try {
            val obj = BaseJSONObject(value)
            val id = obj.optString("id")
            // optInt yields 0 when play is missing, which falls into the stop branch.
            if (obj.optInt("play") > 0) {
                //正在播放
                for (i in 0 until feedFragment.totalVoiceList.size) {
                    if (feedFragment.totalVoiceList[i].url == id) {
                        feedFragment.isPlaying = true
                        feedFragment.petSoundListSelectAdapter!!.setIndex(i, feedFragment.isPlaying)
                        break
                    }
                }
            } else {
                //停止播放
                feedFragment.mHandler.removeMessages(feedFragment.GET_VOICE_LIST_PLAY)
                feedFragment.mHandler.sendEmptyMessage(feedFragment.GET_VOICE_LIST_PLAY)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are ignored, so the list keeps its last playback state.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {

    }
}
