/*
 * Shows a selectable list of cloud service packages, and picks one of three item layouts from the
 * isEmpty and isHunting4g flags. onBindViewHolder builds styled price text, an optional
 * struck-through compare price, a discount tag and a package name from each bean's fields.
 * Selection lives in each bean's isCheck flag, not in the adapter. A click or setSelectedPosition
 * clears every flag and sets one. The click path also redraws the list and reports the position to
 * the registered OnItemClickListener.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import java.util.Locale

class PackageAdapter(val context: Context, val itemList: List<ServicePackageBean>) :
    RecyclerView.Adapter<PackageAdapter.MyHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * Read by getItemViewType and onBindViewHolder, so changing it after items are shown needs a
     * notify call before the layout and pricing style switch.
     */
    var isHunting4g = false
    private val TYPE_HUNTING_4G = 2
    private val TYPE_EMPTY = 1
    private var TYPE_DEFAULT = 0
    /**
     * Takes precedence over isHunting4g. The item count still equals itemList.size, so the empty
     * layout is repeated once per list entry.
     */
    var isEmpty = false
    var servicePackageInfo: ServicePackageInfo? = null
    /**
     * When true, only the bean with isCheck set may show a discount tag. When false, every bean
     * may.
     */
    var checkShowDiscount = false

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val holder: MyHolder
        // Every item shares one view type, given by the flags, so a whole list never mixes
        // layouts.
        if (viewType == TYPE_DEFAULT) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_package, parent, false)
            holder = MyHolder(view)
        } else if (viewType == TYPE_HUNTING_4G) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_package_hunting_4g, parent, false)
            holder = MyHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_package_empty, parent, false)
            holder = MyHolder(view)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmpty) TYPE_EMPTY else if (isHunting4g) {
            TYPE_HUNTING_4G
        } else {
            TYPE_DEFAULT
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The empty layout is left exactly as inflated.
        if (isEmpty) return
        val bean: ServicePackageBean = itemList[position]
        val payUnit = CloudUtils.getPayUnit(context, bean)
        val payMoney = bean.currencySymbol + CloudUtils.getPayMoney(bean) + payUnit
        val spannableSp = SpannableStringBuilder(payMoney)
        // The bold, size and colour spans all cover the characters before the first "/" in
        // payMoney. For "$9.99/mo", they cover "$9.99", indices 0 to 5.
        spannableSp.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            payMoney.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableSp.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(context, 20f)),
            0,
            payMoney.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableSp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF020927")),
            0,
            payMoney.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // This variant is 18sp instead of 20sp and has no colour span, so the price part keeps the
        // TextView's own colour.
        val spannableSp4GPrice = SpannableStringBuilder(payMoney)
        spannableSp4GPrice.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            payMoney.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableSp4GPrice.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(context, 18f)),
            0,
            payMoney.indexOf("/"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (isHunting4g) {
            holder.tvPricePay.text = spannableSp4GPrice



        } else {
            holder.tvPricePay.text = spannableSp
        }

        // The compare price is shown only when getCompareMoney returns a non-empty value. The
        // struck-through span covers the whole string, currency and unit included. The else branch
        // hides the view, because a recycled holder would otherwise keep a previous price.
        if (CloudUtils.getCompareMoney(bean) != "") {
            val s1 =
                bean.currencySymbol + CloudUtils.getCompareMoney(bean) + payUnit
            val spanS1 = SpannableStringBuilder(s1)
            spanS1.setSpan(
                StrikethroughSpan(),
                0,
                spanS1.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            holder.tvPriceCompare.text = spanS1
            holder.tvPriceCompare.visibility = View.VISIBLE
        } else {
            holder.tvPriceCompare.visibility = View.GONE
        }
        // Hidden first so that every path not setting the tag, such as an unchecked bean while
        // checkShowDiscount is on, leaves it hidden on a recycled holder.
        holder.tvDiscounts.visibility = View.GONE
        // With checkShowDiscount set, only the selected package shows a discount tag
        if (!checkShowDiscount || bean.isCheck) {
            // Only one tag is shown, chosen in this order: flash offer, free trial, a nonzero
            // discount field, then a discount computed from servicePackageInfo.
            if (bean.flashOffer == 1) {
                holder.tvDiscounts.text = context.getString(R.string.service_limited_time_discount)
                holder.tvDiscounts.visibility = View.VISIBLE

            } else if (CloudUtils.isFreeTrial(bean)) {
                holder.tvDiscounts.text = context.getString(R.string.com_free_trial)
                holder.tvDiscounts.visibility = View.VISIBLE

            } else if (!StrUtil.isNull(bean.discount) && bean.discount != "0" && bean.discount != "0.00") {
                var discounts = DiscountsUtils.formatDiscounts(bean.discount)
                // Fills the com_discount template with the formatted discount. For "zh" the next
                // step overwrites this with formatCNDiscounts applied to the raw bean.discount,
                // not to this formatted text.
                discounts = String.format(
                    Locale.CHINA,
                    context.getString(R.string.com_discount),
                    discounts
                )
                if ("zh" == CommonUtils.getLangType(context)) {
                    discounts = DiscountsUtils.formatCNDiscounts(bean.discount)
                }
                holder.tvDiscounts.text = discounts
                holder.tvDiscounts.visibility = View.VISIBLE

            } else {
                // Applies only to unsubscribed "Y" packages. The null check here is what the
                // servicePackageInfo!! below depends on.
                if (bean.mealType == "Y" && servicePackageInfo != null && !bean.isSubscribe) {
                    var discounts = CloudUtils.computeDiscount(
                        servicePackageInfo!!,
                        bean.payType,
                        bean.bindDeviceNum,
                        bean.storageType,
                        bean.aiType,
                        bean.storageTime
                    )
                    // An empty or null computed discount hides the tag.
                    if (!StrUtil.isNull(discounts)) {
                        discounts = String.format(
                            Locale.CHINA,
                            context.getString(R.string.com_discount),
                            discounts
                        )
                        holder.tvDiscounts.text = discounts
                        holder.tvDiscounts.visibility = View.VISIBLE
                    } else {
                        holder.tvDiscounts.visibility = View.GONE
                    }

                } else {
                    holder.tvDiscounts.visibility = View.GONE
                }
            }
        }




        // Both the icon and the background are set in each branch, so a recycled holder never
        // keeps the other state.
        if (bean.isCheck) {

            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
            holder.layoutPackage.setBackgroundResource(R.drawable.bg_btn_line_gray_bg_radius10)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
            holder.layoutPackage.setBackgroundResource(R.drawable.shape_corner10_fill_white)
        }

        // "&&" binds tighter than "||", so this reads as (isHunting4g, non-China account and
        // mealType "Y" or "X") or isSubscribe. A subscribed bean of any mealType takes the
        // subscription names.
        if (isHunting4g && !CommonUtils.isChinaAccount() && ("Y" == bean.mealType || "X" == bean.mealType)
            || bean.isSubscribe
        ) {
            if (bean.mealType == "Y") {
                holder.tvName.text =
                    context.getString(R.string.service_pay_annually_subscription)

            } else if (bean.mealType == "X") {
                holder.tvName.text =
                    context.getString(R.string.service_pay_half_year_subscription)

            } else if (bean.mealType == "S") {
                holder.tvName.text =
                    context.getString(R.string.service_pay_quarterly_subscription)

            } else if (bean.mealType == "M") {
                holder.tvName.text =
                    context.getString(R.string.apple_pay_monthly_subscription)

            } else if (bean.mealType == "W") {
                holder.tvName.text = "Weekly"

            } else {
                holder.tvName.text = "Unknown"

            }

        } else if (bean.mealType == "Y") {
            holder.tvName.text = context.getString(R.string.service_buy_one_year)
        } else if (bean.mealType == "X") {
            // Uses the half-year unit string without its first character.
            holder.tvName.text = context.getString(R.string.device_cloud_half_year_unit).substring(1)
        } else if (bean.mealType == "S") {
            holder.tvName.text = context.getString(R.string.service_buy_one_season)
        } else if (bean.mealType == "M") {
            holder.tvName.text = context.getString(R.string.service_buy_one_month)
        } else if (bean.mealType == "W") {
            holder.tvName.text = "One Week"
        } else {
            holder.tvName.text = "Unknown"
        }
        // The listener captures this bind's bean and position. Clicking an already-checked item
        // does nothing. Otherwise every bean is unchecked, this one is checked, and
        // notifyDataSetChanged rebinds all items so the old selection's icon and background
        // update. The listener is called after that.
        holder.itemView.setOnClickListener {
            if (bean.isCheck) return@setOnClickListener
            itemList.forEach {
                it.isCheck = false
            }
            bean.isCheck = true
            notifyDataSetChanged()
            listener?.onItemClick(position)
        }
    }

    /**
     * The same holder is built for all three layouts. findViewById results are assigned to
     * non-null types, so every layout must contain each of these ids.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutPackage: View = itemView.findViewById(R.id.layout_package)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPricePay: TextView = itemView.findViewById(R.id.tvPricePay)
        val tvPriceCompare: TextView = itemView.findViewById(R.id.tvPriceCompare)
        val tvDiscounts: TextView = itemView.findViewById(R.id.tvDiscounts)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Only moves the isCheck flag when the position is below the list size and not already
     * checked. It neither notifies the adapter nor calls the listener, so callers must refresh the
     * list themselves or call this before the first bind.
     */
    fun setSelectedPosition(position: Int) {
        if (itemList.size > position && !itemList[position].isCheck) {
            itemList.forEach {
                it.isCheck = false
            }
            itemList[position].isCheck = true
        }
    }
}
