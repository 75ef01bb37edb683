package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.MMKVUtil;

/**
 * How to mount a baby camera over the cot. Closing it keeps it away for the rest of this run;
 * with "don't remind me again" ticked it stays away for this device.
 */
public class BabyInstallGuideDialogView extends Dialog {

    public BabyInstallGuideDialogView(Context context, String deviceId) {
        super(context, R.style.PPSDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_baby_install_guide, null);
        CheckBox noRemind = layout.findViewById(R.id.cb_no_remind);
        layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            System.setProperty("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, "true");
            if (noRemind.isChecked()) {
                MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, true);
            }
            dismiss();
        });
        setContentView(layout);
    }
}
