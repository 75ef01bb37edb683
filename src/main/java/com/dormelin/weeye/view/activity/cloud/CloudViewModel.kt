/*
 * Keeps the state of a cloud storage, AI or 4G service purchase and publishes the results of
 * FenrofenUser SDK calls through MutableLiveData fields. The selection lives in LiveData-backed
 * properties: devices, package type, pay type, meal type, storage type, AI type and level.
 * getAllServerPackageInfo loads the packages, sometimes adding Google product details.
 * checkPackage, checkPackage2 or selectDisBean then match the selection against them and set
 * currentPackageBeanData and a discount bean, which getRealPackageBean, currentPrice and the
 * Google and PayPal order flows read. Several getters compute defaults from the loaded data, so
 * they can change once serviceInfoData and canBindDeviceData arrive.
 */
package com.dormelin.weeye.view.activity.cloud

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
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.AppConfigData
import com.dormelin.weeye.utils.AppConfigInfoManager

import java.util.Locale

class CloudViewModel: ViewModel() {
    /**
     * Each of these fields carries the outcome of one SDK call below; BaseData holds either the
     * data or, as the onError handlers build it, a null payload with an error code and message.
     */
    val trafficInfoData = MutableLiveData<BaseData<Traffic4gInfo?>>()
    val serviceInfoData = MutableLiveData<BaseData<ServicePackageInfo?>>()
    val enableNextData = MutableLiveData<Boolean>()
    val createOrderData = MutableLiveData<BaseData<String?>>()
    val uploadVideoData = MutableLiveData<BaseData<Boolean>>()
    val couponResult = MutableLiveData<CloudCouponInfo?>()
    val cancelPaypalSubData = MutableLiveData<Boolean>()
    val canBindDeviceListData = MutableLiveData<BaseData<List<ServiceDevice>?>>()
    val canBindDeviceData = MutableLiveData<BaseData<ServiceDeviceCanBePurchased?>>()
    val bindDeviceData = MutableLiveData<BaseData<String?>>()
    val allServiceInfoData = MutableLiveData<BaseData<AllDeviceServiceInfo?>>()
    val requestActiveData = MutableLiveData<BaseData<Boolean?>>()
    val oneDeviceOrderRebindData = MutableLiveData<BaseData<String?>>()
    val multiDevicesOrderRebindData = MutableLiveData<BaseData<String?>>()
    val orderRequestRefundData = MutableLiveData<BaseData<String?>>()
    val orderRevokeRefundData = MutableLiveData<BaseData<String?>>()
    val orderDealStatusData = MutableLiveData<BaseData<List<OrderStatus>?>>()
    val userAgreementData = MutableLiveData<String?>()

    /**
     * Discount package matched by matchDisBean or set by selectDisBean; when present it takes
     * precedence over currentPackageBean in getRealPackageBean, currentPrice, checkSubscribe and
     * the first-month-free checks.
     */
    private var currentDisPackageBean: ServicePackageBean? = null

    private val _saleCouponId = MutableLiveData<String?>()
    /**
     * Reads as an empty string until set; the setter uses setValue, which LiveData allows only on
     * the main thread.
     */
    var saleCouponId: String
        get() {
            return _saleCouponId.value ?: ""
        }
        set(id) {
            _saleCouponId.value = id
        }

    val currentServiceInfoData = MutableLiveData<ServiceOrderInfo?>()

    /**
     * Returns an empty list until getAllDeviceServiceInfo has delivered data, and also after it
     * failed, since a failure stores BaseData with null data.
     */
    fun getServiceOrderList(): List<ServiceOrderInfo> {
        return allServiceInfoData.value?.data?.orderList ?: ArrayList()
    }

    fun getCurrentServiceInfo(): ServiceOrderInfo? {
        return currentServiceInfoData.value
    }

    private val _currencyOrderNum = MutableLiveData<String?>()
    /**
     * The setter uses postValue, so a read right after assignment can still return the previous
     * number until the main thread handles the post; serviceBindDevice reads this value.
     */
    var currencyOrderNum: String?
        get() {
            return _currencyOrderNum.value
        }
        set(orderNum) {
            _currencyOrderNum.postValue(orderNum)
        }

    private val _servicePackageType = MutableLiveData<Int>()
    var servicePackageType: Int
        get() {
            // Defaults to 0, which is CLOUD_SERVICE_CLOUD in the companion constants.
            return _servicePackageType.value ?: 0
        }
        set(type) {
            _servicePackageType.value = type
        }

    private var aliPackageBean: ServicePackageBean? = null
    private var googlePackageBean: ServicePackageBean? = null
    private var paypalPackageBean: ServicePackageBean? = null

    fun getShowBuyTenDeviceCard(): Boolean {
        //已经购买了10设备套餐的，不再展示
        val canBindDeviceInfo = canBindDeviceData.value?.data
        if (canBindDeviceInfo != null && canBindDeviceInfo.isTenOrder()) {
            return false
        }

        // For 4G, devices whose lmf is not positive are taken off the count: five devices of which
        // two have lmf 0 leave size at 3, so the card shows.
        if (servicePackageType == CLOUD_SERVICE_4G) {
            var size = canBindDeviceData.value?.data?.deviceList?.size ?: 0
            canBindDeviceData.value?.data?.deviceList?.let { list ->
                list.forEach { deviceInfo ->
                    if (deviceInfo.lmf <= 0) {
                        size--
                    }
                }
            }
            return size >= 3
        }

        // AI only needs at least three bindable devices, whatever their fields.
        if (servicePackageType == CLOUD_SERVICE_AI) {
            return canBindDeviceData.value?.data?.deviceList?.size ?: 0 >= 3
        }

        // For any other package type a single device with evt of 0 or less hides the card;
        // otherwise three or more devices show it.
        canBindDeviceData.value?.data?.deviceList?.forEach { deviceInfo ->
            if (deviceInfo.evt <= 0) {
                return false
            }
        }

        return (canBindDeviceData.value?.data?.deviceList?.size ?: 0) >= 3
    }

    private var _isBuyTenDevice: MutableLiveData<Boolean?> = MutableLiveData()
    var isBuyTenDevice: Boolean
        get() {
            return _isBuyTenDevice.value ?: false
        }
        set(isBuyTen) {
            _isBuyTenDevice.value = isBuyTen
        }

    private var _aiType: MutableLiveData<Int?> = MutableLiveData()
    var aiType: Int
        get() = _aiType.value ?: 0
        set(value) {
            _aiType.value = value
        }

    private val _uuid: MutableLiveData<String?> = MutableLiveData()
    var uuid: String
        get() = _uuid.value ?: ""
        set(value) {
            _uuid.value = value
        }

    private val _cloudType: MutableLiveData<Int?> = MutableLiveData()
    var cloudType: Int
        get() = _cloudType.value ?: 0
        set(value) {
            _cloudType.value = value
        }

    private val _repurchase4g: MutableLiveData<Boolean?> = MutableLiveData()
    var repurchase4g: Boolean
        get() = _repurchase4g.value ?: false
        set(value) {
            _repurchase4g.value = value
        }

    //当前4g套餐存在groupFlag时为补充套餐购买
    fun getRepurchaseSubscription(): Boolean {
        return !TextUtils.isEmpty(trafficInfoData.value?.data?.currentPackageInfo?.groupFlag)
    }

