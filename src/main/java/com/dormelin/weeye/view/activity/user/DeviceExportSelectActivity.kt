/*
 * Shows a checkable list of CameraInfo devices from DeviceExportViewModel and passes the checked
 * ones to DeviceExportInfoActivity. onCreate sets up the binding and view model, then calls
 * initView, which creates the adapter. It next calls initData to request the list and initObserve
 * to fill the adapter when data arrives. The adapter must exist before the observer runs. The Next
 * button in the toolbar stays disabled until an item tap leaves at least one device checked.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDeviceExportSelectBinding
import com.dormelin.weeye.view.adapter.DeviceExportSelectAdapter
import java.io.Serializable

class DeviceExportSelectActivity : BaseActivity() {
    /**
     * The same instance is given to the adapter in initRecycleView and is replaced by a fresh copy
     * each time non-empty data arrives.
     */
    private var cameraInfoList: MutableList<CameraInfo> = ArrayList()
    private var selectDevice: List<CameraInfo> = ArrayList()
    private lateinit var adapter: DeviceExportSelectAdapter
    private lateinit var viewModel: DeviceExportViewModel
    private lateinit var binding: ActivityDeviceExportSelectBinding

    private val itemClickListener= object : DeviceExportSelectAdapter.ItemClickListener {
        // Runs on every item tap, so Next tracks the check count; e.g. unchecking the last checked
        // device disables it again.
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            rightText?.isEnabled = adapter.getCheckCount() > 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceExportSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(DeviceExportViewModel::class.java)
        initView()
        initData()
        initObserve()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.cloud_service_bind_select_device))
        initRecycleView()
        rightText?.apply {
            visibility = View.VISIBLE
            // Starts disabled because nothing is checked yet.
            isEnabled = false
            text = getString(R.string.com_next)
            setTextColor(resources.getColor(R.color.color_main))
            textSize = 15f
            setOnClickListener {
                // Taps that come too quickly one after another are ignored, so only one info
                // screen opens.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return@setOnClickListener
                }
                // The selection is read from the adapter at tap time, and an empty selection does
                // nothing.
                selectDevice = adapter.getCheckDevice()
                if (selectDevice.isEmpty()) {
                    return@setOnClickListener
                }
                val bundle = Bundle()
                // The list is cast to Serializable and stored under "cameras" for the info screen.
                bundle.putSerializable("cameras", selectDevice as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                intent.setClass(this@DeviceExportSelectActivity, DeviceExportInfoActivity::class.java)
                startActivity(intent)
            }
        }
        ivBack?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getDeviceList_2()
    }

    fun initObserve() {
        viewModel.deviceList.observe(this, Observer {
            // A null or empty result shows the no-devices text but leaves the earlier items in the
            // adapter. A non-empty result hides that text and replaces the whole list.
            if (!it.isNullOrEmpty()) {
                binding.tvNoDevices.visibility = View.GONE
                cameraInfoList = it.toMutableList()
                adapter.itemList = cameraInfoList
                adapter.notifyDataSetChanged()
            } else {
                binding.tvNoDevices.visibility = View.VISIBLE
            }
        })
    }
    fun initRecycleView() {
        adapter = DeviceExportSelectAdapter(this)
        adapter.itemList = cameraInfoList
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

}
