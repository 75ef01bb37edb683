/*
 * Verifies the account holder before a device transfer, either by password or by a verification
 * code, and then opens the transfer screen. The `type` field holds the current mode and is shared
 * state: `onNext`, the toggle and both LiveData observers read it when they run. `onNext` calls
 * `getVerificationCodeTransfer`, and its answer arrives through `countdownTime`. A completed code
 * goes to `verificationTransfer`, and that answer arrives through `bindEmailResult`.
 * `updateTypeView` resets the layout whenever the mode changes.
 */
package com.dormelin.weeye.view.activity.device.transfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.sdk.bean.CameraInfo
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityAccountVerificationBinding
import com.dormelin.weeye.view.activity.user.EmailCodeHelpActivity
import com.dormelin.weeye.view.activity.user.UserViewModel

class AccountVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountVerificationBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Observers read this value when their callback fires, not when the request was sent, so
     * switching modes changes how a pending result is handled.
     */
    private var type = 0 //0:密码验证 1:验证码验证
    private var account = ""
    /**
     * Passed on unchanged to TransferAccountActivity after a successful verification; stays null
     * when the extra is missing.
     */
    private var cameraInfo: CameraInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        // Only the isFenrofen build shows the mode toggle and starts in password mode; other builds
        // use code verification only.
        if (CustomUiManager.isFenrofen()) {
            type = 0
            rightText?.visibility = View.VISIBLE
        } else {
            type = 1
        }
        // The label names the mode the user can switch to. While in password mode it shows the
        // code-verification text, and the reverse.
        rightText?.let {
            it.text = getString(R.string.device_transfer_verification_code)
            it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.color_main, null))
            // Each tap flips the mode and rebuilds the layout, which also cancels any countdown
            // and clears both inputs.
            it.setOnClickListener {
                if (type == 0) {
                    type = 1
                    rightText?.text = getString(R.string.device_transfer_password_verification)
                } else {
                    type = 0
                    rightText?.text = getString(R.string.device_transfer_verification_code)
                }
                updateTypeView()
            }
        }
        // If the extra is missing, account stays empty, and the password watcher then keeps the
        // next button disabled.
        intent.extras?.getString("account", "")?.let {
            account = it
        }
        cameraInfo = intent.extras?.get("cameraInfo") as CameraInfo?
        binding.tvAccount.text = account
        binding.tvPasswordTip.text = getString(R.string.device_transfer_currently_bound) + account

        // Only the value 1001 counts as success and opens the transfer screen with cameraInfo. Any
        // other value shows the inline error and a toast built from getRequestDesc.
        userViewModel.bindEmailResult.observe(this) {
            dismissLoading()
            if (it != null && it == 1001) {
                CommonUtils.showToast(R.string.toast_verification_success)
                val intent = Intent()
                val bundle = Bundle()
                intent.setClass(this, TransferAccountActivity::class.java)
                bundle.putSerializable("cameraInfo", cameraInfo)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                binding.tvError.visibility = View.VISIBLE
                CommonUtils.showToast(CommonUtils.getRequestDesc(this, it!!))
            }
        }
        // The meaning of the value depends on the mode. In password mode it is a request result
        // shown as a toast. In code mode, -2 is failure and -1 means the countdown ended, which
        // re-enables the button. Any other number is the seconds left; for example, 45 disables
        // the button and appends " (45s)" to its label.
        userViewModel.countdownTime.observe(this) {
            dismissLoading()
            when (type) {
                0 -> {
                    showToast(CommonUtils.getRequestDesc(this, it!!))
                }
                1 -> {
                    if (it != null && it == -2) {
                        showToast(getString(R.string.toast_fail))
                    } else if (it != null && it == -1) {
                        binding.tvGetCode.isEnabled = true
                        binding.tvGetCode.text = getString(R.string.user_get_code)
                    } else {
                        binding.tvGetCode.isEnabled = false
                        binding.tvGetCode.text = getString(R.string.user_get_code) + " (" + it + "s)"
                    }
                }
                else -> {}
            }
        }
        // The same button submits the password in password mode and requests a code in code mode.
        binding.tvGetCode.setOnClickListener {
            onNext()
        }
        // Fires once the code field reports a full entry and sends the code straight to the view
        // model.
        binding.etCode.setInputCompleteListener { _, verifyCode ->
            showLoading()
            userViewModel.verificationTransfer(verifyCode!!)
        }
        findViewById<TextView>(R.id.tvCodeHelp).setOnClickListener {
            val intent = Intent(this@AccountVerificationActivity, EmailCodeHelpActivity::class.java)
            val bundle = Bundle()
            // The help screen receives type 1 for an account that LoginFormatUtils treats as an
            // email address, and 0 otherwise.
            bundle.putInt("type", if (LoginFormatUtils.isEmail(account)) 1 else 0)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.etPassword.apply {
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The button is enabled only when the account is non-empty and the password is
                    // 6 to 16 characters long. For example, 5 characters leave it disabled, 6
                    // enable it, and 17 disable it again.
                    binding.tvGetCode.isEnabled = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(binding.etPassword.text)
                            && binding.etPassword.length() >= 6 && binding.etPassword.length() <= 16
                }
            })
            // The keyboard action submits only while the button is enabled. Returning false leaves
            // the event to the default handling.
            setOnEditorActionListener { v, actionId, event ->
                if (binding.tvGetCode.isEnabled) onNext()
                false
            }
        }
        // Applies the layout for the starting mode chosen above.
        updateTypeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown timer belongs to the view model, so it is stopped here when the screen is
        // destroyed.
        userViewModel.timeCount?.cancel()
    }

    /**
     * 刷新验证码/密码验证布局显示
     */
    private fun updateTypeView() {
        // Stops a running countdown so that its ticks cannot relabel the button after the mode has
        // changed.
        userViewModel.timeCount?.cancel()
        when (type) {
            0 -> {
                binding.tvBigTitle.text = getString(R.string.device_transfer_please_enter)
                binding.tvPasswordTip.visibility = View.VISIBLE
                binding.tvTimeLeft.visibility = View.GONE
                binding.etCode.visibility = View.GONE
                binding.etCode.cleanText()
                binding.etPassword.visibility = View.VISIBLE
                binding.etPassword.text = null
                binding.etPassword.requestFocus()
                binding.tvError.visibility = View.GONE
                binding.tvSendCode.visibility = View.GONE
                binding.tvAccount.visibility = View.GONE
                binding.tvGetCode.text = getString(R.string.com_next)
                // In password mode the button starts disabled until the watcher sees a valid
                // password. In code mode it starts enabled.
                binding.tvGetCode.isEnabled = false
                binding.tvCodeHelp.visibility = View.GONE
            }
            1 -> {
                binding.tvBigTitle.text = getString(R.string.user_input_code)
                binding.tvPasswordTip.visibility = View.GONE
                binding.tvTimeLeft.visibility = View.GONE
                binding.etCode.visibility = View.VISIBLE
                binding.etCode.cleanText()
                binding.etCode.requestFocus()
                binding.etPassword.visibility = View.GONE
                binding.etPassword.text = null
                binding.tvError.visibility = View.GONE
                binding.tvSendCode.visibility = View.VISIBLE
                binding.tvAccount.visibility = View.VISIBLE
                binding.tvGetCode.text = getString(R.string.user_info_make_sure_get_code)
                binding.tvGetCode.isEnabled = true
                binding.tvCodeHelp.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading() {
        showLoading(false)
    }

    /**
     * 点击获取验证码、提交密码
     */
    private fun onNext() {
        showLoading()
        // Both modes use the same call. Password mode sends the trimmed password, and code mode
        // passes null in its place.
        if (type == 0) {
            userViewModel.getVerificationCodeTransfer(account, binding.etPassword.text.toString().trim())
        } else {
            userViewModel.getVerificationCodeTransfer(account, null)
        }
    }
}
