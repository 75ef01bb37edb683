/*
 * Takes a typed device code, normalises it with SdkUtils.dealUUiD and asks the cloud for the
 * device's status. A parsed status goes to goResult, which fills the extras from both the typed
 * text and the normalised ID and replaces this screen with ScanCodeResultShowActivity. A failed
 * request or an empty reply shows a toast and leaves the user here to retry.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dormelin.weeye.view.activity.add.ScanCodeResultShowActivity;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.SdkUtils;

/**
 * The code printed under the device's QR code, typed in when the code cannot be scanned. It is
 * looked up like a scanned one and the device found is shown.
 */
public class InputSnActivity extends BaseActivity {

    private EditText etSn;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sn);
        // Incoming extras, never null; goResult writes into this same bundle, or into the one
        // setBundle returns.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_input_sn));
        etSn = findViewById(R.id.et_sn);
        TextView tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // The raw text is passed untrimmed; lookUp normalises it.
                lookUp(etSn.getText().toString());
            }
        });
    }

    private void lookUp(String input) {
        String uuid = SdkUtils.dealUUiD(input);
        // Text that normalises to nothing stops here with a toast and sends no request.
        if (TextUtils.isEmpty(uuid)) {
            showToast(getString(R.string.add_input_sn_empty));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getDeviceStatus(uuid, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                // An empty reply, or one GsonUtil turns into null, is taken as a code the app does
                // not support.
                GetScanCodeDeviceStatus status = TextUtils.isEmpty(result) ? null : GsonUtil.fromJson(result, GetScanCodeDeviceStatus.class);
                if (status == null) {
                    showToast(getString(R.string.device_no_support_code));
                    return;
                }
                goResult(input, uuid, status);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(InputSnActivity.this, errorCode));
            }
        });
    }

    private void goResult(String input, String uuid, GetScanCodeDeviceStatus status) {
        // The series is read from the typed text, not the normalised ID; a positive series lets
        // setBundle replace the bundle before the other keys go in.
        int series = DeviceSeriesTypeHelper.getDeviceType(input);
        if (series > 0) {
            bundle = DeviceSeriesTypeHelper.setBundle(series, bundle);
        }
        // The status's type ID overrides any deviceTypeID already in the extras only when it is
        // positive.
        if (status.getDevTypeID() > 0) {
            bundle.putInt("deviceTypeID", status.getDevTypeID());
        }
        bundle.putInt("SCAN_CODE", 1);
        bundle.putString("SCAN_CODE_UUID", uuid);
        bundle.putString("SCAN_CODE_RESULT", input);
        // The pairing mode is derived from the normalised ID, with -1 given as the fallback.
        bundle.putInt("DistributionType", Distribution.dealUUiDistribution(uuid, -1));
        bundle.putSerializable("SCAN_DEVICE_STATUS", status);
        if (status.getStatus() == 8) {
            // added by another account: the result screen names it and offers no pairing, as after a scan
            bundle.putInt("SCAN_SET_CODE", 1);
        }
        Intent intent = new Intent(this, ScanCodeResultShowActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // This screen closes, so going back from the result skips it.
        finish();
    }
}
