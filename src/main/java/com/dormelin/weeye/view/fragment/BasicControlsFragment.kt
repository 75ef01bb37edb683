/*
 * Shows a horizontal strip of control buttons that moves one page at a time, with one dot for each
 * page. onViewCreated fills dataList with generated items and pads it with placeholders to a whole
 * number of pages. It then sizes each item so that pageSize items span the screen width, attaches
 * a page snap helper, and builds the dots. Clicks go to viewModel.onBasicControlClick, and the
 * view model's state is only logged. A touch listener and a scroll listener share actionDown, so
 * the dots change only while no finger is on the list.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.databinding.FragmentBasicControlsBinding
import com.fenrofen.base.entity.app_bean.BasicControlDataModel
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.view.widget.gridpagersnaphelper.GridPagerSnapHelper
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository
import com.fenrofen.device.common.PlayCoreViewModel
import com.fenrofen.device.common.PlayCoreViewModelFactory
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.BasicControlsAdapter

class BasicControlsFragment(viewModel: PlayCoreViewModel? = null) : BaseFragment() {
    /**
     * The host activity's view model. A fragment the system recreates gets none passed in and takes
     * the one in the activity's store, made with the activity's factory when there is none yet.
     */
    val viewModel: PlayCoreViewModel by lazy {
        viewModel ?: ViewModelProvider(
            requireActivity(),
            PlayCoreViewModelFactory(BasicControlClickHandler(BasicControlRepository()), BasicControlRepository())
        )[PlayCoreViewModel::class.java]
    }
    private lateinit var binding: FragmentBasicControlsBinding

    private lateinit var indicators: Array<View>
    private lateinit var basicControlsAdapter: BasicControlsAdapter
    /**
     * After setup, this holds the real items followed by placeholders, so its size is a multiple
     * of pageSize.
     */
    private val dataList = ArrayList<BasicControlDataModel>()
    /**
     * The same value sets the item width, the snap helper's column count, the placeholder padding
     * and the number of dots, so changing it keeps all four in step.
     */
    private val pageSize = 5

    /**
     * This flag is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private var actionDown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBasicControlsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // test data
        dataList.clear()
        // The list is cleared first because onViewCreated runs again when the view is rebuilt on
        // the same fragment instance. Without clearing, every item would be added twice.
        prepareDataWithPlaceholders()

        // adapter and ui
        val itemWith = resources.displayMetrics.widthPixels / pageSize
        basicControlsAdapter =
            BasicControlsAdapter(requireContext(), dataList, itemWith) { data ->
                viewModel.onBasicControlClick(data)
            }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BasicControlsFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = basicControlsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scrolls made while the finger is down are ignored, so the dot moves only
                    // during the fling or snap after release.
                    if (actionDown) return
                    // A positive dx means the list moves toward later items, and the page is then
                    // taken from the first visible item; otherwise it is taken from the last
                    // visible item.
                    updateIndicator(dx > 0)
                }
            })
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        actionDown = true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        actionDown = false
                    }
                }
                // Returning false lets the RecyclerView handle the event as usual, so dragging
                // still works.
                false
            }
        }

        // scroller
        GridPagerSnapHelper(requireContext()).apply {
            setColumn(pageSize)
        }.attachToRecyclerView(binding.recyclerView)

        // indicator
        initIndicators()
        // This runs before the first layout. findFirstVisibleItemPosition may then return -1, and
        // -1 / 5 truncates to page 0, so the first dot is highlighted.
        updateIndicator(true)

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed; it
        // only logs the state.
        viewModel.state.observe(viewLifecycleOwner) {
            Logger.e("BasicControlsFragment", "state = $it")
        }
    }

    private fun prepareDataWithPlaceholders() {
        // test data
        (1 until 18).forEach { i ->
            dataList.add(
                BasicControlDataModel(
                    "item $i",
                    isPlaceHolder = false
                )
            )
        }
        // placeholders
        val placeholderCount = pageSize - dataList.size % pageSize
        // With 17 items, 17 % 5 = 2, so 3 placeholders bring the list to 20. With 20 items the
        // count equals pageSize and nothing is added.
        if (placeholderCount != pageSize) {
            for (i in 1..placeholderCount) {
                dataList.add(BasicControlDataModel("placeHolder", isPlaceHolder = true))
            }
        }
    }

    private fun initIndicators() {
        // The count rounds up: 20 items give 4 dots, and 17 would give (17 + 4) / 5 = 4.
        val count = (dataList.size + pageSize - 1) / pageSize //向上取整
        indicators = Array(count) { View(requireContext()) }
        // Removing the old dots first keeps a rebuild from stacking a second set.
        binding.llIndicator.removeAllViews()
        indicators.forEach {
            val layoutParams = LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 6),
                DisplayUtil.dpToPx(context, 6)
            )
            layoutParams.setMargins(
                DisplayUtil.dpToPx(context, 4),
                0,
                DisplayUtil.dpToPx(context, 4),
                0
            )
            it.layoutParams = layoutParams
            // Every dot starts in the selected style; the call to updateIndicator right after
            // initIndicators sets the true state.
            it.setBackgroundResource(R.drawable.shape_control_indicator_selected)
            binding.llIndicator.addView(it)
        }
    }

    private fun updateIndicator(idLeftSlide: Boolean) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val position =
            if (idLeftSlide) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                layoutManager.findLastVisibleItemPosition()
            }

        // 左滑还是右滑
        val pageIndex = position / pageSize
        indicators.forEachIndexed { index, view ->
            if (index == pageIndex) {
                view.setBackgroundResource(R.drawable.shape_control_indicator_selected)
            } else {
                view.setBackgroundResource(R.drawable.shape_control_indicator_unselected)
            }
        }

    }
}
