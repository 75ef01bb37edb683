/*
 * Shows a help page whose layout depends on the device type: types 4 and 5 get one layout, and
 * every other type gets the camera layout. onSaveInstanceState stores the type under the same key
 * that onCreate reads.
 */
package com.dormelin.weeye.view.activity.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

public class DeviceStatusHelpActivity extends BaseActivity {

    private int deviceTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is read first, then intent extras, and both default to 2, also when the
        // intent has no extras (the pairing pages' tips start it without any).
        if (savedInstanceState != null) {
            deviceTypeId = savedInstanceState.getInt("deviceTypeID", 2);
        } else {
            deviceTypeId = getIntent().getIntExtra("deviceTypeID", 2);
        }

        // Example: the default 2 gives the camera help layout.
        if (deviceTypeId != 4 &&
                deviceTypeId != 5) {
            setContentView(R.layout.activity_device_help_camera);
        } else {
            setContentView(R.layout.activity_devicehelp);
        }
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_help));

        TextView mViewHelp = findViewById(R.id.tv_view_help);
        // Both layouts must contain tv_view_help, since the result is used without a null check.
        mViewHelp.setVisibility(View.GONE);

        mViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outBundle) {
        // Stored under the key that onCreate reads first, so the layout stays the same after
        // recreation.
        outBundle.putInt("deviceTypeID", deviceTypeId);
        super.onSaveInstanceState(outBundle);
    }

}
