/*
 * Lets the user switch the device's work mode and keeps one highlighted row in step with the
 * confirmed value. initView finds the views, reads "workmode" and "lwm" from the intent, paints
 * the starting highlight and then attaches the click handlers. Every mode handler follows the same
 * path: drop a rapid repeat tap, do nothing if that mode is already active, show loading, call
 * setWorkMode, and then either store the new mode and repaint or show the error text. The field
 * mode is the shared state: it blocks a repeat request for the active mode and decides whether the
 * custom row opens CameraCustomActivity.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.dormelin.weeye.R

/**
 * Screen for choosing one of four work modes (0 save, 1 performance, 2 custom, 3 plug) and sending
 * the choice with FenrofenUser.setWorkMode. It shows the mode from the intent until a change is
 * confirmed.
 */
class CameraModeActivity : BaseActivity() {

    /**
     * These lateinit views are assigned only in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mIvModeSave: ImageView
    private lateinit var mTvModeSaveName: TextView
    private lateinit var mTvModeSaveDes: TextView
    private lateinit var mRlModeSave: RelativeLayout
    private lateinit var mIvModePerformance: ImageView
    private lateinit var mTvModePerformanceName: TextView
    private lateinit var mTvModePerformanceDes: TextView
    private lateinit var mRlModePerformance: RelativeLayout
    private lateinit var mIvModeCustom: ImageView
    private lateinit var mTvModeCustomName: TextView
    private lateinit var mTvModeCustomDes: TextView
    private lateinit var mRlModeCustom: RelativeLayout
    /**
     * This layout sends mode 2, while mRlModeCustom only opens the custom settings screen, so the
     * two custom views have separate jobs.
     */
    private lateinit var mLlModeCustom: LinearLayout
    private lateinit var mTvTip: TextView
    /**
     * Holds the last confirmed mode. It is set from the intent and changed only inside a success
     * callback, so a failed request leaves it as it was.
     */
    private var mode = 0
    /**
     * Used only to decide if the plug row is shown; the value 2 shows it.
     */
    private var lwm = 0
    /**
     * These lazy views are first read in initView after setContentView, so findViewById can find
     * them; each lazy keeps whatever that first lookup returned.
     */
    private val mRlModePlug by lazy { findViewById<RelativeLayout>(R.id.rl_mode_plug) }
    private val mIvModePlug by lazy { findViewById<ImageView>(R.id.iv_mode_plug) }
    private val mTvModePlugName by lazy { findViewById<TextView>(R.id.tv_mode_plug_name) }
    private val mTvModePlugDes by lazy { findViewById<TextView>(R.id.tv_mode_plug_des) }
    /**
     * The arrow icon is white only while custom mode is selected; every other mode sets the normal
     * arrow.
     */
    private val mIvEnter by lazy { findViewById<ImageView>(R.id.iv_enter) }


