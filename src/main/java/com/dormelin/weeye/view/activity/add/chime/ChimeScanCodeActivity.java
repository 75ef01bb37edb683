package com.dormelin.weeye.view.activity.add.chime;

import android.content.Intent;
import android.os.Bundle;

import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * The code scan of the chime and 4G help steps, which the add module's scan screen does with the
 * same extras (isNetWorkBad leads it to the 4G data plan).
 */
public class ChimeScanCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ScanAddDeviceActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
