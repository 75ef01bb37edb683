/*
 * Shows breed search results as rows with an avatar and a name, binding through BreedViewHolder,
 * which looks up both views once when the holder is created. The context passed in is stored in
 * mContext at construction.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fenrofen.base.entity.app_bean.BreedInfo
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.dormelin.weeye.R

class SearchBreedAdapter(context: Context) : BaseQuickAdapter<BreedInfo, SearchBreedAdapter.BreedViewHolder>(R.layout.item_pet_breed) {

    init {
        mContext = context
    }

    override fun convert(holder: BreedViewHolder?, data: BreedInfo?) {
        data?.petBreed?.avatar?.apply {
            holder?.ivAvatar?.let {
                // Glide.with(it) scopes the load to the image view itself rather than to mContext.
                Glide.with(it).load(this).into(it)
            }
        }
        data?.petBreed?.name?.apply {
            holder?.tvName?.text = this
        }
    }

    /**
     * Both fields are non-null, so a layout missing iv_avatar or tv_name makes holder creation
     * throw.
     */
    class BreedViewHolder(view: View) : BaseViewHolder(view) {
        var ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        var tvName: TextView = view.findViewById(R.id.tv_name)
    }
}
