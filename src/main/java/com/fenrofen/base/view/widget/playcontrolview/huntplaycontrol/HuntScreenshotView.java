/*
 * Screenshot button with no state: fixed text and icon, and a click that asks the PlayControlImp
 * to take a screenshot. On Android 10 and below the click first passes FileUtil's storage
 * permission check and goes on only if it returns true; later releases skip the check.
 * startScreenshot holds the null check on the PlayControlImp, so both paths share it.
 * showReadDialog offers a second route to the same check from a dialog button.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntScreenshotView extends BaseHuntPlayControlView {
    /**
     * The constructor's context, used for the permission check and the dialog text.
     */
    Context mContext;

    public HuntScreenshotView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", deviceStyle, playControlImp);
        mContext = context;
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_screenshots);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.btn_snop_new, null), null, null);
        tvPlayControl.setOnClickListener(view -> {
            // Q is Android 10; only it and earlier releases go through the storage check.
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
        // A false return ends the click here with no screenshot.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            startScreenshot();
        }
    }

    private void showReadDialog() {
        // The title is bold with a line break before the body text, both taken from string
        // resources.
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml(
                "<b>"
                        + mContext.getString(R.string.com_storage_pic_using_ins_title)
                        + "</b><br>"
                        + mContext.getString(R.string.com_need_read_write_pic_permission))
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses before checking again, so the dialog is gone while any request
                        // the check shows is up.
                        dialog.dismiss();
                        requestReadPermission();
                    }
                }, true);
    }

    private void startScreenshot() {
        // Without a PlayControlImp the click does nothing.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