    //当前4g套餐剩余天数是否超过7天
    fun getRepurchaseEnough(): Boolean {
        val currentPackageInfo = trafficInfoData.value?.data?.currentPackageInfo
        // Integer division by 86400000 ms, one day, truncates: 7.9 days left gives 7, which is not
        // above 7, so the result is false; an expired package gives a negative count.
        return currentPackageInfo != null && (currentPackageInfo.expireTime - System.currentTimeMillis()) / 86400000L > 7
    }

    //当前4g套餐的云存类型
    fun getRepurchaseCloudType(): Int {
        return trafficInfoData.value?.data?.currentPackageInfo?.cloudType ?: 0
    }

    fun getCountryCode(): String {
        return CommonUtils.getCountryCode()
    }

    //1：ali 2：paypal 3：google 5：信用卡 6：YOOMONEY
    private fun getDefaultPaymentPosition(): Int {
        // Returns 1 or 0. Outside CN and RU with no coupon, and under these same conditions,
        // initPaymentData lists Google Pay at index 0 and PayPal at index 1. A payTag of
        // CREDIT_CARD keeps the result at 0.
        return if ("CN" != getCountryCode() && servicePackageType == CLOUD_SERVICE_4G
            && CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType( PAY_TYPE_GOOGLE)
            && supportPayType(PAY_TYPE_PAYPAL) && payTag != "CREDIT_CARD"
        ) 1 else 0
    }

    private val _selectedPaymentPosition = MutableLiveData<Int?>()
    var selectedPaymentPosition: Int
        get() = _selectedPaymentPosition.value ?: getDefaultPaymentPosition()
        set(position) {
            _selectedPaymentPosition.value = position
        }

    /**
     * Tag of the YooMoney sub-option, the same as the tag of the entry checked first in
     * yooMoneyList; createPaymentOrder passes it on.
     */
    var yooPayType = "bank_card"
    /**
     * -1 means unset: each read then returns getDefaultPayType without storing it, so the value
     * follows the country and the not-supported lists as they load. checkProperty and resetPayType
     * store a concrete value.
     */
    var payType: Int = -1
        get() {
            return if (field == -1) getDefaultPayType() else field
        }
    /**
     * The card entry in initPaymentData carries the tag CREDIT_CARD and shares type 2 with PayPal,
     * so the tag is what tells them apart; getDefaultPaymentPosition compares payTag with it.
     */
    var payTag = ""

    //region 记住用户上次选择的pay类型
    private val _rememberPayType = MutableLiveData<Int>()
    var rememberPayType: Int
        get() {
            return _rememberPayType.value ?: getDefaultPayType()
        }
        set(payType) {
            _rememberPayType.value = payType
        }

    //endregion
    private fun getDefaultPayType(): Int {
        return when (getCountryCode()) {
            "CN" -> {
                CloudViewModel.TRADE_TYPE_APP
            }
            "RU" -> {
                if (supportPayType(CloudViewModel.PAY_TYPE_YOO_MONEY)) {
                    CloudViewModel.PAY_TYPE_YOO_MONEY
                } else {
                    if (supportPayType(CloudViewModel.PAY_TYPE_PAYPAL)) CloudViewModel.PAY_TYPE_PAYPAL else CloudViewModel.PAY_TYPE_GOOGLE
                }
            }
            else -> {
                if (supportPayType(CloudViewModel.PAY_TYPE_PAYPAL)) CloudViewModel.PAY_TYPE_PAYPAL else CloudViewModel.PAY_TYPE_GOOGLE
            }
        }
    }

    /**
     * payTag is cleared before selectedPaymentPosition is recomputed because
     * getDefaultPaymentPosition returns 0 while payTag is CREDIT_CARD. Storing payType also
     * replaces the -1 sentinel, so later reads no longer follow newly loaded data.
     */
    fun resetPayType(){
        payType = getDefaultPayType()
        rememberPayType = getDefaultPayType()
        payTag = ""
        selectedPaymentPosition = getDefaultPaymentPosition()
        isBuyTenDevice = false
    }

    private val _formSetting: MutableLiveData<Boolean?> = MutableLiveData()
    var formSetting: Boolean
        get() = _formSetting.value ?: false
        set(value) {
            _formSetting.value = value
        }

    //是否显示以及去引导设置4g6s
    private val _showGuid4g6s: MutableLiveData<Boolean?> = MutableLiveData()
    var showGuid4g6s: Boolean
        get() = _showGuid4g6s.value ?: false
        set(value) {
            _showGuid4g6s.value = value
        }

    private var _cameraInfo: MutableLiveData<CameraInfo?> = MutableLiveData()
    var cameraInfo: CameraInfo?
        get() {
            return if (_cameraInfo.value != null) {
                _cameraInfo.value
            } else {
                if (selectedDevice.size == 1) {
                    selectedDevice[0]
                } else {
                    null
                }
            }
        }
        set(value) {
            _cameraInfo.value = value
        }

    private var _selectedDevice: MutableLiveData<List<CameraInfo>?> = MutableLiveData()
    /**
     * Empty list until set; the ID list, device counts, the cameraInfo fallback and several show
     * checks derive from it.
     */
    var selectedDevice: List<CameraInfo>
        get() {
            return _selectedDevice.value ?: ArrayList()
        }
        set(value) {
            _selectedDevice.value = value
        }

    /**
     * Collects the deviceID of each selected device in selection order; an empty selection gives
     * an empty list. Event records, orders and Google purchases use the result.
     */
    fun getIdList(): List<String> {
        return ArrayList<String>().also { idList ->
            val selectSize: Int = selectedDevice.size
            if (selectSize > 0) {
                for (i in 0 until selectSize) {
                    val cameraInfo: CameraInfo = selectedDevice[i]
                    idList.add(cameraInfo.deviceID)
                }
            }

        }
    }

    /**
     * 最小选定设备数量
     */
    val minDevNum: Int
        get() {
            return selectedDevice.size
        }

    /**
     * 最大可选设备数量，不超过5
     */
    var maxDevNum: Int = 0
        get() {
            // A nonzero backing field short-circuits the count; while it is 0 the count is redone
            // on each read from canBindDeviceData.
            if (field != 0) {
                return field
            }
            var count = 0
            val deviceList = canBindDeviceData.value?.data?.deviceList
            // AI counts all bindable devices; storage type 0 counts devices with evt above 0;
            // other storage types also drop low-power devices. Example: 7 qualifying devices are
            // capped to 5, and missing device data gives 0.
            if (servicePackageType == CLOUD_SERVICE_AI) {
                count = deviceList?.size ?: 0
            } else if (selectedStorageType == 0) {
                deviceList?.forEach { deviceInfo ->
                    if (deviceInfo.evt > 0) {
                        count++
                    }
                }
            } else {
                deviceList?.forEach { deviceInfo ->
                    if (deviceInfo.evt > 0 && !FenrofenDeviceUtil.isLowPowerDevice(deviceInfo)) {
                        count++
                    }
                }
            }
            return if (count <= 5) count else 5
        }
        private set

    // 默认选中的设备个数
    var devNum: Int = 1
        get() {
            // A ten-device purchase forces 10 whatever is stored, and a stored 0 reads as 1.
            return if (isBuyTenDevice) 10 else if (field == 0) 1 else field
        }

