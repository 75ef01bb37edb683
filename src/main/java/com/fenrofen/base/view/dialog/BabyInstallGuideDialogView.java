package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;

import com.fenrofen.base.R;
import com.fenrofen.sdk.utils.MMKVUtil;

/**
 * Tells where to put a baby camera, once a run of the app per camera; ticking "don't show again"
 * keeps it away for good (the two flags CommonUtils.showBabyInstallGuideDialog checks).
 */
public class BabyInstallGuideDialogView extends Dialog {

    public BabyInstallGuideDialogView(Context context, String deviceId) {
        super(context, R.style.PPSDialog);
        setContentView(R.layout.dialog_baby_install_guide);
        CheckBox cbNoMore = findViewById(R.id.cb_no_more);
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            System.setProperty("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, "true");
            if (cbNoMore.isChecked()) {
                MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceId, true);
            }
        });
    }
}
