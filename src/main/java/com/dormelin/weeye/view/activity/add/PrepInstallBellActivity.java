/*
 * Shows the preparation text for the chime chosen earlier and moves on with the same extras; an OK
 * result from the next step is handed back and this screen finishes.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;

/**
 * Before the visual doorbell is installed: what the chosen chime (chimeTypeID 1 or 2 wireless, 3
 * mechanical, 4 none) needs; next goes on to powering the doorbell.
 */
public class PrepInstallBellActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_install_bell);
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_install_bell_title));
        TextView tvDes = findViewById(R.id.tv_des);
        // With no chimeTypeID in the extras, the screen treats the chime as none (4).
        int chime = bundle.getInt("chimeTypeID", 4);
        // Any value other than 3 or 4, such as 1, 2 or an unknown 7, shows the wireless text.
        tvDes.setText(chime == 3 ? R.string.add_prep_bell_mechanical : chime == 4 ? R.string.add_prep_bell_none : R.string.add_prep_bell_wireless);
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                intoNextStep(PowerOnActivity.class, bundle, 59);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // data is passed back as received, so the caller can get a null intent here.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
