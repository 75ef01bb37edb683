package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.MMKVUtil;

/**
 * How to mount the baby camera for sleep care; shown once a device: closing it stores
 * IS_SHOW_BABY_INSTALL_GUIDE_&lt;device&gt;, which CommonUtils checks before showing it.
 */
public class BabyInstallGuideDialogView extends Dialog {

    public BabyInstallGuideDialogView(Context context, String deviceId) {
        super(context, R.style.PPSDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_common, null);
        ((TextView) layout.findViewById(R.id.title)).setText(R.string.baby_install_guide_title);
        ((TextView) layout.findViewById(R.id.message)).setText(R.string.baby_install_guide_tips);
        layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        layout.findViewById(R.id.neutralButton).setVisibility(View.GONE);
        TextView button = layout.findViewById(R.id.positiveButton);
        button.setText(R.string.com_i_see);
        button.setOnClickListener(v -> {
            MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, true);
            dismiss();
        });
        setContentView(layout);
    }
}
