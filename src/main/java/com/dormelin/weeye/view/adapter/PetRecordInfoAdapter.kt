/*
 * Binds a list of pet feeding records, where each item may carry a device alarm message, a
 * today-feed-plan entry or both, into rows with a time, title, description, preview image and an
 * event area. For alarms, the imageAlertType number decides which views show, the title and
 * description text, the colours and the fallback drawable, and tapping the video area opens
 * CloudShortVideoActivity. For plan entries, a SwitchButton lets the user turn the plan on or off.
 * The change rewrites the plan list cached in the presenter's device params, sends it through the
 * SDK user singleton and then updates the row. Switch state set by code goes through setSwitch,
 * which briefly disables the button so the change listener ignores it. Titles are chosen from the
 * feed time by turning "HH:mm" into an integer and bucketing it into meal periods.
 */
package com.dormelin.weeye.view.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.fenrofen.base.base.adapter.BaseAdapter
import com.fenrofen.base.base.adapter.BaseViewHolder
import com.fenrofen.base.util.AppUtil
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.view.SwitchButton
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.AiMultiLocationInfo
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.PetFeedListData
import com.fenrofen.sdk.bean.PetTodayFeedPlanData
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback
import com.fenrofen.sdk.json.BaseJSONArray
import com.fenrofen.sdk.utils.JsonUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity
import java.io.Serializable
import java.util.Locale

/**
 * @description
 *
 * 消息详情适配器
 *
 */
class PetRecordInfoAdapter(listData: List<PetFeedListData>?, val presenter: SingleVideoPlayPresenter, layoutId: Int = R.layout.item_pet_record_info) : BaseAdapter<PetFeedListData>(listData, layoutId) {

    /**
     * Holds the confirmation dialog from showCloseDialog, so a new dialog can dismiss the previous
     * one and no more than one is open at a time.
     */
    var closeDialog: Dialog? = null

