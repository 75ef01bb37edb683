/*
 * Shows baby profiles as rows with four fields: an avatar with rounded corners, the nickname, the
 * birthday and a gender icon. A missing avatar is replaced by a default image chosen from the
 * gender code. Gender 0 selects the girl images and gender 1 selects the boy images.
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
import com.fenrofen.sdk.bean.BabyInfo
import com.dormelin.weeye.R

class BabyInfoAdapter(listData: List<BabyInfo>) :
    BaseAdapter<BabyInfo>(listData, R.layout.item_baby_info) {
    override fun onBindViewHolder(holder: BaseViewHolder?, data: BabyInfo?, position: Int) {
        data?.let {
            holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                // The 10dp corner radius is converted to pixels for the current screen density.
                val options = RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DisplayUtil.dip2px(
                            mContext,
                            10f
                        )
                    )
                )
                // Null and empty avatars both use the default image. For a gender other than 0 or
                // 1, nothing is loaded into the view.
                if (data.avatar.isNullOrEmpty()) {
                    when (data.gender) {
                        0 -> Glide.with(mContext).load(R.drawable.ic_baby_avatar_mm).apply(options)
                            .into(it)
                        1 -> Glide.with(mContext).load(R.drawable.ic_baby_avatar_gg).apply(options)
                            .into(it)
                    }
                } else {
                    Glide.with(mContext).load(data.avatar).apply(options).into(it)
                }
            }
            holder?.getView<TextView>(R.id.tv_nickname)?.let {
                it.text = data.nickName
            }
            holder?.getView<TextView>(R.id.tv_birthday)?.let {
                // Year, month and day are joined with hyphens, and no padding is added.
                it.text = "${data.year}-${data.month}-${data.day}"
            }
            // The gender icon follows the same codes as the default avatar. Any other value leaves
            // the icon untouched.
            when (data.gender) {
                0 -> holder?.getView<ImageView>(R.id.iv_gender)
                    ?.setImageResource(R.drawable.ic_baby_girl)
                1 -> holder?.getView<ImageView>(R.id.iv_gender)
                    ?.setImageResource(R.drawable.ic_baby_boy)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setListData(listData: List<BabyInfo>) {
        mListData = listData
        notifyDataSetChanged()
    }
}
