/*
 * Lets the user pick which devices a web-initiated cloud package purchase will bind to, then hands
 * off to the base class's payment flow. onCreate inflates the binding, then initData reads
 * bindDeviceNum and noFilter from the intent, then initView renders the price, builds the adapter
 * and requests the bindable device list. When the view model's canBindDeviceData emits, the list
 * passes through filterDevicesDiscount, the first bindDeviceNum devices are pre-checked, and the
 * rest are disabled. The adapter's selection is copied into viewModel.selectedDevice, which the
 * subscribe button relies on before showPayDialog. initData must run before initView because
 * initDeviceList passes bindDeviceNum to setMaxSelect.
 */
package com.dormelin.weeye.view.activity.cloud.web

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDiscountsCouponSelectDeviceBinding
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.cloud2.SelectDeviceAdapter
import com.dormelin.weeye.view.activity.cloud.cloud3.BasePay3Activity

import java.util.Locale

class DiscountsCouponSelectDeviceActivity : BasePay3Activity() {

    /**
     * The adapter holds this same list instance, so the observer refills it in place and then
     * calls notifyDataSetChanged instead of replacing it.
     */
    private val itemList = mutableListOf<CameraInfo>()
    private lateinit var binding: ActivityDiscountsCouponSelectDeviceBinding
    private lateinit var adapterSelectDevice: SelectDeviceAdapter

    /**
     * Keeps 1 when the intent has no extras; if extras exist without the key, getInt yields 0.
     */
    private var bindDeviceNum = 1  //下一步绑定设备的数量
    /**
     * Passed as the third argument of getCanBindDeviceList; 0 when absent.
     */
    private var noFilter = 0

    /**
     * These overrides feed the base class its policy views: this layout has one checkbox, text and
     * container, and returns null for the second set and both privacy-agreement views.
     */
    override fun getCbxUserPolicy(): CheckBox {
        return binding.cbxUserPolicy
    }

    override fun getCbxUserPolicy2(): CheckBox? {
        return null
    }

    override fun getTvUserPolicy(): TextView {
        return binding.tvUserPolicy
    }

    override fun getTvUserPolicy2(): TextView? {
        return null
    }

    override fun getTvPrivacyAgreement(): TextView? {
        return null

    }

    override fun getTvPrivacyAgreement2(): TextView? {
        return null
    }

    override fun getLayoutUserPolicy(): View {
        return binding.layoutUserPolicy
    }

