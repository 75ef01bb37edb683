/*
 * Renders a list of service orders as RecyclerView rows, choosing an icon, a title, a background
 * and a device count for each order from its packageType and plan flags. onBindViewHolder drives
 * every row: it fills the title by branch, calls initDeviceNum for the device line, then sets the
 * background, the date text, the click handler and the refund state. CloudServiceHolder looks up
 * the row's views once so binding only assigns them. The adapter reads the caller's list directly,
 * so the caller must change that list and then call a notify method.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceOrderInfo
import com.dormelin.weeye.R

import java.util.Locale

/**
 * itemList is kept as the caller's reference, so items appear only after the owner fills that list
 * and notifies the adapter.
 */
class CloudServiceAdapter(val context: Context, val itemList: List<ServiceOrderInfo>) :
    RecyclerView.Adapter<CloudServiceAdapter.CloudServiceHolder>() {

    /**
     * Optional callback; while it is null, tapping a row does nothing.
     */
    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(position: Int, serviceOrderInfo: ServiceOrderInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudServiceHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val view = LayoutInflater.from(context).inflate(R.layout.item_cloud_service, parent, false)
        return CloudServiceHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Every visual property is set on each bind, including the reset branches, because holders are
     * recycled and would otherwise keep another order's background or visibility.
     */
    override fun onBindViewHolder(holder: CloudServiceHolder, position: Int) {
        val serviceOrderInfo = itemList[position]
        when(serviceOrderInfo.packageType) {
            1 -> {//ai服务
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_ai)
                holder.tvServiceName.text = context.getString(R.string.ai_intelligent_analysis)

                initDeviceNum(serviceOrderInfo, holder)
            }
            2 -> {//4g服务
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_4g)
                // For unlimited plans the text is built from parts: with cloudType 1 and aiType 1
                // it is traffic + cloud event + AI plan, and with neither flag it is the traffic
                // string alone.
                val desString = if (serviceOrderInfo.unlimited == 1) {
                    if (serviceOrderInfo.cloudType == 1) {
                        if (serviceOrderInfo.aiType == 1) {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event) + "+" + context.getString(
                                R.string.ai_plan_high_grade
                            )
                        } else {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(R.string.my_service_cloud_event)
                        }
                    } else {
                        if (serviceOrderInfo.aiType == 1) {
                            context.getString(R.string.traffic_lots_of) + "+" + context.getString(
                                R.string.ai_plan_high_grade
                            )
                        } else {
                            context.getString(R.string.traffic_lots_of)
                        }
                    }
                } else {
                    // A limited plan shows quantity followed directly by trafficPackage, so
                    // quantity 10 with trafficPackage "GB" gives "10GB".
                    serviceOrderInfo.quantity.toString() + serviceOrderInfo.trafficPackage
                }
                // The description sits in full-width parentheses after the 4G label, and
                // Locale.CHINA fixes how the format is applied.
                holder.tvServiceName.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_traffic_4G) + "（%s）",
                    desString
                )

                initDeviceNum(serviceOrderInfo, holder)
            }
            else -> {//云存服务
                holder.ivServiceIcon.setImageResource(R.drawable.service_icon_cloud)
                var desString = ""
                // storageType 0 selects the event-recording label and any other value the
                // continuous one; aiType 1 appends the AI plan after a plus sign in both cases.
                desString = if (serviceOrderInfo.storageType == 0) {
                    if (serviceOrderInfo.aiType == 1) {
                        context.getString(R.string.my_service_cloud_event) + "+" + context.getString(
                            R.string.ai_plan_high_grade
                        )
                    } else {
                        context.getString(R.string.my_service_cloud_event)
                    }
                } else {
                    if (serviceOrderInfo.aiType == 1) {
                        context.getString(R.string.my_service_cloud_continuous) + "+" + context.getString(
                            R.string.ai_plan_high_grade
                        )
                    } else {
                        context.getString(R.string.my_service_cloud_continuous)
                    }
                }
                holder.tvServiceName.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.cloud_storage_service) + "（%s）",
                    desString
                )

                initDeviceNum(serviceOrderInfo, holder)
            }
        }

        // Only orders whose bindDeviceNum equals 10 get the package-specific background; any other
        // value falls back to the plain white rounded one.
        if(serviceOrderInfo.bindDeviceNum == 10) {
            when (serviceOrderInfo.packageType) {
                2 -> {//4G服务
                    holder.layout.setBackgroundResource(R.drawable.bg_service_4g_order)
                }
                1 -> {//ai服务
                    holder.layout.setBackgroundResource(R.drawable.bg_service_ai_order)
                }
                else -> {//云服务
                    holder.layout.setBackgroundResource(R.drawable.bg_service_cloud_order)
                }
            }
        }else{
            holder.layout.setBackgroundResource(R.drawable.bg_white_radius10)
        }

        //服务时间
        val defPattern = if (CommonFunction.SOURCEAPP == 11) {
            "dd.MM.yyyy"
        } else {
            "yyyy.MM.dd"
        }
        // 4G orders show only a purchase date, while every other package shows a start-end range
        // using the same pattern.
        if (serviceOrderInfo.packageType == 2) {
            holder.tvServiceTime.text = context.getString(R.string.com_purchase_date) + ": " + TimeUtil.toNYR(serviceOrderInfo.startTime, defPattern)
        }else{
            holder.tvServiceTime.text = TimeUtil.toNYR(serviceOrderInfo.startTime, defPattern) + "-" + TimeUtil.toNYR(serviceOrderInfo.endTime, defPattern)
        }

        // The lambda captures the position and order from this bind, so the callback receives
        // those values even if the list changes later.
        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onClick(position, serviceOrderInfo)
            }
        }

        //判断申请退款还是已退款
        if(serviceOrderInfo.refundInfo != null && serviceOrderInfo.refundInfo.status == 2){
            // A refund with status 2 replaces the date line with the disabled label; any other
            // status, or no refund info, shows the date instead.
            holder.tvServiceTime.visibility = View.GONE
            holder.tvServiceDisabled.visibility = View.VISIBLE
        }else{
            holder.tvServiceTime.visibility = View.VISIBLE
            holder.tvServiceDisabled.visibility = View.GONE
        }
    }

    /**
     * Shows how many devices can still be bound, or how many are bound once none remain, choosing
     * the plural or singular string by count. Example: bindDeviceNum 3 and bindedNum 1 give 2, so
     * the plural "bind" string shows 2.
     */
    private fun initDeviceNum(serviceOrderInfo: ServiceOrderInfo, holder: CloudServiceHolder){
        //设备数量
        val deviceNum = serviceOrderInfo.bindDeviceNum - serviceOrderInfo.bindedNum
        if (deviceNum > 0) {
            if(deviceNum > 1){
                holder.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_device_bind_nums),
                    deviceNum
                )
            }else {
                holder.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_device_bind_num),
                    deviceNum
                )
            }
        } else {
            // When the remaining count is zero or below, the number comes from bindedDeviceList's
            // size rather than bindedNum, so an empty list shows 0 with the singular string.
            if(serviceOrderInfo.bindedDeviceList.size > 1){
                holder.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_device_binded_nums),
                    serviceOrderInfo.bindedDeviceList.size
                )
            }else {
                holder.tvServiceDevice.text = String.format(
                    Locale.CHINA,
                    context.getString(R.string.my_service_device_binded_num),
                    serviceOrderInfo.bindedDeviceList.size
                )
            }
        }
    }

    /**
     * Each findViewById runs once per inflated row, and the fields are reused on every later bind.
     */
    class CloudServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivServiceIcon: ImageView = itemView.findViewById(R.id.iv_service_icon)
        val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)
        val tvServiceTime: TextView = itemView.findViewById(R.id.tv_service_time)
        val tvServiceDisabled: TextView = itemView.findViewById(R.id.tv_service_disabled)
        val tvServiceDevice: TextView = itemView.findViewById(R.id.tv_service_device)
        val layout: View = itemView.findViewById(R.id.layout)
    }
}
