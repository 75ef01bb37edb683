/*
 * Shows a full-width popup for one camera with a confirm button and a close icon. Confirm closes
 * the dialog, then opens an activity whose intent is built by CloudUtils and carries the camera as
 * a serializable "cameraInfo" extra. Every way of closing ends in dismiss. For the signed-in user
 * ID, dismiss clears the cloud-free "show" flag in preferences and sets the "showed" flag.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;

public class CloudFreeDialog extends Dialog {
    private Context context;
    private CameraInfo cameraInfo;

    /**
     * init runs before the fields are assigned. This works because the click listeners read
     * context and cameraInfo only when tapped, after the constructor has returned.
     */
    public CloudFreeDialog(Context context, CameraInfo cameraInfo) {
        super(context, R.style.custom_dialog);
        init(context);
        this.context = context;
        this.cameraInfo = cameraInfo;
    }

    private void init(Context mContext) {
        initView();
        setCancelable(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Outside taps are ignored, but the back key still cancels the dialog because it is
        // cancelable.
        this.setCanceledOnTouchOutside(false);
    }

    private void initView() {
        View root = getLayoutInflater().inflate(R.layout.dialog_cloud_free, null);
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // cancel() goes through dismiss(), so the preference flags are written before the new
            // activity starts.
            cancel();
            Intent intent = CloudUtils.INSTANCE.createIntent(context,true,true);
            CloudUtils.INSTANCE.modifyIntent(context,intent,cameraInfo);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        root.findViewById(R.id.iv_close).setOnClickListener(v -> cancel());
        setContentView(root);
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() ends in dismiss(), so the close icon, the back key and confirm all reach
        // these two writes, both keyed by the same user ID string.
        super.dismiss();
        PreferenceUtils.getInstance().setCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), false);
        PreferenceUtils.getInstance().setCloudFreeShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), true);
    }
}
