/*
 * Screen where the user picks up to ten cameras, working on the device list held by
 * CloudViewModel. onCreate closes the screen when that list is missing. Otherwise initView filters
 * the list by servicePackageType, pre-checks the first ten entries and hands it to
 * CloudSelectDeviceAdapter with a cap of 10. Every adapter click comes back through
 * itemClickListener, which refreshes the count label, the subscribe button and selectDevice. The
 * subscribe button stores selectDevice in the view model and opens CloudServicePlanActivity, and
 * finish clears the flags left on the view model's CameraInfo objects.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudSelectTenDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

import java.util.ArrayList
import java.util.Locale

class CloudSelectTenDeviceActivity : BaseActivity() {
    /**
     * Created on first use; its canBindDeviceData and servicePackageType must already be filled
     * before this screen starts.
     */
    private val viewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel::class.java) }
    private lateinit var binding: ActivityCloudSelectTenDeviceBinding
    private lateinit var adapter: CloudSelectDeviceAdapter
    private val itemList: MutableList<CameraInfo> = mutableListOf()
    /**
     * Snapshot of the checked devices, refreshed after setup and after each click; the subscribe
     * button reads only this.
     */
    private var selectDevice: List<CameraInfo> = ArrayList()

    /**
     * Rebuilds the count label and the button state from the adapter's flags, which the adapter
     * has already updated when it calls back.
     */
    private val itemClickListener = object : CloudSelectDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, cameraInfo: CameraInfo) {
            val checkedCount = adapter.getCheckCount()
            val text = String.format(
                Locale.CHINA,
                getString(R.string.cloud_service_bind_select_device_num) + "(%d)", checkedCount
            )
            binding.tvServiceDevice.text = text
            binding.btnSubscribe.isEnabled = adapter.getCheckCount() > 0
            selectDevice = adapter.getCheckDevice()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudSelectTenDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The return leaves onCreate, so initData and initView never run when the device list is
        // absent.
        viewModel.canBindDeviceData.value?.data?.deviceList
            ?: run {
                finish()
                return
            }

        initData()
        initView()

        CloudUtils.addCloudPage(TAG, this)
    }


    override fun initView() {
        super.initView()
        title?.text = getString(R.string.cloud_service_bind_select_device)

        // initView时选择10个
        when (viewModel.servicePackageType) {
            2 -> {
                itemList.clear()
                viewModel.canBindDeviceData.value?.data?.deviceList?.forEach { cameraInfo ->
                    if (cameraInfo.lmf > 0) {
                        itemList.add(cameraInfo)
                    }
                }
            }
            else -> {
                val list = viewModel.canBindDeviceData.value?.data?.deviceList
                itemList.addAll(list!!)
            }
        }
        // The first ten entries start checked and enabled, and the rest start unchecked and
        // disabled, matching the adapter's state at its cap. Example: 13 devices give ten checked
        // rows and three fogged ones, while 4 devices give four checked rows and none fogged.
        itemList.forEachIndexed { index, cameraInfo ->
            if(index<10){
                cameraInfo.isCheck = true
                cameraInfo.isEnable = true
            }else{
                cameraInfo.isCheck = false
                cameraInfo.isEnable = false
            }
        }

        adapter = CloudSelectDeviceAdapter(this, itemList)
        adapter.buyServiceType = viewModel.servicePackageType
        adapter.itemClickListener = itemClickListener
        // Must stay equal to the 10 used for the pre-check above, or the adapter's cap logic
        // starts from an inconsistent state.
        adapter.maxSelect = 10
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        val checkCounts = adapter.getCheckCount()
        val text = String.format(
            Locale.CHINA,
            getString(R.string.cloud_service_bind_select_device_num) + "(%d)", checkCounts
        )
        binding.tvServiceDevice.text = text

        binding.btnSubscribe.isEnabled = checkCounts > 0
        selectDevice = adapter.getCheckDevice()

        binding.btnSubscribe.setOnClickListener {
            if (selectDevice.size <= 0) {
                return@setOnClickListener
            }
            viewModel.selectedDevice = selectDevice
            startActivity(Intent(this, CloudServicePlanActivity::class.java))
        }
    }

    /**
     * Resets every listed device to unchecked and enabled before closing, because itemList holds
     * the view model's own objects. It also runs on the early finish in onCreate, when itemList is
     * still empty.
     */
    override fun finish() {
        itemList.forEach {
            it.isCheck = false
            it.isEnable = true
        }
        setResult(RESULT_OK)
        super.finish()
    }
}
