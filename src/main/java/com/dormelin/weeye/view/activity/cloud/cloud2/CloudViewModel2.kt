/*
 * Holds the state and server calls behind a cloud storage and 4G traffic package purchase flow.
 * Most selection values (service type, devices, pay type, storage type and time, meal type,
 * subscription) live in private MutableLiveData holders, read through getters that return a
 * default when unset. Loader methods call FenrofenUser or GooglePayManager and publish each result
 * or error as a BaseData in a public LiveData for the screen to observe. Package and device lists
 * should be loaded first, because supportPayType, initPaymentData, checkPackage2 and maxDevNum
 * read serviceInfoData and canBindDeviceData. After that, checkPackage2 picks the package, and
 * createPaymentOrder or queryAndLaunchGooglePay followed by handlePurchase pays for it.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.entity.app_bean.BaseData
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.base.google.GooglePayCallback
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.google.GooglePurchase
import com.fenrofen.base.google.LaunchBillingCallback
import com.fenrofen.base.google.QueryProductCallback
import com.fenrofen.base.google.QueryPurchasesCallback
import com.fenrofen.base.statistic.EventRecorder
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AllDeviceServiceInfo
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CloudCouponInfo
import com.fenrofen.sdk.bean.Hunting4gInfo
import com.fenrofen.sdk.bean.OrderStatus
import com.fenrofen.sdk.bean.ServiceDevice
import com.fenrofen.sdk.bean.ServiceDeviceCanBePurchased
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.bean.Traffic4gInfo
import com.fenrofen.sdk.bean.YooItemInfo
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.fenrofen.sdk.callback.ICanBindDeviceCallback
import com.fenrofen.sdk.callback.ICouponCallback
import com.fenrofen.sdk.callback.IHunting4gInfoCallback
import com.fenrofen.sdk.callback.IOrderStatusCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.IServiceDeviceListCallback
import com.fenrofen.sdk.callback.IServicePackageCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.AppConfigData
import com.dormelin.weeye.utils.AppConfigInfoManager
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Private MutableLiveData fields here mostly serve as value holders read back through .value, so
 * any getter called before its setter returns the fallback written next to it rather than null.
 */
class CloudViewModel2 : ViewModel() {

    // 1.流量套餐方式进入
    val trafficInfoData = MutableLiveData<BaseData<Traffic4gInfo>>()

    // 2.获取云存列表
    val serviceInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    /**
     * Set to false when the package request fails and to whether packageList is non-empty when it
     * succeeds; left unchanged when a successful response has a null packageList.
     */
    val enableNextData = MutableLiveData<Boolean>()

    /**
     * Carries the order string returned by createPaymentOrder, or a null payload with the SDK
     * error code and message.
     */
    val createOrderData = MutableLiveData<BaseData<String>>()
    val uploadVideoData = MutableLiveData<BaseData<Boolean>>()
    /**
     * When it holds a non-empty coupon, initPaymentData leaves out PayPal and credit card, and
     * queryAndLaunchGooglePay switches to the package's discountProductId.
     */
    val couponResult = MutableLiveData<CloudCouponInfo?>()

    // 7.取消Paypal订阅
    val cancelPaypalSubData = MutableLiveData<Boolean>()

    // 8.云存套餐服务中，获取支持的可绑定设备
    val canBindDeviceListData = MutableLiveData<BaseData<MutableList<ServiceDevice>>>()

    // 8.最新接口，云存套餐服务中，获取支持的可绑定设备
    val canBindDeviceData = MutableLiveData<BaseData<ServiceDeviceCanBePurchased>>()

    // 8.购买成功后，设备绑定云存套餐
    val bindDeviceData = MutableLiveData<BaseData<String>>()

    // 8.获取所有的设备服务列表
    val allServiceInfoData = MutableLiveData<BaseData<AllDeviceServiceInfo>>()

    // 8.激活码激活服务
    val requestActiveData = MutableLiveData<BaseData<Boolean>>()

    // 8.单设备订单重新绑定
    val oneDeviceOrderRebindData = MutableLiveData<BaseData<String>>()

    // 8.多设备订单重新绑定
    val multiDevicesOrderRebindData = MutableLiveData<BaseData<String>>()

    // 8.订单申请退款
    val orderRequestRefundData = MutableLiveData<BaseData<String>>()

    // 8.订单撤销退款
    val orderRevokeRefundData = MutableLiveData<BaseData<String>>()

    // 8.获取多设备订单的处理情况
    val orderDealStatusData = MutableLiveData<BaseData<MutableList<OrderStatus>>>()

    // 获取关联的用户协议信息
    val userAgreementData = MutableLiveData<String?>()

    // 跳转WebView界面
    var webInit = false

    // 是否来自优惠栏跳转套餐页面
    var fromDiscountBanner = false

    // 是否来自优惠套餐争取领取弹框
    var fromDiscountDialog = false

    // Coupon id.
    private val _saleCouponId = MutableLiveData<String>()

    /**
     * Empty string until set; getAllServerPackageInfo sends it unless noCoupon is true, and order
     * creation sends it only when the chosen package has a discount.
     */
    var saleCouponId: String
        get() = _saleCouponId.value ?: ""
        set(value) {
            _saleCouponId.value = value
        }

    private val _discountEndTime = MutableLiveData<Long>()

    /**
     * Returns 0 when no end time has been stored.
     */
    fun getDiscountEndTime() = _discountEndTime.value ?: 0L

    fun setDiscountEndTime(discountEndTime: Long) {
        _discountEndTime.value = discountEndTime
    }

    /**
     * Falls back to a fresh empty list when allServiceInfoData has no orders, so items added to
     * that fallback are not kept.
     */
    val serviceOrderList: MutableList<ServiceOrderInfo>
        get() = allServiceInfoData.value?.data?.orderList ?: ArrayList()

    /**
     * serviceBindDevice reads packageType from this value, and orderRequestRefund writes the
     * returned refund id into it.
     */
    val currentServiceInfoData = MutableLiveData<ServiceOrderInfo>()

    val currentServiceInfo: ServiceOrderInfo?
        get() = currentServiceInfoData.value

    private val _currencyOrderNum = MutableLiveData<String>()

    /**
     * Uses postValue, so a getCurrencyOrderNum call made straight after on the main thread can
     * still return the old number until the posted update runs; serviceBindDevice depends on this
     * value.
     */
    fun setCurrencyOrderNum(orderNum: String?) {
        _currencyOrderNum.postValue(orderNum)
    }

    fun getCurrencyOrderNum() = _currencyOrderNum.value

    // Payment items.
    val itemList = mutableListOf<BaseItemInfo>()

    /**
     * Equals the number of currently selected devices, so it is 0 when nothing is selected.
     */
    val minDevNum: Int
        get() = getSelectedDevice().size

