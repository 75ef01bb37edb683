/*
 * Shows the result page after a cloud service payment. In onCreate it registers itself with
 * CloudUtils under TAG, then initView writes 0 to a per-user MMKV time entry and schedules a
 * single device-refresh event five seconds later. The bind button opens the cloud service list and
 * clears the registered cloud pages. The back key is consumed, so the button is the only exit this
 * page handles.
 */
package com.dormelin.weeye.view.activity.cloud

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.dormelin.weeye.databinding.ActivityCloudPaySuccessNewBinding
import com.dormelin.weeye.view.activity.cloud.svm.ShareViewModelProvider

import java.util.Timer
import java.util.TimerTask

class CloudPaySuccessNewActivity : BaseActivity() {
    private lateinit var binding: ActivityCloudPaySuccessNewBinding

    private val viewModel by lazy { ShareViewModelProvider.get(this, CloudViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudPaySuccessNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        CloudUtils.addCloudPage(TAG, this)
    }

    override fun initView() {
        super.initView()
        isChangeToolbar = false
        setStatusBarColorSingle(com.dormelin.weeye.R.color.bg_color_white)
        setToolBarColorSingle(com.dormelin.weeye.R.color.bg_color_white)
        MMKVUtil.setCurrentTime(CommonUtils.getUserIdTag(Constant.DEVICE_VALUE_STATUS), 0)
        val mTimer = Timer()
        // The task runs once on the Timer's background thread after 5000 ms. It then cancels its
        // own Timer so the thread does not stay alive.
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                Logger.i(TAG, "--->refreshDeviceList--RxBus")
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                mTimer.cancel()
            }
        }, 5000)

        binding.btnBind.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, CloudServiceListActivity::class.java)
            startActivity(intent)
            // The clear runs after the service list is started, so the pages registered with
            // CloudUtils, including this one from onCreate, are released.
            CloudUtils.clearCloudPage()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so pressing back leaves the user on this page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
