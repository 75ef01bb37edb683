/*
 * Plots height records as a line chart, with one point per record labelled by its date. The host
 * BabyGrowthRecordListActivity supplies the initial records in onActivityCreated, and
 * setBabyGrowthRecords redraws the chart when a new list is pushed. Both paths reverse the list,
 * so the last record becomes the first chart point. Record times are turned into milliseconds and
 * then formatted as yyyy/MM/dd.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.bean.BabyGrowthRecord
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.FragmentBabyGrowthRecordChartBinding
import com.dormelin.weeye.view.activity.baby.growthrecord.BabyGrowthRecordListActivity

class BabyGrowthRecordHeightFragment : BaseBabyGrowthRecordFragment() {
    /**
     * Assigned in onCreateView, so setBabyGrowthRecords must not run before the view is created,
     * or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBabyGrowthRecordChartBinding

    companion object {
        fun newInstance(): BabyGrowthRecordHeightFragment {
            return BabyGrowthRecordHeightFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBabyGrowthRecordChartBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The unit label and chart setup are applied even when there is no data, so an empty host
        // still shows a configured chart.
        binding.tvUnit.text = getString(R.string.com_height3)
        initChartView(binding.lineChart)
        // activity is null while the fragment is detached; the type check then fails and nothing
        // is plotted.
        activity.let {
            if (it is BabyGrowthRecordListActivity) {
                val babyGrowthRecords = it.growthRecords
                // A null record list leaves the chart as initChartView configured it.
                babyGrowthRecords?.run {
                    val dateList = arrayListOf<String>()
                    val babyList = arrayListOf<Float>()
                    // asReversed gives a reversed view rather than a copy, so records [A, B, C]
                    // plot as C, B, A. dateList and babyList stay aligned by index.
                    asReversed().forEach { info ->
                        dateList.add(TimeUtil.toNYR(info.time.toTimeMillis(), "yyyy/MM/dd"))
                        babyList.add(info.height.toFloat())
                    }
                    setChartData(binding.lineChart, dateList, babyList)
                }
            }
        }
    }

    override fun setBabyGrowthRecords(growthRecords: List<BabyGrowthRecord>) {
        super.setBabyGrowthRecords(growthRecords)
        // Only the host's type is checked here; the records themselves come from the argument, not
        // from the activity.
        activity.let {
            if (it is BabyGrowthRecordListActivity) {
                val dateList = arrayListOf<String>()
                val babyList = arrayListOf<Float>()
                growthRecords.asReversed().forEach { info ->
                    dateList.add(TimeUtil.toNYR(info.time.toTimeMillis(), "yyyy/MM/dd"))
                    babyList.add(info.height.toFloat())
                }
                setChartData(binding.lineChart, dateList, babyList)
            }
        }

    }

    // The record time is either a millisecond timestamp or a formatted date string
    fun String.toTimeMillis(): Long {
        // A numeric string such as "12345" parses directly. Anything else throws, has its stack
        // trace printed and is then parsed as a date string by TimeUtil.dateToStampNYR.
        return try {
            toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            TimeUtil.dateToStampNYR(this)
        }
    }

}
