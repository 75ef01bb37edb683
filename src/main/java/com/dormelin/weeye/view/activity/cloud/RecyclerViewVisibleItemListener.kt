/*
 * Reports the span of item positions a RecyclerView shows through the onVisibleItemsChanged
 * callback. When scrolling settles to idle, updateCompletelyVisibleItems asks the layout manager
 * for the fully visible range. It invokes the callback once, and only when both ends are valid
 * positions. onScrolled only records a timestamp, at most once every 500 ms.
 */
package com.dormelin.weeye.view.activity.cloud

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewVisibleItemListener(
    private val onVisibleItemsChanged: (firstVisible: Int, lastVisible: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Holds milliseconds since the epoch. It starts at 0, so the first onScrolled call always
     * passes the interval check.
     */
    private var lastUpdateTime: Long = 0
    /**
     * The check is strictly greater than, so an event exactly 500 ms after the last update is
     * skipped.
     */
    private val UPDATE_INTERVAL = 500L // 添加最小更新间隔

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reporting only at SCROLL_STATE_IDLE gives one callback per settled scroll rather than
        // one per frame. The dragging and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateCompletelyVisibleItems(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime > UPDATE_INTERVAL) {
            lastUpdateTime = currentTime
        }
    }

    private fun updateVisibleItems(recyclerView: RecyclerView) {
        // With no layout manager attached there is nothing to measure, so the method returns
        // without a callback.
        val layoutManager = recyclerView.layoutManager ?: return

        // Partly visible items count here. The when yields a Pair that is destructured into the
        // two ends.
        val (firstVisible, lastVisible) = when (layoutManager) {
            is LinearLayoutManager -> Pair(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                Pair(firstVisible, lastVisible)
            }
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                // Each span reports its own first and last positions, so the overall range is the
                // smallest first and the largest last. For example, firsts [4, 2] and lasts [9,
                // 11] give 2..11.
                val firstVisiblePositions = IntArray(spanCount)
                val lastVisiblePositions = IntArray(spanCount)

                layoutManager.findFirstVisibleItemPositions(firstVisiblePositions)
                layoutManager.findLastVisibleItemPositions(lastVisiblePositions)

                Pair(
                    firstVisiblePositions.minOrNull() ?: RecyclerView.NO_POSITION,
                    lastVisiblePositions.maxOrNull() ?: RecyclerView.NO_POSITION
                )
            }
            else -> Pair(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
        }

        // If either end is NO_POSITION, for example with an empty adapter, the callback is
        // skipped.
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
            onVisibleItemsChanged(firstVisible, lastVisible)
        }

    }

    private fun updateCompletelyVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return

        // Items cut off by an edge are excluded. If no item fits wholly, NO_POSITION comes back
        // and no callback fires.
        val (firstVisible, lastVisible) = when (layoutManager) {
            is LinearLayoutManager -> Pair(
                layoutManager.findFirstCompletelyVisibleItemPosition(),
                layoutManager.findLastCompletelyVisibleItemPosition()
            )
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                Pair(firstVisible, lastVisible)
            }
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val firstVisiblePositions = IntArray(spanCount)
                val lastVisiblePositions = IntArray(spanCount)

                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisiblePositions)
                layoutManager.findLastCompletelyVisibleItemPositions(lastVisiblePositions)

                Pair(
                    firstVisiblePositions.minOrNull() ?: RecyclerView.NO_POSITION,
                    lastVisiblePositions.maxOrNull() ?: RecyclerView.NO_POSITION
                )
            }
            else -> Pair(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
        }

        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
            onVisibleItemsChanged(firstVisible, lastVisible)
        }
    }
}