    // 当前设备数量
    private var devNum = 1

    fun setDevNum(devNum: Int) {
        this.devNum = devNum
    }

    // 当前设备数量
    fun getDevNum() = if (isBuyTenDevice()) {
        10
    } else {
        devNum.run {
            if (this == 0) 1 else devNum
        }
    }

    // 云服务类型 0：基础云， 1：智能云， 2：4G流量包
    private val _servicePackageType = MutableLiveData<Int>()

    /**
     * Defaults to 0, the basic cloud type listed in the comment above.
     */
    fun getServicePackageType() = _servicePackageType.value ?: 0

    fun setServicePackageType(servicePackageType: Int) {
        _servicePackageType.value = servicePackageType
    }

    /**
     * True unless the loaded bindable-device data marks the order as a ten-device order, so it is
     * also true while that data is missing.
     */
    val showBuyTenDeviceCard: Boolean
        get() = !(canBindDeviceData.value?.data?.isTenOrder == true)

    private val _isBuyTenDevice = MutableLiveData<Boolean>()

    /**
     * Defaults to false; resetPayType also clears it back to false.
     */
    fun isBuyTenDevice() = _isBuyTenDevice.value ?: false

    fun setBuyTenDevice(buyTenDevice: Boolean) {
        _isBuyTenDevice.value = buyTenDevice
    }

    private val _aiType = MutableLiveData<Int>()

    /**
     * Defaults to 0; checkProperty copies it from a package, and filterDevices reads it to require
     * AI support for service type 0.
     */
    var aiType: Int
        get() = _aiType.value ?: 0
        set(aiType) {
            _aiType.value = aiType
        }

    private val _uuid = MutableLiveData<String>()

    /**
     * Empty string when unset; it is passed to every package, order, activation and traffic
     * request.
     */
    fun getUuid() = _uuid.value ?: ""

    fun setUuid(uuid: String) {
        _uuid.value = uuid
    }

    private val _cloudType = MutableLiveData<Int>()

    fun getCloudType() = _cloudType.value ?: 0

    fun setCloudType(cloudType: Int) {
        _cloudType.value = cloudType
    }

    // 是否为4g重新购买
    private val _repurchase4g = MutableLiveData<Boolean>()

    fun getRepurchase4g() = _repurchase4g.value ?: false

    fun setRepurchase4g(repurchase4g: Boolean) {
        _repurchase4g.value = repurchase4g
    }

    /**
     * True only when the current 4G package has a non-empty groupFlag; false while traffic info is
     * not loaded.
     */
    fun getRepurchaseSubscription() = trafficInfoData.value?.data?.currentPackageInfo?.groupFlag.isNullOrEmpty().not()

    /**
     * Whole days left until expiry, by integer division by 86,400,000 ms. Example: an expiry 8.5
     * days ahead gives 8, which is more than 7, so true; 7.9 days gives 7, so false. No traffic
     * data gives false.
     */
    fun getRepurchaseEnough(): Boolean {
        val day = trafficInfoData.value?.data?.currentPackageInfo?.run {
            (this.expireTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)
        }
        return day != null && day > 7
    }

    /**
     * Returns 0 when no current 4G package is loaded.
     */
    fun getRepurchaseCloudType() = trafficInfoData.value?.data?.currentPackageInfo?.cloudType ?: 0

    val countryCode: String
        get() = CommonUtils.getCountryCode()

    /**
     * Resolves to 0 for every country code.
     */
    private val defaultPaymentPosition: Int
        get() = if ("CN" == countryCode) 0 else 0

    private val _selectedPaymentPosition = MutableLiveData<Int>()

    fun setSelectedPaymentPosition(position: Int) {
        _selectedPaymentPosition.value = position
    }

    /**
     * Falls back to defaultPaymentPosition until a position is set.
     */
    fun getSelectedPaymentPosition() = _selectedPaymentPosition.value ?: defaultPaymentPosition

    /**
     * Example: CN gives 1. RU gives 6 when 6 is in neither unsupported list. For US with 2
     * unsupported it gives 3, and with 2 supported it gives 2. Worked out again on each read.
     */
    val defaultPayType: Int
        get() = if ("CN" == countryCode) 1 else if ("RU" == countryCode && supportPayType(6)) {
            6
        } else if (supportPayType(2)) {
            2
        } else 3

    private val _payType = MutableLiveData<Int>()

    fun setPayType(payType: Int) {
        _payType.value = payType
    }

    /**
     * Until setPayType is called, each read works out defaultPayType again, so the result can
     * change once package or bindable-device data arrives.
     */
    fun getPayType() = _payType.value ?: defaultPayType

    // YooMoney小分类的精确支付方式。
    var yooPayType: String = "bank_card"

    // 微信支付时 微信第三方分配给APP的唯一预约ID
    var payTag = ""

    private val _rememberPayType = MutableLiveData<Int>()

    fun setRememberPayType(payType: Int) {
        _rememberPayType.value = payType
    }

    /**
     * Follows the same fallback as getPayType when nothing has been remembered.
     */
    fun getRememberPayType() = _rememberPayType.value ?: defaultPayType

    /**
     * Restores pay type, remembered pay type, payment position and buy-ten to their defaults and
     * clears the WeChat tag; the default pay type is taken from whatever lists are loaded at the
     * moment of the call.
     */
    fun resetPayType() {
        _payType.value = defaultPayType
        _rememberPayType.value = defaultPayType
        payTag = ""
        _selectedPaymentPosition.value = defaultPaymentPosition
        _isBuyTenDevice.value = false
    }

    // 是否是点击设置页面进入购买套餐界面
    private val _formSetting = MutableLiveData<Boolean>()

    fun setFormSetting(formSetting: Boolean) {
        _formSetting.value = formSetting
    }

    fun getFormSetting() = _formSetting.value ?: false

    // 通过该数值判断从那个入口进入该界面的。默认值为6
    private val _from = MutableLiveData<Int>()

    /**
     * Returns 6 when no entry point has been set.
     */
    fun getFrom() = _from.value ?: 6

    fun setFrom(from: Int) {
        _from.value = from
    }

    private val _showGuid4g6s = MutableLiveData<Boolean>()

    fun setShowGuid4g6s(isShow: Boolean) {
        _showGuid4g6s.value = isShow
    }

    fun getShowGuid4g6s() = _showGuid4g6s.value ?: false

    // 当前云服务的设备
    private val _cameraInfo = MutableLiveData<CameraInfo>()

    fun getCameraInfo() = _cameraInfo.value

    fun setCameraInfo(cameraInfo: CameraInfo?) {
        _cameraInfo.value = cameraInfo
    }

    // 可支持可绑定的设备
    private val _selectedDevice = MutableLiveData<MutableList<CameraInfo>>()

