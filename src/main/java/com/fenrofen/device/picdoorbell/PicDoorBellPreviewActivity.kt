/*
 * Drives a live doorbell preview screen. It takes the CameraInfo passed in the intent, hands it to
 * PicDoorBellPreviewViewModel, attaches the view model's GL surface to the layout and starts the
 * connection. Playback state, snapshot paths and password errors come back from the view model as
 * LiveData. They become visibility changes, an animated snapshot swap, or a password dialog whose
 * success reconnects. Mute, talk and voice-changer controls check the cached device parameters and
 * the RECORD_AUDIO permission before calling into the view model. Checkbox states changed from
 * code are set with the box briefly disabled so their listeners skip them.
 */
package com.fenrofen.device.picdoorbell

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.fenrofen.base.base.activity.BaseViewBindingModelActivity
import com.fenrofen.base.common.Constant
import com.fenrofen.base.common.PermissionCallBack
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CloudPwdHelper
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.device.R
import com.fenrofen.device.databinding.ActivityPicDoorBellPreviewBinding
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener
import com.fenrofen.sdk.utils.MMKVUtil
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.ppsplayer.PPSGLSurfaceView

class PicDoorBellPreviewActivity : BaseViewBindingModelActivity<ActivityPicDoorBellPreviewBinding, PicDoorBellPreviewViewModel>() {
    /**
     * Two slots hold the last two snapshot paths. count below picks the slot, so starting from -1
     * the writes go to slots 0, 1, 0, 1 and so on.
     */
    private var snapPathArray = arrayListOf("", "")
    private var count = -1

    override fun getViewBinding(): ActivityPicDoorBellPreviewBinding {
        return ActivityPicDoorBellPreviewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PicDoorBellPreviewViewModel {
        val viewModel: PicDoorBellPreviewViewModel by viewModels()
        return viewModel;
    }

    /**
     * The device is read from the intent first, because getData and connectIPC work on the device
     * the view model has been given. A missing extra throws before any of them run.
     */
    override fun initData() {
        getIntentCameraInfo()
        viewModel.getData()
        viewModel.setRenderCallback();
        viewModel.connectIPC();
    }

    private fun getIntentCameraInfo() {
        val intent = intent
        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra("cameraInfo")
            if (serializableExtra != null) {
                viewModel.setDevice(serializableExtra as CameraInfo)
                return
            }
        }
        // Reached when there is no intent or no cameraInfo extra. The activity stops with an
        // exception rather than continuing without a device.
        throw IllegalArgumentException("序列化cameraInfo")
    }

    override fun initView() {
        viewBinding.loadingView.init(false)
        viewBinding.loadingView.setText(getString(R.string.alert_loading))
        // The surface must exist before addPreview, which rotates it and adds it to the layout.
        viewModel.setSurfaceView(PPSGLSurfaceView(this, Constant.width, Constant.height))
        addPreview()
        viewBinding.tvName.text = viewModel.device.deviceName
        //设备播放状态
        viewModel.videoState.observe(this) { state ->
            when (state) {
                // State 1 hides the spinner and shows the refresh button, whose click listener
                // below restarts the preview.
                1 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.VISIBLE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                }

                // State 2 shows the voice status text and hides both the spinner and the refresh
                // button.
                2 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.VISIBLE
                }

                3 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.ivRefresh.visibility = View.GONE
                }