    /**
     * Sets visibility in both directions on every bind, so the row never depends on what a view
     * showed before this bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, data: PetFeedListData?, position: Int) {
        holder?.getView<TextView?>(R.id.tv_time)?.apply {
            this.text = data?.time
        }
        holder?.getView<View?>(R.id.v_line)?.apply {
            // Hides the divider only on the last row.
            this.visibility = if (position == mListData.size-1) View.GONE else View.VISIBLE
        }
        data?.deviceAlarmMessage?.apply alarm@{
            // Alert types 45 and 57 hide both the preview image and the play icon; every other
            // type shows the preview.
            if (this.imageAlertType == 45 || this.imageAlertType == 57) {
                holder?.getView<View?>(R.id.img_pre)?.apply {
                    this.visibility = View.GONE
                }
                holder?.getView<View?>(R.id.iv_play)?.apply {
                    this.visibility = View.GONE
                }
            } else {
                holder?.getView<View?>(R.id.img_pre)?.apply {
                    this.visibility = View.VISIBLE
                }
                holder?.getView<View?>(R.id.iv_play)?.apply {
                    // The play icon appears only when the alarm has a positive video duration.
                    this.visibility = if (this@alarm.videoDuration > 0) View.VISIBLE else View.GONE
                }
            }
            // Type 45 reuses the event row to show the canceled text and hides the switch; other
            // alarm types hide the event row completely.
            if (imageAlertType == 45) {
                holder?.getView<View?>(R.id.v_event)?.apply {
                    this.visibility = View.VISIBLE
                }
                holder?.getView<TextView?>(R.id.tv_event)?.apply {
                    this.text = mContext.getString(R.string.com_canceled)
                }
                holder?.getView<SwitchButton?>(R.id.sb_event)?.apply {
                    this.visibility = View.GONE
                }
            } else {
                holder?.getView<View?>(R.id.v_event)?.apply {
                    this.visibility = View.GONE
                }
            }
            // The click listener captures this row's position and message, and
            // startPlayCloudShorVideo uses that position to decide caching.
            holder?.getView<View?>(R.id.v_video)?.apply {
                this.visibility = View.VISIBLE
                this.setOnClickListener {
                    startPlayCloudShorVideo(position, this@alarm)
                }
            }
            holder?.getView<TextView?>(R.id.tv_title)?.apply {
                // data is non-null here because this block runs only through
                // data?.deviceAlarmMessage.
                this.text = getTitle(data.time, this@alarm)
                val color = if (this@alarm.imageAlertType == 45) R.color.font_new_dark_alpha_40 else R.color.font_new_dark
                this.setTextColor(ResourcesCompat.getColor(this.resources, color, null))
            }
            holder?.getView<TextView?>(R.id.tv_des)?.apply {
                this.text = getDes(this@alarm)
                // Types 18, 44, 57 and 62 hide the description; getDes also returns an empty
                // string for each of them.
                this.visibility = if (this@alarm.imageAlertType == 18 || this@alarm.imageAlertType == 44 || this@alarm.imageAlertType == 57 || this@alarm.imageAlertType == 62) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Type 45 gets the dimmed colour that updatePlanInfo uses for disabled plans, and
                // types 42 and 46 get the error colour.
                if (this@alarm.imageAlertType == 45) {
                    this.setTextColor(Color.parseColor("#33181A20"))
                } else if (this@alarm.imageAlertType == 42 || this@alarm.imageAlertType == 46) {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.color_error))
                } else {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.font_new_light))
                }
            }


            // Drawable used as the placeholder and failure image, and as the actual image for
            // types 42 and 46; several cases map to the same default drawable.
            val resourceId = when (imageAlertType) {
                42 -> R.drawable.img_meassage_pet_shortage
                43 -> R.drawable.img_meassage_pet_success
                44 -> R.drawable.img_meassage_pet
                45 -> R.drawable.img_meassage_pet
                46 -> R.drawable.img_meassage_pet_stuck
                47 -> R.drawable.img_meassage_pet
                57 -> R.drawable.img_meassage_pet
                62 -> R.drawable.img_meassage_pet
                else -> R.drawable.img_meassage_pet
            }
            // Sets placeholder and failure drawables on the Fresco hierarchy before any image URI
            // is loaded, so a failed or pending load shows the type's drawable.
            holder?.getView<SimpleDraweeView?>(R.id.img_pre)?.apply {
                val draweeHierarchy = this.hierarchy
                (draweeHierarchy as GenericDraweeHierarchy).apply {
                    this.setFailureImage(resourceId)
                    this.setPlaceholderImage(resourceId)
                }
                this.hierarchy = draweeHierarchy
            }
            // Re-enables the video area first, because earlier branches of this bind may leave it
            // disabled.
            holder?.getView<View?>(R.id.v_video)?.apply {
                isEnabled = true
            }

            var defaultSrc = imageUrl1
            // When FileUtil.isDecError flags imageUrl1, a fixed encoded-image drawable is shown
            // and the URL selection below is skipped.
            if (FileUtil.isDecError(defaultSrc)) {
                holder?.getView<SimpleDraweeView?>(R.id.img_pre)?.apply {
                    this.setActualImageResource(R.drawable.ic_encoded_img)
                }
            } else {
                // Switches to imageUrl2 only when the camera info has a non-empty msc and the
                // alarm has at least one AI multi-video entry.
                if (!TextUtils.isEmpty(presenter.cameraInfo.msc) && this@alarm.aiMultiVideoInfoList != null && this@alarm.aiMultiVideoInfoList.size > 0) {
                    defaultSrc = imageUrl1
                    val url2 = imageUrl2
                    var videoSource = -1

                    // For a non-http source the camera number is the single character just before
                    // the last four characters, so a path ending in "1.jpg" gives 1. For an http
                    // source videoSource stays -1, so any cameraID compared later counts as
                    // different.
                    if (!defaultSrc.startsWith("http")) {
                        videoSource = defaultSrc.substring(defaultSrc.length - 5, defaultSrc.length - 4).toInt()
                    }
                    // Entry 0 must exist because of the size check above, while entry 1 is read
                    // with getOrNull, so a one-entry list gives null here.
                    val aiMultiLocationInfo0: List<AiMultiLocationInfo>? = this@alarm.aiMultiVideoInfoList.get(0).result
                    val aiMultiLocationInfo1: List<AiMultiLocationInfo>? = this@alarm.aiMultiVideoInfoList.getOrNull(1)?.result
                    // When both entries have results, defaultSrc stays imageUrl1.
                    if (aiMultiLocationInfo0 != null && aiMultiLocationInfo1 != null) {
                    } else if (aiMultiLocationInfo0 != null) {
                        val cameraID = this@alarm.aiMultiVideoInfoList.get(0).cameraID
                        if (cameraID.toInt() != videoSource) {
                            // The second URL is used when the only entry with results comes from a
                            // camera other than the one encoded in imageUrl1.
                            defaultSrc = url2
                        }
                    } else if (aiMultiLocationInfo1 != null) {
                        val cameraID = this@alarm.aiMultiVideoInfoList.get(1).cameraID
                        if (cameraID.toInt() != videoSource) {
                            defaultSrc = url2
                        }
                    }
                }
                // The decoding flag is removed only after URL selection, because the camera digit
                // above is read from the unmodified string.
                defaultSrc = FileUtil.removeDecInfoFlag(defaultSrc)
                // Types 42 and 46 always show the static drawable instead of a captured image, and
                // their video area stays disabled.
                if (this@alarm.imageAlertType == 42 || this@alarm.imageAlertType == 46) {
                    holder?.getView<SimpleDraweeView?>(R.id.img_pre)?.apply {
                        this.setActualImageResource(resourceId)
                    }
                    holder?.getView<View?>(R.id.v_video)?.apply {
                        this.isEnabled = false
                    }
                } else {
                    holder?.getView<SimpleDraweeView?>(R.id.img_pre)?.apply {
                        this.setImageURI(FileUtil.getFileUri(mContext, defaultSrc))
                    }
                    holder?.getView<View?>(R.id.v_video)?.apply {
                        // Tapping is allowed only when AppUtil.isNull does not report the chosen
                        // path.
                        this.isEnabled = !AppUtil.isNull(defaultSrc)
                    }
                }
            }

        }

        // This block runs after the alarm block, so for an item that has both, its visibility and
        // text settings are the ones left on screen.
        data?.petTodayFeedPlanData?.apply plan@{
            holder?.getView<View?>(R.id.v_event)?.apply {
                this.visibility = View.VISIBLE
            }
            holder?.getView<View?>(R.id.v_video)?.apply {
                this.visibility = View.GONE
            }
            // Shared with the success callback of setNewTodayFeedPlan, so the row looks the same
            // after a toggle as after a fresh bind.
            updatePlanInfo(holder?.getView(R.id.tv_title), holder?.getView(R.id.tv_des), holder?.getView(R.id.tv_event), this)
            holder?.getView<TextView?>(R.id.tv_event)?.apply {
                this.text = if (this@plan.enable == 1) mContext.getString(R.string.com_wait_out_food) else mContext.getString(R.string.com_canceled)
            }
            holder?.getView<SwitchButton?>(R.id.sb_event)?.apply {
                // Only the master account of the camera sees the switch.
                this.visibility = if (presenter.cameraInfo != null && presenter.cameraInfo.isMaster) View.VISIBLE else View.GONE
                // Each bind replaces the listener, so it always acts on this row's holder and
                // data.
                this.setOnCheckedChangeListener { buttonView, isChecked ->
                    val switchButton = buttonView as SwitchButton
                    if (switchButton.isEnabled) { //避免外部传值影响到点击事件
                        // In that UI variant, both directions go straight to the device.
                        // Otherwise, turning the plan on applies at once and turning it off first
                        // asks for confirmation.
                        if (CustomUiManager.isArenti()) {
                            setNewTodayFeedPlan(switchButton, isChecked, holder, data)
                        } else {
                            if (isChecked) {
                                setNewTodayFeedPlan(switchButton, isChecked, holder, data)
                            } else {
                                showCloseDialog(switchButton, isChecked, holder, data)
                            }
                        }
                    }
                }
                // Tints the switch only for enabled plans, then sets the checked state through
                // setSwitch so the listener does not treat it as a user action.
                setMainColor(this@plan.enable == 1, R.color.btm_txt_checked)
                setSwitch(this, this@plan.enable == 1)
            }
        }
    }

    fun showCloseDialog(buttonView: SwitchButton, isChecked: Boolean, holder: BaseViewHolder?, data: PetFeedListData?) {
        // Dismisses any dialog still open from an earlier toggle before the reference is replaced.
        closeDialog?.dismiss()
        closeDialog = DialogUtils.showPetDialog(mContext, mContext.getString(R.string.privacy_policy_kind_tips), mContext.getString(R.string.com_off_the_food_plan), mContext.getString(R.string.com_ok), { di, i ->
            di?.dismiss()
            // Confirming sends the requested state, but only if the switch was not disabled in the
            // meantime.
            if (buttonView.isEnabled) { //避免外部传值影响到点击事件
                setNewTodayFeedPlan(buttonView, isChecked, holder, data)
            }
        }, mContext.getString(R.string.com_cancel), { di, i ->
            setSwitch(buttonView, !isChecked)
            // Cancelling has already put the switch back to its previous state with setSwitch,
            // which does not trigger another request.
            di?.dismiss()
        }, false, false)
    }

    /**
     * Sends the whole cached plan list with the entry for this row's time set to the new state. On
     * success it updates the row's own plan model and texts; on failure it shows the error and
     * reverts the switch.
     */
    fun setNewTodayFeedPlan(
        buttonView: SwitchButton,
        isChecked: Boolean,
        holder: BaseViewHolder?,
        data: PetFeedListData?
    ) {
        data?.apply {
            // The loading view is hidden again in both onSuccess and onFailed.
            presenter.view.showLoadingView(true)
            var newTodayFeedList: MutableList<PetTodayFeedPlanData> = mutableListOf()
            // With no cached newTodayFeedPlan, the list stays empty and an empty plan list is
            // sent.
            presenter.cachedDeviceParams?.newTodayFeedPlan?.apply {
                newTodayFeedList = JsonUtil.getPetTodayFeedPlanDatas(BaseJSONArray(this))
            }
            // Matches by time string, and only the first matching entry changes; if no entry
            // matches, the cached list is sent unchanged.
            newTodayFeedList.find {
                it.time == this.time
            }?.apply {
                this.enable = if (isChecked) 1 else 0
            }

            FenrofenUser.getInstance().setNewTodayFeedPlan(JsonUtil.getPetTodayFeedPlanDatas(newTodayFeedList), object : ISetDeviceParamsCallback{
                override fun onSuccess() {
                    presenter.view.showLoadingView(false)
                    // this@apply is the PetFeedListData from the outer apply; its plan model is
                    // updated only after the device accepts the change.
                    this@apply.petTodayFeedPlanData?.apply {
                        this.enable = if (isChecked) 1 else 0
                        updatePlanInfo(holder?.getView(R.id.tv_title), holder?.getView(R.id.tv_des), holder?.getView(R.id.tv_event), this)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    presenter.view.showLoadingView(false)
                    CommonUtils.showToast(errorMsg)
                    // Restores the switch to the opposite of the requested state, which is the
                    // state before the tap.
                    setSwitch(buttonView, !isChecked)
                }
            })

        }
    }


     /**
      * Replaces the whole list and redraws every row.
      */
     fun setListData(listData: List<PetFeedListData>?) {
        mListData = listData
        notifyDataSetChanged()
    }

    /**
     * Passes the alarm, camera info and video details to CloudShortVideoActivity in a Bundle; the
     * activity reads them under these string keys.
     */
    fun startPlayCloudShorVideo(position: Int, data: DeviceAlarmMessage) {
        val videoList = data.videoUrl
        val videoDuration = data.videoDuration
        val intent = Intent()
        intent.setClass(mContext, CloudShortVideoActivity::class.java)
        val bundle = Bundle()
        bundle.putString("time", data.createDate)
        bundle.putSerializable("cameraInfo", presenter.cameraInfo)
        bundle.putSerializable("videoInfoList", videoList as Serializable)
        bundle.putSerializable("deviceAlarmMessage", data)
        bundle.putInt("videoDuration", videoDuration)
        // Cloud service counts as enabled only when cloudStatus equals 3.
        bundle.putBoolean("isCloudServiceEnable", presenter.cameraInfo.cloudStatus == 3)

        //非第一条均需缓存视频
        if (position > 0) {
            // Rows after the first always ask for caching; the first row asks only when
            // CommonUtils.getTime reports a difference greater than 60 for its creation date.
            bundle.putBoolean("isNeedCache", true)
        } else {
            //取视频创建时间，判断其与当前时间差值，判断是否需要缓存
            val diffTime = CommonUtils.getTime(data.createDate)
            Logger.i("diffTime", "" + diffTime)
            bundle.putBoolean("isNeedCache", diffTime > 60)
        }
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }


    /**
     * Removes the colon and compares the number with half-open ranges. For example, "08:30"
     * becomes 830, which is in 201..1000, so it maps to breakfast. "10:01" becomes 1001, lunch,
     * and "22:01" becomes 2201, snack. Times from 00:00 to 02:00 also fall through to snack.
     */
    private fun getPlanTitle(time: String): String {
        return  time.replace(":", "").toInt().let { base ->
            when (base) {
                in 201..<1001 -> {
                    mContext.getString(R.string.com_plan_breakfast)
                }
                in 1001..<1701 -> {
                    mContext.getString(R.string.com_plan_lunch)
                }
                in 1701..<2201 -> {
                    mContext.getString(R.string.com_plan_dinner)
                }
                else -> {
                    mContext.getString(R.string.com_plan_snack)
                }
            }
        }
    }

    /**
     * Each TextView is optional, so callers can pass nulls from the holder. The title, description
     * colour and event text all depend on whether enable is 0 or 1.
     */
    private fun updatePlanInfo(tvTitle: TextView?, tvDes: TextView?, tvEvent: TextView?, petTodayFeedPlanData: PetTodayFeedPlanData) {
        tvTitle?.apply {
            val planTitle: String = getPlanTitle(petTodayFeedPlanData.time)
            // A disabled plan gets the canceled string in full-width parentheses after the meal
            // title; an enabled plan gets nothing added.
            val time: String = ((if (petTodayFeedPlanData.enable == 0) {
                "（" + mContext.getString(R.string.com_canceled) + "）"
            } else {
                ""
            }))

            this.text = planTitle.plus(time)
            val color = if (petTodayFeedPlanData.enable == 0) R.color.font_new_dark_alpha_40 else R.color.font_new_dark
            this.setTextColor(ResourcesCompat.getColor(this.resources, color, null))
        }
        tvDes?.apply {
            // The description shows the plan's portion count in the total-count format, whether or
            // not the plan is enabled.
            this.text = String.format(Locale.CHINA, mContext.getString(R.string.com_total_count), petTodayFeedPlanData.count)
            if (petTodayFeedPlanData.enable == 0) {
                this.setTextColor(Color.parseColor("#33181A20"))
            } else {
                this.setTextColor(ResourcesCompat.getColor(this.resources, R.color.font_new_light, null))
            }
        }
        tvEvent?.apply {
            this.text = if (petTodayFeedPlanData.enable == 1) mContext.getString(R.string.com_wait_out_food) else mContext.getString(R.string.com_canceled)
        }
    }

    /**
     * Types 42, 44 and 46 get the failure wording for the meal period of the time, and 43 gets the
     * success wording. Type 45 uses the plan-title format with canceled added, types 47, 18, 57
     * and 62 get fixed strings, and any other type gets an empty title.
     */
    private fun getTitle(time: String, deviceAlarmMessage: DeviceAlarmMessage): String {
        return deviceAlarmMessage.imageAlertType.let { type ->
            when (type) {
                42 -> {
                    getType(time, 0)
                }//缺粮
                43 -> {
                    getType(time, 1)
                }//出粮成功
                44 -> {
                    getType(time, 0)
                }//出粮失败
                45 -> {
                    val planTitle: String = getPlanTitle(time)
                    planTitle.plus("（").plus(mContext.getString(R.string.com_canceled)).plus("）")
                }//取消出粮
                46 -> {
                    getType(time, 0)
                }//出粮卡粮
                47 -> {
                    mContext.getString(R.string.com_pet_come_eat)
                }//宠物吃饭
                18 -> {
                    mContext.getString(R.string.com_pet_appear)
                }//宠物出现
                57 -> {
                    mContext.getString(R.string.com_pet_feed_status_alert)
                }//进食告警
                62 -> {
                    mContext.getString(R.string.com_food_sufficient_terminate_dispensing)
                }//自动终止出粮
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Only types 42, 43, 45, 46 and 47 produce a description. Types 43 and 45 both show
     * petFoodOutCnt in the total-count format.
     */
    private fun getDes(deviceAlarmMessage: DeviceAlarmMessage): String {
        return deviceAlarmMessage.imageAlertType.let { type ->
            when (type) {
                42 -> {
                    mContext.getString(R.string.com_food_delivery_empty_err)
                }//缺粮
                43 -> {
                    String.format(Locale.CHINA, mContext.getString(R.string.com_total_count), deviceAlarmMessage.petFoodOutCnt)
                }//出粮成功
                46 -> {
                    mContext.getString(R.string.com_food_delivery_stuck_err)
                }//出粮卡粮
                47 -> {
                    // A zero video duration gives an empty description; otherwise secondToTime
                    // formats the eating time.
                    if (deviceAlarmMessage.videoDuration == 0)  "" else String.format(Locale.CHINA, mContext.getString(R.string.com_pet_eat_use_time), secondToTime(deviceAlarmMessage.videoDuration))
                }//宠物吃饭
                45 -> {
                    String.format(Locale.CHINA, mContext.getString(R.string.com_total_count), deviceAlarmMessage.petFoodOutCnt)
                }//取消出粮
                18 -> {
                    ""
                }//宠物出现
                44 -> {
                    ""
                }//出粮失败
                57 -> {
                    ""
                }//进食告警
                62 -> {
                    ""
                }//自动终止出粮
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Uses the same time buckets as getPlanTitle. Type 0 picks the failure string and type 1 the
     * success string for the period, and any other type returns an empty string. For example,
     * "12:00" with type 1 gives the lunch success string.
     */
    fun getType(time: String, type: Int): String {
        var title = ""
        time.replace(":", "").toInt().let { base ->
            when (base) {
                in 201..<1001 -> {
                    title = when (type) {
                        0 -> {
                            mContext.getString(R.string.com_out_food_fail_breakfast)
                        }
                        1 -> {
                            mContext.getString(R.string.com_out_food_breakfast)
                        }
                        else -> ""
                    }
                }
                in 1001..<1701 -> {
                    title = when (type) {
                        0 -> {
                            mContext.getString(R.string.com_out_food_fail_lunch)
                        }
                        1 -> {
                            mContext.getString(R.string.com_out_food_lunch)
                        }
                        else -> ""
                    }
                }
                in 1701..<2201 -> {
                    title = when (type) {
                        0 -> {
                            mContext.getString(R.string.com_out_food_fail_dinner)
                        }
                        1 -> {
                            mContext.getString(R.string.com_out_food_dinner)
                        }
                        else -> ""
                    }
                }
                else -> {
                    title = when (type) {
                        0 -> {
                            mContext.getString(R.string.com_out_food_fail_snack)
                        }
                        1 -> {
                            mContext.getString(R.string.com_out_food_snack)
                        }
                        else -> ""
                    }
                }
            }
        }
        return title
    }

    /**
     * Splits seconds into whole minutes and the remainder. 125 gives "2" plus the minute unit and
     * then "5" plus the second unit, while 45 omits the minute part and gives "45" plus the second
     * unit.
     */
    fun secondToTime(second: Int): String {
        // 计算分钟
        val minute = second / 60
        // 计算秒数
        val remainSecond = second % 60

        // 使用 StringBuilder 来构建输出字符串
        val sb = StringBuilder()

        // Minutes are left out when they are zero, but the seconds part is always added, so 0
        // gives "0" plus the second unit.
        if (minute > 0) {
            sb.append(minute).append(mContext.getString(R.string.com_minute))
        }
        sb.append(remainSecond).append(mContext.getString(R.string.com_second))
        return sb.toString()
    }

    /**
     * The change listener acts only while the button is enabled, so turning it off around the
     * isChecked assignment keeps this change from sending a request or opening the dialog. It is
     * re-enabled afterwards so later user taps work.
     */
    fun setSwitch(switchButton: SwitchButton, isCheck: Boolean) {
        switchButton.isEnabled = false
        switchButton.isChecked = isCheck
        switchButton.isEnabled = true
    }
}
