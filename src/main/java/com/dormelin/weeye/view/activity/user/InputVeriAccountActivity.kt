/*
 * Asks for an account e-mail and, once LoginFormatUtils accepts its format, opens
 * EmailVerificationActivity with the address under the "email" extra; a rejected entry only shows
 * a toast and stays on this screen.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.dormelin.weeye.R

class InputVeriAccountActivity: BaseActivity() {
    private lateinit var etAccount : EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_verification_account)
        CustomUiManager.initStatusBar(this,toolbarLayout)
        initView()
    }

    override fun initView() {
        super.initView()
        etAccount = findViewById(R.id.et_account)
        // The field is read twice, once to check it and once to send it; both reads happen within
        // the same click handler.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (checkEmail(etAccount.text.toString())) {
                val bundle = Bundle()
                bundle.putString("email", etAccount.text.toString())
                val intent = Intent(this, EmailVerificationActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true for a well-formed address; on failure it also shows the error toast, so callers
     * only branch on the result.
     */
    private fun checkEmail(email: String): Boolean {
        if (!LoginFormatUtils.isEmail(email)) {
            CommonUtils.showToast(R.string.toast_email_not_correct)
            return false
        }
        return true
    }

}
