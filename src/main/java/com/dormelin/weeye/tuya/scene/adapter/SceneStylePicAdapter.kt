/*
 * Shows background images loaded from URLs and tracks which one is selected. A tap stores the
 * position, reports it through selectCallback, and rebinds all rows. Only the selected image then
 * gets a stroke in the main color; every other row gets a stroke of width 0.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dormelin.weeye.R
import com.fenrofen.base.view.wheelview.DensityUtil

class SceneStylePicAdapter(private val imageUrls: List<String>, val context: Context, var selectCallback: (Int) -> Unit) : RecyclerView.Adapter<SceneStylePicAdapter.ViewHolder>()  {
    /**
     * -1 means no image is selected, so every row starts without a stroke.
     */
    var currentSelectPosition = -1
    /**
     * Selected stroke width is 5 dp, converted to pixels once at construction.
     */
    var borderWidth = DensityUtil.dip2px(context, 5f)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(R.layout.item_scene_style_rv_bg, parent, false))
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Glide loads the URL into the view asynchronously, so the picture may appear after the
        // stroke below is already set.
        Glide.with(context).load(imageUrls[position]).into(holder.backgroundImg)
        // mutate() keeps each row's stroke from changing other views that share the background
        // drawable.
        val shape = holder.backgroundImg.background.mutate() as GradientDrawable
        if(currentSelectPosition == position) {
            shape.setStroke(borderWidth, context.resources.getColor(R.color.color_main))
        } else {
            // A width of 0 clears a stroke left on a recycled view from an earlier selected bind.
            shape.setStroke(0, context.resources.getColor(R.color.color_main))
        }

        holder.backgroundImg.setOnClickListener {
            currentSelectPosition = position
            selectCallback.invoke(currentSelectPosition)
            // Rebinding all rows is what moves the stroke from the old selection to the new one.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var backgroundImg : ImageView = itemView.findViewById(R.id.img_bg)

    }
}
