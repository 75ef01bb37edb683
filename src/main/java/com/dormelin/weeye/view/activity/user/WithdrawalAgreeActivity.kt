/*
 * Withdrawing privacy consent here means logging the user out. Tapping the logout row shows a
 * loading indicator and calls the SDK logout. On success, the stored user info is removed and the
 * consent flag is saved as false. The splash screen is then started, an exit broadcast is sent and
 * this screen finishes. On error, only the loading indicator is dismissed. Requests tagged with
 * this activity are cancelled when it is destroyed.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.ILogoutCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.SplashActivity
import com.dormelin.weeye.util.PreferenceUtils

class WithdrawalAgreeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal_agree)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_privacy_withdraw_consent))
        // Inside the callback object below, `this` would mean the anonymous object, so the
        // activity is kept in a local variable.
        val activity = this
        findViewById<View>(R.id.logout_layout).setOnClickListener {
            // Ignores a tap that comes too soon after the previous one, so logout is not requested
            // twice.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Skips the request while the screen is closing, since the callbacks would then
                // act on a dying activity.
                if (!activity.isFinishing) {
                    activity.showLoading()
                    FenrofenUser.getInstance()
                            .logout(object : ILogoutCallback {
                                override fun onSuccess(resultCode: Int) {
                                    FenrofenUser.getInstance().removeUserInfo()
                                    // The consent flag is written only after the server logout
                                    // succeeds, so a failed logout leaves consent as it was.
                                    PreferenceUtils.getInstance().init(activity).setConsentPolicy(false)
                                    activity.logoutSuccess()
                                }

                                override fun onError(code: Int, error: String?) {
                                    activity.dismissLoading()
                                }
                            })
                }
            }
        }
    }

    internal fun logoutSuccess() {
        dismissLoading()
        var intent = Intent()
        intent.setClass(this, SplashActivity::class.java)
        startActivity(intent)
        // A fresh Intent is used because the previous one was already passed to startActivity.
        intent = Intent()
        intent.putExtra("msgId", 0)
        intent.action = "com.fenrofen.test.exit_app"
        sendBroadcast(intent)
        this.finish()
    }

    override fun onDestroy() {
        // Cancels pending SDK requests tagged with this activity before the base teardown runs.
        FenrofenSdk.getInstance().cancelRequestByTag(this)
        super.onDestroy()
    }
}
