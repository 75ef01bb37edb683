/*
 * Shared chart helpers for the growth-record fragments. Subclasses call initChartView once for the
 * fixed look: no legend, no grid, no right axis, and dragging without zoom. They then call
 * setChartData for every new list, which replaces the data set and the x-axis labels.
 * setBabyGrowthRecords does nothing here and exists only to be overridden.
 */
package com.dormelin.weeye.view.fragment

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.family.R
import com.fenrofen.sdk.bean.BabyGrowthRecord

open class BaseBabyGrowthRecordFragment : BaseFragment() {
    open fun setBabyGrowthRecords(growthRecords: List<BabyGrowthRecord>) {}

    fun initChartView(lineChart: LineChart) {
        // no description text
        lineChart.setDrawBorders(false)
        // Dragging stays on and scaling is off, so the only way to see older or newer points is to
        // pan through the narrow window that setChartData fixes.
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.description = null
        lineChart.setDrawGridBackground(false)
        lineChart.isTouchEnabled = true
        lineChart.legend.isEnabled = false
        lineChart.setPinchZoom(false)

        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.font_new_dark)
        // A granularity of 1 keeps the x labels on whole numbers, which are the entry indices that
        // IndexAxisValueFormatter maps to dates.
        xAxis.granularity = 1f

        val leftAxis = lineChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(true)
        leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.font_new_dark)
        leftAxis.textSize = 14f

        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
    }

    fun setChartData(lineChart: LineChart, date: List<String>, data: List<Float>) {
        // X is the position in the list, not a time, so points are evenly spaced however far apart
        // the dates are. For example, [3.2, 4.0] becomes (0, 3.2) and (1, 4.0).
        val list = data.mapIndexed { index, fl -> Entry(index.toFloat(), fl) }
        val set = LineDataSet(list, getString(R.string.com_weight)).apply {
            setDrawValues(false)
            setDrawCircles(true)
            circleRadius = 3f
            setCircleColor(ContextCompat.getColor(requireContext(), R.color.color_main))
            setDrawCircleHole(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            lineWidth = 0.5f
            color = ContextCompat.getColor(requireContext(), R.color.color_main)
        }

        lineChart.data = LineData(set)

        val xAxis = lineChart.xAxis
        // Index i shows date[i], so the date list must be the same length and order as the data
        // list.
        xAxis.valueFormatter = IndexAxisValueFormatter(date)
        // Half a step of padding on each side keeps the end points off the chart edges. With 4
        // entries the lastIndex is 3, so the range runs from -0.5 to 3.5. With an empty list,
        // lastIndex is -1 and both bounds become -0.5.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = list.lastIndex.toFloat() + 0.5f

        // At most three x units are visible at once, and the user drags to see the rest.
        lineChart.setVisibleXRangeMaximum(3f)
        lineChart.invalidate()
    }
}
