/*
 * Lets the user rename the current camera, read from FenrofenUser when the screen is built. An NVR
 * channel (nvrChannelId > 0) is renamed only in local preferences, and any other device is renamed
 * through NvrViewModel.renameDevice. The save button trims the text and checks it in order: it
 * must not be empty, must not contain emoji, and, for a non-channel device, must differ from the
 * current name. A server rename reports back through isRenameDeviceSuccess, and every exit returns
 * RESULT_OK to the caller.
 */
package com.fenrofen.device.nvr

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.EmojiFilter
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.FenrofenUser

class NvrRenameActivity : BaseActivity() {
    private lateinit var edtDeviceName: EditText
    private lateinit var imgDelete: ImageView
    private val nvrViewModel:NvrViewModel by viewModels()
    /**
     * Stays 0 unless the camera is an NVR channel; save uses it to choose between local storage
     * and the view model rename.
     */
    private var channelId = 0
    /**
     * Used only by saveNvrChannelName, which runs only when channelId > 0.
     */
    private var nameId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nvr_rename)
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_setting_device_name)
        rightText?.visibility = View.VISIBLE
        rightText?.text = getString(R.string.com_save)
        edtDeviceName = findViewById(R.id.edt_device_name)
        imgDelete = findViewById(R.id.img_delete)
        val cameraInfo = FenrofenUser.getInstance().cameraInfo
        // A channel shows the name resolved by CommonUtils.getNvrChannelName; any other case shows
        // deviceName, and a null camera leaves the field empty.
        if (cameraInfo != null && cameraInfo.nvrChannelId > 0) {
            channelId = cameraInfo.nvrChannelId
            edtDeviceName.setText(CommonUtils.getNvrChannelName(this, cameraInfo))
        } else {
            edtDeviceName.setText(cameraInfo?.deviceName)
        }
        // Key for the locally stored channel name: "<deviceId>-<channelId>"
        nameId = cameraInfo?.deviceID.toString() + "-" + cameraInfo?.nvrChannelId.toString()
        // Clearing the text fires afterTextChanged, which then hides this icon.
        imgDelete.setOnClickListener { edtDeviceName.setText("") }
        // The watcher is added after the initial setText, so the icon's first visibility comes
        // from the layout and only later edits change it.
        edtDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable.toString())) {
                    imgDelete.visibility = View.GONE
                } else {
                    imgDelete.visibility = View.VISIBLE
                }
            }
        })
        rightText?.setOnClickListener {
            // Trimming makes a name of only spaces count as empty.
            val deviceName = edtDeviceName.getText().toString().trim()
            if (TextUtils.isEmpty(deviceName)) {
                showToast(R.string.toast_null_nickname)
                return@setOnClickListener
            } else if (EmojiFilter.containsEmoji(deviceName)) {
                showToast(getString(R.string.toast_name_format_error))
                return@setOnClickListener
            } else if (channelId <= 0 && deviceName == cameraInfo.deviceName) {
                edtDeviceName.setText(deviceName)
                edtDeviceName.setSelection(deviceName.length)
                showToast(R.string.device_update_name_success)
                finish()
                return@setOnClickListener
            } else {
                showLoading()
                // Channel names are stored synchronously on the device, while device names take
                // the view model path and arrive later in the observer below.
                if (channelId > 0) {
                    saveNvrChannelName(edtDeviceName.getText().toString().trim())
                } else {
                    nvrViewModel.renameDevice(edtDeviceName.getText().toString().trim())
                }
            }
        }
        // Hides the loading shown before the rename call; the screen stays open on both success
        // and failure.
        nvrViewModel.isRenameDeviceSuccess.observe(this){
            dismissLoading()
            if(it){
                showToast(R.string.device_update_name_success)
            } else{
                showToast(R.string.toast_setting_fail)
            }
        }
    }

    /**
     * The write is local, so the loading the caller just showed is dismissed straight away; the
     * screen stays open afterwards.
     */
    private fun saveNvrChannelName(deviceName: String?) {
        dismissLoading()
        PreferenceUtils.getInstance().init(this).setNvrChannelName(nameId, deviceName)
        showToast(R.string.device_update_name_success)
    }

    /**
     * Back presses and the unchanged-name path also pass through here, so the caller always
     * receives RESULT_OK.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }
}
