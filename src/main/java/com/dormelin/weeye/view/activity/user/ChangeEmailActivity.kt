/*
 * Lets the user confirm an emailed code for the address passed in the launching intent, then opens
 * BindingEmailActivity. The address is read in initView, shown in the description text and passed
 * to every UserViewModel request. Three LiveData streams drive the screen: a code-check result, an
 * image for the image-code dialog, and a status or seconds value for the send button. A -3 status
 * makes the screen fetch an image, which opens the dialog, and the dialog's confirm action repeats
 * the send request with the typed image code. The view model must exist before initView, because
 * the observers are attached there.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.fenrofen.sdk.FenrofenUser
import com.dormelin.weeye.R

class ChangeEmailActivity : BaseActivity() {

    private lateinit var tvError: TextView
    private lateinit var etPassword: EditText
    private lateinit var etCode: EditText
    private lateinit var tvGetCode: TextView
    /**
     * Filled once in initView from the "email" extra and reused by every request and by the help
     * screen.
     */
    private var email: String = ""
    private lateinit var userViewModel: UserViewModel
    /**
     * Built on the first image result and reused afterwards, so the send button, the countdown
     * observer and the dialog callbacks all read or close the same instance.
     */
    private var imgCheckDialog: ImgCodeDialog? = null //图形校验框

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        // Created before initView, whose observers and listeners all use this view model.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        initView()
    }

    override fun initView() {
        super.initView()

        val bundle = intent.extras
        email = bundle?.getString("email").toString()

        val tvDes: TextView = findViewById(R.id.tv_des)
        tvError = findViewById(R.id.tvError)
        etPassword = findViewById(R.id.et_password)
        etCode = findViewById(R.id.etCode)
        tvGetCode = findViewById(R.id.tvGetCode)

        val des = String.format(getString(R.string.third_login_verfy_psw_des), email)
        tvDes.text = des

        // Any result other than 1001 is shown as a toast from CommonUtils.getRequestDesc. Only
        // 1001 hides the error text and opens BindingEmailActivity with from_my_information set to
        // true.
        userViewModel.checkEmailCode.observe(this) {
            if (it != 1001) {
                showToast(CommonUtils.getRequestDesc(this, it))
            } else {
                tvError.visibility = View.GONE
                val bundle = Bundle()
                bundle.putBoolean("from_my_information", true)
                val intent = Intent(this@ChangeEmailActivity, BindingEmailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Hides the loading indicator started in the -3 branch, then shows the dialog or refreshes
        // its image.
        userViewModel.imgResult.observe(this) {
            dismissLoading()
            showImg2(it)
        }

        // One stream carries both status codes and seconds. -4 shows a toast and re-enables the
        // button; -3 requests an image; -2 only shows a toast; -1 restores the send label. Any
        // other value, e.g. 42, shows "42s" in the dark colour and closes an open image dialog.
        userViewModel.countdownTime.observe(this) {
            if (it == -4) {
                showToast(getString(R.string.toast_code_error))
                tvGetCode.isEnabled = true
            } else if (it == -3) {
                //获取图形验证码
                showLoading()
                userViewModel.getImgVerification(email)
                tvGetCode.isEnabled = true
            } else if (it == -2) {
                showToast(getString(R.string.toast_fail))
            } else if (it == -1) {
                tvGetCode.text = getString(R.string.com_customer_send)
                tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.color_main))
            } else {
                tvGetCode.text = it.toString()+"s"
                tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.font_dark))
                if (imgCheckDialog != null) {
                    if (imgCheckDialog!!.isShowing) {
                        imgCheckDialog!!.dismiss()
                    }
                }
            }
        }

        // The image code is sent only while the dialog is showing and has text. Otherwise an empty
        // string is sent, as on the first tap before any dialog exists.
        tvGetCode.setOnClickListener {
            var imgCode = ""
            if (imgCheckDialog != null) {
                if (imgCheckDialog!!.isShowing) {
                    if (!TextUtils.isEmpty(imgCheckDialog!!.etContent)) {
                        imgCode = imgCheckDialog!!.etContent
                    }
                }
            }
            userViewModel.getVerificationCode(email, imgCode)
        }

        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // Input is trimmed, so a code of only spaces is treated as empty and stopped with a
            // toast; otherwise the result arrives through the checkEmailCode observer.
            val code = etCode.editableText.toString().trim()
            if (TextUtils.isEmpty(code)) {
                CommonUtils.showToast(R.string.toast_null_code)
                return@setOnClickListener
            }
            userViewModel.checkThirdLoginEmailCode(email, code)
        }

        findViewById<TextView>(R.id.tvCodeHelp).setOnClickListener {
            val intent = Intent(this, EmailCodeHelpActivity::class.java)
            val extras = Bundle()
            // type is 0 when the address passes the mobile-number check for the stored user's
            // country code, otherwise 1.
            extras.putInt("type", if (LoginFormatUtils.isMobileNOs(email, FenrofenUser.getInstance().userInfo?.countryCode)) 0 else 1)
            intent.putExtras(extras)
            startActivity(intent)
        }

    }

    /**
     * The first call builds the dialog with a refresh action that requests a new image and a
     * confirm action that resends the code request; the third, empty lambda does nothing. Later
     * calls only replace the image and show the dialog if it is hidden.
     */
    private fun showImg2(img: String) {
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(this, {
                //重新获取图片验证码
                userViewModel.getImgVerification(email)
            }, {
                var imgCode1 = ""
                if (imgCheckDialog != null) {
                    if (imgCheckDialog!!.isShowing) {
                        if (!TextUtils.isEmpty(imgCheckDialog!!.etContent)) {
                            imgCode1 = imgCheckDialog!!.etContent
                        }
                    }
                }
                userViewModel.getVerificationCode(email, imgCode1)
            }) {

            }
        }
        imgCheckDialog?.apply {
            setImg(img)
            if (!isShowing) {
                show()
            }
        }

    }


    /**
     * Sends the no-argument loading call to the base class variant with false.
     */
    override fun showLoading() {
        showLoading(false)
    }
}