    /**
     * Returns a new empty list when nothing is selected, so adding to that result does not change
     * the selection; use setSelectedDevice instead.
     */
    fun getSelectedDevice() = _selectedDevice.value ?: ArrayList()

    fun setSelectedDevice(selectedDevice: MutableList<CameraInfo>) {
        _selectedDevice.value = selectedDevice
    }

    /**
     * Rebuilt on every read from the selected devices' IDs in selection order; empty when nothing
     * is selected, which parameterEmpty checks.
     */
    val idList: ArrayList<String>
        get() {
            val idList = ArrayList<String>()
            getSelectedDevice().run {
                if (size > 0) {
                    for (i in this.indices) {
                        getSelectedDevice()[i].run {
                            idList.add(this.deviceID)
                        }
                    }
                }
            }
            return idList
        }

    // AI云服务下单默认选中所有，如果AI选中，则需要为单个设备并且为支持AI卡片，则自动选中ai卡片，否者需要用户手动选择AI卡片。
    val isAiItemAuto: Boolean
        get() = getSelectedDevice().run {
            if (size == 1) {
                val cai = this[0].cai
                if (TextUtils.isEmpty(cai)) {
                    val id = this[0].deviceID
                    val localCai = getLocalCai(if (id.isNullOrEmpty()) "" else id)
                    SdkUtils.supportArrayCapability(localCai)
                } else {
                    SdkUtils.supportArrayCapability(cai)
                }
            } else {
                false
            }
        }

    /**
     * 获取本地的cai值
     */
    fun getLocalCai(deviceId: String): String {
        Preference.getPreference().cacheDeviceList.forEach {
            if (deviceId == it.deviceID) {
                return it.cai
            }
        }
        return ""
    }

    // 是否显示续费服务
    fun showContinue(): Boolean {
        // Source app 131 never shows renewal. Neither do 4G cameras on the Fenrofen UI.
        if (CommonFunction.SOURCEAPP == 131) {
            return false
        }
        if (CustomUiManager.isFenrofen()) {
            getCameraInfo()?.let {
                if (DeviceType.is4GCamera(it.devTypeID)) {
                    return false
                }
            }
        }
        return if (getSelectedDevice().size <= 0) {
            false
        } else {
            var result = true
            for (cameraInfo in getSelectedDevice()) {
                if (!CloudUtils.showContinueService(cameraInfo)) {
                    result = false
                }
            }
            result && !isBuyTenDevice()
        }
    }

    // 是否显示智慧相册
    val showAlbum: Boolean
        get() = getSelectedDevice().size == 1 && getSelectedDevice()[0].alb != 0

    /**
     * True if any loaded package is an AI package (aiType 1) on a monthly ("M") plan whose device
     * count and pay type match the current getDevNum and getPayType; false while no package list
     * is loaded.
     */
    val showCloudAndAi: Boolean
        get() {
            serviceInfoData.value?.data?.packageList?.forEach {
                if (it.aiType == 1 && it.bindDeviceNum == getDevNum() && it.payType == getPayType() && it.mealType == "M") {
                    return true
                }
            }
            return false
        }

    // 下单需要填入的参数
    // 套餐的存储类型： 0-普通存储， 1-循环存储
    private val _selectedStorageType = MutableLiveData<Int>()

    fun getSelectedStorageType() = _selectedStorageType.value ?: 0

    fun setSelectedStorageType(selectedStorageType: Int) {
        _selectedStorageType.value = selectedStorageType
    }

    // 存储时间，天为单位（0，30，90）。4G流量套餐为流量天数。
    private val _storagetime = MutableLiveData<Int>()

    /**
     * Defaults to 30 days when unset.
     */
    fun getStorageTime() = _storagetime.value ?: 30

    fun setStorageTime(storagetime: Int) {
        _storagetime.value = storagetime
    }

    // 套餐类型： M表示月订阅, Y表示年订阅
    private val _selectedMealType = MutableLiveData<String>()

    /**
     * Defaults to yearly "Y" when unset.
     */
    fun getSelectedMealType() = _selectedMealType.value ?: "Y"

    fun setSelectedMealType(selectedMealType: String) {
        _selectedMealType.value = selectedMealType
    }

    private val _subscribe = MutableLiveData<Boolean>()

    /**
     * Defaults to subscription (true) when unset.
     */
    fun getSubscribe() = _subscribe.value ?: true

    fun setSubscribe(subscribe: Boolean) {
        _subscribe.value = subscribe
    }

    // 记录用户是否勾选了同意条款。如果点击了跳转到浏览器或者WebView。是需要在回来的时候记录的用户勾选了上次的值。
    private val _isCheckAgreement = MutableLiveData<Boolean>()

    fun isCheckAgreement() = _isCheckAgreement.value ?: false

    fun setCheckAgreement(isCheckAgreement: Boolean) {
        _isCheckAgreement.value = isCheckAgreement
    }

    private val _currentTabPosition = MutableLiveData<Int>()

    fun getCurrentTabPosition() = _currentTabPosition.value ?: 0

    fun setCurrentTabPosition(currentTabPosition: Int) {
        _currentTabPosition.value = currentTabPosition
    }

    private val _isFreeTrial = MutableLiveData<Boolean>()

    // Yoo Money support payment type.
    val yooMoneyList = ArrayList<YooItemInfo>()

