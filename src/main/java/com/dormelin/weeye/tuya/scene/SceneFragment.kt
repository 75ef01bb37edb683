/*
 * Shows scene categories as pages of a ViewPager under a MagicIndicator tab strip, with a toolbar
 * button that opens a dropdown menu. onViewCreated calls initView once the layout is inflated.
 * initView wires the toolbar, builds the page adapter from a string-array resource, and then
 * builds the tab navigator, which reads its tab count and titles from that adapter. The menu popup
 * is built on the first toolbar click only. Showing it dims the activity window, and its dismiss
 * listener restores full brightness. currentIndex follows the selected page, whether it changed by
 * a tab click or a swipe.
 */
package com.dormelin.weeye.tuya.scene

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.dormelin.weeye.tuya.scene.adapter.SceneTypeAdapter
import com.dormelin.weeye.tuya.scene.view.SceneCreateActivity
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.view.widget.ArentiLinePagerIndicator
import com.fenrofen.base.view.widget.ArentiPagerTitleView
import com.fenrofen.base.view.widget.NoScrollViewPager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class SceneFragment : BaseFragment() {

    /**
     * Guards the one-time build of the menu view and popup, so repeated toolbar clicks reuse the
     * same PopupWindow instead of inflating a new one each time.
     */
    private var isInitSceneOperation: Boolean = false
    /**
     * Assigned in initViewPager before initMagicIndicator runs. The navigator adapter reads it for
     * the count and titles, so reversing that order throws UninitializedPropertyAccessException.
     */
    lateinit var sceneTypeAdapter: SceneTypeAdapter
    /**
     * Both lateinit menu fields are assigned only in initSceneOperationPopupWindow, on the first
     * toolbar click. Any access before that click throws.
     */
    lateinit var sceneOperationBtnMenuView: View
    lateinit var sceneOperationPopWindow: PopupWindow
    private val rxBus = RxBus.getInstance()
    /**
     * Updated both from tab clicks and from onPageSelected, so it matches the pager's current item
     * either way.
     */
    private var currentIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_device_scene, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, since every setup step looks up children through
        // requireView().
        initView()
        subscribeEvent()
    }

    override fun initView() {
        // The toolbar is set up before the pager, but the two are independent. The order that
        // matters is inside initViewPager.
        initToolbar()
        initViewPager()
        requireView().findViewById<ImageView>(R.id.img_add)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(SceneCreateActivity::class.java)
                }
            })
    }


    private fun initToolbar() {
        requireView().findViewById<ImageView>(R.id.iv_scene_operation)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The popup is built lazily here rather than in initView, so its views and
                    // listeners are only created if the menu is actually opened.
                    if (!isInitSceneOperation) {
                        initSceneOperationPopupWindow()
                        isInitSceneOperation = true
                    }
                    // The dim is applied before showing. It is undone only by the popup's dismiss
                    // listener.
                    showShadow()
                    // The menu view is not laid out before its first show, so it is measured with
                    // UNSPECIFIED to get a usable width. For example, a 48px button and a 160px
                    // menu give an x offset of 48 - 160 = -112, shifting the menu left.
                    sceneOperationBtnMenuView.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    // Align the popup's right edge with the button's right edge
                    sceneOperationPopWindow.showAsDropDown(
                        view,
                        view.width - sceneOperationBtnMenuView.getMeasuredWidth(),
                        0
                    )
                }
            })
    }

    private fun initSceneOperationPopupWindow() {
        // Inflated with a null root because the PopupWindow supplies its own WRAP_CONTENT size.
        sceneOperationBtnMenuView = LayoutInflater.from(activity)
            .inflate(R.layout.item_scene_operation, null, false)

        sceneOperationBtnMenuView.findViewById<LinearLayout>(R.id.layout_scene_manage)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(
                        SceneCreateActivity::class.java
                    )
                    // Dismissing also fires the dismiss listener, so the window alpha goes back to
                    // 1 after the activity is started.
                    sceneOperationPopWindow.dismiss()
                }
            })
        sceneOperationBtnMenuView.findViewById<LinearLayout>(R.id.layout_scene_log)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The log entry only closes the menu and starts nothing.
                    sceneOperationPopWindow.dismiss()
                }
            })

        // The final true makes the popup focusable, so it takes key focus and the back key
        // dismisses it.
        sceneOperationPopWindow =
            PopupWindow(
                sceneOperationBtnMenuView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        // Restore the window brightness dimmed by showShadow()
        sceneOperationPopWindow.setOnDismissListener(PopupWindow.OnDismissListener {
            // Every dismissal path, whether a menu item or outside or back dismissal, passes
            // through here, which keeps dimming and restoring paired.
            val lp: WindowManager.LayoutParams = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.attributes = lp
        })
    }

    private fun showShadow() {
        val lp: WindowManager.LayoutParams = requireActivity().window.attributes
        // Window attributes are copied out, changed, and assigned back because the change only
        // takes effect on reassignment. A value of 0.8 makes the whole activity window 80% opaque
        // while the menu is open.
        lp.alpha = 0.8f
        requireActivity().window.attributes = lp
    }



    private fun initViewPager() {
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .setScroll(true)
        // The page titles come from the scene_main_type array. Its length sets both the page count
        // and, through getCount below, the tab count.
        sceneTypeAdapter = SceneTypeAdapter(
            childFragmentManager,
            resources.getStringArray(R.array.scene_main_type)
        )
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .setAdapter(sceneTypeAdapter)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .setOffscreenPageLimit(1)
        // Must follow setAdapter, because the navigator adapter reads sceneTypeAdapter as soon as
        // it is attached.
        initMagicIndicator()
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .setCurrentItem(0)
    }
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return sceneTypeAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // The badge view wraps the styled title so a badge can sit over it. Only the inner
                // view carries text, colours and the click handler.
                val badgePagerTitleView = BadgePagerTitleView(
                    context
                )
                val arentiPagerTitleView = ArentiPagerTitleView(context)
                arentiPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_title_normal
                    )
                )
                arentiPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_title
                    )
                )
                arentiPagerTitleView.text = sceneTypeAdapter.getPageTitle(index)
                arentiPagerTitleView.textSize = 16f
                arentiPagerTitleView.setTypeface(null, Typeface.BOLD)
                // The 25dp right padding separates adjacent tabs, since adjust mode is off and
                // tabs take their own width.
                arentiPagerTitleView.setPadding(
                    0, 0, UIUtil.dip2px(
                        context,
                        25.0
                    ), 0
                )
                arentiPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Setting the pager item also triggers onPageSelected, so currentIndex
                        // ends up set twice to the same value.
                        currentIndex = index
                        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
                            .setCurrentItem(index)
                    }
                })
                badgePagerTitleView.innerPagerTitleView = arentiPagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val arentiLinePagerIndicator = ArentiLinePagerIndicator(
                    context
                )
                // MODE_EXACTLY draws the underline at the fixed 30dp lineWidth instead of the
                // title's width. The 1.25dp radius is half the 2.5dp height, which gives fully
                // rounded ends.
                arentiLinePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                arentiLinePagerIndicator.lineWidth = UIUtil.dip2px(
                    context,
                    30.0
                ).toFloat()
                arentiLinePagerIndicator.lineHeight = UIUtil.dip2px(
                    context,
                    2.5
                ).toFloat()
                arentiLinePagerIndicator.roundRadius = UIUtil.dip2px(
                    context,
                    1.25
                ).toFloat()
                arentiLinePagerIndicator.xOffset = UIUtil.dip2px(
                    context,
                    25.0
                ).toFloat()
                arentiLinePagerIndicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_main
                    )
                )
                return arentiLinePagerIndicator
            }
        }
        // With adjust mode off, titles keep their natural width and the strip can scroll, instead
        // of sharing the width evenly.
        commonNavigator.isAdjustMode = false
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
            .navigator = commonNavigator
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                }
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes. Without it, only tab clicks would move the pager, and the indicator
        // would not track it.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
        )
    }

    private fun subscribeEvent() {

    }

}
