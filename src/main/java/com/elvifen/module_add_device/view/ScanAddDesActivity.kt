/*
 * Shows the QR-code scan instructions, plays a fixed voice prompt through SoundPool and lets the
 * user start scanning after a CAMERA permission request. The play/mute choice is stored in
 * Preference, and initSoundPlay, initSoundIcon and the play button all read or write that flag,
 * keeping isPlay in step with it. initSoundPool builds the pool and switches audio to in-call
 * speakerphone, saving the earlier audio settings. releasePool, run from onPause, frees the pool,
 * and restoreAudio puts those settings back. After a pause the pool stays null until the play
 * button rebuilds it.
 */
package com.elvifen.module_add_device.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.elvifen.module_add_device.R
import com.elvifen.module_add_device.databinding.ActivityScanAddDesBinding
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference

class ScanAddDesActivity : BaseActivity() {
    private lateinit var binding: ActivityScanAddDesBinding
    private var isPlay = false
    private var soundPool: SoundPool? = null
    /**
     * Sample id returned by SoundPool.load and passed to play; it belongs to the pool that loaded
     * it, so each new pool from initSoundPool reassigns it.
     */
    private var soundID = 0
    /**
     * Id of the stream started by the last play call, which stop needs in order to halt that
     * playback.
     */
    private var streamID = 0
    private var soundResId = 0
    private var path: String?= null
    /**
     * Audio mode saved before initSoundPool changes it. While it is non-null, a second
     * initSoundPool keeps the original values instead of saving already-changed ones, and
     * restoreAudio returns at once when it is null.
     */
    private var savedAudioMode: Int? = null
    private var savedSpeakerOn = false
    private var savedVoiceVolume = 0
    var bundle: Bundle? = null

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanAddDesBinding.inflate(layoutInflater)
        isChangeToolbar = false
        setContentView(binding.root)
        // Restored state, when present, takes precedence over the launch extras.
        bundle = savedInstanceState ?: intent.extras
        initData(bundle)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the preference on every resume so the icon matches the stored choice.
        initSoundIcon()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here also puts back the audio mode, speakerphone state and voice-call volume
        // that initSoundPool changed.
        releasePool()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("MissingPermission")
    override fun initView() {
        super.initView()
        title?.text = getString(R.string.device_add_scan_qrcode)
        initSoundPlay()
        binding.ivPlaySound.setOnClickListener {
            // Muting saves false, swaps the icon and stops the current stream, but keeps the pool.
            if (isPlay) {
                Preference.getPreference().setPlay(false)
                isPlay = false
                initSoundIcon()
                soundPool?.stop(streamID)
            } else {
                Preference.getPreference().setPlay(true)
                isPlay = true
                initSoundIcon()
                // With a live pool the sample plays once right away (volume 1 on both sides,
                // priority 0, no loop, normal rate). Without one, as after onPause, initSoundPool
                // rebuilds the pool, and because isPlay is already true, it plays the sample once
                // loading completes.
                soundPool?.let {
                    streamID = it.play(soundID, 1f, 1f, 0, 0, 1f)
                } ?: run {
                    initSoundPool()
                }
            }
        }

        binding.tvCannotFindQrcode.setOnClickListener{

        }

        binding.tvScanAdd.setOnClickListener {
           // The permission outcome is handled by ScanAddDesPermissionCallBack, which receives
           // this activity.
           requestPermission(ScanAddDesPermissionCallBack(this), Manifest.permission.CAMERA)
        }
    }

    fun initSoundPlay() {
        soundResId = getSoundResId()
        isPlay = Preference.getPreference().isPlay
        // Builds a pool only if none exists, so a second call does not load the sample again.
        soundPool ?: run {
            initSoundPool()
        }
    }

    fun initSoundIcon() {
        isPlay = Preference.getPreference().isPlay
        if (isPlay) {
            binding.ivPlaySound.setImageResource(com.elvifen.module_add_device.R.mipmap.sound_img_on)
        } else {
            binding.ivPlaySound.setImageResource(com.elvifen.module_add_device.R.mipmap.sound_img_off)
        }
    }

    fun releasePool() {
        soundPool?.let {
            it.release()
            soundPool = null
        }
        restoreAudio()
    }

    private fun restoreAudio() {
        // Clearing savedAudioMode before touching AudioManager makes a repeated call do nothing,
        // even when the restore below throws.
        val mode = savedAudioMode ?: return
        savedAudioMode = null
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceVolume, 0)
            audioManager.isSpeakerphoneOn = savedSpeakerOn
            audioManager.mode = mode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSoundResId(): Int {
        return com.elvifen.module_add_device.R.raw.voice_0019_press_nvr_reset_button
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun initSoundPool() {
        val builder = SoundPool.Builder()
        // At most one stream of this pool sounds at a time.
        builder.setMaxStreams(1)
        val abuilder = AudioAttributes.Builder()
        abuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(abuilder.build())
        soundPool = builder.build()
        // load is asynchronous, so autoplay is deferred to the load-complete listener, and that
        // listener is set only when the preference says play.
        soundID = soundPool!!.load(this, soundResId, 1)
        if (isPlay) {
            soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
                streamID = soundPool.play(soundID, 1f, 1f, 0, 0, 1f)
            }
        }

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // 通过audioManager 设置打开扬声器
        try {
            // Saves the original state only on the first call after a restore, so later calls keep
            // the values from before any change.
            if (savedAudioMode == null) {
                savedAudioMode = audioManager.mode
                savedSpeakerOn = audioManager.isSpeakerphoneOn
                savedVoiceVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            }
            audioManager.mode = AudioManager.MODE_IN_CALL
            // isHeadsetRoute holds the speakerphone state. If the speaker is already on, only the
            // mode changes. Otherwise the speaker is turned on and the voice-call volume is raised
            // to that stream's maximum.
            val isHeadsetRoute: Boolean = audioManager.isSpeakerphoneOn
            if (!isHeadsetRoute) {
                audioManager.mode = AudioManager.MODE_IN_CALL
                audioManager.isSpeakerphoneOn = true
                audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(
                        AudioManager.STREAM_VOICE_CALL), 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
