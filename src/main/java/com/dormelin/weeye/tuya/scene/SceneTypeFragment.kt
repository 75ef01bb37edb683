/*
 * Shows one kind of scene for the current home in a list that can be pulled to refresh. onResume,
 * pull-to-refresh, a RefreshScene bus event and the adapter's callback all lead to getSceneList.
 * getSceneList asks the scene manager for every scene in the home, adds device icons to the
 * actions, and keeps the scenes whose conditions match this fragment's type. It also stores both
 * filtered lists in TuyaDeviceHelper for other code to use. While the home id or the device list
 * is missing, it tries again each second through one timer, which onPause stops and onDestroy
 * disposes.
 */
package com.dormelin.weeye.tuya.scene

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.tuya.scene.adapter.SceneHomeAdapter
import com.fenrofen.base.util.DisplayUtil
import com.dormelin.weeye.util.PreferenceUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.BaseFragment
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SceneTypeFragment() : BaseFragment() {

    /**
     * The type is kept in the arguments, so the fragment the system recreates shows the same list.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Falls back to 0 when there are no arguments, so a fragment made with the no-argument
     * constructor acts as type 0.
     */
    val type: Int
        get() = arguments?.getInt("type") ?: 0

    lateinit var sceneHomeAdapter: SceneHomeAdapter
    private var refreshScenesDisposable: Disposable? = null
    private var retryDisposable: Disposable? = null

    private val rxBus = RxBus.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scene_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeColors(resources.getColor(R.color.color_main))

        val sceneList: List<SceneBean> = emptyList()
        // When the adapter passes true to this callback, the list is loaded again.
        sceneHomeAdapter = SceneHomeAdapter(sceneList, requireActivity()) {
            if (it) {
                getSceneList()
            }
        }
        val layoutManager = GridLayoutManager(requireActivity(),2)
        // There are two spans per row. Type 0 gives each item one span, so items sit in two
        // columns. Any other type gives each item both spans, so there is one item per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (type == 0)
                    1
                else
                    2
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = sceneHomeAdapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val space = DisplayUtil.dpToPx(recyclerView.context, 1)
                val pos = parent.getChildLayoutPosition(view)
                // Only type 0 has two columns. Even positions are left cells and get 1dp on the
                // right, and odd positions get 1dp on the left, so the gap between columns is 2dp.
                // Single-column lists get no offsets.
                if (type == 0 && pos % 2 == 0) {
                    outRect.set(0, 0, space, 0)
                } else if (type == 0 && pos % 2 == 1) {
                    outRect.set(space, 0, 0, 0)
                }
            }
        })
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                getSceneList()
            }
        subscribeEvent()
    }

    fun getSceneList() {
        // A home id of 0 means no home is known yet, so the else branch below runs instead of the
        // request.
        if (PreferenceUtils.getInstance().tuyaHomeId.toInt() != 0) {
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(PreferenceUtils.getInstance().tuyaHomeId, object : ITuyaResultCallback<List<SceneBean>> {
                override fun onSuccess(result: List<SceneBean>) {
                    // Icons can only be resolved against the loaded device list, so the whole
                    // request is repeated until that list exists.
                    if (TuyaDeviceHelper.deviceList == null) {
                        // Devices not loaded yet; retry in a second
                        retryDisposable?.dispose()
                        // The old timer is disposed first, so only one retry is ever pending.
                        retryDisposable = Observable.timer(1, TimeUnit.SECONDS)
                            .subscribe {
                                getSceneList()
                            }
                    } else {
                        if(result.isEmpty()) {
                            showEmptyView()
                        }else{
                            showSceneList()
                            // Each action takes the icon URL of the device whose deviceID equals
                            // its entityId. With no match, devIcon is set to null.
                            result.forEach { sceneBean ->
                                sceneBean.actions?.forEach { action ->
                                    action.devIcon = TuyaDeviceHelper.deviceList.firstOrNull { it.deviceID == action.entityId }?.deviceBean?.iconUrl
                                }
                            }

                            // Scenes with no conditions go to type 0 and the rest go to other
                            // types. For example, if 3 scenes come back and 2 have null
                            // conditions, type 0 shows 2 and any other type shows 1.
                            sceneHomeAdapter.sceneBeans =
                                if (type == 0)
                                    result.filter {  it.conditions == null }
                                else
                                    result.filter {  it.conditions != null }
                            // Both lists are published whatever this fragment's type is.
                            TuyaDeviceHelper.tapSceneList = result.filter {  it.conditions == null }
                            TuyaDeviceHelper.autoSceneList = result.filter {  it.conditions != null }
                            sceneHomeAdapter.notifyDataSetChanged()
                            // A non-empty result can still filter to nothing for this type, and
                            // then the empty view replaces the list that was just shown.
                            if (sceneHomeAdapter.sceneBeans.isNullOrEmpty()) showEmptyView()
                        }
                    }
                }

                // On failure the spinner is stopped and the message is shown. No retry is
                // scheduled here.
                override fun onError(errorCode: String, errorMessage: String) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
                    showToast(errorMessage)
                }

            })
        } else {
            // Home not known yet; retry in a second
            retryDisposable?.dispose()
            retryDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribe {
                    getSceneList()
                }
        }
    }

    private fun subscribeEvent() {
        // The view can be created again while the fragment lives on, so the old subscription is
        // dropped before a new one is made. This keeps a single listener.
        refreshScenesDisposable?.dispose()
        refreshScenesDisposable = rxBus.toObservable(RxEvent.RefreshScene::class.java)
            .subscribe {
                getSceneList()
            }
    }

    override fun onResume() {
        super.onResume()
        // Loading starts here, so the list is fetched again each time the fragment returns to the
        // foreground.
        getSceneList()
    }

    override fun onPause() {
        super.onPause()
        // Pending retries stop while the fragment is paused, and onResume starts loading again.
        retryDisposable?.dispose()
    }

    fun showEmptyView() {
        // The view lookups use safe calls, so they do nothing when there is no view.
        if (isDetached) return
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        view?.findViewById<RelativeLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
    }

    fun showSceneList() {
        if (isDetached) return
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        view?.findViewById<RelativeLayout>(R.id.layout_empty)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus subscription lasts until the fragment is destroyed, not only until its view is.
        refreshScenesDisposable?.dispose()
        retryDisposable?.dispose()
    }
}
