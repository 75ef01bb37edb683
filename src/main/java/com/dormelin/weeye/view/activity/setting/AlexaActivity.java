/*
 * Links and unlinks the account with Alexa. When the screen opens from a link whose query has a
 * non-empty "code", that code goes to linkAlexa at once. The link button only launches the Alexa
 * app, and the user's consent brings them back through such a link. The unlink button calls
 * unlinkAlexa. Both calls show loading, then toast either the success string or the request error
 * text from CommonUtils.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;

/**
 * Links the account with Amazon Alexa: the Alexa app is opened for the user's consent, and the
 * code it hands back (in the link this screen is opened with) goes to the cloud; unlinking asks
 * the cloud to drop the link.
 */
public class AlexaActivity extends BaseActivity {

    /**
     * Package name used to ask the package manager for the Alexa app's launch intent.
     */
    private static final String ALEXA_PACKAGE = "com.amazon.dee.app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alexa);
        setTitle(getString(R.string.alexa_link_title));
        findViewById(R.id.tv_link).setOnClickListener(v -> openAlexa());
        findViewById(R.id.tv_unlink).setOnClickListener(v -> unlink());
        Uri data = getIntent().getData();
        // getData is null when the screen is opened without a link, and then no link is attempted;
        // a link without the parameter gives null and is skipped too.
        String code = data == null ? null : data.getQueryParameter("code");
        if (!TextUtils.isEmpty(code)) {
            link(code);
        }
    }

    private void openAlexa() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(ALEXA_PACKAGE);
        // The package manager returns null when the app is not installed or has no launchable
        // activity.
        if (intent == null) {
            showToast(R.string.start_alexa_not_installed);
            return;
        }
        startActivity(intent);
    }

    private void link(String code) {
        showLoading();
        FenrofenUser.getInstance().linkAlexa(code, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                showToast(R.string.start_alexa_linked);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // The error code is turned into readable text; errorMsg is not shown.
                showToast(CommonUtils.getRequestDesc(AlexaActivity.this, errorCode));
            }
        });
    }

    private void unlink() {
        showLoading();
        FenrofenUser.getInstance().unlinkAlexa(new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                showToast(R.string.start_alexa_unlinked);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(AlexaActivity.this, errorCode));
            }
        });
    }
}
