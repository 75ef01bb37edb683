/*
 * Shows one category of smart-home scenes in a pull-to-refresh grid: type 0 keeps scenes with no
 * conditions, and any other type keeps scenes that have conditions. Every load goes through
 * getSceneList, which filters and sorts the fetched scenes, hands them to the adapter and to the
 * matching SceneHelper list, then switches between the empty view and the list. Loads are started
 * by pull-to-refresh, by the adapter's callback, by RxBus events, or by a recreated view once the
 * first load has happened. The very first load waits for a FirstLoadSceneEvent, and isFirstLoad
 * lets it run only once. Bus subscriptions are renewed on each view creation and disposed in
 * onDestroy.
 */
package com.fenrofen.scene.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.BaseFragment
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.tuya.home.model.HomeScene
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.scene.R
import com.fenrofen.scene.adapter.SceneHomeAdapter
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.databinding.FragmentSceneTypeBinding
import com.fenrofen.scene.model.ISceneDataModelImpl
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.SceneBean
import io.reactivex.disposables.Disposable

class SceneTypeFragment : BaseFragment() {

    /**
     * Null before onCreateView and after onDestroyView. The view helpers test this field, because
     * reading binding while it is null throws.
     */
    private var _binding: FragmentSceneTypeBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated. Bus handlers read it, so an event handled before the first view
     * creation would throw UninitializedPropertyAccessException.
     */
    lateinit var sceneHomeAdapter: SceneHomeAdapter

    private val rxBus = RxBus.getInstance()

    private var refreshSceneSortDisposable: Disposable? = null
    private var refreshSceneDisposable: Disposable? = null
    private var firstLoadSceneDisposable: Disposable? = null

    /**
     * While true, onViewCreated does not fetch, so the list stays empty until a
     * FirstLoadSceneEvent calls firstLoad.
     */
    private var isFirstLoad: Boolean = true

    /**
     * Read from the arguments in onCreateView. It drives span size, item spacing, filtering,
     * sorting and which bus events apply.
     */
    var type = 0

