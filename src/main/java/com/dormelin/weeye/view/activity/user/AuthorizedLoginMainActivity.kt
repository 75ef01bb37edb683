/*
 * Confirms or rejects a login request read from a scanned QR code. The scanned text arrives in a
 * Bundle, is kept in result and shown, decoded if it is Base64. initView then decodes it as JSON,
 * and only when its sourceApp matches CommonFunction.SOURCEAPP does it show the authorize and
 * cancel buttons and observe UserViewModel's authorized-login result; otherwise just the scan text
 * stays visible. A success code ends the activity with RESULT_OK and a needFinish flag for the
 * caller.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.BaseUtils
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAuthorizedLoginMainBinding

class AuthorizedLoginMainActivity: BaseActivity() {

    private lateinit var binding: ActivityAuthorizedLoginMainBinding
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Holds the raw scanned text, which is what authorizedLogin sends, not the decoded form.
     */
    private var result: String = ""
    private var phoneType: String = ""
    /**
     * expireAt and phoneType are filled by shouldAuthorized from the decoded JSON, and only when
     * those keys are present.
     */
    private var expireAt: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizedLoginMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state is preferred when it holds the scan result, otherwise the launch extras are used. This must
        // run before initView, which reads result.
        initData(savedInstanceState?.takeIf { it.containsKey("ScanResult") } ?: intent.extras)
        initView()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing bundle or a missing ScanResult key leaves result and the text view unchanged.
        bundle?.let { bundle.getString("ScanResult")?.let {
            result = it
            // checkBase64 only decides what is displayed; result always keeps the raw string.
            if (CommonUtils.checkBase64(it)) {
                binding.tvScanResult.text = BaseUtils.getDecodeString(it)
            } else {
                binding.tvScanResult.text = it
            }
        } }

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.scan_qrcode_login_ok)
        if (shouldAuthorized(result)) {
            binding.tvScanResult.visibility = View.GONE
            binding.layoutAuthorized.visibility = View.VISIBLE
            binding.tvAuthorizedLogin.setOnClickListener {
                userViewModel.authorizedLogin(result)
            }
            binding.tvCancelAuthorized.setOnClickListener {
                finish()
            }
            // The observer is registered only in the authorized branch and is tied to this
            // activity's lifecycle. Code 1001 means success, 1207 means the request expired, and
            // any other value, null included, shows a failure toast.
            userViewModel.getAuthorizedLoginData().observe(this, Observer { integer ->
                if (integer != null && integer == 1001) {
                    showToast(getString(R.string.toast_operation_success))
                    val intent = Intent()
                    val bundle = Bundle()
                    // The result Intent carries needFinish set to true along with RESULT_OK.
                    bundle.putBoolean("needFinish", true)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (integer != null && integer == 1207) {
                    showExpired()
                } else {
                    showToast(R.string.toast_fail)
                }
            })
        } else {
            binding.tvScanResult.visibility = View.VISIBLE
            binding.layoutAuthorized.visibility = View.GONE
            // The title set above is cleared when the scan does not pass shouldAuthorized.
            title?.text = ""
        }
    }

    private fun showExpired(){
        binding.tvDes.text = getString(R.string.scan_qrcode_login_expired)
        binding.tvDes.setTextColor(ContextCompat.getColor(this, R.color.red))
        binding.tvAuthorizedLogin.text = getString(R.string.alert_search_bluetooth_rescan)
        // After expiry the main button is relabelled and now only closes the screen, and cancel is
        // hidden, which leaves a single way out.
        binding.tvAuthorizedLogin.setOnClickListener {
            finish()
        }
        binding.tvCancelAuthorized.visibility = View.GONE
    }

    private fun shouldAuthorized(str: String): Boolean {
        // Any decoding or JSON parse failure is caught and yields false, so a malformed scan falls
        // back to plain display.
        try {
            val str1 = BaseUtils.getDecodeString(str)
            Logger.i(TAG, "--->shouldAuthorized--str: ", str1)
            val json = BaseJSONObject(str1)
            if (json.has("sourceApp")) {
                if (json.has("expireAt")) {
                    expireAt = json.optLong("expireAt")
                }
                if (json.has("phoneType")) {
                    phoneType = json.optString("phoneType")
                }
                val sourceApp = json.optString("sourceApp")
                // sourceApp is compared as text, so SOURCEAPP is converted with toString first.
                // Example: JSON whose sourceApp equals that string returns true, while JSON with
                // no sourceApp returns false without the other fields being read.
                if (CommonFunction.SOURCEAPP.toString() == sourceApp) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
