/*
 * A record toggle button: taps start or stop video recording through the callback, and the
 * recording state is kept in the button's tag and selected flag. On API level 29 and below, a tap
 * first goes through FileUtil's storage permission check and continues only when that check
 * returns true. Newer versions go straight to handleRecord. The button starts disabled.
 * activationView enables it in the idle state, and invalidate2 runs the base invalidate and
 * returns it to disabled and idle.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class BabyRecordVideoView extends BaseBabyPlayControlView {

    /**
     * Context used for the storage permission check and the dialog. It is the same object handed
     * to the superclass.
     */
    Context mContext;

    public BabyRecordVideoView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化录像
        super(context, "RecordVideoView", view, imp);
        mContext = context;
        initView();
        addOnClickListener();
    }

    @Override
    public void invalidate() {
    }

    private void initView() {
        showCheckView(false, false);
    }

    public void showCheckView(boolean enable, boolean isRecording) {
        Logger.i("sdfsdf RecordVideoView", enable + "      " + isRecording);
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isRecording);
        tvPlayControl.setTag(isRecording);
        // The recording icon appears only when the button is both enabled and recording. A
        // disabled button always shows the idle icon, even when isRecording is passed as true.
        if (enable && isRecording) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_baby_p_2,
                    null), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_baby_n,
                    null), null, null);
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // SDK level 29 is Android 10, so only Android 10 and earlier take the permission path.
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(view);
            } else {
                handleRecord(view);
            }
        });
    }

    @Override
    public void activationView() {
        showCheckView(true, false);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    public boolean isRecording() {
        // Reads the state the button last showed, so it reports false before showCheckView has
        // ever set a tag.
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            return (boolean) tag;
        }
        return false;
    }

    private void handleReadPermission(View view) {
        requestReadPermission(view);
    }

    private void requestReadPermission(View view) {
        // A false result ends this tap without recording and without changing the button.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            handleRecord(view);
        }
    }

    private void showReadDialog(View v) {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>"
                + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission(v);
            }
        }, true);
    }

    private void handleRecord(View view) {
        // hasSelected is the state before the tap. If it is true (recording), the tap shows idle
        // and stops recording. If it is false, the tap shows recording and starts.
        boolean hasSelected = (boolean) view.getTag();
        showCheckView(true, !hasSelected);
        if (hasSelected) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }
}
