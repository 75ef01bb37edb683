/*
 * Lets the user pick devices from a list of bindable devices and bind them to the current cloud
 * package. initView asks the view model for the list and observes it, then observes the bind
 * result that the bind button triggers. itemList belongs to the activity and is handed to the
 * adapter, which tracks each item's check state. A successful bind opens a bottom dialog that
 * leads to the service list and closes this screen.
 */
package com.dormelin.weeye.view.activity.cloud

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.ServiceDevice
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityCloudBindDeviceBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider
import java.util.Locale

class CloudBindDeviceActivity : BaseActivity() {
    /**
     * Created on first access, which happens in initView.
     */
    private val viewModel by lazy {
        ShareViewModelProvider.get(this, CloudViewModel::class.java)
    }
    private lateinit var binding: ActivityCloudBindDeviceBinding
    private lateinit var adapter: CloudBindDeviceAdapter
    /**
     * The observer refills this list in place; it is never replaced with a new one.
     */
    private val itemList = mutableListOf<ServiceDevice>()
    private val idList = mutableListOf<String>()
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudBindDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be inflated before initView, because initView reads its views.
        initData()
        initView()
    }


    override fun initView() {
        super.initView()
        adapter = CloudBindDeviceAdapter(this, itemList)
        viewModel.currentPackageBean?.let {
            val bindDeviceNum = it.bindDeviceNum
            // Caps selection at the package's bindDeviceNum. The label starts at 1 because the
            // observer pre-checks the first item, so 3 gives "(1/3)". If currentPackageBean is
            // null, neither the cap nor the label is set.
            adapter.maxSelect = bindDeviceNum
            val btnStr = String.format(Locale.CHINA, "将设备绑定到云存储Plus(1/%s)", bindDeviceNum)
            binding.tvServiceDevice.text = btnStr
        }
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.getCanBindDevice()
        viewModel.canBindDeviceListData.observe(this) {
            if (it.isSuccess) {
                // Assumes a successful result always carries a non-null list.
                val list = it.data!!
                if (list.isNotEmpty()) {
                    itemList.clear()
                    //默认选中第一项
                    list[0].isCheck = true
                    itemList.addAll(list)
                    adapter.notifyDataSetChanged()
                } else {
                    // An empty result leaves itemList and the adapter as they were and only
                    // reveals the empty layout.
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            } else {
                showErrorToast(it.code)
            }
        }

        binding.btnBind.setOnClickListener {
            // Rebuilt on each press from the adapter's checked items, so ids from earlier presses
            // don't pile up.
            idList.clear()
            for (item in adapter.itemList) {
                if (item.isCheck) {
                    idList.add(item.deviceId.toString())
                }
            }
            // With nothing checked, a toast is shown and no request is sent.
            if (idList.size > 0) {
                viewModel.serviceBindDevice(idList)
            } else {
                showToast(R.string.cloud_service_bind_select_device_toast)
            }
        }

        viewModel.bindDeviceData.observe(this){
            if (it.isSuccess){
                showBindSuccessDialog()
            }else{
                showErrorToast(it.code)
            }
        }
    }

    private val itemClickListener = object : CloudBindDeviceAdapter.ItemClickListener {
        override fun onClick(position: Int, serviceDevice: ServiceDevice) {
            // Recomputed after every item click from the adapter's check count: 2 checked with
            // bindDeviceNum 3 gives "(2/3)". The button is disabled when the count is 0.
            val selectNum = "(${adapter.getCheckCount()}/${viewModel.currentPackageBean?.bindDeviceNum})"
            val btnStr = String.format(Locale.CHINA, "将设备绑定到云存储Plus%s", selectNum)
            binding.tvServiceDevice.text = btnStr
            binding.btnBind.isEnabled = adapter.getCheckCount() > 0
        }
    }

    private fun showBindSuccessDialog() {
        // A new dialog is built only when none is showing, so a repeated success result doesn't
        // stack dialogs.
        if (dialog == null || !dialog!!.isShowing) {
            dialog = Dialog(this)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_bind_success)
            dialog!!.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.show()
            // Looked up after setContentView has inflated the layout. The ?. skips the listener if
            // the view is absent.
            val clickTv = dialog!!.findViewById<TextView>(R.id.btn_my_service)
            clickTv?.setOnClickListener {
                // Opens the service list, dismisses the dialog and finishes this activity, so Back
                // doesn't return here.
                val intent = Intent(this, CloudServiceListActivity::class.java)
                startActivity(intent)
                dialog?.dismiss()
                finish()
            }

            dialog?.window?.let { dialogWindow ->
                val lp: WindowManager.LayoutParams = dialogWindow.attributes
                // Places the dialog at the bottom, full width, as tall as its content, with no
                // vertical offset.
                lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.y = 0
                dialogWindow.attributes = lp
                dialogWindow.setWindowAnimations(R.style.mystyle)
            }
        }
    }
}
