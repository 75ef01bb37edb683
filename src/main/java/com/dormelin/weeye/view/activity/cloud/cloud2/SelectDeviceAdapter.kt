/*
 * Shows cameras as a checkable list for binding a cloud service and enforces which ones may be
 * checked together, storing the selection and the greyed-out state directly in each CameraInfo's
 * isCheck and isEnable flags. Binding draws those flags, and a click rewrites them across the
 * whole list according to buyServiceType and maxSelect. It then redraws every row and tells the
 * optional ItemClickListener. Callers read the result through getCheckCount and getCheckDevice,
 * and clear it with resetAllDevice.
 */
package com.dormelin.weeye.view.activity.cloud.cloud2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.util.ImageUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R

/**
 * Lists devices for binding a cloud service and limits which of them can be selected together.
 */
class SelectDeviceAdapter(
    val context: Context,
    val itemList: List<CameraInfo>,
) : RecyclerView.Adapter<SelectDeviceAdapter.CloudDeviceHolder>() {

    /**
     * Called after a click has been handled, with the clicked position and its CameraInfo; clicks
     * on disabled rows never reach it.
     */
    private var itemClickListener: ItemClickListener? = null
    fun getItemClickListener(): ItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Upper bound on checked devices, default 5; changing it does not recompute the isEnable flags
     * of a selection already made.
     */
    private var maxSelect = 5
    fun getMaxSelect(): Int {
        return maxSelect
    }

    fun setMaxSelect(maxSelect: Int) {
        this.maxSelect = maxSelect
    }

    /**
     * Chooses the click rule: 1 is a plain cap, 2 groups devices by lmf > 0, and any other value,
     * including the default 0, groups them by evt > 0.
     */
    var buyServiceType = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudDeviceHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cloud_select_device, parent, false)
        return CloudDeviceHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Scans the whole list on every call, so the click handler calls it again after toggling a
     * flag to see the new count.
     */
    fun getCheckCount(): Int {
        var count = 0
        for (info in itemList) {
            if (info.isCheck) count++
        }
        return count
    }

    /**
     * Returns a new list of the checked devices in adapter order; it is empty when nothing is
     * checked.
     */
    fun getCheckDevice(): MutableList<CameraInfo> {
        val result = ArrayList<CameraInfo>()
        for (info in itemList) {
            if (info.isCheck) result.add(info)
        }
        return result
    }

    /**
     * Only resets the flags and does not notify the adapter, so the caller must refresh the list
     * itself.
     */
    fun resetAllDevice() {
        for (info in itemList) {
            info.isEnable = true
            info.isCheck = false
        }
    }

    override fun onBindViewHolder(viewHolder: CloudDeviceHolder, position: Int) {
        val info = itemList[position]
        ImageUtil.showDevIcon(viewHolder.ivIcon, info.deviceIcon)
        viewHolder.tvDeviceName.text = info.deviceName
        // The version label only appears when the list mixes devices with evt > 0 and evt <= 0.
        if (showTag()) {
            viewHolder.tvType.visibility = View.VISIBLE
            if (info.evt > 0) {
                viewHolder.tvType.text = "2.0"
            } else {
                viewHolder.tvType.text = "1.0"
            }
        } else {
            viewHolder.tvType.visibility = View.GONE
        }
        if (info.isCheck) {
            viewHolder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        // The fog overlay marks a row that cannot be picked right now, and the click handler below
        // ignores such rows.
        if (info.isEnable){
            viewHolder.bgFog.visibility = View.GONE
        }else{
            viewHolder.bgFog.visibility = View.VISIBLE
        }
        viewHolder.itemView.setOnClickListener {
            if (!info.isEnable)return@setOnClickListener
            when (buyServiceType){
                1->{
                    // At the cap, unchecking re-enables every row, while checking only shows the
                    // limit toast; neither path returns, so both still reach the refresh and
                    // listener call at the end.
                    if (getCheckCount() >= maxSelect) {
                        if (info.isCheck) {
                            info.isCheck = false
                            for (cameraInfo in itemList) {
                                if (!cameraInfo.isEnable)cameraInfo.isEnable = true
                            }
                        } else {
                            ToastUtils.getInstance().showToast(
                                context.getString(R.string.cloud_service_bind_devices_max)
                            )
                        }
                    } else {
                        if (info.isCheck) {
                            info.isCheck = false
                        } else {
                            info.isCheck = true
                            // With maxSelect 5 and four rows checked, checking a fifth makes the
                            // count 5, so every unchecked row is disabled.
                            if (getCheckCount() >= maxSelect) {
                                for (cameraInfo in itemList) {
                                    if (!cameraInfo.isCheck) cameraInfo.isEnable = false
                                }
                            }
                        }
                    }
                }

                2->{
                    // At the cap, unchecking re-enables only disabled rows with lmf > 0, because
                    // rows with lmf <= 0 still may not join the remaining group; this path
                    // refreshes and returns early.
                    if (getCheckCount() >= maxSelect) {
                        if (info.isCheck) {
                            info.isCheck = false
                            for (cameraInfo in itemList) {
                                if (!cameraInfo.isEnable && cameraInfo.lmf > 0)cameraInfo.isEnable = true
                            }
                            notifyDataSetChanged()
                            itemClickListener?.onClick(position, itemList[position])
                            return@setOnClickListener
                        } else {
                            ToastUtils.getInstance().showToast(context.getString(R.string.cloud_service_bind_devices_max).replace("5","3"))
                            return@setOnClickListener
                        }
                    } else {
                        // Rows with lmf > 0 can be combined with each other up to maxSelect.
                        if (info.lmf > 0){
                            if (info.isCheck) {
                                info.isCheck = false
                                // Removing the last checked row frees every device; if others
                                // remain checked, only lmf > 0 rows are re-enabled.
                                if (getCheckCount() <= 0){
                                    for (cameraInfo in itemList) {
                                        cameraInfo.isEnable = true
                                    }
                                }else{
                                    for (cameraInfo in itemList) {
                                        if (cameraInfo.lmf > 0)cameraInfo.isEnable = true
                                    }
                                }

                            } else {
                                info.isCheck = true
                                // Reaching the cap disables all unchecked rows; below it, only
                                // rows with lmf <= 0 are disabled, since they cannot be mixed into
                                // this group.
                                if (getCheckCount() >= maxSelect) {
                                    for (cameraInfo in itemList) {
                                        if (!cameraInfo.isCheck) cameraInfo.isEnable = false
                                    }
                                }else{
                                    for (cameraInfo in itemList) {
                                        if (cameraInfo.lmf <= 0)cameraInfo.isEnable = false
                                    }
                                }
                            }

                        }else{
                            // A row with lmf <= 0 is picked alone: checking it disables every
                            // other row, and unchecking it enables all rows again.
                            if (info.isCheck) {
                                info.isCheck = false
                                for (cameraInfo in itemList) {
                                    cameraInfo.isEnable = true
                                }
                            } else {
                                info.isCheck = true
                                    for (cameraInfo in itemList) {
                                        if (!cameraInfo.isCheck) cameraInfo.isEnable = false
                                    }
                            }
                        }

                    }
                }

                else ->{
                    // Same rules as type 2, but rows are grouped by evt > 0 instead of lmf > 0.
                    if (getCheckCount() >= maxSelect) {
                        if (info.isCheck) {
                            info.isCheck = false
                            for (cameraInfo in itemList) {
                                if (!cameraInfo.isEnable && cameraInfo.evt > 0)cameraInfo.isEnable = true
                            }
                            notifyDataSetChanged()
                            itemClickListener?.onClick(position, itemList[position])
                            return@setOnClickListener
                        } else {
                            ToastUtils.getInstance().showToast(context.getString(R.string.cloud_service_bind_devices_max))
                            return@setOnClickListener
                        }
                    } else {
                        if (info.evt > 0){
                            if (info.isCheck) {
                                info.isCheck = false
                                if (getCheckCount() <= 0){
                                    for (cameraInfo in itemList) {
                                        cameraInfo.isEnable = true
                                    }
                                }else{
                                    for (cameraInfo in itemList) {
                                        if (cameraInfo.evt > 0)cameraInfo.isEnable = true
                                    }
                                }

                            } else {
                                info.isCheck = true
                                if (getCheckCount() >= maxSelect) {
                                    for (cameraInfo in itemList) {
                                        if (!cameraInfo.isCheck) cameraInfo.isEnable = false
                                    }
                                }else{
                                    for (cameraInfo in itemList) {
                                        if (cameraInfo.evt <= 0)cameraInfo.isEnable = false
                                    }
                                }
                            }

                        }else{
                            if (info.isCheck) {
                                info.isCheck = false
                                for (cameraInfo in itemList) {
                                    cameraInfo.isEnable = true
                                }
                            } else {
                                info.isCheck = true
                                for (cameraInfo in itemList) {
                                    if (!cameraInfo.isCheck) cameraInfo.isEnable = false
                                }
                            }
                        }

                    }
                }
            }

            // Any click may change flags on other rows, so the whole list is redrawn rather than
            // just this item.
            notifyDataSetChanged()
            itemClickListener?.onClick(position, itemList[position])
        }
    }

    /**
     * Returns false for an empty or single-item list; for evt values [1, 1, 0] the third differs
     * from the first, so it returns true.
     */
    private fun showTag(): Boolean {
        if (itemList.size > 1) {
            val evt = itemList[0].evt
            for (info in itemList) {
                if (info.evt != evt) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class CloudDeviceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvDeviceName: TextView = view.findViewById(R.id.tv_device_name)
        val tvType: TextView = view.findViewById(R.id.tv_type)
        val ivCheck: ImageView = view.findViewById(R.id.iv_check)
        val bgFog: View = view.findViewById(R.id.bg_fog)
    }

    interface ItemClickListener {
        /**
         * 一些选中逻辑 可以放这里处理
         */
        fun onClick(position: Int, bean: CameraInfo)
    }
}
