/*
 * Shows service packages as selectable cards in a RecyclerView, with the paid price, a per-month
 * conversion, a struck-through compare price, a discount badge and a package name built from
 * storage days and recording type. The adapter-wide flags isEmpty and isHunting4g pick one layout
 * for every row, while themeType, isCloud, isAi, is4G and the two package-info fields change how
 * each row is bound. The selection lives in each bean's isCheck field. A row click or
 * setSelectedPosition clears it on all beans and sets it on one, so these fields should be set
 * before the list is bound or refreshed.
 */
package com.dormelin.weeye.view.activity.cloud.cloud3

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DiscountsUtils
import com.fenrofen.base.util.StrUtil
import com.fenrofen.sdk.bean.ServicePackageBean
import com.fenrofen.sdk.bean.ServicePackageInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.view.activity.cloud.CloudUtils

import java.util.Locale

/**
 * itemList is not copied, so the isCheck changes made here also appear in the caller's beans.
 */
class PackageAdapter3(val context: Context, val itemList: List<ServicePackageBean>) :
    RecyclerView.Adapter<PackageAdapter3.MyHolder>() {

    /**
     * Passed to CloudUtils.computeDiscount when isAi is false; aiPackageInfo is used when isAi is
     * true.
     */
    var servicePackageInfo: ServicePackageInfo? = null
    var aiPackageInfo: ServicePackageInfo? = null
    /**
     * Only 0, 1 and 2 have a theme; any other value sets no selected drawable or text colour, so a
     * recycled row keeps what it showed before.
     */
    var themeType = 0
    /**
     * When true, every row uses the empty layout and binding returns at once, yet getItemCount
     * still reports itemList.size rows.
     */
    var isEmpty = false
    var isHunting4g = false
    /**
     * When true, a package without its own discount and not on free trial gets no computed
     * discount badge.
     */
    var fromDiscountPage = false
    /**
     * Decides whether the name combines days, recording type and package name, or shows the
     * package name alone.
     */
    var isCloud = false  // 云存储
    var isAi = false // AI
    /**
     * Together with a non-China account, makes Y and X packages show the subscribed form of their
     * name.
     */
    var is4G = false
    /**
     * Holds 0, which getItemViewType returns when neither flag is set.
     */
    private var TYPE_DEFAULT: Int = 0
    private val TYPE_EMPTY = 1
    private val TYPE_HUNTING_4G = 2
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Any view type other than TYPE_DEFAULT and TYPE_HUNTING_4G, including TYPE_EMPTY, gets the
     * empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return if (viewType == TYPE_DEFAULT) {
            // 默认填充布局
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_service_package_3, parent, false)
            MyHolder(view)
        } else if (viewType == TYPE_HUNTING_4G) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_package_hunting_4g, parent, false)
            MyHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_package_empty_3, parent, false)
            MyHolder(view)
        }
    }

    /**
     * isEmpty is checked first, so if both flags are set the empty layout wins; every position
     * gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isEmpty) {
            TYPE_EMPTY
        } else if (isHunting4g) {
            TYPE_HUNTING_4G
        } else {
            TYPE_DEFAULT
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Hunting-4G rows go through the same binding as default rows, so that layout must contain
     * every view MyHolder looks up.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (isEmpty) {
            return
        }
        val bean = itemList[position]
        CloudUtils.getPayUnit(context, bean)
        // A null price shows "--"; a non-null result is cast to CharSequence.
        val order: Any? = CloudUtils.getPriceSpannable3(context, bean)
        holder.tvPricePay.text = (order ?: "--") as CharSequence
        // The month count follows the meal type: S gives 3, X gives 6 and Y gives 12, and it is
        // passed to computerPriceToMonth for the per-month text. Other types hide the text with
        // INVISIBLE, which keeps its space in the layout.
        if (bean.mealType == "Y" || bean.mealType == "X" || bean.mealType == "S") {
            val type = if (bean.mealType == "S") {
                3
            } else if (bean.mealType == "X") {
                6
            } else {
                12
            }
            val money: String = CloudUtils.computerPriceToMonth(context, bean, type)
            holder.tvPriceDes.text = String.format(
                Locale.CHINA, context.getString(R.string.com_convert_into), money
            )
            holder.tvPriceDes.visibility = View.VISIBLE
        } else {
            holder.tvPriceDes.visibility = View.INVISIBLE
        }
        // An empty compare amount hides the view with GONE; otherwise the strike covers the whole
        // text, from index 0 to its length, currency symbol included.
        if (CloudUtils.getCompareMoney(bean) != "") {
            val moneyCompare: String = bean.currencySymbol + CloudUtils.getCompareMoney(bean)
            val spannableString = SpannableStringBuilder(moneyCompare)
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                moneyCompare.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.tvPriceCompare.text = spannableString
            holder.tvPriceCompare.visibility = View.VISIBLE
        } else {
            holder.tvPriceCompare.visibility = View.GONE
        }
        // The badge is chosen in this order: free trial, then the bean's own discount, then a
        // discount computed for S, X and Y packages.
        if (CloudUtils.isFreeTrial(bean)) {
            holder.tvDiscounts.text = context.getString(R.string.com_free_trial)
            holder.tvDiscounts.visibility = View.VISIBLE
        } else if (!StrUtil.isNull(bean.discount) && bean.discount != "0" && bean.discount != "0.00") {
            var discount = DiscountsUtils.formatDiscounts(bean.discount)
            discount = String.format(
                Locale.CHINA, context.getString(R.string.com_discount), discount
            )
            // For Chinese, the templated text is replaced by formatCNDiscounts output instead of
            // the com_discount template.
            if ("zh" == CommonUtils.getLangType(context)) {
                discount = DiscountsUtils.formatCNDiscounts(bean.discount)
            }
            holder.tvDiscounts.text = discount
            holder.tvDiscounts.visibility = View.VISIBLE
        } else if (!fromDiscountPage && (bean.mealType == "Y" || bean.mealType == "X" || bean.mealType == "S")) {
            val discounts: String? = CloudUtils.computeDiscount(
                if (isAi) aiPackageInfo else servicePackageInfo,
                bean.payType,
                bean.bindDeviceNum,
                bean.storageType,
                bean.storageTime,
                bean.mealType,
                bean.cloudType,
                bean.aiType
            )
            // A null or empty result from computeDiscount hides the badge.
            if (!StrUtil.isNull(discounts)) {
                val tip = String.format(
                    Locale.CHINA, context.getString(R.string.com_discount), discounts
                )
                holder.tvDiscounts.text = tip
                holder.tvDiscounts.visibility = View.VISIBLE
            } else {
                holder.tvDiscounts.visibility = View.GONE
            }
        } else {
            holder.tvDiscounts.visibility = View.GONE
        }

        // 选中状态
        if (bean.isCheck) {
            when (themeType) {
                0 -> {
                    holder.ivCheck.setImageResource(R.drawable.ic_service_package_p_0)
                    holder.layoutPackage.setBackgroundResource(R.drawable.shape_service_package_bg_p_0)
                }

                1 -> {
                    holder.ivCheck.setImageResource(R.drawable.ic_service_package_p_1)
                    holder.layoutPackage.setBackgroundResource(R.drawable.shape_service_package_bg_p_1)
                }

                2 -> {
                    holder.ivCheck.setImageResource(R.drawable.ic_service_package_p_2)
                    holder.layoutPackage.setBackgroundResource(R.drawable.shape_service_package_bg_p_2)
                }
            }
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_service_package_n)
            holder.layoutPackage.setBackgroundResource(R.drawable.shape_service_package_bg_n)
        }
        // Name and price colours and the badge background follow the theme, whether or not the row
        // is selected.
        when (themeType) {
            0 -> {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_service_theme_0_0))
                holder.tvPricePay.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.font_service_theme_0_0
                    )
                )
                holder.tvDiscounts.setBackgroundResource(R.drawable.shape_service_discount_0)
            }

            1 -> {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_service_theme_1_0))
                holder.tvPricePay.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.font_service_theme_1_0
                    )
                )
                holder.tvDiscounts.setBackgroundResource(R.drawable.shape_service_discount_1)
            }

            2 -> {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.font_service_theme_2_0))
                holder.tvPricePay.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.font_service_theme_2_0
                    )
                )
                holder.tvDiscounts.setBackgroundResource(R.drawable.shape_service_discount_2)
            }
        }

        // storageTime fills the cloud_service_days template, giving the leading part of the
        // package name.
        val tip = String.format(
            Locale.CHINA,
            context.getString(R.string.cloud_service_days),
            bean.storageTime
        )
        var type = context.getString(R.string.my_service_cloud_event)
        // Only storageType 1 uses the continuous label; every other value uses the event label.
        if (bean.storageType == 1) {  // 连续录制
            type = context.getString(R.string.my_service_cloud_continuous)
        }
        var isSubscribe = bean.isSubscribe
        // The bean's own isSubscribe is left unchanged; only the local copy passed to
        // getPackageName is forced to true.
        if (is4G && !CommonUtils.isChinaAccount()
            && (bean.mealType == "Y" || bean.mealType == "X")) { // 4G套餐且非国内账号时按已订阅处理
            isSubscribe = true
        }
        val packageName: String = CloudUtils.getPackageName(
            context, isSubscribe, bean.mealType, isCloud
        )
        // For English the package name sits on a second line in parentheses, for Chinese the three
        // parts are joined with no spaces, and for other languages they are separated by spaces.
        if (isCloud) {
            if (CommonUtils.getLangType(context) == "en") {
                holder.tvName.text = "$tip $type\n($packageName)"
            } else if (CommonUtils.getLangType(context) == "zh") {
                holder.tvName.text = "$tip$type$packageName"
            } else {
                holder.tvName.text = "$tip $type $packageName"
            }
        } else {
            holder.tvName.text = packageName
        }
        // The handler uses the bean and position captured at bind time. Clicking a row that is
        // already selected does nothing, so no refresh or listener call happens.
        holder.itemView.setOnClickListener {
            if (bean.isCheck) {
                return@setOnClickListener
            }
            // The loop variable shadows the outer bean; after the loop, bean again means the
            // clicked row's bean.
            for (bean in itemList) {
                bean.isCheck = false
            }
            bean.isCheck = true
            // A full refresh rebinds every row, so the old selection and the new one both redraw.
            notifyDataSetChanged()
            listener?.onItemClick(position)
        }
    }

    /**
     * Each findViewById result is stored in a non-null property, so a layout missing one of these
     * ids fails when the holder is created.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutPackage: View = itemView.findViewById(R.id.layout_package)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPricePay: TextView = itemView.findViewById(R.id.tvPricePay)
        val tvPriceCompare: TextView = itemView.findViewById(R.id.tvPriceCompare)
        val tvPriceDes:TextView = itemView.findViewById(R.id.tvPriceDes)
        val tvDiscounts: TextView = itemView.findViewById(R.id.tvDiscounts)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * An index at or past the end, or one already selected, is ignored. No refresh is done and the
     * listener is not called, so the caller must refresh the list afterwards.
     */
    fun setSelectedPosition(position: Int) {
        if (itemList.size <= position || itemList[position].isCheck) {
            return
        }
        for (bean in itemList) {
            bean.isCheck = false
        }
        itemList[position].isCheck = true
    }
}
