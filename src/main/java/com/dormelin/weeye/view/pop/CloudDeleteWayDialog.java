package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dormelin.weeye.R;

/**
 * Bottom sheet asking how to delete cloud video: index 0 chooses what to delete (a time range of
 * a continuous recording, type 1, or single clips, type 0), index 1 deletes the whole day.
 */
public class CloudDeleteWayDialog extends Dialog {

    public interface Callback {
        void callback(int index);
    }

    public CloudDeleteWayDialog(Context context, int type, Callback callback) {
        super(context);
        View root = getLayoutInflater().inflate(R.layout.dialog_cloud_delete_way, null);
        TextView tvSelect = root.findViewById(R.id.tv_delete_select);
        tvSelect.setText(type == 1 ? R.string.live_cloud_delete_range : R.string.live_cloud_delete_clips);
        tvSelect.setOnClickListener(v -> {
            dismiss();
            callback.callback(0);
        });
        root.findViewById(R.id.tv_delete_day).setOnClickListener(v -> {
            dismiss();
            callback.callback(1);
        });
        root.findViewById(R.id.tv_delete_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
