/*
 * Shows preset points as a single-choice list, each labelled with a shared string followed by its
 * idx. Tapping a row clears every item's isCheck, checks the tapped one and redraws all rows. The
 * choice can then be read from prefabricationPointBean and selectNo.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.entity.app_bean.BaseItemInfo
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.PrefabricationPointBean

class PresetPointAdapter(val context: Context) :
    RecyclerView.Adapter<PresetPointAdapter.PresetPointHolder>() {

    var itemList: List<PrefabricationPointBean> = ArrayList()
    var itemClickListener: ItemClickListener? = null
    /**
     * Only a row tap sets this, so reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefabricationPointBean: PrefabricationPointBean
    /**
     * Holds the idx of the checked point and is updated during binding as well as on tap. A list
     * that arrives with a point already checked reports it once that row is bound, and this stays
     * 0 if none is checked.
     */
    var selectNo = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetPointHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.pop_item_preset_point, parent, false)
        return PresetPointHolder(inflate)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: PresetPointHolder, position: Int) {
        val bean = itemList[position]
        // For example, idx 3 gives the label string followed by "3".
        holder.tvName.text = context.getString(R.string.com_pair_device_prefabrication_point)+bean.idx
        if (bean.isCheck) {
            selectNo = bean.idx
            holder.ivCheck.setImageResource(R.drawable.ic_mode_selected)
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_mode_select)
        }
        holder.itemView.setOnClickListener {
            for (itemBean in itemList) {
                itemBean.isCheck = false
            }
            bean.isCheck = true
            // A full refresh is needed so the row that was checked before loses its tick.
            notifyDataSetChanged()
            prefabricationPointBean = bean
            selectNo = bean.idx
        }
    }

    interface ItemClickListener {
        fun onItemClick(baseItemInfo: BaseItemInfo?)
    }

    class PresetPointHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }

}
