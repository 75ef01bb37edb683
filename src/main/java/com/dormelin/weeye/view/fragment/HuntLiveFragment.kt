/*
 * Builds and drives the row of feature cards under a hunt camera's live view. onCreateView
 * inflates the layout and reads the play type, then builds the cards from presenter.cameraInfo. It
 * pads them to a multiple of five with EmptyFeatureView, places five per page, and shows the pages
 * in a NoScrollViewPager with one dash indicator per page. initFeaturesView must run first,
 * because initIndicatorView and initViewPager read the views list it fills. The other overrides
 * find single cards by tag ("BellIntercomView", "IntercomView", "map", "weather",
 * "MotionAlarmView") to update them, and switch the map and weather panels on the hosting
 * HuntVideoPlayActivity, which keeps the two panels exclusive of each other.
 */
package com.dormelin.weeye.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.fenrofen.base.route_name.route_interface.AppInterface
import com.fenrofen.base.util.ARouterUtil
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.NoScrollViewPager
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntBellIntercomView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntDeviceAlbumView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntIntercomView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntMapView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntMotionAlarmView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntRecordVideoView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntTimeLapsePhotographyView
import com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol.HuntWeatherView
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.device.HuntVideoPlayActivity
import com.dormelin.weeye.view.activity.setting.MotionActivity
import com.dormelin.weeye.view.activity.setting.PirActivity
import com.dormelin.weeye.view.activity.setting.photography.TimeLapsePhotographyActivity

class HuntLiveFragment : LiveFragment() {

    companion object {

        /**
         * Assigns the presenter straight to the new fragment and stores the play type in the
         * arguments under "type", which onCreateView reads back into playMode.
         */
        fun newInstance(presenter: SingleVideoPlayPresenter, type: Int): HuntLiveFragment {
            val hunt = HuntLiveFragment()
            hunt.presenter = presenter
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            hunt.arguments = bundle
            return hunt
        }
    }


