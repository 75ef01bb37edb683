/*
 * Builds the screenshot button of the play-control bar. initView picks the text colors and top
 * icon from the view style. It then wires a tap that, on API level Q and below, must first pass
 * FileUtil's storage-permission check before startScreenshot forwards the request to
 * PlayControlImp.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class ScreenshotView extends BasePlayControlView {
    /**
     * Kept for the permission check, which needs the Context passed to the constructor.
     */
    Context mContext;

    public ScreenshotView(Context context, ViewStyle viewStyleType, PlayControlImp imp) {
        super(context, "ScreenshotView", viewStyleType, imp);
        mContext = context;
        initView();
    }

    /**
     * Public, so it can be called again; each call resets the text, colors and icon and replaces
     * the click listener.
     */
    public void initView() {
        int btnsnopn = R.drawable.btn_snop_arenti;
        ColorStateList theme_color_list = CommonUtils.getColorStateList(this.getContext(), 0);
        int btnbaybysnopn = R.drawable.btn_bayby_snop_arenti;
        ColorStateList baby_color_list = CommonUtils.getColorStateList(this.getContext(), 2);

        tvPlayControl.setText(this.getContext().getString(R.string.com_screenshots));
        tvPlayControl.setTextSize(0);
        // NORMAL takes color list 0 and the btn_snop drawable; every other style takes color list
        // 2 and the btn_bayby_snop drawable.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(theme_color_list);
            Drawable drawable = this.getContext().getResources().getDrawable(btnsnopn);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvPlayControl.setTextColor(baby_color_list);
            Drawable drawable = this.getContext().getResources().getDrawable(btnbaybysnopn);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        tvPlayControl.setOnClickListener(view -> {
            // Newer API levels skip the permission check and capture at once.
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
        // A false result ends the tap here without taking a screenshot.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            startScreenshot();
        }

    }

    private void showReadDialog() {
        Activity activity = ((Fragment) this.getPlayControlImp()).getActivity();
        SnackBarUtil.show(activity, activity.findViewById(android.R.id.content), activity.getString(R.string.com_storage_pic_using_ins_title), activity.getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission();
    }

    private void startScreenshot() {
        // Ignored while no PlayControlImp is attached.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
