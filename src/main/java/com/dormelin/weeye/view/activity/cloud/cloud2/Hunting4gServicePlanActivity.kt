/*
 * Shows a hunting-camera 4G service plan screen with two tabs ("PLUS" at position 0, "BASE" at 1),
 * a side-by-side benefit comparison and a horizontal package list, and passes purchases to the
 * base pay activity. onCreate copies the launch extras into the shared view model, connects
 * payment, requests all package info and builds the views. When serviceInfoData arrives,
 * switchPackageList filters it for the current tab into viewModel.currentPackageList, which the
 * package adapter and the subscribe button both read. Picking a tab or a package sets
 * viewModel.currentPackageBean and runs checkProperty on it; for a PLUS bean, the left benefit
 * rows are rebuilt from its aiCapabilityList. The left-list order and hdImagesIndex must stay in
 * step, because row taps are dispatched by position.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.entity.app_bean.SettingAiItemBean
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityHunting4gServicePlanBinding
import com.dormelin.weeye.view.activity.cloud.AiUtils
import com.dormelin.weeye.view.activity.cloud.BasePayActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import java.util.ArrayList
import java.util.Locale

class Hunting4gServicePlanActivity :BasePayActivity(){
    private lateinit var binding:ActivityHunting4gServicePlanBinding
    /**
     * These three lists back the left, middle and right comparison columns and are filled in
     * initRecycleView. leftList is cleared and refilled in place by updateAddValueItem, which then
     * calls notifyDataSetChanged on leftAdapter.
     */
    private val leftList = mutableListOf<BaseItemInfo>()
    private val middleList = mutableListOf<BaseItemInfo>()
    private val rightList = mutableListOf<BaseItemInfo>()


    private lateinit var leftAdapter: HuntingRightsAdapter
    private lateinit var middleAdapter: LineAdapter
    private lateinit var rightAdapter: HuntingRightsAdapter
    /**
     * Position of the HD images row in leftList, matched in the left click listener. It starts at
     * 5, the row's place in the initial six-row list; updateAddValueItem sets it to the row's new
     * index, or to -1 when the row is left out, so that no tap position matches it.
     */
    private var hdImagesIndex = 5
    /**
     * Backing list for the package adapter; it is cleared and refilled from
     * viewModel.currentPackageList on every tab switch.
     */
    private val cloudItemList: MutableList<ServicePackageBean> = ArrayList()

    private lateinit var adapterServicePackage: PackageAdapter

    /**
     * Layout weights for the two tab buttons, the two benefit columns and the two pointers. Tab 0
     * uses 5 and 4, so the left side takes 5/9 of the row; tab 1 uses 8 and 9, so the right side
     * takes 9/17, just over half.
     */
    private val wLong = 5F
    private val wShort = 4F
    private val wLong1 = 9F
    private val wShort1 = 8F
    /**
     * initData runs before initView, so servicePackageType, cameraInfo and the payment setup are
     * in the view model before the views are built and the page-enter event is recorded.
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
     * Copies the launch extras into the view model. With no bundle, servicePackageType and
     * formSetting keep their previous values, but showGuid4g6s is set to false explicitly. With a
     * bundle, a missing int key reads as 0 and a missing boolean key reads as false.
     */
    override fun initData() {
        super.initData()
        val bundle = intent.extras
        if (bundle != null) {
            viewModel.servicePackageType = bundle.getInt("servicePackageType")
        }
        intent.extras?.run {
            val formSetting = this.getBoolean("formSetting")
            viewModel.formSetting = formSetting
        }
        intent.extras?.run {
            val showGuid = this.getBoolean("showGuid")
            viewModel.showGuid4g6s = showGuid
        }?:run {
            viewModel.showGuid4g6s = false
        }
        intent.extras?.run {
            val cameraInfo =
                this.getSerializable("cameraInfo")
            cameraInfo?.let {
                viewModel.cameraInfo = it as  CameraInfo
                // selectedDevice is replaced with a one-element list holding only this camera.
                viewModel.selectedDevice = mutableListOf(viewModel.cameraInfo!!)
            }
        }
        // Payment connection and payment data are set up here, before any subscribe tap can reach
        // showPayDialog.
        viewModel.connectGooglePay(this,callback)
        viewModel.initPaymentData(this)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.service_value_added)
        initActivationCode()
        initTabView()
        initRecycleView()
        // The loading indicator stays until serviceInfoData emits; its observer then dismisses it
        // and fills the package list for the current tab.
        showLoading()
        // The argument is a JSON array string of the same four package codes that
        // showHdImageDialog queries one by one.
        viewModel.getAllServerPackageInfo("[\"Y\", \"X\", \"S\", \"M\"]")
        // The button is enabled up front; switchPackageList disables it again when the current tab
        // has no packages.
        binding.btnSubscribe.isEnabled = true
        // Double taps are dropped. When viewModel.subscribe is set and the policy box is
        // unchecked, a confirm dialog with argument 0 comes first; otherwise the pay dialog opens
        // directly.
        binding.btnSubscribe.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (viewModel.subscribe) {
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog(0)
                } else {
                    showPayDialog()
                }
            } else {
                showPayDialog()
            }
        }
        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            switchPackageList(viewModel.currentTabPosition)
        }
        // The first "PLUS" in the description is coloured. It is found case-insensitively by
        // searching an uppercased copy, and the index is then applied to the original text; the
        // bounds check keeps the span inside it. For example, "Get Plus now" gives index 4, and
        // characters 4 to 7 are coloured.
        val str = getString(R.string.service_hunt_plus_desc)
        // 创建SpannableStringBuilder对象
        val spanText = SpannableStringBuilder(str)
        val upperStr = str.uppercase()
        val data = "PLUS"
        val index = upperStr.indexOf(data,0)
        if ( index != -1 && (index + 4) <= str.length){
            spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_main)), index,  index + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        binding.tvYearDiscountDes.text = spanText
    }

    /**
     * Position 0 is the PLUS tab and 1 the BASE tab. Tapping the tab already shown does nothing,
     * so switchTab runs only on a real change. The starting tab is set to 0 without calling
     * switchTab, so the initial styling comes from the layout.
     */
    private fun initTabView(){
        viewModel.currentTabPosition = 0
        binding.btnPlus.setOnClickListener {
            if (viewModel.currentTabPosition != 0){
                viewModel.currentTabPosition = 0
                switchTab(viewModel.currentTabPosition)
            }
        }
        binding.btnBase.setOnClickListener {
            if (viewModel.currentTabPosition != 1){
                viewModel.currentTabPosition = 1
                switchTab(viewModel.currentTabPosition)
            }
        }
    }

    /**
     * Refreshes the package list first, then mirrors the styling between the two states. The
     * chosen tab gets the filled background and white text, and its button, column and pointer get
     * the larger weight. The two adapters swap colorType 0 and 1, and each tvLeft and tvRight pair
     * switches so that exactly one view of each pair is visible.
     */
    private fun switchTab(position: Int){
        switchPackageList(position)
        if (position == 0){
            binding.btnPlus.setBackgroundResource(R.drawable.shape_corner8_fill_main2)
            binding.btnBase.setBackgroundResource(0)
            binding.btnPlus.setTextColor(resources.getColor(R.color.font_white))
            binding.btnBase.setTextColor(resources.getColor(R.color.font_new_dark))
            val layoutParams1 = binding.btnPlus.layoutParams as LinearLayout.LayoutParams
            val layoutParams2 = binding.btnBase.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wLong
            layoutParams2.weight = wShort
            // Assigning the edited LayoutParams back to the view makes it request a new layout
            // with the new weight.
            binding.btnPlus.layoutParams = layoutParams1
            binding.btnBase.layoutParams = layoutParams2
            val layoutParams3 = binding.recyclerViewLeft.layoutParams as LinearLayout.LayoutParams
            val layoutParams4 = binding.recyclerViewRight.layoutParams as LinearLayout.LayoutParams
            layoutParams3.weight = wLong
            layoutParams4.weight = wShort
            binding.recyclerViewLeft.layoutParams = layoutParams3
            binding.recyclerViewRight.layoutParams = layoutParams4
            leftAdapter.colorType = 0
            leftAdapter.notifyDataSetChanged()
            rightAdapter.colorType = 1
            rightAdapter.notifyDataSetChanged()
            val layoutParams5 = binding.pointerLeft.layoutParams as LinearLayout.LayoutParams
            val layoutParams6 = binding.pointerRight.layoutParams as LinearLayout.LayoutParams
            layoutParams5.weight = wLong
            layoutParams6.weight = wShort
            binding.pointerLeft.layoutParams = layoutParams5
            binding.pointerRight.layoutParams = layoutParams6
            binding.tvLeft1.visibility = View.VISIBLE
            binding.tvLeft2.visibility = View.GONE
            binding.tvRight1.visibility = View.GONE
            binding.tvRight2.visibility = View.VISIBLE
        }else{
            binding.btnPlus.setBackgroundResource(0)
            binding.btnBase.setBackgroundResource(R.drawable.shape_corner8_fill_main2)
            binding.btnPlus.setTextColor(resources.getColor(R.color.font_new_dark))
            binding.btnBase.setTextColor(resources.getColor(R.color.font_white))
            val layoutParams1 = binding.btnPlus.layoutParams as LinearLayout.LayoutParams
            val layoutParams2 = binding.btnBase.layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = wShort1
            layoutParams2.weight = wLong1
            binding.btnPlus.layoutParams = layoutParams1
            binding.btnBase.layoutParams = layoutParams2
            val layoutParams3 = binding.recyclerViewLeft.layoutParams as LinearLayout.LayoutParams
            val layoutParams4 = binding.recyclerViewRight.layoutParams as LinearLayout.LayoutParams
            layoutParams3.weight = wShort1
            layoutParams4.weight = wLong1
            binding.recyclerViewLeft.layoutParams = layoutParams3
            binding.recyclerViewRight.layoutParams = layoutParams4
            leftAdapter.colorType = 1
            leftAdapter.notifyDataSetChanged()
            rightAdapter.colorType = 0
            rightAdapter.notifyDataSetChanged()

            val layoutParams5 = binding.pointerLeft.layoutParams as LinearLayout.LayoutParams
            val layoutParams6 = binding.pointerRight.layoutParams as LinearLayout.LayoutParams
            layoutParams5.weight = wShort1
            layoutParams6.weight = wLong1
            binding.pointerLeft.layoutParams = layoutParams5
            binding.pointerRight.layoutParams = layoutParams6
            binding.tvLeft1.visibility = View.GONE
            binding.tvLeft2.visibility = View.VISIBLE
            binding.tvRight1.visibility = View.VISIBLE
            binding.tvRight2.visibility = View.GONE
        }
    }



    /**
     * Reads the latest serviceInfoData; if it is not a BaseData with non-null data,
     * currentPackageList keeps whatever the previous call left in it. If there are packages, the
     * first one is selected and subscribe is enabled; if there are none, currentPackageBean
     * becomes null and subscribe is disabled. checkProperty and updateAddValueItem run in both
     * cases, even when the bean is null.
     */
    private fun switchPackageList(position: Int){
        // 切换tab以后，根据当前tab与价格列表，更新当前价格列表
        (viewModel.serviceInfoData.value as? BaseData<ServicePackageInfo>)?.data?.apply {
            // 更新当前显示套餐列表
            matchTabServicePackageList(position,this)
        }
        cloudItemList.clear()
        if (viewModel.currentPackageList.size > 0) {
            cloudItemList.addAll(viewModel.currentPackageList)
            adapterServicePackage.isEmpty = false
        }
        if (viewModel.currentPackageList.size > 0) {
            // Selecting index 0 in both the view model and the adapter keeps them in step, so the
            // highlighted card is the one that will be paid for.
            viewModel.currentPackageBean = viewModel.currentPackageList[0] as ServicePackageBean
            adapterServicePackage.setSelectedPosition(0)
            binding.btnSubscribe.isEnabled = true
        } else {
            viewModel.currentPackageBean = null
            binding.btnSubscribe.isEnabled = false
        }
        viewModel.checkProperty(viewModel.currentPackageBean)
        adapterServicePackage.notifyDataSetChanged()
        updateAddValueItem()
    }

    /**
     * Builds the default left column of six rows, a middle column of 15 blank rows for
     * LineAdapter, and a right column of three rows. The left and right adapters differ in item
     * layout and cornerType (0 on the left, 1 on the right). colorType starts at 0 on the left and
     * 1 on the right, which matches tab 0.
     */
    private fun initRecycleView(){
        leftList.clear()
        leftList.add(BaseItemInfo(R.drawable.icon_4g_data,"${getString(R.string.four_g_traffic)}(${getString(R.string.four_g_unlimited)})",true))
        leftList.add(BaseItemInfo(R.drawable.icon_4g_event_video,getString(R.string.service_hunt_event_video),false))
        leftList.add(BaseItemInfo(R.drawable.ionc_4g_ai_detction,getString(R.string.service_hunt_ai_detection),true))
        leftList.add(BaseItemInfo(R.drawable.icon_4g_weather_forecast,getString(R.string.service_hunt_weather_forecast),false))
        leftList.add(BaseItemInfo(R.drawable.icon_4g_map_service,getString(R.string.service_hunt_map_service),false))
        leftList.add(BaseItemInfo(R.drawable.icon_4g_hd_images,"${getString(R.string.service_hunt_hd_images)}(${getString(R.string.com_view_online)})",true))

        middleList.clear()
        repeat(15){
            middleList.add(BaseItemInfo())
        }
        rightList.clear()
        rightList.add(BaseItemInfo(R.drawable.icon_4g_data,"${getString(R.string.four_g_traffic)}(${getString(R.string.four_g_unlimited)})",true))
        rightList.add(BaseItemInfo(R.drawable.icon_4g_event_image,getString(R.string.service_hunt_event_image),false))
        rightList.add(BaseItemInfo(R.drawable.icon_4g_motion_detected,getString(R.string.device_setting_motion_detection),false))

        leftAdapter = HuntingRightsAdapter(this,leftList,R.layout.item_hunting_rights_left)
        leftAdapter.cornerType = 0
        leftAdapter.colorType = 0
        binding.recyclerViewLeft.adapter = leftAdapter
        binding.recyclerViewLeft.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        leftAdapter.setOnItemClickListener(object : HuntingRightsAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // These positions follow the order in which rows are added to leftList: 0 data,
                // 2 AI detection, hdImagesIndex HD images. Keep them in step if that order changes.
                when(position){
                    0 -> {
                        showDataDialog()
                    }
                    2 ->{
                        showAiDialog()
                    }
                    hdImagesIndex -> {
                        showHdImageDialog()
                    }
                }
            }

        })
        middleAdapter = LineAdapter(this,middleList)
        binding.recyclerViewMiddle.visibility = View.VISIBLE
        binding.recyclerViewMiddle.adapter = middleAdapter
        binding.recyclerViewMiddle.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

        rightAdapter = HuntingRightsAdapter(this,rightList,R.layout.item_hunting_rights_right)
        rightAdapter.cornerType = 1
        rightAdapter.colorType = 1
        binding.recyclerViewRight.adapter = rightAdapter
        binding.recyclerViewRight.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        rightAdapter.setOnItemClickListener(object : HuntingRightsAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Only the first right-column row, the data row, opens a dialog; taps on other
                // rows are ignored.
                when(position){
                    0 -> {
                        showDataDialog()
                    }
                }
            }

        })
        // adapterServicePackage is created here, so switchPackageList cannot run before
        // initRecycleView; initView keeps this order by calling this method before it starts the
        // package request.
        cloudItemList.clear()
        adapterServicePackage = PackageAdapter(this, cloudItemList)
        adapterServicePackage.isHunting4g = true
        binding.recyclerViewPackage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewPackage.adapter = adapterServicePackage
        adapterServicePackage.setOnItemClickListener(object :
            PackageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The size check ignores positions past the end of currentPackageList.
                if (viewModel.currentPackageList.size > position) {
                    viewModel.currentPackageBean =
                        viewModel.currentPackageList[position] as ServicePackageBean?
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    updateAddValueItem()
                }
            }

        })
    }

    /**
     * Acts only when the current bean's level is "PLUS"; for any other level, or a null bean,
     * leftList keeps its previous rows. The first three rows are fixed. The weather, map and HD
     * images rows follow only when aiCapabilityList contains 15, 14 and 16 respectively. For
     * example, a list holding only 16 puts HD images at index 3, and hdImagesIndex becomes 3.
     */
    private fun updateAddValueItem(){
        if (viewModel.currentPackageBean?.level == "PLUS") {
            leftList.clear()
            leftList.add(BaseItemInfo(R.drawable.icon_4g_data,"${getString(R.string.four_g_traffic)}(${getString(R.string.four_g_unlimited)})",true))
            leftList.add(BaseItemInfo(R.drawable.icon_4g_event_video,getString(R.string.service_hunt_event_video),false))
            leftList.add(BaseItemInfo(R.drawable.ionc_4g_ai_detction,getString(R.string.service_hunt_ai_detection),true))
            val aiList = viewModel.currentPackageBean?.aiCapabilityList
            if (aiList != null && aiList.contains(15)) {
                leftList.add(BaseItemInfo(R.drawable.icon_4g_weather_forecast,getString(R.string.service_hunt_weather_forecast),false))
            }
            if (aiList != null && aiList.contains(14)) {
                leftList.add(BaseItemInfo(R.drawable.icon_4g_map_service,getString(R.string.service_hunt_map_service),false))
            }
            // The index is reset before the check, so a stale value cannot open the HD dialog for
            // a row that has moved or is gone.
            hdImagesIndex = -1
            if (aiList != null && aiList.contains(16)) {
                leftList.add(BaseItemInfo(R.drawable.icon_4g_hd_images,"${getString(R.string.service_hunt_hd_images)}(${getString(R.string.com_view_online)})",true))
                hdImagesIndex = leftList.size - 1
            }
            leftAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Tab 0 filters for "PLUS" and tab 1 for "BASE", both with viewModel.payType, 1 and an empty
     * last argument; any other position leaves currentPackageList untouched.
     */
    private fun matchTabServicePackageList(pos: Int,it :ServicePackageInfo){
        when(pos){
            0 ->{
                viewModel.currentPackageList = CloudUtils.matchHunting4gPackageList(it, viewModel.payType,1, "PLUS","")
            }
            1 ->{
                viewModel.currentPackageList = CloudUtils.matchHunting4gPackageList(it, viewModel.payType,1, "BASE","")
            }
        }
    }

    /**
     * Informational dialog whose only button dismisses it.
     */
    private fun showDataDialog(){
        DialogUtils.showConfirmDialog(this,
            getString(R.string.privacy_policy_kind_tips),
            getString(R.string.service_hunt_data_purchased_tip),
            getString(R.string.com_i_see),
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg which: String?) {
                    dialog?.dismiss()
                }
            })
    }

    /**
     * Fills aiItemList using the camera's cai value, which is null when no cameraInfo extra was
     * given, then shows the list in the AI guide dialog.
     */
    private fun showAiDialog(){
        val aiItemList: MutableList<SettingAiItemBean> = ArrayList()
        AiUtils.createHunting4gAiList(this, viewModel.cameraInfo?.cai,true,null, aiItemList)
        DialogUtils.showAiGuideDialog(this, aiItemList,
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg which: String?) {
                    dialog?.dismiss()
                }

            })
    }

    @SuppressLint("StringFormatMatches")
    private fun showHdImageDialog(){
        // Each package code's count is formatted as a String into its own download-limit text.
        val M = viewModel.getHdImagesNum("M")
        val S = viewModel.getHdImagesNum("S")
        val X = viewModel.getHdImagesNum("X")
        val Y = viewModel.getHdImagesNum("Y")
        val mStr = String.format(Locale.CHINA,getString(R.string.service_hunt_monthly_downloads),M.toString())
        val sStr = String.format(Locale.CHINA,getString(R.string.service_hunt_quarterly_downloads),S.toString())
        val xStr = String.format(Locale.CHINA,getString(R.string.service_hunt_half_annual_downloads),X.toString())
        val yStr = String.format(Locale.CHINA,getString(R.string.service_hunt_annual_downloads),Y.toString())
        // Only codes with a count above zero add a line, and each line except the Y one ends in a
        // newline. For example, M=10 with S, X and Y all zero gives the monthly line followed by
        // "\n". If every count is zero, content becomes a single space, so the dialog still gets
        // non-empty text.
        var content = ""
        if (M > 0){
            content += "$mStr\n"
        }
        if (S > 0){
            content += "$sStr\n"
        }
        if (X > 0){
            content += "$xStr\n"
        }
        if (Y > 0){
            content += yStr
        }
        if (TextUtils.isEmpty(content)){
            content = " "
        }
        DialogUtils.showConfirmDialog(this,
            getString(R.string.privacy_policy_kind_tips),
            content,
            getString(R.string.com_i_see),
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg which: String?) {
                    dialog?.dismiss()
                }
            })
    }

    /**
     * All four policy-view overrides return null, so this screen supplies no user-policy layout,
     * checkbox or text views to the base class; the subscribe handler reads binding.cbxUserPolicy
     * directly instead.
     */
    override fun getLayoutUserPolicy(): View? {
        return null
    }

    override fun getCbxUserPolicy(): CheckBox? {
          return null
    }

    override fun getTvUserPolicy(): TextView? {
        return null
    }

    override fun getTvPrivacyAgreement(): TextView? {
        return null
    }
}