    //根据指定uuid查询设备是否支持AI功能
    val isAiItemAuto: Boolean
        get() {
            // Only a single selected device can report support. Its cai string is checked first;
            // when it is empty, the cai of the cached device with the same ID is used instead. Any
            // other selection size gives false.
            return if (selectedDevice.size == 1) {
                val cameraInfo = selectedDevice[0]
                var isSupport = SdkUtils.supportArrayCapability(cameraInfo?.cai)
                if (TextUtils.isEmpty(cameraInfo?.cai)) {
                    val uuid = cameraInfo?.deviceID ?: ""
                    isSupport = SdkUtils.supportArrayCapability(getLocalCai(uuid))
                }
                isSupport
            } else {
                false
            }
        }

    /**
     * Returns the cai of the first cached device whose deviceID matches, or an empty string when
     * none does.
     */
    fun getLocalCai(deviceId: String): String {
        val lockList = Preference.getPreference().cacheDeviceList
        for (lock in lockList) {
            if (deviceId == lock.deviceID) {
                return lock.cai
            }
        }
        return ""
    }

    fun showContinue(): Boolean {
        // The SOURCEAPP check comes first and returns false regardless of the selection; a 4G
        // camera under isFenrofen is the next case that hides it.
        if (CommonFunction.SOURCEAPP == 131) return false
        if (CustomUiManager.isFenrofen() && cameraInfo != null && DeviceType.is4GCamera(cameraInfo!!.devTypeID)){
            return false
        } else {
            // Every selected camera must pass CloudUtils.showContinueService, and a ten-device
            // purchase hides it as well; with nothing selected the result is false.
            if (selectedDevice.isNotEmpty()) {
                var canBuy = true
                selectedDevice.forEach { camera ->
                    if (!CloudUtils.showContinueService(camera)) {
                        canBuy = false
                    }
                }
                return canBuy && !isBuyTenDevice
            }
        }
        return false
    }


    val showAlbum: Boolean
        get() = selectedDevice.size == 1 && selectedDevice[0].alb != 0

    //是否存在与当前设备数量和支付方式匹配的AI M套餐
    fun getShowCloudAndAi(): Boolean {
        serviceInfoData.value?.data?.packageList?.let {
            for (i in it.indices) {
                val bean = it[i]
                // Only event (storageType 0) AI M packages match, the plan the event+AI row sells,
                // and they must agree with the current devNum and payType.
                if (bean.aiType == 1 && bean.storageType == 0 && bean.bindDeviceNum == devNum && bean.payType == payType && bean.mealType == M_TYPE) {
                    return true
                }
            }
        }
        return false
    }

    private val _selectedStorageType = MutableLiveData<Int>()
    var selectedStorageType: Int
        get() {
            return _selectedStorageType.value ?: 0
        }
        set(type) {
            _selectedStorageType.value = type
        }

    private val _selectedMealType = MutableLiveData<String?>()
    var selectedMealType: String
        get() {
            // Meal type defaults to Y_TYPE until set.
            return _selectedMealType.value ?: "Y"
        }
        set(type) {
            _selectedMealType.value = type
        }

    private val _selectedLevel = MutableLiveData<String?>()

    /**
     * lite、plus、pro级别
     */
    var selectedLevel: String
        get() {
            return _selectedLevel.value ?: "Plus"
        }
        set(level) {
            _selectedLevel.value = level
        }

    private val _isCheckAgreement = MutableLiveData<Boolean>()
    var isCheckAgreement: Boolean
        get() {
            return _isCheckAgreement.value ?: false
        }
        set(b) {
            _isCheckAgreement.value = b
        }


    private val _currentTabPosition = MutableLiveData<Int?>()
    var currentTabPosition: Int
        get() = _currentTabPosition.value ?: 0
        set(position) {
            _currentTabPosition.value = position
        }

    /**
     * Rebuilt from scratch by initPaymentData; each entry holds its pay type in type, and the card
     * option also holds a tag.
     */
    val itemList: MutableList<BaseItemInfo> = ArrayList()

