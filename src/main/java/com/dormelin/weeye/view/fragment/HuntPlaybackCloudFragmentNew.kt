/*
 * Sets up the cloud playback screen for a device: a row of feature buttons, and an alarm-message
 * list with pull-to-refresh, load-more and date selection. Messages are fetched through
 * AlarmMsgLoader, filtered and written into this fragment's adapter. The same list and load-more
 * state are then pushed to the second adapter held by the PlaybackCloudControlMode that the
 * presenter returns for mode 2. Tapping a message in either list reads the clock time from its
 * createDate and seeks playback to it. The presenter must be set, as newCloudInstance does, before
 * any view setup runs, because every method here reads it.
 */
package com.dormelin.weeye.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter
import com.fenrofen.base.view.recyclerview.BaseViewHolder
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp
import com.fenrofen.sdk.bean.DeviceAlarmMessage
import com.fenrofen.sdk.bean.VideoTimeRecord
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.R
import com.dormelin.weeye.play.PlaybackCloudControlMode
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter
import com.dormelin.weeye.view.adapter.NewPlaybackCloudAlarmMsgAdapter
import com.dormelin.weeye.view.newplaycontrol.NewDeleteVideoPlayCloudControlView
import com.dormelin.weeye.view.newplaycontrol.NewDeviceAlbumCloudControlView
import com.dormelin.weeye.view.newplaycontrol.NewEmptyCloudFeatureView
import com.dormelin.weeye.view.newplaycontrol.NewRecordVideoPlayCloudControlView
import com.dormelin.weeye.view.newplaycontrol.NewScreenShotPlayCloudControlView

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Overrides the base fragment's layout, feature-button row and alarm-list behaviour, and keeps the
 * base class's loader, adapters and views.
 */
class HuntPlaybackCloudFragmentNew: PlaybackCloudFragmentNew() {

    override fun getLayoutResId() = R.layout.fragment_playback_cloud_hunt

    val requestData = AlarmMsgLoader.RequestData()

