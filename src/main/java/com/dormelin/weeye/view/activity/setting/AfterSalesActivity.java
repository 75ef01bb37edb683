/*
 * Reads the seller's contact details from the launch extras in initData. initView then hides each
 * row whose value is empty and wires taps to mail, dial and view intents. open starts those
 * intents and turns a missing handler app into a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

/**
 * After-sales contact of the seller of a device: e-mail, phone and Facebook page, each shown only when
 * the cloud gave one; tapping opens the mail, dial or browser app. The e-mail carries the device's
 * serial number and type in its subject.
 */
public class AfterSalesActivity extends BaseActivity {

    private String email;
    private String phone;
    private String facebook;
    private String tooltip;
    private String sn;
    /**
     * All six stay null when the screen is started without extras, and then every row and the
     * tooltip are hidden.
     */
    private String tp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            email = bundle.getString("AfterSaleEmail");
            phone = bundle.getString("AfterSalePhone");
            facebook = bundle.getString("Facebook");
            tooltip = bundle.getString("tooltip");
            sn = bundle.getString("sn");
            tp = bundle.getString("tp");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_after_sales));
        showRow(R.id.layout_after_sale_email, R.id.tv_after_sale_email, email);
        showRow(R.id.layout_after_sale_phone, R.id.tv_after_sale_phone, phone);
        showRow(R.id.layout_after_sale_facebook, R.id.tv_after_sale_facebook, facebook);
        TextView tvTooltip = findViewById(R.id.tv_after_sale_tooltip);
        // A null or empty tooltip hides its line rather than leaving it blank.
        if (TextUtils.isEmpty(tooltip)) {
            tvTooltip.setVisibility(View.GONE);
        } else {
            tvTooltip.setText(tooltip);
        }
        // Listeners are set on every row, even hidden ones; a hidden row cannot be tapped, so an
        // empty value is never sent.
        findViewById(R.id.layout_after_sale_email).setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto uri limits the choice to apps that send mail.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.device_setting_after_sales_subject, sn, tp));
            open(intent);
        });
        findViewById(R.id.layout_after_sale_phone).setOnClickListener(v ->
                open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        // The Facebook value is parsed as the whole uri, while mail and phone get a scheme put in
        // front.
        findViewById(R.id.layout_after_sale_facebook).setOnClickListener(v ->
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(facebook))));
    }

    private void showRow(int layoutId, int textId, String value) {
        // Null and empty both hide the whole row, not just its text.
        if (TextUtils.isEmpty(value)) {
            findViewById(layoutId).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(textId)).setText(value);
        }
    }

    /**
     * When no app handles the intent, a toast is shown instead of the ActivityNotFoundException
     * escaping from startActivity.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.device_setting_after_sales_no_app));
        }
    }
}