    fun initPaymentData(c: Context) {
        // Cleared first so repeated calls do not stack duplicate entries.
        itemList.clear()

        // The Alipay branch needs payType to be 1 already, which getDefaultPayType yields for CN.
        // WeChat (type 7) is offered only inside this branch.
        if (payType == 1 && supportPayType(1)) {
            var item = BaseItemInfo()
            item.type = 1
            item.name = c.getString(R.string.cloud_pay_ali)
            item.iconRes = R.drawable.icon_payment_ali_pay
            itemList.add(item)

            //CN微信支付
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1 && supportPayType(7)) {
                item = BaseItemInfo()
                item.type = 7
                item.name = c.getString(R.string.com_wechat_pay)
                item.iconRes = R.drawable.icon_payment_wechat_pay
                itemList.add(item)
            }
        } else {
            when(getCountryCode()) {
                "RU" -> {
                    var item = BaseItemInfo()
                    item.type = 6
                    item.name = "YooMoney"
                    item.iconRes = R.drawable.icon_payment_yoo_money
                    itemList.add(item)
                }
                else -> {
                    if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType( PAY_TYPE_GOOGLE)) {
                        var item = BaseItemInfo()
                        item.type = 3
                        item.name = "Google Pay"
                        item.iconRes = R.drawable.icon_payment_google_pay
                        itemList.add(item)
                    }

                    // A non-empty coupon hides PayPal and the card. That leaves Google Pay as the
                    // only possible entry, or an empty list when Google is off or unsupported.
                    if (TextUtils.isEmpty(couponResult.value?.coupon)) {
                        if (supportPayType(PAY_TYPE_PAYPAL)) {
                            //2：Paypal
                            var item = BaseItemInfo()
                            item.type = 2
                            item.name = "Paypal"
                            item.iconRes = R.drawable.icon_payment_paypal
                            itemList.add(item)
                        }

                        //5:银行卡
                        if (supportPayType(5)) {
                            // The support check uses type 5, while the entry itself is stored with
                            // type 2 and the CREDIT_CARD tag.
                            var item = BaseItemInfo()
                            item.type = 2
                            item.name = c.getString(R.string.cloud_storage_pay_credit_card)
                            item.tag = "CREDIT_CARD"
                            item.iconRes = R.drawable.icon_payment_credit_card
                            itemList.add(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * A type counts as supported unless it appears in either not-supported list, the one from the
     * package info or the one from the bindable-device data; with neither loaded, every type
     * passes. Null entries in the lists are skipped.
     */
    private fun supportPayType(payType: Int): Boolean{
        serviceInfoData.value?.data?.let {
            if (it.notSupportPayList != null && it.notSupportPayList.size > 0) {
                for (type in it.notSupportPayList) {
                    if (type != null && payType == type) {
                        return false
                    }
                }
            }
        }
        canBindDeviceData.value?.data?.let {
            if (it.notSupportPayList != null && it.notSupportPayList.size > 0) {
                for (type in it.notSupportPayList) {
                    if (type != null && payType == type) {
                        return false
                    }
                }
            }
        }
        return true
    }

    //服务包的信息
    private val _currentPackageList = MutableLiveData<List<ServicePackageBean>?>()
    var currentPackageList: List<ServicePackageBean>
        get()  {
            return _currentPackageList.value ?: ArrayList()
        }
        set(value) {
            _currentPackageList.value = value
        }

    private val _emptyPackageList = MutableLiveData<List<ServicePackageBean>?>()
    fun getEmptyPackageList(): List<ServicePackageBean> {
        // Builds a list of two empty beans on the first call and stores it, so later calls return
        // that same list; the store uses setValue, so the first call needs the main thread.
        return _emptyPackageList.value ?: object : ArrayList<ServicePackageBean>() {
            init {
                add(ServicePackageBean())
                add(ServicePackageBean())
            }
        }.also {
            _emptyPackageList.value = it
        }
    }

    //匹配到的套餐信息
    val currentPackageBeanData = MutableLiveData<ServicePackageBean?>()

    var currentPackageBean: ServicePackageBean?
        get() = currentPackageBeanData.value
        set(currentPackageBean) {
            currentPackageBeanData.value = currentPackageBean
        }

    fun getRealPackageBean(): ServicePackageBean? {
        // The matched discount bean takes precedence; without one the plain current bean is used,
        // which may be null.
        return currentDisPackageBean ?: currentPackageBean
    }

    fun getCurrencySymbol(): String {
        return getRealPackageBean()?.currencySymbol ?: ""
    }

    val currentPrice: String
        get() = when {
            currentDisPackageBean != null -> "${currentDisPackageBean?.discountMoney}"
            currentPackageBean?.money != null -> "${currentPackageBean?.money}"
            else -> ""
        }

    var subscribe = false
    /**
     * Reads currentDisPackageBean, so it must run after matchDisBean or after selectDisBean has
     * set that bean, as both call sites here do.
     */
    private fun checkSubscribe(bean: ServicePackageBean) {
        //存在优惠套餐时以优惠套餐为准
        subscribe = if (currentDisPackageBean != null) {
            currentDisPackageBean!!.isSubscribe
        } else {
            bean.isSubscribe
        }
    }

    private var _hasFirstMonthFree = MutableLiveData<Boolean?>()
    var hasFirstMonthFree: Boolean
        get() {
            // An explicitly set value overrides; otherwise true only when a discount bean exists
            // with packageProperty 1. Unlike isFirstMonthFree, this ignores subscribe.
            return if (_hasFirstMonthFree.value != null) _hasFirstMonthFree.value!! else (currentDisPackageBean != null
                    && currentDisPackageBean?.getPackageProperty() == 1)
        }
        set(value) {
            _hasFirstMonthFree.value = value
        }

    private val _isFirstMonthFree: MutableLiveData<Boolean> = MutableLiveData()
    var isFirstMonthFree: Boolean
        get() {
            // Computed on every read: subscribe must be true and the discount bean must exist with
            // packageProperty 1.
            return subscribe && currentDisPackageBean != null && currentDisPackageBean!!.packageProperty == 1
        }
        set(value) {
            _isFirstMonthFree.value = value
        }

    private var _isFreeTrial: MutableLiveData<Boolean> = MutableLiveData()
    var isFreeTrial: Boolean
        get() {
            // Asks CloudUtils.isFreeTrial about the bean from getRealPackageBean on each read.
            return CloudUtils.isFreeTrial(getRealPackageBean())
        }
        set(value) {
            _isFreeTrial.value = value
        }

    fun connectGooglePay(context: Context, callback: GooglePayCallback?) {
        // Connects only when the Google Pay flag is 1 and type 3 is in neither not-supported list;
        // otherwise nothing happens and this method does not call the callback.
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            val googleInstance = GooglePayManager.getInstance()
            googleInstance.startConnection(context, callback)
        }
    }

    fun queryAndLaunchGooglePay(activity: Activity, callback: LaunchBillingCallback) {
        // Product ID precedence: the plain bean's productId; a non-empty coupon switches to its
        // discountProductId; a matched discount bean overrides both and also supplies the package
        // ID. The first two are lowercased with the default locale, and the discount bean's ID is
        // passed as it is.
        var productId = currentPackageBean?.productId?.lowercase(Locale.getDefault())
        var packageId: String? = currentPackageBean?.id

        if (couponResult.value?.coupon?.isNotEmpty() == true) {
            productId = currentPackageBean?.discountProductId?.lowercase(Locale.getDefault())
        }

        if (currentDisPackageBean != null) {
            productId = currentDisPackageBean?.discountProductId
            packageId = currentDisPackageBean?.id
        }

        val realPackageBean = getRealPackageBean()
        // With no bean at all nothing is recorded or launched and the callback is not used.
        realPackageBean?.let {
            EventRecorder.recordStartPay(CommonUtils.formatDeviceId(getIdList()), "", productId, selectedMealType, 3)

            GooglePayManager.getInstance().queryAndLaunch(activity, callback, productId, it.isSubscribe, false, it.getCouponSign() ?: "")
            // The package ID is handed to GooglePayManager after the launch call returns.
            GooglePayManager.getInstance().setPackageId(packageId)
        }
    }

    fun getSaleId(): String {
        // The discounts sale ID depends on the package type and on whether the real bean is a new
        // discount sale; a null bean counts as false.
        return DiscountsUtils.getDiscountsSaleId(servicePackageType, getRealPackageBean()?.isDiscountSaleNew ?: false)
    }

    /**
     * paypal的下单逻辑
     */
    fun createPaymentOrder() {
        // The event labels and the order both use getRealPackageBean, so a matched discount bean
        // is what gets ordered, at the price from currentPrice.
        EventRecorder.recordActionPayCloudStorageOrder("paypal", "${getRealPackageBean()?.id}--${getRealPackageBean()?.currencySymbol}${currentPrice}", null, "unknown")
        EventRecorder.recordCreateOrder(CommonUtils.formatDeviceId(getIdList()), "", getRealPackageBean()?.id, selectedMealType, payType)
        FenrofenUser.getInstance()
            .createPaymentOrder(servicePackageType, currentPrice, payType, 1, getRealPackageBean()?.id, getIdList(), getRealPackageBean()?.currencySymbol, uuid, yooPayType, getSaleId(), "",object : IStringResultCallback {
                override fun onSuccess(approvalUrl: String) {
                    // The returned approval URL goes to createOrderData for its observers; the
                    // event passes 1001 on success, while the failure path passes the SDK error
                    // code.
                    createOrderData.value = BaseData(approvalUrl)
                    EventRecorder.recordActionCreateOrderCloudStorage(2, "${getRealPackageBean()?.id}--${getRealPackageBean()?.currencySymbol}${currentPrice}", "${getIdList()}", 1001)
                }

                override fun onError(code: Int, error: String) {
                    CommonUtils.recordFirebaseLog("createPaymentOrder", "${code}; ${error}")
                    createOrderData.value = BaseData(null, code, error)
                    EventRecorder.recordActionCreateOrderCloudStorage(2, "${getRealPackageBean()?.id}--${getRealPackageBean()?.currencySymbol}${currentPrice}", "${getIdList()}", code)
                    EventRecorder.recordCreateOrderFailed(CommonUtils.formatDeviceId(getIdList()), "", getRealPackageBean()?.id, selectedMealType, payType, code)
                }
            })
    }

    var webInit = false

    var fromDiscountDialog = false
    var fromDiscountBanner = false

    fun getAllServerPackageInfoByCache() {
        // Assigning the current value again makes LiveData dispatch it to observers once more, so
        // they get the cached packages without a network call; only a null value triggers a fresh
        // request.
        if (serviceInfoData.value != null) {
            serviceInfoData.value = serviceInfoData.value
        } else {
            getAllServerPackageInfo()
        }
    }

    fun getCloudCouponInfo(context: Context) {
        // Coupons are queried only for zero or one selected device, keyed by getDeviceId; an error
        // leaves couponResult as it was.
        if (selectedDevice.size <= 1) {
            FenrofenUser.getInstance().getCloudCouponInfo(servicePackageType, getDeviceId(), object : ICouponCallback {
                override fun onSuccess(data: CloudCouponInfo?) {
                    couponResult.value = data
                }

                override fun onError(code: Int, msg: String?) {}
            })
        }
    }

    private fun getDeviceId(): String? {
        // With at least one device selected the first one's ID is used; with none, only an
        // explicitly set cameraInfo supplies an ID, otherwise null.
        return if (selectedDevice.size > 0) selectedDevice[0].deviceID else cameraInfo?.deviceID
    }

    fun get4gTrafficInfo() {
        FenrofenUser.getInstance().get4gTrafficInfo(cameraInfo?.deviceID, uuid, object : ITraffic4gInfoCallback{
            override fun onError(code: Int, error: String?) {
                trafficInfoData.value = BaseData(null, code, error)
            }

            override fun onSuccess(data: Traffic4gInfo?) {
                trafficInfoData.value = BaseData(data)
            }
        })
    }

    fun getAllServerPackageInfo() {
        // SOURCEAPP 84 limits the query to meal types Y and S through a JSON array string; other
        // values pass an empty filter.
        getAllServerPackageInfo(if (CommonFunction.SOURCEAPP == 84) "[\"Y\", \"S\"]" else "")
    }

    /**
     * 查询可用服务器的套餐信息
     */
    fun getAllServerPackageInfo(subMealTypeList: String) {
        // Device count is 10 for a ten-device purchase, otherwise the selection size. The payType
        // read in the callbacks may be the computed default.
        FenrofenUser.getInstance().getAllServerPackageInfo(servicePackageType, FenrofenDeviceUtil.getDeviceIdList(selectedDevice), if (isBuyTenDevice) 10 else selectedDevice.size, uuid, DiscountsUtils.getDiscountsSaleId(servicePackageType), subMealTypeList,object : IServicePackageCallback {
            override fun onError(code: Int, error: String?) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, code, "", error ?: "")
                enableNextData.value = false
                serviceInfoData.value = BaseData(null, code, error)
            }

            override fun onSuccess(info: ServicePackageInfo?) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 1001, info?.toString(), "")
                // enableNextData changes only when the package list is present, so a null list
                // leaves its previous value.
                info?.packageList?.let {
                    enableNextData.value = it.size > 0
                }
                //查询google商品详情
                if (payType == TRADE_TYPE_APP || CommonFunction.FUC_GOOGLE_PAY_SHOW != 1) {
                    serviceInfoData.value = BaseData(info)
                } else {
                    queryProductListDetails(info!!)
                }
            }
        })
    }

