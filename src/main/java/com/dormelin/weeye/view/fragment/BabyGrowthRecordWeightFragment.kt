/*
 * Plots a baby's weight history as a line chart of evenly spaced points labelled with dates. When
 * the activity is created it sets the unit label, styles the chart through the base class, and
 * reads the records from the host BabyGrowthRecordListActivity if that activity is the host.
 * setBabyGrowthRecords redraws the chart whenever a new list is pushed in. Both paths build two
 * parallel lists, a date label and a weight for each record, and pass them to setChartData.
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

class BabyGrowthRecordWeightFragment : BaseBabyGrowthRecordFragment() {
    companion object {
        fun newInstance(): BabyGrowthRecordWeightFragment {
            return BabyGrowthRecordWeightFragment()
        }
    }

    private lateinit var binding: FragmentBabyGrowthRecordChartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBabyGrowthRecordChartBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvUnit.text = getString(R.string.com_weight3)

        val lineChart = binding.lineChart
        initChartView(lineChart)

        val growthRecords = (activity as? BabyGrowthRecordListActivity)?.growthRecords
        if (growthRecords != null) {
            val dateList = arrayListOf<String>()
            val dataList = arrayListOf<Float>()
            // asReversed walks the records in reverse without copying them. Each record adds its
            // label and its weight at the same index, so label i names point i.
            growthRecords.asReversed().forEach { babyGrowthRecord ->
                dateList.add(TimeUtil.toNYR(babyGrowthRecord.time.toTimeMillis(), "yyyy/MM/dd"))
                dataList.add(babyGrowthRecord.weight.toFloat())
            }
            setChartData(binding.lineChart, dateList, dataList)
        }
    }

    /**
     * The binding must already be inflated when this is called, because the lateinit property
     * throws if it is read earlier.
     */
    override fun setBabyGrowthRecords(growthRecords: List<BabyGrowthRecord>) {
        super.setBabyGrowthRecords(growthRecords)

        val activity = activity
        // The chart is redrawn only when the fragment sits in BabyGrowthRecordListActivity; in any
        // other host the base implementation is the only effect.
        if (activity is BabyGrowthRecordListActivity) {
            val dateList = arrayListOf<String>()
            val dataList = arrayListOf<Float>()
            growthRecords.asReversed().forEach { babyGrowthRecord ->
                dateList.add(TimeUtil.toNYR(babyGrowthRecord.time.toTimeMillis(), "yyyy/MM/dd"))
                dataList.add(babyGrowthRecord.weight.toFloat())
            }
            setChartData(binding.lineChart, dateList, dataList)
        }
    }

    // Time may be stored as millis or as a formatted date string
    fun String.toTimeMillis(): Long {
        // A string of digits such as "123" is returned as 123 ms. Any other string makes toLong
        // throw, the trace is printed, and the string is handed to TimeUtil.dateToStampNYR
        // instead.
        return try {
            toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            TimeUtil.dateToStampNYR(this)
        }
    }
}
