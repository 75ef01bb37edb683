/*
 * Lists growth records vertically and opens a bottom sheet with modify and delete options for a
 * tapped record. onActivityCreated builds BabyGrowthRecordAdapter from the host activity's records
 * and the baby's year, month and day, and later pushes through setBabyGrowthRecords replace the
 * adapter's data. A tap stores the row index in selectedPosition and opens a dialog that is built
 * once and then reused. Choosing an option looks up the record by that index in the activity's
 * growthRecords and asks the activity to edit or remove it.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.app_bean.SettingItemInfo
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter
import com.fenrofen.base.view.dialog.BottomDialogView
import com.fenrofen.sdk.bean.BabyGrowthRecord
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentBabyGrowthRecordListBinding
import com.dormelin.weeye.view.activity.baby.growthrecord.BabyGrowthRecordListActivity
import com.dormelin.weeye.view.adapter.BabyGrowthRecordAdapter

class BabyGrowthRecordListFragment : BaseBabyGrowthRecordFragment() {
    private lateinit var binding: FragmentBabyGrowthRecordListBinding
    /**
     * Built on first use inside showlistDialog, after the fragment is attached, so getString can
     * resolve. Modify has value 1 and delete has value 2, but the click handler branches on the
     * row index, not on these values.
     */
    private val settingItemInfoList by lazy {
        val settingItemInfo1 = SettingItemInfo()
        settingItemInfo1.name = getString(R.string.com_modify)
        settingItemInfo1.value = 1
        val settingItemInfo2 = SettingItemInfo()
        settingItemInfo2.name = getString(R.string.com_delete)
        settingItemInfo2.value = 2
        mutableListOf(settingItemInfo1, settingItemInfo2)
    }
    private var itemSelectAdapter: ItemSelectSecondAdapter? = null
    private var babyGrowthRecordAdapter: BabyGrowthRecordAdapter? = null
    /**
     * The option highlighted in the dialog. It starts with value 1, the same value as the modify
     * entry, and is replaced by each tapped item, so the next opening highlights the last choice.
     */
    private var settingItemInfo = SettingItemInfo().apply {
        value =1
    }
    private var listDialogView: BottomDialogView? = null
    /**
     * Stays -1 until a row is tapped, and the dialog only opens from a tap, which sets it first.
     */
    private var selectedPosition = -1

    companion object {
        fun newInstance(): BabyGrowthRecordListFragment {
            return BabyGrowthRecordListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBabyGrowthRecordListBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity.let {
            if (it is BabyGrowthRecordListActivity){
                // A null babyInfo means no adapter is created, and later setBabyGrowthRecords
                // calls then reach nothing through the null-safe call.
                it.babyInfo?.run {
                    val growthRecords = it.growthRecords
                    babyGrowthRecordAdapter = BabyGrowthRecordAdapter(growthRecords, year, month, day).apply {
                        // The tapped index is later used against the activity's growthRecords, so
                        // the adapter's rows must keep the same order as that list.
                        setOnItemClickListener {  position ->
                            showlistDialog(position)
                        }
                    }
                    binding.recyclerView.adapter = babyGrowthRecordAdapter
                    binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                }
            }
        }
    }

    override fun setBabyGrowthRecords(growthRecords: List<BabyGrowthRecord>) {
        super.setBabyGrowthRecords(growthRecords)
        activity.let { act ->
            if (act is BabyGrowthRecordListActivity){
                // Replaces the adapter's data; this does nothing until onActivityCreated has built
                // the adapter.
                babyGrowthRecordAdapter?.setListData(growthRecords)
            }
        }

    }
    private fun showlistDialog(position: Int) {
        selectedPosition = position
        // The first call inflates the dialog, creates the option adapter and wires the click
        // handler. Later calls only refresh the highlight.
        if (listDialogView == null) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_list, null, false)
            listDialogView = BottomDialogView(context, inflate, true)
            itemSelectAdapter = ItemSelectSecondAdapter(
                context,
                settingItemInfo
            ).apply {
                setSelectColor(R.drawable.bg_btn_main_color_33_radius10, R.color.color_main)
                setNormalColor(R.color.color_error)
            }
            itemSelectAdapter?.setNewData(settingItemInfoList)
            itemSelectAdapter?.setOnItemClickListener { adapter, view, index ->
                settingItemInfo = adapter.getItem(index) as SettingItemInfo
                itemSelectAdapter?.setItem(settingItemInfo)
                // Read from the field at click time, because this handler is created once. Using
                // the field makes it act on the most recently tapped row rather than the row that
                // first built the dialog.
                val position = selectedPosition
                val act = activity
                // Index 0 is the first entry of settingItemInfoList (modify) and index 1 is the
                // second (delete). For example, choosing delete after tapping row 3 passes
                // growthRecords[3].id to removeBabyGrowthRecord.
                when (index) {
                    0 -> {
                        if (act is BabyGrowthRecordListActivity){
                            val growthRecords = act.growthRecords
                            val growthRecord = growthRecords?.get(position)
                            growthRecord?.let {
                                act.editBabyGrowthRecord(it)
                            }
                        }
                    }
                    1 -> {
                        if (act is BabyGrowthRecordListActivity){
                            val growthRecords = act.growthRecords
                            val growthRecord = growthRecords?.get(position)
                            growthRecord?.let {
                                // A record with a null id is never passed to removal.
                                it.id?.let { it1 ->
                                    act.removeBabyGrowthRecord(it1)
                                }
                            }
                        }
                    }
                }
                // Runs after any option, including one where no record or id was found.
                listDialogView?.dismiss()
            }
            val rvList = inflate.findViewById<RecyclerView>(R.id.rv_list)
            rvList.adapter = itemSelectAdapter
            rvList.layoutManager = LinearLayoutManager(rvList.context)
        } else {
            // On reuse, the stored selection is applied again and every option row is redrawn.
            itemSelectAdapter?.apply {
                setItem(settingItemInfo)
                notifyDataSetChanged()
            }
        }
        // Both paths end here, so each tap on a record shows the same dialog instance.
        listDialogView?.show()
    }


}