    /**
     * 过滤出未过期的服务包
     */
    fun filterOrderInfo(orderInfoList: List<ServiceOrderInfo>): List<ServiceOrderInfo> {
        // Keeps entries whose allServerEndTime is still after the current time, in input order; an
        // empty input returns a new empty list.
        val ableList: MutableList<ServiceOrderInfo> = ArrayList()
        if (orderInfoList.isNotEmpty()) {
            for (item in orderInfoList) {
                //套餐未过期
                if (item.allServerEndTime > System.currentTimeMillis()) {
                    ableList.add(item)
                }
            }
        }
        return ableList
    }

    /**
     * 检查后台是否存在当前所选的软件套餐信息
     */

    fun checkPackage() {
        // Scans every package and keeps the last match, so when several beans match, the later one
        // ends in currentPackageBeanData with its own discount and subscribe state. With no match
        // the previous bean, discount bean and subscribe value stay as they were.
        serviceInfoData.value?.data?.packageList?.let {
            for (bean in it) {
                //4g
                if (servicePackageType == CLOUD_SERVICE_4G) {
                    // 4G matching also needs cloudType and mealQuantity 1; storage type is not
                    // compared here.
                    if (bean.payType == payType && bean.mealType == selectedMealType && bean
                            .aiType == aiType && bean.cloudType == cloudType && bean.mealQuantity == 1
                    ) {
                        if (bean != null && bean.bindDeviceNum == devNum) {
                            matchDisBean(bean, payType)
                            checkSubscribe(bean)
                            currentPackageBeanData.value = bean
                        }
                    }
                } else {
                    //google支付、多设备的Y套餐按paypal套餐匹配
                    if (payType == PAY_TYPE_GOOGLE && selectedStorageType == 1 && selectedMealType == Y_TYPE && devNum >= 2) {
                        // Example: payType 3, storage type 1, meal Y and devNum 3 match a PayPal
                        // bean for 3 devices with storage type 1, and matchDisBean gets PayPal, so
                        // discounts are looked up by originalPackageId.
                        if (bean.mealType == Y_TYPE && bean != null && bean.bindDeviceNum == devNum && bean.storageType == 1 && bean.payType == PAY_TYPE_PAYPAL && bean.aiType == aiType
                        ) {
                            matchDisBean(bean, PAY_TYPE_PAYPAL)
                            checkSubscribe(bean)
                            currentPackageBeanData.value = bean
                        }
                    } else {
                        // All other cases need the exact payType, meal type, device count, storage
                        // type and aiType.
                        if (bean.payType == payType && bean.mealType == selectedMealType &&
                                bean != null && bean.bindDeviceNum == devNum && bean.storageType == selectedStorageType && bean.aiType == aiType
                        ) {
                            matchDisBean(bean, payType)
                            checkSubscribe(bean)
                            currentPackageBeanData.value = bean
                        }
                    }
                }
            }
        }
    }

    //匹配对应的优惠套餐
    private fun matchDisBean(bean: ServicePackageBean, payType: Int) {
        // Only discounts that DiscountsUtils.isDiscountsActive accepts count; the last one in the
        // list wins. When none is found, currentDisPackageBean is cleared, so an earlier discount
        // does not carry over to this plan.
        var findIt = false
        serviceInfoData.value?.data?.discountsPackageList.apply {
            this?.let {
                for (disBean in it) {
                    // Google discounts are linked to the plan by productId, PayPal and Alipay ones
                    // by an originalPackageId equal to the plan's id.
                    if (payType == 3) {
                        //如果google的productId为空或者为"null"字符串，则跳过循环
                        if (TextUtils.isEmpty(disBean.productId) || "null" == disBean.productId) continue
                        if (disBean.productId != bean.productId) continue
                        if (DiscountsUtils.isDiscountsActive(disBean, servicePackageType)) {
                            findIt = true
                            currentDisPackageBean = disBean
                        }
                    } else {
                        //如果paypal和支付宝的originalPackageId为空或者为"null"字符串，则跳过循环
                        if (TextUtils.isEmpty(disBean.originalPackageId) || "null" == disBean.originalPackageId) continue
                        if (disBean.originalPackageId != bean.id) continue
                        if (DiscountsUtils.isDiscountsActive(disBean, servicePackageType)) {
                            findIt = true
                            currentDisPackageBean = disBean
                        }
                    }
                }
            }
        }
        if (!findIt) {
            currentDisPackageBean = null
        }
    }

