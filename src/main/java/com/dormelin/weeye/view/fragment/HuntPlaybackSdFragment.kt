/*
 * Builds the hunt-style SD-card playback screen on top of PlaybackSdFragment: a vertical alarm
 * list, playback controls split into pages of five inside a ViewPager, a row of indicator bars,
 * and a download panel. initView runs the setup in a fixed order. The features step fills the
 * inherited views list, the indicator step reads its size, and the pager adapter serves those same
 * page views. The inherited state (featuresViews, views, indicators, mAdapter, mScrollHandle) is
 * shared by these steps and by the later activation and invalidation calls.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntCalendarOpenView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntDeviceAlbumView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntRecordVideoView
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.adapter.HuntAlarmRecyclerAdapter

class HuntPlaybackSdFragment : PlaybackSdFragment() {
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutResId(): Int {
        return R.layout.fragment_playback_hunt
    }

    /**
     * The order matters. initFeaturesView must fill views before initIndicatorView uses views.size
     * as the page count and before initViewPager builds its adapter over views.
     */
    override fun initView(inflater: LayoutInflater, playControlImp: PlayControlImp?) {
        initAlarmView()
        initFeaturesView(inflater, playControlImp)
        initIndicatorView(views.size)
        initViewPager()
    }

    private fun initAlarmView() {
        linearLayoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        alarmRecyclerView.layoutManager = linearLayoutManager
        mAdapter = HuntAlarmRecyclerAdapter(
            activity, this@HuntPlaybackSdFragment,
            isLowPowerDevice()
        )
        alarmRecyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        alarmRecyclerView.adapter = mAdapter
        alarmRecyclerView.layoutManager = linearLayoutManager
        // Each time scrolling settles, any pending MSG_PROGRESS is removed and a new one is queued
        // 2000 ms later, so only one delayed message is ever pending. Starting a drag cancels it
        // and clears isCanRefreshItem, which blocks item refreshes while the user is moving the
        // list.
        alarmRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        mScrollHandle.removeMessages(MSG_PROGRESS)
                        mScrollHandle.sendEmptyMessageDelayed(MSG_PROGRESS, 2000)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mScrollHandle.removeMessages(MSG_PROGRESS)
                        isCanRefreshItem = false
                    }
                }

            }
        })
    }

    /**
     * Takes the control list for the current camera from PlayControlViewUtil. With a null or empty
     * list, views stays empty, so the pager has no pages and no indicator bars are created.
     */
    override fun initFeaturesView(inflater: LayoutInflater, playControlImp: PlayControlImp?) {
        featuresViews = PlayControlViewUtil.getHuntPlaybackControlView(
            context, presenter.getCameraInfo(),
            playControlImp
        )
        views = ArrayList()
        if (featuresViews == null || featuresViews.size == 0)
            return
        // pad the last page so every page holds five controls
        val emptySize = if (featuresViews.size % 5 == 0) 0 else 5 - featuresViews.size % 5
        // For example, 7 controls give 7 % 5 = 2, so 3 EmptyFeatureView fillers are added, making
        // 10. A multiple of five adds none.
        for (i in 0 until emptySize) {
            featuresViews.add(
                EmptyFeatureView(
                    context,
                    BasePlayControlView.ViewStyle.NORMAL, this,
                    R.layout.item_hunt_play_control
                )
            )
        }
        initFeaturesPageSingle(inflater)
    }

    private fun initFeaturesPageSingle(inflater: LayoutInflater?) {
        // (size + 4) / 5 is ceiling division. After padding, size is already a multiple of five,
        // so 10 controls give 2 pages.
        val pageCount = (featuresViews.size + 4) / 5
        // one page layout per five controls
        for (i in 0 until pageCount) {
            views.add(
                inflater!!.inflate(
                    com.fenrofen.base.R.layout.layout_play_control_hunt,
                    null
                )
            )
        }
        // Control i is placed on page i / 5. For example, index 7 lands on page 1. The guard skips
        // any index beyond the inflated pages.
        for (i in featuresViews.indices) {
            if (i / 5 >= views.size)
                continue
            val view = views.get(i / 5)
            val featuresLayout = view.findViewById<LinearLayout>(R.id.ll_common_features)
            val basePlayControlView = featuresViews[i]
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            // Each control uses MATCH_PARENT with weight 1, so the five controls on a page split
            // the row equally.
            layoutParams.gravity = Gravity.CENTER
            layoutParams.weight = 1f
            basePlayControlView.layoutParams = layoutParams
            featuresLayout.addView(basePlayControlView)
            view.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Clears any earlier bars before rebuilding them. With exactly one page, no bars are added and
     * the indicators list stays empty.
     */
    override fun initIndicatorView(pageCount: Int) {
        indicatorLayout = fragmentView.findViewById(R.id.indicator)
        indicators.clear()
        if (pageCount == 1) {
            return
        }
        for (i in 0 until pageCount) {
            val imageView = ImageView(context)
            // The first bar starts white to mark page 0 and the rest are gray. Every bar is 16 by
            // 3 dp, and non-first bars get a 6 left margin passed to setMargins in raw pixels.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shape_rectangle_white_radius3)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.width = DisplayUtil.dip2px(context, 16f)
                layoutParams.height = DisplayUtil.dip2px(context, 3f)
                imageView.layoutParams = layoutParams
            } else {
                imageView.setBackgroundResource(R.drawable.shape_rectangle_gray_radius3)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.width = DisplayUtil.dip2px(context, 16f)
                layoutParams.height = DisplayUtil.dip2px(context, 3f)
                layoutParams.setMargins(6, 0, 0, 0)
                imageView.layoutParams = layoutParams
            }
            indicators.add(imageView)
            indicatorLayout?.addView(imageView)
        }
    }

    override fun initViewPager() {
        // The adapter never inflates anything; it only attaches and detaches the page views built
        // earlier. instantiateItem returns the view itself as the page key, which is why
        // isViewFromObject compares by identity and destroyItem casts the key back to a View to
        // remove it.
        val adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view!!
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getCount(): Int {
                return views.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        val viewPager: ViewPager = fragmentView.findViewById(R.id.vp_playback)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Every bar is first set to white, then every bar except the selected one is repainted
            // gray, leaving the selected page's bar as the only white one.
            override fun onPageSelected(position: Int) {
                if (indicators.size == 1) {
                    return
                }
                for (i in indicators.indices) {
                    indicators.get(i).setBackgroundResource(R.drawable.shape_rectangle_white_radius3)
                    if (position != i) {
                        indicators.get(i)
                            .setBackgroundResource(R.drawable.shape_rectangle_gray_radius3)
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * If the download panel is already showing, returns without re-running initDownloadView.
     * Otherwise it prepares the panel, turns on video-area selection, and makes the panel visible.
     */
    override fun showDownload() {
        if (isOnDownloadSdRecord()) {
            return
        }
        initDownloadView()
        showHideVideoAreaSelect(true)
        downloadSdRecordV.visibility = View.VISIBLE
    }

    /**
     * Mirrors showDownload: does nothing unless a download is showing, then turns off area
     * selection and hides the panel.
     */
    override fun dismissDownload() {
        if (!isOnDownloadSdRecord()) {
            return
        }
        showHideVideoAreaSelect(false)
        downloadSdRecordV.visibility = View.GONE
    }

    /**
     * Only controls that are BaseHuntPlayControlView instances are activated. Any other entry in
     * featuresViews is left as it is.
     */
    override fun activationCommonView() {
        for (basePlayControlView in featuresViews) {
            if (basePlayControlView is BaseHuntPlayControlView) {
                basePlayControlView.activationView()
            }
        }
    }

    /**
     * Runs after the base invalidation. Calendar and album controls are re-activated, the
     * record-video control gets invalidate2, and every other control, including padding views,
     * gets invalidView.
     */
    override fun invalidAllView() {
        super.invalidAllView()
        for (basePlayControlView in featuresViews) {
            if (basePlayControlView is HuntCalendarOpenView) {
                basePlayControlView.activationView()
            } else if (basePlayControlView is HuntDeviceAlbumView) {
                basePlayControlView.activationView()
            } else if (basePlayControlView is HuntRecordVideoView) {
                basePlayControlView.invalidate2()
            } else {
                basePlayControlView.invalidView()
            }
        }
    }

    /**
     * Delegates to the presenter, passing this fragment's mType.
     */
    override fun showCalendarView() {
        presenter.showCalendarNew(mType)
    }


    companion object {
        /**
         * The presenter is set directly on the new instance. The type is stored in the arguments
         * Bundle under "type" through putSerializable, so the Int is boxed.
         */
        fun newInstance(presenter: SingleVideoPlayPresenter, type: Int): HuntPlaybackSdFragment {
            val fragment = HuntPlaybackSdFragment()
            fragment.setPresenter(presenter)
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
