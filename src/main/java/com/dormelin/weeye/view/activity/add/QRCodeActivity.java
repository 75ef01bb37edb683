/*
 * Builds a QR image from the router name and password in the extras plus an account token, and
 * fetches a fresh token only when the stored one is missing or past its expiry. initData either
 * calls showQRCode at once or calls it from the token callback. The next button hands the same
 * extras to the following screen for a result, and an OK result from it closes this one with that
 * result.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the code the device's lens reads: the router's name and password and the account's
 * binding token. Once the device has beeped, the join is waited for.
 */
public class QRCodeActivity extends BaseActivity {

    private ImageView ivQrcode;
    private TextView tvNext;
    private TextView tvNotHeard;
    private Bundle bundle;
    private String token;
    /**
     * Static, so the expiry outlives this screen and later screens in the same process reuse the
     * token without asking again. It starts at 0, so until the first successful fetch in a
     * process, each screen fetches.
     */
    private static long tokenExpireAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        // After recreation the saved state holds the extras, because onSaveInstanceState copies
        // them into it.
        bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundle == null) {
            bundle = new Bundle();
        }
        initView();
        initData();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_qrcode_title));
        ivQrcode = findViewById(R.id.iv_qrcode);
        tvNext = findViewById(R.id.tv_next);
        tvNotHeard = findViewById(R.id.tv_not_heard);
        tvNext.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                goSmartWiFi();
            }
        });
        tvNotHeard.setOnClickListener(v -> startActivity(new Intent(this, DeviceStatusHelpActivity.class)));
    }

    @Override
    public void initData() {
        token = Preference.getPreference().getToken();
        // Both conditions are needed: a stored token whose expiry is unknown, as after a process
        // restart when tokenExpireAt is back to 0, is fetched again.
        if (!TextUtils.isEmpty(token) && System.currentTimeMillis() < tokenExpireAt) {
            showQRCode();
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String result, int expireTime, int refreshExpireTime) {
                // The callback can arrive after the screen has closed; it then touches no views.
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                token = result;
                // expireTime is in seconds: 7200 gives an expiry 7,200,000 ms from now, and the
                // 1000L keeps the product in long arithmetic.
                tokenExpireAt = System.currentTimeMillis() + expireTime * 1000L;
                Preference.getPreference().setToken(result);
                showQRCode();
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isViewClose()) {
                    return;
                }
                // On failure no code is drawn; only the toast tells the user, and the token stays
                // as it was.
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(QRCodeActivity.this, errorCode));
            }
        }, bundle.getInt("deviceTypeID", 2));
    }

    /**
     * The code holds the network name, its password and the token as s, p and t.
     */
    static String qrContent(String ssid, String pwd, String token) {
        // A null field becomes an empty string rather than JSON null, so all three keys are
        // present; ("Home", null, "abc") gives {"s":"Home","p":"","t":"abc"}.
        JSONObject content = new JSONObject();
        try {
            content.put("s", ssid == null ? "" : ssid);
            content.put("p", pwd == null ? "" : pwd);
            content.put("t", token == null ? "" : token);
        } catch (JSONException e) {
            Logger.e("QRCodeActivity", e.getMessage());
        }
        return content.toString();
    }

    private void showQRCode() {
        // 260 dp converted to pixels, so the code has the same physical size at any screen
        // density.
        int size = DisplayUtil.dip2px(this, 260f);
        Bitmap bitmap = CodeUtils.createImage(qrContent(bundle.getString("wifi_name"), bundle.getString("wifi_pwd"), token), size, size, null);
        ivQrcode.setImageBitmap(bitmap);
        EventRecorder.recordEnterQRShowToAddDevice();
    }

    private void goSmartWiFi() {
        Intent intent = new Intent(this, SmartWiFiActivity.class);
        intent.putExtras(bundle);
        // 35 is the request code; only the result code is checked when the screen returns.
        startActivityForResult(intent, 35);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts every extra, the network name and password included, into the saved state, so a
        // recreated screen rebuilds the same code.
        outState.putAll(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data == null ? new Intent() : data);
            finish();
        }
    }
}
