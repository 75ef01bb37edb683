/*
 * A screenshot button whose tap asks the callback to take a screenshot. On API level 29 and below,
 * the tap first passes FileUtil's storage permission check and continues only when that check
 * returns true. Later versions call startScreenshot directly. The class keeps no on/off state and
 * sets only the top icon.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyScreenshotView extends BaseBabyPlayControlView {
    /**
     * Context used for the storage permission check and the dialog.
     */
    Context mContext;

    public BabyScreenshotView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化截图
        super(context, "ScreenshotView", view, imp);
        mContext = context;
        initView();
    }

    public void initView() {
        // 截屏
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.btn_snop_baby, null),
                null, null);
        tvPlayControl.setOnClickListener(view -> {
            // SDK level 29 is Android 10, so the permission check covers Android 10 and earlier
            // only.
            if (Build.VERSION.SDK_INT <= 29) {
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
        // When the check returns false, this tap requests no screenshot.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            startScreenshot();
        }
    }

    private void showReadDialog() {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>"
                + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission();
            }
        }, true);
    }

    private void startScreenshot() {
        // Does nothing when no callback was supplied, so a tap is then silently dropped.
        if (getPlayControlImp() != null)
            getPlayControlImp().startScreenshot();
    }
}