    companion object {
        // The presenter is set on the instance directly rather than passed in the bundle. The
        // integer 2 is cast to Serializable so putSerializable accepts it under the "type" key.
        fun newCloudInstance(presenter: SingleVideoPlayPresenter): HuntPlaybackCloudFragmentNew {
            val fragment = HuntPlaybackCloudFragmentNew()
            fragment.setPresenter(presenter)
            val bundle = Bundle()
            bundle.putSerializable("type", 2 as Serializable)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun initCloudFeatureViews(playControlImp: PlayControlImp) {
        val deviceType = presenter.cameraInfo.devTypeID
        // A devTypeID of exactly 3 gives every feature view the BABY_MONITOR style; any other
        // value gives NORMAL.
        val viewStyle = if (deviceType == 3) BasePlayControlView.ViewStyle.BABY_MONITOR else BasePlayControlView.ViewStyle.NORMAL
        featuresViews = ArrayList()
        val promotionShotFv: NewScreenShotPlayCloudControlView = NewScreenShotPlayCloudControlView(context, viewStyle,
            playControlImp)
        featuresViews.add(promotionShotFv)
        val promotionRecordFv: NewRecordVideoPlayCloudControlView = NewRecordVideoPlayCloudControlView(context, viewStyle,
            playControlImp)
        featuresViews.add(promotionRecordFv)
        val promotionDeviceAlbum: NewDeviceAlbumCloudControlView = NewDeviceAlbumCloudControlView(context, viewStyle, playControlImp)
        featuresViews.add(promotionDeviceAlbum)
        deleteVideoPlayCloudControlView = NewDeleteVideoPlayCloudControlView(context, viewStyle, playControlImp)
        featuresViews.add(deleteVideoPlayCloudControlView)
        if (featuresViews != null && featuresViews.isNotEmpty()) {
            // Pads the row to a multiple of five cells. With the four views added above, 4 % 5 =
            // 4, so add = 5 - 4 = 1 placeholder and the row holds 5. A count of 5 or 10 gives add
            // = 0.
            val emptyViewSize = featuresViews.size % 5
            val add = if (emptyViewSize == 0) 0 else 5 - featuresViews.size % 5
            var i = 0
            while (i < add) {
                // 补齐占位view
                featuresViews
                    .add(NewEmptyCloudFeatureView(context, BasePlayControlView.ViewStyle.NORMAL, this))
                i++
            }
            // A width of 0 with weight 1 splits cloudFeaturesLl's width evenly among all cells.
            // The same params object is reused for every addView call.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f
            )
            for (featuresView in featuresViews) {
                cloudFeaturesLl.addView(featuresView, layoutParams)
            }
        }
    }

    override fun updateCurDate(mDate: Date) {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = dateFormat.format(mDate)
        curAlarmMsgDateTv.text = currentDate
    }

    override fun initAlarmMsgView() {
        alarmMsgRecyclerView.layoutManager = LinearLayoutManager(context)
        val cameraInfo = presenter.cameraInfo
        // The adapter is built only when none exists, so running setup again keeps the current
        // adapter and its data. Each color setter takes a pair of resource colors.
        if (null == alarmMsgAdapter) {
            val msgAdapter = NewPlaybackCloudAlarmMsgAdapter(presenter.cameraInfo, presenter)
            msgAdapter.setLayoutResId(R.layout.item_playback_cloud_alarm_msg_new)
            msgAdapter.setTimeColor(resources.getColor(R.color.white), resources.getColor(R.color.color_main))
            msgAdapter.setTypeColor(resources.getColor(R.color.color_white_alpha_60), resources.getColor(R.color.color_main))
            alarmMsgAdapter = msgAdapter
        }
        // The view is inflated with a null parent, and its tip is set to the no-data string. The
        // adapter shows it while the list is empty.
        val view = layoutInflater.inflate(R.layout.empty_view, null)
        val tvTip = view.findViewById<TextView>(R.id.tv_empty_view_tip)
        tvTip.setText(R.string.com_nodata)
        alarmMsgAdapter.emptyView = view
        alarmMsgAdapter.bindToRecyclerView(alarmMsgRecyclerView)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_main))
        swipeRefreshLayout.setOnRefreshListener({
            // Refresh passes the mode adapter's data, not this fragment's, to the loader. The
            // first argument is 2 for the new cloud version and 1 otherwise. Nothing is requested
            // when the mode has no adapter.
            val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
            val adapter = playVideoMode.newPlaybackCloudAlarmMsgAdapter
            if (adapter != null)
                alarmMsgLoader.refresh(if (playVideoMode.isNewCloudVersion) 2 else 1, adapter.data)
        })
        alarmMsgAdapter.setOnLoadMoreListener({
            val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
            val adapter = playVideoMode.newPlaybackCloudAlarmMsgAdapter
            if (adapter != null)
                alarmMsgLoader.loadMore(if (playVideoMode.isNewCloudVersion) 2 else 1, adapter.data)
        }, alarmMsgRecyclerView)
        alarmMsgAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage?> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<DeviceAlarmMessage?, out BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val item = alarmMsgAdapter.getItem(position) as DeviceAlarmMessage
                // If imageUrl1 fails decryption, the key-entry dialog opens for this row and no
                // seek happens.
                if (FileUtil.isDecError(item.imageUrl1)) {
                    showInputKeyDialog(position)
                    return
                }
                val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
                val videoUrl = item.videoUrl
                // For the new cloud version, a message whose storageType is not "1" needs a
                // non-empty videoUrl before it can be played.
                if (playVideoMode.isNewCloudVersion && item.storageType !=
                    "1"
                ) {
                    if (videoUrl == null || videoUrl.isEmpty()) return
                }
                val devAlarmMsg = item
                val createDate = devAlarmMsg.createDate
                try {
                    // createDate is split on spaces and the second part must be "H:M:S". For
                    // example, "... 08:15:30" gives hour 8, minute 15 and second 30. Fewer than
                    // two parts returns quietly. A missing field or a non-numeric field throws,
                    // which is caught and printed, so no seek happens.
                    val splitTime = createDate.split((" ").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (splitTime.size < 2) return
                    val time = splitTime[1]
                    val startHour = time.split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                    val startMinute = splitTime[1].split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
                    val startSecond = splitTime[1].split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                    // The video view's status is set to 0 before the seek to the parsed time.
                    viewCallback!!.videoViewStatus(0)
                    playVideoMode.seekVideo(false, startHour, startMinute, startSecond)
                    // Only the start fields are filled. The adapter uses this record to mark the
                    // selected row, and the full refresh redraws every row.
                    val selectVideoRec = VideoTimeRecord()
                    selectVideoRec.StartHour = startHour
                    selectVideoRec.StartMinute = startMinute
                    selectVideoRec.StartSecond = startSecond
                    alarmMsgAdapter.setSelectVideoRec(selectVideoRec)
                    alarmMsgAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The loader is keyed by the camera's evt, device ID and NVR channel. It is built after
        // the listeners above, which only use it when the user triggers them.
        alarmMsgLoader = AlarmMsgLoader(
            cameraInfo.evt, cameraInfo.deviceID, cameraInfo.nvrChannelId,
            object : AlarmMsgLoader.LoadListener {
                override fun onError(isLoadMore: Boolean, requestData: AlarmMsgLoader.RequestData, errorCode: Int, msg: String) {
                    // On failure the spinner stops, load-more is marked failed on both adapters
                    // and the error text is shown.
                    swipeRefreshLayout.isRefreshing = false
                    alarmMsgAdapter.loadMoreFail()
                    viewCallback.showPlayToast(msg)

                    val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
                    val adapter = playVideoMode.newPlaybackCloudAlarmMsgAdapter
                    if (adapter != null)
                        adapter.loadMoreFail()
                }

                override fun onSuccess(
                    isLoadMore: Boolean,
                    isEnd: Boolean,
                    requestData: AlarmMsgLoader.RequestData,
                    result: List<DeviceAlarmMessage>
                ) {
                    // The parameters are copied into vars so the filtering below can force the
                    // load-more state to ended.
                    var isLoadMore = isLoadMore
                    var isEnd = isEnd
                    var result = result
                    swipeRefreshLayout.isRefreshing = false
                    val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
                    val data = alarmMsgAdapter.data
                    Logger.i(
                        "alarmMsgLoader onSuccess:",
                        result.size.toString() + " " + isLoadMore + " " + isEnd + " " + playVideoMode.isNewCloudVersion
                    )
                    if (playVideoMode.isNewCloudVersion) {
                        // In both branches the list is cleared first, so each result replaces what
                        // was shown rather than being appended to it.
                        data.clear()
                        if (result.size > result.size) {
                            isLoadMore = true
                            isEnd = true
                        }
                        data.addAll(result)
                    } else {
                        data.clear()
                        // For the older cloud version, when getNdr for the camera is below 1,
                        // messages with imageAlertType 6 are dropped. For example, 10 results
                        // including 2 of type 6 leave 8.
                        if (result.isNotEmpty() && getNdr(presenter.cameraInfo) < 1) {
                            val alarmMsgs: MutableList<DeviceAlarmMessage> = ArrayList()
                            for (i in result.indices) {
                                Logger.i("handleMsgs2", result[i].createDate + " " + result[i].imageAlertType)
                                if (result[i].imageAlertType != 6) {
                                    alarmMsgs.add(result[i])
                                }
                            }
                            result = alarmMsgs
                        }
                        // If handleMsgs returns fewer items than it was given, load-more is forced
                        // to finished. For example, 8 in and 5 out sets isLoadMore and isEnd to
                        // true, which leads to loadMoreEnd below.
                        val allSize = result.size
                        val msgs = handleMsgs(result)
                        if (allSize > msgs.size) {
                            isLoadMore = true
                            isEnd = true
                        }
                        data.addAll(msgs)
                    }
                    alarmMsgAdapter.notifyDataSetChanged()

                    // A finished load-more calls loadMoreEnd. An unfinished load-more calls
                    // loadMoreComplete. A refresh calls resetLoadMore so paging can start again.
                    if (isLoadMore) {
                        if (isEnd)
                            alarmMsgAdapter.loadMoreEnd()
                        else
                            alarmMsgAdapter.loadMoreComplete()
                    }
                    else
                        alarmMsgAdapter.resetLoadMore()

                    // The mode's adapter gets the same list and the same load-more state, so both
                    // lists stay in step.
                    val adapter = playVideoMode.newPlaybackCloudAlarmMsgAdapter
                    if (adapter != null) {
                        adapter.setNewData(data)
                        adapter.notifyDataSetChanged()
                        if (isLoadMore) {
                            if (isEnd)
                                adapter.loadMoreEnd()
                            else
                                adapter.loadMoreComplete()
                        }
                        else
                            adapter.resetLoadMore()
                    }
                }
            })
        // Tapping the date label opens the calendar through the presenter with this fragment's
        // mType.
        curAlarmMsgDateTv.setOnClickListener(View.OnClickListener {
            showCalendarView()
        })
        val mode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
        val adapter = mode.newPlaybackCloudAlarmMsgAdapter
        // Gives the mode's adapter the same row layout. Its colors are applied only when the
        // fragment still has a context and resources.
        if (adapter != null) {
            adapter.setLayoutResId(R.layout.item_playback_cloud_alarm_msg_new)
            val context = context
            if (context != null) {
                val resources = context.resources
                if (resources != null) {
                    adapter.setTimeColor(resources.getColor(R.color.white), resources.getColor(R.color.color_main))
                    adapter.setTypeColor(
                        resources.getColor(R.color.color_white_alpha_60),
                        resources.getColor(R.color.color_main)
                    )
                }
            }

            // Mirrors this fragment's own click handling for the mode's adapter. It uses the
            // mode's controlCallback and viewCallback instead of the fragment's presenter and
            // callback.
            adapter.setOnItemClickListener { _, _, position ->
                val item: DeviceAlarmMessage = adapter.getItem(position) as DeviceAlarmMessage
                if (FileUtil.isDecError(item.imageUrl1)) {
                    showInputKeyDialog(position)
                    return@setOnItemClickListener
                }
                val playVideoMode: PlaybackCloudControlMode = mode.controlCallback
                    .getPlayVideoMode(2) as PlaybackCloudControlMode
                // New-version messages with no video URL are ignored unless their storageType is
                // "1".
                if (playVideoMode.isNewCloudVersion && (item.videoUrl == null || item.videoUrl.size == 0) && item.storageType !=
                    "1"
                ) {
                    return@setOnItemClickListener
                }
                val devAlarmMsg = item
                val createDate = devAlarmMsg.createDate
                try {
                    val splitTime = createDate.split((" ").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // This uses the same "date H:M:S" parsing as above. Bad input is caught and
                    // printed, and nothing is seeked.
                    if (splitTime.size < 2) return@setOnItemClickListener
                    val startHour = splitTime[1].split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                    val startMinute = splitTime[1].split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
                    val startSecond = splitTime[1].split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                    mode.viewCallback.videoViewStatus(0)
                    playVideoMode.seekVideo(false, startHour, startMinute, startSecond)
                    val selectVideoRec = VideoTimeRecord()
                    selectVideoRec.StartHour = startHour
                    selectVideoRec.StartMinute = startMinute
                    selectVideoRec.StartSecond = startSecond
                    adapter.setSelectVideoRec(selectVideoRec)
                    adapter.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun invalidAllView() {
        super.invalidAllView()
        // After the base reset, the album and delete views are re-activated. Every other view,
        // placeholders included, is invalidated.
        for (featuresView in featuresViews) {
            if (featuresView is NewDeviceAlbumCloudControlView) {
                featuresView.activationView()
            } else if (featuresView is NewDeleteVideoPlayCloudControlView) {
                featuresView.activationView()
            }else {
                featuresView.invalidView()
            }
        }
    }

    override fun showCalendarView() {
        presenter.showCalendarNew(mType)
    }

    override fun refreshAlarmMsgList() {
        if (!isDetached && alarmMsgLoader != null) {
            // A new RequestData is built on each call, so filters from an earlier call do not
            // carry over.
            val requestData = AlarmMsgLoader.RequestData()
            // An event type of -1 leaves msgTypeArr unset, so no message-type filter is sent. AI
            // types are sent only when the list is non-empty.
            if (presenter.getCurEventType() != -1) {
                requestData.msgTypeArr = presenter.toMatchedDeviceAlarmMsgType(presenter.getCurEventType())
            }
            if (!presenter.getCurAiTypeList().isEmpty()) {
                requestData.aiTypeArr = presenter.getCurAiTypeList().toIntArray()
            }
            alarmMsgLoader.setRequestData(requestData)
            // The spinner is shown before the request, and the loader's onSuccess or onError turns
            // it off again.
            swipeRefreshLayout.isRefreshing = true
            val playVideoMode = presenter.getPlayVideoMode(2) as PlaybackCloudControlMode
            alarmMsgLoader.refresh(if (playVideoMode.isNewCloudVersion) 2 else 1, alarmMsgAdapter.data)
        }
    }
}
