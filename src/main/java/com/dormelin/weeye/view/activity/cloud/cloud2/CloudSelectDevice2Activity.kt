/*
 * Lets the user pick which cameras a cloud-service package covers, shows the price that selection
 * yields, and carries the purchase through one of several pay types. initData reads the intent
 * extras into the shared view model, then initView requests the bindable devices; the list
 * observer, device taps and the ten-device toggle each push the checked devices into the view
 * model, call checkPackage2 and render realPackageBean. The subscribe button opens a bottom
 * payment dialog whose pay-type rows, agreement checkbox and embedded card WebView lead to an
 * order. Results come back through the createOrderData observer, the activity-result launcher, the
 * JavaScript bridge, the billing callback or a local broadcast, and end in dealPayResult or
 * paySuccess. The agreement flag lives in the view model and is mirrored into both the page
 * checkbox and the dialog checkbox.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvifen.module_add_device.view.AddSeriesTypeActivity
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.base.adapter.SelectYooMoneyAdapter
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.GooglePurchasesState
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.base.wechat.WechatPayManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.PaypalResData
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectDevice2Binding
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.CloudPaySuccessNewActivity
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import com.dormelin.weeye.view.activity.setting.CloudPayNewActivity
import com.dormelin.weeye.view.activity.setting.cloud_storage.PaypalCheckoutActivity
import com.fenrofen.base.view.adapter.SelectPaymentAdapter
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.schedule

class CloudSelectDevice2Activity : BaseActivity() {

    private lateinit var binding: ActivityCloudSelectDevice2Binding
    /**
     * Created in initDeviceList, which initView runs before the device-list observer is
     * registered, so the listeners below can rely on it being set.
     */
    private lateinit var adapterSelectDevice: SelectDeviceAdapter
    /**
     * Read from the "BuyServiceType" extra and 0 when absent; the value 2 limits the device list
     * to three checked entries.
     */
    private var buyServiceType = 0
    /**
     * Agreement checkbox inside the payment dialog, looked up again each time showPayDialog builds
     * a dialog; until then it is null, and the pay-button and card-order checks treat null as
     * nothing to confirm.
     */
    private var cbxUserPolicy: CheckBox? = null

    /**
     * Resolved lazily through ShareViewModelProvider, so its first use in initData creates or
     * fetches it; selection, pay type, prices and the agreement flag are kept here rather than in
     * the activity.
     */
    val viewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel2::class.java) }
    /**
     * Current payment dialog; showPayDialog returns early while it is showing and otherwise
     * replaces it with a fresh Dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Devices shown in the list; refilled only from a successful, non-empty canBindDeviceData
     * result, and the isCheck flags on its items are written before each adapter refresh.
     */
    private val itemList = mutableListOf<CameraInfo>()
    private var functionType = 0 // 功能类型：无0，来自折扣与优惠1
    private var fromDiscountBanner = false // 是否是来自折扣banner
    private var fromDiscountDialog = false // 是否是来自折扣弹框
    private var saleId = ""

    private var tvSymbolDialog: TextView? = null
    private var tvPriceDialog: TextView? = null
    /**
     * Card-payment page on the API server; initWebView appends the order mode, currency code and
     * client id as query parameters.
     */
    private var baseUrl = FenrofenSmartSdk.apiServer + "/html/paypalCardH5/dist/index.html"
    /**
     * Taken from the payment dialog layout in showPayDialog; dealPayItemClick, initWebView,
     * initButton and createCreditCardOrderImpl use it, so they may only run after a dialog has
     * been built.
     */
    lateinit var webView: WebView
    /**
     * Registered at most once, on the first pay-type-7 payment, and unregistered in onDestroy
     * through localBroadcastManager.
     */
    private var wechatPayBroadcastReceiver: WechatPayBroadcastReceiver? = null
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Third-party order id taken from a successful pay-type-7 order; the broadcast receiver
     * captures it on success, or closes it and resets it to empty on cancel or failure.
     */
    private var wechatOrderId = ""

    /**
     * initData must run before initView, because initView reads buyServiceType and the view
     * model's package type that initData sets from the extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectDevice2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this) //添加云上云下标识
        EventRecorder.recordEnterSelectDevice(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, 1)
    }

    override fun initData() {
        super.initData()
        // Each extra is read in its own block. With no extras bundle every field keeps its default
        // and setServicePackageType is not called; with a bundle missing a key, getInt and
        // getBoolean give 0 and false and getString falls back to "".
        intent.extras?.let {
            buyServiceType = it.getInt("BuyServiceType")
            viewModel.setServicePackageType(buyServiceType)
        }
        intent.extras?.let {
            functionType = it.getInt("functionType")
        }
        intent.extras?.let {
            saleId = it.getString("saleId", "")
        }
        intent.extras?.let {
            fromDiscountBanner = it.getBoolean("fromDiscountBanner")
        }
        intent.extras?.let {
            fromDiscountDialog = it.getBoolean("fromDiscountDialog")
        }

        // Billing connection and payment-row data are prepared once per activity; the callback
        // passed here receives every purchase update for this screen, and showPayDialog later
        // indexes viewModel.itemList, so it must hold the remembered position by then.
        viewModel.connectGooglePay(this, callback)
        viewModel.initPaymentData(this)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_service_bind_select_device)

        // Stays disabled until checkDefaultDevice, a device tap or the ten-device confirmation
        // enables it; showSelectedPrice disables it again whenever no package matches.
        binding.btnSubscribe.isEnabled = false
        viewModel.resetPayType()
        // Run now with no devices loaded and again after the list arrives; each run resets the
        // ten-device toggle to unticked.
        initTenDevicesView()
        initDeviceList()
        initUserAgreement()

        // Before any device data arrives realPackageBean may be null, in which case both price
        // fields show "--".
        showSelectedPrice(viewModel.realPackageBean)

        // A sale id is sent only when discounted buying is supported for this package type and its
        // discount info has activityType 1; otherwise the request gets an empty string. This local
        // value shadows the saleId field read from the extras.
        val saleId =  if (DiscountsUtils.supportDiscountsBuy(viewModel.getServicePackageType())
            && DiscountsUtils.getDiscountsInfo(viewModel.getServicePackageType())?.activityType == 1) {
            DiscountsUtils.getDiscountsSaleId(viewModel.getServicePackageType())
        } else {
            ""
        }
        showLoading()
        viewModel.getCanBindDeviceList(buyServiceType, saleId, 0)
        // Each emission ends the loading spinner. A successful, non-empty filtered list replaces
        // itemList, preselects a device and reruns the selection-to-price sequence; a successful
        // but empty list shows the empty layout; a failed result shows a toast for its code.
        viewModel.canBindDeviceData.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                val showList = viewModel.filterDevices(it.data?.deviceList)
                if (showList.size > 0) {
                    itemList.clear()
                    itemList.addAll(showList)
                    // The flags must be set before notifyDataSetChanged so the first draw already
                    // shows the default check, and before the selection is read back from the
                    // adapter below.
                    checkDefaultDevice()
                    adapterSelectDevice.notifyDataSetChanged()
                    showSelectDeviceNumber()

                    // Same order as in the tap listener: devices, then device count, then the
                    // default pay type, then checkPackage2, so the package lookup sees the new
                    // selection before realPackageBean is drawn.
                    viewModel.setSelectedDevice(adapterSelectDevice.getCheckDevice())
                    viewModel.setDevNum(viewModel.getSelectedDevice().size)
                    viewModel.setPayType(viewModel.defaultPayType)
                    viewModel.checkPackage2()
                    showSelectedPrice(viewModel.realPackageBean)
                    // Rebuilt once a selection exists, which also unticks the ten-device card and
                    // hides it if no ten-device package matches the current pay type and options.
                    initTenDevicesView()
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    // For SOURCEAPP 75 the empty-state text is replaced by a fixed English
                    // sentence instead of the string resource.
                    if (CommonFunction.SOURCEAPP == 75) {
                        findViewById<TextView>(R.id.tv_no_device).text = "No devices available for Cloud plan"
                    }

                }
            } else {
                showErrorToast(it.code)
            }
        }

        // Opens an add-device screen: AddSeriesTypeActivity when isFenrofen() is true; otherwise
        // AddSeriesTypeByServerActivity if isArentiOldAdd() is true, else AddSeriesTypeActivity.
        binding.layoutEmpty.setOnClickListener {
            if (CustomUiManager.isFenrofen()) {
                val intent = Intent()
                intent.setClass(this@CloudSelectDevice2Activity, AddSeriesTypeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                if (CustomUiManager.isArentiOldAdd()) {
                    intent.setClass(this@CloudSelectDevice2Activity, AddSeriesTypeByServerActivity::class.java)
                } else {
                    intent.setClass(this@CloudSelectDevice2Activity, AddSeriesTypeActivity::class.java)
                }
                startActivity(intent)
            }
        }

        // Ignores rapid repeats and empty selections. For a subscription package with the page
        // checkbox unticked it first shows the agreement dialog with type 0, whose agree button
        // ticks both checkboxes and then opens the payment dialog; otherwise the payment dialog
        // opens directly.
        binding.btnSubscribe.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            if (adapterSelectDevice.getCheckDevice().size <= 0) return@setOnClickListener
            EventRecorder.recordClickPay(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, 1)

            if (viewModel.getSubscribe()) { // 订阅须确认协议
                if (!binding.cbxUserPolicy.isChecked) {
                    showPayConfirmDialog(0)
                    return@setOnClickListener
                }
            }
            showPayDialog()
        }
    }

    /**
     * Type 2 gets a limit of three; other types keep whatever limit the adapter starts with until
     * the ten-device toggle changes it.
     */
    private fun initDeviceList() {
        adapterSelectDevice = SelectDeviceAdapter(this, itemList)
        adapterSelectDevice.buyServiceType = buyServiceType
        adapterSelectDevice.setItemClickListener(itemClickListener)
        if (buyServiceType == 2) {
            adapterSelectDevice.setMaxSelect(3)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterSelectDevice

        // Shows a count of 0 at this point, since itemList is still empty until the device-list
        // observer fills it.
        showSelectDeviceNumber()
    }

    /**
     * Each tap refreshes the counter, enables the subscribe button only while at least one device
     * is checked, and reruns the selection-to-price sequence so the shown price follows the device
     * count.
     */
    private val itemClickListener = object : SelectDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            showSelectDeviceNumber()
            binding.btnSubscribe.isEnabled = adapterSelectDevice.getCheckCount() > 0

            viewModel.setSelectedDevice(adapterSelectDevice.getCheckDevice())
            viewModel.setDevNum(viewModel.getSelectedDevice().size)
            viewModel.setPayType(viewModel.defaultPayType)
            viewModel.checkPackage2()
            showSelectedPrice(viewModel.realPackageBean)
        }
    }

    /**
     * The label resource is joined in front of "(%d)" and the whole string is used as the format
     * pattern, so a '%' inside the resource would be read as a format specifier. With 3 devices
     * checked the text ends in "(3)"; Locale.CHINA keeps the digit ASCII.
     */
    private fun showSelectDeviceNumber() {
        val count = adapterSelectDevice.getCheckCount()
        val strNumber = String.format(Locale.CHINA, getString(R.string.cloud_service_bind_select_device_num) +"(%d)", count)
        binding.tvServiceDevice.text = strNumber
    }

    /**
     * Without a preselected camera in the view model only the first item is checked, e.g. three
     * devices become [true, false, false]; with one, only the item whose deviceID matches is
     * checked, and none is if it is not in the list. The subscribe button is enabled whenever the
     * list is non-empty.
     */
    private fun checkDefaultDevice() {
        if (itemList.size > 0) {
            if (viewModel.getCameraInfo() == null) {
                itemList.forEachIndexed { index, cameraInfo ->
                    cameraInfo.isCheck = index == 0
                }
            } else {
                itemList.forEach {
                    it.isCheck = viewModel.getCameraInfo() != null && it.deviceID == viewModel.getCameraInfo()?.deviceID
                }
            }
            binding.btnSubscribe.isEnabled = true
        } else {
            binding.btnSubscribe.isEnabled = false
        }
    }

    /**
     * 购买主动套餐可绑定十个设备
     */
    private fun initTenDevicesView() {
        // Hides the ten-device card until service package info has loaded; the !! below relies on
        // this check.
        if (viewModel.serviceInfoData.value?.data == null) {
            binding.layoutCloud10.visibility = View.GONE
            return
        }
        val servicePackageInfo = viewModel.serviceInfoData.value?.data!!
        // Asks for packages with 10 bound devices that match the current pay type, storage type,
        // AI type, storage time, meal type and subscription flag; only the first match is used for
        // price and purchase.
        val servicePackageBeanList = CloudUtils.matchServicePackage(
            servicePackageInfo,  viewModel.getPayType(), 10,
            viewModel.getSelectedStorageType(), viewModel.aiType, viewModel.getStorageTime(),
            viewModel.getSelectedMealType(), viewModel.getSubscribe()
        )

        if (servicePackageBeanList.isEmpty()) {
            binding.layoutCloud10.visibility = View.GONE
            return
        }
        // Once a package matches, the card is visible only if showBuyTenDeviceCard is set, and the
        // view model's ten-device flag is cleared either way.
        binding.layoutCloud10.visibility = if (viewModel.showBuyTenDeviceCard) { View.VISIBLE } else { View.GONE }
        viewModel.setBuyTenDevice(false)
        val servicePackageBean = servicePackageBeanList[0]

        showTenDevicesPrice(servicePackageBean)
        // The view tag stores the toggle state as a Boolean; the click handler compares it with
        // true, so any other tag value counts as unticked.
        binding.ivTenDevicesCheck.tag = false
        binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_select)
        binding.ivTenDevicesCheck.setOnClickListener {
            // Unticking clears the adapter state through resetAllDevice, restores the default
            // device and the normal limit, then recomputes and shows the price from
            // realPackageBean.
            if (binding.ivTenDevicesCheck.tag == true) {
                binding.ivTenDevicesCheck.tag = false
                viewModel.setBuyTenDevice(false)
                binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_select)
                adapterSelectDevice.resetAllDevice()
                checkDefaultDevice()
                // Unticking restores the limit initDeviceList set: 3 for type 2, otherwise 5.
                if (buyServiceType == 2) adapterSelectDevice.setMaxSelect(3)
                else adapterSelectDevice.setMaxSelect(5)
                adapterSelectDevice.notifyDataSetChanged()
                showSelectDeviceNumber()

                viewModel.setSelectedDevice(adapterSelectDevice.getCheckDevice())
                viewModel.setPayType(viewModel.defaultPayType)
                viewModel.checkPackage2()
                showSelectedPrice(viewModel.realPackageBean)
            } else {
                // The prompt names how many devices will be covered, capped at ten: 14 devices
                // give 10, 4 give 4.
                var count = itemList.size
                if (count > 10) {
                    count = 10
                }
                val message = String.format(Locale.CHINA, getString(R.string.service_confirm_subscribe_devices), count.toString())
                // Confirming ticks the card, checks the first ten devices, disables the rest and
                // raises the limit to ten; the price shown is the matched ten-device package
                // itself, not realPackageBean. Cancelling only dismisses the prompt.
                DialogUtils.showConfirmDialog5(this, "", message, "", "", object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        EventRecorder.recordClick10Device(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, 1)
                        dialog?.dismiss()
                        binding.ivTenDevicesCheck.tag = true
                        viewModel.setBuyTenDevice(true)
                        binding.ivTenDevicesCheck.setImageResource(R.drawable.ic_mode_selected)
                        adapterSelectDevice.resetAllDevice()
                        // With 12 devices, indexes 0 to 9 become checked and indexes 10 and 11 are
                        // disabled.
                        itemList.forEachIndexed { index, cameraInfo ->
                            if (index < 10) {
                                cameraInfo.isCheck = true
                            } else {
                                cameraInfo.setEnable(false)
                            }
                        }
                        adapterSelectDevice.setMaxSelect(10)
                        adapterSelectDevice.notifyDataSetChanged()
                        showSelectDeviceNumber()
                        binding.btnSubscribe.isEnabled = true

                        viewModel.setSelectedDevice(adapterSelectDevice.getCheckDevice())
                        viewModel.setPayType(viewModel.defaultPayType)
                        viewModel.checkPackage2()
                        // servicePackageBean is the one captured when this listener was set up, so
                        // it reflects the pay type and options of the last initTenDevicesView run.
                        showSelectedPrice(servicePackageBean)
                    }
                }, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Bold, 16sp and main-colour spans run from the start of the text up to the first '/', so the
     * pay unit must contain one. With symbol "$", money "9.99" and unit "/mo" the styled part is
     * "$9.99".
     */
    private fun showTenDevicesPrice(servicePackageBean: ServicePackageBean) {
        val payUnit = CloudUtils.getPayUnit(this, servicePackageBean)
        val strMoney = servicePackageBean.currencySymbol + CloudUtils.getPayMoney(servicePackageBean) + payUnit
        val spannableString: Spannable = SpannableStringBuilder(strMoney)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DisplayUtil.sp2px(this, 16f)), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.font_main)), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvPricePayTen.text = spannableString

        // A struck-through comparison price is shown only when getCompareMoney returns a non-empty
        // string; it uses the same symbol and unit as the main price.
        if (CloudUtils.getCompareMoney(servicePackageBean) != "") {
            val compareMoney = servicePackageBean.currencySymbol + CloudUtils.getCompareMoney(servicePackageBean) + payUnit
            val compareSpannableString: Spannable = SpannableStringBuilder(compareMoney)
            compareSpannableString.setSpan(StrikethroughSpan(), 0, compareMoney.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.tvPriceCompareTen.text = compareSpannableString
            binding.tvPriceCompareTen.visibility = View.VISIBLE
        } else {
            binding.tvPriceCompareTen.visibility = View.GONE
        }
    }

    /**
     * A null package means no match for the current selection: the subscribe button is disabled
     * and both price fields show "--", while the discount layout and package text keep their
     * previous state.
     */
    private fun showSelectedPrice(servicePackageBean: ServicePackageBean?) {
        if (servicePackageBean == null) {
            binding.btnSubscribe.isEnabled = false
            binding.tvPriceDiscount.text = "--"
            binding.tvPrice.text = "--"
            return
        }
        val payUnit = CloudUtils.getPayUnit(this, servicePackageBean)
        val strMoney = servicePackageBean.currencySymbol + CloudUtils.getPayMoney(servicePackageBean) + payUnit
        val spannableString: Spannable = SpannableStringBuilder(strMoney)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DisplayUtil.sp2px(this, 16f)), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.font_main)), 0, strMoney.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvPrice.text = spannableString

        // The discount line appears for a comparison price or a free trial. A trial shows the
        // trial text; otherwise money minus discountMoney is printed, e.g. 12.00 minus 2.00 gives
        // "10.00" between symbol and unit.
        if (StrUtil.isNotNull(CloudUtils.getCompareMoney(servicePackageBean)) || CloudUtils.isFreeTrial(servicePackageBean)) {
            binding.layoutDiscount.visibility = View.VISIBLE
            val money = if (CloudUtils.isFreeTrial(servicePackageBean)) {
                CommonUtils.getFreeTrialStr(this, servicePackageBean)
            } else {
                servicePackageBean.currencySymbol + (servicePackageBean.money.subtract(servicePackageBean.discountMoney)) + payUnit
            }

            binding.tvPriceDiscount.text = money
        } else {
            binding.layoutDiscount.visibility = View.GONE
        }
        // A package bound to 10 devices gets the fixed ten-device label; any other count uses
        // formatPackageInfo.
        if (servicePackageBean.bindDeviceNum == 10) { // 10设备套餐
            binding.tvPackageInfo.text = getString(R.string.service_ten_devices_package)
        } else {
            binding.tvPackageInfo.text = CommonUtils.formatPackageInfo(this, servicePackageBean)
        }
    }

    /**
     * Sends the sale id and devices to the SDK's trial call. On success it reads result.serverTime
     * and result.mealType; if parsing throws, 0 and "" are passed on and the success dialog still
     * appears. Errors are shown as a request-description toast.
     */
    private fun trialDiscounts(saleId: String, deviceList: MutableList<CameraInfo>) {
        showLoading()
        FenrofenUser.getInstance().trialDiscounts(saleId, deviceList, object : IStringResultCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissLoading()
                showToast(CommonUtils.getRequestDesc(this@CloudSelectDevice2Activity, errorCode))
            }

            override fun onSuccess(result: String?) {
                dismissLoading()
                var expiredTime = 0
                var mealType = ""
                try {
                    val json = BaseJSONObject(result)
                    val resultObj = json.optBaseJSONObject("result")
                    expiredTime = resultObj.optInt("serverTime")
                    mealType = resultObj.optString("mealType")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val strExpiredTime = CommonUtils.formatServerTime(this@CloudSelectDevice2Activity, expiredTime, mealType)
                showTrialDialog(strExpiredTime)
            }
        })
    }

    /**
     * The time text fills the placeholder of the content string; tapping the only button dismisses
     * the dialog and finishes the activity.
     */
    private fun showTrialDialog(time: String) {
        val dialogContent = String.format(getString(R.string.com_discount_free_get_dialog_content), time)
        DialogUtils.showConfirmDialog4(
            this,
            getString(R.string.traffic_get_success),
            dialogContent,
            getString(R.string.com_i_see),
            object : DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg objects: String) {
                    dialog?.dismiss()
                    finish()
                }
            },
            null
        )
    }

    /**
     * Runs on every finish path, including after a successful payment and after the trial dialog,
     * not only on back navigation.
     */
    override fun finish() {
        if (functionType > 0) { // 上报返回埋点
            EventRecorder.recordDiscountDeviceBack(viewModel.getServicePackageType())
        }
        super.finish()
    }

    /**
     * Only request code 1000 with RESULT_OK is handled, disabling the subscribe button and
     * redrawing the list; the request code 40 started for pay type 1 has no branch here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1000) {
            binding.btnSubscribe.isEnabled = false
            adapterSelectDevice.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new dialog on every call unless one is already showing. webInit is cleared so the
     * card WebView of the new dialog is loaded again when card payment is chosen.
     */
    private fun showPayDialog() {
        if (dialog?.isShowing == true) return
        EventRecorder.recordShowPayDialog(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, 1)
        viewModel.webInit = false
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_select_payment_new)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        // These views belong to the new dialog; the package observer below writes the symbol and
        // price into them.
        tvSymbolDialog = dialog?.findViewById(R.id.tvSymbolDialog)
        tvPriceDialog = dialog?.findViewById(R.id.tvPriceDialog)

        val ivClose = dialog?.findViewById<ImageView>(R.id.iv_close)
        val btnPay = dialog?.findViewById<TextView>(R.id.btnPayDialog)
        val selectPaymentRecyclerView = dialog?.findViewById<RecyclerView>(R.id.recyclerViewPayment)

        // 用户协议 > 开通订阅时展示
        val layoutPolicy = dialog?.findViewById<View>(R.id.layout_user_policy)
        cbxUserPolicy = dialog?.findViewById(R.id.cbx_user_policy)
        val tvPolicy = dialog?.findViewById<TextView>(R.id.tv_user_policy)
        // Only subscription packages show the agreement row. The dialog checkbox starts from the
        // view model flag and, when toggled while enabled, writes both the flag and the page
        // checkbox, so the two views agree.
        if (viewModel.getSubscribe()) {
            layoutPolicy?.visibility = View.VISIBLE
            cbxUserPolicy?.isChecked = viewModel.isCheckAgreement()
            cbxUserPolicy?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isEnabled) {
                    viewModel.setCheckAgreement(isChecked)
                    binding.cbxUserPolicy.isChecked = isChecked
                }
            }
            // Also re-binds the page checkbox listener and syncs it with the view model before
            // styling the dialog's policy text.
            initAgreementText2(tvPolicy!!)
        } else {
            layoutPolicy?.visibility = View.GONE
        }

        // The WebView lives in the dialog layout, so it is replaced whenever a new dialog is
        // built.
        webView = dialog!!.findViewById(R.id.web_view)

        val selectPaymentAdapter = SelectPaymentAdapter(this@CloudSelectDevice2Activity, viewModel.itemList)
        selectPaymentRecyclerView?.adapter = selectPaymentAdapter
        selectPaymentRecyclerView?.layoutManager = LinearLayoutManager(this)
        // Highlights the remembered row; the same index reads viewModel.itemList below, so it must
        // lie within that list.
        selectPaymentAdapter.checkItem(viewModel.getSelectedPaymentPosition())

        // If the pay type in the view model differs from the highlighted row, the row's click
        // handling is applied so pay type, pay tag and WebView visibility match what the user
        // sees.
        if (viewModel.getPayType() != viewModel.itemList[viewModel.getSelectedPaymentPosition()].type) {
            dealPayItemClick(viewModel.getSelectedPaymentPosition())
        }

        selectPaymentAdapter.setItemClickListener { position ->
            dealPayItemClick(position)
        }

        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }

        // The remembered pay type then overrides the current one and the package is recomputed
        // before the price is read; a free trial shows "0.00", and the pay button stays disabled
        // while the price is "--".
        viewModel.setPayType(viewModel.getRememberPayType())
        viewModel.checkPackage2()
        tvSymbolDialog?.text = viewModel.currencySymbol
        tvPriceDialog?.text = if (viewModel.isFreeTrial()) {
            "0.00"
        } else {
            viewModel.currentPrice
        }
        btnPay?.isEnabled = viewModel.currentPrice != "--"
        // Keeps symbol, price and pay-button state in step whenever the view model publishes a new
        // current package.
        viewModel.getCurrentPackageBeanData().observe(this@CloudSelectDevice2Activity) {
            tvSymbolDialog?.text = viewModel.currencySymbol
            tvPriceDialog?.text = if (viewModel.isFreeTrial()) {
                "0.00"
            } else {
                viewModel.currentPrice
            }
            btnPay?.isEnabled = viewModel.currentPrice != "--"
        }

        // Handles the order made by createPaymentOrder. Pay type 7 reads the payment fields from
        // the JSON, keeps thirdOrderId for the receiver and hands the rest to
        // WechatPayManager.toWechatPay; pay type 2 or 6 with an http URL opens
        // PaypalCheckoutActivity through launcher. A failure shows a specific toast for pay type 2
        // with code 1241, else a generic one.
        viewModel.createOrderData.observe(this@CloudSelectDevice2Activity) {
            // Null is written back after each handled value, so an observer added by a later
            // dialog first receives null and ignores it instead of replaying the old order.
            if (it == null) return@observe
            dismissLoading()
            if (it.isSuccess) {
                if (viewModel.getPayType() == 7) {
                    WechatPayManager.init(this@CloudSelectDevice2Activity)
                    val json = BaseJSONObject(it.data)
                    wechatOrderId = json.optString("thirdOrderId")
                    val partnerId = json.optString("partnerId")
                    val prepayId = json.optString("prepayId")
                    val nonceStr = json.optString("noncestr")
                    val timeStamp = json.optLong("timeStamp")
                    val sign = json.optString("sign")
                    WechatPayManager.toWechatPay(partnerId, prepayId, nonceStr, timeStamp, sign)
                } else if ((viewModel.getPayType() == 2 || viewModel.getPayType() == 6) && !TextUtils.isEmpty(it.data) && it.data!!.startsWith("http")) {
                    val intent = Intent(this, PaypalCheckoutActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("url", it.data)
                    bundle.putInt("payType", viewModel.getPayType())
                    bundle.putBoolean("subscribe", viewModel.realPackageBean?.isSubscribe == true)
                    bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                    bundle.putString("saleId", viewModel.saleId)
                    bundle.putString("mealType", viewModel.getSelectedMealType())
                    bundle.putString("saleCouponId", viewModel.saleCouponId)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                }
                // Recorded after every successful order, whatever the pay type.
                EventRecorder.recordStartPay(CommonUtils.formatDeviceId(viewModel.idList), "", viewModel.realPackageBean?.id, viewModel.getSelectedMealType(), viewModel.getPayType(), )
            } else {
                if (viewModel.getPayType() == 2 && it.code == 1241) {
                    showToast(R.string.error_1241)
                } else {
                    showToast(R.string.apple_pay_create_order_failed)
                }
            }
            viewModel.createOrderData.value = null
        }

        // Guarded against repeats. For subscriptions an unticked dialog checkbox shows the
        // agreement dialog with type 1, which on agreement ticks both checkboxes and runs
        // dealPayBtnClick; a null checkbox skips this check.
        btnPay?.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            EventRecorder.recordPayDialogClickPay(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, viewModel.getPayType(),1)

            if (viewModel.getSubscribe()) { // 订阅须确认协议
                if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                    showPayConfirmDialog(1)
                    return@setOnClickListener
                }
            }
            dealPayBtnClick()
        }

        // Anchors the dialog to the bottom edge at full width and content height, using the
        // mystyle animation.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.y = 0
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.mystyle)

        // When the remembered method is card payment under pay type 2, the card page starts
        // loading at once; initButton hides the spinner when the page reports buttonInit.
        if (viewModel.getPayType() == 2 && viewModel.payTag == "CREDIT_CARD") {
            showLoading()
            initWebView()
        }
    }

    /**
     * Stores the row as both the current and the remembered pay type, recomputes the package, and
     * toggles the card WebView: a CREDIT_CARD row shows it and loads the page only if webInit is
     * still false for this dialog; any other row hides it and clears payTag.
     */
    private fun dealPayItemClick(position: Int) {
        Log.i("tag", "setItemClickListener--")
        viewModel.setSelectedPaymentPosition(position)
        viewModel.setPayType(viewModel.itemList[position].type)
        viewModel.setRememberPayType(viewModel.itemList[position].type)
        viewModel.checkPackage2()
        if (viewModel.itemList[position].tag == "CREDIT_CARD") {
            viewModel.payTag = "CREDIT_CARD"
            if (viewModel.webInit) {
                webView.visibility = View.VISIBLE
            } else {
                showLoading()
                webView.visibility = View.VISIBLE
                initWebView()
            }
        } else {
            viewModel.payTag = ""
            webView.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the pay type; types without a branch do nothing. Types 3, 7, 6 and 2 start the
     * spinner and dismiss the dialog, and their results reach the billing callback or the
     * createOrderData observer. Type 2 in card mode does nothing here, since the WebView form
     * creates that order through the bridge.
     */
    private fun dealPayBtnClick() {
        when (viewModel.getPayType()) {
            3 -> { // Google Pay
                // A subscription package whose subState is 1 is refused with a toast before any
                // billing flow starts.
                if (viewModel.realPackageBean != null && viewModel.realPackageBean!!.isSubscribe) {
                    if (viewModel.realPackageBean != null && viewModel.realPackageBean!!.subState == 1) {
                        showToast(getString(R.string.apple_pay_subscription_exist))
                        return
                    }
                }
                showLoading()
                viewModel.queryAndLaunchGooglePay(this@CloudSelectDevice2Activity, launchBillingCallback)
                dialog?.dismiss()
            }
            7 -> { // 微信支付
                showLoading()
                // The receiver is registered before the order is requested, so it is listening
                // before the payment can report back.
                initWechatPayBroadcastReceiver()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
            6 -> {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
            2 -> { // Paypal
                if (viewModel.payTag != "CREDIT_CARD") {
                    if (viewModel.parameterEmpty()) finish()
                    showLoading()
                    viewModel.createPaymentOrder()
                    dialog?.dismiss()
                }
            }
            1 -> { // 支付宝 > 原生
                // Pay type 1 hands off to CloudPayNewActivity with the device ids, package, price
                // and sale data; bindDeviceNum falls back to 1 and the symbol to "".
                val intent = Intent()
                intent.setClass(this@CloudSelectDevice2Activity, CloudPayNewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("CameraInfo", viewModel.getCameraInfo())
                // The cast requires idList to be a java.util.ArrayList at runtime.
                bundle.putStringArrayList("deviceIdList", viewModel.idList as ArrayList<String>)
                bundle.putString("packageId", viewModel.realPackageBean?.id.toString())
                bundle.putString("deviceId", viewModel.getCameraInfo()?.deviceID)
                bundle.putString("mealType", viewModel.getSelectedMealType())
                bundle.putString("uuid", viewModel.getUuid())
                bundle.putInt("quantity", 1)
                bundle.putString("money", viewModel.currentPrice)
                bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                bundle.putInt("bindDeviceNum", viewModel.realPackageBean?.bindDeviceNum ?: 1)
                val currencySymbol = viewModel.realPackageBean?.currencySymbol ?: ""
                bundle.putString("currencySymbol", currencySymbol)
                bundle.putInt("PayType", 1)
                bundle.putInt("newSuccess", 1)
                bundle.putString("saleId", viewModel.saleId)
                intent.putExtras(bundle)
                // Joins package id, "--", symbol and price: package 25 with "$" and "9.99" gives
                // "25--$9.99"; a null package gives "null--9.99".
                val orderDesc = viewModel.realPackageBean?.id.toString() + "--" + currencySymbol + viewModel.currentPrice
                EventRecorder.recordActionPayCloudStorageOrder("alipay", orderDesc, (viewModel.realPackageBean?.bindDeviceNum ?: 1).toString(), "unknown")
                // Started with request code 40.
                startActivityForResult(intent, 40)
                dialog?.dismiss()
            }
        }
    }

    /**
     * Subscription packages show the agreement checkbox row and hide the plain privacy link; other
     * packages do the reverse.
     */
    private fun initUserAgreement() {
        initAgreementText() // 隐私协议
        observeGetUrl() // 用户协议
        // 已阅读并同意
        initAgreementText2(binding.tvUserPolicy)
        if (viewModel.getSubscribe()) {
            binding.layoutUserPolicy.visibility = View.VISIBLE
            binding.tvPrivacyAgreement.visibility = View.GONE
        } else {
            binding.layoutUserPolicy.visibility = View.GONE
            binding.tvPrivacyAgreement.visibility = View.VISIBLE
        }
    }

    // 隐私协议
    private fun initAgreementText() {
        // Package type 1 opens an absolute page chosen by channel and language, with the channel
        // "google" always getting English; other types open a relative file name with mode 0,
        // checked in the order app name, channel, language. E.g. a non-google channel with zh
        // language and type 1 gets the _cn page.
        binding.tvPrivacyAgreement.setOnClickListener {
            val strChannel: String? = CommonUtils.getStringMateData("APP_STORE_CHANNEL", this)
            if (viewModel.getServicePackageType() == 1) {
                val url = if (strChannel == "google") {
                    FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                } else if (SdkUtils.getLangType(this) == "zh") {
                    FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                } else {
                    FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                }

                CommonWebViewActivity.createWebView(this, url, resources.getString(R.string.device_cloud_storage_desc_key), 1)
            } else {
                var url = "cloudedge_storage_server_en.html"
                if (AppUtil.getAppName(this) == "Arenti") {
                    url = "arenti_cloudedge_storage_server.html"
                } else if (strChannel == "google") {
                    url = "cloudedge_storage_server_en.html"
                } else if (SdkUtils.getLangType(this) == "zh") { //中文
                    url = "cloudedge_storage_server_zh.html"
                }

                CommonWebViewActivity.createWebView(this, url, resources.getString(R.string.device_cloud_storage_desc_key), 0)
            }
        }
    }

    /**
     * Agreeing sets the view model flag, ticks the page and dialog checkboxes, then resumes the
     * interrupted step by type. Declining only acts for type 2, reloading the card page with the
     * spinner shown. The trailing lambda styles the dialog's first view with initAgreementText2.
     */
    private fun showPayConfirmDialog(type: Int) { // 0=打开支付弹框 1=支付按钮 2=信用卡订单
        DialogUtils.showConfirmUserPolicyDialog(
            this@CloudSelectDevice2Activity,
            getString(R.string.com_confirmation_agreement),
            getString(R.string.user_automatic_deduction_protocol),
            getString(R.string.com_agree_pay),
            { dialog, which ->
                dialog?.dismiss()
                viewModel.setCheckAgreement(true)
                binding.cbxUserPolicy.isChecked = true
                cbxUserPolicy?.isChecked = true
                when(type) {
                    0 -> { showPayDialog() }
                    1 -> {
                        dealPayBtnClick()
                    }
                    2 -> {
                        createCreditCardOrder()
                    }
                }
            },
            { dialog, which ->
                dialog?.dismiss()
                if (type == 2) { //PAYPAL
                    showLoading()
                    initWebView()
                }
            }
        ) {
            initAgreementText2(it[0] as TextView)
        }
    }

    /**
     * Syncs the page checkbox with the view model, then builds the agreement sentence with its two
     * bracketed titles in the highlight colour and clickable. The formatted text is split at the
     * user-agreement title, and any text after the deduction title is dropped.
     */
    private fun initAgreementText2(textView: TextView) {
        binding.cbxUserPolicy.isChecked = viewModel.isCheckAgreement()
        binding.cbxUserPolicy.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isEnabled) {
                viewModel.setCheckAgreement(isChecked)
            }
        }

        val descSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_light))
        val redSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main))
        // With SOURCEAPP 39 and isLaxihub() false, the first inner branch runs and opens the local
        // agreement file; in every other case the agreement URL is requested and observeGetUrl
        // opens it once it arrives.
        val clickableUserSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(this@CloudSelectDevice2Activity, "userAgreement_EN.html", getString(R.string.com_user_agreement), 0)
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(this@CloudSelectDevice2Activity, "https://docs-one.example/terms/userAgreement.html", getString(R.string.com_user_agreement), 1)
                    } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                        CommonWebViewActivity.createWebView(this@CloudSelectDevice2Activity, "https://docs-two.example/common/app/userAgreement/39/zh/Agreement_zh.html", getString(R.string.com_user_agreement), 1)
                    } else {
                        CommonWebViewActivity.createWebView(this@CloudSelectDevice2Activity, "https://docs-three.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html", getString(R.string.com_user_agreement), 1)
                    }
                } else {
                    showLoading()
                    viewModel.getUserAgreement()
                }
            }
        }

        val clickableAutomaticSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CloudUtils.jumpToAgreement(this@CloudSelectDevice2Activity)
            }
        }

        val deductionProtocol = "《${getString(R.string.com_user_agreement)}》"
        val automaticDeduction = "《${getString(R.string.com_deduction_agreement)}》"
        val strAutomaticProtocol = getString(R.string.user_automatic_deduction_protocol)
        val strPolicy = String.format(strAutomaticProtocol, deductionProtocol, automaticDeduction)
        val code = strPolicy.split(deductionProtocol.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var code1 = ""
        var code2 = ""
        val spannableStringBuilder = SpannableStringBuilder()
        if (code.size == 1) {
            val code3 = code[0].split(automaticDeduction.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            code1 = code3[0]
            code2 = code3[1]
        } else {
            code1 = code[0]
            val code3 = code[1].split(automaticDeduction.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            code2 = code3[0]
        }

        // The append order builds the final text: lead-in, user title, middle text, deduction
        // title; each title gets the highlight colour plus its click span.
        setSpan(spannableStringBuilder, code1, descSpan)
        setSpan(spannableStringBuilder, deductionProtocol, redSpan, clickableUserSpan)
        setSpan(spannableStringBuilder, code2, descSpan)
        setSpan(spannableStringBuilder, automaticDeduction, redSpan, clickableAutomaticSpan)

        textView.movementMethod = LinkMovementMethod.getInstance() // 不加 spannable点击无效
        textView.text = spannableStringBuilder
    }

    /**
     * Opens the agreement page for each non-empty URL. Null is posted back afterwards so a later
     * observer starts from null; since postValue is asynchronous, that null arrives later and is
     * skipped by the guard.
     */
    private fun observeGetUrl() {
        viewModel.userAgreementData.observe(this) {
            if (it == null) return@observe
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                CommonWebViewActivity.createWebView(
                    this@CloudSelectDevice2Activity,
                    it,
                    getString(R.string.com_user_agreement),
                    1
                )
            }
            viewModel.userAgreementData.postValue(null)
        }
    }

    /**
     * Appends s and applies every given span over exactly the appended range; EXCLUSIVE_EXCLUSIVE
     * keeps text appended later from inheriting them. Appending "《U》" to "abc" covers 3 to 6.
     */
    private fun setSpan(sb: SpannableStringBuilder, s: String, vararg span: Any?) {
        val start = sb.toString().length
        val end = start + s.length
        sb.append(s)
        for (i in span) {
            sb.setSpan(i, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Tapping a row stores its tag as yooPayType; confirming the dialog creates the payment order
     * with the spinner shown.
     */
    private fun showYooMoneyDialog() {
        val yooMoneyAdapter = SelectYooMoneyAdapter(this, viewModel.yooMoneyList)
        yooMoneyAdapter.setItemClickListener { position ->
            viewModel.yooPayType = viewModel.yooMoneyList[position].tag
        }
        DialogUtils.showYooMoneyDialog(this, yooMoneyAdapter, object : DialogUtils.OnClickListener {
            override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                showLoading()
                viewModel.createPaymentOrder()
                dialog?.dismiss()
            }
        })
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK with extras is processed, reading "code" and
     * "msg"; cancelled results are ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            val data = it.data!!.extras
            if (data != null) {
                val code = data.getInt("code")
                val message = data.getString("msg")
                dealPayResult(data, code, message)
            }
        }
    }

    /**
     * Codes 1001 and 1213 store the message as the order number and go to paySuccess; 1212 shows a
     * review notice whose wording changes for pay type 6; 1240 and 1242 have their own texts, and
     * any other code gets the generic failure text. The two records at the end run for every code.
     */
    private fun dealPayResult(data: Bundle, code: Int, message: String?) {
        var toast = ""
        when (code) {
            1001, 1213 -> {
                viewModel.setCurrencyOrderNum(message)
                paySuccess(data)
            }
            1212 -> {
                toast = getString(R.string.pay_paypal_review)
                if (viewModel.getPayType() == 6) { // Ukassa
                    toast = toast.replace("Paypal", "yooMoney", true)
                }
                DialogUtils.showConfirmDialog(this, toast, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                    }
                })
            }
            1240 -> {
                toast = getString(R.string.error_1240)
                DialogUtils.showConfirmDialog(this, toast, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                    }
                })
            }
            1242 -> {
                toast = getString(R.string.error_1242)
                DialogUtils.showConfirmDialog(this, toast, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                    }
                })
            }
            else -> { // 失败
                toast = getString(R.string.apple_pay_payment_failed)
                DialogUtils.showConfirmDialog(this, toast, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                    }
                })
            }
        }
        EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel.idList), "", viewModel.realPackageBean?.id, viewModel.getSelectedMealType(), viewModel.getPayType(), code)
        EventRecorder.recordActionPayResultCloudStorage("$code $message", "paypal")
    }

    /**
     * runOnUiThread runs at once on the main thread and posts otherwise, so the dialogs below are
     * shown on the main thread whichever thread calls this.
     */
    private fun paySuccess(bundle: Bundle) {
        EventRecorder.recordPaySuccess(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, viewModel.getPayType(), 1)

        if (viewModel.getServicePackageType() == 2) { // 跳4G订阅成功页
            runOnUiThread {
                var toast = if (viewModel.getSubscribe()) getString(R.string.com_subscription_successful) else getString(R.string.com_pay_success)
                var tip = getString(R.string.com_traffic_pay_success_tip)
                // Cloud type 1 appends a second line to the tip.
                if (viewModel.getCloudType() == 1) {
                    tip += "\n" + getString(R.string.com_traffic_pay_success_tip_cloud_effective_info)
                }
                DialogUtils.showPay4gSuccessDialog(this, toast, tip) { dialog, which ->
                    dialog.dismiss()
                    bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                    bundle.putBoolean("openVideo", true)
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)

                    // The success page is returned as this activity's result instead of started
                    // when the camera's evt2 is above 0, it has a standard card or SHOW_6S_SWITCH
                    // is 1, and getRepurchaseCloudType() is 0; either way the activity finishes.
                    if ((viewModel.getCameraInfo()?.evt2?:0) > 0 && (SdkCacheUtil.getInstance().isStandardCard(viewModel.getCameraInfo()?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1) && viewModel.getRepurchaseCloudType() == 0) {
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        startActivity(intent)
                        finish()
                    }
                }
            }
        } else {
            runOnUiThread {
                // Package type 1 sets buyAi; if the camera has evt2 above 0 and a cloudStatus
                // other than 3, uploads are enabled in the view model.
                if (viewModel.getServicePackageType() == 1) {
                    CommonUtils.buyAi = true
                    if (viewModel.getCameraInfo() != null && viewModel.getCameraInfo()!!.evt2 > 0) {
                        when (viewModel.getCameraInfo()!!.cloudStatus) {
                            3 -> {
                            }
                            else -> {
                                viewModel.setUploadVideoEnable(true)
                            }
                        }
                    }
                }
                // For a free trial the spinner is cleared 5000 ms later from a Timer thread that
                // posts back to the UI thread; the dialog names the trial length, and confirming
                // opens the service list and clears the page markers without finishing this
                // activity here.
                if (CloudUtils.isFreeTrial(viewModel.realPackageBean)) { // 免费试用
                    Timer().schedule(5000) {
                        runOnUiThread { dismissLoading() }
                    }

                    val quantity = CommonUtils.getQuantity(viewModel.realPackageBean?.freeMealType, viewModel.realPackageBean?.freeMealQuantity)
                    val str = String.format(Locale.CHINA, getString(R.string.service_free_trial_7_days_cloud_ai_get_success), "$quantity")
                    DialogUtils.showConfirmDialog4_1(this, getString(R.string.traffic_get_success), str, "") { dialog, which ->
                        dialog?.dismiss()
                        val intent = Intent()
                        intent.setClass(this, CloudServiceListActivity::class.java)
                        startActivity(intent)
                        CloudUtils.clearCloudPage()
                    }
                } else {
                    // Paid packages carry the package type to the success page and close this
                    // screen.
                    bundle.putInt("servicePackageType", viewModel.getServicePackageType())
                    val intent = Intent(this, CloudPaySuccessNewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * 初始化webView
     */
    private fun initWebView() {
        // The WebView is made transparent so only the page's own content shows over the dialog.
        // Each call registers the bridge under the name NativeBridge, exposing
        // NativeAndroidBridgePaypalCallback to the page.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background.alpha = 0
        webView.webViewClient = object : WebViewClient() {}
        webView.addJavascriptInterface(NativeBridge(this), "NativeBridge")
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSettings: WebSettings = webView.settings // 设置支持javaScript脚本
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8" // 设置字符编码
        webSettings.setSupportZoom(false) // 不支持缩放
        webSettings.setBuiltInZoomControls(true) // 显示放大缩小
        webSettings.useWideViewPort = true // 自适应屏幕
        webSettings.loadWithOverviewMode = true // 自适应屏幕
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 开启https内加载http
        webSettings.domStorageEnabled = true
        // The query selects subscription or one-time order mode from getSubscribe() and adds
        // currencyCode and clientId from realPackageBean; with a null package both appear as the
        // text "null".
        val url = if (viewModel.getSubscribe()) {
            baseUrl + "?paypalType=subscription" + "&currency=" + viewModel.realPackageBean?.currencyCode + "&clientId=" + viewModel.realPackageBean?.clientId
        } else {
            baseUrl + "?paypalType=createOrder" + "&currency=" + viewModel.realPackageBean?.currencyCode + "&clientId=" + viewModel.realPackageBean?.clientId
        }

        Logger.i("tag", "--->WebView--initWebView--url" + url)
        webView.loadUrl(url)
    }

    /**
     * 用于Js调用android
     */
    class NativeBridge(val context: Context) {
        /**
         * WebView invokes this on a background thread, not the main thread. The JSON type picks
         * the action: buttonInit sizes the button strip, createOrder and createSubscription start
         * the card order, capture captures with the token, cancel and error show a toast and close
         * the dialog; other types are ignored. The context must be this activity for the casts.
         */
        @JavascriptInterface
        fun NativeAndroidBridgePaypalCallback(resData: String) {
            Logger.i("tag", "--->WebView--NativeAndroidBridgePaypalCallback--resData：" + resData)
            val resJsonData = GsonUtil.fromJson(resData, PaypalResData::class.java)
            when (resJsonData.type) {
                "buttonInit" -> {
                    (context as CloudSelectDevice2Activity).initButton(true, false)
                }
                "createOrder" -> {
                    (context as CloudSelectDevice2Activity).createCreditCardOrder()
                }
                "createSubscription" -> { // 创建订阅
                    (context as CloudSelectDevice2Activity).createCreditCardOrder()
                }
                "capture" -> { // 捕获信息
                    (context as CloudSelectDevice2Activity).captureCreditCardOrder(resJsonData.token)
                }
                "cancel" -> { // 取消
                    CommonUtils.showToast(context.getString(R.string.com_cancel))
                    (context as CloudSelectDevice2Activity).closeDialog()
                }
                "error" -> { // 错误
                    CommonUtils.showToast(context.getString(R.string.toast_fail))
                    (context as CloudSelectDevice2Activity).closeDialog()
                }
            }
        }
    }

    /**
     * Hides the spinner and the payment dialog when the card page cancels or fails.
     */
    private fun closeDialog() {
        dismissLoading()
        dialog?.dismiss()
    }

    /**
     * Marks the card page as loaded so later CREDIT_CARD taps in this dialog reuse it. The layout
     * change is posted to the WebView so it runs on the main thread even when the bridge calls
     * this. isOrder makes an opaque white full-size overlay for the card form; otherwise a
     * transparent 50dp strip with a 50dp bottom margin for subscriptions and 16dp otherwise.
     */
    private fun initButton(show: Boolean, isOrder: Boolean) {
        dismissLoading()
        viewModel.webInit = true
        webView.post {
            if (show) {
                webView.visibility = View.VISIBLE
                val layoutParams =
                    webView.layoutParams as ViewGroup.MarginLayoutParams
                if (isOrder) { // 创建订单使用window show
                    webView.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.bg_color_white,
                            null
                        )
                    )
                    webView.background.alpha = 255
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.setMargins(0, 0, 0, 0)
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = DisplayUtil.dpToPx(this, 50)
                    if (viewModel.getSubscribe()) {
                        layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 50))
                    } else {
                        layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 16))
                    }
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.background.alpha = 0
                }

                webView.layoutParams = layoutParams // 使布局参数生效
            } else {
                webView.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the WebView visible but only 1dp tall, with the same bottom margins and transparent
     * background as the strip mode.
     */
    private fun initButton() {
        webView.post {
            webView.visibility = View.VISIBLE
            val layoutParams =
                webView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DisplayUtil.dpToPx(this, 1)
            if (viewModel.getSubscribe()) {
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 50))
            } else {
                layoutParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(this, 16))
            }

            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.background.alpha = 0
            webView.layoutParams = layoutParams // 使布局参数生效
        }
    }

    /**
     * 创建信用卡订单
     */
    fun createCreditCardOrder() {
        // Called from the bridge on a background thread and from the agreement dialog. The event
        // records pay-type value 5. For a subscription with the dialog checkbox unticked, the
        // agreement dialog with type 2 is shown on the main thread and the order waits for
        // agreement.
        EventRecorder.recordPayDialogClickPay(viewModel.getServicePackageType(), viewModel.currentPackageBean?.id, viewModel.currentPackageBean?.packageName, viewModel.getSelectedMealType(), viewModel.currentPackageBean?.saleId, 5, 1)
        if (viewModel.getSubscribe()) { // 订阅须确认协议
            if (cbxUserPolicy != null && !cbxUserPolicy!!.isChecked) {
                runOnUiThread { // 切换回主线程
                    showPayConfirmDialog(2)
                }
                return
            }
        }
        createCreditCardOrderImpl()
    }

    /**
     * Creates the card order with quantity 1 and the view model's price, pay type, package,
     * devices, symbol and sale data. On success the id is wrapped as type orderId or
     * subscriptionId plus value, the WebView becomes the full overlay and the JSON goes to the
     * page's NativeBridgePaypalCallback; errors are only logged, leaving the dialog as it is.
     */
    private fun createCreditCardOrderImpl() {
        if (viewModel.parameterEmpty()) finish()
        showLoading()
        FenrofenUser.getInstance().createPaymentCreditCardOrder(
            viewModel.getServicePackageType(),
            viewModel.orderPrice,
            viewModel.getPayType(),
            1,
            viewModel.realPackageBean?.id,
            viewModel.idList,
            viewModel.realPackageBean?.currencySymbol,
            viewModel.getUuid(),
            viewModel.saleId,
            viewModel.saleCouponId,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    CommonUtils.recordFirebaseLog("createPaymentCreditCardOrder", "$errorCode; $errorMsg")
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onError：$errorCode")
                }

                override fun onSuccess(result: String?) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--onSuccess：$result")
                    val data = BaseJSONObject()
                    if (viewModel.getSubscribe()) {
                        data.put("type", "subscriptionId")
                    } else {
                        data.put("type", "orderId")
                    }
                    data.put("value", result)

                    val resData = data.toString()!!
                    Logger.i("tag", "--->WebView--createPaymentCreditCardOrder--data：$resData")
                    initButton(true, true)
                    // Order id ABC for a one-time order gives
                    // javascript:NativeBridgePaypalCallback('{"type":"orderId","value":"ABC"}').
                    webView.loadUrl("javascript:NativeBridgePaypalCallback('$resData')")
                }
            })
    }

    /**
     * 捕获信用卡支付订单
     * @param orderId String
     */
    private fun captureCreditCardOrder(orderId: String) {
        // Used for card captures and for completed pay-type-7 payments. Success is passed on as
        // code 1001 with the result as message, so dealPayResult runs paySuccess with an empty
        // bundle; errors pass their own code and message.
        showLoading()
        FenrofenUser.getInstance().capturePaymentOrder(
            viewModel.getServicePackageType(),
            orderId,
            viewModel.getPayType(),
            viewModel.saleId,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获成功：")
                    val bundle = Bundle()
                    dealPayResult(bundle, 1001, result)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                    Logger.i("tag", "--->WebView--capturePaymentOrder--捕获失败：")
                    val bundle = Bundle()
                    dealPayResult(bundle, errorCode, errorMsg)
                }
            })
    }

    /**
     * Purchase updates: PURCHASED and UNSPECIFIED_STATE are handed to handlePurchase with the
     * spinner shown; null and OTHERS show a failure toast, PENDING a raw state text and
     * USER_CANCELED a cancel toast.
     */
    private val callback = object : GooglePayCallback {

        override fun onPurchasesUpdated(resultCode: GooglePurchasesState?, purchase: GooglePurchase) {
            when (resultCode) {
                null -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
                GooglePurchasesState.OTHERS -> {
                    showToast(getString(R.string.apple_pay_payment_failed))
                }
                GooglePurchasesState.PURCHASED, GooglePurchasesState.UNSPECIFIED_STATE -> {
                    showLoading()
                    viewModel.handlePurchase(purchase)
                }
                GooglePurchasesState.PENDING -> {
                    showToast("Purchase.PurchaseState.PENDING")
                }
                GooglePurchasesState.USER_CANCELED -> {
                    showToast(getString(R.string.apple_pay_payment_cancelled))
                }
            }
        }

        // Takes the order number from GooglePayManager and shows success with an empty bundle.
        override fun onPaySuccess() { // 充值成功
            dismissLoading()
            viewModel.setCurrencyOrderNum(GooglePayManager.getInstance().currencyOrderNum)
            val bundle = Bundle()
            paySuccess(bundle)
        }

        override fun onPayFailed(code: Int) { // 充值失败
            dismissLoading()
            val toast = getString(R.string.apple_pay_payment_failed)
            DialogUtils.showConfirmDialog(this@CloudSelectDevice2Activity, toast, object :
                DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                    dialog?.dismiss()
                }
            })
            // This failure record passes productId where the other records pass id.
            EventRecorder.recordPayFailed(CommonUtils.formatDeviceId(viewModel.idList), "", viewModel.realPackageBean?.productId, viewModel.getSelectedMealType(), viewModel.getPayType(), code)
        }

        // 1203 reports an existing subscription and 1243 has its own text; all other codes get the
        // generic order-failure text.
        override fun onCreateOrderFailed(errorCode: Int, errorMsg: String) { // 创建订单失败
            dismissLoading()
            var toast = getString(R.string.apple_pay_create_order_failed)
            if (errorCode == 1203) {
                toast = getString(R.string.apple_pay_subscription_exist)
            } else if (errorCode == 1243) {
                toast = getString(R.string.error_1243)
            }
            DialogUtils.showConfirmDialog(this@CloudSelectDevice2Activity, toast, object :
                DialogUtils.OnClickListener {
                override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                    dialog?.dismiss()
                }
            })
        }

        // 1208 and 1209 pick their texts; any other code shows an empty message. Confirming sends
        // a global broadcast, not a local one, with msgId 1 and the exit action.
        override fun onRecovered(resultCode: Int) {
            dismissLoading()
            runOnUiThread {
                var toast = ""
                when (resultCode) {
                    1208 -> {
                        toast = getString(R.string.pay_subscription_valid_period)
                    }
                    1209 -> {
                        toast = getString(R.string.pay_subscription_restored)
                    }
                }
                DialogUtils.showConfirmDialog(this@CloudSelectDevice2Activity, toast, object : DialogUtils.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, vararg objects: String?) {
                        dialog?.dismiss()
                        val intent = Intent()
                        intent.putExtra("msgId", 1)
                        intent.action = "com.fenrofen.test.exit_app"
                        sendBroadcast(intent)
                    }
                })
            }
        }
    }

    /**
     * Both outcomes only hide the spinner started before launching billing; purchase results
     * arrive through callback.
     */
    private val launchBillingCallback = object : LaunchBillingCallback {

        override fun onSuccess() {
            dismissLoading()
        }

        override fun onFailed(errorCode: Int) {
            dismissLoading()
        }
    }

    /**
     * 微信支付回调
     */
    inner class WechatPayBroadcastReceiver : BroadcastReceiver() {
        /**
         * Code -2 means cancelled and 0 success, which captures the stored order; any other value
         * fails. Cancel and failure close the order and clear the id. A bundle without "code"
         * reads as 0 and is treated as success.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if ("fenrofen.user.wechart.pay" == intent.action) {
                val data = intent.extras
                if (data != null) {
                    when(data.getInt("code", 0)) {
                        -2 -> {
                            CommonUtils.showToast(context.getString(R.string.com_cancel))
                            viewModel.closeOrder(wechatOrderId)
                            wechatOrderId = ""
                        }
                        0 -> {
                            captureCreditCardOrder(wechatOrderId)
                        }
                        else -> {
                            CommonUtils.showToast(context.getString(R.string.toast_fail))
                            viewModel.closeOrder(wechatOrderId)
                            wechatOrderId = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers with LocalBroadcastManager at most once; localBroadcastManager is set only here,
     * so onDestroy unregisters only after a registration happened.
     */
    private fun initWechatPayBroadcastReceiver() {
        if (wechatPayBroadcastReceiver == null) {
            wechatPayBroadcastReceiver = WechatPayBroadcastReceiver()
            val intentFilter = IntentFilter("fenrofen.user.wechart.pay")
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager?.registerReceiver(
                wechatPayBroadcastReceiver as BroadcastReceiver,
                intentFilter
            )
        }
    }

    /**
     * Clears the pay type in the shared view model and drops this page's marker before
     * super.onDestroy; the receiver is unregistered afterwards if it was registered.
     */
    override fun onDestroy() {
        viewModel.resetPayType()
        CloudUtils.removeCloudPage(TAG) //删除云上云下标识

        super.onDestroy()
        wechatPayBroadcastReceiver?.let {
            localBroadcastManager?.unregisterReceiver(it)
        }
    }
}
