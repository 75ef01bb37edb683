/*
 * Verifies the address from the "email" extra with a code sent to it. A code is requested on open
 * and on each `tvGetCode` tap, and filling the `VerifyEditText` submits the entered code. Results
 * return through three `LiveData` observed in `initView`: `countdownTime` drives the resend
 * button, `imgResult` feeds an image-code dialog, and `bindEmailResult` ends the flow. Each
 * observer dismisses the loading shown before its request. `initView` must run before `initData`,
 * since it sets `email` and registers the observers, and the view model's `timeCount` is cancelled
 * on destroy.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.view.VerifyEditText
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.dormelin.weeye.R

class EmailVerificationActivity: BaseActivity(){
    private lateinit var userViewModel: UserViewModel
    private var email:String = ""
    private var imgCheckDialog: ImgCodeDialog? = null
    private lateinit var etCode: VerifyEditText
    private lateinit var tvAccount: TextView
    private lateinit var tvGetCode: TextView
    private lateinit var tvError:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        // The view model must exist before `initView` registers observers on it.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        // The `getString` default covers a missing key and `?: ""` covers missing extras, so
        // `email` is never null.
        email = intent.extras?.getString("email","")?:""
        etCode = findViewById(R.id.verify_edit_text)
        tvGetCode = findViewById(R.id.tvGetCode)
        tvError = findViewById(R.id.tv_error)
        tvAccount = findViewById(R.id.tv_account)
        tvAccount.text = email
        // Only 1001 counts as success: it opens `MyInformationActivity` and finishes this screen.
        // Any other code shows `tv_error` and a toast with the text from
        // `CommonUtils.getRequestDesc`.
        userViewModel.bindEmailResult.observe(this) {
            dismissLoading()
            when (it) {
                1001 -> {
                    CommonUtils.showToast(R.string.toast_verification_success)
                    val intent = Intent()
                    intent.setClass(this, MyInformationActivity::class.java)
                    startActivity(intent)
                    finish()

                }
                else -> {
                    tvError.visibility = View.VISIBLE
                    CommonUtils.showToast(
                        CommonUtils.getRequestDesc(
                            this@EmailVerificationActivity,
                            it!!
                        )
                    )
                }
            }
        }

        userViewModel.imgResult.observe(this){
            dismissLoading()
            // Each image result reuses the single dialog through `showImg2`.
            showImg2(it!!)
        }



        userViewModel.countdownTime.observe(this) {
            dismissLoading()
            // Negative values are signals and positive values are seconds left, e.g. 59 disables
            // the button and shows the get-code label followed by " (59s)".
            when (it) {
                -1 -> { //计时完成

                    tvGetCode.isEnabled = true
                    tvGetCode.text = getString(R.string.user_get_code)
                }
                -2 -> showToast(getString(R.string.toast_fail))
                -4 -> {
                    showToast(getString(R.string.toast_code_error))
                    tvGetCode.isEnabled = true
                }
                -3 -> {
                    // Loading is shown again because the image arrives through `imgResult`, whose
                    // observer dismisses it.
                    showLoading()
                    userViewModel.getImgVerification(email)
                    tvGetCode.isEnabled = true
                }
                else -> {
                    tvGetCode.isEnabled = false
                    tvGetCode.text = getString(R.string.user_get_code) + " (" + it + "s)"

                    // Any open image-code dialog is closed once a countdown tick arrives.
                    if (imgCheckDialog != null && imgCheckDialog!!.isShowing) {
                        imgCheckDialog!!.dismiss()
                    }
                }
            }
        }
        tvGetCode.setOnClickListener {
            if (checkEmail(email)) {
                showLoading()
                // The dialog text is sent only while the dialog is showing and non-empty;
                // otherwise an empty image code is sent.
                val imgCode = if (imgCheckDialog != null && imgCheckDialog!!.isShowing && !TextUtils.isEmpty(imgCheckDialog!!.etContent)) imgCheckDialog!!.etContent else ""
                userViewModel.getVerificationCode(email, imgCode)

            }
        }
        etCode.setInputCompleteListener { _, content ->

            showLoading()
            // Loading stays until the `bindEmailResult` observer dismisses it.
            userViewModel.verificationEmail(content!!)
        }
        findViewById<TextView>(R.id.tvCodeHelp).setOnClickListener {
            val intent = Intent(this,EmailCodeHelpActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // During `onCreate` the dialog has not been created yet, so this first request sends an
        // empty image code.
        if (checkEmail(email)) {
            showLoading()
            val imgCode =
                if (imgCheckDialog != null && imgCheckDialog!!.isShowing && !TextUtils.isEmpty(
                        imgCheckDialog!!.etContent
                    )
                ) imgCheckDialog!!.etContent else ""
            userViewModel.getVerificationCode(email, imgCode)
        }
    }

    /**
     * Shows a toast and returns false when `LoginFormatUtils.isEmail` rejects the address.
     */
    private fun checkEmail(email: String): Boolean {
        if (!LoginFormatUtils.isEmail(email)) {
            CommonUtils.showToast(R.string.toast_email_not_correct)
            return false
        }
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown when this screen is destroyed.
        userViewModel.timeCount?.cancel()
    }
    private fun showImg2(img: String) {
        // Created once. The first lambda fetches a new image, and the second requests the email
        // code with the text typed in the dialog.
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(
                this,
                { //刷新验证码图片
                    userViewModel.getImgVerification(email)
                }, { //发送邮箱验证码
                    val imgCode = if (imgCheckDialog != null && imgCheckDialog!!.isShowing && !TextUtils.isEmpty(imgCheckDialog!!.etContent)) imgCheckDialog!!.getEtContent() else ""
                    userViewModel.getVerificationCode(email, imgCode)
                }
            ) {}
        }
        // The image is replaced on every result, but `show` is called only when the dialog is not
        // already visible.
        imgCheckDialog!!.setImg(img)
        if (!imgCheckDialog!!.isShowing) {
            imgCheckDialog!!.show()
        }
    }
    override fun showLoading() {
        // Routes the no-argument `showLoading` to the `BaseActivity` overload with false.
        showLoading(false)
    }
}
