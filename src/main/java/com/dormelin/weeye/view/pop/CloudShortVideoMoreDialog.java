/*
 * Bottom sheet of clip actions whose three action rows report their place in a fixed array (share
 * 0, download 1, delete 2) to the callback after the sheet closes; cancel only closes it. The
 * delete row is shown only for the owner, and showShareAndDownload can hide or show the other two
 * rows at any time after construction.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dormelin.weeye.R;

/**
 * More actions of an alarm clip: 0 share, 1 download, 2 delete. Only the device's owner may
 * delete; share and download are hidden for a clip that cannot be saved.
 */
public class CloudShortVideoMoreDialog extends Dialog {

    public interface Callback {
        void onItemClick(int position);
    }

    private final View share;
    private final View download;

    public CloudShortVideoMoreDialog(Context context, boolean isMaster, Callback callback) {
        super(context);
        View root = getLayoutInflater().inflate(R.layout.dialog_cloud_short_video_more, null);
        share = root.findViewById(R.id.tv_more_share);
        download = root.findViewById(R.id.tv_more_download);
        View delete = root.findViewById(R.id.tv_more_delete);
        delete.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        // The order of this array sets the reported position, so reordering these views changes
        // what the callback receives.
        View[] items = {share, download, delete};
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            items[i].setOnClickListener(v -> {
                // Closing first means the sheet is already gone when the callback runs.
                dismiss();
                callback.onItemClick(position);
            });
        }
        root.findViewById(R.id.tv_more_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showShareAndDownload(boolean show) {
        share.setVisibility(show ? View.VISIBLE : View.GONE);
        download.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
