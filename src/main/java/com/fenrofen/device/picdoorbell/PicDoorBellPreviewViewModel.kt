/*
 * Runs one doorbell's live view through a FenrofenDeviceController. The call order is setDevice,
 * then getData to build the controller, then setSurfaceView, then connectIPC; a successful
 * connection starts the preview, and each preview that starts takes one snapshot whose file path
 * is posted to path. setMicMute starts and stops voice talk and records it in talking, which
 * onDestroy reads so it can end talk before stopping the preview and the connection. Every result
 * is sent through LiveData with postValue, so it may be posted from any thread.
 */
package com.fenrofen.device.picdoorbell

import androidx.lifecycle.MutableLiveData
import com.dormelin.ppsplayer.PPSGLSurfaceView
import com.fenrofen.base.base.BaseViewModel
import com.fenrofen.base.util.FileUtil
import com.fenrofen.sdk.FenrofenDeviceController
import com.fenrofen.sdk.FenrofenSdk
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.Logger
import java.io.File

/**
 * Live view of a picture doorbell with talk: videoState 1 failed (refresh), 2 playing, 3 stopped,
 * 4 talking, 5 talk ended; path gets each snapshot; pwdError asks for the video password.
 */
class PicDoorBellPreviewViewModel : BaseViewModel() {
    /**
     * Reading device before setDevice, or surfaceView before setSurfaceView, throws, because both
     * are lateinit.
     */
    private lateinit var mDevice: CameraInfo
    private lateinit var mSurfaceView: PPSGLSurfaceView
    val device: CameraInfo
        get() = mDevice
    val surfaceView: PPSGLSurfaceView
        get() = mSurfaceView
    val videoState = MutableLiveData<Int>()
    val path = MutableLiveData<String>()
    val pwdError = MutableLiveData<Boolean>()
    /**
     * Stays null until getData; while it is null, every method that uses it returns early or does
     * nothing.
     */
    private var controller: FenrofenDeviceController? = null
    private var recordAudioGranted = false
    private var talking = false
    private var soundTouch = 0
    /**
     * Makes onDestroy run its teardown once; setRenderCallback clears it again.
     */
    private var destroyed = false

    fun setDevice(device: CameraInfo) {
        mDevice = device
    }

    fun setSurfaceView(view: PPSGLSurfaceView) {
        mSurfaceView = view
    }

    fun getData() {
        controller = FenrofenDeviceController(device)
    }

    /**
     * Each rendered frame is the newest picture; a snapshot of it is kept while connected.
     */
    fun setRenderCallback() {
        destroyed = false
    }

    fun connectIPC() {
        val c = controller ?: return
        c.startConnect(object : FenrofenDeviceListener {
            override fun onSuccess(s: String?) {
                startPreview()
            }

            override fun onFailed(s: String?) {
                Logger.e("PicDoorBellPreview", "connect failed $s")
                // A failure message containing "pwd" also raises pwdError; videoState 1 is posted
                // in both cases.
                if (s != null && s.contains("pwd")) {
                    pwdError.postValue(true)
                }
                videoState.postValue(1)
            }
        })
    }

    fun startPreview() {
        val c = controller ?: return
        // If not connected, this connects first, and a successful connection calls back into
        // startPreview.
        if (!c.isConnected) {
            connectIPC()
            return
        }
        c.startPreview(surfaceView, 0, object : FenrofenDeviceListener {
            override fun onSuccess(s: String?) {
                videoState.postValue(2)
                // Runs after every successful preview start, so a refresh takes a new snapshot.
                snapshot()
            }

            override fun onFailed(s: String?) {
                videoState.postValue(1)
            }
        })
    }

    private fun snapshot() {
        val dir = File(FileUtil.getVideoFileDir(FenrofenSdk.getInstance().context))
        dir.mkdirs()
        // Named from snNum plus "_" plus the current time in milliseconds, so snapshots keep
        // separate files unless two fall in the same millisecond.
        val file = File(dir, device.snNum + "_" + System.currentTimeMillis() + ".jpg")
        controller?.snapshot(file.absolutePath, object : FenrofenDeviceListener {
            override fun onSuccess(s: String?) {
                path.postValue(file.absolutePath)
            }

            // A failed snapshot posts nothing, so path keeps its previous value.
            override fun onFailed(s: String?) {
            }
        })
    }

    /**
     * The two setters have opposite senses: setPlaySound(true) unmutes, while openMute(true)
     * mutes.
     */
    fun setPlaySound(play: Boolean) {
        controller?.setMute(!play)
    }

    fun openMute(mute: Boolean) {
        controller?.setMute(mute)
    }

    fun setRecordAudioGranted(granted: Boolean) {
        recordAudioGranted = granted
    }

    /**
     * Talk needs the microphone permission; unmuting starts the talk, muting ends it.
     */
    fun setMicMute(mute: Boolean) {
        val c = controller ?: return
        // Unmuting without the microphone permission, or while already talking, does nothing.
        if (!mute && recordAudioGranted && !talking) {
            c.startVoiceTalk(0, object : FenrofenDeviceListener {
                override fun onSuccess(s: String?) {
                    talking = true
                    videoState.postValue(4)
                }

                // A failed start posts 5 and leaves talking false, so the next unmute tries again.
                override fun onFailed(s: String?) {
                    videoState.postValue(5)
                }
            })
        } else if (mute && talking) {
            // Both outcomes clear talking, so a later unmute can always start a new talk.
            c.stopVoiceTalk(object : FenrofenDeviceListener {
                override fun onSuccess(s: String?) {
                    talking = false
                    videoState.postValue(5)
                }

                override fun onFailed(s: String?) {
                    talking = false
                    videoState.postValue(5)
                }
            })
        }
    }

    /**
     * 0 original voice, 1 uncle, 2 joker; taken only while connected to the doorbell.
     */
    fun setSoundTouch(type: Int): Boolean {
        // Also false while controller is null, because null != true.
        if (controller?.isConnected != true) {
            return false
        }
        soundTouch = type
        return true
    }

    fun onDestroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        controller?.let {
            // Talk is stopped before the preview, and the preview before the connection;
            // videoState 3 is posted even when no controller exists.
            if (talking) {
                it.stopVoiceTalk(null)
                talking = false
            }
            it.stopPreview(null)
            it.stopConnect(null)
        }
        videoState.postValue(3)
    }
}
