/*
 * Settings screen that switches app log collection on or off and lets the user upload the
 * collected logs. The on/off state is stored in MMKV under "OPEN_LOG_COLLECT", loaded by initData
 * before initView builds the switch, and mirrored in openLogCollect. Each toggle stores the new
 * state, shows the upload entry only while collection is on, and reconfigures the native logger
 * and play-status reporting through initFenrofenLog.
 */
package com.dormelin.weeye.view.activity.user

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fenrofen.MrNativeApp
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.UserInfo
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.ppsplayer.fenrofenLog
import com.dormelin.weeye.R

class LogCollectActivity: BaseActivity(){
    lateinit var switchLogCollect : SwitchButton;
    lateinit var tvUploadLog : TextView;
    /**
     * Starts false and is replaced by the stored flag in initData, which onCreate calls before
     * initView, so the switch and upload entry open in the saved state.
     */
    var openLogCollect :Boolean = false;

    override fun initData() {
        super.initData()
        openLogCollect = MMKVUtil.getDataBool("OPEN_LOG_COLLECT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_collect)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.user_setting_app_log))
        switchLogCollect=findViewById(R.id.switch_log_collect)
        tvUploadLog=findViewById(R.id.tv_upload_log)
        setSwitch(switchLogCollect,openLogCollect)
        tvUploadLog.visibility = if (openLogCollect)  View.VISIBLE else View.GONE
        // Stores the new state first, then updates the flag that initFenrofenLog reads, so the
        // logger is always configured from the value just chosen.
        switchLogCollect.setOnCheckedChangeWidgetListener { buttonView, isChecked ->
            MMKVUtil.setData("OPEN_LOG_COLLECT", isChecked)
            openLogCollect = isChecked
            tvUploadLog.visibility = if (openLogCollect)  View.VISIBLE else View.GONE
            initFenrofenLog()
        }
        // The dialog lists the version strings and the account. Only the confirm button starts
        // FileUtil's encrypted zip upload; cancel just closes the dialog.
        tvUploadLog.setOnClickListener {
            val appVersionName: String = SdkUtils.getAppVersionName(this)
            val sdkVersionName: String = SdkUtils.getAppVersionName(this)
            val userInfo: UserInfo? = FenrofenUser.getInstance().userInfo
            val userPhone: String? = userInfo?.userAccount
            CommonUtils.showDlg(this, getString(R.string.user_setting_app_log_upload), getString(R.string.user_setting_log_upload_tips) +
                    "\nApp Version: " + appVersionName + "\nSDK Version: " + sdkVersionName
                    + "\nUser Account: " + userPhone,
                getString(R.string.com_ok), { dialog, position ->
                    dialog.dismiss()
                    FileUtil.getInstance().uploadZipEncryptedLog(this)
                }, getString(R.string.com_cancel), { dialog, position ->
                    dialog.dismiss()
                }, false)
        }
    }

    /**
     * Runs only from the switch listener, after openLogCollect has been updated. Both branches
     * create the library log. Turning collection on sets level 0 and enables log encryption and
     * play-status reporting; turning it off sets level 3 and disables both.
     */
    private fun initFenrofenLog() {
        var nEnable = false
        if (openLogCollect) {
            fenrofenLog.createlibrarylog()
            fenrofenLog.getInstance().setlevel(0)
            nEnable = true
        } else {
            fenrofenLog.createlibrarylog()
            fenrofenLog.getInstance().setlevel(3)
            nEnable = false
        }
        fenrofenLog.getInstance().setLogEncrypt(openLogCollect)
        Logger.i("openLogCollect","openLogCollect="+ openLogCollect)
        // The device model, build fingerprint and play-state log directory are passed to the
        // native side before reporting is switched on or off.
        val dir = FileUtil.getInstance().playStateLogDirPath
        MrNativeApp.setClientInfo(Build.MODEL, Build.FINGERPRINT, dir)
        MrNativeApp.enablePlayStatusReport(nEnable)
        MrNativeApp.setCryptKeyOfPlayStatusReport("dddd")
    }
}
