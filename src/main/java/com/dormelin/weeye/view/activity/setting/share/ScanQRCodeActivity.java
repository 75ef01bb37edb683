/*
 * Scans a QR code with the zxing CaptureFragment. On a read, it opens ContactSearchResultActivity
 * with the decoded text added as "userAccount" to the extras this screen was launched with. Both
 * outcomes end in finishWithResult, which returns RESULT_OK with the CodeUtils result type and
 * string. A failed read returns an empty string.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Scans the QR code of another user's account (see MyQRCodeActivity) and opens the search result
 * for that account. The caller gets RESULT_OK with "result_type": 1 on a read code, 2 when the
 * code could not be read.
 */
public class ScanQRCodeActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        // The launch extras are reused, so whatever the caller put in them travels on to the
        // search result screen along with the scanned account.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_share));
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_scan, captureFragment).commit();
    }

    /**
     * This field is initialised when the activity is constructed, before onCreate, so it is not
     * null when initView passes it to setAnalyzeCallback.
     */
    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            bundle.putString("userAccount", result);
            Intent intent = new Intent(ScanQRCodeActivity.this, ContactSearchResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // The search screen starts before this one finishes, so it lands on top while the
            // caller still receives the scan result.
            finishWithResult(CodeUtils.RESULT_SUCCESS, result);
        }

        @Override
        public void onAnalyzeFailed() {
            finishWithResult(CodeUtils.RESULT_FAILED, "");
        }
    };

    private void finishWithResult(int type, String result) {
        Intent data = new Intent();
        Bundle extras = new Bundle();
        extras.putInt(CodeUtils.RESULT_TYPE, type);
        extras.putString(CodeUtils.RESULT_STRING, result);
        data.putExtras(extras);
        // RESULT_OK is sent for a failed read too, so the caller has to check
        // CodeUtils.RESULT_TYPE to tell success from failure.
        setResult(RESULT_OK, data);
        finish();
    }
}
