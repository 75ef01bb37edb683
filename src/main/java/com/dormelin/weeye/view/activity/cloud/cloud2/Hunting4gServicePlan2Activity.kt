/*
 * Shows the cloud service plan page for 4G hunting cameras, where the user picks between two plan
 * tabs, compares the rights in each, chooses a package and starts payment. onCreate runs initData,
 * which copies intent extras into the shared viewModel and starts the payment connection, then
 * initView, which builds the tabs and lists and requests package info. When that info arrives
 * through serviceInfoData, switchPackageList filters the packages for the current tab, selects the
 * first one and refreshes the description text and the left rights column. The viewModel holds the
 * state all methods share: currentTabPosition, payType, currentPackageList and currentPackageBean.
 * initRecycleView must run before any switchPackageList call, because the adapters it uses are
 * lateinit.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityHunting4gServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.cloud3.BasePay3Activity
import java.util.Locale

/**
 * 4g打猎相机云套餐页面
 */
class Hunting4gServicePlan2Activity : BasePay3Activity() {
    private lateinit var binding: ActivityHunting4gServicePlanBinding
    /**
     * The adapters are all assigned in initRecycleView; switchTab and switchPackageList touch
     * them, so reaching either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterServicePackage: PackageAdapter
    private lateinit var leftAdapter: HuntingRightsAdapter
    private lateinit var middleAdapter: LineAdapter
    private lateinit var rightAdapter: HuntingRightsAdapter
    /**
     * leftList, middleList and rightList back the three columns of the rights table, and each
     * adapter reads them directly, so they are cleared and refilled in place, never replaced.
     */
    private val leftList: MutableList<BaseItemInfo> = ArrayList()
    private val middleList: MutableList<BaseItemInfo> = ArrayList()
    private val rightList: MutableList<BaseItemInfo> = ArrayList()
    /**
     * Mirrors viewModel.currentPackageList for the package adapter; switchPackageList clears it
     * and copies the current list into it.
     */
    private val cloudItemList: MutableList<ServicePackageBean> = ArrayList()
    /**
     * Index of the HD images row in leftList, matched in the left click listener; 5 fits the
     * six-row list built in initRecycleView, where the HD row is last.
     */
    private var hdImagesPosition = 5
    /**
     * Layout weights when the first tab is active: 5 to 4 gives the left side 5/9 of the row
     * width.
     */
    private val wLong = 5.0f
    private val wShort = 4.0f

    /**
     * Layout weights when the second tab is active: 8 to 9 gives the right side 9/17 of the row
     * width.
     */
    private val wLong1 = 9.0f
    private val wShort1 = 8.0f
    /**
     * initData must run before initView so the viewModel already holds the extras, and the
     * page-enter event is recorded after both, using the servicePackageType read from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHunting4gServicePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        EventRecorder.recordEnterServicePlanPage(viewModel.servicePackageType)
    }

    /**
     * Each extras block runs only when the intent has extras; otherwise servicePackageType and
     * formSetting keep their current viewModel values.
     */
    override fun initData() {
        super.initData()
        intent.extras?.apply {
            val type = getInt("servicePackageType")
            viewModel.servicePackageType = type
        }
        intent.extras?.apply {
            val isFormSetting = getBoolean("formSetting")
            viewModel.formSetting = isFormSetting
        }
        // apply returns the Bundle itself, so the run branch executes only when extras is null and
        // then forces showGuid4g6s to false.
        intent.extras?.apply {
            val isShowGuid = getBoolean("showGuid")
            viewModel.showGuid4g6s = isShowGuid
        } ?: kotlin.run {
            viewModel.showGuid4g6s = false
        }
        // A serialized CameraInfo becomes both the current camera and the only entry in
        // selectedDevice.
        intent.extras?.apply {
            (getSerializable("cameraInfo"))?.let {
                viewModel.cameraInfo = (it as CameraInfo)
                viewModel.selectedDevice = ArrayList<CameraInfo>().apply {
                    add(viewModel.cameraInfo!!)
                }
            }
        }
        // The payment connection and payment data are set up before initView requests package
        // info.
        viewModel.connectGooglePay(this, callback)
        viewModel.initPaymentData(this)
    }


