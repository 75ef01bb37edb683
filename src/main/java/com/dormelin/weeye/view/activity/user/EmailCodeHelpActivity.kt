package com.dormelin.weeye.view.activity.user

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.R

/**
 * "Didn't get the code?": what to check when the e-mail with the verification code does not come.
 */
class EmailCodeHelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_email_code_help)
        setTitle(getString(R.string.start_email_code_help_title))
    }
}
