package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a song list asks of its screen: play or resume a song (by its url), pause it, or show a
 * dialog (e.g. when the device has no SD card for the music).
 */
public interface SongPlayCallback {
    void continueMusicPlay(String selectId);

    void pauseMusicPlay();

    void showDlg(Context mContext, String title, String msg, DialogInterface.OnClickListener callback, String strBtn);
}
