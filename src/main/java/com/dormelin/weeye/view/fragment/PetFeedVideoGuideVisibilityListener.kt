/*
 * Starts the feed features guide at step 0 once the video guide is dismissed, unless isSkip is
 * set.
 */
package com.dormelin.weeye.view.fragment

import com.binioter.guideview.GuideBuilder

class PetFeedVideoGuideVisibilityListener(private val feedFragment: PetFeedFragment) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {

    }

    override fun onDismiss() {
        if (!feedFragment.isSkip) {
            //放新手引导
            feedFragment.showFeedFeaturesGuide(0)
        }
    }
}
