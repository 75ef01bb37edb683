/*
 * Binds one zoomable PhotoView page per image string, loading each string with Glide. setListData
 * swaps the whole list and redraws every page.
 */
package com.dormelin.weeye.view.adapter

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.view.photoview.PhotoView
import com.dormelin.weeye.R

class PetCaseViewPagerAdapter(listData: MutableList<String>, @LayoutRes layoutId: Int = R.layout.item_pet_case_view_pager)
    : BaseAdapter<String?>(listData, layoutId) {

    override fun onBindViewHolder(holder: BaseViewHolder?, data: String?, position: Int) {
        // A null entry leaves the page unbound and keeps whatever the recycled view last showed.
        data?.run {
            holder?.getView<PhotoView>(R.id.photo_view)?.apply {
                // Loads mListData[position], which is the same entry as data.
                Glide.with(this).load(mListData[position]).into(this)
            }
        }
    }

    fun setListData(listData: MutableList<String>) {
        mListData = listData
        notifyDataSetChanged()
    }
}
