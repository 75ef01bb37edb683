/*
 * Screenshot button. Taps call startScreenshot on the PlayControlImp, but on API 29 and lower only
 * after FileUtil's storage permission check returns true. Apart from the context it keeps no
 * state, and the constructor sets its text, color state list and icon once.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedScreenshotView extends BaseFeedPlayControlView {

    /**
     * Context from the constructor, used for the storage permission check.
     */
    Context mContext;

    public FeedScreenshotView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "ScreenshotView", viewStyle, imp);
        this.mContext = context;
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_screenshots));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.btn_snop_pet, null), null,
                null);
        tvPlayControl.setOnClickListener(view -> {
            // Same version split as the record button: Q and below check storage access first,
            // while newer releases go straight to the screenshot.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission();
            } else {
                startScreenshot();
            }
        });
    }

    private void handleReadPermission() {
        requestReadPermission();
    }

    private void requestReadPermission() {

        // A false result ends this tap with no screenshot; the next tap runs the check again.
        if(FileUtil.checkAndRequestStoragePermission(mContext)){
            startScreenshot();
        }
    }

    private void showReadDialog() {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>" + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission();
            }
        }, true);
    }


    private void startScreenshot() {
        // Skipped while no PlayControlImp is attached.
        if(getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