    override fun initView() {
        super.initView()
        // title is nullable and comes from the base class; with no title view the text is not set.
        title?.text = getString(R.string.service_value_added)

        initActivationCode()
        initTabView()
        initRecycleView()

        // The loading indicator is dismissed only by the serviceInfoData observer below, when the
        // package request returns.
        showLoading()
        viewModel.getAllServerPackageInfo(false, 7)

  // The button starts enabled; switchPackageList disables it when the chosen tab has no packages.
  binding.btnSubscribe.isEnabled = true

        binding.btnSubscribe.setOnClickListener {
            // NoDoubleClickUtil drops a second click arriving in quick succession, so one tap
            // cannot open two payment dialogs.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // When viewModel.subscribe is set, an unchecked policy box opens the confirm dialog
            // instead of the payment dialog; the box is read straight from binding, since this
            // class's getCbxUserPolicy returns null.
            if (viewModel.subscribe) {
                //需要同意协议
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog(0)
                    return@setOnClickListener
                }
            }
            showPayDialog()
        }
        // Each new package info value reloads the list for whichever tab is current, so data
        // arriving after the user has switched tabs still goes to the visible tab.
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            switchPackageList(viewModel.currentTabPosition)
        }

        val text = getString(R.string.service_hunt_plus_desc)
        val spannable: Spannable = SpannableStringBuilder(text)
        // The word is searched in an upper-cased copy so any casing matches, and the bounds check
        // keeps the span inside the original text if upper-casing changed its length. For "Go Plus
        // now", start is 3 and the span covers indices 3 to 7, the word "Plus".
        val upperCase: String = text.uppercase(Locale.ROOT)
        val start: Int = upperCase.indexOf("PLUS")
        if (start != -1 && (start + 4) <= text.length) {
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_main)), start,
                start + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.tvYearDiscountDes.text = spannable
    }

    /**
     * Resets the tab to 0 on setup; each button ignores clicks on the tab already shown, so
     * re-tapping causes no reload.
     */
    private fun initTabView() {
        viewModel.currentTabPosition = 0
        binding.btnPlus.setOnClickListener {
            if (viewModel.currentTabPosition != 0) {
                viewModel.currentTabPosition = 0
                switchTab(0)
            }
        }
        binding.btnBase.setOnClickListener {
            if (viewModel.currentTabPosition != 1) {
                viewModel.currentTabPosition = 1
                switchTab(1)
            }
        }
    }

    /**
     * The package list is reloaded before restyling, so the buttons, column widths, adapter colors
     * and label visibility all follow the new tab.
     */
    private fun switchTab(position: Int) {
        switchPackageList(position)
        //PLUS
        if (position == 0) {
            binding.btnPlus.setBackgroundResource(R.drawable.shape_corner8_fill_main2)
            binding.btnBase.setBackgroundResource(0)
            binding.btnPlus.setTextColor(resources.getColor(R.color.font_white))
            binding.btnBase.setTextColor(resources.getColor(R.color.font_new_dark))
            var layoutParams1 = binding.btnPlus.layoutParams as LinearLayout.LayoutParams
            var layoutParams2 = binding.btnBase.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wLong
            layoutParams2.weight = wShort
            binding.btnPlus.layoutParams = layoutParams1
            binding.btnBase.layoutParams = layoutParams2

            // The same weights go to the rights columns and, further down, to the pointers, so
            // each side widens together with its tab button.
            layoutParams1 = binding.recyclerViewLeft.layoutParams as LinearLayout.LayoutParams
            layoutParams2 = binding.recyclerViewRight.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wLong
            layoutParams2.weight = wShort
            binding.recyclerViewLeft.layoutParams = layoutParams1
            binding.recyclerViewRight.layoutParams = layoutParams2
            // colorType is swapped between the two column adapters, and notifyDataSetChanged makes
            // the rows already shown rebind with the new colors.
            leftAdapter.colorType = 0
            leftAdapter.notifyDataSetChanged()
            rightAdapter.colorType = 1
            rightAdapter.notifyDataSetChanged()

            layoutParams1 = binding.pointerLeft.layoutParams as LinearLayout.LayoutParams
            layoutParams2 = binding.pointerRight.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wLong
            layoutParams2.weight = wShort
            binding.pointerLeft.layoutParams = layoutParams1
            binding.pointerRight.layoutParams = layoutParams2

            binding.tvLeft1.visibility = View.VISIBLE
            binding.tvLeft2.visibility = View.GONE
            binding.tvRight1.visibility = View.GONE
            binding.tvRight2.visibility = View.VISIBLE
        } else {
            //BASE
            binding.btnPlus.setBackgroundResource(0)
            binding.btnBase.setBackgroundResource(R.drawable.shape_corner8_fill_main2)
            binding.btnPlus.setTextColor(resources.getColor(R.color.font_new_dark))
            binding.btnBase.setTextColor(resources.getColor(R.color.font_white))
            var layoutParams1 = binding.btnPlus.layoutParams as LinearLayout.LayoutParams
            var layoutParams2 = binding.btnBase.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wShort1
            layoutParams2.weight = wLong1
            binding.btnPlus.layoutParams = layoutParams1
            binding.btnBase.layoutParams = layoutParams2

            layoutParams1 = binding.recyclerViewLeft.layoutParams as LinearLayout.LayoutParams
            layoutParams2 = binding.recyclerViewRight.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wShort1
            layoutParams2.weight = wLong1
            binding.recyclerViewLeft.layoutParams = layoutParams1
            binding.recyclerViewRight.layoutParams = layoutParams2
            leftAdapter.colorType = 1
            leftAdapter.notifyDataSetChanged()
            rightAdapter.colorType = 0
            rightAdapter.notifyDataSetChanged()

            layoutParams1 = binding.pointerLeft.layoutParams as LinearLayout.LayoutParams
            layoutParams2 = binding.pointerRight.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wShort1
            layoutParams2.weight = wLong1
            binding.pointerLeft.layoutParams = layoutParams1
            binding.pointerRight.layoutParams = layoutParams2

            binding.tvLeft1.visibility = View.GONE
            binding.tvLeft2.visibility = View.VISIBLE
            binding.tvRight1.visibility = View.VISIBLE
            binding.tvRight2.visibility = View.GONE
        }
    }

    // 根据标签匹配对应的服务列表
    private fun switchPackageList(position: Int) {
        viewModel.serviceInfoData.value?.data?.let {
            viewModel.payType = viewModel.defaultPayType
            matchTabServicePackageList(position, it)
        }
        cloudItemList.clear()
        if (viewModel.currentPackageList.size > 0) {
            cloudItemList.addAll(viewModel.currentPackageList)
            adapterServicePackage.isEmpty = false
        }
        // The first package becomes the selection on every reload. An empty list clears the
        // selection and disables subscribing.
        if (viewModel.currentPackageList.size > 0) {
            viewModel.currentPackageBean = viewModel.currentPackageList[0]
            adapterServicePackage.setSelectedPosition(0)
            binding.btnSubscribe.isEnabled = true
        } else {
            viewModel.currentPackageBean = null
            binding.btnSubscribe.isEnabled = false
        }
        // checkProperty runs before showChangeView so the description is built from viewModel
        // values that already match the chosen package.
        viewModel.checkProperty(viewModel.currentPackageBean)
        showChangeView(viewModel.currentPackageBean)
        adapterServicePackage.notifyDataSetChanged()

        // The left column is rebuilt last, from the package just selected.
        updateAddValueItem()
    }

    /**
     * Builds the default table: six rows in the left column, fifteen blank line items in the
     * middle, three rows on the right, then the horizontal package list.
     */
    private fun initRecycleView() {
        leftList.clear()
        leftList.add(
            BaseItemInfo(
                R.drawable.icon_4g_data,
                getString(R.string.four_g_traffic) + "(" + getString(R.string.four_g_unlimited) + ")",
                true
            )
        )
        leftList.add(
            BaseItemInfo(
                R.drawable.icon_4g_event_video,
                getString(R.string.service_hunt_event_video),
                false
            )
        )
        leftList.add(
            BaseItemInfo(
                R.drawable.ionc_4g_ai_detction,
                getString(R.string.service_hunt_ai_detection),
                true
            )
        )
        leftList.add(
            BaseItemInfo(
                R.drawable.icon_4g_weather_forecast,
                getString(R.string.service_hunt_weather_forecast),
                false
            )
        )
        leftList.add(
            BaseItemInfo(
                R.drawable.icon_4g_map_service,
                getString(R.string.service_hunt_map_service),
                false
            )
        )
        leftList.add(
            BaseItemInfo(
                R.drawable.icon_4g_hd_images,
                getString(R.string.service_hunt_hd_images) + "(" + getString(R.string.com_view_online) + ")",
                true
            )
        )

        middleList.clear()
        // 0..14 is inclusive, so fifteen empty items are added.
        for (i in 0..14) {
            middleList.add(BaseItemInfo())
        }

        rightList.clear()
        rightList.add(
            BaseItemInfo(
                R.drawable.icon_4g_data,
                getString(R.string.four_g_traffic) + "(" + getString(R.string.four_g_unlimited) + ")",
                true
            )
        )
        rightList.add(
            BaseItemInfo(
                R.drawable.icon_4g_event_image,
                getString(R.string.service_hunt_event_image),
                false
            )
        )
        rightList.add(
            BaseItemInfo(
                R.drawable.icon_4g_motion_detected,
                getString(R.string.device_setting_motion_detection),
                false
            )
        )

        leftAdapter = HuntingRightsAdapter(this, leftList, R.layout.item_hunting_rights_left)
        leftAdapter.cornerType = 0
        leftAdapter.colorType = 0
        binding.recyclerViewLeft.adapter = leftAdapter
        binding.recyclerViewLeft.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Row 0 opens the data tip and row 2 the AI list in every layout of the left column, since
        // updateAddValueItem always keeps its first three rows fixed.
        leftAdapter.setOnItemClickListener(object : HuntingRightsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // These positions follow the row order of the left column. The HD images row
                // position is tracked in hdImagesPosition when the column is rebuilt.
                when (position) {
                    0 -> showDataDialog()
                    2 -> showAiDialog()
                    hdImagesPosition -> showHdImageDialog()
                    else -> {
                    }
                }
            }
        })

        middleAdapter = LineAdapter(this, middleList)
        binding.recyclerViewMiddle.visibility = View.VISIBLE
        binding.recyclerViewMiddle.adapter = middleAdapter
        binding.recyclerViewMiddle.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        rightAdapter = HuntingRightsAdapter(this, rightList, R.layout.item_hunting_rights_right)
        rightAdapter.cornerType = 1
        rightAdapter.colorType = 1
        binding.recyclerViewRight.adapter = rightAdapter
        binding.recyclerViewRight.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Only the right column's first row, the data row, responds to clicks.
        rightAdapter.setOnItemClickListener(object : HuntingRightsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (position == 0) {
                    showDataDialog()
                }
            }
        })

        // The package adapter reads cloudItemList, which stays empty until switchPackageList fills
        // it.
        cloudItemList.clear()
        adapterServicePackage = PackageAdapter(this, cloudItemList)
        adapterServicePackage.isHunting4g = true
        adapterServicePackage.checkShowDiscount = true
        binding.recyclerViewPackage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewPackage.adapter = adapterServicePackage
        adapterServicePackage.setOnItemClickListener(object : PackageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Bounds are checked against currentPackageList, so a click on a position the
                // viewModel no longer holds is ignored. A click only changes the selection, the
                // description and the left column; it does not reload the list.
                if (viewModel.currentPackageList.size > position) {
                    viewModel.currentPackageBean = viewModel.currentPackageList[position]
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    showChangeView(viewModel.currentPackageBean)
                    updateAddValueItem()
                }
            }
        })
    }

    // 展示套餐说明
    private fun showChangeView(bean: ServicePackageBean?) {
        binding.tvFreeTrialDes.visibility = View.GONE
        binding.tvDiscount4gDes.visibility = View.GONE
        binding.tvPackageSubDes.visibility = View.GONE
        bean?.let {
            if (CloudUtils.isFreeTrial(it)) {
                //显示限时增值服务
                binding.tvFreeTrialDes.visibility = View.VISIBLE
                binding.tvPackageSubDes.visibility = View.VISIBLE
                // The trial length from getQuantity is formatted into a days string, which then
                // fills the trial description template.
                val quantity = CommonUtils.getQuantity(
                    bean.freeMealType,
                    bean.freeMealQuantity
                )
                val days: String = String.format(
                    Locale.CHINA,
                    getString(R.string.cloud_service_days),
                    quantity
                )
                val desc: String = String.format(
                    Locale.CHINA,
                    getString(R.string.service_free_trial_added_desc),
                    days
                )
                binding.tvFreeTrialDes.text = desc
            } else {
                // A discount of "", "0" or "0.00" counts as no discount and leaves the discount
                // text hidden.
                if (it.discount == "" || it.discount == "0" || it.discount == "0.00") {
                } else {
                    //显示限时优惠
                    binding.tvDiscount4gDes.visibility = View.VISIBLE
                    binding.tvPackageSubDes.visibility = View.VISIBLE
                    val discount = DiscountsUtils.getDiscountStr2(this, bean.discount)
                    // If viewModel.discountEndTime is today, the end time reads as today.
                    // Otherwise the package's own endTime is used, and a value of zero or less
                    // falls back to the end time from DiscountsUtils for realServicePackageType.
                    val endTime: String = if (TimeUtil.isToday(viewModel.discountEndTime)) {
                        getString(R.string.com_camera_setting_battery_management_today)
                    } else {
                        var endTime = bean.endTime
                        if (endTime <= 0) {
                            endTime = DiscountsUtils.getDiscountsInfo(viewModel.realServicePackageType).endTime
                        }
                        TimeUtil.toNYR(endTime, "yyyy.MM.dd HH:mm ")
                    }
                    val desc = String.format(
                        Locale.CHINA,
                        getString(R.string.service_limited_time_discount_4g),
                        discount,
                        endTime
                    )
                    binding.tvDiscount4gDes.text = desc
                }
            }
            // For servicePackageType 2 outside a China account, plans of mealType "Y" or "X" are
            // described as subscribed whatever the bean reports.
            var isSubscribe = it.isSubscribe
            //非中国账号的Y、X套餐按已订阅显示
            if (viewModel.servicePackageType == 2 && !CommonUtils.isChinaAccount()) {
                if (it.mealType == "Y" || it.mealType == "X") {
                    isSubscribe = true
                }
            }
            binding.tvPackageSubDes.text = CloudUtils.getPackageDes(this, isSubscribe, it.mealType)
        } ?: kotlin.run {
            binding.tvFreeTrialDes.visibility = View.GONE
            binding.tvDiscount4gDes.visibility = View.GONE
            binding.tvPackageSubDes.visibility = View.GONE
        }
    }

    /**
     * 修改增值项
     */
    private fun updateAddValueItem() {
        val curPack = viewModel.currentPackageBean
        if (curPack?.level == "PLUS") {
            leftList.clear()
            // -1 matches no row, so when capability 16 is absent no click opens the HD dialog.
            hdImagesPosition = -1
            leftList.add(
                BaseItemInfo(
                    R.drawable.icon_4g_data,
                    getString(R.string.four_g_traffic) + "(" + getString(R.string.four_g_unlimited) + ")",
                    true
                )
            )
            leftList.add(
                BaseItemInfo(
                    R.drawable.icon_4g_event_video,
                    getString(R.string.service_hunt_event_video),
                    false
                )
            )
            leftList.add(
                BaseItemInfo(
                    R.drawable.ionc_4g_ai_detction,
                    getString(R.string.service_hunt_ai_detection),
                    true
                )
            )
            //符合条件才展示
            val aiCapabilityList = viewModel.currentPackageBean?.aiCapabilityList
            if (aiCapabilityList?.contains(15) == true) {
                leftList.add(
                    BaseItemInfo(
                        R.drawable.icon_4g_weather_forecast,
                        getString(R.string.service_hunt_weather_forecast),
                        false
                    )
                )
            }
            if (aiCapabilityList?.contains(14) == true) {
                leftList.add(
                    BaseItemInfo(
                        R.drawable.icon_4g_map_service,
                        getString(R.string.service_hunt_map_service),
                        false
                    )
                )
            }
            if (aiCapabilityList?.contains(16) == true) {
                hdImagesPosition = leftList.size
                leftList.add(
                    BaseItemInfo(
                        R.drawable.icon_4g_hd_images,
                        getString(R.string.service_hunt_hd_images) + "("
                                + getString(R.string.com_view_online) + ")", true
                    )
                )
            }
            leftAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Tab 1 selects "BASE" packages and tab 0 selects "PLUS" packages. Any other position leaves
     * currentPackageList unchanged.
     */
    private fun matchTabServicePackageList(position: Int, info: ServicePackageInfo) {
        when (position) {
            1 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchHunting4gPackageList(
                        info,
                        viewModel.payType,
                        1,
                        "BASE", ""
                    )
            }
            0 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchHunting4gPackageList(
                        info,
                        viewModel.payType,
                        1,
                        "PLUS", ""
                    )
            }
        }

    }

    private fun showDataDialog() {
        //提示
        DialogUtils.showConfirmDialog(
            this,
            getString(R.string.privacy_policy_kind_tips),
            getString(R.string.service_hunt_data_purchased_tip),
            getString(R.string.com_i_see)
        ) { dialog: DialogInterface?, strings: Array<String> ->
            dialog?.dismiss()
        }
    }

    /**
     * AiUtils fills the list passed in as the last argument, using the current camera's cai, which
     * is null when no cameraInfo extra was given.
     */
    private fun showAiDialog() {
        val list: MutableList<SettingAiItemBean> = ArrayList()
        AiUtils.createHunting4gAiList(
            this,
            viewModel.cameraInfo?.cai,
            true,
            null,
            list
        )
        DialogUtils.showAiGuideDialog(
            this,
            list
        ) { dialog: DialogInterface?, strings: Array<String> ->
            dialog?.dismiss()
        }
    }

    /**
     * Download counts for the four periods are fetched from the viewModel, and only positive ones
     * are listed. For M=0, S=10, X=0 and Y=50, the message is the quarterly line, a newline, then
     * the annual line.
     */
    private fun showHdImageDialog() {
        val monthlyOnLine = viewModel.getHdImagesNum("M")
        val quarterOnLine = viewModel.getHdImagesNum("S")
        val halfYearOnLine = viewModel.getHdImagesNum("X")
        val yearOnLine = viewModel.getHdImagesNum("Y")
        val msg1 = String.format(
            Locale.CHINA,
            getString(R.string.service_hunt_monthly_downloads),
            monthlyOnLine.toString()
        )
        val msg2 = String.format(
            Locale.CHINA,
            getString(R.string.service_hunt_quarterly_downloads),
            quarterOnLine.toString()
        )
        val msg3 = String.format(
            Locale.CHINA,
            getString(R.string.service_hunt_half_annual_downloads),
            halfYearOnLine.toString()
        )
        val msg4 = String.format(
            Locale.CHINA,
            getString(R.string.service_hunt_annual_downloads),
            yearOnLine.toString()
        )

        var msg = ""
        if (monthlyOnLine > 0) {
            msg += msg1 + "\n"
        }
        if (quarterOnLine > 0) {
            msg += msg2 + "\n"
        }
        if (halfYearOnLine > 0) {
            msg += msg3 + "\n"
        }
        if (yearOnLine > 0) {
            msg += msg4
        }
        // isEmpty is true only when no count was positive; the message then becomes a single
        // space.
        if (TextUtils.isEmpty(msg)) {
            msg = " "
        }
        DialogUtils.showConfirmDialog(
            this,
            getString(R.string.privacy_policy_kind_tips),
            msg,
            getString(R.string.com_i_see)
        ) { dialog: DialogInterface?, strings: Array<String> ->
            dialog?.dismiss()
        }
    }

    /**
     * Each of the eight policy view getters below returns null, so the base class gets none of
     * these views from this page.
     */
    override fun getCbxUserPolicy(): CheckBox? {
        return null
    }

    override fun getCbxUserPolicy2(): CheckBox? {
        return null
    }

    override fun getLayoutUserPolicy(): View? {
        return null
    }

    override fun getLayoutUserPolicy2(): View? {
        return null
    }

    override fun getTvPrivacyAgreement(): TextView? {
        return null
    }

    override fun getTvPrivacyAgreement2(): TextView? {
        return null
    }

    override fun getTvUserPolicy(): TextView? {
        return null
    }

    override fun getTvUserPolicy2(): TextView? {
        return null
    }
}
