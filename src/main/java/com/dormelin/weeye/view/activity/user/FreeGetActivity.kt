/*
 * Shows one free cloud-service offer passed in through the launch intent and lets the user redeem
 * it with an activation code. initView reads the serialized offer bean, sizes the picture, fills
 * the title and detail text, and wires the copy-mail and redeem buttons. The redeem button opens
 * an input dialog, whose confirm handler passes a non-empty code to requestActive. That request
 * answers through a callback; on success it opens the cloud service list, posts a device refresh
 * event and closes this screen.
 */
package com.dormelin.weeye.view.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.base.view.widget.CustomInputDialog
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.NonCoreInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkUtils
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityFreeGetBinding
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity

class FreeGetActivity : BaseActivity() {
    private lateinit var binding: ActivityFreeGetBinding
    /**
     * Offer read from the "NonCoreBean" extra, and null when the extra is absent; every later read
     * goes through a safe call or SdkUtils, so a null bean leaves the fields empty rather than
     * throwing.
     */
    private var nonCoreBean: NonCoreInfo.NonCoreBean? = null
    /**
     * Kept as a field because the confirm callback reads the typed code back from the dialog
     * object that showInputDlg returns; the assignment happens before the user can press confirm.
     */
    private var customInputDialog: CustomInputDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeGetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun initView() {
        super.initView()
        isChangeToolbar  = false
        setStatusBarColorSingle(R.color.bg_color_white)
        setToolBarColorSingle(R.color.bg_color_white)
        val bundle = intent.extras
        bundle?.let {
            val beanBundle = bundle.getSerializable("NonCoreBean")
            beanBundle?.let {
                nonCoreBean = beanBundle as NonCoreInfo.NonCoreBean
            }
        }
        // The picture fills the screen width minus 32 dp, and its height is that width times
        // 373/690 in integer math; for example, a 1080 px screen with a 96 px margin gives width
        // 984 and height 984*373/690 = 531.
        val picParams = binding.ivFreeGetPic.layoutParams
        val width = DisplayUtil.getDisplayPxWidth(this) -  DisplayUtil.dpToPx(this, 32f)
        picParams.width = width
        picParams.height = width* 373/690
        binding.ivFreeGetPic.layoutParams = picParams
        binding.tvFreeGetTitle.text = SdkUtils.getPriorityActBean(nonCoreBean)?.title

        // Uses the detail of the first activity-code entry, or an empty string when the bean or
        // its list is null.
        val content: String = nonCoreBean?.actCodeActivityList?.get(0)?.detail ?: ""
        val spannableString = SpannableString(content)
        // Colours the after-sale mail in the main colour. Its start is searched in the shown
        // text, the span is set only when it is found, and it is as long as the mail (0 without
        // one).
        val emailStart = content.indexOf(nonCoreBean?.afterSaleMail?:"")
        val emailEnd = emailStart + (nonCoreBean?.afterSaleMail?.length ?: 0)
        if (emailStart >= 0) {
            spannableString.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_main)), emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvFreeGetContent.text = spannableString

        binding.btnCopyEmail.setOnClickListener {
            if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = nonCoreBean?.afterSaleMail
            // The success toast text comes from the add-device module's resources, not from this
            // app's R.
            showToast(getString(com.elvifen.module_add_device.R.string.toast_copy_success))
        }

        // Redeem is shown only when the priority activity bean exists and its isDisplayAct is
        // true; a null bean hides the button.
        if(SdkUtils.getPriorityActBean(nonCoreBean)?.isDisplayAct == true){
            binding.btnToGet.visibility = View.VISIBLE
        }else{
            binding.btnToGet.visibility = View.GONE
        }
        binding.btnToGet.setOnClickListener {
            if(NoDoubleClickUtil.isDoubleClick()) return@setOnClickListener
            showExChangeDialog()
        }
    }

    private fun showExChangeDialog() {
        customInputDialog = CommonUtils.showInputDlg(this,
            getString(R.string.alert_tips),
            getString(R.string.device_cloud_activation_please),
            getString(R.string.alert_siren_activate),
            { dialog, i ->
                Logger.i("====>激活码", "length=" + customInputDialog!!.message?.length)
                // An empty code only shows a toast and leaves the dialog open for another try. A
                // non-empty code closes the dialog and starts the loading indicator, which both
                // requestActive callbacks dismiss.
                if (!TextUtils.isEmpty(customInputDialog!!.message)) {
                    dialog.dismiss()
                    showLoading()
                    val code: String = customInputDialog!!.message
                    requestActive(code)
                } else {
                    CommonUtils.showToast(
                        getString(R.string.device_cloud_activation_empty)
                    )
                }
            },
            getString(R.string.com_cancel),
            { dialog, i -> dialog.dismiss() }, true
        )
    }

    private fun requestActive(actCode: String) {
        // Sends the entered code together with this offer's device ID, and the result arrives only
        // through the callback below.
        FenrofenUser.getInstance().requestActiveService(2, actCode, nonCoreBean?.deviceID.toString(),
            "",1, object : IStringResultCallback {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    dismissLoading()
                    showToast(
                        CommonUtils.getRequestDesc(
                            this@FreeGetActivity,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(result: String?) {
                    dismissLoading()
                    val userID = FenrofenUser.getInstance().userInfo.userID
                    // On success, this user's cached non-core info value is reset to 0. The cloud
                    // list is then started, the refresh event posted and this screen finished, so
                    // the user lands on the list.
                    PreferenceUtils.getInstance().setNonCoreInfoCache(userID, 0)
                    Logger.i(TAG, "--->refreshDeviceList--RxBus")
                    startActivity(Intent(this@FreeGetActivity, CloudServiceListActivity::class.java))
                    RxBus.getInstance().post(RxEvent.RefreshDevices(true))
                    showToast(getString(R.string.com_device_service_activated))
                    finish()
                }
            })
    }
}
