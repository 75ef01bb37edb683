/*
 * Record toggle button. The Boolean tag on tvPlayControl is the only recording flag this class
 * keeps. A tap reads the tag, redraws the button in the opposite state, then calls
 * startRecordVideo or stopRecordVideo on the PlayControlImp. On API 29 and lower, a tap first
 * needs FileUtil's storage permission check to return true. activationView and invalidate2 reset
 * the button to idle, enabled or disabled.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class FeedRecordVideoView extends BaseFeedPlayControlView {

    /**
     * Context from the constructor, used for the storage permission check.
     */
    Context mContext;

    public FeedRecordVideoView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "RecordVideoView", viewStyle, imp);
        this.mContext = context;
        initView();
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        // Starts disabled and idle. This also sets the Boolean tag that handleRecord and
        // isRecording read.
        showCheckView(false, false);
    }

    /**
     * isOn sets enabled and chooses the dimmed icon and color. When on, isChecked picks the
     * recording ("_p") or idle ("_n") look. isChecked is stored both as the selected state and as
     * the tag.
     */
    public void showCheckView(boolean isOn, boolean isChecked) {
        Logger.i("sdfsdf RecordVideoView", isOn+"      "+isChecked);
        tvPlayControl.setEnabled(isOn);
        tvPlayControl.setSelected(isChecked);
        tvPlayControl.setTag(isChecked);
        if (!isOn) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_pet_d, null), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark_alpha_40));
        } else {
            if (isChecked) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_pet_p, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_pet_n, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark));
            }
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // On Q (API 29) and lower, toggling waits for the storage check; newer releases toggle
            // at once.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(view);
            } else {
                handleRecord(view);
            }
        });
    }

    @Override
    public void invalidate() {

    }

    @Override
    public void activationView() {
        // Enables the button idle, so a recording state drawn earlier is reset to not recording.
        showCheckView(true, false);
    }

    public void invalidate2(){
        // Calls the parent's invalidate directly, because this class's own override has an empty
        // body; then draws disabled and idle.
        super.invalidate();
        showCheckView(false, false);
    }


    /**
     * 是否正在录制
     */
    public boolean isRecording() {
        Object obj = tvPlayControl.getTag();
        // A null tag counts as not recording.
        return obj!=null? (boolean)obj :false;
    }

    private void handleReadPermission(View view) {
        requestReadPermission(view);
    }

    private void requestReadPermission(View view) {
        // Recording toggles only when the check returns true; otherwise this tap ends here.
        if(FileUtil.checkAndRequestStoragePermission(mContext)){
            handleRecord(view);
        }
    }

    private void showReadDialog(final View v) {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>" + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission(v);
            }
        }, true);
    }

    private void handleRecord(View view) {
        // A tag of true means recording. Example: with the tag false, the button is redrawn
        // checked with the tag true and startRecordVideo runs; the next tap reads true, redraws
        // unchecked and calls stopRecordVideo.
        boolean isRecording = (boolean) view.getTag();
        // The look and tag flip before the controller call, so the next tap always sees the
        // flipped state.
        showCheckView(true, !isRecording);
        if(isRecording){
            getPlayControlImp().stopRecordVideo();
        }else{
            getPlayControlImp().startRecordVideo();
        }
    }
}
