/*
 * Drives the record button of the play-control bar. The recording flag lives on tvPlayControl
 * itself, as its selected state and as a Boolean tag, and showCheckView writes both along with the
 * icon and text color. On API level Q and below a tap must first pass a storage-permission check.
 * handleRecord then reads a pause flag from MMKV, flips the shown state and asks PlayControlImp to
 * start or stop recording.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import io.reactivex.disposables.Disposable;

public class RecordVideoView extends BasePlayControlView {
    Context mContext;
    public Disposable cloudDecKeyChangedListener;

    public RecordVideoView(Context context, ViewStyle viewStyleType, PlayControlImp imp) {
        super(context, "RecordVideoView", viewStyleType, imp);
        mContext = context;
        initView();
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(this.getContext().getString(R.string.com_recording));
        tvPlayControl.setTextSize(0);
        // Starts disabled and not recording, which also puts the Boolean tag in place for
        // isRecording and handleRecord to read.
        showCheckView(false, false);
    }

    public void showCheckView(boolean enable, boolean isRecording) {
        int icrecvideon = R.drawable.ic_rec_video_n_arenti;
        int fontDarkColor = R.color.font_dark;
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isRecording);
        tvPlayControl.setTag(isRecording);
        // This icon stays only in the disabled case; both enabled branches replace it.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record_arenti), null, null);
        if (!enable) {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isRecording) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p_arenti), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(icrecvideon), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), fontDarkColor));
            }
        }

    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // On API level Q and lower the tap first has to pass the storage-permission check;
            // newer levels go straight to handleRecord.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(view);
            } else {
                handleRecord(view);
            }
        });
    }

    @Override
    public void invalidView() {
        showCheckView(false, false);
    }

    public boolean isRecording() {
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            // Returns false when no tag has been set; otherwise the tag holds the Boolean written
            // by showCheckView.
            return (boolean) tag;
        }
        return false;
    }

    private void handleReadPermission(View view) {
        requestReadPermission(view);
    }

    private void requestReadPermission(View view) {
        // When the check returns false, nothing else happens on this tap.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            handleRecord(view);
        }
    }

    private void showReadDialog(View view) {
        Activity activity = ((Fragment) this.getPlayControlImp()).getActivity();
        SnackBarUtil.show(activity, activity.findViewById(android.R.id.content), activity.getString(R.string.com_storage_pic_using_ins_title), activity.getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission(view);
    }

    private void handleRecord(View view) {
        String data = MMKVUtil.getData(MMKVUtil.MMKV_IS_PAUSE);
        // Proceeds when the flag is "true", or when it is "false" and the button shows a recording
        // in progress. So with "false" a tap can stop a recording but not start one, and any other
        // value ignores the tap.
        if (data.equals("true") || (data.equals("false") && tvPlayControl.isSelected())) {
            // The clicked view is tvPlayControl, so its tag is the current state; the UI flips
            // before PlayControlImp is told to start or stop.
            boolean recordState = (boolean) view.getTag();
            showCheckView(true, !recordState);
            if (recordState) {
                getPlayControlImp().stopRecordVideo();
            } else {
                getPlayControlImp().startRecordVideo();
            }
        }
    }
}
