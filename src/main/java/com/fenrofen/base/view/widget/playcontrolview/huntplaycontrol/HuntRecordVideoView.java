/*
 * Record toggle whose recording state is the label's Boolean tag, mirrored in the selected flag
 * and icon by showCheckView. It starts disabled; activationView enables it as not recording, and
 * invalidate2 disables it after the base invalidate, while invalidate is overridden empty. On
 * Android 10 and below a click first passes FileUtil's storage permission check, and the toggle
 * runs only if that returns true; later releases toggle directly. isRecording reads the tag, so it
 * follows every showCheckView call.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class HuntRecordVideoView extends BaseHuntPlayControlView {
    /**
     * The constructor's context, used for the permission check and the dialog strings.
     */
    Context mContext;

    public HuntRecordVideoView(Context context, BasePlayControlView.ViewStyle deviceStyle, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", deviceStyle, playControlImp);
        mContext = context;
        initView();
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(R.string.com_recording);
        showCheckView(false, false);
    }

    public void showCheckView(boolean isEnabled, boolean isSelected) {
        Logger.i("sdfsdf RecordVideoView", isEnabled + "      " + isSelected);
        tvPlayControl.setEnabled(isEnabled);
        tvPlayControl.setSelected(isSelected);
        tvPlayControl.setTag(isSelected);
        if (!isEnabled) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_new_new_d, null), null, null);
        } else {
            if (isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_new_new_p, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_new_new_n, null), null, null);
            }
        }

    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // Q is Android 10; on it and below the storage check runs before recording.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(view);
            } else {
                handleRecord(view);
            }
        });
    }

    @Override
    public void activationView() {
        // Activating always shows not recording, without calling stopRecordVideo.
        showCheckView(true, false);
    }

    @Override
    public void invalidate() {

    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * A null tag counts as not recording.
     */
    public boolean isRecording() {
        Object isRecording = tvPlayControl.getTag();
        if (isRecording != null) {
            return (boolean) isRecording;
        }
        return false;
    }

    private void handleReadPermission(View view) {
        requestReadPermission(view);
    }


    private void requestReadPermission(View view) {
        // A false return ends the click here with no toggle.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            handleRecord(view);
        }
    }

    /**
     * Builds an explanation dialog with a bold title, a line break and the body text from string
     * resources; its button dismisses the dialog and runs the permission check again.
     */
    private void showReadDialog(View view) {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml(
                "<b>"
                        + mContext.getString(R.string.com_storage_pic_using_ins_title)
                        + "</b><br>"
                        + mContext.getString(R.string.com_need_read_write_pic_permission))
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestReadPermission(view);
                    }
                }, true);
    }

    private void handleRecord(View view) {
        // The tag is set by showCheckView in initView, so the cast has a Boolean. For example, tag
        // false redraws selected with the _p icon and then calls startRecordVideo; the UI changes
        // before the call.
        boolean isChecked = (boolean) view.getTag();
        showCheckView(true, !isChecked);
        if (isChecked) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }


}
