/*
 * Binds a list of NVR channel CameraInfo entries into RecyclerView rows, each with a name, a
 * status icon, a snapshot preview and a privacy toggle. onBindViewHolder reads nvrChannelStatus to
 * pick row visibility and which controls show, and routes clicks to NvrChannelAdapterListener only
 * for statuses that pass canOperate. Snapshots load through Glide into a target stored on the
 * holder, so a recycled row can cancel the load started for its previous item. Privacy state is
 * kept in three places (the CameraInfo, the icon's tag and PreferenceUtils), and the toggle
 * updates all three. Callers fill itemList and set channelListener; nothing here calls notify
 * methods.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.utils.Logger

class NvrChannelAdapter(val context: Context) : RecyclerView.Adapter<NvrChannelAdapter.NvrChannelHolder>() {
    /**
     * getItemCount returns this list's size and positions index straight into it, so callers must
     * notify the adapter after replacing or changing it.
     */
    var itemList = mutableListOf<CameraInfo>()
    /**
     * While null, every click handler does nothing because each call goes through a safe call.
     */
    var channelListener: NvrChannelAdapterListener? = null

    // Only online (1) or dormant (3) channels can be operated
    private fun canOperate(cameraInfo: CameraInfo): Boolean {
        return cameraInfo.nvrChannelStatus == 1 || cameraInfo.nvrChannelStatus == 3
    }
    /**
     * In the calls shown, playMode is 0 when the whole row is tapped and 1 from the cloud-play
     * icon.
     */
    interface NvrChannelAdapterListener {
        fun startSingleVideo(cameraInfo: CameraInfo, playMode: Int)
        fun onSetAll(cameraInfo: CameraInfo)
        fun onPreview(cameraInfo: CameraInfo)
        fun onAlarmMessage(cameraInfo: CameraInfo)
        fun onSwitchPush(cameraInfo: CameraInfo)
        fun onSettings(cameraInfo: CameraInfo)
        fun onShare(cameraInfo: CameraInfo)
        fun onDelete(cameraInfo: CameraInfo)
        fun onCloseCamera(cameraInfo: CameraInfo)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrChannelHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_nvr_channel, parent, false)
        return NvrChannelHolder(view)
    }

    override fun onBindViewHolder(holder: NvrChannelHolder, position: Int) {
        val cameraInfo = itemList[position]
        // A status of 0 or below collapses the row with GONE, but the item still counts in
        // getItemCount and keeps its position.
        if (cameraInfo.nvrChannelStatus > 0) {
            holder.itemView.visibility = View.VISIBLE
        } else {
            holder.itemView.visibility = View.GONE
        }
        holder.channelName.text = cameraInfo.nvrChannelName
        // Listeners are set again on every bind and capture this position's cameraInfo, so a
        // recycled view acts on its new item.
        holder.ivHomeSetAll.setOnClickListener {
            if (canOperate(cameraInfo)) {
                channelListener?.onSetAll(cameraInfo)
            }
        }

        holder.itemView.setOnClickListener {
            if (canOperate(cameraInfo)) {
                channelListener?.startSingleVideo(cameraInfo, 0)
            }
        }
        holder.ivPrivacy.setOnClickListener {
            if (canOperate(cameraInfo)) {
                channelListener?.startSingleVideo(cameraInfo, 1)
            }
        }
        holder.ivPlayCloud.setOnClickListener {
            if (canOperate(cameraInfo)) {
                channelListener?.startSingleVideo(cameraInfo, 1)
            }
        }

        // Status 2 shows the offline layout and hides both the control layout and the status icon;
        // any other status shows them, and only 1 or 3 set the icon image.
        if (cameraInfo.nvrChannelStatus == 2) {
            holder.layoutCameraOffline.visibility = View.VISIBLE
            holder.ivStatusOnline.visibility = View.GONE
            holder.layoutCameraControl.visibility = View.GONE
        } else {
            holder.layoutCameraOffline.visibility = View.GONE
            holder.ivStatusOnline.visibility = View.VISIBLE
            holder.layoutCameraControl.visibility = View.VISIBLE
            if (cameraInfo.nvrChannelStatus == 1) {
                holder.ivStatusOnline.setImageResource(R.drawable.icon_device_online)
            } else if (cameraInfo.nvrChannelStatus == 3) {
                holder.ivStatusOnline.setImageResource(R.drawable.icon_device_dormancy)
            }
        }

        // Clearing the old target cancels a pending load for the item this view showed before, so
        // a late result cannot paint another channel's snapshot here.
        Glide.with(context).clear(holder.snapshotTarget)
        holder.snapshotTarget = null
        if (cameraInfo.privacyStatus == 0) {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close)
            holder.ivPrivacy.tag = 0

            // The snapshot key joins snNum and nvrChannelId, so serial "ABC" with channel 2 looks
            // up "ABC2".
            val file = FileUtil.getLocalSnapshotFile(cameraInfo.snNum + cameraInfo.nvrChannelId)
            val path = if (file != null && file.exists()) file.absolutePath else ""
            Logger.i("tag", "glide--name: ${cameraInfo.deviceName}--sn: ${cameraInfo.snNum}--path：${path}")

            // With a saved snapshot the fog overlay shows and the image goes in as the view
            // background; the foreground drawable is cleared so it cannot cover it, and a failed
            // load falls back to the default preview.
            if (file != null && file.exists()) {
                holder.bgFog.visibility = View.VISIBLE
                holder.snapshotTarget = Glide.with(context).load(path)
                    .dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            holder.ivScreenShot.setImageDrawable(null)
                            holder.ivScreenShot.background = resource
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
                        }
                    })
            } else {
                holder.bgFog.visibility = View.GONE
                // Even the default preview goes through Glide, so snapshotTarget is set on this
                // path too and the next bind can clear it.
                holder.snapshotTarget = Glide.with(context).load(R.drawable.ic_bg_camera_preview)
                    .dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            holder.ivScreenShot.background = resource
                        }
                    })
            }
        } else {
            // With privacy on, no Glide load starts and snapshotTarget stays null from the reset
            // above.
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open)
            holder.ivPrivacy.tag = 1
            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
            holder.bgFog.visibility = View.GONE
        }

        // Replaces the privacy click listener set above: toggles privacy mode
        holder.ivPrivacy.setOnClickListener {
            // Turning privacy on asks for confirmation first and Cancel only dismisses; turning it
            // off happens at once.
            if (cameraInfo.privacyStatus == 0) {
                CommonUtils.showDlg(
                    context, context.getString(R.string.alert_tips), context.getString(
                        R.string.device_hide_view), context.getString(R.string.com_ok), { dialog, which ->
                        dialog.dismiss()
                        cameraInfo.privacyStatus = 1
                        holder.ivPrivacy.tag = 1
                        holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open)
                        holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
                        holder.bgFog.visibility = View.GONE
                        // The preference key joins deviceID and nvrChannelId, unlike the snapshot
                        // key, which uses snNum.
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.deviceID + cameraInfo.nvrChannelId, 1)
                    }, context.getString(R.string.com_cancel), { dialog, which -> dialog.dismiss() }, true)
            } else {
                cameraInfo.privacyStatus = 0
                holder.ivPrivacy.tag = 0
                holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close)

                // When no file exists the path is empty and the error drawable and onLoadFailed
                // are the only fallbacks.
                val file1 = FileUtil.getLocalSnapshotFile(cameraInfo.snNum + cameraInfo.nvrChannelId)
                val path1 = if (file1 != null && file1.exists()) file1.absolutePath else ""
                holder.bgFog.visibility = if (file1 != null && file1.exists()) View.VISIBLE else View.GONE
                // A load may still be pending from bind, so it is cancelled before a new one
                // replaces the target.
                Glide.with(context).clear(holder.snapshotTarget)
                holder.snapshotTarget = Glide.with(context).load(path1)
                    .dontAnimate()
                    .error(R.drawable.ic_bg_camera_preview)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            holder.ivScreenShot.setImageDrawable(null)
                            holder.ivScreenShot.background = resource
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview)
                        }
                    })
                PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.deviceID + cameraInfo.nvrChannelId, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Child views are looked up once per inflated row and reused on every bind.
     */
    class NvrChannelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelName = itemView.findViewById<TextView>(R.id.tvDeviceName)
        val ivHomeSetAll = itemView.findViewById<ImageView>(R.id.ivHomeSetAll)
        val ivPrivacy = itemView.findViewById<ImageView>(R.id.ivPrivacy)
        val ivPlayCloud = itemView.findViewById<ImageView>(R.id.ivPlayCloud)
        val ivScreenShot = itemView.findViewById<ImageView>(R.id.ivScreenShot)
        val bgFog = itemView.findViewById<TextView>(R.id.BgFog)
        val layoutCameraOffline = itemView.findViewById<View>(R.id.layoutCameraOffline)
        val layoutCameraControl = itemView.findViewById<View>(R.id.layoutCameraControl)
        val ivStatusOnline = itemView.findViewById<ImageView>(R.id.ivStatusOnline)
        /**
         * Holds the current Glide target so the next bind or a privacy toggle can clear it before
         * loading again.
         */
        var snapshotTarget: SimpleTarget<Drawable>? = null
    }
}
