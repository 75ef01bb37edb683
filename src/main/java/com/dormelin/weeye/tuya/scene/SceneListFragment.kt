/*
 * Shows the current home's scenes in a list with pull-to-refresh and an add button that opens
 * scene creation. getSceneList is the single loader, called on resume, on swipe, on a RefreshScene
 * bus event and when the adapter's callback passes true. It waits for a stored home ID and for
 * TuyaDeviceHelper.deviceList before using a result, retrying each second through retryDisposable.
 * Once both exist, it copies each action's device icon onto the scene and hands the list to the
 * adapter. onPause cancels a pending retry and onResume starts loading again, while the bus
 * subscription lasts until onDestroy.
 */
package com.dormelin.weeye.tuya.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.tuya.scene.adapter.SceneHomeAdapter
import com.dormelin.weeye.tuya.scene.view.SceneCreateActivity
import com.dormelin.weeye.util.PreferenceUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.base.BaseFragment
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SceneListFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, which runs before onResume and before the bus subscription
     * exists, so getSceneList never reaches it unset from those paths.
     */
    lateinit var sceneHomeAdapter: SceneHomeAdapter

    private val rxBus = RxBus.getInstance()

    private var refreshScenesDisposable: Disposable? = null

    /**
     * Holds at most one pending one-second retry, because each new timer first disposes the
     * previous one.
     */
    private var retryDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_scene, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeColors(resources.getColor(R.color.color_main))
        // The adapter starts empty and only reloads when its callback reports true; false is
        // ignored.
        sceneHomeAdapter = SceneHomeAdapter(emptyList(), requireActivity()) { enable -> if (enable) getSceneList() }

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = sceneHomeAdapter
        }
        view.findViewById<ImageView>(R.id.img_add).setOnClickListener {
            startActivity(SceneCreateActivity::class.java)
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { getSceneList() }
        subscribeEvent()
    }

    fun getSceneList() {
        // The home ID is compared as an Int, and zero counts as unset. This check repeats every
        // second while the fragment is resumed, until a nonzero ID is stored.
        if (PreferenceUtils.getInstance().tuyaHomeId.toInt() != 0) {
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(
                PreferenceUtils.getInstance().tuyaHomeId,
                object : ITuyaResultCallback<List<SceneBean>> {
                    override fun onSuccess(result: List<SceneBean>) {
                        // Without the device list the scene result is thrown away and the whole
                        // fetch repeats a second later, so the swipe spinner stays on until a
                        // later pass succeeds or fails.
                        if (TuyaDeviceHelper.deviceList == null) {
                            retryDisposable?.dispose()
                            retryDisposable = Observable.timer(1, TimeUnit.SECONDS).subscribe {
                                getSceneList()
                            }
                        } else {
                            // An empty result only swaps in the empty layout and leaves the
                            // adapter's data as it was.
                            if (result.isEmpty()) {
                                showEmptyView()
                            } else {
                                showSceneList()
                                for (sceneBean in result) {
                                    // Scenes whose actions are null are skipped, not dropped from
                                    // the list.
                                    val actions = sceneBean.actions ?: continue
                                    for (action in actions) {
                                        // Each action takes the icon of the first device whose
                                        // deviceID equals its entityId, so an action with entityId
                                        // "d1" and a device "d1" gets that device's iconUrl, and
                                        // an action with no matching device gets null.
                                        action.devIcon =
                                            TuyaDeviceHelper.deviceList.firstOrNull { it.deviceID == action.entityId }?.deviceBean?.iconUrl
                                    }
                                }
                                // The whole list is replaced and redrawn at once, so no per-item
                                // change tracking is needed.
                                sceneHomeAdapter.sceneBeans = result
                                sceneHomeAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        // A failed fetch clears the spinner and shows the SDK message but
                        // schedules no retry, so the next load comes from a swipe, resume or
                        // event.
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
                        showToast(errorMessage)
                    }
                })
        } else {
            // Home id not yet known, retry in a second
            retryDisposable?.dispose()
            retryDisposable = Observable.timer(1, TimeUnit.SECONDS).subscribe {
                getSceneList()
            }
        }
    }

    private fun subscribeEvent() {
        // Any RefreshScene event on the bus reloads the list. The subscription lasts until
        // onDestroy or until the view is created again.
        refreshScenesDisposable?.dispose()
        refreshScenesDisposable = rxBus.toObservable(RxEvent.RefreshScene::class.java)
            .subscribe { getSceneList() }
    }

    override fun onResume() {
        super.onResume()
        getSceneList()
    }

    override fun onPause() {
        super.onPause()
        // Stops the retry loop while the fragment is not visible; onResume starts a fresh load.
        retryDisposable?.dispose()
    }

    fun showEmptyView() {
        // Returns early once the fragment is detached; the safe calls on view also cover a view
        // that has already been destroyed.
        if (isDetached) {
            return
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        view?.findViewById<RelativeLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
    }

    fun showSceneList() {
        if (isDetached) {
            return
        }
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
        view?.findViewById<RelativeLayout>(R.id.layout_empty)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both subscriptions are disposed here, so no timer or bus event calls getSceneList after
        // destruction.
        refreshScenesDisposable?.dispose()
        retryDisposable?.dispose()
    }
}
