/*
 * Lists every device in the stored room device list. The title shows the total count. An empty
 * list hides the right title action and reveals the empty layout. The list then goes through
 * CommonUtils.getDeviceTypeListOrder and is handed to AllDeviceAdapter in a RecyclerView, with
 * touch handling from the adapter's own callback.
 */
package com.fenrofen.family.activity

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.family.R
import com.fenrofen.family.adapter.AllDeviceAdapter

/**
 * 描述 全部设备
 */
class AllDeviceActivity : BaseActivity() {

     lateinit var adapter : AllDeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_device)
        initView()
    }

    override fun initView() {
        super.initView()
        val data = Preference.getPreference().roomDeviceList
        // With 3 devices, the title reads the all-device string followed by （3）, in full-width
        // parentheses.
        val size = data.size
        title?.text = getString(R.string.device_home_all_device) + "（$size）"

        initRecyclerView()

    }

    private fun initRecyclerView() {
        val data = Preference.getPreference().roomDeviceList
        if (data.size < 1) {
            //显示没有设备空布局
            rightText?.isVisible = false
            val layoutEmptyDevice = findViewById<View>(R.id.layoutEmptyDevice)
            layoutEmptyDevice.visibility = View.VISIBLE
        }
        // This is called on the same list object that the adapter receives next.
        CommonUtils.getDeviceTypeListOrder(data, "0")

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = AllDeviceAdapter(this@AllDeviceActivity, data)
        recyclerView.layoutManager = LinearLayoutManager(this@AllDeviceActivity)
        recyclerView.adapter = adapter
        val callback: ItemTouchHelper.Callback =
            AllDeviceAdapter.ItemDragHelperCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        // Attaching links the callback's gestures to this RecyclerView; without it the callback
        // gets no touch events.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }



}
