package com.dormelin.weeye.view.adapter;

import android.widget.TextView;

/**
 * What a tap on an NVR row asks for while its channel list is fetched: the channel and the play
 * mode to open it in (channelId, playModel), or, when a channel is picked from the list, the
 * channel text, the row position, the name view to update and the action id (1 play, 2 settings,
 * 3 expand).
 */
public class ItemOperate {
    public int channelId;
    public int playModel;
    public String channel = "";
    public int position;
    public TextView name;
    public int id;

    public ItemOperate(int channelId, int playModel) {
        this.channelId = channelId;
        this.playModel = playModel;
    }
}
