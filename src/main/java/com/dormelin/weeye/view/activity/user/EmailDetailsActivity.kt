/*
 * Shows the address passed in the "email" extra under the user-email title. Its change link opens
 * `ChangeEmailActivity` and forwards the same value under the same key.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CustomUiManager
import com.dormelin.weeye.R

class EmailDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_details)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        initView()

    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.user_email)
        val activity = this
        val data = this.intent.extras
        // When the activity was started without extras, `email` is null and `tv_email` shows empty
        // text.
        val email = data?.getString("email")
        findViewById<TextView>(R.id.tv_email).text = email
        findViewById<TextView>(R.id.tvChangeEmail).setOnClickListener {
            val intent = Intent(activity, ChangeEmailActivity::class.java)
            val extras = Bundle()
            // The same "email" key this screen reads is reused, and a null `email` is forwarded as
            // is.
            extras.putString("email", email)
            intent.putExtras(extras)
            activity.startActivity(intent)
        }
    }
}
