/*
 * Lets the user bind either a phone number (type 0) or an email address (type 1) to the account,
 * with a button that switches between the two modes. onCreate first builds the default region from
 * the device locale and a raw country resource, and only then wires views, so regionInfo is set
 * before any phone check reads it. Requesting a code goes through UserViewModel, whose
 * countdownTime values drive the code button and can trigger an image captcha shown in an
 * ImgCodeDialog. Submitting validates the input locally, calls bindThirdLoginEmail, and the
 * bindEmailResult observer either finishes the activity or shows an error toast.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.entity.app_bean.RegionInfo
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.JsonUtils
import com.fenrofen.base.util.LoginFormatUtils
import com.fenrofen.base.util.TextPinyinUtil
import com.fenrofen.base.view.ClearAutoCompleteEditText
import com.fenrofen.base.view.dialog.ImgCodeDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.utils.PasswordCheck

import java.util.HashMap
import java.util.Locale

import org.json.JSONException

class BindingEmailActivity : BaseActivity() {
    /**
     * Mode flag: 0 validates the account as a phone number with the current region, 1 validates it
     * as an email; any other value fails validation with no toast.
     */
    private var type = 0
    private var imgCheckDialog: ImgCodeDialog? = null
    private lateinit var userViewModel: UserViewModel
    private lateinit var etCode: EditText
    private lateinit var etEmail: ClearAutoCompleteEditText
    private lateinit var etPassword: EditText
    private lateinit var tvGetCode: TextView//获取验证码
    private lateinit var regionInfo: RegionInfo
    /**
     * Read from the launching intent; on success it picks between opening MyInformationActivity
     * and returning RESULT_OK to the caller.
     */
    private var fromMyInformation = false
    /**
     * Maps country codes to phone codes, filled from R.raw.country; it stays null if that JSON
     * fails to parse, and it is handed to RegionActivity.
     */
    private var mRegionCodeHashMap: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_binding_email)
        CustomUiManager.initStatusBar(this, toolbarLayout)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Must run before initView, because regionInfo is lateinit and the phone checks and the
        // region picker read it.
        loadData()
        initView()
    }

    override fun initView() {
        super.initView()
        val extras = intent.extras
        extras?.getBoolean("from_my_information",false)?.let {
            fromMyInformation = it
        }
        etEmail = findViewById(R.id.et_email)
        etPassword = findViewById(R.id.et_password)
        etCode = findViewById(R.id.etCode)
        tvGetCode = findViewById(R.id.tvGetCode)
        // 1001 is success and 1191 means already bound; any other code is turned into a message by
        // CommonUtils.getRequestDesc.
        userViewModel.bindEmailResult.observe(this, { integer: Int? ->
            when (integer) {
                // bind succeeded
                1001 -> {
                    CommonUtils.showToast(R.string.toast_bind_success)
                    val intent = Intent()
                    if(fromMyInformation) {
                        intent.setClass(this, MyInformationActivity::class.java)
                        // The "email" extra carries whatever account was typed, so in phone mode
                        // it holds the phone number.
                        intent.putExtra("email",etEmail.text.toString().trim())
                        startActivity(intent)
                    }else {
                        intent.putExtra("bindSuccess", true)
                        setResult(RESULT_OK,intent)
                    }
                    finish()
                }
                // account already bound
                1191 -> CommonUtils.showToast(if (type == 0) R.string.toast_phone_has_bound else R.string.toast_email_has_bound)
                else -> {
                    CommonUtils.showToast(CommonUtils.getRequestDesc(this, integer!!))
                }
            }
        })
        userViewModel.imgResult.observe(this, Observer { s: String? ->
            dismissLoading()
            showImg2(s!!)
        })
        userViewModel.countdownTime.observe(this, Observer { integer: Int? ->
            dismissLoading()
            val tvGetCode = tvGetCode
            // Negative values are status signals and any other value is the seconds left; for
            // example 45 shows "45s" and keeps the button disabled.
            when (integer) {
                -4 -> {
                    showToast(getString(R.string.toast_code_error))
                    tvGetCode.isEnabled = true
                }
                -3 -> {
                    // -3 means an image captcha is needed: it fetches the image for the typed
                    // account, and imgResult then shows it through showImg2.
                    showLoading()
                    val email = etEmail.text.toString().trim()
                    userViewModel.getImgVerification(email)
                    tvGetCode.isEnabled = true
                }
                -2 -> {
                    showToast(getString(R.string.toast_fail))
                    tvGetCode.isEnabled = true
                }
                -1 -> {
                    // -1 is the idle state, which updateView also posts when it resets the form.
                    tvGetCode.text = getString(R.string.user_info_make_sure_get_code)
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.color_main))
                    tvGetCode.isEnabled = true
                }
                else -> {
                    tvGetCode.text = "${integer.toString()}s"
                    tvGetCode.setTextColor(tvGetCode.resources.getColor(R.color.font_dark))
                    tvGetCode.isEnabled = false
                    // A running countdown means the code was sent, so an open captcha dialog is no
                    // longer needed.
                    imgCheckDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }
        });
        tvGetCode.setOnClickListener {
            showLoading()
            val account = etEmail.text.toString().trim()
            when (type) {
                0 -> if (checkPhone(account)) {
                    // Starts empty so the first request carries no captcha; the dialog's text is
                    // sent only while the dialog is showing and not empty.
                    var code: String? = ""
                    imgCheckDialog?.let {
                        if (it.isShowing) {
                            if (!TextUtils.isEmpty(it.etContent)) {
                                code = it.etContent
                            }
                        }
                    }
                    userViewModel.getVerificationCode(account, code!!)
                } else {
                    dismissLoading()
                }
                // Email requests always send an empty captcha.
                1 -> if (checkEmail(account)) {
                    userViewModel.getVerificationCode(account, "")
                } else {
                    dismissLoading()
                }
            }
        }
        findViewById<TextView>(R.id.tv_done)
                .setOnClickListener {
                    val email = etEmail.text.toString().trim()
                    val password = etPassword.text.toString().trim()
                    val code = etCode.text.toString().trim()
                    if (checkEmailAndCodeAndPassword(email, password, code)) {
                        // The same bind call is used in both modes; the account may be a phone
                        // number or an email.
                        userViewModel.bindThirdLoginEmail(email, code, password)//绑定邮箱
                    }
                }
        findViewById<TextView>(R.id.tvCodeHelp)
                .setOnClickListener {
                    val intent = Intent(this@BindingEmailActivity, EmailCodeHelpActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("type", type)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
        findViewById<View>(R.id.layout_region)
                .setOnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("region_map", mRegionCodeHashMap)
                    bundle.putSerializable("region", regionInfo)
                    // Request code 52 is the one onActivityResult checks for the picked region.
                    start2ActivityForResult(RegionActivity::class.java,bundle,52)
                }
        findViewById<TextView>(R.id.tv_submit)
                .setOnClickListener {
                    // Toggles the mode; updateView then clears every input and resets the
                    // countdown.
                    type = if (type == 0) 1 else 0
                    updateView()
                }
        updateView()
    }

    private fun checkEmail(email: String): Boolean {
        var flag = true
        if (!LoginFormatUtils.isEmail(email)) {
            CommonUtils.showToast(R.string.toast_email_not_correct)
            flag = false
        }
        return flag
    }

    private fun checkPhone(phone: String): Boolean {
        var flag = true
        if (!LoginFormatUtils.isMobileNOs(phone, regionInfo.countryCode)) {
            CommonUtils.showToast(R.string.toast_phone_not_correct)
            flag = false
        }
        return flag
    }

    /**
     * Checks run in order: account, then code, then password. The first failing account or code
     * check toasts and returns early, while a bad password toasts and falls through to the
     * combined result.
     */
    private fun checkEmailAndCodeAndPassword(account: String, pwd: String, code: String): Boolean {
        val accountFlag: Boolean
        when (type) {
            0 -> {
                accountFlag = LoginFormatUtils.isMobileNOs(account, regionInfo.countryCode)
                if (!accountFlag) {
                    CommonUtils.showToast(R.string.toast_phone_not_correct)
                    return false
                }
            }
            1 -> {
                accountFlag = LoginFormatUtils.isEmail(account)
                if (!accountFlag) {
                    CommonUtils.showToast(R.string.toast_email_not_correct)
                    return false
                }
            }
            else -> accountFlag = false
        }
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(R.string.toast_null_code)
            return false
        }
        val pwdFlag = PasswordCheck.checkPwd(pwd)
        if (!pwdFlag) {
            CommonUtils.showToast(R.string.toast_password_not_correct)
        }
        return accountFlag && pwdFlag
    }

    /**
     * In each mode tv_submit is labelled with the other mode's title, since tapping it switches to
     * that mode.
     */
    private fun updateView() {
        if (type == 0) {
            findViewById<TextView>(R.id.tv_submit).text = getString(R.string.third_login_email_title)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.com_bind_phone)
            findViewById<View>(R.id.layout_region).visibility = if (TextUtils.isEmpty("")) View.VISIBLE else View.GONE
            findViewById<TextInputLayout>(R.id.layout_email).hint = getString(R.string.com_after_phone)
        } else {
            findViewById<TextView>(R.id.tv_submit).text = getString(R.string.com_bind_phone)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.third_login_email_title)
            findViewById<View>(R.id.layout_region).visibility = View.GONE
            findViewById<TextInputLayout>(R.id.layout_email).hint = getString(R.string.user_email)
        }
        etEmail.text!!.clear()
        etPassword.text!!.clear()
        etCode.text!!.clear()
        // The timer is cancelled before -1 is posted, so a pending tick cannot overwrite the
        // reset. postValue reaches the countdown observer asynchronously on the main thread.
        userViewModel.timeCount?.cancel()
        userViewModel.countdownTime.postValue(-1)
    }

    private fun loadData() {
        loadRegionData()
        initRegionData()
    }

    private fun loadRegionData() {
        val region = CommonUtils.getStringDataByResourceId(this, R.raw.country)
        try {
            // On a parse error only a log line is written and mRegionCodeHashMap keeps its
            // previous value.
            mRegionCodeHashMap = JsonUtils.getPhoneCode(BaseJSONArray(region))
        } catch (e: JSONException) {
            Logger.e(javaClass.name, e.message)
        }
    }

    private fun initRegionData() {
        regionInfo = RegionInfo()
        // Looks up the phone code by the device's country; a missing or empty entry falls back to
        // the CN branch below.
        regionInfo.phoneCode = mRegionCodeHashMap!![Locale.getDefault().country]
        if (regionInfo.phoneCode != null && !regionInfo.phoneCode.isEmpty()) {
            regionInfo.countryCode = Locale.getDefault().country
            regionInfo.setLanguage(Locale.getDefault().language)
            // The country name is rendered in the device language when
            // CommonUtils.isSupportLanguage() allows it, otherwise in English.
            val locale = if (CommonUtils.isSupportLanguage()) Locale(Locale.getDefault().language, regionInfo.countryCode) else Locale(Locale.US.language, regionInfo.countryCode)
            regionInfo.regionName = locale.getDisplayCountry(locale)
            if (Locale.getDefault().language == "zh") {
                // Under a zh device language the display name is the lowercase pinyin of the
                // region name, not the name itself.
                val pinYin = TextPinyinUtil.getPinYin(regionInfo.regionName)
                regionInfo.setRegionDisplayName(pinYin.lowercase(Locale.getDefault()));
            } else {
                regionInfo.setRegionDisplayName(regionInfo.regionName)
            }
        } else {
            // fall back to China when the device country has no known phone code
            regionInfo.phoneCode = "86"
            regionInfo.countryCode = "CN"
            regionInfo.setLanguage("zh")
            val locale = if (CommonUtils.isSupportLanguage()) Locale(Locale.getDefault().language, regionInfo.countryCode) else Locale(Locale.US.language, regionInfo.countryCode)
            regionInfo.regionName = locale.getDisplayCountry(locale)
            if (Locale.getDefault().language == "zh") {
                val pinYin = TextPinyinUtil.getPinYin(regionInfo.regionName)
                regionInfo.setRegionDisplayName(pinYin.lowercase(Locale.getDefault()));
            } else {
                regionInfo.setRegionDisplayName(regionInfo.regionName)
            }
        }
        if (!TextUtils.isEmpty("")) {
            regionInfo.countryCode = ""
            regionInfo.phoneCode = ""
        }
        // For TW, HK and MO, the display name of CN in the same language is appended in
        // parentheses after the region name.
        if (regionInfo.countryCode == "TW" || regionInfo.countryCode == "HK" || regionInfo.countryCode == "MO") {
            val locale = if (CommonUtils.isSupportLanguage()) Locale(Locale.getDefault().language, "CN") else Locale("en", "CN")
            regionInfo.regionName = regionInfo.regionName + " (" + locale.getDisplayCountry(locale) + ")"
        }
        // Runs while type is still 0, so the region row gets filled. It uses findViewById only, so
        // it does not need the lateinit view fields.
        initRegionView(regionInfo)
    }

    private fun initRegionView(regionInfo: RegionInfo?) {
        if (regionInfo == null) {
            return
        }
        if (type == 0 &&   TextUtils.isEmpty("")) {
            findViewById<TextView>(R.id.tv_region).text = regionInfo.regionName
            val phoneCode = findViewById<TextView>(R.id.tv_region_code)
            // Adds a plus sign to the phone code, so "86" is shown as "+86".
            phoneCode.text = String.format(Locale.CHINA, "%s%s", "+", regionInfo.phoneCode)
        }else
            findViewById<View>(R.id.layout_region).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 52 && resultCode == RESULT_OK) {
            data?.extras?.let {
              val region = it.getSerializable("regionInfo") as RegionInfo?
                region?.let {
                    // The view is refreshed and regionInfo is replaced, so later phone checks use
                    // the picked countryCode.
                    initRegionView(it)
                    regionInfo = it
                }
            }
        }
    }

    private fun showImg2(img: String) {
        // The dialog is created once and reused for each later captcha; each new image only
        // replaces its picture.
        if (imgCheckDialog == null) {
            imgCheckDialog = ImgCodeDialog(this,
                    {
                        // First callback: fetches a new captcha image for the account currently
                        // typed.
                        val account = etEmail.text.toString().trim()
                        userViewModel.getImgVerification(account)
                    },
                    {
                        // Second callback: sends the code request again, using the account held in
                        // code and the typed captcha in code2.
                        val code = etEmail.text.toString().trim()
                        val code2 = imgCheckDialog?.let {
                            if (it.isShowing) {
                                if (!TextUtils.isEmpty(it.etContent)) {
                                    it.etContent
                                } else ""
                            } else ""
                        } ?: ""
                        userViewModel.getVerificationCode(code, code2)
                    }, {

            })
        }
        imgCheckDialog!!.setImg(img)
        imgCheckDialog?.let {
            if (!it.isShowing)
                // Called on every imgResult, so a dialog that is already open just gets the new
                // image.
                it.show()
        }

    }

    /**
     * Every no-argument showLoading call in this activity goes through showLoading(false).
     */
    override fun showLoading() {
        showLoading(false)
    }
}
