/*
 * Shows a selectable list of devices to bind to the device passed in the intent, while
 * IoTDeviceBindViewModel holds the list, the selection and the bind state. initData copies the
 * intent extras into the view model, creates the adapter and then asks the view model to load bind
 * info. initView uses that adapter, so it must run after initData. From there, dataList updates
 * refill the rows and bindChanged toggles the confirm button. A tap changes the selection, confirm
 * calls preBindDevice, and a long press on the selected pre-bound device offers an unbind.
 */
package com.fenrofen.device.common

import android.content.DialogInterface
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.device.common.adapter.DeviceListIoTBindAdapter
import com.fenrofen.device.common.entity.DeviceToBind
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityIotDeviceBindBinding
import com.fenrofen.sdk.bean.CameraInfo
import android.widget.TextView

class IoTDeviceBindActivity : BaseViewBindingModelActivity<ActivityIotDeviceBindBinding, IoTDeviceBindViewModel>() {

    private lateinit var adapter: DeviceListIoTBindAdapter

    override fun getViewBinding(): ActivityIotDeviceBindBinding {
        return ActivityIotDeviceBindBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): IoTDeviceBindViewModel {
        return viewModels<IoTDeviceBindViewModel>().value
    }

    override fun initData() {
        val deviceId = intent.getStringExtra("deviceID")
        // The value is -1 when the extra is absent.
        val deviceTypeId = intent.getIntExtra("deviceTypeID", -1)
        viewModel.deviceId = deviceId
        viewModel.deviceType = deviceTypeId
        getDeviceInfo()
        initAdapter()
        viewModel.getBindInfo()
    }

    private fun getDeviceInfo() {
        // This is a non-null cast, so it throws if the cameraInfo extra is missing.
        viewModel.device = intent?.getSerializableExtra("cameraInfo") as CameraInfo
    }

    private fun initAdapter() {
        adapter = DeviceListIoTBindAdapter()
        // The tap only forwards the position, and the view model decides what becomes selected.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.changeSelected(position)
        }
        // Long press on the selected, pre-bound device offers to unbind it
        adapter.setOnItemLongClickListener { _, _, position ->
            val data: List<DeviceToBind>? = viewModel.dataList.value
            if (data != null) {
                // The adapter position indexes the view model list directly; this matches because
                // the observer passes that same list to setNewData.
                val deviceToBind = data[position]
                // Unbinding is offered only when the row is selected and also matches
                // preBindDeviceId. Other long presses do nothing.
                if (deviceToBind != null && deviceToBind.selected && deviceToBind.deviceId == viewModel.preBindDeviceId) {
                    CommonUtils.showDlg(
                        context,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_device_unbind),
                        getString(R.string.com_ok),
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // Unbinding happens by position, after the dialog is dismissed.
                            viewModel.unBindDevice(position)
                        },
                        getString(R.string.com_cancel),
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        },
                        true
                    )
                }
            }
            // Returning true consumes the long press even when no dialog is shown.
            true
        }
    }

    override fun initView() {
        setTitle(getString(R.string.device_setting_chime_device_list))
        // The confirm button is only labelled and wired when rightText exists.
        if (rightText != null) {
            rightText.setText(R.string.com_ok)
            rightText.setOnClickListener {
                viewModel.preBindDevice()
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_list_divider)
        // The !! throws if the divider drawable resource cannot be loaded.
        divider.setDrawable(dividerDrawable!!)
        viewBinding.recyclerView.addItemDecoration(divider)
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_view_tip).setText(R.string.device_null)
        adapter.setEmptyView(emptyView)
        adapter.bindToRecyclerView(viewBinding.recyclerView)
        // A null list empties the adapter, which brings up the empty view set above.
        viewModel.dataList.observe(
            this,
            Observer {
                if (it != null) {
                    adapter.setNewData(it)
                } else {
                    adapter.emptyList()
                }
            }
        )
        viewModel.bindChanged.observe(
            this,
            Observer {
                if (rightText != null) {
                    // The confirm button is visible only while bindChanged is true.
                    rightText.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        )
    }
}
