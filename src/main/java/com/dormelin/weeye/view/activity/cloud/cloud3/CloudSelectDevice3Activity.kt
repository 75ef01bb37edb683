/*
 * Lets the user choose which cameras a cloud service package is bound to, shows the resulting
 * price and starts payment. onCreate runs initData, then initView, then records an enter event.
 * initView asks the view model for bindable devices and observes canBindDeviceData, which fills
 * itemList and checks a default device. A list load, an item click or the ten-device toggle all
 * end the same way: the adapter's checked devices are copied into viewModel.selectedDevice,
 * payType is reset to defaultPayType, checkPackage2 runs, and showSelectedPrice renders the
 * package. The ten-device card offers a package that checks the first ten devices and disables the
 * rest.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.fenrofen.sdk.bean.ServicePackageBean
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectDevice2Binding
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.cloud2.SelectDeviceAdapter

import java.util.Locale

/**
 * 选择绑定到套餐的设备
 */
class CloudSelectDevice3Activity : BasePay3Activity() {
    /**
     * Read only in finish, which records a discount-device back event only when this is above 0.
     */
    private var functionType = 0
    private lateinit var binding: ActivityCloudSelectDevice2Binding
    private lateinit var adapterSelectDevice: SelectDeviceAdapter
    /**
     * The same list instance is passed to SelectDeviceAdapter in initDeviceList. The observer
     * clears and refills it in place, and checkDefaultDevice and the ten-device toggle set isCheck
     * on its entries directly before calling notifyDataSetChanged.
     */
    private val itemList: MutableList<CameraInfo> = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectDevice2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs after initData and reads view model fields such as servicePackageType,
        // payType and realPackageBean.
        initData()
        initView()
        // The same package id, name, meal type, sale id and trailing 2 are passed to
        // recordClickPay and recordClick10Device.
        EventRecorder.recordEnterSelectDevice(
            viewModel.realServicePackageType,
            viewModel.currentPackageBean?.id,
            viewModel.currentPackageBean?.packageName,
            viewModel.selectedMealType,
            viewModel.currentPackageBean?.saleId,
            2
        )
    }

    /**
     * These four getters hand the layout's single user-policy row to BasePay3Activity.
     */
    override fun getCbxUserPolicy(): CheckBox {
        return binding.cbxUserPolicy
    }

    override fun getTvUserPolicy(): TextView {
        return binding.tvUserPolicy
    }

    override fun getLayoutUserPolicy(): View {
        return binding.layoutUserPolicy
    }

    override fun getTvPrivacyAgreement(): TextView {
        return binding.tvPrivacyAgreement
    }

    /**
     * This layout has no second agreement row, so all four second-row getters return null.
     */
    override fun getCbxUserPolicy2(): CheckBox? {
        return null
    }

    override fun getTvUserPolicy2(): TextView? {
        return null
    }

    override fun getLayoutUserPolicy2(): View? {
        return null
    }

    override fun getTvPrivacyAgreement2(): TextView? {
        return null
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_service_bind_select_device)
        // The button stays disabled until a loaded list gives checkDefaultDevice a device to
        // check.
        binding.btnSubscribe.isEnabled = false
        viewModel.resetPayType()
        // The card is built here from the current view model data and built again at the end of a
        // non-empty load, after payType has been reset.
        initTenDevicesView()
        initDeviceList()
        initUserAgreement()
        showSelectedPrice(viewModel.realPackageBean)
        // The loading indicator is dismissed by the observer below on the first non-null result,
        // whether it succeeded or failed.
        showLoading()
        viewModel.getCanBindDeviceList("", 0)
        // A null value returns early. At the end, the observer posts null, so a result that
        // LiveData delivers again when the observer becomes active later hits the null guard and
        // is not applied twice.
        viewModel.canBindDeviceData.observe(
            this
        ) label2@{ data: BaseData<ServiceDeviceCanBePurchased>? ->
            if (data == null) {
                return@label2
            }
            dismissLoading()
            if (data.isSuccess) {
                val devices: List<CameraInfo> =
                    viewModel.filterDevices(data.data?.deviceList)
                if (devices.size > 0) {
                    binding.layoutEmpty.visibility = View.GONE
                    itemList.clear()
                    itemList.addAll(devices)
                    // Default checks are set before notifyDataSetChanged so the first drawn list
                    // already shows them.
                    checkDefaultDevice()
                    adapterSelectDevice.notifyDataSetChanged()

                    showSelectDeviceNumber()
                    // After a load, these steps copy the checked devices and device count into the
                    // view model, restore the default pay type, and recompute and show the package
                    // price.
                    viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
                    viewModel.devNum = viewModel.selectedDevice.size
                    viewModel.payType = viewModel.defaultPayType
                    viewModel.checkPackage2()
                    showSelectedPrice(viewModel.realPackageBean)
                    initTenDevicesView()
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    if (CommonFunction.SOURCEAPP == 75) {
                        val tvNoDevice: TextView = findViewById(R.id.tv_no_device)
                        tvNoDevice.text = "No devices available for Cloud plan"
                    }
                }
            } else {
                // On failure, only an error toast is shown, and itemList and the empty layout keep
                // their previous state.
                showErrorToast(data.code)
            }
            viewModel.canBindDeviceData.postValue(null)
        }
        // Tapping the empty state opens the add-device flow. When isFenrofen is true, it always
        // opens AddSeriesTypeActivity. Otherwise, the isArentiOldAdd flag chooses between the
        // server-based screen and that same activity.
        binding.layoutEmpty.setOnClickListener {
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

        binding.btnSubscribe.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // A tap with no checked device does nothing, not even the pay event.
            if (adapterSelectDevice.getCheckDevice().size <= 0) {
                return@setOnClickListener
            }
            EventRecorder.recordClickPay(
                viewModel.realServicePackageType,
                viewModel.currentPackageBean?.id,
                viewModel.currentPackageBean?.packageName,
                viewModel.selectedMealType,
                viewModel.currentPackageBean?.saleId,
                2
            )
            // Only subscription purchases require the policy checkbox. If it is unchecked, a
            // confirm dialog with type 0 is shown instead of the pay dialog.
            if (viewModel.realSubscribe) {
                if (!binding.cbxUserPolicy.isChecked) {
                    val type = 0
                    showPayConfirmDialog(type)
                    return@setOnClickListener
                }
            }
            showPayDialog()
        }
    }

    /**
     * Runs after each item click, once the adapter has updated its own check state. It keeps the
     * count label, button state and price in step with the selection.
     */
    private val itemClickListener: SelectDeviceAdapter.ItemClickListener =
        object : SelectDeviceAdapter.ItemClickListener {
            override fun onClick(position: Int, cameraInfo: CameraInfo) {
                showSelectDeviceNumber()
                // showSelectedPrice below can still disable the button again if the recomputed
                // realPackageBean is null.
                binding.btnSubscribe.isEnabled = adapterSelectDevice.getCheckCount() > 0
                viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
                // devNum is kept equal to the number of checked devices before checkPackage2
                // recomputes the package.
                viewModel.devNum = viewModel.selectedDevice.size
                viewModel.payType = viewModel.defaultPayType
                viewModel.checkPackage2()
                showSelectedPrice(viewModel.realPackageBean)
            }
        }

    private fun initDeviceList() {
        adapterSelectDevice = SelectDeviceAdapter(this, itemList)
        adapterSelectDevice.buyServiceType = viewModel.servicePackageType
        adapterSelectDevice.setItemClickListener(itemClickListener)
        // Package type 2 caps selection at 3 devices here. Other types keep the adapter's own
        // limit until the ten-device toggle is switched off, which sets 5.
        if (viewModel.servicePackageType == 2) {
            adapterSelectDevice.setMaxSelect(3)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterSelectDevice
        showSelectDeviceNumber()
    }

    private fun showSelectDeviceNumber() {
        // Locale.CHINA fixes how %d is formatted. With 2 devices checked, the label ends in "(2)".
        binding.tvServiceDevice.text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_select_device_below) + "(%d)",
            adapterSelectDevice.getCheckCount()
        )
    }

    /**
     * With no preselected camera, only the first item is checked; for example, with 3 items, only
     * index 0 is checked. With a preselected camera, only items with a matching deviceID are
     * checked. If none match, nothing is checked and the button is disabled.
     */
    private fun checkDefaultDevice() {
        if (itemList.size > 0) {
            var checked = false
            if (viewModel.cameraInfo == null) {
                for ((i, _) in itemList.withIndex()) {
                    if (i == 0) {
                        itemList[0].isCheck = true
                        checked = true
                    } else {
                        itemList[i].isCheck = false
                    }
                }
            } else {
                for (item in itemList) {
                    val selected = viewModel.cameraInfo != null && item.deviceID == viewModel.cameraInfo?.deviceID
                    item.isCheck = selected
                    if (item.isCheck)
                        checked = true
                }
            }
            binding.btnSubscribe.isEnabled = checked
        } else {
            binding.btnSubscribe.isEnabled = false
        }
    }

    // 10台设备购买赠送的套餐展示及选中相关
    private fun initTenDevicesView() {
        // Without loaded service info, the ten-device card is hidden and none of its state is
        // touched.
        val servicePackageInfo = viewModel.serviceInfoData.value?.data
        if (servicePackageInfo == null) {
            binding.layoutCloud10.visibility = View.GONE
            return
        }
        // 根据viewModel.payType匹配十台设备对应的套餐
        val servicePackageBeanList: List<ServicePackageBean> =
            if (viewModel.servicePackageType == 2) {
                CloudUtils.matchDataPackage(
                    viewModel.serviceInfoData.value?.data!!,
                    viewModel.payType,
                    10,
                    viewModel.cloudType,
                    viewModel.aiType,
                    viewModel.selectedMealType,
                    viewModel.subscribe
                )
            } else {
                if (viewModel.isAiPackage) {
                    (CloudUtils.matchAiPackage(
                        viewModel.aiInfoData.value?.data!!,
                        viewModel.payType,
                        10,
                        viewModel.selectedMealType,
                        viewModel.subscribe
                    ))
                } else {
                    (CloudUtils.matchServicePackage(
                        viewModel.serviceInfoData.value?.data!!,
                        viewModel.payType,
                        10,
                        viewModel.selectedStorageType,
                        viewModel.aiType,
                        viewModel.storageTime,
                        viewModel.selectedMealType,
                        viewModel.subscribe
                    ))
                }
            }
        // With no matching ten-device package, the card is hidden and the toggle listener is not
        // set.
        if (servicePackageBeanList.isEmpty()) {
            binding.layoutCloud10.visibility = View.GONE
            return
        }
        if (viewModel.showBuyTenDeviceCard) {
            binding.layoutCloud10.visibility = View.VISIBLE
        } else
            binding.layoutCloud10.visibility = View.GONE
        // Each rebuild resets the toggle to off. The view's tag holds the on/off state that the
        // click listener reads.
        viewModel.isBuyTenDevice = false
        // Only the first matching package is priced and shown on the card.
        val curPackageBean = servicePackageBeanList[0]
        showTenDevicesPrice(curPackageBean) // 设置十台设备套餐的价格

        binding.ivTenDevicesCheck.tag = false
        binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_select)
        binding.ivTenDevicesCheck.setOnClickListener {
            // The tag is compared with true rather than cast, so a null or missing tag counts as
            // off.
            if (binding.ivTenDevicesCheck.tag == true) {
                binding.ivTenDevicesCheck.tag = false
                viewModel.isBuyTenDevice = false
                binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_select)
                // Switching off clears all checks, restores the default device and restores the
                // per-type limit of 3 or 5.
                adapterSelectDevice.resetAllDevice()
                checkDefaultDevice()
                if (viewModel.servicePackageType == 2) adapterSelectDevice.setMaxSelect(3) // 设置最多选取个数
                else adapterSelectDevice.setMaxSelect(5)
                adapterSelectDevice.notifyDataSetChanged()
                showSelectDeviceNumber()
                viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
                viewModel.payType = viewModel.defaultPayType
                viewModel.checkPackage2()
                showSelectedPrice(viewModel.realPackageBean)
            } else {
                // This is the device count shown in the confirm text. For example, 14 devices give
                // 10 and 6 devices give 6.
                val maxDevices = if (itemList.size > 10) 10 else itemList.size
                DialogUtils.showConfirmDialog5(this,
                    "",
                    String.format(
                        Locale.CHINA,
                        getString(R.string.service_confirm_subscribe_devices),
                        maxDevices.toString()
                    ),
                    "",
                    "",
                    { dialog, _ ->
                        EventRecorder.recordClick10Device(
                            viewModel.realServicePackageType,
                            viewModel.currentPackageBean?.id,
                            viewModel.currentPackageBean?.packageName,
                            viewModel.selectedMealType,
                            viewModel.currentPackageBean?.saleId,
                            2
                        )
                        dialog?.dismiss()
                        binding.ivTenDevicesCheck.tag = true
                        viewModel.isBuyTenDevice = true
                        binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_selected)
                        adapterSelectDevice.resetAllDevice()
                        // The first ten items are checked, and any beyond index 9 are disabled.
                        // For example, with 12 devices, indices 0 to 9 are checked and indices 10
                        // and 11 cannot be picked.
                        for ((i, _) in itemList.withIndex()) {
                            if (i < 10) itemList[i].isCheck = true
                            else itemList[i].setEnable(false) // 不可选取的设置
                        }
                        adapterSelectDevice.setMaxSelect(10) // 设置最多选取个数
                        adapterSelectDevice.notifyDataSetChanged() // 刷新列表
                        showSelectDeviceNumber()
                        binding.btnSubscribe.isEnabled = true
                        viewModel.selectedDevice = adapterSelectDevice.getCheckDevice().toMutableList()
                        viewModel.payType = viewModel.defaultPayType
                        viewModel.checkPackage2()
                        // The price shown is the ten-device package found above, not
                        // realPackageBean as recomputed by checkPackage2.
                        showSelectedPrice(curPackageBean)
                    }) { dialog, _ ->
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * The price text is currency symbol plus amount plus unit. The bold, 16sp, main-colour spans
     * run from the start up to the first "/". For example, "$9.99/mo" styles only "$9.99".
     */
    private fun showTenDevicesPrice(servicePackageBean: ServicePackageBean) { // 10台设备的套餐展示
        val unit = CloudUtils.getPayUnit(this, servicePackageBean)
        val originPrice =
            servicePackageBean.currencySymbol + CloudUtils.getPayMoney(servicePackageBean) + unit
        val originPriceSpan = SpannableStringBuilder(originPrice)
        originPriceSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        originPriceSpan.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(this, 16f)),
            0,
            originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        originPriceSpan.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.font_main)
            ), 0, originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvPricePayTen.text = originPriceSpan
        // The compare price is shown struck through only when getCompareMoney returns a non-empty
        // string. Otherwise, the compare view is hidden.
        if (CloudUtils.getCompareMoney(servicePackageBean) != "") {
            val comparePrice =
                servicePackageBean.currencySymbol + CloudUtils.getCompareMoney(servicePackageBean) + unit
            val compareSpan = SpannableStringBuilder(comparePrice)
            compareSpan.setSpan(
                StrikethroughSpan(), 0, comparePrice.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvPriceCompareTen.text = compareSpan
            binding.tvPriceCompareTen.visibility = View.VISIBLE
        } else binding.tvPriceCompareTen.visibility = View.GONE
    }

    private fun showSelectedPrice(servicePackageBean: ServicePackageBean?) {
        // With no package, both price fields show "--" and subscribing is disabled.
        if (servicePackageBean == null) {
            binding.btnSubscribe.isEnabled = false
            binding.tvPriceDiscount.text = "--"
            binding.tvPrice.text = "--"
            return
        }
        // The main price is styled the same way as in showTenDevicesPrice, with spans up to the
        // first "/".
        val unit = CloudUtils.getPayUnit(this, servicePackageBean)
        val originPrice =
            servicePackageBean.currencySymbol + CloudUtils.getPayMoney(servicePackageBean) + unit
        val originPriceSpan = SpannableStringBuilder(originPrice)
        originPriceSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        originPriceSpan.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(this, 16f)),
            0,
            originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        originPriceSpan.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.font_main)
            ), 0, originPrice.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvPrice.text = originPriceSpan
        // The discount row is hidden only when there is neither compare money nor a free trial.
        if (!StrUtil.isNotNull(CloudUtils.getCompareMoney(servicePackageBean)) && !CloudUtils.isFreeTrial(
                servicePackageBean)) {
            binding.layoutDiscount.visibility = View.GONE
        } else {
            binding.layoutDiscount.visibility = View.VISIBLE
            val freeStr: String
            // Free-trial text takes precedence. Otherwise, the row shows money minus
            // discountMoney; for example, 10.00 minus 2.00 shows the symbol, then 8.00, then the
            // unit.
            if (CloudUtils.isFreeTrial(servicePackageBean)) {
                freeStr = CommonUtils.getFreeTrialStr(this, servicePackageBean)
            } else {
                val dicountPrice =
                    servicePackageBean.currencySymbol + servicePackageBean.money.subtract(servicePackageBean.discountMoney) + unit
                freeStr = dicountPrice
            }
            binding.tvPriceDiscount.text = freeStr
        }
        if (servicePackageBean.bindDeviceNum == 10) { // 多台设备套餐
            binding.tvPackageInfo.text = getString(R.string.service_ten_devices_package)
        } else {
            if (viewModel.realServicePackageType == 2) {
                binding.tvPackageInfo.text =
                    CommonUtils.formatPackageInfo4g(this, servicePackageBean, viewModel.subscribe)
            } else if (viewModel.realServicePackageType == 1) {
                binding.tvPackageInfo.text = CommonUtils.formatPackageInfoAi(this, servicePackageBean)
            } else {
                binding.tvPackageInfo.text = CommonUtils.formatPackageInfo(this, servicePackageBean)
            }
        }
    }

    override fun finish() {
        // The back event is recorded before super.finish, so it runs on every finish while
        // functionType is above 0.
        if (functionType > 0) {
            EventRecorder.recordDiscountDeviceBack(viewModel.servicePackageType)
        }
        super.finish()
    }
}
