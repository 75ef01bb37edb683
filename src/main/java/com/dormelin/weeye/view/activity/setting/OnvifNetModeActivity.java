/*
 * Shows and edits the camera's ONVIF address mode, starting from the cached device parameters.
 * initView parses the stored JSON, selects DHCP or static and fills the four address fields. The
 * radio group shows the static fields only while static is checked. save builds a new JSON object,
 * checks each static field against an IPv4 pattern and sends it; success closes the screen,
 * failure keeps it open with a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.regex.Pattern;

/**
 * How the camera takes its address for ONVIF clients: from the router (DHCP) or fixed (IP address,
 * subnet mask, gateway, DNS). The choice is sent as the device's ONVIF IP configuration, a JSON
 * object {"dhcp":1|0,"ip","mask","gateway","dns"}.
 */
public class OnvifNetModeActivity extends BaseActivity {

    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    private RadioGroup rgMode;
    private View layoutStatic;
    private EditText etIp;
    private EditText etMask;
    private EditText etGateway;
    private EditText etDns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onvif_net_mode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_onvif_net_mode));
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        if (params == null) {
            finish();
            return;
        }
        rgMode = findViewById(R.id.rg_net_mode);
        layoutStatic = findViewById(R.id.layout_static_ip);
        etIp = findViewById(R.id.et_ip);
        etMask = findViewById(R.id.et_mask);
        etGateway = findViewById(R.id.et_gateway);
        etDns = findViewById(R.id.et_dns);
        // Only toggles visibility; the fields keep their text, so switching back to static shows
        // what was typed.
        rgMode.setOnCheckedChangeListener((group, checkedId) ->
                layoutStatic.setVisibility(checkedId == R.id.rb_static ? View.VISIBLE : View.GONE));
        BaseJSONObject config = parse(params.getOnvifIpConfig());
        // A missing dhcp key, or an empty or unreadable configuration, counts as DHCP on.
        boolean dhcp = config.optInt("dhcp", 1) == 1;
        rgMode.check(dhcp ? R.id.rb_dhcp : R.id.rb_static);
        layoutStatic.setVisibility(dhcp ? View.GONE : View.VISIBLE);
        // With no ip key the field starts from the device's current IP, or empty when that is
        // null.
        etIp.setText(config.optString("ip", params.getIp() == null ? "" : params.getIp()));
        etMask.setText(config.optString("mask"));
        etGateway.setText(config.optString("gateway"));
        etDns.setText(config.optString("dns"));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    /**
     * Returns an empty object for null, empty or unparsable text, so callers read defaults instead
     * of handling errors.
     */
    private static BaseJSONObject parse(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                return new BaseJSONObject(json);
            } catch (Exception ignored) {
                // an unreadable configuration counts as none
            }
        }
        return new BaseJSONObject();
    }

    private void save() {
        boolean dhcp = rgMode.getCheckedRadioButtonId() == R.id.rb_dhcp;
        BaseJSONObject config = new BaseJSONObject();
        try {
            config.put("dhcp", dhcp ? 1 : 0);
            // In DHCP mode only {"dhcp":1} is sent and the address fields are left out.
            if (!dhcp) {
                EditText[] fields = {etIp, etMask, etGateway, etDns};
                String[] keys = {"ip", "mask", "gateway", "dns"};
                for (int i = 0; i < fields.length; i++) {
                    String value = fields[i].getText().toString().trim();
                    // Checked in the order ip, mask, gateway, dns, so DNS is required too; the
                    // first invalid field gets focus and nothing is sent.
                    if (!IPV4.matcher(value).matches()) {
                        fields[i].requestFocus();
                        showToast(R.string.settings_ip_invalid);
                        return;
                    }
                    config.put(keys[i], value);
                }
            }
        } catch (Exception e) {
            // Any failure while building the object shows a generic toast and sends nothing.
            showToast(R.string.toast_fail);
            return;
        }
        showLoading();
        FenrofenUser.getInstance().setOnvifIp(config.toString(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Replies after the screen has closed are dropped; only success closes it.
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    finish();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                });
            }
        });
    }
}
