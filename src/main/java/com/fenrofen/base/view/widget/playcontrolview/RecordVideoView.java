/*
 * Record button that toggles video recording and keeps the recording state as a Boolean in the
 * text view's tag. showCheckView sets the enabled state, the selected state and the tag together,
 * then picks icon and text colour. The button starts disabled. activationView enables it, and
 * invalidate2 disables it and clears the recording state. On API 29 and lower, a tap first passes
 * a storage-permission check. handleRecord then flips the tag and calls startRecordVideo or
 * stopRecordVideo, and isRecording reads the tag back.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.utils.Logger;

public class RecordVideoView extends BasePlayControlView {
    /**
     * Holds the constructor's context for the storage-permission check.
     */
    Context mContext;

    public RecordVideoView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyleType, playControlImp);
        this.mContext = context;
        initView();
        // The listener is attached after initView has stored false in the tag, so the first tap's
        // cast in handleRecord finds a Boolean.
        addOnClickListener();
    }

    //显示选中或未选中效果
    public void showCheckView(boolean enabled, boolean selected) {
        Logger.i("sdfsdf RecordVideoView",enabled + "      " + selected) ;
        // These defaults are for the enabled, not-selected look. Black background, NORMAL_SMALL
        // and previewDark equal to 1 override them in that order.
        int resId = R.drawable.ic_rec_video_n;
        int color = R.color.font_dark;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resId = R.drawable.ic_rec_video_w;
            color = R.color.font_white;
        }
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            resId = R.drawable.ic_rec_video_small_d;
            color = R.color.font_new_dark_4;
            if (CommonUtils.previewDark == 1) {
                resId = R.drawable.ic_rec_video_small_d_d;
                color = R.color.font_white;
            }
        }
        tvPlayControl.setEnabled(enabled);
        tvPlayControl.setSelected(selected);
        // The tag is the recording state that isRecording and handleRecord read. Every call here
        // overwrites it, so invalidate2 and activationView both reset it to not recording.
        tvPlayControl.setTag(selected);
        // This base icon stays when the button is disabled. The enabled branches below may replace
        // it.
        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            if (CommonUtils.previewDark == 1) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record_small_dark), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record_small), null, null);
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);
        }
        // A disabled button changes only its text colour. For NORMAL_SMALL with previewDark equal
        // to 1, the second colour overrides the first.
        if (!enabled) {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
                if (CommonUtils.previewDark == 1) {
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark_trans_40));
                }
            } else {
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        } else {
            // Selected means recording, shown by the pressed icon. Styles other than NORMAL and
            // NORMAL_SMALL use the baby-monitor icon and colour.
            if (selected) {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_small_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            } else {
                // When not selected, the button uses the icon and colour worked out at the top of
                // the method.
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(resId), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            }
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // 读写权限的检测
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(view);
            } else {
                handleRecord(view);
            }
        });
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        showCheckView(false, false);
    }

    @Override
    public void activationView() {
        showCheckView(true, false);
    }

    /**
     * This override is empty, so invalidate() on this view neither redraws nor resets it.
     * invalidate2 calls the base version and then disables the button.
     */
    @Override
    public void invalidate() {

    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    public boolean isRecording() {
        Object obj = tvPlayControl.getTag();
        // A null tag counts as not recording.
        return obj != null ? (boolean) obj : false;
    }

    private void handleReadPermission(View view) {
        requestReadPermission(view);
    }

    private void requestReadPermission(View view) {
        // handleRecord runs only when the check returns true. Otherwise this tap does nothing
        // further.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            handleRecord(view);
        }
    }

    /**
     * 存储权限提示
     */
    private void showReadDialog(View view) {
        // The cast requires the PlayControlImp to be a Fragment attached to an activity. Any other
        // implementer throws ClassCastException here.
        Activity activity = ((Fragment) getPlayControlImp()).getActivity();
        SnackBarUtil.show(activity,
                activity.findViewById(android.R.id.content),
                activity.getString(R.string.com_storage_pic_using_ins_title),
                activity.getString(R.string.com_need_read_write_pic_permission));
        // After the snackbar is shown, the permission check runs again, and recording starts if it
        // now passes.
        requestReadPermission(view);
    }

    //开始或停止录像
    private void handleRecord(View view) {
        // The tag is non-null because initView and every showCheckView call store a Boolean.
        boolean isRecording = (boolean) view.getTag();
        // The UI flips before the callback runs. For example, a false tag becomes selected and
        // true, and then startRecordVideo is called.
        showCheckView(true, !isRecording);
        if (isRecording) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }

}
