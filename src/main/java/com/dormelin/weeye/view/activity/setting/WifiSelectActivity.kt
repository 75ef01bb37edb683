/*
 * Lists the device's Wi-Fi through WifiSwitchViewModel. initData observes its LiveData and asks
 * for the current, saved and scanned networks, and each observer refills a list and its adapter. A
 * switch runs in two steps, switchDeviceWifi and then getWifiConnectState, with the loading view
 * open from the click until the connect state arrives; a failure at either step toasts and calls
 * backWifi. Networks chosen in WifiConnectActivity come back through onActivityResult and are
 * switched to as not saved.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.sdk.bean.WifiBean
import com.dormelin.weeye.R
import com.dormelin.weeye.view.adapter.WifiListAdapter

/**
 * The device's Wi-Fi: the network it uses, the networks it keeps and the networks it sees. A kept
 * network is switched to at once, a seen one after its password is entered in WifiConnectActivity.
 */
class WifiSelectActivity : BaseActivity() {
    /**
     * Created on first use and kept by ViewModelProvider for this activity.
     */
    private val viewModel: WifiSwitchViewModel by lazy {
        ViewModelProvider(this).get(WifiSwitchViewModel::class.java)
    }

    /**
     * The adapters are built on these lists, so the observers fill them in place and notify rather
     * than replacing them.
     */
    private val savedList = mutableListOf<WifiBean>()
    private val scanList = mutableListOf<WifiBean>()
    private lateinit var tvCurrentWifi: TextView
    private lateinit var savedAdapter: WifiListAdapter
    private lateinit var scanAdapter: WifiListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_select)
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        // The title view may be absent, hence the safe call.
        title?.text = "WiFi " + getString(R.string.com_connect)
        tvCurrentWifi = findViewById(R.id.tv_current_wifi)
        savedAdapter = WifiListAdapter(this, savedList).apply {
            showDelete = true
            itemClickListener = object : WifiListAdapter.ItemClickListener {
                override fun onClick(position: Int, wifiBean: WifiBean?) {
                    wifiBean ?: return
                    // A saved network is switched to directly, with fromSave true and no password
                    // screen.
                    switchWifi(wifiBean, true)
                }

                override fun onDelete(position: Int, wifiBean: WifiBean?) {
                    wifiBean ?: return
                    showLoading()
                    // Only a failed delete is reported, when the result holds no data; the loading
                    // view closes on any result.
                    viewModel.deleteSavedWifi(wifiBean)
                }
            }
        }
        scanAdapter = WifiListAdapter(this, scanList).apply {
            itemClickListener = object : WifiListAdapter.ItemClickListener {
                override fun onClick(position: Int, wifiBean: WifiBean?) {
                    wifiBean ?: return
                    // Passes the ssid on, so only the password needs entering; tv_other_wifi
                    // starts the same screen without it.
                    startActivityForResult(
                        Intent(this@WifiSelectActivity, WifiConnectActivity::class.java).putExtra("ssid", wifiBean.ssid),
                        REQUEST_CONNECT
                    )
                }

                override fun onDelete(position: Int, wifiBean: WifiBean?) {
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_saved_wifi).apply {
            layoutManager = LinearLayoutManager(this@WifiSelectActivity)
            adapter = savedAdapter
        }
        findViewById<RecyclerView>(R.id.rv_scan_wifi).apply {
            layoutManager = LinearLayoutManager(this@WifiSelectActivity)
            adapter = scanAdapter
        }
        findViewById<TextView>(R.id.tv_other_wifi).setOnClickListener {
            startActivityForResult(Intent(this, WifiConnectActivity::class.java), REQUEST_CONNECT)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.currentWifiData.observe(this) {
            tvCurrentWifi.text = it?.data?.ssid ?: ""
        }
        // Both list observers close the loading view opened before getData, so the first list to
        // arrive ends it.
        viewModel.deviceSavedWifiListData.observe(this) {
            dismissLoading()
            savedList.clear()
            it?.data?.let { list -> savedList.addAll(list) }
            savedAdapter.notifyDataSetChanged()
        }
        viewModel.deviceScanWifiListData.observe(this) {
            dismissLoading()
            scanList.clear()
            it?.data?.let { list -> scanList.addAll(list) }
            scanAdapter.notifyDataSetChanged()
        }
        viewModel.deleteSavedWifiListData.observe(this) {
            dismissLoading()
            if (it?.data == null) showToast(R.string.toast_setting_fail)
        }
        viewModel.switchDeviceWifiData.observe(this) {
            // A successful switch request only starts the second step; the loading view stays open
            // until the connect state arrives.
            if (it?.data == true) {
                viewModel.getWifiConnectState()
            } else {
                dismissLoading()
                showToast(R.string.toast_setting_fail)
                viewModel.backWifi()
            }
        }
        viewModel.wifiConnectStateData.observe(this) {
            dismissLoading()
            // 1 means the device is connected to the new network. Any other value, or no data,
            // counts as failure and calls backWifi.
            if (it?.data == 1) {
                showToast(R.string.toast_set_success)
            } else {
                showToast(R.string.toast_setting_fail)
                viewModel.backWifi()
            }
        }
        showLoading()
        viewModel.getData()
    }

    private fun switchWifi(wifiBean: WifiBean, fromSave: Boolean) {
        showLoading()
        viewModel.switchDeviceWifi(wifiBean, fromSave)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONNECT && resultCode == Activity.RESULT_OK) {
            // A result without an ssid is ignored; the password may be null.
            val ssid = data?.extras?.getString("ssid") ?: return
            val wifiBean = WifiBean(ssid)
            wifiBean.pwd = data.extras?.getString("pwd")
            switchWifi(wifiBean, false)
        }
    }

    override fun onDestroy() {
        viewModel.finish()
        super.onDestroy()
    }

    companion object {
        /**
         * Only tells the WifiConnectActivity result apart in onActivityResult.
         */
        private const val REQUEST_CONNECT = 100
    }
}
