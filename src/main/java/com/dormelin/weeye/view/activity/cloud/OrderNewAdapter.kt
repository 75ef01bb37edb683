/*
 * Binds service order records into RecyclerView rows, one inflated item_order_new layout per
 * record. onCreateViewHolder inflates a row and caches its views in OrderHolder, and
 * onBindViewHolder fills them from itemList at the given position. The title, the visibility of
 * the device-count row and the package-type label are chosen first by packageType, then refined by
 * unlimited, cloudType, aiType, storageType, isSubPackage and mealType. A positive trialDays
 * replaces the package-type label at the very end. The adapter keeps the caller's list object, so
 * the caller must notify the adapter after changing it.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R
import java.util.Locale

/**
 * itemList is read on every bind and its size is the item count, so rows show whatever the list
 * holds when RecyclerView rebinds them.
 */
class OrderNewAdapter(
    val context: Context,
    val itemList: MutableList<ServiceOrderInfo>
) :
    RecyclerView.Adapter<OrderNewAdapter.OrderHolder>() {

    /**
     * Each view is looked up once, when the holder is created, so a bind only assigns text and
     * visibility. Every ID must exist in item_order_new, because a null result would be assigned
     * to a non-null field.
     */
    class OrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutDeviceNum: View
        val tvOrderName: TextView
        val tvOrderNumber: TextView
        val tvDeviceNumber: TextView
        val tvPackageType: TextView
        val tvPayTime: TextView
        val tvCheckout: TextView
        val tvPrice: TextView

        init {
            // layoutDeviceNum is a container that is hidden for packageType 2, so it is held as a
            // plain View.
            layoutDeviceNum = itemView.findViewById(R.id.layout_device_num)
            tvOrderName = itemView.findViewById(R.id.tv_order_name)
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number)
            tvDeviceNumber = itemView.findViewById(R.id.tv_device_number)
            tvPackageType = itemView.findViewById(R.id.tv_package_type)
            tvPayTime = itemView.findViewById(R.id.tv_pay_time)
            tvCheckout = itemView.findViewById(R.id.tv_checkout)
            tvPrice = itemView.findViewById(R.id.tv_price)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the row still
        // gets the parent's layout params.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_order_new, parent, false)
        return OrderHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Every path below sets tvOrderName, tvPackageType and the visibility of layoutDeviceNum.
     * Holders are reused, so any field left unset would keep the text of an earlier row.
     */
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val item = itemList[position]
        // packageType 1 gets a fixed title and 2 gets a traffic title. Any other value, including
        // 0 or an unknown code, falls through to the cloud-storage title.
        when (item.packageType) {
            1 -> {
                holder.tvOrderName.text = context.getString(R.string.ai_intelligent_analysis)
            }

            2 -> {
                // When unlimited is 1, the name starts from traffic_lots_of and "+" joins the
                // event-cloud label for cloudType 1 and the AI label for aiType 1. With both set
                // there are three parts; with neither there is one. Otherwise quantity is joined
                // straight to trafficPackage: 10 and "GB" give "10GB".
                val str = if (item.unlimited == 1) {
                    if (item.cloudType == 1) {
                        if (item.aiType == 1) {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event) + "+" + context.getString(R.string.ai_plan_high_grade)
                        } else {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event)
                        }
                    } else {
                        if (item.aiType == 1) {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.ai_plan_high_grade)
                        } else {
                            context.getString(R.string.traffic_lots_of)
                        }
                    }
                } else {
                    item.quantity.toString() + item.trafficPackage
                }
                // The resource text becomes part of the format pattern, so a literal % in any
                // translation would be read as a format specifier. The parentheses are full-width.
                holder.tvOrderName.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_traffic_4G) + "（%s）",
                    str
                )
            }

            else -> {
                // storageType 0 selects the event-cloud label and any other value the continuous
                // label. aiType 1 adds the AI plan label with "+".
                val str = if (item.storageType == 0) {
                    if (item.aiType == 1) {
                        context.getString(R.string.my_service_cloud_event) + "+" + context.getString(
                            R.string.ai_plan_high_grade
                        )
                    } else {
                        context.getString(R.string.my_service_cloud_event)
                    }
                } else {
                    if (item.aiType == 1) {
                        context.getString(R.string.my_service_cloud_continuous) + "+" + context.getString(
                            R.string.ai_plan_high_grade
                        )
                    } else {
                        context.getString(R.string.my_service_cloud_continuous)
                    }
                }
                holder.tvOrderName.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.cloud_storage_service) + "（%s）",
                    str
                )
            }
        }
        // Only 4G packages hide the device-count row. The else branch must set VISIBLE again
        // because a recycled holder may still be GONE from a 4G row.
        if (item.packageType == 2) {
            //4G
            holder.layoutDeviceNum.visibility = View.GONE
        } else {
            holder.layoutDeviceNum.visibility = View.VISIBLE
        }
        // The device count is written even when its row is hidden.
        holder.tvDeviceNumber.text = item.bindDeviceNum.toString()
        holder.tvOrderNumber.text = item.orderNum
        // Subscriptions map each mealType letter to a fixed label. "W" and unmatched codes get
        // literal English text rather than a string resource.
        if (item.packageType == 2) {
            //4G套餐类型
            if (item.isSubPackage == 1) {
                when (item.mealType) {
                    "Y" ->
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_annually_subscription)

                    "X" ->
                        //半年
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_half_year_subscription)

                    "S" -> {
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_quarterly_subscription)
                    }

                    "M" -> {
                        //月
                        holder.tvPackageType.text =
                            context.getString(R.string.apple_pay_monthly_subscription)
                    }

                    "W" -> {
                        holder.tvPackageType.text = "Weekly"
                    }

                    else -> {
                        holder.tvPackageType.text = "Unknown"
                    }

                }
            } else {
                // Non-subscription 4G orders show the day count that AppUtil.getPacketToDays
                // returns for mealType and mealQuantity, the latter passed as a string.
                holder.tvPackageType.text = String.format(
                    Locale.CHINA, context.getString(R.string.cloud_service_days),
                    AppUtil.getPacketToDays(
                        item.mealType,
                        item.mealQuantity.toString()
                    )
                )
            }
        } else {
            //其他套餐类型
            var serviceTime = item.serverTime * item.mealQuantity
            // serviceTime is serverTime times mealQuantity, so serverTime 3 and mealQuantity 2
            // give 6. Only the non-subscription "Y" and "M" branches read the product.
            // Subscriptions use the same letter-to-label mapping as 4G.
            if (item.isSubPackage == 1) {
                when (item.mealType) {
                    "Y" ->
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_annually_subscription)

                    "X" ->
                        //半年
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_half_year_subscription)

                    "S" -> {
                        holder.tvPackageType.text =
                            context.getString(R.string.service_pay_quarterly_subscription)
                    }

                    "M" -> {
                        //月
                        holder.tvPackageType.text =
                            context.getString(R.string.apple_pay_monthly_subscription)
                    }

                    "W" -> {
                        holder.tvPackageType.text = "Weekly"
                    }

                    else -> {
                        holder.tvPackageType.text = "Unknown"
                    }

                }
            } else {
                when (item.mealType) {
                    "Y"// 年
                    -> {
                        // A count above 1 fills cloud_service_years; for example, 3 shows three
                        // years. A count of 1, 0 or a negative count all show the fixed one-year
                        // text.
                        if (serviceTime > 1) {
                            //如果大于一年 显示 serviceTime 年
                            holder.tvPackageType.text = String.format(
                                Locale.CHINA, context.getString(R.string.cloud_service_years),
                                serviceTime
                            )
                        } else {
                            holder.tvPackageType.text =
                                context.getString(R.string.service_buy_one_year)
                        }
                    }

                    "X"// 半年
                    -> {
                        // substring(1) drops the first character of the half-year resource, so
                        // that resource needs at least one character in every locale.
                        var type = context.getString(R.string.device_cloud_half_year_unit)
                        holder.tvPackageType.text = type.substring(1)
                    }

                    "S"// 季
                    -> {
                        holder.tvPackageType.text =
                            context.getString(R.string.service_buy_one_season)
                    }

                    "M"// 月
                    -> {
                        // The same threshold applies as for years: 6 fills cloud_service_months,
                        // and 1 or less shows the fixed one-month text.
                        if (serviceTime > 1) {
                            //如果大于一月 显示 serviceTime 月
                            holder.tvPackageType.text = String.format(
                                Locale.CHINA, context.getString(R.string.cloud_service_months),
                                serviceTime
                            )
                        } else {
                            holder.tvPackageType.text =
                                context.getString(R.string.service_buy_one_month)
                        }
                    }

                    "W"// 周
                    -> {
                        // Weekly orders always show 7 days, whatever serverTime and mealQuantity
                        // hold.
                        holder.tvPackageType.text =
                            String.format(
                                Locale.CHINA,
                                context.getString(R.string.cloud_service_days),
                                7
                            )
                    }

                    "D"// 天
                    -> {
                        // "D" ignores mealQuantity. serverTime 5 shows 5 through the plural
                        // format, while 1 or less uses cloud_service_day with that value.
                        serviceTime = item.serverTime
                        if (serviceTime > 1) {
                            //如果大于一天 显示 serviceTime 天
                            holder.tvPackageType.text = String.format(
                                Locale.CHINA, context.getString(R.string.cloud_service_days),
                                serviceTime
                            )
                        } else {
                            holder.tvPackageType.text = String.format(
                                Locale.CHINA, context.getString(R.string.cloud_service_day),
                                serviceTime
                            )
                        }

                    }

                    else -> {
                        holder.tvPackageType.text = "Unknown"
                    }
                }
            }

        }
        // startTime is shown as the pay time in the fixed pattern yyyy/MM/dd HH:mm:ss.
        holder.tvPayTime.text = TimeUtil.toFormat(item.startTime, "yyyy/MM/dd HH:mm:ss")
        holder.tvCheckout.text = context.getString(R.string.cloud_order_status_payed) + ":"
        // A symbol that is null, blank or the literal text "null" falls back to
        // CommonUtils.getDefaultSymbol(). The symbol is then prefixed to money with no space.
        var currencySymbol = item.currencySymbol
        if (currencySymbol.isNullOrBlank() || item.currencySymbol == "null") {
            currencySymbol = CommonUtils.getDefaultSymbol()
        }
        holder.tvPrice.text = currencySymbol + item.money
        // This runs after every package-type branch, so a positive trialDays overrides their
        // label. A trialDays of 0 or less keeps it.
        if (item.trialDays > 0) {
            holder.tvPackageType.text =
                String.format(Locale.CHINA, context.getString(R.string.com_trial_days), item.trialDays)
        }
    }
}
