/*
 * Holds the state of a cloud, AI and 4G service purchase flow and drives the FenrofenUser SDK and
 * GooglePayManager for it. User choices sit in MutableLiveData-backed properties. The
 * get*PackageInfo calls fill serviceInfoData, aiInfoData or cloudInfoData, first running a Google
 * Play product-details query when Google Pay is on and payType is not 1. checkPackage2 matches the
 * choices against the loaded list to set currentPackageBean. realPackageBean prefers a matched
 * discount bean over that bean and feeds price, sale ids, order creation and purchase handling.
 * The order, binding, refund and device requests publish their BaseData outcome to their own
 * LiveData.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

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
import com.fenrofen.sdk.bean.DiscountsInfo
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
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.AppConfigData
import com.dormelin.weeye.utils.AppConfigInfoManager
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Most selection properties below wrap a private MutableLiveData: the getter supplies a default
 * when nothing was set, and the setter uses setValue, which LiveData accepts only on the main
 * thread. currencyOrderNum is the one setter that uses postValue instead, so its new value is
 * readable only after the main thread runs the posted update.
 */
class CloudViewModel3 : ViewModel() {

    init {
        Logger.i("CloudViewModel3", "CloudViewModel3--init")
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i("CloudViewModel3", "CloudViewModel3--onCleared")
    }

    /**
     * Each request callback wraps its outcome in BaseData. Success holds the result alone; failure
     * holds null (or a fallback value) together with the error code and message, so observers must
     * tell the two cases apart before using data.
     */
    val trafficInfoData = MutableLiveData<BaseData<Traffic4gInfo>>()
    val serviceInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    val aiInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    val cloudInfoData = MutableLiveData<BaseData<ServicePackageInfo>>()
    /**
     * Every package query sets this to false on error. On success it is set to whether packageList
     * is non-empty, and it is left unchanged when the returned packageList is null.
     */
    val enableNextData = MutableLiveData<Boolean>()
    val createOrderData = MutableLiveData<BaseData<String>>()
    val uploadVideoData = MutableLiveData<BaseData<Boolean>>()
    /**
     * Filled by getCloudCouponInfo. A non-empty coupon makes initPaymentData offer only the Google
     * entry, and makes queryAndLaunchGooglePay buy the lower-cased discountProductId instead of
     * productId.
     */
    val couponResult = MutableLiveData<CloudCouponInfo>()
    val cancelPaypalSubData = MutableLiveData<Boolean>()
    val canBindDeviceListData = MutableLiveData<BaseData<List<ServiceDevice>>>()
    val canBindDeviceData =
        MutableLiveData<BaseData<ServiceDeviceCanBePurchased>>()
    val bindDeviceData = MutableLiveData<BaseData<String>>()
    val allServiceInfoData =
        MutableLiveData<BaseData<AllDeviceServiceInfo>>()
    val requestActiveData = MutableLiveData<BaseData<Boolean>>()
    val oneDeviceOrderRebindData = MutableLiveData<BaseData<String?>>()
    val multiDevicesOrderRebindData = MutableLiveData<BaseData<String?>>()
    val orderRequestRefundData = MutableLiveData<BaseData<String?>>()
    val orderRevokeRefundData = MutableLiveData<BaseData<String?>>()
    val orderDealStatusData =
        MutableLiveData<BaseData<List<OrderStatus>?>>()
    val userAgreementData = MutableLiveData<String?>()

    var fromDiscountPage = false
    var fromDiscountDialog = false
    var fromDiscountBanner = false

    private val _saleCouponId = MutableLiveData<String?>()
    /**
     * Reads realPackageBean's saleCouponId when the bean has one; otherwise it falls back to the
     * stored value, and then to an empty string. A value set here therefore has no effect while
     * the current bean carries its own id.
     */
    var saleCouponId: String
        get() = (if (realPackageBean?.saleCouponId != null) realPackageBean?.saleCouponId else _saleCouponId.value) ?: ""
        set(saleCouponId) {
            _saleCouponId.value = saleCouponId
        }

    private val _discountEndTime = MutableLiveData<Long>()
    /**
     * Prefers the end time of the priority discount reported by DiscountsUtils for index 0, then
     * the stored value, and then 0.
     */
    var discountEndTime: Long
        get() {
            val info = DiscountsUtils.getPriorityDiscountsInfo(0)
            return if (info != null) info.endTime else _discountEndTime.value ?: 0
        }
        set(discountEndTime) {
            _discountEndTime.value = discountEndTime
        }

    /**
     * Returns a new empty list when allServiceInfoData has not loaded, or when its data or
     * orderList is null. Items added to that empty list are not kept anywhere.
     */
    val serviceOrderList: List<ServiceOrderInfo>
        get() {
            val info = allServiceInfoData.value
            return if (info == null) ArrayList() else info.data?.orderList ?: ArrayList()
        }

    /**
     * A read-only view of currentServiceInfoData. serviceBindDevice takes its packageType, and
     * orderRequestRefund writes the refund id into its refundInfo.
     */
    val currentServiceInfo: ServiceOrderInfo?
        get() = currentServiceInfoData.value
    val currentServiceInfoData =
        MutableLiveData<ServiceOrderInfo?>()

    private val _currencyOrderNum = MutableLiveData<String?>()

    /**
     * Uses postValue, so reading this right after assigning it on the main thread still returns
     * the previous number. serviceBindDevice sends whatever value has been delivered at the moment
     * it runs.
     */
    var currencyOrderNum: String?
        get() = _currencyOrderNum.value
        set(number) {
            _currencyOrderNum.postValue(number)
        }
    /**
     * The same list instance is always kept and is refilled in place by initPaymentData, so
     * anything holding a reference to it sees each rebuild.
     */
    val itemList: MutableList<BaseItemInfo?> =
        ArrayList<BaseItemInfo?>()

    /**
     * The getter adjusts the stored count. With isBuyTenDevice it always returns 10; otherwise a
     * stored 0 is reported as 1, and other values pass through. For example, checkProperty storing
     * bindDeviceNum 0 reads back as 1.
     */
    var devNum: Int = 1
        get() {
            var devNum = field
            if (isBuyTenDevice) {
                devNum = 10
            } else {
                if (devNum == 0) devNum = 1
            }
            return devNum
        }


    private val _servicePackageType = MutableLiveData<Int>()

    var servicePackageType: Int
        get() = _servicePackageType.value ?: 0
        set(packageType) {
            _servicePackageType.value = packageType
        }

    /**
     * Maps the page type to the type actually ordered. Type 0 with isAiPackage becomes 1, and type
     * 2 with isCloudPackage becomes 0; every other combination is returned unchanged. Orders, sale
     * ids, closing, activation and device filtering use this value, while package queries and
     * coupons use servicePackageType.
     */
    val realServicePackageType: Int
        get() {
            if (servicePackageType == 0 && this.isAiPackage) {
                return 1
            }

            if (servicePackageType == 2 && this.isCloudPackage) {
                return 0
            }
            return servicePackageType
        }

    private val _aiPackage: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    var isAiPackage: Boolean
        get() = _aiPackage.value ?: false
        set(aiPackage) {
            _aiPackage.value = aiPackage
        }

    private val _cloudPackage: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    var isCloudPackage: Boolean
        get() = _cloudPackage.value ?: false
        set(cloudPackage) {
            _cloudPackage.value = cloudPackage
        }

    /**
     * The card is hidden only when the loaded canBindDeviceData explicitly reports isTenOrder
     * true. It is shown while that data is missing or failed.
     */
    val showBuyTenDeviceCard: Boolean
        get() {
            return canBindDeviceData.value?.data?.isTenOrder != true
        }

    private val _isBuyTenDevice =
        MutableLiveData<Boolean>()
    var isBuyTenDevice: Boolean
        get() = _isBuyTenDevice.value ?: false
        set(buyTenDevice) {
            _isBuyTenDevice.value = buyTenDevice
        }

    private val _aiType = MutableLiveData<Int>()

    var aiType: Int
        get() = _aiType.value ?: 0
        set(aiType) {
            _aiType.value = aiType
        }

    var uuid: String
        get() = _uuid.value ?: ""
        set(uuid) {
            _uuid.value = uuid
        }

    private val _uuid = MutableLiveData<String>()

    private val _cloudType = MutableLiveData<Int>()

    var cloudType: Int
        get() = _cloudType.value ?: 0
        set(cloudType) {
            _cloudType.value = cloudType
        }

    //4G
    private val _repurchase4g = MutableLiveData<Boolean?>()
    var repurchase4g: Boolean
        get() = _repurchase4g.value ?: false
        set(repurchase) {
            _repurchase4g.value = repurchase
        }