    override fun getLayoutUserPolicy2(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData and initView, since the overrides and listeners
        // dereference it.
        binding = ActivityDiscountsCouponSelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initData() {
        super.initData()
        viewModel.initPaymentData(this)
        viewModel.connectGooglePay(this, callback)
        val bundle = intent.extras
        bundle?.let {
            bindDeviceNum = bundle.getInt("bindDeviceNum")
        }
        val bundle2 = intent.extras
        bundle2?.let {
            noFilter = bundle2.getInt("noFilter")
        }
        // Set after the payment setup calls above, so it holds for the rest of this screen's
        // purchase.
        viewModel.payFromWeb = true

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_service_bind_select_device)
        // First render with whatever package the view model already holds; a null package disables
        // subscribe and shows "--" until the list loads and this runs again.
        showSelectedPrice(viewModel.realPackageBean)

        initDeviceList()
        initUserAgreement()
        // The loading indicator stays up until the observer fires, on success or failure alike.
        showLoading()
        viewModel.getCanBindDeviceList("", 0, noFilter)
        viewModel.canBindDeviceData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // A null or empty result after filtering shows the empty layout and leaves the
                // previous items untouched.
                val filterDevices: List<CameraInfo>? = viewModel.filterDevicesDiscount(it.data?.deviceList)
                if (!filterDevices.isNullOrEmpty()) {
                    binding.layoutEmpty.visibility = View.GONE
                    itemList.clear()
                    itemList.addAll(filterDevices)
                    // Checking defaults before notifyDataSetChanged lets the adapter draw them,
                    // and before getCheckDevice lets selectedDevice include them.
                    checkDefaultDevice()
                    adapterSelectDevice.notifyDataSetChanged()
                    showSelectDeviceNumber()
                    viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
                    showSelectedPrice(viewModel.realPackageBean)
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    // For this one SOURCEAPP value the empty-state label is replaced with a fixed
                    // English string.
                    if(CommonFunction.SOURCEAPP == 75) {
                       findViewById<TextView>(R.id.tv_no_device).text="No devices available for Cloud plan"
                    }
                }
            } else {
                // On failure only a toast by error code is shown; the list and button state stay
                // as they were.
                showErrorToast(it.code)
            }

        }

        //点击设备列表为空添加新设备
        binding.layoutEmpty.setOnClickListener {
            // Picks which add-device screen to open, depending on the CustomUiManager checks.
            if (CustomUiManager.isFenrofen()) {
                val intent = Intent()
                intent.setClass(this, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this, AddSeriesTypeActivity::class.java)
                }
                startActivity(intent)
            }

        }

        //点击立即订阅
        binding.btnSubscribe.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            //什么都没选不能点
            if (adapterSelectDevice.getCheckDevice().size <= 0) {
                return@setOnClickListener
            }
            // The last argument is 2 here, while the enter event in showSelectedPrice passes 1.
            EventRecorder.recordClickPay(viewModel.realServicePackageType, viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.selectedMealType,viewModel.currentPackageBean?.saleId,2)
            // An unchecked policy box blocks payment only when realSubscribe is true; otherwise
            // the pay dialog opens regardless.
            if (viewModel.realSubscribe){
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog(0)
                    return@setOnClickListener
                }
            }
            showPayDialog()

        }

    }

    /**
     * The click listener keeps three things in sync on every toggle: the count label, the
     * subscribe button's enabled state and viewModel.selectedDevice.
     */
    private fun initDeviceList() {
        adapterSelectDevice = SelectDeviceAdapter(this, itemList)
        adapterSelectDevice.buyServiceType = viewModel.servicePackageType
        adapterSelectDevice.setItemClickListener(object : SelectDeviceAdapter.ItemClickListener {
            override fun onClick(position: Int, cameraInfo: CameraInfo) {
                showSelectDeviceNumber()
                binding.btnSubscribe.isEnabled = adapterSelectDevice.getCheckCount() > 0
                viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
            }
        })
        // Caps how many devices can be checked at the number read in initData.
        adapterSelectDevice.setMaxSelect(bindDeviceNum)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterSelectDevice

        // Draws the label once before any data arrives.
        showSelectDeviceNumber()
    }

    //显示选择的设备数量
    private fun showSelectDeviceNumber() {
        val checkCount = adapterSelectDevice.getCheckCount()
        // Locale.CHINA only fixes how %d is formatted; with 2 checked devices the label ends in
        // "(2)".
        val tvDeviceNum = String.format(Locale.CHINA, getString(R.string.cloud_service_bind_select_device_num) + "(%d)", checkCount)
        binding.tvServiceDevice.text = tvDeviceNum
    }

    //默认选中的设备
    private fun checkDefaultDevice() {
        if (itemList.isEmpty()) { //未查询到可支持的设备
            binding.btnSubscribe.isEnabled = false
            return
        }
        // With bindDeviceNum 2 and four devices, indices 0 and 1 are checked and 2 and 3 are
        // unchecked and disabled; isEnable is never set true here, so earlier devices keep their
        // existing value.
        for (i in itemList.indices) {
            val cameraInfo = itemList[i]
            cameraInfo.isCheck = i < bindDeviceNum  //默认选中i之前的设备
            //禁用选中设备之后的
            if (i >= bindDeviceNum) {
                itemList[i].isEnable = false  //禁用设备
            }

        }
        binding.btnSubscribe.isEnabled = true
    }

    private fun showSelectedPrice(servicePackageBean: ServicePackageBean?) {
        if (null == servicePackageBean) {
            binding.btnSubscribe.isEnabled = false
            binding.tvPriceDiscount.text = "--"
            binding.tvPrice.text = "--"
            return
        }


        // Runs on every non-null render, so the enter event can be recorded both at start and
        // after the list loads.
        EventRecorder.recordEnterSelectDevice(
            viewModel.servicePackageType,
            viewModel.currentPackageBean?.id,
            viewModel.currentPackageBean?.packageName,
            viewModel.selectedMealType,
            viewModel.currentPackageBean?.saleId,
            1)


        // The text is currencySymbol + pay money + unit, and all three spans cover from the start
        // up to the first "/"; for "$5/mo" that is "$5".
        val payUnit = CloudUtils.getPayUnit(this, servicePackageBean)
        val string = servicePackageBean.currencySymbol + CloudUtils.getPayMoney(servicePackageBean) + payUnit
        val styledText = SpannableStringBuilder(string)
        styledText.setSpan(StyleSpan(Typeface.BOLD),
            0,
            string.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        styledText.setSpan(AbsoluteSizeSpan(DisplayUtil.sp2px(this, 16f)),
            0,
            string.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        styledText.setSpan(ForegroundColorSpan(resources.getColor(R.color.font_main)),
            0,
            string.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvPrice.text = styledText
        // The discount row appears when a compare price exists or the package is a free trial; the
        // free-trial text takes precedence over the computed amount.
        if (StrUtil.isNotNull(CloudUtils.getCompareMoney(servicePackageBean)) || CloudUtils.isFreeTrial(servicePackageBean)) {
            binding.layoutDiscount.visibility = View.VISIBLE
            val str = if (CloudUtils.isFreeTrial(servicePackageBean)) {
                CommonUtils.getFreeTrialStr(this, servicePackageBean) //免费试用
            } else {
                // Shows money minus discountMoney, so money 10 with discount 3 gives the currency
                // symbol, 7 and the unit.
                servicePackageBean.currencySymbol + (servicePackageBean.money).subtract(servicePackageBean.discountMoney) + payUnit //实际要付款的
            }
            binding.tvPriceDiscount.text = str
        } else {
            binding.layoutDiscount.visibility = View.GONE
        }
        // A package binding 10 devices shows its raw name; otherwise realServicePackageType 2,
        // then 1, selects a formatter, and any other type uses the general formatter.
        if (servicePackageBean.bindDeviceNum == 10) {
            binding.tvPackageInfo.text = servicePackageBean.packageName
        } else if (viewModel.realServicePackageType == 2) {
            binding.tvPackageInfo.text = CommonUtils.formatPackageInfo4g(this, servicePackageBean)
        } else if (viewModel.realServicePackageType == 1) {
            binding.tvPackageInfo.text = CommonUtils.formatPackageInfoAi(this, servicePackageBean)
        } else {
            binding.tvPackageInfo.text = CommonUtils.formatPackageInfo(this, servicePackageBean)
        }

    }

}
