/*
 * Runs the cloud-storage plan purchase screen for a camera. It shows plan-tier tabs, a horizontal
 * package list, a rights list for the chosen tier, an optional free-cloud upload switch, a sale
 * countdown and agreement links. initData copies intent extras into a shared CloudViewModel2, then
 * initView builds the adapters and observers and, for package types other than 1 and 2, requests
 * all package info. The serviceInfoData observer and each tab click filter that info into
 * viewModel.currentPackageList, mirror it into cloudItemList, select the first package and refresh
 * the texts through showChangeView. One result launcher serves the subscribe flow and the
 * activation-code scan.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvifen.module_add_device.view.ScanExchangeActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.base.view.widget.ExchangeInputDialog
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudServicePlan2Binding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class CloudServicePlan2Activity : BaseActivity() {
    private lateinit var binding: ActivityCloudServicePlan2Binding
    /**
     * Resolved through ShareViewModelProvider instead of a per-activity provider. Because it is
     * lazy, the first access in initData creates or fetches it, so nothing touches it before
     * onCreate.
     */
    private val viewModel: CloudViewModel2  by lazy {
        ShareViewModelProvider.get(this, CloudViewModel2::class.java)
    }


    /**
     * Holds the "scanResult" extra from the last OK launcher result; a non-empty value is routed
     * into the activation-code dialog instead of the openVideo check.
     */
    private var scanResult: String? = null
    /**
     * Set from the "openVideo" extra of an OK launcher result; when true the whole view is rebuilt
     * through initView.
     */
    private var openVideo = false
    /**
     * The activation-code dialog currently built by showExChangeDialog, either an
     * ExchangeInputDialog or a CustomInputDialog depending on SHOW_SCAN_EXCHANGR; the confirm
     * lambdas cast it back to read the typed message.
     */
    private var customInputDialog: Dialog? = null
    private val tabItemList = ArrayList<BaseItemInfo>()
    /**
     * Passed by reference to PackageAdapter, so it is always changed in place with clear/addAll
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private val cloudItemList = ArrayList<ServicePackageBean>()
    /**
     * The list RightsAdapter displays; rightsList1 to rightsList4 are the per-tab sources that are
     * copied into it when a tab is clicked.
     */
    private val rightsList = ArrayList<BaseItemInfo>()
    private val rightsList1 = ArrayList<BaseItemInfo>()
    private val rightsList2 = ArrayList<BaseItemInfo>()
    private val rightsList3 = ArrayList<BaseItemInfo>()
    private val rightsList4 = ArrayList<BaseItemInfo>()

    private lateinit var adapterServicePackage: PackageAdapter
    private lateinit var adapterRights: RightsAdapter

    /**
     * Given to queryPurchasesAsync on every resume; whenever it is invoked it switches to the UI
     * thread and shows a dialog with the refund tip, empty title and button texts, and a handler
     * that only dismisses.
     */
    private val callback = QueryPurchasesCallback {
        runOnUiThread {
            DialogUtils.showConfirmDialog5(
                this@CloudServicePlan2Activity,
                "",
                getString(R.string.service_google_pay_refund_tips),
                "",
                "",
                { dialog, which ->
                    dialog.dismiss()
                },
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initData must fill the view model before initView reads the package type,
        // formSetting and camera info, and the entry event below reads the same values.
        binding = ActivityCloudServicePlan2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)

        // A missing camera info is recorded with an empty device ID instead of failing.
        EventRecorder.recordEnterServicePlanPage2(viewModel.getServicePackageType(), viewModel.getFrom(),
            2, viewModel.getCameraInfo()?.deviceID?:"", DiscountsUtils.getDiscountsSaleId(viewModel.getServicePackageType())
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each return to the foreground, the refund dialog from callback can
        // appear repeatedly during one visit.
        viewModel.queryPurchasesAsync(callback)
    }

    /**
     * Each extras?.apply block runs only when extras exist, and the ?: run branches fire only when
     * extras is null, because apply returns its non-null receiver. With extras present but a key
     * missing, getBoolean gives false, getInt 0 and getLong 0, so for example servicePackageType
     * falls back to 0.
     */
    override fun initData() {
        super.initData()
        intent.extras?.apply {
            viewModel.setFormSetting(this.getBoolean("formSetting"))
        }
        intent.extras?.apply {
            viewModel.setFrom(this.getInt("from"))
        }
        intent.extras?.apply {
            viewModel.setShowGuid4g6s(this.getBoolean("showGuid"))
        }?:run{
            viewModel.setShowGuid4g6s(false)
        }


        intent.extras?.apply {
            // The value is cast to CameraInfo; when the key is absent the camera info in the view
            // model is left untouched.
            this.getSerializable("cameraInfo")?.let {
                viewModel.setCameraInfo(it as CameraInfo)
            }
        }
        intent.extras?.apply {
            viewModel.setServicePackageType(this.getInt("servicePackageType"))
        }
        // Copied into the static CloudUtils.servicePackageType so other cloud pages read the same
        // type as this screen.
        CloudUtils.servicePackageType = viewModel.getServicePackageType()
        intent.extras?.apply {
            this.getString("SCAN_CODE_UUID")?.let {
                viewModel.setUuid(it)
            }
        }

        intent.extras?.apply {
            viewModel.fromDiscountBanner = this.getBoolean("fromDiscountBanner")
        }?:run{
            viewModel.fromDiscountBanner = false
        }

        intent.extras?.apply {
            viewModel.fromDiscountDialog = this.getBoolean("fromDiscountDialog")
        }?:run{
            viewModel.fromDiscountDialog = false
        }
        intent.extras?.apply {
            this.getString("saleCouponId")?.let {
                viewModel.saleCouponId = it
            }
        }
        intent.extras?.apply {
            viewModel.setDiscountEndTime(this.getLong("discountEndTime"))
        }
    }

    override fun initView() {
        super.initView()
        binding.ivCloudTop.visibility = View.VISIBLE
        setSystemBarInsets(false, true)
        isChangeToolbar = false
        setToolBarColorSingle(R.color.transparent)
        // setMargins takes pixels, so the toolbar gets a fixed 100-pixel top offset regardless of
        // screen density.
        val params = toolbarLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 100, 0, 0)
        toolbarLayout?.layoutParams = params
        // The Google pay connection is started before any package is shown or the subscribe button
        // can be pressed.
        viewModel.connectGooglePay(this, null)

        binding.cloudPlan.layoutCloudPlan.visibility = View.GONE
        initActivationCode()
        // Source app 84 gets the three-tab layout; every other source gets four tabs.
        if (CommonFunction.SOURCEAPP == 84) {
            initServiceTabTo84Temporary()
        } else {
            initServiceTab()
        }
        // initServiceList and initServiceRights create the lateinit adapters that tab clicks and
        // the serviceInfoData observer use, so they must run before either can fire.
        initServiceList()
        initServiceRights()
        initUserAgreement()
        binding.btnSubscribe.setOnClickListener {
            // Rapid repeated taps are dropped before the event is recorded or anything is
            // launched.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            EventRecorder.recordConfirmOpen(
                viewModel.getServicePackageType(),
                viewModel.currentPackageBean?.id,
                viewModel.currentPackageBean?.packageName,
                viewModel.getSelectedMealType(),
                viewModel.currentPackageBean?.saleId,
                1
            )
            // Only subscription purchases need the auto-deduction agreement; when it is unchecked
            // the confirm dialog takes over and, if the user agrees, launches the same
            // device-selection page.
            if (viewModel.getSubscribe()) {
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog()
                    return@setOnClickListener
                }
            }
            val intent = Intent(this, CloudSelectDevice2Activity::class.java)
            launcher.launch(intent)
        }
        // Loading is shown before the early return, so for package types 1 and 2 the plan layout
        // stays hidden and no package request is made here.
        showLoading()
        if(viewModel.getServicePackageType() == 1 || viewModel.getServicePackageType() == 2){
            return
        }
        initCloudView()
        viewModel.getAllServerPackageInfo(false)
    }

    /**
     * Sets up the free-cloud switch when showBaseCloud allows it, makes the plan layout visible,
     * and observes serviceInfoData to refill the package list each time package info arrives.
     */
    private fun initCloudView(){
        if(showBaseCloud()){
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }
            binding.cloudPlan.layoutBasicCloud.visibility = View.VISIBLE
            // The isEnabled check skips changes made while the button is disabled; a change shows
            // loading, and the uploadVideoData observer dismisses it and, on failure, resets the
            // switch from the cached device params.
            binding.cloudPlan.ivBaseCheck.setOnCheckedChangeListener { button, selected ->
                if (button?.isEnabled == true) {
                    showLoading()
                    viewModel.setUploadVideoEnable(selected)
                }
            }
            initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)

            // Drops any uploadVideoData observer this activity holds before attaching the final
            // one, so each result is handled once by this observer.
            viewModel.uploadVideoData.removeObservers(this)
            viewModel.uploadVideoData.observe(this) {
                dismissLoading()
                if (!it.isSuccess) {
                    showToast(getString(R.string.toast_setting_fail))
                    initUploadVideoStatus(binding.cloudPlan.ivBaseCheck)
                }
            }

        }else{
            binding.cloudPlan.layoutBasicCloud.visibility = View.GONE
        }

        binding.cloudPlan.layoutCloudPlan.visibility = View.VISIBLE

        viewModel.serviceInfoData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                showDiscountCountdown()
                adapterServicePackage.servicePackageInfo = it.data
                // Uses !! on it.data, so a success result is expected to always carry package
                // info.
                matchTabServicePackageList(viewModel.getCurrentTabPosition(), it.data!!)
                cloudItemList.clear()
                // If filtering yields no packages, the emptyPackageList placeholders are shown
                // with isEmpty set; currentPackageBean then becomes null, which disables the
                // subscribe button in showChangeView.
                if (viewModel.currentPackageList.size > 0) {
                    cloudItemList.addAll(viewModel.currentPackageList)
                    adapterServicePackage.isEmpty = false
                } else {
                    cloudItemList.addAll(viewModel.emptyPackageList)
                    adapterServicePackage.isEmpty = true
                }

                if (viewModel.currentPackageList.size > 0) {
                    viewModel.currentPackageBean = viewModel.currentPackageList[0]
                    adapterServicePackage.setSelectedPosition(0)
                } else {
                    viewModel.currentPackageBean = null
                }
                viewModel.checkProperty(viewModel.currentPackageBean)
                adapterServicePackage.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
            } else {
                // On failure the list is reset to placeholders and the selection cleared, so no
                // stale package can be subscribed.
                showErrorToast(it.code)
                cloudItemList.clear()
                cloudItemList.addAll(viewModel.emptyPackageList)
                adapterServicePackage.isEmpty = true
                viewModel.currentPackageBean = null
                adapterServicePackage.notifyDataSetChanged()
                showChangeView(viewModel.currentPackageBean)
            }
        }
    }

    private fun showBaseCloud(): Boolean {
        // Returns true only when every nested check passes: opened from settings, camera info
        // present, evt2 above 0, cloudStatus not 3, and NonCoreDataUtils.showFreeCloud agrees; any
        // failing check hides the basic-cloud switch.
        if ( viewModel.getFormSetting() && viewModel.getCameraInfo() != null) {
            if (viewModel.getCameraInfo()!!.evt2 > 0) {
                if (viewModel.getCameraInfo()!!.cloudStatus != 3) {
                    if (NonCoreDataUtils.showFreeCloud(viewModel.getCameraInfo())) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun initUploadVideoStatus(switchButton: SwitchButton) {
        // With no cached device params the switch is left as it is; otherwise it is on only when
        // uploadVideo equals 1.
        val cachedDeviceParams = FenrofenUser.getInstance().cachedDeviceParams?:return
        setSwitch(switchButton, cachedDeviceParams.uploadVideo == 1)
    }

    private fun showDiscountCountdown() {
        // Starts only when a sale coupon id is set and the end time is still ahead. The Timer
        // fires at once and then every 1000 ms on its own thread, so UI work is posted with
        // runOnUiThread. Example: with an end time 90 seconds ahead, the label updates about 90
        // times, then the layout is hidden and package info is requested with true.
        if (StrUtil.isNotNull(viewModel.saleCouponId) && viewModel.getDiscountEndTime() > System.currentTimeMillis()) {
            binding.cloudPlan.layoutDiscountCountdown.visibility = View.VISIBLE
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            if (viewModel.getDiscountEndTime() > System.currentTimeMillis()) {
                                binding.cloudPlan.tvDiscountCountdown.text =
                                    TimeUtil.formatCouponTime(
                                        this@CloudServicePlan2Activity,
                                        viewModel.getDiscountEndTime()
                                    )
                            } else {
                                binding.cloudPlan.layoutDiscountCountdown.visibility = View.GONE
                                viewModel.getAllServerPackageInfo(true)
                            }
                        }
                    }

                },0, 1000
                )
            }
        }
    }

    private fun showChangeView(bean: ServicePackageBean?) {
        if (bean != null) {
            binding.btnSubscribe.isEnabled = true
            binding.cloudPlan.layoutPackageDes.visibility = View.VISIBLE
            binding.cloudPlan.tvPackageDes.visibility = View.VISIBLE
            // Free-trial packages show a trial text built from freeMealType and freeMealQuantity;
            // only meal types M and Y fill it, any other type sets the text to empty while keeping
            // it visible.
            if (CloudUtils.isFreeTrial(bean)) {
                binding.cloudPlan.tvYearDiscountDes.visibility = View.VISIBLE
                val quantity =
                    CommonUtils.getQuantity(bean.freeMealType, bean.freeMealQuantity)
                var des = ""
                if (bean.mealType == "M") {
                    des = String.format(
                        Locale.CHINA,
                        getString(R.string.service_free_trial_7_days_cloud_ai_month_des),
                        quantity.toString()
                    )
                } else if (bean.mealType == "Y") {
                    des = String.format(
                        Locale.CHINA,
                        getString(R.string.service_free_trial_7_days_cloud_ai_year_des),
                        quantity.toString()
                    )
                }
                binding.cloudPlan.tvYearDiscountDes.text = des
            } else if (bean.discount == "" || bean.discount == "0" || bean.discount == "0.00") {
                // Reached only when discount is "", "0" or "0.00"; then a yearly one-time package
                // shows a discount computed from the full package info and the current pay type,
                // device count, storage type, AI type and storage time. Any other discount value
                // hides the line.
                if (bean.mealType == "Y" && !bean.isSubscribe) {
                    // serviceInfoData.value?.data!! is only reached after a successful package
                    // emission has filled the list and selected this bean.
                    val discountStr = CloudUtils.computeDiscount(
                        viewModel.serviceInfoData.value?.data!!,
                        viewModel.getPayType(),
                        viewModel.getDevNum(),
                        viewModel.getSelectedStorageType(),
                        viewModel.aiType,
                        viewModel.getStorageTime()
                    )
                    if (!StrUtil.isNull(discountStr)) {
                        val discountDes = String.format(Locale.CHINA,
                            getString(R.string.cloud_year_discount_des), discountStr
                        )
                        binding.cloudPlan.tvYearDiscountDes.text = discountDes
                        binding.cloudPlan.tvYearDiscountDes.visibility = View.VISIBLE
                    } else {
                        binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                    }
                } else {
                    binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
                }
            } else {
                binding.cloudPlan.tvYearDiscountDes.visibility = View.GONE
            }


            // The description is chosen by the subscription flag and meal type Y, S, M or W; any
            // other meal type leaves the previous text in place.
            if (bean.isSubscribe) {
                if (bean.mealType == "Y") {
                    binding.cloudPlan.tvPackageDes.text =
                        getString(R.string.cloud_subscribe_annually_buy_des)
                } else if (bean.mealType == "S") {
                    binding.cloudPlan.tvPackageDes.text =
                        getString(R.string.cloud_subscribe_quarterly_buy_des)
                } else if (bean.mealType == "M") {
                    binding.cloudPlan.tvPackageDes.text =
                        getString(R.string.cloud_subscribe_buy_des)
                } else if (bean.mealType == "W") {
                    binding.cloudPlan.tvPackageDes.text =
                        "* Automatically renews weekly, can be cancelled at any time"
                }
            } else {
                if (bean.mealType == "Y") {
                    binding.cloudPlan.tvPackageDes.text = getString(R.string.cloud_year_buy_des)
                } else if (bean.mealType == "S") {
                    binding.cloudPlan.tvPackageDes.text = getString(R.string.cloud_season_buy_des)
                } else if (bean.mealType == "M") {
                    binding.cloudPlan.tvPackageDes.text = getString(R.string.cloud_Month_buy_des)
                } else if (bean.mealType == "W") {
                    binding.cloudPlan.tvPackageDes.text =
                        "* One-time payment for one week of service"
                }
            }
            // The agreement checkbox row replaces the privacy link when the view model reports a
            // subscription; with no package selected the privacy link is always shown.
            showUserAgreement(viewModel.getSubscribe())

        } else {
            binding.cloudPlan.layoutPackageDes.visibility = View.GONE
            binding.btnSubscribe.isEnabled = false
            showUserAgreement(false)
        }

    }


    /**
     * Three-tab layout: tabs 0, 1 and 2 use rights lists 1, 2 and 4 and the same filter arguments
     * as tabs 0, 1 and 3 of the four-tab layout. This variant does not store the clicked tab in
     * the view model.
     */
    private fun initServiceTabTo84Temporary() {
        tabItemList.clear()
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_plus),
                getString(R.string.service_smart_ai)
            )
        )
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_basic1),
                getString(R.string.service_30_days_event_recording)
            )
        )
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_basic3),
                getString(R.string.service_continuous_recording)
            )
        )


        binding.cloudPlan.cloudTabLayout.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout.setSelectedPosition(0)
        binding.cloudPlan.cloudTabLayout.setOnItemClickListener {
            when (it) {
                0 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList1)
                }
                1 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList2)
                }
                2 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList4)
                }
            }
            adapterRights.notifyDataSetChanged()
            // Filtering happens only if package info has already arrived; otherwise
            // currentPackageList keeps its earlier contents and the list below is built from
            // those.
            viewModel.serviceInfoData.value?.data?.let { servicePackageInfo ->
                when (it) {
                    0 -> {
                        viewModel.currentPackageList =
                            CloudUtils.matchServicePackageList(
                                servicePackageInfo,
                                viewModel.getPayType(), 1, 0, 1, 30, ""
                            )
                    }
                    1 -> {
                        viewModel.currentPackageList =
                            CloudUtils.matchServicePackageList(
                                servicePackageInfo,
                                viewModel.getPayType(), 1, 0, 0, 30, ""
                            )
                    }
                    2 -> {
                        viewModel.currentPackageList =
                            CloudUtils.matchServicePackageList(
                                servicePackageInfo,
                                viewModel.getPayType(), 1, 1, 0, 30, ""
                            )
                    }
                }
            }
            cloudItemList.clear()
            if (viewModel.currentPackageList.size > 0) {
                cloudItemList.addAll(viewModel.currentPackageList)
                adapterServicePackage.isEmpty = false
            } else {
                cloudItemList.addAll(viewModel.emptyPackageList)
                adapterServicePackage.isEmpty = true
            }
            // The first package of the tab is selected by default so the subscribe button and
            // description always match something visible.
            if (viewModel.currentPackageList.size > 0) {
                viewModel.currentPackageBean = viewModel.currentPackageList[0]
                adapterServicePackage.setSelectedPosition(0)
            } else {
                viewModel.currentPackageBean = null
            }
            viewModel.checkProperty(viewModel.currentPackageBean)
            showChangeView(viewModel.currentPackageBean)
            adapterServicePackage.notifyDataSetChanged()
        }

    }


    /**
     * Four-tab layout. Tab position is reset to 0 before the listener is set, so a serviceInfoData
     * emission filters for the first tab until the user picks another.
     */
    private fun initServiceTab() {
        tabItemList.clear()
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_plus),
                getString(R.string.service_smart_ai)
            )
        )
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_basic1),
                getString(R.string.service_30_days_event_recording)
            )
        )
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_basic2),
                getString(R.string.service_7_days_event_recording)
            )
        )
        tabItemList.add(
            BaseItemInfo(
                getString(R.string.service_basic3),
                getString(R.string.service_continuous_recording)
            )
        )
        viewModel.setCurrentTabPosition(0)
        binding.cloudPlan.cloudTabLayout.setItems(tabItemList)
        binding.cloudPlan.cloudTabLayout.setSelectedPosition(0)
        binding.cloudPlan.cloudTabLayout.setOnItemClickListener {
            // Storing the tab lets a later package refresh, such as the one after the countdown
            // expires, filter for the tab the user is viewing.
            viewModel.setCurrentTabPosition(it)
            when (it) {
                0 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList1)
                }
                1 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList2)
                }
                2 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList3)
                }
                3 -> {
                    rightsList.clear()
                    rightsList.addAll(rightsList4)
                }
            }
            adapterRights.notifyDataSetChanged()
            viewModel.serviceInfoData.value?.data?.let { servicePackageInfo ->
                matchTabServicePackageList(it, servicePackageInfo)
            }
            cloudItemList.clear()
            if (viewModel.currentPackageList.size > 0) {
                cloudItemList.addAll(viewModel.currentPackageList)
                adapterServicePackage.isEmpty = false
            } else {
                cloudItemList.addAll(viewModel.emptyPackageList)
                adapterServicePackage.isEmpty = true
            }
            if (viewModel.currentPackageList.size > 0) {
                viewModel.currentPackageBean = viewModel.currentPackageList[0]
                adapterServicePackage.setSelectedPosition(0)
            } else {
                viewModel.currentPackageBean = null
            }
            viewModel.checkProperty(viewModel.currentPackageBean)
            showChangeView(viewModel.currentPackageBean)
            adapterServicePackage.notifyDataSetChanged()
        }
    }

    /**
     * Maps a tab index to filter arguments for CloudUtils.matchServicePackageList. Tabs 1 and 2
     * differ only in the fifth argument, 30 versus 7, matching their 30-day and 7-day rights
     * texts. An index outside 0 to 3 leaves currentPackageList unchanged.
     */
    private fun matchTabServicePackageList(
        servicePackageIndex: Int,
        servicePackageInfo: ServicePackageInfo
    ) {
        when (servicePackageIndex) {
            0 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchServicePackageList(
                        servicePackageInfo,
                        viewModel.getPayType(), 1, 0, 1, 30, ""
                    )
            }
            1 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchServicePackageList(
                        servicePackageInfo,
                        viewModel.getPayType(), 1, 0, 0, 30, ""
                    )
            }
            2 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchServicePackageList(
                        servicePackageInfo,
                        viewModel.getPayType(), 1, 0, 0, 7, ""
                    )
            }
            3 -> {
                viewModel.currentPackageList =
                    CloudUtils.matchServicePackageList(
                        servicePackageInfo,
                        viewModel.getPayType(), 1, 1, 0, 30, ""
                    )
            }
        }
    }

     /**
      * Builds the horizontal package list from whatever currentPackageList holds at this point;
      * later updates go through cloudItemList.
      */
     private fun initServiceList() {
        cloudItemList.clear()
        cloudItemList.addAll(viewModel.currentPackageList)
        adapterServicePackage = PackageAdapter(this, cloudItemList)
        binding.cloudPlan.RecyclerViewPackage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.cloudPlan.RecyclerViewPackage.adapter = adapterServicePackage
        adapterServicePackage.setOnItemClickListener(object : PackageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Taps past the end of currentPackageList are ignored, so while the placeholders
                // are shown for an empty list every tap is ignored.
                if (viewModel.currentPackageList.size > position) {
                    viewModel.currentPackageBean = viewModel.currentPackageList[position]
                    viewModel.checkProperty(viewModel.currentPackageBean)
                    showChangeView(viewModel.currentPackageBean)
                    EventRecorder.recordClickPackage(
                        viewModel.getServicePackageType(),
                        viewModel.currentPackageBean?.id,
                        viewModel.currentPackageBean?.packageName,
                        viewModel.getSelectedMealType(),
                        viewModel.currentPackageBean?.saleId,
                        1
                    )
                }
            }
        })
    }

    /**
     * Builds the fixed rights lists for each tab, then shows tab 0's list, matching the tab
     * selected at start.
     */
    private fun initServiceRights() {
        rightsList1.clear()
        rightsList1.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_1,
                getString(R.string.service_all_basic_features)
            )
        )
        rightsList1.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_2,
                getString(R.string.service_person_vehicle_animals_package_detection)
            )
        )
        rightsList1.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_3,
                getString(R.string.service_alarm_flam_fall_detection)
            )
        )
        rightsList1.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_4,
                getString(R.string.service_searching_video)
            )
        )


        rightsList2.clear()
        rightsList2.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_5,
                getString(R.string.service_30_days_recording)
            )
        )
        rightsList2.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_6,
                getString(R.string.service_motion_sound_alerts)
            )
        )
        rightsList2.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_7,
                getString(R.string.service_complete_motion_sound_video)
            )
        )


        rightsList3.clear()
        rightsList3.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_5,
                getString(R.string.service_7_days_recording)
            )
        )
        rightsList3.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_6,
                getString(R.string.service_motion_sound_alerts)
            )
        )
        rightsList3.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_7,
                getString(R.string.service_complete_motion_sound_video)
            )
        )

        rightsList4.clear()
        rightsList4.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_5,
                getString(R.string.service_30_days_continuous_recording)
            )
        )
        rightsList4.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_6,
                getString(R.string.service_motion_sound_alerts)
            )
        )
        rightsList4.add(
            BaseItemInfo(
                R.drawable.ic_cloud_rights_7,
                getString(R.string.service_complete_motion_sound_video)
            )
        )

        rightsList.clear()
        rightsList.addAll(rightsList1)
        adapterRights = RightsAdapter(this, rightsList)
        binding.cloudPlan.RecyclerViewRights.layoutManager = LinearLayoutManager(this)
        binding.cloudPlan.RecyclerViewRights.adapter = adapterRights
    }

    private fun initActivationCode() {
        val showActiveCodeDialog = CustomUiManager.getShowCloudStorageActivationCode(this)
        // The exchange entry is shown only when the custom UI setting returns 1 and the page was
        // opened from settings or for package type 2; otherwise no activation observer is
        // registered either.
        if (showActiveCodeDialog == 1 && (viewModel.getFormSetting() || viewModel.getServicePackageType() == 2)) {
            rightText?.visibility = View.VISIBLE
            rightText?.text = getString(R.string.device_cloud_activation_code_exchange)
            // Package type 0 uses the dark font color; every other type uses the main color.
            if(viewModel.getServicePackageType()==0){
                rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark,null))
            }else{
                rightText?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_main,null))
            }
            rightText?.textSize = 17f
            rightText?.setOnClickListener {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                showExChangeDialog()
            }
            // On a successful activation a device refresh is posted on RxBus, buyAi is set, and
            // RESULT_OK with Active true is returned before the page finishes; failures only show
            // the request error.
            viewModel.requestActiveData.observe(this) {
                dismissLoading()
                if (it.isSuccess) {
                    Logger.i(TAG,"--->refreshDeviceList--RxBus")
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    CommonUtils.buyAi = true
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("Active", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(CommonUtils.getRequestDesc(this, it.code))
                }
            }
        }
    }

    /**
     * Builds the activation-code dialog. The scan-capable variant adds a scan action that opens
     * ScanExchangeActivity through the shared launcher, whose result writes the code into this
     * dialog.
     */
    private fun showExChangeDialog() {
        if (CommonFunction.SHOW_SCAN_EXCHANGR == 1) {
            customInputDialog = CommonUtils.showExchangeInputDlg(
                this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    Logger.i(
                        "====>激活码",
                        (customInputDialog as ExchangeInputDialog).message
                    )
                    // An empty code shows a toast and returns before dismiss, so the dialog stays
                    // open for another try.
                    if (TextUtils.isEmpty((customInputDialog as ExchangeInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@showExchangeInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    // Loading stays visible until the requestActiveData observer in
                    // initActivationCode handles the answer.
                    viewModel.requestActive((customInputDialog as ExchangeInputDialog).message)
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                },
                false,
                {
                    val intent = Intent(this, ScanExchangeActivity::class.java)
                    launcher.launch(intent)
                }
            )
        } else {
            customInputDialog = CommonUtils.showInputDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_cloud_activation_please),
                getString(R.string.alert_siren_activate),
                { dialog, which ->
                    Logger.i(
                        "====>激活码", (customInputDialog as CustomInputDialog).message
                    )
                    if (TextUtils.isEmpty((customInputDialog as CustomInputDialog).message)) {
                        CommonUtils.showToast(getString(R.string.device_cloud_activation_empty))
                        return@showInputDlg
                    }
                    dialog.dismiss()
                    showLoading()
                    viewModel.requestActive((customInputDialog as CustomInputDialog).message)
                },
                getString(R.string.com_cancel),
                { dialog, which ->
                    dialog.dismiss()
                },
                true
            )
        }
    }

    private fun initUserAgreement() {
        // Sets the privacy link handler, the URL observer and the agreement text, then starts with
        // the privacy link; showChangeView switches to the checkbox row when a subscription
        // package is selected.
        initAgreementText()//隐私协议
        observeGetUrl()
        initAgreementText2(binding.tvUserPolicy)
        showUserAgreement(false)
    }

    private fun showUserAgreement(subscribe: Boolean){
        if(subscribe){
            binding.layoutUserPolicy.visibility = View.VISIBLE
            binding.tvPrivacyAgreement.visibility = View.GONE
        }else{
            binding.layoutUserPolicy.visibility = View.GONE
            binding.tvPrivacyAgreement.visibility = View.VISIBLE
        }
    }


    private fun initAgreementText() {
        binding.tvPrivacyAgreement.setOnClickListener {
            val context = this
            val channel = CommonUtils.getStringMateData("APP_STORE_CHANNEL", context)
            // Package type 1 opens the AI privacy page under apiServer: the google channel always
            // gets English, other channels get Chinese only when the language type is zh. Other
            // types pass a bare page name, with a dedicated page for the app named Arenti. The
            // apiServer paths are passed with 1 and the bare names with 0.
            if (viewModel.getServicePackageType() == 1) {
                CommonWebViewActivity.createWebView(
                    context,
                    if ("google" == channel) {
                        FenrofenSmartSdk.apiServer +
                                "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    } else {
                        if (SdkUtils.getLangType(context) == "zh") {
                            FenrofenSmartSdk.apiServer +
                                    "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                        } else {
                            FenrofenSmartSdk.apiServer +
                                    "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                        }
                    },
                    context.resources.getString(R.string.device_cloud_storage_desc_key),
                    1
                )
            } else {
                CommonWebViewActivity.createWebView(
                    context,
                    if ("Arenti" == AppUtil.getAppName(context)) {
                        "arenti_cloudedge_storage_server.html"
                    } else {
                        if (("google" == channel) || SdkUtils.getLangType(context) != "zh") {
                            "cloudedge_storage_server_en.html"
                        } else {
                            "cloudedge_storage_server_zh.html"
                        }
                    },
                    context.resources.getString(R.string.device_cloud_storage_desc_key),
                    0
                )
            }
        }
    }

    private fun showPayConfirmDialog(){
        // Asks the user to accept the deduction protocol before paying; agreeing stores and checks
        // the agreement and then launches device selection.
        DialogUtils.showConfirmUserPolicyDialog(
            this,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog, which ->
                dialog?.dismiss()
                viewModel.setCheckAgreement(true)
                binding.cbxUserPolicy.isChecked = true
                val intent = Intent(this, CloudSelectDevice2Activity::class.java)
                launcher.launch(intent)
            },
            { dialog, which ->
                dialog?.dismiss()
            }
        ){
            // Receives the dialog's views and turns the first into the same clickable agreement
            // text, which also re-syncs and rebinds cbxUserPolicy.
            view_list->
                initAgreementText2(view_list[0] as TextView)
        }
    }


    /**
     * Builds the text "lead-in, user agreement title, middle text, deduction agreement title" into
     * textView. The user agreement title opens a page directly or fetches its URL, and the
     * deduction title opens CloudUtils.jumpToAgreement.
     */
    private fun initAgreementText2(textView: TextView) {
        // The checkbox is synced before its listener is attached, so this assignment is not
        // written back to the view model.
        binding.cbxUserPolicy.isChecked = viewModel.isCheckAgreement()
        binding.cbxUserPolicy.setOnCheckedChangeListener { button, selected->
            if(button.isEnabled){
                viewModel.setCheckAgreement(selected)
            }
        }
        val normalColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val brightColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))

        val iBrightSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Source app 39 outside Laxihub opens the userAgreement_EN.html page directly;
                // every other source shows loading and fetches the URL, which observeGetUrl then
                // opens.
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@CloudServicePlan2Activity, "userAgreement_EN.html",
                            getString(R.string.com_user_agreement),
                            0
                        )
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(
                            this@CloudServicePlan2Activity,
                            "https://apis.example/agreement/userAgreement.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(
                            this@CloudServicePlan2Activity,
                            "https://app-inner.example/common/app/userAgreement/39/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    } else {
                        CommonWebViewActivity.createWebView(
                            this@CloudServicePlan2Activity,
                            "https://oss.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html",
                            getString(R.string.com_user_agreement),
                            1
                        )
                    }
                }else{
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }
        val normalSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@CloudServicePlan2Activity)
            }
        }
        val openBracket = "《"
        val closeBracket = "》"
        val serviceTitle = openBracket + getString(R.string.com_user_agreement) + closeBracket
        val deductionTitle = openBracket + getString(R.string.com_deduction_agreement) + closeBracket
        var targetText = getString(R.string.user_automatic_deduction_protocol)
        // The protocol string takes two format arguments, filled with the bracketed user-agreement
        // and deduction titles.
        targetText = String.format(targetText, serviceTitle,deductionTitle)
        // Split the protocol text around the two agreement titles
        val temp1 = targetText.split(serviceTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Example: if the text is "Agree 《U》 and 《D》", splitting on "《U》" gives "Agree " and " and
        // 《D》"; with two parts, the second split on "《D》" gives " and " after the trailing empty
        // entry is dropped. Size 1 means the service title was not found, so the text is split on
        // the deduction title instead. The titles are used as regular expressions.
        var temp_normal = temp1[0]
        var temp_service = ""
        if(temp1.size == 1){
            val temp2 = temp1[0].split(deductionTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            temp_normal = temp2[0]
            temp_service = temp2[1]
        }else{
            val temp2 = temp1[1].split(deductionTitle.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            temp_service = temp2[0]
        }

        // Only these four pieces are appended, each with its own color and, for the titles, a
        // click span.
        val sb = SpannableStringBuilder()
        setSpan(sb, temp_normal, normalColorSpan)
        setSpan(sb, serviceTitle, brightColor, iBrightSpan)
        setSpan(sb, temp_service, normalColorSpan)
        setSpan(sb, deductionTitle, brightColor, normalSpan)

        // LinkMovementMethod is needed for taps on the ClickableSpans to reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = sb
    }

    private fun observeGetUrl() {
        // Null marks an already handled value: after opening a URL, postValue(null) delivers null
        // again, which returns early, so a re-attached observer does not reopen the page.
        viewModel.userAgreementData.observe(this) {
            if(it == null){
                return@observe
            }
            dismissLoading()
            // An empty URL only clears the loading started by the agreement link and opens
            // nothing.
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(
                    this,
                    it, getString(R.string.com_user_agreement),
                    1
                )
            }
            viewModel.userAgreementData.postValue(null)
        }
    }

    private fun setSpan(sb: SpannableStringBuilder, str: String, vararg spans: Any) {
        // Every span covers just the appended text. Example: with sb at length 10 and str of
        // length 3, the spans cover 10 to 13, and SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended
        // text from extending them.
        val start = sb.toString().length
        val end = start + str.length
        sb.append(str)
        for (span in spans) {
            sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Shared by the subscribe flow and the activation-code scan. It is registered in a property
     * initializer, so registration happens while the activity is being constructed, before it is
     * started, as the Activity Result API requires. Results other than RESULT_OK are ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                scanResult = it.data?.getStringExtra("scanResult")
                // A non-empty scan result is written into the activation dialog if that dialog is
                // still showing, and the openVideo check is skipped.
                if (!TextUtils.isEmpty(scanResult)) {
                    if (customInputDialog != null && customInputDialog!!.isShowing) {
                        (customInputDialog as ExchangeInputDialog).setMessage(scanResult)
                    }
                    return@registerForActivityResult
                }
                openVideo = it.data?.getBooleanExtra("openVideo", false) ?: false
                // initView runs all setup again and, for package types other than 1 and 2,
                // requests package info again.
                if (openVideo) {
                    initView()
                }
            }
        }

    override fun onDestroy() {
        // Unregisters this page from CloudUtils and stops the countdown before the base class
        // tears down, so no more timer ticks post UI work to a destroyed activity.
        CloudUtils.removeCloudPage(TAG)
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
    /**
     * Holds the countdown Timer created by showDiscountCountdown; it is null until a countdown
     * starts and is cleared in onDestroy.
     */
    var timer: Timer?=null
}
