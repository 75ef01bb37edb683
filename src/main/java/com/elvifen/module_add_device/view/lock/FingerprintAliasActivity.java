/*
 * Collects a name for the new fingerprint and passes it on to the collect-prepare screen through
 * ARouter, along with the extras this screen was opened with. The working bundle comes from saved
 * state or the launching intent. On Next it gets the alias added, and onSaveInstanceState writes
 * it back so recreation keeps it. An RxBus EventFinish subscription closes the screen when another
 * step of the flow posts that event, and onDestroy disposes it.
 */
package com.elvifen.module_add_device.view.lock;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FingerprintAliasActivity extends BaseActivity {

    /**
     * Filled in by FingerprintAliasActivity_ViewBinding, which looks the view up by id and clears
     * it again on unbind.
     */
    @BindView(R2.id.edit_alias_layout)
    EditText editText;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    /**
     * Holds the latest text of the field, written in afterTextChanged and read when Next is
     * clicked.
     */
    private String alias;
    /**
     * Extras of the add-fingerprint flow, reused as the arguments of the next screen.
     */
    private Bundle bundle;
    private Disposable finishDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_alias);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over the intent because onSaveInstanceState copies the whole
        // bundle into it, alias included.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // With no extras at all, the EventFinish subscription is never made, so this screen then
        // ignores that event.
        if (bundle == null) {
            return;
        }

        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class).observeOn(
                AndroidSchedulers.mainThread()).subscribe(eventFinish -> finish());

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_fingerprint));

        editText.requestFocus();
        // The refocus and showSoftInput run 200 ms later instead of immediately; the flag value 1
        // is InputMethodManager.SHOW_IMPLICIT.
        editText.postDelayed(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }, 200);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                alias = editable.toString();
                // Empty text disables Next, and any non-empty text enables it again.
                if (TextUtils.isEmpty(editable.toString())) {
                    tv_next.setEnabled(false);
                } else {
                    tv_next.setEnabled(true);
                    // Alias is limited to 15 characters
                    if (alias.length() > 15) {
                        ToastUtils.getInstance().showToast(getString(R.string.device_nickname_length_limit));
                        String substring = alias.substring(0, 15);
                        editText.setText(substring);
                        editText.setSelection(substring.length());
                    }
                }

            }
        });

        // A fresh bundle is created when none arrived, so the alias is still passed on when the
        // screen had no extras.
        tv_next.setOnClickListener(v -> {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("alias",alias);
            ARouterUtil.goActivity("/module_add_device/lock/FingerprintCollectPrepareActivity", bundle);
        });


    }



    /**
     * Copies the working bundle into the saved state; initData reads it back as the bundle after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
