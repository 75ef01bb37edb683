package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

/**
 * Record toggle. The tag holds whether recording is on and is what isRecording returns.
 */
public class PetRecordVideoView extends BasePetPlayControlView {

    public PetRecordVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyle, playControlImp);
        initView();
        // Attached after initView, so the tag already holds false when the first click arrives.
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        showCheckView(false, false);
    }

    public void showCheckView(boolean turnOn, boolean isOpen) {
        Logger.i("sdfsdf RecordVideoView", turnOn+"      "+isOpen);
        tvPlayControl.setEnabled(turnOn);
        tvPlayControl.setSelected(isOpen);
        tvPlayControl.setTag(isOpen);
        // Disabled wins over isOpen for the icon and text colour, while the tag still keeps
        // isOpen.
        if (!turnOn) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record_unenabled, null), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_lock_record_pressed, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener((v) -> {
            // On Android 10 and below the storage permission is checked first; on newer versions
            // recording toggles directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(v);
            } else {
                handleRecord(v);
            }
        });
    }


    @Override
    public void activationView() {
        showCheckView(true, false);
    }

    @Override

    public void invalidate() {

    }

    public void invalidate2() {
        super.invalidate();
        // Resets the tag to false, so isRecording reports false afterwards.
        showCheckView(false, false);
    }

    public boolean isRecording() {
        Object tagIsRecording = tvPlayControl.getTag();
        if(tagIsRecording!=null){
            return (Boolean) tagIsRecording;
        }
        return false;
    }

    private void handleReadPermission(View v) {
        requestReadPermission(v);
    }


    private void requestReadPermission(View v) {
        // If the check returns false, nothing is recorded on this click, and the user has to tap
        // again.
        if (FileUtil.checkAndRequestStoragePermission(getContext())) {
            handleRecord(v);
        }
    }

    private void showReadDialog(View v){
        CommonUtils.showPermissionInsDialog(getContext(),
                Html.fromHtml("<b>"+getContext().getString(R.string.com_storage_pic_using_ins_title)+"</b><br>"+
                        getContext().getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission(v);
            }
        }, true);
    }

    private void handleRecord(View v) {
        // The tag is read before showCheckView flips it, so true here means recording is running
        // and must be stopped.
        boolean boolTemp = (boolean) v.getTag();
        showCheckView(true, !boolTemp);
        if (boolTemp) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }

    @Override
    public void setTvEnabled(boolean enabled) {
        super.setTvEnabled(enabled);
        // Re-applies the current recording state, so enabling or disabling the button does not
        // reset it.
        showCheckView(enabled, isRecording());
    }
}