    /**
     * Both this and repurchaseEnough below read currentPackageInfo from the last trafficInfoData.
     * repurchaseEnough divides the remaining milliseconds by a whole day using integer division,
     * so 7.9 days left gives 7 and false, and at least 8 whole days are needed for true. Both are
     * false before traffic info loads.
     */
    val repurchaseSubscription: Boolean
        get() {
            val info = trafficInfoData.value?.data?.currentPackageInfo
            return !TextUtils.isEmpty(info?.groupFlag)
        }

    // more than 7 days left on the current package
    val repurchaseEnough: Boolean
        get() = trafficInfoData.value?.data?.currentPackageInfo?.let {
            (it.expireTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000) > 7
        } == true

    /**
     * Falls back to 0 when traffic info or its current package is missing.
     */
    val repurchaseCloudType: Int
        get() = trafficInfoData.value?.data?.currentPackageInfo?.cloudType ?: 0

    /**
     * Read from CommonUtils on each access rather than cached, so defaultPayType and
     * initPaymentData follow any change to it.
     */
    val countryCode: String get() = CommonUtils.getCountryCode()

    /**
     * record the payment channel selected by the user
     */
    private val _selectedPaymentPosition = MutableLiveData<Int>()
    private val defaultPaymentPosition: Int
        get() {
            return if ("CN" == countryCode) {
                0
            } else 0
        }
    /**
     * Falls back to defaultPaymentPosition until a position is set, and resetPayType puts it back
     * to that default.
     */
    var selectedPaymentPosition: Int
        get() = _selectedPaymentPosition.value ?: defaultPaymentPosition
        set(currentPosition) {
            _selectedPaymentPosition.value = currentPosition
        }

    /**
     * The default matches the tag of the first, pre-checked entry of yooMoneyList. The value is
     * sent unchanged to createPaymentOrder.
     */
    var yooPayType: String = "bank_card"

    /**
     * Worked cases: CN gives 1 without a support check. RU gives 6 if supportPayType(6) allows it;
     * otherwise RU and all other countries try 2 and fall back to 3. Type 3 is returned without a
     * support check. Because supportPayType reads the loaded notSupportPayList values, the same
     * call can give 2 before package data arrives and 3 after it.
     */
    val defaultPayType: Int
        get() {
            var payType: Int
            if ("CN" == countryCode) {
                payType = 1
            } else {
                if ("RU" == countryCode) {
                    payType = 6
                    if (supportPayType(payType)) {
                        return payType
                    }
                }
                // fall back to type 3 when type 2 is not supported
                payType = 2
                if (!supportPayType(payType)) {
                    payType = 3
                }
            }
            return payType
        }

    /**
     * Until payType is assigned, every read recomputes defaultPayType. The reported pay type can
     * therefore change as serviceInfoData or canBindDeviceData load, with no setter being called.
     */
    private val _payType = MutableLiveData<Int>()

    /**
     * payment method
     */
    var payType: Int
        get() = _payType.value ?: defaultPayType
        set(payType) {
            _payType.value = payType
        }


    /**
     * Has its own backing value with the same fallback as payType, so assigning payType does not
     * change it.
     */
    private val _rememberPayType = MutableLiveData<Int?>()

    /**
     * payment method
     */
    var rememberPayType: Int
        get() = _rememberPayType.value ?: defaultPayType
        set(payType) {
            _rememberPayType.value = payType
        }


    /**
     * Both pay types are set from defaultPayType at call time. Resetting before the package data
     * has loaded stores a value based on empty not-supported lists, and later data loads do not
     * update it.
     */
    fun resetPayType() {
        payType = defaultPayType
        rememberPayType = defaultPayType
        payTag = ""
        selectedPaymentPosition = defaultPaymentPosition
        isBuyTenDevice = false
    }

    var payTag: String = ""

    private val _formSetting = MutableLiveData<Boolean>()

    /**
     * When true, filterDevices applies the rules for the page camera (pet and devTypeID 3
     * matching), and showBase6sCloud can return true.
     */
    var formSetting: Boolean
        get() = _formSetting.value ?: false
        set(formSetting) {
            _formSetting.value = formSetting
        }

    private val _from = MutableLiveData<Int>()

    var from: Int
        get() = _from.value ?: 6
        set(from) {
            _from.value = from
        }

    private val _showGuid4g6s = MutableLiveData<Boolean>()

    var showGuid4g6s: Boolean
        get() = _showGuid4g6s.value ?: false
        set(showGuid4g) {
            _showGuid4g6s.value = showGuid4g
        }

    private val _cameraInfo = MutableLiveData<CameraInfo?>()
    var cameraInfo: CameraInfo?
        get() = _cameraInfo.value
        set(cameraInfo) {
            _cameraInfo.value = cameraInfo
        }

    private val _selectedDevice =
        MutableLiveData<MutableList<CameraInfo>>()

    /**
     * While unset, the getter hands out a fresh empty list each time, so adding to it is lost. A
     * selection must be stored through the setter.
     */
    var selectedDevice: MutableList<CameraInfo>
        get() {
            return _selectedDevice.value ?: mutableListOf()
        }
        set(value) {
            _selectedDevice.value = value
        }

    /**
     * Builds a new list of the selected devices' IDs in selection order on each read. It is sent
     * with orders and purchases and is empty when nothing is selected.
     */
    val idList: MutableList<String>
        get() {
            val list: MutableList<String> = ArrayList<String>()
            if (selectedDevice.size > 0) {
                for (i in selectedDevice) {
                    list.add(i.deviceID)
                }
            }

            return list
        }


    private val _currentTabItem = MutableLiveData<BaseItemInfo>()
    /**
     * While unset, a new default BaseItemInfo is returned on each read. Its type decides, in
     * filterDevices, which devTypeID 3 cameras are kept.
     */
    var currentTabItem: BaseItemInfo
        get() = _currentTabItem.value ?: BaseItemInfo()
        set(value) {
            _currentTabItem.value = value
        }

    /**
     * Scans the cached device list and returns the cai of the first camera whose ID matches, or an
     * empty string when none does.
     */
    fun getLocalCai(deviceId: String): String {
        val deviceInfolist =
            Preference.getPreference().cacheDeviceList
        for (cameraInfo in deviceInfolist) {
            if (deviceId == cameraInfo.deviceID) return cameraInfo.cai
        }
        return ""
    }


    /**
     * The checks run in order. The 4G test looks only at cameraInfo, while the loop covers
     * selectedDevice and does not stop at the first failure. isBuyTenDevice is tested last and
     * turns a passing loop into false.
     */
    fun showContinue(): Boolean {
        // No continue offer for SOURCEAPP 131, for a 4G page device under isFenrofen(), with no
        // selection, or for a ten-device purchase. Every selected device must pass
        // showContinueService.
        if (CommonFunction.SOURCEAPP == 131) {
            return false
        }
        if (CustomUiManager.isFenrofen()) {
            if (cameraInfo != null && DeviceType.is4GCamera(cameraInfo!!.devTypeID)) {
                return false
            }
        }
        if (selectedDevice.size <= 0) return false
        var needContinue = true
        for (i in selectedDevice) {
            if (!CloudUtils.showContinueService(i)) needContinue = false
        }
        return needContinue && !isBuyTenDevice
    }


    /**
     * True only when exactly one device is selected and its alb value is non-zero.
     */
    val showAlbum: Boolean
        get() = selectedDevice.size == 1 && selectedDevice[0].alb != 0

    /**
     * Looks for any loaded package with aiType 1, meal type "M", the current payType and a
     * bindDeviceNum equal to the devNum getter, so a ten-device purchase compares against 10. It
     * is false before serviceInfoData loads.
     */
    val showCloudAndAi: Boolean
        get() {
            val packageList: MutableList<ServicePackageBean>? =
                serviceInfoData.value?.data?.packageList
            if (packageList != null) {
                for (bean in packageList) {
                    if (bean.aiType == 1 && bean.bindDeviceNum == devNum &&
                        bean.payType == payType && "M" == bean.mealType
                    ) return true
                }
            }
            return false
        }


    /**
     * A value of 1 makes filterContinueDevices keep only devices that pass
     * CloudUtils.showContinueService; any other value keeps them all.
     */
    private val _selectedStorageType = MutableLiveData<Int>()

    /**
     * storage type
     */
    var selectedStorageType: Int
        get() = _selectedStorageType.value ?: 0
        set(selectedStorageType) {
            _selectedStorageType.value = selectedStorageType
        }

    /**
     * Defaults to 30 when unset. It is one of the criteria checkCloudPackage and
     * checkDataCloudPackage pass to CloudUtils.matchServicePackage.
     */
    private val _storagetime = MutableLiveData<Int>()

    /**
     * storage time
     */
    var storageTime: Int
        get() = _storagetime.value ?: 30
        set(storageTime) {
            _storagetime.value = storageTime
        }

    /**
     * Defaults to "Y". The package matchers compare it with each bean's mealType, and order events
     * record it.
     */
    private val _selectedMealType = MutableLiveData<String>()