    // 从subPackageList中匹配当前套餐
    fun selectDisBean() {
        // The subPackageList bean becomes both the discount bean and the current bean, and its meal
        // type the selected one. The last match wins.
        canBindDeviceData.value?.data?.subPackageList?.let {
            for (bean in it) {
                if (bean.payType == payType && bean.packageType == servicePackageType) {
                    if (bean != null && bean.bindDeviceNum == devNum) {
                        currentDisPackageBean = bean
                        // checkSubscribe reads the discount bean just set, so subscribe follows
                        // this bean; with no match nothing here changes.
                        checkSubscribe(bean)
                        selectedMealType = bean.mealType
                        currentPackageBeanData.value = bean
                    }
                }
            }
        }
    }

    fun getDisMaxSelect(): Int {
        // Starts at 1, so an empty or missing list gives 1. Example: bindDeviceNum values 2, 5 and
        // 3 give 5.
        var max = 1
        canBindDeviceData.value?.data?.subPackageList?.let {
            for (bean in it) {
                if ((bean?.bindDeviceNum ?: 1) > max) {
                    max = bean.bindDeviceNum
                }
            }
        }
        return max
    }


    /**
     * 查询googleProduct
     */
    private fun queryProductListDetails(info: ServicePackageInfo) {
        // Discount packages join the query so their Google details come back too.
        val list: MutableList<ServicePackageBean> = ArrayList(info.packageList)
        //将促销价也加入查询列表
        if (info.discountsPackageList.isNotEmpty()) {
            list.addAll(info.discountsPackageList)
        }
        GooglePayManager.getInstance().queryProductListDetails(list, object :
                QueryProductCallback {
            override fun onQuerySuccess(servicePackageBeans: List<ServicePackageBean>) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 1001, servicePackageBeans.toString(), "")
                //拆分普通套餐和优惠套餐的信息
                val packageList: MutableList<ServicePackageBean> = ArrayList()
                val discountsPackageList: MutableList<ServicePackageBean> = ArrayList()
                // The split uses isDiscountSaleNew on each returned bean, not the input list the
                // bean came from.
                for (bean in servicePackageBeans) {
                    if (bean.isDiscountSaleNew) {
                        discountsPackageList.add(bean)
                    } else {
                        packageList.add(bean)
                    }
                }
                info.setPackageList(packageList)
                info.setDiscountsPackageList(discountsPackageList)
                serviceInfoData.value = BaseData(info)
            }

            override fun onQueryFailed(message: String) {
                EventRecorder.recordActionGetCloudStorageInfo(servicePackageType, payType, 0, "", message)
                // A failed query still publishes the server info, so observers get packages
                // without Google details.
                serviceInfoData.value = BaseData(info)
            }
        })
    }


    /***google支付流程***/
    fun handlePurchase(purchase: GooglePurchase) {
        // Device count, ID list, price and real bean are read when the purchase arrives, so
        // selection changes made after launch carry into the order.
        var saleId = DiscountsUtils.getDiscountsSaleId(servicePackageType, getRealPackageBean()?.isDiscountSaleNew ?: false)
        GooglePayManager.getInstance().createGooglePayOrder(devNum, purchase, getIdList(), uuid, currentPrice, getRealPackageBean(), false, servicePackageType, saleId, "")
    }

    fun queryPurchasesAsync(callback: QueryPurchasesCallback) {
        // Same gate as connectGooglePay: without it the callback is not called from here.
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            GooglePayManager.getInstance().queryPurchasesAsync(callback)
        }
    }

    fun getCanBindDevice() {
        // Fills canBindDeviceListData, which is separate from canBindDeviceData;
        // getCanBindDeviceList fills the latter, and the pay-type, device-count and discount logic
        // reads it.
        FenrofenUser.getInstance().getCanBindDevice(object : ICanBindDeviceCallback {
            override fun onError(code: Int, error: String?) {
                canBindDeviceListData.value = BaseData(null, code, error)
            }

            override fun onSuccess(list: List<ServiceDevice>?) {
                canBindDeviceListData.value = BaseData(list)
            }
        })
    }

    fun getCanBindDeviceList(servicePackageType: Int, saleId: String, fromSource: Int) {
        //0:云存储;1:AI;2:4G;
        FenrofenUser.getInstance().getCanBindDeviceList(servicePackageType, saleId, fromSource, object : IServiceDeviceListCallback{
                    override fun onError(code: Int, error: String?) {
                        canBindDeviceData.value = BaseData(null, code, error)
                    }

                    override fun onSuccess(list: ServiceDeviceCanBePurchased?) {
                        canBindDeviceData.value = BaseData(list)
                    }
                })
    }

    /**
     * Keeps cameras whose adjusted type ID supports the current package type; any other package
     * type keeps every camera, and a null list gives an empty one.
     */
    fun filterDevices(list: List<CameraInfo>?): List<CameraInfo> {
        val listTemp: MutableList<CameraInfo> = ArrayList()
        list?.let {
            for (cameraInfo in it) {
                if (servicePackageType == CLOUD_SERVICE_CLOUD) {
                    if (FenrofenDeviceUtil.canBuyCloudService(CloudUtils.dealCameraInfoDevTypeId(cameraInfo))) {
                        listTemp.add(cameraInfo)
                    }
                } else if (servicePackageType ==  CLOUD_SERVICE_AI) {
                    if (FenrofenDeviceUtil.supportAiService(CloudUtils.dealCameraInfoDevTypeId(cameraInfo))) {
                        listTemp.add(cameraInfo)
                    }
                } else if (servicePackageType == CLOUD_SERVICE_4G) {
                    if (FenrofenDeviceUtil.support4gService(CloudUtils.dealCameraInfoDevTypeId(cameraInfo))) {
                        listTemp.add(cameraInfo)
                    }
                } else {
                    listTemp.add(cameraInfo)
                }
            }
        }
        return listTemp
    }

    fun serviceBindDevice(deviceIdLis: List<String>) {
        // Binds to the order number in currencyOrderNum under the current service info's package
        // type, 0 when none. Success also clears the saved bind info and bind time through
        // CommonUtils.
        FenrofenUser.getInstance().serviceBindDevice(getCurrentServiceInfo()?.packageType ?: 0, currencyOrderNum, deviceIdLis, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                bindDeviceData.value = BaseData(result)
                CommonUtils.setServiceBindInfo("")
                CommonUtils.setBindToServiceTime(0L)
            }

            override fun onError(code: Int, error: String?) {
                bindDeviceData.value = BaseData(null, code, error)
            }
        })
    }

    fun getAllDeviceServiceInfo() {
        FenrofenUser.getInstance().getAllDeviceServiceInfo(object : IAllDeviceServiceCallback {
            override fun onSuccess(info: AllDeviceServiceInfo) {
                allServiceInfoData.value = BaseData(info)
            }

            override fun onError(code: Int, error: String) {
                allServiceInfoData.value = BaseData(null, code, error)
            }
        })
    }

    fun setUploadVideoEnable(enable: Boolean) {
        // Without a camera it returns, and uploadVideoData gets no value.
        if (cameraInfo == null) {
            return
        }
        FenrofenUser.getInstance().setUploadVideoEnable(cameraInfo!!.snNum, enable, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                // Success publishes the requested flag rather than the SDK's result string.
                uploadVideoData.value = BaseData(enable)
            }

            override fun onError(code: Int, error: String?) {
                uploadVideoData.value = BaseData(null, code, error)
            }
        })
    }

    fun requestActive(actCode: String) {
        FenrofenUser.getInstance().requestActive(servicePackageType, actCode, getDeviceId(), uuid, object : IResultCallback{
                    override fun onError(code: Int, error: String) {
                        requestActiveData.postValue(BaseData(false, code, error))
                        EventRecorder.recordActionActiveCloudStorage(actCode, getDeviceId(), code)
                    }

                    override fun onSuccess() {
                        // Cloud activation sets cloudStatus 3 on the camera's entries in the
                        // cached device list before the result is posted.
                        if (servicePackageType == CLOUD_SERVICE_CLOUD) {
                            dealCacheCloudStatus()
                        }

                        requestActiveData.postValue(BaseData(true))
                        EventRecorder.recordActionActiveCloudStorage(actCode, getDeviceId(), 1001)

                        // AI activation turns video upload on when the camera's evt2 is above 0
                        // and its cloudStatus is not 3; that result then arrives on
                        // uploadVideoData.
                        if (servicePackageType == CLOUD_SERVICE_AI) {
                            if (cameraInfo?.evt2 ?: 0 > 0) {
                                val isAnim = cameraInfo != null && cameraInfo!!.cloudStatus == 3
                                if (!isAnim) {
                                    setUploadVideoEnable(true)
                                }
                            }
                        }
                    }
                }, this)
    }

    fun dealCacheCloudStatus() {
        if (cameraInfo != null) {
            // Changes cloudStatus on matching entries of the list from Preference; nothing happens
            // without a camera.
            val deviceList = Preference.getPreference().cacheDeviceList
            deviceList.forEach {
                if (it.deviceID == cameraInfo?.deviceID) {
                    it.cloudStatus = 3
                }
            }
        }
    }

    fun closeOrder(orderId: String) {
        // Both callbacks are empty, so callers get no result or error from this call.
        FenrofenUser.getInstance().closeOrder(payType, servicePackageType, orderId, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
            }

            override fun onError(code: Int, error: String?) {
            }
        })
    }

    fun cancelPaypalSubscription(packageType: Int, orderNum: String, subID: String) {
        FenrofenUser.getInstance().cancelPaypalSubscription(packageType, orderNum, subID, object : IStringResultCallback{
            override fun onError(code: Int, error: String?) {
                cancelPaypalSubData.postValue(false)
            }

            override fun onSuccess(result: String?) {
                cancelPaypalSubData.postValue(true)
                // On success the loaded order list is changed in place, setting supportCancelSub
                // to 2 on orders with this number. The data changes without a new
                // getAllDeviceServiceInfo call, and allServiceInfoData observers are not notified.
                allServiceInfoData.value?.data?.orderList?.forEach { info ->
                    if (info.orderNum == orderNum) {
                        info.supportCancelSub = 2
                    }
                }
            }
        })
    }

    fun oneDeviceOrderRebind(
            packageType: Int,
            orderNum: String,
            deviceID: String,
            toDeviceID: String
    ) {
        FenrofenUser.getInstance()
                .oneDeviceOrderRebind(packageType, orderNum, deviceID, toDeviceID,
                        object : IStringResultCallback{
                            override fun onError(code: Int, error: String?) {
                                // postValue hands each update to the main thread, so the thread
                                // the SDK calls back on does not matter for these rebind results.
                                oneDeviceOrderRebindData.postValue(BaseData(null, code, error))
                            }

                            override fun onSuccess(result: String?) {
                                oneDeviceOrderRebindData.postValue(BaseData(result))
                            }
                        })
    }

    fun multiDevicesOrderRebind(
            packageType: Int,
            orderNum: String,
            deviceIDList: String,
            deviceOps: String
    ) {
        FenrofenUser.getInstance()
                .multiDevicesOrderRebind(packageType, orderNum, deviceIDList, deviceOps,
                        object : IStringResultCallback{
                            override fun onError(code: Int, error: String?) {
                                multiDevicesOrderRebindData.postValue(BaseData(null, code, error))
                            }

                            override fun onSuccess(result: String?) {
                                multiDevicesOrderRebindData.postValue(BaseData(result))
                            }
                        })
    }

    fun orderRequestRefund(packageType: Int, orderNum: String, reason: String) {
        FenrofenUser.getInstance()
                .orderRequestRefund(packageType, orderNum, reason, object : IStringResultCallback {
                    override fun onError(code: Int, error: String?) {
                        orderRequestRefundData.postValue(BaseData(null, code, error))
                    }

                    override fun onSuccess(result: String?) {
                        // The refund ID is written into the current service info before posting,
                        // so observers of orderRequestRefundData can read it through
                        // getCurrentServiceInfo; an empty result leaves the old ID.
                        if (!TextUtils.isEmpty(result)) {
                            currentServiceInfoData.value?.refundInfo?.refundId = result
                        }
                        orderRequestRefundData.postValue(BaseData(result))
                    }
                })
    }

    fun orderRevokeRefund(refundId: String) {
        FenrofenUser.getInstance().orderRevokeRefund(refundId, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                orderRevokeRefundData.postValue(BaseData(s))
            }

            override fun onError(errorCode: Int, s: String?) {
                orderRevokeRefundData.postValue(BaseData(null, errorCode, s))
            }

        })
    }

    fun getOrderDealStatus() {
        FenrofenUser.getInstance().getOrderDealStatus(selectedDevice, object : IOrderStatusCallback {
            override fun onSuccess(list: List<OrderStatus>?) {
                orderDealStatusData.postValue(BaseData(list))
            }

            override fun onError(code: Int, error: String?) {
                // Errors post an empty list with the code, so observers get a non-null list on
                // failure too.
                orderDealStatusData.postValue(BaseData(ArrayList(), code, error))
            }

        })
    }

    // 获取用户协议
    fun getUserAgreement() {
        val info = FenrofenUser.getInstance().userInfo
        // Missing user info yields an empty agreement at once; failures and a missing agreement
        // also give an empty string, so each path here ends in a posted string.
        if (info == null) {
            userAgreementData.postValue("")
            return
        }
        AppConfigInfoManager.get(true, this, info.countryCode, info.phoneCode, object : IBaseModelCallback<AppConfigData> {
            override fun onSuccess(data: AppConfigData?) {
                userAgreementData.postValue(data?.userAgreement ?: "")
            }

            override fun onFailed(code: Int, errorMsg: String) {
                userAgreementData.postValue("")
            }

        })
    }


    fun showBaseCloud(): Boolean {
        // formSetting, a camera with evt2 above 0, exactly one selected device and a cloudStatus
        // other than 3 must all hold before NonCoreDataUtils decides.
        return if (formSetting && cameraInfo != null && cameraInfo!!.evt2 > 0 && selectedDevice.size == 1 && cameraInfo!!.cloudStatus != 3) {
            NonCoreDataUtils.showFreeCloud(cameraInfo)
        } else false
    }

    // 4G的free云
    fun showBaseCloud4G(): Boolean {
        return if (formSetting && cameraInfo != null && cameraInfo!!.evt2 > 0 && selectedDevice.size == 1 && cameraInfo!!.cloudStatus != 3) {
            // After the same gate, a standard card or SHOW_6S_SWITCH set to 1 is enough.
            SdkCacheUtil.getInstance().isStandardCard(cameraInfo?.deviceID) || CommonFunction.SHOW_6S_SWITCH == 1
        } else false
    }

    //是否显示6s基础云
    fun showBase6sCloud(): Boolean {
        // Unlike the two checks above, the selection size is not checked here.
        if (cameraInfo == null || !formSetting || cameraInfo!!.evt2 <= 0 || cameraInfo!!.cloudStatus == 3) {
            return false

        }
        return NonCoreDataUtils.showBase6sCloud(cameraInfo)
    }

    /**
     * 根据套餐属性赋值
     */
    fun checkProperty(bean: ServicePackageBean?) {
        // Copies the bean's attributes into the selection state so later matching starts from it;
        // a null bean changes nothing. devNum still reads 10 while isBuyTenDevice is set, and the
        // stored payType replaces the -1 sentinel.
        if (bean != null) {
            payType = bean.payType
            devNum = bean.bindDeviceNum
            selectedStorageType = bean.storageType
            aiType = bean.aiType
            selectedMealType = bean.mealType
            subscribe = bean.isSubscribe
            selectedLevel = bean.level
        }
    }

    fun checkPackage2() {
        Logger.i("tag", "checkPackage2--property--payType: $payType; " +
                "devNum: $devNum; " +
                "storageType: $selectedStorageType; " +
                "aiType: $aiType; " +
                "storageTime: $0; " +
                "mealType: $selectedMealType; " +
                "subscribe: $subscribe")
        // CloudUtils.matchHunting4gPackage filters by pay type, device count, level, meal type and
        // subscribe. The first subscription with subState 0 is preferred, else the first match is
        // used. An empty result sets null, unlike checkPackage, which keeps the old bean.
        serviceInfoData.value?.data?.let { data ->
            val list = CloudUtils.matchHunting4gPackage(data, payType, devNum, selectedLevel, selectedMealType, subscribe)
            Logger.i("tag", "checkPackage2--size: " + list.size)
            var bean: ServicePackageBean? = null
            if (list.size > 0) {
                bean = list[0]
                for (b in list) {
                    if (b.isSubscribe() && b.subState == 0) {
                        bean = b
                        break
                    }
                }
                Logger.i("tag", "checkPackage2--id: " + bean!!.id)
            }
            currentPackageBeanData.setValue(bean)
        }
    }

    fun setCloudAiSwitch(data: String) {
        FenrofenUser.getInstance().updateAiProjects(data, cameraInfo?.deviceID, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                setCloudAiSwitchData.postValue(BaseData(true))
            }

            override fun onError(code: Int, error: String?) {
                setCloudAiSwitchData.postValue(BaseData(false, code, error))
            }

        })
    }

    /**
     * Initialized during construction, so it exists by the time setCloudAiSwitch can run, even
     * though it is declared below that method.
     */
    val setCloudAiSwitchData = MutableLiveData<BaseData<Boolean>>()
    val hunting4gAddValueInfoData = MutableLiveData<BaseData<Hunting4gInfo?>>()
    fun getHunting4gAddValueInfo() {
        FenrofenUser.getInstance().getHunting4gAddValueInfo(cameraInfo?.deviceID, object : IHunting4gInfoCallback {
            override fun onSuccess(data: Hunting4gInfo) {
                hunting4gAddValueInfoData.postValue(BaseData(data))
            }

            override fun onError(code: Int, error: String?) {
                hunting4gAddValueInfoData.postValue(BaseData(null, code, error))
            }

        })
    }

    val setAiFilterEnableData = MutableLiveData<BaseData<Boolean>>()
    fun setAiFilterEnable(deviceId: String, filter: Int) {
        FenrofenUser.getInstance().setAiFilterEnable(deviceId, filter, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                // Success publishes whether filter equals 1; any other filter value reads as
                // false.
                setAiFilterEnableData.postValue(BaseData(filter == 1))
            }

            override fun onError(code: Int, error: String?) {
                setAiFilterEnableData.postValue(BaseData(null, code, error))
            }

        })
    }

    /**
     * Reads num under key "16" of aiCapabilityConfig for packages of the given meal type. Later
     * matching packages overwrite earlier ones; a parse error or missing key keeps the value so
     * far, which starts at 0.
     */
    fun getHdImagesNum(mealType: String): Int {
        var num = 0
        serviceInfoData.value?.data?.packageList?.let {
            for (bean in it) {
                if (bean.mealType == mealType) {
                    try {
                        val baseJSONObject = BaseJSONObject(bean.aiCapabilityConfig)
                        if (baseJSONObject.has("16")) {
                            val capability = baseJSONObject.optBaseJSONObject("16")
                            if (capability != null && capability.has("num")) {
                                num = capability.optInt("num")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return num
    }

    init {
        Logger.i("CloudViewModel", "CloudViewModel--init")
    }

    val yooMoneyList: MutableList<YooItemInfo> = ArrayList()
    /**
     * Init blocks and property initializers run in declaration order, so yooMoneyList is filled
     * right after it is created. Bank card is checked first, matching the yooPayType default
     * bank_card.
     */
    init {
        var yooItemInfo = YooItemInfo()
        yooItemInfo.name = "Bank card"
        yooItemInfo.tag = "bank_card"
        yooItemInfo.isCheck = true
        yooItemInfo.iconRes = R.drawable.icon_yoo_bank_card
        yooMoneyList.add(yooItemInfo)

        yooItemInfo = YooItemInfo()
        yooItemInfo.name = "YooMoney"
        yooItemInfo.tag = "yoo_money"
        yooItemInfo.iconRes = R.drawable.icon_yoo_money
        yooMoneyList.add(yooItemInfo)

        yooItemInfo = YooItemInfo()
        yooItemInfo.name = "SberPay"
        yooItemInfo.tag = "sberbank"
        yooItemInfo.iconRes = R.drawable.icon_yoo_sber_pay
        yooMoneyList.add(yooItemInfo)
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i("CloudViewModel", "CloudViewModel--onCleared")
    }
    
    companion object {
        /**大陆地区 支付类型 1: 支付宝*/
        const val TRADE_TYPE_APP = 1
        /**支付类型 6: YooMoney*/
        const val PAY_TYPE_YOO_MONEY = 6
        /**非中国大陆 支付类型 2: paypal*/
        const val PAY_TYPE_PAYPAL = 2
        /**非中国大陆 支付类型 3: google*/
        const val PAY_TYPE_GOOGLE = 3
        /**云存储*/
        const val CLOUD_SERVICE_CLOUD = 0
        /**AI*/
        const val CLOUD_SERVICE_AI = 1
        /**4G*/
        const val CLOUD_SERVICE_4G = 2

        /**
         * Meal type codes compared with ServicePackageBean.mealType; Y is also the value
         * selectedMealType reads before anything is set.
         */
        const val Y_TYPE = "Y"
        const val M_TYPE = "M"
    }

}
