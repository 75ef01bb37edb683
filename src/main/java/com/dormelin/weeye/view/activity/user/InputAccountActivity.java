/*
 * Collects the account that starts either registration or password recovery; the choice comes from
 * the presenter's activity type, where 0 means registration. The account is an email, or also a
 * phone number in regions that allow it. The Dagger-injected presenter holds the region, account
 * and type, restored from saved state or intent extras, while the activity renders them and reacts
 * to clicks. In registration mode it shows a tappable agreement/privacy sentence and a promotion
 * opt-in, and the next button follows the agreement checkbox. Next validates the input, then
 * either looks up the email-sign status before opening RegisterActivity or opens PasswordActivity
 * directly. Results from the region, password and register screens come back through
 * onActivityResult.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerInputAccountComponent;
import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.presenter.user.InputAccountContract;
import com.dormelin.weeye.presenter.user.InputAccountPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * 输入邮箱
 */
public class InputAccountActivity extends BaseActivity implements InputAccountContract.View {

    /**
     * Supplied by the Dagger component in onCreate; every view method here calls into it, so
     * injection has to happen before initView runs.
     */
    @Inject
    InputAccountPresenter presenter;

    @BindView(R.id.tv_region_code)
    public TextView tvRegionCode;
    @BindView(R.id.tv_region)
    public TextView tvRegion;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.layout_input_account)
    public TextInputLayout layoutInputAccount;
    /**
     * Row holding the agreement checkbox and sentence; visible only in registration mode.
     */
    @BindView(R.id.layout_user_Agreement)
    public LinearLayout layoutUserPolicy;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserPolicy;
    @BindView(R.id.cbx_agree_user_agreement)
    public CheckBox cbxUserPolicy;
    @BindView(R.id.tv_big_title)
    public TextView tvBigTitle;
    /**
     * Next button; its enabled state is driven by cbxUserPolicy's listener.
     */
    @BindView(R.id.tv_next)
    public TextView tvNext;
    /**
     * Promotion opt-in row, shown only in registration mode; ticking its box sets promotion to 1,
     * unticking sets it back to 0.
     */
    @BindView(R.id.layout_agree_promotion)
    LinearLayout layoutAgreePromotion;
    @BindView(R.id.cb_agree_promotion)
    CheckBox cbAgreePromotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_account_new);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerInputAccountComponent.builder()
                .inputAccountModule(new InputAccountModule(this))
                .build()
                .inject(this);
        // A recreated instance reads what the presenter wrote in onSaveInstanceState; a fresh
        // start reads the launching intent's extras.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        etAccount.setText(presenter.getAccount());
        setAccountHint(presenter.getRegionInfo());
        setRegionView(presenter.getRegionInfo());
        setPolicyView();
        // Type 0 is registration, with the promotion opt-in and register title; any other type
        // gets the forgot-password title.
        if(presenter.getActivityType() == 0){
            tvBigTitle.setText(R.string.user_register);
            layoutAgreePromotion.setVisibility(View.VISIBLE);
            // promotion stays 0 unless the box is ticked and is forwarded to RegisterActivity as
            // promotion_check.
            cbAgreePromotion.setOnCheckedChangeListener((buttonView, isChecked) -> promotion = isChecked ? 1 : 0);
        }else {
            etAccount.setText(presenter.getAccount());
            tvBigTitle.setText(R.string.user_forgot_password);
        }

        String userAgree = "";
        if (!TextUtils.isEmpty(userAgree)) {
            findViewById(R.id.layout_region).setVisibility(View.GONE);
        }
    }

    @Override
    public void setRegionView(RegionInfo regionInfo) {
        // A null region leaves the labels untouched, but the policy view is still rebuilt below.
        if (regionInfo != null) {
            tvRegion.setText(regionInfo.getRegionName());
            // Builds the dialing prefix, e.g. phone code 44 is shown as +44.
            tvRegionCode.setText(String.format(Locale.CHINA, "%s%s", "+", regionInfo.getPhoneCode()));
        }
        // Rebuilding also resets the agreement box to unchecked, so each call here requires
        // agreeing again.
        setPolicyView();
    }

    /**
     * Chooses whether the policy links open a page from this activity (true) or hand off to the
     * presenter (false); recomputed on every setPolicyView call.
     */
    private boolean isLocalSource;

    @Override
    public void setPolicyView() {
        if (presenter.getActivityType() == 0) {
            // True only for source app 39 when the CustomUiManager brand check is false.
            if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                isLocalSource = true;
            } else {
                isLocalSource = false;
            }
            // Source app 110 is always handed to the presenter for its links.
            if (CommonFunction.SOURCEAPP == 110){
                isLocalSource = false;
            }
            // Any exception while building the sentence is only logged; the text view keeps its
            // old content while the row is still made visible.
            try {
                final ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(this,R.color.font_light));
                final ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(
                        ContextCompat.getColor(this,R.color.color_main));

                // Opens the user agreement. The last createWebView argument is 0 for a bundled
                // page given by file name and 1 for a full URL, with the page picked by source
                // app; without isLocalSource the presenter decides.
                final ClickableSpan userClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (isLocalSource) {
                            if ((CommonFunction.SOURCEAPP == 39) && !CustomUiManager.isLaxihub()) {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "userAgreement_EN.html",getString(com.fenrofen.base.R.string.com_user_agreement),0);
                            }else if (CommonFunction.SOURCEAPP == 8){
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "https://apis.vendor-one.example/brand-a/userAgreement_brand-a.html",getString(R.string.com_user_agreement),1);
                            }else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "https://app.brand-b.example/common/app/userAgreement/39/zh/Agreement_zh.html", getString(R.string.com_user_agreement),1);
                            } else {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "https://files.vendor-one.example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html", getString(R.string.com_user_agreement) ,1);
                            }
                        } else {
                            presenter.toUserAgreement();
                        }
                    }
                };
                // Same routing as the agreement span, for the privacy policy, falling back to
                // presenter.toPrivatePolicy().
                final ClickableSpan privacyClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (isLocalSource) {
                            if ((CommonFunction.SOURCEAPP == 39) && !CustomUiManager.isLaxihub()) {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "protocol_EN.html",getString(R.string.com_privacy_policy) ,0);
                            }else if (CommonFunction.SOURCEAPP == 8){
                                CommonWebViewActivity.createWebView(InputAccountActivity.this,"https://apis.vendor-one.example/brand-a/privacy_brand-a.html",getString(R.string.com_privacy_policy),1);
                            }else if (CommonFunction.SOURCEAPP == 39 && !CustomUiManager.isLaxihub()) {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "https://pre-apis.vendor-one.example/brand-b/privacy_brand-b.html", getString(R.string.com_privacy_policy),1);
                            } else {
                                CommonWebViewActivity.createWebView(InputAccountActivity.this, "https://files.vendor-one.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html", getString(R.string.com_privacy_policy),1);
                            }
                        } else {
                            presenter.toPrivatePolicy();
                        }
                    }
                };

                String user_agreement =  getString(R.string.com_user_agreement);
                String user_agreement_privacy = getString(R.string.user_register_protocol_privacy);
                String phrase = getString(R.string.user_register_protocol);
                String wrap = String.format(phrase,user_agreement,user_agreement_privacy);
                String[] parts = wrap.split(user_agreement);

                String part1 = parts[0];
                String part3 = "";

                SpannableStringBuilder builder = new SpannableStringBuilder();

                // 拆出协议文字前后的普通文本
                if (parts.length == 1){
                    // One piece means the agreement text ended the sentence (split drops trailing
                    // empty pieces), so the piece is split on the privacy text instead; "Privacy
                    // and Terms" gives ["", " and "], making part1 empty and part3 " and ".
                    String[] subParts = parts[0].split(user_agreement_privacy);
                    part1 = subParts[0];
                    part3 = subParts[1];
                } else {
                    // Two pieces: part3 is the text between the agreement and the privacy text, "
                    // and " in the example; anything after the privacy text is not used.
                    part3 = parts[1].split(user_agreement_privacy)[0];
                }

                // Appends in a fixed order: gray lead-in, blue clickable agreement, gray middle
                // text, blue clickable privacy.
                setSpan(builder, part1, grayColorSpan);
                setSpan(builder, user_agreement, colorSpanBlue, userClickableSpan);
                setSpan(builder, part3, grayColorSpan);
                setSpan(builder, user_agreement_privacy, colorSpanBlue, privacyClickableSpan);

                // LinkMovementMethod makes taps on the TextView reach the ClickableSpans; without
                // it the links do not react.
                tvUserPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                tvUserPolicy.setText(builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            layoutUserPolicy.setVisibility(View.VISIBLE);
        } else {
            // Recovery mode hides the agreement row and enables next straight away.
            layoutUserPolicy.setVisibility(View.GONE);
            tvNext.setEnabled(true);
        }
        // Next follows the agreement box from here on; setChecked(false) only fires this listener
        // if the box was checked before.
        cbxUserPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> tvNext.setEnabled(isChecked));
        cbxUserPolicy.setChecked(false);
    }

    /**
     * Appends spanString and applies each given span to exactly that range; e.g. with 11
     * characters already present and a 5-character string, the spans cover 11 to 16. Exclusive
     * flags keep later appended text from inheriting them.
     */
    private void setSpan(SpannableStringBuilder builder, String spanString, Object... spans) {
        int start = builder.toString().length();
        int end = start + spanString.length();
        builder.append(spanString);
        for (Object span : spans) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Regions whose code allows phone registration get the email-or-phone hint, others the
     * email-only hint. The leading U+200E left-to-right mark keeps the hint laid out left to right
     * in right-to-left locales.
     */
    @Override
    public void setAccountHint(RegionInfo regionInfo) {
        if (regionInfo != null) {
            if (CustomUiManager.isSupportPhoneRegister(presenter.getRegionInfo().getCountryCode())) {
                layoutInputAccount.setHint("\u200E" + getString(R.string.user_email_phone));
            } else {
                layoutInputAccount.setHint("\u200E" + getString(R.string.user_email));
            }
        }
    }

    @OnClick({R.id.layout_region, R.id.tv_next})
    public void onClick(View v) {
        // Both ButterKnife-bound clicks arrive here and are told apart by view id.
        int vId = v.getId();
        if (vId == R.id.layout_region) {
            onRegionClick();
        } else if (vId == R.id.tv_next) {
            onNextClick();
        }
    }

    /**
     * Checks the trimmed account. More than 64 characters shows a toast, a missing region returns
     * silently, and the text must be an email, or for phone-capable regions also a mobile number
     * valid for that country code.
     */
    public void onNextClick() {

        String account = etAccount.getText().toString().trim();
        if(account.length() > 64){
            CommonUtils.showToast(R.string.toast_account_too_long);
            return;
        }
        if (presenter.getRegionInfo() == null) {
            return;
        }
        if (CustomUiManager.isSupportPhoneRegister(presenter.getRegionInfo().getCountryCode())) {
            if (LoginFormatUtils.isEmail(account)) {
                goNextActivity();
            } else if (LoginFormatUtils.isMobileNOs(account, presenter.getRegionInfo().getCountryCode())) {
                goNextActivity();
            } else {
                CommonUtils.showToast(R.string.toast_input_invalid_account);
                return;
            }
        } else {
            if (LoginFormatUtils.isEmail(account)) {
                if(presenter.getActivityType() == 0){
                    goNextActivity();
                }else {
                    goNextActivity();
                }
            } else {
                CommonUtils.showToast(R.string.toast_input_invalid_account);
                return;
            }
        }

    }

    public void goNextActivity(){
        String account = etAccount.getText().toString().trim();
        // Registration first looks up the email-sign status and opens RegisterActivity from its
        // callback. Recovery opens PasswordActivity at once with request code 11, whose OK result
        // also finishes this screen.
        if(presenter.getActivityType() == 0){
            getEmailSign();
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("activityType", presenter.getActivityType());
            bundle.putSerializable("regionInfo", presenter.getRegionInfo());
            bundle.putString("userAccount", account);
            start2ActivityForResult(PasswordActivity.class,bundle, 11);
        }
    }

    /**
     * Passes everything the register screen needs, including the promotion choice and the
     * looked-up email-sign flag; request code 0 is handled in onActivityResult.
     */
    private void toRegister(){
        String account = etAccount.getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", presenter.getActivityType());
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        bundle.putString("userAccount", account);
        bundle.putInt("promotion_check", promotion);
        bundle.putBoolean("EMAIL_SIGN_CHECK", isEmailSign);
        start2ActivityForResult(RegisterActivity.class,bundle, 0);
    }

    /**
     * 跳转国家选择界面
     */
    private void onRegionClick() {
        // Sends the current region and the presenter's region map to RegionActivity; request code
        // 52 brings the selection back.
        Bundle bundle = new Bundle();
        bundle.putSerializable("region", presenter.getRegionInfo());
        bundle.putSerializable("region_map", presenter.getRegionCodeHashMap());
        Intent intent = new Intent(this, RegionActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 52);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Presenter state is written before super so onCreate can hand savedInstanceState back to
        // initData on recreation.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A picked region is stored in the presenter, and the labels and hint are refreshed
            // directly, without rebuilding the policy view or resetting its checkbox.
            case 52:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        presenter.setRegionInfo((RegionInfo) bundle.getSerializable("regionInfo"));
                        tvRegion.setText(presenter.getRegionInfo().getRegionName());
                        tvRegionCode.setText(String.format(Locale.CHINA, "%s%s", "+", presenter.getRegionInfo().getPhoneCode()));
                        initAccountHint();
                    }
                }
                break;
            // Password flow finished: passes OK on so the caller can close as well.
            case 11:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // Register screen: type 1 in the result passes OK on, any other type closes without a
            // result, and a result with no data keeps this screen open.
            case 0:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("type", 0);
                        if (type == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            finish();
                        }
                    }
                }
                break;

        }
    }

    /**
     * Same hint choice as setAccountHint but read from the presenter's region, which must be
     * non-null here.
     */
    private void initAccountHint() {
        if (CustomUiManager.isSupportPhoneRegister(presenter.getRegionInfo().getCountryCode())) {
            layoutInputAccount.setHint("\u200E" + getString(R.string.user_email_phone));
        } else {
            layoutInputAccount.setHint("\u200E" + getString(R.string.user_email));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Type 0 gets the agreement title and any other value the privacy title; url is always opened
     * as a full URL (last argument 1).
     */
    @Override
    public void toWebView(int type, String url) {
        CommonWebViewActivity.createWebView(this, url, getString(type == 0 ?
                R.string.com_user_agreement : R.string.user_register_protocol_privacy),1);
    }

    /**
     * 1 when the promotion box is ticked, else 0; sent to RegisterActivity as promotion_check.
     */
    private int promotion;
    /**
     * Result of the email-sign lookup; reset to false before each lookup so an empty reply or an
     * error registers with false.
     */
    private boolean isEmailSign;
    private void getEmailSign() {
        isEmailSign = false;
        showLoading();
        String account = etAccount.getText().toString().trim();
        String regionCode = presenter.getRegionInfo().getCountryCode();
        String phoneCode = presenter.getRegionInfo().getPhoneCode();
        // Both callbacks switch to the UI thread before dismissing the loader and opening the
        // register screen.
        FenrofenUser.getInstance().getEmailSign(account, regionCode, phoneCode, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if(!TextUtils.isEmpty(data)){
                    try {
                        BaseJSONObject data_obj = new BaseJSONObject(data);
                        int checkStatus = data_obj.optInt("checkStatus");
                        // checkStatus 1 marks the email as signed; any other value leaves the flag
                        // false.
                        if(checkStatus == 1){
                            isEmailSign = true;
                        }else {
                            isEmailSign = false;
                        }
                    }catch (JSONException obj){
                        throw new RuntimeException(obj);
                    }
                }
                    // Registration continues whether or not the reply had data.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            toRegister();
                        }
                    });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // An error does not stop registration; the register screen opens with isEmailSign
                // still false.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        toRegister();
                    }
                });
            }
        });
    }
}
