/*
 * Shows one baby's growth records in three pages (record list, height curve, weight curve) held in
 * a ViewPager2 with a MagicIndicator tab strip above it. The baby arrives in the "babyInfo" intent
 * extra, and its records are sorted newest first before the fragments are built. Adding or editing
 * opens BabyGrowthRecordEditActivity through an activity-result launcher. Each return from that
 * screen, and each successful delete, reloads the whole baby list, picks the same baby by id
 * again, re-sorts its records and pushes them to all three fragments.
 */
package com.dormelin.weeye.view.activity.baby.growthrecord

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.BabyGrowthRecord
import com.fenrofen.sdk.bean.BabyInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.JsonUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityBabyGrowthRecordListBinding
import com.dormelin.weeye.view.adapter.ViewPagerAdapter
import com.dormelin.weeye.view.fragment.BabyGrowthRecordHeightFragment
import com.dormelin.weeye.view.fragment.BabyGrowthRecordListFragment
import com.dormelin.weeye.view.fragment.BabyGrowthRecordWeightFragment
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleView
import com.dormelin.weeye.view.fragment.ColorFontPagerTitleViewGroup
import java.io.Serializable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONException

class BabyGrowthRecordListActivity : BaseActivity() {
    private lateinit var binding: ActivityBabyGrowthRecordListBinding
    var babyInfo: BabyInfo? = null
    /**
     * Kept sorted by time, newest first, by both initData and getBabyInfoList, and set to an empty
     * list when babyInfo or its growthRecords is null.
     */
    var growthRecords: List<BabyGrowthRecord> = emptyList()
    /**
     * The three fragment references are kept so getBabyInfoList can push refreshed records into
     * each page; they stay null until initView runs.
     */
    var babyGrowthRecordListFragment: BabyGrowthRecordListFragment? = null
    var babyGrowthRecordHeightFragment: BabyGrowthRecordHeightFragment? = null
    var babyGrowthRecordWeightFragment: BabyGrowthRecordWeightFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyGrowthRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initView so babyInfo and growthRecords are already set when the
        // fragments are created.
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            val obj: Serializable? = bundle.getSerializable("babyInfo")
            if (obj != null) {
                // An extra of any other Serializable type would make this cast throw
                // ClassCastException; a missing extra just leaves babyInfo null.
                babyInfo = obj as BabyInfo
            }
        }
        // Times are compared as milliseconds through toTimeMillis, so a numeric string and a date
        // string can sort together; for example, records with times "2000" and "1000" end up in
        // the order 2000, 1000.
        growthRecords = babyInfo?.growthRecords?.sortedByDescending { it.time.toTimeMillis() } ?: emptyList()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_growth_record)
        rightText?.let {
            it.visibility = View.VISIBLE
            it.text = getString(R.string.com_add)
            it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.color_main, null))
            it.setOnClickListener {
                // Returning when isDoubleClick reports a repeated tap keeps a quick second tap
                // from launching the edit screen twice.
                if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
                editBabyGrowthRecord()
            }
        }
        val selectedColor = ResourcesCompat.getColor(resources, R.color.color_main, null)
        val normalColor = ResourcesCompat.getColor(resources, R.color.font_new_dark, null)
        // The title order must match the fragments list below, because the same position index
        // selects both the tab and the page.
        val titleResList = mutableListOf(
            R.string.com_record_list,
            R.string.com_curve_height,
            R.string.com_curve_weight,
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setBackgroundColor(Color.TRANSPARENT)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = titleResList.size

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val colorFontPagerTitleView = ColorFontPagerTitleView(context)
                colorFontPagerTitleView.setSelectedTxtBold(false)
                colorFontPagerTitleView.setNormalColor(normalColor)
                colorFontPagerTitleView.setSelectedColor(selectedColor)
                colorFontPagerTitleView.setNormalSpSize(16)
                colorFontPagerTitleView.setSelectedSpSize(16)
                colorFontPagerTitleView.setText(titleResList[position])
                colorFontPagerTitleView.setTypeface(null, Typeface.BOLD)
                // Tapping a title is the only way to change pages, because swiping is turned off
                // at the end of initView.
                colorFontPagerTitleView.setOnClickListener { binding.viewPager.currentItem = position }
                val colorFontPagerTitleViewGroup = ColorFontPagerTitleViewGroup(context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                colorFontPagerTitleViewGroup.addView(colorFontPagerTitleView, layoutParams)
                colorFontPagerTitleViewGroup.setBackgroundColor(Color.TRANSPARENT)
                return colorFontPagerTitleViewGroup
            }

            // Returning null means no indicator is drawn under the titles; only the title colours
            // mark the selected tab.
            override fun getIndicator(context: Context?): IPagerIndicator? = null
        })
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.setNavigator(commonNavigator)
        // ViewPager2 does not drive the MagicIndicator on its own, so every scroll, selection and
        // scroll-state event is forwarded to keep the highlighted title in step with the page.
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        babyGrowthRecordListFragment = BabyGrowthRecordListFragment.newInstance()
        babyGrowthRecordHeightFragment = BabyGrowthRecordHeightFragment.newInstance()
        babyGrowthRecordWeightFragment = BabyGrowthRecordWeightFragment.newInstance()
        // The non-null assertions hold because all three fragments were assigned just above.
        val fragments = listOf(
            babyGrowthRecordListFragment!!,
            babyGrowthRecordHeightFragment!!,
            babyGrowthRecordWeightFragment!!
        )
        val adapter = ViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        // With swiping disabled, page changes come only from the title taps, which set
        // currentItem.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * The add button calls this with no argument, so the edit screen then receives only
     * "babyInfo"; a record passed in is also sent under "babyGrowthRecord".
     */
    fun editBabyGrowthRecord(growthRecords: BabyGrowthRecord? = null) {
        val intent = Intent(this, BabyGrowthRecordEditActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("babyInfo", babyInfo)
        growthRecords?.let {
            bundle.putSerializable("babyGrowthRecord", growthRecords)
        }
        intent.putExtras(bundle)
        launcherActivity.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. The result code is not checked, so the list reloads
     * after every return from the edit screen, including a cancel.
     */
    val launcherActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            getBabyInfoList()
        }

    fun getBabyInfoList() {
        // Skips the request once the activity is finishing, so the callbacks do not update a
        // closing screen.
        if (isFinishing) return
        showLoading()
        FenrofenUser.getInstance().getBabyInfoList(object : IStringResultCallback {
            override fun onError(errorCode: Int, error: String) {
                dismissLoading()
                ToastUtils.getInstance().showToast(error)
            }

            override fun onSuccess(data: String) {
                dismissLoading()
                try {
                    // The baby is matched again by the id held before the reload; if the server
                    // list no longer has it, babyInfo becomes null and all three fragments receive
                    // an empty list.
                    babyInfo =
                        JsonUtil.getBabyInfos(BaseJSONObject(data).optBaseJSONObject("result").optBaseJSONArray("babies"))
                            .find { it.id == babyInfo?.id }
                    growthRecords =
                        babyInfo?.growthRecords?.sortedByDescending { it.time.toTimeMillis() } ?: emptyList()
                    babyGrowthRecordListFragment?.setBabyGrowthRecords(growthRecords)
                    babyGrowthRecordHeightFragment?.setBabyGrowthRecords(growthRecords)
                    babyGrowthRecordWeightFragment?.setBabyGrowthRecords(growthRecords)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun removeBabyGrowthRecord(growthRecordId: String) {
        if (isFinishing) return
        // Nothing happens when babyInfo is null. On success the loading view is dismissed and
        // shown again by getBabyInfoList while the list reloads.
        babyInfo?.let {
            showLoading()
            FenrofenUser.getInstance().removeBabyGrowthRecord(
                it.id,
                growthRecordId,
                object : IStringResultCallback {
                    override fun onSuccess(data: String) {
                        dismissLoading()
                        getBabyInfoList()
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        dismissLoading()
                        ToastUtils.getInstance().showToast(errorMsg)
                    }
                })
        }
    }

    // Accepts a millisecond timestamp, otherwise parses the value as a date
    fun String.toTimeMillis(): Long {
        var t: Long
        // A numeric string is returned as is, so "1000" gives 1000. Any exception from toLong,
        // such as NumberFormatException for a non-numeric string, falls through to
        // TimeUtil.dateToStampNYR, whose result is returned unchanged.
        try {
            t = toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            t = TimeUtil.dateToStampNYR(this)
        }
        return t
    }
}
