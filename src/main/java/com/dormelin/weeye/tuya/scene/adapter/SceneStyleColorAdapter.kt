/*
 * Shows a row of round color swatches and tracks which one is selected. Each entry in colors is a
 * hex string that is parsed on bind and used as the swatch fill. A tap stores the position,
 * reports it through selectCallback, and rebinds every row. As a result, only the selected swatch
 * shows a ring drawn in its own color.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dormelin.weeye.R
import com.fenrofen.base.view.wheelview.DensityUtil

class SceneStyleColorAdapter(val colors: List<String>,
                             val context: Context,
                             var selectCallback: (Int) -> Unit) : RecyclerView.Adapter<SceneStyleColorAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected, so no ring shows until the first tap.
     */
    var currentSelectPosition: Int = -1
    /**
     * Ring stroke width is 2 dp, converted to pixels once at construction.
     */
    var borderWidth : Int = DensityUtil.dip2px(context, 2f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(R.layout.item_scene_style_rv_color, parent, false))
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries carry no leading '#'; for example, "FF0000" becomes "#FF0000". A string that
        // parseColor cannot read throws IllegalArgumentException.
        val color = Color.parseColor("#${colors[position]}")
        // mutate() gives this row its own drawable state. Without it, setting the fill could
        // change other rows that share the same background resource.
        val background = holder.imgColor.background.mutate() as GradientDrawable
        background.setColor(color)
        holder.imgColor.background = background
        holder.imgColor.setOnClickListener {
            currentSelectPosition = position
            selectCallback.invoke(currentSelectPosition)
            // Rebinding every row hides the old ring and shows the new one, because the visibility
            // check below runs on each bind.
            notifyDataSetChanged()
        }
        if (position == currentSelectPosition) {
            holder.imgBorder.visibility = View.VISIBLE
            val border = holder.imgBorder.background as GradientDrawable
            border.setStroke(borderWidth, color)
        } else {
            holder.imgBorder.visibility = View.GONE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgColor : SimpleDraweeView = itemView.findViewById(R.id.img_color)
        var imgBorder : SimpleDraweeView = itemView.findViewById(R.id.border)

        /**
         * Both views are made circular once, when the holder is created, and stay that way across
         * binds.
         */
        init {
            val roundingParams = RoundingParams()
            roundingParams.setRoundAsCircle(true)
            imgColor.hierarchy.roundingParams = roundingParams
            imgBorder.hierarchy.roundingParams = roundingParams
        }
    }

}
