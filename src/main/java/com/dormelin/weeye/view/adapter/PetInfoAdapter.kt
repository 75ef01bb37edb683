/*
 * Shows pet avatars and nicknames, treating a final entry with no id as an "add" tile. Every
 * branch sets both the avatar and the name view, so a recycled holder keeps nothing from its
 * previous pet. setListData swaps the list and redraws all items.
 */
package com.dormelin.weeye.view.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.sdk.bean.PetInfo
import com.dormelin.weeye.R

@SuppressLint("NotifyDataSetChanged")
class PetInfoAdapter(listData: List<PetInfo>, @LayoutRes layoutId: Int) :
    BaseAdapter<PetInfo>(listData, layoutId) {

    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetInfo?, position: Int) {
        // The add tile appears only at the last position with a null id. A null-id entry anywhere
        // else falls to the normal branch and gets empty views.
        if (position == itemCount - 1 && data?.id == null) {
            // 添加
            holder?.getView<ImageView>(R.id.iv_avatar)?.apply {
                setImageResource(R.drawable.ic_pet_avatar_add)
            }
            holder?.getView<TextView>(R.id.tv_name)?.apply {
                text = null
            }
        } else {
            // 头像
            data?.avatar?.apply {
                // 圆形裁剪加载头像
                holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                    // Loads the avatar with a circular crop.
                    Glide.with(mContext).load(this).apply(RequestOptions.circleCropTransform()).into(it)
                }
            } ?: holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                // Cancels any Glide load still pending on this recycled view before blanking it,
                // so a late result cannot overwrite the empty avatar.
                Glide.with(mContext).clear(it)
                it.setImageDrawable(null)
            }
            // 昵称
            data?.nickName?.let { nickName ->
                holder?.getView<TextView>(R.id.tv_name)?.apply {
                    text = nickName
                }
            } ?: holder?.getView<TextView>(R.id.tv_name)?.apply {
                text = null
            }
        }
    }

    fun setListData(listData: List<PetInfo>){
        mListData = listData
        notifyDataSetChanged()
    }
}
