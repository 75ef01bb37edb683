/*
 * Collects a WiFi SSID and password and hands both back to the caller as an activity result,
 * prefilling the SSID from the launching intent's "ssid" extra. onCreate must assign the view
 * binding before initView runs, because every listener reads its views through it. The connect
 * button finishes the screen only when both fields are non-empty. The eye icon toggles password
 * visibility and keeps its current state in the icon's tag.
 */
package com.dormelin.weeye.view.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import androidx.lifecycle.ViewModelProvider
import com.elvifen.module_add_device.view.RouterSettingQuestionActivity
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityWifiConnectBinding

class WifiConnectActivity : BaseActivity() {
    private val viewModel: WifiSwitchViewModel by lazy {
        ViewModelProvider(this).get(WifiSwitchViewModel::class.java)
    }

    private lateinit var binding: ActivityWifiConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        setToolBarColorWhite()
        title?.text = "WiFi " + getString(R.string.com_connect)
        intent.getStringExtra("ssid")?.let { binding.wifiNameEt.setText(it) }
        binding.tvRouter.setOnClickListener {
            startActivity(Intent(this, RouterSettingQuestionActivity::class.java))
        }
        binding.btnConnect.setOnClickListener {
            val wifiSSIDStr = binding.wifiNameEt.text.toString()
            val pwdStr = binding.pwdEt.text.toString()
            // Values are not trimmed, so a field holding only spaces passes these checks.
            if (wifiSSIDStr.isEmpty()) {
                showToast(R.string.toast_ssid_null)
                return@setOnClickListener
            }
            if (pwdStr.isEmpty()) {
                showToast(R.string.toast_null_password)
                return@setOnClickListener
            }
            // The caller reads the result extras under "ssid" and "pwd", and both are non-empty at
            // this point.
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("ssid", wifiSSIDStr)
            bundle.putString("pwd", pwdStr)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // This call must run before the toggle can be tapped, because it seeds the tag read below,
        // which would otherwise be null and fail the Boolean cast; the password therefore starts
        // in plain text.
        showPwd(true)
        binding.tvPwdChk.setOnClickListener {
            // The tag holds the current state, so true (shown) leads to showPwd(false), which
            // hides the password.
            val chk = binding.tvPwdChk.tag as Boolean
            showPwd(!chk)
        }
    }

    /**
     * 显示wifi密码信息
     * @param bShow
     */
    private fun showPwd(bShow: Boolean) {
        // Store the new state on the icon so the click handler can flip it next time.
        binding.tvPwdChk.tag = bShow
        if (!bShow) {
            binding.tvPwdChk.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_pwd_sercert) //密文
            binding.pwdEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD //设置edittext里显示的为密文点
            val text = binding.pwdEt.text //将光标移至文字末尾
            // Changing the input type can move the caret, so put it back after the last character;
            // for an empty field that is position 0.
            if (text != null) Selection.setSelection(text as Spannable?, text.length)
        } else {
            binding.pwdEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD //设置edittext里显示的为明文
            val text = binding.pwdEt.text
            if (text != null) Selection.setSelection(text as Spannable?, text.length)
            binding.tvPwdChk.setImageResource(com.elvifen.module_add_device.R.drawable.ic_add_device_set_wifi_pwd_see)
        }
    }
}