    /**
     * meal type
     */
    var selectedMealType: String
        get() = _selectedMealType.value ?: "Y"
        set(selectedMealType) {
            _selectedMealType.value = selectedMealType
        }

    /**
     * For servicePackageType 2 on a non-China account, a realPackageBean meal type of "Y" or "X"
     * forces true whatever was stored. Otherwise the stored value is used, defaulting to true. For
     * example, storing false and then matching a "Y" 4G bean still reads true.
     */
    private val _subscribe = MutableLiveData<Boolean>()

    /**
     * Automatic Recurring Payment
     */
    var subscribe: Boolean
        get() {
            if ((servicePackageType == 2) && !CommonUtils.isChinaAccount() &&
                ("Y" == realPackageBean?.mealType || "X" == realPackageBean?.mealType)) {
                return true
            }

            return _subscribe.value ?: true
        }
        set(subscribe) {
            _subscribe.value = subscribe
        }

    /**
     * Unlike subscribe, which is the user's choice, this reports whether the bean actually being
     * bought is a subscription; it is false when there is no bean.
     */
    val realSubscribe: Boolean
        get() = realPackageBean?.isSubscribe == true

    /**
     * Defaults to 1. Only checkCloudPackage passes it to matchServicePackage;
     * checkDataCloudPackage leaves it out.
     */
    private val _mealQuantity = MutableLiveData<Int>()

    var mealQuantity: Int
        get() = _mealQuantity.value ?: 1
        set(value) {
            _mealQuantity.value = value
        }

    private val _payFromWeb = MutableLiveData<Boolean>()

    /**
     * whether to pay through the web page.
     */
    var payFromWeb: Boolean
        get() = _payFromWeb.value ?: false
        set(payFromWeb) {
            _payFromWeb.value = payFromWeb
        }

    private val _isCheckAgreement =
        MutableLiveData<Boolean>()
    var isCheckAgreement: Boolean
        get() = _isCheckAgreement.value ?: false
        set(isCheckAgreement) {
            _isCheckAgreement.value = isCheckAgreement
        }
    var webInit: Boolean = false

    private val _currentTabPosition = MutableLiveData<Int>()
    var currentTabPosition: Int
        get() = _currentTabPosition.value ?: 0
        set(position) {
            _currentTabPosition.value = position
        }

    /**
     * Filled once by the init block below. Kotlin runs initializers and init blocks in declaration
     * order, so that block must stay after this declaration.
     */
    val yooMoneyList: MutableList<YooItemInfo> = ArrayList()

    /**
     * Builds three options in a fixed order, and only the first is pre-checked. Its tag equals the
     * default yooPayType, so the checked entry and the value sent with orders agree from the
     * start.
     */
    init {
        val bankCard = YooItemInfo()
        bankCard.name = "Bank card"
        bankCard.tag = "bank_card"
        bankCard.setCheck(true)
        bankCard.iconRes = R.drawable.icon_yoo_bank_card
        yooMoneyList.add(bankCard)
        val yooMoney = YooItemInfo()
        yooMoney.name = "YooMoney"
        yooMoney.tag = "yoo_money"
        yooMoney.iconRes = R.drawable.icon_yoo_money
        yooMoneyList.add(yooMoney)
        val sberPay = YooItemInfo()
        sberPay.name = "SberPay"
        sberPay.tag = "sberbank"
        sberPay.iconRes = R.drawable.icon_yoo_sber_pay
        yooMoneyList.add(sberPay)
    }