    // Payment list.
    fun initPaymentData(context: Context) {
        itemList.clear()

        // Alipay, plus WeChat when the feature flag allows it, appears only when the pay type is 1
        // and 1 is supported; a pay type of 1 that is unsupported falls through to the other
        // branch.
        if (getPayType() == 1 && supportPayType(1)) {
            BaseItemInfo().run {
                setType(1)
                setName(context.getString(R.string.cloud_pay_ali))
                setIconRes(R.drawable.icon_payment_ali_pay)
                itemList.add(this)
            }
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1 && supportPayType(7)) {
                BaseItemInfo().run {
                    setType(7)
                    setName(context.getString(R.string.com_wechat_pay))
                    setIconRes(R.drawable.icon_payment_wechat_pay)
                    itemList.add(this)
                }
            }
        } else {
            // For RU only YooMoney is listed, and it is added without checking supportPayType.
            if ("RU" == countryCode) {
                BaseItemInfo().run {
                    setType(6)
                    setName("YooMoney")
                    setIconRes(R.drawable.icon_payment_yoo_money)
                    itemList.add(this)
                }
            } else {
                // Google Pay = 3
                if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
                    BaseItemInfo().run {
                        setType(3)
                        setName("Google Pay")
                        setIconRes(R.drawable.icon_payment_google_pay)
                        itemList.add(this)
                    }
                }
                // Coupon无法支持PayPal
                if (couponResult.value?.coupon.isNullOrEmpty()) {
                    // Paypal = 2
                    if (supportPayType(2)) {
                        BaseItemInfo().run {
                            setType(2)
                            setName("Paypal")
                            setIconRes(R.drawable.icon_payment_paypal)
                            itemList.add(this)
                        }
                    }
                    // Credit card = 5
                    if (supportPayType(5)) {
                        // The card entry carries type 2 like PayPal and is told apart only by its
                        // CREDIT_CARD tag, although it is shown only when 5 is supported.
                        BaseItemInfo().run {
                            setType(2)
                            setName(context.getString(R.string.cloud_storage_pay_credit_card))
                            setTag("CREDIT_CARD")
                            setIconRes(R.drawable.icon_payment_credit_card)
                            itemList.add(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads as (first list check ?: true) && (second list check ?: true): a pay type counts as
     * supported unless it appears in the package list's or the bindable-device list's
     * notSupportPayList, and a missing list counts as supporting everything.
     */
    private fun supportPayType(payType: Int) = serviceInfoData.value?.data?.notSupportPayList?.run {
        forEach {
            if (payType == it) {
                return@run false
            }
        }
        true
    } ?: true && canBindDeviceData.value?.data?.notSupportPayList?.run {
        forEach {
            if (payType == it) {
                return@run false
            }
        }
        true
    } ?: true

    // 套餐列表
    private val _currentPackageList = MutableLiveData<List<ServicePackageBean>>()
    /**
     * Created once on first read as two blank ServicePackageBean entries and cached in
     * _emptyPackageList; later reads return that same list.
     */
    val emptyPackageList: List<ServicePackageBean>
        get() {
            var list = _emptyPackageList.value
            if (list == null) {
                list = ArrayList<ServicePackageBean>().apply { add(ServicePackageBean()) }
                        .apply { add(ServicePackageBean()) }
                _emptyPackageList.value = list
            }
            return list!!
        }
    private val _emptyPackageList = MutableLiveData<List<ServicePackageBean>>()
    /**
     * The stored List is cast to MutableList on read; an unset value gives a fresh empty list that
     * is not stored.
     */
    var currentPackageList: MutableList<ServicePackageBean>
        get() = _currentPackageList.value as MutableList<ServicePackageBean>? ?: ArrayList()
        set(packageArrayList) {
            _currentPackageList.value = packageArrayList
        }

    // 默认选中的套餐
    private val currentPackageBeanData: MutableLiveData<ServicePackageBean> = MutableLiveData()

    /**
     * Exposes the holder itself so the screen can observe package selection; checkPackage2 writes
     * it.
     */
    fun getCurrentPackageBeanData(): MutableLiveData<ServicePackageBean> = currentPackageBeanData

    var currentPackageBean: ServicePackageBean?
        get() = currentPackageBeanData.value
        set(cloudPackageBean) {
            currentPackageBeanData.value = cloudPackageBean
        }

    private var currentTempPackageBean: ServicePackageBean? = null

    // 只用在界面中，Web界面中不使用，使用默认currentBean.
    private var currentDisPackageBean: ServicePackageBean? = null
    /**
     * A matched discount package set by matchDisBean takes priority over currentPackageBean for
     * price, currency, sale ID and order creation.
     */
    val realPackageBean: ServicePackageBean?
        get() = if (currentDisPackageBean == null) currentPackageBean else currentDisPackageBean

    // 当前套餐的货币符号
    val currencySymbol: String
        get() = realPackageBean?.currencySymbol ?: ""

    // 当前套餐的价格
    val currentPrice: String
        get() = realPackageBean?.let { CloudUtils.getPayMoney(it) } ?: "--"

    // 支付的价格，免费试用时为0
    val orderPrice: String
        get() = if (isFreeTrial()) "0" else currentPrice

    private val _hasFirstMonthFree = MutableLiveData<Boolean>()

    fun setHasFirstMonthFree(hasFirstMonthFree: Boolean) {
        _hasFirstMonthFree.value = hasFirstMonthFree
    }

    /**
     * Uses the explicitly set value when there is one; otherwise true only when the discount
     * package has packageProperty 1, so it is false when there is no discount package.
     */
    fun getHasFirstMonthFree(): Boolean = _hasFirstMonthFree.value
            ?: (currentDisPackageBean?.packageProperty == 1)

    fun setFreeTrial(isFreeTrial: Boolean) {
        _isFreeTrial.value = isFreeTrial
    }

    // 是否在免费试用期
    fun isFreeTrial(): Boolean {
        return CloudUtils.isFreeTrial(realPackageBean)
    }

    // 连接GooglePay
    fun connectGooglePay(context: Context, callback: GooglePayCallback?) {
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            GooglePayManager.getInstance().startConnection(context, callback)
        }
    }

    // 拉起GooglePay支付界面
    fun queryAndLaunchGooglePay(activity: Activity, callback: LaunchBillingCallback) {
        var productId = currentPackageBean?.productId?.lowercase(Locale.getDefault())
        var packageId = currentPackageBean?.id
        // 有Coupon的时候，使用优惠产品ID
        if (couponResult.value != null && couponResult.value?.coupon?.isNotEmpty() == true) {
            productId = currentPackageBean?.discountProductId?.lowercase(Locale.getDefault())
        }

        // 有Discount的时候，使用优惠产品ID与套餐PackageID
        if (currentDisPackageBean != null) {
            productId = currentDisPackageBean?.discountProductId
            packageId = currentDisPackageBean?.id
        }
        // Nothing is recorded or launched when realPackageBean is null. The offer token comes from
        // the package's couponSign, or an empty string, and the package ID is handed to the
        // manager after the launch call.
        realPackageBean?.run bean@{
            CommonUtils.formatDeviceId(idList).run {
                EventRecorder.recordStartPay(this, "", productId, getSelectedMealType(), 3)
                val offerToken = this@bean.couponSign ?: ""
                GooglePayManager.getInstance().queryAndLaunch(
                    activity, callback, productId,
                    this@bean.isSubscribe, false, offerToken
                )
                GooglePayManager.getInstance().setPackageId(packageId)
            }
        }
    }

    // 返回到GooglePay服务器的SaleID
    val saleId: String
        get() = realPackageBean?.saleId ?: ""

    /**
     * Logs to Firebase and returns true when no devices are selected, which tells the caller the
     * page cannot place an order.
     */
    fun parameterEmpty(): Boolean {
        if (idList.isEmpty()) {
            CommonUtils.recordFirebaseLog("createPaymentOrder", "The parameter is empty, close page")
            return true
        }
        return false
    }

    // 创建订单
    fun createPaymentOrder() {
        EventRecorder.recordActionPayCloudStorageOrder(
            "paypal",
            "${realPackageBean?.id}--${realPackageBean?.currencySymbol}$currentPrice", null, "unknown")
        EventRecorder.recordCreateOrder(
            CommonUtils.formatDeviceId(idList),
            "", realPackageBean?.id, getSelectedMealType(), getPayType())
        FenrofenUser.getInstance().run {
            createPaymentOrder(
                getServicePackageType(), orderPrice, getPayType(), 1,
                realPackageBean?.id, idList, realPackageBean?.currencySymbol, getUuid(),
                yooPayType, saleId, if (StrUtil.isNotNull(realPackageBean?.discount)) saleCouponId else "",
                object : IStringResultCallback {
                    override fun onSuccess(stringResult: String) {
                        // setValue, unlike the postValue calls elsewhere, requires this callback
                        // to run on the main thread.
                        createOrderData.setValue(BaseData<String>(stringResult))
                        EventRecorder.recordActionCreateOrderCloudStorage(
                            2,
                            "${realPackageBean?.id}--${realPackageBean?.currencySymbol}$currentPrice",
                            idList.toString(), 1001
                        )
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        CommonUtils.recordFirebaseLog(
                            "createPaymentOrder",
                            "$errorCode; $errorMsg"
                        )
                        createOrderData.setValue(BaseData<String>(null, errorCode, errorMsg))
                        EventRecorder.recordActionCreateOrderCloudStorage(
                            2,
                            "${realPackageBean?.id}--${realPackageBean?.currencySymbol}$currentPrice",
                            idList.toString(), errorCode
                        )
                        EventRecorder.recordCreateOrderFailed(
                            CommonUtils.formatDeviceId(idList), "",
                            realPackageBean?.id, getSelectedMealType(), getPayType(), errorCode
                        )
                    }
                })
        }
    }

    /**
     * Skipped when more than one device is selected. Errors are ignored, so couponResult keeps its
     * previous value on failure.
     */
    fun getCloudCouponInfo(context: Context) {
        if (getSelectedDevice().size > 1) return
        FenrofenUser.getInstance().getCloudCouponInfo(
            getServicePackageType(),
            getDeviceId(),
            object : ICouponCallback {
                override fun onSuccess(cloudCouponInfo: CloudCouponInfo?) {
                    couponResult.value = cloudCouponInfo
                }

                override fun onError(errorCode: Int, errorMsg: String?) {}
            }
        )
    }

    /**
     * Prefers the first selected device and falls back to the current camera; null when neither
     * exists.
     */
    private fun getDeviceId(): String? {
        return if (getSelectedDevice().size > 0) {
            getSelectedDevice()[0].deviceID
        } else {
            getCameraInfo()?.deviceID
        }
    }

    /**
     * Requests 4G traffic info for the current camera and publishes either the info or the error
     * in trafficInfoData.
     */
    fun get4gTrafficInfo() {
        FenrofenUser.getInstance().get4gTrafficInfo(
            getCameraInfo()?.deviceID,
            getUuid(),
            object : ITraffic4gInfoCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    trafficInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(traffic4gInfo: Traffic4gInfo?) {
                    trafficInfoData.value = BaseData<Traffic4gInfo>(traffic4gInfo)
                }
            }
        )
    }

    /**
     * Requests packages for the selected devices, using a device count of 10 in ten-device mode
     * and otherwise the selection size. Passing noCoupon sends an empty coupon ID instead of
     * saleCouponId.
     */
    fun getAllServerPackageInfo(noCoupon: Boolean) {
        FenrofenUser.getInstance().getAllServerPackageInfo2(
            getServicePackageType(), FenrofenDeviceUtil.getDeviceIdList(getSelectedDevice()),
            if (isBuyTenDevice()) 10 else getSelectedDevice().size,
            getUuid(),
            DiscountsUtils.getDiscountsSaleId(getServicePackageType()),
            if (noCoupon) "" else saleCouponId,
            object : IServicePackageCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    EventRecorder.recordActionGetCloudStorageInfo(getServicePackageType(), getPayType(), errorCode, "", errorMsg ?: "")
                    enableNextData.value = false
                    serviceInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(serviceInfo: ServicePackageInfo?) {
                    EventRecorder.recordActionGetCloudStorageInfo(getServicePackageType(), getPayType(), 1001, serviceInfo?.toString(), "")
                    serviceInfo?.packageList?.let {
                        enableNextData.value = it.size > 0
                    }
                    // Outside pay type 1 and with the Google Pay flag on, serviceInfoData is
                    // published only after queryProductListDetails returns; otherwise it is
                    // published at once.
                    if(getPayType() != 1
                        && CommonFunction.FUC_GOOGLE_PAY_SHOW == 1
                    ){
                        queryProductListDetails(serviceInfo)
                    }else{
                        serviceInfoData.value = BaseData<ServicePackageInfo>(serviceInfo)
                    }
                }
            })
    }

    /**
     * Copies a package's pay type, device count, storage type, AI type, storage time, meal type
     * and subscription flag into the selection, so checkPackage2 can match it again; a null
     * package changes nothing.
     */
    fun checkProperty(packageBean: ServicePackageBean?) {
        packageBean?.let {
            setPayType(it.payType)
            setDevNum(it.bindDeviceNum)
            setSelectedStorageType(it.storageType)
            aiType = it.aiType
            setStorageTime(it.storageTime)
            setSelectedMealType(it.mealType)
            setSubscribe(it.isSubscribe)
        }
    }

    /**
     * Finds the packages matching every current selection value and stores the first subscription
     * with subState 0, or else the first match; stores null when nothing matches. Does nothing
     * while serviceInfoData has no data.
     */
    fun checkPackage2() {
        Logger.i("tag", "checkPackage2--property--payType: ${getPayType()}; devNum: ${getDevNum()}; storageType: ${getSelectedStorageType()}; aiType: $aiType; storageTime: ${getStorageTime()}; mealType: ${getSelectedMealType()}; subscribe: ${getSubscribe()}")

        serviceInfoData.value?.data?.run {
            val list = CloudUtils.matchServicePackage(this, getPayType(), getDevNum(), getSelectedStorageType(), this@CloudViewModel2.aiType, getStorageTime(), getSelectedMealType(), getSubscribe())
            Logger.i("tag", "checkPackage2--size: ${list.size}")
            currentPackageBeanData.value = if (list.size > 0) {
                var packageBean = list[0]
                for (bean in list) {
                    // Example: matches [A one-off, B subscription subState 1, C subscription
                    // subState 0] give C; if C were absent the result would be A.
                    if (bean.isSubscribe && bean.subState == 0) {
                        packageBean = bean
                        break
                    }
                }
                Logger.i("tag", "checkPackage2--id: ${packageBean.id}")
                packageBean
            } else {
                null
            }
        }
    }

    /**
     * 选择的套餐是否包含折扣信息
     * @param packageBean   基础套餐信息
     * @param launchType    购买的方式
     */
    private fun matchDisBean(packageBean: ServicePackageBean, launchType: Int) {
        var isMatch = false
        serviceInfoData.value?.data?.run {
            for (disPackage in this.discountsPackageList ?: emptyList<ServicePackageBean>()) {
                if (launchType == 3) {
                    if (TextUtils.isEmpty(disPackage.productId) || "null" == disPackage.productId) continue
                    if (disPackage.productId == packageBean.productId && DiscountsUtils.isDiscountsActive(disPackage, getServicePackageType())) {
                        currentDisPackageBean = disPackage
                        isMatch = true
                    }
                } else {
                    if (TextUtils.isEmpty(disPackage.originalPackageId) || "null" == disPackage.originalPackageId) continue
                    if (disPackage.originalPackageId == packageBean.id && DiscountsUtils.isDiscountsActive(disPackage, getServicePackageType())) {
                        currentDisPackageBean = disPackage
                        isMatch = true
                    }
                }
            }
        }
        if (!isMatch) {
            currentDisPackageBean = null
        }
    }

    /**
     * 查询商品详情
     */
    private fun queryProductListDetails(serviceInfo: ServicePackageInfo?) {
        serviceInfo!!
        // 这里需要把套餐以及折扣套餐的详细信息都获取。
        val packageList = mutableListOf<ServicePackageBean>().apply {
            addAll(serviceInfo.packageList)
            if (serviceInfo.discountsPackageList.size > 0) addAll(serviceInfo.discountsPackageList)
        }

        GooglePayManager.getInstance()
            .queryProductListDetails(packageList, object : QueryProductCallback {
                override fun onQuerySuccess(packageBeans: List<ServicePackageBean>) {
                    EventRecorder.recordActionGetCloudStorageInfo(getServicePackageType(), getPayType(), 1001, packageBeans.toString(), "")
                    val commonList = mutableListOf<ServicePackageBean>()
                    val disList = mutableListOf<ServicePackageBean>()
                    // isDiscountSaleNew decides which list a returned bean goes to, so packages
                    // the query did not return drop out of both lists.
                    packageBeans.forEach {
                        if (it.isDiscountSaleNew) {
                            disList.add(it)
                        } else {
                            commonList.add(it)
                        }
                    }
                    // 普通套餐
                    serviceInfo.packageList = commonList
                    // 折扣套餐
                    serviceInfo.discountsPackageList = disList
                    serviceInfoData.value = BaseData<ServicePackageInfo>(serviceInfo)
                }

                // On failure the response is published with its original lists and no billing
                // details added.
                override fun onQueryFailed(msg: String) {
                    EventRecorder.recordActionGetCloudStorageInfo(getServicePackageType(), getPayType(), 0, "", msg)
                    serviceInfoData.value = BaseData<ServicePackageInfo>(serviceInfo)
                }
            })
    }

    /**
     * 进入支付界面后处理google pay服务器的支付
     */
    fun handlePurchase(purchase: GooglePurchase) {
        GooglePayManager.getInstance().createGooglePayOrder(getDevNum(), purchase, idList,
            getUuid(), orderPrice, realPackageBean, false,
            getServicePackageType(), saleId, if (StrUtil.isNotNull(realPackageBean?.discount)) saleCouponId else "")
    }

    /**
     * Runs only under the same flag and pay type 3 check as connectGooglePay; otherwise the
     * callback is never called.
     */
    fun queryPurchasesAsync(callback: QueryPurchasesCallback) {
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            GooglePayManager.getInstance().queryPurchasesAsync(callback)
        }
    }

    /**
     * 8.获取所有可以绑定套餐的设备
     */
    fun getCanBindDevice() {
        FenrofenUser.getInstance().getCanBindDevice(object : ICanBindDeviceCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                canBindDeviceListData.value = BaseData(null, errorCode, errorMsg)
            }

            override fun onSuccess(canBindList: MutableList<ServiceDevice>?) {
                canBindDeviceListData.value = BaseData(canBindList)
            }
        })
    }

    /**
     * Its result fills canBindDeviceData, which supportPayType, showBuyTenDeviceCard and maxDevNum
     * read.
     */
    fun getCanBindDeviceList(servicePackageType: Int, saleId: String, fromSource: Int) {
        FenrofenUser.getInstance().getCanBindDeviceList(servicePackageType, saleId, fromSource
        ,object : IServiceDeviceListCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                canBindDeviceData.value = BaseData(null, errorCode, errorMsg)
            }

            override fun onSuccess(serviceDevice: ServiceDeviceCanBePurchased?) {
                canBindDeviceData.value = BaseData(serviceDevice)
            }
        })
    }

    /**
     * Keeps devices that fit the service type: type 0 needs cloud purchase support, plus AI
     * support when aiType is 1; type 1 needs AI support; type 2 needs 4G support; any other type
     * keeps every device. Null input gives an empty list.
     */
    fun filterDevices(canBindList: MutableList<CameraInfo>?): MutableList<CameraInfo> {
        val list = mutableListOf<CameraInfo>()
        canBindList?.run {
            forEach {
                when (getServicePackageType()) {
                    0 -> {
                        if (FenrofenDeviceUtil.canBuyCloudService(CloudUtils.dealCameraInfoDevTypeId(it))) {
                            if (aiType == 1) {
                                if (FenrofenDeviceUtil.supportAiService(CloudUtils.dealCameraInfoDevTypeId(it))) {
                                    list.add(it)
                                }
                            } else {
                                list.add(it)
                            }
                        }
                    }
                    1 -> if (FenrofenDeviceUtil.supportAiService(CloudUtils.dealCameraInfoDevTypeId(it))) list.add(it)
                    2 -> if (FenrofenDeviceUtil.support4gService(CloudUtils.dealCameraInfoDevTypeId(it))) list.add(it)
                    else -> list.add(it)
                }
            }
        }
        return filterContinueDevices(list)
    }

    /**
     * 过滤续费的服务。
     */
    private fun filterContinueDevices(connectList: MutableList<CameraInfo>?): MutableList<CameraInfo> {
        val list = mutableListOf<CameraInfo>()
        connectList?.run {
            if (getSelectedStorageType() == 1) {
                forEach {
                    if (CloudUtils.showContinueService(it)) {
                        list.add(it)
                    }
                }
            } else {
                list.addAll(this)
            }
        }
        return list
    }

    /**
     * Binds the given devices to the order from getCurrencyOrderNum, using the current service's
     * packageType or 0 when none is set.
     */
    fun serviceBindDevice(deviceIdLis: List<String>) {
        FenrofenUser.getInstance().serviceBindDevice(
            currentServiceInfo?.packageType ?: 0,
            getCurrencyOrderNum(),
            deviceIdLis,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    bindDeviceData.value = BaseData<String>(stringResult)
                    // After a successful bind the stored bind info is cleared and the bind time
                    // reset to 0.
                    CommonUtils.setServiceBindInfo("")
                    CommonUtils.setBindToServiceTime(0)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    bindDeviceData.value = BaseData<String>(null, errorCode, errorMsg)
                }
            })
    }

    fun getAllDeviceServiceInfo() {
        FenrofenUser.getInstance().getAllDeviceServiceInfo(object : IAllDeviceServiceCallback {
            override fun onSuccess(allDeviceServiceInfo: AllDeviceServiceInfo) {
                allServiceInfoData.value = BaseData<AllDeviceServiceInfo>(allDeviceServiceInfo)
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                allServiceInfoData.value = BaseData<AllDeviceServiceInfo>(null, errorCode, errorMsg)
            }
        })
    }

    /**
     * Does nothing without a current camera; otherwise it sends the camera's serial number and the
     * new flag.
     */
    fun setUploadVideoEnable(enable: Boolean) {
        if (getCameraInfo() == null) return
        FenrofenUser.getInstance().setUploadVideoEnable(
            getCameraInfo()!!.snNum,
            enable,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String) {
                    FenrofenUser.getInstance().apply {
                        // Updates the SDK's cached device parameters (1 on, 0 off) before
                        // publishing, so readers of the cache see the new state.
                        cachedDeviceParams?.setUploadVideo(if (enable) 1 else 0)
                    }
                    uploadVideoData.postValue(BaseData<Boolean>(enable))
                    EventRecorder.recordBaseCloudSwitch(getCameraInfo()?.deviceID, (if (enable) 1 else 0))
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    uploadVideoData.postValue(BaseData<Boolean>(null, errorCode, errorMsg))
                }
            })
    }

    /**
     * On success, type 0 marks the camera as cloud status 3 in the device cache, and the result is
     * posted as true; on error it is posted as false with the code.
     */
    fun requestActive(actCode: String) {
        FenrofenUser.getInstance().requestActive(
            getServicePackageType(), actCode, getDeviceId(), getUuid(),
            object : IResultCallback {
                override fun onSuccess() {
                    if (getServicePackageType() == 0) {
                        dealCacheCloudStatus()
                    }
                    requestActiveData.postValue(BaseData<Boolean>(true))
                    EventRecorder.recordActionActiveCloudStorage(actCode, getDeviceId(), 1001)
                    if (getServicePackageType() == 1) {
                        // For type 1, upload is switched on only when evt2 is above 0 and the
                        // camera's cloudStatus is not 3.
                        if ((getCameraInfo()?.evt2 ?: 0) > 0) {
                            if (((getCameraInfo()?.cloudStatus == 3)) == false) {
                                setUploadVideoEnable(true)
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    requestActiveData.postValue(BaseData<Boolean>(false, errorCode, errorMsg))
                    EventRecorder.recordActionActiveCloudStorage(actCode, getDeviceId(), errorCode)
                }
            }, this
        )
    }

    /**
     * Sets cloudStatus to 3 on every cached device whose ID matches the current camera; does
     * nothing without a camera.
     */
    fun dealCacheCloudStatus() {
        if (getCameraInfo() != null) {
            Preference.getPreference().cacheDeviceList.forEach {
                if (it.deviceID == getCameraInfo()?.deviceID) {
                    it.cloudStatus = 3
                }
            }
        }
    }

    /**
     * The response is not published either way.
     */
    fun closeOrder(orderNum: String) {
        FenrofenUser.getInstance().closeOrder(
            getPayType(),
            getServicePackageType(),
            orderNum,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    /**
     * Posts only true or false, without the error code.
     */
    fun cancelPaypalSubscription(packageType: Int, orderNum: String, subID: String) {
        FenrofenUser.getInstance().cancelPaypalSubscription(packageType, orderNum, subID,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    cancelPaypalSubData.postValue(true)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    cancelPaypalSubData.postValue(false)
                }
            })
    }

    /**
     * 8.1.单设备订单重新绑定
     */
    fun oneDeviceOrderRebind(
        packageType: Int,
        orderNum: String,
        oldDeviceId: String,
        newDeviceId: String
    ) {
        // Posts the returned string, or a null payload with the error, to
        // oneDeviceOrderRebindData.
        FenrofenUser.getInstance().oneDeviceOrderRebind(packageType, orderNum, oldDeviceId, newDeviceId,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    oneDeviceOrderRebindData.postValue(BaseData<String>(stringResult))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    oneDeviceOrderRebindData.postValue(BaseData<String>(null, errorCode, errorMsg))
                }
            })
    }

    /**
     * 8.1.多设备订单重新绑定
     */
    fun multiDevicesOrderRebind(
        packageType: Int,
        orderNum: String,
        deviceIDList: String,
        deviceOps: String
    ) {
        // Device IDs and operations go through as the strings given; the outcome is posted to
        // multiDevicesOrderRebindData.
        FenrofenUser.getInstance().multiDevicesOrderRebind(packageType, orderNum, deviceIDList, deviceOps,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    multiDevicesOrderRebindData.postValue(BaseData<String>(stringResult))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    multiDevicesOrderRebindData.postValue(BaseData<String>(null, errorCode, errorMsg))
                }
            })
    }

    /**
     * 8.1.订单发起退款
     */
    fun orderRequestRefund(packageType: Int, orderNum: String, reason: String) {
        FenrofenUser.getInstance().orderRequestRefund(packageType, orderNum, reason,
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    // A non-empty refund ID is stored in the current service's refundInfo before
                    // the result is posted, so a later orderRevokeRefund can use it.
                    if (!TextUtils.isEmpty(stringResult)) {
                        currentServiceInfoData.value?.refundInfo?.refundId = stringResult
                    }
                    orderRequestRefundData.postValue(BaseData<String>(stringResult))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    orderRequestRefundData.postValue(BaseData<String>(null, errorCode, errorMsg))
                }
            })
    }

    /**
     * 8.1.订单撤销退款
     */
    fun orderRevokeRefund(refundId: String) {
        // Posts the revoke outcome to orderRevokeRefundData.
        FenrofenUser.getInstance().orderRevokeRefund(refundId, object : IStringResultCallback {
            override fun onSuccess(stringResult: String?) {
                orderRevokeRefundData.postValue(BaseData<String>(stringResult))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                orderRevokeRefundData.postValue(BaseData<String>(null, errorCode, errorMsg))
            }
        })
    }

    /**
     * 8.1.获取多设备订单的处理情况
     */
    fun getOrderDealStatus() {
        FenrofenUser.getInstance().getOrderDealStatus(getSelectedDevice(), object : IOrderStatusCallback {
            override fun onSuccess(mutableList: MutableList<OrderStatus>?) {
                orderDealStatusData.postValue(BaseData<MutableList<OrderStatus>>(mutableList))
            }

            // On error an empty list is posted together with the code, so observers never receive
            // a null list from the failure case.
            override fun onError(errorCode: Int, errorMsg: String?) {
                orderDealStatusData.postValue(BaseData<MutableList<OrderStatus>>(
                    mutableListOf<OrderStatus>(), errorCode, errorMsg
                ))
            }
        })
    }

    fun getUserAgreement() {
        // Without a logged-in user an empty agreement is posted and no request is made; a failure
        // also posts an empty string.
        val userInfo = FenrofenUser.getInstance().userInfo ?: return userAgreementData.postValue("")
        AppConfigInfoManager.get(
            true, this, userInfo.countryCode, userInfo.phoneCode,
            object : IBaseModelCallback<AppConfigData?> {
                override fun onSuccess(appConfigData: AppConfigData?) {
                    userAgreementData.postValue(appConfigData?.userAgreement ?: "")
                }

                override fun onFailed(code: Int, errorMsg: String?) {
                    userAgreementData.postValue("")
                }
            })
    }

    fun getDiscountsInfo() {
        // Collects the distinct tp values of cached devices marked as master and stores the
        // discount result string; errors are ignored.
        val typeIds = mutableSetOf<String>().apply {
            Preference.getPreference().cacheDeviceList.forEach {
                if (it.isMaster) {
                    add(it.tp)
                }
            }
        }
        FenrofenUser.getInstance().getDiscountsInfo(typeIds, object : IStringResultCallback {
            override fun onSuccess(stringResult: String) {
                DiscountsUtils.setDiscountsResult(stringResult)
            }
            override fun onError(errorCode: Int, errorMsg: String) {}
        })
    }
    /**
     * 属性Property 是否在基本云显示免费云存。
     *
     */
    fun showBaseCloud(): Boolean {
        // True only when the screen was opened from settings, a camera is set with evt2 above 0,
        // exactly one device is selected, the camera's cloudStatus is not 3, and
        // NonCoreDataUtils.showFreeCloud accepts the camera.
        var isShow = false
        if (getFormSetting() && getCameraInfo() != null) {
            if (getCameraInfo()!!.evt2 > 0) {
                if (getSelectedDevice().size == 1) {
                    if (getCameraInfo()!!.cloudStatus != 3) {
                        if (NonCoreDataUtils.showFreeCloud(getCameraInfo())) {
                            isShow = true
                        }
                    }
                }
            }
        }
        return isShow
    }

    /**
     * 试用4G无线摄像头云存
     */
    fun showBaseCloud4G(): Boolean {
        var isShow = false
        if (getFormSetting() && getCameraInfo() != null) {
            if (getCameraInfo()!!.evt2 > 0) {
                if (getSelectedDevice().size == 1){
                    if (getCameraInfo()!!.cloudStatus != 3) {
                        if (SdkCacheUtil.getInstance().isStandardCard(getCameraInfo()?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1) {
                            // Same chain as showBaseCloud, except the last test is a standard card
                            // for the camera or SHOW_6S_SWITCH equal to 1; flipping the initial
                            // false makes the result true.
                            isShow = !isShow
                        }
                    }
                }
            }
        }
        return isShow
    }

    fun getSetCloudAiSwitchData(): MutableLiveData<BaseData<Boolean>> {
        return setCloudAiSwitchData
    }

    private val setCloudAiSwitchData = MutableLiveData<BaseData<Boolean>>()
    /**
     * Sends the AI project data for the current camera and posts true, or false with the error.
     */
    fun setCloudAiSwitch(data: String) {
        FenrofenUser.getInstance().updateAiProjects(data, getCameraInfo()?.getDeviceID(),
            object : IStringResultCallback {
                override fun onSuccess(stringResult: String?) {
                    setCloudAiSwitchData.postValue(BaseData<Boolean>(true))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    setCloudAiSwitchData.postValue(BaseData<Boolean>(false, errorCode, errorMsg))
                }
            })
    }

    val hunting4gAddValueInfoData = MutableLiveData<BaseData<Hunting4gInfo>>()

    /**
     * Requests add-on info for the current camera and posts the info, or a null payload with the
     * error.
     */
    fun getHunting4gAddValueInfo() {
        FenrofenUser.getInstance().getHunting4gAddValueInfo(getCameraInfo()?.deviceID, object : IHunting4gInfoCallback{
            override fun onSuccess(hunting4gInfo: Hunting4gInfo) {
                hunting4gAddValueInfoData.postValue(BaseData<Hunting4gInfo>(hunting4gInfo))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                hunting4gAddValueInfoData.postValue(BaseData<Hunting4gInfo>(null, errorCode, errorMsg))
            }

        })
    }


    private var _maxDevNum: Int = 0
    /**
     * While _maxDevNum is 0 the limit comes from canBindDeviceData, capped at 5. Type 1 counts all
     * listed devices. Other types count devices with evt above 0, and storage type 1 also leaves
     * out low-power devices. Example: 7 eligible devices give 5, and 3 give 3.
     */
    val maxDevNum: Int
        get() {
            if (getServicePackageType() == 1) {
                if (_maxDevNum == 0) {
                    return run {
                        val size =
                            canBindDeviceData.value?.data?.deviceList?.run { size } ?: 0
                        if (size <= 5) size else 5
                    }
                }
                return _maxDevNum
            } else {
                if (_maxDevNum == 0) {
                    return if (getSelectedStorageType() == 0) {
                        run {
                            var countNum = 0
                            canBindDeviceData.value?.data?.deviceList?.forEach {
                                if (it.evt > 0) {
                                    countNum++
                                }
                            }
                            if (countNum <= 5) countNum else 5
                        }
                    } else {
                        run {
                            var countNum = 0
                            canBindDeviceData.value?.data?.deviceList?.forEach {
                                if (it.evt > 0 && !FenrofenDeviceUtil.isLowPowerDevice(it)) {
                                    countNum++
                                }
                            }
                            if (countNum <= 5) countNum else 5
                        }
                    }
                }
                return _maxDevNum
            }
        }

    /**
     * Adds three YooMoney options whose tags are the values yooPayType can take; only the bank
     * card entry starts checked, matching the default "bank_card".
     */
    init {
        Logger.i("CloudViewModel2", "CloudViewModel2--init")
        yooMoneyList.add(YooItemInfo().apply {
            name = "Bank card"
            tag = "bank_card"
            isCheck = true
            iconRes = R.drawable.icon_yoo_bank_card
        })
        yooMoneyList.add(YooItemInfo().apply {
            name = "YooMoney"
            tag = "yoo_money"
            iconRes = R.drawable.icon_yoo_money
        })
        yooMoneyList.add(YooItemInfo().apply {
            name = "SberPay"
            tag = "sberbank"
            iconRes = R.drawable.icon_yoo_sber_pay
        })
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i("CloudViewModel2", "CloudViewModel2--onCleared")
    }
}
