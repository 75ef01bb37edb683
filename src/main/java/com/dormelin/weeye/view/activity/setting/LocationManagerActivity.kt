/*
 * Shows one camera's Wi-Fi name and the family it is assigned to, and opens the assignment screen
 * when the location row is tapped. initView reads the camera from the intent. initData then fills
 * the Wi-Fi row from the SDK's cached device parameters and calls getRoomData, which hands the
 * family list cached in preferences to setUiData. setUiData stores the matching family and room in
 * fields that the click listener later sends on as ids. A refresh event on RxBus repeats the
 * lookup, and getFamilyList can reload the list from the SDK, fill blank names through checkName,
 * and cache it again.
 */
package com.dormelin.weeye.view.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import io.reactivex.disposables.Disposable
import java.io.Serializable

class LocationManagerActivity : BaseActivity() {
    /**
     * Set only by setUiData, which clears both fields first; null means the camera was found in no
     * cached family, and the click listener then sends empty ids.
     */
    var fenrofenFamily: FenrofenFamily? = null
    var fenrofenRoom: FenrofenRoom? = null
    private lateinit var mTvWifiName: TextView
    private lateinit var mLayoutWifiName: LinearLayout
    private lateinit var mTvRoom: TextView
    private lateinit var mTvRoomName: TextView
    private lateinit var mLayoutRoomName: LinearLayout
    var cameraInfo: CameraInfo? = null
    /**
     * Rebuilt on each click so that it holds exactly the one camera shown here; the assignment
     * screen receives a list, not the single CameraInfo this screen received.
     */
    val cameraInfoList: MutableList<CameraInfo> = ArrayList()
    /**
     * Kept so that onDestroy can dispose the refresh subscription and stop repaints after the
     * activity is gone.
     */
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_manager)
        initView()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        setTitle(resources.getString(R.string.com_camera_setting_location_management))
        mTvWifiName = findViewById(R.id.tv_wifi_name)
        mLayoutWifiName = findViewById(R.id.layout_wifi_name)
        mTvRoom = findViewById(R.id.tv_room)
        mTvRoomName = findViewById(R.id.tv_room_name)
        mLayoutRoomName = findViewById(R.id.layout_room_name)
        // Must be read before initData runs, because setUiData matches device IDs against it; this
        // screen reads the extra as a single CameraInfo.
        cameraInfo = intent.extras?.getSerializable("cameraInfo") as CameraInfo?
        initData()
        // Subscribed after initData, so the first lookup comes from initData; each later refresh
        // event reads the cache again and repaints the rows.
        disposable = RxBus.getInstance().toObservable(
            RxEvent.RefreshFamilyManager::class.java
        ).subscribe {
            Logger.i("TAG", "subscribeEvent: 刷新成功")
            getRoomData()
        }
    }

    override fun initData() {
        super.initData()
        // With no cached device parameters the method stops here: the Wi-Fi row keeps its layout
        // default, no lookup runs and the room row gets no click listener.
        val deviceParams =
            cacheDeviceParams ?: return
        val netMode = deviceParams.netMode
        // Net mode 0 shows the Wi-Fi row and any other mode hides it.
        if (netMode == 0) {
            mLayoutWifiName.visibility = View.VISIBLE
        } else {
            mLayoutWifiName.visibility = View.GONE
        }
        mTvWifiName.setText(deviceParams.wifiName)
        // A null or empty Wi-Fi name hides the row even in net mode 0, overriding the choice
        // above.
        if (TextUtils.isEmpty(deviceParams.wifiName)) {
            mLayoutWifiName.visibility = View.GONE
        }
        getRoomData()
        mLayoutRoomName.setOnClickListener { v ->
            val intent =
                Intent(this, DeviceAssignmentActivity::class.java)
            val bundle = Bundle()
            cameraInfoList.clear()
            cameraInfoList.add(cameraInfo!!)
            bundle.putSerializable("cameraInfo", cameraInfoList as Serializable)
            // The ids are empty strings when setUiData found no match for the camera.
            if (fenrofenFamily != null) {
                bundle.putString("currentFamilyId", fenrofenFamily!!.familyId)
            } else {
                bundle.putString("currentFamilyId", "")
            }
            if (fenrofenRoom != null) {
                bundle.putString("currentRoomId", fenrofenRoom!!.roomId)
            } else {
                bundle.putString("currentRoomId", "")
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun getRoomData() {
        // Reads only the list cached in preferences, which getFamilyList writes; no network call
        // happens here.
        val familyList = Preference.getPreference().cacheFamilyList
        setUiData(familyList!!)
    }

    /**
     * Clears the previous match, then scans every family, room and device for the camera's
     * deviceID. The row then shows the matched family's name or the no-location text, and the
     * label beside it always shows the family string.
     */
    fun setUiData(familyList: List<FenrofenFamily>) {
        fenrofenFamily = null
        fenrofenRoom = null
        for (family in familyList) {
            for (room in family.roomList) {
                for (deviceParams in room.roomDeviceList) {
                    if (deviceParams.deviceID == cameraInfo?.deviceID) {
                        fenrofenFamily = family
                        fenrofenRoom = room
                        // Leaves only the device loop; later rooms and families are still scanned,
                        // so the last match wins. Both stay null when nothing matches.
                        break
                    }
                }
            }
        }
        if (fenrofenFamily != null) {
            mTvRoomName.setText(fenrofenFamily?.familyName)
        } else {
            mTvRoomName.setText(
                resources
                    .getString(R.string.com_device_no_location)
            )
        }
        mTvRoom.setText(getString(R.string.com_family))
    }

    /**
     * Read from the SDK on every access; this activity keeps no copy of its own.
     */
    val cacheDeviceParams: DeviceParams?
        get() {
            return FenrofenUser.getInstance().cachedDeviceParams
        }

    /**
     * Shows a loading indicator that both callbacks dismiss. An empty result leaves the cache and
     * the screen unchanged; otherwise checkName fills in names, the result replaces the cached
     * list and the screen is repainted.
     */
    fun getFamilyList() {
        showLoading()
        FenrofenUser.getInstance().getFamilyList(
            object : IFamilyListCallback {
                override fun onSuccess(familyList: List<FenrofenFamily>) {
                    dismissLoading()
                    if (familyList.isEmpty()) {
                        return
                    }
                    val newFamilyList =
                        checkName(familyList)
                    Preference.getPreference().cacheFamilyList = newFamilyList
                    setUiData(newFamilyList)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * Fills blank names in place and returns the same list object. A blank family name becomes the
     * default home text, formatted with the family's userName, or with the current user's nickname
     * when userName is empty as well.
     */
    fun checkName(familyList: List<FenrofenFamily>): List<FenrofenFamily> {
        if (familyList.size > 0) {
            for (family in familyList) {
                var familyName = family.familyName
                if (TextUtils.isEmpty(familyName)) {
                    val defaultHome =
                        resources
                            .getString(R.string.device_home_default_name_android)
                    if (TextUtils.isEmpty(family.userName)) {
                        familyName = String.format(
                            "" + defaultHome,
                            FenrofenUser.getInstance().userInfo.nickName
                        )
                    } else {
                        familyName = String.format("" + defaultHome, family.userName)
                    }
                }
                // Assigned for every family, so a name that was not blank is written back
                // unchanged.
                family.familyName = familyName
                if (family.roomList != null && family.roomList.size > 0) {
                    for (room in family.roomList) {
                        var roomName = room.roomName
                        if (TextUtils.isEmpty(roomName)) {
                            // Targets 1 to 4 each pick a preset name; any other target leaves
                            // roomName blank, and that blank value is written back as it was.
                            when (room.getRoomTarget()) {
                                1 -> {
                                    roomName =
                                        resources.getString(R.string.com_device_living_room)
                                }

                                2 -> {
                                    roomName =
                                        resources.getString(R.string.device_home_bedroom)
                                }

                                3 -> {
                                    roomName = resources.getString(R.string.device_home_door)
                                }

                                4 -> {
                                    roomName = resources.getString(R.string.device_home_backyard)
                                }
                            }
                            room.roomName = roomName
                        }
                    }
                }
            }
        }
        return familyList
    }
}