    /**
     * setContentView must run before initView, because initView looks up every view in this
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_mode)
        initView()
    }

    override fun initView() {
        super.initView()
        // The safe call leaves the header alone when title is null.
        title?.text = getString(R.string.device_setting_alarm_workmode_mode)
        mTvTip = findViewById(R.id.tv_tip)
        mIvModeSave = findViewById(R.id.iv_mode_save)
        mTvModeSaveName = findViewById(R.id.tv_mode_save_name)
        mTvModeSaveDes = findViewById(R.id.tv_mode_save_des)
        mRlModeSave = findViewById(R.id.rl_mode_save)
        mIvModePerformance = findViewById(R.id.iv_mode_performance)
        mTvModePerformanceName = findViewById(R.id.tv_mode_performance_name)
        mTvModePerformanceDes = findViewById(R.id.tv_mode_performance_des)
        mRlModePerformance = findViewById(R.id.rl_mode_performance)
        mIvModeCustom = findViewById(R.id.iv_mode_custom)
        mTvModeCustomName = findViewById(R.id.tv_mode_custom_name)
        mTvModeCustomDes = findViewById(R.id.tv_mode_custom_des)
        mRlModeCustom = findViewById(R.id.rl_mode_custom)
        mLlModeCustom = findViewById(R.id.ll_mode_custom)

        // Save, performance and plug descriptions each get the shared human tip on a new line; the
        // custom description keeps its layout text.
        mTvModeSaveDes.text = getString(R.string.device_setting_alarm_workmode_save_desc) + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip)
        mTvModePerformanceDes.text = getString(R.string.device_setting_alarm_workmode_pfm_desc) + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip)
        mTvModePlugDes.text = getString(R.string.device_setting_alarm_workmode_human_open_tip) + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip)

        // A missing extra gives 0, so save mode is highlighted; a missing "lwm" gives 0 and hides
        // the plug row.
        mode = intent.getIntExtra("workmode", 0)
        lwm = intent.getIntExtra("lwm", 0)
        // Visibility does not depend on mode: with workmode 3 and lwm 0, selectModePlug still
        // paints the hidden row, and no visible row looks selected.
        if (lwm == 2) {
            mRlModePlug.visibility = View.VISIBLE
        } else {
            mRlModePlug.visibility = View.GONE
        }
        // There is no else branch, so a value such as 5 leaves every row in its layout default
        // state.
        when (mode) {
            0 -> {
                selectModeSave()
            }
            1 -> {
                selectModePerformance()
            }
            2 -> {
                selectModeCustom()
            }
            3->{
                selectModePlug()
            }
        }
        // Listeners are attached only after the first highlight has been painted.
        setlistener()
    }

    private fun setlistener() {
        // With mode 0, 1 or 3 a tap here does nothing; once mode is 2, for example after
        // mLlModeCustom succeeds, it opens CameraCustomActivity.
        mRlModeCustom.setOnClickListener {
            // A tap that NoDoubleClickUtil.isDoubleClick flags is ignored, so a quick second tap
            // cannot send a second request or open a second screen.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (mode == 2) {
                startActivity(Intent(this, CameraCustomActivity::class.java))
            }
        }
        mRlModeSave.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // Tapping the active mode sends no request. For other modes the highlight changes only
            // after success.
            if (mode != 0) {
                showLoading()
                FenrofenUser.getInstance().setWorkMode(0, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        // mode is set on the thread that called back, and the view work is run
                        // through runOnUiThread so it happens on the main thread.
                        mode = 0
                        runOnUiThread {
                            dismissLoading()
                            showToast(R.string.toast_set_success)
                            selectModeSave()
                        }
                    }

                    // errorCode is not used; the loading view is closed and errorMsg is shown as
                    // is, while mode and the highlight stay on the previous choice.
                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        runOnUiThread {
                            dismissLoading()
                            showToast(errorMsg)
                        }
                    }
                })
            }

        }

        mRlModePerformance.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // Same flow as the save row, for mode 1.
            if (mode != 1) {
                showLoading()
                FenrofenUser.getInstance().setWorkMode(1, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        mode = 1
                        runOnUiThread {
                            dismissLoading()
                            showToast(R.string.toast_set_success)
                            selectModePerformance()
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        runOnUiThread {
                            dismissLoading()
                            showToast(errorMsg)
                        }
                    }
                })
            }
        }

        // Sends mode 2; this is the only handler that can make mode 2, and that value lets the
        // custom row open its settings screen.
        mLlModeCustom.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            if (mode != 2) {
                showLoading()
                FenrofenUser.getInstance().setWorkMode(2, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        mode = 2
                        runOnUiThread {
                            dismissLoading()
                            showToast(R.string.toast_set_success)
                            selectModeCustom()
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        runOnUiThread {
                            dismissLoading()
                            showToast(errorMsg)
                        }
                    }
                })
            }
        }

        // While the row is GONE it takes no taps, so mode 3 can be requested only when lwm was 2.
        mRlModePlug.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // Same flow as the save row, for mode 3.
            if (mode != 3) {
                showLoading()
                FenrofenUser.getInstance().setWorkMode(3, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        mode = 3
                        runOnUiThread {
                            dismissLoading()
                            showToast(R.string.toast_set_success)
                            selectModePlug()
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        runOnUiThread {
                            dismissLoading()
                            showToast(errorMsg)
                        }
                    }
                })
            }
        }
    }

    /**
     * Each select method sets the icon, background and text colors of all four rows, so the result
     * does not depend on which row was highlighted before. The chosen row gets the selected icon,
     * the main-color background and white text; the others are reset to gray.
     */
    fun selectModeCustom() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_selected)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The white arrow matches the white text on the highlighted custom row.
        mIvEnter.setImageResource(R.drawable.ic_arrow_white_right_n)
    }

    /**
     * Highlights the performance row and resets the other three, including the plug row even when
     * it is hidden.
     */
    fun selectModePerformance() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_selected)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)

    }

    /**
     * Highlights the save row, which is also the default when the intent carries no "workmode".
     */
    fun selectModeSave() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_selected)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_select)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)
    }

    /**
     * Highlights the plug row; this runs even when lwm hid the row.
     */
    fun selectModePlug() {
        mIvModeSave.setImageResource(R.drawable.ic_mode_select)
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select)
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select)
        mIvModePlug.setImageResource(R.drawable.ic_mode_selected)
        mRlModeSave.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePerformance.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModeCustom.background = getDrawable(R.drawable.bg_btn_gray_e8_radius5)
        mRlModePlug.background = getDrawable(R.drawable.bg_btn_main_color_radius5)
        mTvModeSaveDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModeSaveName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModePerformanceDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mTvModePlugName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModePlugDes.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTvModeCustomName.setTextColor(ContextCompat.getColor(this, R.color.text_title))
        mTvModeCustomDes.setTextColor(ContextCompat.getColor(this, R.color.font_des))
        mIvEnter.setImageResource(R.drawable.ic_arrow_right_n)
    }

}
