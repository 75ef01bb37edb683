/*
 * Lists a camera's preset points with the current watch slot checked, and sends the chosen preset
 * number to the device as the new watch position. The presets come from the intent extra when one
 * is given; otherwise they come from one getPresetPointList request for the cached camera. Both
 * paths end in showPresets, which refills itemList on the UI thread and refreshes the adapter that
 * was given that list. save() needs a checked item, sends a WatchPosition, and finishes with
 * RESULT_OK only after the device accepts it.
 */
package com.fenrofen.device.nvr

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PrefabricationPointBean
import com.fenrofen.sdk.bean.WatchPosition
import com.fenrofen.sdk.callback.IGetPresetListListCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback

/**
 * Picks the preset the camera returns to when it is idle (its watch position). The presets come
 * from the caller ("presetPointList") or are read from the cloud.
 */
class WatchPositionActivity : BaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvEmpty: TextView
    private lateinit var adapter: PresetPointAdapter
    /**
     * Holds the beans on screen; showPresets clears and refills this same list in place rather
     * than replacing it.
     */
    private val itemList = mutableListOf<PrefabricationPointBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_position)
        initView()
    }

    override fun findView() {
        super.findView()
        recyclerView = findViewById(R.id.recyclerView)
        tvEmpty = findViewById(R.id.tvEmpty)
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.watch_position_title)
        adapter = PresetPointAdapter(this)
        // Done before any data arrives, so the later in-place refills of itemList are what the
        // adapter is notified about.
        adapter.itemList = itemList
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<View>(R.id.btnSave).setOnClickListener { save() }

        // When the caller passed a list, no cloud request is made at all.
        @Suppress("UNCHECKED_CAST")
        val given = intent.extras?.getSerializable("presetPointList") as List<PrefabricationPointBean>?
        if (given != null) {
            showPresets(given)
        } else {
            // Without a cached camera, nothing is loaded and the list stays empty.
            val cameraInfo = FenrofenUser.getInstance().cameraInfo ?: return
            FenrofenUser.getInstance().getPresetPointList(cameraInfo.deviceID, cameraInfo.nvrChannelId, object : IGetPresetListListCallback {
                override fun onSuccess(presetPointList: ArrayList<PrefabricationPointBean>?) {
                    // Callbacks hop to the UI thread because showPresets changes views; a null
                    // list is treated as empty.
                    runOnUiThread { showPresets(presetPointList ?: ArrayList()) }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A failed request shows the empty view, the same as a camera with no presets.
                    runOnUiThread { showPresets(ArrayList()) }
                }
            })
        }
    }

    /**
     * The current watch position starts checked.
     */
    private fun showPresets(presets: List<PrefabricationPointBean>) {
        // Returns before touching views once isViewClose() reports true.
        if (isViewClose()) return
        // -1 when no watch slot is cached, so nothing starts checked unless a preset has idx -1.
        val presetNo = FenrofenUser.getInstance().cachedDeviceParams?.watchSlot?.presetNo ?: -1
        itemList.clear()
        for (preset in presets) {
            // Sets isCheck on the passed beans themselves, so a list from the caller is changed
            // too.
            preset.isCheck = preset.idx == presetNo
            itemList.add(preset)
        }
        tvEmpty.visibility = if (itemList.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun save() {
        if (itemList.none { it.isCheck }) {
            showToast(R.string.watch_position_choose)
            return
        }
        val watchPosition = WatchPosition()
        // The number sent comes from adapter.selectNo, not from the idx of the checked bean in
        // itemList.
        watchPosition.presetNo = adapter.selectNo
        showLoading()
        FenrofenUser.getInstance().setWatchPosition(watchPosition, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                runOnUiThread {
                    dismissLoading()
                    showToast(R.string.toast_set_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // On failure the screen stays open with the same selection, so the user can save
            // again.
            override fun onFailed(errorCode: Int, errorMsg: String?) {
                runOnUiThread {
                    dismissLoading()
                    showToast(R.string.toast_setting_fail)
                }
            }
        })
    }
}
