/*
 * Lists cameras with the permission one user holds on each, for a RecyclerView. Each row looks up
 * userId in the camera's permissionMap to pick a label and in its shareCustomerAccessMap to get an
 * access string, which goes with the CameraInfo to itemListener on tap. Set userId and itemList
 * before binding, since every bind reads both.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.Logger

class PermissionAdapter(val context: Context) : RecyclerView.Adapter<PermissionAdapter.PermissionHolder>() {

    var itemList: List<CameraInfo> = mutableListOf()
    var shareAccessSignAccessMap = hashMapOf<String,String>()
    /**
     * Key for this user's entries in every camera's two maps; rows already bound keep the old
     * lookup until they are rebound.
     */
    var userId: String = ""
    class PermissionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivDeviceIcon: ImageView = itemView.findViewById(R.id.ivDeviceIcon)
        val tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        val tvPermission: TextView = itemView.findViewById(R.id.tvPermission)
        val tvLine: TextView = itemView.findViewById(R.id.tv_line)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission_settings, parent, false)
        return PermissionHolder(view)
    }

    override fun onBindViewHolder(holder: PermissionHolder, position: Int) {
        val info = itemList[position]
        Glide.with(context).load(info.deviceIcon).error(R.mipmap.ic_default_ipc).into(holder.ivDeviceIcon)
        holder.tvDeviceName.text = info.deviceName
        val permissionMap: Map<String, Int> = info.permissionMap
        val shareCustomerAccessMap: Map<String, String> = info.shareCustomerAccessMap
        val integer = permissionMap[userId]
        // Null when the camera has no entry for userId; it is handed to the click listener as is.
        val shareCustomerAccess: String? = shareCustomerAccessMap[userId]
        Logger.e("wwk","position = "+position+", shareCustomerAccess = "+shareCustomerAccess)
        // A missing entry or any value other than 1, 2 or 3 shows the view-only label; 1 gives
        // view-and-control and 2 the unavailable text.
        holder.tvPermission.text = if (integer == null) {
            context.getString(R.string.set_share_view_only)
        } else if (integer == 1) {
            context.getString(R.string.set_share_view_and_control)
        } else if (integer == 2) {
            context.getString(R.string.com_unavailable)
        } else if (integer == 3) {
            context.getString(R.string.device_permissions_setting)
        } else {
            context.getString(R.string.set_share_view_only)
        }

        // Hides the separator on the last row only: with three items, position 2 gives 2+1 == 3.
        if(position+1 == itemList.size){
            holder.tvLine.visibility = View.GONE
        }
        else{
            holder.tvLine.visibility = View.VISIBLE
        }
        // With no itemListener set, the tap does nothing.
        holder.itemView.setOnClickListener(View.OnClickListener {
            itemListener?.itemClick(info,shareCustomerAccess)
        })
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    var itemListener: ItemListener? = null

    interface ItemListener {
        fun itemClick(cameraInfo: CameraInfo, shareCustomerAccess: String?)

    }


}
