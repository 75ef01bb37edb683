/*
 * Binds a vertical list of pet case entries, each with optional text, an optional photo grid, a
 * date and a delete action. The views above and below each row are hidden on the first and last
 * row respectively. Photo URLs arrive as one comma-separated string and are split into a nested
 * PetCasePhotoAdapter grid. Photo taps and delete taps are reported through OnPetCaseListener,
 * which can be set either through setOnPetCaseListener or directly on the public field.
 */
package com.dormelin.weeye.view.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.PetCase
import com.dormelin.weeye.R

class PetCaseAdapter(
    listData: List<PetCase>?,
    @LayoutRes layoutId: Int = R.layout.item_pet_case
) : BaseAdapter<PetCase?>(listData, layoutId) {
    var listener: OnPetCaseListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetCase?, position: Int) {
        holder?.getView<View>(R.id.v_top)?.apply { visibility = if (position == 0) View.INVISIBLE else View.VISIBLE }
        // itemCount is read at bind time, so when rows are added or removed only rebound rows
        // update this view.
        holder?.getView<View>(R.id.v_bottom)?.apply { visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE  }
        data?.also {
            // A null or empty content hides the text view entirely instead of showing blank space.
            if (it.content.isNullOrEmpty()) {
                holder?.getView<TextView>(R.id.tv_content)?.apply {
                    visibility = View.GONE
                }
            } else {
                holder?.getView<TextView>(R.id.tv_content)?.apply {
                    visibility = View.VISIBLE
                    text = it.content
                }
            }
            if (it.url.isNullOrEmpty()) {
                holder?.getView<RecyclerView>(R.id.rv_photo)?.apply {
                    visibility = View.GONE
                }
            } else {
                holder?.getView<RecyclerView>(R.id.rv_photo)?.apply {
                    visibility = View.VISIBLE
                    // Each bind builds a new nested adapter and a three-column grid. For example,
                    // "a.jpg,b.jpg" becomes two cells in the first grid row.
                    adapter =
                        PetCasePhotoAdapter(it.url.split(",").toMutableList()).apply {
                            // The photo's index is passed as the first argument and the outer row
                            // position as the second.
                            setOnItemClickListener { index -> this@PetCaseAdapter.listener?.onView(index, position) }
                        }
                    layoutManager = GridLayoutManager(mContext, 3)
                }
            }
            holder?.getView<TextView>(R.id.tv_date)?.apply {
                text = TimeUtil.toNYR(it.dateTime)
            }
            holder?.getView<TextView>(R.id.tv_delete)?.apply {
                setOnClickListener {
                    // position is captured when the row is bound, so it is the index at that
                    // moment.
                    listener?.onDelete(position)
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setListData(listData: List<PetCase>?) {
        mListData = listData
        this.notifyDataSetChanged()
    }

    fun setOnPetCaseListener(listener: OnPetCaseListener?) {
        this.listener = listener
    }

    interface OnPetCaseListener {
        fun onDelete(position: Int)
        fun onView(position: Int, index: Int)
    }
}
