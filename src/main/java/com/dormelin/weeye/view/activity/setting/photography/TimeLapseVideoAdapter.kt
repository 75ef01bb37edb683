/*
 * Groups a flat list of FileInfo items by section for a grouped RecyclerView that has one header
 * per group and no footers. setDatas is the entry point: it rebuilds the section map, keeps the
 * flat list and redraws. setSelectStatus and the header and child binders all read that state, so
 * setDatas has to run before them. Tapping any child opens PlayPhotographyVideoActivity. Edit mode
 * and the selection count are kept as internal flags.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.widget.ImageView
import android.widget.RelativeLayout
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.sdk.bean.FileInfo
import com.dormelin.weeye.R

class TimeLapseVideoAdapter : GroupedRecyclerViewAdapter {
    private var isEditStatus = false
    private var listener: SelectStatusListener? = null
    /**
     * Maps each section number to the files in that section, in the order they arrived.
     */
    private val datas = SparseArray<MutableList<FileInfo?>>()
    /**
     * The last flat list passed to setDatas; callers can read it, but only the adapter replaces
     * it.
     */
    var childFileInfos: List<FileInfo>? = null
        private set
    private var mSelectCount = 0

    constructor(
        selectAllListener: SelectStatusListener
    ) : super(selectAllListener as Context) {
        listener = selectAllListener
    }

    constructor(
        selectAllListener: SelectStatusListener, context: Context?
    ) : super(context) {
        listener = selectAllListener
    }

    fun setDatas(fileInfos: List<FileInfo>) {
        datas.clear()
        childFileInfos = fileInfos
        // Group the files by their section
        for (fileInfo in fileInfos) {
            // Example: files with sections 0, 0, 1 give key 0 two files and key 1 one file, so
            // getGroupCount returns 2.
            var fileInfoList = datas[fileInfo.section]
            if (fileInfoList == null) {
                fileInfoList = ArrayList<FileInfo?>()
            }
            fileInfoList!!.add(fileInfo)

            datas.put(fileInfo.section, fileInfoList)
        }
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return datas.size()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val fileInfoList = datas[groupPosition]
        return fileInfoList?.size ?: 0

    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_head_time_lapse
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_body_time_lapse
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val fileInfoList = datas[groupPosition]

        // Every group built by setDatas holds at least one file, so index 0 exists, and the header
        // shows that file's time.
        if (fileInfoList != null && fileInfoList[0] != null) {
            holder.setText(R.id.header, fileInfoList[0]!!.time)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {

        val imageView = holder.get<SimpleDraweeView>(R.id.image_brower)
        val imagePlay = holder.get<ImageView>(R.id.image_play)
        val imageSelect = holder.get<ImageView>(R.id.selectAllImgId)

        val fileInfo = datas[groupPosition]!![childPosition]

        val params = imageView.layoutParams as RelativeLayout.LayoutParams
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, PlayPhotographyVideoActivity::class.java)
            mContext.startActivity(intent)
        }

        // Thumbnails are a third of the screen width at 16:9. On a 1080 px wide display that is
        // 360 by 202 px, because integer division drops the .5 of 202.5.
        params.width = DisplayUtil.getDisplayPxWidth(mContext) / 3
        params.height = params.width * 9 / 16
        imageView.layoutParams = params
    }

    fun setSelectStatus(selectStatus: Int) {
        // childFileInfos is asserted non-null, so setDatas must have run first or this throws
        // NullPointerException.
        for (fileInfo in childFileInfos!!) {
            fileInfo.setStatus(selectStatus)
        }
        // Status 0 resets the count, and any other status counts every file as selected. setDatas
        // then regroups the same list and redraws it.
        mSelectCount = if (selectStatus == 0) 0 else childFileInfos?.size ?: 0

        setDatas(childFileInfos!!)
    }

    @JvmOverloads
    fun refreshEditStatus(edit: Boolean, isNeedRefreshList: Boolean = true) {
        isEditStatus = edit
        if (!edit) {
            mSelectCount = 0
        }

        if (isNeedRefreshList) {
            notifyDataSetChanged()
        }
    }

    /**
     * Callbacks supplied by the owner of the adapter; the first constructor also uses this object
     * as the Context.
     */
    interface SelectStatusListener {
        fun showEditor()
        fun showAllSelected()
        fun showAllNotSelected()
    }
}
