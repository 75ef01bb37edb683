/*
 * Lets the user set a device password: the entry is checked locally, handed to
 * SetViewModel.setSafePwd, and the screen closes once the observed result reports success.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityDevicePwdBinding
import java.util.regex.Pattern

class DevicePwdActivity : BaseActivity() {
    private lateinit var binding: ActivityDevicePwdBinding
    private val setViewModel: SetViewModel by lazy {
        ViewModelProvider(this).get(SetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()

        title?.text = getString(R.string.com_device_pwd)

        binding.tvNext.setOnClickListener {
            val pwd = binding.etPassword.text.toString().trim()
            val confirmPwd = binding.etPasswordAgain.text.toString().trim()
            // matches() requires the whole trimmed entry to be 8 to 16 ASCII letters or digits, so
            // an empty password already fails here and the later empty check only catches an empty
            // confirmation.
            if (!Pattern.compile("[A-Za-z0-9]{8,16}+$").matcher(pwd).matches()) {
                showToast(R.string.toast_psw_not_correct)
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(confirmPwd)) {
                if (pwd != confirmPwd) {
                    showToast(R.string.tip_two_pwd_not_same)
                    return@setOnClickListener
                }
                // The loading indicator stays until setSafePwdData emits, whatever the outcome.
                showLoading()
                setViewModel.setSafePwd(pwd)
            } else {
                showToast(R.string.toast_null_password)
            }
        }

        setViewModel.setSafePwdData.observe(this) {
            dismissLoading()
            // The emitted value is asserted non-null; on failure the screen stays open so the
            // entry can be tried again.
            if (it!!.isSuccess) {
                showToast(R.string.toast_set_success)
                finish()
            } else {
                showToast(R.string.toast_fail)
            }
        }
    }
}
