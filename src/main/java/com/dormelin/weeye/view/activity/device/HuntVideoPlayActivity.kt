/*
 * Extends the single-camera player with a dark layout for hunting cameras. A bottom pager switches
 * between a live page (position 0), SD-card playback (1) and cloud playback (2), and weather and
 * map panels, a message filter dialog and battery, bitrate and signal icons sit around it.
 * onCreate binds views by resource name through the string findViewById. Unless the device uses
 * the laser or baby layout, it then installs the live, SD and (when cloud storage applies) cloud
 * fragments into the presenter's adapter and calls setLinNtvNew. The panels, the pages and up/down
 * all share the layout weights of v_up, v_down and the pager through setWeight. Weather and map
 * data come from FenrofenUser only when NonCoreDataUtils reports the matching service and the
 * camera has usable coordinates, and needLoadMap carries a pending map refresh into onResume.
 */
package com.dormelin.weeye.view.activity.device

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrofen.base.entity.map_bean.NaviLatLng
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DisplayUtil
import com.fenrofen.base.util.MapManager
import com.fenrofen.base.util.NonCoreDataUtils
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiVideoInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.HuntSignLIstBean
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.json.BaseJSONObject
import com.fenrofen.sdk.utils.GsonUtil
import com.fenrofen.sdk.utils.Logger
import com.fenrofen.sdk.utils.FenrofenDeviceUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog
import com.dormelin.weeye.view.activity.cloud.CloudUtils
import com.dormelin.weeye.view.activity.setting.map.MapLocationActivity
import com.dormelin.weeye.view.activity.setting.map.MapSignAddActivity
import com.dormelin.weeye.view.adapter.WeatherAdapter
import com.dormelin.weeye.view.fragment.HuntLiveFragment
import com.dormelin.weeye.view.fragment.HuntPlaybackCloudFragmentNew
import com.dormelin.weeye.view.fragment.HuntPlaybackSdFragment
import com.dormelin.weeye.view.pop.NewVideoSpeedPopupWindow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HuntVideoPlayActivity : SingleVideoPlayActivity() {
    lateinit var newLiveFragment: HuntLiveFragment
    lateinit var newPlaybackSdFragment: HuntPlaybackSdFragment
    /**
     * All three are assigned only in showNewLiveFragment and setNewPlaybackFragment. The cloud one
     * is assigned only when cloud storage is enabled and the device can show cloud video; until
     * then any read of it throws UninitializedPropertyAccessException.
     */
    lateinit var newPlaybackCloudFragmentNew: HuntPlaybackCloudFragmentNew

    var tvSd: TextView? = null
    var tvCloud: TextView? = null

    /**
     * Height in dp of the bottom pager strip. setNewUI converts it with dip2px, and the portrait
     * weather and map panels use it as their bottom margin so they end just above that strip.
     */
    val BOTTOM_HEIGHT = 98f
    private var videoPlaySpeed: NewVideoSpeedPopupWindow? = null
    var v_hunt_top: View? = null//隐藏
    private var dialog: AlarmMsgTypeSelectDialog? = null
    var cl_weather: View? = null//天气数据
    /**
     * Set to true before opening the location or sign-add screens so that onResume calls
     * refreshMapView on return. refreshMapView clears it only when the coordinates are valid; when
     * it returns early, the flag stays true and the next resume tries again.
     */
    private var needLoadMap: Boolean = false
    private var mapFragment: Fragment? = null
    /**
     * Map object obtained from MapManager. It is stored as Any and cast to MapFragmentInterface at
     * each use; mapFragment holds the same instance typed as Fragment when it is one.
     */
    private var mapFragmentMsg: Any? = null
    /**
     * Assigned in initNewUI only when both camera coordinates are non-zero. While it is null, no
     * camera marker is drawn by the location button or by the map list callbacks.
     */
    private var naviLatLng: NaviLatLng? = null
    var rl_camera_tools: View? = null

    var v_up: View? = null
    var v_down: View? = null
    var layout_weather: View? = null
    var layout_map: View? = null
    var out_weather: View? = null
    var out_map: View? = null

    private var adapter: WeatherAdapter? = null
    var rv_weather: RecyclerView? = null
    var iv_weather: ImageView? = null
    var tv_weather: TextView? = null
    var iv_top_weather: ImageView? = null
    var tv_top_weather: TextView? = null
    var tv_weather_temp: TextView? = null
    var tv_weather_hum: TextView? = null
    var ll_map: View? = null
    var fl_map: View? = null
    var iv_sign_add: ImageView? = null
    var iv_sign_location: ImageView? = null
    var fl_map_content: View? = null
    var selectTypeView: ImageView? = null
    var iv_cloud_ruler: View? = null
    var ll_select_date: View? = null
    /**
     * Flipped by each tap on iv_cloud_ruler; true means rl_camera_tools is shown and takes the
     * pager's weight.
     */
    var isShowCloudRuler = false
    var tv_no_lat_lon: View? = null
    var tv_go_setting: View? = null
    var tv_go_setting2: View? = null
    var tv_go_setting3: View? = null
    var tv_no_weather_service: View? = null
    var tv_get_more: View? = null
    var rl_no_service_map: View? = null
    var tv_no_location: TextView? = null
    var ll_weather: View? = null

    var iv_submit2: ImageView? = null//4g充值
    var layout_cloud: View? = null//云播

    var tv_bitrate_new: TextView? = null//码率
    var iv_electricity_new: ImageView? = null//电池
    var iv_wifi_new: ImageView? = null//wifi

    var ll_hunt_playback_top: View? = null//回放头部
    var tv_playback_type: TextView? = null//回放类型
    var tv_date: TextView? = null
    var ll_msg_type: LinearLayout? = null

    override fun getLayoutResId(): Int = R.layout.activity_single_video_hunt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // && binds tighter than ||, so this reads (isAllowControl && pet > 0) ||
        // isSupportLaser(cameraInfo).
        val isLaser =
            presenter.cameraInfo.isAllowControl && presenter.cameraInfo.pet > 0 || FenrofenDeviceUtil.isSupportLaser(
                presenter.cameraInfo
            )
        val isBabyNewUi = presenter.cameraInfo != null && FenrofenDeviceUtil.isSupportBabyNewUI(
            presenter.cameraInfo
        )
        // initNewUI runs for every device so the fields and listeners exist. The hunt restyling,
        // fragment setup and page switch below run only when the device is neither laser nor
        // baby-new-UI.
        initNewUI()
        if (!isLaser && !isBabyNewUi) {
            setNewUI()
            showNewLiveFragment()
            setNewPlaybackFragment()
            vp_single_play.setBackgroundColor(resources.getColor(R.color.dark))
            // Uses the default isPlayBack=false, so pressing back on the starting page finishes
            // the activity instead of switching pages.
            setLinNtvNew(currentPosition)
            huntStatusBar()
        }
    }

    /**
     * Hides the base layout's tool row, camera info and tab indicator, then places a
     * HuntLiveFragment at slot 0 of the presenter's adapter.
     */
    fun showNewLiveFragment() {
        findViewById<View>(R.id.rl_camera_tools).visibility = View.GONE
        findViewById<View>(R.id.ll_camera_info).visibility = View.GONE
        findViewById<View>(R.id.magic_indicator4).visibility = View.GONE
        newLiveFragment = HuntLiveFragment.newInstance(presenter, 0)
        presenter.playModeAdapter.setFragments(0, newLiveFragment)
    }

    /**
     * Slot 1 always gets the SD playback fragment. Slot 2 is filled under the same cloud condition
     * that setNewUI uses to show tv_cloud, so the cloud tab and its page appear together.
     */
    fun setNewPlaybackFragment() {
        newPlaybackSdFragment = HuntPlaybackSdFragment.newInstance(presenter, 1)
        presenter.playModeAdapter.setFragments(1, newPlaybackSdFragment)
        if (CustomUiManager.getCloudStorageEnable(this) == 1
            && FenrofenDeviceUtil.canShowCloudVideo(presenter.cameraInfo)
        ) {
            newPlaybackCloudFragmentNew =
                HuntPlaybackCloudFragmentNew.newCloudInstance(presenter)
            presenter.playModeAdapter.setFragments(
                2, newPlaybackCloudFragmentNew
            )
        }
    }


    /**
     * Every lookup goes through the name-based findViewById. If a layout lacks an id, its field
     * stays null and the later ?. calls on it do nothing.
     */
    fun initNewUI() {
        v_up = findViewById("v_up")
        v_down = findViewById("v_down")
        layout_weather = findViewById("layout_weather")
        layout_map = findViewById("layout_map")
        iv_submit2 = findViewById<ImageView>("iv_submit2")?.apply {
            setOnClickListener {
                toRecharge()
            }
            // The recharge button is shown only when cameraInfo.hnt is above zero (a null
            // cameraInfo counts as 0) and isMaster is true.
            val isShow = (presenter.cameraInfo?.hnt
                ?: 0) > 0 && presenter.cameraInfo?.isMaster == true
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
        out_weather = findViewById<View>("out_weather")?.apply {
            setOnClickListener {
                showWeatherView(false)
            }
        }
        out_map = findViewById<View>("out_map")?.apply {
            setOnClickListener {
                showMapView(false)
            }
        }

        rl_camera_tools = findViewById("rl_camera_tools")
        v_hunt_top = findViewById("v_hunt_top")

        iv_electricity_new = findViewById("iv_electricity_new")

        tv_bitrate_new = findViewById("tv_bitrate_new")

        iv_wifi_new = findViewById("iv_wifi_new")
        iv_wifi_new = findViewById("iv_wifi_new")
        // Both coordinates must be non-zero. For example, a latitude of 0.0 leaves naviLatLng null
        // even if the longitude is valid.
        if (presenter.cameraInfo.latitude != 0.0 && presenter.cameraInfo.longitude != 0.0) {
            Logger.d(
                "location---",
                presenter.cameraInfo.latitude.toString() + "longitude---" + presenter.cameraInfo.longitude.toString()
            )
            naviLatLng = NaviLatLng(presenter.cameraInfo.latitude, presenter.cameraInfo.longitude)
        }
        initWeatherView()
        initMapView()
        initCloudPlaybackView()

        // Starts with the unselected setting icon; initSetView later swaps between this and the
        // _r_ variant.
        ivSubmit?.setImageResource(R.drawable.btn_camera_setting_3)

        ll_hunt_playback_top = findViewById("ll_hunt_playback_top")
        tv_playback_type = findViewById("tv_playback_type")
        ll_msg_type = findViewById("ll_msg_type")
    }

    /**
     * Binds the weather panel's views. The location prompt and the service prompt handlers here
     * are what getWeatherData reveals when coordinates or the service are missing.
     */
    fun initWeatherView() {
        ll_weather = findViewById("ll_weather")
        tv_no_lat_lon = findViewById<View>("tv_no_lat_lon")
        tv_go_setting = findViewById<View>("tv_go_setting")?.apply {
            setOnClickListener {
                // Marks the map for refresh, because the user may set a new camera location on
                // MapLocationActivity.
                needLoadMap = true
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().cameraInfo)
                startActivity(MapLocationActivity::class.java, bundle)
            }
        }
        cl_weather = findViewById<View>("cl_weather")
        iv_weather = findViewById<ImageView>("iv_weather")
        tv_weather = findViewById<TextView>("tv_weather")
        iv_top_weather = findViewById<ImageView>("iv_top_weather")
        tv_top_weather = findViewById<TextView>("tv_top_weather")
        tv_weather_temp = findViewById<TextView>("tv_weather_temp")
        tv_weather_hum = findViewById<TextView>("tv_weather_hum")
        tv_no_weather_service = findViewById<View>("tv_no_weather_service")
        tv_get_more = findViewById<View>("tv_get_more")?.apply {
            setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", presenter.cameraInfo)
                // Same bundle as tv_go_setting3 in initMapView: both open the 4G service page
                // given by CloudUtils.getHunting4gService, with the camera and the formSetting
                // flag.
                bundle.putInt("servicePackageType", 2)
                bundle.putBoolean("formSetting", true)
                start2Activity(CloudUtils.getHunting4gService(), bundle)
            }
        }

        // The adapter starts empty; getWeatherData later hands it every item of the result list.
        adapter = WeatherAdapter(mutableListOf())
        rv_weather = findViewById<RecyclerView>("rv_weather")?.apply {
            adapter = this@HuntVideoPlayActivity.adapter
            layoutManager = LinearLayoutManager(this@HuntVideoPlayActivity)
        }
    }

    /**
     * Binds the map panel. The add-sign and location-setting buttons set needLoadMap before
     * leaving, so markers are reloaded when the activity resumes.
     */
    private fun initMapView() {
        ll_map = findViewById("ll_map")
        rl_no_service_map = findViewById<View>("rl_no_service_map")
        tv_no_location = findViewById<TextView>("tv_no_location")
        iv_sign_add = findViewById<ImageView>("iv_sign_add")?.apply {
            setOnClickListener {
                needLoadMap = true
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().cameraInfo)
                startActivity(MapSignAddActivity::class.java, bundle)
            }
        }
        iv_sign_location = findViewById<ImageView>("iv_sign_location")?.apply {
            setOnClickListener {
                // Recentres on the camera by placing the hunt location marker. It does nothing
                // until refreshMapView has obtained the map object and naviLatLng exists.
                if (this@HuntVideoPlayActivity.mapFragmentMsg != null && naviLatLng != null) {
                    (this@HuntVideoPlayActivity.mapFragmentMsg as MapFragmentInterface).showPetMarker(
                        naviLatLng,
                        "",
                        "",
                        BitmapFactory.decodeResource(resources, R.drawable.ic_hunt_location)
                    ) // 显示宠物位置信息
                }
            }
        }

        fl_map_content = findViewById("fl_map_content")
        fl_map = findViewById("fl_map")
        tv_go_setting2 = findViewById<View>("tv_go_setting2")?.apply {
            setOnClickListener {
                needLoadMap = true
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().cameraInfo)
                startActivity(MapLocationActivity::class.java, bundle)
            }
        }
        tv_go_setting3 = findViewById<View>("tv_go_setting3")?.apply {
            setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("cameraInfo", presenter.cameraInfo)
                bundle.putInt("servicePackageType", 2)
                bundle.putSerializable("cameraInfo", presenter.cameraInfo)
                bundle.putBoolean("formSetting", true)
                start2Activity(CloudUtils.getHunting4gService(), bundle)
            }
        }
    }

    /**
     * Binds the cloud playback bar: the filter icon opens the message type dialog, the ruler
     * toggle changes weights, and the date field opens the presenter's calendar.
     */
    fun initCloudPlaybackView() {
        layout_cloud = findViewById<View>("layout_cloud")
        selectTypeView = findViewById<ImageView>("iv_select_type")?.apply {
            setOnClickListener {
                showMsgTypeSelectDialog()
            }
        }
        iv_cloud_ruler = findViewById<View>("iv_cloud_ruler")?.apply {
            setOnClickListener {
                this@HuntVideoPlayActivity.isShowCloudRuler =
                    !this@HuntVideoPlayActivity.isShowCloudRuler
                // Showing the ruler gives rl_camera_tools weight 1 and the pager 0; hiding it
                // restores the pager to 1 and the tools to 0.
                if (this@HuntVideoPlayActivity.isShowCloudRuler) {
                    rl_camera_tools?.visibility = View.VISIBLE
                    setWeight(rl_camera_tools, 1f)
                    setWeight(vp_single_play, 0f)
                } else {
                    rl_camera_tools?.visibility = View.GONE
                    setWeight(rl_camera_tools, 0f)
                    setWeight(vp_single_play, 1f)
                }
            }
        }
        ll_select_date = findViewById<View>("ll_select_date")?.apply {
            setOnClickListener {
                presenter.showCalendarNew(this@HuntVideoPlayActivity.currentPlayMode)
            }
        }
        tv_date = findViewById<TextView>("tv_date")?.apply {
            val c = Calendar.getInstance()
            c[Calendar.YEAR] = presenter.year
            // presenter.month is 1-based while Calendar.MONTH is 0-based. For example, month 3
            // becomes index 2 (March), and the date formats as yyyy-MM-dd.
            c[Calendar.MONTH] = presenter.month - 1
            c[Calendar.DAY_OF_MONTH] = presenter.day
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            text = sdf.format(c.time)
        }
    }

    /**
     * Restyles the toolbar as white on dark and turns the pager into a fixed 98 dp strip pinned to
     * the bottom. It moves the recording indicator to the top end and marks the SD tab as
     * selected. down() at the end gives the spare height to the spacers so the strip keeps its
     * fixed size.
     */
    fun setNewUI() {
        findViewById<ImageView>("iv_back")?.setImageResource(R.drawable.ic_back_w)
        findViewById<View>("toolbar")?.setBackgroundColor(resources.getColor(R.color.dark))
        findViewById<TextView>("tv_title")?.setTextColor(resources.getColor(R.color.white))
        v_up?.visibility = View.VISIBLE
        v_down?.visibility = View.VISIBLE
        vp_single_play?.apply {
            if (layoutParams is LinearLayout.LayoutParams) {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    height = DisplayUtil.dip2px(vp_single_play.context, BOTTOM_HEIGHT)
                    weight = 0f
                    gravity = Gravity.BOTTOM
                }
            }
        }
        ll_rec?.apply {
            if (layoutParams is FrameLayout.LayoutParams) {
                (layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.TOP or Gravity.END
            }
        }
        iv_tool_back?.setImageResource(R.drawable.ic_back_w)
        tvSd = findViewById<TextView>("tv_sd")?.apply {
            setTextColor(resources.getColor(R.color.color_main))
            background = getDrawable(R.drawable.bg_btn_color_main_translate_radius8)
        }
        tvCloud = findViewById<TextView>("tv_cloud")?.apply {
            setTextColor(resources.getColor(R.color.white))
            background = null
            // The cloud tab uses the same condition as slot 2 in setNewPlaybackFragment, so it is
            // visible only when a cloud page exists.
            if (CustomUiManager.getCloudStorageEnable(context) == 1 && FenrofenDeviceUtil.canShowCloudVideo(
                    presenter.cameraInfo
                )
            ) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Both tabs pass isPlayBack=true, so back returns to the live page instead of closing the
        // activity.
        tvSd?.setOnClickListener {
            setLinNtvNew(1, true)
        }
        tvCloud?.setOnClickListener {
            setLinNtvNew(2, true)
        }

        down()

    }

    /**
     * Expands the pager: the spacers drop to weight 0 and the pager takes all leftover height.
     * Used when a panel opens or a playback page is shown.
     */
    fun up() {
        setWeight(v_up, 0f)
        setWeight(v_down, 0f)
        setWeight(vp_single_play, 1f)
    }

    /**
     * Collapses the pager back to its own fixed height and splits the spare space evenly between
     * v_up and v_down (weight 1 each).
     */
    fun down() {
        setWeight(v_up, 1f)
        setWeight(v_down, 1f)
        setWeight(vp_single_play, 0f)
    }

    /**
     * Changes the weight only for children of a LinearLayout. A null view or other layout params
     * leave everything as it was.
     */
    fun setWeight(v: View?, weight: Float) {
        if (v?.layoutParams is LinearLayout.LayoutParams) {
            (v.layoutParams as LinearLayout.LayoutParams).apply {
                this.weight = weight
            }
        }
    }

    /**
     * Resolves an id from its resource name at runtime. getIdentifier returns 0 for an unknown
     * name, and that is turned into null so callers can chain ?.; for example, "v_up" resolves to
     * R.id.v_up if it exists.
     */
    override fun <T : View> findViewById(name: String): T? {
        val id: Int = resources.getIdentifier(name, "id", packageName)
        return if (id != 0) findViewById<T>(id) else null
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden tags take no space in ll_msg_type.
     */
    fun setVisible(name: String, visible: Boolean) {
        findViewById<View>(name)?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Remembers whether the last page switch came from a playback tab; onBackClick reads it to
     * decide between returning to live and finishing.
     */
    private var isPlayBack = false
    /**
     * Position 0 is live: the spacers expand, the hunt header and title show, and the cloud, tool
     * and time rows hide. Positions 1 and 2 select SD or cloud playback, restyle the two tabs and
     * expand the pager. Any other value only stores isPlayBack and refreshes the header.
     */
    fun setLinNtvNew(position: Int, isPlayBack: Boolean = false) {
        this.isPlayBack = isPlayBack
        findViewById<View>(R.id.magic_indicator4).visibility = View.GONE
        when (position) {
            0 -> {
                down()
                v_hunt_top?.visibility = View.VISIBLE
                title?.visibility = View.VISIBLE
                findViewById<View>(R.id.ll_baby_title_playback).visibility = View.GONE
                layout_cloud?.visibility = View.GONE
                rl_camera_tools?.visibility = View.GONE
                rl_time.visibility = View.GONE
                vp_single_play.currentItem = 0
            }

            1 -> {
                // The panels are closed first because their hide path calls down(). Doing this
                // after up() below would shrink the pager again.
                showWeatherView(false)
                showMapView(false)

                tvSd?.setTextColor(tvSd?.resources!!.getColor(R.color.color_main))
                tvSd?.background = getDrawable(R.drawable.bg_btn_color_main_translate_radius8)
                tvCloud?.setTextColor(tvCloud?.resources!!.getColor(R.color.white))
                tvCloud?.background = null
                up()
                v_hunt_top?.visibility = View.GONE
                title?.visibility = View.GONE
                findViewById<View>(R.id.ll_baby_title_playback).visibility = View.VISIBLE
                layout_cloud?.visibility = View.GONE
                rl_camera_tools?.visibility = View.VISIBLE
                // The tool row is visible but has weight 0, so it does not share the spare height
                // that up() gave the pager.
                setWeight(rl_camera_tools, 0f)
                rl_time.visibility = View.VISIBLE
                vp_single_play.currentItem = 1
            }

            2 -> {
                showWeatherView(false)
                showMapView(false)

//            云回放
                tvCloud?.setTextColor(tvCloud?.resources!!.getColor(R.color.color_main))
                tvCloud?.background = getDrawable(R.drawable.bg_btn_color_main_translate_radius8)
                tvSd?.setTextColor(tvSd?.resources!!.getColor(R.color.white))
                tvSd?.background = null

                up()
                v_hunt_top?.visibility = View.GONE
                title?.visibility = View.GONE
                findViewById<View>(R.id.ll_baby_title_playback).visibility = View.VISIBLE
                layout_cloud?.visibility = View.VISIBLE
                rl_camera_tools?.visibility = View.GONE
                setWeight(rl_camera_tools, 0f)
                rl_time.visibility = View.VISIBLE
                vp_single_play.currentItem = 2
                // Sets the pager back to weight 1 after the tool row is zeroed, so the cloud page
                // keeps the expanded layout even after a ruler toggle.
                setWeight(vp_single_play, 1f)
            }
        }
        // The header update reads currentPosition rather than the position argument, so it
        // reflects the page the base class holds as current.
        showHuntPlaybackView()
    }

    /**
     * Reapplies the dark status bar after rotation. Landscape hides the hunt header on every page.
     * Portrait shows the header only on live and shows the camera tools only on SD playback.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        huntStatusBar()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<View>("v_hunt_top")?.visibility = View.GONE
        } else {
            when (currentPosition) {
                0 -> {
                    findViewById<View>(R.id.rl_camera_tools).visibility = View.GONE
                    findViewById<View>("v_hunt_top")?.visibility = View.VISIBLE
                }

                1 -> {
                    findViewById<View>(R.id.rl_camera_tools).visibility = View.VISIBLE
                    findViewById<View>("v_hunt_top")?.visibility = View.GONE
                }

                2 -> {
                    findViewById<View>(R.id.rl_camera_tools).visibility = View.GONE
                    findViewById<View>("v_hunt_top")?.visibility = View.GONE
                }
            }
        }
        showHuntPlaybackView()
    }

    /**
     * Keeps the hunt styling of the settings icon in step with the base class's show state.
     */
    override fun initSetView(isShow: Boolean) {
        super.initSetView(isShow)
        if (isShow) {
            ivSubmit?.setImageResource(R.drawable.btn_camera_setting_r_3)
        } else {
            ivSubmit?.setImageResource(R.drawable.btn_camera_setting_3)
        }
    }

    /**
     * Sums the current heights of the views above the panels; a view missing from the layout adds
     * 0. The sum is 0 before the first layout pass. For example, a 56 px toolbar plus a 600 px
     * preview gives a 656 px top margin.
     */
    fun getTitleAndVideoHeight(): Int {
        return (findViewById<View>("toolbar")?.height ?: 0) +
                (findViewById<View>("layoutCloudEntryPreView")?.height ?: 0) +
                (findViewById<View>("layout_cloud_trial_tips")?.height ?: 0) +
                (findViewById<View>("ll_data_plan_date")?.height ?: 0) +
                (findViewById<View>("ll_baby_status_view")?.height ?: 0) +
                (findViewById<View>("ll_preview")?.height ?: 0) +
                (findViewById<View>("v_hunt_top")?.height ?: 0)
    }

    /**
     * SD playback (1) offers the speeds the device reports, and cloud playback (2) a fixed 1x, 2x
     * and 4x. The chosen speed updates the tool fragment only if setVideoSpeed accepts it; other
     * modes open no window.
     */
    override fun showVideoSpeedWindow(playMode: Int, v: View) {
        when (playMode) {
            1 -> {
                val playVideoMode = presenter.getPlayVideoMode(playMode)
                val supportPlaybackSpeed =
                    FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.cameraInfo)
                videoPlaySpeed =
                    NewVideoSpeedPopupWindow(
                        this,
                        supportPlaybackSpeed,
                        playVideoMode.videoSpeed
                    ) { speed ->
                        if (playVideoMode.setVideoSpeed(speed)) {
                            getCurrentPlayToolFragment(playMode).updateSpeedView(speed)
                        } else {
                            Logger.e("newVideoPlay", "TYPE_PLAYBACK set speed err!")
                        }
                    }.apply {
                        show(v)
                    }
            }

            2 -> {
                val playVideoMode = presenter.getPlayVideoMode(playMode)
                videoPlaySpeed =
                    NewVideoSpeedPopupWindow(
                        this,
                        doubleArrayOf(1.0, 2.0, 4.0),
                        playVideoMode.videoSpeed
                    ) { speed ->
                        if (playVideoMode.setVideoSpeed(speed)) {
                            getCurrentPlayToolFragment(playMode).updateSpeedView(speed)
                        } else {
                            Logger.e("newVideoPlay", "TYPE_PLAYBACK_CLOUD set speed err!")
                        }
                    }.apply {
                        show(v)
                    }
            }
        }
    }

    /**
     * Opening the panel expands the pager, lays out the panel for the current orientation and then
     * loads data. Closing it calls down() and hides the panel.
     */
    override fun showWeatherView(isShow: Boolean) {
        if (isShow) {
            up()
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the panel covers the full width with zero margins, and out_weather
                // is shown as the tap area that closes it.
                layout_weather?.apply {
                    visibility = View.VISIBLE
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = DisplayUtil.getScreenWidth(context)
                            topMargin = DisplayUtil.dip2px(context, 0f)
                            bottomMargin = DisplayUtil.dip2px(context, 0f)
                        }
                    }
                }
                out_weather?.visibility = View.VISIBLE
                ll_weather?.layoutParams?.apply {
                    // The inner list takes the screen-height value from DisplayUtil as its width
                    // in landscape, and the screen width in portrait.
                    width = DisplayUtil.getScreenHeight(this@HuntVideoPlayActivity)
                }
            } else {
                layout_weather?.apply {
                    visibility = View.VISIBLE
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = DisplayUtil.getScreenWidth(context)
                            // In portrait the panel starts below the toolbar, preview and header
                            // (getTitleAndVideoHeight) and stops BOTTOM_HEIGHT dp above the
                            // bottom, above the pager strip.
                            topMargin = getTitleAndVideoHeight()
                            bottomMargin = DisplayUtil.dip2px(context, BOTTOM_HEIGHT)
                        }
                    }
                }
                out_weather?.visibility = View.GONE
                ll_weather?.layoutParams?.apply {
                    width = DisplayUtil.getScreenWidth(this@HuntVideoPlayActivity)
                }
            }
            // Weather is fetched on each opening, so the panel shows current data without any
            // other refresh trigger.
            getWeatherData()
        } else {
            down()
            layout_weather?.visibility = View.GONE
        }
    }

    override fun showMapView(isShow: Boolean) {
        if (isShow) {
            up()
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                layout_map?.apply {
                    visibility = View.VISIBLE
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = DisplayUtil.getScreenWidth(context)
                            topMargin = DisplayUtil.dip2px(context, 0f)
                            bottomMargin = DisplayUtil.dip2px(context, 0f)
                        }
                    }
                }
                out_map?.visibility = View.VISIBLE
                ll_map?.layoutParams?.apply {
                    width = DisplayUtil.getScreenHeight(this@HuntVideoPlayActivity)
                }
            } else {
                layout_map?.apply {
                    visibility = View.VISIBLE
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = DisplayUtil.getScreenWidth(context)
                            topMargin = getTitleAndVideoHeight()
                            bottomMargin = DisplayUtil.dip2px(context, BOTTOM_HEIGHT)
                        }
                    }

                }
                out_map?.visibility = View.GONE
                ll_map?.layoutParams?.apply {
                    width = DisplayUtil.getScreenWidth(this@HuntVideoPlayActivity)
                }
            }
            // Without the map service, only the purchase prompt stays visible: the location
            // prompt, the setting link and the map container are hidden, and no map is loaded.
            if (NonCoreDataUtils.buyHunting4gService(
                    presenter.cameraInfo.deviceID,
                    NonCoreDataUtils.TYPE_MAP
                )
            ) {
                rl_no_service_map?.visibility = View.GONE
                refreshMapView()
            } else {
                rl_no_service_map!!.visibility = View.VISIBLE
                tv_no_location?.visibility = View.GONE
                tv_go_setting2?.visibility = View.GONE
                fl_map_content?.visibility = View.GONE
            }
        } else {
            down()
            layout_map?.visibility = View.GONE
        }
    }

    /**
     * Invalid coordinates show the location prompt and stop before any map work. Otherwise, the
     * first call creates the map fragment and waits for its ready callback to load signs, and
     * later calls reload signs at once.
     */
    private fun refreshMapView() {
        if (!isRightLatLon(presenter.cameraInfo.latitude, presenter.cameraInfo.longitude)) {
            tv_no_location?.visibility = View.VISIBLE
            tv_go_setting2?.visibility = View.VISIBLE
            fl_map_content?.visibility = View.GONE
            return
        } else {
            tv_no_location?.visibility = View.GONE
            tv_go_setting2?.visibility = View.GONE
            fl_map_content?.visibility = View.VISIBLE
        }
        if (mapFragment == null) {
            Logger.i(
                "lll---", "1"
            )
            mapFragmentMsg = MapManager.getInstance(this).huntMapFragmentMsg
            if (mapFragmentMsg == null) return
            // The ready listener is registered only when the object is a Fragment, and
            // getHuntMapList runs from it once the map can accept markers.
            if (mapFragmentMsg is Fragment) {
                mapFragment = mapFragmentMsg as Fragment
                (mapFragmentMsg as MapFragmentInterface).setMapReadyClickListener(object :
                    IStringResultCallback {
                    override fun onSuccess(result: String) {
                        getHuntMapList()
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {

                    }
                })
            }
            // The fragment is added to fl_map only once. Later calls take the else branch because
            // mapFragment is no longer null.
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_map, mapFragment!!)
                show(mapFragment!!)
                commit()
            }
        } else {
            getHuntMapList()
        }
        // Cleared only on this path, after the map has been set up or refreshed.
        needLoadMap = false
    }

    //    地图获取签到信息
    private fun getHuntMapList() {
        // Requests the sign list for this device, draws it through showLongitudes, and then places
        // the camera marker. On error only the marker is placed.
        showLoading()
        FenrofenUser.getInstance().getHuntList(
            presenter.cameraInfo.deviceID,
            object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    // Results that arrive after the screen is closed are dropped before any view
                    // or map is touched.
                    if (isViewClose) return
                    dismissLoading()
                    // A null parse result or a null list skips the sign drawing, but the marker
                    // below is still drawn.
                    val huntSignLIstBean = GsonUtil.fromJson(result, HuntSignLIstBean::class.java)
                    huntSignLIstBean?.apply {
                        list?.let {
                            if (mapFragmentMsg != null) {
                                (mapFragmentMsg as MapFragmentInterface).showLongitudes(
                                    it,
                                    0,
                                    null
                                )
                            }
                        }
                    }
                    Logger.i(
                        "lll---", "2"
                    )
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        (mapFragmentMsg as MapFragmentInterface).showPetMarker(
                            naviLatLng,
                            "",
                            "",
                            BitmapFactory.decodeResource(resources, R.drawable.ic_hunt_location)
                        ) // 显示宠物位置信息
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    if (isViewClose) return
                    dismissLoading()
                    // Even when the list request fails, the camera's own position is still marked
                    // if the map and coordinates exist.
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        (mapFragmentMsg as MapFragmentInterface).showPetMarker(
                            naviLatLng,
                            "",
                            "",
                            BitmapFactory.decodeResource(resources, R.drawable.ic_hunt_location)
                        ) // 显示宠物位置信息
                    }
                }
            })
    }

    /**
     * Checks two gates in order, the weather service first and then the coordinates, and shows the
     * matching prompt and returns at the first one that fails. Only when both pass does it fetch,
     * passing the device id, serial, coordinates and 7.
     */
    fun getWeatherData() {
        if (!isOpenCloud()) {
            tv_no_weather_service?.visibility = View.VISIBLE
            tv_get_more?.visibility = View.VISIBLE
            tv_no_lat_lon?.visibility = View.GONE
            tv_go_setting?.visibility = View.GONE
            cl_weather?.visibility = View.GONE
            rv_weather?.visibility = View.GONE
            return
        } else {
            tv_no_weather_service?.visibility = View.GONE
            tv_get_more?.visibility = View.GONE
        }
        val longitude: Double = presenter.cameraInfo.longitude
        val latitude: Double = presenter.cameraInfo.latitude
        if (!isRightLatLon(latitude, longitude)) {
            tv_no_lat_lon?.visibility = View.VISIBLE
            tv_go_setting?.visibility = View.VISIBLE
            cl_weather?.visibility = View.GONE
            rv_weather?.visibility = View.GONE
            return
        } else {
            tv_no_lat_lon?.visibility = View.GONE
            tv_go_setting?.visibility = View.GONE
            cl_weather?.visibility = View.VISIBLE
            rv_weather?.visibility = View.VISIBLE
        }
        showLoading()
        FenrofenUser.getInstance()
            .getDeviceWeatherMore(
                presenter.cameraInfo.deviceID,
                presenter.cameraInfo.snNum,
                longitude,
                latitude,
                7,
                object : IStringResultCallback {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        dismissLoading()
                    }

                    override fun onSuccess(result: String?) {
                        dismissLoading()
                        // Reads result.list into a list of objects. The first item provides the
                        // icon, the main text, the temp object and the humidity for the header
                        // views, and the adapter receives the whole list.
                        val baseJSONObject = BaseJSONObject(result)
                        val resultData = baseJSONObject.optBaseJSONObject("result")
                        val weatherDataList = ArrayList<BaseJSONObject>()
                        val jsonArray = resultData.optBaseJSONArray("list")
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val weatherData: BaseJSONObject =
                                resultData.optBaseJSONArray("list").getJSONObject(i)
                            weatherDataList.add(weatherData)
                        }
                        // An empty list leaves the previous weather views and adapter contents
                        // unchanged.
                        if (weatherDataList.isEmpty()) {
                            return
                        }
                        val weather: BaseJSONObject =
                            weatherDataList[0].optBaseJSONArray("weather")
                                .getJSONObject(0)
                        val icon = weather.optString("icon")
                        val main = weather.optString("main")
                        val temp: BaseJSONObject = weatherDataList[0]
                            .optBaseJSONObject("temp")
                        val humidity = weatherDataList[0].optInt("humidity")
                        iv_weather?.setImageResource(getWeatherImg(icon))
                        tv_weather?.text = main
                        tv_weather_temp?.text = getWeatherTemp(temp)
                        tv_weather_hum?.text = humidity.toString()
                        iv_top_weather?.setImageResource(getWeatherImg(icon))
                        tv_top_weather?.text = getWeatherTemp(temp) + "℃"
                        adapter?.setListData(weatherDataList)
                    }
                })
    }

    /**
     * Matches only the first two characters of the icon code. For example, "10n" becomes "10" and
     * maps to the rain icon; any code not listed returns 0.
     */
    fun getWeatherImg(icon: String): Int {
        when (if (icon.length > 2) icon.substring(0, 2) else icon) {
            "01" -> return R.drawable.ic_weather_clear
            "02" -> return R.drawable.ic_weather_cloud
            "03" -> return R.drawable.ic_weather_clouds
            "04" -> return R.drawable.ic_weather_overcast
            "09" -> return R.drawable.ic_weather_shower
            "10" -> return R.drawable.ic_weather_rain
            "11" -> return R.drawable.ic_weather_thunderstorm
            "13" -> return R.drawable.ic_weather_snow
            "50" -> return R.drawable.ic_weather_fog
        }
        return 0
    }

    /**
     * Chooses the temp field by the local hour: 0–5 uses morn, 6–11 day, 12–17 eve and 18–23
     * night. It subtracts 273.15 and rounds; at 14:00 an eve value of 293.65 gives 20.5, which
     * rounds to 21.
     */
    fun getWeatherTemp(temp: BaseJSONObject): String {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        return if (0 <= hour && hour < 6) {
            Math.round(temp.optDouble("morn") - 273.15).toString()
        } else if (6 <= hour && hour < 12) {
            Math.round(temp.optDouble("day") - 273.15).toString()
        } else if (12 <= hour && hour < 18) {
            Math.round(temp.optDouble("eve") - 273.15).toString()
        } else if (18 <= hour && hour < 24) {
            Math.round(temp.optDouble("night") - 273.15).toString()
        } else {
            ""
        }
    }

    //    选择时间回调
    override fun onDateSelected(date: Date) {
        // The calendar result is shown using the app's com_format_time pattern, which may differ
        // from the yyyy-MM-dd used in initCloudPlaybackView.
        super.onDateSelected(date)
        tv_date?.text = SimpleDateFormat(
            getString(R.string.com_format_time),
            Locale.getDefault()
        ).format(date)
    }

    /**
     * In landscape, back first returns to portrait. In portrait, it leaves a playback tab for the
     * live page, and otherwise closes the activity.
     */
    override fun onBackClick() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else {
            if (isPlayBack) setLinNtvNew(0) else finish()
        }
    }

    override fun onBackPressed() {
        onBackClick()
    }

    //    显示标签选择框
    private fun showMsgTypeSelectDialog() {
        if (presenter.cameraInfo == null) {
            return
        }
        if (dialog == null) {
            dialog = AlarmMsgTypeSelectDialog(
                this@HuntVideoPlayActivity, true
            ) { eventType, aiTypeList, petTypeList, coolPetTypeList ->
                presenter.setCurEventType(eventType)
                presenter.setCurAiTypeList(aiTypeList)
                initFilter()
                // This needs newPlaybackCloudFragmentNew to have been assigned by
                // setNewPlaybackFragment.
                newPlaybackCloudFragmentNew.refreshAlarmMsgList()
                // The icon is white only when nothing is filtered, meaning eventType is -1 and all
                // three lists are null or empty; any selection turns it green.
                selectTypeView?.setImageResource(
                    if (eventType == -1
                        && aiTypeList.isNullOrEmpty()
                        && petTypeList.isNullOrEmpty()
                        && coolPetTypeList.isNullOrEmpty()
                    ) {
                        R.mipmap.ic_alarm_message_filter_white
                    } else {
                        R.mipmap.ic_alarm_message_filter_green
                    }
                )
            }
            // These defaults are overwritten before each display by the presenter's current
            // selection below.
            dialog?.setCurMsgType(
                -1,
                arrayListOf(), mutableListOf()
            )
            dialog?.setEventTypeList(presenter.eventTypeList)
            dialog?.setAiTypeList(presenter.newAiTypeList)
        }
        dialog?.apply {
            if (!isShowing) {
                setCurMsgType(
                    presenter.curEventType,
                    presenter.curAiTypeList,
                    mutableListOf()
                )
                show()
            }
        }
    }

    //    filter
    private fun initFilter() {
        // Hides the filter icon when there is nothing to choose, or when the event and AI lists
        // together hold exactly one entry (for example, 1 AI type and 0 event types). It never
        // makes the icon visible again.
        if (presenter.aiTypeList.size == 0 && presenter.eventTypeList.size == 0) {
            selectTypeView?.visibility = View.GONE
        }
        if (presenter.aiTypeList.size + presenter.eventTypeList.size == 1) {
            selectTypeView?.visibility = View.GONE
        }
    }

    override fun setBatteryPercent(isShow: Boolean, isCharging: Boolean, batteryPercent: Int) {
        super.setBatteryPercent(isShow, isCharging, batteryPercent)
        if (isCharging) {
            // The bands are below 10, 20, 45, 70 and 90, and anything higher uses the full icon.
            // For example, 15% while charging shows the charging_hunt_20 icon.
            iv_electricity_new?.setImageResource(
                when {
                    batteryPercent < 10 -> R.drawable.battery_ico_charging_hunt_10
                    batteryPercent < 20 -> R.drawable.battery_ico_charging_hunt_20
                    batteryPercent < 45 -> R.drawable.battery_ico_charging_hunt_40
                    batteryPercent < 70 -> R.drawable.battery_ico_charging_hunt_60
                    batteryPercent < 90 -> R.drawable.battery_ico_charging_hunt_80
                    else -> R.drawable.battery_ico_charging_hunt_100
                }
            )
            // The percentage text is hidden while charging. This branch is the only place here
            // that hides it.
            tv_electricity.visibility = View.GONE
        } else {
            iv_electricity_new?.setImageResource(
                when {
                    batteryPercent < 10 -> R.drawable.battery_ico_hunt_10
                    batteryPercent < 20 -> R.drawable.battery_ico_hunt_20
                    batteryPercent < 45 -> R.drawable.battery_ico_hunt_40
                    batteryPercent < 70 -> R.drawable.battery_ico_hunt_60
                    batteryPercent < 90 -> R.drawable.battery_ico_hunt_80
                    else -> R.drawable.battery_ico_hunt_100
                }
            )
        }
    }

    override fun setBitRateView(content: String?) {
        super.setBitRateView(content)
        // Copies the bitrate text into the hunt header in addition to the base view.
        tv_bitrate_new?.setText(content)
    }


    override fun setNetworkStrengthView(type: Int, content: String?) {
        super.setNetworkStrengthView(type, content)
        // Takes the text before the first %, so "20%" becomes 20, which is below 24 and shows the
        // third bar icon. A value of 32 or above matches no branch, and the icon keeps its
        // previous image.
        val split = content?.split("%")
        val strength = split?.get(0)
        val toInt = AppUtil.toInt(strength)
        when {
            toInt < 8 -> iv_wifi_new?.setImageResource(R.drawable.ic_single_new_1)
            toInt < 16 -> iv_wifi_new?.setImageResource(R.drawable.ic_single_new_2)
            toInt < 24 -> iv_wifi_new?.setImageResource(R.drawable.ic_single_new_3)
            toInt < 32 -> iv_wifi_new?.setImageResource(R.drawable.ic_single_new_4)
        }
    }

    /**
     * Checks the weather service type of the 4G package for this device; getWeatherData uses it as
     * its first gate.
     */
    fun isOpenCloud(): Boolean {
        return NonCoreDataUtils.buyHunting4gService(
            presenter.cameraInfo.deviceID,
            NonCoreDataUtils.TYPE_WEATHER
        )
    }


    override fun onResume() {
        super.onResume()
        // Weather is refetched on resume only while the live page is current.
        when (currentPosition) {
            0 -> {
                getWeatherData()
            }
        }
        // Set by the location and sign-add buttons, so the map is refreshed after returning from
        // those screens.
        if (this.needLoadMap) {
            refreshMapView()

        }

    }

    /**
     * Live hides the whole playback header. SD playback shows the header and its label only in
     * landscape. Cloud playback always shows the header and the tag row, and shows the label only
     * in landscape.
     */
    fun showHuntPlaybackView() {
        when (currentPosition) {
            0 -> {
                ll_hunt_playback_top?.visibility = View.GONE
                tv_playback_type?.visibility = View.GONE
                ll_msg_type?.visibility = View.GONE
            }

            1 -> {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ll_hunt_playback_top?.visibility = View.VISIBLE
                    tv_playback_type?.visibility = View.VISIBLE
                    tv_playback_type?.text = getString(R.string.device_local_palyback)
                } else {
                    ll_hunt_playback_top?.visibility = View.GONE
                    tv_playback_type?.visibility = View.GONE
                    tv_playback_type?.text = getString(R.string.device_local_palyback)
                }
                ll_msg_type?.visibility = View.GONE
            }

            2 -> {
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ll_hunt_playback_top?.visibility = View.VISIBLE
                    tv_playback_type?.visibility = View.VISIBLE
                    tv_playback_type?.text = getString(R.string.device_cloud_palyback)
                    ll_msg_type?.apply {
                        visibility = View.VISIBLE
                        // Inside the landscape branch this check always picks START, and in the
                        // portrait branch it always picks END, so the tags sit at the start in
                        // landscape and at the end in portrait.
                        if (layoutParams is LinearLayout.LayoutParams) {
                            (layoutParams as LinearLayout.LayoutParams).gravity =
                                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) Gravity.START else Gravity.END
                        }
                    }
                } else {
                    ll_hunt_playback_top?.visibility = View.VISIBLE
                    tv_playback_type?.visibility = View.GONE
                    tv_playback_type?.text = getString(R.string.device_cloud_palyback)
                    ll_msg_type?.apply {
                        visibility = View.VISIBLE
                        if (layoutParams is LinearLayout.LayoutParams) {
                            (layoutParams as LinearLayout.LayoutParams).gravity =
                                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) Gravity.START else Gravity.END
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when imageUrl1 contains the imgUrl of any AI info entry. A null message, an
     * empty imageUrl1 or a null list gives false.
     */
    private fun needFeedbackByAi(alarmMessage: DeviceAlarmMessage?): Boolean {
        alarmMessage?.let {
            if (!TextUtils.isEmpty(alarmMessage.imageUrl1)) {
                val aiInfoList = alarmMessage.aiInfoList
                aiInfoList?.forEach {
                    if (alarmMessage.imageUrl1.contains(it.imgUrl)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Every tag icon is hidden first, so a message that yields no tags leaves the row empty. Tags
     * are drawn only on the cloud page and only when the presenter has a play mode for it.
     */
    override fun showHuntAiTag(deviceAlarmMessage: DeviceAlarmMessage) {
        ll_msg_type?.children?.forEach {
            it.visibility = View.GONE
        }
        if (currentPosition != 2 || presenter.getCurPlayMode(currentPosition) == null) {
            return
        }
        val allLabel = mutableSetOf<String>()
        var aiTagNickName = ""
        // A message without eventTime can show only the person or car tag, and only when
        // needFeedbackByAi matches one of its AI images.
        if (TextUtils.isEmpty(deviceAlarmMessage.eventTime)) {
            setVisible("ivAiPerson", false)
            setVisible("ivAiCar", false)
            if (needFeedbackByAi(deviceAlarmMessage)) {
                if (deviceAlarmMessage.aiInfoTypeList != null) {
                    for (name in deviceAlarmMessage.aiInfoTypeList) {
                        if (name == "person") {
                            setVisible("ivAiPerson", true)
                        } else if (name == "car") {
                            setVisible("ivAiCar", true)
                        }
                    }
                }
            }
        } else {
            val aiInfoList = arrayListOf<AiVideoInfo>()
            // When cameraInfo.msc is non-empty, the AI results are flattened from every
            // multi-video entry into AiVideoInfo records, with their location values converted to
            // Int. Otherwise the single-video list is used as is.
            if (!TextUtils.isEmpty(presenter.cameraInfo.msc)) {
                deviceAlarmMessage.aiMultiVideoInfoList?.let { multiListBean ->
                    for (i in multiListBean.indices) {
                        multiListBean[i].result?.let { list ->
                            for (j in list.indices) {
                                val result = list[j]
                                val aiVideoInfo = AiVideoInfo()
                                aiVideoInfo.name = result.name
                                aiVideoInfo.event = result.event
                                aiVideoInfo.height = result.location.height.toInt()
                                aiVideoInfo.width = result.location.width.toInt()
                                aiVideoInfo.top = result.location.top.toInt()
                                aiVideoInfo.left = result.location.left.toInt()
                                aiVideoInfo.score = result.location.score.toDouble()
                                aiInfoList.add(aiVideoInfo)
                            }
                        }
                    }
                }
            } else {
                aiInfoList.addAll(deviceAlarmMessage.aiVideoInfoList)
            }
            // aiTagNickName collects custom tag names, each followed by a space. allLabel collects
            // the known names in first-seen order, because mutableSetOf keeps insertion order.
            for (aiVideoInfo in aiInfoList) {
                if (aiVideoInfo.isAiCustomerTag) {
                    aiTagNickName += aiVideoInfo.name + " "
                }
                if ("people" == aiVideoInfo.name) {
                    allLabel.add("people")
                }
                if ("deer" == aiVideoInfo.name) {
                    allLabel.add("deer")
                }
                if ("turkey" == aiVideoInfo.name) {
                    allLabel.add("turkey")
                }
                if ("bear" == aiVideoInfo.name) {
                    allLabel.add("bear")
                }
                if ("wild_boar" == aiVideoInfo.name) {
                    allLabel.add("wild_boar")
                }
                if ("wild_cat" == aiVideoInfo.name) {
                    allLabel.add("wild_cat")
                }
                if ("wolf" == aiVideoInfo.name) {
                    allLabel.add("wolf")
                }
                if ("car" == aiVideoInfo.name) {
                    allLabel.add("car")
                }
                // keep only the first two labels and show the "more" icon
                if (allLabel.size >= 3) {
                    // The iterator skips the first two labels and removes the rest. For example,
                    // after deer, bear and wolf, only deer and bear remain and ivAiMore becomes
                    // visible; a later new label is trimmed the same way.
                    val iterator: MutableIterator<String> = allLabel.iterator()
                    iterator.next()
                    iterator.next()
                    for (i in 2 until allLabel.size) {
                        iterator.next()
                        iterator.remove()
                    }
                    setVisible("ivAiMore", true)
                }
            }
            setVisible("ivAiPerson", allLabel.contains("people"))
            setVisible("ivAiCar", allLabel.contains("car"))
            setVisible("ivDeer", allLabel.contains("deer"))
            setVisible("ivTurkey", allLabel.contains("turkey"))
            setVisible("ivBear", allLabel.contains("bear"))
            setVisible("ivBoar", allLabel.contains("wild_boar"))
            setVisible("ivBobcat", allLabel.contains("wild_cat"))
            setVisible("ivWolf", allLabel.contains("wolf"))
        }
        // When no label or custom tag was found, including the eventTime-empty path,
        // imageAlertType 17 shows the car icon and 20 shows the person icon.
        if (allLabel.isEmpty() && TextUtils.isEmpty(aiTagNickName)) {
            if (deviceAlarmMessage.imageAlertType == 17) {
                setVisible("ivAiCar", true)
            } else if (deviceAlarmMessage.imageAlertType == 20) {
                setVisible("ivAiPerson", true)
            }
        }
    }

    /**
     * Sets the toolbar to dark and requests light status-bar icons so they stay readable on it.
     * Called from onCreate and after each configuration change.
     */
    private fun huntStatusBar() {
        setToolBarColor(R.color.dark)
        val controller = WindowCompat.getInsetsController(
            window,
            window.decorView
        )
        controller.isAppearanceLightStatusBars = false
    }

    /**
     * True only when neither value is zero, the latitude is at most 90 and the longitude is at
     * most 180. For example, (45.2, 0.0) is false and (45.2, 120.5) is true.
     */
    private fun isRightLatLon(lat: Double, lon: Double): Boolean {
        return !(lat == 0.0 || lon == 0.0) && !(lat > 90 || lon > 180)
    }

    /**
     * Always reports that no speed window was dismissed.
     */
    override fun hideVideoSpeedWindow(): Boolean = false
}
