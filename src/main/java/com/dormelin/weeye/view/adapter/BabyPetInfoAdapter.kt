/*
 * Shows pet profiles using the same row layout as baby profiles: an avatar with rounded corners,
 * the nickname, the birthday and a gender icon. A missing avatar clears the image instead of
 * showing a default picture. The gender icon is the boy image only for gender 1 and the girl image
 * for any other value.
 */
package com.dormelin.weeye.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.bean.PetInfo
import com.dormelin.weeye.R

class BabyPetInfoAdapter(listData: List<PetInfo>) :
    BaseAdapter<PetInfo>(listData, R.layout.item_baby_info) {
    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetInfo?, position: Int) {
        data?.let {
            // The avatar is loaded only when it is non-null. A null avatar clears the image view.
            it.getAvatar()?.let { avatar ->
                holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                    // The avatar is loaded with corners rounded to 10dp, converted to pixels.
                    Glide.with(mContext).load(avatar)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    DisplayUtil.dip2px(
                                        mContext,
                                        10f
                                    )
                                )
                            )
                        )
                        .into(it)
                }
            } ?: holder?.getView<ImageView>(R.id.iv_avatar)?.let { iv ->
                Glide.with(mContext).clear(iv)
                // Glide's clear cancels any load still pending for this recycled view, so an old
                // request cannot fill it later. The drawable is then emptied.
                iv.setImageDrawable(null)
            }
            holder?.getView<TextView>(R.id.tv_nickname)?.let {
                it.text = data.nickName
            }
            holder?.getView<TextView>(R.id.tv_birthday)?.let {
                // Year, month and day are joined with hyphens, and no padding is added.
                it.text = "${data.year}-${data.month}-${data.day}"
            }
            // Every gender value sets an icon, so a recycled row never keeps the previous one.
            holder?.getView<ImageView>(R.id.iv_gender)?.let {
                it.setImageResource(
                    if (data.getGender() == 1) R.drawable.ic_baby_boy
                    else R.drawable.ic_baby_girl
                )
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setListData(listData: List<PetInfo>) {
        mListData = listData
        notifyDataSetChanged()
    }
}
