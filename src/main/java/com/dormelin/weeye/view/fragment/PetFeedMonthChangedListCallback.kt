/*
 * Merges a ready date list into the shared hashSet and refreshes the calendar dialog's dots with
 * the whole set. It does nothing when the view is closed or the list is null, and it ignores
 * failures.
 */
package com.dormelin.weeye.view.fragment

import com.fenrofen.sdk.callback.IBaseModelCallback
import java.util.HashSet

class PetFeedMonthChangedListCallback(
    private val feedFragment: PetFeedFragment,
    private val hashSet: HashSet<String>,
) : IBaseModelCallback<List<String>> {
    override fun onSuccess(responseData: List<String>?) {
        if (feedFragment.isViewClose()) return//view被回收了
        if (responseData != null) {
                hashSet.addAll(responseData)
                feedFragment.mCalendarDialog?.setDotList(hashSet.toList())
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }
}
