/*
 * Lets the user switch a camera's cry soothing on or off, set its start and end times, and see
 * which soothing music is current. onCreate runs initData, which resolves cameraInfo, then
 * initView, which wires the controls and calls getBabyMusicList. That fetch, done once, ends in
 * initStatus, which draws everything from the SDK's cached device params. Each change builds a new
 * CrySootheSetting that copies the unchanged fields from the cache, sends it, and redraws through
 * initStatus. The music name comes from the music list first and falls back to the voice list;
 * URLs are compared with their query strings stripped.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.GsonUtil
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.CrySootheSetting
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.FenrofenMusic
import com.fenrofen.sdk.bean.FenrofenMusicBaby
import com.fenrofen.sdk.bean.VoiceBabyMailInfo
import com.fenrofen.sdk.callback.IGetMusicListCallback
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivitySootheCryBinding
import com.dormelin.weeye.view.activity.device.MusicSoothingActivity
import org.json.JSONException

class SootheCryActivity : BaseActivity() {

    private var cameraInfo: CameraInfo? = null

    /**
     * Read fresh from the SDK on every access, so initStatus shows whatever the cache holds at the
     * moment it runs.
     */
    val cacheDeviceParams: DeviceParams?
        get() = FenrofenUser.getInstance().cachedDeviceParams

    private lateinit var binding: ActivitySootheCryBinding


    /**
     * Stays null until the first successful fetch. Once it is non-empty, getBabyMusicList reuses
     * it instead of calling the SDK again.
     */
    var musicList: ArrayList<FenrofenMusic>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySootheCryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // The intent extra wins; the SDK's current camera is used only when the extra is
            // missing.
            cameraInfo = it.getSerializable("cameraInfo") as CameraInfo?
        }
        cameraInfo = cameraInfo ?: FenrofenUser.getInstance().cameraInfo
    }

    override fun initView() {
        title?.apply {
            text = getString(R.string.com_soothe_cry)
        }

        // If either is missing, no listeners are wired and no music list is fetched, so the screen
        // keeps its layout defaults.
        if(cameraInfo ==null|| cacheDeviceParams ==null){
            return
        }
        // Only a positive cycf shows and wires the soothing section. A null cycf skips both
        // branches and leaves visibility as the layout set it, while the music row below is still
        // wired.
        cameraInfo?.cycf?.let {
            if (it > 0) {
                binding.layoutSootheCry.visibility = View.VISIBLE

                // If the cache has no crySootheSetting, a toggle sends nothing and the switch just
                // changes on screen.
                binding.switchSootheCry.setOnCheckedChangeListener { _, isChecked ->
                    cacheDeviceParams?.crySootheSetting?.let {
                        val crySootheSetting = CrySootheSetting()
                        crySootheSetting.enable = if (isChecked) 1 else 0
                        crySootheSetting.from = it.from
                        crySootheSetting.to = it.to
                        setCrySootheSetting(crySootheSetting)
                    }
                }

                binding.layoutFrom.setOnClickListener {

                    cacheDeviceParams?.crySootheSetting?.let {
                        // The dialog opens at the cached start time, parsed from "HH:mm". The
                        // chosen time becomes from, while enable and to are copied unchanged.
                        DialogUtils.showSelectTimeDialog(
                            this,
                            1,
                            false,
                            1,
                            TimeUtil.dateToLong(it.from, "HH:mm")
                        ) { millisSeconds ->
                            val crySootheSetting = CrySootheSetting()
                            crySootheSetting.enable = it.enable
                            crySootheSetting.from = millisSeconds
                            crySootheSetting.to = it.to
                            crySootheSetting.from = millisSeconds
                            setCrySootheSetting(crySootheSetting)
                        }
                    }
                }

                binding.layoutTo.setOnClickListener {
                    cacheDeviceParams?.crySootheSetting?.let {
                        // Same as the start time, but only to is replaced.
                        DialogUtils.showSelectTimeDialog(
                            this,
                            1,
                            false,
                            1,
                            TimeUtil.dateToLong(it.to, "HH:mm")
                        ) { millisSeconds ->
                            val crySootheSetting = CrySootheSetting()
                            crySootheSetting.enable = it.enable
                            crySootheSetting.from = it.from
                            crySootheSetting.to = millisSeconds
                            setCrySootheSetting(crySootheSetting)
                        }
                    }

                }
            } else {
                binding.layoutSootheCry.visibility = View.GONE
            }
        }

        binding.layoutMusic.setOnClickListener {
            val intent = Intent(this, MusicSoothingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("cameraInfo", cameraInfo)
            intent.putExtras(bundle)
            // Goes through the launcher, so returning from the music screen calls getBabyMusicList
            // again. Since musicList is usually cached by then, this just redraws with the latest
            // cached params.
            launcherActivity.launch(intent)
        }


        getBabyMusicList()

    }

    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        getBabyMusicList()
    }

    /**
     * Time rows are shown only while soothing is enabled. Because let is inline, each return below
     * exits initStatus entirely, which skips the voice-list lookup at the end.
     */
    fun initStatus() {


        cacheDeviceParams?.crySootheSetting?.let { crySoothe->
            setSwitch(binding.switchSootheCry, crySoothe.enable == 1)
            if (crySoothe.enable == 1) {
                binding.tvFrom.text = crySoothe.from
                binding.layoutFrom.visibility = View.VISIBLE
                binding.tvTo.text = crySoothe.to
                binding.layoutTo.visibility = View.VISIBLE
            } else {
                binding.layoutFrom.visibility = View.GONE
                binding.layoutTo.visibility = View.GONE

            }

            // A null list, for example after a failed fetch, goes straight to the voice-list
            // lookup.
            musicList?.let { list ->

                val url =  getUrl()

                if (!url.isNullOrEmpty()) {
                    for (music in list) {
                        // Only the stored URL is stripped. A stored "a.mp3?t=1" becomes "a.mp3",
                        // so it matches an item whose musicUrl is exactly "a.mp3", but not one
                        // that still carries a query.
                        if (music.musicUrl == getUrl()) {
                            binding.tvMusic.text = music.musicName
                            return
                        }
                    }
                } else {
                    // With no current music stored, the first item tagged as soothing music
                    // becomes the device's current music. Every item must be a FenrofenMusicBaby or
                    // the cast throws.
                    for (music in list) {
                        val babyMusic = music as FenrofenMusicBaby
                        if (babyMusic.isSoothingMusicTag) {
                            // Tells the device about the choice but ignores the reply; the label
                            // is set here regardless.
                            setCurrentSootheMusic(babyMusic.musicUrl)
                            binding.tvMusic.text = babyMusic.musicName
                            return
                        }
                    }
                }
            }
            // No matching music found, look the name up in the voice list
            getBabyVoiceList()

        }
    }

    fun setCrySootheSetting(crySootheSetting: CrySootheSetting) {
        showLoading()
        FenrofenUser.getInstance()
            .setCrySootheSetting(crySootheSetting, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    if (isViewClose() || isFinishing) return
                    dismissLoading()
                    // Redrawing after success or failure resets the switch and times to the cached
                    // values. On failure, that undoes the user's change on screen.
                    initStatus()
                    showToast(R.string.toast_set_success)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    if (isViewClose() || isFinishing) return
                    dismissLoading()
                    initStatus()
                    showToast(R.string.toast_setting_fail)
                }
            })
    }

    private fun getUrl() : String? {
        try {
            // currentSootheMusic is expected to be a JSON string with a "url" field. If parsing
            // fails, the catch below makes this return null.
            val json = BaseJSONObject(cacheDeviceParams?.currentSootheMusic)
            val currentUrl =  json.optString("url")
            return  getVoiceUrl(currentUrl)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        }
        return null
    }

    fun getBabyMusicList() {
        // The let block plus isNullOrEmpty means only a non-empty cached list skips the network;
        // an empty list is fetched again.
        if (isFinishing || isViewClose()) return

        musicList?.let {
            if(!musicList.isNullOrEmpty()){
                initStatus()
                return
            }
        }
        FenrofenUser.getInstance().getBabyMusicList(cameraInfo?.deviceID,this,
            object : IGetMusicListCallback {
                override fun onSuccess(songInfos: ArrayList<FenrofenMusic>) {
                    if (isFinishing || isViewClose()) return
                    musicList = (songInfos)
                    initStatus()
                }

                override fun onError(code: Int, error: String?) {
                    // Still redraws so the switch and times follow the cache. musicList stays null
                    // here, so the name comes from the voice list.
                    initStatus()
                }
            })

    }

    fun getBabyVoiceList() {
        FenrofenUser.getInstance().getBabyVoiceList(cameraInfo?.deviceID,this,object : IStringResultCallback {
            override fun onSuccess(result: String?) {
                if (isFinishing || isViewClose()) return
                if(!result.isNullOrEmpty()){
                    // The first entry whose stripped url equals the stripped current URL supplies
                    // the label. With no match, tvMusic keeps its previous text.
                    val voiceBabyMailInfo = GsonUtil.fromJson<VoiceBabyMailInfo>(result,
                        VoiceBabyMailInfo::class.java)
                    if(voiceBabyMailInfo!=null&&!voiceBabyMailInfo.result.isNullOrEmpty()){
                        for(mailsDTO in voiceBabyMailInfo.result){
                            if(getVoiceUrl(mailsDTO.url)  == getUrl()){
                                binding.tvMusic.text = mailsDTO.voiceName
                                break
                            }

                        }
                    }
                }
            }
            // Errors are ignored, and tvMusic keeps its previous text.
            override fun onError(errorCode: Int, errorMsg: String?) {

            }
        })
    }

    private fun setCurrentSootheMusic(url: String) {
        if (isFinishing || isViewClose()) return
        // Both outcomes are ignored.
        FenrofenUser.getInstance().setCurrentSootheMusic(url, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                if (isFinishing || isViewClose()) return
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {

            }

        })
    }

    /**
     * Drops everything from the first "?", so "a.mp3?x=1" becomes "a.mp3". Null or empty input is
     * returned as is. split always returns at least one element, so index 0 exists.
     */
    private fun getVoiceUrl(url :String?):String?{
        return   if(!TextUtils.isEmpty(url)){
                val arrUrl = url!!.split("?")
                arrUrl[0]
            }else{
                url
        }
    }

}
