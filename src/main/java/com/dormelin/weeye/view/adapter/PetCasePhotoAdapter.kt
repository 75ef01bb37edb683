/*
 * Binds photo thumbnails from a list of local file paths or URLs. When the last entry is null or
 * empty, that cell shows an add icon instead of a photo. Every other entry is loaded with Glide,
 * from a File when the path names an existing file and otherwise from the string itself.
 */
package com.dormelin.weeye.view.adapter

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.dormelin.weeye.R

import java.io.File

class PetCasePhotoAdapter(listData: MutableList<String>, @LayoutRes layoutId: Int = R.layout.item_pet_case_photo)
    : BaseAdapter<String?>(listData, layoutId) {

    override fun onBindViewHolder(holder: BaseViewHolder?, data: String?, position: Int) {
        holder?.getView<SimpleDraweeView>(R.id.iv_photo)?.apply {
            // An empty last entry is the "add photo" slot
            if (data.isNullOrEmpty() && position == mListData.size - 1) {
                Glide.with(mContext).load(R.drawable.ic_pet_case_add).into(this)
            } else {
                // Entries outside the add slot must be non-null, because data!! throws on null.
                val file = File(data!!)
                if (file.isFile)
                    Glide.with(mContext).load(file).into(this)
                else
                    Glide.with(mContext).load(data).into(this)
            }
        }
    }

    fun setListData(listData: MutableList<String>) {
        mListData = listData
        this.notifyDataSetChanged()
    }
}
