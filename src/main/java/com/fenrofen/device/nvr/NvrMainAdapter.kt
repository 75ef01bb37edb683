/*
 * Owns an NvrChannelAdapter and forwards view holder creation, binding and item count to it, so
 * the NVR grid draws cells exactly as that adapter does. The listener and the item list are handed
 * straight to the inner adapter.
 */
package com.fenrofen.device.nvr

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.sdk.bean.CameraInfo

/**
 * The channel grid of the NVR main screen: each cell is drawn and handled as NvrChannelAdapter
 * does it.
 */
class NvrMainAdapter(context: Context) : RecyclerView.Adapter<NvrChannelAdapter.NvrChannelHolder>() {
    private val channelAdapter = NvrChannelAdapter(context)

    /**
     * Adds onSelect to the channel listener. The inner adapter stores this listener as its own
     * listener type.
     */
    interface NvrChannelAdapterListener : NvrChannelAdapter.NvrChannelAdapterListener {
        fun onSelect(cameraInfo: CameraInfo)
    }

    fun setChannelListener(listener: NvrChannelAdapterListener?) {
        channelAdapter.channelListener = listener
    }

    fun setItemList(itemList: MutableList<CameraInfo>) {
        // Only the inner adapter's list is replaced; no change is notified here.
        channelAdapter.itemList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NvrChannelAdapter.NvrChannelHolder {
        return channelAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: NvrChannelAdapter.NvrChannelHolder, position: Int) {
        channelAdapter.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return channelAdapter.itemCount
    }
}
