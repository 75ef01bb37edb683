/*
 * Parses a server reply listing dates and adds them to the shared hashSet, then gives the whole
 * set to the calendar dialog as its dot list. The set is passed in and keeps growing across calls,
 * so dots from earlier requests stay and duplicates collapse.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.http.ResponseData
import com.fenrofen.sdk.json.BaseJSONObject
import org.json.JSONException
import java.util.HashSet

class PetFeedMonthChangedCallback(
    private val feedFragment: PetFeedFragment,
    private val hashSet: HashSet<String>,
) : IBaseModelCallback<ResponseData> {
    override fun onSuccess(responseData: ResponseData?) {
        if (feedFragment.isViewClose()) return
        if (responseData != null) {
            try {
                // Reads the msg array inside result; each element is added in its string form.
                val jsonObject = BaseJSONObject(responseData.result).optBaseJSONObject("result")
                val jsonArray = jsonObject.optBaseJSONArray("msg")
                val list = mutableListOf<String>()
                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.get(i).toString())
                }
                hashSet.addAll(list)
                // If mCalendarDialog is null, the set is still updated but no dots are pushed.
                feedFragment.mCalendarDialog?.setDotList(hashSet.toList())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Failures leave both the set and the dots unchanged.
     */
    override fun onFailed(code: Int, errorMsg: String?) {

    }
}
