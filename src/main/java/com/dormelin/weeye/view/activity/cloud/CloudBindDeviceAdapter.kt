/*
 * Lists devices that can be bound to a service package, and lets the user pick up to maxSelect of
 * them. Each tap changes the isCheck and isEnable flags directly on the ServiceDevice objects in
 * itemList, so the caller sees the same objects and can read the result through getCheckCount and
 * getCheckDeviceId. When the selection reaches the limit, the remaining enabled rows are disabled
 * and remembered in limitDisabled. Unchecking a row from that full state enables them again. Each
 * bind also shows the row's cloud, AI and data service date ranges, treating a start or end value
 * that is not above zero as absent.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R

class CloudBindDeviceAdapter(val context: Context, val itemList: List<ServiceDevice>) : RecyclerView.Adapter<CloudBindDeviceAdapter.CloudDeviceHolder>() {

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder only assigns values
     * when a recycled row is reused.
     */
    class CloudDeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = view.findViewById(R.id.tv_device_name)
        val ivCheck: ImageView = view.findViewById(R.id.iv_check)
        val bgFog: View = view.findViewById(R.id.bg_fog)
        val tvTitleTime: View = view.findViewById(R.id.tv_title_time)
        val tvDividerTitle: View = view.findViewById(R.id.tv_divider_title)
        val tvDividerAi: View = view.findViewById(R.id.tv_divider_ai)
        val tvDividerCloud: View = view.findViewById(R.id.tv_divider_cloud)
        val layoutCloudTime: View = view.findViewById(R.id.layout_cloud_time)
        val tvCloudTime: TextView = view.findViewById(R.id.tv_cloud_time)
        val layoutAiTime: View = view.findViewById(R.id.layout_ai_time)
        val tvAiTime: TextView = view.findViewById(R.id.tv_ai_time)
        val layoutDataTime: View = view.findViewById(R.id.layout_data_time)
        val tvDataTime: TextView = view.findViewById(R.id.tv_data_time)
        val tvChangeTips: TextView = view.findViewById(R.id.tv_change_tips)
    }

    /**
     * Set by the caller; it is read only when the selection drops below the limit, where it also
     * re-enables disabled rows that are not bound.
     */
    var isFull = false
    /**
     * Upper bound on checked rows. A value of 1 switches the click handler to single choice, where
     * tapping another row moves the check to it.
     */
    var maxSelect = 5
    var packageType = 0
    var itemClickListener: ItemClickListener? = null
    /**
     * Rows this adapter disabled itself because the limit was reached, so the undo step enables
     * only those rows plus, when isFull, unbound rows.
     */
    private val limitDisabled = mutableListOf<ServiceDevice>()

    interface ItemClickListener {
        fun onClick(position: Int, serviceDevice: ServiceDevice)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Counts the flags as they stand on the shared objects, so the count includes rows the caller
     * checked before the adapter was created.
     */
    fun getCheckCount(): Int {
        return itemList.filter { it.isCheck }.size
    }

    /**
     * Returns the ids of checked rows in list order.
     */
    fun getCheckDeviceId(): List<String> {
        val devices = mutableListOf<String>()
        for (device in itemList) {
            if (device.isCheck) {
                devices.add(device.deviceId.toString())
            }
        }
        return devices
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDeviceHolder {
        return CloudDeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_cloud_bind_device, parent,false))
    }

    override fun onBindViewHolder(holder: CloudDeviceHolder, position: Int) {
        val device = itemList[position]
        ImageUtil.showDevIcon(holder.ivIcon, device.deviceIcon)
        holder.tvDeviceName.text = device.deviceName

        // With only one device the check icon is fixed, and the click handler below also ignores
        // the row because it requires more than one item.
        if (itemList.size == 1) {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select_d)
        } else {
            if (device.isCheck) {
                //必选项
                if (device.isBinded && !device.isUnbindable) {
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_select_d)
                } else {
                    holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
                }
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
            }
        }

        // The transfer tip appears only on rows that are already bound but may be unbound, and
        // only when there is a choice of rows.
        if (itemList.size > 1 && device.isBinded && device.isUnbindable) {
            holder.tvChangeTips.visibility = View.VISIBLE
            holder.tvChangeTips.text = "*" + context.getString(R.string.device_package_transfer_tip)
        } else {
            holder.tvChangeTips.visibility = View.GONE
        }

        if (device.isEnable) {
            holder.bgFog.visibility = View.GONE
        } else {
            holder.bgFog.visibility = View.VISIBLE
        }

        // A new listener is set on every bind, capturing this bind's device and position, so it
        // replaces the one left from an earlier use of the holder.
        holder.itemView.setOnClickListener {
            // Only enabled rows that are either unbound or unbindable respond, so required rows,
            // which are bound and not unbindable, can never be toggled.
            if (device.isEnable && (!device.isBinded ||  device.isUnbindable) && itemList.size > 1) {
                if (maxSelect == 1) {
                    // Single choice never lets the user clear the only check; tapping an unchecked
                    // row clears every row and then checks this one.
                    if (device.isCheck) {
                        return@setOnClickListener
                    }
                    for (item in itemList) {
                        item.isCheck = false
                    }
                    device.isCheck = true
                } else {
                    if (device.isCheck) {
                        device.isCheck = false
                        //当取消选中，则全部可选
                        if (getCheckCount() == maxSelect - 1) {
                            for (item in itemList) {
                                // A full list starts with its unbound rows disabled by the caller for the limit.
                                if (!item.isEnable && (limitDisabled.any { it === item } || isFull && !item.isBinded)) {
                                    item.isEnable = true
                                }
                            }
                            limitDisabled.clear()
                        }
                    } else {
                        // This guards against adding one more row once the limit is reached, even
                        // if that row is still enabled.
                        if (getCheckCount() == maxSelect) {
                            return@setOnClickListener
                        }
                        device.isCheck = true
                        //当选中数量达到最大，则不可选
                        if (getCheckCount() == maxSelect) {
                            for (item in itemList) {
                                if (!item.isCheck && item.isEnable) {
                                    item.isEnable = false
                                    limitDisabled.add(item)
                                }
                            }
                        }
                    }
                }
                // Other rows' check and enable flags may have changed, so the whole list is
                // redrawn rather than just this row.
                notifyDataSetChanged()
                if (itemClickListener != null) {
                    // The listener gets the position captured at bind time together with the
                    // object now at that index.
                    itemClickListener!!.onClick(position, itemList[position])
                }
            }
        }

        // If no service has a positive start or end value, the whole time section is hidden,
        // including its title and dividers.
        if (device.cloudServerStartTime <= 0 && device.cloudServerEndTime <= 0 &&
            device.aiServerStartTime <= 0 && device.aiServerEndTime <= 0 &&
            device.flow4gServerStartTime <= 0 && device.flow4gServerEndTime <= 0) {
            holder.tvTitleTime.visibility = View.GONE
            holder.tvDividerTitle.visibility = View.GONE
            holder.tvDividerAi.visibility = View.GONE
            holder.tvDividerCloud.visibility = View.GONE
            holder.layoutCloudTime.visibility = View.GONE
            holder.layoutAiTime.visibility = View.GONE
            holder.layoutDataTime.visibility = View.GONE
        } else {
            holder.tvDividerTitle.visibility = View.VISIBLE
            holder.tvTitleTime.visibility = View.VISIBLE
            if (device.cloudServerStartTime <= 0 && device.cloudServerEndTime <= 0) {
                holder.layoutCloudTime.visibility = View.GONE
            } else {
                holder.layoutCloudTime.visibility = View.VISIBLE
                // The text is the label, a colon, then both bounds formatted with the pattern
                // yyyy.MM.dd and joined by a hyphen.
                holder.tvCloudTime.text = context.getString(R.string.com_effective_time) + ":" + TimeUtil.toNYR(device.cloudServerStartTime, "yyyy.MM.dd") +
                        "-" + TimeUtil.toNYR(device.cloudServerEndTime, "yyyy.MM.dd")
            }
            if (device.aiServerStartTime <= 0 && device.aiServerEndTime <= 0) {
                holder.layoutAiTime.visibility = View.GONE
            } else {
                holder.layoutAiTime.visibility = View.VISIBLE
                holder.tvAiTime.text = context.getString(R.string.com_effective_time) + ":" + TimeUtil.toNYR(device.aiServerStartTime, "yyyy.MM.dd") +
                        "-" + TimeUtil.toNYR(device.aiServerEndTime, "yyyy.MM.dd")
            }
            if (device.flow4gServerStartTime <= 0 && device.flow4gServerEndTime <= 0) {
                holder.layoutDataTime.visibility = View.GONE
            } else {
                holder.layoutDataTime.visibility = View.VISIBLE
                holder.tvDataTime.text = context.getString(R.string.com_effective_time) + ":" + TimeUtil.toNYR(device.flow4gServerStartTime, "yyyy.MM.dd") +
                        "-" + TimeUtil.toNYR(device.flow4gServerEndTime, "yyyy.MM.dd")
            }

            // The cloud divider sits between the cloud and data rows, so it shows only when both
            // rows are visible.
            if ((device.cloudServerStartTime > 0 || device.cloudServerEndTime > 0) &&
                (device.flow4gServerStartTime > 0 || device.flow4gServerEndTime > 0)) {
                holder.tvDividerCloud.visibility = View.VISIBLE
            } else {
                holder.tvDividerCloud.visibility = View.GONE
            }
            // The AI divider shows only when the AI row is visible and at least one of the cloud
            // or data rows is visible too.
            if ((device.cloudServerStartTime > 0 || device.cloudServerEndTime > 0 ||
                        device.flow4gServerStartTime > 0 || device.flow4gServerEndTime > 0) &&
                (device.aiServerStartTime > 0 || device.aiServerEndTime > 0)) {
                holder.tvDividerAi.visibility = View.VISIBLE
            } else {
                holder.tvDividerAi.visibility = View.GONE
            }
        }
    }

}