    companion object {
        /**
         * Stores type in the arguments Bundle, so it can be read again when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int): SceneTypeFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SceneTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments, type keeps its current value, which starts at 0.
        if(arguments != null) {
            type = requireArguments().getInt("type")
        }
        _binding = FragmentSceneTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_main))
        // The adapter starts with an empty list. Its callback reloads only when it passes true.
        sceneHomeAdapter = SceneHomeAdapter(emptyList(), requireActivity()) {
            if(it) {
                getSceneList()
            }
        }
        val gridLayoutManager =
            GridLayoutManager(requireActivity(), 2)
        // With two columns, a span of 1 puts two items in a row for type 0. A span of 2 gives each
        // item a full row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (type == 0) {
                    1
                } else {
                    2
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = sceneHomeAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemView: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Two-column grid for tap-to-run scenes, single column otherwise
                    val position = this@apply.getChildAdapterPosition(itemView)
                    // Converts 8 dp to pixels. For example, a density of 2.75 gives 22 px, and
                    // each side of the column gap gets 11 px.
                    val spacing = (resources.displayMetrics.density * 8).toInt()
                    if (this@SceneTypeFragment.type == 0) {
                        // In the two-column grid, even positions sit on the left and odd ones on
                        // the right. The two half gaps add up to one full spacing between the
                        // columns.
                        if (position % 2 == 0) {
                            outRect.right = spacing / 2
                        } else {
                            outRect.left = spacing / 2
                        }
                    }
                    // Every item gets a bottom gap, in both layouts.
                    outRect.bottom = spacing
                }
            })
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            getSceneList()
        }

        // subscribeEvent disposes the earlier subscriptions first, so recreating the view does not
        // stack duplicate handlers.
        subscribeEvent()
        // Only a view recreated after the first load fetches right away. The initial view waits
        // for the bus event.
        if(!isFirstLoad) {
            binding.swipeRefreshLayout.isRefreshing = true
            getSceneList()
        }
    }

    fun getSceneList() {
        // With no current family, no request is made: a toast is shown and the refresh spinner
        // stops.
        if (Preference.getPreference().currentFamily != null) {
            ISceneDataModelImpl.getSceneList(object : ISceneResultCallback<List<SceneBean>> {
                override fun onSuccess(result: List<SceneBean>) {
                    // 根据类型过滤
                    val resultList = if(type == 0) {
                        // tap-to-run类型，只返回没有条件的场景
                        result.filter { it.conditions == null || it.conditions.isEmpty() }
                    } else {
                        // auto类型，只返回有条件的场景
                        result.filter { it.conditions != null && it.conditions.isNotEmpty() }
                    }

                    // In the empty case the adapter's sceneBeans are left as they were. Only the
                    // list is hidden behind the empty layout.
                    if (resultList.isEmpty()) {
                        // 对依赖该数据的全局变量进行归零
                        if(type == 0) {
                            SceneHelper.tapSceneList = resultList
                        } else {
                            SceneHelper.autoSceneList = resultList
                        }
                        showEmptyView()
                    } else {
                        showSceneList()
                        // The sort helpers take HomeScene, so each SceneBean is wrapped for
                        // sorting and then unwrapped.
                        sceneHomeAdapter.sceneBeans = if(type == 0) {
                                CommonUtils.sortManualSceneList(resultList.map { HomeScene(it) })
                                    .map { it.sceneBean }
                            } else {
                                CommonUtils.sortAutoSceneList(resultList.map { HomeScene(it) })
                                    .map { it.sceneBean }
                            }
                        if(type == 0) {
                            // SceneHelper keeps the same sorted list the adapter shows, so both
                            // share one order.
                            SceneHelper.tapSceneList = sceneHomeAdapter.sceneBeans
                        } else {
                            SceneHelper.autoSceneList = sceneHomeAdapter.sceneBeans
                        }
                        sceneHomeAdapter.notifyDataSetChanged()
                    }
                }

                // On failure only the spinner stops. The previous list and view visibility are
                // kept.
                override fun onError(errorCode: String, errorMsg: String) {
                    showErrorView()
                }
            })
        } else {
            showToast(R.string.toast_load_failed)
            showErrorView()
        }
    }

    private fun showEmptyView() {
        // These views may be called from async callbacks after the fragment has left its activity,
        // so detached fragments and fragments without a view skip the view updates.
        if(isDetached || _binding == null) return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showErrorView() {
        if(isDetached || _binding == null) return
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showSceneList() {
        if(isDetached || _binding == null) return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.layoutEmpty.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun subscribeEvent() {
        refreshSceneSortDisposable?.dispose()
        // Re-sorts the scenes already in the adapter without fetching, and only for events whose
        // type matches this fragment.
        refreshSceneSortDisposable = rxBus.toObservable(RxEvent.RefreshSceneSort::class.java)
            .subscribe {
                if(it.type == type) {
                    // 对该类型的场景重新排序
                    if(it.type == 0) {
                        sceneHomeAdapter.sceneBeans =
                            CommonUtils.sortManualSceneList(sceneHomeAdapter.sceneBeans.map { HomeScene(it) })
                                .map { it.sceneBean }
                    } else {
                        sceneHomeAdapter.sceneBeans =
                            CommonUtils.sortAutoSceneList(sceneHomeAdapter.sceneBeans.map { HomeScene(it) })
                                .map { it.sceneBean }
                    }
                    sceneHomeAdapter.notifyDataSetChanged()
                }
            }
        refreshSceneDisposable?.dispose()
        // isGetNewData chooses between a full reload and just redrawing the current items.
        refreshSceneDisposable = rxBus.toObservable(RxEvent.RefreshScene::class.java)
            .subscribe {
                // type 2 refreshes every scene type
                if(it.type == 2 || it.type == type) {
                    if(it.isGetNewData) {
                        getSceneList()
                    } else {
                        sceneHomeAdapter.notifyDataSetChanged()
                    }
                }
            }
        firstLoadSceneDisposable?.dispose()
        // Every FirstLoadSceneEvent calls firstLoad, but only the first one does anything, because
        // firstLoad clears isFirstLoad.
        firstLoadSceneDisposable = rxBus.toObservable(RxEvent.FirstLoadSceneEvent::class.java)
            .subscribe {
                firstLoad()
            }
    }

    private fun firstLoad() {
        if(isFirstLoad) {
            isFirstLoad = false
            // The event can arrive while no view exists. The spinner is then skipped but the fetch
            // still runs, and the view helpers check the binding when results return.
            if(_binding != null) {
                binding.swipeRefreshLayout.isRefreshing = true
            }
            getSceneList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. The view helpers rely on this null
        // check.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions outlive view recreation and end only here, so their handlers may call
        // getSceneList while no view exists.
        refreshSceneSortDisposable?.dispose()
        refreshSceneDisposable?.dispose()
        firstLoadSceneDisposable?.dispose()
    }
}
