package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Screenshot button with no on/off state. Each accepted click asks the controller for one
 * screenshot.
 */
public class PetScreenshotView extends BasePetPlayControlView {

    public PetScreenshotView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_take_photo));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_lock_screenshots, null), null, null);
        tvPlayControl.setOnClickListener((v) -> {
            // On Android 10 and below a storage-permission check comes first; on newer versions
            // the screenshot starts directly.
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
        // When the check returns false, no screenshot is taken on this click, and the user has to
        // tap again.
        if (FileUtil.checkAndRequestStoragePermission(getContext())) {
            startScreenshot();
        }
    }

    private void showReadDialog() {
        CommonUtils.showPermissionInsDialog(getContext(),
                Html.fromHtml("<b>" + getContext().getString(R.string.com_storage_pic_using_ins_title) + "</b><br>" +
                        getContext().getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission();
            }
        }, true);
    }

    private void startScreenshot() {
        // With no controller attached, the click is ignored.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
