/*
 * Lists daily trajectory entries, each with a date label and either a rounded cover from a locally
 * stored video or a status label. getVideoPath reads a saved file path from MMKV under a key built
 * from snNum and videoDay, and returns it only if that file exists. An empty result switches the
 * item to the status branch, where the label depends on the second segment of url split on "__"
 * and, for "vn" or "v2", on whether the item is the one at position.
 */
package com.dormelin.weeye.view.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.entity.app_bean.VlogListBean
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.R
import java.io.File

@SuppressLint("NotifyDataSetChanged")
class PetTimeAlbumAdapter(
    listData: List<VlogListBean.TimeTrajectoryDTO>,
    val snNum: String,
    @LayoutRes layoutId: Int = R.layout.item_pet_time_album
) : BaseAdapter<VlogListBean.TimeTrajectoryDTO>(
    listData, layoutId
) {

    /**
     * -1 matches no index, so no item counts as selected until a caller assigns this. Assigning it
     * does not redraw; the caller must notify the adapter.
     */
    var position = -1

    override fun onBindViewHolder(
        holder: BaseViewHolder?,
        data: VlogListBean.TimeTrajectoryDTO?,
        position: Int
    ) {
        data?.run {
            // 时间
            holder?.getView<TextView>(R.id.tv_time)?.let {
                // Joins characters 4–5 and 6–7 of videoDay with a dash, so videoDay needs at least
                // 8 characters or substring throws.
                it.text = videoDay.substring(4, 6) + "-" + videoDay.substring(6, 8)
            }
            // 封面
            getVideoPath(url, videoDay).also { path ->
                if (path.isNotEmpty()) {
                    // Hides the status label that a recycled holder may still be showing.
                    holder?.getView<TextView>(R.id.tv_making)?.visibility = View.GONE
                    // 圆角加载图片
                    val options = RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DisplayUtil.dip2px(
                                mContext,
                                10f
                            )
                        )
                    )
                    // Loads the local file path with 10dp rounded corners.
                    holder?.getView<ImageView>(R.id.iv_album)?.let {
                        Glide.with(mContext)
                            .load(path)
                            .apply(options)
                            .into(it)
                    }
                } else {
                    holder?.getView<ImageView>(R.id.iv_album)?.let {
                        // Clears any earlier cover so a recycled view does not show another day's
                        // image.
                        Glide.with(mContext).clear(it)
                    }
                    holder?.getView<TextView>(R.id.tv_making)?.apply {
                        visibility = View.VISIBLE
                        // Takes the text between the first and second "__". A url with no "__"
                        // makes index 1 throw.
                        val encPetType = url.split("__")[1]
                        // A "vn" or "v2" item shows the making label only when it is the selected
                        // item; otherwise the label is hidden and the tile stays empty. Any other
                        // prefix always shows the encrypted label, whatever the selection.
                        if (encPetType.startsWith("vn") || encPetType.startsWith("v2")){
                            if (position == this@PetTimeAlbumAdapter.position) {
                                text = context.getString(R.string.com_making)
                                setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
                                setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.ic_time_album_cat, null), null, null)
                            } else {
                                visibility = View.GONE
                            }
                        } else {
                            text = context.getString(R.string.com_encrypted)
                            setTextColor(ResourcesCompat.getColor(resources, R.color.font_new_dark, null))
                            setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, R.drawable.ic_time_album_cat_crypt, null), null, null)
                        }
                    }
                }
            }
        }
    }

    fun setListData(listData: List<VlogListBean.TimeTrajectoryDTO>){
        mListData = listData
        notifyDataSetChanged()
    }

    /**
     * Returns "" without a lookup when url is empty. A stored path whose file no longer exists
     * also yields "".
     */
    private fun getVideoPath(url: String?, videoDay: String?): String {
        var path = ""
        if (!TextUtils.isEmpty(url)) {
            // The key includes both snNum and videoDay, so the same day on different devices maps
            // to separate entries.
            val videoPath = MMKVUtil.getData(
                "PET_VLOG_VIDEO_PATH" + snNum + videoDay
            )
            if (!TextUtils.isEmpty(videoPath)) {
                val videoFile = File(videoPath)
                // Runs a file-existence check on every bind.
                if (videoFile.exists()) {
                    path = videoPath
                }
            }
        }
        return path
    }
}
