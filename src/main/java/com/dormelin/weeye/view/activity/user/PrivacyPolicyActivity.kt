/*
 * Builds the privacy management screen, a list of rows that each open another page when tapped.
 * The privacy-policy row picks its target at tap time. When CommonFunction.SOURCEAPP is 39 and
 * CustomUiManager.isLaxihub() is false, it opens a page that needs no network call. Otherwise it
 * fetches AppConfigData for the user's country and opens the privacyPolicy address it returns. The
 * other rows start SystemPermissionActivity, WithdrawalAgreeActivity and
 * DeviceExportSelectActivity.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.IBaseModelCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.bean.AppConfigData
import com.dormelin.weeye.utils.AppConfigInfoManager
import com.dormelin.weeye.view.CommonWebViewActivity

class PrivacyPolicyActivity : BaseActivity() {

    /**
     * Recomputed on every tap of the privacy-policy row and read only within that same tap, so a
     * value from an earlier tap never carries over.
     */
    var isLocalSource = false
    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var llDeviceInfoExport: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.privacy_policy_management))
        findViewById<View>(R.id.layout_privacy_policy).setOnClickListener {
            // Each row ignores a tap whenever NoDoubleClickUtil.isDoubleClick() reports true, so a
            // quick second tap does not stack a second page.
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            // Example: SOURCEAPP 39 with isLaxihub() false gives true; any other SOURCEAPP gives
            // false, and 110 is forced to false again just below.
            isLocalSource = CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()
            if (CommonFunction.SOURCEAPP == 110) {
                isLocalSource = false
            }
            if (isLocalSource) {
                if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    // Opens the bundled protocol_EN.html page under the user-agreement title,
                    // passing 0 as the last argument where every remote-page call passes 1.
                    CommonWebViewActivity.createWebView(
                        this@PrivacyPolicyActivity,
                        "protocol_EN.html",
                        getString(com.fenrofen.base.R.string.com_user_agreement),
                        0
                    )
                } else if (CommonFunction.SOURCEAPP == 8) {
                    CommonWebViewActivity.createWebView(
                        this@PrivacyPolicyActivity,
                        "https://apis-cn.vendor.example/brand-y/privacy_brand_y.html",
                        getString(R.string.com_privacy_policy),
                        1
                    )
                } else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                    CommonWebViewActivity.createWebView(
                        this@PrivacyPolicyActivity,
                        "https://pre-apis.vendor.example/brand-a/privacy_brand_a.html",
                        getString(R.string.com_privacy_policy),
                        1
                    )
                } else {
                    CommonWebViewActivity.createWebView(
                        this@PrivacyPolicyActivity,
                        "https://storage.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html",
                        getString(R.string.com_privacy_policy),
                        1
                    )
                }
            } else {
                // Country code and phone code from the logged-in user choose which AppConfigData
                // the server returns.
                val countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode()
                val countryShortCode = FenrofenUser.getInstance().getUserInfo().getPhoneCode()
                // The loading indicator shown here is dismissed in both onSuccess and onFailed, so
                // neither outcome leaves it on screen.
                showLoading()
                AppConfigInfoManager.get(false,
                    this@PrivacyPolicyActivity,
                    countryCode, countryShortCode,
                    object : IBaseModelCallback<AppConfigData> {
                        override fun onSuccess(t: AppConfigData?) {
                            dismissLoading()
                            CommonWebViewActivity.createWebView(
                                this@PrivacyPolicyActivity,
                                t!!.privacyPolicy,
                                getString(R.string.com_privacy_policy),
                                1
                            )
                        }

                        override fun onFailed(code: Int, errorMsg: String?) {
                            dismissLoading()
                            // On failure no page opens; the server's message is shown and the user
                            // may tap again.
                            showToast(errorMsg)
                        }
                    })
            }
        }
        findViewById<View>(R.id.layout_system_permission).setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            val intent = Intent()
            intent.setClass(this@PrivacyPolicyActivity, SystemPermissionActivity::class.java)
            startActivity(intent)
        }
        findViewById<View>(R.id.layout_withdraw_agree).setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            val intent = Intent()
            intent.setClass(this@PrivacyPolicyActivity, WithdrawalAgreeActivity::class.java)
            startActivity(intent)
        }
        llDeviceInfoExport = findViewById(R.id.llDeviceInfoExport)
        // Forced visible here whatever the layout sets, so the export row is shown on every build.
        llDeviceInfoExport.visibility = View.VISIBLE
        llDeviceInfoExport.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            val intent = Intent()
            intent.setClass(this@PrivacyPolicyActivity, DeviceExportSelectActivity::class.java)
            startActivity(intent)
        }
    }
}