    /**
     * Holds one dash per pager page, in page order, so that onPageSelected can match a dash to a
     * page by index; it stays empty when there is only one page.
     */
    private val indicators = ArrayList<ImageView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // fragmentView has to be assigned before initView, because the indicator and pager setup
        // look up their children inside it.
        fragmentView = inflater.inflate(R.layout.fragment_play_hunt2, container, false)
        // Falls back to 0 when the arguments have no "type" entry.
        playMode = requireArguments().getInt("type", 0)
        initView(inflater)
        return fragmentView
    }

    fun initView(inflater: LayoutInflater) {
        // Without camera info, no cards, indicators or pager adapter are set up for this view.
        if (presenter.cameraInfo == null) return
        initFeaturesView(inflater)
        // The page count is the number of page layouts built, e.g. 7 cards are padded to 10, which
        // gives 2 indicator dashes.
        if (views != null) initIndicatorView(views.size)
        initViewPager()
    }

    /**
     * 初始化功能View
     * 每页5个卡片，不足一页的用EmptyFeatureView补满
     */
    private fun initFeaturesView(inflater: LayoutInflater) {
        if (presenter == null) return
        featuresViews = PlayControlViewUtil.getHuntPlayControlView(
            requireContext(),
            presenter.cameraInfo,
            this
        )
        // views is reset before the empty check, so a camera with no feature cards leaves the
        // pager with zero pages.
        views = ArrayList()
        if (featuresViews == null || featuresViews.size == 0) {
            return
        }
        // Counts the empty cards needed to fill the last page, e.g. 7 cards gives 7 % 5 = 2, so 3
        // are added to reach 10; 10 cards gives 0.
        val size = if (featuresViews.size % 5 == 0) 0 else 5 - featuresViews.size % 5
        for (i in 0 until size) {
            featuresViews.add(
                EmptyFeatureView(
                    context, BasePlayControlView.ViewStyle.NORMAL,
                    this, R.layout.item_hunt_play_control
                )
            )
        }

        initFeaturesPageSingle(inflater)

        // The preview guide is requested for every devTypeID except 0x10; after padding, a size
        // above 5 means there are at least two pages of cards.
        if (presenter.cameraInfo.devTypeID.toLong() != 0x10.toLong() && activity != null) {
            // The AppInterface implementation is looked up through ARouterUtil by its route path
            // and cast.
            val iAt = ARouterUtil.getActivity("/app/app/activity/take") as AppInterface
            iAt.showPreviewGuide(featuresViews.size > 5, activity as Activity)
        }
    }


    private fun initFeaturesPageSingle(inflater: LayoutInflater) {
        // (size + 4) / 5 is the ceiling of size / 5; after padding it is exact, e.g. 10 cards give
        // 2 pages.
        for (i in 0 until (featuresViews.size + 4) / 5) {
            views.add(
                (inflater.inflate(
                    com.fenrofen.base.R.layout.layout_play_control_hunt,
                    null
                ))
            )
        }
        for (i in featuresViews.indices) {
            // Card i goes on page i / 5, so indices 0 to 4 fill page 0 and indices 5 to 9 fill
            // page 1.
            val page = i / 5
            if (page < views.size) {
                val view = views[page]
                val layout1 = view.findViewById<LinearLayout>(R.id.ll_common_features)
                val featuresView = featuresViews[i]
                // MATCH_PARENT with weight 1 on every card makes the five cards of a page share
                // the container's space equally.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.CENTER
                params.weight = 1f
                featuresView.layoutParams = params
                layout1.addView(featuresView)
                view.setBackgroundColor(resources.getColor(R.color.white))
            }
        }
    }


    override fun initIndicatorView(pageCount: Int) {
        // indicators is cleared so that a repeated call does not keep dashes from an earlier build
        // in the list.
        indicatorLayout = fragmentView!!.findViewById(R.id.indicator) as LinearLayout?
        indicators.clear()
        // One page shows no indicator; zero pages add nothing either, since the loop below does
        // not run.
        if (pageCount == 1) {
            return
        }
        for (i in 0 until pageCount) {
            val indicatorImg = ImageView(context)
            // The first dash starts white because the pager opens on page 0; every other dash
            // starts gray.
            if (i == 0) {
                indicatorImg.setBackgroundResource(R.drawable.shape_rectangle_white_radius3)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every dash is 16 by 3 dp, converted to pixels with DisplayUtil.dip2px.
                params.width = DisplayUtil.dip2px(context, 16f)
                params.height = DisplayUtil.dip2px(context, 3f)
                indicatorImg.layoutParams = params
            } else {
                indicatorImg.setBackgroundResource(R.drawable.shape_rectangle_gray_radius3)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.width = DisplayUtil.dip2px(context, 16f)
                params.height = DisplayUtil.dip2px(context, 3f)
                // The 6-unit left margin on every dash after the first is passed to setMargins in
                // pixels without dip conversion.
                params.setMargins(6, 0, 0, 0)
                indicatorImg.layoutParams = params
            }
            indicators.add(indicatorImg)
            indicatorLayout?.addView(indicatorImg)
        }
    }

    override fun initViewPager() {
        // Each page is the prebuilt View at the same index in views, and that View is returned as
        // its own key.
        val pagerAdapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                container.addView(view)
                return view // 作为 key
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView((`object` as View)) // 删除页卡
            }

            override fun getCount(): Int {  // 这个方法用来返回页卡的数量
                return views.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean { // 来判断显示的是否是同一个页卡
                // A plain identity check is enough because instantiateItem returns the page View
                // itself as the key.
                return view === `object`
            }
        }
        val pager = fragmentView!!.findViewById(R.id.vp_play) as NoScrollViewPager
        pager.setScroll(true)
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            // Every dash is first painted white, then each one whose index differs from the
            // selected page is repainted gray, so only the current page's dash stays white, e.g.
            // selecting page 1 of 3 leaves dash 1 white and dashes 0 and 2 gray.
            override fun onPageSelected(position: Int) {
                if (indicators.size == 1) {
                    return
                }
                for (i in indicators.indices) {
                    val indicatorImg = indicators[i]
                    indicatorImg.setBackgroundResource(R.drawable.shape_rectangle_white_radius3)
                    if (position != i) {
                        indicatorImg.setBackgroundResource(R.drawable.shape_rectangle_gray_radius3)
                    }
                }
            }
        })
    }


    /**
     * The pager is looked up again in fragmentView on each call.
     */
    override fun getViewPager(): ViewPager {
        return fragmentView!!.findViewById(R.id.vp_play)
    }


    /**
     * 刷新view
     */
    override fun invalidAllView() {
        // After the base refresh, each card is refreshed by its type: record, bell-intercom and
        // time-lapse cards use invalidate2, the album card is re-activated instead, and any other
        // card, padding included, gets invalidView.
        super.invalidAllView()
        for (featuresView in featuresViews!!) {
            if (featuresView is HuntRecordVideoView) {
                featuresView.invalidate2()
            } else if (featuresView is HuntBellIntercomView) {
                featuresView.invalidate2()
            } else if (featuresView is HuntDeviceAlbumView) {
                featuresView.activationView()
            } else if (featuresView is HuntTimeLapsePhotographyView) {
                featuresView.invalidate2()
            } else {
                featuresView.invalidView()
            }

        }
    }

    /**
     * Only cards that are BaseHuntPlayControlView instances are activated; any other card is
     * skipped.
     */
    override fun activationCommonView() {
        for (featuresView in featuresViews) {
            if (featuresView is BaseHuntPlayControlView) {
                featuresView.activationView()
            }
        }
    }

    /**
     * Passes 2 to setLinNtvNew when the camera can play cloud video, and 1 otherwise; a null
     * activity skips the call.
     */
    override fun playBack() {
        super.playBack()
        if (FenrofenDeviceUtil.canPlayCloudVideo(presenter.cameraInfo)) {
            val activity = activity as HuntVideoPlayActivity?
            activity?.setLinNtvNew(2, true)
        } else {
            val activity = activity as HuntVideoPlayActivity?
            activity?.setLinNtvNew(1, true)
        }
    }


    /**
     * Forwards the action as a click on the card tagged "BellIntercomView"; nothing happens when
     * that card is missing or has another type.
     */
    override fun setVoiceTalk() {
        val huntBellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(
            featuresViews,
            "BellIntercomView"
        )
        if (huntBellIntercomView != null && huntBellIntercomView is HuntBellIntercomView) {
            huntBellIntercomView.setClick()
        }
    }

    /**
     * Updates the bell-intercom card's talking state first, then its enabled and recording
     * display.
     */
    override fun setVoiceTalkView(isEnable: Boolean, isRecording: Boolean) {
        val huntBellIntercomView = PlayControlViewUtil.getFeaturesViewByTag(
            featuresViews,
            "BellIntercomView"
        )
        if (huntBellIntercomView != null && huntBellIntercomView is HuntBellIntercomView) {
            huntBellIntercomView.setTalk(isRecording)
            huntBellIntercomView.setBellIntercomView(isEnable, isRecording)
        }
    }

    /**
     * Resets the map card's check state and hides the map panel before the weather panel is shown,
     * so the two panels are never open together.
     */
    override fun startWeatherView() {
        val huntBellIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map")
        if (huntBellIntercomView != null && huntBellIntercomView is HuntMapView) {
            huntBellIntercomView.showCheckView(true, false)
            val activity = activity as HuntVideoPlayActivity?
            activity?.showMapView(false)
        }
        val activity = activity as HuntVideoPlayActivity?
        activity?.showWeatherView(true)

    }

    /**
     * Resets the weather card's check state, then hides the weather panel whether or not that card
     * exists.
     */
    override fun stopWeatherView() {
        val huntBellIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather")
        if (huntBellIntercomView != null && huntBellIntercomView is HuntWeatherView) {
            huntBellIntercomView.showCheckView(true, false)
        }
        val activity = activity as HuntVideoPlayActivity?
        activity?.showWeatherView(false)
    }

    /**
     * Mirrors startWeatherView: the weather card is reset and its panel hidden first, then the map
     * panel is shown.
     */
    override fun startMapView() {
        val huntBellIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather")
        if (huntBellIntercomView != null && huntBellIntercomView is HuntWeatherView) {
            huntBellIntercomView.showCheckView(true, false)
            val activity = activity as HuntVideoPlayActivity?
            activity?.showWeatherView(false)
        }
        val activity = activity as HuntVideoPlayActivity?
        activity?.showMapView(true)
    }

    override fun stopMapView() {
        val huntBellIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map")
        if (huntBellIntercomView != null && huntBellIntercomView is HuntMapView) {
            huntBellIntercomView.showCheckView(true, false)
        }
        val activity = activity as HuntVideoPlayActivity?
        activity?.showMapView(false)
    }

    /**
     * When the fragment is hidden, and the camera's vtk is not 4, an intercom session still in
     * progress makes this call viewCallback.setVoiceTalkView(true, false).
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && presenter.cameraInfo.vtk != 4) {
            if (isIntercomTalk()) {
                viewCallback.setVoiceTalkView(true, false)
            }
        }
    }

    /**
     * 监测智能对讲时候开启
     *
     * @return 是否开启智能对讲 true开启了跟对讲  false没有开启
     */
    private fun isIntercomTalk(): Boolean {
        // Returns false when there is no card tagged "IntercomView" or when that card is not a
        // HuntIntercomView.
        val huntIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "IntercomView")
        return if (huntIntercomView != null && huntIntercomView is HuntIntercomView) {
            huntIntercomView.isInVoiceTalking
        } else false
    }


    override fun setTimeLapsePhotography() {
        startActivity(Intent(activity as Context, TimeLapsePhotographyActivity::class.java))
    }

    override fun setMotionView(enable: Boolean, isOpen: Boolean) {
        super.setMotionView(enable, isOpen)
        val huntBellIntercomView =
            PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "MotionAlarmView")
        if (huntBellIntercomView != null && huntBellIntercomView is HuntMotionAlarmView) {
            huntBellIntercomView.showCheckView(enable, isOpen)
        }

    }

    /**
     * The target screen is chosen by the camera's support flags: PirActivity when PIR is
     * supported, but MotionActivity replaces it when motion is also supported, so motion takes
     * precedence.
     */
    override fun setMotionAlarm(isOpen: Boolean) {
        val context = activity as Context?
        if (context != null) {
            val intent1 = Intent()
            if (FenrofenDeviceUtil.isSupportPir(presenter.cameraInfo)) {
                intent1.setClass(context, PirActivity::class.java)
            }
            if (FenrofenDeviceUtil.isSupportMotion(presenter.cameraInfo)) {
                intent1.setClass(context, MotionActivity::class.java)
            }
            startActivity(intent1)
        }
    }

    /**
     * While the hosting HuntVideoPlayActivity reports currentPosition 0, a configuration change
     * closes both the weather and map panels and resets their cards.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (activity is HuntVideoPlayActivity) {
            if ((activity as HuntVideoPlayActivity).currentPosition == 0) {
                stopWeatherView()
                stopMapView()
            }
        }


    }
}