    /**
     * Rebuilds itemList from scratch, so the result depends on payType, countryCode, couponResult
     * and the loaded not-supported lists at call time. It must run again after any of them
     * changes.
     */
    fun initPaymentData(context: Context) {
        itemList.clear()
        // Branch choice: payType 1, when supported, yields type 1 plus an optional type 7.
        // Otherwise an RU country code yields only type 6. Every other case goes through the
        // Google, coupon and card checks. For example, payType 1 with type 1 unsupported in RU
        // falls through to the type 6 entry.
        if (payType == 1 && supportPayType(1)) {
            val bean = BaseItemInfo()
            bean.type = 1
            bean.name = context.getString(R.string.cloud_pay_ali)
            bean.iconRes = R.drawable.icon_payment_ali_pay
            itemList.add(bean)
            if (CommonFunction.FUC_WECHAT_PAY_SHOW == 1 && supportPayType(7)) {
                val weChat = BaseItemInfo()
                weChat.type = 7
                weChat.name = context.getString(R.string.com_wechat_pay)
                weChat.iconRes = R.drawable.icon_payment_wechat_pay
                itemList.add(weChat)
            }
        } else if ("RU" == countryCode) {
            // Unlike the other entries, this one is added without a supportPayType check.
            val bean = BaseItemInfo()
            bean.type = 6
            bean.name = "YooMoney"
            bean.iconRes = R.drawable.icon_payment_yoo_money
            itemList.add(bean)
        } else {
            // Needs both the Google Pay feature flag and type 3 being supported; it is added even
            // when a coupon is present.
            if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
                val googleBean = BaseItemInfo()
                googleBean.type = 3
                googleBean.name = "Google Pay"
                googleBean.iconRes = R.drawable.icon_payment_google_pay
                itemList.add(googleBean)
            }
            // the other payment methods are offered only when there is no coupon
            if (TextUtils.isEmpty(couponResult.value?.coupon)) {
                if (supportPayType(2)) {
                    val payBean = BaseItemInfo()
                    payBean.type = 2
                    payBean.name = "Paypal"
                    payBean.iconRes = R.drawable.icon_payment_paypal
                    itemList.add(payBean)
                }

                // Type 8 is offered only for a package that is neither a free trial nor
                // discounted. Otherwise type 5 support decides whether a card entry is added. For
                // example, a discounted package with both 8 and 5 supported gets the type 2 entry
                // tagged CREDIT_CARD.
                if (supportPayType(8)
                    && !isFreeTrial && !isDiscount
                ) {
                    val creditCardPayBean = BaseItemInfo()
                    creditCardPayBean.type = 8
                    creditCardPayBean.name =
                        context.getString(R.string.cloud_storage_pay_credit_card)
                    creditCardPayBean.iconRes = R.drawable.icon_payment_credit_card
                    itemList.add(creditCardPayBean)
                } else if (supportPayType(5)) {
                    val creditCardPayBean = BaseItemInfo()
                    // shown as a credit card option, paid with type 2
                    creditCardPayBean.type = 2
                    creditCardPayBean.name =
                        context.getString(R.string.cloud_storage_pay_credit_card)
                    creditCardPayBean.tag = "CREDIT_CARD"
                    creditCardPayBean.iconRes = R.drawable.icon_payment_credit_card
                    itemList.add(creditCardPayBean)
                }
            }
        }
    }


    /**
     * Determine whether the current device supports this payment method
     */
    private fun supportPayType(payMethod: Int): Boolean {
        // A method is refused if it appears in either notSupportPayList: the one from the last
        // package response or the one from the last can-bind response. Null entries are skipped.
        // When both lists are missing or empty, every method is allowed.
        val packageList: MutableList<Int>? =
            serviceInfoData.value?.data?.notSupportPayList
        if (packageList != null && packageList.size > 0) {
            for (payType in packageList) {
                if (payType != null && payMethod == payType) {
                    return false
                }
            }
        }

        val canBindPackageList: MutableList<Int>? =
            canBindDeviceData.value?.data?.notSupportPayList
        if (canBindPackageList != null && canBindPackageList.size > 0) {
            for (payType in canBindPackageList) {
                if (payType != null && payMethod == payType) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * While unset, a new empty list is returned on each read; items added to it are not stored.
     */
    private val _currentPackageList =
        MutableLiveData<MutableList<ServicePackageBean>>()

    var currentPackageList: MutableList<ServicePackageBean>
        get() = _currentPackageList.value ?: mutableListOf()
        set(value) {
            _currentPackageList.value = value
        }

    private val _emptyPackageList =
        MutableLiveData<MutableList<ServicePackageBean>>()


    /**
     * Created on first call as two default beans and cached, so later calls return the same list
     * instance, including any changes a caller made to it.
     */
    fun getEmptyPackageList(): MutableList<ServicePackageBean> {
        var data = _emptyPackageList.value
        if (data == null) {
            data = mutableListOf()
            data.add(ServicePackageBean())
            data.add(ServicePackageBean())
            _emptyPackageList.value = data
        }
        return data
    }
    /**
     * Written by the four package matchers, which set null when nothing matches, and by the
     * setter. It is left untouched when the matching data has not loaded.
     */
    val currentPackageBeanData =
        MutableLiveData<ServicePackageBean?>()

    var currentPackageBean: ServicePackageBean?
        get() = currentPackageBeanData.value
        set(value) {
            currentPackageBeanData.value = value
        }

    /**
     * In this class only matchDisBean assigns this. While it is non-null, it replaces
     * currentPackageBean for price, sale ids, Google product ids and purchases.
     */
    private var currentDisPackageBean: ServicePackageBean? = null

    /**
     * Prefers the matched discount bean and falls back to the selected package bean; it is null
     * when neither is set.
     */
    val realPackageBean: ServicePackageBean?
        get() {
            return currentDisPackageBean ?: currentPackageBean
        }

    val currencySymbol: String
        get() = realPackageBean?.currencySymbol ?: ""


    /**
     * Shows "--" when there is no bean; otherwise the amount comes from CloudUtils.getPayMoney.
     */
    val currentPrice: String
        get() = realPackageBean?.let { CloudUtils.getPayMoney(it) } ?: "--"

    /**
     * A free-trial bean is ordered at "0"; otherwise the displayed current price is used, which
     * can be "--" when no bean is set.
     */
    val orderPrice: String
        get() = if (CloudUtils.isFreeTrial(realPackageBean)) "0" else currentPrice

    private val _isFreeTrial = MutableLiveData<Boolean>()
    /**
     * The getter is always derived from realPackageBean through CloudUtils.isFreeTrial.
     */
    var isFreeTrial: Boolean
        get() = CloudUtils.isFreeTrial(realPackageBean)
        set(freeTrial) {
            _isFreeTrial.value = freeTrial
        }

    private val _isDiscount = MutableLiveData<Boolean>()
    /**
     * Treats the bean's discount string as a discount unless it is empty, missing, "null", "0" or
     * "0.00". For example, "5.00" counts as a discount and "0.00" does not.
     */
    var isDiscount: Boolean
        get() {
            val discount: String = realPackageBean?.discount ?: ""
            return (discount != ""
                    && discount != "null"
                    && discount != "0"
                    && discount != "0.00")
        }
        set(discount) {
            _isDiscount.value = discount
        }

    /**
     * Google Pay
     */
    fun connectGooglePay(context: Context, callback: GooglePayCallback?) {
        // Does nothing when the Google Pay flag is off or type 3 is refused, and in that case the
        // callback is not handed on.
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            GooglePayManager.getInstance().startConnection(context, callback)
        }
    }
    /**
     * Chooses the product id in three steps, where each later step overrides the earlier one.
     * First comes the selected bean's productId in lower case; with a non-empty coupon, its
     * discountProductId in lower case; and with a matched discount bean, that bean's
     * discountProductId as it is, together with its package id.
     */
    fun queryAndLaunchGooglePay(activity: Activity, callback: LaunchBillingCallback) {
        var productId: String? = null
        currentPackageBean?.let { productId = it.productId?.lowercase(Locale.getDefault()) }
        var mPackageId = currentPackageBean?.id

        if (couponResult.value != null && couponResult.value!!.coupon != null && couponResult.value!!.coupon!!.length > 0) {
            // Payment via coupon
            productId = currentPackageBean?.discountProductId?.lowercase(Locale.getDefault())
        }

        if (currentDisPackageBean != null) {
            productId = currentDisPackageBean?.discountProductId
            mPackageId = currentDisPackageBean?.id
        }

        // The launch happens only when realPackageBean exists. Its subscription flag and
        // couponSign, or an empty string, go with the query.
        realPackageBean?.let {
            EventRecorder.recordStartPay(
                CommonUtils.formatDeviceId(idList),
                "",
                productId,
                selectedMealType,
                3
            )
            GooglePayManager.getInstance().queryAndLaunch(
                activity,
                callback,
                productId,
                it.isSubscribe,
                false,
                it.couponSign ?: ""
            )
        }

        // Runs even when nothing was launched, so the manager's package id is updated or cleared
        // to null regardless.
        GooglePayManager.getInstance().setPackageId(mPackageId)
    }

    /**
     * Sale ids sent with an order; both are dropped for an activity discount when either is missing
     */
    val orderSaleId: String
        get() {
            // This getter and orderSaleCouponId below apply the same rule and must be kept in
            // step. For an activityType 2 discount, if StrUtil.isNull reports either id missing,
            // both are dropped. For example, saleId "A" with an empty saleCouponId sends "" for
            // both; with no discount info, "A" is sent as is.
            var saleId = realPackageBean?.saleId ?: ""
            var saleCouponId = realPackageBean?.saleCouponId ?: ""
            val info: DiscountsInfo? = DiscountsUtils.getDiscountsInfo(realServicePackageType)
            if (info != null) {
                if (info.activityType == 2 && (StrUtil.isNull(saleId) || StrUtil.isNull(
                        saleCouponId
                    ))
                ) {
                    saleId = ""
                    saleCouponId = ""
                }
            }
            return saleId
        }
    /**
     * Same rule as orderSaleId, but it returns the coupon id.
     */
    val orderSaleCouponId: String
        get() {
            var saleId = realPackageBean?.saleId ?: ""
            var saleCouponId = realPackageBean?.saleCouponId ?: ""
            val info: DiscountsInfo? = DiscountsUtils.getDiscountsInfo(realServicePackageType)
            if (info != null) {
                if (info.activityType == 2 && (StrUtil.isNull(saleId) || StrUtil.isNull(
                        saleCouponId
                    ))
                ) {
                    saleId = ""
                    saleCouponId = ""
                }
            }
            return saleCouponId
        }

    /**
     * Returns true when there is no device to create the order for
     */
    fun parameterEmpty(): Boolean {
        // Also records a Firebase log. createPaymentOrder does not make this check itself, so
        // callers run it first.
        if (idList.isEmpty()) {
            CommonUtils.recordFirebaseLog(
                "createPaymentOrder",
                "The parameter is empty, close page"
            )
            return true
        }
        return false
    }

    /**
     * Records two start events, then asks the SDK for an order. All arguments are read from the
     * current state at call time, so the selection and package must already be final. The outcome
     * goes to createOrderData.
     */
    fun createPaymentOrder() {
        EventRecorder.recordActionPayCloudStorageOrder(
            "paypal",
            realPackageBean?.id + "--" + realPackageBean?.currencySymbol + currentPrice,
            null,
            "unknown"
        )
        EventRecorder.recordCreateOrder(
            CommonUtils.formatDeviceId(idList),
            "", realPackageBean?.id, selectedMealType, payType
        )

        // orderPrice is "0" for a free trial, and the sale ids pass through the activity-discount
        // rule of orderSaleId and orderSaleCouponId.
        FenrofenUser.getInstance().createPaymentOrder(
            realServicePackageType,
            orderPrice,
            payType,
            1,
            realPackageBean?.id,
            idList,
            realPackageBean?.currencySymbol,
            uuid,
            yooPayType,
            orderSaleId,
            orderSaleCouponId,
            object : IStringResultCallback {

                // The event strings are rebuilt from the current state when the callback runs. A
                // null bean shows up as "null--null" followed by the "--" price.
                override fun onSuccess(result: String) {
                    createOrderData.value = BaseData(result)
                    EventRecorder.recordActionCreateOrderCloudStorage(
                        payType,
                        realPackageBean?.id + "--" + realPackageBean?.currencySymbol + currentPrice,
                        idList.toString(),
                        1001
                    )

                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    CommonUtils.recordFirebaseLog(
                        "createPaymentOrder",
                        "$errorCode; $errorMsg"
                    )
                    createOrderData.value = BaseData(null, errorCode, errorMsg)
                    EventRecorder.recordActionCreateOrderCloudStorage(
                        payType,
                        realPackageBean?.id + "--" + realPackageBean?.currencySymbol + currentPrice,
                        idList.toString(),
                        errorCode
                    )
                    EventRecorder.recordCreateOrderFailed(
                        CommonUtils.formatDeviceId(idList),
                        "", realPackageBean?.id, selectedMealType,
                        payType, errorCode
                    )
                }
            })
    }

    /**
     * Queries only when at most one device is selected, using deviceId. An error is ignored,
     * leaving the previous couponResult in place.
     */
    fun getCloudCouponInfo(context: Context) {
        if (selectedDevice.size > 1) {
            // coupons are queried for a single device only
            return
        }
        FenrofenUser.getInstance().getCloudCouponInfo(servicePackageType, deviceId, object : ICouponCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
            }
            override fun onSuccess(result: CloudCouponInfo?) {
                couponResult.value = result
            }
        })

    }

    /**
     * Device ID
     */
    val deviceId: String?
        get() {
            // Uses the first selected device, else the page camera; it is null when neither
            // exists.
            return if (selectedDevice.size > 0) {
                selectedDevice[0].deviceID
            } else {
                cameraInfo?.deviceID
            }

        }

    /**
     * Uses the page camera, not the selection. The result or error replaces trafficInfoData, which
     * the repurchase properties and the third-service checks read.
     */
    fun get4gTrafficInfo() {
        FenrofenUser.getInstance()
            .get4gTrafficInfo(cameraInfo?.deviceID, uuid, object : ITraffic4gInfoCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    trafficInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(result: Traffic4gInfo?) {
                    trafficInfoData.value = BaseData(result)
                }
            })
    }

    /**
     * Both this and needShowSIMCardTips require supplier "10" and a redirectUri that
     * StrUtil.isNotNull accepts. This one also needs NonCoreDataUtils to report the page camera as
     * a standard card under the cached device parameters.
     */
    fun needToThirdServicePage(): Boolean {
        if ("10" == trafficInfoData.value?.data?.supplier) {
            val redirectUri: String? = trafficInfoData.value?.data?.redirectUri
            if (StrUtil.isNotNull((redirectUri))) {
                if (NonCoreDataUtils.isCurrentStandardCard(
                        cameraInfo,
                        FenrofenUser.getInstance().cachedDeviceParams
                    )
                )
                    return true
            }
        }
        return false
    }

    fun needShowSIMCardTips(): Boolean {
        if ("10" == trafficInfoData.value?.data?.supplier) {
            val redirectUri: String? = trafficInfoData.value?.data?.redirectUri
            if (StrUtil.isNotNull((redirectUri))) {
                return true
            }
        }
        return false
    }

    /**
     * Get All Subscription Plans
     */
    fun getAllServerPackageInfo(noCoupon: Boolean) {
        // Sends display 0.
        getAllServerPackageInfo(noCoupon, 0)
    }

    /**
     * Get All Subscription Plans
     */
    fun getAllServerPackageInfo(noCoupon: Boolean, display: Int) {
        // Sends 10 as the device count for a ten-device purchase, otherwise the selection size.
        // noCoupon sends an empty coupon id; otherwise the saleCouponId getter is used, which may
        // come from the current bean.
        FenrofenUser.getInstance().getAllServerPackageInfo2(
            servicePackageType,
            FenrofenDeviceUtil.getDeviceIdList(selectedDevice),
            if (isBuyTenDevice) 10 else selectedDevice.size,
            display,
            uuid,
            DiscountsUtils.getDiscountsSaleId(servicePackageType),
            if (noCoupon) "" else saleCouponId,
            object : IServicePackageCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        servicePackageType,
                        payType,
                        errorCode,
                        "",
                        errorMsg ?: ""
                    )
                    enableNextData.value = false
                    serviceInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(result: ServicePackageInfo?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        servicePackageType,
                        payType,
                        1001,
                        result?.toString(),
                        ""
                    )
                    // A null packageList leaves enableNextData unchanged.
                    result?.packageList?.let { enableNextData.value = it.size > 0 }

                    // On the Google Pay path, serviceInfoData is not published here. It appears
                    // only after queryProductListDetails finishes, with or without the product
                    // details.
                    if (payType != 1 && CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
                        queryProductListDetails(result)
                    } else {
                        serviceInfoData.value = BaseData(result)
                    }
                }
            })

    }

    /**
     * Always asks for type 1, sends no display argument, and always includes saleCouponId. The
     * result goes to aiInfoData, which checkCloudAiPackage reads.
     */
    fun getAiPackageInfo() {
        FenrofenUser.getInstance().getAllServerPackageInfo2(
            1,
            FenrofenDeviceUtil.getDeviceIdList(selectedDevice),
            if (isBuyTenDevice) 10 else selectedDevice.size,
            uuid,
            DiscountsUtils.getDiscountsSaleId(1),
            saleCouponId,
            object : IServicePackageCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        1,
                        payType,
                        errorCode,
                        "",
                        errorMsg ?: ""
                    )
                    enableNextData.value = false
                    aiInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(result: ServicePackageInfo?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        1,
                        payType,
                        1001,
                        result?.toString(),
                        ""
                    )
                    result?.packageList?.let { enableNextData.value = it.size > 0 }
                    if (payType != 1 && CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
                        queryProductListDetailsAi(result)
                    } else {
                        aiInfoData.value = BaseData(result)
                    }
                }
            })
    }

    /**
     * Always asks for type 0. The result goes to cloudInfoData, which checkDataCloudPackage reads
     * when a 4G page shows cloud packages.
     */
    fun getCloudPackageInfo(noCoupon: Boolean) {
        FenrofenUser.getInstance().getAllServerPackageInfo2(
            0,
            FenrofenDeviceUtil.getDeviceIdList(selectedDevice),
            if (isBuyTenDevice) 10 else selectedDevice.size,
            uuid,
            DiscountsUtils.getDiscountsSaleId(0),
            if (noCoupon) "" else saleCouponId,
            object : IServicePackageCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        0,
                        payType,
                        errorCode,
                        "",
                        errorMsg ?: ""
                    )
                    enableNextData.value = false
                    cloudInfoData.value = BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(result: ServicePackageInfo?) {
                    EventRecorder.recordActionGetCloudStorageInfo(
                        0,
                        payType,
                        1001,
                        result?.toString(),
                        ""
                    )
                    result?.packageList?.let { enableNextData.value = it.size > 0 }
                    if (payType != 1 && CommonFunction.FUC_GOOGLE_PAY_SHOW == 1) {
                        queryProductListDetailsCloud(result)
                    } else {
                        cloudInfoData.value = BaseData(result)
                    }
                }
            })
    }

    /**
     * Copies the bean's attributes into the selection, so the next checkPackage2 matches the same
     * kind of package. devNum stores the raw bindDeviceNum, and the subscribe getter may still
     * override the copied flag for 4G.
     */
    fun checkProperty(bean: ServicePackageBean?) {
        bean?.let {
            payType = it.payType
            devNum = it.bindDeviceNum
            selectedStorageType = it.storageType
            aiType = it.aiType
            cloudType = it.cloudType
            storageTime = it.storageTime
            selectedMealType = it.mealType
            subscribe = it.isSubscribe
            mealQuantity = it.mealQuantity
        }
    }

    /**
     * Matching Packages According to Payment Method, Device Quantity, and Storage Type
     */
    fun checkPackage2() {
        // The two ifs cover only types 0 and 2; for any other servicePackageType nothing is
        // matched and only the log line runs. The choice between the two lists follows isAiPackage
        // or isCloudPackage.
        if (servicePackageType == 0) {
            if (isAiPackage) {
                checkCloudAiPackage()
            } else {
                checkCloudPackage()
            }
        }

        if (servicePackageType == 2) {
            if (isCloudPackage) {
                checkDataCloudPackage()
            } else {
                checkDataPackage()
            }
        }

        Logger.i(
            "tag",
            "--->checkPackage2--property--payType: $payType;" +
                    " devNum: $devNum;" +
                    " storageType: $selectedStorageType;" +
                    " aiType: $aiType;" +
                    " storageTime: $storageTime;" +
                    " mealType: $selectedMealType;" +
                    " subscribe: $subscribe;" +
                    " currentTabPosition: $currentTabPosition;" +
                    " salId: ${realPackageBean?.saleId};" +
                    " saleCouponId: ${realPackageBean?.saleCouponId};" +
                    " servicePackageType: $servicePackageType;" +
                    " isAiPackage: $isAiPackage;"
        )

    }

    /**
     * Cloud Storage Packages
     */
    fun checkCloudPackage() {
        // Matches against serviceInfoData using all nine criteria. If that data has not loaded,
        // currentPackageBeanData keeps its old value instead of being cleared.
        serviceInfoData.value?.data?.let { data ->
            val list = CloudUtils.matchServicePackage(
                data,
                payType,
                devNum,
                selectedStorageType,
                aiType,
                storageTime,
                selectedMealType,
                subscribe,
                mealQuantity
            )
            Logger.i("tag", "--->checkPackage-0--size: ${list.size}")
            if (list.isNotEmpty()) {
                // the first active subscription takes precedence over the first match
                val bean = list.firstOrNull { it.isSubscribe == true && 0 == it.subState } ?: list[0]
                Logger.i("tag", "--->checkPackage-0--id: ${bean.id}")
                currentPackageBeanData.value = bean
            } else {
                Logger.i("tag", "--->checkPackage-0--id: 未匹配到套餐")
                currentPackageBeanData.value = null
            }
        }
    }

    /**
     * AI Packages
     */
    fun checkCloudAiPackage() {
        // Matches against aiInfoData on only pay type, device count, meal type and subscription.
        // Storage settings are ignored.
        aiInfoData.value?.data?.let { data ->
            val list = CloudUtils.matchAiPackage(
                data,
                payType,
                devNum,
                selectedMealType,
                subscribe
            )
            Logger.i("tag", "--->checkPackage-1--size: ${list.size}")
            if (list.isNotEmpty()) {
                // the first active subscription takes precedence over the first match
                val bean = list.firstOrNull { it.isSubscribe == true && 0 == it.subState } ?: list[0]
                Logger.i("tag", "--->checkPackage-1--id: ${bean.id}")
                currentPackageBeanData.value = bean
            } else {
                Logger.i("tag", "--->checkPackage-1--id: 未匹配到套餐")
                currentPackageBeanData.value = null
            }
        }
    }

    /**
     * 4G Packages
     */
    fun checkDataPackage() {
        // Matches against serviceInfoData using cloudType instead of storage type and time.
        serviceInfoData.value?.data?.let { data ->
            val list = CloudUtils.matchDataPackage(
                data,
                payType,
                devNum,
                cloudType,
                aiType,
                selectedMealType,
                subscribe
            )
            Logger.i("tag", "--->checkPackage-2--size: ${list.size}")
            if (list.isNotEmpty()) {
                // the first active subscription takes precedence over the first match
                val bean = list.firstOrNull { it.isSubscribe == true && 0 == it.subState } ?: list[0]
                Logger.i("tag", "--->checkPackage-2--id: ${bean.id}")
                currentPackageBeanData.value = bean
            } else {
                Logger.i("tag", "--->checkPackage-2--id: 未匹配到套餐")
                currentPackageBeanData.value = null
            }
        }
    }

    /**
     * 4G与续订
     */
    fun checkDataCloudPackage() {
        // Matches against cloudInfoData with the storage criteria but without mealQuantity.
        cloudInfoData.value?.data?.let { data ->
            val list = CloudUtils.matchServicePackage(
                data,
                payType,
                devNum,
                selectedStorageType,
                aiType,
                storageTime,
                selectedMealType,
                subscribe
            )
            Logger.i("tag", "--->checkPackage2--size: ${list.size}")
            if (list.isNotEmpty()) {
                // the first active subscription takes precedence over the first match
                val bean = list.firstOrNull { it.isSubscribe == true && 0 == it.subState } ?: list[0]
                Logger.i("tag", "--->checkPackage2--id: ${bean.id}")
                currentPackageBeanData.value = bean
            } else {
                Logger.i("tag", "--->checkPackage2--id: 未匹配到套餐")
                currentPackageBeanData.value = null
            }
        }
    }

    /**
     * For type 3, discount beans are matched by productId; for any other type, by
     * originalPackageId against the bean's id. Both need the discount to be active for
     * servicePackageType. The loop does not stop, so the last match wins, and no match clears
     * currentDisPackageBean.
     */
    private fun matchDisBean(bean: ServicePackageBean, type: Int) {
        var has = false
        serviceInfoData.value?.data?.discountsPackageList?.forEach {
            if (type == 3) {//google支付
                if (!TextUtils.isEmpty(it.productId)
                    && "null" != it.productId
                    && it.productId == bean.productId && DiscountsUtils.isDiscountsActive(
                        it,
                        servicePackageType
                    )) {
                    has = true
                    currentDisPackageBean = it
                }
            } else {//非google支付
                if (!TextUtils.isEmpty(it.originalPackageId)
                    && "null" != it.originalPackageId
                    && it.originalPackageId == bean.id && DiscountsUtils.isDiscountsActive(
                        it,
                        servicePackageType
                    )) {
                    has = true
                    currentDisPackageBean = it
                }
            }
        }
        if (!has)
            currentDisPackageBean = null
    }


    /**
     * The result object is changed in place: its two lists are replaced by the split of whatever
     * the Google query returns. On failure, the response is published with its original lists.
     */
    fun queryProductListDetails(result: ServicePackageInfo?) {
        // A null result or package list is published as it came, as without Google Pay. Normal
        // and discount packages go to Google Play in one query and are split back by
        // isDiscountSaleNew on success.
        if (result?.packageList == null) {
            serviceInfoData.value = BaseData(result)
            return
        }
        // The merge goes into a copy, so the response's own packageList is not enlarged before the
        // split.
        val mergeList = ArrayList<ServicePackageBean>(result!!.packageList).apply {
            if (!result.discountsPackageList.isNullOrEmpty())
                addAll(result.discountsPackageList)
        }

        Logger.i("tag", "queryProductListDetails-start")
        GooglePayManager.getInstance().queryProductListDetails(mergeList,
            object : QueryProductCallback {
                override fun onQuerySuccess(list: List<ServicePackageBean>) {
                    Logger.i("tag", "queryProductListDetails-onQuerySuccess")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        servicePackageType,
                        payType,
                        1001,
                        list.toString(),
                        ""
                    )
                    val cList: MutableList<ServicePackageBean> = ArrayList()
                    val bList: MutableList<ServicePackageBean> = ArrayList()
                    list.forEach {
                        if (it.isDiscountSaleNew)
                            bList.add(it)
                        else
                            cList.add(it)
                    }
                    result.setPackageList(cList)
                    result.setDiscountsPackageList(bList)
                    serviceInfoData.value = BaseData(result)
                }

                override fun onQueryFailed(errorMessage: String) {
                    Logger.i("tag", "queryProductListDetails-onQueryFailed")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        servicePackageType,
                        payType,
                        0,
                        "",
                        errorMessage
                    )
                    serviceInfoData.value = BaseData(result)
                }
            })
    }

    /**
     * Same flow as queryProductListDetails, but it records events as type 1 and publishes to
     * aiInfoData.
     */
    fun queryProductListDetailsAi(result: ServicePackageInfo?) {
        if (result?.packageList == null) {
            aiInfoData.value = BaseData(result)
            return
        }
        val mergeList = ArrayList<ServicePackageBean>(result!!.packageList)
            .apply {
                if (!result.discountsPackageList.isNullOrEmpty())
                    addAll(result.discountsPackageList)
            }
        Logger.i("tag", "queryProductListDetails-Ai-start")
        GooglePayManager.getInstance().queryProductListDetails(
            mergeList,
            object : QueryProductCallback {
                override fun onQuerySuccess(list: List<ServicePackageBean>) {
                    Logger.i("tag", "queryProductListDetails-Ai-onQuerySuccess")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        1,
                        payType,
                        1001,
                        list.toString(),
                        ""
                    )
                    val cList: MutableList<ServicePackageBean> = ArrayList()
                    val bList: MutableList<ServicePackageBean> = ArrayList()
                    list.forEach {
                        if (it.isDiscountSaleNew)
                            bList.add(it)
                        else
                            cList.add(it)
                    }
                    result.setPackageList(cList)
                    result.setDiscountsPackageList(bList)
                    aiInfoData.value = BaseData(result)
                }

                override fun onQueryFailed(errorMessage: String) {
                    Logger.i("tag", "queryProductListDetails-Ai-onQueryFailed")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        1,
                        payType,
                        0,
                        "",
                        errorMessage
                    )
                    aiInfoData.value = BaseData(result)
                }
            })
    }

    /**
     * Same flow again for type 0 packages, publishing to cloudInfoData.
     */
    private fun queryProductListDetailsCloud(result: ServicePackageInfo?) {
        if (result?.packageList == null) {
            cloudInfoData.value = BaseData(result)
            return
        }
        val mergeList = ArrayList<ServicePackageBean>(result!!.packageList)
            .apply {
                if (!result.discountsPackageList.isNullOrEmpty())
                    addAll(result.discountsPackageList)
            }
        Logger.i("tag", "queryProductListDetails-cloud-start")
        GooglePayManager.getInstance().queryProductListDetails(
            mergeList,
            object : QueryProductCallback {
                override fun onQuerySuccess(list: List<ServicePackageBean>) {
                    Logger.i("tag", "queryProductListDetails-cloud-onQuerySuccess")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        0,
                        payType,
                        1001,
                        list.toString(),
                        ""
                    )
                    val cList: MutableList<ServicePackageBean> = ArrayList()
                    val bList: MutableList<ServicePackageBean> = ArrayList()
                    list.forEach {
                        if (it.isDiscountSaleNew)
                            bList.add(it)
                        else
                            cList.add(it)
                    }
                    result.setPackageList(cList)
                    result.setDiscountsPackageList(bList)
                    cloudInfoData.value = BaseData(result)
                }

                override fun onQueryFailed(errorMessage: String) {
                    Logger.i("tag", "queryProductListDetails-cloud-onQueryFailed")
                    EventRecorder.recordActionGetCloudStorageInfo(
                        0,
                        payType,
                        0,
                        "",
                        errorMessage
                    )
                    cloudInfoData.value = BaseData(result)
                }
            })
    }


    /**
     * Every value is read from the current state when the purchase callback arrives. devNum, the
     * selection and realPackageBean must still describe what was launched; otherwise the Google
     * order is created for a different package.
     */
    fun handlePurchase(purchase: GooglePurchase) {
        GooglePayManager.getInstance().createGooglePayOrder(
            devNum,
            purchase,
            idList,
            uuid,
            orderPrice,
            realPackageBean, false,
            realServicePackageType,
            orderSaleId,
            orderSaleCouponId
        )
    }

    /**
     * Does nothing unless the Google Pay flag is on and type 3 is allowed; the callback is then
     * not called.
     */
    fun queryPurchasesAsync(callback: QueryPurchasesCallback) {
        if (CommonFunction.FUC_GOOGLE_PAY_SHOW == 1 && supportPayType(3)) {
            GooglePayManager.getInstance().queryPurchasesAsync(callback)
        }
    }


    /**
     * 查询可以绑定套餐的设备
     */
    fun getCanBindDevice() {
        // Publishes the device list, or the error, to canBindDeviceListData.
        FenrofenUser.getInstance().getCanBindDevice(object : ICanBindDeviceCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                canBindDeviceListData.value =
                    BaseData(null, errorCode, errorMsg)
            }

            override fun onSuccess(result: List<ServiceDevice>?) {
                canBindDeviceListData.value = BaseData(result)
            }
        })
    }

    /**
     * 查询可以享受折扣的设备
     * @param saleId 优惠活动id
     */
    fun getCanBindDeviceList(saleId: String, fromSource: Int) {
        // Sends noFilter 0.
        getCanBindDeviceList(saleId, fromSource, 0)
    }

    /**
     * 查询可以享受折扣的设备
     * @param saleId 优惠活动id
     */
    fun getCanBindDeviceList(saleId: String, fromSource: Int, noFilter: Int) {
        // Sends currentPackageBean's id, not the discount bean's. The result's notSupportPayList
        // also feeds supportPayType and showBuyTenDeviceCard.
        FenrofenUser.getInstance().getCanBindDeviceList(realServicePackageType, saleId, fromSource, currentPackageBean?.id, noFilter,
            object : IServiceDeviceListCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    canBindDeviceData.value =
                        BaseData(null, errorCode, errorMsg)
                }

                override fun onSuccess(result: ServiceDeviceCanBePurchased?) {
                    canBindDeviceData.value = BaseData(result)
                }
            })
    }

    /**
     * Each camera is first passed through CloudUtils.dealCameraInfoDevTypeId. Types 0 and 1 share
     * one rule set. Type 2 keeps only what filter4GDevice accepts. Any other type keeps every
     * device. Only type 0 is then narrowed by filterContinueDevices. A null input yields an empty
     * list.
     */
    fun filterDevices(list: List<CameraInfo>?): List<CameraInfo> {
        val clientList: MutableList<CameraInfo> = ArrayList()
        if (list != null) {
            for (camera in list) {
                val cameraInfo = CloudUtils.dealCameraInfoDevTypeId(camera)
                if (realServicePackageType == 0) {
                    if (FenrofenDeviceUtil.filterCloudDevice(cameraInfo)) {
                        Logger.i("tag", "filterDevices--0--0:${camera.deviceName}")
                        if (formSetting) {
                            if (CustomUiManager.isArenti()) {
                                // With isArenti and a page camera whose pet is 2, only cameras
                                // with pet 2 are kept, and no further rule runs for them.
                                if (this.cameraInfo != null && this.cameraInfo!!.pet == 2) {
                                    if (cameraInfo!!.pet == 2)
                                        clientList.add(cameraInfo)
                                    continue
                                }
                            }

                            // When the page camera has devTypeID 3, only devTypeID 3 cameras can
                            // pass, split by tab. Tab type 1 keeps cameras with ai below 1, and
                            // tab types 0 and 2 keep ai of 1 or more. For example, on tab 1 a
                            // camera with ai 0 is kept and one with ai 2 is dropped.
                            if (this.cameraInfo != null && this.cameraInfo!!.devTypeID == 3) {
                                if (cameraInfo!!.devTypeID == 3) {
                                    if (currentTabItem.type == 1 && cameraInfo.ai < 1) {
                                        clientList.add(cameraInfo)
                                    } else if (currentTabItem.type == 0 || currentTabItem.type == 2) {
                                        if (cameraInfo.ai >= 1)
                                            clientList.add(cameraInfo)
                                    }
                                }
                                continue
                            }
                            if (CustomUiManager.isArenti() && cameraInfo!!.pet == 2)
                                continue

                            if (cameraInfo!!.devTypeID != 3)
                                clientList.add(cameraInfo)
                            continue
                        }

                        // && binds tighter than ||, so this skips pet 2 cameras only under
                        // isArenti, but skips devTypeID 3 cameras in every case.
                        if (CustomUiManager.isArenti() && cameraInfo!!.pet == 2 || cameraInfo!!.devTypeID == 3)
                            continue
                        clientList.add(cameraInfo)
                    }
                    continue
                }

                // Applies the same rules as type 0, with filterAiDevice as the gate, and with no
                // continue-service narrowing afterwards.
                if (realServicePackageType == 1) {
                    if (FenrofenDeviceUtil.filterAiDevice(cameraInfo)) {
                        Logger.i("tag", "filterDevices--1--:${camera.deviceName}")
                        if (formSetting) {
                            if (CustomUiManager.isArenti()) {
                                if (this.cameraInfo != null && this.cameraInfo!!.pet == 2) {
                                    if (cameraInfo!!.pet == 2)
                                        clientList.add(cameraInfo)
                                    continue
                                }
                            }

                            if (this.cameraInfo != null && this.cameraInfo!!.devTypeID == 3) {
                                if (cameraInfo!!.devTypeID == 3) {
                                    if (currentTabItem.type == 1 && cameraInfo.ai < 1) {
                                        clientList.add(cameraInfo)
                                    } else if (currentTabItem.type == 0 || currentTabItem.type == 2) {
                                        if (cameraInfo.ai >= 1)
                                            clientList.add(cameraInfo)
                                    }
                                }
                                continue
                            }
                            if (CustomUiManager.isArenti() && cameraInfo!!.pet == 2)
                                continue

                            if (cameraInfo!!.devTypeID != 3)
                                clientList.add(cameraInfo)
                            continue
                        }

                        if (CustomUiManager.isArenti() && cameraInfo!!.pet == 2 || cameraInfo!!.devTypeID == 3)
                            continue
                        clientList.add(cameraInfo)
                    }
                } else if (realServicePackageType == 2) {
                    //4G设备判断
                    if (FenrofenDeviceUtil.filter4GDevice(cameraInfo)) {
                        // 4G devices are taken on the filter alone; formSetting and the page
                        // camera play no part.
                        Logger.i("tag", "filterDevices--2--:${camera.deviceName}")
                        clientList.add(cameraInfo)
                    }
                } else {
                    // For any other package type, every normalized camera is kept.
                    Logger.i("tag", "filterDevices--:${camera.deviceName}")
                    clientList.add(cameraInfo)
                }

            }
        }
        val resultList = clientList
        // Continue-service narrowing applies only to type 0, and only does something when
        // selectedStorageType is 1.
        return if (realServicePackageType == 0) filterContinueDevices(resultList) else resultList
    }

    /**
     * Keeps the given devices as they are, apart from the type 0 continue-service narrowing.
     */
    fun filterDevicesDiscount(list: List<CameraInfo>?): List<CameraInfo> {
        val clientList = arrayListOf<CameraInfo>()
        list?.apply { clientList.addAll(list) }
        val resultList: List<CameraInfo> = clientList
        return if (realServicePackageType == 0) filterContinueDevices(resultList) else resultList
    }

    /**
     * With selectedStorageType 1, only devices for which CloudUtils.showContinueService is true
     * are kept; otherwise the whole list is copied.
     */
    private fun filterContinueDevices(list: List<CameraInfo>?): List<CameraInfo> {
        val clientList = arrayListOf<CameraInfo>()
        if (list != null) {
            if (selectedStorageType == 1) {
                for (camera in list) {
                    if (CloudUtils.showContinueService(camera)) {
                        clientList.add(camera)
                    }
                }
            } else clientList.addAll(list)
        }
        return clientList
    }

    /**
     * Sends the current service's packageType, or 0 without one, and the delivered
     * currencyOrderNum. Only a success clears the stored bind info and time; an error leaves them
     * for a later attempt.
     */
    fun serviceBindDevice(deviceIdLis: List<String>) {
        FenrofenUser.getInstance().serviceBindDevice(
            currentServiceInfo?.packageType ?: 0,
            currencyOrderNum,
            deviceIdLis,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    bindDeviceData.value = BaseData(result)
                    //绑定成功以后清空
                    CommonUtils.setServiceBindInfo("")
                    CommonUtils.setBindToServiceTime(0)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    bindDeviceData.value =
                        BaseData(null, errorCode, errorMsg)
                }
            })
    }

    /**
     * 获取当前用户的套餐信息
     */
    fun getAllDeviceServiceInfo() {
        // The result replaces allServiceInfoData, which serviceOrderList reads.
        FenrofenUser.getInstance().getAllDeviceServiceInfo(
            object : IAllDeviceServiceCallback {
                override fun onSuccess(result: AllDeviceServiceInfo) {
                    allServiceInfoData.value = BaseData(result)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    allServiceInfoData.value =
                        BaseData(null, errorCode, errorMsg)
                }
            })
    }


    /**
     * Returns early when there is no page camera, so no outcome is published. On success it
     * publishes the requested enable value, since the server result string is not used.
     */
    fun setUploadVideoEnable(enable: Boolean) {
        val cameraInfo = cameraInfo ?: return
        FenrofenUser.getInstance().setUploadVideoEnable(
            cameraInfo.snNum, enable,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    uploadVideoData.value = BaseData(enable)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    uploadVideoData.value = BaseData(null, errorCode, errorMsg)
                }
            }
        )
    }

    fun requestActive(actCode: String) {
        // Uses realServicePackageType as the activation code type.
        requestActive(actCode, realServicePackageType)
    }

    /**
     * 云码设备激活
     */
    fun requestActive(actCode: String, activeCodeType: Int) {
        // deviceId is the first selected device, or else the page camera. A failure publishes
        // false together with the code and message, not null.
        FenrofenUser.getInstance().requestActive(
            activeCodeType, actCode, deviceId, uuid,
            object : IResultCallback {
                override fun onSuccess() {
                    requestActiveData.value = BaseData(true)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    requestActiveData.value = BaseData(false, errorCode, errorMsg)
                }
            }, this
        )
    }

    /**
     * Updates the cached cloud status of the current device
     */
    fun dealCacheCloudStatus() {
        // Sets cloudStatus 3 on the cached camera objects whose ID matches the page camera. This
        // is the same value showBase6sCloud checks on cameraInfo.
        if (cameraInfo != null) {
            val cacheDeviceList =
                Preference.getPreference().cacheDeviceList
            for (camera in cacheDeviceList) {
                if (camera.deviceID == cameraInfo?.deviceID) {
                    camera.cloudStatus = 3
                }
            }
        }
    }


    /**
     * Uses the current payType and realServicePackageType. Both outcomes are ignored, so no
     * LiveData reports whether the order closed.
     */
    fun closeOrder(orderId: String) {
        FenrofenUser.getInstance().closeOrder(
            payType,
            realServicePackageType,
            orderId,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            }
        )
    }

    /**
     * Posts only true or false; the error code and message are dropped.
     */
    fun cancelPaypalSubscription(packageType: Int, orderNum: String, subID: String) {
        FenrofenUser.getInstance().cancelPaypalSubscription(
            packageType, orderNum, subID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    cancelPaypalSubData.postValue(true)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    cancelPaypalSubData.postValue(false)
                }

            })
    }

    /**
     * Posted with postValue, so observers receive the result on the main thread whichever thread
     * the callback runs on.
     */
    fun oneDeviceOrderRebind(packageType: Int, orderNum: String, deviceID: String, toDeviceID: String) {
        FenrofenUser.getInstance().oneDeviceOrderRebind(
            packageType, orderNum, deviceID, toDeviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    oneDeviceOrderRebindData.postValue(
                        BaseData(result)
                    )
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    oneDeviceOrderRebindData.postValue(BaseData(null, errorCode, errorMsg))
                }
            }
        )
    }

    /**
     * Like oneDeviceOrderRebind, but the device IDs and operations are passed as single strings.
     */
    fun multiDevicesOrderRebind(packageType: Int, orderNum: String, deviceIDList: String, deviceOps: String) {
        FenrofenUser.getInstance().multiDevicesOrderRebind(
            packageType, orderNum, deviceIDList, deviceOps,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    multiDevicesOrderRebindData.postValue(BaseData(result))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    multiDevicesOrderRebindData.postValue(BaseData(null, errorCode, errorMsg))
                }

            }
        )
    }

    /**
     * A non-empty refund id is written into the current service's refundInfo before the result is
     * posted. orderRevokeRefund can then use it without reloading.
     */
    fun orderRequestRefund(packageType: Int, orderNum: String, reason: String) {
        FenrofenUser.getInstance().orderRequestRefund(
            packageType, orderNum, reason,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    if (!TextUtils.isEmpty(result)) {
                        currentServiceInfoData.value?.refundInfo?.setRefundId(result)
                    }
                    orderRequestRefundData.postValue(BaseData(result))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    orderRequestRefundData.postValue(BaseData(null, errorCode, errorMsg))
                }
            }
        )
    }


    /**
     * Posts the server result, or the error with a null payload.
     */
    fun orderRevokeRefund(refundId: String) {
        FenrofenUser.getInstance().orderRevokeRefund(
            refundId,
            object : IStringResultCallback {
                override fun onSuccess(result: String?) {
                    orderRevokeRefundData.postValue(BaseData(result))
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    orderRevokeRefundData.postValue(BaseData(null, errorCode, errorMsg))
                }
            }
        )
    }

    /**
     * Returns without posting when there is no page camera. An error posts an empty list with the
     * code, so observers never receive null data from the failure path.
     */
    fun getOrderDealStatus(){
        cameraInfo ?: return
        val list = arrayListOf<CameraInfo>()
        list.add(cameraInfo!!)
        FenrofenUser.getInstance().getOrderDealStatus(
            list,
            object : IOrderStatusCallback{
                override fun onError(errorCode: Int, errorMsg: String?) {
                    orderDealStatusData.postValue(BaseData(ArrayList<OrderStatus>(), errorCode, errorMsg))
                }

                override fun onSuccess(result: List<OrderStatus>?) {
                    orderDealStatusData.postValue(BaseData(result))
                }

            }
        )
    }

    /**
     * With no logged-in user, and on any failure, an empty string is posted. Observers therefore
     * always get a non-null value.
     */
    fun getUserAgreement() {
        val userInfo = FenrofenUser.getInstance().userInfo
        if (userInfo == null) {
            userAgreementData.postValue("")
            return
        }
        AppConfigInfoManager.get(
            true, this,
            userInfo.countryCode, userInfo.phoneCode,
            object : IBaseModelCallback<AppConfigData?> {
                override fun onSuccess(data: AppConfigData?) {
                    userAgreementData.postValue(data?.userAgreement ?: "")
                }

                override fun onFailed(code: Int, errorMsg: String?) {
                    userAgreementData.postValue("")
                }
            })
    }


    /**
     * Collects the tp of each master device in the cache into a set, so duplicates are sent once.
     * Both outcomes are ignored here.
     */
    fun getDiscountsInfo() {
        val types: MutableSet<String> = HashSet()
        for (info in Preference.getPreference().cacheDeviceList) {
            if (info.isMaster)
                types.add(info.tp)
        }
        FenrofenUser.getInstance().getDiscountsInfo(types, object : IStringResultCallback {
            override fun onSuccess(result: String?) {
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    /**
     * Needs a page camera opened from settings with evt2 above 0, a cloudStatus other than 3, and
     * NonCoreDataUtils agreement.
     */
    fun showBase6sCloud(): Boolean {
        return cameraInfo != null && formSetting && cameraInfo!!.evt2 > 0 &&
                cameraInfo!!.cloudStatus != 3
                && NonCoreDataUtils.showBase6sCloud(cameraInfo)
    }

    /**
     * 设置云 AI开关
     */
    val setCloudAiSwitchData =
        MutableLiveData<BaseData<Boolean>>()

    /**
     * Sends the given data for the page camera's ID and posts true on success, or false with the
     * code and message on error.
     */
    fun setCloudAiSwitch(data: String) {
        FenrofenUser.getInstance().updateAiProjects(
            data, cameraInfo?.deviceID,
            object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    setCloudAiSwitchData.postValue(BaseData(false, errorCode, errorMsg))
                }

                override fun onSuccess(result: String?) {
                    setCloudAiSwitchData.postValue(BaseData(true))
                }

            })
    }

    /**
     * 4G设备加值流量信息
     */
    val hunting4gAddValueInfoData =
        MutableLiveData<BaseData<Hunting4gInfo>>()

    /**
     * Uses the page camera's ID, which may be null, and posts the result or error to
     * hunting4gAddValueInfoData.
     */
    fun getHunting4gAddValueInfo() {
        FenrofenUser.getInstance().getHunting4gAddValueInfo(
            cameraInfo?.deviceID,
            object : IHunting4gInfoCallback {
                override fun onSuccess(result: Hunting4gInfo) {
                    hunting4gAddValueInfoData.postValue(
                        BaseData(result)
                    )
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    hunting4gAddValueInfoData.postValue(
                        BaseData(null, errorCode, errorMsg)
                    )
                }

            })
    }

    /**
     * Number of HD images in the AI config of the packages with the given meal type
     */
    fun getHdImagesNum(mealType: String): Int {
        // Returns 0 when nothing matches. When several packages share the meal type, the last one
        // with a "16" object holding "num" wins. A config that fails to parse is skipped silently.
        var num = 0
        serviceInfoData.value?.data?.packageList?.let { packageList ->
            for (bean in packageList) {
                if (mealType == bean.mealType) {
                    try {
                        val json = BaseJSONObject(bean.aiCapabilityConfig)
                        if (json.has("16")) {
                            val config4Ai = json.optBaseJSONObject("16")
                            if (config4Ai != null && config4Ai.has("num")) {
                                //数量
                                num = config4Ai.optInt("num")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return num
    }


}