                // Setting isChecked here while the box is enabled goes through the talk listener
                // installed below, so the capability check and the RECORD_AUDIO request run too.
                // State 5 unchecks the box the same way.
                4 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                    viewBinding.cbxTalk.isChecked = true
                }

                5 -> {
                    viewBinding.loadingView.visibility = View.GONE
                    viewBinding.tvVoiceStatus.visibility = View.GONE
                    viewBinding.cbxTalk.isChecked = false
                }

                else -> {}
            }
        }
        // The factory builds the ImageViews that the switcher alternates between, each cropping to
        // fill the frame. setImageURI below swaps to the other view using the in and out
        // animations.
        viewBinding.ivSnapShot.setFactory {
            val ivSnapShot = ImageView(this)
            ivSnapShot.scaleType = ImageView.ScaleType.CENTER_CROP
            ivSnapShot.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            ivSnapShot
        }
        viewBinding.ivSnapShot.setInAnimation(AnimationUtils.loadAnimation(viewBinding.ivSnapShot.context, R.anim.anim_preview_in))
        viewBinding.ivSnapShot.setOutAnimation(AnimationUtils.loadAnimation(viewBinding.ivSnapShot.context, R.anim.anim_preview_out))
        viewModel.path.observe(this) {
            // count starts at -1, so the first path goes to slot 0, the second to slot 1 and the
            // third back to slot 0. The switcher is then pointed at the slot just written.
            count++
            snapPathArray[count % 2] = it
            Log.e(TAG, "takephoto success path = $it && index = ${count % 2}")
            viewBinding.ivSnapShot.setImageURI(Uri.parse(snapPathArray[count % 2]))
        }
        // Manual retry: shows the spinner again and hides the button until the next state arrives
        // from the view model.
        viewBinding.ivRefresh.setOnClickListener {
            viewBinding.loadingView.visibility = View.VISIBLE
            viewBinding.ivRefresh.visibility = View.GONE
            viewModel.startPreview()
        }
        // Each password error opens the dialog. A confirmed password reconnects, while the
        // dialog's cancel button closes the activity itself.
        viewModel.pwdError.observe(this) {
            setVideoPwdDialog(object : FenrofenSetPwdDeviceListener {
                override fun onSuccess(pwd: String) {
                    viewModel.connectIPC()
                }

                override fun onFailed() {
                }
            })
        }
        viewBinding.cbxMute.setOnCheckedChangeListener { _,isChecked ->
            viewModel.setPlaySound(isChecked)
        }

        viewBinding.cbxTalk.setOnCheckedChangeListener { _,isChecked ->
            viewModel.setMicMute(!isChecked)
        }

        //获取设置静音状态
        viewBinding.cbxMute.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                // This guard ignores changes made from code while the box is disabled. When the
                // device reports a microphone (men > 0) whose cached setting is off, turning the
                // box on is reverted the same way and the dialog offers to switch the microphone
                // on. In that case the view model is not called.
                if (isChecked) {
                    if (!setVoiceDialog2(true)) {
                        viewBinding.cbxMute.isEnabled = false
                        viewBinding.cbxMute.isChecked = false
                        viewBinding.cbxMute.isEnabled = true
                        return@setOnCheckedChangeListener
                    }
                }
                viewModel.openMute(!isChecked);
            }
        }

        //获取设置对讲
        viewBinding.cbxTalk.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isEnabled) {
                // Same revert pattern as the mute box, but setVoiceDialog also fails when the
                // device reports a speaker (sen > 0) whose setting is off.
                if (isChecked) {
                    if (!setVoiceDialog(true)) {
                        viewBinding.cbxTalk.isEnabled = false
                        viewBinding.cbxTalk.isChecked = false
                        viewBinding.cbxTalk.isEnabled = true
                        return@setOnCheckedChangeListener
                    }
                }
                // Permission is requested on every change, including unchecking. Only after it is
                // granted does the mic state follow the box, with checked meaning unmuted.
                requestPermission(object : PermissionCallBack {
                    override fun permissionGranted() {
                        viewModel.setRecordAudioGranted(true)
                        viewModel.setMicMute(!isChecked)
                    }

                    override fun permissionDenied() {
                        viewModel.setRecordAudioGranted(false)
                        showToast(R.string.alert_tip_audio_permission)
                    }
                }, Manifest.permission.RECORD_AUDIO)
            }
        }

        // Marks the original voice as selected at start.
        selectSoundTouchUi(0)
        //原声
        viewBinding.llOriginal.setOnClickListener {
            // A tap that isDoubleClick reports as a repeat is dropped before it reaches the view
            // model.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // The icon selection changes only when the view model accepts the new voice. The codes
            // are 0 original, 1 uncle and 2 joker, matching selectSoundTouchUi.
            if (viewModel.setSoundTouch(0)) {
                selectSoundTouchUi(0)
            }
        }
        //小丑
        viewBinding.llJoker.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (viewModel.setSoundTouch(2)) {
                selectSoundTouchUi(2)
            }
        }
        //叔叔
        viewBinding.llUncle.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (viewModel.setSoundTouch(1)) {
                selectSoundTouchUi(1)
            }
        }
        //挂断
        viewBinding.ivHangup.setOnClickListener {
            // Releases the view model before closing the screen. The activity's onDestroy calls
            // the same method again when it is torn down.
            viewModel.onDestroy();
            finish()
        }
        // Asks for RECORD_AUDIO at start so the talk box begins in a state that matches the
        // permission result.
        checkRecordPermission()
    }


    /**
     * Chooses how the surface fits its container from the device's reported video rotation.
     */
    private fun addPreview() {
        val videoRotation = FenrofenDeviceUtil.getDeviceVideoRotation(viewModel.device)
        val isRotate = videoRotation == 90 || videoRotation == 270
        if (isRotate) {
            // The surface is turned the opposite way, so the two add up to 360. A device rotation
            // of 90 renders at 270, and 270 renders at 90.
            if (videoRotation == 90) {
                viewModel.surfaceView.setImageRotation(270)
            } else {
                viewModel.surfaceView.setImageRotation(90)
            }
            viewModel.surfaceView.setImageType(1)
        }
        var layoutParams: LinearLayout.LayoutParams?
        if (isRotate) {
            // Rotated video fills the whole container. Otherwise the view gets a height matching
            // the stream's aspect ratio and sits 100 dp below the top.
            layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        } else {
            layoutParams = LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, videoHeight)
            layoutParams.setMargins(0, DisplayUtil.dpToPx(context, 100), 0, 0)
        }
        viewBinding.layoutPreviewSurface.addView(viewModel.surfaceView, layoutParams)
    }

    /**
     * Height in pixels for a full-width preview at the current stream's aspect ratio. The stream
     * id comes from the videoType_Preference preferences.
     */
    private val videoHeight: Int
        get() {
            val videoHeight: Int
            val sharedPreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE)
            val cameraInfo = viewModel.device
            val streamId = CommonUtils.getCurrentStreamId(sharedPreferences, cameraInfo)
            videoHeight = if (CommonUtils.isNewPixel(cameraInfo, streamId, 0)) {
                val resolution = CommonUtils.getPixel(cameraInfo, streamId, 0)
                // Multiplying before dividing keeps integer precision. For a width of 1080 and a
                // resolution of 1920 by 1080, 1080 * 1080 / 1920 gives 607.
                Constant.width * resolution[1] / resolution[0]
            } else {
                // Without a newer pixel entry the height assumes 16:9; for example, 1080 * 9 / 16
                // = 607.
                Constant.width * 9 / 16
            }
            return videoHeight
        }

    /**
     * Returns whether talk may be turned on. Because && binds tighter than ||, it fails when a
     * reported microphone (men > 0) has its setting at 0, or when a reported speaker (sen > 0) has
     * its setting at 0. A null device always passes. When it fails and isShowDialog is true, the
     * dialog's OK button turns both settings on through switchMicroPhone and setSen.
     */
    private fun setVoiceDialog(isShowDialog: Boolean): Boolean {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        val cameraInfo: CameraInfo? = viewModel.device
        if (cameraInfo != null) {
            if (cameraInfo.men > 0 && deviceParams.microphone == 0 || cameraInfo.sen > 0 && deviceParams.speaker == 0) {
                //不支持打开对讲，或者说支持对讲需打开麦克风和,但是该功能关闭了
                if (isShowDialog) {
                    CommonUtils.showDlg(context,
                            getString(R.string.alert_tips),
                            getString(R.string.alert_device_cant_speak),
                            getString(R.string.com_ok),
                            { dialog, _ ->
                                dialog.dismiss()
                                switchMicroPhone()
                                setSen()
                            },
                            getString(R.string.com_cancel),
                            { dialog, _ ->
                                dialog.dismiss()
                            },
                            false)
                }
                return false
            }
        }
        return true
    }

    /**
     * Microphone-only variant used by the mute box. It fails only when men > 0 and the cached
     * microphone setting is 0, and the dialog's OK button switches only the microphone on.
     */
    private fun setVoiceDialog2(isShowDialog: Boolean): Boolean {
        val deviceParams = FenrofenUser.getInstance().cachedDeviceParams
        val cameraInfo: CameraInfo? = viewModel.device
        if (cameraInfo != null) {
            if (cameraInfo.men > 0 && deviceParams.microphone == 0) {
                if (isShowDialog) {
                    CommonUtils.showDlg(context,
                            getString(R.string.alert_tips),
                            getString(R.string.alert_device_cant_mic),
                            getString(R.string.com_ok),
                            { dialog, _ ->
                                dialog.dismiss()
                                switchMicroPhone()
                            },
                            getString(R.string.com_cancel),
                            { dialog, _ ->
                                dialog.dismiss()
                            },
                            false)
                }
                return false
            }
        }
        return true
    }

    /**
     * Shows the loading indicator and asks the SDK to set the microphone to 1. Either outcome
     * hides the indicator on the UI thread unless the activity is already destroyed; the error
     * code is otherwise ignored.
     */
    fun switchMicroPhone() {
        showLoading()
        FenrofenUser.getInstance().setMicroPhone(1, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isDestroyed) {
                    return
                }
                runOnUiThread { dismissLoading() }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (isDestroyed) {
                    return
                }
                runOnUiThread { dismissLoading() }
            }
        })
    }

    /**
     * Sets the speaker to 1 without showing the loading indicator itself. When called from
     * setVoiceDialog, the indicator comes from switchMicroPhone, and whichever callback arrives
     * first hides it.
     */
    fun setSen() {

        FenrofenUser.getInstance().setSpeaker(1, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isDestroyed) {
                    return
                }
                runOnUiThread { dismissLoading() }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                if (isDestroyed) {
                    return
                }
                runOnUiThread { dismissLoading() }
            }
        })
    }
    /**
     * Highlights one voice icon and clears the other two. Any type other than 0 or 2 shows the
     * uncle voice as selected.
     */
    private fun selectSoundTouchUi(type: Int) {
        when (type) {
            0 -> {//原声
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_selected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_unselected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected)
            }

            2 -> { //小丑
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_selected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected)
            }

            else -> {//叔叔
                viewBinding.ivOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected)
                viewBinding.ivJokerSound.setImageResource(R.drawable.ic_joker_call_unselected)
                viewBinding.ivUncleSound.setImageResource(R.drawable.ic_uncle_call_selected)
            }
        }
    }

    /**
     * Builds a non-cancelable password dialog for the device. The keyboard action and the confirm
     * button both store a non-empty password and report it to the listener. The cancel button
     * reports failure and finishes the activity.
     */
    fun setVideoPwdDialog(fenrofenSetPwdDeviceListener: FenrofenSetPwdDeviceListener) {
        val dialog = Dialog(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_video_pwd, null)
        val negativeButton = dialogView.findViewById<TextView>(R.id.negativeButton)
        val positiveButton = dialogView.findViewById<TextView>(R.id.positiveButton)
        val passwordEdit = dialogView.findViewById<EditText>(R.id.et_password)
        // 129 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD, so the typed text is
        // masked.
        passwordEdit.inputType = 129
        val sn = viewModel.device.snNum
        passwordEdit.setOnEditorActionListener { _ , _ , _ ->
            val pwd = passwordEdit.text.toString().trim { it <= ' ' }
            // Trimming removes every character up to and including space, so a blank entry shows a
            // toast and keeps the dialog open. A valid password is stored under the serial-based
            // key, added to the delete list and saved through CloudPwdHelper. It is then passed to
            // the listener.
            if (!AppUtil.isNull2(pwd)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn, pwd)
                CloudPwdHelper.savePwd(sn, pwd)
                fenrofenSetPwdDeviceListener.onSuccess(pwd)
                CommonUtils.hideKeyBoard(this, dialogView)
                dialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        negativeButton.setOnClickListener {
            fenrofenSetPwdDeviceListener.onFailed()
            CommonUtils.hideKeyBoard(this,passwordEdit)
            dialog.dismiss()
            finish()
        }
        positiveButton.setOnClickListener {
            val pwd = passwordEdit.text.toString().trim { it <= ' ' }
            if (!AppUtil.isNull2(pwd)) {
                MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn)
                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn, pwd)
                CloudPwdHelper.savePwd(sn, pwd)
                fenrofenSetPwdDeviceListener.onSuccess(pwd)
                CommonUtils.hideKeyBoard(this, dialogView)
                dialog.dismiss()
            } else {
                showToast(getString(R.string.toast_null_password))
            }
        }
        // Runs 200 ms after being scheduled, by which time dialog.show below has been called. It
        // then focuses the field and raises the keyboard.
        passwordEdit.postDelayed({
            passwordEdit.isFocusable = true
            passwordEdit.isFocusableInTouchMode = true
            passwordEdit.requestFocus()
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(passwordEdit, 2)
        }, 200)
        // Back presses and outside taps cannot close the dialog, so the user must confirm or
        // cancel.
        dialog.setCancelable(false)
        val dialogWindow = dialog.window
        val layoutParams = dialogWindow!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = layoutParams
        dialog.setContentView(dialogView)
        dialog.show()
    }
    /**
     * On either result the talk box is set while disabled, so the talk listener's guard skips the
     * change and no dialog or mic call follows. A denial also shows a toast.
     */
    private fun checkRecordPermission() {
        requestPermission(object : PermissionCallBack {
            override fun permissionGranted() {
                viewModel.setRecordAudioGranted(true)
                viewBinding.cbxTalk.isEnabled = false
                viewBinding.cbxTalk.isChecked = true
                viewBinding.cbxTalk.isEnabled = true
            }

            override fun permissionDenied() {
                viewModel.setRecordAudioGranted(false)
                viewBinding.cbxTalk.isEnabled = false
                viewBinding.cbxTalk.isChecked = false
                viewBinding.cbxTalk.isEnabled = true
                showToast(R.string.alert_tip_audio_permission)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }
    /**
     * Calls the view model's onDestroy before the base class's.
     */
    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }
}
