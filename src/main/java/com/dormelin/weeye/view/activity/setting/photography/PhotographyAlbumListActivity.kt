/*
 * Shows one device's time-lapse recordings in a single hosted fragment and keeps a toolbar
 * edit/done toggle in step with that fragment through RxBus. onCreate reads the intent extras in
 * initData before initView builds the toolbar, creates the fragment from the received list, shows
 * it and starts listening for EditState events. Toolbar taps flip the edit flag, restyle the
 * toolbar and post an EditState event. Events from any poster overwrite the flag and tag. On
 * finish a refresh result may be returned, and onDestroy drops the subscription and can disconnect
 * the device.
 */
package com.dormelin.weeye.view.activity.setting.photography

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenrofen.base.base.activity.BaseActivity
import io.reactivex.disposables.Disposable
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo
import com.fenrofen.sdk.listener.FenrofenDeviceListener
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.SdkCacheUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPhotographyAlbumListBinding
import com.dormelin.weeye.view.fragment.TimeLapseVideoFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhotographyAlbumListActivity : BaseActivity() {
    private var disposable: Disposable? = null

    private lateinit var binding: ActivityPhotographyAlbumListBinding

    private val viewModel by lazy { ViewModelProvider(this)[PhotographyViewModel::class.java] }

    private var isEditStatus = false
    /**
     * Tag carried in every posted EditState; switchFragment sets it to the shown position, and any
     * received event overwrites it.
     */
    private var tagOnEditState = 0
    private var deviceId: String? = ""
    /**
     * Only the exact value "yes" makes onDestroy log out and disconnect the device.
     */
    private var needDefault: String? = null
    private lateinit var mData: MutableList<TimeLapseRecordingInfo>

    lateinit var adapter: TimeLapseVideoAdapter

    private val fragmentList = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPhotographyAlbumListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because initView reads mData, which is only assigned when the
        // intent has extras with a "videoList" entry.
        initData()
        initView()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.com_time_lapse_album))
        title?.apply {
            setTypeface(null, Typeface.BOLD)
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params

            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.drawable.ic_question_blue),
                null
            )
            // The title acts as a help button: its tap opens a tips dialog whose single button
            // just dismisses it.
            setOnClickListener {
                CommonUtils.showDlg(
                    this@PhotographyAlbumListActivity,
                    getString(R.string.alert_tips),
                    getString(R.string.com_down_no_to_finish),
                    getString(R.string.com_ok),
                    { di, _ ->
                        di.dismiss()
                    },
                    null, null, true
                )
            }
        }
        rightText?.setTextColor(resources.getColor(R.color.color_main))
        // Only one fragment is ever added, at index 0, so 0 is the only position switchFragment
        // can show.
        fragmentList.add(
            TimeLapseVideoFragment.newInstance(
                0,
                deviceId,
                mData
            )
        )
        ivSubmit?.setOnClickListener {
            Logger.i("hunting", "ivSubmit.setOnClickListener")
            // This subscription also receives the posted event and writes back the same flag and
            // tag, so the local toggle and the broadcast agree.
            isEditStatus = !isEditStatus
            checkEditState()
            RxBus.getInstance()
                .post(RxEvent.EditState(isEditStatus, tagOnEditState))
        }

        rightText?.setOnClickListener {
            Logger.i("hunting", "rightText.setOnClickListener")
            isEditStatus = !isEditStatus
            checkEditState()
            RxBus.getInstance().post(
                RxEvent.EditState(
                    isEditStatus,
                    tagOnEditState
                )
            )
        }
        switchFragment(0)
        // Starts in view mode: the edit icon is shown and the Done text is hidden.
        setToolbarDeleteIcon(ivSubmit!!, false)
        this.listenEditShow()
    }

    override fun initData() {
        super.initData()
        intent.extras?.also {
            deviceId = it.getString("deviceID","")
            needDefault = it.getString("needDefault")
            // Unchecked cast; the "videoList" extra must hold a serializable list of
            // TimeLapseRecordingInfo, or a ClassCastException is thrown.
            mData = it.getSerializable("videoList") as MutableList<TimeLapseRecordingInfo>
        }
    }


    override fun finish() {
        // When the SDK's cache flag is set, it is cleared and RESULT_OK with updateList=true is
        // returned so the caller can refresh. Otherwise no result is set, and the caller gets
        // Android's default RESULT_CANCELED.
        if (SdkCacheUtil.getInstance().isComStatus) {
            SdkCacheUtil.getInstance().setComStatus(false)
            val intent = Intent()
            val extras = Bundle()
            extras.putBoolean("updateList", true)
            intent.putExtras(extras)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    private fun enableRadioGroup(testRadioGroup: RadioGroup, isFlag: Boolean) {
        for (i in 0..<testRadioGroup.childCount) {
            val radioButton = testRadioGroup.getChildAt(i)
            radioButton.isClickable = isFlag
        }
    }

    private fun setToolbarDeleteIcon(ivSubmit: ImageView, isStyle: Boolean) {
        ivSubmit.visibility = View.VISIBLE
        if (!isStyle) {
            ivSubmit.setImageResource(R.drawable.ic_new_edit)
            rightText!!.visibility = View.GONE
        } else {
            ivSubmit.setImageResource(com.fenrofen.base.R.drawable.btn_cancel)
            rightText!!.visibility = View.VISIBLE
            ivSubmit.visibility = View.GONE
            rightText!!.text = getString(R.string.com_done)
        }
    }

    private fun listenEditShow() {
        // Work is subscribed on io and observed on the main thread, so toolbar views are only
        // touched on the UI thread whichever thread posted the event.
        disposable = RxBus.getInstance().toObservable(RxEvent.EditState::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isEditStatus = it.isShow
                tagOnEditState = it.tag
                checkEditState()
            }
    }

    private fun checkEditState() {
        setToolbarDeleteIcon(ivSubmit!!, isEditStatus)
    }

    /**
     * Builds one transaction: the target fragment is shown, or added to R.id.container on first
     * use, and any other visible added fragment is hidden.
     */
    private fun switchFragment(position: Int) {
        if (ivSubmit != null) {
            ivSubmit!!.visibility = View.VISIBLE
        }
        tagOnEditState = position
        val transaction = supportFragmentManager.beginTransaction()
        for (i in 0..<fragmentList.size) {
            val fragment = fragmentList.get(i)
            if (i == position) {
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.container, fragment)
                }
            } else {
                if (fragment.isAdded && !fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
        transaction.commit()
    }

    /**
     * Sizes the radio group to the measured width of the longer title written twice.
     */
    private fun adjustW(radioGroup: RadioGroup, homeTitle: String, deviceTitle: String) {
        val view = findViewById<TextView>(R.id.tv1)
        if (homeTitle.length > deviceTitle.length) {
            view.text = "" + homeTitle + homeTitle
        } else {
            view.text = "" + deviceTitle + deviceTitle
        }
        // measuredWidth is still 0 before the first layout pass, so the width is read in a
        // global-layout callback that removes itself and so runs once. Example: "Home" and
        // "Device" give tv1 the text "DeviceDevice", and the group gets that width plus 2. Equal
        // lengths pick deviceTitle.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = view.measuredWidth

                val params = radioGroup.layoutParams
                // The existing params object is changed in place, and requestLayout makes the
                // group apply the new width.
                params.width = width + 2
                radioGroup.requestLayout()
            }
        })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so later RxBus posts no longer reach this destroyed
        // activity.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
        if (null != needDefault && needDefault == "yes") {
            if (FenrofenUser.getInstance().prtpDeviceController != null) {
                // logoutDevice and stopConnect are called back to back without waiting for each
                // other, and their empty listeners ignore both success and failure.
                FenrofenUser.getInstance().prtpDeviceController.logoutDevice(object :
                    FenrofenDeviceListener {
                    override fun onFailed(errorMsg: String) {
                    }

                    override fun onSuccess(successMsg: String) {

                    }
                })
                FenrofenUser.getInstance().prtpDeviceController.stopConnect(
                    object :
                        FenrofenDeviceListener {
                        override fun onFailed(errorMsg: String) {
                        }

                        override fun onSuccess(successMsg: String) {
                        }
                    })
            }
        }
    }
}
