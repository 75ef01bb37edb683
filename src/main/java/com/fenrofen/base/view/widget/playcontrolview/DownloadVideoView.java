/*
 * Sets up a single play-control button that asks the play-control callback to download, picking a
 * dark or default icon and text colour once, at construction.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class DownloadVideoView extends BasePlayControlView {

    public DownloadVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "TYPE_CLOUD_VIDEO_DOWNLOAD", viewStyle, playControlImp);
        initView();
    }

    /**
     * CommonUtils.previewDark is read only here, so changing that flag later does not restyle an
     * existing view; when it is 1, the dark icon and colour-state list 1 replace the defaults
     * (btn_download_video_small and list 5).
     */
    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.cloud_service_video_download));
        int drawableId = R.drawable.btn_download_video_small;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 5);
        if (CommonUtils.previewDark == 1){
            drawableId = R.drawable.btn_download_small_dark;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(colorStateList);
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), drawableId, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,drawable ,null ,null);
        // The button is enabled without any condition, but a click does nothing while
        // getPlayControlImp() returns null.
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().downloadPlayMessage();
            }

        });
    }
}
