/*
 * Keeps shared state for the cloud-service purchase screens and provides helpers that turn a
 * ServicePackageInfo into prices, labels, sorted package lists, percentage savings and navigation
 * intents. Most lookups scan servicePackageInfo.packageList and match fields such as payType,
 * bindDeviceNum, storageType, aiType, cloudType, mealType and isSubscribe. A matched package is
 * then swapped for an active entry from discountsPackageList, if one exists, before its price is
 * read through GooglePayManager. That price is written into a TextView, sometimes with a span. The
 * mutable servicePackageType is read by the discount checks, so its value at call time decides
 * which discounts count as active. cloudPages lets one call finish every purchase screen that
 * registered itself.
 */
package com.dormelin.weeye.view.activity.cloud

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.common.Preference
import com.fenrofen.base.google.GooglePayManager
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.NativeBridgeData
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.fenrofen.sdk.common.DeviceType
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.view.CommonWebViewActivity
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlan2Activity
import com.dormelin.weeye.view.activity.cloud.cloud3.CloudServicePlan3Activity
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object CloudUtils {
    /**
     * Passed to DiscountsUtils.isDiscountsActive by matchDiscountBean and matchDiscountsBeanOnly.
     * Changing it changes which entries in discountsPackageList are treated as active by every
     * later price lookup in this object, so it must be set before those lookups run.
     */
    var servicePackageType = 0

    /**
     * Registry of open purchase screens, keyed by a caller-chosen string. An entry leaves only
     * through removeCloudPage or clearCloudPage. The object is a process-wide singleton, so this
     * map is shared by every caller.
     */
    private val cloudPages = HashMap<String, Activity>()
    /**
     * Adding under a key that is already present replaces the earlier activity in the map without
     * finishing it. After that, clearCloudPage can no longer reach the earlier activity.
     */
    fun addCloudPage(key: String, activity: Activity) {
        cloudPages[key] = activity
    }

    fun removeCloudPage(key: String) {
        cloudPages.remove(key)
    }

    /**
     * Calls finish() on every registered activity and only then empties the map. The map is not
     * changed while it is iterated, which avoids a ConcurrentModificationException. Activities
     * removed earlier through removeCloudPage are not finished here.
     */
    fun clearCloudPage() {
        for ((_, value) in cloudPages) {
            value.finish()
        }
        cloudPages.clear()
    }

    /**
     * Maps a one-letter meal code to a display label: W weekly, M monthly, S quarterly, X
     * half-year, Y yearly. Subscription and one-time purchases use different wording, and any
     * other code returns the literal "Unknown". W labels are fixed English text rather than string
     * resources.
     */
    fun getPackageName(context: Context, isSubscribe: Boolean, mealType: String, isCloud: Boolean): String {
        if (isCloud) {
            if (isSubscribe) {
                return when (mealType) {
                    "W" -> {
                        "Weekly"
                    }
                    "M" -> {
                        context.getString(R.string.com_monthly)
                    }
                    "S" -> {
                        context.getString(R.string.service_pay_quarterly_subscription)
                    }
                    "X" -> {
                        context.getString(R.string.service_pay_half_year_subscription)
                    }
                    "Y" -> {
                        context.getString(R.string.service_pay_year_subscription)
                    }
                    else -> {
                        "Unknown"
                    }
                }
            } else {
                return when (mealType) {
                    "W" -> {
                        "One Week"
                    }
                    "M" -> {
                        context.getString(R.string.service_buy_one_month)
                    }
                    "S" -> {
                        context.getString(R.string.service_buy_one_season)
                    }
                    "X" -> {
                        // The half-year label for a one-time purchase reuses the half-year unit
                        // resource that price strings append after the amount, with its first
                        // character dropped. Editing that resource therefore changes this label
                        // too.
                        context.getString(R.string.device_cloud_half_year_unit).substring(1)
                    }
                    "Y" -> {
                        context.getString(R.string.service_buy_one_year)
                    }
                    else -> {
                        "Unknown"
                    }
                }
            }
        } else {
            // The non-cloud branch matches the cloud branch except for the M and Y subscription
            // labels, which come from different string resources. The one-time labels are the same
            // in both branches.
            if (isSubscribe) {
                return when (mealType) {
                    "W" -> {
                        "Weekly"
                    }
                    "M" -> {
                        context.getString(R.string.apple_pay_monthly_subscription)
                    }
                    "S" -> {
                        context.getString(R.string.service_pay_quarterly_subscription)
                    }
                    "X" -> {
                        context.getString(R.string.service_pay_half_year_subscription)
                    }
                    "Y" -> {
                        context.getString(R.string.service_pay_annually_subscription)
                    }
                    else -> {
                        "Unknown"
                    }
                }
            } else {
                return when (mealType) {
                    "W" -> {
                        "One Week"
                    }
                    "M" -> {
                        context.getString(R.string.service_buy_one_month)
                    }
                    "S" -> {
                        context.getString(R.string.service_buy_one_season)
                    }
                    "X" -> {
                        context.getString(R.string.device_cloud_half_year_unit).substring(1)
                    }
                    "Y" -> {
                        context.getString(R.string.service_buy_one_year)
                    }
                    else -> {
                        "Unknown"
                    }
                }
            }

        }


    }

    /**
     * Returns the explanatory line shown under a package for the given meal code, with separate
     * wording for auto-renewing and one-time purchases. An unrecognised code leaves sDes at its
     * initial empty string, so callers get "" rather than an error.
     */
    fun getPackageDes(context: Context, isSubscribe: Boolean, mealType: String): String {
        var sDes = ""
        if (isSubscribe) {
            when (mealType) {
                "W" -> {
                    sDes = "* Automatically renews weekly, can be cancelled at any time"
                }
                "M" -> {
                    sDes = context.getString(R.string.cloud_subscribe_buy_des)
                }
                "S" -> {
                    sDes = context.getString(R.string.cloud_subscribe_quarterly_buy_des)
                }
                "X" -> {
                    sDes = context.getString(R.string.cloud_subscribe_semi_annually_buy_des)
                }
                "Y" -> {
                    sDes = context.getString(R.string.cloud_subscribe_annually_buy_des)
                }

            }

        } else {
            when (mealType) {
                "W" -> {
                    sDes = "* One-time payment for one week of service"
                }
                "M" -> {
                    sDes = context.getString(R.string.cloud_Month_buy_des)
                }
                "S" -> {
                    sDes = context.getString(R.string.cloud_season_buy_des)
                }
                "X" -> {
                    sDes = context.getString(R.string.cloud_half_year_buy_des)
                }
                "Y" -> {
                    sDes = context.getString(R.string.cloud_year_buy_des)
                }
            }

        }
        return sDes
    }

    /**
     * Finds the single-quantity package matching the requested meal, pay, cloud, AI and
     * device-count values and shows its price plus a period unit in tv. The price part is bold and
     * sized 20sp. The method shows or hides viewDiscounts and returns whether the matched discount
     * entry has aiType 1.
     */
    fun showDataPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        viewDiscounts: View,
        isSubscribe: Boolean,
        devNum: Int,
        mealType: String,
        payType: Int,
        cloudType: Int,
        aiType: Int
    ): Boolean {
        var currencySymbol = ""
        // Subscriptions always use the monthly unit whatever mealType is, and an unrecognised meal
        // code also falls back to the monthly unit.
        var unit = if (isSubscribe) {
            context.getString(R.string.device_cloud_month_unit)
        } else if ("Y" == mealType) {
            context.getString(R.string.device_cloud_year_unit)
        } else if ("X" == mealType) {
            context.getString(R.string.device_cloud_half_year_unit)
        } else if ("S" == mealType) {
            context.getString(R.string.device_cloud_season_unit)
        } else if ("M" == mealType) {
            context.getString(R.string.device_cloud_month_unit)
        } else {
            context.getString(R.string.device_cloud_month_unit)
        }
        var showMonth = false
        // "--" is the sentinel for no matching package. It is displayed as-is and later tested to
        // hide viewDiscounts.
        var moneyString = "--"
        var discountIsSubscribe = false
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                // Coarse pre-filter. With isSubscribe true, an item passes if it is a subscription
                // or is monthly. With isSubscribe false, it passes if it is one-time or is not
                // monthly. For example, a one-time Y item passes when isSubscribe is true only if
                // the first test holds, which it does not, and the second test is also false, so
                // it is skipped.
                if (item.isSubscribe == isSubscribe || (item.mealType == "M") == isSubscribe) {
                    // Exact match on the remaining criteria, restricted to mealQuantity 1. There
                    // is no break, so when several items match, the last one in packageList
                    // determines the price shown.
                    if (item.mealType == mealType && item.payType == payType && item.cloudType == cloudType && item.mealQuantity == 1 && item.bindDeviceNum == devNum
                        && item.aiType == aiType
                    ) {
                        // Swaps the matched package for its active discount entry when one exists,
                        // so the price, currency symbol and returned flag come from the discount
                        // entry rather than the base package.
                        val dis = matchDiscountsBean(item, servicePackageInfo, payType)
                        currencySymbol = dis.currencySymbol
                        moneyString = GooglePayManager.getInstance().getPayMoney(dis).toString()
                        // A one-time monthly match forces viewDiscounts visible later, even though
                        // that visibility is already set on any successful match.
                        if (!item.isSubscribe && item.mealType == "M") {
                            showMonth = true
                        }
                        // The returned flag here is derived from aiType, not from isSubscribe as
                        // in showDataPriceInfoSub. Callers of the two methods receive different
                        // meanings.
                        discountIsSubscribe = dis.aiType == 1
                    }
                }
            }
        }
        val string = "$currencySymbol$moneyString$unit"
        val modeListPriceSpanned = SpannableStringBuilder(string)
        // Both spans run from index 0 up to the first "/" in the text, so the currency symbol and
        // amount are emphasised and the unit is not. This relies on the unit string containing a
        // "/"; if it had none, indexOf would return -1.
        modeListPriceSpanned.setSpan(StyleSpan(Typeface.BOLD), 0, string.indexOf("/"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        modeListPriceSpanned.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(context, 20f)),
            0,
            string.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv.text = modeListPriceSpanned
        // No match hides viewDiscounts and any match shows it, so the visibility always reflects
        // the outcome of this call.
        if (moneyString == "--") {
            viewDiscounts.visibility = View.GONE
        } else {
            viewDiscounts.visibility = View.VISIBLE
        }
        if (showMonth) {
            viewDiscounts.visibility = View.VISIBLE
        }
        return discountIsSubscribe
    }

    /**
     * Same matching, formatting and visibility logic as showDataPriceInfo. The only difference is
     * that the returned flag is the discount entry's isSubscribe value.
     */
    fun showDataPriceInfoSub(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        viewDiscounts: View,
        isSubscribe: Boolean,
        devNum: Int,
        mealType: String,
        payType: Int,
        cloudType: Int,
        aiType: Int
    ): Boolean {
        var currencySymbol = ""
        var unit = if (isSubscribe) {
            context.getString(R.string.device_cloud_month_unit)
        } else if ("Y" == mealType) {
            context.getString(R.string.device_cloud_year_unit)
        } else if ("X" == mealType) {
            context.getString(R.string.device_cloud_half_year_unit)
        } else if ("S" == mealType) {
            context.getString(R.string.device_cloud_season_unit)
        } else if ("M" == mealType) {
            context.getString(R.string.device_cloud_month_unit)
        } else {
            context.getString(R.string.device_cloud_month_unit)
        }
        var showMonth = false
        var moneyString = "--"
        var discountIsSubscribe = false
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (item.isSubscribe == isSubscribe || (item.mealType == "M") == isSubscribe) {
                    if (item.mealType == mealType && item.payType == payType && item.cloudType == cloudType && item.mealQuantity == 1 && item.bindDeviceNum == devNum
                        && item.aiType == aiType
                    ) {
                        val dis = matchDiscountsBean(item, servicePackageInfo, payType)

                        currencySymbol = dis.currencySymbol
                        moneyString = GooglePayManager.getInstance().getPayMoney(dis).toString()
                        if (!item.isSubscribe && item.mealType == "M") {
                            showMonth = true
                        }
                        // Returns the subscription flag of the entry actually priced, which may be
                        // a discount entry substituted for the matched package.
                        discountIsSubscribe = dis.isSubscribe
                    }
                }
            }
        }
        val string = "$currencySymbol$moneyString$unit"
        val modeListPriceSpanned = SpannableStringBuilder(string)
        modeListPriceSpanned.setSpan(StyleSpan(Typeface.BOLD), 0, string.indexOf("/"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        modeListPriceSpanned.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(context, 20f)),
            0,
            string.indexOf("/"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv.text = modeListPriceSpanned
        if (moneyString == "--") {
            viewDiscounts.visibility = View.GONE
        } else {
            viewDiscounts.visibility = View.VISIBLE
        }
        if (showMonth) {
            viewDiscounts.visibility = View.VISIBLE
        }
        return discountIsSubscribe
    }

    /**
     * Shows the price for the package matching the given storage settings. It prefers the
     * subscription or one-time variant named by isSubscribe and falls back to the other variant.
     * The price part is bold at 18sp, followed by a "/month" or "/year" unit. It returns the
     * subscription flag of the priced entry, or false when nothing matched.
     */
    fun showPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        viewDiscounts: View,
        isSubscribe: Boolean,
        storageTime: Int,
        mealType: String,
        storageType: Int,
        payType: Int,
        aiType: Int
    ): Boolean {
        var discountIsSubscribe = false
        // Only "M" gets the monthly unit; every other meal code, including S and X, is labelled
        // per year.
        val unit = if (mealType == "M") {
            "/" + context.getString(R.string.cloud_service_month_unit)
        } else {
            "/" + context.getString(R.string.cloud_service_year_unit)
        }

        var subscribedBean: ServicePackageBean? = null
        var monthBean: ServicePackageBean? = null
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                // storageTime is compared against bindDeviceNum, not against the item's
                // storageTime field. Among matches, the last subscription and the last one-time
                // item seen are kept.
                if (item.payType == payType && item != null && item.bindDeviceNum == storageTime && item.mealType == mealType
                    && item.storageType == storageType && item.aiType == aiType
                ) {
                    if (item.isSubscribe) {
                        subscribedBean = item
                    } else {
                        monthBean = item
                    }
                }
            }
        }
        // Example: isSubscribe true with only a one-time match yields the one-time package, so a
        // price is still shown. Only when neither variant matched does the else branch hide
        // viewDiscounts.
        var targetBean = if (isSubscribe) subscribedBean else monthBean

        if (targetBean == null) {
            targetBean = if (isSubscribe) monthBean else subscribedBean
        }
        if (targetBean != null) {
            val bean = matchDiscountsBean(targetBean, servicePackageInfo, payType)
            val currencySymbol = bean.currencySymbol
            val moneyString = GooglePayManager.getInstance().getPayMoney(bean).toString()

            val bottomText2 = "$currencySymbol$moneyString$unit"
            val modeListPriceSpanned2 = SpannableStringBuilder(bottomText2)
            modeListPriceSpanned2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                bottomText2.indexOf("/"),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            modeListPriceSpanned2.setSpan(
                AbsoluteSizeSpan(DisplayUtil.sp2px(context, 18f)),
                0,
                bottomText2.indexOf("/"),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tv.text = modeListPriceSpanned2
            // The "--" test only hides the view. On a normal price, viewDiscounts keeps whatever
            // visibility the caller set unless the next check forces it visible for a one-time
            // monthly package.
            if (moneyString == "--") {
                viewDiscounts.visibility = View.GONE
            }
            if (!targetBean.isSubscribe && targetBean.mealType == "M") {
                viewDiscounts.visibility = View.VISIBLE
            }
            discountIsSubscribe = bean.isSubscribe
        } else {
            viewDiscounts.visibility = View.GONE
        }

        return discountIsSubscribe
    }

    /**
     * Searches discountsPackageList for the first active discount that matches the given criteria.
     * It returns that discount only if it can be tied back to a base package through
     * matchOriginBeanOnly; otherwise it returns null. storageTime is compared against
     * bindDeviceNum. An empty mealType accepts any meal type, while a non-empty one must match
     * exactly.
     */
    fun matchDiscountBean(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        mealType: String,
        storageType: Int,
        aiType: Int,
        cloudType: Int
    ): ServicePackageBean? {
        var targetBean: ServicePackageBean? = null
        val packageList = servicePackageInfo.discountsPackageList
        if (packageList != null) {
            for (item in packageList) {
                if (mealType == "") {
                    if (DiscountsUtils.isDiscountsActive(
                            item,
                            servicePackageType
                        ) && item.payType == payType && item != null && item.bindDeviceNum == storageTime && item.storageType == storageType
                        && item.aiType == aiType && item.cloudType == cloudType
                    ) {
                        // The loop breaks on the first criteria match even when
                        // matchOriginBeanOnly returns null, so a later discount that could be
                        // linked is never tried and the result is null.
                        targetBean = matchOriginBeanOnly(item, servicePackageInfo, payType)
                        break
                    }
                } else {
                    if (DiscountsUtils.isDiscountsActive(
                            item,
                            servicePackageType
                        ) && item.payType == payType && item != null && item.bindDeviceNum == storageTime && item.storageType == storageType
                        && item.aiType == aiType && item.cloudType == cloudType && item.mealType == mealType
                    ) {
                        targetBean = matchOriginBeanOnly(item, servicePackageInfo, payType)
                        break
                    }
                }
            }

        }
        return targetBean
    }

    /**
     * Returns the active discount for targetBean when one exists, otherwise targetBean itself.
     * targetBean must be non-null: with no discount found, the final !! throws on null.
     */
    private fun matchDiscountsBean(
        targetBean: ServicePackageBean?,
        servicePackageInfo: ServicePackageInfo,
        payType: Int
    ): ServicePackageBean {
        var targetBean = targetBean
        val bean = matchDiscountsBeanOnly(targetBean, servicePackageInfo, payType)

        if (bean != null) {
            targetBean = bean
        }
        return targetBean!!
    }

    /**
     * Returns the first active discount linked to targetBean, or null. Discounts with an empty or
     * literal "null" link field are skipped before comparison.
     */
    private fun matchDiscountsBeanOnly(
        targetBean: ServicePackageBean?,
        servicePackageInfo: ServicePackageInfo,
        payType: Int
    ): ServicePackageBean? {
        var returnDisbean: ServicePackageBean? = null
        val discountsPackageList = servicePackageInfo.discountsPackageList
        for (discount in discountsPackageList) {
            // payType 3 links a discount to its package through productId. Every other payType
            // links it through originalPackageId equal to the package's id.
            if (payType == 3) {
                if (!TextUtils.isEmpty(discount.productId) && "null" != discount.productId) {
                    if (discount.productId == targetBean!!.productId) {
                        if (DiscountsUtils.isDiscountsActive(discount, servicePackageType)) {
                            returnDisbean = discount
                            break
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(discount.originalPackageId) && "null" != discount.originalPackageId) {
                    if (discount.originalPackageId == targetBean!!.id) {
                        if (DiscountsUtils.isDiscountsActive(discount, servicePackageType)) {
                            returnDisbean = discount
                            break
                        }
                    }
                }
            }

        }
        return returnDisbean
    }

    /**
     * Checks that targetBean, a discount entry, links to some package in packageList with the same
     * payType. It uses the same productId or originalPackageId rule as matchDiscountsBeanOnly, but
     * in the reverse direction. It returns targetBean itself on success, otherwise null, and never
     * returns the package that was found.
     */
    private fun matchOriginBeanOnly(
        targetBean: ServicePackageBean?,
        servicePackageInfo: ServicePackageInfo,
        payType: Int
    ): ServicePackageBean? {
        var returnDisbean: ServicePackageBean? = null
        val packageList = servicePackageInfo.packageList
        for (origin in packageList) {
            if (payType == 3) {
                if (!TextUtils.isEmpty(targetBean!!.productId) && "null" != targetBean.productId) {
                    if (targetBean.productId == origin.productId) {
                        if (targetBean.payType == origin.payType) {
                            returnDisbean = targetBean
                            break
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(targetBean!!.originalPackageId) && "null" != targetBean.originalPackageId) {
                    if (targetBean.originalPackageId == origin.id) {
                        if (targetBean.payType == origin.payType) {
                            returnDisbean = targetBean
                            break
                        }
                    }
                }
            }

        }
        return returnDisbean
    }


    /**
     * Shows the yearly one-time price for the given storage settings, converted to a per-month
     * amount. It uses the undiscounted package price, with no discount substitution, and writes
     * plain text with no spans.
     */
    fun showComputeMonthPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        storageTime: Int,
        storageType: Int,
        payType: Int,
        aiType: Int
    ) {
        val unit = "/" + context.getString(R.string.cloud_service_month_unit)
        var currencySymbol = ""
        var moneyString = "--"
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                // For storageTime of at least 2 with storageType 1 and payType 3, the price is
                // taken from the payType 2 package instead of a payType 3 one. In every other
                // case, payType must match the argument.
                if (storageTime >= 2 && storageType == 1 && payType == 3) {
                    if (!item.isSubscribe && item != null && item.bindDeviceNum == storageTime && item.mealType == "Y"
                        && item.storageType == storageType && item.payType == 2 && item.aiType == aiType
                    ) {
                        currencySymbol = item.currencySymbol
                        moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                    }
                } else {
                    if (!item.isSubscribe && item != null && item.bindDeviceNum == storageTime && item.mealType == "Y"
                        && item.storageType == storageType && item.payType == payType && item.aiType == aiType
                    ) {
                        currencySymbol = item.currencySymbol
                        moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                    }
                }
            }
        }
        // The price is divided by 12 and rounded half-up to 2 places. Example: 59.99 / 12 =
        // 4.99916…, which becomes 5.00. The BigDecimal constructor requires moneyString to be a
        // plain number and throws NumberFormatException otherwise.
        if (!moneyString.equals("--")) {
            val price: BigDecimal = BigDecimal(moneyString)
            val divide = price.divide(BigDecimal(12), 2, BigDecimal.ROUND_HALF_UP)
            moneyString = divide.toString()
        }
        val string = currencySymbol + moneyString + unit
        tv.text = string
    }

    /**
     * Shows a one-time, single-quantity package price as a per-month amount. If several items
     * match, the last one wins. If none match, the text stays "--" followed by the month unit.
     */
    fun showComputeDataMonthPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        devNum: Int,
        mealType: String,
        payType: Int,
        cloudType: Int
    ) {
        val unit = "/" + context.getString(R.string.cloud_service_month_unit)
        var currencySymbol = ""
        var moneyString = "--"
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (!item.isSubscribe && item.mealType == mealType && item.mealQuantity == 1 && item.payType == payType
                    && item.cloudType == cloudType && item.bindDeviceNum == devNum
                ) {
                    currencySymbol = item.currencySymbol
                    moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                }
            }
        }
        if (!moneyString.equals("--")) {
            // Only "Y" divides by 12; every other meal code, including S and M, divides by 6.
            // Example: 30.00 for X gives 5.00 per month.
            var divideNum = 6
            if (mealType == "Y") {
                divideNum = 12
            }
            val price: BigDecimal = BigDecimal(moneyString)
            val divide = price.divide(BigDecimal(divideNum), 2, BigDecimal.ROUND_HALF_UP)
            moneyString = divide.toString()
        }
        val string = currencySymbol + moneyString + unit
        tv.text = string
    }

    /**
     * Returns the percentage saved by the Y or X package relative to the monthly price, as a
     * string such as "20%". It returns "" when mealType is neither Y nor X, or when the needed
     * prices are missing. It compares base money fields, not discounted prices.
     */
    fun computeDataDiscount(
        servicePackageInfo: ServicePackageInfo,
        devNum: Int,
        mealType: String,
        payType: Int,
        cloudType: Int
    ): String {
        var monthMoney: BigDecimal? = null
        var sessionMoney: BigDecimal? = null
        var discountS = ""
        var yearMoney: BigDecimal? = null
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (item.payType == payType && item.cloudType == cloudType && item.mealQuantity == 1 && item.bindDeviceNum == devNum) {
                    // Any subscription item, whatever its meal type, fills the monthly slot, as
                    // does a one-time M item. X is stored in sessionMoney and treated as a
                    // six-month price.
                    if (item.isSubscribe || item.mealType == "M") {
                        monthMoney = item.money
                    } else if (item.mealType == "Y") {
                        yearMoney = item.money
                    } else if (item.mealType == "X") {
                        sessionMoney = item.money
                    }
                }
            }
        }
        // Savings equal (monthly − period/months) × 100 / monthly, rounded to whole percent.
        // Example for Y: monthly 10, yearly 96 gives 96/12 = 8.0000, then 10 − 8 = 2, then 200 /
        // 10 = 20, so "20%". A period price above monthly × months gives a negative value. A zero
        // monthly price makes the final divide throw ArithmeticException.
        if (monthMoney != null) {
            if (yearMoney != null && mealType == "Y") {
                val price = yearMoney.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
                val subtract = monthMoney.subtract(price)
                val multiply = subtract.multiply(BigDecimal(100))
                val divide = multiply.divide(monthMoney, 0, BigDecimal.ROUND_HALF_UP)
                discountS = divide.toString() + "%"
            } else if (sessionMoney != null && mealType == "X") {
                val price = sessionMoney.divide(BigDecimal(6), 4, BigDecimal.ROUND_HALF_UP)
                val subtract = monthMoney.subtract(price)
                val multiply = subtract.multiply(BigDecimal(100))
                val divide = multiply.divide(monthMoney, 0, BigDecimal.ROUND_HALF_UP)
                discountS = divide.toString() + "%"
            }
        }
        return discountS
    }

    /**
     * Computes the yearly-versus-monthly saving percentage for the given storage settings,
     * choosing between subscription and one-time prices. devNum is compared against bindDeviceNum.
     * Only M and Y items are collected, with the last match in each slot winning.
     */
    fun computeDiscount(
        servicePackageInfo: ServicePackageInfo,
        isSubscribe: Boolean,
        devNum: Int,
        storageType: Int,
        payType: Int,
        aiType: Int
    ): String {
        var monthMoney: BigDecimal? = null
        var monthSub: BigDecimal? = null
        var yearMoney: BigDecimal? = null
        var yearSub: BigDecimal? = null
        var discountS = ""
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (item != null && item.bindDeviceNum == devNum && item.storageType == storageType && item.payType == payType && item.aiType == aiType) {
                    if (item.mealType == "M") {
                        if (item.isSubscribe) {
                            monthSub = item.money
                        } else {
                            monthMoney = item.money
                        }
                    } else if (item.mealType == "Y") {
                        if (item.isSubscribe) {
                            yearSub = item.money
                        } else {
                            yearMoney = item.money
                        }
                    }
                }
            }
        }
        // With isSubscribe true, subscription prices override one-time ones when present. With
        // isSubscribe false, one-time prices are used and subscription prices only fill gaps.
        // Example: monthly 10, yearly 90 and yearly subscription 80 give "25%" for false and "33%"
        // for true, since 80/12 = 6.6667 and 3.3333 × 100 / 10 rounds to 33.
        var yearDate = yearMoney
        var monthDate = monthMoney
        if (isSubscribe) {
            if (yearSub != null) {
                yearDate = yearSub
            }
            if (monthSub != null) {
                monthDate = monthSub
            }
        } else {
            if (yearDate == null) {
                yearDate = yearSub
            }
            if (monthDate == null) {
                monthDate = monthSub
            }
        }

        // Both prices are needed; with either missing the method returns "". A zero monthly price
        // throws ArithmeticException in the last divide.
        if (monthDate != null && yearDate != null) {
            val price = yearDate.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
            val subtract = monthDate.subtract(price)
            val multiply = subtract.multiply(BigDecimal(100))
            val divide = multiply.divide(monthDate, 0, BigDecimal.ROUND_HALF_UP)
            discountS = divide.toString() + "%"
        }
        return discountS
    }

    /**
     * Fills tv with the free-trial text by formatting a string resource with a currency symbol and
     * price. When no package matches, the resource is formatted with an empty symbol and "--". The
     * lint suppression covers the format arguments not being checked against the resource.
     */
    @SuppressLint("StringFormatMatches")
    fun showFreeTipPriceInfo(
        context: Context,
        servicePackageInfo: ServicePackageInfo,
        tv: TextView,
        isSubscribe: Boolean,
        devNum: Int,
        mealType: String,
        storageType: Int,
        payType: Int
    ) {
        var moneyString = "--"
        var currencySymbol = ""
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (mealType == "Y") {
                    // Same substitution as showComputeMonthPriceInfo: for a yearly lookup with
                    // devNum of at least 2, storageType 1 and payType 3, the price comes from the
                    // payType 2 package.
                    if (devNum >= 2 && storageType == 1 && payType == 3) {
                        // Negation of the pre-filter used in showDataPriceInfo: an item is skipped
                        // only when it fails both the subscription test and the monthly test. The
                        // last item that passes and matches sets the price.
                        if (item.isSubscribe != isSubscribe && (item.mealType == "M") != isSubscribe
                        ) {
                            continue
                        }
                        if (item != null && item.bindDeviceNum == devNum && item.mealType == mealType && item.storageType == storageType
                            && item.payType == 2
                        ) {

                            currencySymbol = item.currencySymbol
                            moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                        }
                    } else {
                        if (item.isSubscribe != isSubscribe && (item.mealType == "M") != isSubscribe
                        ) {
                            continue
                        }
                        if (item != null && item.bindDeviceNum == devNum && item.mealType == mealType
                            && item.storageType == storageType && item.payType == payType
                        ) {

                            currencySymbol = item.currencySymbol
                            moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                        }
                    }
                } else {
                    if (item.isSubscribe != isSubscribe && (item.mealType == "M") != isSubscribe

                    ) {
                        continue
                    }
                    if (item != null && item.bindDeviceNum == devNum && item.mealType == mealType
                        && item.storageType == storageType && item.payType == payType
                    ) {

                        currencySymbol = item.currencySymbol
                        moneyString = GooglePayManager.getInstance().getPayMoney(item).toString()
                    }
                }
            }
        }
        // The symbol is passed before the money as format arguments, so the resource's
        // placeholders must take them in that order.
        tv.text = String.format(
            Locale.getDefault(),
            context.getString(R.string.com_cloud_service_free_trial_desc),
            currencySymbol,
            moneyString
        )
    }

    /**
     * Fills in a missing device type (zero or negative) from the cached device list by matching
     * deviceID. The CameraInfo passed in is modified and also returned. If several cache entries
     * share the ID, the last one wins; with no match, devTypeID stays as it was.
     */
    fun dealCameraInfoDevTypeId(info: CameraInfo): CameraInfo {

        if (info.devTypeID <= 0) {
            for (item in Preference.getPreference().cacheDeviceList) {
                if (info.deviceID == item.deviceID) {
                    info.devTypeID = item.devTypeID.toInt()
                }
            }

        }
        return info
    }

    /**
     * Backfills devTypeID in place, as dealCameraInfoDevTypeId does, so calling this method also
     * changes the caller's CameraInfo.
     */
    fun showContinueService(info: CameraInfo): Boolean {

        if (info.devTypeID <= 0) {
            for (item in Preference.getPreference().cacheDeviceList) {
                if (info.deviceID == item.deviceID) {
                    info.devTypeID = item.devTypeID.toInt()
                }
            }

        }
        // True only for a device whose type is known after the backfill and that is neither a 4G
        // camera nor a low-power device.
        return info.devTypeID > 0 && !DeviceType.is4GCamera(info.devTypeID) && !FenrofenDeviceUtil.isLowPowerDevice(
            info
        )
    }

    /**
     * Returns the packages matching the given storage settings and display day. storageTime is
     * compared against bindDeviceNum, and showDay against the item's storageTime. The result is in
     * packageList order and is not sorted.
     */
    fun matchServicePackageList(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        storageType: Int,
        aiType: Int,
        showDay: Int,
        mealType: String
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val map = LinkedHashMap<String, ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if ("" == mealType) {
                    // For payType 1 with no meal filter, packages are collapsed by a key built
                    // from their fields, so each combination of pay type, device count, storage
                    // type, AI type, storage time and meal type appears once.
                    if (payType == 1) {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                            && item.aiType == aiType && item.storageTime == showDay
                        ) {
                            // The key is the fields concatenated as text with no separators.
                            // Example: payType 1, bindDeviceNum 1, storageType 0, aiType 0,
                            // storageTime 30 and meal "M" give "110030M".
                            val key =
                                item.payType.toString() + "" + item.bindDeviceNum + item.storageType + item.aiType + item.storageTime + item.mealType
                            if (map[key] == null) {
                                map[key] = item
                            } else {
                                // A subscription replaces an earlier entry with the same key,
                                // while a later one-time item never replaces anything. The
                                // LinkedHashMap keeps the position at which the key was first
                                // seen.
                                if (item.isSubscribe) {
                                    map[key] = item
                                }
                            }
                        }
                    } else {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                            && item.aiType == aiType && item.storageTime == showDay
                        ) {
                            targetList.add(item)
                        }
                    }
                } else {
                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                        && item.aiType == aiType && item.storageTime == showDay && item.mealType == mealType
                    ) {
                        targetList.add(item)
                    }
                }

            }
        }

        // Only the collapsed map is appended here. For payType 1 with a non-empty mealType, the
        // map stays empty and targetList already holds the filtered items.
        if (payType == 1) {
            for ((_, value) in map) {
                targetList.add(value)
            }
        }

        return targetList
    }

    /**
     * Like matchServicePackageList but with no storageType or showDay filter. The result is also
     * sorted in place before it is returned.
     */
    fun matchCloudPackageList(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        aiType: Int,
        mealType: String
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val map = LinkedHashMap<String, ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if ("" == mealType) {
                    if (payType == 1) {
                        if (item.payType == payType && item.bindDeviceNum == storageTime
                            && item.aiType == aiType
                        ) {
                            val key =
                                item.payType.toString() + "" + item.bindDeviceNum + item.storageType + item.aiType + item.storageTime + item.mealType
                            if (map[key] == null) {
                                map[key] = item
                            } else {
                                if (item.isSubscribe) {
                                    map[key] = item
                                }
                            }
                        }
                    } else {
                        if (item.payType == payType && item.bindDeviceNum == storageTime
                            && item.aiType == aiType
                        ) {
                            targetList.add(item)
                        }
                    }
                } else {
                    if (item.payType == payType && item.bindDeviceNum == storageTime
                        && item.aiType == aiType && item.mealType == mealType
                    ) {
                        targetList.add(item)
                    }
                }

            }
        }

        if (payType == 1) {
            for ((_, value) in map) {
                targetList.add(value)
            }
        }
        // When CustomUiManager.isArenti() is true, the list is sorted without the discounted-first
        // step; otherwise sorList2 puts discounted packages first within a priority group.
        if (CustomUiManager.isArenti()) {
            sorList(targetList)
        } else {
            sorList2(targetList)
        }


        return targetList
    }

    // Orders by priority, then discounted first, then meal type, then subscriptions first
    fun sorList2(list: MutableList<ServicePackageBean>) {
        // Collections.sort is stable, so packages that compare equal on every step keep their
        // order from packageList. Each step subtracts small integers, so the differences cannot
        // overflow.
        Collections.sort(list, object : Comparator<ServicePackageBean> {
            override fun compare(a: ServicePackageBean, b: ServicePackageBean): Int {

                val p1 = getPriorityInt(a) - getPriorityInt(b)
                if (p1 != 0) {
                    return p1
                }
                // The result is negated so that packages with a discount (value 1) sort ahead of
                // those without (value 0).
                val d1 = getDiscountInt(a.discount) - getDiscountInt(b.discount)
                if (d1 != 0) {
                    return -d1
                }
                val m1 = getMealTypeInt(a.mealType) - getMealTypeInt(b.mealType)
                if (m1 != 0) {
                    return m1
                }
                val s1 = getSubInt(a.isSubscribe) - getSubInt(b.isSubscribe)
                return s1
            }
        })
    }

    // Orders by priority, then meal type, then subscriptions first
    fun sorList(list: MutableList<ServicePackageBean>) {
        // Stable sort with the same priority, meal-type and subscription steps as sorList2, minus
        // the discount step.
        Collections.sort(list, object : Comparator<ServicePackageBean> {
            override fun compare(a: ServicePackageBean, b: ServicePackageBean): Int {

                val p1 = getPriorityInt(a) - getPriorityInt(b)
                if (p1 != 0) {
                    return p1
                }

                val m1 = getMealTypeInt(a.mealType) - getMealTypeInt(b.mealType)
                if (m1 != 0) {
                    return m1
                }

                val s1 = getSubInt(a.isSubscribe) - getSubInt(b.isSubscribe)
                return s1
            }
        })
    }

    /**
     * Gives six specific combinations of storage time, storage type and meal type ranks 0 to 5;
     * every other package gets 100. Lower ranks sort first. Example: a 30-day, storageType 0,
     * yearly package ranks 0 and comes before a 7-day monthly one at 1.
     */
    fun getPriorityInt(p: ServicePackageBean): Int {
        if (p.storageTime == 30 && p.storageType == 0 && p.mealType == "Y") {
            return 0
        } else if (p.storageTime == 7 && p.storageType == 0 && p.mealType == "M") {
            return 1
        } else if (p.storageTime == 30 && p.storageType == 1 && p.mealType == "Y") {
            return 2
        } else if (p.storageTime == 30 && p.storageType == 0 && p.mealType == "M") {
            return 3
        } else if (p.storageTime == 7 && p.storageType == 0 && p.mealType == "Y") {
            return 4
        } else if (p.storageTime == 30 && p.storageType == 1 && p.mealType == "M") {
            return 5
        } else return 100


    }

    /**
     * Subscriptions map to 0 and one-time packages to 1, so ascending comparison puts
     * subscriptions first.
     */
    fun getSubInt(b: Boolean) = if (!b) 1 else 0
    /**
     * Returns 1 when the discount text is not null according to StrUtil.isNull and is not a zero
     * written as "0" or "0.00". Any other zero spelling counts as a discount.
     */
    fun getDiscountInt(s: String) = if (!StrUtil.isNull(s) && s != "0" && s != "0.00") 1 else 0
    /**
     * Sort order for meal codes from longest period to shortest: Y, X, S, M, W. Unknown codes get
     * 100 and sort last.
     */
    fun getMealTypeInt(mealType: String): Int {
        when (mealType) {
            "Y" -> return 0
            "X" -> return 1
            "S" -> return 2
            "M" -> return 3
            "W" -> return 4
            else -> return 100
        }

    }

    /**
     * Filters only on payType, device count (storageTime against bindDeviceNum) and, when mealType
     * is non-empty, meal type. storageType, aiType and storageTime are ignored for matching,
     * though they still form part of the payType 1 dedup key. The result is always sorted with
     * sorList.
     */
    fun matchAiPackageList(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        mealType: String
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val map = LinkedHashMap<String, ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if ("" == mealType) {
                    if (payType == 1) {
                        if (item.payType == payType && item.bindDeviceNum == storageTime
                        ) {
                            val key =
                                item.payType.toString() + "" + item.bindDeviceNum + item.storageType + item.aiType + item.storageTime + item.mealType
                            if (map[key] == null) {
                                map[key] = item
                            } else {
                                if (item.isSubscribe) {
                                    map[key] = item
                                }
                            }
                        }
                    } else {
                        if (item.payType == payType && item.bindDeviceNum == storageTime
                        ) {
                            targetList.add(item)
                        }
                    }
                } else {
                    if (item.payType == payType && item.bindDeviceNum == storageTime
                        && item.mealType == mealType
                    ) {
                        targetList.add(item)
                    }
                }

            }
        }

        if (payType == 1) {
            for ((_, value) in map) {
                targetList.add(value)
            }
        }
        sorList(targetList)

        return targetList
    }

    /**
     * Same collapse-and-filter scheme as matchCloudPackageList, with an extra cloudType filter. It
     * always sorts with sorList.
     */
    fun matchDataPackageList(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        cloudType: Int,
        aiType: Int,
        mealType: String
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val map = LinkedHashMap<String, ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if ("" == mealType) {
                    if (payType == 1) {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.cloudType == cloudType
                            && item.aiType == aiType
                        ) {
                            // cloudType is part of this key, so packages that differ only by
                            // cloudType stay separate, although the cloudType filter already makes
                            // every collected item share one value.
                            val key =
                                item.payType.toString() + "" + item.bindDeviceNum + item.storageType + item.cloudType + item.aiType + item.storageTime + item.mealType
                            if (map[key] == null) {
                                map[key] = item
                            } else {
                                if (item.isSubscribe) {
                                    map[key] = item
                                }
                            }
                        }
                    } else {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.cloudType == cloudType
                            && item.aiType == aiType
                        ) {
                            targetList.add(item)
                        }
                    }
                } else {
                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.cloudType == cloudType
                        && item.aiType == aiType && item.mealType == mealType
                    ) {
                        targetList.add(item)
                    }
                }

            }
        }

        if (payType == 1) {
            for ((_, value) in map) {
                targetList.add(value)
            }
        }

        sorList(targetList)
        return targetList
    }


    /**
     * Filters by pay type, device count and the level string, with the optional meal filter. The
     * result stays in packageList order and is not sorted.
     */
    fun matchHunting4gPackageList(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        level: String,
        mealType: String
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val map = LinkedHashMap<String, ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if ("" == mealType) {
                    if (payType == 1) {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.level == level
                        ) {
                            // level is not in the key, but every item reaching this point already
                            // has the requested level, so it cannot cause unrelated packages to be
                            // merged.
                            val key =
                                item.payType.toString() + "" + item.bindDeviceNum + item.storageType + item.aiType + item.storageTime + item.mealType
                            if (map[key] == null) {
                                map[key] = item
                            } else {
                                if (item.isSubscribe) {
                                    map[key] = item
                                }
                            }
                        }
                    } else {
                        if (item.payType == payType && item.bindDeviceNum == storageTime && item.level == level
                        ) {
                            targetList.add(item)
                        }
                    }
                } else {
                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.level == level
                        && item.mealType == mealType
                    ) {
                        targetList.add(item)
                    }
                }

            }
        }

        if (payType == 1) {
            for ((_, value) in map) {
                targetList.add(value)
            }
        }

        return targetList
    }

    /**
     * Convenience form that requires mealQuantity 1.
     */
    fun matchServicePackage(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        storageType: Int,
        aiType: Int,
        showDay: Int,
        mealType: String,
        isSubscribe: Boolean
    ): MutableList<ServicePackageBean> {
        return matchServicePackage(
            servicePackageInfo,
            payType,
            storageTime,
            storageType,
            aiType,
            showDay,
            mealType,
            isSubscribe,
            1
        )
    }

    /**
     * Collects every package that exactly matches the criteria and the requested subscription
     * flag. If none match, it repeats the scan with the opposite flag. For example, asking for a
     * subscription that does not exist returns the matching one-time packages instead. The result
     * is empty only when neither variant exists.
     */
    fun matchServicePackage(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        storageType: Int,
        aiType: Int,
        showDay: Int,
        mealType: String,
        isSubscribe: Boolean,
        mealQuantity: Int
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {

                if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                    && item.aiType == aiType && item.storageTime == showDay && item.mealType == mealType
                    && item.isSubscribe == isSubscribe
                    && item.mealQuantity == mealQuantity
                ) {
                    targetList.add(item)
                }

            }
        }
        // A fresh scan of the same list, differing only in the inverted isSubscribe test, so the
        // fallback runs only when the first pass found nothing.
        if (targetList.isEmpty()) {
            val packageList = servicePackageInfo.packageList
            if (packageList != null) {
                for (item in packageList) {

                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                        && item.aiType == aiType && item.storageTime == showDay && item.mealType == mealType
                        && item.isSubscribe == !isSubscribe
                        && item.mealQuantity == mealQuantity
                    ) {
                        targetList.add(item)
                    }

                }
            }

        }
        return targetList
    }

    /**
     * Same two-pass subscription fallback as matchServicePackage, but matching only pay type,
     * device count and meal type.
     */
    fun matchAiPackage(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        mealType: String,
        isSubscribe: Boolean
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {

                if (item.payType == payType && item.bindDeviceNum == storageTime
                    && item.mealType == mealType
                    && item.isSubscribe == isSubscribe
                ) {
                    targetList.add(item)
                }

            }
        }
        if (targetList.isEmpty()) {
            val packageList = servicePackageInfo.packageList
            if (packageList != null) {
                for (item in packageList) {

                    if (item.payType == payType && item.bindDeviceNum == storageTime
                        && item.mealType == mealType
                        && item.isSubscribe == !isSubscribe
                    ) {
                        targetList.add(item)
                    }

                }
            }

        }
        return targetList
    }

    /**
     * Same two-pass subscription fallback, matching pay type, device count, cloudType, aiType and
     * meal type.
     */
    fun matchDataPackage(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        cloudType: Int,
        aiType: Int,
        mealType: String,
        isSubscribe: Boolean
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {

                if (item.payType == payType && item.bindDeviceNum == storageTime && item.cloudType == cloudType
                    && item.aiType == aiType
                    && item.mealType == mealType
                    && item.isSubscribe == isSubscribe
                ) {
                    targetList.add(item)
                }

            }
        }
        if (targetList.isEmpty()) {
            val packageList = servicePackageInfo.packageList
            if (packageList != null) {
                for (item in packageList) {

                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.cloudType == cloudType
                        && item.aiType == aiType
                        && item.mealType == mealType
                        && item.isSubscribe == !isSubscribe
                    ) {
                        targetList.add(item)
                    }

                }
            }

        }
        return targetList
    }


    /**
     * Single pass with no fallback: if no package has the requested subscription flag, the result
     * is empty.
     */
    fun matchHunting4gPackage(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        level: String,
        mealType: String,
        isSubscribe: Boolean
    ): MutableList<ServicePackageBean> {
        val targetList = ArrayList<ServicePackageBean>()
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {

                if (item.payType == payType && item.bindDeviceNum == storageTime && item.level == level
                    && item.mealType == mealType
                    && item.isSubscribe == isSubscribe
                ) {
                    targetList.add(item)
                }

            }
        }
        return targetList
    }

    /**
     * Builds the period suffix for a package's price. Single quantities use the unit resources.
     * Larger quantities use a format string, or the quantity followed by a label, each prefixed
     * with "/". Any unrecognised meal code is treated as months.
     */
    fun getPayUnit(context: Context, item: ServicePackageBean): String {
        val unit = if ("Y" == item.mealType) {
            // Locale.CHINA only affects how the quantity number is rendered by String.format; the
            // text itself comes from the resource for the current locale.
            if (item.mealQuantity > 1) {
                "/" + String.format(
                    Locale.CHINA,
                    context.getString(R.string.cloud_service_years),
                    item.mealQuantity
                )
            } else {
                context.getString(R.string.device_cloud_year_unit)

            }
        } else if ("X" == item.mealType) {
            if (item.mealQuantity > 1) {
                "/" + item.mealQuantity + " " + context.getString(R.string.service_buy_half_year)
            } else {
                context.getString(R.string.device_cloud_half_year_unit)

            }

        } else if ("S" == item.mealType) {
            if (item.mealQuantity > 1) {
                "/" + item.mealQuantity + " " + context.getString(R.string.cloud_service_season)
            } else {
                context.getString(R.string.device_cloud_season_unit)

            }

        } else if ("M" == item.mealType) {
            if (item.mealQuantity > 1) {
                "/" + String.format(
                    Locale.CHINA,
                    context.getString(R.string.cloud_service_months),
                    item.mealQuantity
                )
            } else {
                context.getString(R.string.device_cloud_month_unit)

            }
        } else if ("W" == item.mealType) {
            // Weekly units are fixed English text, for example "/3 week" or "/week", and are not
            // localised.
            if (item.mealQuantity > 1) {
                "/" + item.mealQuantity + " week"
            } else {
                "/week"
            }
        } else {
            if (item.mealQuantity > 1) {
                "/" + String.format(
                    Locale.CHINA,
                    context.getString(R.string.cloud_service_months),
                    item.mealQuantity
                )
            } else {
                context.getString(R.string.device_cloud_month_unit)

            }

        }
        return unit
    }

    /**
     * Returns the discounted amount as text when discountMoney is not a zero written as "0.00" or
     * "0", otherwise the base money. Example: money 9.99 with discount 0.00 gives "9.99"; with
     * discount 7.99 it gives "7.99".
     */
    fun getPayMoney(item: ServicePackageBean): String {
        val discountMoney = item.discountMoney?.toString() ?: ""
        var moneyString = item.money?.toString() ?: ""
        if (discountMoney != "0.00" && discountMoney != "0") {
            moneyString = discountMoney
        }
        return moneyString
    }

    /**
     * BigDecimal counterpart of getPayMoney using the same zero test on the string form. A null
     * item yields 0.
     */
    fun getPayMoneyBigDecimal(item: ServicePackageBean?): BigDecimal {
        val discountMoney = item?.discountMoney?.toString() ?: ""
        return if (discountMoney == "0.00" || discountMoney == "0") {
            item?.money ?: BigDecimal("0")
        } else {
            item?.discountMoney ?: BigDecimal("0")
        }

    }

    /**
     * Returns the base price as text only when a real discount exists, meaning it is neither zero
     * nor equal to the base price; otherwise it returns "". Example: money 9.99 and discount 7.99
     * give "9.99", and money 9.99 and discount 9.99 give "".
     */
    fun getCompareMoney(item: ServicePackageBean): String {
        val oldDiscountMoney = item.discountMoney?.toString() ?: ""
        val oldMoney = item.money?.toString() ?: ""
        return if (oldDiscountMoney == "0.00" || oldDiscountMoney == "0" || oldDiscountMoney == oldMoney) {
            ""
        } else {
            oldMoney
        }
    }

    /**
     * Builds currency symbol plus payable amount, with only the symbol sized 16sp. Returns null
     * for a null item.
     */
    fun getPriceSpannable3(context: Context, item: ServicePackageBean?): Spannable? {
        if (item != null) {
            val string = item.currencySymbol + getPayMoney(item)
            val modeListPriceSpanned = SpannableStringBuilder(string)
            modeListPriceSpanned.setSpan(
                AbsoluteSizeSpan(DisplayUtil.sp2px(context, 16f)),
                0,
                item.currencySymbol.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            return modeListPriceSpanned
        }
        return null
    }

    /**
     * Formats the payable amount divided by month as symbol, amount and month unit. Example:
     * 100.00 over 12 months gives the symbol, then 8.33, then the unit. Returns "" for a null
     * item. A month of 0 makes the division throw ArithmeticException.
     */
    fun computerPriceToMonth(context: Context, item: ServicePackageBean?, month: Int): String {
        if (item != null) {
            var price: String =
                item.currencySymbol + computerPrice(getPayMoneyBigDecimal(item), month) + context.getString(
                    R.string.device_cloud_month_unit
                )
            return price
        }
        return ""

    }

    /**
     * Divides to 2 decimal places, rounding half-up. A null amount returns "".
     */
    fun computerPrice(discountMoney: BigDecimal?, month: Int): String {
        if (discountMoney != null) {
            val divide = discountMoney.divide(BigDecimal(month), 2, BigDecimal.ROUND_HALF_UP)
            divide?.let {
                return it.toString()
            }
        }
        return ""
    }

    /**
     * True only when both freeMealType and freeMealQuantity are reported non-null by
     * StrUtil.isNotNull. A null item gives a null argument to both checks.
     */
    fun isFreeTrial(item: ServicePackageBean?): Boolean {
        return StrUtil.isNotNull(item?.freeMealType) && StrUtil.isNotNull(item?.freeMealQuantity)
    }


    /**
     * Uses only StrUtil.isNotNull on the discount text, so a zero discount string counts as a
     * discount here, unlike getDiscountInt.
     */
    fun isDiscount(item: ServicePackageBean?): Boolean {
        return StrUtil.isNotNull(item?.discount)
    }

    /**
     * Computes the yearly-versus-monthly saving for packages that match the storage settings and
     * display day, always preferring subscription prices. It returns "" until both a monthly and a
     * non-monthly price have been found.
     */
    fun computeDiscount(
        servicePackageInfo: ServicePackageInfo,
        payType: Int,
        storageTime: Int,
        storageType: Int,
        aiType: Int,
        showDay: Int
    ): String {
        var monthMoney: BigDecimal? = null
        var monthSub: BigDecimal? = null
        var yearMoney: BigDecimal? = null
        var yearSub: BigDecimal? = null
        var discountS = ""
        val packageList = servicePackageInfo.packageList
        if (packageList != null) {
            for (item in packageList) {
                if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                    && item.aiType == aiType && item.storageTime == showDay
                ) {
                    // Any matching item that is not M is stored as a yearly price, including S, X
                    // or W items, and is later divided by 12 like a yearly one.
                    if (item.isSubscribe) {
                        if (item.mealType == "M") {
                            monthSub = item.money
                        } else {
                            yearSub = item.money
                        }
                    } else {
                        if (item.mealType == "M") {
                            monthMoney = item.money
                        } else {
                            yearMoney = item.money
                        }
                    }

                }
                // The preference and the percentage are evaluated after every item, not once after
                // the loop, so the result uses only the prices collected up to the first point
                // where both slots are filled.
                var yearDate = yearSub
                if (yearDate == null) {
                    yearDate = yearMoney
                }

                var monthDate = monthSub
                if (monthDate == null) {
                    monthDate = monthMoney
                }

                if (monthDate != null && yearDate != null) {
                    var price = yearDate.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
                    var subtract = monthDate.subtract(price)
                    var multiply = subtract.multiply(BigDecimal(100))
                    var divide = multiply.divide(monthDate, 0, BigDecimal.ROUND_HALF_UP)
                    discountS = divide.toString() + "%"
                    // Stops at the first computable result. Example: monthly subscription 12 and
                    // yearly subscription 120 give 120/12 = 10, then (12 − 10) × 100 / 12 = 16.67,
                    // which rounds to "17%". Items later in the list cannot change it.
                    break
                }
            }
        }

        return discountS
    }

    /**
     * Computes the saving of an S, X or Y package against the monthly price, preferring
     * subscription prices within each slot. It accepts a null ServicePackageInfo or list and
     * returns "" in that case, as it does for any other mealType.
     */
    fun computeDiscount(
        servicePackageInfo: ServicePackageInfo?,
        payType: Int,
        storageTime: Int,
        storageType: Int,
        showDay: Int,
        mealType: String,
        cloudType: Int,
        aiType: Int
    ): String {
        if (servicePackageInfo != null) {
            val packageList = servicePackageInfo.packageList
            if (packageList != null) {
                var monthMoney: BigDecimal? = null
                var monthSub: BigDecimal? = null
                var yearMoneyY: BigDecimal? = null
                var yearSubY: BigDecimal? = null
                var yearMoneyX: BigDecimal? = null
                var yearSubX: BigDecimal? = null
                var yearMoneyS: BigDecimal? = null
                var yearSubS: BigDecimal? = null
                for (item in packageList) {
                    if (item.payType == payType && item.bindDeviceNum == storageTime && item.storageType == storageType
                        && item.storageTime == showDay && item.cloudType == cloudType
                        && item.aiType == aiType
                    ) {
                        // Only the slot named by mealType is filled; items of other non-monthly
                        // meal types are ignored.
                        when (mealType) {
                            "X" -> {
                                if (item.mealType == "X") {
                                    if (item.isSubscribe) {
                                        yearSubX = item.money
                                    } else {
                                        yearMoneyX = item.money
                                    }
                                }
                            }
                            "S" -> {
                                if (item.mealType == "S") {
                                    if (item.isSubscribe) {
                                        yearSubS = item.money
                                    } else {
                                        yearMoneyS = item.money
                                    }
                                }
                            }
                            "Y" -> {
                                if (item.mealType == "Y") {
                                    if (item.isSubscribe) {
                                        yearSubY = item.money
                                    } else {
                                        yearMoneyY = item.money
                                    }
                                }
                            }
                        }
                        // The monthly price is collected for every requested meal type, because
                        // every savings figure is measured against it.
                        if (item.mealType == "M") {
                            if (item.isSubscribe) {
                                monthSub = item.money
                            } else {
                                monthMoney = item.money
                            }
                        }

                    }
                    var yearDateY = yearSubY
                    if (yearDateY == null) {
                        yearDateY = yearMoneyY
                    }
                    var yearDateX = yearSubX
                    if (yearDateX == null) {
                        yearDateX = yearMoneyX
                    }
                    var yearDateS = yearSubS
                    if (yearDateS == null) {
                        yearDateS = yearMoneyS
                    }
                    var monthDate = monthSub
                    if (monthDate == null) {
                        monthDate = monthMoney
                    }


                    // The divisors are S by 3, X by 6 and Y by 12. Example for S: monthly 10 and
                    // quarterly 27 give 9, then (10 − 9) × 100 / 10 = "10%". The method returns as
                    // soon as both prices are present after any item, so later items never refine
                    // the result.
                    when (mealType) {
                        "S" -> {
                            if (yearDateS != null && monthDate != null) {
                                val price = yearDateS.divide(BigDecimal(3), 4, BigDecimal.ROUND_HALF_UP)
                                val subtract = monthDate.subtract(price)
                                val multiply = subtract.multiply(BigDecimal(100))
                                val divide = multiply.divide(monthDate, 0, BigDecimal.ROUND_HALF_UP)
                                return divide.toString() + "%"
                            }
                        }
                        "X" -> {
                            if (yearDateX != null && monthDate != null) {
                                val price = yearDateX.divide(BigDecimal(6), 4, BigDecimal.ROUND_HALF_UP)
                                val subtract = monthDate.subtract(price)
                                val multiply = subtract.multiply(BigDecimal(100))
                                val divide = multiply.divide(monthDate, 0, BigDecimal.ROUND_HALF_UP)
                                return divide.toString() + "%"
                            }
                        }
                        "Y" -> {
                            if (yearDateY != null && monthDate != null) {
                                val price = yearDateY.divide(BigDecimal(12), 4, BigDecimal.ROUND_HALF_UP)
                                val subtract = monthDate.subtract(price)
                                val multiply = subtract.multiply(BigDecimal(100))
                                val divide = multiply.divide(monthDate, 0, BigDecimal.ROUND_HALF_UP)
                                return divide.toString() + "%"
                            }
                        }
                    }

                }

            }
        }
        // Reached when the info or list is null, mealType is not S, X or Y, or a needed price
        // never appeared.
        return ""
    }

    /**
     * Opens the auto-renewal agreement page in the in-app web view. The URL is built from the
     * SDK's API server, the app's source identifier and a language suffix.
     */
    fun jumpToAgreement(context: Context) {
        val lang = SdkUtils.getLangType(context)
        // Only the language code "zh" selects the "cn" page; every other language gets the "en"
        // page.
        val langStr = if (lang == "zh") "cn" else "en";
        CommonWebViewActivity.createWebView(
            context,
            (FenrofenSmartSdk.apiServer + "/html/" + CommonFunction.SOURCEAPP
                    + "/dist/cloud_automatic_renewal_protocol_" + langStr
                    + ".html"),
            context.getString(R.string.com_deduction_agreement),
            1
        )
    }


    /**
     * Redirects an existing intent to CloudServicePlan3Activity only when the CustomUiManager
     * check passes and info.pet equals 2. In every other case the intent keeps its target class.
     */
    fun modifyIntent(context: Context, intent: Intent, info: CameraInfo) {
        if (CustomUiManager.isArenti() && info.pet == 2) {
            intent.setClass(context, CloudServicePlan3Activity::class.java)
        }


    }

    /**
     * cloud2 selects CloudServicePlan3Activity; otherwise the intent targets CloudStatus2Activity.
     * fromSet plays no part in the result, and no extras are added.
     */
    fun createIntent(context: Context, cloud2: Boolean, fromSet: Boolean): Intent {
        val intent: Intent
        if (cloud2) {
            intent = Intent(context, CloudServicePlan3Activity::class.java)
        } else {
            intent = Intent(context, CloudStatus2Activity::class.java)
        }
        return intent
    }

    /**
     * Always targets CloudServicePlan3Activity, whatever fromSet is.
     */
    fun createAiIntent(context: Context, fromSet: Boolean): Intent {
        return Intent(context, CloudServicePlan3Activity::class.java)
    }

    /**
     * Always targets the same activity as createAiIntent.
     */
    fun create4GIntent(context: Context, fromSet: Boolean): Intent {
        return Intent(context, CloudServicePlan3Activity::class.java)
    }

    /**
     * Builds the extras for the purchase screens. Service types 0 and 1 both store 0 under
     * "servicePackageType" and "BuyServiceType", type 2 stores 2, and any other value stores
     * neither key. "from" is always written.
     */
    fun createBundle(serviceType: Int, fromSet: Boolean, from: Int): Bundle {
        val bundle = Bundle()

        when (serviceType) {
            0 -> {
                bundle.putInt(
                    "servicePackageType",
                    0
                )
                bundle.putInt("BuyServiceType", 0)
            }
            1 -> {
                bundle.putInt(
                    "servicePackageType",
                    0
                )
                bundle.putInt("BuyServiceType", 0)
            }
            2 -> {
                bundle.putInt(
                    "servicePackageType",
                    2
                )
                bundle.putInt("BuyServiceType", 2)
            }
        }
        if (fromSet) {
            // The key is spelled "formSetting", so readers must use that exact string. When
            // fromSet is false the key is absent rather than false.
            bundle.putBoolean("formSetting", true)
        }
        bundle.putInt("from", from)
        return bundle
    }

    /**
     * Returns the class literal for callers that build their own intent to the 4G hunting plan
     * screen.
     */
    fun getHunting4gService(): Class<*> {
        return Hunting4gServicePlan2Activity::class.java
    }

    /**
     * Parses a JSON bridge message into its "type" and "data" strings. Every exception is caught,
     * so malformed input returns a NativeBridgeData with those fields left at whatever values were
     * set before the failure.
     */
    fun getBridgeData(json: String): NativeBridgeData {
        val bridgeData = NativeBridgeData();
        try {
            val jsonObject = BaseJSONObject(json)

            bridgeData.type = jsonObject.optString("type")
            bridgeData.data = jsonObject.optString("data")
        } catch (e: Exception) {
        }
        return bridgeData
    }

    /**
     * Serialises each package's product id, meal type, current service page and package name into
     * a JSON array string, one object per package in list order. An empty list returns "" rather
     * than "[]".
     */
    fun getPackageEventList(curService: Int, list: List<ServicePackageBean>): String {
        if (list.isNotEmpty()) {
            val modeItem = BaseJSONArray()
            for (item in list) {
                val item1 = BaseJSONObject()

                item1.put("prodid", item.productId)
                item1.put("mealtype", item.mealType)
                item1.put("serpage", curService)
                item1.put("packagename", item.packageName)

                modeItem.put(item1)
            }
            return modeItem.toString()
        }
        return ""
    }
}
